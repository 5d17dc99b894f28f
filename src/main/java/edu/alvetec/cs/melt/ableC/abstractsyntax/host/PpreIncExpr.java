/*
 * Defines the abstract-syntax node for a prefix-increment expression with one Expr child, `e`, and
 * a `silver:core:location` annotation. The static Lazy tables hold the attribute equations and are
 * shared by every instance; the instance accessors only index into them, and the tables stay null
 * until initProductionAttributeDefinitions fills them. The env and controlStmtContext attributes
 * pass unchanged to the child. errors, globalDecls, functionDecls, defs and freeVariables start
 * from the child's values, and errors also gains an lvalue check. typerep, pp and host are
 * computed from the child. Prodleton rebuilds the node from a reflected AST or from raw arrays,
 * and Factory builds it from argument arrays.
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

public final class PpreIncExpr extends NExpr  {
  
  /**
   * Position of the only child; it serves both as the getChild index and as the row of
   * childInheritedAttributes.
   */
  public static final int i_e = 0;
  /**
   * One nonterminal name per child, in child order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * The count comes from Init and sizes every per-local array below, so all of them share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_preIncExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by Init's synthesized-attribute numbers; a slot with no
   * equation stays null, and getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * One row per child, each indexed by inherited-attribute number; only env and controlStmtContext
   * get equations.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  static {
    // The row is sized to every inherited attribute, so any inherited attribute other than the two
    // set later stays null for the child.
    childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
  }
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes but never filled here, because hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * The single -1 entry lines up with the single child.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the demanded NExpr; getChild_e replaces the thunk with
   * its value.
   */
  private Object child_e;
  /**
   * Hands the uniqueness flag and location to NExpr and stores the child exactly as given, without
   * forcing it.
   */
  public PpreIncExpr(final NOriginInfo origin,final boolean isUniqueInvocation,  Object c_e, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    this.child_e = c_e;
  }
  /**
   * Each shorter overload fills in false for isUniqueInvocation or null for the origin and
   * delegates, so all paths end in the first constructor.
   */
  public PpreIncExpr(final NOriginInfo origin,  Object c_e, Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public PpreIncExpr(final boolean isUniqueInvocation,  Object c_e, Object a_silver_core_location) {
    this((NOriginInfo)null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public PpreIncExpr(  Object c_e, Object a_silver_core_location) {
    this((NOriginInfo)null, c_e, a_silver_core_location);
  }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * re-evaluation; the cast fails if the child is not an NExpr.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)Util.demand(child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Only index 0 exists; any other index yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_e();
      default: return null;
    }
  }
  /**
   * Same lookup as getChild but returns the stored value unforced, which may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_e;
      default: return null;
    }
  }
  /**
   * No child has a declaration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the child's undecorated lazy value and this node's own
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PpreIncExpr(  context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the shared static tables and must run before any attribute is demanded. Collection
   * attributes are created on first use and then receive a base value, or a piece appended after
   * the base.
   */
  static void initProductionAttributeDefinitions() {
    // env is copied from this node's inherited env straight to the child.
    childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    
    
    
    // host builds a fresh node from the child's lazily computed host value; the location is taken
    // from the term that was decorated, inside a Thunk so it is computed only when the location is
    // read.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return new PpreIncExpr(
          false,
          context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          }));
      }
    };
    
    // The collection object is created once, and setBase makes the child's errors the starting
    // value; the lvalue piece further down is added on top.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
    
    // Same create-if-absent and base pattern: globalDecls starts as the child's globalDecls, and
    // this production adds no pieces.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
    
    // functionDecls follows the same pattern, taking the child's functionDecls as its whole base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
    
    // defs follows the same pattern and is a collection of type CAdefs from the env package, based
    // on the child's defs.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
    
    // freeVariables follows the same pattern, so the set of free variables of `++e` is exactly
    // that of `e`.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
    
    
    
    
    
    
    // controlStmtContext is passed through to the child unchanged, just as env is.
    childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    // pp concatenates the text "++" before the child's pp and passes the result to Pparens, so a
    // child printing as `x` gives `++x` wrapped by Pparens.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("++")), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
      }
    };
    // typerep decorates the child's typerep with no extra inherited attributes and takes
    // defaultLvalueConversion. It then decorates that result the same way and takes
    // integerPromotions, so the result type is the promoted, lvalue-converted operand type.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        return ((Decorable)((Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }
    };
    // The slot was already filled above, so this guard finds it non-null; it keeps addPiece valid
    // even if the earlier block is moved or removed.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext) context.originCtx;
    
        // When the child's isLValue is false, this yields a one-element list holding an error with
        // the message below; otherwise it yields nil, so valid operands add nothing to the child's
        // errors.
        return !(((Boolean)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).booleanValue()) ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // The error's location is the child's decorated term location, deferred in a Thunk until
          // the message's location is read.
          public final Object eval() {
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
          }
        }), new StringCatter("lvalue required as unary operand for ++")), ConsCell.nil) : ConsCell.nil;
      }
    });
    
    
  }
  /**
   * Runtime type information for this production, used when nodes are built by reflection or from
   * raw arrays instead of through the constructors.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpreIncExpr> {
    
    /**
     * Checks in order that the requested type unifies with Expr, that there is exactly one child
     * AST, and that the annotation names equal exactly ["silver:core:location"]. Each mismatch
     * throws SilverError before any child is reified.
     */
    public PpreIncExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
    
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
    
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr AST.");
      }
    
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
    
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares both length and order, so a missing annotation, an extra annotation
      // or a misnamed one all fail here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    
      Object c_e = null;
      Object a_silver_core_location = null;
    
      try {
        // Failures while reifying the child are rethrown as ChildReifyTraceException naming this
        // production and child `e`, so the error trace shows where in the AST reification broke.
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr", "e", 1, 0, e);
      }
    
      try {
        // The annotation is reified as silver:core:Location, and a failure is wrapped in
        // AnnotationReifyTraceException naming the annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr", "silver:core:location", e);
      }
    
      return new PpreIncExpr(c_e, a_silver_core_location);
    }
    
    /**
     * Takes the first entry of each array; counter restarts at 0 for annotations, so children and
     * annos are indexed separately. Arrays shorter than one element cause
     * ArrayIndexOutOfBoundsException.
     */
    public PpreIncExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      final Object c_e;
      counter = 0;
      c_e = children[counter];
      counter++;
    
      final Object a_silver_core_location;
      counter = 0;
      a_silver_core_location = annos[counter];
      counter++;
    
      return new PpreIncExpr(c_e, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr";
    }
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text of the production as shown to users: an Expr built from one Expr named e.
      return "top::Expr ::= e::Expr ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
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
   * A single shared Prodleton, returned by getProdleton from every instance.
   */
  public static final RTTIManager.Prodleton<PpreIncExpr> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PpreIncExpr> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Builds a node from the first child and first annotation; like constructDirect, it checks
     * neither array's length.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpreIncExpr(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function type with one positional parameter and a named `location` parameter,
      // applied to Expr, then Location, then the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:preIncExpr";
    }
  }
}
