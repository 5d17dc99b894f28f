/*
 * Models the concrete-syntax form of the strategy expression `fail`. It has one child of type
 * Fail_t, carries a location annotation and never forwards. Its two synthesized attributes are
 * computed on demand from a decorated node. One is the unparse text "fail"; the other is an
 * abstract Pfail node built from the inherited givenGenName and the location of the term that was
 * decorated. Attribute definitions live in static tables indexed by Init constants and filled by
 * initProductionAttributeDefinitions. Prodleton rebuilds the node from a reflected AST after
 * validating it, and Factory builds it from plain argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 extends NStrategyExpr_c {
  /**
   * Position of the single child in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = {null};
  /**
   * Every per-local table below is sized from this Init count, so all of them share one index
   * space of local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal, but only the unparse and ast slots are
   * filled here; getSynthesized returns null for the rest.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * One row per child; the row for child 0 is never assigned in this class, so
   * getChildInheritedAttributes(0) yields null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 marks that the child has no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The location is handed to the superclass, while the child is kept exactly as passed, possibly
   * an unevaluated thunk that is forced later.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);

    this.child = child;
  }
  /**
   * The shorter constructors default the origin to null and isUniqueInvocation to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final NOriginInfo origin, final Object child, final Object location) { this(origin, false, child, location); }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final boolean isUniqueInvocation, final Object child, final Object location) { this(null, isUniqueInvocation, child, location); }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final Object child, final Object location) { this(null, child, location); }

  /**
   * Holds either the lazy value given at construction or, after the first getChild__G_0 call, the
   * forced TFail_t.
   */
  private Object child;
  public final TFail_t getChild__G_0() {
    // Util.demand forces the value, and the cast fails with ClassCastException if it is not a
    // TFail_t; writing the result back means later calls skip the forcing.
    final TFail_t result = (TFail_t)Util.demand(child);
    child = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_0();
      // Any index other than 0 has no child, so null is returned rather than an exception.
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored value without forcing it, unlike getChild.
      case 0: return child;
      default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Undecorating this production gives back the node itself.
   */
  public Node evalUndecorate(DecoratedNode context) { return this; }

  @Override
  public boolean hasForward() { return false; }

  /**
   * hasForward returns false, so a caller reaching this method has broken that contract, and it
   * fails loudly.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  static void initProductionAttributeDefinitions() {
    // The unparse attribute is the fixed keyword text, independent of the child.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new StringCatter("fail");
        }
      };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The AST is a Pfail with isUniqueInvocation false; its givenGenName is passed as the
          // context's inherited lazy value, and its location is a thunk that is evaluated only
          // when Pfail asks for it.
          return new Pfail(false, context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Recovers the undecorated term behind this decorated node and reads its
              // silver:core:location annotation, so the abstract node reports the same source
              // position as the concrete one.
              return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          }));
        }
      };
  }

  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 reify(final NAST origAST, final ConsCell rules,
                                      final TypeRep resultType, final NAST[] childASTs,
                                      final String[] annotationNames,
                                      final NAST[] annotationASTs) {
      // This check runs only with assertions enabled; the explicit checks below run always.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // The requested result type must unify with StrategyExpr_c; asking, for example, for a
      // different nonterminal type ends in a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError(
          "reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production " +
          "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 AST.");
      // Exactly one child AST is accepted, so 0 or 2 children are rejected before any reification
      // happens.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError(
          "Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 expected 1 " +
          "child(ren), but got " + childASTs.length + ".");
      // Arrays.equals checks length and order, so the only accepted annotation list is exactly
      // ["silver:core:location"]; an empty list or one with extra names fails.
      String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError(
          "Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 expected " +
          Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") + ".");
      Object child;
      try {
        // The child is reified as Fail_t; any failure is rethrown with the production name, child
        // name _G_0, child count 1 and index 0 for tracing.
        child =
          Reflection.reify(rules, new common.BaseTypeRep(
            "silver:compiler:extension:strategyattr:Fail_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
          "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0",
          "_G_0", 1, 0, e);
      }
      Object location;
      try {
        // Index 0 is the location because the name check above guarantees it is the single
        // annotation.
        location =
          Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"),
            annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException(
          "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0", "silver:core:location", e);
      }
      return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(child, location);
    }
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 constructDirect (Object[] children, Object[] annos) {
      // children and annos are read with separate counters reset to 0, taking element 0 of each;
      // any further entries are ignored.
      int counter = 0;
      Object child = children[counter]; counter++;

      counter = 0;
      Object location = annos[counter]; counter++;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(child, location);
    }
    public final String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
    }
    public final RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Human-readable signature of the production, shown when the type is unparsed.
      return " => top::StrategyExpr_c ::= 'fail' ";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0.childInheritedAttributes;
    }
  }
  @Override
  public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] and annotations[0] directly; originCtx is not passed on, so the node's
      // origin is null.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried application of a function type to Fail_t, then Location, giving StrategyExpr_c,
      // where FunctionTypeRep(1, {"location"}) pairs one positional parameter with the named
      // location annotation.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:Fail_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
    }
  }
}
