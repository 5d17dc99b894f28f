/*
 * Defines a node type for the concrete-syntax form of an initializer written as an empty brace
 * pair, with a left-curly child, a right-curly child and a location annotation. The node's only
 * equation maps it to an abstract object initializer that has an empty init list and carries the
 * location of the decorated term. Children are stored as lazily evaluated objects and are forced
 * on first typed access. The nested Prodleton rebuilds the node from a reflected AST, checking the
 * type, child count and annotation names first. The nested Factory builds the node from positional
 * child and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializer_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NInitializer_c {
 /* Start child access */ 
final public static int i__G_1 = 0;
/**
 * Child slots are numbered by position, so i__G_1 is slot 0 (the left curly) and i__G_0 is slot 1
 * (the right curly), which matches the order getChild and getChildLazy switch on.
 */
final public static int i__G_0 = 1;
/**
 * Holds one entry per child, in the same order as the child slots.
 */
public static final String[] childTypes = { null, null };
/* End child access */ 
/* Start occurs data */ 
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0; 
/**
 * This array and the other local-attribute arrays below are sized by the local-attribute count
 * taken from Init, so a key passed to getLocal or getNameOfLocalAttr must be below
 * num_local_attrs.
 */
final public static String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.num_local_attrs]; 
final public static Lazy[] synthesizedAttributes = new Lazy[NInitializer_c.num_syn_attrs]; 
/**
 * Has one row per child, and each row is filled in elsewhere as an array of inherited-attribute
 * equations for that child.
 */
final public static Lazy[][] childInheritedAttributes = new Lazy[2][]; 
final public static Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.num_local_attrs]; 
final public static Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.num_local_attrs]; 
final public static Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.num_local_attrs][]; 
final public static Lazy[] forwardInheritedAttributes = new Lazy[NInitializer_c.num_inh_attrs]; 
final public static boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.num_local_attrs];
/**
 * Holds one -1 for each of the two children, in child-slot order.
 */
public static final int[] childInhContextTypeVars = new int[]{ -1, -1 };
public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.num_local_attrs];
/* End occurs data */ 

 /* start children */ 
private Object lCurly;
/**
 * Each child field starts as whatever the constructor received, possibly an unevaluated thunk, and
 * is replaced by its forced value on first typed access.
 */
private Object rCurly;

public final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t getChild__G_1() {
	// Util.demand forces the stored value. Writing the result back means later calls skip the
	// evaluation and the cast sees an already evaluated object.
	edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t)Util.demand(lCurly);
	lCurly = result;
	return result;
}

public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_0() {
	edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t)Util.demand(rCurly);
	rCurly = result;
	return result;
}


/**
 * Index 0 gives the left curly and index 1 gives the right curly, forcing the value if needed; any
 * other index returns null rather than throwing.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0:
			return this.getChild__G_1();
		case 1:
			return this.getChild__G_0();
		default:return null;
	}
}


/**
 * Unlike getChild, this returns the stored object as is without forcing it, so the caller may
 * receive a thunk.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0:
			return lCurly;
		case 1:
			return rCurly;
		default:return null;
	}
}


/**
 * No child has a decoration site here, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default:return null;
	}
}
 /* end children */ 

public final int getNumberOfChildren() {
	return 2;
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
 * The origin argument is accepted here, but only the uniqueness flag and location reach the
 * superclass; the two children are kept in this node's own fields.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0(final NOriginInfo origin,
    final boolean isUniqueDecorated, final Object _lCurly, final Object _rCurly, final Object _location) {
	super(isUniqueDecorated, _location);
	this.lCurly = _lCurly;
	this.rCurly = _rCurly;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0(final NOriginInfo origin,
    final Object _lCurly, final Object _rCurly, final Object _location) {
	this(origin, false, _lCurly, _rCurly, _location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0(final boolean isUniqueDecorated,
    final Object _lCurly, final Object _rCurly, final Object _location) {
	// The constructors that take no origin pass null for it, and the shortest one also passes
	// false for isUniqueDecorated.
	this(null, isUniqueDecorated, _lCurly, _rCurly, _location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0(final Object _lCurly, final Object _rCurly, final Object _location) {
	this(null, _lCurly, _rCurly, _location);
}


/* start child undecorate */ 
public Node evalUndecorate(final DecoratedNode context) { 
	// The node has no decorated children to strip, so it is its own undecorated form.
	return this;
}
/* end child undecorate */ 

/* start forward */ 
public boolean hasForward() {
	return false;
}

/**
 * Because hasForward returns false, callers that check it first never reach this method; if it is
 * called anyway, it signals an internal error.
 */
public Node evalForward(final DecoratedNode context) { 
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() { 
	return forwardInheritedAttributes;
}

/* end forward */ 

/* start local access */ 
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
/* end local access */ 

/* String accessors */ 
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0";
}

public final common.TypeRep getType() {
	// A new type object is built on each call, naming the nonterminal this production belongs to.
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
}

/* start equation init */ 
static void initProductionAttributeDefinitions() { 
	 // Equation definitions. 

  // silver:langutil:ast equation
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c] = new Lazy() {
	// The ast attribute is computed on demand. It yields an object initializer whose init list is
	// empty and whose location is wrapped in a Thunk, so the location is only looked up if
	// something reads it.
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx; // Dummy to avoid use warnings
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PobjectInitializer(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilInit(false),
		    new Thunk(new Thunk.Evaluable<Object>() { 
			public final Object eval() {
				// The location is read from the term that was decorated, recovered from the
				// context, rather than taken from the children; the OriginContext built here has
				// this node as its source.
				return ((Alocation)common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}
  };


} 
/* end equation init */ 

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0> {

   /**
    * reify validates before it builds. It checks that the expected result type unifies with
    * Initializer_c, that there are exactly 2 child ASTs, and that the annotation names equal the
    * single name silver:core:location, in that order. Any mismatch throws a SilverError before any
    * child is reified.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0 reify(final NAST origAST, final ConsCell rules,
		   final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      
      int locationIndex = 0;

      // Ensure that the expected type unifies with the given type.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
      // As an example, asking for an Initializer_c unifies and passes, while asking for an
      // unrelated nonterminal throws with both type names in the message.
      if( !TypeRep.unify(resultType, givenType) ) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0 AST."); }
   
      if(childASTs.length != 2){
         throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0 expected 2 child(ren), but got " + childASTs.length + ".");
      } 
   
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the same length and the same order, so an empty annotation list or an
      // extra annotation both fail here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
         throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      } 
   
      Object lCurly = null;
      Object rCurly = null;
      try {
        // Each child is reified against its own terminal type. A failure is rethrown as a
        // ChildReifyTraceException that records the production name, the child name, the total of
        // 2 children and the failing index, here 0.
        lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0", "_G_1", 2, 0, e);
      }
      try {
        rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0", "_G_0", 2, 1, e);
      }
      Object location = null;
      try {
        // The single annotation AST is reified as a Location. Its failures are wrapped with the
        // annotation name rather than a child index.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0", "silver:core:location", e);
      }
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0(lCurly, rCurly, location);
   }

   /**
    * Children and annotations are read in positional order using a counter reset to 0 for each
    * array. The arrays are assumed to hold at least two children and one annotation, and no length
    * check is made here.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0 constructDirect(final Object[] children, final Object[] annos) {
      int temp_c = 0;
      final Object lCurly = children[temp_c++];
      final Object rCurly = children[temp_c++];
      
      temp_c = 0;
      final Object location = annos[temp_c++];
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0(lCurly, rCurly, location);
   }

   public String getName(){
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0";
   }

   public RTTIManager.Nonterminalton<NInitializer_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NInitializer_c.nonterminalton;
   }

    public String getTypeUnparse(){
        // This is the production's signature as a string, shown for reflection and error messages.
        return " => top::Initializer_c ::= '{' '}' ";
    }

    public int getChildCount(){
      return 2;
    }
    public int getAnnoCount(){
      return 1;
    }
    public String[] getOccursInh(){
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.occurs_inh;
    }
    public String[] getChildTypes(){
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes(){
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.childInheritedAttributes;
    }

}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0> getProdleton() {
   return prodleton;
}

/* end prodleton */ 

/* start factory */ 
public static final NodeFactory<NInitializer_c> factory = new Factory();

public static final class Factory extends NodeFactory<NInitializer_c> {
public final NInitializer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Builds the node from the first two children and the first annotation. The originCtx
	// parameter is not used in this call.
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0(children[0], children[1], annotations[0]);
}
public final AppTypeRep getType() {
	// The type is curried, applied in turn to LCurly_t, RCurly_t and the Location annotation
	// value, and yields Initializer_c. The FunctionTypeRep records 2 positional arguments plus the
	// named location annotation.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"));
}
@Override
public final String toString() {
	return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0";
}
}
/* end factory */ 


}
