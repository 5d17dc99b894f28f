/*
 * Represents an Expr_c tree node with three children (a TypeNames_NEVER_t terminal, a TypeNames_c
 * subtree and a closing-curly terminal) plus a location annotation, and defines the attributes
 * evaluated on it. Its only attribute definition is the ast synthesized attribute, which always
 * yields an error expression whose single message says this placeholder should not appear in the
 * tree, located where the decorated term sits. The child getters force lazily held children and
 * cache the forced value back into their fields. The nested Prodleton rebuilds the node from a
 * reflected AST after checking type, arity and annotations, and the nested Factory builds it from
 * plain child and annotation arrays.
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0 extends NExpr_c
{
	/**
	 * Child index constants run opposite to their suffixes: _G_2 is position 0 (the never
	 * terminal), _G_1 is position 1 (TypeNames_c) and _G_0 is position 2 (the curly), and every
	 * switch and array below indexes by these values.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only the TypeNames_c slot names a nonterminal type; the two terminal slots hold null.
	 */
	public static final String childTypes [] = {null /* NEVER */, "edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c",
		null /* CURLY */};

	/**
	 * Sizes every per-local array below, so they all share one index space of local attribute
	 * numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0;

	// The occurs_local array holds the name of each local attribute,
	// indexed by local attribute number.
	public static final String occurs_local[] = new String[num_local_attrs];

	/**
	 * Shared by all instances and filled once by initProductionAttributeDefinitions, keyed by
	 * synthesized attribute index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inner array per child position; only position 1 is allocated, so lookups for the
	 * terminal positions return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	
	static
	{
		// Sized by the TypeNames_c nonterminal's inherited attribute count because that child is
		// the only one that is decorated.
		childInheritedAttributes[i__G_1] = new Lazy[NTypeNames_c.num_inh_attrs];
	}

	/**
	 * Every child position holds -1, one entry per child.
	 */
	public static final int childInhContextTypeVars[] = {-1, -1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever was passed in, possibly an unevaluated thunk, and is
	 * overwritten by its forced value on first getChild access.
	 */
	private Object neverChild;
	private Object typeNamesChild;
	private Object curlyChild;

	/**
	 * The primary constructor; origin is accepted but not stored here, and only the uniqueness
	 * flag and location go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object neverChild, final Object typeNamesChild, final Object curlyChild, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.neverChild = neverChild;
		this.typeNamesChild = typeNamesChild;
		this.curlyChild = curlyChild;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0(final NOriginInfo origin, final Object neverChild, final Object typeNamesChild, final Object curlyChild, final Object anno_silver_core_location) {
		this(origin, false, neverChild, typeNamesChild, curlyChild, anno_silver_core_location);
	}

	/**
	 * Passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0(final boolean isUniqueInvocation, final Object neverChild, final Object typeNamesChild, final Object curlyChild, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, neverChild, typeNamesChild, curlyChild, anno_silver_core_location);
	}

	/**
	 * Uses a null origin and a false uniqueness flag by chaining through the origin-taking
	 * overload.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0(final Object neverChild, final Object typeNamesChild, final Object curlyChild, final Object anno_silver_core_location) {
		this(null, neverChild, typeNamesChild, curlyChild, anno_silver_core_location);
	}

	/**
	 * Forces the stored child with Util.demand and stores the result back, so later calls skip
	 * re-evaluation; the cast fails if the forced value is not of the expected terminal type.
	 */
	public final TTypeNames_NEVER_t getChild__G_2() {
		final TTypeNames_NEVER_t result = (TTypeNames_NEVER_t) Util.demand(neverChild);
		neverChild = result;
		return result;
	}

	public final NTypeNames_c getChild__G_1() {
		final NTypeNames_c result = (NTypeNames_c) Util.demand(typeNamesChild);
		typeNamesChild = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(curlyChild);
		curlyChild = result;
		return result;
	}

	/**
	 * Maps an index from 0 to 2 to its forcing getter; any other index falls through to null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i__G_2: return getChild__G_2();
			case i__G_1: return getChild__G_1();
			case i__G_0: return getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the stored child without forcing it, which may be a thunk or an already cached
	 * value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_2: return neverChild;
			case i__G_1: return typeNamesChild;
			case i__G_0: return curlyChild;
		}
		return null;
	}

	/**
	 * No child position has a decoration site, whatever the index.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Builds a fresh node in which only the TypeNames_c child is replaced by its undecorated form
	 * from the context; the two terminals and the location are reused unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0(neverChild, context.childUndecoratedLazy(i__G_1), curlyChild, anno_silver_core_location);
	}

	/**
	 * Paired with evalForward, which throws if called, so callers must check this first.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	// The getNameOfLocalAttr method returns the name of a local attribute,
	// given an index in the range [0, num_local_attrs).
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0"; }

	/**
	 * A new BaseTypeRep is returned on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}

	/**
	 * Must run before any node is decorated, since synthesizedAttributes is empty until then.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;
				// The result is a PerrorExpr holding a one-element list with a single Perr; the
				// message text is built by appending two strings through the String semigroup, and
				// both the message location and the expression location are computed lazily from
				// the term that was decorated.
				return
					new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Looks up the undecorated term behind the context and reads its
							// location annotation; the identical thunk below repeats this for the
							// outer expression.
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					} ), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Internal Error. "), new StringCatter("Placeholder for TypeNames_c should not appear in the tree.") }, null);
						}
					} )), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					} ) );
			}
		};
	}

	/**
	 * Reflection support: rebuilds a node of this production from a generic AST and exposes its
	 * child count, annotation count and type signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String annotationNames[], final NAST annotationASTs[]) {
			// Annotation names and their ASTs are parallel arrays, so index 0 of each must refer
			// to the same annotation.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// Rejects the request when the expected result type cannot unify with Expr_c, before
			// any child is touched.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0 AST.");
			// Exactly three children are required; for example a two-child AST fails here with
			// "expected 3 child(ren), but got 2."
			if(childASTs.length != 3) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0 expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { "silver:core:location",  };
			// The names must equal exactly the single name silver:core:location, in order, so an
			// extra or missing annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object neverChild = null;
			Object typeNamesChild = null;
			// Each child is reified against its declared type; a failure is rethrown with the
			// child name, the total count 3 and the child position so the trace points at the
			// offending child.
			try { neverChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[i__G_2]); } catch(final common.exceptions.SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0", "_G_2", 3, 0, e); }
			Object curlyChild = null;
			try { typeNamesChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[i__G_1]); } catch(final common.exceptions.SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0", "_G_1", 3, 1, e); }
			Object anno_silver_core_location = null;
			try { curlyChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[i__G_0]); } catch(final common.exceptions.SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0", "_G_0", 3, 2, e); }
			// The location annotation is reified last as a Location value, with its own trace
			// exception type on failure.
			try { anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(final common.exceptions.SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0", "silver:core:location", e); }
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0(neverChild, typeNamesChild, curlyChild, anno_silver_core_location);
		}

		// Builds a node directly from arrays of children and annotations
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0 constructDirect(final Object[] children, final Object[] annotations) {

			// Children are read positionally in constructor order: never terminal, TypeNames_c,
			// then curly; the array must hold at least three entries.
			int counter = 0;
			final Object neverChild = children[counter];
			counter++;
			final Object typeNamesChild = children[counter];
			counter++;
			final Object curlyChild = children[counter];
			counter++;

			// The counter restarts because annotations come from a separate array; only index 0 is
			// read.
			counter = 0;
			final Object anno_silver_core_location = annotations[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0(neverChild, typeNamesChild, curlyChild, anno_silver_core_location);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0"; }
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
			return NExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature showing the three child symbols and the Expr_c result.
			return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c '}' ";
		}
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single shared Prodleton instance is returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NExpr_c> {
		/**
		 * Takes children 0 to 2 and annotation 0 by position; originCtx is not passed to the node.
		 */
		public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0(children[0], children[1], children[2], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Builds a function type of three positional parameters plus one named location
			// parameter, applied in turn to the three child types and Location, with Expr_c as the
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location",  }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}

		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_238_0"; }
	}
	/**
	 * Shared factory instance, typed against the Expr_c nonterminal so callers can build this node
	 * without naming the class.
	 */
	public static final NodeFactory<NExpr_c> factory = new Factory();

}
