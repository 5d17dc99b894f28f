/*
 * Defines the tree node for a `thread inh, syn on c1, c2, ...;` statement inside a production
 * body, with four children: a collection flag, two attribute names and a list of child Names.
 * Unparsing rebuilds the statement text. Forwarding rewrites it into ordinary attribute
 * definitions: the name list is zipped with its own tail, and each pair whose later name equals
 * the production's left-hand-side name becomes `lhs.syn = prev.syn` (or `prev.inh` when prev is
 * also the LHS). The pieces are joined with productionStmtAppend. Static attribute tables are
 * filled once by initProductionAttributeDefinitions and shared by every instance. Prodleton and
 * Factory rebuild nodes from reflected ASTs or argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Child slots in order are isCol (Boolean), inh (String), syn (String) and children (list of
 * Name); the getters, getChild and the reify code all rely on this order.
 */
public final class PthreadSynDcl extends NProductionStmt {
	public static final int i_isCol = 0;
	public static final int i_inh = 1;
	public static final int i_syn = 2;
	public static final int i_children = 3;
	/**
	 * One entry per child, all null, since none of the four children has a declared child-type
	 * string here.
	 */
	public static final String[] childTypes = { null, null, null, null };
	/**
	 * The local attribute count comes from the Init class, so every array sized by it below has
	 * one slot per local of this production, indexed by the Init constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadSynDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the NProductionStmt synthesized-attribute indices;
	 * only the unparse slot is filled, in initProductionAttributeDefinitions, and the other slots
	 * stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child; rows are left null because no inherited equations for the children are
	 * defined here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	/**
	 * Holds the equations for the two locals, lhsName and attrDefProd, which are installed by
	 * initProductionAttributeDefinitions and read through getLocal.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the ProductionStmt inherited-attribute count and returned as-is by
	 * getForwardInheritedAttributes; no entries are set in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for every child, meaning no inherited-context type variable is tied to any of
	 * the four children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Children are stored unevaluated, as thunks or values, and are forced only when a typed
	 * getter is first called; the location annotation is passed to the superclass.
	 */
	public PthreadSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a0, final Object a1, final Object a2, final Object a3, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		child_isCol = a0;
		child_inh = a1;
		child_syn = a2;
		child_children = a3;
	}
	
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PthreadSynDcl(final NOriginInfo origin, final Object a0, final Object a1, final Object a2, final Object a3, final Object anno_silver_core_location) {
		this(origin, false, a0, a1, a2, a3, anno_silver_core_location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PthreadSynDcl(final boolean isUniqueInvocation, final Object a0, final Object a1, final Object a2, final Object a3, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, a0, a1, a2, a3, anno_silver_core_location);
	}

	/**
	 * The shortest form, used by Prodleton and Factory: null origin and a non-unique invocation.
	 */
	public PthreadSynDcl(final Object a0, final Object a1, final Object a2, final Object a3, final Object anno_silver_core_location) {
		this(null, a0, a1, a2, a3, anno_silver_core_location);
	}
	
	private Object child_isCol;
	/**
	 * Forces the stored value and writes the result back into the field, so later calls return the
	 * cached Boolean without forcing the thunk again; the cast fails if the child is not a
	 * Boolean.
	 */
	public final Boolean getChild_isCol() {
		final Boolean result = (Boolean) common.Util.demand(child_isCol);
		child_isCol = result;
		return result;
	}
	private Object child_inh;
	/**
	 * Same force-and-cache pattern as getChild_isCol, with the value typed as the inherited
	 * attribute's name string.
	 */
	public final common.StringCatter getChild_inh() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_inh);
		child_inh = result;
		return result;
	}
	private Object child_syn;
	/**
	 * Same force-and-cache pattern; this name is the synthesized attribute that the forward
	 * defines on the left-hand side.
	 */
	public final common.StringCatter getChild_syn() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_syn);
		child_syn = result;
		return result;
	}
	private Object child_children;
	/**
	 * Same force-and-cache pattern; the result is the cons list of Names that the forward zips
	 * with its own tail.
	 */
	public final common.ConsCell getChild_children() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_children);
		child_children = result;
		return result;
	}
	
	/**
	 * Maps indices 0 to 3 onto the forcing getters, so the child is evaluated and cached; any
	 * other index gives null, not an exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return this.getChild_isCol();
		case 1: return this.getChild_inh();
		case 2: return this.getChild_syn();
		case 3: return this.getChild_children();
		
		default: return null;
		}
	}
	
	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk, or the
	 * cached value if a getter has already run.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_isCol;
		case 1: return child_inh;
		case 2: return child_syn;
		case 3: return child_children;
		
		default: return null;
		}
	}
	
	/**
	 * The switch has only a default branch, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		
		default:
			return null;
		}
	}
	
	/**
	 * Matches the four child slots and the count of four that reify checks.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
		
	/**
	 * Reads from the shared static table, so every instance of this production uses the same
	 * equations; a slot that was never filled returns null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return (common.Lazy) synthesizedAttributes[index];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int localKey) {
		return (common.Lazy[]) localInheritedAttributes[localKey];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int childKey) {
		return (common.Lazy[]) childInheritedAttributes[childKey];
	}
	
	/**
	 * Returns this node itself when the decorated node is undecorated.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	
	/**
	 * Always true, so evaluation of this statement goes through evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Builds foldr(productionStmtAppend, errorProductionStmt([]), zipWith(f, tail(children),
	 * children)). Example with children [top, a, b, top] and lhsName "top": the pairs are (a,top),
	 * (b,a), (top,b); only the third pair has a first name equal to "top", so it yields `top.syn =
	 * b.syn;`, and the other two yield empty error statements that the fold appends together.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return (common.Node) (common.Util.<Object>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			
			// productionStmtAppend is partially applied with only its named location argument,
			// which leaves a two-argument function for foldr to combine neighbouring statements.
			public final Object eval() {
				return silver.compiler.definition.core.PproductionStmtAppend.factory.invokeNamedPartial(null, new int[] { 0 },  new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						// The location is the one annotated on the term that was decorated, so the
						// appended statements report this thread statement's position.
						return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}) });
			}
		}), new silver.compiler.definition.core.PerrorProductionStmt(false, common.ConsCell.nil, new common.Thunk(new common.Thunk.Evaluable<Object>() {

			
			// The fold's starting value is an error statement with an empty error list, which
			// makes the end of the chain add no output and no errors.
			public final Object eval() {
				return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			
			public final Object eval() {
				// zipWith walks tail(children) and children side by side, so lambdaArgs[0] is a
				// name and lambdaArgs[1] is the name just before it in the list.
				return silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {

					
					// Produces a definition only when the later name of the pair equals the local
					// lhsName; every other pair becomes an empty error statement.
					public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNonterminalAnnotationAccesses) {
						return ((Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {

							
							public final Object eval() {
								// Decorates the Name with this context and reads its name
								// attribute so that it can be compared as a String with lhsName.
								return ((common.Decorable) common.Util.<Object>demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
							}
						}), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_228_2_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl) }, null)).booleanValue() ? (silver.compiler.definition.core.NProductionStmt) ((common.NodeFactory)context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_229_2_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl)).invoke(originCtx, new Object[] { new silver.compiler.definition.core.PconcreteDefLHS(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									// The left-hand side of the generated definition is the later
									// name of the pair, which the test above has already shown is
									// the production's LHS.
									return common.Util.demandIndex(lambdaArgs, 0);
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
								}
							})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
								}
							})), new silver.compiler.definition.core.PqNameAttrOccur(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									// The attribute being defined is the syn child, read lazily
									// from child slot 2.
									return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {

										
										public final Object eval() {
											return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
										}
									}), context.childAsIsLazy(2));
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
								}
							})), new silver.compiler.definition.core.Paccess(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									// The right-hand side accesses an attribute on the earlier
									// name of the pair.
									return common.Util.demandIndex(lambdaArgs, 1);
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
								}
							})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
								}
							})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									// The dot token is given a bogus location because it does not
									// exist in the source text.
									return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), silver.core.PbogusLoc.invoke(originCtx));
								}
							}), new silver.compiler.definition.core.PqNameAttrOccur(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {

										
										public final Object eval() {
											return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
										}
									}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

										
										public final Object eval() {
											// If the earlier name is also the LHS, as with
											// children [top, top], the definition reads `top.syn =
											// top.inh`; otherwise it copies that child's syn
											// value.
											return ((Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {

												
												public final Object eval() {
													return ((common.Decorable) common.Util.<Object>demandIndex(lambdaArgs, 1)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
												}
											}), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_228_2_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl) }, null)).booleanValue() ? context.childAsIs(1) : (common.StringCatter) context.childAsIs(2);
										}
									}));
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
								}
							})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								public final Object eval() {
									return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
								}
							})) }, null) : new silver.compiler.definition.core.PerrorProductionStmt(false, common.ConsCell.nil, new common.Thunk(new common.Thunk.Evaluable<Object>() {

								
								// Pairs whose later name is not the LHS contribute this empty
								// error statement, so the append chain stays well-formed.
								public final Object eval() {
									return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
								}
							}));
					}
					
					public final common.TypeRep getType() {
						// Describes the lambda as a two-argument function from Name and Name to
						// ProductionStmt.
						return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
					}
					
					public final String toString() {
						return "lambda at silver:compiler:extension:autoattr:Threaded.sv:238:8";
					}
				}, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						// tail of the children list is the first list zipped, which is why
						// lambdaArgs[0] is always the later element of each adjacent pair.
						return silver.core.Ptail.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(3));
					}
				}), context.childAsIsLazy(3));
			}
		}))));
	}
	
	/**
	 * Returns the shared static array, which this class leaves unfilled.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return (common.Lazy[]) forwardInheritedAttributes;
	}
		
	/**
	 * Index i is a local key from Init; this class never sets an entry to true.
	 */
	public boolean getLocalIsForward(final int i) {
		return (boolean) localIsForward[i];
	}
	
	/**
	 * Looks up the shared local equation by its Init key, either lhsName or attrDefProd.
	 */
	public common.Lazy getLocal(final int index) {
		return (common.Lazy) localAttributes[index];
	}
	
	/**
	 * No declaration sites are installed in this class, so entries stay null unless set elsewhere.
	 */
	public common.Lazy getLocalDecSite(final int index) {
		return (common.Lazy) localDecSites[index];
	}
	
	/**
	 * Equals the length of every local-indexed array above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	/**
	 * Returns the entry of occurs_local, which this class declares but does not fill.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	/**
	 * The full qualified production name, also used by Prodleton and in every reify error message.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:threadSynDcl";
	}
	
	/**
	 * Every instance has the fixed type ProductionStmt, with no type variables.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}	
	
	/**
	 * Installs the equations in the shared static tables; the forward reads both locals, so this
	 * has to run before any instance is forwarded.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse gives `thread <inh>, <syn> on <n1>, <n2>;`, for example `thread env, envOut on
		// top, e, top;`, with the names taken from each child Name's own unparse.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// implode puts ", " between the unparsed names, so an empty children list prints
				// nothing between "on " and ";".
				return new common.StringCatter(new common.StringCatter("thread "), new common.StringCatter((common.StringCatter) context.childAsIs(1), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter) context.childAsIs(2), new common.StringCatter(new common.StringCatter(" on "), new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.NodeFactory<common.StringCatter>() {
							
							public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNonterminalAnnotationAccesses) {
								// Each Name is decorated with this context before its unparse
								// attribute is read.
								return (common.StringCatter) ((common.Decorable) common.Util.<Object>demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
							}
							
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("String"));
							}
							
							public final String toString() {
								return "lambda at silver:compiler:extension:autoattr:Threaded.sv:226:63";
							}
						}, context.childAsIsLazy(3) }, null);
					}
				})), new common.StringCatter(";")))))));
			}
		};
		// lhsName is the element name of the output (left-hand side) of the enclosing production's
		// signature, reached through the inherited frame attribute; a frame is therefore needed
		// before forwarding or this local can be evaluated.
		localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_228_2_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl] = new Lazy() {
			
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// Reads the chain frame → signature → outputElement → elementName, decorating the
				// frame and the signature element along the way.
				return ((common.Decorable) ((silver.compiler.definition.env.NNamedSignature) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
		};
		// attrDefProd is a three-argument constructor for the definitions made by the forward,
		// chosen by the isCol child.
		localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_229_2_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl] = new Lazy() {
			
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// When isCol is true it uses attrContainsBase with the `:=` token; otherwise it
				// uses attributeDef with `=`. Slots 1, 3 and 5 are filled with the dot, operator
				// and semicolon tokens, and the location is given by name.
				return ((Boolean) context.childAsIs(0)) ? silver.compiler.modification.collection.PattrContainsBase.factory.invokePartial(new int[] { 1, 3, 5 }, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						// All tokens are made up with bogus locations since they are not parsed
						// from source.
						return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						return new silver.compiler.modification.collection.TBaseContains_t(new common.StringCatter(":="), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
					}
				}) }).invokeNamedPartial(null, new int[] { 0 },  new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						// The named location is the decorated term's own location, so the errors
						// in the generated definitions point at the thread statement.
						return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}) }) : silver.compiler.definition.core.PattributeDef.factory.invokePartial(new int[] { 1, 3, 5 }, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					// The non-collection branch has the same token layout as the collection
					// branch, so the forward can call either one with the same three arguments.
					public final Object eval() {
						return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
					}
				}) }).invokeNamedPartial(null, new int[] { 0 },  new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {

					
					public final Object eval() {
						return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}) });
			}
		};
		
		
		
	}
	
	/**
	 * A single shared Prodleton instance that is returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PthreadSynDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PthreadSynDcl> {
		/**
		 * Rebuilds a node from reflected ASTs after checking the result type, the child count and
		 * the exact annotation list, in that order; each child is reified against its declared
		 * type.
		 */
		public PthreadSynDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs of annotations are matched by position, so the two arrays must be the
			// same length.
			assert(annotationNames.length == annotationASTs.length);
			
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// unify may bind type variables in resultType, but a type other than ProductionStmt
			// stops the reify with an error.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadSynDcl AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadSynDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			
			
			// The annotation list must be exactly the location annotation, in that order; an
			// extra, missing or renamed annotation is rejected.
			final String[] expectedAnnotationNames = { "silver:core:location" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadSynDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			} 
			
			Object a0 = null;
			try {
				// Each child failure is wrapped with the production name, the child's name, the
				// child count and its index, so the trace shows which child did not reify.
				a0 = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
			} catch (common.exceptions.SilverException invokeException) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "isCol", 4, 0, invokeException);
			}
			Object a1 = null;
			try {
				a1 = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (common.exceptions.SilverException invokeException) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "inh", 4, 1, invokeException);
			}
			Object a2 = null;
			try {
				a2 = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (common.exceptions.SilverException invokeException) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "syn", 4, 2, invokeException);
			}
			Object a3 = null;
			try {
				// The children slot is reified as a list of Name, matching the declared type
				// `[Name]`.
				a3 = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Name")), childASTs[3]);
			} catch (common.exceptions.SilverException invokeException) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "children", 4, 3, invokeException);
			}
			
			// Annotations
			Object analoc = null;
			try {
				// The single annotation is reified as a Location and passed as the last argument
				// of the constructor.
				analoc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException invokeException) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "silver:core:location", invokeException);
			}
			
			return new PthreadSynDcl(a0, a1, a2, a3, analoc);
		}
		
		/**
		 * Takes the children positionally from the first four entries and the location from
		 * annos[0]; shorter arrays throw an index exception.
		 */
		public PthreadSynDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			final Object a0 = children[counter];
			counter++;
			final Object a1 = children[counter];
			counter++;
			final Object a2 = children[counter];
			counter++;
			final Object a3 = children[counter];
			counter++;
			
			// The counter is reset because annotations are indexed from their own array.
			counter = 0;
			final Object a4 = annos[counter];
			counter++;
			
			return new PthreadSynDcl(a0, a1, a2, a3, a4);
		}
		
		public String getName() {
			return "silver:compiler:extension:autoattr:threadSynDcl";
		}
		
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		
		/**
		 * Gives the signature that the reify checks above enforce: four children and a
		 * ProductionStmt result.
		 */
		public String getTypeUnparse() {
			return "top::ProductionStmt ::= isCol::Boolean inh::String syn::String children::[Name] ";
		}
		
		
		/**
		 * These counts must agree with the four child slots and the one location annotation.
		 */
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 1; }
		
		/**
		 * occurs_inh is not declared in this class and is resolved from the superclass.
		 */
		public String[] getOccursInh() { return PthreadSynDcl.occurs_inh; }
		public String[] getChildTypes() { return PthreadSynDcl.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PthreadSynDcl.childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PthreadSynDcl> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	
	/**
	 * Builds nodes when the production is invoked as a function value, with positional children
	 * and the location as the only named annotation.
	 */
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		/**
		 * children[0..3] map to isCol, inh, syn and children in the same order as the constructor.
		 */
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNonterminalAnnotationAccesses) {
			return new PthreadSynDcl(children[0], children[1], children[2], children[3], namedNonterminalAnnotationAccesses[0]);
		}
		public final common.AppTypeRep getType() {
			// A four-argument function type with one named parameter, location, from Boolean,
			// String, String and a Name list to ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "location" }), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Name"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:threadSynDcl";
		}
	}
	


}
