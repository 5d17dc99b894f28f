/*
 * Represents the type expression written `'Decorated!' t` (see getTypeUnparse), holding a keyword
 * child, an inner TypeExpr child `t` and a location annotation. Both children are stored lazily
 * and forced on first access. Attribute behaviour lives in static tables that
 * initProductionAttributeDefinitions fills and that every instance reads by index. The typerep
 * attribute wraps the inner type in a unique-decorated type together with a lazily computed
 * inherited-attribute set. The errors contribution inspects the inner type's base type and reports
 * one error for data nonterminals, skolems, type variables or anything that is not a nonterminal.
 * Prodleton rebuilds instances from reflected ASTs, and Factory builds them from plain argument
 * arrays.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.flow.env.PgetInhsForNtRef;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PuniqueDecoratedType;
import silver.compiler.definition.type.PvarType;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Psort;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Every table below is static, so all instances of this production share one set of evaluators and
 * differ only in their children and location.
 */
public final class PuniqueRefDefaultTypeExpr extends NTypeExpr {
  /**
   * Child indices: 0 is the 'Decorated!' keyword token and 1 is the inner type expression;
   * getChild, getChildLazy and the childInheritedAttributes slots all use this numbering.
   */
  public static final int i__G_1 = 0;
  public static final int i_t = 1;
  /**
   * Index 0 is null because the keyword token is not a nonterminal child; only index 1 names a
   * tree type.
   */
  public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * The count comes from Init and sizes every per-local array below, so these arrays must stay in
   * step with that constant.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_uniqueRefDefaultTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Children are kept exactly as passed, which may be unforced thunks; nothing is evaluated until
   * a getter demands it.
   */
  public PuniqueRefDefaultTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_t, final Object a_silver_core_location) {
    super(isUnique, a_silver_core_location);
  
this.child_kwd = c_kwd;
this.child_t = c_t;
  }
  /**
   * The convenience constructors default isUnique to false and origin to null, so this overload
   * and the two after it all end in the five-argument constructor.
   */
  public PuniqueRefDefaultTypeExpr(final NOriginInfo origin, final Object c_kwd, final Object c_t, final Object a_silver_core_location) {
    this(origin, false, c_kwd, c_t, a_silver_core_location);
  }
  public PuniqueRefDefaultTypeExpr(final boolean isUnique, final Object c_kwd, final Object c_t, final Object a_silver_core_location) {
    this(null, isUnique, c_kwd, c_t, a_silver_core_location);
  }
  public PuniqueRefDefaultTypeExpr(final Object c_kwd, final Object c_t, final Object a_silver_core_location) {
    this(null, c_kwd, c_t, a_silver_core_location);
  }
  private Object child_kwd;
  /**
   * Util.demand forces the stored value, and the result is written back to the field, so later
   * calls and getChildLazy(0) see the forced token instead of re-evaluating the thunk.
   */
  public final TUniqueDecorated_tkwd getChild__G_1() {
    TUniqueDecorated_tkwd result = (TUniqueDecorated_tkwd) Util.demand(child_kwd);
    child_kwd = result;
    return result;
  }
  private Object child_t;
  /**
   * The inner type expression is memoised the same way; the cast fails with ClassCastException if
   * the forced value is not an NTypeExpr.
   */
  public final NTypeExpr getChild_t() {
    NTypeExpr result = (NTypeExpr) Util.demand(child_t);
    child_t = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild__G_1();
    case 1: return this.getChild_t();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_kwd;
    case 1: return this.child_t;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Indexed by the Init attribute constants; a slot stays null until
   * initProductionAttributeDefinitions assigns it, and getSynthesized then returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Only slot 1 (the inner type) receives an array in the static block below; slot 0 stays null
   * because the keyword takes no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  static { childInheritedAttributes[1] = new Lazy[NTypeExpr.num_inh_attrs]; }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PuniqueRefDefaultTypeExpr(this.child_kwd, context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr erroneously claimed to forward");
  }
  /**
   * Sized for every TypeExpr inherited attribute, but never filled in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Java leaves every entry false, so no local of this production is reported as a forward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Both children use -1, meaning neither child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
  /**
   * Must run before any instance's attributes are demanded; otherwise getSynthesized returns null
   * for unparse, typerep and errors. The first two slots are overwritten outright, while errors is
   * a collection that receives an added piece.
   */
  static void initProductionAttributeDefinitions() {
     // unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      // Appends the literal "Decorated! " in front of the child's unparse, using the String
      // semigroup append; a child that unparses as "Expr" gives "Decorated! Expr".
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        defaultLazy_0:
        {
          return ((NodeFactory<? extends Object>)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Decorated! "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) }, null);
        }
      }
    };
    // typerep
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      // Builds a PuniqueDecoratedType from the child's typerep and a PinhSetType whose attribute
      // list is wrapped in thunks, so the flow-environment lookup runs only when the set itself is
      // demanded.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        defaultLazy_1:
        {
          return new PuniqueDecoratedType(false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new PinhSetType(false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Psort receives the String ordering instance and the concatenated list, so the set
              // is ordered by attribute name rather than by lookup order.
              return Psort.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The result of PgetInhsForNtRef is passed as the sole argument to the concat
                  // member of the list monoid instance.
                  return ((NodeFactory<? extends Object>)(Util.<NodeFactory<? extends Object>>uncheckedCast(((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_concat())))).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetInhsForNtRef.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The child's typerep is decorated with no inherited attributes in order
                          // to read its typeName. That name, together with the flowEnv inherited
                          // by this node, is what PgetInhsForNtRef looks up.
                          return ((Decorable)(context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                        }
                      }), context.contextInheritedLazy(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr));
                    }
                  }) }, null);
                }
              }));
            }
          })));
        }
      }
    };
    // errors
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      // The collection is created only when no earlier production has made it, so pieces already
      // added by others are kept and this one is appended after them.
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      // The piece yields a list of errors, possibly empty, that the collection combines with the
      // other pieces.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        defaultLazy_2:
        {
          return new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The scrutinee is the baseType of the child's typerep. It is forced immediately,
              // unlike most values here, because the match below needs it at once.
              final Object matchExpr = new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((NType)((Decorable)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type));
                }
              }).eval();
              // Fallback result, used by this match and by the nested matchFail chain, when the
              // base type is no recognised case.
              final Thunk matchFail = new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:404:4\n"));
                        }
                      });
                      // Yields a one-element list: an error at the location of the term that was
                      // decorated for child 1, whose text is the child's unparse plus a fixed
                      // suffix; "Integer" gives "Integer is not a nonterminal, and cannot be
                      // Decorated!.".
                      return ((ConsCell)(Util.<ConsCell>uncheckedCast((new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return ((NodeFactory<? extends Object>)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(" is not a nonterminal, and cannot be Decorated!.") }, null);
                        }
                      })), ConsCell.nil)))));
                    }
                  }).eval();
                }
              });
              // Tries each case against the decorated base type in turn. If none matches and the
              // node forwards, the loop retries on the forward; if the node does not forward, the
              // result is matchFail.
              return ((ConsCell)(new PatternLazy<DecoratedNode, Object>() {
                public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // Nonterminal case: child 0 supplies the name used in the message and child 2
                    // supplies a Boolean flag, which selects between a data-nonterminal error and
                    // no error.
                    if (scrutineeNode instanceof PnonterminalType) {
                      final Thunk pvFn = new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return scrutinee.childAsIs(0);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return scrutinee.childAsIs(1);
                        }
                      });
                      // Child 2 is forced only when the inner Boolean match below runs, and the
                      // match casts the forced value to Boolean.
                      final Thunk tmpPv = new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return scrutinee.childAsIs(2);
                        }
                      });
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return scrutinee.childAsIs(3);
                        }
                      });
                      return ((ConsCell)(new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The matchFail1, matchFail2 and matchFail3 wrappers each delegate to
                          // the previous one, so every level ends at the outer matchFail.
                          final Thunk matchFail1 = new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return matchFail.eval();
                            }
                          });
                          return new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              final Thunk matchFail2 = new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return matchFail1.eval();
                                }
                              });
                              return new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // not a data nonterminal: no error
                                  final Thunk notData = new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          final Thunk matchFail3 = new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return matchFail2.eval();
                                            }
                                          });
                                          return new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return matchFail3.eval();
                                                }
                                              });
                                              return ConsCell.nil;
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  });
                                  // The flag is unboxed in the if test, so it must evaluate to a
                                  // non-null Boolean; a null would raise NullPointerException
                                  // here.
                                  return new PatternLazy<Boolean, Object>() {
                                    public final Object eval(final DecoratedNode context, final Boolean scrutineeIter) {
                                      final Boolean scrutinee = scrutineeIter;
                                      // With the flag true and a name of "Foo", the piece yields
                                      // one error: "Foo is a data nonterminal and cannot be
                                      // decorated".
                                      if (scrutinee) {
                                        return new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return notData.eval();
                                              }
                                            });
                                            return new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                final Thunk fn = new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return pvFn.eval();
                                                  }
                                                });
                                                return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
                                                  }
                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    // The name is cast to StringCatter, so child 0 of
                                                    // the nonterminal type must evaluate to one;
                                                    // concatenation is done by the StringCatter
                                                    // constructor.
                                                    return new StringCatter((StringCatter)(fn.eval()), new StringCatter(" is a data nonterminal and cannot be decorated"));
                                                  }
                                                })), ConsCell.nil);
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                      // Reached only when the flag is false.
                                      return notData.eval();
                                    }
                                  }.eval(context, (Boolean)(tmpPv.eval()));
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval()));
                    }
                    // A skolem base type has no fixed set of inherited attributes, so it gets an
                    // error asking for an explicit reference set.
                    if (scrutineeNode instanceof PskolemType) {
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      return ((ConsCell)(new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return matchFail.eval();
                            }
                          });
                          return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
                            }
                          }), new StringCatter("polymorphic Decorated! types must specify an explicit reference set")), ConsCell.nil);
                        }
                      }).eval()));
                    }
                    // A type variable is handled exactly like a skolem and gets the same message.
                    if (scrutineeNode instanceof PvarType) {
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      return ((ConsCell)(new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return matchFail.eval();
                            }
                          });
                          return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
                            }
                          }), new StringCatter("polymorphic Decorated! types must specify an explicit reference set")), ConsCell.nil);
                        }
                      }).eval()));
                    }
                    // Forwarding lets a type whose node forwards to one of the cases above still
                    // be classified correctly.
                    if (!scrutineeIter.getNode().hasForward())
                      return ((ConsCell)(matchFail.eval()));
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, ((NType)(Util.<NType>uncheckedCast(((NType)(matchExpr))))).decorate(context, (Lazy[])null))));
            }
          }).eval();
        }
      }
    });
  }
  /**
   * One shared instance serves runtime reflection for this production.
   */
  public static final RTTIManager.Prodleton<PuniqueRefDefaultTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PuniqueRefDefaultTypeExpr> {
    /**
     * Validates in this order: the requested type unifies with TypeExpr, there are exactly 2
     * children, and the annotation names match exactly. It then reifies keyword, t and location,
     * wrapping each failure with the production name and the failing position.
     */
    public PuniqueRefDefaultTypeExpr reify(final NAST origAST, final ConsCell signature, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // The assert is checked only when assertions are enabled; otherwise a length mismatch
      // surfaces at annoASTs[0] or not at all.
      assert(annoNames.length == annoASTs.length);
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      // Unification may bind type variables in resultType; when it fails, reification stops before
      // any child is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnoNames = new String[] {"silver:core:location"};
      // Arrays.equals compares order and length, so a missing, extra or differently named
      // annotation is rejected.
      if (!Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      Object c_kwd = null;
      Object c_t = null;
      try {
        // A failure here is reported as child "_G_1", index 0 of 2.
        c_kwd = Reflection.reify(signature, new BaseTypeRep("silver:compiler:definition:type:syntax:UniqueDecorated_tkwd"), childASTs[0]);
        c_t = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr", "_G_1", 2, 0, e);
      }
      Object a_silver_core_location = null;
      try {
        // A failure in the inner type is reported as child "t", index 1 of 2.
        c_t = Reflection.reify(signature, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr", "t", 2, 1, e);
      }
      try {
        // The only annotation, location, is read from annoASTs[0], which the name check above has
        // already tied to "silver:core:location".
        a_silver_core_location = Reflection.reify(signature, new BaseTypeRep("silver:core:Location"), annoASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr", "silver:core:location", e);
      }
      // The three-argument constructor is used, so the rebuilt node has a null origin and isUnique
      // false.
      return new PuniqueRefDefaultTypeExpr(c_kwd, c_t, a_silver_core_location);
    }
    /**
     * Children are read in declaration order (keyword, then t), and the counter resets to 0 for
     * annotations. Arrays shorter than 2 children or 1 annotation throw
     * ArrayIndexOutOfBoundsException.
     */
    public PuniqueRefDefaultTypeExpr constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_kwd = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annotations[counter];
      counter++;
      return new PuniqueRefDefaultTypeExpr(c_kwd, c_t, a_silver_core_location);
    }
    public final String getName() {
      return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr";
    }
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // The signature text has one child besides the keyword and says nothing of the location
      // annotation, which getAnnoCount reports as 1.
      return "top::TypeExpr ::= 'Decorated!' t::TypeExpr ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PuniqueRefDefaultTypeExpr> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NTypeExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeExpr> {
    /**
     * The origin context is not passed on; the node is built from children[0], children[1] and
     * annotations[0] with null origin and isUnique false.
     */
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PuniqueRefDefaultTypeExpr(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The nested AppTypeRep builds a function type with 2 positional arguments
      // (UniqueDecorated_tkwd, then TypeExpr), one named argument "location" of type Location, and
      // TypeExpr as the result.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), (new BaseTypeRep("silver:compiler:definition:type:syntax:UniqueDecorated_tkwd")))), (new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")))), (new BaseTypeRep("silver:core:Location")))), (new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr";
    }
  
}

}
