/*
 * Represents a DesignatorList_c tree node whose only child is one Designator_c, with a location
 * annotation. The node adds no logic of its own: its ast attribute is copied from the child's ast,
 * and the child receives the list's givenDesignator unchanged. The attribute tables are static
 * arrays shared by every instance, so initProductionAttributeDefinitions must fill them before any
 * node is decorated. Nodes are built by the constructors, by Factory.invoke, by
 * Prodleton.constructDirect, or by Prodleton.reify from an AST after shape checks. The child is
 * stored lazily and only forced when getChild_d is called.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0 extends NDesignatorList_c {

  /**
   * Holds either an unevaluated thunk or the Designator_c it produced; getChild_d overwrites it
   * with the forced value so later reads skip the demand.
   */
  private Object child_d;

  /**
   * Main constructor that the others delegate to; the uniqueness flag and the location annotation
   * go to the superclass, and the child is stored without being forced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_d = c_d;

  }

  /**
   * Same as the main constructor with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(final NOriginInfo origin, final Object c_d, final Object a_silver_core_location) {
    this(origin, false, c_d, a_silver_core_location);
  }

  /**
   * Same as the main constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_d, a_silver_core_location);
  }

  /**
   * Shortest form: null origin and isUniqueInvocation false, through the constructor above.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(final Object c_d, final Object a_silver_core_location) {
    this(null, c_d, a_silver_core_location);
  }

  /**
   * Forces the stored child with Util.demand and caches it in child_d. The cast fails if the thunk
   * yields something other than a Designator_c.
   */
  public final NDesignator_c getChild_d() {
    final NDesignator_c undecorated = (NDesignator_c) Util.demand(this.child_d);
    child_d = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int index) {
    // Index 0 (i_d) is the only child, so any other index returns null instead of throwing.
    switch (index) {
      case i_d: return getChild_d();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field as it stands, which may still be a thunk, so unlike getChild this never
      // forces evaluation.
      case i_d: return child_d;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child has a decoration site here, so every index gives null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  //Synthesized Attribute Getter
  @Override
  public Lazy getSynthesized(final int index) {
    // The index follows Init's numbering of DesignatorList_c synthesized attributes; the array is
    // static and shared by all instances.
    return synthesizedAttributes[index];
  }

  //Inherited on Local
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  //Inherited on Child
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }


  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a new, non-unique node from the context's undecorated child 0 and this node's own
    // location annotation.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }


  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Never expected to run, because hasForward returns false.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0 erroneously claimed to forward");
  }

  // Forward attribute initialization
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  //Local Getters
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }


  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0"; }

  /**
   * A new BaseTypeRep is created on each call, naming DesignatorList_c.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"); }


  public static final int i_d = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Designator_c"};
  /**
   * The count of local attributes comes from Init; every local-attribute table below is sized by
   * it, so here they are all the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0;
  public static final String [] occurs_local = new String [num_local_attrs];
  public static final Lazy [] synthesizedAttributes = new Lazy[NDesignatorList_c.num_syn_attrs];

  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Child 0 gets one slot per inherited attribute of Designator_c;
    // initProductionAttributeDefinitions fills the givenDesignator slot.
    childInheritedAttributes[i_d] = new Lazy[NDesignator_c.num_inh_attrs];
  }

  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  // The constructor function reference
  public static final NodeFactory<NDesignatorList_c> factory = new Factory();

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0> prodleton = new Prodleton();

  public static final boolean[] localIsForward = new boolean[num_local_attrs];



  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Fills the shared static tables; it must run before decoration, or the ast and givenDesignator
   * lookups find null slots.
   */
  static void initProductionAttributeDefinitions() {
    // the ast of the list is the ast of its single designator
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
	// Decorates child 0 through the context and reads its ast attribute, so a list built from one
	// designator has the same ast as that designator.
	return context.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0.i_d).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c);}
};
    // The designator continues from the one this list was given.
    childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
	// Evaluated in the list's context, so it reads the list's own inherited givenDesignator and
	// passes it down as is.
	return context.inherited(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);}
};

  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0> {
    /**
     * Rebuilds a node from an AST. It rejects a result type that does not unify with
     * DesignatorList_c, any child count other than 1, and any annotation list other than exactly
     * the location annotation. It then reifies the child as Designator_c and the annotation as
     * Location.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                                                 final NAST[] childASTs, final String[] annotationNames,
                                                                 final NAST[] annotationASTs) {

        // Only checked when assertions are enabled; the annotation loop below reads annotationASTs
        // by the position of the name.
        assert annotationNames.length == annotationASTs.length;
        {
            int ia_silver_core_location = 0;

            {
            	final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
	                if(!TypeRep.unify(resultType, givenType))
	                    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0 AST.");
	        }

            // For example, an AST with two children fails here with "expected 1 child(ren), but
            // got 2".
            if(childASTs.length != 1)
              throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");

            final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
            // Arrays.equals checks both order and length, so a missing annotation (an empty array)
            // fails and is reported as "none".
            if(!Arrays.equals(annotationNames, expectedAnnotationNames))
            	throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

            Object c_d = null;
                    Object a_silver_core_location = null;
                    try{
            			c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c"), childASTs[0]);
                    }catch(SilverException e_silver_core_location){
            			// A failure while reifying the child is wrapped with the production name
            			// and the child name "d", so the trace shows where reification stopped.
            			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0", "d", 1, 0, e_silver_core_location);
            		}
                    try{
                        	a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
                    }catch(SilverException e_silver_core_location){
        				    // Annotation failures are wrapped with the production name and the
        				    // annotation name.
        				    throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0", "silver:core:location", e_silver_core_location);
        			}

            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(c_d, a_silver_core_location);
        }
    }

    /**
     * Takes children[0] and annos[0]; entries beyond the first are ignored, and an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0 constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        final Object c_d = children[counter];
        counter++;

        // The counter restarts at 0 because the annotations are indexed apart from the children.
        counter = 0;
        final Object a_silver_core_location = annos[counter];
        counter++;

        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(c_d, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0"; }

    public RTTIManager.Nonterminalton<NDesignatorList_c> getNonterminalton() {
      return NDesignatorList_c.nonterminalton;
    }

    /**
     * Describes the signature as text: the result DesignatorList_c and the child d of type
     * Designator_c.
     */
    public String getTypeUnparse() { return " => top::DesignatorList_c ::= d::Designator_c "; }
    /**
     * Must agree with childTypes and with the single-child check in reify.
     */
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NDesignatorList_c> {
    /**
     * Reads only the first child and the first annotation and passes them to the two-argument
     * constructor.
     */
    public final NDesignatorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(children[0], annotations[0]);
    }
    /**
     * Built as nested applications: a one-child function type with the named location annotation,
     * applied to Designator_c, then Location, then the result DesignatorList_c.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c")); }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0"; }
  }


}
