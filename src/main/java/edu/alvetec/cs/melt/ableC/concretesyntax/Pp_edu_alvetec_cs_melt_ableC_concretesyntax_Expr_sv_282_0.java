/*
 * Builds a parse-tree node that wraps a single AddMulRight_c child e as an AddMulLeft_c and passes
 * the child's ast and directName synthesized attributes straight up. All attribute tables are
 * static arrays shared by every instance and indexed by slot numbers from Init.
 * initProductionAttributeDefinitions fills the two synthesized slots; until it runs, those slots
 * are null. Nodes come from the constructors, Factory.invoke, Prodleton.constructDirect or
 * Prodleton.reify. The child is stored lazily and forced on the first getChild_e call.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0 extends NAddMulLeft_c {

	/**
	 * Index of the only child; the getChild switches, the childInheritedAttributes row and every
	 * childDecorated call use it.
	 */
	public static final int i_e = 0;

	/**
	 * Child type names in child order; Prodleton.getChildTypes returns this array.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c", };
	/**
	 * Local attribute count from Init; it sizes every per-local array below, so with a count of
	 * zero those arrays are empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0;
	public static final String[] occurs_local = new String [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.num_local_attrs];
	/**
	 * Sized by the parent nonterminal's synthesized count; only the ast and directName slots are
	 * assigned here, so every other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAddMulLeft_c.num_syn_attrs];
	/**
	 * One row per child; only row i_e exists, and the static block allocates it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAddMulLeft_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.num_local_attrs];

	/**
	 * One entry for the single child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.num_local_attrs];

	static {
		// Slots for inherited attributes supplied to child e, sized by AddMulRight_c's inherited
		// count; nothing in this class fills them.
		childInheritedAttributes[i_e] = new common.Lazy[NAddMulRight_c.num_inh_attrs];
	}

	/**
	 * Holds either an unforced value or, after getChild_e, the demanded NAddMulRight_c.
	 */
	private Object child_e;
	/**
	 * Every other constructor ends here; only isUniqueInvocation and the location are handed to
	 * the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0(final silver.core.NOriginInfo origin,
			final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0(final silver.core.NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0(final boolean isUniqueInvocation,
			final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}

	/**
	 * Shortest form: the origin becomes null and isUniqueInvocation becomes false through the
	 * chained constructors.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	public final NAddMulRight_c getChild_e() {
		// demand forces the stored value, and writing the result back means later calls skip
		// forcing; getChildLazy then returns the forced node as well.
		NAddMulRight_c result = (NAddMulRight_c) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {
		// Only index 0 is a child, so any other index yields null rather than an exception.
		switch (index) {
		case i_e: return getChild_e();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored value without forcing it, unlike getChild.
		case i_e: return child_e;
		default: return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final common.Lazy getSynthesized(final int index) {
		// No bounds check: an index at or above NAddMulLeft_c.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
		return synthesizedAttributes[index];
	}

	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's lazy child and this node's location
		// annotation, with no origin.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0 erroneously claimed to forward");
	}

	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c");
	}

	static void initProductionAttributeDefinitions() {
		// ast reads the child's ast, casts it to NExpr and copies it with attrAccessCopy under an
		// OriginContext built from this node.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeft_c] = new common.Lazy()  { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)(context.childDecorated(i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c)));
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeft_c] = new common.Lazy()  { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// directName is the child's directName, returned unchanged.
				return (context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c));
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0> {

		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0 reify(final silver.core.NAST origAST, final common.ConsCell rules,
				final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled; otherwise unequal lengths
			// fall through to the name comparison.
			assert (annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c");
			// The requested result type must unify with AddMulLeft_c, or reification stops with a
			// SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +
						resultType.toString() + ", but found " +
						givenType.toString() + " production " +
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0 AST.");
			}
			// Exactly one child AST is accepted; for example, two child ASTs give "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production " +
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0 expected 1 child(ren), but got " +
						childASTs.length + ".");
			}
			// Arrays.equals compares length and order, so the names must be exactly the single
			// entry silver:core:location.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " +
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0 expected " +
						common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			try {
				// The child is reified as AddMulRight_c; a failure is rethrown tagged with child
				// name e, child count 1 and index 0.
				c_e = (Object) (common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"), childASTs[0]));
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0", "e", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				// The single annotation AST is reified as a Location, with failures wrapped so the
				// trace names the annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0", "silver:core:location", e);
			}
			// The node records its AST source through an origin marked as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0((silver.core.NOriginInfo) new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
					(Object) (c_e), a_silver_core_location);
		}

		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads only children[0] and annos[0]; extra entries are ignored, and shorter arrays
			// throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_e = (Object) children[counter++];
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0((Object) (c_e), annos[0]);
		}

		public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0"; }
		public final common.RTTIManager.Nonterminalton<NAddMulLeft_c> getNonterminalton() { return NAddMulLeft_c.nonterminalton; }
		public final String getTypeUnparse() { return " => top::AddMulLeft_c ::= e::AddMulRight_c "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 1; }
		public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.occurs_inh; }
		public final String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0.childInheritedAttributes; }
	}

	/**
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0> prodleton = new Prodleton();

	@Override
	public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0> getProdleton() {
		return prodleton;
	}

	public final static class Factory extends common.NodeFactory<NAddMulLeft_c> {
		@Override
		public final NAddMulLeft_c invoke(final common.OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// The origin comes from the caller's OriginContext, and the first child and first
			// annotation are passed positionally.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0(originCtx.makeNewConstructionOrigin(true),
					children[0], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a function of one positional AddMulRight_c and a named
			// location annotation of type Location, producing AddMulLeft_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
							new common.FunctionTypeRep(1, new String[] {"location"}),
							new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep(
							"edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_282_0";
		}
	}

	/**
	 * Shared factory instance for building this production from argument arrays.
	 */
	public final static common.NodeFactory<NAddMulLeft_c> factory = new Factory();


}
