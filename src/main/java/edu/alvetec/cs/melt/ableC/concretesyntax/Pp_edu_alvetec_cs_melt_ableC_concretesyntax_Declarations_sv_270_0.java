/*
 * Represents one Expr_c production node in the Silver runtime, with three children (a
 * Declarator_NEVER_t terminal, a Declarator_c and a GreaterThan_t terminal) and a location
 * annotation. Children are held as possibly unevaluated objects, and the getChild__G_n accessors
 * force them on first use and cache the result back into the field. All instances share the static
 * attribute tables. initProductionAttributeDefinitions fills only the ast slot, so demanding ast
 * on a decorated node always yields an error expression carrying an internal-error message at the
 * node's own location. The Prodleton rebuilds instances from ASTs after checking type, arity and
 * annotations, and the Factory builds them from positional argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Placeholder production for:
 * Rule: top::Expr_c ::= 'Declarator_NEVER_t!!!nevernever1234567890' Declarator_c '>' 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0 extends NExpr_c  {

	// ---- child indices
	public static final int i__G_2 = 0;
	/**
	 * The suffix counts down while the index counts up: _G_2 is child 0 (the Declarator_NEVER_t
	 * terminal), _G_1 is child 1 (the Declarator_c) and _G_0 is child 2 (the '>' terminal).
	 */
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	// ---- Child types
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c", null};

	// ---- Local attributes
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0;
	/**
	 * Sized by the local-attribute count from Init; getNameOfLocalAttr reads names from here by
	 * the same index used for localAttributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so every instance shares one table indexed by Init's synthesized-attribute numbers;
	 * a slot stays null unless initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr_c.num_syn_attrs];
	/**
	 * One row per child. Only row 1 gets an array in the static block, so the rows for the two
	 * terminal children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
		
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Only the Declarator_c child is a nonterminal, so it alone gets a row sized to
		// NDeclarator_c's inherited-attribute count.
		childInheritedAttributes[1] = new common.Lazy[NDeclarator_c.num_inh_attrs];
		
	}
	
	// ---- Child fields
	private Object childDeclaratorNever;
	/**
	 * Until its getter runs, each child field may hold an unevaluated value; after that it holds
	 * the forced node or terminal.
	 */
	private Object childDeclarator;
	private Object childGreaterThan;

	/**
	 * The origin argument is accepted but not stored; only inv and the location annotation reach
	 * the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0(final NOriginInfo origin, final boolean inv, final Object p0, final Object p1, final Object p2, final Object anno_silver_core_location_i) {
		super(inv, anno_silver_core_location_i);
		this.childDeclaratorNever = p0;
		this.childDeclarator = p1;
		this.childGreaterThan = p2;
		
	}
	/**
	 * Defaults inv to false. The two constructors below default origin to null, so every path ends
	 * at the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0(final NOriginInfo origin, final Object p0, final Object p1, final Object p2, final Object anno_silver_core_location_i) {
		this(origin, false, p0, p1, p2, anno_silver_core_location_i);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0(final boolean inv, final Object p0, final Object p1, final Object p2, final Object anno_silver_core_location_i) {
		this(null, inv, p0, p1, p2, anno_silver_core_location_i);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0(final Object p0, final Object p1, final Object p2, final Object anno_silver_core_location_i) {
		this(null, p0, p1, p2, anno_silver_core_location_i);
	}

	/**
	 * Assigned once, in the static block at the end of the class.
	 */
	public static final common.NodeFactory<NExpr_c> factory;

	public final TDeclarator_NEVER_t getChild__G_2() {
		// demand forces the stored value. Writing it back means later calls skip re-evaluation,
		// and getChildLazy then sees the forced value. A value of the wrong type fails here with a
		// ClassCastException.
		final TDeclarator_NEVER_t undecorated = (TDeclarator_NEVER_t)common.Util.demand(childDeclaratorNever);
		childDeclaratorNever = undecorated;
		return undecorated; 
	}

	public final NDeclarator_c getChild__G_1() {
		final NDeclarator_c undecorated = (NDeclarator_c)common.Util.demand(childDeclarator);
		childDeclarator = undecorated;
		return undecorated; 
	}

	public final TGreaterThan_t getChild__G_0() {
		final TGreaterThan_t undecorated = (TGreaterThan_t)common.Util.demand(childGreaterThan);
		childGreaterThan = undecorated;
		return undecorated; 
	}

	@Override
	public Object getChild(final int index) {
		// Maps the three child indices to their forcing getters; any other index returns null
		// rather than throwing.
		switch(index) {
			case i__G_2: return getChild__G_2();
			case i__G_1: return getChild__G_1();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw fields without forcing them, so the result is a thunk or an already
		// forced value depending on earlier getChild calls.
		switch(index) {
			case i__G_2: return childDeclaratorNever;
			case i__G_1: return childDeclarator;
			case i__G_0: return childGreaterThan;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// All three cases fall through to the default, so every index, valid or not, returns null.
		switch(index) {
			case i__G_2: 
			case i__G_1: 
			case i__G_0: 
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }

	public common.Lazy getSynthesized(int index) {
		// Reads the shared static table; an index outside NExpr_c.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy. Both terminals are reused exactly as stored, while child 1
		// comes from the decorated context's lazy undecorated view; the location annotation is
		// carried over.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0(childDeclaratorNever, context.childUndecoratedLazy(1), childGreaterThan, this.anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which returns false for this production.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0";
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a fresh type representation for Expr_c on each call.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}

	/**
	 * Must run before any ast is demanded on these nodes; until then the ast slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		// the ast attribute is an error expression reporting the misplaced placeholder
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Wraps exactly one Perr message in a single-element list and passes it to PerrorExpr. The
// message's location is a thunk, so it is read from the decorated term's location annotation only
// when that message is inspected.
return new PerrorExpr(false, new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((silver.core.Alocation) common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.<silver.core.Alocation>invoke(
						new common.OriginContext(context.getNode(), null),
				context))).getAnno_silver_core_location();
			}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Joins the two strings through the String Semigroup append, giving "Internal
				// Error. Placeholder for Declarator_c should not appear in the tree."
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
						new common.OriginContext(context.getNode(), null),
						new Object[] {new common.StringCatter("Internal Error. "),new common.StringCatter("Placeholder for Declarator_c should not appear in the tree.")},
				null);
			}})), common.ConsCell.nil), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The error expression's own location is computed the same way as the message's,
				// so both report this node's location.
				return ((silver.core.Alocation) common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.<silver.core.Alocation>invoke(
						new common.OriginContext(context.getNode(), null),
				context))).getAnno_silver_core_location();
			}}));

}
		};

	}

	/**
	 * Runtime type information for this production, used to reify instances from generic ASTs and
	 * to construct them directly from argument arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep ty, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Checked only when Java assertions are enabled; the name comparison below catches
			// count mismatches regardless.
			assert annoNames.length == annoASTs.length;
			final Object[] args = new Object[5];
			// i advances once per reified value: the three children, then the location annotation,
			// matching the constructor's argument order.
			int i = 0;

			final common.TypeRep baseTy = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// Rejects a request for any type that does not unify with Expr_c, before any child is
			// touched.
			if(!common.TypeRep.unify(ty, baseTy)) {
				throw new common.exceptions.SilverError("reify is constructing " + ty.toString() + ", but found " + baseTy.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0 AST.");
			}
	
			// Exactly three child ASTs are required; for example, two or four raise a SilverError
			// naming the expected and actual counts.
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
	
			String[] expectedAnnoNames = {"silver:core:location"};
			// The annotation names must match exactly, so both a missing location and any extra
			// annotation are rejected.
			if(!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0 expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}

			try {
				// Each child is reified against its declared type. A failure is rethrown with the
				// child's name, the arity 3 and its position, so the error trace points at the
				// child that failed.
				args[i++] = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_NEVER_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0", "_G_2", 3, 0, e);
			}
			try {
				args[i++] = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0", "_G_1", 3, 1, e);
			}
			try {
				args[i++] = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0", "_G_0", 3, 2, e);
			}
			try {
				// The single annotation is reified as a Location and becomes the fourth
				// constructor argument.
				args[i++] = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0", "silver:core:location", e);
			}
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0(args[0], args[1], args[2], args[3]);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0 constructDirect(final Object[] children, final Object[] annos) {
			int index;

			index = 0;
			// Trusts the array layout: children[0..2] in child order and annos[0] for location.
			// The lengths are not checked, so a short array throws ArrayIndexOutOfBoundsException.
			Object childDeclaratorNever = children[index];
			index++;

			Object childDeclarator = children[index];
			index++;

			Object childGreaterThan = children[index];
			index++;


			// Reset because annotations are read from their own array, starting again at index 0.
			index = 0;
			Object anno_silver_core_location_i = annos[index];
			index++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0(childDeclaratorNever, childDeclarator, childGreaterThan, anno_silver_core_location_i);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
			return NExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Prints the production signature, including the terminal spelling shown in the class
			// comment.
			return " => top::Expr_c ::= 'Declarator_NEVER_t!!!nevernever1234567890' Declarator_c '>' ";
		}

		@Override
		public int getChildCount() {
			return 3;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * A single instance shared by all nodes of this production and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends common.NodeFactory<NExpr_c> {
		@Override
		public final NExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional layout as constructDirect. The origin context is not passed
			// on, so the node is built without origin information.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the constructor's type as a curried application: a function of three
			// positional parameters and one named "location" annotation is applied to each
			// parameter type in order, then to the Location type, and finally to the result type
			// Expr_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_NEVER_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_270_0";
		}
	}

	static {
		// Runs in the class's static initialization, so the factory is set before any code outside
		// the class can read it.
		factory = new Factory();

	}

}
