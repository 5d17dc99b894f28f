/*
 * Represents one tree node for the assignment-operator form '/=', holding one child of type
 * THostDivAssign_t and a location annotation. The one attribute defined for it is ast, which
 * builds a PdivEqExpr from the leftExpr, rightExpr and exprLocation values that the enclosing node
 * passes down. Attribute definitions live in static arrays shared by every instance, so
 * initProductionAttributeDefinitions must run before decoration reads synthesizedAttributes; until
 * then each slot is null. Nodes are built by the constructors, by Factory.invoke from positional
 * arrays, or by Prodleton.reify, which first checks the result type, the child count and the
 * annotation names of an AST.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivEqExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0 extends NAssignOp_c{
	/**
	 * Count of local attributes, taken from the shared Init counter; it sizes every per-local
	 * array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0;
	/**
	 * Index of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {null};
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count; initProductionAttributeDefinitions
	 * fills only the ast slot, so other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];
	/**
	 * One row for the single child; rows are not filled here, so getChildInheritedAttributes(0)
	 * returns null unless set elsewhere.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The entry -1 is for the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either the unevaluated value passed in or, after getChild__G_0 runs once, the demanded
	 * result.
	 */
	private Object child;
	
	/**
	 * The origin argument is neither stored nor passed to the superclass; only isUniqueInvocation
	 * and location reach NAssignOp_c.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0 (final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}
	/**
	 * Constructors without isUniqueInvocation pass false, and those without origin pass null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0 (final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0 (final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0 (final Object child, final Object location) {
		this(null, child, location);
	}
	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip
	 * re-evaluation; a value of another type fails the cast with ClassCastException.
	 */
	public final THostDivAssign_t getChild__G_0() {
		THostDivAssign_t result = (THostDivAssign_t) Util.demand(child);
		child = result;
		return result;
	}
	/**
	 * Only index 0 is valid; any other index yields null rather than an exception.
	 */
	public Object getChild(int index){
		switch(index) {
		case 0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored field as is, so the result is unevaluated before the first getChild__G_0
	 * call and the demanded value after it.
	 */
	public Object getChildLazy(int index){
		switch(index) {
		case 0:
			return child;
		default:
			return null;
		}
	}
	/**
	 * There are no child decoration sites, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * The index comes from Init constants; an undefined slot gives null.
	 */
	public Lazy getSynthesized(int index){
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key){
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key){
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating yields this same node, since decoration state is kept in the DecoratedNode and
	 * not here.
	 */
	public Node evalUndecorate(DecoratedNode context){
		return this;
	}
	/**
	 * Returns false, so callers are not expected to call evalForward, which throws if they do.
	 */
	public boolean hasForward(){
		return false;
	}
	public Node evalForward(DecoratedNode context){
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key){
		return localIsForward[key];
	}
	public Lazy getLocal(int key){
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key){
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index){
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}

	/**
	 * Writes into the static array, so the definition applies to all instances of this class at
	 * once.
	 */
	static void initProductionAttributeDefinitions(){
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Each argument is a lazy reference to an inherited attribute of the context, so
				// the left and right expressions and the location are evaluated only when
				// PdivEqExpr demands them.
				return new PdivEqExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0> {
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0 reify(final NAST origAST, 
				final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the name check below covers the count
			// in either case.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			Object child;
			Object location;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			// Fails unless the requested type unifies with AssignOp_c. For example, asking for a
			// Location would throw before any child is examined.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			
			// Exactly one child AST is accepted; for instance, two children give "expected 1
			// child(ren), but got 2".
			if (childASTs.length != 1)
				throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			// Names must match in content and order; an empty array reports "but got none".
			String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			child = null;
			try {
			// The child is rebuilt as a HostDivAssign_t; a failure is wrapped with the production
			// name, child name _G_0, a count of 1 and index 0 to locate it.
			child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDivAssign_t"), childASTs[0]);
			}  catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0", "_G_0", 1, 0, e);
			}
			
			location = null;
			try {
			// Index 0 exists because the name check above required exactly one annotation name.
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}  catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0", "silver:core:location", e);
			}
			
			
			// The two-argument constructor leaves origin null and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0(child, location);
		}
		/**
		 * Children and annotations are read positionally from separate arrays, so counter is reset
		 * to 0 before reading annos; each array needs at least one entry or indexing throws.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0(child, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0";
		}
		public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return NAssignOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text used when this production is shown to users, with '/=' as the only
			// child.
			return " => top::AssignOp_c ::= '/=' ";
		}
		public int getChildCount(){
			return 1;
		}
		public int getAnnoCount(){
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NAssignOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAssignOp_c> {
		/**
		 * originCtx is ignored; children[0] becomes the child and annotations[0] the location.
		 */
		public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// The nested applications read as a function whose positional argument is
			// HostDivAssign_t and whose named location annotation is a Location, returning
			// AssignOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDivAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0";
		}
	}
}
