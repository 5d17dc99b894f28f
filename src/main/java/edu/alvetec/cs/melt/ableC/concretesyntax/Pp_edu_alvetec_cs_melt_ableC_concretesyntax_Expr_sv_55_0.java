/*
 * Models the '+=' assignment operator as a tree node of nonterminal AssignOp_c, with one child (an
 * AddAssign_t token) and a location annotation. The node never forwards. Its one attribute
 * equation is installed by initProductionAttributeDefinitions into a static table that all
 * instances share, and it builds a PaddEqExpr from the leftExpr, rightExpr and exprLocation values
 * the parent supplies as inherited attributes. Nodes are built by the constructors, by
 * Factory.invoke from child and annotation arrays, or by Prodleton.reify, which first checks an
 * AST's result type, child count and annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.NodeFactory;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0 extends NAssignOp_c {

	/**
	 * Position of the sole child: getChild and getChildLazy accept only 0 and return null for any
	 * other index.
	 */
	public static final int i__G_0 = 0;

	/**
	 * One entry per child, handed out through Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Sized by the nonterminal's synthesized-attribute count and shared by every instance of this
	 * production; slots with no equation set by initProductionAttributeDefinitions stay null, and
	 * getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAssignOp_c.num_syn_attrs];
	/**
	 * One row per child; this production fills no row here, so getChildInheritedAttributes(0)
	 * yields null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	/**
	 * The local-attribute arrays below are all sized from this one count, so a key valid for one
	 * of them is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0.num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited-attribute count; getForwardInheritedAttributes still
	 * returns it even though hasForward is false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAssignOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0.num_local_attrs];
	/**
	 * One entry per child, matching getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};

	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0.num_local_attrs];

	// Forces the child if it is still a thunk and caches the result.
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TAddAssign_t getChild__G_0() {
		// If the demanded value is not a TAddAssign_t, the cast throws ClassCastException before
		// the field is overwritten, so the unforced value stays in place.
		final edu.alvetec.cs.melt.ableC.concretesyntax.TAddAssign_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TAddAssign_t)common.Util.demand(child);
		child = result;
		return result;
	}

	/**
	 * Holds either a thunk or the forced token: getChildLazy returns it as is, while
	 * getChildLazy's eager counterpart replaces it with the forced value.
	 */
	private Object child;

	/**
	 * Every other constructor ends up here, defaulting origin to null and isUniqueInvocation to
	 * false when they are not given.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0(
		final silver.core.NOriginInfo origin,
		final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0(
		final silver.core.NOriginInfo origin,
		final Object child, final Object location) {
		this(origin, false, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0(
		final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0(
		final Object child, final Object location) {
		this(null, child, location);
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returns this node unchanged, with no reference to the decoration context.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reachable only if a caller ignores hasForward returning false, and then always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError( "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0 erroneously claimed to forward");
		
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) {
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// The equation reads each operand with contextInheritedLazy from the decorated context and
		// passes the constant false first. The '+=' child itself is never consulted: the left
		// operand, right operand and location all come from the parent.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddEqExpr(false,context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
			}
		};
	}

	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0> prodleton
		= new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0> {

		@Override
		public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0 reify(
			final silver.core.NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final silver.core.NAST[] childASTs,
			final String[] annotationNames,
			final silver.core.NAST[] annotationASTs) {
			// Only runs with assertions enabled; the name check below is what guards the array
			// pairing at runtime.
			assert(annotationNames.length == annotationASTs.length);

			int locationIndex = 0;

			// Sanity check.
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			// unify compares the caller's requested type with AssignOp_c, and a mismatch throws
			// SilverError naming both types.
			if(! common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0 AST.");
				}

			// Exactly one child AST is accepted; zero or two children fail here before any
			// reification.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0 expected 1 child(ren), but got " + childASTs.length + ".");
				}

			// Arrays.equals requires exactly one name in this exact spelling, so annotationASTs[0]
			// below is always in range once this check passes.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)){
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0 expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got "+ common.Util.namesToString(annotationNames,"none") + ".");
				}

			Object child = null;
			Object location;

			try{
				// Reifies the child as an AddAssign_t; any SilverException is wrapped with the
				// production and child name so the failure trace shows where reification stopped.
				child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddAssign_t"), childASTs[0]);
				location = null;
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0", "_G_0", 1, 0, e);
				}

			try{
				// The location comes from the sole annotation AST, with failures wrapped in the
				// same way but tagged with the annotation name.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0", "silver:core:location", e);
				}

			// Uses the two-argument constructor, so a reified node has a null origin and
			// isUniqueInvocation false.
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0(child, location);
		}

		@Override
		public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0 constructDirect(
			final Object[] children,
			final Object[] annos) {
			// children and annos are separate arrays, so the counter is reset before reading
			// annotations; neither length is checked, and an empty array throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;

			Object child = children[counter];
			counter++;


			counter = 0;

			Object location = annos[counter];
			counter++;


			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0(child, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0";
		}

		public common.RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return NAssignOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Text form of the production's signature: a single '+=' terminal producing
			// AssignOp_c.
			return " => top::AssignOp_c ::= '+=' ";
		}

		/**
		 * Must agree with getNumberOfChildren and the child-count check in reify.
		 */
		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0.childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0> getProdleton() {
		return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0.prodleton;
	}

	public static final NodeFactory<NAssignOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAssignOp_c> {

		@Override
		public final NAssignOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads positions in the same way as constructDirect: children[0] is the token and
			// annotations[0] is the location.
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0(children[0], annotations[0]);
		}


		@Override
		public final common.AppTypeRep getType() {
			// The nested applications pair the function type with AddAssign_t, then Location, then
			// AssignOp_c, giving the child, the named location annotation and the result in that
			// order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddAssign_t")),
				new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_55_0";
		}
	}
}
