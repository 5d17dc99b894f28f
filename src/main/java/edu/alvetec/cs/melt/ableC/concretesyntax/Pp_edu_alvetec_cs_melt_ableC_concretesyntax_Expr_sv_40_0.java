/*
 * Represents a brace-enclosed initializer, '{' il '}', as a node of the Initializer_c nonterminal
 * with three children (left brace token, initializer list, right brace token) and one location
 * annotation. Children are stored as given, possibly unevaluated, and each getter forces its child
 * once and caches the forced value back into the field. initProductionAttributeDefinitions
 * installs the one synthesized-attribute equation: ast becomes a PobjectInitializer built lazily
 * from the folded ast of the il child and the location of the decorated term. The nested Prodleton
 * rebuilds nodes from reified ASTs or plain arrays, and Factory builds them from child and
 * annotation arrays. All three paths use the same child order, 0 to 2, and annotation slot 0, and
 * every instance shares the static attribute tables.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PobjectInitializer;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0 extends NInitializer_c {
  /**
   * Child slot indices; the order 0, 1, 2 has to agree with getChild, getChildLazy, reify,
   * constructDirect and Factory.invoke, or children would be read from the wrong position.
   */
  public static final int i__G_2 = 0;
  public static final int i_il = 1;
  public static final int i__G_0 = 2;
  /**
   * Only the il slot names a nonterminal type; the two brace-token slots are null.
   */
  public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c",null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but the static block below fills only the il row, so rows 0 and 2 stay null
   * and the brace tokens get no inherited-attribute table.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static{
    childInheritedAttributes[i_il] = new Lazy[NInitializerList_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{
    -1,-1,-1
  };

  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0.num_local_attrs];
    
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0(final NOriginInfo origin , final boolean isUniqueInvocation , final Object child_lCurly , final Object child_il , final Object child_rCurly , Object anno_silver_core_location){
    super(isUniqueInvocation, anno_silver_core_location);
    this.child_lCurly = child_lCurly;
    this.child_il = child_il;
    this.child_rCurly = child_rCurly;
  }

  /**
   * Convenience constructors chain down to the first one, defaulting origin to null and
   * isUniqueInvocation to false when they are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0(final NOriginInfo origin , final Object child_lCurly , final Object child_il , final Object child_rCurly , Object anno_silver_core_location){
    this(origin, false, child_lCurly, child_il, child_rCurly, anno_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0(final boolean isUniqueInvocation , final Object child_lCurly , final Object child_il , final Object child_rCurly , Object anno_silver_core_location){
    this(null, isUniqueInvocation, child_lCurly, child_il, child_rCurly, anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0(final Object child_lCurly , final Object child_il , final Object child_rCurly , Object anno_silver_core_location){
    this(null, child_lCurly, child_il, child_rCurly, anno_silver_core_location);
  }
  private Object child_lCurly; // TLCurly_t
  public final TLCurly_t getChild__G_2() {
    // Util.demand produces the value, and storing it back in the field means later calls return
    // that stored value directly instead of demanding the original again.
    final TLCurly_t result = (TLCurly_t) common.Util.demand(child_lCurly);
    child_lCurly = result;
    return result;
  }

  private Object child_il; // InitializerList_c
  public final NInitializerList_c getChild_il() {
    final NInitializerList_c result = (NInitializerList_c) common.Util.demand(child_il);
    child_il = result;
    return result;
  }

  private Object child_rCurly; // TRCurly_t
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) common.Util.demand(child_rCurly);
    child_rCurly = result;
    return result;
  }

  /**
   * Forces the requested child through its getter; an index outside 0 to 2 returns null rather
   * than throwing.
   */
  public Object getChild(final int index){
    switch(index) {
      case i__G_2: return getChild__G_2();
      case i_il: return getChild_il();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so the result is the original possibly-lazy value
   * until the matching getter has run, and the forced value afterwards.
   */
  public Object getChildLazy(final int index){
    switch(index) {
      case i__G_2: return child_lCurly;
      case i_il: return child_il;
      case i__G_0: return child_rCurly;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index){
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy that reuses the brace tokens and location as stored, but takes
   * slot 1 from the decorated context's undecorated form of il instead of this node's field.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0(child_lCurly, 
                           context.childUndecoratedLazy(1),
                           child_rCurly, anno_silver_core_location);
  }

  /**
   * hasForward is false, so evalForward throws SilverInternalError if it is ever called.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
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
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
  }

  /**
   * Has to run before any node of this kind has its ast demanded; until then the slot stays null
   * and getSynthesized returns null for it.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c] = new Lazy() {    
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both arguments are Thunks, so neither the fold nor the location lookup runs until
        // PobjectInitializer asks for that value.
        return new PobjectInitializer(false, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {                 
                // childDecoratedSynthesizedLazy fetches the il child's ast attribute from the
                // decorated tree, and PfoldInit combines that list into the single value passed
                // on.
                return PfoldInit.invoke(new OriginContext((context.getNode()), null), 
                context.childDecoratedSynthesizedLazy(i_il,
                Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitializerList_c));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
                	public final Object eval() {
                	  // The location comes from the term that was decorated, found through
                	  // PgetTermThatWasDecorated and cast to Alocation, not from this node's own
                	  // annotation field.
                	  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                  }
                }));
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0> {
    public Prodleton() { super(); }
    /**
     * Checks, in order, the result type, the child count and the annotation names, then reifies
     * each child and the annotation, and fails before anything is built if any check fails.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"); 
      // The requested type has to unify with Initializer_c; asking this production for any other
      // nonterminal throws SilverError.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0 AST.");
      // Exactly three child ASTs are required, matching the two braces and il.
      if(childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0 expected 3 child(ren), but got " + childASTs.length  +".");
		final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
		// Arrays.equals needs an exact ordered match with the single expected name, so an empty
		// list or any extra annotation is rejected.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
      // currentIndex$1 advances 0, 1, 2 across the blocks below and is reported on failure; for
      // example, a failure while reifying il reports position 1 with the name il.
      int currentIndex$1 = 0;
      Object child_lCurly = null;
      {
        try {
          child_lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[currentIndex$1]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0", "_G_2", 3, currentIndex$1 - 0, e);
        }
        currentIndex$1++;
      }
      Object child_il = null;
      {
        try {
          child_il = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c"), childASTs[currentIndex$1]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0", "il", 3, currentIndex$1 - 0, e);
        }
        currentIndex$1++;
      }
      Object child_rCurly = null;
      {
        try {
          child_rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[currentIndex$1]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0", "_G_0", 3, currentIndex$1 - 0, e);
        }
        currentIndex$1++;
      }
      final Object anno_silver_core_location;
      try{
        // Slot 0 is the location annotation, the only name accepted by the check above; a reify
        // failure is rewrapped with the production and annotation names.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0", "silver:core:location", e);
      }
      final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0(child_lCurly, child_il, child_rCurly, anno_silver_core_location);
      return result;
    }
    /**
     * Reads children from positions 0 to 2 and the annotation from position 0 without checking
     * array lengths, so a short array ends in ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0 constructDirect(final Object[] children, final Object[] annos) {
      int currentIndex = 0;
      final Object child_lCurly = children[currentIndex];
      currentIndex++;
      final Object child_il = children[currentIndex];
      currentIndex++;
      final Object child_rCurly = children[currentIndex];
      currentIndex++;
      // The index is reset because annotations are counted from 0 in their own array.
      currentIndex = 0;
      final Object anno_silver_core_location = annos[currentIndex];
      currentIndex++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0(child_lCurly, child_il, child_rCurly, 
        anno_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0";
    }
    public RTTIManager.Nonterminalton<NInitializer_c> getNonterminalton() {
      return NInitializer_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature of this production, used where the production's shape is
      // displayed.
      return " => top::Initializer_c ::= '{' il::InitializerList_c '}' ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0> getProdleton() { return prodleton; }

  /**
   * Single shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<NInitializer_c> {
    public final NInitializer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positions are fixed: children 0, 1, 2 in brace, list, brace order and annotation 0 as
      // location; originCtx is not used.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0(children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried function type taking three positional arguments and the named location annotation,
      // applied in turn to LCurly_t, InitializerList_c, RCurly_t and Location, and yielding
      // Initializer_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
	  new FunctionTypeRep(3, new String[] {"location"}),
	  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")),
	  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c")),
	  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")),
	  new BaseTypeRep("silver:core:Location")),
	  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_40_0"; }
  }
  public static final NodeFactory<NInitializer_c> factory = new Factory();
}
