/*
 * Defines a Silver production node of type AST_c whose one child is a True_kwd terminal. For
 * unparse it gives the string "true", for ast a boolean AST node holding true, and for errors an
 * empty base value. The child is stored lazily and forced on first typed access. The attribute
 * tables are static arrays shared by every instance, and getSynthesized returns null for a slot
 * until initProductionAttributeDefinitions has filled it. Prodleton rebuilds a node from reflected
 * trees after checking the result type, the child count and the annotations, while Factory and
 * constructDirect build one straight from positional child and annotation arrays; the node never
 * forwards.
 */
package silver.reflect.concretesyntax;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0 extends NAST_c {
	/**
	 * Index of the only child, as used by case 0 in getChild and getChildLazy.
	 */
	public final static int i__G_0 = 0;
	/**
	 * Number of local attributes, taken from Init; every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0;
	/**
	 * One entry per child, left null for the single child.
	 */
	public static final String[] childTypes = new String[] {null};

/**
 * Holds either an unevaluated value or the forced True_kwd; getChild__G_0 replaces it with the
 * forced result so later calls do not evaluate it again.
 */
private Object __child1;

	/**
	 * The origin argument is accepted but neither stored nor passed to the superclass; only the
	 * unique flag and location reach NAST_c.
	 */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0(final NOriginInfo origin, boolean __unique, final Object child1, final Object __location) {
		super(__unique, __location);
		this.__child1 = child1;
	}

/**
 * Defaults the unique flag to false.
 */
public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0(final NOriginInfo origin,final Object child1, final Object __location) {
	this(origin, false, child1, __location);
}
/**
 * Defaults the origin to null; the origin is ignored by the main constructor anyway.
 */
public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0(boolean __unique, final Object child1, final Object __location) {
		this(null, __unique, child1, __location);
	}
/**
 * Shortest form, with null origin and unique false, used by reify, constructDirect and Factory.
 */
public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0(final Object child1, final Object __location) {
		this(null, child1, __location);
	}


	public final silver.reflect.concretesyntax.TTrue_kwd getChild__G_0() {
		// demand forces the lazy child, and the cast throws ClassCastException if the forced value
		// is not a True_kwd.
		final silver.reflect.concretesyntax.TTrue_kwd child = (silver.reflect.concretesyntax.TTrue_kwd) common.Util.demand(__child1);
		__child1 = child;
		return child;
	}

	// Casting access to children
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_0();
			default: break;
		}
		return null;
	}
	/**
	 * Unlike getChild, returns the stored child without forcing it, so it may still be
	 * unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return __child1;
			default: break;
		}
		return null;
	}

	/**
	 * No child has a declaration-site entry, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: break;
		}
		return null;
	}
	public final int getNumberOfChildren() { return 1; }

	public static final String[] occurs_local = new String[num_local_attrs];

	// Attributes
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST_c.num_syn_attrs];
	/**
	 * One row per child; the row stays null unless filled elsewhere, and
	 * getChildInheritedAttributes then returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final common.Lazy[] getLocalInheritedAttributes(final int element) { return localInheritedAttributes[element]; }
	public final common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Undecorating gives back this same node, since it carries nothing to strip.
	 */
	public final common.Node evalUndecorate(common.DecoratedNode n) { return this; }

	// Forward
	public final boolean hasForward() { return false; }
	/**
	 * hasForward is false, so this is reached only by a caller ignoring that flag; it then throws.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		// This shouldn't happen
		throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0 erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// Local
	public final boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	public final common.Lazy getLocal(final int index) { return localAttributes[index]; }
	public final common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	// Other declarations
	public final String getName() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"); }

/**
 * -1 marks that the child has no inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = {-1};
	static void initProductionAttributeDefinitions() {
		// Unparsing ignores the child and always yields the literal "true".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;

				return new common.StringCatter("true");
			}
		};
		// Builds a fresh boolean AST node holding true, with a construction origin made from this
		// node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, true);
			}
		};
		// errors is a collection attribute; the slot object is created only when absent, so a
		// second initialization keeps the existing one, and setBase then installs the empty list
		// as this production's base contribution.
		if ((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null)) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;

					return common.ConsCell.nil;
				}
			}
		);
	}
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST_c.num_inh_attrs];

	public static final common.RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0> {
		public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0 reify(final NAST forwardTree, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childTrees, final String[] annNames, final NAST[] annTrees) {
			// Checked only when Java assertions are enabled; annTrees[0] below relies on the two
			// arrays matching.
			assert annNames.length == annTrees.length;
			int child1 = 0;
			
			common.TypeRep have1 = new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			// Fails if the caller expects a type that does not unify with AST_c, for example
			// asking for a String from this tree.
			if(!common.TypeRep.unify(resultType, have1)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + have1.toString() + " production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0 AST.");
			}
			// A tree with 0 or 2 children is rejected here before any child is reified.
			if(childTrees.length != 1) {
				throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0 expected 1 child(ren), but got " + childTrees.length + ".");
			}
			// Arrays.equals needs exactly one annotation named silver:core:location, so an extra
			// or renamed annotation fails.
			String[] expectedAnnNames = new String[] {"silver:core:location"};
			if(!java.util.Arrays.equals(annNames, expectedAnnNames)) {
				throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0 expected " + common.Util.namesToString(expectedAnnNames, "no") + " annotation(s), but got " + common.Util.namesToString(annNames, "none") + ".");
			}
			final Object _G_0;
			try {
				// The child tree must reify as True_kwd; a failure is rethrown with the production
				// name, the child name and its position so the trace shows where reification
				// broke.
				_G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:True_kwd"), childTrees[0]);
				child1 = 0;
			} catch(common.exceptions.SilverException _G_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0", "_G_0", 1, 0, _G_e);
			}
			final Object location;
			try {
				// Reifies the location annotation as a Location, wrapping any failure with the
				// annotation name.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annTrees[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0", "silver:core:location", e);
			}
			
			// The reified child and location go to the short constructor, so the rebuilt node is
			// not marked unique.
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0(_G_0, location);
		}

	/**
	 * Reads children[0] and annotations[0]; the counter is reset to 0 between the arrays because
	 * each one is indexed from its own start, and it performs no length checks.
	 */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0 constructDirect(Object[] children, Object[] annotations) {
		int i = 0;
		Object child0 = children[i];
		i++;
		i = 0;
		Object origLoc = annotations[i];
		i++;
		return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0(child0, origLoc);
	}

		public String getName() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0"; }
		public common.RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
		/**
		 * Signature text shown in reflection messages: an AST_c built from the 'true' terminal.
		 */
		public String getTypeUnparse() { return " => top::AST_c ::= 'true' "; }
		/**
		 * Matches getNumberOfChildren and the single-child check in reify.
		 */
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0> getProdleton() { return prodleton; }
	public static final common.NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAST_c> {
		public final NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same positional layout as constructDirect; the origin context passed in is not used.
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0(children[0], annotations[0]);
		}

		public final common.AppTypeRep getType() {
			// Curried constructor type: one positional argument plus a named location argument,
			// applied first to True_kwd, then to Location, giving AST_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("silver:reflect:concretesyntax:True_kwd")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
		}

		public final String toString() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0"; }
	}
}
