/*
 * Represents one production statement made of four children (an undecorates token, a to keyword,
 * an Expr and a semicolon) plus a location annotation. Static Lazy tables, shared by every
 * instance and filled by initProductionAttributeDefinitions, hold the attribute equations.
 * Instances only store children and force them on demand. The equations give the statement its
 * unparse text, mark the Expr child as root, add that child to the undecorateExpr collection, and
 * report an error when the enclosing frame's permitForward is false. Prodleton and Factory build
 * instances from reflected ASTs or plain argument arrays, taking children in positions 0 to 3 and
 * the location annotation last.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.TypeRep;

public final class PundecoratesTo extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Child positions used by getChild, getChildLazy and childInheritedAttributes; the numeric
	 * suffixes in the names do not match the positions, for example i__G_3 is position 0, the
	 * undecorates token.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only position 2 carries a nonterminal type name; the three terminal children are left null.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Expr", null};

	/**
	 * Every per-local array below is sized by this count, so all of them share the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_undecoratesTo;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];

	/**
	 * One table for all instances, indexed by slot numbers from Init; entries stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child, but the static block allocates only row 2, so getChildInheritedAttributes
	 * returns null for the terminal positions 0, 1 and 3.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];;
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child is marked -1, one entry per child position.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the Expr child receives inherited equations, so its row is sized by NExpr's
		// inherited-attribute count.
		childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Children are held as Object so they can hold either an unforced value or the forced node;
	 * each getter overwrites its field with the forced result.
	 */
	private Object /*TUndecorates_t*/ child_undecorates;
	private Object /*TTo_kwd*/ child_to;
	private Object /*NExpr*/ child_e;
	private Object /*TSemi_t*/ child_semi;

	public static final common.RTTIManager.Prodleton<PundecoratesTo> prodleton = new PundecoratesTo.Prodleton();

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	@SuppressWarnings("unchecked")
	public PundecoratesTo(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, /*TUndecorates_t*/ final Object c_undecorates, /*TTo_kwd*/ final Object c_to, /*NExpr*/ final Object c_e, /*TSemi_t*/ final Object c_semi, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_undecorates = c_undecorates;
		this.child_to = c_to;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}
	public PundecoratesTo(final silver.core.NOriginInfo origin, /*TUndecorates_t*/ final Object c_undecorates, /*TTo_kwd*/ final Object c_to, /*NExpr*/ final Object c_e, /*TSemi_t*/ final Object c_semi, final Object a_silver_core_location) {
		this(origin, false, c_undecorates, c_to, c_e, c_semi, a_silver_core_location);
	}
	public PundecoratesTo(final boolean isUniqueInvocation, /*TUndecorates_t*/ final Object c_undecorates, /*TTo_kwd*/ final Object c_to, /*NExpr*/ final Object c_e, /*TSemi_t*/ final Object c_semi, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_undecorates, c_to, c_e, c_semi, a_silver_core_location);
	}
	public PundecoratesTo(/*TUndecorates_t*/ final Object c_undecorates, /*TTo_kwd*/ final Object c_to, /*NExpr*/ final Object c_e, /*TSemi_t*/ final Object c_semi, final Object a_silver_core_location) {
		this(null, c_undecorates, c_to, c_e, c_semi, a_silver_core_location);
	}

	/**
	 * common.Util.demand forces the stored value and the result is written back, so a second call
	 * returns the cached node without forcing again.
	 */
	public final TUndecorates_t getChild__G_3() {
		final TUndecorates_t result = (TUndecorates_t)common.Util.demand(child_undecorates);
		child_undecorates = result;
		return result;
	}
	public final TTo_kwd getChild__G_2() {
		final TTo_kwd result = (TTo_kwd)common.Util.demand(child_to);
		child_to = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * Forces the child at the given position; any index outside 0 to 3 yields null rather than an
	 * exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild__G_3();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_e();
			case 3: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing, so the result is the unforced value or the node,
	 * depending on whether getChild already ran for that index.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_undecorates;
			case 1: return child_to;
			case 2: return child_e;
			case 3: return child_semi;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this always returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}


	public final int getNumberOfChildren() {
		return 4;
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
	 * Rebuilds the statement with the same terminal children and location, but replaces child 2
	 * with the context's undecorated form of it; the five-argument constructor leaves
	 * isUniqueInvocation false.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.definition.core.PundecoratesTo(child_undecorates, child_to, context.childUndecoratedLazy(2), child_semi, anno_silver_core_location
			);
	}

	/**
	 * Stays consistent with evalForward, which throws if it is ever reached.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:undecoratesTo erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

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

	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public java.lang.String getName() {
		return "silver:compiler:definition:core:undecoratesTo";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the shared static tables, so it must run before any instance's attributes are
	 * demanded, or those lookups find null slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Appends the child's unparse text to a literal starting with a tab, so for e unparsing as
		// "x" the result is a tab followed by "undecorates to x".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("	undecorates to "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
			}
		};
		// The Expr child is always decorated with isRoot set to true.
		childInheritedAttributes[2][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		// The collection object is created only when the slot is still empty, so an existing one
		// is kept and only its base is set below.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) synthesizedAttributes[Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAundecorateExpr(Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt);
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell (context.childDecoratedLazy(2), common.ConsCell.nil);
			}
		});
		// The errors collection is created the same way if absent, and addPiece appends this
		// production's contribution.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Decorates the inherited frame with no extra inherited attributes and reads
				// permitForward. When it is false, the result is a single error placed at the
				// decorated term's location; otherwise the result is the empty list.
				return !((java.lang.Boolean)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null).synthesized(Init.silver_compiler_definition_core_permitForward__ON__silver_compiler_definition_core_BlockContext)).booleanValue() ?
					(new common.ConsCell (new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval(){return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}), new common.StringCatter("Undecorates is not permitted in this context. (Only permitted in non-aspect productions.)")), common.ConsCell.nil)) :
					(common.ConsCell.nil);
			}
		});
	}
	/**
	 * Reflection support that rebuilds this production from AST values or from raw child and
	 * annotation arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PundecoratesTo> {
		public Prodleton() {
			super();
		}

		public PundecoratesTo reify(
			final silver.core.NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final silver.core.NAST[] childASTs,
			final java.lang.String[] annotationNames,
			final silver.core.NAST[] annotationASTs)
		{
			// Checked only when Java assertions are enabled; otherwise a shorter annotationASTs
			// array fails at the index below.
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// A result type that cannot unify with ProductionStmt is rejected before any child is
			// reified.
			if (!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:undecoratesTo AST.");
			if (childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:undecoratesTo expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// The names must match exactly, one entry, silver:core:location, so a missing or extra
			// annotation is an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:undecoratesTo expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_undecorates = null;
			// Each child is reified against its expected type; a failure is rethrown with the
			// production name, child name, arity 4 and position so the trace identifies which
			// child failed.
			try {
				c_undecorates = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Undecorates_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:undecoratesTo", "_G_3", 4, 0, e);
			}
			Object c_to = null;
			try {
				c_to = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:undecoratesTo", "_G_2", 4, 1, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:undecoratesTo", "e", 4, 2, e);
			}
			Object c_semi = null;
			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:undecoratesTo", "_G_0", 4, 3, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:undecoratesTo", "silver:core:location", e);
			}
			// Uses the five-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new silver.compiler.definition.core.PundecoratesTo(
				c_undecorates,
				c_to,
				c_e,
				c_semi,
				a_silver_core_location
				);
		}

		/**
		 * Reads children 0 to 3 in order, then resets the counter to read annos[0]; there is no
		 * length check, so a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public PundecoratesTo constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_undecorates = children[counter];
			counter++;
			Object c_to = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object c_semi = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new silver.compiler.definition.core.PundecoratesTo(c_undecorates, c_to, c_e, c_semi, a_silver_core_location);
		}

		public java.lang.String getName() { return "silver:compiler:definition:core:undecoratesTo"; }
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		/**
		 * Signature text showing the same four child positions that the arrays use.
		 */
		public java.lang.String getTypeUnparse() { return "top::ProductionStmt ::= 'undecorates' 'to' e::Expr ';' "; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 1; }

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public java.lang.String[] getChildTypes() { return childTypes; } public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } 	}

	public common.RTTIManager.Prodleton<PundecoratesTo> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() { super(); }

		/**
		 * Maps children 0 to 3 and annotation 0 straight onto the constructor, with no length or
		 * type checks.
		 */
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PundecoratesTo(
				(children[0]),
				(children[1]),
				(children[2]),
				(children[3]),
				(annotations[0])
			);
		}

		/**
		 * Curried type: a function of four children and one named location annotation is applied
		 * to each argument type in order, finally giving ProductionStmt.
		 */
		public final common.AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String [] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:Undecorates_t")), new common.BaseTypeRep("silver:compiler:definition:core:To_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		public final String toString() { return "silver:compiler:definition:core:undecoratesTo"; }
	}
}
