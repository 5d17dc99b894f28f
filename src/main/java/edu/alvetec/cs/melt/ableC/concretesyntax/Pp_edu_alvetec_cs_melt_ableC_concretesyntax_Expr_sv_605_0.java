/*
 * Represents one parse-tree node for a constant written as a single octal-literal token, and turns
 * it into an abstract-syntax real-constant wrapping an integer constant with a long suffix. Each
 * instance holds only its lazily supplied token child and its location annotation. All attribute
 * definitions live in static Lazy tables shared by every instance and are indexed by attribute
 * number. The tables are filled by initProductionAttributeDefinitions, and the accessor overrides
 * simply read them. The nested Prodleton rebuilds instances from reflected ASTs after validation,
 * and Factory builds them from positional argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0 extends NConstant_c {
	public static final int i_c = 0;
	/**
	 * One entry per child; the null element is this production's only child slot at index i_c.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
	/**
	 * One row per child, so its length must stay equal to the child count of 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites= new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
	public static final boolean[] localIsForward= new boolean[num_local_attrs];
	/**
	 * Parallel to childTypes; -1 is the one entry for the single child.
	 */
	public static final int[] childInhContextTypeVars= new int[]{-1};
	public static final int[] localInhContextTypeVars= new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or, after getChild_c has run, the demanded token itself.
	 */
	private Object child_c;
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object silverCoreLocation) {
		super(isUniqueInvocation, silverCoreLocation);
		this.child_c = c_c;
	}
	/**
	 * Index i_c yields the forced child and any other index yields null rather than throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_c:
				return this.getChild_c();
			default:
				return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored field without forcing it, so callers may get a
	 * thunk.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_c:
				return this.child_c;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index falls through to null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
				return null;
		}
	}
	
	/**
	 * The null literal can only match the NOriginInfo overload, so this path ends with origin null
	 * and isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0(final Object c_c, final Object silverCoreLocation) {
		this(null, c_c, silverCoreLocation);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0(final boolean isUniqueInvocation, final Object c_c, final Object silverCoreLocation) {
		this(null, isUniqueInvocation, c_c, silverCoreLocation);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0(final NOriginInfo origin, final Object c_c, final Object silverCoreLocation) {
		this(origin, false, c_c, silverCoreLocation);
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Forces the child on first use and then overwrites the field with the result, so later calls
	 * skip Util.demand. A thunk that yields a different node type fails here with a
	 * ClassCastException.
	 */
	public final TOctConstantUL_t getChild_c() {
		final TOctConstantUL_t result = (TOctConstantUL_t) Util.demand(this.child_c);
		
		// Update child to point to cached value
		this.child_c = result;
		return result;
	}
	
	
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * The node has no decorated state of its own to strip, so undecorating returns the same
	 * instance.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
	
		return this;
	}
	
	/**
	 * Keep this consistent with evalForward, which throws if it is ever reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only when a caller ignores hasForward returning false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0 erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0";
	}
	
	/**
	 * Builds a fresh type object on each call, fixed to the Constant_c nonterminal.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	
	/**
	 * Writes into the shared static tables, so it must run before any instance's ast attribute is
	 * demanded. It defines only the ast synthesized attribute, and other slots stay null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Reads the token's lexeme from the undecorated child, wraps it in an integer
				// constant that carries a long-int suffix, and wraps that again in a real
				// constant. Both nodes get their location through separate thunks that look up the
				// location annotation on the term that was decorated, so no location is computed
				// unless requested.
				return new PrealConstant(false, new PintegerConstant(false, ((TOctConstantUL_t) context.childAsIs(i_c)).lexeme, true /* boxed */, new PlongIntSuffix(false), new common.Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } } )), new common.Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } } ));
			}
		};
		
		
	}
	/** Gets access to the RTTIManager.Prodleton for this production. **/
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0> prodleton = new Prodleton();
	
	/**
	 * Carries runtime type information for this production and lets reflection rebuild instances
	 * from AST values.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0> {
		public Prodleton() {
			
		}
		
		/**
		 * Validates in a fixed order: result type, then child count, then annotation names, and
		 * only after that reifies the child and then the location. A bad child is reported as a
		 * ChildReifyTraceException and a bad location as an AnnotationReifyTraceException, each
		 * keeping the cause.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int silverCoreLocationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares order and length, so an empty array or any extra annotation
			// is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_c = null;
			try {
				c_c = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantUL_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0", "c", 1, 0, e);
			}
			Object silverCoreLocation = null;
				try {
					silverCoreLocation = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[silverCoreLocationIndex]);
				} catch (final SilverException e) {
					throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0", "silver:core:location", e);
				}
			// Uses the two-argument constructor, so a reified node always has null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0(c_c, silverCoreLocation);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0 constructDirect(final Object[] children, final Object[] annos) {
			
			// Children and annotations are separate arrays, so the counter is reset to 0 before
			// the annotations are read. With one child and one annotation, both reads use index 0.
			int counter = 0;
			Object c_c = children[counter];
			counter++;
			counter = 0;
			Object silverCoreLocation = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0(c_c, silverCoreLocation);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Human-readable signature: one child c of token type OctConstantUL_t producing a
			// Constant_c.
			return " => top::Constant_c ::= c::OctConstantUL_t ";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
	  	public String[] getOccursInh() {
	  		return occurs_inh;
	  	}
	  		
	  	@Override
	  	public String[] getChildTypes() {
	  		return childTypes;
	  	}
	  	@Override
	  	public Lazy[][] getChildInheritedAttributes() {
	  		return childInheritedAttributes;
	  	}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared stateless factory for building nodes from argument arrays.
	 */
	public static final NodeFactory<NConstant_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NConstant_c> {
		public Factory() { super(); }
			
		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// The origin context is not passed on; only the first child and the first annotation
			// are used.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The nested applications apply a function type that has the named parameter location
			// to, in turn, the child type OctConstantUL_t, the Location annotation type and the
			// result type Constant_c, matching getTypeUnparse.
			return
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(
								1,
								new String[] { "location" }
							),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantUL_t")
						),
						new BaseTypeRep("silver:core:Location")
					),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c")
				);
		}
	
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_605_0";
		}
	}
}
