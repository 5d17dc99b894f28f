/*
 * Concrete-syntax node for a `break ;` jump statement that keeps its break-token and semicolon
 * children and defines one synthesized attribute, which builds an abstract-syntax break statement.
 * Instances come from the constructors, from Factory.invoke with positional arguments, or from
 * Prodleton, which either reifies them from a generic AST or builds them directly from arrays.
 * Children may be stored unevaluated; getChild forces a child and caches the result in its field.
 * Attribute lookups read static tables shared by every instance, and the `ast` entry is present
 * only after initProductionAttributeDefinitions has run.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.NodeFactory;
import common.OriginContext;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0 extends NJumpStmt_c  {

	/**
	 * Child index constants: the break token sits at index 0 and the semicolon at index 1,
	 * matching the switch cases in getChild and getChildLazy.
	 */
	public static final int i__G_1 = 0;
	public static final int i__G_0 = 1;

	// Constructor(s)
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0(final NOriginInfo origin, final boolean uniqueInvocation, final Object breakChild, final Object semiChild, final Object a_silver_core_location) {
		// The superclass receives only the uniqueInvocation flag and the location annotation; both
		// children are stored as given and may be lazy values that demand resolves later.
		super(uniqueInvocation, a_silver_core_location);
		this.breakChild = breakChild;
		this.semiChild = semiChild;
	}

	/**
	 * Delegating constructors default uniqueInvocation to false and origin to null where they are
	 * not supplied.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0(final NOriginInfo origin, final Object breakChild, final Object semiChild, final Object a_silver_core_location) { this(origin, false, breakChild, semiChild, a_silver_core_location); }

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0(final boolean uniqueInvocation, final Object breakChild, final Object semiChild, final Object a_silver_core_location) { this(null, uniqueInvocation, breakChild, semiChild, a_silver_core_location); }

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0(final Object breakChild, final Object semiChild, final Object a_silver_core_location) { this(null, breakChild, semiChild, a_silver_core_location); }

	// Child data
	private Object breakChild;
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TBreak_t getChild__G_1() {
		// demand forces the stored value, and writing it back means later calls return the cached
		// token without forcing again; the cast throws ClassCastException if the value is not a
		// TBreak_t.
		edu.alvetec.cs.melt.ableC.concretesyntax.TBreak_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TBreak_t) common.Util.demand(breakChild);
		breakChild = result;
		return result;
	}
	private Object semiChild;
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t getChild__G_0() {
		// Same force-and-cache pattern as the break child, cast to TSemi_t.
		edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t) common.Util.demand(semiChild);
		semiChild = result;
		return result;
	}
	/**
	 * Forces the selected child; an index other than 0 or 1 yields null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild__G_1();
			case 1: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing, so the result is either the original unevaluated
	 * value or the cached token if getChild already ran.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return breakChild;
			case 1: return semiChild;
			default: return null;
		}
	}
	/**
	 * Neither child has a declaration-site definition, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }

	// Synthesized data
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	/**
	 * Undecorating returns this node itself, since it does not forward.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	public boolean hasForward() { return false; }
	/**
	 * hasForward is false, so reaching this method is reported as an internal error.
	 */
	public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError( "Production " + getName() + " erroneously claimed to forward"); }

	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0"; }
	// Type representation
	public final common.TypeRep getType() { return new common.BaseTypeRep( "edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c"); }

	// Attribute definitions
	static void initProductionAttributeDefinitions() {
		// Defines `ast` for JumpStmt_c: the result is a new PbreakStmt whose origin is built from
		// this node, and neither child token is consulted.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_JumpStmt_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbreakStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false);
			}
		};
	}

	/**
	 * Single shared Prodleton instance, returned by getProdleton for every node of this
	 * production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0.Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0> {
		// Constructor of the class is implicit, don't need to declare it

		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep res, final silver.core.NAST[] children, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and annotation ASTs are paired by index, so their lengths must agree; this
			// check runs only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep given = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c");
			// The requested result type must unify with JumpStmt_c; for example, asking for a
			// different nonterminal type fails here before any child is read.
			if (!common.TypeRep.unify(res, given)) {
				throw new common.exceptions.SilverError("reify is constructing " + res.toString() + ", but found " + given.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0 AST.");
			}
			// Exactly two child ASTs are required, and the checks below index children[0] and
			// children[1].
			if(children.length != 2) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0 expected 2 child(ren), but got " + children.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// The annotation names must equal the one-element array exactly, so an empty list or
			// an extra annotation both fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object breakChild = null;
			try {
				// Each child is reified against its terminal type; a failure is rethrown with the
				// child name, child count 2 and index 0, keeping the cause.
				breakChild = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Break_t"), (children[0]));
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0", "_G_1", 2, 0, e);
			}
			Object semiChild = null;
			try {
				semiChild = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), (children[1]));
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0", "_G_0", 2, 1, e);
			}
			Object a_silver_core_location;
			try {
				// The exact-match name check above guarantees exactly one annotation AST, so index
				// 0 exists.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0", "silver:core:location", e);
			}
			// The origin records the source AST and the rules list, marked as set from
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), breakChild, semiChild, a_silver_core_location);
		}

		/**
		 * Children are read positionally: break first, then semicolon.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0 constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			// No length check is made here, so arrays shorter than two children or one annotation
			// throw ArrayIndexOutOfBoundsException.
			final Object breakChild = children[i];
			i++;
			final Object semiChild = children[i];
			i++;
			i = 0;
			// annos[0] is taken as the location annotation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0(breakChild, semiChild, annos[0]);
		}

		public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0"; }
		public final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NJumpStmt_c> getNonterminalton() { return edu.alvetec.cs.melt.ableC.concretesyntax.NJumpStmt_c.nonterminalton; }
		/**
		 * Shows the production signature: a JumpStmt_c built from the 'break' and ';' terminals.
		 */
		public final String getTypeUnparse() { return " => top::JumpStmt_c ::= 'break' ';' "; }
		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 1; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		/**
		 * Exposes the same static per-child inherited-attribute table used by instances.
		 */
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0> getProdleton() { return prodleton; }

	public final static NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NJumpStmt_c> factory = new Factory();
	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NJumpStmt_c> {
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NJumpStmt_c invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args must hold at least two entries in the same break, semicolon order.
			final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0(originCtx.makeNewConstructionOrigin(true), (Object) args[0], (Object) args[1], namedArgs[0]);
			return result;
		}

		public final common.AppTypeRep getType() {
			// Curried type: a two-argument function with a named `location` parameter, applied in
			// turn to Break_t, Semi_t and Location, with JumpStmt_c as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep( "edu:umn:cs:melt:ableC:concretesyntax:Break_t")), new common.BaseTypeRep( "edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep( "edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c"));
		}

		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0"; }
	}
	/**
	 * Count of local attributes, taken from Init; it sizes every local-attribute table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_118_0;
	/**
	 * Both child-type entries are null.
	 */
	public static final String[] childTypes = {null, null};
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of JumpStmt_c, indexed by attribute number; slots stay
	 * null until a definition is assigned.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NJumpStmt_c.num_syn_attrs];
	/**
	 * One row per child; both rows start null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One slot per inherited attribute of JumpStmt_c, returned by getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NJumpStmt_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1 as their inherited-context type-variable index.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
