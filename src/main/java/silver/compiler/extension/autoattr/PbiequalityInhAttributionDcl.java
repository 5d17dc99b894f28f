/*
 * Defines the tree node for a declaration of the form "attribute at<attl> occurs on nt<nttl>;",
 * with four children and one location annotation. Its attribute equations live in static tables
 * shared by every instance; they stay empty until initProductionAttributeDefinitions fills them,
 * and the instance getters only read those tables. The node forwards to a defaultAttributionDcl.
 * When attl lists no types, that forward builds the type argument from nt and nttl. evalUndecorate
 * rebuilds the plain attributionDcl form, and the nested Prodleton and Factory let reflection and
 * callers construct the node by position.
 */
package silver.compiler.extension.autoattr;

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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Alocation;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * One node of the AGDcl tree. It keeps its four children lazily and gets its attribute values from
 * the static equation tables below.
 */
public final class PbiequalityInhAttributionDcl extends NAGDcl {
  /**
   * Child positions used by getChild, getChildLazy, the childInheritedAttributes rows and the
   * Prodleton/Factory argument order: at is 0, attl is 1, nt is 2, nttl is 3.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Indexed by child position. Slot 0 is null, while the other slots name the nonterminal of attl,
   * nt and nttl. The signature in getTypeUnparse gives at the type Decorated! QName rather than a
   * plain nonterminal.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
  /**
   * The number of local attributes. It sets the length of every per-local table below, so all of
   * them share one index space.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by the AGDcl attribute index. A slot stays null unless
   * initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child and one entry per inherited attribute of that child's nonterminal. The
   * static block below sizes the rows.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All -1, one per child. No child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 is sized by QName's inherited count because at is a (decorated) QName. Rows 1 and 3
    // use BracketedOptTypeExprs, and row 2 uses QName.
    childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the constructor was given, which may be an unevaluated
   * thunk. The matching getter overwrites it with the demanded value, so later reads skip
   * re-evaluation.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  /**
   * The origin argument is not stored by this constructor. Only the uniqueness flag and location
   * go to the superclass, and the four children are kept as given without being forced.
   */
  public PbiequalityInhAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object auto_child_at, final Object auto_child_attl, final Object auto_child_nt, final Object auto_child_nttl, final Object location) {
    super(isUniqueInvocation, location);
    this.child_at = auto_child_at;
    this.child_attl = auto_child_attl;
    this.child_nt = auto_child_nt;
    this.child_nttl = auto_child_nttl;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PbiequalityInhAttributionDcl(final NOriginInfo origin, final Object auto_child_at, final Object auto_child_attl, final Object auto_child_nt, final Object auto_child_nttl, final Object location) {
    this(origin, false, auto_child_at, auto_child_attl, auto_child_nt, auto_child_nttl, location);
  }
  /**
   * Defaults origin to null.
   */
  public PbiequalityInhAttributionDcl(final boolean isUniqueInvocation, final Object auto_child_at, final Object auto_child_attl, final Object auto_child_nt, final Object auto_child_nttl, final Object location) {
    this(null, isUniqueInvocation, auto_child_at, auto_child_attl, auto_child_nt, auto_child_nttl, location);
  }
  /**
   * Defaults origin to null and isUniqueInvocation to false, which is the form used by reify,
   * constructDirect and Factory.
   */
  public PbiequalityInhAttributionDcl(final Object auto_child_at, final Object auto_child_attl, final Object auto_child_nt, final Object auto_child_nttl, final Object location) {
    this(null, auto_child_at, auto_child_attl, auto_child_nt, auto_child_nttl, location);
  }
  /**
   * Forces the stored value and caches it back in the field. The cast is to DecoratedNode, unlike
   * the other getters, because at is already a decorated QName.
   */
  public final DecoratedNode getChild_at() {
    DecoratedNode result = (DecoratedNode)common.Util.demand(this.child_at);
    this.child_at = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
    silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(this.child_attl);
    this.child_attl = result;
    return result;
  }
  public final silver.compiler.definition.core.NQName getChild_nt() {
    silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(this.child_nt);
    this.child_nt = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
    silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(this.child_nttl);
    this.child_nttl = result;
    return result;
  }
  /**
   * Maps positions 0–3 to the forcing getters. Any other index yields null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_at();
    case 1: return this.getChild_attl();
    case 2: return this.getChild_nt();
    case 3: return this.getChild_nttl();
    default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so a caller can pass a child on while keeping it
   * lazy.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_at;
    case 1: return this.child_attl;
    case 2: return this.child_nt;
    case 3: return this.child_nttl;
    default: return null;
    }
  }
  /**
   * Only child 0 has a decoration site. It is the child at position 0 of this node's forward,
   * which evalForward fills with context.createDecoratedChild(0), so at is decorated once and
   * shared with the forward. Every other index returns null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    case 0: return new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        return context.forward().childDecorated(0);
      }
    };
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Reads straight from the shared static table, so the result is null for any attribute that
   * initProductionAttributeDefinitions left unset.
   */
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int attrToEval) {
    return localInheritedAttributes[attrToEval];
  }
  public common.Lazy[] getChildInheritedAttributes(final int attrToEval) {
    return childInheritedAttributes[attrToEval];
  }
  /**
   * Rebuilds the node as a plain attributionDcl. The attribute, occurs, on and ";" keyword tokens
   * are made fresh at a bogus location, the four children are passed through undecorated and still
   * lazy, and the location is taken from the term that was decorated.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PattributionDcl(
      false,
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TAttribute_kwd(new StringCatter("attribute"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
        }
      }),
      Thunk.transformUndecorate(context.childDecoratedLazy(0)),
      Thunk.transformUndecorate(context.childDecoratedLazy(1)),
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TOccurs_kwd(new StringCatter("occurs"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
        }
      }),
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TOn_kwd(new StringCatter("on"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
        }
      }),
      Thunk.transformUndecorate(context.childDecoratedLazy(2)),
      Thunk.transformUndecorate(context.childDecoratedLazy(3)),
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
        }
      }),
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }));
  }
  /**
   * Always true: every instance forwards, and evalForward supplies the tree.
   */
  public boolean hasForward() { return true; }
  /**
   * Builds the forward as a defaultAttributionDcl whose first argument is true. at is handed over
   * as the decorated child 0, while nt and nttl are passed undecorated. The second argument is the
   * only computed part. For "occurs on Expr" with no attl, nttl is botlNone and the result is
   * <Expr>. For "occurs on Pair<a b>" with no attl, nttl is botlSome and the result is <Pair<a
   * b>>.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PdefaultAttributionDcl(
      true,
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return context.createDecoratedChild(0);
        }
      }),
      // Explicit attribute type arguments are kept; otherwise the nonterminal applied to nttl's arguments is used
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Computes length(attl.types) > 0 through the Ord Integer instance. With a length of 2
          // the test is true and attl is undecorated and reused. With a length of 0 a new
          // single-element bracketed list is built.
          return ((Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
            }
          }), Integer.valueOf(0)}, null)).booleanValue()
            ? (NBracketedOptTypeExprs) context.childDecorated(1).undecorate()
            : new PbotlSome(false, new PbTypeList(false,
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new TLT_t(new StringCatter("<"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                }
              }),
              new PtypeListSingle(false, new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                @Override
                public final NTypeExpr eval() {
                  // The scrutinee for both pattern matches is nttl decorated as child 3. It is
                  // wrapped in a thunk so it is only decorated when the match actually runs.
                  Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                    @Override
                    public final DecoratedNode eval() {
                      return context.childDecorated(3);
                    }
                  });
                  return (NTypeExpr) new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                    @Override
                    public final NTypeExpr eval() {
                      // Tried when nttl is not botlSome: nttl must be botlNone
                      Thunk<NTypeExpr> someFail = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                        @Override
                        public final NTypeExpr eval() {
                          return (NTypeExpr) new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                            @Override
                            public final NTypeExpr eval() {
                              // The final fallback raises an error through Perror when nttl turns
                              // out to be neither botlSome nor botlNone.
                              Thunk<NTypeExpr> noneFail = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                @Override
                                public final NTypeExpr eval() {
                                  return (NTypeExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr BiEquality.sv:53:14\n")));
                                }
                              });
                              // Inner match. It walks the scrutinee and its forwards, stopping at
                              // the first node that is a botlNone.
                              return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                @Override
                                public final NTypeExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                  while (true) {
                                    DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    // A botlNone nttl means nt takes no type arguments, so the
                                    // type argument is nt's qNameType as a bare nominal type at
                                    // this node's location.
                                    if (scrutineeNode instanceof PbotlNone) {
                                      return new PnominalTypeExpr(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                        }
                                      }));
                                    }
                                    // When a non-matching node has no forward, the search ends in
                                    // the error above instead of looping forever.
                                    if (!scrutineeIter.getNode().hasForward()) {
                                      return (NTypeExpr) noneFail.eval();
                                    }
                                    // Moves to the forward so that a node which forwards to
                                    // botlNone still matches.
                                    scrutineeIter = scrutineeIter.forward();
                                  }
                                }
                              }.eval(context, (DecoratedNode) matchExpr.eval());
                            }
                          }).eval();
                        }
                      });
                      // Outer match. It looks for a botlSome in the same forward chain and falls
                      // back to someFail, the botlNone match, when the chain ends without one.
                      return new PatternLazy<DecoratedNode, NTypeExpr>() {
                        @Override
                        public final NTypeExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            DecoratedNode scrutinee = scrutineeIter;
                            Node scrutineeNode = scrutinee.getNode();
                            if (scrutineeNode instanceof PbotlSome) {
                              // Child 0 of the matched botlSome is the type list inside the
                              // brackets. It is kept lazy, so it is only decorated if the
                              // application below needs it.
                              Thunk<DecoratedNode> someTail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                @Override
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(0);
                                }
                              });
                              return (NTypeExpr) new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                @Override
                                public final NTypeExpr eval() {
                                  new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                    @Override
                                    public final NTypeExpr eval() {
                                      return (NTypeExpr) someFail.eval();
                                    }
                                  });
                                  return (NTypeExpr) new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                    @Override
                                    public final NTypeExpr eval() {
                                      // tl is another lazy view of that same inner type list.
                                      Thunk<DecoratedNode> tl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                        @Override
                                        public final DecoratedNode eval() {
                                          return (DecoratedNode) someTail.eval();
                                        }
                                      });
                                      // Applies nt's nominal type to nttl's own argument list,
                                      // giving for example Pair<a b> from nt Pair and nttl <a b>.
                                      // Both the nominal type and the application carry this
                                      // node's location.
                                      return new PappTypeExpr(false,
                                        new PnominalTypeExpr(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                          }
                                        })),
                                        Thunk.transformUndecorate(tl),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                          }
                                        }));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // If no botlSome appears anywhere along the forward chain, the
                            // botlNone match is tried next.
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (NTypeExpr) someFail.eval();
                            }
                            // Steps to the forward and retests against botlSome.
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }.eval(context, (DecoratedNode) matchExpr.eval());
                    }
                  }).eval();
                }
              }), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The location for the single-element type list.
                  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                }
              })),
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Closing bracket token at a bogus location, matching the "<" token built for
                  // the list.
                  return new TGT_t(new StringCatter(">"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                }
              }),
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The location for the bTypeList node.
                  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                }
              })),
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The location for the botlSome wrapper.
                  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                }
              }));
        }
      }),
      Thunk.transformUndecorate(context.childDecoratedLazy(2)),
      Thunk.transformUndecorate(context.childDecoratedLazy(3)),
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The forward itself gets the location of the term that was decorated.
          return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }));
  }
  /**
   * This shared table is indexed by AGDcl inherited attribute. Slots that nothing assigns stay
   * null.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Index into localIsForward, which has one entry per local attribute as counted by
   * num_local_attrs.
   */
  public boolean getLocalIsForward(final int attrToEval) {
    return localIsForward[attrToEval];
  }
  public common.Lazy getLocal(final int attrToEval) {
    return localAttributes[attrToEval];
  }
  public common.Lazy getLocalDecSite(final int attrToEval) {
    return localDecSites[attrToEval];
  }
  /**
   * Returns the per-production count computed in Init, which also sizes occurs_local and the other
   * local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * The fully qualified production name. Prodleton and Factory return the same string.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
  }
  /**
   * Always the base AGDcl type, because this production takes no type parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Runtime description used for reflection. It covers the name, the arity of 4 children plus 1
   * annotation, the child types, and building instances from ASTs or raw argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityInhAttributionDcl> {
    public String getName() {
      return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
    }
    public int getChildCount() {
      return 4;
    }
    /**
     * The only annotation is silver:core:location, the last argument of every constructor.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PbiequalityInhAttributionDcl.occurs_inh;
    }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // The declared signature. Only at is Decorated!, which is why reify asks for a
      // DecoratedTypeRep for child 0 alone.
      return "top::AGDcl ::= at::Decorated! QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
    }
    public String[] getChildTypes() {
      return PbiequalityInhAttributionDcl.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PbiequalityInhAttributionDcl.childInheritedAttributes;
    }
    /**
     * Rebuilds a node from an AST, checking in order: the requested result type must unify with
     * AGDcl, there must be exactly 4 children, and the annotation names must equal
     * ["silver:core:location"] exactly. Only then is each piece reified with its expected type.
     * For example, 3 children gives "expected 4 child(ren), but got 3.".
     */
    public PbiequalityInhAttributionDcl reify(NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
      TypeRep givenType;
      // The names and values arrays must be parallel, because the value for each name is read at
      // the same position.
      assert annotationNames.length == annotationValues.length;
      int ia_silver_core_location = 0;
      givenType = (new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityInhAttributionDcl AST.");
      }
      if (children.length != 4) {
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityInhAttributionDcl expected 4 child(ren), but got " + children.length + ".");
      }
      final String[] actualAnnotationNames = annotationNames;
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals is order- and length-sensitive. An empty name array therefore fails here as
      // well, and the message shows "none".
      if (!Arrays.equals(actualAnnotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityInhAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(actualAnnotationNames, "none") + ".");
      }
      final Object reified_at;
      // Child 0 is reified as a decorated QName. Any failure is rethrown with the production name,
      // the child name at, the child count 4 and position 0, so the error points at the exact
      // child.
      try { reified_at = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep ("silver:compiler:definition:core:QName")), children[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "at", 4, 0, e); }
      final Object reified_attl;
      // attl is reified as a plain BracketedOptTypeExprs. The same tracing wrapper is used, with
      // position 1.
      try { reified_attl = (Object)Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), children[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "attl", 4, 1, e); }
      final Object reified_nt;
      try { reified_nt = (Object)Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:QName"), children[2]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "nt", 4, 2, e); }
      final Object reified_nttl;
      try { reified_nttl = (Object)Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), children[3]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "nttl", 4, 3, e); }
      final Object reified_silver_core_location;
      // The location comes from annotationValues[0]. This is safe to index because the name check
      // above has already forced exactly one annotation.
      try { reified_silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep ("silver:core:Location"), annotationValues[0]);
      } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "silver:core:location", e); }
      // The reified pieces go to the five-argument constructor, so the result has no origin and is
      // not a unique invocation.
      return new PbiequalityInhAttributionDcl(reified_at, reified_attl, reified_nt, reified_nttl, reified_silver_core_location);
    }
    /**
     * Takes children strictly in the order at, attl, nt, nttl and the annotations as [location].
     * No array lengths are checked, so a short array throws ArrayIndexOutOfBoundsException.
     */
    public PbiequalityInhAttributionDcl constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object child_at = (Object)children[counter];
      counter++;
      final Object child_attl = (Object)children[counter];
      counter++;
      final Object child_nt = (Object)children[counter];
      counter++;
      final Object child_nttl = (Object)children[counter];
      counter++;
      
      // The counter restarts at 0 because annotations are a separate array from children.
      counter = 0;
      final Object location = (Object)annotations[counter];
      counter++;
      return new PbiequalityInhAttributionDcl(child_at, child_attl, child_nt, child_nttl, location);
    }
  }
  public RTTIManager.Prodleton<PbiequalityInhAttributionDcl> getProdleton() {
    return prodleton;
  }
  /**
   * One shared Prodleton per production, returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<PbiequalityInhAttributionDcl> prodleton = new Prodleton();
  /**
   * Function-style constructor. Positions 0–3 of children are at, attl, nt and nttl, and
   * annotations[0] is the location. The origin context is not passed to the node.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbiequalityInhAttributionDcl(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried type: a function of 4 children with one named annotation "location", applied in
      // turn to Decorated QName, BracketedOptTypeExprs, QName, BracketedOptTypeExprs and Location,
      // and producing AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}),
        new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),
        new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
        new BaseTypeRep("silver:compiler:definition:core:QName")),
        new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
        new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
    }
  }
  /**
   * The shared factory instance for invoking this production as a function.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  /**
   * Fills the shared static tables with this production's equations. Until it runs, the getters
   * return null for these slots.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is built by appending, in order: "attribute ", at's unparse, attl's unparse, "
    // occurs on ", nt's unparse, nttl's unparse and ";". Each later piece is a thunk, so its
    // string is only produced when the append needs it. No space is inserted between a name and
    // its type list.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(";")}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
    };
    // The moduleNames collection is created only if the slot is still empty, so an existing
    // collection object is reused rather than replaced.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    });
    // grammarName is copied unchanged from this AGDcl to each of the four children, at included.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    // env is passed only to children 1, 2 and 3. at receives only grammarName from this table.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    // flowEnv goes only to the two type-list children, attl and nttl. Neither QName child gets it
    // here.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
    };
  }
}
