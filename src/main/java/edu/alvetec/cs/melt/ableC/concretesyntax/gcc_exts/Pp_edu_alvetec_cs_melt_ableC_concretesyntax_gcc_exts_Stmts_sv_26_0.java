/*
 * Implements one grammar production that turns a nested function definition child into a block
 * item carrying a location annotation. Its only defined synthesized attribute, ast, wraps the
 * child's ast in a function declaration statement and returns it as a one-element list. Attribute
 * tables are static and shared by every instance, and initProductionAttributeDefinitions fills
 * them. The child is stored as given and forced on first access. The nested Prodleton rebuilds
 * instances from reflected ASTs after checking type, arity and annotations, while Factory builds
 * them straight from argument arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDeclStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItem_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0 extends NBlockItem_c {

	// Child
	public static final int i_d = 0;

	// Typereps
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:NestedFunctionDefinition_c" };

	// Local
	// occurs_local
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0;
	/**
	 * Indexed by local attribute number, like the other local tables below, and read by
	 * getNameOfLocalAttr; all are sized from the same count, so a key valid for one is valid for
	 * all.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

// Attr store

	// Synthesized
	public static final Lazy[] synthesizedAttributes = new Lazy[NBlockItem_c.num_syn_attrs];

	// Inherited
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Slot 0 matches i_d, and it is sized by the child nonterminal's inherited attribute
		// count, not by BlockItem_c's.
		childInheritedAttributes[0] = new Lazy[NNestedFunctionDefinition_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized for BlockItem_c's inherited attributes, although hasForward reports no forward for
	 * this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockItem_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Child fields
	// Child field for d
	private Object child_d;

	/**
	 * Single shared reflection handle returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0> prodleton = new Prodleton();

	public static final NodeFactory<NBlockItem_c> factory = new Factory();

// Child access, in occurnum order
	// Child access for d
	public final NNestedFunctionDefinition_c getChild_d() {
		// Util.demand resolves whatever was stored, thunk or value; the cast throws
		// ClassCastException if the result is not a NestedFunctionDefinition_c.
		NNestedFunctionDefinition_c result = (NNestedFunctionDefinition_c) Util.demand(child_d);
		// Writing the resolved node back means later calls skip re-evaluation and return the same
		// object.
		child_d = result;
		return result;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0(NOriginInfo origin, boolean isUniqueInvocation, Object c_d, Object a_silver_core_location) {
		// Only the uniqueness flag and location annotation go to the superclass; the child is kept
		// locally.
		super(isUniqueInvocation, a_silver_core_location);
		child_d = c_d;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0(NOriginInfo origin, Object c_d, Object a_silver_core_location) {
		this(origin, false, c_d, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0(boolean isUniqueInvocation, Object c_d, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_d, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0(Object c_d, Object a_silver_core_location) {
		this(null, c_d, a_silver_core_location);
	}

	@Override
	public Object getChild(int index) {
		// Index 0 is the only child; any other index yields null rather than an exception.
		switch (index) {
		case 0:
			return this.getChild_d();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			// Unlike getChild, this returns the stored value without forcing it, so an unevaluated
			// child stays unevaluated.
			return this.child_d;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		// No child has a declaration site here, so every index returns null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

// Access occurs local and forward
	@Override
	public Lazy getSynthesized(int index) {
		// Index is a BlockItem_c synthesized attribute number; the slot stays null unless
		// initProductionAttributeDefinitions assigned it, and only ast is assigned.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds the node from the undecorated form of child 0 and the same location, going
		// through the two-argument constructor so the origin is null and the invocation is not
		// marked unique.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Because this is false, callers should never reach evalForward, which only throws.
		return false;
	}

	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c");
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Must run before any ast is demanded on an instance, otherwise getSynthesized returns a null
	 * slot for it.
	 */
	static void initProductionAttributeDefinitions() {
// Synthesized
		// Synthesized attribute definition for ast
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItem_c] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Result is the list [functionDeclStmt(d.ast)]; the child's ast is passed through
				// childDecoratedSynthesizedLazy rather than computed here, and nil ends the list
				// after the single element.
				return new ConsCell(
				new PfunctionDeclStmt(false,
					context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_NestedFunctionDefinition_c))
				,
			common.ConsCell.nil);
			}
		};
		// Synthesized attributes forwards (NONE ON THIS NODE)
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames,
				NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; the later annotation read relies on
			// the two arrays matching.
			assert (annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c");
			// Fails unless the requested result type unifies with BlockItem_c, for example a
			// request for a different nonterminal raises SilverError here.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
						+ " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0 AST.");
			}
			// Exactly one child AST is accepted; zero or two are rejected before any reification
			// work.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0 expected 1 child(ren), but got "
						+ childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares element by element, so the names must be exactly one entry,
			// silver:core:location, with no extras.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0 expected "
						+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_d = null;
			Object a_silver_core_location;
			try {
				c_d = Reflection.reify(rules,
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:NestedFunctionDefinition_c"), childASTs[0]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				// Wraps the failure with the child name d, the child count 1 and its index 0 so
				// the trace points at this child.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0", "d", 1, 0, e);
			}
			try {
				// Index 0 is the only annotation, which the name check above guarantees for
				// annotationNames.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0(c_d, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			// Children and annotations are separate arrays, so the counter is reset to 0 before
			// reading annotations; with one of each, both reads use index 0.
			Object c_d = (Object) children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = (Object) annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0(c_d, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NBlockItem_c> getNonterminalton() {
			// Links this production to the BlockItem_c nonterminal it builds.
			return NBlockItem_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the signature: a BlockItem_c built from one NestedFunctionDefinition_c
			// named d.
			return " => top::BlockItem_c ::= d::NestedFunctionDefinition_c ";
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

	/**
	 * Factory class to use when weaving in the production. An instance of this class defines the semantics of the invoke operator.
	 */
	public static final class Factory extends NodeFactory<NBlockItem_c> {
		@Override
		public final NBlockItem_c invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
			// Takes the single child and the single annotation by position; originCtx is not
			// passed to the constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of one child with a named location annotation, applied to
			// the child type, then to Location, giving BlockItem_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep(
					"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:NestedFunctionDefinition_c")), new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0";
		}
	}
}
