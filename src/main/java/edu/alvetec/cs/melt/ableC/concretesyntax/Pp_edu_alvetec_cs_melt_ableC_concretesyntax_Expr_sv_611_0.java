/*
 * Defines a Constant_c tree node that holds one OctConstantError_t token child and a location
 * annotation. Its ast attribute builds an error expression whose message is "Erroneous octal
 * constant: " followed by the token's lexeme, placed at the location of the decorated term.
 * Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills the ast slot, so it must run before any instance's ast
 * is demanded. Prodleton rebuilds instances from reflected ASTs or plain arrays, and Factory
 * builds them from child and annotation arrays. The child is stored lazily and forced on first
 * access.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0 extends NConstant_c {

	/**
	 * Position of the single child, c, in the child index space used by getChild and getChildLazy.
	 */
	public static final int i_c = 0;

	/**
	 * One entry for the one child; getChildTypes hands this same array to reflection callers.
	 */
	public final static String[] childTypes = {null};


	/**
	 * Every per-local table below is sized by this count, so a key passed to getLocal or
	 * getLocalIsForward must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	// any dispatch records we need will be pulled out of here.
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; its row is never assigned in this code, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	// maybe move somewhere more universal?
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// for attributes on forward.
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	/**
	 * Never assigned here, so every entry keeps Java's default of false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	// TODO: could move these to dispatch records?
	public static final int[] childInhContextTypeVars = {
			-1
	};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  	/**
  	 * Holds either an unevaluated thunk or the already forced token; getChild_c replaces the thunk
  	 * with its value.
  	 */
  	private Object child_c;
  	
	/**
	 * The origin argument is not kept by this constructor; only isUniqueInvocation and the
	 * location reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_c , Object a_silver_core_location ) {
		super(isUniqueInvocation,a_silver_core_location);
		
		child_c = c_c;




	}
	/**
	 * Shorter constructors fill in isUniqueInvocation as false and origin as null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0(final NOriginInfo origin, Object c_c , Object a_silver_core_location ) {this(origin,false,c_c,a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0(final boolean isUniqueInvocation, Object c_c , Object a_silver_core_location ) {this(null,isUniqueInvocation,c_c,a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0(Object c_c , Object a_silver_core_location ) {this(null, c_c,a_silver_core_location);}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * re-evaluation; the cast throws ClassCastException if the child is not an OctConstantError_t.
	 */
	public final TOctConstantError_t getChild_c() {
		final Object result = Util.demand(child_c);
		// Once we demand a child, we never need it directly again
		child_c = result;
		return (TOctConstantError_t) result;
	}
	/**
	 * Only index 0 is valid; any other index yields null rather than an exception.
	 */
	public Object getChild(int index) {
		switch (index) {
			case 0:
				return getChild_c();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(int index){
		switch(index) {
			case 0:
				return child_c;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default:
				return null;
		}
	}

@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads from the static table, so an index whose slot was never filled returns null.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
  
	/**
	 * The node keeps no decoration state of its own, so undecorating returns it unchanged.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

  @Override
	public boolean hasForward() {
    	return false;
	}
	/**
	 * Since hasForward returns false, reaching this method means a caller ignored that answer, and
	 * it fails with an internal error.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0";
  }
  public final TypeRep getType() {
	  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  
  /**
   * Only the ast slot is filled; until this runs, getSynthesized for that index returns null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = 
    	new Lazy() {
	      @Override
					public final Object eval(final DecoratedNode context) {
	        final OriginContext originCtx = context.originCtx;

	    
	    
	  				// Builds the error expression from a one-element message list (a Perr consed
	  				// onto nil) and a location thunk; each thunk runs only when its value is
	  				// demanded.
	  				return new PerrorExpr(false, new ConsCell((new Perr((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true),false,new Thunk(new Thunk.Evaluable<Object>() {
	  			      @Override
	  					public final Object eval() {
	  	// The message's location comes from the location annotation on the term that was
	  	// decorated, not from this node's own field.
	  	return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();}}),new Thunk(new Thunk.Evaluable<Object>() {
	  			      @Override
	  					public final Object eval() {
	  	// The String semigroup append joins the fixed prefix with the token lexeme; a lexeme of 09
	  	// gives "Erroneous octal constant: 09".
	  	return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter((((String)("Erroneous octal constant: " )))) , ((TOctConstantError_t)context.childAsIs(0)).lexeme } ,null);}}))),(ConsCell.nil)),new Thunk(new Thunk.Evaluable<Object>() {
	  			      @Override
	  					public final Object eval() {
	  	// The expression's location is computed the same way as the message's, but in its own
	  	// thunk, so each is evaluated separately.
	  	return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();}}));
}
	      };
  }
  
  /**
   * Single shared instance that reflection uses to rebuild or describe this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0> {    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0 reify(
        NAST origAST,
        ConsCell rules,
        TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // This check runs only when assertions are enabled; the name comparison below is what
      // reliably rejects a wrong annotation set.
      assert annotationNames.length == annotationASTs.length;
      
      
      // CONSIDER: optimizations for repetitive types like ConsCell, Just, Either
		if(true) {
			// Just checking type bounds, not structural equality.
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Unification only checks that the requested type can be Constant_c; a mismatch raises
			// a SilverError naming both types.
			if (!TypeRep.unify(resultType,	givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0 AST.");
			}
		}

		// Exactly one child AST is accepted; zero or two fail before any reification starts.
		if (! (childASTs.length == 1)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		
		final String[] expectedAnnotationNames = {"silver:core:location"};
		// The names must equal ["silver:core:location"] exactly, so a missing, extra or misnamed
		// annotation is rejected.
		if (! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
      		Object c_c = null;
		Object a_silver_core_location;
	  
	  try{
		  // A failure while rebuilding the child is rewrapped with the production name and child
		  // name c, so the trace shows where reification broke.
		  c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantError_t"), childASTs[0]);
		  // The null only satisfies definite assignment; the next block always either assigns the
		  // location or throws.
		  a_silver_core_location = null;
	  }catch(common.exceptions.SilverException se){
		  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0", "c", 1, 0, se);
	  }
	  
	
	  
	  try{
		  // Index 0 lines up with the single name checked above.
		  a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0] );
	  }catch(common.exceptions.SilverException se){
		  throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0", "silver:core:location", se);
	  }
	  
       // Uses the two-argument constructor, so the rebuilt node has no origin and is not a unique
       // invocation.
       return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0(c_c,a_silver_core_location);
    }
    
    @Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      
      
      Object c_c = children[counter];
      counter++;
      
      // Resetting the counter makes annotation indexing start at 0 on its own, independent of how
      // many children were read.
      counter = 0;// recreate in case we switch the order in the other.
      
      
      
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0(c_c,a_silver_core_location);
		}
    
	public String getName(){
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0";
	}
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text for this production: one OctConstantError_t child producing a Constant_c.
      return " => top::Constant_c ::= c::OctConstantError_t ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
	/**
	 * The one annotation is location.
	 */
	public int getAnnoCount() { return 1; }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
	public String[] getChildTypes() {
    	return childTypes;
    }
    
	public Lazy[][] getChildInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0.childInheritedAttributes;
	}
    
  }
  @Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NConstant_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0(
children[0],anno[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function of one positional argument and a named location annotation,
      // applied to the token type and then Location, yielding Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantError_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_611_0";
    }
  }
}
