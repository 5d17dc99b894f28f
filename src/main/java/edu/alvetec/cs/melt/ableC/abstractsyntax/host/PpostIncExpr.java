/*
 * Models the C postfix increment `e++` as a tree node with one child expression and a location
 * annotation, and defines how its attributes are computed. A static block sizes the shared
 * equation tables, which hold null until initProductionAttributeDefinitions fills them with lazy
 * equations. The child inherits env and controlStmtContext unchanged. The errors, globalDecls,
 * functionDecls, defs and freeVariables collections start from the child's values, while pp,
 * typerep and host are computed here. Prodleton rebuilds nodes from reflected ASTs or from raw
 * arrays, and Factory builds them from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

public final class PpostIncExpr extends NExpr {
  /**
   * Slot of the only child; the equations below use the literal 0 for the same child in
   * childDecorated and childDecoratedLazy calls.
   */
  public static final int i_e = 0;

  /**
   * One type name per child, in child-index order, returned by getChildTypes and used by
   * reflection tooling.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };

  /**
   * Number of local attributes for this production; it sizes every local table declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_postIncExpr;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Equations for synthesized attributes, indexed by slot numbers from Init and sized by the count
   * inherited from NExpr; a slot with no equation assigned stays null and getSynthesized returns
   * that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block allocates row 0 with one slot per inherited attribute of
   * Expr, and initProductionAttributeDefinitions fills it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
  childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the child either as an unevaluated thunk or as the forced value; getChild_e replaces a
   * thunk with its result, while getChildLazy hands back whatever is stored.
   */
  private Object child_e;

  /**
   * Fills the static tables once for all instances; each equation reads its inputs from the
   * DecoratedNode it is given, so one table serves every node.
   */
  static void initProductionAttributeDefinitions() {
  // The env seen by the child is exactly the env this node inherits, since a postfix increment
  // declares nothing.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

  // The host form rebuilds the same production from the child's host attribute; the location is a
  // thunk that reads the annotation of the term that was decorated, so it is only looked up if
  // someone asks for it.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PpostIncExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke((new OriginContext(context.getNode(), null)), context))).getAnno_silver_core_location();
            }
          }));
      }
    };

  // The errors collection is created the first time a slot is empty. setBase makes the child's
  // errors its starting value, and the lvalue check further down appends to this same object
  // through addPiece.
  if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });

  // globalDecls, functionDecls, defs and freeVariables all follow the errors pattern, but with a
  // base only: each passes the child's value up and this production adds no piece of its own.
  if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });

  if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });

  if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });

  if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });

  // The child's controlStmtContext is copied straight from this node's inherited value.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

  // Pretty-prints as the child's layout followed by the text "++", all wrapped by Pparens; for a
  // child printing as x the result reads (x++).
  synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pparens.invoke((new OriginContext(context.getNode(), null)), new Pcat(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Ptext(false, new StringCatter("++"))));
      }
    };

  // The result type is not the operand's own type: the child's typerep is decorated with this node
  // as parent and no inherited attributes, and its integerPromotions attribute is read. An operand
  // whose type promotes to a wider integer type therefore yields that wider type.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, ((Lazy[])(null))).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }
    };

  if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return !((Boolean)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).booleanValue()?new ConsCell(new Perr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke((new OriginContext(context.getNode(), null)), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
            }
          }), new StringCatter("lvalue required as unary operand for ++")), ConsCell.nil):ConsCell.nil;
      }
    });
  }

  /**
   * Rebuilds this node from a reflected AST. The checks run in order: the requested result type
   * must unify with Expr, there must be exactly one child, and the annotation names must equal
   * ["silver:core:location"] as an ordered array. Each failure throws a SilverError naming the
   * production.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpostIncExpr> {
    public PpostIncExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      int ia_silver_core_location = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
          String[] expectedAnnotationNames = {"silver:core:location"};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr expected " + Util.<String>namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + (Util.<String>namesToString(annotationNames, "none")) + ".");
      }
      Object c_e = null;

      Object a_silver_core_location;

      // A failure while reifying the child is rethrown wrapped with the production name, the child
      // name "e", the child count 1 and the child index 0, so the trace shows which child failed.
      try { c_e = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr", "e", 1, 0, e); }
      
      // The location annotation is reified as a Location; a failure there is wrapped with the
      // annotation name instead of a child index.
      try { a_silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr", "silver:core:location", e); }
      
      return new PpostIncExpr(c_e, a_silver_core_location);
    }
    /**
     * Reads children[0] and annos[0] only. counter is reset to 0 between the two arrays because
     * each array is indexed from its own start, and any extra entries are ignored. An empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public PpostIncExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter;
    counter = 0;
    Object c_e = children[counter];

    counter++;
    counter = 0;
    Object a_silver_core_location = annos[counter];


    counter++;
      return new PpostIncExpr(c_e, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= e::Expr ";
    }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PpostIncExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Util.demand forces the stored child if it is still a thunk. Writing the result back means
   * later calls return it without evaluating it again.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Index 0 returns the forced child, and any other index returns null rather than throwing.
   */
  public Object getChild(int index) {
  switch(index) {
      case 0: return getChild_e();
      default: return null;
    }
  }
  public Object getChildLazy(int index) {
  switch(index) {
      case 0: return child_e;
      default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
  switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated copy from the child's undecorated form, kept lazy, and this node's own
   * location annotation.
   */
  public Node evalUndecorate(DecoratedNode context) { return new PpostIncExpr(context.childUndecoratedLazy(0), anno_silver_core_location); }
  /**
   * The production computes all its attributes itself, so it does not forward and evalForward
   * below is never reached through a correct hasForward check.
   */
  public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward; it throws an internal error naming the
   * production.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr"; }
  /**
   * A new BaseTypeRep is built on each call, so callers should compare results structurally rather
   * than by identity.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  /**
   * The other three constructors all delegate here, defaulting origin to null and
   * isUniqueInvocation to false as needed. The location annotation goes to the NExpr superclass,
   * and the child is kept as given without being forced.
   */
  public PpostIncExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    child_e = c_e;

  }
  public PpostIncExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public PpostIncExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public PpostIncExpr(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }
  /**
   * The single shared Prodleton instance, returned by getProdleton for every node of this
   * production.
   */
  public static final RTTIManager.Prodleton<PpostIncExpr> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Builds nodes from positional arrays: children[0] becomes the child and annotations[0] the
   * location. originCtx is accepted but not passed to the constructor.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object annotations[]) {
      return new PpostIncExpr(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The nested applications describe a function taking one Expr child and a Location
      // annotation named location, which produces an Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:postIncExpr";
    }
  }
}
