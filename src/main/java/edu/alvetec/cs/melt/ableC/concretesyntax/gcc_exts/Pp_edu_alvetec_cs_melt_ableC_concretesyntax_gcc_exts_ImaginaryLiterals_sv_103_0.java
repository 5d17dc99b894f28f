/*
 * A concrete-syntax node for a unary operator form whose only child is the '__real' token,
 * carrying a location annotation. When decorated, its ast synthesized attribute builds a PrealExpr
 * from the expr attribute supplied by the parent and the location of the decorated term. The node
 * never forwards, and all instances share static attribute tables, which
 * initProductionAttributeDefinitions fills. Instances come from the constructors, from the Factory
 * using argument arrays, or from the Prodleton when it reifies a generic AST, after checking the
 * result type, the child count and the annotation names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PrealExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0 extends NUnaryOp_c {

  
  /**
   * Only the uniqueness flag and location reach the superclass; origin is not stored here, and
   * childReal may arrive either unevaluated or already evaluated.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childReal, final Object location) {
    super(isUniqueInvocation, location);
  
    this.childReal = childReal;
  }
  
  
  /**
   * The shorter constructors fill in null for origin and false for isUniqueInvocation, and all of
   * them end in the four-argument one.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0(final NOriginInfo origin, final Object childReal, final Object location) {
    this(origin, false, childReal, location);
  }
  
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0(final boolean isUniqueInvocation, final Object childReal, final Object location) {
    this(null, isUniqueInvocation, childReal, location);
  }
  
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0(final Object childReal, final Object location) {
    this(null, childReal, location);
  }
  
  /**
   * Starts as whatever was passed in; after getChild__G_0 runs once it holds the demanded token,
   * so later reads skip evaluation.
   */
  private Object childReal;
  
  
  /**
   * Demands the stored value, casts it to the token type and writes it back, caching it; a value
   * of another type makes the cast throw.
   */
  public final TGNU_UUReal_t getChild__G_0() {
    final TGNU_UUReal_t result = (TGNU_UUReal_t)Util.demand(childReal);
    childReal = result;
    return result;
  }
  
  
  /**
   * Index 0 is the only child; any other index yields null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild__G_0();
      default:
        return null;
    }
  }
  
  
  /**
   * Returns the stored value without forcing it, so it is a pending value or the cached token,
   * depending on whether getChild__G_0 has already run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return childReal;
      default:
        return null;
    }
  }
  
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  
  /**
   * Index of the single child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;
  
  
  
  /**
   * One entry per child, and it is null.
   */
  public static final String[] childTypes = { null };
  
  /**
   * Read from Init when this class initializes; it sizes occurs_local and every local-attribute
   * table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0;
  
  @Override
  public final int getNumberOfChildren() { return 1; }
  
  
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  
  
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  
  /**
   * The node holds no decoration state, so undecorating returns the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  
  @Override
  public boolean hasForward() { return false; }
  
  
  /**
   * hasForward reports false, so a call here means a caller ignored that answer, and it throws an
   * internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0 erroneously claimed to forward");
  }
  
  
  /**
   * These getters index the shared static tables directly, so an out-of-range key throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }
  
  
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  
  
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  
  
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  
  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0";}
  
  
  @Override
  public final TypeRep getType() {
    // The same nonterminal type that reify checks resultType against.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }
  

  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Sized by the nonterminal's synthesized-attribute count; every slot except ast stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];
  
  /**
   * Sets only the ast slot; until this runs that slot is null.
   */
  static void initProductionAttributeDefinitions() {

    // ast: a real expression built from the inherited expr and the location of the decorated term
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] =
    new Lazy() { 
     @Override
     public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The expr attribute is passed through contextInheritedLazy instead of being evaluated here.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PrealExpr(
       false,
       context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c),
             new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() { 
       // PgetTermThatWasDecorated recovers the term under this decoration; casting it to Alocation
       // and reading its location annotation gives the span attached to this node.
       return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext( context.getNode(), null), context))).getAnno_silver_core_location();
       }
      }));
     }
    };
    
    
  }
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Each row is created null and stays so, since there are no locals to give inherited attributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One row for the single child; with no inherited attributes set here, it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * -1 for the only child, which has no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0> {
    
    public Prodleton() { }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0 reify(final NAST originalAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the later annotationASTs[0] read depends on it.
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
    
      // Check that the actual type represented by reify's resultType parameter matches the expected type of the node. 
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      // A resultType of UnaryOp_c unifies and passes; any other type throws a SilverError that
      // names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0 AST.");
      }
    
      // Check that the number of children of the AST matches the number expected.
      if (childASTs.length != 1) {
        // The message gives the actual count; for example, two child ASTs report "got 2".
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      // Check that the annotations of AST match the ones expected.
      final String[] expectedAnnotationNames = {"silver:core:location", };
      // Arrays.equals compares length and order, so only the exact one-name array passes; an empty
      // names array fails and is reported as "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    
      // Reify all of our children.
      Object childReal = null;
      Object location;
      try {
        // A failure while reifying the token child is rewrapped with the production name, child
        // name _G_0, child count 1 and index 0, which places the error in the trace.
        childReal = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUReal_t"), childASTs[0]);
        location = null;
      } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0", "_G_0", 1, 0, e); }
 
      // Reify all of our annotations.
      try {
        // annotationNames has length 1 from the check above, and the assert ties annotationASTs to
        // that length.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0", "silver:core:location", e); }
      
      // Construct the node.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0(childReal, location);
    }
    
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are separate arrays, each read from index 0; extra entries are
      // ignored, and an empty array throws.
      int counter = 0;
      final Object childReal = children[ counter ];
      counter++;
    
      counter = 0;
      final Object location = annos[ counter ];
      counter++;
    
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0(childReal, location);
    
    }
    
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0";
    }
    
    
    public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
      // Returns the shared UnaryOp_c nonterminal descriptor, not one created for this production.
      return NUnaryOp_c.nonterminalton;
    }
    
    
    public String getTypeUnparse() {
      // A readable form of the signature: one '__real' token producing UnaryOp_c.
      return " => top::UnaryOp_c ::= '__real' ";
    }
    
    
    public int getChildCount() {
      return 1;
    }
    
    
    public int getAnnoCount() {
      // The single annotation is location, matching expectedAnnotationNames in reify.
      return 1;
    }
    
    
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0.occurs_inh; }
    
    
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0.childTypes; }
    
    
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0.childInheritedAttributes; }
    
  };
  
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * A shared Factory builds nodes from positional child and annotation arrays.
   */
  public static final NodeFactory<NUnaryOp_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NUnaryOp_c> {
    
    public Factory() {}
    
    @Override
    public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0] and annotations[0] and does not use originCtx, so the node is built the
      // same way as by the two-argument constructor.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0(children[0], annotations[0]);
    }
    
    
    @Override
    public final AppTypeRep getType() {
      // A function type constructor with one positional child and a named location annotation,
      // applied in turn to the child token type, the Location type and the UnaryOp_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUReal_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
    }
    
    
    @Override
    public final String toString() {
      // Gives the same production name as getName, so factory and node print the same way.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0";
    }
    
  };
  
}
