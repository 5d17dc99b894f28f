/*
 * Builds the type-specifier node for the single terminal shown by getTypeUnparse as `'string'`,
 * and gives it meaning through two synthesized attributes. The node keeps its one child as an
 * unevaluated value until it is asked for, and keeps the location annotation in the superclass. It
 * never forwards. Attribute behaviour lives in static tables filled by
 * initProductionAttributeDefinitions: realTypeSpecifiers yields a one-element list holding a
 * PstringTypeExpr, and preTypeSpecifiers yields an empty list. Prodleton rebuilds the node from a
 * reflected AST after checking its type, child count and annotation names. Factory builds the node
 * directly from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PstringTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final 	class Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0
	extends NTypeSpecifier_c {
	/**
	 * Position of the only child, which Factory uses to pull it out of its children array.
	 */
	public static final int i__G_0 = 0;

	public static final String[] childTypes = {
		null
	};

	/**
	 * The count of locals comes from Init and sizes every per-local array below, so all of them
	 * stay the same length.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized-attribute id and sized by the inherited num_syn_attrs; each slot
	 * stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row for the single child; the row itself is never filled here, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public static final Lazy[] localAttributes =
		new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites =
		new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];

	/**
	 * The single child has the entry -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * The undecorated form is this node itself, since it holds no decorated state.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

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

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	// Holds either the demanded terminal or a not-yet-evaluated thunk
	private Object child;
	/**
	 * Returns the stored value without forcing it, so the caller may get either a pending thunk or
	 * the terminal; any index other than 0 gives null.
	 */
	public Object getChildLazy(int index) {
	    switch(index) {
	      case 0: return child;
	      default: return null;
	    }
	}
	/**
	 * Forces the child through Util.demand, casts it to TString_t and writes it back into the
	 * field, so later calls return the terminal without evaluating again; a non-TString_t value
	 * fails the cast.
	 */
	public final TString_t getChild__G_0() {
	  TString_t result = (TString_t)Util.demand(child);
	  child = result;
	  return result;
   	}
	@Override
    public Object getChild(int index) {
	    switch(index) {
	      case 0: return getChild__G_0();
	      default: return null;
	    }
  	}
  	/**
  	 * No child has a decoration site, so every index yields null.
  	 */
  	public Lazy getChildDecSite(int index) {
	    switch(index) {
	      default: return null;
	    }
  	}
  	public final int getNumberOfChildren() { return 1; }

	/**
	 * The child is stored exactly as passed, possibly unevaluated; the location and the
	 * unique-invocation flag go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    	super(isUniqueInvocation, location);
    	this.child = child;
  	}
  	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
  	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
  	/**
  	 * Chains through the origin constructor, so this form ends up with origin null and
  	 * isUniqueInvocation false.
  	 */
  	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0(final Object child, final Object location) {
		this(null, child, location);
	}
  	/**
  	 * Because this returns false, evalForward is not expected to run; if it is called, it throws
  	 * an internal error.
  	 */
  	public boolean hasForward() {
    	return false;
  	}
  	public Node evalForward(final DecoratedNode context) {
    	throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0 erroneously claimed to forward");
  	}

  	public Lazy[] getForwardInheritedAttributes() {
    	return forwardInheritedAttributes;
  	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0";
	}
	
	/**
	 * A fresh base type rep for TypeSpecifier_c is returned on every call, matching the type that
	 * Prodleton.reify unifies against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}
	
	/**
	 * Fills the two synthesized-attribute slots. It must run before either attribute is demanded,
	 * or getSynthesized hands back null for them.
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a one-element list. The PstringTypeExpr receives false, the inherited
				// givenQualifiers as an unevaluated context reference, and a thunk for its
				// location, so neither the qualifiers nor the location is computed until the
				// expression needs them.
				return new ConsCell(new PstringTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Recovers the term that was decorated, using a new OriginContext built on
						// the current node, casts it to Alocation and reads its location
						// annotation.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})), ConsCell.nil);
			}
		};
		
		// This production adds nothing to preTypeSpecifiers, so the attribute is always the empty
		// list.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		
	}

	
	/**
	 * Shared runtime descriptor that the reflection code uses to rebuild or inspect this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0> {
  		public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    		// The names and ASTs are paired by position, so both arrays must have the same length.
    		assert(annotationNames.length == annotationASTs.length);
    		
		    final int locationIndex = 0;
		    
    		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
    		// Unification lets a resultType of TypeSpecifier_c, or a type variable that can bind
    		// to it, pass; any other type, such as Expr, stops here with an error naming both
    		// types.
    		if(!TypeRep.unify(resultType, givenType))
	      		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0 AST.");
    		
		    // The AST must carry exactly one child; 0 or 2 children raise an error that reports
		    // the count received.
		    if(childASTs.length != 1)
			    throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0 expected 1 child(ren), but got " + childASTs.length + ".");
			
			// Arrays.equals compares element by element, so the names must be exactly the single
			// entry silver:core:location, with nothing extra and nothing missing.
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object child = null;
			try {
				// The child is reified as a String_t terminal. A failure is rewrapped with the
				// production name, the child name _G_0, the child count 1 and the index 0, so the
				// trace points at this child.
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:String_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0", "_G_0", 1, 0, e);
			}
			Object location = null;
			try {
				// The location comes from annotation slot 0, which the name check above guarantees
				// is silver:core:location; failures are wrapped with the annotation's name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0", "silver:core:location", e);
			}
					
  			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0(child, location);
  		}
  		
  		/**
  		 * Takes children[0] as the child and annos[0] as the location. The counter goes back to 0
  		 * between the two because children and annotations are indexed separately.
  		 */
  		public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0 constructDirect(final Object[] children, final Object[] annos) {
    		int counter = 0;
    		final Object child = children[counter];
		    counter++;
		    counter = 0;
		    final Object location = annos[counter];
		    counter++;
    		return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0(child, location);
  		}
  		
  		public String getName() {
    		return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0";
  		}

  		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() { return NTypeSpecifier_c.nonterminalton; }

    	/**
    	 * The production's signature as text: a TypeSpecifier_c built from the 'string' terminal.
    	 */
    	public String getTypeUnparse() { return " => top::TypeSpecifier_c ::= 'string' "; }


  		/**
  		 * Both counts match the checks in reify: one child and one annotation.
  		 */
  		public int getChildCount() { return 1; }
  		public int getAnnoCount() { return 1; }
  
    	public String[] getOccursInh() { return occurs_inh; }
  		public String[] getChildTypes() {
  			return childTypes;
  		}
    	public Lazy[][] getChildInheritedAttributes() {
    		return childInheritedAttributes;
    	}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		/**
		 * The child is read at i__G_0 and the location at annotations[0], mirroring
		 * constructDirect.
		 */
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0(children[Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0.i__G_0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes the constructor as a function that takes one String_t argument and the
			// named location argument of type Location, and returns a TypeSpecifier_c, applied in
			// that order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:String_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0";
		}
	}

}
