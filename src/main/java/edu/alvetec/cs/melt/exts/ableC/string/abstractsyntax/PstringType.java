/*
 * Defines a childless ExtType production for a string type in the ableC host. The node class
 * reports zero children and no forward. A static routine fills the shared synthesizedAttributes
 * table with lazy equations: the printed and mangled name "string", a lowering to a host struct
 * reference, an equality test against other ExtTypes, and Pjust-wrapped string productions that
 * overloaded operators, member access, subscripting and initialization dispatch to. The tables are
 * static and shared by all instances, so initProductionAttributeDefinitions must run first; until
 * then getSynthesized returns null for these slots. The Prodleton and Factory each build a fresh,
 * empty instance.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrefIdExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.langutil.Perr;
import silver.langutil.pp.Ptext;

/**
 * The node carries no per-instance data, so any two instances behave alike and differ only in the
 * isUniqueInvocation flag passed to the superclass.
 */
public final class PstringType extends NExtType {
	/**
	 * The production takes no children, so there are no child type names to record.
	 */
	public static final String[] childTypes = new String[0];

	/**
	 * The local-attribute count comes from the shared Init registry and sizes every local table
	 * below, so these arrays stay consistent with each other.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_stringType;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NExtType synthesized-attribute numbers; slots stay null until
	 * initProductionAttributeDefinitions assigns an equation, and slots it never assigns remain
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExtType.num_syn_attrs];

	/**
	 * Has zero rows because there are no children, so any key passed to
	 * getChildInheritedAttributes is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized for every inherited attribute of ExtType, although hasForward reports false and so
	 * nothing forwards through it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExtType.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * No children means no child context type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only isUniqueInvocation is passed to the superclass; the origin argument is not stored by
	 * this class.
	 */
	public PstringType(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PstringType(final NOriginInfo origin) {
		this(origin, false);
	}

	/**
	 * Convenience form with a null origin.
	 */
	public PstringType(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }

	/**
	 * Default form: null origin and not a unique invocation; Prodleton and Factory both use this.
	 */
	public PstringType() { this(null); }

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default and yields null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	
	/**
	 * As with getChild, every index yields null because no child has a declaration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }

	/**
	 * The index must be a NExtType synthesized-attribute number; the result is null for attributes
	 * this production defines no equation for.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no children there is nothing to strip, so the node itself is its undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Reached only if a caller ignores hasForward returning false, hence the internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringType erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringType";
	}
	
	/**
	 * The production's result nonterminal is ExtType, independent of any instance state.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
	}

	static void initProductionAttributeDefinitions() {
		// With no children or qualifiers of its own, the canonical form is just a fresh string
		// type.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new PstringType(false);
				
			}
		};

		// Pretty-printing renders the type as the bare word "string".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Ptext(false,
						new StringCatter("string"));
				
			}
		};

		// Lowers to a host extension type that keeps the qualifiers given to this node by its
		// parent, referring to a struct tagged "_string_s" under a fixed reference id.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new PextType(false,
						context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType),
						new PrefIdExtType(false,
							new PstructSEU(false),
							new Pjust(false,
								new StringCatter("_string_s")),
							new StringCatter("edu:umn:cs:melt:exts:ableC:string:string")));
				
			}
		};

		// Used as this type's component in mangled names, so it must stay distinct from other
		// extension types' mangled names.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new StringCatter("string");
				
			}
		};

		// Yields a one-argument function from ExtType to Boolean rather than a Boolean, so callers
		// apply it to the type being compared.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isEqualTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					// True when the other type (or something it forwards to) is also a string type
					return new NodeFactory<Boolean>() {
						@Override
						public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									// Fetches argument 0 lazily so the other type is only read
									// when the pattern match below runs.
									final Thunk<NExtType> matchExpr = new Thunk(new Thunk.Evaluable<NExtType>() {
										@Override
										public final NExtType eval() {
											return (NExtType)Util.demandIndex(args, 0);
										}
									});

									return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											// Fallback for a failed match; the error thunk inside
											// is built but never evaluated, so this simply yields
											// false.
											final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															new Thunk(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax Type.sv:27:24\n")));
																}
															});
															return false;
														}
													})).eval();
												}
											});

											// Decorates the other type with this context and no
											// extra inherited attributes, then walks its forward
											// chain. Example: a stringType argument returns true
											// at once; a type forwarding to a stringType takes one
											// forward step and then returns true; a type whose
											// chain ends elsewhere returns false.
											return new PatternLazy<DecoratedNode,Boolean>() {
												@Override
												public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
													while(true) { final DecoratedNode scrutinee = scrutineeIter;
														final Node scrutineeNode = scrutinee.getNode();

														if(scrutineeNode instanceof PstringType) {
															return true;
														}

														// No match and nothing further to forward to, so the
														// other type is not a string type: matchFail gives
														// false without raising its error.
														if(!scrutineeIter.getNode().hasForward()) {
															return (Boolean)matchFail.eval();
														}
														
													// Steps one level down the forward chain and
													// retests; the loop ends because a chain without a
													// forward hits the check above.
													scrutineeIter = scrutineeIter.forward(); }
												}
											}.eval(context, matchExpr.eval().decorate(context, (Lazy[])null));
										}
									})).eval();
								}
							})).eval();
						}

						@Override
						public final TypeRep getType() {
							// Function type of arity one: ExtType to Boolean.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")), new BaseTypeRep("Boolean"));
						}

						@Override
						public final String toString() {
							return "lambda at edu:umn:cs:melt:exts:ableC:string:abstractsyntax:Type.sv:27:4";
						}
					};
				
			}
		};

		// Assignment to a string dispatches to the string assignment production; the partial
		// application sits in a Thunk so it is only built when the Maybe's content is demanded.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PassignString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// Addition with a string on the left is routed to the concatenation production.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PconcatString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// The right-hand case also uses concatenation, so string + x and x + string both
		// concatenate.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PconcatString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// Subtraction with a string on the left is routed to the removal production.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PremoveString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// Multiplication with a string on the left is routed to the repeat production.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PrepeatString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// Equality with a string on the left is routed to the string equality production.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PequalsString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// The right-hand case uses the same equality production, so comparison is handled with the
		// string on either side.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PequalsString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// Reading an indexed character of a string is routed to the string subscript production.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PsubscriptString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// Taking the address of an indexed element is rejected: instead of a production, this
		// supplies a function that builds an error expression.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						new NodeFactory<NExpr>() {
							@Override
							public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Expects three arguments (Expr, Expr, Location); argument 2, the
								// location, is used both for the error message and for the error
								// expression itself.
								return new PerrorExpr(false,
									new ConsCell(
										new Perr(originCtx.makeNewConstructionOrigin(true),
											false,
											(new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return Util.demandIndex(args, 2);
												}
											})),
											new StringCatter("strings are immutable, cannot assign to index")),
										ConsCell.nil),
									(new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return Util.demandIndex(args, 2);
										}
									})));
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
							}

							@Override
							public final String toString() {
								return "lambda at edu:umn:cs:melt:exts:ableC:string:abstractsyntax:Type.sv:41:9";
							}
						});
				
			}
		};

		// Calling a member function on a string dispatches to the string member-call production.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PcallMemberString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// Plain member access on a string dispatches to the string member production.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PmemberString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

		// Initializing a string variable from an expression dispatches to the string
		// initialization production.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

					return new Pjust(false,
						(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PinitString.factory.invokeNamedPartial(new int[]{0}, null, null);
							}
						})));
				
			}
		};

	}

	/**
	 * Single shared reflection handle for this production, returned by getProdleton from every
	 * instance.
	 */
	public static final RTTIManager.Prodleton<PstringType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PstringType> {
		@Override
		public PstringType reify(final NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs){
			assert(annotationNames.length == annotationASTs.length);

				if (!TypeRep.unify(resultType, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"))) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
						(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")).toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringType AST.");
				}
			if(childASTs.length != 0){
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringType expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}final String[] expectedAnnotationNames = new String[]{
			};
			// The expected annotation list is empty, so any supplied annotation name makes the
			// arrays unequal and raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PstringType();
		}

		@Override
		public PstringType constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			return new PstringType();
		}

		public String getName(){
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringType";
		}

		public RTTIManager.Nonterminalton<NExtType> getNonterminalton() {
			return NExtType.nonterminalton;
		}

		public String getTypeUnparse(){
			// Signature text for a production with no parameters and result ExtType.
			return "top::ExtType ::= ";
		}

		public int getChildCount(){
			return 0;
		}

		public int getAnnoCount(){
			return 0;
		}

		public String[] getOccursInh() {
			// Inherited-attribute names come from an occurs_inh member this class inherits; it is
			// not declared here.
			return occurs_inh;
		}

		public String[] getChildTypes(){
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes(){
			return childInheritedAttributes;
		}

	}
	@Override
	public RTTIManager.Prodleton<PstringType> getProdleton() { return prodleton; }

	/**
	 * Shared constructor function for the production, used where a NodeFactory value is needed.
	 */
	public static final NodeFactory<NExtType> factory = new Factory();
	public static final class Factory extends NodeFactory<NExtType> {
		@Override
		public final NExtType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PstringType();
		}

		@Override
		public final AppTypeRep getType() {
			// Zero-argument function type whose result is ExtType.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringType";
		}
	}
}
