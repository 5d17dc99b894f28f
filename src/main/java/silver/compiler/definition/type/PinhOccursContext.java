/*
 * Represents one Context tree node with four children: a String `attr`, a list of Type `args`, and
 * two Type values, `atty` and `ntty`. Children are held as possibly unevaluated objects; each
 * getter forces its child on first use and caches the result back in the field. Attribute
 * behaviour is read from static tables shared by every instance and indexed by attribute number.
 * The `freeVariables` entry is filled in only when `initProductionAttributeDefinitions` runs.
 * Instances are built directly, by `Factory.invoke`, or by `Prodleton` from an array of children
 * or a reflected AST, and the node never forwards.
 */
package silver.compiler.definition.type;

public final class PinhOccursContext extends silver.compiler.definition.type.NContext {
	/**
	 * Child positions used by `getChild`, `getChildLazy`, the outer index of
	 * `childInheritedAttributes`, and the order of children in `Factory.invoke` and `Prodleton`.
	 */
	public static final int i_attr = 0;
	public static final int i_args = 1;
	public static final int i_atty = 2;
	public static final int i_ntty = 3;
	/**
	 * The entries for `attr` and `args` are null while both Type children carry a type name,
	 * matching the static block below, which gives only slots 2 and 3 inherited-attribute arrays.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type" };
	/**
	 * Every per-local table below is sized by this count from `Init`, so indexes into them range
	 * from 0 to `num_local_attrs - 1`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhOccursContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; slots 0 and 1 stay null because only the Type children get arrays in the
	 * static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a finished value or something `common.Util.demand` can force;
	 * the getters replace it with the forced value.
	 */
	private Object child_attr;
	private Object child_args;
	private Object child_atty;
	private Object child_ntty;
	public PinhOccursContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		super(isUniqueInvocation);
		this.child_attr = c_attr;
		this.child_args = c_args;
		this.child_atty = c_atty;
		this.child_ntty = c_ntty;
	}
	/**
	 * Delegates with `isUniqueInvocation` set to false.
	 */
	public PinhOccursContext(final silver.core.NOriginInfo origin, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		this (origin, false, c_attr, c_args, c_atty, c_ntty);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PinhOccursContext(final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		this(null, isUniqueInvocation, c_attr, c_args, c_atty, c_ntty);
	}
	/**
	 * Delegates with a null origin and `isUniqueInvocation` false, through the constructor above.
	 */
	public PinhOccursContext(final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		this(null, c_attr, c_args, c_atty, c_ntty);
	}
	/**
	 * Forcing and then storing back means later calls, and `getChildLazy(0)`, see the evaluated
	 * String without evaluating it again; the cast fails if the forced value is not a
	 * `StringCatter`.
	 */
	public final common.StringCatter getChild_attr() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	public final common.ConsCell getChild_args() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_args);
		child_args = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_atty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_atty);
		child_atty = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_ntty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ntty);
		child_ntty = result;
		return result;
	}
	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_attr();
		case 1: return getChild_args();
		case 2: return getChild_atty();
		case 3: return getChild_ntty();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_attr;
		case 1: return child_args;
		case 2: return child_atty;
		case 3: return child_ntty;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so this returns null for every index.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Reads the shared static table; a slot that `initProductionAttributeDefinitions` has not set
	 * is still null.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return PinhOccursContext.synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PinhOccursContext.localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return PinhOccursContext.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node from the decorated context: `attr` and `args` are reused as stored, while
	 * children 2 and 3 are taken undecorated from the context because they are the Type children
	 * that get decorated.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PinhOccursContext(child_attr, child_args, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
	}
	/**
	 * Reports no forward, so callers should not reach `evalForward`.
	 */
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this means a caller ignored `hasForward()`, so it fails with an internal error
	 * instead of returning a node.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:inhOccursContext erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return PinhOccursContext.forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return PinhOccursContext.localIsForward[key];
	}
	public final common.Lazy getLocal(final int key) {
		return PinhOccursContext.localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return PinhOccursContext.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:compiler:definition:type:inhOccursContext";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Context");
	}
	static void initProductionAttributeDefinitions() {
		// Computes `freeVariables` for this Context. It appends `args` to a one-element list
		// holding `ntty`, maps each Type to its own `freeVariables` list, and passes the resulting
		// list of lists to `PsetUnionTyVarsAll`. `atty` is not part of the input. For example,
		// with `args` = [a, b] and `ntty` = c, three lists come out of the map, one per Type, and
		// they go to the union call together.
		PinhOccursContext.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] =
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return silver.compiler.definition.type.PsetUnionTyVarsAll.invoke(
								new common.OriginContext(context.getNode(), null),
								new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return
											new silver.core.Isilver_core_Functor_List().getMember_map().invoke(
												new common.OriginContext(context.getNode(), null),
												new Object[] {
													
														new common.NodeFactory<common.ConsCell>() {
															public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] lambda_138405_args, final Object[] namedArgs) {
																// Each list element is decorated with this node's
																// context as parent and a null inherited-attribute
																// array before its `freeVariables` is read; the cast
																// assumes the result is a `ConsCell`.
																return (common.ConsCell) ((common.Decorable) common.Util.demandIndex(lambda_138405_args, 0)).decorate(context, (common.Lazy[]) null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
															}
															public final common.TypeRep getType() {
																return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
															}
															public final String toString() {
																return "lambda at silver:compiler:definition:type:Type.sv:62:44";
															}
														}
													,
													
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Uses the list Semigroup `append` to build `args ++
																// [ntty]`, the input list for the map above.
																return
																	((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(
																		new common.OriginContext(context.getNode(), null),
																		new Object[] {
																			context.childAsIsLazy(1)
																			,
																			new common.ConsCell(
																				common.Thunk.transformUndecorate(context.childDecoratedLazy(3))
																			,
																				common.ConsCell.nil
																			)
																		}
																		, null
																	);
															}
														})
													}
													, null
												);
									}
								}));
					}
				}; // End of method for silver:compiler:definition:type:freeVariables on decorated silver:compiler:definition:type:Context.
	}
	/**
	 * A single shared instance; `getProdleton` returns it for every node of this class.
	 */
	public static final Prodleton prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinhOccursContext> {
		/**
		 * Validation runs in order: result type, then a child count of exactly 4, then annotation
		 * names. Each child is then reified against its expected type, with position 0 as String,
		 * 1 as a list of Type, and 2 and 3 as Type. A failure in any child is rethrown with the
		 * child's name and index so the error shows where reification stopped.
		 */
		public silver.compiler.definition.type.PinhOccursContext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// A plain assert only checks this when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhOccursContext AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhOccursContext expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}
			// This production has no annotations, so any non-empty `annotationNames` fails the
			// equality check below.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhOccursContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "attr", 4, 0, e);
			}
			Object c_args = null;
			try {
				c_args = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "args", 4, 1, e);
			}
			Object c_atty = null;
			try {
				c_atty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "atty", 4, 2, e);
			}
			Object c_ntty = null;
			try {
				c_ntty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "ntty", 4, 3, e);
			}
			return new silver.compiler.definition.type.PinhOccursContext(c_attr, c_args, c_atty, c_ntty);
		}
		/**
		 * Takes the first four array entries in child order and ignores `annos`; an array shorter
		 * than 4 throws `ArrayIndexOutOfBoundsException`.
		 */
		public silver.compiler.definition.type.PinhOccursContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_attr = children[counter];
			counter++;
			final Object c_args = children[counter];
			counter++;
			final Object c_atty = children[counter];
			counter++;
			final Object c_ntty = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.definition.type.PinhOccursContext(c_attr, c_args, c_atty, c_ntty);
		}
		public final String getName() {
			// Reuses the factory's name, so both report the same production name.
			return PinhOccursContext.factory.toString();
		}
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NContext> getNonterminalton() {
			return nonterminalton;
		}
		public final String getTypeUnparse() {
			// Human-readable form of the production's signature, in the same child order as
			// `childTypes`.
			return "top::Context ::= attr::String args::[Type] atty::Type ntty::Type ";
		}
		public final int getChildCount() {
			return 4;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PinhOccursContext.childInheritedAttributes;
		}
	}
	public final Prodleton getProdleton() {
		return prodleton;
	}
	public static final Factory factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		/**
		 * Ignores the origin context and annotations and builds the node from `children[0..3]` in
		 * child order.
		 */
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.definition.type.PinhOccursContext(children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// Curried function type: four arguments (String, list of Type, Type, Type) applied in
			// turn to a function of arity 4, producing a Context.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:inhOccursContext";
		}
	}
}
