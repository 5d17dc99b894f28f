/*
 * Defines an equality expression node, lhs == rhs, which the attribute runtime decorates lazily
 * and then replaces by a forwarded host equality expression. The forward wraps the host node in
 * qualifiers from the injectedQualifiers local, then in warnings from the lerrors local. Its two
 * operands come from the modLhsRhs pair, which applyLhsRhsMods builds from the runtimeMods local
 * and the two decorated children. Equation tables are static arrays shared by every instance: the
 * static block sizes the child rows, and initProductionAttributeDefinitions fills them before any
 * node is decorated. Prodleton and Factory build nodes from reflective ASTs or from plain argument
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;

/**
 * Concrete production of the Expr nonterminal with two Expr children, lhs at index 0 and rhs at
 * index 1, plus the location annotation that the constructor hands to NExpr.
 */
public final class PequalsExpr extends NExpr  {
	/**
	 * Child indices used by getChild, getChildLazy and the childInheritedAttributes rows; they
	 * must stay in step with the switch cases below and with getNumberOfChildren.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Type names of the two children in index order, returned by Prodleton.getChildTypes for
	 * reflective checks.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	/**
	 * Number of locals on this production, supplied by Init; it sizes every per-local table below,
	 * so any local key taken from Init must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr;
	/**
	 * Names of locals indexed by key, read by getNameOfLocalAttr; nothing in this class writes
	 * entries into it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * Synthesized equations indexed by the NExpr attribute index; in this class only the pp slot
	 * is assigned, and getSynthesized returns whatever each slot holds, null included.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row of inherited equations per child; the rows are allocated in the static block because
	 * initProductionAttributeDefinitions writes into them by attribute index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Equations for locals by key. The lerrors, runtimeMods and injectedQualifiers slots are cast
	 * to CollectionAttribute and given a base, so they must already hold such objects when the
	 * definitions are installed. The modLhsRhs slot is assigned a plain Lazy.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Decoration sites for locals by key, handed out by getLocalDecSite; this class assigns none.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	static {
		// Each row is as long as the inherited-attribute count of NExpr, so any host inherited
		// index, such as env or controlStmtContext, fits without bounds errors.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	
	/**
	 * Inherited equations for the forwarded tree, returned by getForwardInheritedAttributes; this
	 * class assigns none.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];


	/**
	 * Per-local flag read by getLocalIsForward; entries start false and this class sets none.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PequalsExpr.num_local_attrs];

  /**
   * Each child field first holds the value passed to the constructor, possibly unevaluated; after
   * the first typed getter call it holds the demanded Expr instead.
   */
  private Object child_lhs;
  private Object child_rhs;


  // BEGIN Factory

  public static final RTTIManager.Prodleton<PequalsExpr> prodleton = new Prodleton();
  /**
   * Shared factory that builds nodes from positional argument arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  // END Factory

  public PequalsExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    // The other three constructors all end here. The location goes to NExpr, and the children are
    // stored without forcing, so a thunk argument is evaluated only when a getter or the
    // decoration asks for it.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;

  }

  public PequalsExpr(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    // Defaults isUniqueInvocation to false.
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  public PequalsExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    // Passes a null origin and keeps the given uniqueness flag.
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  public PequalsExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    // Shortest form, used by evalUndecorate, reify, constructDirect and Factory: null origin and
    // isUniqueInvocation false.
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_lhs() {
    // Util.demand forces the stored value if it is still lazy. Writing the result back means later
    // calls, and getChildLazy, see the evaluated child instead of re-running a thunk.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_rhs() {
    // Same demand-and-cache step for the right operand.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indices other than 0 and 1 return null rather than throwing.
    switch(index) {
    case 0:
      return this.getChild_lhs();
    case 1:
      return this.getChild_rhs();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field, which may still be unevaluated unless getChild_lhs or getChild_rhs
    // has already replaced it.
    switch(index) {
    case 0:
      return this.child_lhs;
    case 1:
      return this.child_rhs;
    default:
      return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch(index) {
    default:
      return null;
    }
  }


  @Override
  public final int getNumberOfChildren() {
    // Must agree with childTypes, the childInheritedAttributes rows and Prodleton.getChildCount.
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the table shared by every instance, indexed by an NExpr synthesized attribute index; a
    // slot without an equation gives null.
    return this.synthesizedAttributes[index]; 
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Row of inherited equations for the local with this key, from the shared table.
    return this.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Row of inherited equations for child 0 or 1, the same rows filled in
    // initProductionAttributeDefinitions.
    return this.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
  // Rebuilds a bare node from the undecorated children of the decorated context and keeps this
  // node's location. The short constructor sets isUniqueInvocation to false.
  return new PequalsExpr(
    context.childUndecoratedLazy(0),
    context.childUndecoratedLazy(1),
    this.anno_silver_core_location
  );
  }





  @Override
  public boolean hasForward() {
    // Returning true tells the runtime to build this node's forward with evalForward.
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host equalsExpr(fst, snd,
    // location), location), location). Every argument is a thunk or a lazy local, so the locals
    // and the operand pair are evaluated only when the forwarded tree asks for them.
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null),
      context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr),
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null),
            context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr),
            new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PequalsExpr(false,
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The first component of the modLhsRhs pair becomes the host node's left
                  // operand. The cast to Afst requires that local to be a value carrying a fst
                  // annotation.
                  return Util.uncheckedCast(((Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_450_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr)).getAnno_silver_core_fst());
                }
              }),
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The right operand reads the snd component of the same modLhsRhs local.
                  return Util.uncheckedCast(((Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_450_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr)).getAnno_silver_core_snd());
                }
              }),
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Location of the term that was decorated, so the host node reports this
                  // expression's source position.
                  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                }
              })),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The same location is given to the qualifier wrapper.
                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }));
        }
      }),
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The same location again for the warning wrapper, the outermost node of the forward.
          return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Shared table; see the field comment.
    return this.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Key must be below num_local_attrs, otherwise the array access throws.
    return this.localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    // Returns the shared equation for the key; the three collection locals hold
    // CollectionAttribute objects whose base is set below.
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    // Returns null for every key unless other code fills localDecSites.
    return this.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Count taken from Init, the same value that sizes the local tables.
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Index must be below num_local_attrs, otherwise the array access throws.
    return occurs_local[index];
  }
  @Override
  public java.lang.String getName() {
    // Full production name, the same string that Prodleton.getName and Factory.toString return.
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr";
  }

  @Override
  public final common.TypeRep getType() {
    // A new type rep per call for the Expr nonterminal this production builds.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Fills the static equation tables. Run it once, after the static initialiser has allocated the
   * child rows and after the three collection local slots hold CollectionAttribute objects;
   * otherwise the indexed writes or the setBase calls hit null.
   */
  static void initProductionAttributeDefinitions() {
    // Both operands get the parent's env unchanged, so names in lhs and rhs resolve in the same
    // scope as the equality itself.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Right operand, same env pass-through as the left.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext is passed through the same way, so the operands see the enclosing
    // statement context; the returnType read further down comes from that context.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Right operand, same controlStmtContext pass-through.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };





    // pp wraps the operands around == in parentheses. If lhs prints as x and rhs as 1, the list
    // [x, space, ==, space, 1] concatenates to x == 1, and Pparens yields (x == 1), which keeps
    // nested expressions unambiguous whatever their precedence.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;

        return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), (new common.Thunk((new common.Thunk.Evaluable() {
          public final Object eval() {

            return silver.langutil.pp.PppConcat.invoke(
              new common.OriginContext(context.getNode(), null),
              (new common.ConsCell(
              context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
              (new common.ConsCell(
                (new common.Thunk((new common.Thunk.Evaluable() {
                  public final Object eval() {

                    return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }))),
                (new common.ConsCell(
                  new silver.langutil.pp.Ptext(false, (new common.StringCatter("=="))),
                  (new common.ConsCell(
                    (new common.Thunk((new common.Thunk.Evaluable() {
                      public final Object eval() {

                        return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
                      }
                    }))),
                    (new common.ConsCell(
                      context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                      common.ConsCell.nil))))))))))); 
          }
        }))));
      }
    };
    // Every failed match ends in an empty list; the error thunk is built but never forced.
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr]).setBase(new Lazy() {
      // Base of the lerrors collection. It demands env, walks env's forward chain to an
      // empty-environment node, and only then reads the returnType of the decorated
      // controlStmtContext. A Pnothing return type also yields the empty list, so in every branch
      // the base adds no entries, while evaluating it still forces env and its forwards.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            // Deferred so env is demanded only once the match below actually runs.
            final Thunk<DecoratedNode> matchEnv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                // Decorates the inherited controlStmtContext with no inherited attributes and
                // reads its returnType; this thunk runs only if the env match succeeds.
                final Thunk<NMaybe> matchControl = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  @Override
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    // Shared fallback, used when env never reaches an empty-environment node and
                    // when the return type is not Pnothing.
                    final Thunk<ConsCell> matchFailEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFailError = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:446:13\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFailError.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Matches env against the empty-environment production, looking through any
                    // nodes that forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      @Override
                      public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        // Example: an env node that forwards to an empty-environment node fails
                        // the instanceof test, has a forward, is replaced by it, and matches on
                        // the second pass.
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // The match commits only when the node itself is PemptyEnv_i; a wrapper
                          // that forwards to one is accepted once the loop has stepped through it.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                // A failed return-type match reuses the env fallback instead of
                                // building a second one.
                                final Thunk<ConsCell> matchFailControl = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFailEnv.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  @Override
                                  public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // Only a nothing return type matches here; any other Maybe
                                    // value goes to the fallback.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) matchFailControl.eval();
                                  }
                                }.eval(context, (NMaybe) matchControl.eval());
                              }
                            }).eval();
                          }
                          // A node with no forward can never become an empty-environment node, so
                          // the match gives up here instead of looping.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell) matchFailEnv.eval();
                          }
                          // forward() yields the decorated forward of the current node, which the
                          // next pass retests.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode) matchEnv.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr]).setBase(new Lazy() {
      // Base of runtimeMods. It runs the same env and returnType match as lerrors, with its own
      // thunks, and every branch returns the empty list. applyLhsRhsMods reads this local through
      // modLhsRhs.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            // Env is demanded separately here, so this local does not depend on lerrors being
            // evaluated.
            final Thunk<DecoratedNode> matchEnvMods = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                final Thunk<NMaybe> matchControlMods = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  @Override
                  public final NMaybe eval() {
                    // Same decoration of controlStmtContext as for lerrors, reached only when env
                    // matches.
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    // Fallback for this local when either match fails.
                    final Thunk<ConsCell> matchFailEnvMods = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFailErrorMods = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:449:17\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFailErrorMods.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Forward-walking match on env, identical in shape to the lerrors one.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      @Override
                      public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // Commits only on the empty-environment production itself.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFailControlMods = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFailEnvMods.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  @Override
                                  public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // A nothing return type gives the empty list here too.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) matchFailControlMods.eval();
                                  }
                                }.eval(context, (NMaybe) matchControlMods.eval());
                              }
                            }).eval();
                          }
                          // Stops when the chain ends without an empty-environment node.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell) matchFailEnvMods.eval();
                          }
                          // Steps to the decorated forward and retests it.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode) matchEnvMods.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // modLhsRhs hands the runtimeMods local and both decorated children, all still unforced, to
    // applyLhsRhsMods. evalForward then splits the resulting pair into the host node's left and
    // right operands.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_450_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;

        // The children are passed decorated, so applyLhsRhsMods receives them with the env and
        // controlStmtContext equations above already attached.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));}
    };
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_equalsExpr]).setBase(new Lazy() {
      // Base of injectedQualifiers, the list evalForward hands to wrapQualifiedExpr. It uses the
      // same env and returnType match, and every branch returns the empty list.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            // Own deferred env lookup, independent of the other two collection locals.
            final Thunk<DecoratedNode> matchEnvQuals = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                final Thunk<NMaybe> matchControlQuals = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  @Override
                  public final NMaybe eval() {
                    // The return type is read only after env has matched an empty-environment
                    // node.
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    // Fallback for this local when either match fails.
                    final Thunk<ConsCell> matchFailEnvQuals = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFailErrorQuals = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:453:24\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFailErrorQuals.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Forward-walking match on env, as in the lerrors base.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      @Override
                      public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // Commits only on the empty-environment production itself.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFailControlQuals = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFailEnvQuals.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  @Override
                                  public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // A nothing return type gives the empty list.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) matchFailControlQuals.eval();
                                  }
                                }.eval(context, (NMaybe) matchControlQuals.eval());
                              }
                            }).eval();
                          }
                          // Stops when the chain ends without an empty-environment node.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell) matchFailEnvQuals.eval();
                          }
                          // Steps to the decorated forward and retests it.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode) matchEnvQuals.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });


  }

  /**
   * Reflective description of the production. reify rebuilds a node from an AST after checking the
   * type, arity and annotations, and the getters expose the shared static tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PequalsExpr> {
    @Override
    public PequalsExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are parallel; the location is expected at index 0.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification checks that the requested type can be Expr, so a request for any other
      // nonterminal is rejected before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr AST.");
      }
      // Example: three child ASTs give the message expected 2 child(ren), but got 3.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Names must equal exactly the one-element list holding silver:core:location, so an extra or
      // missing annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_lhs;
      try {
        // A failure inside the child is rethrown with the production name, child name lhs, child
        // count 2 and index 0, so the trace points at the failing operand.
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr", "lhs", 2, 0, e);
      }
      final Object c_rhs;
      try {
        // Same for the right operand, reported as rhs at index 1.
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr", "rhs", 2, 1, e);
      }
      final Object a_silver_core_location;
      try {
        // ia_silver_core_location is 0, matching the position of the single expected annotation
        // name.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr", "silver:core:location", e);
      }
      // Reified children are already values, so the stored fields need no forcing.
      return new PequalsExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    @Override
    public PequalsExpr constructDirect(final Object[] children, final Object[] annos) {
      // counter walks the children, then resets to 0 for annos. Extra array entries are ignored,
      // and short arrays throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_lhs = children[counter];
      counter++;
      final Object c_rhs = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PequalsExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text for display: the result and the two named children.
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    public int getChildCount() {
      // Must match getNumberOfChildren and the arity check in reify.
      return 2;
    }

    public int getAnnoCount() {
      // One annotation, location, as checked in reify.
      return 1;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this returns a supertype's table.
      return PequalsExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PequalsExpr.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      // The same shared table the decorating runtime reads, so writes made through it affect every
      // node of this production.
      return PequalsExpr.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PequalsExpr> getProdleton() {
    // Every instance returns the one shared singleton.
    return prodleton;
  }

  /**
   * Creates nodes from positional arrays: children[0] as lhs, children[1] as rhs and
   * annotations[0] as location.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The argument order must match getType: lhs, rhs, then location.
      return new PequalsExpr(children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a two-argument function type with a location annotation, applied in turn to
      // Expr, Expr, Location and the Expr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      // Same production name that getName returns.
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:equalsExpr";
    }
  }
}
