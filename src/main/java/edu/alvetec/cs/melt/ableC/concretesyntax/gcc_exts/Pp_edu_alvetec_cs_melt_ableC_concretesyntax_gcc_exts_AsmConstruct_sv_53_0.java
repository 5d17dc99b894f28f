/*
 * Defines a parse-tree node for an asm argument written as a string constant followed by a colon,
 * and gives it an abstract-syntax value. Each instance holds its two children and a location
 * annotation, possibly still unevaluated, and forces a child only when it is asked for. Attribute
 * equations live in static arrays shared by all instances and indexed by attribute number.
 * initProductionAttributeDefinitions must fill the ast slot before any node's ast is demanded.
 * Prodleton rebuilds nodes from a reflected AST with shape checks, and Factory builds them
 * straight from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0 extends NAsmArgument_c {
  /**
   * Holds either the string-constant child or a value that still has to be demanded; getChild_s
   * replaces it with the forced result.
   */
  private Object child_s;
  /**
   * Holds the colon terminal, which may also be unevaluated until getChild__G_0 forces it.
   */
  private Object childColon;
  
  /**
   * The origin argument is not stored. The unique-invocation flag and the location go to the
   * superclass, and the children are kept exactly as passed, so thunks stay unevaluated.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _s, final Object _colon, final Object _location) {
    super(isUniqueInvocation, _location);
    this.child_s = _s;
    this.childColon = _colon;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0(final NOriginInfo origin, final Object _s, final Object _colon, final Object _location) {
    this(origin, false, _s, _colon, _location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0(final boolean isUniqueInvocation, final Object _s, final Object _colon, final Object _location) {
    this(null, isUniqueInvocation, _s, _colon, _location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0(final Object _s, final Object _colon, final Object _location) {
    this(null, _s, _colon, _location);
  }
  
  /**
   * Demands the stored value and writes the result back into the field, so later calls and
   * getChildLazy see the forced node instead of re-evaluating.
   */
  public final NStringConstant_c getChild_s() { NStringConstant_c result = (NStringConstant_c) Util.demand(this.child_s); this.child_s = result; return result; }
  
  /**
   * Forces the colon child the same way as getChild_s. Index constant i__G_0 (1) refers to this
   * child.
   */
  public final TColon_t getChild__G_0() { TColon_t result = (TColon_t) Util.demand(this.childColon); this.childColon = result; return result; }
  
  
  @Override
  public Object getChild(final int index) {
    // Only indices 0 and 1 are children; any other index falls through and yields null rather than
    // throwing.
    switch (index) {
      case i_s:
        return this.getChild_s();
      case i__G_0:
        return this.getChild__G_0();
    }
    return null;
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without demanding it, so this may be a thunk or an already-forced
    // node, depending on whether a getter ran before.
    switch (index) {
      case i_s:
        return this.child_s;
      case i__G_0:
        return this.childColon;
    }
    return null;
  }
  
  
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index gives null.
    switch (index) {
    }
    return null;
  }
  
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Child positions used by getChild, getChildLazy, the inherited-attribute table and
   * evalUndecorate; they must match the constructor's argument order.
   */
  public static final int i_s = 0;
  
  public static final int i__G_0 = 1;
  
  /**
   * One entry per child in index order; the second entry is null, unlike the string child, which
   * names its nonterminal type.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c",
    null
  };
  
  /**
   * Sized from a count kept in Init, so the local-attribute arrays below all have this length.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * These tables are static and shared by every instance; num_syn_attrs and num_inh_attrs come
   * from the inherited nonterminal class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  static {
    // Only the string child gets an inherited-attribute array, sized by its own nonterminal's
    // count; slot i__G_0 stays null.
    childInheritedAttributes[i_s] = new Lazy[NStringConstant_c.num_inh_attrs];
  }
  
  public Lazy getSynthesized(final int attrIndex) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.synthesizedAttributes[attrIndex];
  }
  public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.localInheritedAttributes[attrIndex];
  }
  public Lazy[] getChildInheritedAttributes(final int attrIndex) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.childInheritedAttributes[attrIndex];
  }
  
  @Override public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds the node from the context's undecorated string child, while the colon and location
    // are reused from this node as they are.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0(context.childUndecoratedLazy(i_s), this.childColon, this.anno_silver_core_location);
  }
  
  
  @Override
  public boolean hasForward() {
    // Returning false means evalForward should never be called for this production.
    return false;
  }
  
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.forwardInheritedAttributes; }
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public boolean getLocalIsForward(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.localIsForward[index]; }
  public Lazy getLocal(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.localDecSites[index]; }
  
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }
  
  /**
   * One entry per child, both -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0> {
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must have equal length.
      assert annotationNames.length == annotationASTs.length;
      // The location is the only expected annotation, so it sits at index 0.
      int locationIndex = 0;
      // The requested type must unify with the nonterminal this production builds.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      // Fails when the caller asks for a type that cannot unify with AsmArgument_c, before any
      // child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
                              givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0 AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals needs exactly one name, silver:core:location; a missing, extra or
      // differently named annotation is rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object _s = null;
      try {
        // Reifies child 0 as StringConstant_c; a failure is rethrown with the production name,
        // child name, child count 2 and index 0 to trace where it went wrong.
        _s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0", "s", 2, 0, e);
      }
      Object _colon = null;
      try {
        // Same for child 1 as a Colon_t, reported under the name _G_0 with index 1.
        _colon = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0", "_G_0", 2, 1, e);
      }
      Object _location = null;
      try {
        // Reifies the location annotation; a failure is wrapped with the annotation's name instead
        // of a child index.
        _location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0(_s, _colon, _location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children and annotations positionally with no length check, so too-short arrays
      // raise an index error.
      int _counter = 0;
      final Object _s = children[_counter]; _counter++;
      final Object _colon = children[_counter]; _counter++;
      // The counter is reset because annotations come from a separate array starting at 0.
      _counter = 0;
      final Object _location = annotations[_counter]; _counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0(_s, _colon, _location);
    }
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
      return NAsmArgument_c.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return " => top::AsmArgument_c ::= s::StringConstant_c ':' ";
    }
    
    @Override
    public int getChildCount() {
      return 2;
    }
    
    @Override
    public int getAnnoCount() {
      return 1;
    }
    
    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.occurs_inh;
    }
    
    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0> prodleton = new Prodleton();
  
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NAsmArgument_c> {
    @Override
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional layout as constructDirect: children[0] is the string, children[1] the
      // colon, annotations[0] the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0(children[0], children[1], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Builds the curried type: a two-argument function with a named location annotation, applied
      // in turn to StringConstant_c, Colon_t, Location, and finally the result AsmArgument_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0";
    }
  }
  
  static void initProductionAttributeDefinitions() {
    // Defines the ast attribute: a PasmArgument made from the string child's own ast (demanded
    // lazily through the context), two PnoneAsmOps values, a PnoneAsmClobbers value and a
    // location.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {			return ((PasmArgument)(new PasmArgument(false, context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Each of the four thunks separately fetches the term that was decorated and reads its
            // location annotation, only when that argument is demanded; none share a cached
            // result.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new PnoneAsmClobbers(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // This last thunk supplies the location argument of the PasmArgument itself, read the
            // same way as those given to the operand and clobber values.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }))));}
      };
  }
}
