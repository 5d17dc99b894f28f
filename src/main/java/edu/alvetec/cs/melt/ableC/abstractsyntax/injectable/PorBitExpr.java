/*
 * Defines a tree node for a bitwise-or expression with two Expr children and a location
 * annotation. It pretty-prints as the two operands joined by a spaced "|" inside parentheses, and
 * otherwise forwards to the host-language bitwise-or node. That forward takes its operands from a
 * local pair, built by applying the runtimeMods collection to the decorated children. The result
 * is then wrapped in a qualifier wrapper driven by injectedQualifiers and a warning wrapper driven
 * by lerrors. Attribute equations live in static arrays indexed by attribute number, which
 * initProductionAttributeDefinitions fills after the static block has allocated the per-child
 * arrays. The nested Prodleton rebuilds a node from a reflected AST after checking its shape, and
 * Factory builds one from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * An instance holds only its two children and its location, and the children may still be
 * unevaluated thunks. Every attribute equation sits in the static tables and is shared by all
 * instances, which read them through the getters below.
 */
public final class PorBitExpr extends NExpr {
  /**
   * Child index constants. Index 0 and index 1 must agree with the order of childTypes, the
   * constructor parameters and both getChild switches, so reordering one of these requires
   * reordering all of them.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Full type names of the children, in index order. Both operands have the same Expr type, and
   * Prodleton.getChildTypes hands this array out unchanged.
   */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Number of locals on this production, read from the package Init class. It sizes every
   * per-local array below, so those arrays and the Init indices used in
   * initProductionAttributeDefinitions must agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr;
  /**
   * Names of the locals by index, returned by getNameOfLocalAttr. This class allocates the array
   * but stores no entries, so a lookup returns null until something fills the slot.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized-attribute equations, indexed by attribute number. Within
   * initProductionAttributeDefinitions only the pp slot is assigned, so getSynthesized returns
   * null for any other key unless that slot is set elsewhere.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child. The outer array has exactly two slots, and each slot
   * stays null until the static block allocates it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  /**
   * Local equations by local index. The lerrors, runtimeMods and injectedQualifiers slots are cast
   * to CollectionAttribute before setBase, so they must already hold such objects when
   * initProductionAttributeDefinitions runs. The modLhsRhs slot is assigned outright.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Equations for inherited attributes given to the forward tree. getForwardInheritedAttributes
   * returns this same array rather than a copy.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * Records, per local, whether that local is a forward. Entries start as false, and nothing in
   * this class changes them.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Allocates each child's equation table, sized by the inherited-attribute count. This must
    // happen before initProductionAttributeDefinitions writes env and controlStmtContext into
    // these tables, or those writes would hit a null array.
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
  }
  
  /**
   * Shared singletons: the prodleton gives reflective access and the factory gives construction
   * from argument arrays. getProdleton returns this same prodleton object.
   */
  public static final common.RTTIManager.Prodleton<PorBitExpr> prodleton = new Prodleton();
  public static final common.NodeFactory<NExpr> factory = new Factory();

  /**
   * Full constructor. It passes the uniqueness flag and the location annotation up to NExpr and
   * stores both children exactly as given; a child may be a thunk that the strict getters force
   * later.
   */
  public PorBitExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lhs = c_lhs;
    child_rhs = c_rhs;
  }
  /**
   * The shorter constructors fill in defaults and delegate downward: a missing uniqueness flag
   * becomes false and a missing origin becomes null. Every path ends in the five-argument
   * constructor.
   */
  public PorBitExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  public PorBitExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }
  public PorBitExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }
  
  /**
   * Holds either the unevaluated left child or, once getChild_lhs has run, the demanded NExpr
   * itself.
   */
  private Object child_lhs;
  /**
   * Forces the child with Util.demand and writes the result back into the field. The first call
   * therefore does the evaluation, and later calls find an already evaluated node. The cast throws
   * ClassCastException if the child is not an NExpr.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) common.Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  private Object child_rhs;
  /**
   * Same force-and-cache scheme as getChild_lhs, applied to the right operand.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) common.Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_lhs();
      case 1: return getChild_rhs();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_lhs;
      case 1: return child_rhs;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site: every index, 0 and 1 included, falls to the default branch and
   * yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override
  public common.Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PorBitExpr(
      context.childUndecoratedLazy(0),
      context.childUndecoratedLazy(1),
      anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PorBitExpr(
          false,
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Reads the modLhsRhs local as a pair and takes its fst annotation as the left
              // operand. The cast to Afst throws if the local holds anything else.
              return common.Util.<NExpr>uncheckedCast((((Afst)(context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_354_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr)))).getAnno_silver_core_fst());
            }
          }),
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Takes the pair's snd annotation as the right operand, mirroring the left side.
              return common.Util.<NExpr>uncheckedCast((((Asnd)(context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_354_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr)))).getAnno_silver_core_snd());
            }
          }),
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Location for the host node, looked up on the decorated term only when this thunk
              // is forced.
              return common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
            }
          })
        ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
          }
        }));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Location for the outer warning wrapper, found the same way as the two inner ones.
        return common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
      }
    }));
  }
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }
  
  @Override
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  /**
   * Count of this production's locals, equal to the length of every per-local array.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * May return null for an index whose name was never stored in occurs_local.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  /**
   * Full production name. The same text appears in Prodleton.getName, in Factory.toString and in
   * the error messages that reify builds.
   */
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * Installs this production's equations into the static tables. It relies on the static block
   * having allocated both child tables, and on the three collection slots already holding
   * CollectionAttribute objects. It defines pp, passes env and controlStmtContext to both
   * children, sets three collection bases and defines modLhsRhs.
   */
  static void initProductionAttributeDefinitions() {
    // Copy rule: lhs receives the parent's env unchanged. The next three equations do the same for
    // rhs and then pass controlStmtContext to both children, so neither operand sees a changed
    // scope or statement context.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Pretty-print: the children's pp values are concatenated with a space, a literal "|" and
    // another space, and the whole is wrapped by Pparens. Operands printing as a and b therefore
    // give (a | b). The children's pp values are placed in the list lazily through
    // childDecoratedSynthesizedLazy, so building the list does not compute them.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return 
              PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return 
              Pspace.invoke(new common.OriginContext(context.getNode(), null));
          }
          }), new common.ConsCell(
              new Ptext(false, new common.StringCatter("|")), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return 
              Pspace.invoke(new common.OriginContext(context.getNode(), null));
          }
          }), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
          }
          }));
      }
    };
    
    // Each collection base matches the environment and the return type, and in every case yields the empty list.
    ((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr]).setBase(new common.Lazy() {
      // Starting value for the lerrors collection, which the forward passes to wrapWarnExpr. The
      // nested thunks mean neither the env nor the control context is read until the list itself
      // is demanded.
      public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            return 
              new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              // Fallback that each failed match below turns to; it finishes by returning the empty
              // list.
              final common.Thunk<common.ConsCell> lerrorsFail = 
                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return 
                      new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      final common.Thunk<common.ConsCell> lerrorsPatternError = 
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return 
                              common.Util.<common.ConsCell>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:350:13\n")));
                          }
                          });
                      return 
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return 
                        lerrorsPatternError.eval();
                    }
                    });
                        return common.ConsCell.nil;
                      }
                      }).eval();
                    }
                    }).eval();
                  }
                  });
              // Matches on the env. If the decorated node is an emptyEnv_i, matching goes on to
              // the return type. Otherwise the loop steps to the node's forward and tries again,
              // so a node that forwards to emptyEnv_i also matches. A node with neither a match
              // nor a forward takes the fallback.
              return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                  public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    common.DecoratedNode scrutinee;
                    common.Node scrutineeNode;
                    while (true) {
                      scrutinee = scrutineeIter;
                      scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PemptyEnv_i) {
                        return 
                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          final common.Thunk<common.ConsCell> lerrorsFailInner = 
                            new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return 
                                lerrorsFail.eval();
                            }
                            });
                          // Second match, on the Maybe return type: nothing yields the empty list
                          // at once, and any other value goes through the inner fallback to the
                          // shared one.
                          return new common.PatternLazy<NMaybe, common.ConsCell>() {
                    public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                      NMaybe scrutineeNode;
                      while (true) {
                        scrutineeNode = scrutineeIter;
                        if (scrutineeNode instanceof Pnothing) {
                          return 
                            common.ConsCell.nil;
                        }
                        return 
                          lerrorsFailInner.eval();
                      }
                    }
                    }.eval(context, 
                        (NMaybe)lerrorsReturnType.eval());
                          }
                      }).eval();
                      }
                      // Stepping to the forward lets the match see through nodes that forward to
                      // emptyEnv_i instead of being one.
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                        continue;
                      }
                      return 
                        lerrorsFail.eval();
                    }
                  }
                  }.eval(context, 
                    (common.DecoratedNode)lerrorsEnv.eval());
            }
            }).eval();
          } 
            // Kept as a field of the enclosing evaluable so that the matching code above can force
            // it. It holds the parent's inherited env, cast to a decorated node.
            final common.Thunk<common.DecoratedNode> lerrorsEnv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return 
                  (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            }); 
            // Gets the return type by decorating the inherited controlStmtContext, with this node
            // as context and no inherited attributes, and then reading its returnType attribute.
            // It is forced only on the emptyEnv_i branch.
            final common.Thunk<NMaybe> lerrorsReturnType = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return 
                  (NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
              }
            });
        }).eval();
      }
    });
    ((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr]).setBase(new common.Lazy() {
      // Starting value for the runtimeMods collection, using the same env and return-type matching
      // as the lerrors base. modLhsRhs passes this value to applyLhsRhsMods, so the operands used
      // by the forward depend on it.
      public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            return 
              new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              // Fallback shared by the outer and inner matches of this base; it finishes by
              // returning the empty list.
              final common.Thunk<common.ConsCell> runtimeModsFail = 
                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return 
                      new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      final common.Thunk<common.ConsCell> runtimeModsPatternError = 
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return 
                              common.Util.<common.ConsCell>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:353:17\n")));
                          }
                          });
                      return 
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return 
                        runtimeModsPatternError.eval();
                    }
                    });
                        return common.ConsCell.nil;
                      }
                      }).eval();
                    }
                    }).eval();
                  }
                  });
              // Same matching loop as for lerrors: emptyEnv_i leads to the return-type match, a
              // forwarding node is unwrapped, and anything else takes the fallback.
              return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                  public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    common.DecoratedNode scrutinee;
                    common.Node scrutineeNode;
                    while (true) {
                      scrutinee = scrutineeIter;
                      scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PemptyEnv_i) {
                        return 
                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          final common.Thunk<common.ConsCell> runtimeModsFailInner = 
                            new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return 
                                runtimeModsFail.eval();
                            }
                            });
                          // A return type of nothing gives the empty list; any other value reaches
                          // the fallback.
                          return new common.PatternLazy<NMaybe, common.ConsCell>() {
                    public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                      NMaybe scrutineeNode;
                      while (true) {
                        scrutineeNode = scrutineeIter;
                        if (scrutineeNode instanceof Pnothing) {
                          return 
                            common.ConsCell.nil;
                        }
                        return 
                          runtimeModsFailInner.eval();
                      }
                    }
                    }.eval(context, 
                        (NMaybe)runtimeModsReturnType.eval());
                          }
                      }).eval();
                      }
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                        continue;
                      }
                      return 
                        runtimeModsFail.eval();
                    }
                  }
                  }.eval(context, 
                    (common.DecoratedNode)runtimeModsEnv.eval());
            }
            }).eval();
          } 
            // Parent's inherited env, forced only when the matching loop starts.
            final common.Thunk<common.DecoratedNode> runtimeModsEnv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return 
                  (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            }); 
            // Return type read from the decorated control context, forced only on the emptyEnv_i
            // branch.
            final common.Thunk<NMaybe> runtimeModsReturnType = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return 
                  (NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
              }
            });
        }).eval();
      }
    });
    
    // Pair of operands for the forward. applyLhsRhsMods receives the runtimeMods local and both
    // decorated children, all lazily, and evalForward reads its result through the fst and snd
    // annotations. Because it is a plain local rather than a collection, it is stored directly
    // instead of through setBase.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_354_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr] =
      new common.Lazy() {
        public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
        }
      };
    
    ((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orBitExpr]).setBase(new common.Lazy() {
      // Starting value for the injectedQualifiers collection, which evalForward hands to
      // wrapQualifiedExpr around the host node. It uses the same env and return-type matching as
      // the other two bases.
      public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            return 
              new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              // Fallback for this base; like the other two, it finishes by returning the empty
              // list.
              final common.Thunk<common.ConsCell> injectedQualifiersFail = 
                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return 
                      new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      final common.Thunk<common.ConsCell> injectedQualifiersPatternError = 
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return 
                              common.Util.<common.ConsCell>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:357:24\n")));
                          }
                          });
                      return 
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return 
                        injectedQualifiersPatternError.eval();
                    }
                    });
                        return common.ConsCell.nil;
                      }
                      }).eval();
                    }
                    }).eval();
                  }
                  });
              // Walks the env's forward chain until it reaches emptyEnv_i or a node with no
              // forward.
              return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                  public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    common.DecoratedNode scrutinee;
                    common.Node scrutineeNode;
                    while (true) {
                      scrutinee = scrutineeIter;
                      scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PemptyEnv_i) {
                        return 
                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          final common.Thunk<common.ConsCell> injectedQualifiersFailInner = 
                            new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return 
                                injectedQualifiersFail.eval();
                            }
                            });
                          // The return type must be nothing for the direct empty result; any other
                          // value goes through the fallback.
                          return new common.PatternLazy<NMaybe, common.ConsCell>() {
                    public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                      NMaybe scrutineeNode;
                      while (true) {
                        scrutineeNode = scrutineeIter;
                        if (scrutineeNode instanceof Pnothing) {
                          return 
                            common.ConsCell.nil;
                        }
                        return 
                          injectedQualifiersFailInner.eval();
                      }
                    }
                    }.eval(context, 
                        (NMaybe)injectedQualifiersReturnType.eval());
                          }
                      }).eval();
                      }
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                        continue;
                      }
                      return 
                        injectedQualifiersFail.eval();
                    }
                  }
                  }.eval(context, 
                    (common.DecoratedNode)injectedQualifiersEnv.eval());
            }
            }).eval();
          } 
            // Parent's inherited env, read only when the match begins.
            final common.Thunk<common.DecoratedNode> injectedQualifiersEnv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return 
                  (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            }); 
            // Return type taken from the decorated controlStmtContext, as in the other two bases.
            final common.Thunk<NMaybe> injectedQualifiersReturnType = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return 
                  (NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
              }
            });
        }).eval();
      }
    });
  }
  /**
   * Reflection support: rebuilds a node of this production from a generic AST and reports the
   * production's name, signature, arity and tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PorBitExpr> {
    @Override
    public final PorBitExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when JVM assertions are enabled. Pairing each annotation name with its AST by
      // position relies on this check.
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // A request for any type that does not unify with Expr throws here, before any child is
      // examined.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr AST.");
      }
      // With three child ASTs, for example, the message reads: expected 2 child(ren), but got 3.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares both length and order, so a missing, extra or differently named
      // annotation fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      try {
        // The left child is reified as Expr. A SilverException from this step is wrapped with the
        // child name lhs, the count 2 and the index 0.
        c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr", "lhs", 2, 0, e);
      }
      Object c_rhs = null;
      try {
        c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr", "rhs", 2, 1, e);
      }
      Object a_silver_core_location = null;
      try {
        // The single annotation is reified as Location. ia_silver_core_location above names its
        // index 0, matching the annotationASTs[0] read here.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr", "silver:core:location", e);
      }
      // Uses the three-argument constructor, so origin is null and the uniqueness flag is false.
      return new PorBitExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    @Override
    public final PorBitExpr constructDirect(final Object[] children, final Object[] annotations) {
      { 
        int c = 0;
        final Object c_lhs = children[c];
        c++;
        final Object c_rhs = children[c];
        c++;
      }
      { 
        int c = 0;
        final Object a_silver_core_location = annotations[c];
        c++;
      }
      return new PorBitExpr(children[0], children[1], annotations[0]);
    }
    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr";
    }
    /**
     * The owning nonterminal is Expr, the same one every Expr production reports.
     */
    public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Signature text: two Expr children producing an Expr, in the same order as the children.
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    /**
     * These counts must stay in step with childTypes and with the single annotation that reify
     * checks.
     */
    public final int getChildCount() {
      return 2;
    }
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }  
    
  }
  @Override
  public common.RTTIManager.Prodleton<PorBitExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Builder for calling the production as a function value; it takes children and annotations
   * positionally, like constructDirect.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorBitExpr(children[0], children[1], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}),
        new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
        new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orBitExpr";
    }    
    
  }
}
