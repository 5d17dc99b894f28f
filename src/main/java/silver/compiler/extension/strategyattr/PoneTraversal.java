/*
 * Implements the oneTraversal production of the StrategyExpr nonterminal: a node with one
 * StrategyExpr child s and the annotations genName and location, whose equations turn one(s) into
 * generated Silver expressions that apply the child strategy's attribute to a single child of the
 * enclosing production. Static tables hold the equations, initProductionAttributeDefinitions fills
 * them, and every instance reads them through the table accessors. The strategy's attribute name
 * comes from the child or is generated, and the enclosing frame's signature decides which children
 * it can apply to. partialTranslation and totalTranslation each fall back on the other, and
 * Factory and Prodleton build instances from argument arrays or reflected ASTs.
 */
package silver.compiler.extension.strategyattr;

import common.OriginContext;
import common.StringCatter;

/**
 * Node class for the oneTraversal production; each instance holds only its child and, through the
 * superclass constructor, its two annotations, while all attribute equations are static and shared
 * by every instance.
 */
public final class PoneTraversal extends NStrategyExpr {
	/**
	 * Position of the single child s in the child arrays, matching the index used by getChild,
	 * getChildLazy and the child-0 lookups in the equations.
	 */
	public static final int i_s = 0;
	/**
	 * Declared type of each child, in child order; its length of one agrees with
	 * getNumberOfChildren and with the child-count check in reify.
	 */
	public static final String childTypes[] = { "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Number of production-local attributes, taken from the Init counter for this production so
	 * that all the local tables below are sized alike and indexed by the same Init constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_oneTraversal;
	/**
	 * Names of the local attributes by index, read by getNameOfLocalAttr; the array starts with
	 * null entries of the same size as the other local tables.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized-attribute equations indexed by the nonterminal's attribute numbers; a null slot
	 * means this production defines no equation for that attribute.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Inherited-attribute equations supplied to each child: one row per child, and each row is
	 * indexed by the child nonterminal's inherited-attribute numbers.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		// The single row for child s is sized to the full inherited-attribute count; the
		// isOutermost equation is later stored in this row.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
	}
	/**
	 * Equations for the production's locals (sName, sTotal, sBaseName, childAccesses,
	 * matchingChildren), stored under their Init indices.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Per-local decoration-site equations, kept in the same index space as localAttributes and
	 * returned by getLocalDecSite.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Per-local inherited-attribute rows, indexed first by local number; the outer array is
	 * allocated here with rows left null.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for a forward; the production does not forward, so the array is only
	 * returned by getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * Marks which locals are forward locals; every entry starts false and is read by
	 * getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for the single child, parallel to childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	/**
	 * Per-local counterpart of childInhContextTypeVars, sized like the other local tables.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child s either in the lazy form given to the constructor or, after getChild_s has
	 * run once, the forced NStrategyExpr.
	 */
	private Object child_s;
	/**
	 * Runs the stored child through common.Util.demand and writes the result back into child_s, so
	 * later calls get the forced node and getChildLazy then returns it too.
	 */
	public final NStrategyExpr getChild_s() {
		NStrategyExpr result = (NStrategyExpr) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
		case 0 : return getChild_s();
		default : return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case 0 : return child_s;
		default : return null;
		}
	}
	/**
	 * No child of this production has a decoration-site equation, so every index returns null.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
		default : return null;
		}
		
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PoneTraversal(context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this means something asked for a forward despite hasForward returning false, which
	 * is reported as an internal error rather than a user error.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:oneTraversal erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	/**
	 * Primary constructor: passes the uniqueness flag and both annotations to the superclass and
	 * stores the child as given, without forcing it.
	 */
	public PoneTraversal(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object genName, final Object location) {
		super(isUniqueInvocation, genName, location);

		this.child_s = c_s;

	}

	/**
	 * Convenience form that defaults isUniqueInvocation to false.
	 */
	public PoneTraversal(final silver.core.NOriginInfo origin, final Object c_s, final Object genName, final Object location) {
		this(origin, false, c_s, genName, location);
	}

	/**
	 * Convenience form with a null origin.
	 */
	public PoneTraversal(final boolean isUniqueInvocation, final Object c_s, final Object genName, final Object location) {
		this(null, isUniqueInvocation, c_s, genName, location);
	}

	/**
	 * Shortest form, used by Factory, Prodleton and evalUndecorate: null origin and
	 * isUniqueInvocation false.
	 */
	public PoneTraversal(final Object c_s, final Object genName, final Object location) {
		this(null, c_s, genName, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:oneTraversal"; }

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

	
	/**
	 * Stores every equation this production defines in the static tables. The tables must already
	 * be allocated, which the static initializers above do, and these equations only run when a
	 * decorated node demands the attribute. Collection attributes are merged into a shared
	 * collection object instead of being replaced.
	 */
	static void initProductionAttributeDefinitions() { 
		
		// Unparse wraps the child's unparse in "one(" and ")"; for a child that unparses to "fail"
		// the result is "one(fail)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return new common.StringCatter(new common.StringCatter("one("),new common.StringCatter(((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)),new common.StringCatter(")")));
			}
		};


		// Local sName: the name of the attribute that carries the child strategy's result.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_483_2_sName__ON__silver_compiler_extension_strategyattr_oneTraversal] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// Uses the child's attrRefName when it is a just value; otherwise builds a name from this
		// node's genName plus "_one_arg". For example, genName "s7" with no attrRefName gives
		// "s7_one_arg".
		return common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object> (){
					public final Object eval() {
						return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}),new StringCatter("_one_arg")}, null);
			}
		}), context.childDecoratedSynthesizedLazy(0,silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}
		};


		// Local sTotal: asks attrIsTotal, with the environment inherited by this node, whether the
		// attribute named by sName is total; this choice selects the branches of both
		// translations.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_484_2_sTotal__ON__silver_compiler_extension_strategyattr_oneTraversal] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return silver.compiler.extension.strategyattr.PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_483_2_sName__ON__silver_compiler_extension_strategyattr_oneTraversal));
			}
		};


	// Creates the collection object for liftedStrategies only when the slot is still empty, so a
	// collection already placed in this slot is extended rather than replaced.
	if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// Base value of liftedStrategies: empty when the child already names an attribute through
		// attrRefName; otherwise a one-element list pairing sName with the decorated child, so the
		// child strategy is lifted out under that generated name.
		return ((Boolean)((silver.core.NMaybe)context.childDecorated(0).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?common.ConsCell.nil:new common.ConsCell(new silver.core.Ppair(false, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_483_2_sName__ON__silver_compiler_extension_strategyattr_oneTraversal), context.childDecoratedLazy(0))
			    ,common.ConsCell.nil);
			}
		});

	// Same create-if-empty step for the containsTraversal collection, which this production then
	// adds a piece to.
	if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// A one() node is itself a traversal, so its contribution to containsTraversal is always
		// true.
		return true;
			}
		});

		// The child s is never outermost, because it sits inside this one() wrapper.
		childInheritedAttributes[0][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return false;
			}
		};


		// Local sBaseName: the part of sName after its last colon. "pkg:foo" explodes on ":" into
		// ["pkg", "foo"], and last gives "foo"; a name with no colon, such as "s7_one_arg", stays
		// whole.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_494_2_sBaseName__ON__silver_compiler_extension_strategyattr_oneTraversal] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return common.Util.<Object>uncheckedCast(silver.core.Plast.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.core.Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_483_2_sName__ON__silver_compiler_extension_strategyattr_oneTraversal));
			}
		})));
			}
		};


		// Local childAccesses: one pair per input element of the enclosing frame's signature, in
		// signature order, holding the child's name and whether the sName attribute matches that
		// child's type.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_496_2_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.core.NPair>() {
			public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				// The lambda decorates the signature element with no inherited attributes and
				// reads elementName for the first half of the pair.
				return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Second half of the pair: attrMatchesFrame on the environment, sName and the
				// element's typerep. For children a, b, c where only a and c fit, the list is
				// [(a,true), (b,false), (c,true)].
				return silver.compiler.extension.strategyattr.PattrMatchesFrame.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_483_2_sName__ON__silver_compiler_extension_strategyattr_oneTraversal), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		}));
			}
		}));
			}
			// Runtime type of the lambda: NamedSignatureElement to Pair<String, Boolean>.
			public final common.TypeRep getType() {
				return new common.AppTypeRep( new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), (new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"))));
			}
			// Label shown when this lambda value is printed.
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:498:6"; }
		}, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The list mapped over is inputElements of the signature reached through the
				// frame's BlockContext.
				return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
			}
		})}, null);
			}
		};


		// Local matchingChildren: keeps the pairs whose second half is true and takes their names,
		// preserving signature order. [(a,true), (b,false), (c,true)] becomes [a, c].
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_2_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// Pfst.factory is mapped over the filtered pairs to strip the Boolean flags.
		return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{silver.core.Pfst.factory,new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.core.Pfilter.invoke(new OriginContext(context.getNode(), null), silver.core.Psnd.factory,context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_496_2_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal));
			}
		})}, null);
			}
		};


		// partialTranslation builds a Maybe-valued Expr. If sName is total and some child matches,
		// it wraps totalTranslation with asPartial. If sName is total and nothing matches, it is
		// silver:core:nothing(). Otherwise it is a case expression with one scrutinee per matching
		// child.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// totalTranslation uses partialTranslation in every case except total with a non-empty
		// match list, which is the only case in which this branch uses totalTranslation, so the
		// two equations never demand each other in a loop.
		return ((Boolean)context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_484_2_sTotal__ON__silver_compiler_extension_strategyattr_oneTraversal)).booleanValue() ? (!silver.core.Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_2_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal)).booleanValue() ? silver.compiler.extension.strategyattr.PasPartial.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new silver.compiler.definition.core.PapplicationEmpty(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// These tokens spell the qualified name silver:core:nothing piece by piece, with
				// fixed locations, for the empty-match result.
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("silver"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 25, 507, 31, 21467, 21473));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 25, 507, 31, 21467, 21473)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 31, 507, 32, 21473, 21474));
			}
		}), new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("core"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 32, 507, 36, 21474, 21478));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 32, 507, 36, 21474, 21478)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 36, 507, 37, 21478, 21479));
			}
		}), new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("nothing"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 37, 507, 44, 21479, 21486));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 37, 507, 44, 21479, 21486)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 37, 507, 44, 21479, 21486)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 32, 507, 44, 21474, 21486)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 25, 507, 44, 21467, 21486)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 25, 507, 44, 21467, 21486)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Parentheses tokens of the empty application nothing().
				return new silver.compiler.definition.core.TLParen_t(new StringCatter("("),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 44, 507, 45, 21486, 21487));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TRParen_t(new StringCatter(")"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 45, 507, 46, 21487, 21488));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 507, 25, 507, 46, 21467, 21488))) : new silver.compiler.extension.patternmatching.PcaseExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// One scrutinee per matching child: for [a, c] the case scrutinises a.sName and
				// c.sName, so each rule below has one pattern per matching child.
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
			public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				// Each scrutinee is an attribute access whose left side is the child's name turned
				// into a Name by makeName.
				return new silver.compiler.definition.core.Paccess(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return common.Util.demandIndex(lambdaArgs, 0);
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 521, 39, 521, 47, 22003, 22011));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 521, 39, 521, 47, 22003, 22011)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 521, 39, 521, 47, 22003, 22011)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The "." token of the access expression.
				return new silver.compiler.definition.core.TDot_t(new StringCatter("."),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 521, 47, 521, 48, 22011, 22012));
			}
		}), new silver.compiler.definition.core.PqNameAttrOccur(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The attribute part of the access is sName, so each scrutinee reads the child
				// strategy's result on that child.
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_483_2_sName__ON__silver_compiler_extension_strategyattr_oneTraversal),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 521, 48, 521, 60, 22012, 22024));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 521, 48, 521, 60, 22012, 22024)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 521, 48, 521, 60, 22012, 22024)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 521, 39, 521, 60, 22003, 22024));
			}
			// Runtime type of the scrutinee lambda: String to Expr.
			public final common.TypeRep getType() {
				return new common.AppTypeRep( new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}), new common.BaseTypeRep("String")), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")));
			}
			// Label shown when this lambda value is printed.
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:521:10"; }
		},context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_2_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal)}, null);
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			// Builds the rule list by mapping a rule-building lambda over the child indices
			// produced below.
			public final Object eval() {
				// One rule per matching child index: rewrite that child, keep every other child as is
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule>() {
			// The lambda receives a child index i into matchingChildren and returns one match
			// rule; the nested thunks act as local bindings and are evaluated immediately.
			public final silver.compiler.extension.patternmatching.NAbstractMatchRule invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				return new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule> (){
			public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
				// childI: the name at position i of matchingChildren, found as head(drop(i,
				// matchingChildren)); with [a, c] and i = 1 it is c.
				common.Thunk<StringCatter> childI = 
					new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter> (){
			public final StringCatter eval() {
				return ((StringCatter)common.Util.<StringCatter>uncheckedCast(silver.core.Phead.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.core.Pdrop.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return common.Util.demandIndex(lambdaArgs, 0);
			}
		}),context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_2_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal));
			}
		}))));
			}
		});
				// Second binding layer, so childIndex can refer to childI.
				return new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule> (){
			public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
				// childIndex: position of childI among all child names of the signature, not just
				// the matching ones; c in [a, b, c] gives 2, which take and drop use below when
				// rebuilding the argument list.
				common.Thunk<Integer> childIndex = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer> (){
			public final Integer eval() {
				// positionOf compares names with the String Eq instance.
				return silver.core.PpositionOf.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), childI, 
								new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{silver.core.Pfst.factory,context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_496_2_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal)}, null);
			}
		}));
			}
		});
				// Assembles the rule from a pattern list, an empty Maybe argument and the rebuilt
				// just(...) expression.
				return new silver.compiler.extension.patternmatching.PmatchRule(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Each generated pattern is decorated before it goes into the rule, so it can be
				// used as a decorated Pattern.
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<common.DecoratedNode>() {
			public final common.DecoratedNode invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				// Patterns receive this node's config, env and frame, and an empty patternVarEnv,
				// in the order of the index array.
				return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, common.Util.populateInh(silver.compiler.extension.patternmatching.NPattern.num_inh_attrs, new int[]{silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern}, new common.Lazy[] { new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
					}
				}, new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
					}
				}, new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
					}
				}, new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return common.ConsCell.nil;
					}
				}}));
			}
			// Runtime type of the decorating lambda: Pattern to decorated Pattern.
			public final common.TypeRep getType() {
				return new common.AppTypeRep( new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), (new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
			}
			// Label shown when this lambda value is printed.
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:530:18"; }
		}, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Pattern list for rule i: i wildcards, then just(childI_base), then wildcards for
				// the remaining positions, so the rule fires only when scrutinee i is a just
				// value.
				return ((common.NodeFactory<Object>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Leading wildcards, one for each matching child before position i.
				return silver.core.Prepeat.invoke(originCtx, new silver.compiler.extension.patternmatching.PwildcPattern(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The underscore token carries a placeholder location, while the wildcard pattern
				// itself takes this node's location.
				return new silver.compiler.definition.core.TUnderScore_t(new StringCatter("_"),silver.core.PbogusLoc.invoke(originCtx));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
			}
		})), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return common.Util.demandIndex(lambdaArgs, 0);
			}
		}));
			}
		}),new common.ConsCell(new silver.compiler.extension.patternmatching.PprodAppPattern(false, new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			// These tokens spell silver:core:just for the constructor pattern on the chosen
			// scrutinee.
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("silver"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 35, 532, 41, 22546, 22552));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 35, 532, 41, 22546, 22552)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 41, 532, 42, 22552, 22553));
			}
		}), new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("core"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 42, 532, 46, 22553, 22557));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 42, 532, 46, 22553, 22557)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 46, 532, 47, 22557, 22558));
			}
		}), new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("just"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 47, 532, 51, 22558, 22562));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 47, 532, 51, 22558, 22562)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 47, 532, 51, 22558, 22562)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 42, 532, 51, 22553, 22562)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 35, 532, 51, 22546, 22562)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TLParen_t(new StringCatter("("),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 51, 532, 52, 22562, 22563));
			}
		}), new silver.compiler.extension.patternmatching.PpatternList_one(false, new silver.compiler.extension.patternmatching.PvarPattern(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The variable name is childI, "_" and sBaseName; childI c with base foo gives
				// c_foo.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{childI,new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("_"),context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_494_2_sBaseName__ON__silver_compiler_extension_strategyattr_oneTraversal)}, null);
			}
		})}, null);
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 52, 532, 85, 22563, 22596));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 52, 532, 85, 22563, 22596)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 52, 532, 85, 22563, 22596)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TRParen_t(new StringCatter(")"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 85, 532, 86, 22596, 22597));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 532, 35, 532, 86, 22546, 22597)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Trailing wildcards fill the positions after i.
				return silver.core.Prepeat.invoke(originCtx, new silver.compiler.extension.patternmatching.PwildcPattern(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TUnderScore_t(new StringCatter("_"),silver.core.PbogusLoc.invoke(originCtx));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
			}
		})), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The count is length(matchingChildren) minus (i + 1); with two matching children
				// and i = 0 this gives 1, so every rule has exactly as many patterns as
				// scrutinees.
				return ((Integer)((common.NodeFactory<Object>)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_2_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal)}, null)).intValue()-(((Integer)common.Util.demandIndex(lambdaArgs, 0)).intValue()+1);
			}
		}));
			}
		}))}, null);
			}
		})}, null);
			}
		}), new silver.core.Pnothing(false), new silver.compiler.definition.core.PapplicationExpr(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			// Right-hand side of the rule: silver:core:just(...) around a call that rebuilds the
			// enclosing production; these tokens spell the just name.
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("silver"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 18, 536, 24, 22783, 22789));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 18, 536, 24, 22783, 22789)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 24, 536, 25, 22789, 22790));
			}
		}), new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("core"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 25, 536, 29, 22790, 22794));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 25, 536, 29, 22790, 22794)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 29, 536, 30, 22794, 22795));
			}
		}), new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("just"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 30, 536, 34, 22795, 22799));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 30, 536, 34, 22795, 22799)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 30, 536, 34, 22795, 22799)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 25, 536, 34, 22790, 22799)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 18, 536, 34, 22783, 22799)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 18, 536, 34, 22783, 22799)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TLParen_t(new StringCatter("("),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 34, 536, 35, 22799, 22800));
			}
		}), new silver.compiler.definition.core.PoneAppExprs(false, new silver.compiler.definition.core.PpresentAppExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The call expression targets the frame's fullName, and the call and its qualified
				// name both carry this node's location.
				return silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
			}
		}),new silver.compiler.definition.core.PbaseExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// fullName of the BlockContext frame, so the rebuilt value is built by the same
				// production the strategy is defined on.
				return ((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
			}
		}));
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
			}
		})), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Positional arguments: the names of all children before childIndex, then the
				// bound variable, then the names after it. For [a, b, c] with childIndex 2 this is
				// a, b, c_foo.
				return ((common.NodeFactory<Object>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
			public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				return new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Each unchanged argument is a plain reference to the child's name, read from the
				// pair's first half.
				return common.Util.<Object>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 542, 69, 542, 81, 23110, 23122));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 542, 69, 542, 81, 23110, 23122)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 542, 69, 542, 81, 23110, 23122));
			}
			// Runtime type of the argument lambda: Pair<String, Boolean> to Expr.
			public final common.TypeRep getType() {
				return new common.AppTypeRep( new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}), (new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")));
			}
			// Label shown when this lambda value is printed.
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:542:26"; }
		}, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Children before the replaced one: take(childIndex) over the full childAccesses
				// list.
				return silver.core.Ptake.invoke(originCtx, childIndex, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_496_2_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal));
			}
		})}, null);
			}
		}),new common.ConsCell(new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The replaced argument uses the same childI_sBaseName name that the pattern
				// variable bound.
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{childI,new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("_"),context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_494_2_sBaseName__ON__silver_compiler_extension_strategyattr_oneTraversal)}, null);
			}
		})}, null);
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 544, 38, 544, 71, 23226, 23259));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 544, 38, 544, 71, 23226, 23259)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 544, 38, 544, 71, 23226, 23259)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
			public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				// Children after the replaced one are referenced by name in the same way.
				return new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return common.Util.<Object>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 546, 69, 546, 81, 23363, 23375));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 546, 69, 546, 81, 23363, 23375)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 546, 69, 546, 81, 23363, 23375));
			}
			// Runtime type of the trailing-argument lambda, matching the leading one.
			public final common.TypeRep getType() {
				return new common.AppTypeRep( new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}), (new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")));
			}
			// Label shown when this lambda value is printed.
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:546:26"; }
		}, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Children after the replaced one: drop(childIndex + 1); when childIndex is the
				// last position this yields an empty list.
				return silver.core.Pdrop.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((Integer)childIndex.eval())+1;
			}
		}), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_496_2_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal));
			}
		})}, null);
			}
		}))}, null);
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Annotation arguments: makeAnnoArg is partially applied to this node's location
				// and the output element's name, then mapped over the signature's named input
				// elements.
				return silver.compiler.extension.autoattr.PmakeAnnoArg.factory.invokePartial(new int[]{0, 1},new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The output element is decorated with no inherited attributes to read its
				// elementName.
				return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		})});
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The list mapped over is namedInputElements of the frame's signature.
				return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
			}
		})}, null);
			}
		}));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 537, 20, 550, 67, 22821, 23642)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 537, 20, 550, 67, 22821, 23642)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TRParen_t(new StringCatter(")"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 550, 67, 550, 68, 23642, 23643));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 536, 18, 550, 68, 22783, 23643)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
			}
		}));
			}
		}).eval();
			}
		}).eval();
			}
			// Runtime type of the rule lambda: Integer index to AbstractMatchRule.
			public final common.TypeRep getType() {
				return new common.AppTypeRep( new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}), new common.BaseTypeRep("Integer")), (new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")));
			}
			// Label shown when this lambda value is printed.
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:524:10"; }
		}, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Rule indices come from range starting at 0 with the length of matchingChildren
				// as the other bound, giving one index per matching child.
				return silver.core.Prange.invoke(new OriginContext(context.getNode(), null), 0, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((common.NodeFactory<Object>)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_2_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal)}, null);
			}
		}));
			}
		})}, null);
			}
		}), Boolean.valueOf(false), new silver.compiler.definition.core.PapplicationEmpty(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			// After the rules and a false flag comes the case's fallback expression,
			// silver:core:nothing(), spelled token by token here.
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("silver"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 22, 556, 28, 23809, 23815));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 22, 556, 28, 23809, 23815)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 28, 556, 29, 23815, 23816));
			}
		}), new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("core"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 29, 556, 33, 23816, 23820));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 29, 556, 33, 23816, 23820)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TColon_t(new StringCatter(":"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 33, 556, 34, 23820, 23821));
			}
		}), new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TIdLower_t(new StringCatter("nothing"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 34, 556, 41, 23821, 23828));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 34, 556, 41, 23821, 23828)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 34, 556, 41, 23821, 23828)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 29, 556, 41, 23816, 23828)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 22, 556, 41, 23809, 23828)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 22, 556, 41, 23809, 23828)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TLParen_t(new StringCatter("("),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 41, 556, 42, 23828, 23829));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TRParen_t(new StringCatter(")"),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 42, 556, 43, 23829, 23830));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 556, 22, 556, 43, 23809, 23830)), new silver.compiler.definition.type.PappType(false, new silver.compiler.definition.type.PnonterminalType(false, new StringCatter("silver:core:Maybe"), new common.ConsCell(new silver.compiler.definition.type.PstarKind(false), common.ConsCell.nil), Boolean.valueOf(true), Boolean.valueOf(false)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			// Declared result type of the case: Maybe applied to the typerep of the frame
			// signature's output element.
			public final Object eval() {
				return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		})), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The whole case expression takes this node's location.
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
			}
		};


		// totalTranslation builds a plain Expr of the frame's output type.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// When sName is total and some child matches, the enclosing production is rebuilt
		// directly; otherwise the result is asTotal over partialTranslation.
		return ((Boolean)context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_484_2_sTotal__ON__silver_compiler_extension_strategyattr_oneTraversal)).booleanValue() && !silver.core.Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_2_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal)).booleanValue()? silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}),new silver.compiler.definition.core.PbaseExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.compiler.definition.core.PqName.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// The rebuilt call targets the frame's fullName, as in the partial case.
				return ((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
			}
		}));
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// One argument per child of the signature, in signature order.
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
			public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				// Only the child whose name equals the head of matchingChildren gets the
				// attribute; with matches [a, c] the arguments are a.sName, b, c, so a total one()
				// rewrites just the first matching child.
				return ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return common.Util.<Object>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return common.Util.<Object>uncheckedCast(silver.core.Phead.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_2_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal)));
			}
		})}, null)).booleanValue() ? new silver.compiler.definition.core.Paccess(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			// The chosen child becomes an access expression childName.sName.
			public final Object eval() {
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return common.Util.<Object>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 570, 31, 570, 43, 24466, 24478));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 570, 31, 570, 43, 24466, 24478)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 570, 31, 570, 43, 24466, 24478)), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.compiler.definition.core.TDot_t(new StringCatter("."),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 570, 43, 570, 44, 24478, 24479));
			}
		}), new silver.compiler.definition.core.PqNameAttrOccur(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_483_2_sName__ON__silver_compiler_extension_strategyattr_oneTraversal),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 570, 44, 570, 56, 24479, 24491));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 570, 44, 570, 56, 24479, 24491)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 570, 44, 570, 56, 24479, 24491)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 570, 31, 570, 56, 24466, 24491)) : new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			// Every other child is passed through by name.
			public final Object eval() {
				return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return common.Util.<Object>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 571, 31, 571, 43, 24525, 24537));
			}
		}),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 571, 31, 571, 43, 24525, 24537)),new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), 571, 31, 571, 43, 24525, 24537));
			}
			// Runtime type of the argument lambda: Pair<String, Boolean> to Expr.
			public final common.TypeRep getType() {
				return new common.AppTypeRep( new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}), (new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")));
			}
			// Label shown when this lambda value is printed.
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:568:10"; }
		}, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_496_2_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal)}, null);
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				// Annotation arguments are built exactly as in the partial case, from the location
				// and the output element's name, over the named input elements.
				return silver.compiler.extension.autoattr.PmakeAnnoArg.factory.invokePartial(new int[]{0, 1},new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		})});
			}
		}),new common.Thunk(new common.Thunk.Evaluable<Object> (){
			public final Object eval() {
				return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
			}
		})}, null);
			}
		})) : silver.compiler.extension.strategyattr.PasTotal.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object> (){
			// Fallback: asTotal receives the output element's typerep and this node's
			// partialTranslation.
			public final Object eval() {
				return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		}),context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
		};


	}

	@Override
	public common.RTTIManager.Prodleton<PoneTraversal> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used where the production is applied as a function value.
	 */
	public static final common.NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is s, annotations[0] is genName and annotations[1] is location; the
			// order must match the named parameters listed in getType.
			return new PoneTraversal(children[0], annotations[0], annotations[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Function type from one StrategyExpr argument plus the named annotations genName
			// (String) and location (Location) to StrategyExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep((
				new common.FunctionTypeRep(1,
					new String[] { "genName", "location" })),
					(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"))),
					(new common.BaseTypeRep("String"))),
					(new common.BaseTypeRep("silver:core:Location"))),
					(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:oneTraversal"; }
	}

	/**
	 * Single Prodleton instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PoneTraversal> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PoneTraversal> {
		@Override
		public PoneTraversal constructDirect(final Object[] children, final Object[] annos) {
			int __i = 0;
			final Object c_s = children[__i++];
			__i = 0;
			final Object genName = annos[__i++];
			final Object location = annos[__i++];
			return new PoneTraversal(c_s, genName, location);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:oneTraversal"; }

		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }

		/**
		 * Signature text for this production as shown by the runtime.
		 */
		@Override
		public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }

		@Override
		public PoneTraversal reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and ASTs must pair up one to one, since the annotation ASTs are later indexed
			// by name position.
			assert annotationNames.length == annotationASTs.length;
			final int ia_genName = 0;
			final int ia_location = 1;

			common.TypeRep t = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// Fails unless the requested result type unifies with StrategyExpr.
			if (!common.TypeRep.unify(resultType, t))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + t.toString() + " production silver:compiler:extension:strategyattr:oneTraversal AST.");

			// Any child count other than one is rejected before reification starts.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:oneTraversal expected 1 child(ren), but got " + childASTs.length + ".");

			// Annotation names must equal this array exactly, including order, because genName is
			// read from position 0 and location from position 1.
			String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:oneTraversal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			final Object c_s;
			try {
				// The child is reified as a StrategyExpr; a failure is rethrown as a child trace
				// exception that names this production and the child s.
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:oneTraversal", "s", 1, 0, e);
			}

			final Object genName;
			try {
				// genName must reify as a String, and a failure names the genName annotation.
				genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_genName]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:oneTraversal", "silver:compiler:extension:strategyattr:genName", e);
			}
			final Object location;
			try {
				// location must reify as a Location, and a failure names the location annotation.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:oneTraversal", "silver:core:location", e);
			}
			// Builds the node through the shortest constructor, so the reified node has no origin
			// and is not a unique invocation.
			return new PoneTraversal(c_s, genName, location);
		}

		@Override
		public int getAnnoCount() {
			// Two annotations, genName and location.
			return 2;
		}

		@Override
		public int getChildCount() {
			// One child, agreeing with getNumberOfChildren.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so it resolves to the inherited static
			// table of the superclass.
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			// Returns the static childTypes array.
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the static child-inherited table that holds the isOutermost equation for
			// child s.
			return childInheritedAttributes;
		}
	}

}
