/*
 * Defines the onceDownUp strategy-expression node, which has two StrategyExpr children, s1 and s2,
 * plus genName and location annotations. It defines one local, recVarName, and forwards to an
 * equivalent tree of PrecComb, Pchoice, PoneTraversal and PnameRef nodes built in evalForward.
 * initProductionAttributeDefinitions installs recVarName, and the forward tree both binds and
 * refers to that name. Children are held lazily and forced on first typed access. The nested
 * Prodleton and Factory build instances from a reified AST or from argument arrays, and the static
 * Lazy tables are shared by every instance of the production.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PonceDownUp extends NStrategyExpr {
	/**
	 * Child indices used by getChild, getChildLazy and the per-child inherited-attribute table; s1
	 * is slot 0 and s2 is slot 1.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	/**
	 * Type names of the children in index order, returned by the Prodleton for runtime type
	 * checks; both children are StrategyExpr.
	 */
	public static final String childTypes[] = {"silver:compiler:extension:strategyattr:StrategyExpr","silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * Size of every per-local table below; each local's slot index is a constant from Init, such
	 * as the recVarName index used in evalForward.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_onceDownUp;
	public static final String[] occurs_local = new String[PonceDownUp.num_local_attrs];
	/**
	 * These tables are static, so one set serves all instances; attribute equations are stored
	 * once here and evaluated against each node's DecoratedNode context.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One inner array per child, sized to the nonterminal's inherited-attribute count in the
	 * static block below, so getChildInheritedAttributes(0) and (1) never return null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PonceDownUp.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PonceDownUp.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PonceDownUp.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PonceDownUp.num_local_attrs];
	/**
	 * A value of -1 for both children means neither child has a context type variable for
	 * inherited attributes.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[PonceDownUp.num_local_attrs];

	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and
	 * is overwritten with the forced StrategyExpr by the typed getter.
	 */
	private Object child_s1;
	private Object child_s2;

	static {
		childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NStrategyExpr.num_inh_attrs];
	}

	/**
	 * Primary constructor; the shorter overloads below all delegate here, with null standing in
	 * for origin and false for isUniqueInvocation when those are omitted.
	 */
	public PonceDownUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);

		this.child_s1 = c_s1;
		this.child_s2 = c_s2;

	}
	public PonceDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
		this(origin, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	public PonceDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	public PonceDownUp(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
		this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}

	/**
	 * common.Util.demand forces the stored value, and writing it back into child_s1 means a thunk
	 * is evaluated at most once; later calls return the cached node.
	 */
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s1() {
		silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(child_s1);
		child_s1 = result;
		return result;
	}

	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s2() {
		silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(child_s2);
		child_s2 = result;
		return result;
	}
	/**
	 * Forces the child at the given index; any index other than 0 or 1 yields null rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_s1();
			case 1:
				return getChild_s2();
			default:
				return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the result may be a thunk before getChild has
	 * run and the forced node afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_s1;
			case 1:
				return child_s2;
			default:
				return null;
		}
	}
	/**
	 * No child of this production has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public common.Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds a plain node from the context's lazily undecorated children while reusing this
	 * node's own genName and location annotations; the origin is not passed along.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.extension.strategyattr.PonceDownUp(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
	}
	/**
	 * Returning true makes the runtime consult evalForward for any attribute this production does
	 * not define itself.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds PrecComb(makeName(recVarName), Pchoice(Pchoice(s1,
	 * PoneTraversal(PnameRef(makeQName(recVarName)))), s2)), so the oneTraversal branch refers
	 * back to the name bound by the outer PrecComb. Each node's genName is this node's genName
	 * plus a suffix: for genName "g", PnameRef gets "g_left_right_one_arg", PoneTraversal
	 * "g_left_right", the inner Pchoice "g_left", and the outer Pchoice and PrecComb append an
	 * empty suffix. The children are passed in undecorated form, and every piece is wrapped in a
	 * Thunk so nothing is computed until the forward tree is used.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.extension.strategyattr.PrecComb(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.metatranslation.PmakeName.invoke(/*context=*/new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_168_2_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp), new Ploc(false, new StringCatter("StrategyUtils.sv"), 171, 10, 171, 27, 4886, 4903)); } }), new silver.compiler.extension.strategyattr.Pchoice(false, new silver.compiler.extension.strategyattr.Pchoice(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new silver.compiler.extension.strategyattr.PoneTraversal(false, new silver.compiler.extension.strategyattr.PnameRef(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.metatranslation.PmakeQName.invoke(/*context=*/new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_168_2_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp), new Ploc(false, new StringCatter("StrategyUtils.sv"), 171, 56, 171, 82, 4932, 4958)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(/*context=*/new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)(common.Util.<AgenName>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(/*context=*/new OriginContext(context.getNode(), null), context))))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("_left_right_one_arg")}, /*empty annotations*/null); } }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 171, 56, 171, 82, 4932, 4958)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(/*context=*/new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)(common.Util.<AgenName>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(/*context=*/new OriginContext(context.getNode(), null), context))))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("_left_right")}, /*empty annotations*/null); } }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 171, 52, 171, 83, 4928, 4959)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(/*context=*/new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)(common.Util.<AgenName>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(/*context=*/new OriginContext(context.getNode(), null), context))))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("_left")}, /*empty annotations*/null); } }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 171, 31, 171, 83, 4907, 4959)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(/*context=*/new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)(common.Util.<AgenName>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(/*context=*/new OriginContext(context.getNode(), null), context))))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("")}, /*empty annotations*/null); } }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 171, 31, 171, 104, 4907, 4980)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(/*context=*/new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)(common.Util.<AgenName>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(/*context=*/new OriginContext(context.getNode(), null), context))))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("")}, /*empty annotations*/null); } }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 171, 6, 171, 104, 4882, 4980));
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	/**
	 * Tells the runtime whether the local at this slot is a forwarding local; reads the shared
	 * static table, so the answer is the same for every instance.
	 */
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PonceDownUp.num_local_attrs;
	}
	/**
	 * Maps a local slot index to its name via occurs_local, which has num_local_attrs entries; an
	 * index outside that range throws.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return PonceDownUp.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:strategyattr:onceDownUp";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Must run before any instance is decorated, since evalForward reads recVarName through
	 * localAsIsLazy and would find an empty slot otherwise.
	 */
	static void initProductionAttributeDefinitions() {
		// recVarName is genName with "_onceDownUp_rec" appended; genName is read from the term
		// that was decorated, so for genName "g" the recursion variable is "g_onceDownUp_rec".
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_168_2_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(/*context=*/new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)(common.Util.<AgenName>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(/*context=*/new OriginContext(context.getNode(), null), context))))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("_onceDownUp_rec")}, /*empty annotations*/null); } };

	}
	public static final RTTIManager.Prodleton<PonceDownUp> prodleton = new Prodleton();
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PonceDownUp> {
		/**
		 * Rebuilds a node from an AST after checking, in order, that the requested type unifies
		 * with StrategyExpr, that there are exactly two children, and that the annotation names
		 * match genName then location exactly, order included.
		 */
		public PonceDownUp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final int ia_silver_compiler_extension_strategyattr_genName = 0;
			final int ia_silver_core_location = 1;


			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if(!common.TypeRep.unify(resultType, givenType))
			{
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + prodleton.getName() + " AST.");
			}

			if(childASTs.length != 2)
			{
				throw new common.exceptions.SilverError("Production " + prodleton.getName() + " expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName","silver:core:location"};
			// Arrays.equals compares position by position, so the same two annotations listed in
			// the opposite order are rejected, which keeps annotationASTs[0] paired with genName
			// and [1] with location below.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			{
				throw new common.exceptions.SilverError("Production " + prodleton.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s1 = null;
			Object c_s2 = null;
			try {

				// A failure while reifying a child is rethrown with the production name, the child
				// name, the child count 2 and the child index, so the error points at the
				// offending subtree.
				c_s1 = common.Reflection.reify(rules , new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr") , childASTs[0]);
			} catch (common.exceptions.SilverException e_) {
				throw new common.exceptions.ChildReifyTraceException(prodleton.getName(), "s1", 2, 0, e_);
			}
			try {

				c_s2 = common.Reflection.reify(rules , new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr") , childASTs[1]);
			} catch (common.exceptions.SilverException e_) {
				throw new common.exceptions.ChildReifyTraceException(prodleton.getName(), "s2", 2, 1, e_);
			}
			Object a_silver_compiler_extension_strategyattr_genName = null;
			Object a_silver_core_location = null;
			try {

				// Annotations are reified against their declared types, String for genName and
				// silver:core:Location for location, with failures tagged by the full annotation
				// name.
				a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e_) {
				throw new common.exceptions.AnnotationReifyTraceException(prodleton.getName(), "silver:compiler:extension:strategyattr:genName", e_);
			}
			try {

				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (common.exceptions.SilverException e_) {
				throw new common.exceptions.AnnotationReifyTraceException(prodleton.getName(), "silver:core:location", e_);
			}

			return new PonceDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
		}
      /**
       * Reads children[0], children[1], annos[0] and annos[1] positionally; the counter is reset
       * to 0 between the two arrays, any extra elements are ignored, and an array shorter than two
       * elements throws.
       */
      public PonceDownUp constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        final Object c_s1 = children[counter];
        counter++;
        final Object c_s2 = children[counter];
        counter++;
        counter = 0;
        final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
        counter++;
        final Object a_silver_core_location = annos[counter];
        counter++;
        return new PonceDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
      }
		public String getName() {
			return "silver:compiler:extension:strategyattr:onceDownUp";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::StrategyExpr ::= s1::StrategyExpr s2::StrategyExpr ";
		}
		/**
		 * Both counts are 2, matching the two children and the two annotations the constructors
		 * and reify expect.
		 */
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PonceDownUp.occurs_inh;
		}
		public String[] getChildTypes() {
			return PonceDownUp.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PonceDownUp.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PonceDownUp> getProdleton() {
		return prodleton;
	}
	/**
	 * Creates the production from positional arrays, with children in s1, s2 order and annotations
	 * in genName, location order; the origin context argument is not used.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public Factory() {}
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PonceDownUp(children[0], children[1], annotations[0], annotations[1]);
		}

	  /**
	   * Curried type of the constructor: a function of two positional arguments, with genName and
	   * location as named parameters, applied in turn to StrategyExpr, StrategyExpr, String and
	   * silver:core:Location, and yielding StrategyExpr.
	   */
	  public final AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"genName","location"}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	  }

      public final String toString() { return "silver:compiler:extension:strategyattr:onceDownUp"; }

	}
}
