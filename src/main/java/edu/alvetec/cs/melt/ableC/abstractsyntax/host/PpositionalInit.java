/*
 * Models one positional element of a brace initializer list; the node has a single Initializer
 * child and supplies lazy attribute equations for it. initProductionAttributeDefinitions fills
 * static tables that every instance shares. The child inherits env and nestedInits unchanged,
 * inObject as true, the head of the parent's expectedTypes as its expectedType, and a position
 * label. The node synthesizes pp and nestedInitsOut from the child, advances initIndex by one, and
 * passes the expected types not yet consumed on to later elements. Those tables must be filled
 * before any node is decorated, because every getter reads them by index; Prodleton and Factory
 * build instances from reflected ASTs or from child arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.CAerrors;
import silver.langutil.Pwrn;

/**
 * Per-node state is only the child reference; every attribute equation lives in static arrays
 * shared by all instances of this production.
 */
public final class PpositionalInit extends NInit  {
  /**
   * Index of the sole child, used both for childDecorated lookups and as the row of
   * childInheritedAttributes.
   */
  public static final int i_i = 0;
  /**
   * Type name of child 0, handed out by Prodleton.getChildTypes; its position matches the child
   * index.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer" };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_positionalInit;
  public static final String[] occurs_local = new String[PpositionalInit.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PpositionalInit.num_local_attrs];

  /**
   * Holds the value passed to the constructor until getChild_i runs, and the demanded result after
   * that.
   */
  private Object child_i;

  /**
   * The origin argument is not kept on the node; only the uniqueness flag reaches the superclass.
   */
  public PpositionalInit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
    super(isUniqueInvocation);
    this.child_i = c_i;
  }

  public PpositionalInit(final NOriginInfo origin, final Object c_i) {
    this(origin, false, c_i);
  }

  public PpositionalInit(final boolean isUniqueInvocation, final Object c_i) {
    this(null, isUniqueInvocation, c_i);
  }

  /**
   * The shorter constructors chain down to the three-argument form, defaulting to a null origin
   * and a false uniqueness flag.
   */
  public PpositionalInit(final Object c_i) {
    this(null, c_i);
  }

  /**
   * Writes the demanded value back into child_i so that later calls, and getChildLazy, see the
   * evaluated Initializer instead of demanding it again.
   */
  public final NInitializer getChild_i() { return (NInitializer) (this.child_i = Util.demand(this.child_i)); }

  /**
   * Index 0 is the only child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_i();
      default: return null;
    }
  }
  /**
   * Unlike getChild, returns the field as stored, which is still the constructor's value if
   * getChild_i has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_i;
      default: return null;
    }
  }
  /**
   * The child has no decoration site in this production, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  /**
   * Indexed by Init synthesized-attribute ids; slots that initProductionAttributeDefinitions
   * leaves null have no equation in this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInit.num_syn_attrs];
  /**
   * Has one row for the single child; that row is sized for all Initializer inherited attributes,
   * and only the slots assigned in initProductionAttributeDefinitions get equations.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NInitializer.num_inh_attrs];
  }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  /**
   * The local-attribute tables are sized by the local count shared with Init, and they are looked
   * up by the same key in getLocal, getLocalDecSite and getLocalIsForward.
   */
  public static final Lazy[] localAttributes = new Lazy[PpositionalInit.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PpositionalInit.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PpositionalInit.num_local_attrs][];

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds a fresh node from the child's undecorated lazy value, so none of the attributes
   * computed on this decoration carry over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PpositionalInit(context.childUndecoratedLazy(PpositionalInit.i_i));
  }

  /**
   * Because this returns false, attributes without an equation here have no forward to fall back
   * on.
   */
  public boolean hasForward() { return false; }

  /**
   * Reached only if a caller ignores hasForward; it throws instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:positionalInit erroneously claimed to forward"); }

  /**
   * Forward-inherited equations stay empty, which is consistent with hasForward being false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInit.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public static final boolean[] localIsForward = new boolean[PpositionalInit.num_local_attrs];
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return PpositionalInit.num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return PpositionalInit.occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:positionalInit"; }
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Init"); }
  /**
   * Fills the static equation tables in place; it must run before any PpositionalInit is
   * decorated, because getSynthesized and getChildInheritedAttributes return null for slots it has
   * not set.
   */
  static void initProductionAttributeDefinitions() {
    // INHERITED: edu:umn:cs:melt:ableC:abstractsyntax:env:env
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init
    PpositionalInit.childInheritedAttributes[i_i][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new Lazy() {
      // Copies the parent's env straight down to the child, so the initializer resolves names in
      // the same scope as the enclosing list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init);
      }
    };

    // SYNTHESIZED: silver:langutil:pp
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init

    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new Lazy() {
      // Pretty-printing adds nothing of its own; the child's pp is the element's pp.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(PpositionalInit.i_i).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer);
      }
    };

    // SYNTHESIZED: edu:umn:cs:melt:ableC:abstractsyntax:host:initIndexOut
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_initIndexOut__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new Lazy() {
      // Each positional element takes one slot, so the outgoing index is the incoming one plus
      // one. For example, an element decorated with initIndex 4 reports 5, and the next element
      // starts from 5.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 1 + ((Integer) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_initIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init)).intValue();
      }
    };
    // The collection object is created only when the slot is still empty, and its base is then set
    // to this element's own initIndex, not the incremented value. For example, an element at index
    // 4 contributes 4 to maxIndex.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maxIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maxIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new CAmaxIndex(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maxIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init);
    ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maxIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_initIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init);
      }
    });

    // INHERITED: edu:umn:cs:melt:ableC:abstractsyntax:host:inObject
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init
    PpositionalInit.childInheritedAttributes[i_i][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_inObject__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new Lazy() {
      // Always true here, which tells the child initializer it sits inside an aggregate's brace
      // list rather than at top level.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
    };

    // INHERITED: edu:umn:cs:melt:ableC:abstractsyntax:host:expectedType
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init
    PpositionalInit.childInheritedAttributes[i_i][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new Lazy() {
      // The child's expected type is the first entry of the parent's expectedTypes, computed
      // lazily. The thunk layers below only defer when the list is inspected.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<NType>() {
          public final NType eval() {
            // The list is fetched only when the match runs, so the inherited expectedTypes is not
            // demanded until the child asks for its expectedType.
            final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return (ConsCell) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init);
              }});
            return (NType) new Thunk(new Thunk.Evaluable<NType>() {
              public final NType eval() {
                // Fallback for an empty list; it yields a new PerrorType so that the child still
                // receives a type value.
                final Thunk<NType> matchFail = new Thunk(new Thunk.Evaluable<NType>() {
                  public final NType eval() {
                    return (NType) new Thunk(new Thunk.Evaluable<NType>() {
                      public final NType eval() {
                        new Thunk(new Thunk.Evaluable<NType>() {
                          public final NType eval() {
                            return (NType) Util.<NType>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), (new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Initializer.sv:184:4\n"))));
                          }});
                        return new PerrorType(false);
                      }}).eval();
                  }});
                return new PatternLazy<ConsCell,NType>() {
                  public final NType eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                    final ConsCell scrutinee = scrutineeIter;
                    // For a non-empty list the result is the head. For example, expectedTypes
                    // [int, float] gives the child the expected type int.
                    if (!(scrutineeIter.nil())) {
                      final Thunk<NType> head = new Thunk(new Thunk.Evaluable<NType>() {
                        public final NType eval() {
                          return (NType) scrutinee.head();
                        }});
                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell) scrutinee.tail();
                        }});
                      return (NType) new Thunk(new Thunk.Evaluable<NType>() {
                        public final NType eval() {
                          final Thunk<NType> innerMatchFail = new Thunk(new Thunk.Evaluable<NType>() {
                            public final NType eval() {
                              return (NType) matchFail.eval();
                            }});
                          return (NType) new Thunk(new Thunk.Evaluable<NType>() {
                            public final NType eval() {
                              new Thunk(new Thunk.Evaluable<NType>() {
                                public final NType eval() {
                                  return (NType) innerMatchFail.eval();
                                }});
                              return (NType) new Thunk(new Thunk.Evaluable<NType>() {
                                public final NType eval() {
                                  final Thunk<NType> headValue = new Thunk(new Thunk.Evaluable<NType>() {
                                    public final NType eval() {
                                      return (NType) head.eval();
                                    }});
                                  return (NType) headValue.eval();
                                }}).eval();
                            }}).eval();
                        }}).eval();
                    }
                    // An empty expectedTypes list falls through to the fallback, so the child's
                    // expectedType becomes the error type.
                    return (NType) matchFail.eval();
                  }}.eval(context, (ConsCell) matchExpr.eval());
              }}).eval();
          }}).eval();
      }
    };

    // SYNTHESIZED: edu:umn:cs:melt:ableC:abstractsyntax:host:expectedTypesOut
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypesOut__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new Lazy() {
      // Computes the expected types still left for later elements: the child's own
      // expectedTypesOut followed by the tail of the incoming list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return (ConsCell) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init);
              }});
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // Fallback for an empty incoming list; it yields an empty list, so later elements
                // also see no expected types.
                final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), (new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Initializer.sv:189:4\n"))));
                          }});
                        return ConsCell.nil;
                      }}).eval();
                  }});
                return new PatternLazy<ConsCell,ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                    final ConsCell scrutinee = scrutineeIter;
                    // Only the tail is used in this branch; the head was consumed by this element
                    // as the child's expectedType.
                    if (!(scrutineeIter.nil())) {
                      new Thunk(new Thunk.Evaluable<NType>() {
                        public final NType eval() {
                          return (NType) scrutinee.head();
                        }});
                      final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell) scrutinee.tail();
                        }});
                      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          final Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell) matchFail.eval();
                            }});
                          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return (ConsCell) innerMatchFail.eval();
                                }});
                              return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> tailCopy = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell) tail.eval();
                                    }});
                                  // Appends the tail after the child's leftover types through the
                                  // list semigroup. For example, expectedTypes [T1, T2, T3] with a
                                  // child reporting [] gives [T2, T3], while a child reporting [U]
                                  // gives [U, T2, T3].
                                  return (ConsCell) Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), (new Object[] {(Object) context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypesOut__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer), (Object) tailCopy}), null);
                                }}).eval();
                            }}).eval();
                        }}).eval();
                    }
                    // Reached when expectedTypes is empty, and returns the empty-list fallback.
                    return (ConsCell) matchFail.eval();
                  }}.eval(context, (ConsCell) matchExpr.eval());
              }}).eval();
          }}).eval();
      }
    };

    // INHERITED: edu:umn:cs:melt:ableC:abstractsyntax:host:nestedInits
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init
    PpositionalInit.childInheritedAttributes[i_i][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_nestedInits__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new Lazy() {
      // Hands the parent's nestedInits to the child without change; the child's result comes back
      // through nestedInitsOut.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_nestedInits__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init);
      }
    };

    // SYNTHESIZED: edu:umn:cs:melt:ableC:abstractsyntax:host:nestedInitsOut
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_nestedInitsOut__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new Lazy() {
      // The element's nestedInitsOut is exactly the child's, so whatever the child adds or
      // consumes flows on to the next element.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(PpositionalInit.i_i).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_nestedInitsOut__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer);
      }
    };

    // SYNTHESIZED: silver:langutil:errors
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init

    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init);
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init]).addPiece(new Lazy() {
      // Adds one warning to the errors collection when no expected types remain, which means the
      // list has more elements than the target type has slots; otherwise it adds an empty list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The warning is built as a Pwrn, so it reports a warning and not an error; its location
        // is read from the undecorated child term's location annotation.
        return (Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init))).booleanValue() ? new ConsCell(new Pwrn(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(PpositionalInit.i_i)))).getAnno_silver_core_location();
          }}), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The message names the parent's expectedType. With an empty list the child's
            // expectedType is the error type, but this shows the parent's expected type instead.
            return new StringCatter((new StringCatter("Excess elements in initializer for type ")), PshowType.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init)));
          }})), ConsCell.nil) : ConsCell.nil;
      }
    });

    // INHERITED: edu:umn:cs:melt:ableC:abstractsyntax:host:initializerPos
    // LOCUS: edu:umn:cs:melt:ableC:abstractsyntax:host:Init
    PpositionalInit.childInheritedAttributes[i_i][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_initializerPos__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new Lazy() {
      // Gives the child a text label of its position, built from the parent's expectedType, that
      // the child can use in its own messages.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter((new StringCatter("positional initializer for type ")), PshowType.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init)));
      }
    };

  }

  /**
   * Single shared Prodleton through which reflection finds this production's name, signature and
   * reify logic.
   */
  public static final RTTIManager.Prodleton<PpositionalInit> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PpositionalInit> {
    public Prodleton() {
    }
    /**
     * Rejects the AST in three steps before reifying the child: the result type must unify with
     * Init, exactly one child AST must be present, and the annotation names must match an empty
     * list.
     */
    public PpositionalInit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Init");
      if (!(TypeRep.unify(resultType, givenType)))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:positionalInit AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:positionalInit expected 1 child(ren), but got " + childASTs.length +
          ".");
      // Expects no annotations, so any annotation name at all fails the Arrays.equals check.
      final String[] expectedAnnotationNames = new String[0];
      if (!(Arrays.equals(annotationNames, expectedAnnotationNames)))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:positionalInit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_i = null;
    try {
      // Reifies child 0 as an Initializer; a failure is rethrown with the production name, the
      // child name i, the child count 1 and index 0, so the trace shows where in the tree
      // reification failed.
      c_i = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer"), childASTs[0]);
    }
    catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:positionalInit", "i", 1, 0, e); }
    return new PpositionalInit(c_i);
    }
    /**
     * Takes children[0] as the only child and does not read annos.
     */
    public PpositionalInit constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
      final Object c_i = children[counter];
      counter ++;
      counter = 0;
      return new PpositionalInit(c_i);
      }
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:positionalInit"; }
      public RTTIManager.Nonterminalton<NInit> getNonterminalton() { return NInit.nonterminalton; }
    /**
     * Signature text: one Initializer child named i that yields an Init.
     */
    public String getTypeUnparse() { return "top::Init ::= i::Initializer "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    /**
     * getChildTypes and getChildInheritedAttributes return the static tables above, so reflective
     * callers see the same equations as decoration does.
     */
    public String[] getOccursInh() { return PpositionalInit.occurs_inh; }
    public String[] getChildTypes() { return PpositionalInit.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PpositionalInit.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PpositionalInit> getProdleton() { return prodleton; }

 
  /**
   * NodeFactory view of the production, used where the production is invoked as a function value.
   */
  public static final class Factory extends NodeFactory<NInit> {
 
    public Factory() {}
 
    /**
     * Wraps children[0] in a new node; the origin context and annotations are not passed to the
     * constructor.
     */
    public final NInit invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpositionalInit(children[0]);
    }
 
    /**
     * Function type with one parameter, from Initializer to Init, matching the single child in
     * getTypeUnparse.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Init")); }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:positionalInit"; }
  }
  /**
   * Shared stateless factory instance; it needs no per-use construction.
   */
  public static final NodeFactory<NInit> factory = new Factory();
}
