/*
 * Builds a Constant_c tree node from a single hex integer token that has a long-long suffix. The
 * node's ast attribute turns that token into a real constant that wraps a hex integer constant
 * made from the token's lexeme. The one child is held lazily and forced on first typed access.
 * Static tables, indexed by attribute numbers from Init, hold the attribute equations, and
 * initProductionAttributeDefinitions fills the ast slot. Until it runs, getSynthesized returns
 * null for that slot. Nodes come from the constructors, the Factory, or the Prodleton, which can
 * also rebuild a node from a reflected AST after checking its type, child count and annotation
 * names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongLongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0 extends NConstant_c {
	
	
	/**
	 * Holds either an unevaluated thunk or, once getChild_c has run, the forced token.
	 * getChildLazy returns whichever of the two is stored.
	 */
	private Object c;
			
	/**
	 * The origin argument is not kept by this constructor. Only isUniqueInvocation and location
	 * reach the NConstant_c superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object location) {
		super(isUniqueInvocation, location);
		this.c = c;
		
	}
	
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0(final NOriginInfo origin, final Object c, final Object location) {
		this(origin, false, c, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0(final boolean isUniqueInvocation, final Object c, final Object location) {
		this(null, isUniqueInvocation, c, location);
	}
	
	/**
	 * This is the short form used by the Factory and the Prodleton. Through the chain it passes a
	 * null origin and false for isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0(final Object c, final Object location) {
		this(null, c, location);
	}
	
	
	public static final int i_c = 0;
	/**
	 * Util.demand forces c. Writing the result back into c lets later calls reuse the forced token
	 * instead of forcing it again.
	 */
	public final THexConstantLL_t getChild_c() {
		final THexConstantLL_t result = (THexConstantLL_t) Util.demand(c);
		c = result;
		return result;
	}
	
	
	/**
	 * The only child is at index i_c (0). Any other index returns null rather than throwing, and
	 * getChildLazy and getChildDecSite follow the same rule.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_c: return this.getChild_c();
		default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_c: return this.c;
		default: return null;
		}
	}
	
	/**
	 * Every index returns null, so the child has no decoration site in this production.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case i_c: return null;
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public static final String[] childTypes = {
		null,
	};
	
	/**
	 * This table is shared by every instance of the production and is sized by the nonterminal's
	 * synthesized attribute count. A slot stays null until initProductionAttributeDefinitions
	 * assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	
	/**
	 * The local attribute count comes from Init. The local name, equation, decoration-site,
	 * forward-flag and context-type-variable arrays are all sized by it, so any index given to
	 * their getters must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public final Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	
	/**
	 * This table has one row for the single child, but no row is assigned in the code shown here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final Lazy[] getLocalInheritedAttributes(final int attrIndex) { return localInheritedAttributes[attrIndex]; }
	
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	/**
	 * Because this returns false, evalForward is never expected to run. If it is reached anyway,
	 * it throws an internal error.
	 */
	public final boolean hasForward() { return false; }
	
	
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0 erroneously claimed to forward");
	}
	
	/**
	 * Undecorating returns this same instance.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public final boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	public static final int[] childInhContextTypeVars = {
		-1,
	};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0> {
		@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex = 0;
			
			// Safety checks
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Rejects a requested result type that does not unify with Constant_c, for example a
			// reify call that asks for another nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0 AST.");
			}
			// Exactly one child AST is accepted, so both zero children and two children fail here.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {
				"silver:core:location",
			};
			// Arrays.equals compares both length and order. The annotation list must therefore be
			// exactly the single name silver:core:location, and a missing or extra annotation
			// fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))  {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reified children
			 Object c = null;
			 
			try {
			 	// The child is rebuilt as a HexConstantLL_t. On failure, the production name,
			 	// child name and the positions 1 and 0 are wrapped into a trace exception for
			 	// error reporting.
			 	c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantLL_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0", "c", 1, 0, e);
			}
			// Reified annotations
			final Object location;
			try {
				// Index 0 is safe here because the name check above forces exactly one annotation
				// name, and the assert ties the AST array to the same length.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0", "silver:core:location", e);
			}
			
			// The rebuilt node goes through the two-argument constructor, so it gets a null origin
			// and isUniqueInvocation set to false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0(c, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0 constructDirect(Object[] children, Object[] annos) {
			// Assuming that children and annos are not null (also that annos is not
			// empty).
			int counter = 0;
			// Each array holds one entry. The counter is reset to 0 because children and
			// annotations are indexed separately.
			final Object c = children[counter];
			counter++;
			
			counter = 0;
			final Object location = annos[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0(c, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
		@Override
		public String getTypeUnparse() { return " => top::Constant_c ::= c::HexConstantLL_t ";}
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final NodeFactory<NConstant_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstant_c> {
		/**
		 * originCtx is ignored. children[0] becomes c and annotations[0] becomes the location.
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0(children[0], annotations[0]);
		}
		/**
		 * A curried type: a function over one HexConstantLL_t child with a location annotation of
		 * type Location, yielding Constant_c.
		 */
		public final AppTypeRep getType() { return
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
			new FunctionTypeRep(1, new String[]{"location"}),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantLL_t")),
			new BaseTypeRep("silver:core:Location")),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_622_0"; }
	}
	
	static void initProductionAttributeDefinitions() {
		// The ast equation builds realConstant(hexIntegerConstant(lexeme, false,
		// longLongIntSuffix, loc), loc). childAsIs(0) reads the token directly, and its lexeme is
		// passed through unchanged.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return new PrealConstant(false,
				new PhexIntegerConstant(false,
				 ((THexConstantLL_t) context.childAsIs(0)).lexeme // lexeme
				, Boolean.valueOf(false), new PlongLongIntSuffix(false), // suffix
				// this is actually a location thunk...
				
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// When forced, this thunk takes the term that was decorated and reads its
					// location annotation. The location is therefore looked up only if a consumer
					// asks for it, not when ast is computed.
					return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (DecoratedNode) context))).getAnno_silver_core_location();
				}})
				 // location unified to type Thunk<silver:core:Location>
				)
				, 
				// this is actually a location thunk...
				
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// A second, identical thunk supplies the same location to the outer real
					// constant.
					return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (DecoratedNode) context))).getAnno_silver_core_location();
				}})
				 // location unified to type Thunk<silver:core:Location>
				)
				;
			}
		};
	
	}
}
