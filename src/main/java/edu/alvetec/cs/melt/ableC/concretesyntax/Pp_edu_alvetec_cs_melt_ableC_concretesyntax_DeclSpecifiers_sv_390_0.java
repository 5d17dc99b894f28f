/*
 * Defines the node for a struct-declaration-list rule that joins a list `h` with one more
 * declaration `t`, carrying a `location` annotation. Children are stored unevaluated and forced on
 * first access. The one attribute equation builds `ast` by appending the children's `ast` values.
 * The nested types rebuild nodes from a reflected AST (`reify`), from plain arrays
 * (`constructDirect`) or through the shared factory. Static tables are shared by every instance
 * and are looked up by the indices `Init` assigns.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Represents the production
 * {@code top::StructDeclarationList_c ::= h::StructDeclarationList_c t::StructDeclaration_c}
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0 extends NStructDeclarationList_c {


	/**
	 * Child positions: index 0 is `h` and index 1 is `t`, matching the switch cases in getChild
	 * and the indices passed to childDecoratedSynthesizedLazy.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	/**
	 * Full type names of the children, in the same order as the child indices, so entry 0
	 * describes `h` and entry 1 describes `t`.
	 */
	public static final String[] childTypes = new String[] {
		"edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c",
		"edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c",
	};

	// Occurs-on information
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0;
	/**
	 * All of these tables are sized from counts held in `Init`; their slots stay null until an
	 * equation is stored in them.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclarationList_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclarationList_c.num_inh_attrs];
	
	/**
	 * Every entry starts false, because Java zero-initialises boolean arrays.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Both children carry -1, one entry per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child's inherited-attribute table is sized by that child's own nonterminal, so `h`
		// and `t` can have different lengths.
		childInheritedAttributes[0] = new Lazy[NStructDeclarationList_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NStructDeclaration_c.num_inh_attrs];
	};

	/**
	 * Held as Object because the value may be an unevaluated thunk or an already built node; the
	 * getters overwrite it with the forced node.
	 */
	private Object childH;
	private Object childT;

	/**
	 * The superclass receives the uniqueness flag and the location annotation, while the children
	 * are kept as given, without being evaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0(final NOriginInfo origin, boolean isUniqueInvocation,  final Object _childH, final Object _childT, final Object _childlocation) {
		super(isUniqueInvocation, _childlocation);
		childH = _childH;
		childT = _childT;
	}
	/**
	 * The shorter constructors fill in the missing arguments, using false for isUniqueInvocation
	 * and null for origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0(final NOriginInfo origin,  final Object _childH, final Object _childT, final Object _childlocation) {
		this(origin, false, _childH, _childT, _childlocation);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0(boolean isUniqueInvocation,  final Object _childH, final Object _childT, final Object _childlocation) {
		this(null, isUniqueInvocation, _childH, _childT, _childlocation);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0(final Object _childH, final Object _childT, final Object _childlocation) {
		this(null, _childH, _childT, _childlocation);
	}

	// Child access
	public final NStructDeclarationList_c getChild_h() {
		// Util.demand forces the stored value. Writing the result back means later calls skip both
		// the evaluation and the cast.
		NStructDeclarationList_c result = (NStructDeclarationList_c) Util.demand(childH);
		childH = result;
		return result;
	}
	public final NStructDeclaration_c getChild_t() {
		NStructDeclaration_c result = (NStructDeclaration_c) Util.demand(childT);
		childT = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Indices other than 0 and 1 return null rather than throwing.
		switch (index) {
			case 0: 
				return getChild_h();
			case 1: 
				return getChild_t();
			default: 
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever is stored without forcing it, so the result is a thunk before the first
		// getChild call and the node afterwards.
		switch (index) {
			case 0: 
				return childH;
			case 1: 
				return childT;
			default: 
				return null;
		}
	}
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: 
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	// Attribute definitions
	
	static void initProductionAttributeDefinitions() { 
		// ast is the list append of h.ast and t.ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Takes the list instance's `append` from the semigroup dictionary and calls it
				// with the lazy `ast` of child 0 and child 1, so neither child's `ast` is computed
				// until the append needs it. For example, h.ast = [a, b] and t.ast = [c] give [a,
				// b, c].
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c)}, null);
			}
		};
	}
	/**
	 * The index comes from the `Init` attribute constants; a slot with no equation returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Builds a fresh undecorated copy from the children's undecorated forms and reuses this node's
	 * location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	/**
	 * Because this returns false, callers are not expected to reach evalForward, which throws an
	 * internal error if it is ever invoked.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Each key indexes the local tables; since there are no shown assignments, lookups return the
	 * defaults (false or null).
	 */
	public boolean getLocalIsForward(final int key) {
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
	/**
	 * Entries come from occurs_local, which holds nulls unless it is filled elsewhere.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0";
	}

	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on every call rather than caching one.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c");
	}


	/**
	 * Per-production runtime type information used for reflection: it reports the name, the
	 * signature and the counts, and it builds instances.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0> {

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0"; }

		public RTTIManager.Nonterminalton<NStructDeclarationList_c> getNonterminalton() { return NStructDeclarationList_c.nonterminalton; }

		public String getTypeUnparse() { return " => top::StructDeclarationList_c ::= h::StructDeclarationList_c t::StructDeclaration_c "; }

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled; otherwise mismatched arrays
			// fail later, when annotationASTs is indexed.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c");
			// Unification can fail when the caller expects a different nonterminal, in which case
			// a SilverError naming both types is thrown.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0 AST.");
			}
			// Exactly two child ASTs are accepted; any other count is an error, checked before
			// reification starts.
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0 expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {
				"silver:core:location",
			};
			// Arrays.equals compares order and length, so the annotation list must be exactly the
			// single `silver:core:location` entry.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object _childH = null;
			Object _childT = null, _childlocation = null;
			// Reifies `h`, then `t`, then the location annotation. The first failure is wrapped
			// with the child's name, the child count of 2 and its index (0 or 1), and the
			// remaining steps are skipped.
			try {
				_childH = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0", "h", 2, 0, e);
			}try {
				_childT = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0", "t", 2, 1, e);
			}try {
				_childlocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0(_childH, _childT, _childlocation);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children in positional order (h, then t) and takes the location from
			// annos[0]; extra entries in either array are ignored.
			int cindex = 0, aindex = 0;
			Object _childH = children[cindex++];
			Object _childT = children[cindex++];
			aindex = 0;
			Object _childlocation = annos[aindex++];

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0(_childH, _childT, _childlocation);
		}

		/**
		 * These counts must stay in line with the constructor arguments: two children and one
		 * annotation.
		 */
		public int getChildCount() { return 2; }

		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0.occurs_inh; }

		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0.childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0.childInheritedAttributes; }
	}

	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0> getProdleton() {
		return prodleton;
	}

	// Singleton node factory object
	public static final NodeFactory<NStructDeclarationList_c> factory = new Factory();
	/**
	 * The factory maps children[0] to `h`, children[1] to `t` and annotations[0] to `location`;
	 * the origin context is not passed on to the node.
	 */
	public static final class Factory extends NodeFactory<NStructDeclarationList_c> {
		public Factory() { }

		@Override
		public final NStructDeclarationList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a function of two positional parameters plus a named
			// `location`. It is applied in turn to the types of `h`, `t` and Location, with
			// StructDeclarationList_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_390_0"; }
	}
}
