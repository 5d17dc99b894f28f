/*
 * Represents a `!=` comparison node in the Silver compiler's expression tree. It holds two Expr
 * operands and the operator token, plus static tables indexed by attribute number that every
 * instance shares. Its forward rewrites the node into a call of silver:core:neq on the two
 * operands, so attributes not defined here come from that call. Unparse is the one synthesized
 * attribute set here. It joins both operand unparses around " != ", and its slot stays null until
 * initProductionAttributeDefinitions runs. Prodleton rebuilds nodes from ASTs or plain arrays,
 * while Factory builds them from positional arguments.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

public final class PneqOp extends NExpr {
	/**
	 * Child positions shared by childTypes, getChild, getChildLazy and the context child accessors
	 * in evalForward and evalUndecorate; e1 is 0, op is 1, e2 is 2.
	 */
	public static final int i_e1 = 0;
	public static final int i_op = 1;
	public static final int i_e2 = 2;
	/**
	 * The operator slot is null because it holds a terminal token, while the two Expr slots name
	 * their nonterminal.
	 */
	public static final String[] childTypes = {
		"silver:compiler:definition:core:Expr",
		null,
		"silver:compiler:definition:core:Expr"
	};
	/**
	 * Every local-attribute table below is sized by this count, so keys passed to getLocal and
	 * related methods must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_neqOp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the two Expr children get a row in the static block; row 1 (op)
	 * stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 is set for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PneqOp.num_local_attrs];
	static {
		// Each Expr child's row has one slot per inherited attribute number, filled elsewhere by
		// attribute definitions.
		PneqOp.childInheritedAttributes[PneqOp.i_e1] = new common.Lazy[PneqOp.num_inh_attrs];
		PneqOp.childInheritedAttributes[PneqOp.i_e2] = new common.Lazy[PneqOp.num_inh_attrs];
	}
	/**
	 * Each child field holds either a pending thunk or an already forced value; the getters
	 * replace the thunk with its result.
	 */
	private Object child_e1;
	private Object child_op;
	private Object child_e2;
	/**
	 * The other three constructors all delegate here, defaulting isUniqueInvocation to false and
	 * origin to null when omitted.
	 */
	public PneqOp(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e1 = c_e1;
		this.child_op = c_op;
		this.child_e2 = c_e2;
	}
	public PneqOp(final silver.core.NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2, final Object a_silver_core_location) {
		this(origin, false, c_e1, c_op, c_e2, a_silver_core_location);
	}
	public PneqOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e1, c_op, c_e2, a_silver_core_location);
	}
	public PneqOp(final Object c_e1, final Object c_op, final Object c_e2, final Object a_silver_core_location) {
		this(null, c_e1, c_op, c_e2, a_silver_core_location);
	}
	public final silver.compiler.definition.core.NExpr getChild_e1() {
		// Util.demand forces the stored value, and writing it back means later calls skip the
		// forcing; the cast throws if the forced value is not an NExpr.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e1);
		this.child_e1 = result;
		return result;
	}
	public final silver.compiler.definition.core.TNEQ_t getChild_op() {
		final silver.compiler.definition.core.TNEQ_t result = (silver.compiler.definition.core.TNEQ_t) common.Util.demand(this.child_op);
		this.child_op = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e2() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e2);
		this.child_e2 = result;
		return result;
	}
	  
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_e1();
			case 1:
				return this.getChild_op();
			case 2:
				return this.getChild_e2();
			// Indices outside 0 to 2 yield null instead of throwing.
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_e1;
			case 1:
				return this.child_op;
			case 2:
				return this.child_e2;
			default:
				return null;
		}
	}
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * The index is a synthesized attribute number; the slot is null unless
	 * initProductionAttributeDefinitions assigned it.
	 */
	public common.Lazy getSynthesized(final int index) {
		return PneqOp.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PneqOp.localInheritedAttributes[key];
	}
	/**
	 * Key 1 (the op token) returns null, because the static block builds rows only for e1 and e2.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PneqOp.childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds the node from the undecorated forms of both operands taken from the context,
	 * reusing the stored op token and location annotation unchanged.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PneqOp(context.childUndecoratedLazy(i_e1), this.child_op, context.childUndecoratedLazy(i_e2), this.anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds an application whose function is the qualified name silver:core:neq and whose
	 * arguments are e1 then e2, wrapped in synthetic parenthesis and comma tokens. For example, `a
	 * != b` forwards to `silver:core:neq(a, b)`. Operands are passed undecorated so the
	 * application decorates them afresh.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new PapplicationExpr(false, new PbaseExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The name takes the `!=` token's location, so errors about the function point at
				// the operator.
				return PqName.invoke(new common.OriginContext(context.getNode(), null), ((silver.compiler.definition.core.TNEQ_t) context.childAsIs(i_op)).location, new common.StringCatter("silver:core:neq"));
			}
		}), ((silver.compiler.definition.core.TNEQ_t) context.childAsIs(i_op)).location), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Synthetic punctuation tokens carry PbogusLoc, since they have no source
				// position.
				return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
			}
		}), new PsnocAppExprs(false, new PoneAppExprs(false, new PpresentAppExpr(false, common.Thunk.<silver.compiler.definition.core.NExpr>transformUndecorate(context.<silver.compiler.definition.core.NExpr>childDecoratedLazy(i_e1)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Every location thunk reads the location annotation of the term that was
				// decorated, so each generated node reports this node's source span.
				return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
			}
		}), new PpresentAppExpr(false, common.Thunk.<silver.compiler.definition.core.NExpr>transformUndecorate(context.<silver.compiler.definition.core.NExpr>childDecoratedLazy(i_e2)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return PneqOp.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PneqOp.localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return PneqOp.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PneqOp.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PneqOp.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PneqOp.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:neqOp";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	static void initProductionAttributeDefinitions() {
		// Unparse is append(e1.unparse, append(" != ", e2.unparse)), with the inner append held in
		// a thunk until the outer append demands it. For example, operands unparsing to "x" and
		// "y" give "x != y".
		PneqOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" != "), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
					}
				})}, null);
			}
		};
	}
	public static final common.RTTIManager.Prodleton<PneqOp> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PneqOp> {
		@Override
		public PneqOp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This check only runs when JVM assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr; otherwise reification stops with a
			// SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:neqOp AST.");
			}
			// Exactly three child ASTs are required, matching e1, op and e2.
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:neqOp expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands exactly the single name silver:core:location, so extra,
			// missing or differently named annotations are rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:neqOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e1 = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, arity and index, so the trace shows which child broke.
			try {
				c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:neqOp", "e1", 3, 0, e);
			}
			Object c_op = null;
			try {
				c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NEQ_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:neqOp", "op", 3, 1, e);
			}
			Object c_e2 = null;
			try {
				c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:neqOp", "e2", 3, 2, e);
			}
			Object a_silver_core_location = null;
			try {
				// The single annotation AST is reified as a Location and passed through as the
				// node's location.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:neqOp", "silver:core:location", e);
			}
			return new PneqOp(c_e1, c_op, c_e2, a_silver_core_location);
		}
		
		@Override
		public PneqOp constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position 0 to 2, then the counter restarts at 0 for
			// annotations. No lengths are checked, so shorter arrays throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_e1 = children[counter];
			counter++;
			final Object c_op = children[counter];
			counter++;
			final Object c_e2 = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PneqOp(c_e1, c_op, c_e2, a_silver_core_location);
		}
		public String getName() {
			return "silver:compiler:definition:core:neqOp";
		}
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// The production's signature in Silver syntax, with the operator child typed by its
			// literal token.
			return "top::Expr ::= e1::Expr op::'!=' e2::Expr ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return PneqOp.occurs_inh;
		}
		public String[] getChildTypes() {
			return PneqOp.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PneqOp.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PneqOp> getProdleton() {
		return PneqOp.prodleton;
	}
	public static final common.NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional layout as constructDirect; originCtx is not passed on to
			// the node.
			return new PneqOp(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is a function of three positional arguments plus the annotation named
			// location, applied in turn to Expr, NEQ_t, Expr, Location, and finally Expr as the
			// result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:NEQ_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:neqOp";
		}
	}
}
