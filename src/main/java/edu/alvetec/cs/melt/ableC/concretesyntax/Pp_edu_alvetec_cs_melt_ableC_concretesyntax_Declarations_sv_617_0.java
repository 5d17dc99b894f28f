/*
 * A syntax-tree node for an InitDeclaratorList_c that holds exactly one InitDeclarator_c child,
 * named h, plus a location annotation. The child is kept in child_h, possibly still unevaluated,
 * and is forced the first time getChild_h is called. Attribute equations live in static Lazy
 * arrays that every instance shares. initProductionAttributeDefinitions fills in two of them:
 * declaredIdents becomes a one-element list holding the child's declaredIdent, and ast is the
 * child's own ast. Factory builds instances from positional arrays, and Prodleton rebuilds them
 * from reflected ASTs after checking the type, the child count and the annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0 extends NInitDeclaratorList_c
{
  /**
   * Position of child h in every per-child array and switch below; getChild, getChildLazy and
   * childInheritedAttributes all use slot 0.
   */
  public static final int i_h = 0;
  /**
   * One type name per child, in the same order as i_h; Prodleton.getChildTypes hands this array
   * out.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c", };
  /**
   * Every per-local array below is sized by this count from Init, so all of them share its index
   * range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one equation table serves all instances; it is indexed by synthesized-attribute ids
   * from Init, and entries stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInitDeclaratorList_c.num_syn_attrs];
  /**
   * One row per child; the static block allocates row 0, sized to NInitDeclarator_c's
   * inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Nothing is ever assigned here, because hasForward is false and this production has no forward.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInitDeclaratorList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Typed Object because a constructor may pass in an unevaluated value; getChild_h replaces it
   * with the forced node.
   */
  private Object child_h;
  /**
   * Util.demand forces whatever is stored. Writing the result back means later calls skip the
   * forcing, and the cast throws ClassCastException if the forced value is not an
   * NInitDeclarator_c.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NInitDeclarator_c getChild_h() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NInitDeclarator_c undecorated = (edu.alvetec.cs.melt.ableC.concretesyntax.NInitDeclarator_c) common.Util.demand(child_h);
    this.child_h = undecorated;
    return undecorated;
  }
  
  /**
   * The constructor the other three delegate to, filling in null for origin, false for
   * isUniqueInvocation, or both; isUniqueInvocation and location go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object location) {
    super(isUniqueInvocation, location);
    this.child_h = h;
    
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0(final NOriginInfo origin, final Object h, final Object location) 
  {
    this(origin, false, h, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0(final boolean IsUniqueInvocation, final Object h, final Object location) {
    this(null, IsUniqueInvocation, h, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0(final Object h, final Object location) 
  {
    this(null, h, location);
  }
  
  /**
   * Index 0 forces the child through getChild_h; any other index yields null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: 
	return this.getChild_h();
      
      default:
	return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() { return 1; }
  
  /**
   * Unlike getChild, this returns child_h as stored, which is the raw value if getChild_h has not
   * yet run.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: 
	return this.child_h;
      
      default:
	return null;
    }
  }
  
  /**
   * No child has a declaration-site entry, so every index returns null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  public final common.Lazy getSynthesized(final int index) { return this.synthesizedAttributes[index]; }
  
  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return this.localInheritedAttributes[key]; }
  
  public final common.Lazy[] getChildInheritedAttributes(final int key) { return this.childInheritedAttributes[key]; }
  
  /**
   * Rebuilds an undecorated copy from the context's lazy undecorated child 0 and this node's
   * location; the two-argument constructor sets isUniqueInvocation to false.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0(context.childUndecoratedLazy(0), this.anno_silver_core_location);
    
  }
  
  public final boolean hasForward() { return false; }
  
  /**
   * Callers must check hasForward first, because reaching this always throws SilverInternalError.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0 erroneously claimed to forward");
    
  }
  
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
    
  }
  
  public final boolean getLocalIsForward(final int key) { return this.localIsForward[key]; }
  
  public final common.Lazy getLocal(final int key) { return this.localAttributes[key]; }
  
  public final common.Lazy getLocalDecSite(final int key) { return this.localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int index) { return this.occurs_local[index]; }
  
  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0";
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c");
    
  }
  
  static {
    // Runs at class load and gives child h a slot for each of NInitDeclarator_c's inherited
    // attributes, so equations can be stored at childInheritedAttributes[0][id].
    childInheritedAttributes[0] = new common.Lazy[NInitDeclarator_c.num_inh_attrs];
  }
  
  /**
   * Must run before any decorated instance asks for declaredIdents or ast, otherwise
   * getSynthesized returns null for those ids.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
	// Conses child 0's declaredIdent, requested lazily and not evaluated here, onto nil, so a list
	// with this single declarator gives a declaredIdents list of length 1.
	return new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c), common.ConsCell.nil);
        
      }
    };
    
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
	// Decorates child 0 and evaluates its ast attribute now, so this list's ast is exactly its one
	// declarator's ast.
	return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c);
        
      }
    };
    
    
    
  }
  
  public static final class Factory extends common.NodeFactory<NInitDeclaratorList_c> {
    /**
     * children[0] becomes h and annotations[0] becomes location; originCtx is not passed to the
     * constructor.
     */
    public final NInitDeclaratorList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0(children[0], annotations[0]);
      
    }
    
    public final common.AppTypeRep getType() {
      // Nested applications over a one-argument function type with the named parameter "location":
      // the argument is InitDeclarator_c, then Location for the annotation, and the result is
      // InitDeclaratorList_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c"));
      
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0";
    }
    
  }
  
  public static final common.NodeFactory<NInitDeclaratorList_c> factory = new Factory();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0> {
    /**
     * The checks run in a fixed order: the result type must unify with InitDeclaratorList_c, there
     * must be exactly one child AST, and the annotation names must match. Only then are the child
     * and then the annotation reified, and each failure is rethrown with the production name
     * attached.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This only checks anything when the JVM runs with assertions enabled; the name check below
      // does not depend on that.
      assert annotationNames.length == annotationASTs.length;
      
      int i = 0;
      final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0 AST.");
        
      }
      
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
        
      }
      
      final String[] expectedAnnotationNames = {"silver:core:location", };
      // Arrays.equals compares length and each element, so an extra or missing annotation fails;
      // for example an empty annotationNames prints as "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0 expected "+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
	Util.namesToString(annotationNames, "none") + ".");
        
      }
      
      Object h = null;
      Object location = null;
      
      
      try {
        h = (Object) (Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"), childASTs[i++]));
        
      } catch (SilverException se) {
        // The SilverException is wrapped together with the production name and child name h, so
        // nested reify errors show the path down the tree.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0", "h", 1, 0, se);
        
      }
      
      // Children and annotations are counted separately, so the cursor restarts at 0 for
      // annotationASTs.
      i = 0;
      try {
        location = (Object) (Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[i++]));
        
      } catch (SilverException se) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0", "silver:core:location", se);
        
      }
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0(h, location);
      
    }
    
    /**
     * Performs no checks, so an empty children or annos array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0 constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      final Object h = children[i++];
      
      i = 0;
      final Object location = annos[i++];
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0(h, location);
      
    }
    
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0";
    }
    
    public final common.RTTIManager.Nonterminalton<NInitDeclaratorList_c> getNonterminalton() {
      return NInitDeclaratorList_c.nonterminalton;
    }
    
    public final String getTypeUnparse() {
      // A human-readable form of the production signature, naming the result top and the child h.
      return " => top::InitDeclaratorList_c ::= h::InitDeclarator_c ";
    }
    
    public final int getChildCount() { return 1; }
    
    public final int getAnnoCount() { return 1; }
    
    public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0.occurs_inh; }
    
    public final String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0.childTypes; }
    
    public final common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0.childInheritedAttributes; }
    
  }
  
  /**
   * Returns the single shared Prodleton below rather than creating a new one per node.
   */
  public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0.prodleton;
  }
  
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_617_0> prodleton = new Prodleton();
  
}
