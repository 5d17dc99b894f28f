/*
 * Defines one parser production for the relational-operator nonterminal that matches the single
 * greater-than-or-equal token and carries a location annotation. Its only synthesized definition
 * builds the host abstract-syntax node PgteExpr from the left operand, right operand and location
 * that the enclosing node supplies as inherited attributes. The production never forwards. The
 * nested Prodleton rebuilds instances from reflected ASTs after checking type, child count and
 * annotation names, while Factory builds them from plain argument arrays. The static attribute
 * tables are shared by every instance and are filled by initProductionAttributeDefinitions.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgteExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NRelationalOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0 extends NRelationalOp_c {

	/**
	 * Index of the token child, used by Factory to pick it out of its children array.
	 */
	public final static int i__G_0 = 0;
	public final static String[] childTypes = new String[1];



	/**
	 * Hands the flag and location annotation to the superclass and keeps the child as given,
	 * possibly unevaluated, until getChild__G_0 forces it.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0(NOriginInfo origin, boolean isUniqueInvocation, Object child0, Object anno2) {
		super(isUniqueInvocation, anno2);
		this.child = child0;
	}
	/**
	 * The remaining constructors default the uniqueness flag to false and the origin to null, then
	 * delegate here or to the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0(NOriginInfo origin, Object child0, Object anno2) {
		this(origin, false, child0, anno2);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0(boolean isUniqueInvocation, Object child0, Object anno2) {
		this(null, isUniqueInvocation, child0, anno2);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0(Object child0, Object anno2) {
		this(null, child0, anno2);
	}

	/**
	 * Holds the token child either as received or, after the first typed access, as the forced
	 * value.
	 */
	private Object child;
	public final THostGreaterThanEqual_t getChild__G_0() {
		// Forces the stored value and writes the result back, so later calls return it directly; a
		// value of another type fails here with a ClassCastException.
		THostGreaterThanEqual_t localChild = (THostGreaterThanEqual_t)Util.demand(child);
		child = localChild;
		return localChild;

	}
	@Override
	public Object getChild(int index) {
		// Index 0 is the only child; any other index yields null rather than throwing.
		switch(index) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		// Returns the stored child without forcing it, unlike getChild.
		switch(index) {
		case 0: return child;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers; only the ast slot is set in this
	 * class, and that happens in initProductionAttributeDefinitions.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NRelationalOp_c.num_syn_attrs];
	/**
	 * One row for the single child; no row is filled in this class, so it holds no
	 * inherited-attribute definitions for that child.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];

	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

	/**
	 * Takes no children from the context, so undecorating returns this same node.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if something calls it despite hasForward returning false; it throws instead of
	 * building a forward.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0 erroneously claimed to forward");
	}

	/**
	 * Local-attribute count comes from the shared Init table, and each local array below is sized
	 * by it.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0;
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NRelationalOp_c.num_inh_attrs];

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final static String[] occurs_local = new String[num_local_attrs];

	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; };

	/**
	 * Each row stays null here, since no local attribute gets inherited definitions in this class.
	 */
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0"; }

	/**
	 * Reports the nonterminal type, not the production, and builds a new type object on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
	}

	/**
	 * Holds -1 for the one child, one entry per child.
	 */
	public static final int childInhContextTypeVars[] = new int[] { -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	/**
	 * Installs the ast definition into the shared table; until it runs, getSynthesized for the ast
	 * index returns null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context
					) {
				// originCtx is read here but the constructor call below does not use it.
				OriginContext originCtx = context.originCtx;
				// The operands and location are not computed here; each is passed through
				// contextInheritedLazy with its Init index, and the token child itself is never
				// consulted.
				return new PgteExpr(
					false
					,context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c)
					,context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c)
					,context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c)
				);
			}
		};
	}

	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0> {
		/**
		 * Rebuilds a node from reflected ASTs, so it must reject input that does not fit this
		 * production's shape; the assertion is checked only when Java assertions are enabled.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
			// Unification against RelationalOp_c lets a caller request this nonterminal or a
			// compatible type variable; any other result type stops here.
			if(!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + (resultType.toString()) + ", but found " + (givenType.toString()) + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0 AST.");
			}

			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares length and order, so an extra or differently named annotation
			// fails; for example a two-name array whose first entry is silver:core:location is
			// still rejected.
			String[] expectedAnnotationNames = {"silver:core:location"};
			if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0 expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
			}

			Object child0 = null;
			try {
				// A failure to reify the child is rethrown with the production name, the child
				// name _G_0, the child count 1 and the child index 0, so the trace points at this
				// position.
				child0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostGreaterThanEqual_t"), childASTs[0]);
			} catch(SilverException _e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0", "_G_0", 1, 0, _e);
			}

			Object anno2 = null;
			try {
				// The annotation is reified as a Location from the first annotation AST, which the
				// name check above guarantees is the location one.
				anno2 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException _e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0", "silver:core:location", _e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0(
				/* child0 */ child0
				,
				/* anno2 */ anno2
			);
		}

		/**
		 * Reads children and annotations from separate arrays, each from index 0; extra entries
		 * are ignored and an empty array throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object child0 = children[counter];
			counter++;
			// The counter restarts because annotations are indexed independently of children.
			counter = 0;
			Object anno2 = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0(
				/* child0 */ child0
				,
				/* anno2 */ anno2
			);
		}

		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0"; }
		public RTTIManager.Nonterminalton<NRelationalOp_c> getNonterminalton() { return NRelationalOp_c.nonterminalton; }
		/**
		 * Signature text shown for this production: a RelationalOp_c built from the '>=' token.
		 */
		public String getTypeUnparse() { return " => top::RelationalOp_c ::= '>=' "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0.childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0.prodleton;
	}

	/**
	 * Shared factory that builds this production from argument arrays without the checks reify
	 * performs.
	 */
	public final static NodeFactory<NRelationalOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NRelationalOp_c> {
		@Override
		public final NRelationalOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the child at i__G_0 and the first annotation; the origin context passed in is
			// not used.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0(
				/*child0 =*/ children[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0.i__G_0]
				,
				/*anno2 =*/ annotations[0]
			);
		}
		@Override
		public final AppTypeRep getType() {
			// Nests applications so the function type is applied to the token type, then the
			// Location type, then the result type; the string array names the location annotation.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostGreaterThanEqual_t")),  new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0";
		}
	}
}
