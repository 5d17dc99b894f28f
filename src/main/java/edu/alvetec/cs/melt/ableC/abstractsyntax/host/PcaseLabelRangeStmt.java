/*
 * Represents a ranged case label, case l ... u: s, as a tree node with two expression children and
 * one statement child. The constructors and Factory store the children as given, possibly still
 * unevaluated, and the typed accessors force and cache them. initProductionAttributeDefinitions
 * fills static tables shared by every instance. These pass env down to all three children
 * unchanged, rebuild the node for host, print it for pp, and append the children's lists for
 * errors, defs and similar attributes. The Prodleton rebuilds a node either from an AST
 * description, after checking the type, child count and annotations, or from a plain child array.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * The range case label statement {@code case l ... u: s}.
 *
 * <p> Production signature: {@code top::Stmt ::= l::Expr u::Expr s::Stmt }
 */
public final class PcaseLabelRangeStmt extends NStmt {
  /** The child index for the child {@code l}. */
  public static final int i_l = 0;
  /** The child index for the child {@code u}. */
  public static final int i_u = 1;
  /** The child index for the child {@code s}. */
  public static final int i_s = 2;
  /** The types of the children. Not for external use. */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};

  /** The number of local attributes on this production. Not for external use. */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_caseLabelRangeStmt;
  /** The names of the local attributes occurring on a {@code caseLabelRangeStmt}. Not for external use. */
  public static final String[] occurs_local = new String[PcaseLabelRangeStmt.num_local_attrs];
  /** The synthesized attribute equations of a {@code caseLabelRangeStmt}. Not for external use. */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];
  /** The inherited attributes of the children on a {@code caseLabelRangeStmt}. Not for external use. */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  /** The local attribute equations of a {@code caseLabelRangeStmt}. Not for external use. */
  public static final Lazy[] localAttributes = new Lazy[PcaseLabelRangeStmt.num_local_attrs];
  /** The decoration sites of the local attributes of a {@code caseLabelRangeStmt}. Not for external use. */
  public static final Lazy[] localDecSites = new Lazy[PcaseLabelRangeStmt.num_local_attrs];
  /** The inherited attributes of the local attributes of a {@code caseLabelRangeStmt}. Not for external use. */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PcaseLabelRangeStmt.num_local_attrs][];
  /** The inherited attributes of the forward on a {@code caseLabelRangeStmt}. Not for external use. */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];
  /** Whether each local attribute is a forward. Not for external use. */
  public static final boolean[] localIsForward = new boolean[PcaseLabelRangeStmt.num_local_attrs];
  /** The context type variable seeds for inherited attributes on the children of a {@code caseLabelRangeStmt} production. Not for external use. */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  /** The context type variable seeds for inherited attributes on local attributes of a {@code caseLabelRangeStmt} production. Not for external use. */
  public static final int[] localInhContextTypeVars = new int[PcaseLabelRangeStmt.num_local_attrs];

  /**
   * Holds the lower-bound expression child, either already a node or a pending value that
   * getChild_l forces on first access; the constructor stores whatever it is given without
   * checking its type.
   */
  private Object child_l;
  /**
   * Holds the upper-bound expression child, in the same pending-or-forced form as child_l.
   */
  private Object child_u;
  /**
   * Holds the labelled statement child, in the same pending-or-forced form as child_l.
   */
  private Object child_s;

  static {
    // Each child's row of inherited-attribute equations is sized by its own nonterminal: the two
    // expression children by NExpr's count and the statement child by NStmt's, so Expr attribute
    // indices belong only in the first two rows.
    childInheritedAttributes[PcaseLabelRangeStmt.i_l] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[PcaseLabelRangeStmt.i_u] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[PcaseLabelRangeStmt.i_s] = new Lazy[NStmt.num_inh_attrs];
  }

  /** The Prodleton for this production. */
  public static final RTTIManager.Prodleton<PcaseLabelRangeStmt> prodleton = new Prodleton();

  /** Constructs a tree node for the {@code caseLabelRangeStmt} production. */
  public static final NodeFactory<NStmt> factory = new Factory();

  /**
   * Constructs a {@code caseLabelRangeStmt} node. The origin is not stored.
   */
  public PcaseLabelRangeStmt(NOriginInfo origin, boolean isUniqueInvocation, Object c_l, Object c_u, Object c_s) {
    // The origin argument is dropped here; only the uniqueness flag reaches the superclass, and
    // the three children are kept exactly as passed, evaluated or not.
    super(isUniqueInvocation);
    this.child_l = c_l;
    this.child_u = c_u;
    this.child_s = c_s;
  }

  /**
   * Constructs a {@code caseLabelRangeStmt} node that is not a unique invocation.
   */
  public PcaseLabelRangeStmt(NOriginInfo origin, Object c_l, Object c_u, Object c_s) {
    // Delegates with isUniqueInvocation set to false, the value the other short constructors also
    // end up using.
    this(origin, false, c_l, c_u, c_s);
  }

  /**
   * Constructs a {@code caseLabelRangeStmt} node without an origin.
   */
  public PcaseLabelRangeStmt(boolean isUniqueInvocation, Object c_l, Object c_u, Object c_s) {
    // Passes a null origin; since the main constructor ignores the origin, this yields the same
    // node as passing one.
    this(null, isUniqueInvocation, c_l, c_u, c_s);
  }

  /**
   * Constructs a {@code caseLabelRangeStmt} node without an origin that is not a unique invocation.
   */
  public PcaseLabelRangeStmt(Object c_l, Object c_u, Object c_s) {
    // Chains through the origin-less constructor with false for uniqueness, so every convenience
    // constructor ends in the main one.
    this(null, c_l, c_u, c_s);
  }

  /**
   * Access the {@code l} child.
   */
  public final NExpr getChild_l() {
    // Util.demand forces the stored value if it is still pending; the cast throws
    // ClassCastException if the child turns out not to be an NExpr.
    NExpr result = (NExpr)Util.demand(child_l);
    // Writing the forced node back means later calls skip forcing, and getChildLazy then returns
    // the node itself rather than the pending value.
    child_l = result;
    return result;
  }

  /**
   * Access the {@code u} child.
   */
  public final NExpr getChild_u() {
    // Forces and caches the upper bound in the same way as getChild_l.
    NExpr result = (NExpr)Util.demand(child_u);
    child_u = result;
    return result;
  }

  /**
   * Access the {@code s} child.
   */
  public final NStmt getChild_s() {
    // Forces and caches the statement child, cast to NStmt instead of NExpr.
    NStmt result = (NStmt)Util.demand(child_s);
    child_s = result;
    return result;
  }

  /**
   * Access a child by its index in the children array.
   */
  @Override
  public Object getChild(final int index) {
    // Indices follow i_l, i_u and i_s; each case goes through the typed accessor, so calling this
    // also replaces a pending child value with the forced node.
    switch(index) {
    case 0:
      return getChild_l();
    case 1:
      return getChild_u();
    case 2:
      return getChild_s();
    // Any index outside 0 to 2 yields null rather than an exception.
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so the result is a pending value or a node
    // depending on whether the typed accessor has already run; other indices yield null.
    switch(index) {
    case 0:
      return child_l;
    case 1:
      return child_u;
    case 2:
      return child_s;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, valid or not, yields null.
    switch(index) {
    default:
      return null;
    }
  }

  /**
   * {@return the number of children}.
   */
  @Override
  public final int getNumberOfChildren() {
    // Matches the three child indices and the length of childTypes.
    return 3;
  }

  /**
   * Access a synthesized attribute by its index.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads from the static table shared by every instance; a slot stays null until
    // initProductionAttributeDefinitions fills it, and also for attributes it never sets.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * {@return an undecorated copy of this node}.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the undecorated forms of the three children as seen through the
    // decorated context, keeping the order l, u, s; the copy has no origin and is not a unique
    // invocation.
    return new PcaseLabelRangeStmt(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    // This production defines all of its attributes itself, so the forward-related methods below
    // are not meant to be reached.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller ignored hasForward returning false, so it fails at once instead
    // of returning a node.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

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
   * {@return the fully-qualified name of the {@code caseLabelRangeStmt} production}.
   */
  @Override
  public String getName() {
    // Same fully qualified name as the Prodleton and Factory report, so the three agree when
    // matched by name.
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt";
  }

  @Override
  public final TypeRep getType() {
    // Every node of this production has the Stmt nonterminal type, with no type parameters.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }

  /**
   * Fills the static equation tables for env on the children and for host, pp and the collected
   * attributes; slots it does not set stay null, so it must run before any node of this kind is
   * decorated.
   */
  static void initProductionAttributeDefinitions() {
    // The lower-bound expression receives the statement's own env unchanged; u and s below do the
    // same, so this production does not pass anything defined in one child into another child's
    // env.
    childInheritedAttributes[PcaseLabelRangeStmt.i_l][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The lookup uses the Stmt index for env while the slot above uses the Expr index, because
        // the same attribute has a separate index on each nonterminal.
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    // Same pass-through of the parent's env for the upper-bound expression.
    childInheritedAttributes[PcaseLabelRangeStmt.i_u][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    // The body statement gets env through the Stmt index on both sides, since parent and child are
    // both statements.
    childInheritedAttributes[PcaseLabelRangeStmt.i_s][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    // host rebuilds this production from each child's host value, so the label and its body are
    // carried over with their own host translations.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Children are passed as lazy references, so a child's host value is computed only when
        // the rebuilt node demands it; uniqueness is false because the result is a new tree.
        return
          new PcaseLabelRangeStmt(
          false,
          context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_l, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
          context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_u, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
          context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)
          );
      }
    };
    // pp concatenates, in order, the text case, a space, l's pp, the text ..., u's pp, a colon, a
    // space and s's pp; for l printing 1, u printing 5 and s printing x = 0; the output reads case
    // 1...5: x = 0; with no spaces around the dots.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          PppConcat.invoke(
          new OriginContext(context.getNode(), null),
          new ConsCell(
          new Ptext(
          false,
          new StringCatter("case")),
          new ConsCell(
          new Thunk(
          new Thunk.Evaluable<Object>() {

            // Wrapping the space in a thunk defers the Pspace call until the concatenation needs
            // that element.
            @Override
            public final Object eval() {
              return Pspace.invoke(new OriginContext(context.getNode(), null));
            }
          }),
          new ConsCell(
          context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_l, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
          new ConsCell(
          new Ptext(
          false,
          new StringCatter("...")),
          new ConsCell(
          context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_u, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
          new ConsCell(
          new Ptext(
          false,
          new StringCatter(":")),
          new ConsCell(
          new Thunk(
          new Thunk.Evaluable<Object>() {

            // Second space, between the colon and the body, deferred in the same way.
            @Override
            public final Object eval() {
              return Pspace.invoke(new OriginContext(context.getNode(), null));
            }
          }),
          new ConsCell(
          context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_s, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt),
          ConsCell.nil
          )))))))));
      }
    };
    // Creating the errors collector only when the slot is empty keeps any collector already there,
    // so the setBase call below gives that object its base instead of replacing it.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      // The base is l.errors appended to a thunk holding u.errors appended to s.errors, which
      // yields the list in l, u, s order; the inner append runs only when the outer one demands
      // it.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // append comes from the List semigroup instance; the unchecked cast to NodeFactory lets it
        // be invoked with an origin context, a two-element argument array and no annotations.
        return
          ((NodeFactory)Util.uncheckedCast(
          new Isilver_core_Semigroup_a0_a1(
          new Isilver_core_Alt_List()
          ).getMember_append()
          )
          ).invoke(
          new OriginContext(context.getNode(), null),
          new Object[]
          {

            context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_l, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new Thunk(
            new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                // Inner append of the upper bound's errors and the body's errors; an empty list on
                // either side leaves the other unchanged.
                return
                  ((NodeFactory)Util.uncheckedCast(
                  new Isilver_core_Semigroup_a0_a1(
                  new Isilver_core_Alt_List()
                  ).getMember_append()
                  )
                  ).invoke(
                  new OriginContext(context.getNode(), null),
                  new Object[]
                  {

                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_u, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_s, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)
                  },
                  null
                  );
              }
            }
            )
          },
          null
          );
      }
    }
    );
    // globalDecls follows the same pattern as errors: keep or create the collector, then set a
    // base of the l, u and s values appended in that order.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          ((NodeFactory)Util.uncheckedCast(
          new Isilver_core_Semigroup_a0_a1(
          new Isilver_core_Alt_List()
          ).getMember_append()
          )
          ).invoke(
          new OriginContext(context.getNode(), null),
          new Object[]
          {

            context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_l, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new Thunk(
            new Thunk.Evaluable<Object>() {

              // Deferred inner append of u's and s's globalDecls, forced only when the outer
              // append needs its second argument.
              @Override
              public final Object eval() {
                return
                  ((NodeFactory)Util.uncheckedCast(
                  new Isilver_core_Semigroup_a0_a1(
                  new Isilver_core_Alt_List()
                  ).getMember_append()
                  )
                  ).invoke(
                  new OriginContext(context.getNode(), null),
                  new Object[]
                  {

                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_u, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)
                  },
                  null
                  );
              }
            }
            )
          },
          null
          );
      }
    }
    );
    // functionDecls gathers the l, u and s contributions in the same order and with the same
    // deferral.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          ((NodeFactory)Util.uncheckedCast(
          new Isilver_core_Semigroup_a0_a1(
          new Isilver_core_Alt_List()
          ).getMember_append()
          )
          ).invoke(
          new OriginContext(context.getNode(), null),
          new Object[]
          {

            context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_l, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new Thunk(
            new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return
                  ((NodeFactory)Util.uncheckedCast(
                  new Isilver_core_Semigroup_a0_a1(
                  new Isilver_core_Alt_List()
                  ).getMember_append()
                  )
                  ).invoke(
                  new OriginContext(context.getNode(), null),
                  new Object[]
                  {

                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_u, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)
                  },
                  null
                  );
              }
            }
            )
          },
          null
          );
      }
    }
    );
    // defs is collected from all three children in order l, u, s, even though env above is not
    // threaded from one child to the next.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          ((NodeFactory)Util.uncheckedCast(
          new Isilver_core_Semigroup_a0_a1(
          new Isilver_core_Alt_List()
          ).getMember_append()
          )
          ).invoke(
          new OriginContext(context.getNode(), null),
          new Object[]
          {

            context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_l, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new Thunk(
            new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return
                  ((NodeFactory)Util.uncheckedCast(
                  new Isilver_core_Semigroup_a0_a1(
                  new Isilver_core_Alt_List()
                  ).getMember_append()
                  )
                  ).invoke(
                  new OriginContext(context.getNode(), null),
                  new Object[]
                  {

                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_u, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)
                  },
                  null
                  );
              }
            }
            )
          },
          null
          );
      }
    }
    );
    // freeVariables concatenates the free variables of l, u and s in that order; a name free in
    // more than one child appears more than once, since append does not remove duplicates.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          ((NodeFactory)Util.uncheckedCast(
          new Isilver_core_Semigroup_a0_a1(
          new Isilver_core_Alt_List()
          ).getMember_append()
          )
          ).invoke(
          new OriginContext(context.getNode(), null),
          new Object[]
          {

            context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_l, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new Thunk(
            new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return
                  ((NodeFactory)Util.uncheckedCast(
                  new Isilver_core_Semigroup_a0_a1(
                  new Isilver_core_Alt_List()
                  ).getMember_append()
                  )
                  ).invoke(
                  new OriginContext(context.getNode(), null),
                  new Object[]
                  {

                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_u, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                    context.childDecoratedSynthesizedLazy(PcaseLabelRangeStmt.i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)
                  },
                  null
                  );
              }
            }
            )
          },
          null
          );
      }
    }
    );
    // functionDefs takes its base only from the body statement; the two bound expressions
    // contribute nothing to it.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      // childDecorated gives the decorated body directly, and its functionDefs is read at once
      // rather than through a lazy child reference as in the appended attributes.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          context.childDecorated(PcaseLabelRangeStmt.i_s).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    }
    );
    // labelDefs likewise comes only from the body, so labels defined inside s pass upward through
    // this case label.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      // Reads the body's labelDefs directly as the base value.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          context.childDecorated(PcaseLabelRangeStmt.i_s).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    }
    );
  }

  /**
   * Lets reflection rebuild this production: reify builds it from an AST description after checks,
   * and constructDirect builds it from a plain array of children.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PcaseLabelRangeStmt> {
    @Override
    public PcaseLabelRangeStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and values arrive as parallel arrays; the assertion, checked only when
      // assertions are enabled, requires equal lengths.
      assert(annotationNames.length == annotationASTs.length);

      // The requested result type must unify with Stmt; asking for an Expr, for instance, fails
      // with a SilverError naming both types.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt AST.");
      // Exactly three child ASTs are required; given two, the message reads expected 3 child(ren),
      // but got 2.
      if(childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt expected 3 child(ren), but got " + childASTs.length + ".");

      // This production takes no annotations, so only an empty names array passes the equality
      // check, and any name makes reify fail.
      String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_l;
      try {
        // Each child is reified against its declared type using the same rules list.
        c_l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[PcaseLabelRangeStmt.i_l]);
      } catch(SilverException e) {
        // A failure inside a child is rewrapped with the production name, the child's name, the
        // child count and its index, so the trace shows which of l, u or s went wrong.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt", "l", 3, PcaseLabelRangeStmt.i_l, e);
      }
      Object c_u;
      try {
        c_u = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[PcaseLabelRangeStmt.i_u]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt", "u", 3, PcaseLabelRangeStmt.i_u, e);
      }
      Object c_s;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[PcaseLabelRangeStmt.i_s]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt", "s", 3, PcaseLabelRangeStmt.i_s, e);
      }

      // Uses the origin-less, non-unique constructor; the original AST itself is not kept in the
      // node.
      return new PcaseLabelRangeStmt(c_l, c_u, c_s);
    }

    @Override
    public PcaseLabelRangeStmt constructDirect(final Object[] children, final Object[] annos) {
      // Children are read from positions 0, 1 and 2 in that order; annos is not read, and an array
      // shorter than three throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object c_l = children[counter];
      counter++;
      Object c_u = children[counter];
      counter++;
      Object c_s = children[counter];
      counter++;
      counter = 0;
      return new PcaseLabelRangeStmt(c_l, c_u, c_s);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt";
    }

    @Override
    public RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
      return NStmt.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text in the same order as childTypes, with three children and a Stmt result.
      return "top::Stmt ::= l::Expr u::Expr s::Stmt ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return PcaseLabelRangeStmt.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PcaseLabelRangeStmt.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same static table that initProductionAttributeDefinitions fills, not a copy,
      // so a change made through it reaches every node of this production.
      return PcaseLabelRangeStmt.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PcaseLabelRangeStmt> getProdleton() {
    // Every instance returns the one static Prodleton.
    return prodleton;
  }

  /**
   * Lets this production be passed around and called as a three-argument function value.
   */
  public static final class Factory extends NodeFactory<NStmt> {
    @Override
    public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored; children go to l, u and s by position, so
      // the array needs at least three elements.
      return new PcaseLabelRangeStmt(children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type Expr to Expr to Stmt to Stmt by applying a three-parameter
      // function type, with no named parameters, to each argument type in turn and then to the
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }

    @Override
    public final String toString() {
      // The string form is the production's fully qualified name, the same text getName returns.
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:caseLabelRangeStmt";
    }
  }
}
