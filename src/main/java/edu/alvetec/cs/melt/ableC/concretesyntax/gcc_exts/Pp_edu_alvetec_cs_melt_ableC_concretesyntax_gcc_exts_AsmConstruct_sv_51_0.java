/*
 * Represents a grammar production for an assembly argument written as a string constant followed
 * by a colon. Its two children are held as possibly-lazy objects and are forced and cached on
 * first access. All attribute tables are static arrays shared by every instance. The static
 * initializer and initProductionAttributeDefinitions must fill these tables before getSynthesized
 * or getChildInheritedAttributes return anything other than null. The nested Prodleton rebuilds
 * nodes from reflected ASTs or from plain arrays, and Factory builds them from an OriginContext.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0 extends NAsmArgument_c {

  /**
   * Positional child indices, shared by getChild, getChildLazy, childInheritedAttributes and the
   * reify error traces. The string is at 0 and the colon at 1.
   */
  public static final int i_s = 0;
  public static final int i__G_0 = 1;

  /**
   * One type name per child in index order. The colon child's entry is null.
   */
  public static final String[] childTypes = {
      "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c",
      null };

  /**
   * Every local-attribute table below is sized by this count from Init, so a key is valid only
   * when it is below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by synthesized-attribute slot and shared across all instances. Only the ast slot is
   * assigned, in initProductionAttributeDefinitions; every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAsmArgument_c.num_syn_attrs];
  /**
   * One row per child. Only the row for the string child is allocated, in the static block, so the
   * colon's row stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmArgument_c.num_inh_attrs];
  /**
   * Holds -1 for each of the two children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };

  /**
   * Holds either an unevaluated value or, after the first getChild_s call, the demanded
   * NStringConstant_c.
   */
  private Object childS;
  private Object childColon;

  /**
   * Passes isUniqueInvocation and the location annotation to the superclass and stores both
   * children unevaluated.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childS, final Object childColon, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.childS = childS;
    this.childColon = childColon;
  }
  /**
   * The overloads below default isUniqueInvocation to false, origin to null, or both.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0(final NOriginInfo origin, final Object childS, final Object childColon, final Object a_silver_core_location) {
    this(origin, false, childS, childColon, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0(final boolean isUniqueInvocation, final Object childS, final Object childColon, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, childS, childColon, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0(final Object childS, final Object childColon, final Object a_silver_core_location) {
    this(null, childS, childColon, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, and the write-back makes later calls skip re-evaluation.
   * The cast throws ClassCastException if the forced value is not a NStringConstant_c.
   */
  public final NStringConstant_c getChild_s() {
    final NStringConstant_c result = (NStringConstant_c)Util.demand(childS);
    childS = result; // cache the demanded value in place of the lazy one
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t getChild__G_0() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t)Util.demand(childColon);
    childColon = result; // cache the demanded value in place of the lazy one
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // An index outside 0..1 yields null rather than throwing.
    switch (index) {
      case i_s: return getChild_s();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as stored: the unforced value before the first getter call and the cached
    // result afterwards.
    switch (index) {
      case i_s: return childS;
      case i__G_0: return childColon;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Returns null for any slot that has no definition assigned.
    return synthesizedAttributes[index];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // Builds an undecorated copy. The string child comes from the context's undecorated lazy
    // child, the colon is reused as stored, and the location annotation is kept. The
    // three-argument constructor leaves origin null and isUniqueInvocation false.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0(context.childUndecoratedLazy(i_s), this.childColon, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }

  /**
   * Must run before the ast attribute is requested; until then, getSynthesized returns null for
   * that slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds the result from the string child's ast attribute, obtained lazily from the
        // decorated child at i_s. It adds two PnoneAsmOps values and one PnoneAsmClobbers value,
        // each wrapped in a Thunk so it is built only when demanded. Every constructed value takes
        // its location from the term that was decorated, cast to Alocation. That lookup is itself
        // deferred in a Thunk, so it runs only if the location is read.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument(
          new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          false,
          context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c),
          new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps(
                new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
            }
          }),
          new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps(
                new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
            }
          }),
          new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers(
                new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
  }

  /**
   * Lets reflection code inspect this production and rebuild instances from an AST or from arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0> {
    public Prodleton() {}

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled. Without them, a shorter annotationASTs
      // array fails later, at annotationASTs[0].
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      // The requested type must unify with AsmArgument_c. For example, asking for AsmArgument_c
      // passes, while an unrelated nonterminal type throws a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0 AST.");
      }
      // Exactly two child ASTs are required. Three children produce the message "expected 2
      // child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals checks both order and length, so the names must be exactly the single
      // location annotation. An empty array fails and is reported as "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object childS, childColon;

      try {
{       
  childS = null;
  // Reifies the child against its expected type. Any SilverException is rewrapped with the child
  // name "s", the arity 2 and the position 0, so the failure can be traced to this child.
  childS = Reflection.reify(
    rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
}
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0", "s", 2, 0, e);
      }
      try {
{       
  childColon = null;
  // Same as above for the colon child, reported as "_G_0" at position 1.
  childColon = Reflection.reify(
    rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
}
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0", "_G_0", 2, 1, e);
      }

      Object a_silver_core_location;
      try {
      	// The only annotation is reified as a Location. A failure is rewrapped with the
      	// annotation's name.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childS, childColon, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally: index 0 is the string and index 1 the colon. The location
      // is taken from annos[0]. Lengths are not checked, so arrays that are too short throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object childS = children[counter];
      counter++;
      final Object childColon = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0(childS, childColon, annos[0]);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0";
    }

    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
      return nonterminalton;
    }

    public String getTypeUnparse() {
      // The production's signature, as returned to reflection callers.
      return " => top::AsmArgument_c ::= s::StringConstant_c ':' ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * A single Prodleton instance is shared by all nodes of this production through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NAsmArgument_c> {
    /**
     * Takes the origin from the context and reads children and annotations positionally. It has
     * the same length assumptions as constructDirect.
     */
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried function type: two positional arguments (the StringConstant_c and Colon_t
      // children) plus the named location argument of type Location, returning AsmArgument_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0";
    }
  }
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();

  static {
    // Sizes the string child's inherited-attribute row by the count declared for
    // NStringConstant_c.
    childInheritedAttributes[i_s] = new Lazy[NStringConstant_c.num_inh_attrs];
  }
}
