/*
 * Defines a Silver tree production for a list of data constructors in which a documentation
 * comment sits between the head constructor and the '|' before the tail. Its four children (head
 * h, comment, bar token, tail t) and a location annotation are stored as given, and the typed
 * getters force and cache them on first access. initProductionAttributeDefinitions adds nothing,
 * and the node always forwards. evalForward matches on the decorated tail, following its forwards,
 * and rebuilds the list with consDataConstructor, wrapping the tail's first constructor in
 * documentedConstructor with the comment. Prodleton and Factory rebuild nodes from reflected ASTs
 * or from raw child and annotation arrays.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.extension.data.NDataConstructor;
import silver.compiler.extension.data.NDataConstructors;
import silver.compiler.extension.data.PconsDataConstructor;
import silver.compiler.extension.data.PnilDataConstructor;
import silver.compiler.extension.data.PoneDataConstructor;
import silver.compiler.extension.data.TDataConstructorOr_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

public final class PdocumentedConsDataConstructor extends NDataConstructors {
	/**
	 * Child slot indices used by getChild, getChildLazy and childInheritedAttributes; slot 2 is
	 * the '|' token, stored in the field child_bar.
	 */
	public static final int i_h = 0;
	public static final int i_comment = 1;
	public static final int i__G_1 = 2;
	public static final int i_t = 3;
	/**
	 * Nonterminal type names per child slot. The terminal slots (comment and bar) are null, which
	 * matches only slots 0 and 3 getting inherited-attribute arrays below.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:data:DataConstructor",null,null,"silver:compiler:extension:data:DataConstructors"};
	/**
	 * The local attribute count is taken from Init and sizes every local-attribute table below, so
	 * those tables have length zero when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedConsDataConstructor;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDataConstructors.num_syn_attrs];
	/**
	 * One entry per child; the entries for the terminal slots 1 and 2 stay null, because only h
	 * and t receive inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDataConstructors.num_inh_attrs];
	static { childInheritedAttributes[i_h] = new Lazy[NDataConstructor.num_inh_attrs];
childInheritedAttributes[i_t] = new Lazy[NDataConstructors.num_inh_attrs]; }
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. Its
	 * getter overwrites it with the forced value the first time it runs.
	 */
	private Object child_h;
	private Object child_comment;
	private Object child_bar;
	private Object child_t;
	/**
	 * Passes isUniqueInvocation and the location annotation to NDataConstructors, and stores the
	 * four children without evaluating them.
	 */
	public PdocumentedConsDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_comment, final Object c_bar, final Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_h = c_h;
		child_comment = c_comment;
		child_bar = c_bar;
		child_t = c_t;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PdocumentedConsDataConstructor(final NOriginInfo origin, final Object c_h, final Object c_comment, final Object c_bar, final Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_comment, c_bar, c_t, a_silver_core_location);
		
	}
	
	/**
	 * Supplies a null origin.
	 */
	public PdocumentedConsDataConstructor(final boolean isUniqueInvocation, final Object c_h, final Object c_comment, final Object c_bar, final Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_comment, c_bar, c_t, a_silver_core_location);
	}
	
	/**
	 * Uses a null origin and false uniqueness; reify, constructDirect and Factory all build nodes
	 * through this form.
	 */
	public PdocumentedConsDataConstructor(final Object c_h, final Object c_comment, final Object c_bar, final Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_comment, c_bar, c_t, a_silver_core_location);
	}
	
	/**
	 * Forces the head child and caches it. The result of Util.demand replaces child_h, so later
	 * calls and getChildLazy(0) see the evaluated node. The cast throws ClassCastException if the
	 * stored value is not a DataConstructor.
	 */
	public final NDataConstructor getChild_h() {
		final NDataConstructor result = (NDataConstructor) Util.demand(child_h);
		child_h = result;
		return result;
	}
	
	public final TDocComment_t getChild_comment() {
		final TDocComment_t result = (TDocComment_t) Util.demand(child_comment);
		child_comment = result;
		return result;
	}
	
	/**
	 * Slot 2 is named _G_1 in the index constant and in reify messages, but bar in the field.
	 */
	public final TDataConstructorOr_t getChild__G_1() {
		final TDataConstructorOr_t result = (TDataConstructorOr_t) Util.demand(child_bar);
		child_bar = result;
		return result;
	}
	
	public final NDataConstructors getChild_t() {
		final NDataConstructors result = (NDataConstructors) Util.demand(child_t);
		child_t = result;
		return result;
	}
	
	/**
	 * Forces the child at index 0 to 3 through its typed getter; any other index yields null
	 * rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_h();
			case 1: return getChild_comment();
			case 2: return getChild__G_1();
			case 3: return getChild_t();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, so before the matching getter has run the
	 * result may still be a thunk. Out-of-range indices give null.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_h;
			case 1: return child_comment;
			case 2: return child_bar;
			case 3: return child_t;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	/**
	 * Reads from a static table that all instances share; an index past the array bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	/**
	 * For keys 1 and 2 (the terminal children) this returns null, since the static block fills
	 * only slots 0 and 3.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	static void initProductionAttributeDefinitions() {
	}
	
	/**
	 * Runtime type information for the production: reify rebuilds a node from a generic AST, and
	 * constructDirect builds one from plain arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdocumentedConsDataConstructor> {
		public PdocumentedConsDataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			
			// Start with Silver annotations.
			int ia_silver_core_location = 0;
			
			// Check result type.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
			// The requested type must unify with DataConstructors. Any other type aborts with a
			// SilverError before the children are examined.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedConsDataConstructor AST.");
			
			// Check for wrong number of children/annotations.
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedConsDataConstructor expected 4 child(ren), but got " + childASTs.length + ".");
			
			{
				// Annotation names must match exactly and in order, so an extra, missing or
				// differently named annotation fails here; an empty names array is also rejected.
				final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:doc:core:documentedConsDataConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Extract children.
			Object c_h = null; {
				// Each child is reified against its declared type. A failure is rewrapped with the
				// production name, the child name, the child count 4 and the child index, so the
				// trace shows which child broke.
				try {
					c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[0]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "h", 4, 0, e);
				}
			}
			Object c_comment = null; {
				try {
					c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[1]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "comment", 4, 1, e);
				}
			}
			Object c_bar = null; {
				try {
					c_bar = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t"), childASTs[2]);
				} catch (final SilverException e) {
					// The bar child is reported under the name _G_1, matching i__G_1.
					throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "_G_1", 4, 2, e);
				}
			}
			Object c_t = null; {
				try {
					c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[3]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "t", 4, 3, e);
				}
			}
			
			// Extract annotations.
			Object a_silver_core_location = null; {
				// Only one annotation is accepted, so once the name check has passed it is always
				// at index 0.
				try {
					a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch (final SilverException e) {
					throw new AnnotationReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "silver:core:location", e);
				}
			}
			
			// Construct this AST node and return.
			return new PdocumentedConsDataConstructor(c_h, c_comment, c_bar, c_t, a_silver_core_location);
		}
		/**
		 * Takes the children in declaration order (h, comment, bar, t) and the location annotation
		 * at index 0; counter restarts at 0 for the annotation array. Arrays with fewer than 4
		 * children or no annotation throw ArrayIndexOutOfBoundsException, and extra entries are
		 * ignored. No type checks are made, and the values are passed through unforced.
		 */
		public PdocumentedConsDataConstructor constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_comment = children[counter];
			counter++;
			final Object c_bar = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PdocumentedConsDataConstructor(c_h, c_comment, c_bar, c_t, a_silver_core_location);
		}
		public String getName() {
			return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
		}
		public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() {
			return NDataConstructors.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature; the bar child appears as the literal '|'.
			return "top::DataConstructors ::= h::DataConstructor comment::DocComment_t '|' t::DataConstructors ";
		}
		/**
		 * Matches the four-child and one-annotation counts that reify enforces.
		 */
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * A single shared RTTI instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PdocumentedConsDataConstructor> prodleton = new Prodleton();
	
	public RTTIManager.Prodleton<PdocumentedConsDataConstructor> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Builds an undecorated copy: h and t are taken undecorated from the decorated context, while
	 * the terminal comment and bar children and the location annotation are reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdocumentedConsDataConstructor(context.childUndecoratedLazy(0), child_comment, child_bar, context.childUndecoratedLazy(3), this.anno_silver_core_location);
		
	}
	/**
	 * Always true; evalForward supplies the forward tree.
	 */
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Builds the forward by matching on the decorated tail t. A consDataConstructor tail (h1, bar,
	 * t1) yields cons(h, '|', cons(documentedConstructor(comment, h1), '|', t1)). A
	 * oneDataConstructor tail (h1) yields cons(h, '|', one(documentedConstructor(comment, h1))). A
	 * nilDataConstructor tail yields cons(h, '|', nil), with no comment in the result. Each Thunk
	 * is evaluated right after it is built, so the nesting mainly scopes the bound pattern
	 * variables.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
			public final NDataConstructors eval() {
				// The scrutinee is child t, decorated in this node's context.
				final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return context.childDecorated(i_t);
					}
				
				}
				);
				return (NDataConstructors) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
					public final NDataConstructors eval() {
						// Fallback when no case matches: raises a Silver error through Perror,
						// naming the source position of the match.
						final Thunk<NDataConstructors> matchFail = new Thunk(new Thunk.Evaluable<NDataConstructors>() {
							public final NDataConstructors eval() {
								return (NDataConstructors) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core DataDcl.sv:35:4\n")));
							}
						
						}
						);
						return new PatternLazy<DecoratedNode, NDataConstructors>() {
							@SuppressWarnings("unchecked")
							public final NDataConstructors eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Tries the three cases on the current node. If none fits and the
								// node forwards, it steps to that forward and tries again, so a
								// tail whose production forwards to, say, a nilDataConstructor is
								// still handled on the second pass. A node with no forward ends in
								// matchFail.
								for (;  ; scrutineeIter = scrutineeIter.forward()) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									// In the cons case, tail children 0 (head) and 2 (rest) are
									// decorated, and child 1, the '|' token, is taken as is.
									if (scrutineeNode instanceof PconsDataConstructor) {
										final Thunk<DecoratedNode> consH = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										
										}
										);
										final Thunk<TDataConstructorOr_t> consBar = new Thunk(new Thunk.Evaluable<TDataConstructorOr_t>() {
											public final TDataConstructorOr_t eval() {
												return (TDataConstructorOr_t) scrutinee.childAsIs(1);
											}
										
										}
										);
										final Thunk<DecoratedNode> consT = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(2);
											}
										
										}
										);
										return (NDataConstructors) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
											public final NDataConstructors eval() {
												// Each matchFail thunk defers to the one outside it,
												// so a failure at any nesting level ends at the
												// single Perror call.
												final Thunk<NDataConstructors> matchFail2 = new Thunk(new Thunk.Evaluable<NDataConstructors>() {
													public final NDataConstructors eval() {
														return (NDataConstructors) matchFail.eval();
													}
												
												}
												);
												return (NDataConstructors) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
													public final NDataConstructors eval() {
														final Thunk<NDataConstructors> matchFail3 = new Thunk(new Thunk.Evaluable<NDataConstructors>() {
															public final NDataConstructors eval() {
																return (NDataConstructors) matchFail2.eval();
															}
														
														}
														);
														return (NDataConstructors) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
															public final NDataConstructors eval() {
																final Thunk<NDataConstructors> matchFail4 = new Thunk(new Thunk.Evaluable<NDataConstructors>() {
																	public final NDataConstructors eval() {
																		return (NDataConstructors) matchFail3.eval();
																	}
																
																}
																);
																return (NDataConstructors) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
																	public final NDataConstructors eval() {
																		// t1 and h1 stand for the tail's rest and head, so
																		// they can be undecorated and used for locations
																		// below.
																		final Thunk<DecoratedNode> t1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return (DecoratedNode) consT.eval();
																			}
																		
																		}
																		);
																		return (NDataConstructors) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
																			public final NDataConstructors eval() {
																				final Thunk<DecoratedNode> h1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																					public final DecoratedNode eval() {
																						return (DecoratedNode) consH.eval();
																					}
																				
																				}
																				);
																				// Outer cons: this node's own head, undecorated,
																				// then a new '|' token with a placeholder location
																				// from PbogusLoc.
																				return new PconsDataConstructor(false, Thunk.<NDataConstructor>transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<TDataConstructorOr_t>() {
																					public final TDataConstructorOr_t eval() {
																						return new TDataConstructorOr_t(new StringCatter("|"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
																					}
																				}), new PconsDataConstructor(false, new PdocumentedConstructor(false, context.childAsIsLazy(1), Thunk.<NDataConstructor>transformUndecorate(h1), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Alocation>invoke(new OriginContext(context.getNode(), null), h1))).getAnno_silver_core_location();
																					}
																				})), new Thunk(new Thunk.Evaluable<TDataConstructorOr_t>() {
																					public final TDataConstructorOr_t eval() {
																						return new TDataConstructorOr_t(new StringCatter("|"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
																					}
																				}), Thunk.<NDataConstructors>transformUndecorate(t1), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// The inner cons takes the location of the tail t,
																						// read from the term behind child 3.
																						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Alocation>invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3)))).getAnno_silver_core_location();
																					}
																				})), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// The outer cons takes this node's own location,
																						// through the term that was decorated as context.
																						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Alocation>invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																					}
																				}));
																			}
																		}
																		).eval();
																	}
																}
																).eval();
															}
														}
														).eval();
													}
												}
												).eval();
											}
										}
										).eval();
									}
									// Nil tail: the result is h, a '|' token with a placeholder
									// location, then the undecorated tail. Child 1 is not
									// referenced in this case.
									if (scrutineeNode instanceof PnilDataConstructor) {
										return new PconsDataConstructor(false, Thunk.<NDataConstructor>transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<TDataConstructorOr_t>() {
											public final TDataConstructorOr_t eval() {
												return new TDataConstructorOr_t(new StringCatter("|"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
											}
										}), Thunk.<NDataConstructors>transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Alocation>invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}
										}));
									}
									// One tail: like the cons case, but the documented constructor
									// becomes the sole element of a new oneDataConstructor located
									// at the tail t.
									if (scrutineeNode instanceof PoneDataConstructor) {
										final Thunk<DecoratedNode> oneH = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										
										}
										);
										return (NDataConstructors) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
											public final NDataConstructors eval() {
												final Thunk<NDataConstructors> matchFail2 = new Thunk(new Thunk.Evaluable<NDataConstructors>() {
													public final NDataConstructors eval() {
														return (NDataConstructors) matchFail.eval();
													}
												
												}
												);
												return (NDataConstructors) new Thunk(new Thunk.Evaluable<NDataConstructors>() {
													public final NDataConstructors eval() {
														final Thunk<DecoratedNode> h1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																return (DecoratedNode) oneH.eval();
															}
														
														}
														);
														return new PconsDataConstructor(false, Thunk.<NDataConstructor>transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<TDataConstructorOr_t>() {
															public final TDataConstructorOr_t eval() {
																return new TDataConstructorOr_t(new StringCatter("|"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
															}
														}), new PoneDataConstructor(false, new PdocumentedConstructor(false, context.childAsIsLazy(1), Thunk.<NDataConstructor>transformUndecorate(h1), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Alocation>invoke(new OriginContext(context.getNode(), null), h1))).getAnno_silver_core_location();
															}
														})), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Alocation>invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3)))).getAnno_silver_core_location();
															}
														})), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Alocation>invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
															}
														}));
													}
												}
												).eval();
											}
										}
										).eval();
									}
									// Reached only when no case has returned. A node with no
									// forward leaves no further candidate, so the match fails.
									if (!scrutineeIter.getNode().hasForward())
										return (NDataConstructors) matchFail.eval();
								}
							}
						
						}
						.eval(context, (DecoratedNode) matchExpr.eval());
					}
				}
				).eval();
			}
		}
		).eval();
		
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Like the other local lookups, this indexes a static table of length num_local_attrs; a key
	 * outside that range throws ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	// Local attribute group:
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	/**
	 * The index must be below num_local_attrs.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	// Node factory:
	public static final class Factory extends NodeFactory<NDataConstructors> {
		/**
		 * Sends positional children 0 to 3 and the single location annotation at index 0 to the
		 * five-argument constructor, so origin and uniqueness take their defaults.
		 */
		public final NDataConstructors invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdocumentedConsDataConstructor(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type: a function of four positional arguments and one named location
			// argument, applied in order to DataConstructor, DocComment_t, DataConstructorOr_t,
			// DataConstructors and Location, and giving DataConstructors.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
		}
	}
	/**
	 * Shared factory instance.
	 */
	public static final NodeFactory<NDataConstructors> factory = new Factory();
	
	// Type name:
	public String getName() {
		return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
	}
	
	/**
	 * Every instance reports DataConstructors, the nonterminal it builds; each call allocates a
	 * new TypeRep.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
	}
}
