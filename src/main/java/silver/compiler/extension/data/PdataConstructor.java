/*
 * Represents one data constructor of a data declaration as a tree node with a Name child, a
 * ProductionRHS child and a location annotation, and defines the attributes computed on it. The
 * static tables hold equations shared by every instance; initProductionAttributeDefinitions fills
 * the unparse and ctorDcls slots and two local slots, and a decorated context evaluates them
 * lazily on demand. ctorDcls rewrites the constructor into an abstract production declaration
 * whose left-hand type is the local ntType, which is itself built from the local ntBaseType and
 * the inherited type arguments. Prodleton rebuilds the node from reflected ASTs, and Factory
 * builds it from plain argument arrays.
 */
package silver.compiler.extension.data;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;

import java.util.Arrays;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionDcl;
import silver.compiler.definition.core.PproductionLHS;
import silver.compiler.definition.core.PproductionSignatureNoCL;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TAbstract_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.core.NAST;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

/**
 * Children are stored unforced and only evaluated when a getter or a decorated context asks for
 * them; the node declares no forward, so its attributes come from the static tables of this class.
 */
public final class PdataConstructor extends silver.compiler.extension.data.NDataConstructor {
	/**
	 * Child indices used by getChild, childDecorated and childInheritedAttributes; they must stay
	 * in the same order as childTypes.
	 */
	public static final int i_id = 0;
	public static final int i_rhs = 1;
	/**
	 * Full nonterminal names of the children in index order, handed out by
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name","silver:compiler:definition:core:ProductionRHS"};
	/**
	 * Local attribute count taken from Init; it sizes every per-local table below, so all of them
	 * share one index space.
	 */
	public static final int num_local_attrs = silver.compiler.extension.data.Init.count_local__ON__silver_compiler_extension_data_dataConstructor;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal; a slot that
	 * initProductionAttributeDefinitions does not fill stays null, and getSynthesized returns that
	 * null unchanged.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.data.NDataConstructor.num_syn_attrs];
	/**
	 * Per-child arrays of inherited attribute equations, each sized by its child's own inherited
	 * count; the code here puts no equation into them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_rhs] = new common.Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes; hasForward is false, so nothing here relies on
	 * its contents.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.data.NDataConstructor.num_inh_attrs];
	/**
	 * Java initialises this to all false, and no code here sets an entry.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a lazy value or the node it produced; the getters overwrite
	 * the lazy value with its result.
	 */
	private Object child_id;
	private Object child_rhs;
	/**
	 * Shared singletons used by reflection and by generic construction, independent of any
	 * instance.
	 */
	public static final RTTIManager.Prodleton<PdataConstructor> prodleton = new Prodleton();
	public static final NodeFactory<silver.compiler.extension.data.NDataConstructor> factory = new Factory();

	/**
	 * The uniqueness flag and the location annotation go to the superclass; the children are kept
	 * exactly as passed, without forcing them.
	 */
	public PdataConstructor(silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_id = c_id;
		child_rhs = c_rhs;
	}
	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null before reaching
	 * the full constructor.
	 */
	public PdataConstructor(silver.core.NOriginInfo origin, final Object c_id, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_id, c_rhs, a_silver_core_location);
	}
	public PdataConstructor(final boolean isUniqueInvocation, final Object c_id, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_id, c_rhs, a_silver_core_location);
	}
	public PdataConstructor(final Object c_id, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_id, c_rhs, a_silver_core_location);
	}
	
	/**
	 * Util.demand forces the stored value and the cast checks it is a Name; writing the result
	 * back means a second call skips the evaluation and returns the same object.
	 */
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	public final silver.compiler.definition.core.NProductionRHS getChild_rhs() {
		final silver.compiler.definition.core.NProductionRHS result = (silver.compiler.definition.core.NProductionRHS) common.Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	
	/**
	 * Forces the child through its getter; any index other than 0 or 1 gives null rather than an
	 * exception.
	 */
	public Object getChild(int i) {
		switch (i) {
	case i_id: return getChild_id();
	case i_rhs: return getChild_rhs();
	default: return null;
		}
	}
	/**
	 * Returns the stored child as is, so it may still be unevaluated, or already a node if a
	 * getter ran first.
	 */
	public Object getChildLazy(int i) {
		switch (i) {
	case i_id: return child_id;
	case i_rhs: return child_rhs;
	default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int i) {
		switch (i) {
	default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * No bounds check: an index past the nonterminal's synthesized count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * Builds a fresh node from the undecorated forms of the context's two children and reuses this
	 * node's location annotation, so the copy carries no decoration state.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PdataConstructor(context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
	}
	
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it fails with an internal error
	 * instead of producing a node.
	 */
	public common.Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:data:dataConstructor erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:extension:data:dataConstructor";
	}
	/**
	 * A new BaseTypeRep is created on every call; the type has no parameters.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor");
	}
	
	/**
	 * Fills the shared equation tables; until it runs, the slots it sets read as null through
	 * getSynthesized and getLocal.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates the name's unparse, one space and the right-hand side's unparse; for a name
		// unparsing to foo and a right side unparsing to x::Integer the result is foo x::Integer.
		synthesizedAttributes[silver.compiler.extension.data.Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" "), (StringCatter)context.childDecorated(i_rhs).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS)));} };
		// ntBaseType: a nominal type expression whose upper-case identifier token is the inherited
		// ntName string; every location inside it is the location annotation of the term that was
		// decorated, found through getTermThatWasDecorated.
		localAttributes[silver.compiler.extension.data.Init.silver_compiler_extension_data_DataDcl_sv_71_2_ntBaseType__ON__silver_compiler_extension_data_dataConstructor] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new PnominalTypeExpr(false, new PqNameTypeId(false, 
new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TIdUpper_t((StringCatter)context.inherited(silver.compiler.extension.data.Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor), ((silver.core.Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
			}}), new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((silver.core.Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})), new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((silver.core.Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}}));} };
		// ntType: decorates the inherited ntTypeArgs and matches on it; botlNone yields ntBaseType
		// itself, botlSome yields ntBaseType applied to the carried arguments, and any other shape
		// ends in a runtime error raised through Perror.
		localAttributes[silver.compiler.extension.data.Init.silver_compiler_extension_data_DataDcl_sv_74_2_ntType__ON__silver_compiler_extension_data_dataConstructor] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() { public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
				// One thunk for the scrutinee is shared by both match attempts, so the inherited
				// value is fetched at most once; each attempt still decorates it anew with no
				// inherited attributes.
				final common.Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> matchExpr = new Thunk<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>() { public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs eval() {
					return (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)context.inherited(silver.compiler.extension.data.Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor);
				}});
				return new Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() { public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
					// Evaluated only when the botlNone attempt fails; it holds the second attempt,
					// which looks for botlSome.
					final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> matchFailOuter = new Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() { public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
						return new Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() { public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
							// Last resort when neither shape matches: the error message names the
							// failed pattern match and its position in DataDcl.sv.
							final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> matchFailInner = new Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() { public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
								return (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:data DataDcl.sv:75:4\n")));
							}});
							return new PatternLazy<common.DecoratedNode, silver.compiler.definition.type.syntax.NTypeExpr>() {public silver.compiler.definition.type.syntax.NTypeExpr eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								// Tests the scrutinee's production; on no match, if that node
								// forwards, the loop moves to its forward and tests again, so a
								// production that forwards to botlSome still matches, and it stops
								// only at a node that neither matches nor forwards.
								while(true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									final common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PbotlSome) {
										// The first child of botlSome is the type-argument list;
										// it is only decorated when the application below needs
										// it.
										final Thunk<common.DecoratedNode> pvSome = new Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
											return scrutinee.childDecorated(0);
										}});
										return new Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() { public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
											new Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() { public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
												return matchFailInner.eval();
											}});
											return new Thunk<silver.compiler.definition.type.syntax.NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() { public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
												final common.Thunk<common.DecoratedNode> typeArgBtl = new Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
													return pvSome.eval();
												}});
												// Applies the base type to the argument list, both
												// undecorated, using the decorated term's location
												// for the new expression.
												return new PappTypeExpr(false, 
common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.data.Init.silver_compiler_extension_data_DataDcl_sv_71_2_ntBaseType__ON__silver_compiler_extension_data_dataConstructor)), common.Thunk.transformUndecorate(typeArgBtl), new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
													return ((silver.core.Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
												}}));
											}}).eval();
										}}).eval();
									}
									if (scrutineeIter.getNode().hasForward()) {
										scrutineeIter = scrutineeIter.forward();
										continue;
									}
									break;
								}
								// Reached after the loop breaks with no botlSome found, so the
								// result is the pattern-match error.
								return matchFailInner.eval();
							}}.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null));
						}}).eval();
					}});
					// The outer match runs first and tries botlNone; only its failure path
					// evaluates matchFailOuter.
					return new PatternLazy<common.DecoratedNode, silver.compiler.definition.type.syntax.NTypeExpr>() {public silver.compiler.definition.type.syntax.NTypeExpr eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
						while(true) {
							final common.DecoratedNode scrutinee = scrutineeIter;
							final common.Node scrutineeNode = scrutinee.getNode();
							if (scrutineeNode instanceof silver.compiler.definition.type.syntax.PbotlNone) {
								// Decorating the local and undecorating it again gives back the
								// ntBaseType type expression, so with no type arguments ntType
								// equals ntBaseType.
								return (silver.compiler.definition.type.syntax.NTypeExpr)context.localDecorated(silver.compiler.extension.data.Init.silver_compiler_extension_data_DataDcl_sv_71_2_ntBaseType__ON__silver_compiler_extension_data_dataConstructor).undecorate();
							}
							// Same forwarding walk as the inner match: a node that forwards to
							// botlNone still takes this case.
							if (scrutineeIter.getNode().hasForward()) {
								scrutineeIter = scrutineeIter.forward();
								continue;
							}
							break;
						}
						// Neither botlNone nor a forward to it was found, so control passes to the
						// botlSome attempt.
						return matchFailOuter.eval();
					}}.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null));
				}}).eval();
			}}).eval();} };
		// ctorDcls: builds the declaration abstract production id top::ntType ::= rhs { } with an
		// empty body; the left-hand name is always top, and the keyword and punctuation tokens
		// carry fixed Ploc locations in DataDcl.sv rather than the constructor's own location.
		synthesizedAttributes[silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new PproductionDcl(false, 
new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TAbstract_kwd(new StringCatter("abstract"), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(80), Integer.valueOf(4), Integer.valueOf(80), Integer.valueOf(12), Integer.valueOf(2730), Integer.valueOf(2738)));
			}}), new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The constructor's Name child is reused undecorated as the production's name.
				return new TProduction_kwd(new StringCatter("production"), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(80), Integer.valueOf(13), Integer.valueOf(80), Integer.valueOf(23), Integer.valueOf(2739), Integer.valueOf(2749)));
			}}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_id)), new PproductionSignatureNoCL(false, 
new PproductionLHS(false, 
new PnameIdLower(false, 
new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TIdLower_t(new StringCatter("top"), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(81), Integer.valueOf(4), Integer.valueOf(81), Integer.valueOf(7), Integer.valueOf(2764), Integer.valueOf(2767)));
			}}), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(81), Integer.valueOf(4), Integer.valueOf(81), Integer.valueOf(7), Integer.valueOf(2764), Integer.valueOf(2767))
), new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The left-hand side type is the local ntType, so it includes the type arguments
				// when there are any.
				return new TColonColon_t(new StringCatter("::"), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(81), Integer.valueOf(7), Integer.valueOf(81), Integer.valueOf(9), Integer.valueOf(2767), Integer.valueOf(2769)));
			}}), common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.data.Init.silver_compiler_extension_data_DataDcl_sv_74_2_ntType__ON__silver_compiler_extension_data_dataConstructor)), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(81), Integer.valueOf(4), Integer.valueOf(81), Integer.valueOf(26), Integer.valueOf(2764), Integer.valueOf(2786))
), new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The constructor's right-hand side is reused undecorated as the production's
				// signature children.
				return new TCCEQ_t(new StringCatter("::="), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(81), Integer.valueOf(27), Integer.valueOf(81), Integer.valueOf(30), Integer.valueOf(2787), Integer.valueOf(2790)));
			}}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_rhs)), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(81), Integer.valueOf(4), Integer.valueOf(81), Integer.valueOf(50), Integer.valueOf(2764), Integer.valueOf(2810))
), new PproductionBody(false, 
new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The body consists of braces around an empty statement list, so the declared
				// production defines no equations of its own.
				return new TLCurly_t(new StringCatter("{"), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(82), Integer.valueOf(4), Integer.valueOf(82), Integer.valueOf(5), Integer.valueOf(2815), Integer.valueOf(2816)));
			}}), new PproductionStmtsNil(false, new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(82), Integer.valueOf(5), Integer.valueOf(82), Integer.valueOf(5), Integer.valueOf(2816), Integer.valueOf(2816))), new Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TRCurly_t(new StringCatter("}"), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(82), Integer.valueOf(5), Integer.valueOf(82), Integer.valueOf(6), Integer.valueOf(2816), Integer.valueOf(2817)));
			}}), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(82), Integer.valueOf(4), Integer.valueOf(82), Integer.valueOf(6), Integer.valueOf(2815), Integer.valueOf(2817))
), new Ploc(false, new StringCatter("DataDcl.sv"), Integer.valueOf(80), Integer.valueOf(4), Integer.valueOf(82), Integer.valueOf(6), Integer.valueOf(2730), Integer.valueOf(2817)));} };
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PdataConstructor> {
		/**
		 * Checks run in a fixed order: the result type must unify with DataConstructor, there must
		 * be exactly two child ASTs, and the annotation names must be exactly
		 * silver:core:location; only then are the children and annotation reified.
		 */
		public PdataConstructor reify(NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			int i = 0;
			final int ia_silver_core_location = 0;
			// The assert is only checked with assertions enabled; the name check below applies
			// regardless.
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor");
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:dataConstructor AST.");
			// For example, three child ASTs fail here with a message reporting 2 expected and 3
			// received.
			if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:data:dataConstructor expected 2 child(ren), but got " + childASTs.length + ".");
			// Annotations (non-inherited)
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals needs the same count and order, so both a missing annotation and an
			// extra one are rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:data:dataConstructor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_id = null;
			Object c_rhs = null;
			// Children
			try {
				// Child 0 must reify as a Name; any SilverException is wrapped with the child
				// name, the child count and the index, so the error points at the failing child.
				c_id = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i]);
				c_rhs = null;
			} catch (common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataConstructor", "id", 2, 0, se);
			}
			Object a_silver_core_location = null;
			try {
				// Child 1 must reify as a ProductionRHS and is wrapped the same way on failure.
				c_rhs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[i + 1]);
				a_silver_core_location = null;
			} catch (common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataConstructor", "rhs", 2, 1, se);
			}
			// Annotations (non-inherited)
			try {
				// The single annotation at index 0 is reified as a Location; failures are wrapped
				// with the annotation name.
				a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (common.exceptions.SilverException se) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:data:dataConstructor", "silver:core:location", se);
			}
			return new PdataConstructor(c_id, c_rhs, a_silver_core_location);
		}
		/**
		 * Reads the children positionally as id then rhs, resets the counter so the annotations
		 * are read from index 0, and stores the values without type checks; shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PdataConstructor constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object c_id = children[i++];
			final Object c_rhs = children[i++];
			i = 0;
			final Object a_silver_core_location = annos[i++];
			return new PdataConstructor(c_id, c_rhs, a_silver_core_location);
		}
		public String getName() {
			return "silver:compiler:extension:data:dataConstructor";
		}
		/**
		 * Links the production back to the nonterminal's shared descriptor.
		 */
		public common.RTTIManager.Nonterminalton<NDataConstructor> getNonterminalton() {
			return NDataConstructor.nonterminalton;
		}
		/**
		 * Signature text matching childTypes: two children, then the DataConstructor result.
		 */
		public String getTypeUnparse() {
			return "top::DataConstructor ::= id::Name rhs::ProductionRHS ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		/**
		 * Inherited-attribute names come from the superclass field occurs_inh.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PdataConstructor> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends NodeFactory<NDataConstructor> {
		/**
		 * Builds the node positionally from children 0 and 1 and annotation 0, without checking
		 * the array lengths or element types.
		 */
		public final NDataConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdataConstructor(children[0], children[1], annotations[0]);
		}
		/**
		 * Curried function type: a function of two positional arguments plus the named location
		 * annotation, applied in turn to Name, ProductionRHS and Location, with DataConstructor as
		 * the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
			                new FunctionTypeRep(2, new String[]{"location"}),
			                new BaseTypeRep("silver:compiler:definition:core:Name")),
			                new BaseTypeRep("silver:compiler:definition:core:ProductionRHS")),
			                new BaseTypeRep("silver:core:Location")),
			                new BaseTypeRep("silver:compiler:extension:data:DataConstructor"));
		}
		public final String toString() {
			return "silver:compiler:extension:data:dataConstructor";
		}
	}
	
}
