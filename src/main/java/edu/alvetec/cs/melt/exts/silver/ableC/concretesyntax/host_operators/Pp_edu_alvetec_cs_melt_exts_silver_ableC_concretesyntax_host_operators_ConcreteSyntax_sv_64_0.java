/*
 * Represents the '-' alternative of the additive-operator nonterminal: a node with one minus-token
 * child and a location annotation that never forwards. Static tables indexed by attribute number
 * hold definitions shared by every instance, and initProductionAttributeDefinitions must have run
 * before its one synthesized attribute, the ast, is demanded. That attribute builds a subtraction
 * expression from the leftExpr, rightExpr and exprLocation values the enclosing node supplies as
 * inherited attributes. Nodes come from the constructors, from Factory.invoke, from
 * Prodleton.constructDirect, or from Prodleton.reify, which checks an AST value's type, child
 * count and annotation names before converting its parts.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsubExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAdditiveOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production for edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0
 * 
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 extends NAdditiveOp_c {
	/**
	 * Index of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public static final String childTypes [] = new String [] {null};
	/**
	 * The local-attribute count sizes every per-local array below, so valid local keys run from 0
	 * to num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Synthesized definitions shared by all instances, indexed by the nonterminal's attribute
	 * numbering; slots not filled in initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes =
		new Lazy [NAdditiveOp_c.num_syn_attrs];

	/**
	 * One row for the single child; nothing in this class fills it, so the row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = 
		new Lazy[1][];

	public static final Lazy[] localAttributes = 
		new Lazy [num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = 
		new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = 
		new Lazy [NAdditiveOp_c.num_inh_attrs];

	/**
	 * Defaults to all false, so getLocalIsForward reports no local as a forward.
	 */
	public static final boolean[] localIsForward = new boolean [num_local_attrs];
	/**
	 * Holds -1 for the only child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 /*_G_0*/};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	
	// Child Variables
	private Object child;

	// Constructor
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0(final NOriginInfo _origin, boolean isTopNode, Object child, Object location) {
	// Only isTopNode and location reach the superclass; _origin is not stored.
	super(isTopNode, location);
	this.child = child;

	}

	/**
	 * Defaults isTopNode to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0(final NOriginInfo _origin, Object child, Object location) {
	this(_origin, false, child, location);
	}

	/**
	 * Defaults the origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0(boolean isTopNode, Object child, Object location) {
	this(null, isTopNode, child, location);
	}

	/**
	 * Defaults both, giving a non-top node with no origin; reify, constructDirect and the Factory
	 * all use this form.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0(Object child, Object location) {
	this(null, child, location);
	}

	// Child accessor methods
	/**
	 * @return child of type THostMinus_t
	 */
	public final THostMinus_t getChild__G_0() {
		THostMinus_t result;
		// Util.demand forces the stored value; a value that is not a THostMinus_t fails the cast
		// with ClassCastException.
		result = (THostMinus_t)Util.demand(child);
		// Writing the forced value back means later calls skip evaluation and getChildLazy then
		// returns the demanded token.
		child = result;
		return result;
	}

	public Object getChild(int index) {
		switch(index) {
			case 0: return this.getChild__G_0();
			// Any index other than 0 yields null rather than an exception.
			default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
			// Returns the field without forcing it, so callers may get either the pending value or
			// the cached result.
			case 0: return this.child;
			default: return null;
		}
	}
	public Lazy getChildDecSite(int index) {
		switch(index) {
			// No child has a decoration site, so every index returns null.
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	// Attribute accessor methods

	public Lazy getSynthesized(int index) {
		// Reads the shared static table; an index of num_syn_attrs or more throws
		// ArrayIndexOutOfBoundsException.
		return this.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0.localInheritedAttributes[key]; };
	public Lazy[] getChildInheritedAttributes(int key) { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0.childInheritedAttributes[key]; }
	public Node evalUndecorate(DecoratedNode context) {
		// Returns the node itself.
		return this;
	}
	public boolean hasForward() {
		// Because this is false, evalForward is not expected to be reached.
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		// Fails loudly if a caller asks for a forward anyway.
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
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
		return this.num_local_attrs ;
	}
	public final String getNameOfLocalAttr(int index) {
		return this.occurs_local[index];
	}
	
	public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0"; }
	public final TypeRep getType() {
		// Builds a new type object on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
	}
	// Initialize Attribute Definition Functions

	// Lazy version of Attribute Definition 
	// => top::AdditiveOp_c ::= '-'
	static void initProductionAttributeDefinitions(){
	// Fills the ast slot; each evaluation builds a new PsubExpr whose three operands are lazy
	// references to the context's inherited attributes, so the operand expressions are not
	// evaluated while the node is built.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// silver:langutil:ast@ 
				return new PsubExpr(false, 
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c), 
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c), 
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c));
			}
		};

		
	}
	/**
	 * {@link Prodleton} for ST:
	 * edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0
	 * <p>
	 * Type signature:
	 * <pre>
	 * &nbsp;&nbsp;&nbsp;&nbsp;_G_0::edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostMinus_t ::= (silver:core:Location)
	 * </pre>
	 * @see RTTIManager
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0> prodleton = new Prodleton();
	/**
	 * Runtime type information for this production, used to rebuild a node from a generic AST
	 * value and to report its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise mismatched arrays surface
			// later as index errors or the name check below.
			assert(annotationNames.length == annotationASTs.length);
			int annotationIndex = 0;
			
			final common.TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
			// Unification lets a caller ask for a more general result type, but any type that
			// cannot unify with AdditiveOp_c raises a SilverError.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 AST.");
			
			// Exactly one child AST is accepted; zero or two raise a SilverError.
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 expected 1 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Names must match in count and order, so an empty array fails with a message
			// reporting "none", and only the single location name passes.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object child = null;
			Object location = null;
			// The child is reified as the minus-token type; a failure is rethrown wrapped with the
			// production and child names so the error shows where in the tree it arose.
			try { child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostMinus_t"), childASTs[0]); } catch(SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0", "_G_0", 1, 0, e); }
			// The earlier name check ensures exactly one annotation AST is present at index 0.
			try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0", "silver:core:location", e); }
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0(child, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 constructDirect(Object[] children, Object[] annos) {
			int counter;
			Object child;
			Object location;
			
			counter = 0;
			child = children[counter];
			++counter;
			
			// The counter restarts at 0 because annotations are numbered separately from children.
			counter = 0;
			location = annos[counter];
			++counter;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0(child, location);
		}
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0"; }
		/**
		 * Links this production to its nonterminal's runtime information.
		 */
		public RTTIManager.Nonterminalton<NAdditiveOp_c> getNonterminalton() { return NAdditiveOp_c.nonterminalton; }
		/**
		 * The production's signature as text, a left-hand AdditiveOp_c over a literal '-'.
		 */
		public String getTypeUnparse() { return " => top::AdditiveOp_c ::= '-' "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		/**
		 * The name list is reached through this class but is not declared in it.
		 */
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0.childInheritedAttributes; }
	}
	@Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0> getProdleton() { return prodleton; }

	/**
	 * Factory for Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 nodes.
	 */
	public static final NodeFactory<NAdditiveOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAdditiveOp_c> {
		/**
		 * The origin context is ignored; only the first child and the first annotation are used.
		 */
		public final NAdditiveOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0(children[0], annotations[0]);
		}
		/**
		 * A curried type: a function of one positional argument plus a named location parameter,
		 * applied to the token type, then to Location, and yielding AdditiveOp_c.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostMinus_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c")); }
		public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0"; }
	}
}
