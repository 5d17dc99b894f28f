/*
 * Represents the layout modifier on a concrete-syntax nonterminal: a node with a single child that
 * holds a list of terminal names. Static tables indexed by Init constants hold the attribute
 * equations, and initProductionAttributeDefinitions fills them once; instances share these tables
 * and carry only the lazily evaluated child. The termRefs local resolves the names against the
 * inherited cstEnv. cstErrors zips the names with those results to report the ones that were not
 * found, and customLayout yields the names wrapped in just. Prodleton rebuilds nodes from
 * reflected ASTs and Factory builds them from an argument array; both pass the child through
 * unchanged.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Pjust;
import silver.core.Pnull;
import silver.core.Pzip;

/**
 * Production node with no forward. All attribute behaviour comes from the static equation tables
 * below rather than from instance state.
 */
public final class PntLayout extends NSyntaxNonterminalModifier {

	/**
	 * Index of the terms child, matching case 0 in getChild and getChildLazy and the
	 * childAsIsLazy(0) calls in the equations.
	 */
	public static final int i_terms = 0;



	/**
	 * Child type names returned by Prodleton.getChildTypes; its single null entry lines up with
	 * the one child.
	 */
	public static final String[] childTypes = { null };


	/**
	 * Size of every local-attribute table below; the termRefs local occupies one slot within them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout;

   

	public static final String[] occurs_local = new String[PntLayout.num_local_attrs];



	/**
	 * Synthesized-attribute equations, indexed by the nonterminal's attribute numbering. Slots
	 * stay null until initProductionAttributeDefinitions installs cstErrors and customLayout.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxNonterminalModifier.num_syn_attrs];


	/**
	 * One row for the single child. The row is not filled here, so getChildInheritedAttributes(0)
	 * returns null unless something assigns it later.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	
	public static final Lazy[] localAttributes = new Lazy[PntLayout.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PntLayout.num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[PntLayout.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxNonterminalModifier.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[PntLayout.num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[PntLayout.num_local_attrs];
	




	/**
	 * Holds either an unevaluated thunk or, after the first getChild_terms call, the demanded
	 * ConsCell that replaced it.
	 */
	private Object terms;

	/**
	 * Every other constructor ends here. inForward goes to the superclass, and terms is stored
	 * without being forced.
	 */
	public PntLayout(final NOriginInfo __origin, boolean inForward, final Object terms) {

		super(inForward);
		this.terms = terms;

	}

	public PntLayout(final NOriginInfo __origin, final Object terms) {
		this(__origin, false, terms);
	}

	public PntLayout(boolean inForward, final Object terms) {
		this(null, inForward, terms);
	}

	public PntLayout(final Object terms) {
		this(null, terms);
	}

	/**
	 * Forces the child and writes the result back, so later calls skip re-evaluation. A value that
	 * is not a ConsCell makes the cast throw ClassCastException.
	 */
	public final ConsCell getChild_terms() {
		ConsCell result = (ConsCell)Util.demand(this.terms);
		terms = result;
		return result;
	}

	

	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_terms();
			default: return null;
		}
	}

	/**
	 * Returns the stored field as it is, which may still be an unevaluated thunk, unlike getChild,
	 * which forces it.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
	case 0: return terms;
  		default: return null;
		}
	}
	
	
	/**
	 * There is no case for any child, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}
	
	
	/**
	 * The table is shared by all instances; an index outside it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Returns this same node as its undecorated form.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * Returns false, so callers that respect it never reach evalForward, which only throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
	public boolean getLocalIsForward(final int i) { 
		return localIsForward[i];   
	}
	
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
   		return PntLayout.num_local_attrs;
	}   
	
	public final String getNameOfLocalAttr(final int i) {
  		return PntLayout.occurs_local[i];
	}
 
	

	
	
	
	

	
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier");
	}
	
	
    
    /**
     * Must run before any node of this production is decorated, because the local and synthesized
     * slots it fills are null until then. It installs the termRefs local first, then the base
     * equations for the two collection attributes.
     */
    static void initProductionAttributeDefinitions() {
        // termRefs applies lookupStrings to the unevaluated terms child and the inherited cstEnv.
        // According to the lambda type below, each element is a list of decorated SyntaxDcl, which
        // cstErrors pairs with the names.
        localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_2_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
						PlookupStrings.invoke(new OriginContext(context.getNode(), null) /*lookupStrings*/,
						context.childAsIsLazy(0),
						context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier));

			}
		};


		// Creates the collection attribute only when the slot is empty, so contributions already
		// registered there are kept. setBase then supplies this production's base value.
		if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return




						(common.Util.<common.ConsCell>uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null) /*flatMap*/,
						new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),












						new NodeFactory<ConsCell>() {
							// Maps one (name, declarations) pair to an error list: nil when Pnull
							// is false for the declarations, otherwise a one-message list. With
							// terms ["a","b"] and termRefs [[d1],[]], flatMap yields only the
							// message for "b".
							public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
								return




										(!(Boolean)Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The declarations found for this name, demanded
												// from the pair's snd annotation.
												return Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd());
											}
										})).booleanValue() ?



												ConsCell.nil :



												new ConsCell(



														new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                                // Builds the message with nested right-associated
                                                                // appends: "Terminal " + name + " was referenced but
                                                                // this grammar was not included in this parser.
                                                                // (Referenced from layout clause on nonterminal " +
                                                                // nonterminalName + ")". Each piece is a thunk, so
                                                                // nothing is evaluated until the string is demanded.
                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Terminal "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(
                                                                            new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                    // The terminal name, taken from the pair's fst
                                                                                    // annotation.
                                                                                    return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                                }
                                                                            }),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                                return new Isilver_core_Semigroup_String().getMember_append().
                                                                                        invoke(originCtx,
                                                                                        new Object[]{new StringCatter(" was referenced but "),
                                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                                return new Isilver_core_Semigroup_String().getMember_append().
                                                                                                        invoke(originCtx,
                                                                                                        new Object[]{ new StringCatter("this grammar was not included in this parser. "+
                                                                                                                "(Referenced from layout clause on nonterminal "),
                                                                                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                                public final Object eval() {
                                                                                                                    // nonterminalName is read as an inherited attribute
                                                                                                                    // through the outer decoration context, not from the
                                                                                                                    // pair.
                                                                                                                    return new Isilver_core_Semigroup_String().getMember_append().
                                                                                                                            invoke(originCtx,
                                                                                                                            new Object[]{
                                                                                                                            context.contextInheritedLazy(Init.silver_compiler_definition_core_nonterminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier),
                                                                                                                            new StringCatter(")")                                                                                                                                                                                                                                                                                              }, null);
                                                                                                                }
                                                                                                            })
                                                                                                        }, null);
                                                                                            }
                                                                                        })
                                                                                        }, null);
                                                                            }
                                                                        })}, null);
                                                                    }
                                                                })
                                                                }, null);
                                                            }
                                                        })
															,
															ConsCell.nil));
							}

							public final TypeRep getType() {
								// Reports the lambda's type as a function from Pair<String,
								// [Decorated SyntaxDcl]> to [String].
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
							}

							public final String toString() {
								return "lambda at silver:compiler:definition:concrete_syntax:ast:NonterminalModifiers.sv:44:27";
							}
						}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Pairs each name with its lookup result in order and feeds those pairs to
						// the lambda above.
						return Pzip.invoke(new OriginContext(context.getNode(), null) /*zip*/, context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_2_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout));
					}
				}))))







				;
			}
		});

		// Same pattern as cstErrors: install the collection attribute only if it is absent, then
		// set this production's base.
		if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = new CAcustomLayout(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base value is just(terms), with the child passed unevaluated.
				return
						(new Pjust(false, context.childAsIsLazy(0))



				);
			}
		});
	}
	
/**
 * Reflection support: rebuilds a node from an AST after checking its type, arity and annotations.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PntLayout> {
      public PntLayout reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
         assert annotationNames.length == annotationASTs.length;
         TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier");
         // Unification may bind type variables in resultType. Failure means the AST is being
         // reified at a type other than SyntaxNonterminalModifier.
         if(!TypeRep.unify(resultType, givenType))
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:ntLayout AST.");
         // Only exactly one child and no annotations are accepted; any other shape raises
         // SilverError before the child is touched.
         if(childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout expected 1 child(ren), but got " + childASTs.length + ".");
         String[] expectedAnnotationNames = new String[] {};
         if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
         Object terms = null;
         try {
            // The child is reified as [String]. A failure is wrapped with the production name, the
            // child name, the child count 1 and index 0, so the trace locates it.
            terms = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
         } catch(SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:ntLayout", "terms", 1, 0, e);
         }
         return new PntLayout(terms);
      }
   
      /**
       * Takes children[0] as terms without checking the array's length or element type. annos is
       * not read, because the production has no annotations.
       */
      public PntLayout constructDirect(Object[] children, Object[] annos) {
         int i = 0;
         Object terms = children[i++];
         i = 0;
         return new PntLayout(terms);
      }
   
      public String getName() {
         return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
      }
   
      public RTTIManager.Nonterminalton<NSyntaxNonterminalModifier> getNonterminalton() {
         return NSyntaxNonterminalModifier.nonterminalton;
      }
   
      public String getTypeUnparse() {
         return "top::SyntaxNonterminalModifier ::= terms::[String] ";
      }
   
      public int getChildCount() {
         return 1;
      }
   
      public int getAnnoCount() {
         return 0;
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
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PntLayout> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PntLayout> getProdleton() { return prodleton; }

	/**
	 * Constructor-function view of the production, typed [String] -> SyntaxNonterminalModifier.
	 * invoke ignores the origin context and annotations and keeps children[0] unevaluated.
	 */
	public static final class Factory extends NodeFactory<NSyntaxNonterminalModifier> {
		public final NSyntaxNonterminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PntLayout(children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier"));
		}
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
		}
	}

	/**
	 * Shared factory instance; each invoke call creates a new PntLayout.
	 */
	public static final NodeFactory<NSyntaxNonterminalModifier> factory = new Factory();
}
