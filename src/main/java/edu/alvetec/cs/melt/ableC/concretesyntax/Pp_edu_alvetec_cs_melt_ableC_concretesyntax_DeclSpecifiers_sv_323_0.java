/*
 * Models a type-specifier parse node built from the lone '_Complex' token, keeping that token as
 * its only child and a location as its only annotation. Its two synthesized attributes are lazy
 * evaluators held in static tables that every instance shares: one yields an empty list and the
 * other yields the one-element list ["_Complex"]. Instances come from the constructors, from the
 * static Factory's invoke, or from the Prodleton, which builds them from reflected ASTs or from
 * raw child and annotation arrays. initProductionAttributeDefinitions must fill the synthesized
 * table before any lookup through getSynthesized, and the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.ConsCell;
import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production attribute evaluation for:
 * 
 * <pre>top::TypeSpecifier_c ::= '_Complex'
 * {
 *   top.realTypeSpecifiers = []; 
 *   top.preTypeSpecifiers = [ "_Complex" ]; 
 * }
 * </pre>
 * 
 * number of children: 1
 * number of annotations: 1
 */
 
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0 extends NTypeSpecifier_c
 { 
	/**
	 * Index 0 is the only child, so childTypes carries a single null entry for that child.
	 */
	public static final int i__G_0=0; public static final String[] childTypes={null}; 

	/**
	 * The local attribute count comes from the package's Init class, and every local table below
	 * is sized by it.
	 */
	public static final int num_local_attrs=edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0;
	public static final String[] occurs_local=new String[num_local_attrs];


	/**
	 * Slots are addressed by the TypeSpecifier_c synthesized-attribute indices from Init. This
	 * class fills only the realTypeSpecifiers and preTypeSpecifiers slots, so every other slot
	 * stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes=new common.Lazy[NTypeSpecifier_c.num_syn_attrs];
	/**
	 * There is one row per child, and this class never assigns row 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes=new common.Lazy[1][];
	public static final common.Lazy[] localAttributes=new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites=new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes=new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes=new common.Lazy[NTypeSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward=new boolean[num_local_attrs];
	/**
	 * The single entry, -1, belongs to the one child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or the already-forced Complex_t value. getChild__G_0
	 * overwrites it with the forced value.
	 */
	private Object complexChild; //value of UNDECORATED child
	
	/**
	 * originCtx is not stored. Only the child e0 and the annotation a0 are kept, and a0 is handed
	 * to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0(NOriginInfo originCtx, boolean uniqueDecoratedChildren, Object e0, Object a0)
	 {
		super(uniqueDecoratedChildren,a0);
	
		complexChild=e0;
	 }
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0(NOriginInfo originCtx, Object e0, Object a0)
	 {
		this(originCtx,false,e0,a0);
	 }	
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0(boolean uniqueDecoratedChildren, Object e0, Object a0)
	 {
		this(null,uniqueDecoratedChildren,e0,a0);
	 }
	
	/**
	 * The shorter constructors all lead into the four-argument one, defaulting originCtx to null
	 * and uniqueDecoratedChildren to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0(Object e0, Object a0)
	 {
		this(null,e0,a0);
	 }	
	
	public final TComplex_t getChild__G_0()
	 {
		// demand forces a lazy child, and storing the result back means later calls skip
		// evaluation. A forced value that is not a TComplex_t fails here with ClassCastException.
		TComplex_t result=(TComplex_t)common.Util.demand(complexChild);
		complexChild=result;
		return result;
	 }

	/**
	 * Any index other than 0 returns null instead of throwing.
	 */
	public Object getChild(int index)
	 {
		switch(index)
		 {
			case 0: return getChild__G_0();
			default: return null;	
		 }
	 }

	/**
	 * Returns the stored field without forcing it, so callers get a thunk or the evaluated token
	 * depending on whether getChild has run yet.
	 */
	public Object getChildLazy(int index)
	 {
		switch(index)
		 {
			case 0: return complexChild;
			default: return null;	
		 }
	 }

	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(int index)
	 {
		switch(index)
		 {
			default: return null;
		 }
	 }
   
	public final int getNumberOfChildren()
	 {
		return 1;
	 }

  	/**
  	 * An index outside the synthesized table throws ArrayIndexOutOfBoundsException, and an index
  	 * whose slot was never filled returns null.
  	 */
  	public common.Lazy getSynthesized(final int index)
	 {
		return synthesizedAttributes[index];
	 }
  
	public common.Lazy[] getLocalInheritedAttributes(final int key)
	 {
		return localInheritedAttributes[key];
	 }

	public common.Lazy[] getChildInheritedAttributes(final int key)
	 {
		return childInheritedAttributes[key];
	 }
  
    /**
     * A node of this production is already its own undecorated form.
     */
    public common.Node evalUndecorate(common.DecoratedNode context)
	 {
		return this;
	 }

    /**
     * Because this returns false, callers are not expected to reach evalForward, which throws if
     * invoked.
     */
    public boolean hasForward()
	 {
		return false;
	 }

	public Node evalForward(final common.DecoratedNode context)
	 {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0 erroneously claimed to forward");
	 }

	public common.Lazy[] getForwardInheritedAttributes()
	 {
		return forwardInheritedAttributes;
	 }
  
	public boolean getLocalIsForward(int key)
	 {
		return localIsForward[key];
	 }
	
	public common.Lazy getLocal(int key)
	 {
		return localAttributes[key];
	 }
	
	public common.Lazy getLocalDecSite(int key)
	 {
		return localDecSites[key];
	 }
	
	public final int getNumberOfLocalAttrs()
	 {
		return num_local_attrs;
	 }
	
	public final String getNameOfLocalAttr(int index)
	 {
		return occurs_local[index];	
	 }

		public String getName()
	 {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0";
	 }

final public common.TypeRep getType()
	 {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	 }
	
	/**
	 * Each call installs new Lazy objects in the shared table. Every eval builds its list afresh
	 * and reads nothing from the context beyond its origin context.
	 */
	static void initProductionAttributeDefinitions()
	 { 
		 
		 {
		 
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c ] = new common.Lazy() {
	
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					
					//top.realTypeSpecifiers = []
	

					final Object emptyListhead;

					// ConsCell.nil is the empty list, so realTypeSpecifiers is always [] for this
					// production.
					emptyListhead = common.ConsCell.nil;
					return emptyListhead;
				}
			};
			 
		 }
		 
		 {
		 
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c ] = new common.Lazy() {
	
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					
					//top.preTypeSpecifiers = ["_Complex"]
	
final common.StringCatter op_head_0_2 = new common.StringCatter("_Complex");
// The result is cons("_Complex", nil), a list of length 1 whose head is a StringCatter wrapping
// "_Complex".
final Object op_tail_1_3 = common.ConsCell.nil;

final Object op_result_2_4 = new common.ConsCell(op_head_0_2, op_tail_1_3);

					return op_result_2_4;
				}
			};
			 
		 }
	 }

/**
 * This shared runtime type descriptor is what getProdleton returns.
 */
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0> prodleton=new Prodleton();
 
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0>
{
 /**
  * Checks run in order: the requested type must unify with TypeSpecifier_c, there must be exactly
  * one child AST, and the annotation names must be exactly ["silver:core:location"]. Only then are
  * the child and the location reified. For example, two child ASTs fail at the count check before
  * any reification happens.
  */
 public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0 reify(NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, final String annotationNames[], NAST[] annotationASTs)
 {
 	// This only fires when the JVM runs with assertions enabled.
 	assert(annotationNames.length == annotationASTs.length);
 	int locationIndex = 0;
	common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	if(!common.TypeRep.unify(resultType, givenType))
	{
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0 AST.");
	}
	if(childASTs.length != 1)
	{
		throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0 expected 1 child(ren), but got " + childASTs.length + ".");
	}
	String[] expectedAnnotationNames = new String[] { "silver:core:location" };
	// Arrays.equals requires the same length and order, so an empty annotationNames array fails
	// this check.
	if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
		throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	Object _child0 = null;
	Object _annotation_location;
	try{
		_child0 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Complex_t"), childASTs[0]);
	}
	catch (common.exceptions.SilverException e) {
		// Reify failures are rewrapped with the production name and child name "_G_0", so the
		// trace shows which nested child failed.
		throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0", "_G_0", 1, 0, e);
	}
	try{
		_annotation_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	}
	catch (common.exceptions.SilverException e) {
		throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0", "silver:core:location", e);
	}
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0(_child0, _annotation_location);
 }
 
/**
 * counter restarts at 0 because children and annos are indexed separately. Neither length is
 * checked, so an empty array throws ArrayIndexOutOfBoundsException.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0 constructDirect(Object[] children, Object[] annos)
 { 					
    				int counter=0;
 					final Object complexChild=children[counter]; counter++; 
 				  
       				counter=0; 
 					final Object location=annos[counter]; counter++; 
 				  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0(complexChild, location);
 					}

		public String getName()
	 {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0";
	 }

public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c> getNonterminalton()
 {
  return edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c.nonterminalton;
 }

/**
 * This is the production signature used as display text.
 */
public String getTypeUnparse() { return " => top::TypeSpecifier_c ::= '_Complex' "; }

/**
 * These counts match the one child and one annotation that reify enforces.
 */
public int getChildCount() {
    return 1;
}
public int getAnnoCount() {
    return 1;
}

public String[] getOccursInh() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0.occurs_inh;
}

public String[] getChildTypes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0.childTypes;
}

public common.Lazy[][] getChildInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0.childInheritedAttributes;
}

}


 
public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0> getProdleton()
 {
  return prodleton;
 }

/**
 * This is the shared factory that builds nodes from child and annotation arrays.
 */
public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c> {

	public final NTypeSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
	{
	  
	 		// originCtx is ignored here, and only the first entry of each array is used.
	 		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0(children[0], annotations[0]);
	}

	public final common.AppTypeRep getType()
	{
		// The type is built as nested applications: a function type with one argument and the
		// named "location" parameter, applied to Complex_t, then Location, then the result type
		// TypeSpecifier_c.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location"}), 
		new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Complex_t")), 
		new common.BaseTypeRep("silver:core:Location")), 
		new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
	
	}

	public final String toString()
   {
    		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_323_0";
   }
 }
}
