/*
 * Provides a production-body statement that expands into an ordinary attribute equation through
 * forwarding. It takes two attribute names as Strings (inh and keySyn) and a decorated QName
 * naming a synthesized attribute (syn). evalForward builds the syntax tree for `topName.syn = case
 * topName.inh of ...`, where topName is the enclosing production's output name. Within that
 * equation, matching children are compared pairwise in signature order, and trees built by other
 * productions are compared on keySyn. Children are kept lazily in fields and demanded on first
 * access, and all attribute tables are static arrays shared by every instance. The topName entry
 * that evalForward reads is set only in initProductionAttributeDefinitions, while the nested
 * Prodleton and Factory rebuild instances from reflective ASTs or from positional argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PeqOp;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEQEQ_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PpropagateOrdering extends NProductionStmt {
	/**
	 * Child indices used by getChild, getChildLazy and childInheritedAttributes: 0 and 1 are the
	 * String attribute names, and 2 is the decorated QName naming the attribute being defined.
	 */
	public static final int i_inh = 0;
	public static final int i_keySyn = 1;
	public static final int i_syn = 2;
	/**
	 * Returned by Prodleton.getChildTypes and holds one entry per child in child order; all three
	 * entries are null, and reify below supplies explicit TypeReps instead.
	 */
	public static final String[] childTypes = { null, null, null };
	/**
	 * Sized by the same generated Init count as num_local_attrs, so there is one slot for each
	 * local attribute of this production.
	 */
	public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_compiler_extension_autoattr_propagateOrdering];

	/**
	 * The origin argument is accepted but not stored, and isUniqueInvocation is passed to the
	 * superclass along with the location.
	 */
	public PpropagateOrdering(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object a_silver_core_location) {
		// The three children are stored exactly as passed, which may be unevaluated thunks, and
		// they are demanded only when a getter asks for them.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_inh = c_inh;
		this.child_keySyn = c_keySyn;
		this.child_syn = c_syn;
	}
	
	/**
	 * Overload that keeps the origin and sets isUniqueInvocation to false.
	 */
	public PpropagateOrdering(final NOriginInfo origin, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object a_silver_core_location) {
		this(origin, false, c_inh, c_keySyn, c_syn, a_silver_core_location);
	}
	
	/**
	 * Overload without origin info; it passes null, which the main constructor ignores anyway.
	 */
	public PpropagateOrdering(final boolean isUniqueInvocation, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_inh, c_keySyn, c_syn, a_silver_core_location);
	}
	
	/**
	 * Shortest form, with no origin and isUniqueInvocation false; reify, constructDirect and
	 * Factory.invoke all build instances through it.
	 */
	public PpropagateOrdering(final Object c_inh, final Object c_keySyn, final Object c_syn, final Object a_silver_core_location) {
		this(null, c_inh, c_keySyn, c_syn, a_silver_core_location);
	}

	/**
	 * Holds either the constructor argument or, after the first getChild_inh call, the demanded
	 * StringCatter that replaced it.
	 */
	private Object child_inh;
	public final common.StringCatter getChild_inh() {
		// Demands the stored value and writes the result back into the field, so later calls and
		// getChildLazy(0) see the evaluated value, not a thunk; a value that is not a StringCatter
		// fails the cast here.
		common.StringCatter tmp = (common.StringCatter) (common.Util.demand(child_inh));
		child_inh = tmp;
		return tmp;
	}

	private Object child_keySyn;
	public final common.StringCatter getChild_keySyn() {
		// Same demand-and-cache pattern as getChild_inh, for the key attribute name at index 1.
		common.StringCatter tmp = (common.StringCatter) (common.Util.demand(child_keySyn));
		child_keySyn = tmp;
		return tmp;
	}

	private Object child_syn;
	public final common.DecoratedNode getChild_syn() {
		// Same demand-and-cache pattern for the syn child, which must demand to a DecoratedNode
		// rather than a String.
		common.DecoratedNode tmp = (common.DecoratedNode) (common.Util.demand(child_syn));
		child_syn = tmp;
		return tmp;
	}

	@Override
	public final Object getChild(final int i) {
		// Indices 0 to 2 follow i_inh, i_keySyn and i_syn, and each call demands the child through
		// its getter; any other index returns null instead of throwing.
		switch(i) {
		case 0: return getChild_inh();
		case 1: return getChild_keySyn();
		case 2: return getChild_syn();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int i) {
		// Returns each field untouched, without demanding it, so a child that no getter has
		// accessed yet comes back in its original, possibly unevaluated form.
		switch(i) {
		case 0: return child_inh;
		case 1: return child_keySyn;
		case 2: return child_syn;
		default: return null;
		}
	}

        @Override
	public final common.Lazy getChildDecSite(final int i) {
		// No child has a declaration site, so every index, valid or not, returns null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// This count must stay in step with the three child fields, childTypes,
		// childInhContextTypeVars and the first dimension of childInheritedAttributes.
		return 3;
	}

	/**
	 * Local-attribute tables are static, so every instance of this production shares one set of
	 * local equations sized by the generated count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOrdering;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by ProductionStmt synthesized-attribute number; in this class, only the unparse slot
	 * is assigned, in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed like i_inh and its siblings; only row 2, for the QName child, is
	 * allocated, so rows 0 and 1 for the String children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		// Sized by the QName nonterminal's inherited-attribute count, so equations for the syn
		// child can be stored by attribute index.
		childInheritedAttributes[2] = new common.Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Per-local equation table read through getLocal; the topName slot used by evalForward is
	 * filled in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Indexed by ProductionStmt inherited-attribute number and handed out by
	 * getForwardInheritedAttributes for the tree built in evalForward.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds one -1 per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};

	/**
	 * These accessors expose the static tables above directly, so they return the same equations
	 * for every instance, and an out-of-range index fails at the array access.
	 */
	@Override
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public final boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	@Override
	public final Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public final Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * The argument is used as the row index into localInheritedAttributes, whose rows are per
	 * local attribute.
	 */
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int prod) { return localInheritedAttributes[prod]; }
	/**
	 * The argument selects a child's row; for 0 or 1 that row is null, because only the QName
	 * child has an allocated row.
	 */
	@Override
	public final Lazy[] getChildInheritedAttributes(final int prod) { return childInheritedAttributes[prod]; }

	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating yields a PpropagateOneAttr built only from the syn child and this term's
		// location, so the inh and keySyn names are not carried into the result.
		return new PpropagateOneAttr(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2)), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Reads the location annotation from the term this decorated node was made from;
				// the thunk defers this until the location is needed.
				return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context)))).getAnno_silver_core_location(); 
			}
		})));
	}

	@Override
	public boolean hasForward() {
		// Always reports a forward, because the statement's meaning comes entirely from the
		// equation that evalForward builds.
		return true;
	}

	// Forwards to an equation that matches the inherited tree against this production and
	// compares children pairwise, falling back to comparing keySyn on both trees.
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		// Builds, as syntax trees, `topName.syn = case topName.inh of | fullName(pattern list) ->
		// body | _ -> silver:core:compare(topName.keySyn, topName.inh.keySyn) end;`, with the
		// attribute names made from the children and fullName taken from the enclosing
		// production's signature.
		return new PattributeDef(false, new PconcreteDefLHS(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// The defined LHS name comes from the topName local, read as is, so the equation
				// targets whatever the enclosing signature calls its output element.
				return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(),null),context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_60_2_topName__ON__silver_compiler_extension_autoattr_propagateOrdering), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(63), Integer.valueOf(6), Integer.valueOf(63), Integer.valueOf(20), Integer.valueOf(2191), Integer.valueOf(2205))); 
			}
		})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(63), Integer.valueOf(6), Integer.valueOf(63), Integer.valueOf(20), Integer.valueOf(2191), Integer.valueOf(2205))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(63), Integer.valueOf(6), Integer.valueOf(63), Integer.valueOf(20), Integer.valueOf(2191), Integer.valueOf(2205))), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Each literal token is created with its text and a fixed Ploc naming Ordering.sv;
				// these positions do not depend on this node or its children.
				return new silver.compiler.definition.core.TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(63), Integer.valueOf(20), Integer.valueOf(63), Integer.valueOf(21), Integer.valueOf(2205), Integer.valueOf(2206))); 
			}
		})), new PqNameAttrOccur(false, (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// The attribute being defined is the decorated syn child passed through
				// silver.core.Pnew and then used as the name after the dot.
				return common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.getNode(),null),context.childDecoratedLazy(2))); 
			}
		})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(63), Integer.valueOf(21), Integer.valueOf(63), Integer.valueOf(37), Integer.valueOf(2206), Integer.valueOf(2222))), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				return new silver.compiler.definition.core.TEqual_t(new StringCatter("="), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(63), Integer.valueOf(38), Integer.valueOf(63), Integer.valueOf(39), Integer.valueOf(2223), Integer.valueOf(2224))); 
			}
		})), new PcaseExpr_c(false, (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Opens the case expression whose scrutinee is built next.
				return new TCase_kwd(new StringCatter("case"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(8), Integer.valueOf(64), Integer.valueOf(12), Integer.valueOf(2233), Integer.valueOf(2237))); 
			}
		})), new PexprsSingle(false, new Paccess(false, new PbaseExpr(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// The scrutinee is `topName.inh`, the same LHS name followed by an access of the
				// attribute named by child 0.
				return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(),null),context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_60_2_topName__ON__silver_compiler_extension_autoattr_propagateOrdering), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(13), Integer.valueOf(64), Integer.valueOf(27), Integer.valueOf(2238), Integer.valueOf(2252))); 
			}
		})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(13), Integer.valueOf(64), Integer.valueOf(27), Integer.valueOf(2238), Integer.valueOf(2252))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(13), Integer.valueOf(64), Integer.valueOf(27), Integer.valueOf(2238), Integer.valueOf(2252))), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				return new silver.compiler.definition.core.TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(27), Integer.valueOf(64), Integer.valueOf(28), Integer.valueOf(2252), Integer.valueOf(2253))); 
			}
		})), new PqNameAttrOccur(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// The name after the dot is made from the inh String by makeName, reading child 0
				// as is without forcing it first.
				return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(),null),context.childAsIsLazy(0), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(28), Integer.valueOf(64), Integer.valueOf(38), Integer.valueOf(2253), Integer.valueOf(2263))); 
			}
		})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(28), Integer.valueOf(64), Integer.valueOf(38), Integer.valueOf(2253), Integer.valueOf(2263))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(28), Integer.valueOf(64), Integer.valueOf(38), Integer.valueOf(2253), Integer.valueOf(2263))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(13), Integer.valueOf(64), Integer.valueOf(38), Integer.valueOf(2238), Integer.valueOf(2263))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(13), Integer.valueOf(64), Integer.valueOf(38), Integer.valueOf(2238), Integer.valueOf(2263))), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// The `of` keyword separates the scrutinee from the two match rules that follow.
				return new TOf_kwd(new StringCatter("of"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(39), Integer.valueOf(64), Integer.valueOf(41), Integer.valueOf(2264), Integer.valueOf(2266))); 
			}
		})), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Optional leading bar before the first match rule.
				return new TOpt_Vbar_t(new StringCatter("|"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(65), Integer.valueOf(8), Integer.valueOf(65), Integer.valueOf(9), Integer.valueOf(2275), Integer.valueOf(2276))); 
			}
		})), new PmRuleList_cons(false, new PmatchRule_c(false, new PpatternList_one(false, new PprodAppPattern(false, (new Thunk(new Thunk.Evaluable<Object>(){
			// Worked example: with inh "i", keySyn "k", syn s and the signature `top::T ::= l::T
			// n::Integer`, where s occurs on T only, the result is `top.s = case top.i of | p(l2,
			// n2) -> let res::Integer = l.s in if res == 0 then silver:core:compare(n, n2) else
			// res end | _ -> silver:core:compare(top.k, top.i.k) end;`.
			@Override
			public final Object eval() {
				// The pattern constructor is the enclosing production's full name, so the first
				// rule matches only when the inh value was built by that same production.
				return PqName.invoke(new OriginContext(context.getNode(),null),(new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// This QName takes the location of the term that was decorated, not a
						// fixed Ordering.sv position.
						return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context)))).getAnno_silver_core_location(); 
					}
				})),(new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// frame is an inherited attribute of the statement; decorating it with
						// this context yields a signature, and that signature's fullName names the
						// production to match.
						return ((silver.compiler.definition.env.NNamedSignature)(((common.Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature); 
					}
				}))); 
			}
		})), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// The parentheses and commas of the generated pattern list get PbogusLoc rather
				// than a real source position.
				return new TLParen_t(new StringCatter("("), silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(),null))); 
			}
		})), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Folds right over the mapped variable patterns, seeded with PpatternList_nil, so
				// inputs [l, n] become l2, n2, nil in signature order; a production with no inputs
				// gives just nil, producing a pattern like `p()`.
				return common.Util.<silver.compiler.extension.patternmatching.NPatternList>uncheckedCast(silver.core.Pfoldr.invoke(new OriginContext(context.getNode(),null),(new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// PpatternList_more is partially applied: position 1 receives the comma
						// token and the named location annotation is bound, which leaves the two
						// pattern-list positions for foldr to fill.
						return silver.compiler.extension.patternmatching.PpatternList_more.factory.invokePartial(new int[] {1}, new Object[] { (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TComma_t(new StringCatter(","), silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(),null))); 
							}
						}))}).invokeNamedPartial(null, new int[] {0}, new Object[] { (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								// Each cons cell of the pattern list carries this term's location.
								return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context)))).getAnno_silver_core_location(); 
							}
						}))}); 
					}
				})),(new PpatternList_nil(false, (new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// The empty tail of the pattern list also carries this term's location.
						return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context)))).getAnno_silver_core_location(); 
					}
				})))),(new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// Maps each input element of the signature to one variable pattern,
						// keeping their order.
						return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new common.NodeFactory<silver.compiler.extension.patternmatching.NPattern>(){
							public final silver.compiler.extension.patternmatching.NPattern invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
								// The variable name is the element name with "2" appended, so
								// child l is bound as l2 and the rule body can refer to both this
								// tree's l and the matched tree's l2.
								return new PvarPattern(false, (new Thunk(new Thunk.Evaluable<Object>(){
									@Override
									public final Object eval() {
										return silver.compiler.metatranslation.PmakeName.invoke(originCtx,(new Thunk(new Thunk.Evaluable<Object>(){
											@Override
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { (new Thunk(new Thunk.Evaluable<Object>(){
													@Override
													public final Object eval() {
														// args[0] is the NamedSignatureElement being mapped;
														// it is decorated with this context only so that its
														// elementName can be read.
														return ((common.Decorable)(common.Util.demandIndex(args, 0))).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); 
													}
												})), new StringCatter("2")}, null); 
											}
										})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(73), Integer.valueOf(66), Integer.valueOf(73), Integer.valueOf(94), Integer.valueOf(2631), Integer.valueOf(2659))); 
									}
								})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(73), Integer.valueOf(66), Integer.valueOf(73), Integer.valueOf(94), Integer.valueOf(2631), Integer.valueOf(2659))); 
							}
							@Override
							public final TypeRep getType() {
								// Declares the lambda's runtime type as a one-argument function
								// from NamedSignatureElement to Pattern.
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")); 
							}
							@Override
							public final String toString() {
								// Text identifying this lambda when it is printed.
								return "lambda at silver:compiler:extension:autoattr:Ordering.sv:73:18"; 
							}
						}, (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								// Uses the input elements of the same signature as the pattern
								// constructor, so the pattern positions line up one to one with
								// the production's children.
								return ((silver.compiler.definition.env.NNamedSignature)(((common.Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); 
							}
						}))}, null); 
					}
				})))); 
			}
		})), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Closing parenthesis of the production pattern, again at PbogusLoc.
				return new TRParen_t(new StringCatter(")"), silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(),null))); 
			}
		})), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Location of the whole production pattern.
				return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context)))).getAnno_silver_core_location(); 
			}
		}))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(65), Integer.valueOf(10), Integer.valueOf(76), Integer.valueOf(37), Integer.valueOf(2277), Integer.valueOf(2774))), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Arrow separating the first rule's pattern from its body.
				return new TArrow_kwd(new StringCatter("->"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(76), Integer.valueOf(38), Integer.valueOf(76), Integer.valueOf(40), Integer.valueOf(2775), Integer.valueOf(2777))); 
			}
		})), (new Thunk(new Thunk.Evaluable<Object>(){
			@Override
			public final Object eval() {
				// Chooses the first rule's body: a production with no inputs gets the literal 0,
				// because there is nothing to compare and foldr1 below has no seed for an empty
				// list.
				return silver.core.Pnull.invoke(new OriginContext(context.getNode(),null),(new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						return ((silver.compiler.definition.env.NNamedSignature)(((common.Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); 
					}
				}))).booleanValue()?new PintConst(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// The literal text "0" becomes an Integer constant in the generated equation.
					return new TInt_t(new StringCatter("0"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79), Integer.valueOf(31), Integer.valueOf(79), Integer.valueOf(32), Integer.valueOf(2881), Integer.valueOf(2882))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(79), Integer.valueOf(31), Integer.valueOf(79), Integer.valueOf(32), Integer.valueOf(2881), Integer.valueOf(2882))):common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Pfoldr1.invoke(new OriginContext(context.getNode(),null), new common.NodeFactory<silver.compiler.definition.core.NExpr>(){
				public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
					// Combines two comparison expressions x and y into `let res::Integer = x in if
					// res == 0 then y else res end`, so y decides only when x reports equality.
					return new Pletp_c(false, (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TLet_kwd(new StringCatter("let"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(32), Integer.valueOf(83), Integer.valueOf(35), Integer.valueOf(2995), Integer.valueOf(2998))); 
						}
					})), new PassignListSingle(false, new PassignExpr(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							// Binds the left comparison's value to the name res, so the generated
							// code evaluates it once and then both tests it and returns it.
							return new TIdLower_t(new StringCatter("res"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(36), Integer.valueOf(83), Integer.valueOf(39), Integer.valueOf(2999), Integer.valueOf(3002))); 
						}
					})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(36), Integer.valueOf(83), Integer.valueOf(39), Integer.valueOf(2999), Integer.valueOf(3002))), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TColonColon_t(new StringCatter("::"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(39), Integer.valueOf(83), Integer.valueOf(41), Integer.valueOf(3002), Integer.valueOf(3004))); 
						}
					})), new PintegerTypeExpr(false, (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TInteger_tkwd(new StringCatter("Integer"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(41), Integer.valueOf(83), Integer.valueOf(48), Integer.valueOf(3004), Integer.valueOf(3011))); 
						}
					})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(41), Integer.valueOf(83), Integer.valueOf(48), Integer.valueOf(3004), Integer.valueOf(3011))), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TEqual_t(new StringCatter("="), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(49), Integer.valueOf(83), Integer.valueOf(50), Integer.valueOf(3012), Integer.valueOf(3013))); 
						}
					})), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							// args[0] is the left-hand comparison expression of the pair being
							// folded.
							return common.Util.demandIndex(args, 0); 
						}
					})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(36), Integer.valueOf(83), Integer.valueOf(60), Integer.valueOf(2999), Integer.valueOf(3023))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(36), Integer.valueOf(83), Integer.valueOf(60), Integer.valueOf(2999), Integer.valueOf(3023))), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TIn_kwd(new StringCatter("in"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(61), Integer.valueOf(83), Integer.valueOf(63), Integer.valueOf(3024), Integer.valueOf(3026))); 
						}
					})), new PifThenElse(false, (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TIf_kwd(new StringCatter("if"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(64), Integer.valueOf(83), Integer.valueOf(66), Integer.valueOf(3027), Integer.valueOf(3029))); 
						}
					})), new PeqOp(false, new PbaseExpr(false, new PqNameId(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("res"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(67), Integer.valueOf(83), Integer.valueOf(70), Integer.valueOf(3030), Integer.valueOf(3033))); 
						}
					})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(67), Integer.valueOf(83), Integer.valueOf(70), Integer.valueOf(3030), Integer.valueOf(3033))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(67), Integer.valueOf(83), Integer.valueOf(70), Integer.valueOf(3030), Integer.valueOf(3033))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(67), Integer.valueOf(83), Integer.valueOf(70), Integer.valueOf(3030), Integer.valueOf(3033))), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TEQEQ_t(new StringCatter("=="), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(71), Integer.valueOf(83), Integer.valueOf(73), Integer.valueOf(3034), Integer.valueOf(3036))); 
						}
					})), new PintConst(false, (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							// Zero is the equal result here; any other value ends the comparison.
							return new TInt_t(new StringCatter("0"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(74), Integer.valueOf(83), Integer.valueOf(75), Integer.valueOf(3037), Integer.valueOf(3038))); 
						}
					})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(74), Integer.valueOf(83), Integer.valueOf(75), Integer.valueOf(3037), Integer.valueOf(3038))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(67), Integer.valueOf(83), Integer.valueOf(75), Integer.valueOf(3030), Integer.valueOf(3038))), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TThen_kwd(new StringCatter("then"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(76), Integer.valueOf(83), Integer.valueOf(80), Integer.valueOf(3039), Integer.valueOf(3043))); 
						}
					})), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							// args[1], the combined comparison of the remaining children, is used
							// only when res is 0.
							return common.Util.demandIndex(args, 1); 
						}
					})), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TElse_kwd(new StringCatter("else"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(91), Integer.valueOf(83), Integer.valueOf(95), Integer.valueOf(3054), Integer.valueOf(3058))); 
						}
					})), new PbaseExpr(false, new PqNameId(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							// Otherwise the nonzero res is returned unchanged, so its sign passes
							// through untouched.
							return new TIdLower_t(new StringCatter("res"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(96), Integer.valueOf(83), Integer.valueOf(99), Integer.valueOf(3059), Integer.valueOf(3062))); 
						}
					})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(96), Integer.valueOf(83), Integer.valueOf(99), Integer.valueOf(3059), Integer.valueOf(3062))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(96), Integer.valueOf(83), Integer.valueOf(99), Integer.valueOf(3059), Integer.valueOf(3062))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(96), Integer.valueOf(83), Integer.valueOf(99), Integer.valueOf(3059), Integer.valueOf(3062))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(64), Integer.valueOf(83), Integer.valueOf(99), Integer.valueOf(3027), Integer.valueOf(3062))), (new Thunk(new Thunk.Evaluable<Object>(){
						@Override
						public final Object eval() {
							return new TEnd_kwd(new StringCatter("end"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(100), Integer.valueOf(83), Integer.valueOf(103), Integer.valueOf(3063), Integer.valueOf(3066))); 
						}
					})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(83), Integer.valueOf(32), Integer.valueOf(83), Integer.valueOf(103), Integer.valueOf(2995), Integer.valueOf(3066))); 
				}
				public final TypeRep getType() {
					// Declares the combining lambda's runtime type as a two-argument function from
					// Expr and Expr to Expr.
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")); 
				}
				@Override
				public final String toString() {
					// Worked fold: for three comparisons c1, c2, c3, foldr1 yields f(c1, f(c2,
					// c3)), so the first nonzero result in child order decides, and 0 results only
					// when all three are 0.
					return "lambda at silver:compiler:extension:autoattr:Ordering.sv:82:16"; 
				}
			},(new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// Maps each input element to one comparison expression, choosing the form by
					// whether syn occurs on that element's type.
					return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new common.NodeFactory<silver.compiler.definition.core.NExpr>(){
						public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, Object[] args, Object[] namedArgs) {
							// An empty occurrence list means syn does not occur on the child's
							// type, so the child is compared directly; otherwise the child's own
							// syn value is used.
							return silver.core.Pnull.invoke(originCtx,(new Thunk(new Thunk.Evaluable<Object>(){
								@Override
								public final Object eval() {
									return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx,(new Thunk(new Thunk.Evaluable<Object>(){
										@Override
										public final Object eval() {
											// The syn child's lookupAttribute result gives the
											// attribute declaration, and that declaration's
											// fullName is the attribute searched for.
											return ((common.Decorable)(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); 
										}
									})), (new Thunk(new Thunk.Evaluable<Object>(){
										@Override
										public final Object eval() {
											// The element's typerep yields the typeName the
											// occurrence is looked up on, and env is the
											// statement's inherited environment.
											return ((common.Decorable)(((common.Decorable)(common.Util.demandIndex(args, 0))).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type); 
										}
									})), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)); 
								}
							}))).booleanValue()?new PapplicationExpr(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								// When syn does not occur, the body calls silver:core:compare(e,
								// e2) on this child and its matched counterpart, for example
								// compare(n, n2) for an Integer child n.
								return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(39), Integer.valueOf(87), Integer.valueOf(45), Integer.valueOf(3285), Integer.valueOf(3291))); 
							}
						})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(39), Integer.valueOf(87), Integer.valueOf(45), Integer.valueOf(3285), Integer.valueOf(3291))), (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(45), Integer.valueOf(87), Integer.valueOf(46), Integer.valueOf(3291), Integer.valueOf(3292))); 
							}
						})), new PqNameCons(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(46), Integer.valueOf(87), Integer.valueOf(50), Integer.valueOf(3292), Integer.valueOf(3296))); 
							}
						})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(46), Integer.valueOf(87), Integer.valueOf(50), Integer.valueOf(3292), Integer.valueOf(3296))), (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(50), Integer.valueOf(87), Integer.valueOf(51), Integer.valueOf(3296), Integer.valueOf(3297))); 
							}
						})), new PqNameId(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TIdLower_t(new StringCatter("compare"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(51), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(3297), Integer.valueOf(3304))); 
							}
						})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(51), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(3297), Integer.valueOf(3304))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(51), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(3297), Integer.valueOf(3304))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(46), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(3292), Integer.valueOf(3304))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(39), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(3285), Integer.valueOf(3304))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(39), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(3285), Integer.valueOf(3304))), (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(87), Integer.valueOf(59), Integer.valueOf(3304), Integer.valueOf(3305))); 
							}
						})), new PsnocAppExprs(false, new PoneAppExprs(false, new PpresentAppExpr(false, new PbaseExpr(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								// The first argument is the child under its own name in the
								// enclosing production.
								return silver.compiler.metatranslation.PmakeName.invoke(originCtx,(new Thunk(new Thunk.Evaluable<Object>(){
									@Override
									public final Object eval() {
										return ((common.Decorable)(common.Util.demandIndex(args, 0))).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); 
									}
								})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(59), Integer.valueOf(87), Integer.valueOf(80), Integer.valueOf(3305), Integer.valueOf(3326))); 
							}
						})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(59), Integer.valueOf(87), Integer.valueOf(80), Integer.valueOf(3305), Integer.valueOf(3326))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(59), Integer.valueOf(87), Integer.valueOf(80), Integer.valueOf(3305), Integer.valueOf(3326))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(59), Integer.valueOf(87), Integer.valueOf(80), Integer.valueOf(3305), Integer.valueOf(3326))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(59), Integer.valueOf(87), Integer.valueOf(80), Integer.valueOf(3305), Integer.valueOf(3326))), (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TComma_t(new StringCatter(","), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(80), Integer.valueOf(87), Integer.valueOf(81), Integer.valueOf(3326), Integer.valueOf(3327))); 
							}
						})), new PpresentAppExpr(false, new PbaseExpr(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								// The second argument is the matched counterpart, named with the
								// same "2" suffix as its pattern variable.
								return silver.compiler.metatranslation.PmakeName.invoke(originCtx,(new Thunk(new Thunk.Evaluable<Object>(){
									@Override
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { (new Thunk(new Thunk.Evaluable<Object>(){
											@Override
											public final Object eval() {
												return ((common.Decorable)(common.Util.demandIndex(args, 0))).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); 
											}
										})), new StringCatter("2")}, null); 
									}
								})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(82), Integer.valueOf(87), Integer.valueOf(110), Integer.valueOf(3328), Integer.valueOf(3356))); 
							}
						})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(82), Integer.valueOf(87), Integer.valueOf(110), Integer.valueOf(3328), Integer.valueOf(3356))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(82), Integer.valueOf(87), Integer.valueOf(110), Integer.valueOf(3328), Integer.valueOf(3356))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(82), Integer.valueOf(87), Integer.valueOf(110), Integer.valueOf(3328), Integer.valueOf(3356))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(59), Integer.valueOf(87), Integer.valueOf(110), Integer.valueOf(3305), Integer.valueOf(3356))), (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(110), Integer.valueOf(87), Integer.valueOf(111), Integer.valueOf(3356), Integer.valueOf(3357))); 
							}
						})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(87), Integer.valueOf(39), Integer.valueOf(87), Integer.valueOf(111), Integer.valueOf(3285), Integer.valueOf(3357))):new Paccess(false, new PbaseExpr(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
							// When syn occurs on the child's type, the comparison is that child's
							// own syn value, for example l.s; the pattern variable l2 is not
							// referenced in this form.
							@Override
							public final Object eval() {
								return silver.compiler.metatranslation.PmakeName.invoke(originCtx,(new Thunk(new Thunk.Evaluable<Object>(){
									@Override
									public final Object eval() {
										return ((common.Decorable)(common.Util.demandIndex(args, 0))).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); 
									}
								})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(88), Integer.valueOf(39), Integer.valueOf(88), Integer.valueOf(60), Integer.valueOf(3399), Integer.valueOf(3420))); 
							}
						})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(88), Integer.valueOf(39), Integer.valueOf(88), Integer.valueOf(60), Integer.valueOf(3399), Integer.valueOf(3420))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(88), Integer.valueOf(39), Integer.valueOf(88), Integer.valueOf(60), Integer.valueOf(3399), Integer.valueOf(3420))), (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(88), Integer.valueOf(60), Integer.valueOf(88), Integer.valueOf(61), Integer.valueOf(3420), Integer.valueOf(3421))); 
							}
						})), new PqNameAttrOccur(false, (new Thunk(new Thunk.Evaluable<Object>(){
							@Override
							public final Object eval() {
								// Same Pnew-derived syn name as the one on the equation's
								// left-hand side.
								return common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Pnew.invoke(originCtx,context.childDecoratedLazy(2))); 
							}
						})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(88), Integer.valueOf(61), Integer.valueOf(88), Integer.valueOf(77), Integer.valueOf(3421), Integer.valueOf(3437))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(88), Integer.valueOf(39), Integer.valueOf(88), Integer.valueOf(77), Integer.valueOf(3399), Integer.valueOf(3437))); 
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr")); 
					}
					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:autoattr:Ordering.sv:85:18"; 
					}
				}, (new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// Mapped over the same inputElements as the pattern list, so the k-th
						// comparison lines up with the k-th pattern variable.
						return ((silver.compiler.definition.env.NNamedSignature)(((common.Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); 
					}
				}))}, null); 
				}
			})))); 
			}
		})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(65), Integer.valueOf(10), Integer.valueOf(89), Integer.valueOf(54), Integer.valueOf(2277), Integer.valueOf(3495))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// Bar that introduces the second and last match rule.
					return new TVbar_kwd(new StringCatter("|"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(8), Integer.valueOf(90), Integer.valueOf(9), Integer.valueOf(3504), Integer.valueOf(3505))); 
				}
			})), new PmRuleList_one(false, new PmatchRule_c(false, new PpatternList_one(false, new PwildcPattern(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// The wildcard rule is reached whenever the inh value was built by any
					// production other than the enclosing one.
					return new TUnderScore_t(new StringCatter("_"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(10), Integer.valueOf(90), Integer.valueOf(11), Integer.valueOf(3506), Integer.valueOf(3507))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(10), Integer.valueOf(90), Integer.valueOf(11), Integer.valueOf(3506), Integer.valueOf(3507))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(10), Integer.valueOf(90), Integer.valueOf(11), Integer.valueOf(3506), Integer.valueOf(3507))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TArrow_kwd(new StringCatter("->"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(12), Integer.valueOf(90), Integer.valueOf(14), Integer.valueOf(3508), Integer.valueOf(3510))); 
				}
			})), new PapplicationExpr(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// The fallback body is `silver:core:compare(topName.keySyn,
					// topName.inh.keySyn)`, which compares the key attribute of this tree with the
					// key of the tree held in inh.
					return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(15), Integer.valueOf(90), Integer.valueOf(21), Integer.valueOf(3511), Integer.valueOf(3517))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(15), Integer.valueOf(90), Integer.valueOf(21), Integer.valueOf(3511), Integer.valueOf(3517))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(21), Integer.valueOf(90), Integer.valueOf(22), Integer.valueOf(3517), Integer.valueOf(3518))); 
				}
			})), new PqNameCons(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(22), Integer.valueOf(90), Integer.valueOf(26), Integer.valueOf(3518), Integer.valueOf(3522))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(22), Integer.valueOf(90), Integer.valueOf(26), Integer.valueOf(3518), Integer.valueOf(3522))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(26), Integer.valueOf(90), Integer.valueOf(27), Integer.valueOf(3522), Integer.valueOf(3523))); 
				}
			})), new PqNameId(false, new PnameIdLower(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TIdLower_t(new StringCatter("compare"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(27), Integer.valueOf(90), Integer.valueOf(34), Integer.valueOf(3523), Integer.valueOf(3530))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(27), Integer.valueOf(90), Integer.valueOf(34), Integer.valueOf(3523), Integer.valueOf(3530))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(27), Integer.valueOf(90), Integer.valueOf(34), Integer.valueOf(3523), Integer.valueOf(3530))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(22), Integer.valueOf(90), Integer.valueOf(34), Integer.valueOf(3518), Integer.valueOf(3530))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(15), Integer.valueOf(90), Integer.valueOf(34), Integer.valueOf(3511), Integer.valueOf(3530))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(15), Integer.valueOf(90), Integer.valueOf(34), Integer.valueOf(3511), Integer.valueOf(3530))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(34), Integer.valueOf(90), Integer.valueOf(35), Integer.valueOf(3530), Integer.valueOf(3531))); 
				}
			})), new PsnocAppExprs(false, new PoneAppExprs(false, new PpresentAppExpr(false, new Paccess(false, new PbaseExpr(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// The first argument is topName.keySyn, an access on the LHS name.
					return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(),null),context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_60_2_topName__ON__silver_compiler_extension_autoattr_propagateOrdering), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(35), Integer.valueOf(90), Integer.valueOf(49), Integer.valueOf(3531), Integer.valueOf(3545))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(35), Integer.valueOf(90), Integer.valueOf(49), Integer.valueOf(3531), Integer.valueOf(3545))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(35), Integer.valueOf(90), Integer.valueOf(49), Integer.valueOf(3531), Integer.valueOf(3545))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(49), Integer.valueOf(90), Integer.valueOf(50), Integer.valueOf(3545), Integer.valueOf(3546))); 
				}
			})), new PqNameAttrOccur(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// The keySyn attribute name is made from child 1, read as is.
					return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(),null),context.childAsIsLazy(1), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(50), Integer.valueOf(90), Integer.valueOf(63), Integer.valueOf(3546), Integer.valueOf(3559))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(50), Integer.valueOf(90), Integer.valueOf(63), Integer.valueOf(3546), Integer.valueOf(3559))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(50), Integer.valueOf(90), Integer.valueOf(63), Integer.valueOf(3546), Integer.valueOf(3559))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(35), Integer.valueOf(90), Integer.valueOf(63), Integer.valueOf(3531), Integer.valueOf(3559))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(35), Integer.valueOf(90), Integer.valueOf(63), Integer.valueOf(3531), Integer.valueOf(3559))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(35), Integer.valueOf(90), Integer.valueOf(63), Integer.valueOf(3531), Integer.valueOf(3559))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TComma_t(new StringCatter(","), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(63), Integer.valueOf(90), Integer.valueOf(64), Integer.valueOf(3559), Integer.valueOf(3560))); 
				}
			})), new PpresentAppExpr(false, new Paccess(false, new Paccess(false, new PbaseExpr(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// The second argument nests two accesses, first inh on topName and then keySyn
					// on that result.
					return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(),null),context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_60_2_topName__ON__silver_compiler_extension_autoattr_propagateOrdering), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(65), Integer.valueOf(90), Integer.valueOf(79), Integer.valueOf(3561), Integer.valueOf(3575))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(65), Integer.valueOf(90), Integer.valueOf(79), Integer.valueOf(3561), Integer.valueOf(3575))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(65), Integer.valueOf(90), Integer.valueOf(79), Integer.valueOf(3561), Integer.valueOf(3575))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(79), Integer.valueOf(90), Integer.valueOf(80), Integer.valueOf(3575), Integer.valueOf(3576))); 
				}
			})), new PqNameAttrOccur(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// Inner access uses the inh name from child 0.
					return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(),null),context.childAsIsLazy(0), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(80), Integer.valueOf(90), Integer.valueOf(90), Integer.valueOf(3576), Integer.valueOf(3586))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(80), Integer.valueOf(90), Integer.valueOf(90), Integer.valueOf(3576), Integer.valueOf(3586))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(80), Integer.valueOf(90), Integer.valueOf(90), Integer.valueOf(3576), Integer.valueOf(3586))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(65), Integer.valueOf(90), Integer.valueOf(90), Integer.valueOf(3561), Integer.valueOf(3586))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(90), Integer.valueOf(90), Integer.valueOf(91), Integer.valueOf(3586), Integer.valueOf(3587))); 
				}
			})), new PqNameAttrOccur(false, new PqNameId(false, (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// Outer access reuses the keySyn name from child 1.
					return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(),null),context.childAsIsLazy(1), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(91), Integer.valueOf(90), Integer.valueOf(104), Integer.valueOf(3587), Integer.valueOf(3600))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(91), Integer.valueOf(90), Integer.valueOf(104), Integer.valueOf(3587), Integer.valueOf(3600))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(91), Integer.valueOf(90), Integer.valueOf(104), Integer.valueOf(3587), Integer.valueOf(3600))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(65), Integer.valueOf(90), Integer.valueOf(104), Integer.valueOf(3561), Integer.valueOf(3600))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(65), Integer.valueOf(90), Integer.valueOf(104), Integer.valueOf(3561), Integer.valueOf(3600))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(35), Integer.valueOf(90), Integer.valueOf(104), Integer.valueOf(3531), Integer.valueOf(3600))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(104), Integer.valueOf(90), Integer.valueOf(105), Integer.valueOf(3600), Integer.valueOf(3601))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(15), Integer.valueOf(90), Integer.valueOf(105), Integer.valueOf(3511), Integer.valueOf(3601))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(10), Integer.valueOf(90), Integer.valueOf(105), Integer.valueOf(3506), Integer.valueOf(3601))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(90), Integer.valueOf(10), Integer.valueOf(90), Integer.valueOf(105), Integer.valueOf(3506), Integer.valueOf(3601))), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(65), Integer.valueOf(10), Integer.valueOf(90), Integer.valueOf(105), Integer.valueOf(2277), Integer.valueOf(3601))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// Ends the case expression; its Ploc covers both match rules.
					return new TEnd_kwd(new StringCatter("end"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(91), Integer.valueOf(8), Integer.valueOf(91), Integer.valueOf(11), Integer.valueOf(3610), Integer.valueOf(3613))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(64), Integer.valueOf(8), Integer.valueOf(91), Integer.valueOf(11), Integer.valueOf(2233), Integer.valueOf(3613))), (new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval() {
					// The semicolon closes the equation, and the outer Ploc spans the whole
					// generated statement.
					return new TSemi_t(new StringCatter(";"), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(91), Integer.valueOf(11), Integer.valueOf(91), Integer.valueOf(12), Integer.valueOf(3613), Integer.valueOf(3614))); 
				}
			})), new Ploc(false, new StringCatter("Ordering.sv"), Integer.valueOf(63), Integer.valueOf(6), Integer.valueOf(91), Integer.valueOf(12), Integer.valueOf(2191), Integer.valueOf(3614)));
	}

	@Override
	public String getName() {
		// Full production name; Prodleton.getName and Factory.toString return the same text.
		return "silver:compiler:extension:autoattr:propagateOrdering";
	}

	@Override
	public final TypeRep getType() {
		// Instances are ProductionStmt nodes, the type that reify unifies against.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse text shows only the syn name, for example `propagate s;`, so the inh and
		// keySyn names never appear in it.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				// Concatenates "propagate ", the decorated QName's own unparse and ";".
				return new StringCatter(new StringCatter("propagate "), new StringCatter(((common.StringCatter)(context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))), new StringCatter(";"))); 
			}
		};

		// topName is the element name of the enclosing signature's output, for example top in
		// `top::T ::= ...`; evalForward reads it for the left-hand side and for each access it
		// builds.
		localAttributes[Init.silver_compiler_extension_autoattr_Ordering_sv_60_2_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = 
			new Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					
					OriginContext originCtx = context.originCtx;
					// Decorates the frame to reach the signature, then decorates its outputElement
					// only to read elementName.
					return ((common.Decorable)(((silver.compiler.definition.env.NNamedSignature)(((common.Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); 
				}
			};
	}

	/**
	 * Runtime type information for this production: its name, nonterminal, child and annotation
	 * counts, and reflective reconstruction from ASTs.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOrdering> {
		public Prodleton() {}

		@Override
		public final String getName() {
			return "silver:compiler:extension:autoattr:propagateOrdering";
		}
	
		@Override
		public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// Textual signature of the production; the syn child is a `Decorated! QName`, matching
			// the DecoratedTypeRep used in reify and Factory.getType.
			return "top::ProductionStmt ::= inh::String keySyn::String syn::Decorated! QName ";
		}

		@Override
		public final int getChildCount() {
			// Must agree with getNumberOfChildren and with the child count checked in reify.
			return 3;
		}

		@Override
		public final int getAnnoCount() {
			// The single annotation is silver:core:location.
			return 1;
		}

		@Override
		public final String[] getOccursInh() {
			// Returns the inherited-attribute name table that this class gets from its nonterminal
			// superclass.
			return PpropagateOrdering.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		@Override
		public PpropagateOrdering reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] astAnnotationNames, final NAST[] astAnnotationASTs) {
			// The assert only runs with assertions enabled; the annotation-name check below is
			// what enforces the names at runtime.
			assert astAnnotationNames.length == astAnnotationASTs.length;
	
			// Location is the only annotation, so its index is 0, matching the
			// astAnnotationASTs[0] read below.
			int i_silver_core_location = 0;
	
			// Arguments for the PpropagateOrdering constructor
			Object c_inh;
			Object c_keySyn;
			Object c_syn;
			Object a_silver_core_location;
	
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// A type mismatch stops reification before any child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOrdering AST.");
			}
			
			// Check that we have the correct number of children
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrdering expected 3 child(ren), but got " + childASTs.length + ".");
			}

			// Check for the correct annotations
			{
				final String[] requiredAnnotationNames = new String[] { "silver:core:location" };
				// Arrays.equals requires exactly the same names in the same order, so a missing,
				// extra or renamed annotation fails here.
				if (!java.util.Arrays.equals(astAnnotationNames, requiredAnnotationNames)) {
					throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrdering expected " + common.Util.namesToString(requiredAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(astAnnotationNames, "none") + ".");
				}
			}

			// Wrap all children
			try {
				// Children 0 and 1 are reified as plain Strings.
				c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// The trace exception records the production, the child name, the child count 3
				// and the index, then wraps the original failure.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "inh", 3, 0, e);
			}
			try {
				c_keySyn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "keySyn", 3, 1, e);
			}
			try {
				// Child 2 must reify as a decorated QName, not a bare one.
				c_syn = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "syn", 3, 2, e);
			}
	
			// Wrap all annotations
			try {
				// The location annotation is reified as silver:core:Location from index 0.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), astAnnotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "silver:core:location", e);
			}
	
			// Uses the short constructor, so there is no origin and isUniqueInvocation is false.
			return new PpropagateOrdering(c_inh, c_keySyn, c_syn, a_silver_core_location);
		}

		@Override
		public PpropagateOrdering constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the children in order 0 to 2, then resets c to read the annotation from 0;
			// shorter arrays throw ArrayIndexOutOfBoundsException.
			int c = 0;
			final Object c_inh = children[c];
			c++;
			final Object c_keySyn = children[c];
			c++;
			final Object c_syn = children[c];
			c++;
			c = 0;
			final Object a_silver_core_location = annotations[c];
			c++;
			return new PpropagateOrdering(c_inh, c_keySyn, c_syn, a_silver_core_location);
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PpropagateOrdering> getProdleton() {
		// Every instance returns the same shared Prodleton.
		return prodleton;
	}

	/**
	 * The single Prodleton instance, shared by all instances of this production.
	 */
	public static final RTTIManager.Prodleton<PpropagateOrdering> prodleton = new Prodleton();

	/**
	 * Shared factory used to build this production from positional argument arrays.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {
			super();
		}

		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not passed on; the three children and the location annotation are taken
			// by position.
			return new PpropagateOrdering(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type with three positional arguments (String, String and Decorated QName)
			// plus the named location of type Location, yielding a ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("String")), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); 
		}

		@Override
		public final String toString() {
			// Printed name of the factory, the same full production name used elsewhere.
			return "silver:compiler:extension:autoattr:propagateOrdering";
		}
	}
}
