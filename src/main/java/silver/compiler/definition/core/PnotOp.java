/*
 * Represents the logical-not expression node "! e" in the compiler's syntax tree. It holds a Not_t
 * token child, an operand expression child and a location annotation. Children may be stored
 * unevaluated and are forced on first access. All attribute equations live in static arrays shared
 * by every instance and are filled by initProductionAttributeDefinitions, which must run before
 * attributes are looked up. Prodleton rebuilds a node from an AST with type, arity and annotation
 * checks, while Factory builds one straight from argument arrays.
 */
package silver.compiler.definition.core;

import common.NodeFactory;

import silver.core.NOriginInfo;

public final class PnotOp extends NExpr {
	// Constructor and storage
	public static final int i__G_1 = 0;
	public static final int i_e = 1;
	/**
	 * Entry 0 is null for the token child; entry 1 names the operand's nonterminal.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:core:Expr",};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_notOp;
	public static final String[] occurs_local = new String[PnotOp.num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child. Only row 1 is allocated in the static block, so row 0 stays null and the
	 * token child is given no inherited attribute equations.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PnotOp.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PnotOp.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnotOp.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnotOp.num_local_attrs];
	/**
	 * Both children carry -1, the same value for the token and the operand.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[PnotOp.num_local_attrs];
	/**
	 * Holds either the child value or a thunk until a getter demands it, after which the forced
	 * value replaces the thunk.
	 */
	private Object child_op;
	private Object child_e;
	static {
		PnotOp.childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * isUniqueInvocation and the location annotation go to the NExpr superclass; only the two
	 * children are kept here.
	 */
	public PnotOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_op, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation,a_silver_core_location);
		this.child_op = c_op;
		this.child_e = c_e;
	}
	/**
	 * Convenience overloads default isUniqueInvocation to false and origin to null.
	 */
	public PnotOp(final NOriginInfo origin, final Object c_op, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_op, c_e, a_silver_core_location);
	}
	public PnotOp(final boolean isUniqueInvocation, final Object c_op, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_op, c_e, a_silver_core_location);
	}
	public PnotOp(final Object c_op, final Object c_e, final Object a_silver_core_location) {
		this(null, c_op, c_e, a_silver_core_location);
	}
	public final silver.compiler.definition.core.TNot_t getChild__G_1(){
		// Writing the demanded value back means the thunk is evaluated at most once per node.
		this.child_op = common.Util.demand(this.child_op);
		return (silver.compiler.definition.core.TNot_t)this.child_op;
	}
	public final silver.compiler.definition.core.NExpr getChild_e(){
		this.child_e = common.Util.demand(this.child_e);
		return (silver.compiler.definition.core.NExpr)this.child_e;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_1();
			case 1: return getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_op;
			case 1: return this.child_e;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return PnotOp.synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PnotOp.localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PnotOp.childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context){
		// Keeps the same token child, takes the operand's undecorated form from the context, and
		// reuses the location. The three-argument constructor leaves isUniqueInvocation false.
		return new silver.compiler.definition.core.PnotOp(this.child_op,context.childUndecoratedLazy(1),this.anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:notOp erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return PnotOp.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return PnotOp.localIsForward[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return PnotOp.localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return PnotOp.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PnotOp.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PnotOp.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:notOp";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	static void initProductionAttributeDefinitions() {
		// Joins the literal "! " with the operand's unparse through the String semigroup. For
		// example, an operand unparsing to "x" yields "! x".
		PnotOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
				new common.StringCatter("! "),
				context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
			}, null);
		}};
		// The result type is boolean whatever the operand's type is; this equation does not
		// inspect the operand.
		PnotOp.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new silver.compiler.definition.type.PboolType(false);
		}};
		// Tells the operand expression it is not the root of the expression tree.
		PnotOp.childInheritedAttributes[1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return false;
		}};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnotOp> {
		@Override
		public PnotOp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Fails when the requested result type cannot unify with Expr, for instance when the
			// caller asks for a String.
			if(!common.TypeRep.unify(resultType,givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:notOp AST.");
			}
			if(!((childASTs.length) == (2))) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:notOp expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares length and order, so an empty name array or any extra
			// annotation fails this check.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:notOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_op = null;
			Object c_e = null;
			// A failure while reifying a child is rewrapped with the production name, the child
			// name, the arity 2 and the child's index, so the error can be traced back to its
			// position.
			try {
				c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Not_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:notOp", "_G_1", 2, 0, e);
			}
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:notOp", "e", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				// Index 0 is the location annotation, since the names check has just required
				// exactly that one name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:notOp", "silver:core:location", e);
			}
			return new silver.compiler.definition.core.PnotOp(c_op, c_e, a_silver_core_location);
		}
		@Override
		public PnotOp constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_op = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			// The counter is reset so that annotations are read from the start of their own array.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new silver.compiler.definition.core.PnotOp(c_op, c_e, a_silver_core_location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:notOp";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= '!' e::Expr ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.PnotOp.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return silver.compiler.definition.core.PnotOp.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnotOp.childInheritedAttributes;
		}
	}
	public static final common.RTTIManager.Prodleton<PnotOp> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnotOp> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps positional arguments directly: children[0] is the token, children[1] is the
			// operand and annotations[0] is the location, with no validation.
			return new PnotOp(children[0], children[1], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes the curried constructor type: a two-argument function with a named
			// location annotation, applied to Not_t, Expr and Location, that produces an Expr.
			return new common.AppTypeRep (
				new common.AppTypeRep (
					new common.AppTypeRep (
						new common.AppTypeRep (
							new common.FunctionTypeRep(2,
								new String[]{"location",}),
						new common.BaseTypeRep("silver:compiler:definition:core:Not_t")),
					new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
				new common.BaseTypeRep("silver:core:Location")),
			new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:notOp";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();
}
