/*
 * Builds the strategy-expression node that uses an attribute, named by its single QNameAttrOccur
 * child, as a partial strategy; it carries genName and location annotations and never forwards.
 * Its equations live in static tables filled once by initProductionAttributeDefinitions, and each
 * one reads the child, locals and inherited values through the DecoratedNode passed to it. Two
 * locals resolve the name by following the child's forwards to a qNameAttrOccur and asking its
 * QName's lookupAttribute; the errors equation then checks the declaration. A Maybe argument
 * passes when it is the scheme's sole bound variable, or when its base type is a nonterminal, with
 * a warning if the attribute does not occur on that nonterminal. The translation reads the
 * attribute off the enclosing signature's output when the child matches the frame, and otherwise
 * yields silver:core:nothing(); Prodleton and Factory construct instances from reflected ASTs or
 * plain arrays.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PvarType;
import silver.core.Alocation;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.Pwrn;

/**
 * A non-forwarding StrategyExpr production whose behaviour sits in static per-production tables
 * rather than in instance fields. The only per-instance state is the child_attr slot plus the two
 * annotations handed to the NStrategyExpr constructor, so every decoration of every instance runs
 * the same equations.
 */
public final class PpartialRef extends NStrategyExpr {
  /**
   * Index of the single child. The child accessors, the childInheritedAttributes row and reify's
   * childASTs lookup all use this value, so it must stay 0 while the production has exactly one
   * child.
   */
  public static final int i_attr = 0;
  /**
   * Full nonterminal name of each child, in child order; getChildTypes hands it out, and reify
   * reifies the child against a type with the same name.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:QNameAttrOccur" };
  /**
   * Count of local attributes, taken from Init so that the local tables below and the Init indices
   * used by initProductionAttributeDefinitions agree; the equations below fill three of these
   * slots: attrDclFound, attrDcl and attrTypeScheme.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_partialRef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations, indexed by NStrategyExpr's synthesized-attribute numbering. Plain
   * equations are stored directly, while collection attributes hold a collection object that is
   * given a base or a piece.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * One row per child, holding the inherited-attribute equations the parent supplies to that
   * child; the static block sizes row 0 before attrFor is stored into it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  /**
   * Local equations, indexed by Init's local numbering; localDecSites and localInheritedAttributes
   * run parallel to this array under the same keys.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
  /**
   * Per-local flag read by getLocalIsForward; Java initialises each entry to false and nothing
   * here sets one.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Row 0 must exist before initProductionAttributeDefinitions writes attrFor into it. Static
    // initialisation runs this block before any static method of the class can run, so that write
    // finds an array of NQNameAttrOccur.num_inh_attrs slots.
    childInheritedAttributes[0] = new common.Lazy[NQNameAttrOccur.num_inh_attrs]; 
  }
  
  /**
   * Primary constructor; the three overloads below delegate here and pass null for origin or false
   * for isUniqueInvocation where they omit them. The annotations go to the NStrategyExpr
   * constructor. The child is stored as given, possibly unevaluated, and getChild_attr demands it
   * later.
   */
  public PpartialRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child1, final Object anno_silver_compiler_extension_strategyattr_genName, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
    this.child_attr = child1;
  }
  /**
   * Convenience overloads; each one ends in the constructor above, so child_attr is assigned in
   * one place only.
   */
  public PpartialRef(final NOriginInfo origin, final Object child1, final Object anno_silver_compiler_extension_strategyattr_genName, final Object anno_silver_core_location) { this (origin, false, child1, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location); }
  public PpartialRef(final boolean isUniqueInvocation, final Object child1, final Object anno_silver_compiler_extension_strategyattr_genName, final Object anno_silver_core_location) { this (null, isUniqueInvocation, child1, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location); }
  public PpartialRef(final Object child1, final Object anno_silver_compiler_extension_strategyattr_genName, final Object anno_silver_core_location) { this (null, child1, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location); }
  
  
  /**
   * Holds the QNameAttrOccur child, either as it was passed in or, after getChild_attr has run, as
   * the demanded node.
   */
  private Object child_attr;
  public final NQNameAttrOccur getChild_attr() {
    // The demanded value is written back into the field, so a later call returns the same node
    // without demanding again; from then on getChildLazy also returns the demanded form.
    NQNameAttrOccur undecorated_child_attr = (NQNameAttrOccur) common.Util.demand(child_attr);
    child_attr = undecorated_child_attr;
    return undecorated_child_attr;
  }
  /**
   * Only index i_attr (0) has a child. Any other index yields null rather than throwing, and the
   * child is demanded exactly as in getChild_attr.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_attr: return getChild_attr();
      default: return null;
    }
  }
  /**
   * Returns the stored child without demanding it, so a caller can pass it on while keeping
   * evaluation deferred; after getChild_attr has run, this returns the demanded node instead.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_attr: return child_attr;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  /**
   * Must agree with childTypes, Prodleton.getChildCount and the size of childInheritedAttributes,
   * all of which describe one child.
   */
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Looks the equation up in the shared static table, so every instance answers with the same
   * Lazy. An index whose slot was never assigned returns Java's default null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  /**
   * Both accessors return the static rows themselves, shared by all instances, so writing into a
   * returned array changes the equations for every node of this production.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated node from a decorated context. The child comes from the context's
   * undecorated child rather than from child_attr, while genName and location are reused
   * unchanged. The three-argument constructor is used, so the copy gets a null origin and
   * isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    common.Node result = new PpartialRef(context.childUndecoratedLazy(i_attr), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
    return result;
  }
  /**
   * Reporting false makes the runtime answer every attribute from this production's own equations.
   * evalForward below only throws, so these two methods must change together.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward. SilverInternalError signals an inconsistency
   * inside the runtime, not a mistake in the user's program.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    // Production defined as non-forwarding.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:partialRef erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * The local accessors all index the static local tables by Init's local numbering;
   * getNumberOfLocalAttrs gives the bound for a valid key.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * The qualified production name; it matches the strings used by Prodleton.getName,
   * Factory.toString and the error messages in this class.
   */
  public String getName() {
    return "silver:compiler:extension:strategyattr:partialRef";
  }
  /**
   * Every instance has the fixed StrategyExpr type; the production takes no type parameters, so
   * nothing here depends on the children.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Fills the static equation tables for all instances. Each Lazy gets the DecoratedNode being
   * evaluated as context and reads the child, locals and inherited attributes through it. Plain
   * slots are simply assigned, while collection slots reuse an object that is already present
   * before a base or piece is attached.
   */
  static void initProductionAttributeDefinitions() {
    // Unparsing is delegated entirely: this node prints exactly what its QNameAttrOccur child
    // prints, with nothing added around it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;


        return ((common.DecoratedNode)context.childDecorated(i_attr)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
      }
    };
    // attrDclFound is true when the referenced name resolves to an attribute. The equation
    // decorates the child, walks its forwards until it reaches a qNameAttrOccur, and reads found
    // from the lookupAttribute result of that node's QName. If no qNameAttrOccur is ever reached,
    // evaluation aborts with a pattern-match error instead of yielding false.
    localAttributes[Init.silver_compiler_extension_strategyattr_attrDclFound__ON__silver_compiler_extension_strategyattr_partialRef] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;


        // Each nested Thunk(...).eval() layer is evaluated on the spot, so once this local is
        // demanded its Boolean is computed straight away. The layers only scope the match
        // variables and the failure continuations.
        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // Scrutinee of the match below: the decorated child, fetched through this thunk when
            // the match starts.
            final Thunk<DecoratedNode> attrMatchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return context.childDecorated(i_attr);
              }
            });
            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // Failure continuation for the match below. Perror raises a runtime error carrying
                // a pattern-match failure message, so the cast result is never used as a Boolean.
                final Thunk<Boolean> attrMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr StrategyExpr.sv:947:37\n")));
                  }
                });
                // Follow forwards until a qNameAttrOccur is found
                return new PatternLazy<DecoratedNode, Boolean>() {
                  // Match loop: test the current decorated node, and if it is not a
                  // qNameAttrOccur, step to its forward and test again. Only when a node without a
                  // forward is reached does the failure continuation run. For example, a child
                  // whose production forwards once to qNameAttrOccur matches on the second pass.
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PqNameAttrOccur) {
                        final Thunk<DecoratedNode> qNameMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            // Child 0 of qNameAttrOccur is the decorated QName whose lookup
                            // decides the result.
                            return scrutinee.childDecorated(0);
                          }
                        });
                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return attrMatchFail.eval();
                              }
                            });
                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                final Thunk<DecoratedNode> qName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    return qNameMatch.eval();
                                  }
                                });
                                // lookupAttribute on the QName yields a QNameLookup, and its found
                                // attribute is the result. An undefined name therefore makes this
                                // local false rather than raising an error here.
                                return (Boolean) ((NQNameLookup) qName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // scrutineeIter still equals scrutinee at this point, so this checks the
                      // node that was just tested.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return attrMatchFail.eval();
                      }
                      // Continue with the forward's decorated node; the loop ends only through a
                      // match or through a node that has no forward.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, attrMatchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
    // attrDcl is the attribute declaration the name resolves to. It repeats attrDclFound's walk
    // over the child's forwards but reads dcl instead of found, so both locals inspect the same
    // QName. The errors base reads this local only after attrDclFound has come out true.
    localAttributes[Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;


        return new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
          public final silver.compiler.definition.env.NAttributeDclInfo eval() {
            final Thunk<DecoratedNode> attrMatchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return context.childDecorated(i_attr);
              }
            });
            return new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
              public final NAttributeDclInfo eval() {
                final Thunk<NAttributeDclInfo> attrMatchFail = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                  public final NAttributeDclInfo eval() {
                    // Same abort-on-no-match continuation as in attrDclFound, typed for
                    // AttributeDclInfo.
                    return (NAttributeDclInfo) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr StrategyExpr.sv:948:41\n")));
                  }
                });
                // Follow forwards until a qNameAttrOccur is found
                return new PatternLazy<DecoratedNode, NAttributeDclInfo>() {
                  public final NAttributeDclInfo eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PqNameAttrOccur) {
                        final Thunk<DecoratedNode> qNameMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        return new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                          public final NAttributeDclInfo eval() {
                            new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                              public final NAttributeDclInfo eval() {
                                return attrMatchFail.eval();
                              }
                            });
                            return new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                              public final NAttributeDclInfo eval() {
                                final Thunk<DecoratedNode> qName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    return qNameMatch.eval();
                                  }
                                });
                                // The dcl result is cast to NAttributeDclInfo. Other equations
                                // decorate this local through localDecorated to read
                                // isSynthesized, typeScheme and fullName from it.
                                return (NAttributeDclInfo) ((NQNameLookup) qName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      if (!scrutineeIter.getNode().hasForward()) {
                        return attrMatchFail.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, attrMatchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
    // attrTypeScheme is the polymorphic type of the declaration, read from the decorated attrDcl
    // local. The errors base reads both its typerep and its boundVars, so keeping the scheme in
    // one local makes both values come from the same decorated scheme.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_949_2_attrTypeScheme__ON__silver_compiler_extension_strategyattr_partialRef] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;


        return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo);
      }
    };
    
    // The collection object is created only if the slot is still empty. An object already in the
    // slot is kept, and only its base is set below.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
      // Returns a ConsCell of messages through a chained conditional on attrDclFound and
      // isSynthesized, with the type match evaluated lazily in the last branch. For example, a
      // synthesized attribute foo of type Maybe<Expr> that occurs on Expr contributes an empty
      // list. A type that is neither an application nor an error type, and has no forward to one,
      // gets the generic partial-strategy error.
      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;
        // A non-synthesized attribute is rejected here with an error, so every path through the
        // else branch runs only when the attribute is synthesized. This check must stay ahead of
        // the type inspection, because the type rules below assume a synthesized attribute.
        // A name that does not resolve to an attribute yields no messages here.
        return !((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_attrDclFound__ON__silver_compiler_extension_strategyattr_partialRef)).booleanValue()?common.ConsCell.nil:!((Boolean)((common.DecoratedNode)context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()?new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          // The error is anchored at the location annotation of the undecorated child term, so it
          // points at the attribute reference rather than at the whole strategy expression.
          public final Object eval() {
            return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr)))).getAnno_silver_core_location();
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          // Builds the message from the child's name attribute. For a child named foo the text
          // reads "Attribute foo cannot be used as a partial strategy, because it is not a
          // synthesized attribute".
          public final Object eval() {
            return new common.StringCatter(new common.StringCatter("Attribute "),new common.StringCatter(((common.StringCatter) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)),new common.StringCatter(" cannot be used as a partial strategy, because it is not a synthesized attribute")));
          }
        })), common.ConsCell.nil):new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // Scrutinee of the type match: the monotype inside the attribute's type scheme. It is
            // decorated with no inherited attributes before the match loop reads it.
            final Thunk<NType> typeMatchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
              public final NType eval() {
                return (NType) context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_949_2_attrTypeScheme__ON__silver_compiler_extension_strategyattr_partialRef).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The bound variables of the same scheme, kept lazy and passed on to maybeCase,
                // which compares them with a type-variable argument of Maybe.
                final Thunk<ConsCell> boundVarsMatchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell) context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_949_2_attrTypeScheme__ON__silver_compiler_extension_strategyattr_partialRef).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Any type other than Maybe<nt> / Maybe<a> or an error type is rejected
                    final Thunk<ConsCell> typeMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        // The generic rejection. Every failing branch of the type match, including
                        // the deeper relays in maybeCase and nonterminalArgCase, ends by
                        // evaluating this continuation, so changing this message changes it for
                        // all of those cases.
                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> defaultMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr StrategyExpr.sv:953:9\n")));
                              }
                            });
                            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return defaultMatchFail.eval();
                                  }
                                });
                                // A one-element list holding an error at the child's location. Its
                                // message is "Attribute <name> cannot be used as a partial
                                // strategy", with no reason appended.
                                return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr)))).getAnno_silver_core_location();
                                  }
                                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new StringCatter(new StringCatter("Attribute "), new StringCatter((StringCatter) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" cannot be used as a partial strategy")));
                                  }
                                })), ConsCell.nil);
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Match on the type. An application is examined further, an error type
                    // contributes nothing, and anything else falls to typeMatchFail once its
                    // forwards run out.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // For an application such as Maybe<Expr>, child 0 is the constructor and
                          // child 1 the argument. Both are bound lazily, and only the constructor
                          // is inspected at this level.
                          if (scrutineeNode instanceof PappType) {
                            final Thunk<DecoratedNode> appTypeConstructor = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                              }
                            });
                            final Thunk<DecoratedNode> appTypeArgument = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                            });
                            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                // A failed constructor match falls straight through to the generic
                                // rejection.
                                final Thunk<ConsCell> appTypeMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return typeMatchFail.eval();
                                  }
                                });
                                // Inner match on the constructor, again following forwards; only a
                                // nonterminalType can reach the Maybe test.
                                return new PatternLazy<DecoratedNode, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                    while (true) {
                                      final DecoratedNode scrutinee = scrutineeIter;
                                      Node scrutineeNode = scrutinee.getNode();
                                      if (scrutineeNode instanceof PnonterminalType) {
                                        // Child 0 of nonterminalType is the nonterminal's full
                                        // name as a StringCatter, which is the value tested
                                        // against Maybe below.
                                        final Thunk<StringCatter> ntName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return (StringCatter) scrutinee.childAsIs(0);
                                          }
                                        });
                                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell) scrutinee.childAsIs(1);
                                          }
                                        });
                                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            return (Boolean) scrutinee.childAsIs(2);
                                          }
                                        });
                                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            return (Boolean) scrutinee.childAsIs(3);
                                          }
                                        });
                                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            // Failure for any constructor name other than
                                            // silver:core:Maybe; it relays to appTypeMatchFail and
                                            // so to the generic error.
                                            final Thunk<ConsCell> ntMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return appTypeMatchFail.eval();
                                              }
                                            });
                                            return new PatternLazy<StringCatter, ConsCell>() {
                                              public final ConsCell eval(final DecoratedNode context, StringCatter scrutineeIter) {
                                                StringCatter scrutinee = scrutineeIter;
                                                // The name is compared with the fully qualified
                                                // string, so only silver:core:Maybe is accepted.
                                                // maybeCase receives the argument thunk, the bound
                                                // variables and the failure chain to fall back on.
                                                if (scrutinee.equals("silver:core:Maybe")) {
                                                  return maybeCase(context, ntMatchFail, appTypeArgument, boundVarsMatchExpr);
                                                }
                                                return ntMatchFail.eval();
                                              }
                                            }.eval(context, ntName.eval());
                                          }
                                        }).eval();
                                      }
                                      // A constructor that is not a nonterminal type, and has no
                                      // forward leading to one, rejects the whole type.
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        return appTypeMatchFail.eval();
                                      }
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }
                                }.eval(context, appTypeConstructor.eval());
                              }
                            }).eval();
                          }
                          // An error type contributes an empty list, so no partial-strategy
                          // message is added on top of whatever produced that type.
                          if (scrutineeNode instanceof PerrorType) {
                            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return typeMatchFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                          // A type that is neither an application nor an error type, and has no
                          // forward, gets the generic error.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return typeMatchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, typeMatchExpr.eval().decorate(context, (Lazy[]) null));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }

      // Handles an attribute of type Maybe<arg>: a nonterminal argument must have the attribute occurring on it,
      // a type variable argument must be the attribute's only bound variable.
      private ConsCell maybeCase(final DecoratedNode context, final Thunk<ConsCell> ntMatchFail, final Thunk<DecoratedNode> appTypeArgument, final Thunk<ConsCell> boundVarsMatchExpr) {
        // maybeCase first tries the argument as a type variable that is the scheme's only bound
        // variable; on any failure it falls back to nonterminalArgCase with the same argument. The
        // failure thunks built here only relay to ntMatchFail, so a failure that escapes the
        // fallback still ends in the generic error. Example: bound variables [a] with type
        // Maybe<a> yield an empty list, while [a, b] with the same type falls back.
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<ConsCell> maybeMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return ntMatchFail.eval();
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<ConsCell> maybeArgMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return maybeMatchFail.eval();
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> maybeInnerMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return maybeArgMatchFail.eval();
                      }
                    });
                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        // Tried when the argument is not a type variable
                        final Thunk<ConsCell> varTypeMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            // The fallback for an argument that is not a matching type variable;
                            // it reuses the same appTypeArgument thunk.
                            return nonterminalArgCase(context, maybeInnerMatchFail, appTypeArgument);
                          }
                        });
                        // Match on the Maybe argument, following forwards; only a varType leads to
                        // the bound-variable check.
                        return new PatternLazy<DecoratedNode, ConsCell>() {
                          public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            while (true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.getNode();
                              if (scrutineeNode instanceof PvarType) {
                                // Child 0 of varType is the decorated type variable, which is
                                // compared below with the scheme's bound variable.
                                final Thunk<DecoratedNode> varTyVarMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    return scrutinee.childDecorated(0);
                                  }
                                });
                                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> varMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return varTypeMatchFail.eval();
                                      }
                                    });
                                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        final Thunk<ConsCell> boundVarsMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return varMatchFail.eval();
                                          }
                                        });
                                        // Match on the bound-variable list. It must be non-empty
                                        // here, and the nested match requires its tail to be
                                        // empty, so only a list of exactly one variable can
                                        // succeed. For [] the outer test fails, and for [a, b] the
                                        // tail test fails; both reach varTypeMatchFail.
                                        return new PatternLazy<ConsCell, ConsCell>() {
                                          public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
                                            final ConsCell scrutinee = scrutineeIter;
                                            if (!scrutineeIter.nil()) {
                                              final Thunk<NTyVar> boundVarHead = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                public final NTyVar eval() {
                                                  return (NTyVar) scrutinee.head();
                                                }
                                              });
                                              final Thunk<ConsCell> boundVarsTail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return scrutinee.tail();
                                                }
                                              });
                                              return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  final Thunk<ConsCell> headMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return boundVarsMatchFail.eval();
                                                    }
                                                  });
                                                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      final Thunk<ConsCell> tailMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return headMatchFail.eval();
                                                        }
                                                      });
                                                      return new PatternLazy<ConsCell, ConsCell>() {
                                                        public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
                                                          ConsCell scrutinee = scrutineeIter;
                                                          // With a single bound variable, the check succeeds
                                                          // only if that variable equals the argument's
                                                          // variable and the declaration is synthesized;
                                                          // otherwise the tail continuation runs and the
                                                          // nonterminal fallback takes over.
                                                          if (scrutinee.nil()) {
                                                            return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                              public final Boolean eval() {
                                                                final Thunk<NTyVar> boundVar = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                                  public final NTyVar eval() {
                                                                    return boundVarHead.eval();
                                                                  }
                                                                });
                                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                  public final Boolean eval() {
                                                                    final Thunk<DecoratedNode> typeVar = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                      public final DecoratedNode eval() {
                                                                        return varTyVarMatch.eval();
                                                                      }
                                                                    });
                                                                    // Equality comes from the Eq instance built from
                                                                    // TyVar's compareTo and isEqual. The argument's
                                                                    // variable is undecorated before the comparison,
                                                                    // because the bound variable is an undecorated
                                                                    // NTyVar. The && operator reads isSynthesized only
                                                                    // when the variables are equal.
                                                                    return (Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{Thunk.transformUndecorate(typeVar), boundVar}, null)
                                                                        && (Boolean) context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
                                                                  }
                                                                }).eval();
                                                              }
                                                            }).eval()).booleanValue()
                                                                ? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                  public final ConsCell eval() {
                                                                    new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                                                                      public final NTyVar eval() {
                                                                        return boundVarHead.eval();
                                                                      }
                                                                    });
                                                                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                      public final ConsCell eval() {
                                                                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                          public final DecoratedNode eval() {
                                                                            return varTyVarMatch.eval();
                                                                          }
                                                                        });
                                                                        // A matching type variable accepts the attribute
                                                                        // with no messages.
                                                                        return ConsCell.nil;
                                                                      }
                                                                    }).eval();
                                                                  }
                                                                }).eval()
                                                                : tailMatchFail.eval();
                                                          }
                                                          // A list of two or more bound variables fails the
                                                          // tail test.
                                                          return tailMatchFail.eval();
                                                        }
                                                      }.eval(context, boundVarsTail.eval());
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // An empty bound-variable list goes straight to the
                                            // fallback.
                                            return boundVarsMatchFail.eval();
                                          }
                                        }.eval(context, boundVarsMatchExpr.eval());
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // An argument that never reaches a varType tries the nonterminal
                              // case instead.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return varTypeMatchFail.eval();
                              }
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, appTypeArgument.eval());
                      }
                    }).eval();
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }

      // Handles Maybe<nt> for a synthesized attribute: warns when the attribute doesn't occur on nt.
      private ConsCell nonterminalArgCase(final DecoratedNode context, final Thunk<ConsCell> maybeInnerMatchFail, final Thunk<DecoratedNode> appTypeArgument) {
        // nonterminalArgCase pairs the argument's baseType with attrDcl's isSynthesized and
        // matches on both. A nonterminal base type with a true flag yields a warning when the
        // attribute has no occurs declaration on that nonterminal, and an empty list when it has
        // one. Any other shape relays back to maybeInnerMatchFail and so to the generic error.
        // Example: Maybe<Expr> for attribute foo with no occurrence on Expr gives one warning
        // naming Expr.
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<ConsCell> argMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return maybeInnerMatchFail.eval();
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<ConsCell> pairCaseFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return argMatchFail.eval();
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // The pair is built as a Ppair whose two fields stay lazy, so each field is
                    // computed only when the match below reads it.
                    final Thunk<NPair> pairMatchExpr = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                      public final NPair eval() {
                        return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                          public final NPair eval() {
                            final Thunk<DecoratedNode> argType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                return appTypeArgument.eval();
                              }
                            });
                            return new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The baseType of the argument type is the value matched below; it
                                // is decorated before the loop reads it.
                                return argType.eval().synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
                              }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The second field is the declaration's isSynthesized flag; the
                                // match below requires it to be true before it checks occurrences.
                                return context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
                              }
                            }));
                          }
                        }).eval();
                      }
                    });
                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        // A failure of the pair match relays to pairCaseFail and on down the chain
                        // to the generic error, without aborting evaluation.
                        final Thunk<ConsCell> pairMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr Case.sv:314:21\n")));
                                  }
                                });
                                return pairCaseFail.eval();
                              }
                            }).eval();
                          }
                        });
                        return new PatternLazy<NPair, ConsCell>() {
                          public final ConsCell eval(final DecoratedNode context, NPair scrutineeIter) {
                            NPair scrutineeNode = scrutineeIter;
                            // Ppair is the only shape considered; anything else takes
                            // pairMatchFail.
                            if (scrutineeNode instanceof Ppair) {
                              return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> fstMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return pairMatchFail.eval();
                                    }
                                  });
                                  // Match on the decorated first component, following forwards,
                                  // until a nonterminalType is found.
                                  return new PatternLazy<DecoratedNode, ConsCell>() {
                                    public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                      while (true) {
                                        final DecoratedNode scrutinee = scrutineeIter;
                                        Node scrutineeNode = scrutinee.getNode();
                                        if (scrutineeNode instanceof PnonterminalType) {
                                          // The nonterminal's full name; it is used both for the
                                          // occurs lookup and in the warning text.
                                          final Thunk<StringCatter> argNtName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter) scrutinee.childAsIs(0);
                                            }
                                          });
                                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return (ConsCell) scrutinee.childAsIs(1);
                                            }
                                          });
                                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              return (Boolean) scrutinee.childAsIs(2);
                                            }
                                          });
                                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              return (Boolean) scrutinee.childAsIs(3);
                                            }
                                          });
                                          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              // ntArgFail through ntArgFail4, and sndMatchFail
                                              // below, only relay failure back to fstMatchFail,
                                              // one layer per nested scope, so a false second
                                              // component ends in the generic error.
                                              final Thunk<ConsCell> ntArgFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return fstMatchFail.eval();
                                                }
                                              });
                                              return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  final Thunk<ConsCell> ntArgFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return ntArgFail.eval();
                                                    }
                                                  });
                                                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      final Thunk<ConsCell> ntArgFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return ntArgFail2.eval();
                                                        }
                                                      });
                                                      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          final Thunk<ConsCell> ntArgFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              return ntArgFail3.eval();
                                                            }
                                                          });
                                                          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              final Thunk<ConsCell> sndMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                public final ConsCell eval() {
                                                                  return ntArgFail4.eval();
                                                                }
                                                              });
                                                              // Match on the isSynthesized flag: true continues to
                                                              // the occurs check, and false falls to sndMatchFail.
                                                              return new PatternLazy<Boolean, ConsCell>() {
                                                                public final ConsCell eval(final DecoratedNode context, Boolean scrutineeIter) {
                                                                  Boolean scrutinee = scrutineeIter;
                                                                  if (scrutinee) {
                                                                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                      public final ConsCell eval() {
                                                                        final Thunk<StringCatter> nt = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                          public final StringCatter eval() {
                                                                            return argNtName.eval();
                                                                          }
                                                                        });
                                                                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                          public final ConsCell eval() {
                                                                            new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                              public final DecoratedNode eval() {
                                                                                return appTypeArgument.eval();
                                                                              }
                                                                            });
                                                                            // getOccursDcl looks up occurs declarations for the
                                                                            // attribute's full name on nonterminal nt, in the
                                                                            // env inherited by this expression. If that list is
                                                                            // null (empty), the result is the warning; otherwise
                                                                            // it is an empty list.
                                                                            return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                                                                                  }
                                                                                }), nt, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
                                                                              }
                                                                            })).booleanValue()
                                                                                ? new ConsCell(new Pwrn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                  // Pwrn is built here, not Perr, so this case reports
                                                                                  // a warning, anchored at the child term's location
                                                                                  // like the errors above.
                                                                                  public final Object eval() {
                                                                                    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr)))).getAnno_silver_core_location();
                                                                                  }
                                                                                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    // The message text is "Attribute <name> cannot be
                                                                                    // used as a partial strategy, because it doesn't
                                                                                    // occur on its own nonterminal type <nt>". For name
                                                                                    // foo and nt mylang:Expr it ends in "type
                                                                                    // mylang:Expr".
                                                                                    return new StringCatter(new StringCatter("Attribute "), new StringCatter((StringCatter) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(new StringCatter(" cannot be used as a partial strategy, because it doesn't occur on its own nonterminal type "), (StringCatter) nt.eval())));
                                                                                  }
                                                                                })), ConsCell.nil)
                                                                                : ConsCell.nil;
                                                                          }
                                                                        }).eval();
                                                                      }
                                                                    }).eval();
                                                                  }
                                                                  // A false isSynthesized flag fails here.
                                                                  return sndMatchFail.eval();
                                                                }
                                                              }.eval(context, (Boolean) Util.uncheckedCast(pairMatchExpr.eval().getAnno_silver_core_snd()));
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // A base type that is not a nonterminalType, and has no
                                        // forward leading to one, fails here and ends in the
                                        // generic error.
                                        if (!scrutineeIter.getNode().hasForward()) {
                                          return fstMatchFail.eval();
                                        }
                                        scrutineeIter = scrutineeIter.forward();
                                      }
                                    }
                                  }.eval(context, ((Decorable) Util.uncheckedCast(pairMatchExpr.eval().getAnno_silver_core_fst())).decorate(context, (Lazy[]) null));
                                }
                              }).eval();
                            }
                            return pairMatchFail.eval();
                          }
                        }.eval(context, pairMatchExpr.eval());
                      }
                    }).eval();
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    
    // liftedStrategies takes the empty list as its base, reusing a collection object that is
    // already in the slot, as the errors slot does.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;


        // The Monoid instance over the list Plus instance supplies mempty; it is cast to ConsCell,
        // so the base is an empty list.
        return common.Util.<common.ConsCell>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
      }
    });

    // attrRefName wraps the child's name in just. The name is read through
    // childDecoratedSynthesizedLazy, so it is computed only if the Maybe's content is demanded.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;


        return new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur));
      }
    };
    
    // The base of matchesFrame is whatever the child computes for that attribute; an object
    // already in the slot is reused, as for errors.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAmatchesFrame(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;
        // The same child attribute drives partialTranslation's choice between an access expression
        // and nothing().
        return ((common.DecoratedNode)context.childDecorated(i_attr)).synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur);
      }
    });

    // isTotal is the constant false for this production, whatever the attribute or its type.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;


        return Boolean.valueOf(false);
      }
    };
    
    // partialRefs is given a piece rather than a base: a one-element list holding attrDcl's full
    // name.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CApartialRefs(Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;
        // The full name sits lazily inside the cons cell, so attrDcl is demanded only when that
        // list element is read.
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
          }
        }), common.ConsCell.nil);
      }
    });
    
    // attrFor tells the child which type the attribute is accessed on: the typerep of the output
    // element of the signature, taken from the inherited frame.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;

        // The frame is decorated with no inherited attributes so that its signature can be read;
        // the output element is decorated the same way to read its typerep.
        return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
    };
    
    // partialTranslation builds a Silver expression. When the child's matchesFrame is true it is
    // the access <output>.<attr>, where <output> is the output element's name; otherwise it is
    // silver:core:nothing(). The built nodes carry fixed Ploc locations, not the user's.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Get origin of current equation.
        common.OriginContext originCtx = context.originCtx;


        return ((Boolean)context.childDecorated(i_attr).synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue()?new silver.compiler.definition.core.Paccess(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameId(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // makeName turns the output element's name into the Name of a qNameId, which forms the
            // left side of the access.
            return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
              }
            }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 974, 23, 974, 75, 40081, 40133));
          }
        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 974, 23, 974, 75, 40081, 40133)), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 974, 23, 974, 75, 40081, 40133)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // A dot token separates the two sides; the right side is the child passed in
            // undecorated form through transformUndecorate.
            return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 974, 75, 974, 76, 40133, 40134));
          }
        }), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attr)), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 974, 23, 974, 97, 40081, 40155)):new silver.compiler.definition.core.PapplicationEmpty(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The false branch spells the qualified name silver:core:nothing from three lower-case
            // identifier tokens joined by colon tokens, then applies it to an empty pair of
            // parentheses.
            return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 23, 975, 29, 40181, 40187));
          }
        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 23, 975, 29, 40181, 40187)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 29, 975, 30, 40187, 40188));
          }
        }), new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 30, 975, 34, 40188, 40192));
          }
        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 30, 975, 34, 40188, 40192)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 34, 975, 35, 40192, 40193));
          }
        }), new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("nothing"), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 35, 975, 42, 40193, 40200));
          }
        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 35, 975, 42, 40193, 40200)), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 35, 975, 42, 40193, 40200)), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 30, 975, 42, 40188, 40200)), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 23, 975, 42, 40181, 40200)), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 23, 975, 42, 40181, 40200)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 42, 975, 43, 40200, 40201));
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 43, 975, 44, 40201, 40202));
          }
        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 975, 23, 975, 44, 40181, 40202));
      }
    };
 }
 
  /**
   * Runtime type information for this production: reify rebuilds a node from an AST, and
   * constructDirect builds one from arrays of children and annotations.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpartialRef> {
    /**
     * Checks come before reification: the requested type must unify with StrategyExpr, there must
     * be exactly one child AST, and the annotation names must equal the expected pair in order.
     * Each part is then reified against its declared type, and a failure is rethrown with the
     * production name and the child or annotation name attached.
     */
    public PpartialRef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // The names and ASTs arrays run in parallel; this assert is checked only when Java
      // assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      // Positions in annotationASTs; they are valid because the names check below requires genName
      // first and location second.
      final int genNameIndex = 0;
      final int locationIndex = 1;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Rejects a request for any type that does not unify with StrategyExpr, with a message
      // naming both types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:partialRef AST.");
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:partialRef expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
      // Arrays.equals is order-sensitive, so location before genName, a missing annotation or an
      // extra one are all rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:partialRef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      final Object child_attr;
      final Object anno_silver_compiler_extension_strategyattr_genName;
      final Object anno_silver_core_location;
      
      try {
        // The child AST is reified as QNameAttrOccur; a failure is wrapped in
        // ChildReifyTraceException with the child name attr, the child count 1 and index i_attr.
        child_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[i_attr]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialRef", "attr", 1, i_attr, e);
      }
      try {
        // genName is reified as a String and location as silver:core:Location, matching the
        // argument types in Factory.getType.
        anno_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[genNameIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:partialRef", "silver:compiler:extension:strategyattr:genName", e);
      }
      try {
        anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:partialRef", "silver:core:location", e);
      }
      // The three-argument constructor is used, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new PpartialRef(child_attr, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
    }
    
    /**
     * Reads both arrays by position without checking their lengths: children[0] is attr,
     * annotations[0] is genName and annotations[1] is location. counter is reset to 0 between the
     * arrays because each one is indexed from its own start.
     */
    public PpartialRef constructDirect(final Object[] children,final Object[] annotations) {
      int counter = 0;
      final Object tmpChild_attr = children[counter];
      counter++;
      
      counter = 0;
      final Object tmpAnno_silver_compiler_extension_strategyattr_genName = annotations[counter];
      counter++;
      final Object tmpAnno_silver_core_location = annotations[counter];
      counter++;
      return new PpartialRef(tmpChild_attr, tmpAnno_silver_compiler_extension_strategyattr_genName, tmpAnno_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:partialRef";
    }
    public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // The signature text for this production: a StrategyExpr built from one QNameAttrOccur child
      // named attr.
      return "top::StrategyExpr ::= attr::QNameAttrOccur " ;
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 2;
    }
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
  
  /**
   * Every instance returns the single static Prodleton.
   */
  public common.RTTIManager.Prodleton<PpartialRef> getProdleton() {
    return prodleton;
  }
  public static final common.RTTIManager.Prodleton<PpartialRef> prodleton = new Prodleton();
  
  /**
   * NodeFactory used to call the production as a function. invoke ignores originCtx and builds the
   * node from the first child and the two annotations in order.
   */
  public static final class Factory extends common.NodeFactory<NStrategyExpr> {
    public final NStrategyExpr invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpartialRef(children[0], annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a function of one positional argument plus the named genName and location,
      // applied in turn to QNameAttrOccur, String and Location, and returning StrategyExpr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"genName", "location"}), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:partialRef";
    }
  }
  /**
   * One shared factory is enough, since Factory has no fields.
   */
  public static final common.NodeFactory<NStrategyExpr> factory = new Factory();
}
