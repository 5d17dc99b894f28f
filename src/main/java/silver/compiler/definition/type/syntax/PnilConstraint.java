/*
 * Defines the empty-constraint-list production: a node with no children whose only data is a
 * location annotation. Its attribute tables are static arrays, shared by every instance and sized
 * from counts in Init. initProductionAttributeDefinitions fills two of the synthesized slots:
 * unparse yields an empty string and contexts yields an empty list. The instance accessors only
 * index those shared tables, and every child lookup returns null. The nested Prodleton rebuilds a
 * node from a reflected AST after checking its type, child count and annotation names, while
 * constructDirect and Factory build one straight from an annotation array whose first slot holds
 * the location.
 */
package silver.compiler.definition.type.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilConstraint extends NConstraintList {

	/**
	 * Empty because the production has no children, so getChildCount in the Prodleton reports 0.
	 */
	public static final String [] childTypes = new String[0];
	/**
	 * The local-attribute count comes from Init and sizes every per-local array below, so these
	 * tables cannot be built before Init's constant is available.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_nilConstraint;
	public static final String[] occurs_local = new String[PnilConstraint.num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by Init's attribute
	 * indices, so one slot exists per synthesized attribute of ConstraintList.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy [NConstraintList.num_syn_attrs] ;
	/**
	 * Zero-length, so getChildInheritedAttributes(key) throws ArrayIndexOutOfBoundsException for
	 * any key.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy [] localAttributes = new Lazy [PnilConstraint.num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy [PnilConstraint.num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy[PnilConstraint.num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[NConstraintList.num_inh_attrs]; 
	public static final boolean localIsForward[] = new boolean[PnilConstraint.num_local_attrs];
	public static final int [] childInhContextTypeVars = new int[0];
	public static final int [] localInhContextTypeVars = new int[PnilConstraint.num_local_attrs];

	/**
	 * The other three constructors all delegate here, defaulting isUniqueInvocation to false and
	 * origin to null when those arguments are omitted.
	 */
	public PnilConstraint( final NOriginInfo origin, final boolean isUniqueInvocation, final Object location)  {
		super(isUniqueInvocation, location);
	}
	public PnilConstraint( final NOriginInfo origin, final Object location)  {
		this(origin, false, location);
	}
	
	public PnilConstraint( final boolean isUniqueInvocation, final Object location)  {
		this(null, isUniqueInvocation, location);
	}
	public PnilConstraint( final Object location)  {
		this(null, location);
	}
	
	
	@Override
	public Object getChild(final int index) {
	  // The switch has no cases, so every index falls through to the null return, matching
	  // getNumberOfChildren returning 0.
	  switch(index) {
	    
	    default:
	  }
	  return null;
	}
	
	@Override
	public Object getChildLazy(final int index) {
	  switch(index) {
	    
	    default:
	  }
	  return null;
	}
	
	public Lazy getChildDecSite(final int index)  {
	  switch(index) {
	    
	    default:
	  }
	  return null;
	}
	@Override
	public final int getNumberOfChildren() {
		 return 0;
	}
	
	/**
	 * The index must be one of Init's synthesized-attribute indices for ConstraintList, and the
	 * slot holds whatever Lazy was stored there, if any.
	 */
	public Lazy getSynthesized(final int index) {
	 return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
	  return PnilConstraint.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
	  
	      return PnilConstraint.childInheritedAttributes[key];
	  
	}
	
	// Undecorating this production yields the node itself.
	public Node evalUndecorate(final DecoratedNode context) {
	    return this;
	  
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	// This production never forwards, so reaching this is an internal error.
	public Node evalForward(final DecoratedNode context) {
	        throw new SilverInternalError("Production silver:compiler:definition:type:syntax:nilConstraint erroneously claimed to forward");
	  
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return PnilConstraint.forwardInheritedAttributes;
	}	
	
	public boolean getLocalIsForward(final int key)  {
	  
	      return PnilConstraint.localIsForward[key];
	  
	}
	
	
	public Lazy getLocal(final int key) {
	  return PnilConstraint.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
	  return PnilConstraint.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
	  return PnilConstraint.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
	  return PnilConstraint.occurs_local[index];
	}
	
	@Override
	public String getName() {
	 return "silver:compiler:definition:type:syntax:nilConstraint"; 
	}
	
	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call rather than cached.
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
	}
	
	static void initProductionAttributeDefinitions() {
	
	// The unparse of an empty constraint list contributes no text, so it evaluates to an empty
	// StringCatter.
	PnilConstraint.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] =
	     new Lazy() {
	          @Override
	          public final Object eval(final DecoratedNode context) {
	            final OriginContext originCtx = context.originCtx;
	            
	                return new StringCatter("");
	               
	          }
	        };
	// The contexts attribute of an empty constraint list is ConsCell.nil, meaning this list adds
	// no constraints.
	PnilConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] =
	     new Lazy() {
	          @Override
	          public final Object eval(final DecoratedNode context) {
	            final OriginContext originCtx = context.originCtx;
	            
	                return ConsCell.nil;
	               
	          }
	        };
	
	}
	
	@Override
	 public RTTIManager.Prodleton<PnilConstraint> getProdleton() {
	   return PnilConstraint.prodleton;
	}
	    
	/**
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnilConstraint> prodleton = new PnilConstraint.Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnilConstraint> {
	public Prodleton() {
	
	}
	
	@Override
	public PnilConstraint reify(final NAST origAST, final ConsCell reificationRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	  // Annotation names and their ASTs are parallel arrays, so index i in one matches index i in
	  // the other.
	  assert annotationNames.length == annotationASTs.length;
	  int i = 0;
	  
	  final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
	  // The requested result type must unify with ConstraintList; for example, asking for a
	  // Location throws a SilverError before any children or annotations are inspected.
	  if(!TypeRep.unify(resultType, givenType)) {
	    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:nilConstraint AST.");
	  }
	// Any child AST is rejected, since this production takes none.
	if(childASTs.length != 0) {
	  throw new SilverError("Production silver:compiler:definition:type:syntax:nilConstraint expected 0 child(ren), but got " + childASTs.length + ".");
	}
{
	  // The names must equal this one-element array exactly, so after this check annotationASTs[0]
	  // is known to be the location AST.
	  final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
	  if(Arrays.equals(annotationNames, expectedAnnotationNames) == false)
	    throw new SilverError("Production silver:compiler:definition:type:syntax:nilConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object location = null;
	// A SilverException raised while reifying the location is rethrown as an
	// AnnotationReifyTraceException naming this production and the location annotation.
	try {
		  
	{ // Create the type to reify the annotation to.
	  final TypeRep annoType = new BaseTypeRep("silver:core:Location");
	  // Reify the annotation
	  location = Reflection.reify(reificationRules,
	      annoType, annotationASTs[0]);
	}
	} catch(SilverException s) {
	  throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:nilConstraint", "silver:core:location", s);
	}
	// Only the reified location is carried into the new node.
	return new PnilConstraint(location);
	 
	}
	
	@Override
	public PnilConstraint constructDirect(final Object[] children, final Object[] annos) {
	  int counter = 0;
	  
	  counter = 0;
	  // Slot 0 of annos is the location; children is not read, since there are none.
	  final Object location = annos[counter]; ++counter;
	   return new PnilConstraint(location);  
	     
	}
	
	public String getName() { 
	return "silver:compiler:definition:type:syntax:nilConstraint";
	}
	public RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() { 
	return NConstraintList.nonterminalton;
	 }
	public String getTypeUnparse() { 
	return "top::ConstraintList ::= ";
	}
	public int getChildCount() { 
	return PnilConstraint.childTypes.length;
	 }
	public int getAnnoCount() { 
	// The single annotation is location, matching the one name reify accepts.
	return 1;
	 }
	public String[] getOccursInh() { 
	return PnilConstraint.occurs_inh;  
	}
	public String [] getChildTypes() {
	return PnilConstraint.childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
	   return PnilConstraint.childInheritedAttributes;
	}

	  }public static final NodeFactory<NConstraintList> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstraintList> {
	public Factory() {}
	@Override
	public final NConstraintList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Like constructDirect, this treats annotations[0] as the location and does not read
		// children or originCtx.
		return new PnilConstraint(annotations[0]);
	}
	@Override
	public final AppTypeRep getType() {
	
	// The type applies a FunctionTypeRep with zero positional parameters and the named parameter
	// location first to Location, then to ConstraintList as the result.
	return new AppTypeRep(
	new AppTypeRep(
	new FunctionTypeRep(0, new String[] {"location"}), new BaseTypeRep("silver:core:Location")),
	new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
	}
	@Override
	public final String toString() { return "silver:compiler:definition:type:syntax:nilConstraint"; }
	}
	 }
