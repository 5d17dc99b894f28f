/*
 * Defines a cast-expression node that has a type-name child and an expression child and carries a
 * location annotation. Its meaning comes from forwarding. evalForward builds a host cast of the
 * same two children, passes the expression through applyMods, and wraps the result first in
 * wrapQualifiedExpr and then in wrapWarnExpr. These calls are fed three local collection
 * attributes: lerrors, runtimeMods and injectedQualifiers. Attribute equations sit in static Lazy
 * tables that every instance shares by index; initProductionAttributeDefinitions fills those
 * slots, and slots it never sets stay null. Prodleton and Factory build instances from reflected
 * ASTs or from plain argument arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;

/**
 * Production for an NExpr. Its children are held as given, possibly unevaluated, until first
 * demanded.
 */
public final class PexplicitCastExpr extends NExpr {

  /**
   * Child indices used by getChild, getChildLazy, the per-child tables and the reify and factory
   * code. The child arrays must keep this order: ty at 0, e at 1.
   */
  public static final int i_ty = 0;
  public static final int i_e = 1;

  /**
   * Holds either a lazy value or an evaluated child. The typed getter replaces it with the
   * demanded value.
   */
  private Object child_ty;
  private Object child_e;

  /**
   * Only isUniqueInvocation and the location go to the superclass. The origin argument is not
   * stored by this body, and both children are kept exactly as passed, without forcing them.
   */
  public PexplicitCastExpr(NOriginInfo origin, boolean isUniqueInvocation, final Object c_ty, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    child_ty = c_ty;
    child_e = c_e;
  }

  /**
   * Overload that fixes isUniqueInvocation to false.
   */
  public PexplicitCastExpr(NOriginInfo origin, final Object c_ty, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_ty, c_e, a_silver_core_location);
  }

  /**
   * Overload that fixes origin to null.
   */
  public PexplicitCastExpr(boolean isUniqueInvocation, final Object c_ty, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_ty, c_e, a_silver_core_location);
  }

  /**
   * Shortest overload, with a null origin and a non-unique invocation. reify, constructDirect and
   * the factory all construct through it.
   */
  public PexplicitCastExpr(final Object c_ty, final Object c_e, final Object a_silver_core_location) {
    this(null, c_ty, c_e, a_silver_core_location);
  }

  /**
   * Expected nonterminal type of each child, indexed by i_ty and i_e and returned by the
   * prodleton's getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * The number of local attributes comes from this package's Init, so every local-indexed array
   * below has that length.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_explicitCastExpr;
  /**
   * Local attribute names indexed by local key. getNameOfLocalAttr reads from here.
   */
  public static final String[] occurs_local = new String[PexplicitCastExpr.num_local_attrs];
  /**
   * One equation slot per synthesized attribute of NExpr. Slots this file does not set stay null,
   * and getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Outer index is the child index. Each inner array is sized by that child's own nonterminal
   * inherited-attribute count in the static block below, so it can be indexed by the child's
   * attribute keys.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_ty] = new Lazy[NTypeName.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Per-local equation slots. The three collection locals are cast to CollectionAttribute when
   * their base is set, so each of those slots must already hold a CollectionAttribute by then.
   */
  public static final Lazy[] localAttributes = new Lazy[PexplicitCastExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PexplicitCastExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PexplicitCastExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Per-local flags returned by getLocalIsForward. Java initialises them all to false.
   */
  public static final boolean[] localIsForward = new boolean [PexplicitCastExpr.num_local_attrs];
  /**
   * One entry per child, in child-index order.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int [PexplicitCastExpr.num_local_attrs];

  /**
   * Runtime type information for this production. It rebuilds nodes from reflected ASTs and
   * reports the child count, annotation count and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PexplicitCastExpr> {
    /**
     * reify rejects a mismatched shape before it builds anything. It checks, in order, that the
     * result type unifies with Expr, that there are exactly two child ASTs, and that the
     * annotation names equal the single location name. Only then does it reify each child against
     * its expected type, followed by the annotation.
     */
    public PexplicitCastExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;

      TypeRep givenType;
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification may bind type variables in resultType. A request for any type that cannot
      // unify with Expr fails here with a SilverError that names both types.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr AST."); }
      if(childASTs.length != 2) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr expected 2 child(ren), but got " + childASTs.length + "."); }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares element by element in order. For example, an empty names array, or
      // one that has an extra annotation besides location, is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }      Object c_ty = null;
      try {
        // A failure inside a child is rethrown with the child's name, the total child count 2 and
        // its index, so the trace shows which child could not be rebuilt.
        c_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[i_ty]);
      } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr", "ty", 2, i_ty, e); }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_e]);
      } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr", "e", 2, i_e, e); }
      Object a_silver_core_location = null;
      try {
        // The location is read at index 0, which is safe because the name check above guaranteed
        // exactly one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr", "silver:core:location", e); }

      // The reified children and the location go through the three-argument constructor, so the
      // origin is null and the invocation is not unique.
      return new PexplicitCastExpr(c_ty, c_e, a_silver_core_location);
    }

    /**
     * Reads children and annotations purely by position, with no type or length checks. Arrays
     * shorter than two children or one annotation throw ArrayIndexOutOfBoundsException.
     */
    public PexplicitCastExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter;

      counter = 0;
      final Object c_ty = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;

      // The counter restarts at 0 because annotations come in a separate array from children.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PexplicitCastExpr(c_ty, c_e, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr";
    }
    /**
     * The prodleton belongs to the Expr nonterminal, which matches the result type checked in
     * reify.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::host:Expr ::= ty::host:TypeName e::host:Expr ";
    }
    /**
     * Must agree with childTypes, the reify length check and getNumberOfChildren.
     */
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is not declared in this class body, so this resolves to the field of that name
     * visible from NExpr.
     */
    public String[] getOccursInh() {
      return PexplicitCastExpr.occurs_inh;
    }
    public String [] getChildTypes() {
      return PexplicitCastExpr.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PexplicitCastExpr.childInheritedAttributes;
    }
  }

  /**
   * Util.demand forces the stored value, and the cast requires it to be an NTypeName. Writing it
   * back means later calls start from the evaluated child instead of the lazy one.
   */
  public final NTypeName getChild_ty() {
    final NTypeName undecRef = (NTypeName) Util.demand(child_ty);
    child_ty = undecRef;
    return undecRef;
  }

  /**
   * Same force-and-cache step as getChild_ty, applied to the expression child.
   */
  public final NExpr getChild_e() {
    final NExpr undecRef = (NExpr) Util.demand(child_e);
    child_e = undecRef;
    return undecRef;
  }

  /**
   * Returns the forced child for a valid index and null for any other index, including negative
   * ones.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_ty:
      return getChild_ty();
    case i_e:
      return getChild_e();
    default:
      return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so an unevaluated child stays unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ty:
      return child_ty;
    case i_e:
      return child_e;
    default:
      return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() { return 2; }

  /**
   * Returns the shared static equation for the given synthesized key. Every instance uses the same
   * table, filled by initProductionAttributeDefinitions.
   */
  public Lazy getSynthesized(final int index) {
    return PexplicitCastExpr.synthesizedAttributes[index];
  }

  /**
   * Throws ArrayIndexOutOfBoundsException for a key outside the local range. The entry is null
   * unless some code has assigned it.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PexplicitCastExpr.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PexplicitCastExpr.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the decorated context. Each child is taken lazily in
   * undecorated form, and the location annotation of this instance is reused unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PexplicitCastExpr(context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }

  /**
   * Every node of this production forwards, so any attribute without its own equation here is
   * taken from the tree that evalForward builds.
   */
  public boolean hasForward() { return true; }

  /**
   * The forward is wrapWarnExpr(lerrors, inner, loc), where inner =
   * wrapQualifiedExpr(injectedQualifiers, hostCast(ty, applyMods(runtimeMods, e), loc), loc). Each
   * part sits in a thunk, so the host cast and applyMods are built only when the wrappers demand
   * them.
   */
  public Node evalForward(final DecoratedNode context) {
    // localAsIsLazy passes lerrors along without forcing it, so the error collection is computed
    // only if wrapWarnExpr reads it.
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_explicitCastExpr), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The type child is handed over as the undecorated form of the decorated ty child, via
        // transformUndecorate. The false argument marks the host cast as a non-unique invocation.
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_explicitCastExpr), (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexplicitCastExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // applyMods receives the runtimeMods collection and the decorated e child, both
            // unforced. Its result becomes the host cast's operand.
            return PapplyMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_explicitCastExpr), context.childDecoratedLazy(i_e));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The location is recovered from the term that was decorated, cast to Alocation. Each
            // of the three location thunks repeats this lookup on its own.
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }))), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Location for the wrapQualifiedExpr node, obtained the same way as the host cast's
            // location.
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Location for the outermost wrapWarnExpr node.
        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return PexplicitCastExpr.forwardInheritedAttributes;
  }
  /**
   * Reads the per-local flag array, which stays all false unless other code sets entries.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return PexplicitCastExpr.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PexplicitCastExpr.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PexplicitCastExpr.num_local_attrs;
  }
  /**
   * Gives the local attribute name for a local index, taken from occurs_local. An entry is null if
   * no name was stored there.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr";
  }
  /**
   * A fresh BaseTypeRep for the Expr nonterminal is built on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * The single prodleton instance shared by all nodes and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PexplicitCastExpr> prodleton = new PexplicitCastExpr.Prodleton();

  public RTTIManager.Prodleton<PexplicitCastExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the static equation tables: inherited equations for both children, the pp synthesized
   * equation, and the base values of the three local collections. The local slots must already
   * hold CollectionAttribute objects when the setBase calls run, or the casts fail.
   */
  static void initProductionAttributeDefinitions() {
    // The ty child's env, indexed by TypeName's env key, is copied from this node's own env
    // inherited as an Expr.
    PexplicitCastExpr.childInheritedAttributes[i_ty][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // The e child receives this node's env unchanged.
    PexplicitCastExpr.childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // The ty child receives this node's controlStmtContext unchanged.
    PexplicitCastExpr.childInheritedAttributes[i_ty][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // The e child receives this node's controlStmtContext unchanged.
    PexplicitCastExpr.childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // pp wraps the concatenation of the parenthesised type pp and the operand pp in parentheses.
    // For example, a type printing int and an operand printing x give ((int)x).
    PexplicitCastExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return Pparens.invoke(new OriginContext(context.getNode(), null), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell((new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pparens.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName));
          }
          })), new ConsCell(context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil)));
        }
        })));
      }
    };

    ((CollectionAttribute)PexplicitCastExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_explicitCastExpr]).setBase(new Lazy() {
      // Base value of the lerrors collection. Contributions added elsewhere are combined with this
      // base by the collection attribute.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Matches on env and the control return type; every outcome gives the empty list.
        return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          // The env is read only when the pattern below first forces this thunk.
          final Thunk<DecoratedNode> envMatch1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return ((DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
            }
          });
          return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Decorates the inherited controlStmtContext with no inherited attributes and reads
            // its returnType synthesized attribute, an NMaybe. This happens only if the env match
            // succeeds.
            final Thunk<NMaybe> controlMatch1 = new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return ((NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
              }
            });
            return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Fallback shared by both match failures: a non-matching env, or a returnType that
              // is not nothing. As written, it evaluates to the empty list.
              final Thunk<ConsCell> fail1Outer = new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> fail1Error = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:69:13\n"))));
                      }
                    });
                    return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)fail1Error.eval());
                      }
                      });
                      return ConsCell.nil;
                    }
                    })).eval();
                  }
                  })).eval();
                }
              });
              // Walks the env's forwarding chain. If the current node is an emptyEnv_i, the match
              // succeeds; otherwise it moves to the forward and tries again. For example, an env
              // that forwards to emptyEnv_i matches on the second pass, while one whose chain ends
              // elsewhere reaches the fallback.
              return new PatternLazy<DecoratedNode,ConsCell>(){
                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while(true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    Node scrutineeNode = scrutinee.getNode();
                    if (scrutineeNode instanceof PemptyEnv_i) {
                      return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        final Thunk<ConsCell> fail1Inner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((ConsCell)fail1Outer.eval());
                          }
                        });
                        // The inner match accepts only a nothing returnType. Any other constructor
                        // goes to fail1Inner, which defers to fail1Outer.
                        return new PatternLazy<NMaybe,ConsCell>(){
                          public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                            NMaybe scrutineeNode = scrutineeIter;
                            if (scrutineeNode instanceof Pnothing) {
                              return ConsCell.nil;
                            }
                            return ((ConsCell)fail1Inner.eval());
                          }
                        }.eval(context, ((NMaybe)controlMatch1.eval()));
                      }
                      })).eval();
                    }
                    // The chain has ended without an emptyEnv_i, so the outer fallback decides the
                    // result.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return ((ConsCell)fail1Outer.eval());
                    }
                    // forward() gives the decorated forward of the current node, and the loop
                    // repeats the constructor test on it.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, ((DecoratedNode)envMatch1.eval()));
            }
            })).eval();
          }
          })).eval();
        }
        })).eval();
      }
    });

    ((CollectionAttribute)PexplicitCastExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_explicitCastExpr]).setBase(new Lazy() {
      // Base value of the runtimeMods collection. It has the same env and returnType match as
      // lerrors, with its own thunks and its own error text.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Matches on env and the control return type; every outcome gives the empty list.
        return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          // The env thunk for this match, forced only when the pattern runs.
          final Thunk<DecoratedNode> envMatch2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return ((DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
            }
          });
          return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Reads returnType from the decorated controlStmtContext, as the lerrors base does.
            final Thunk<NMaybe> controlMatch2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return ((NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
              }
            });
            return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Fallback for this collection's match, returning the empty list just like
              // fail1Outer.
              final Thunk<ConsCell> fail2Outer = new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> fail2Error = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:72:17\n"))));
                      }
                    });
                    return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)fail2Error.eval());
                      }
                      });
                      return ConsCell.nil;
                    }
                    })).eval();
                  }
                  })).eval();
                }
              });
              // Same forwarding-chain walk as in lerrors, ending in either the emptyEnv_i branch
              // or fail2Outer.
              return new PatternLazy<DecoratedNode,ConsCell>(){
                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while(true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    Node scrutineeNode = scrutinee.getNode();
                    if (scrutineeNode instanceof PemptyEnv_i) {
                      return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        final Thunk<ConsCell> fail2Inner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((ConsCell)fail2Outer.eval());
                          }
                        });
                        // A nothing returnType gives the empty list; any other value falls through
                        // to fail2Inner.
                        return new PatternLazy<NMaybe,ConsCell>(){
                          public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                            NMaybe scrutineeNode = scrutineeIter;
                            if (scrutineeNode instanceof Pnothing) {
                              return ConsCell.nil;
                            }
                            return ((ConsCell)fail2Inner.eval());
                          }
                        }.eval(context, ((NMaybe)controlMatch2.eval()));
                      }
                      })).eval();
                    }
                    // A node with no forward ends the walk here.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return ((ConsCell)fail2Outer.eval());
                    }
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, ((DecoratedNode)envMatch2.eval()));
            }
            })).eval();
          }
          })).eval();
        }
        })).eval();
      }
    });

    ((CollectionAttribute)PexplicitCastExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_explicitCastExpr]).setBase(new Lazy() {
      // Base value of the injectedQualifiers collection, built with the same two-level match as
      // the other two locals.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Matches on env and the control return type; every outcome gives the empty list.
        return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          // The env thunk for this third match.
          final Thunk<DecoratedNode> envMatch3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return ((DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
            }
          });
          return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Reads returnType for the injectedQualifiers match. Decoration happens again here and
            // does not reuse the other locals' thunks.
            final Thunk<NMaybe> controlMatch3 = new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return ((NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
              }
            });
            return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Fallback for this collection. Like the other two, it yields the empty list.
              final Thunk<ConsCell> fail3Outer = new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> fail3Error = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:75:24\n"))));
                      }
                    });
                    return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)fail3Error.eval());
                      }
                      });
                      return ConsCell.nil;
                    }
                    })).eval();
                  }
                  })).eval();
                }
              });
              // Tries emptyEnv_i on each node of the env's forwarding chain, falling back at the
              // end of the chain.
              return new PatternLazy<DecoratedNode,ConsCell>(){
                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while(true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    Node scrutineeNode = scrutinee.getNode();
                    if (scrutineeNode instanceof PemptyEnv_i) {
                      return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        final Thunk<ConsCell> fail3Inner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((ConsCell)fail3Outer.eval());
                          }
                        });
                        // A nothing returnType gives the empty list; any other value is sent to
                        // fail3Inner.
                        return new PatternLazy<NMaybe,ConsCell>(){
                          public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                            NMaybe scrutineeNode = scrutineeIter;
                            if (scrutineeNode instanceof Pnothing) {
                              return ConsCell.nil;
                            }
                            return ((ConsCell)fail3Inner.eval());
                          }
                        }.eval(context, ((NMaybe)controlMatch3.eval()));
                      }
                      })).eval();
                    }
                    // The end of the forwarding chain without a match goes to fail3Outer.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return ((ConsCell)fail3Outer.eval());
                    }
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, ((DecoratedNode)envMatch3.eval()));
            }
            })).eval();
          }
          })).eval();
        }
        })).eval();
      }
    });

  }
  /**
   * Shared factory used when this production is invoked as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Builds nodes from argument arrays. The origin context passed to invoke is not used.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() { super(); }
    /**
     * Children are read by i_ty and i_e, and the single annotation is read at index 0. Short
     * arrays throw ArrayIndexOutOfBoundsException.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PexplicitCastExpr(children[i_ty], children[i_e], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Describes a function with two positional parameters and one named location parameter.
      // Applied in order, it takes a TypeName, an Expr and a Location, and returns an Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:explicitCastExpr";
    }
  }
}
