/*
 * Represents one parse-tree node for the concrete form '(' param ')' '->' ret and turns it into an
 * abstract-syntax closure type. The five children are stored as passed in, possibly still
 * deferred. The typed getters force them on first access and cache the result in the field.
 * Attribute equations live in static arrays shared by every instance, and their slots stay empty
 * until initProductionAttributeDefinitions fills the ast equation and the qualifiers handed to
 * param. The nested Prodleton rebuilds instances from reflected ASTs or flat arrays, and Factory
 * builds them from child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0 extends NRefCountClosureTypeExpr_c {
	/**
	 * Child indices follow source order: 0 left paren, 1 param, 2 right paren, 3 arrow, 4 ret.
	 * getChild, getChildLazy, reify and constructDirect all use this same numbering.
	 */
	public static final int i__G_4 = 0;
	public static final int i_param = 1;
	public static final int i__G_2 = 2;
	public static final int i__G_1 = 3;
	public static final int i_ret = 4;
	/**
	 * Declared nonterminal type for each child index. The terminal children 0, 2 and 3 have null
	 * entries, which matches the static block below giving inherited-attribute tables only to
	 * indices 1 and 4.
	 */
	public static final java.lang.String[] childTypes = {null, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"};
	/**
	 * Taken from the package Init class. Every per-local array below is sized by it, so an index
	 * passed to getLocal, getLocalDecSite or getNameOfLocalAttr must lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	/**
	 * Equation tables shared by all instances and indexed by attribute number. Slots stay null
	 * until assigned, and this class assigns only the ast slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer index is the child position 0..4. Inner arrays exist only for the nonterminal
	 * children, so getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Child 1 has the same nonterminal type as this node, so its table is sized by this
		// class's own inherited-attribute count. Child 4 uses the type-name nonterminal's count
		// instead.
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed, possibly a deferred value. Its getter
	 * overwrites it with the evaluated value.
	 */
	private Object child_lParen;
	private Object child_param;
	private Object child_rParen;
	private Object child_ptrDot;
	private Object child_ret;

	/**
	 * Primary constructor. The other three overloads fill in origin as null and isUniqueInvocation
	 * as false. Only isUniqueInvocation and the location annotation go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lParen, final Object c_param, final Object c_rParen, final Object c_ptrDot, final Object c_ret, final Object Sl_silver_core_location) {
		super(isUniqueInvocation, Sl_silver_core_location);
		child_lParen = c_lParen;
		child_param = c_param;
		child_rParen = c_rParen;
		child_ptrDot = c_ptrDot;
		child_ret = c_ret;
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0(final silver.core.NOriginInfo origin, final Object c_lParen, final Object c_param, final Object c_rParen, final Object c_ptrDot, final Object c_ret, final Object Sl_silver_core_location) {
		this(origin, false, c_lParen, c_param, c_rParen, c_ptrDot, c_ret, Sl_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0(final boolean isUniqueInvocation, final Object c_lParen, final Object c_param, final Object c_rParen, final Object c_ptrDot, final Object c_ret, final Object Sl_silver_core_location) {
		this(null, isUniqueInvocation, c_lParen, c_param, c_rParen, c_ptrDot, c_ret, Sl_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0(final Object c_lParen, final Object c_param, final Object c_rParen, final Object c_ptrDot, final Object c_ret, final Object Sl_silver_core_location) {
		this(null, c_lParen, c_param, c_rParen, c_ptrDot, c_ret, Sl_silver_core_location);
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_4() {
		// common.Util.demand yields the evaluated child, and storing it back lets later calls skip
		// that step. The cast throws ClassCastException if the stored child is not a left-paren
		// terminal.
		final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t)common.Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}

	public final edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c getChild_param() {
		final edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c result = (edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c)common.Util.demand(child_param);
		child_param = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_2() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t)common.Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t getChild__G_1() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t)common.Util.demand(child_ptrDot);
		child_ptrDot = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c getChild_ret() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c)common.Util.demand(child_ret);
		child_ret = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index outside 0..4 falls through to the final return null rather than throwing.
		switch(index) {
			case 0: return getChild__G_4();
			case 1: return getChild_param();
			case 2: return getChild__G_2();
			case 3: return getChild__G_1();
			case 4: return getChild_ret();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns each field exactly as stored, so a deferred child stays
		// deferred. Once the matching getter has run, it returns the evaluated value instead.
		switch(index) {
			case 0: return child_lParen;
			case 1: return child_param;
			case 2: return child_rParen;
			case 3: return child_ptrDot;
			case 4: return child_ret;
		}
		return null;
	}

	public common.Lazy getChildDecSite(final int index) {
		// The switch has no cases, so every index returns null.
		switch(index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 5;
	}

	public common.Lazy getSynthesized(final int i) {
		// Only the array's own bounds are checked: an index outside 0..num_syn_attrs-1 throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Children 1 and 4 are taken from context.childUndecoratedLazy, so only the nonterminal
		// children are replaced by their undecorated forms. The terminal fields and the location
		// annotation are passed along as they stand.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0(child_lParen, context.childUndecoratedLazy(1), child_rParen, child_ptrDot, context.childUndecoratedLazy(4), anno_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward is not reached in normal evaluation. If it is called
	 * anyway, it throws SilverInternalError.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public java.lang.String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0";
	}

	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call, and it names the nonterminal rather than this
		// production.
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
	}

	/**
	 * Writes this node type's equations into the shared static tables, so one run covers every
	 * instance. It relies on the static block having already allocated
	 * childInheritedAttributes[1], which Java class initialisation ensures before any static
	 * method runs.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast equation builds PrefCountClosureTypeExpr from three parts, in order. First come
		// the givenQualifiers inherited by this node. Second is a one-element parameter list: cons
		// of a single declaration with no storage class, child 1's ast, a base type expression, no
		// name and no attributes, ending in nilParameters. Third is child 4's ast as the return
		// type, plus the location of the term that was decorated.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr(
	false
,
context.contextInheritedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c)
,
new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters(
	false
,
new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl(
	false
,
new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(
	false
),
context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c)
,
new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(
	false
),
new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName(
	false
),
new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(
	false
)
)
,
new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters(
	false
)
)
,
context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c)
,
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke( new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}})
);
		}};
		// Child 1 always receives an empty qualifier list as its givenQualifiers. Qualifiers given
		// to this node therefore reach only this node's own ast and are not passed down to param.
		childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(
	false
);
		}};
	}

	/**
	 * Runtime type information for this production. It rebuilds nodes from reflected ASTs or flat
	 * arrays and reports the arity, child types and shared inherited tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0> {

		public Prodleton() {
			super();
		}

		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The i-th annotation name pairs with the i-th annotation AST. This length check runs
			// only when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			// Check the overall production type.
			int iSilver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
			// The requested result type must unify with the closure-type nonterminal. For example,
			// asking this production's AST for a TypeName_c throws SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0 AST.");}
			// Arity is fixed at five. An AST with 4 children fails with "expected 5 child(ren),
			// but got 4."
			if(childASTs.length != 5) {throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0 expected 5 child(ren), but got " + childASTs.length + ".");}
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{"silver:core:location"};
			// The names must equal the one-element array exactly. An empty array and an array with
			// an extra name both fail, and the message lists the expected and actual names.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");}
			Object c_lParen = null;
			try {
				 // Children are reified against their declared types in position order. A failure
				 // is rewrapped in ChildReifyTraceException with the production name, child name,
				 // child count 5 and index, so the first failing child stops the rest.
				 c_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "_G_4", 5, 0, e);}
			Object c_param = null;
			try {
				 c_param = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "param", 5, 1, e);}
			Object c_rParen = null;
			try {
				 c_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "_G_2", 5, 2, e);}
			Object c_ptrDot = null;
			try {
				 c_ptrDot = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "_G_1", 5, 3, e);}
			Object c_ret = null;
			try {
				 c_ret = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "ret", 5, 4, e);}
			Object a_silver_core_location = null;
			try {
				 // Index 0 exists here because the name check above required exactly one
				 // annotation.
				 a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "silver:core:location", e);}
			// Uses the six-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0(c_lParen, c_param, c_rParen, c_ptrDot, c_ret, a_silver_core_location);
		}

		/**
		 * Reads children[0..4] in order and then annos[0], with no length or type checks. A short
		 * array throws ArrayIndexOutOfBoundsException, and a wrongly typed child shows up only
		 * when its getter casts it.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0 constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			Object c_lParen;
			c_lParen = children[counter];
			counter++;
			Object c_param;
			c_param = children[counter];
			counter++;
			Object c_rParen;
			c_rParen = children[counter];
			counter++;
			Object c_ptrDot;
			c_ptrDot = children[counter];
			counter++;
			Object c_ret;
			c_ret = children[counter];
			counter++;
			// The counter is reset because annotations are numbered from 0 in their own array.
			counter = 0;
			Object l_silver_core_location;
			l_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0(c_lParen, c_param, c_rParen, c_ptrDot, c_ret, l_silver_core_location);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c> getNonterminalton() {
			return edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			return " => top::RefCountClosureTypeExpr_c ::= '(' param::RefCountClosureTypeExpr_c ')' '->' ret::TypeName_c ";
		}

		@Override
		public int getChildCount() {
			// Matches getNumberOfChildren and the length check in reify.
			return 5;
		}

		@Override
		public int getAnnoCount() {
			// The single annotation is the location, matching expectedAnnotationNames in reify.
			return 1;
		}

		@Override
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}

		// Child operations
		@Override
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}

		// Child inherited attribute operations
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the shared static table itself, so writes through it affect every instance
			// of this production.
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A single Prodleton shared by all instances and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<NRefCountClosureTypeExpr_c> {
		public final NRefCountClosureTypeExpr_c invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			// Maps children[0..4] in source order and annotations[0] as the location. The
			// originCtx argument is not used, and no length check is made.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}

		public final common.AppTypeRep getType() {
			// The type is built inside out. A five-child function type with the location
			// annotation is applied in turn to the five child types, then to the Location type,
			// and finally to the result type RefCountClosureTypeExpr_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new java.lang.String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"));
		}

		public final java.lang.String toString() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0";
		}
	}

	/**
	 * A shared factory instance; each call to invoke builds a new node.
	 */
	public static final common.NodeFactory<NRefCountClosureTypeExpr_c> factory = new Factory();
}
