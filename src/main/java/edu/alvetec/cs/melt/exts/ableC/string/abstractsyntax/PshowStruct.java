/*
 * Defines the expression node that turns a struct value into a string by calling a per-struct show
 * function. Decoration finds the struct's declaration through the refId of the argument's type,
 * then forwards to an expression that injects that declaration's show-function declarations
 * globally and calls the function on the original argument. Pretty-printing yields the text
 * show(...) around the argument's own pretty-print, and the child gets the parent's env and
 * controlStmtContext unchanged. The Prodleton and Factory rebuild the node from child and
 * annotation arrays or from a reflected AST.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PstructRefIdItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmaybeValueDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PshowStruct extends NExpr {
	/**
	 * Index of the single child e, used by getChild, getChildLazy and every childDecorated lookup
	 * below.
	 */
	public final static int i_e = 0;
	public final static String childTypes[] = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Size of the local-attribute tables; the decl local is stored at its own index within this
	 * range.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Entries start out null and are filled only by initProductionAttributeDefinitions; the same
	 * holds for the child inherited table and the local table.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for child 0 is allocated by the static block below so that
	 * initProductionAttributeDefinitions can index into it.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * No entries are set in this file, so forwarded inherited attributes come from whatever the
	 * runtime fills in or defaults to.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry, matching the single child.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the argument either as a still-lazy value or, once getChild_e has run, as the demanded
	 * NExpr.
	 */
	private Object child_e;
	static { childInheritedAttributes[0] = new Lazy[num_inh_attrs]; }
	/**
	 * Every other constructor delegates here; only isUniqueInvocation and the location annotation
	 * reach the superclass.
	 */
	public PshowStruct(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}
	/**
	 * Shorthand constructors that default isUniqueInvocation to false and origin to null.
	 */
	public PshowStruct(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public PshowStruct(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	public PshowStruct(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}
	/**
	 * Forces the lazy child and writes the result back into the field, so later calls skip
	 * Util.demand and get the same NExpr instance.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(this.child_e);
		child_e = result;
		return result;
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case i_e: return this.getChild_e();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		// Returns the field as it stands, which is the unforced value before getChild_e runs and
		// the NExpr afterwards.
		switch(i) {
		case i_e: return this.child_e;
		default: return null;
		}
	}
	/**
	 * This production defines no declaration sites for children, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public final Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public final Lazy[] getLocalInheritedAttributes(final int i) { return this.localInheritedAttributes[i]; }
	public final Lazy[] getChildInheritedAttributes(final int i) { return this.childInheritedAttributes[i]; }
	/**
	 * Rebuilds a bare node from the undecorated child and the same location; origin and the
	 * unique-invocation flag fall back to the short constructor's defaults.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PshowStruct(context.childUndecoratedLazy(0), this.anno_silver_core_location);
	}
	@Override
	public final boolean hasForward() { return true; }
	/**
	 * The forward is an injected-global-decls expression: the declarations come from the struct
	 * declaration held in the decl local, and the wrapped expression is a direct call of its show
	 * function on e, so show(s) lowers to that call once the helper function exists at global
	 * scope.
	 */
	public final Node evalForward(final DecoratedNode context) {
		return new PinjectGlobalDeclsExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// foldDecl receives a one-element list whose only entry is a maybeValueDecl keyed
				// by the show function's name and wrapping the showFnDecls declarations, so the
				// generated declarations are tied to that name.
				return PfoldDecl.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new common.ConsCell(new PmaybeValueDecl(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The show function's name is read from the struct declaration found by
						// the decl local; the same attribute is read again for the call target
						// below, so both refer to one function.
						return ((common.DecoratedNode) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_196_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
					}
				}), new Pdecls(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The function's declarations, synthesized on the same struct declaration.
						return ((common.DecoratedNode) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_196_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
					}
				}))), common.ConsCell.nil));
			}
		}), new PdirectCallExpr(false, new Pname(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Callee name for the direct call; the argument list built after it holds just e,
				// reused through transformUndecorate so it is decorated again inside the forward
				// tree. Both Ploc values are fixed locations attached to the call and its name.
				return ((common.DecoratedNode) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_196_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
			}
		}), new Ploc(false, new common.StringCatter("String.sv"), 205, (int)19, 205, (int)41, 6067, (int)6089)), new PconsExpr(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PnilExpr(false)), new Ploc(false, new common.StringCatter("String.sv"), 205, (int)19, 205, (int)51, 6067, (int)6099)), Init.global_builtin);
	}
	/**
	 * Returns the shared static table, so all instances see the same forward inherited
	 * definitions.
	 */
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final boolean getLocalIsForward(final int i) { return this.localIsForward[i]; }
	public final Lazy getLocal(final int i) { return this.localAttributes[i]; }
	public final Lazy getLocalDecSite(final int i) { return this.localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return this.occurs_local[i]; }
	@Override
	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * One shared Prodleton for the production, used for construction from arrays and for
	 * reification.
	 */
	public static final common.RTTIManager.Prodleton<PshowStruct> prodleton = new Prodleton();
	@Override
	public final RTTIManager.Prodleton<PshowStruct> getProdleton() {
		return this.prodleton;
	}
	/**
	 * Fills the static attribute tables for this production; until it runs, lookups in those
	 * tables return null.
	 */
	static final void initProductionAttributeDefinitions() {
		// Pretty-print of the node: text "show(", then the Document from the child's pp attribute
		// passed through the Show instance for Document, then ")". For a child printing as p, the
		// result reads show(p).
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The inner Pcat joins "show(" with the child's document; the outer Pcat appends
				// the closing parenthesis.
				return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("show(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
					}
				})), new Ptext(false, new common.StringCatter(")")));
			}
		};
		// The child's env is the parent's env, unchanged, so names visible at show(...) are
		// visible inside e.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// controlStmtContext is likewise passed straight through to the child.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Local "decl": the struct declaration found by looking up the argument type's refId
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_196_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The local's value is a thunk, so the lookup and any failure happen only when
				// something demands decl, as the forward and both showFn attributes do.
				return new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
					@Override
					public final common.DecoratedNode eval() {
						final common.Thunk<common.ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
							@Override
							public final common.ConsCell eval() {
								// lookupRefId searches the parent's env for items registered under
								// a refId and returns a list of them.
								return PlookupRefId.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The refId comes from e's typerep: the Type is decorated
										// here with no inherited attributes, maybeRefId is read
										// from it, and fromJust takes the value, so an argument
										// whose type has no refId does not reach the search.
										return ((NMaybe) ((common.Decorable) context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
									}
								}), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						return (common.DecoratedNode) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Shared failure path: demanding it raises the error "struct refId
								// not found". Every failing branch below ends here, directly or
								// through matchFailInner and matchFailNested.
								final common.Thunk<Object> matchFail = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return common.Util.<common.DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax String.sv:197:4\n")));
													}
												});
												return common.Util.<common.DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (NOriginInfo) null), new common.StringCatter("struct refId not found")));
											}
										}).eval();
									}
								});
								// Matches the lookup result as a list: a non-empty list goes on to
								// inspect its head, and an empty list falls through to the failure
								// at the end.
								return new common.PatternLazy<common.ConsCell, Object>() {
									@Override
									public final Object eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
										final common.ConsCell scrutinee = scrutineeIter;
										// Only the head of the list is examined; when several
										// items share the refId, the first one decides the result.
										if (!scrutineeIter.nil()) {
											// The head is taken lazily and cast to NRefIdItem,
											// then decorated with no inherited attributes before
											// being matched against the struct item pattern.
											final common.Thunk<NRefIdItem> tmpPv = new common.Thunk(new common.Thunk.Evaluable<NRefIdItem>() {
												@Override
												public final NRefIdItem eval() {
													return (NRefIdItem) scrutinee.head();
												}
											});
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return scrutinee.tail();
												}
											});
											return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													final common.Thunk<Object> matchFailInner = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return matchFail.eval();
														}
													});
													// Inner match on the decorated head item; on success
													// the value of the whole pattern is the item's first
													// child.
													return new common.PatternLazy<common.DecoratedNode, Object>() {
														@Override
														public final Object eval(final common.DecoratedNode context, final common.DecoratedNode scrutineeIter) {
															final common.DecoratedNode scrutinee = scrutineeIter;
															final common.Node scrutineeNode = scrutinee.getNode();
															// A direct struct item matches at once; other items
															// are tried again through their forwards below.
															if (scrutineeNode instanceof PstructRefIdItem) {
																final common.Thunk<common.DecoratedNode> pvDecl = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																	@Override
																	public final common.DecoratedNode eval() {
																		// Child 0 of the struct item is taken as already
																		// decorated, and that decorated struct declaration
																		// becomes the decl local's value.
																		return (common.DecoratedNode) scrutinee.childAsIs(0);
																	}
																});
																return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		final common.Thunk<Object> matchFailNested = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return matchFailInner.eval();
																			}
																		});
																		return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return matchFailNested.eval();
																					}
																				});
																				return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						final common.Thunk<Object> pvValue = new common.Thunk(new common.Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return pvDecl.eval();
																							}
																						});
																						return pvValue.eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
															else {
																// A non-struct item with no forward cannot match, so
																// the shared failure is raised.
																if (!scrutineeIter.getNode().hasForward()) {
																	return matchFailInner.eval();
																}
																// Otherwise the match repeats on the forwarded tree,
																// so an item that forwards to a struct item still
																// matches, however many forwarding steps that takes.
																return this.eval(context, (common.DecoratedNode)scrutineeIter.forward());
															}
														}
													}.eval(context, ((NRefIdItem)tmpPv.eval()).decorate(context, (common.Lazy[])null));
												}
											}).eval();
										}
										// Reached on an empty lookup result, giving the same
										// "struct refId not found" error as a head that never
										// becomes a struct item.
										return matchFail.eval();
									}
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};
	}
	/**
	 * Runtime-type handle for the production: builds instances directly or from reflected ASTs and
	 * reports the child and annotation metadata.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PshowStruct> {

		@Override
		public PshowStruct constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations come in separate arrays, so the counter is reset to 0
			// before reading the annotation array; here both reads use index 0.
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PshowStruct(c_e, a_silver_core_location);
		}

		@Override
		public PshowStruct reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by position, so the two arrays must have
			// equal length.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with Expr; otherwise reification stops with an
			// error naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +  resultType.toString() + ", but found " +  givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct AST.");
			}
			// Exactly one child AST is accepted, matching the single child e.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct expected " +  1 + " child(ren), but got " +  childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location",
			};
			// Arrays.equals compares position by position, so the names must be exactly
			// silver:core:location and nothing else.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct expected " +  Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			Object a_silver_core_location = null;
			// Failures while reifying the child are rethrown with the production name, the child
			// name e and its index, so the error shows which child failed.
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct", "e", 1, i_e, e);
			}
			// Failures while reifying the location annotation are rethrown in the same way, naming
			// the annotation.
			try {
				a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct", "silver:core:location", e);
			}
			return new PshowStruct(c_e, a_silver_core_location);
		}

		public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::Expr ::= e::Expr "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}
	/**
	 * Function-value form of the production: invoke takes child 0 and annotation 0 in the same
	 * order the constructor expects.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PshowStruct(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type reads as a function taking one Expr child and a named location annotation
			// and returning an Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct"; }
	}
}
