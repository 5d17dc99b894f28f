/*
 * Builds and evaluates the ableC `new` expression, a tree node with two children, a type name and
 * an argument list, plus a location annotation. Its attribute equations are kept in static tables
 * shared by every instance, and initProductionAttributeDefinitions fills them. Those equations
 * cover the pretty-print, the env and controlStmtContext handed to each child, and two locals. The
 * localErrors local gathers the children's errors and adds one when the named type offers no
 * constructor production. The fwrd local casts to the named type the result of applying that
 * production to the arguments, and evalForward joins both locals through PmkErrorCheck. The nested
 * Prodleton and Factory rebuild a node from a reflected AST or from positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexplicitCastExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.Perr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Node class for the `new` expression; per-node state is just the two children and the location
 * annotation passed to the superclass, while all attribute equations sit in the static tables
 * below.
 */
public final class PnewExpr extends NExpr  {

/**
 * Child positions used to index getChild, the child inherited-attribute tables and childDecorated
 * lookups; ty is 0 and args is 1.
 */
public static final int i_ty = 0;
public static final int i_args = 1;
/**
 * Full nonterminal names of the children, in the same order as the child indices, returned by the
 * Prodleton's getChildTypes.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName" ,"edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs" };
/**
 * Local count comes from the constructor extension's Init; it sizes every local-attribute table
 * below, which holds the two locals localErrors and fwrd.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of Expr; slots left null here have no equation on this node,
 * and the pp slot is set in initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Outer index is the child position; each inner array is sized by that child's own nonterminal in
 * the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Inherited attributes given to the forward; nothing in this class writes to it, so every slot
 * stays null.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// TypeName and Exprs declare different inherited attributes, so each child gets an array sized for
// its own nonterminal rather than for Expr.
childInheritedAttributes[0] = new Lazy[NTypeName.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NExprs.num_inh_attrs];
}
/**
 * Holds either a thunk or the forced TypeName; the getter replaces it with the forced value so
 * later calls skip Util.demand.
 */
private Object child_ty;
/**
 * Forces the child on first use and caches it in place, so the same TypeName object comes back
 * each time.
 */
public final NTypeName getChild_ty()  {
  NTypeName tmp = (NTypeName) Util.demand(child_ty);
  child_ty = tmp;
  return tmp;
}
private Object child_args;
/**
 * Same force-and-cache pattern as getChild_ty, for the argument list.
 */
public final NExprs getChild_args()  {
  NExprs tmp = (NExprs) Util.demand(child_args);
  child_args = tmp;
  return tmp;
}

/**
 * Forces the child at the given position; any index other than 0 or 1 yields null rather than
 * throwing.
 */
public Object getChild(final int index) {
  switch (index) {
    case 0: return this.getChild_ty();
    case 1: return this.getChild_args();
    default: return null;
  }
}
/**
 * Returns the stored child as it is, so a thunk that has not been forced stays unforced;
 * evalUndecorate relies on the decorated context's lazy view instead.
 */
public Object getChildLazy(final int index) {
  switch (index) {
    case 0: return child_ty;
    case 1: return child_args;
    default: return null;
  }
}
/**
 * No child has a decoration site, so every index falls to the default and yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
    return 2;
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
 * Only the children and location are stored here; isUniqueInvocation and the location go to the
 * NExpr superclass.
 */
public PnewExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_args, final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  child_ty = c_ty;
  child_args = c_args;
}

/**
 * Convenience overload: not a unique invocation.
 */
public PnewExpr(final NOriginInfo origin, final Object c_ty, final Object c_args, final Object a_silver_core_location) {
  this(origin, false, c_ty, c_args, a_silver_core_location);
}

/**
 * Convenience overload with no origin info.
 */
public PnewExpr(final boolean isUniqueInvocation, final Object c_ty, final Object c_args, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_ty, c_args, a_silver_core_location);
}

/**
 * Shortest overload, used by reify, constructDirect and the Factory: no origin and not a unique
 * invocation.
 */
public PnewExpr(final Object c_ty, final Object c_args, final Object a_silver_core_location) {
  this(null, c_ty, c_args, a_silver_core_location);
}

/**
 * Rebuilds a bare node from the undecorated forms of the decorated children, keeping this node's
 * location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new PnewExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
}
public boolean hasForward() {return true;}
/**
 * Forward is computed lazily: PmkErrorCheck receives the localErrors list and the undecorated fwrd
 * local, so neither is demanded until PmkErrorCheck needs it.
 */
public Node evalForward(final DecoratedNode context) {
  return PmkErrorCheck.
        invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_46_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr),
                  
                  Thunk.transformUndecorate(
                    context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_54_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr)
                  )
                );
}
public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
public boolean getLocalIsForward(final int key) {return localIsForward[key];}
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
    return "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr";
  }

/**
 * Result type of this production is Expr, matching what reify checks with unify.
 */
public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

/**
 * Runtime descriptor for this production; reflection uses it to rebuild a node from an AST and to
 * query arity and types.
 */
public final static class Prodleton extends RTTIManager.Prodleton<PnewExpr> {

  
  public Prodleton() { }

  /**
   * Checks are applied in order (result type, child count, annotation names) before any child is
   * reified, so a bad AST fails with a SilverError naming this production.
   */
  public final PnewExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    Object a_silver_core_location;
    final int ia_silver_core_location = 0;
    
    // Check that the type unifies.
    {
      // Unify may bind type variables in resultType; if it fails the requested type was not Expr.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr AST.");
      }
    }

    // Verify that we have the correct number of children.
    {
      // Exactly two child ASTs are needed, for ty then args; any other count is rejected.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
    }

    // Verify annotations
    {
      // Arrays.equals demands the exact list in order, so a missing location or any extra
      // annotation is rejected.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    }

    Object c_ty = null;
    Object c_args = null;
    try {
      // Each child is reified against its declared nonterminal; a failure is rewrapped with the
      // child's name and position, here ty at 0 of 2.
      c_ty = Reflection.reify(rules,  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"),childASTs[0]);
      c_args = null;
    } catch(SilverException e) {
     throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr", "ty", 2, 0, e);
    }
    try {
      // Argument list at position 1; a failure is reported as child args.
      c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"),childASTs[1]);
      a_silver_core_location = null;
    } catch(SilverException e) {
     throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr", "args", 2, 1, e);
    }
    try {
      // The single annotation sits at index 0, which the name check above has already confirmed.
      a_silver_core_location = Reflection.reify(rules,  new BaseTypeRep("silver:core:Location"),annotationASTs[ia_silver_core_location]);
    } catch(SilverException e) {
     throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr", "silver:core:location", e);
    }

    return new PnewExpr(c_ty, c_args, a_silver_core_location);
  }

  /**
   * Children and annotations are read positionally in declaration order, ty then args, then
   * location; the arrays are assumed to hold at least those entries.
   */
  public final PnewExpr constructDirect(final Object[] children, final Object[] annos) {
    int c = 0;
    final Object c_ty = children[c]; ++c;
    final Object c_args = children[c]; ++c;

    c = 0;
    final Object a_silver_core_location = annos[c]; ++c;

    return new PnewExpr(c_ty, c_args, a_silver_core_location);
  }
                                                               
  public final String getName() { return "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr"; }

  public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {return NExpr.nonterminalton;}

  /**
   * Signature text for this production, with the top, child and result names shown in the
   * production's own syntax.
   */
  public final String getTypeUnparse() {return "top::Expr ::= ty::TypeName args::Exprs ";}

  public final int getChildCount() {return 2;}

  public final int getAnnoCount() {return 1;}

  public final String[] getOccursInh() {return occurs_inh;}

  public final String[] getChildTypes() {return childTypes;}

  public final Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
}

public RTTIManager.Prodleton<PnewExpr> getProdleton() {
  return prodleton;
}

/**
 * Single shared Prodleton instance returned by every node's getProdleton.
 */
public static final RTTIManager.Prodleton<PnewExpr> prodleton = new Prodleton();

public static final NodeFactory<NExpr> factory = new Factory();
/**
 * Builds a node from positional arrays: children[0] is the type name, children[1] the arguments
 * and annotations[0] the location; originCtx is not used.
 */
public static final class Factory extends NodeFactory<NExpr> {
  public final NExpr invoke(final OriginContext originCtx, final Object[] children,final Object[] annotations) {
    return new PnewExpr(children[0], children[1], annotations[0]);
  }
  public final AppTypeRep getType() {
    // Function type nested as applications: two positional parameters, TypeName then Exprs, a
    // named location annotation of type Location, and the result Expr.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  }
  public final String toString() {return "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:newExpr";}
}

/**
 * Fills the static attribute tables shared by all nodes; each entry is a Lazy evaluated against
 * the decorated node passed in as context.
 */
static void initProductionAttributeDefinitions() {
  // Pretty-print joins "new ", the type name's pp, "(", the argument pps imploded with ", " and
  // ")". For a type name Foo with arguments a and b this yields new Foo(a, b); both child pps stay
  // thunks until the document is rendered.
  PnewExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("new ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null); }})), new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)); }})}, null); }})), new Ptext(false, new common.StringCatter(")"))));
    }
  };
  // controlStmtContext is passed down unchanged from this expression to the type name.
  PnewExpr.childInheritedAttributes[i_ty][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // The argument list gets the same controlStmtContext as the type name.
  PnewExpr.childInheritedAttributes[i_args][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // Type name sees this expression's env unchanged.
  PnewExpr.childInheritedAttributes[i_ty][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // Arguments see the env extended with the defs the type name synthesizes, so declarations made
  // inside the type name are in scope for the arguments; the env is passed lazily.
  PnewExpr.childInheritedAttributes[i_args][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
    }
  };
  // Errors are the type name's errors, then the argument errors, then the constructor check,
  // joined with the list Semigroup append; each later part is a thunk, so it is only computed when
  // the list is walked that far.
  PnewExpr.localAttributes[edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_46_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs), new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
    // No error for an erroneous type; otherwise an error unless the type provides a constructor production
    final Thunk<NType> matchExpr = new common.Thunk(new common.Thunk.Evaluable<NType>() {public final NType eval() { return (NType)(context.childDecorated(i_ty).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)); }});
    return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
      // Decorates the type name's typerep with this node as context and reads its newProd, a Maybe
      // holding the type's constructor production.
      final Thunk<NMaybe> matchExprMaybe = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {public final NMaybe eval() { return (NMaybe)(((Decorable)(context.childDecorated(i_ty).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)); }});
      // Fallback once the typerep, after following forwards, is not an error type: it inspects
      // newProd to decide whether to add an error.
      final Thunk<ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() { return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
        // Used only when newProd is neither just nor nothing; it raises a pattern-match failure
        // through Perror.
        final Thunk<ConsCell> matchFailInner = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() { return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax AbstractSyntax.sv:48:4\n"))); }});
        return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
          final Thunk<ConsCell> matchFailNested = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() { return (ConsCell) matchFailInner.eval(); }});
          // Match over the newProd Maybe; the scrutinee is forced only here, when the fallback
          // runs.
          return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
            final NMaybe scrutineeNode = scrutineeIter;
            // A constructor production exists, so this check adds no error and the factory itself
            // is never forced.
            if (scrutineeNode instanceof Pjust) {
              final Thunk<NodeFactory<NExpr>> prodFactory = new common.Thunk(new common.Thunk.Evaluable<NodeFactory<NExpr>>() {public final NodeFactory<NExpr> eval() { return (NodeFactory) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0()); }});
              return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() { return (ConsCell) matchFailNested.eval(); }});
                return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                  new common.Thunk(new common.Thunk.Evaluable<NodeFactory<NExpr>>() {public final NodeFactory<NExpr> eval() { return (NodeFactory) prodFactory.eval(); }});
                  return ConsCell.nil;
                }}).eval();
              }}).eval();
            }
            // No constructor production: exactly one error is produced.
            if (scrutineeNode instanceof Pnothing) {
              return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                final Thunk<NType> type = new common.Thunk(new common.Thunk.Evaluable<NType>() {public final NType eval() { return (NType) matchExpr.eval(); }});
                // Error is placed at this expression's location annotation, read from the term
                // that was decorated; its message appends the shown typerep, e.g. "new operator is
                // not defined for type " followed by the shown type.
                return new common.ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return new common.StringCatter(new common.StringCatter("new operator is not defined for type "), PshowType.invoke(new OriginContext(context.getNode(), null), type)); }})), common.ConsCell.nil);
              }}).eval();
            }
            // Neither case of Maybe matched, so the pattern-match failure is raised.
            return (ConsCell) matchFailNested.eval();
          }}.eval(context, (NMaybe) matchExprMaybe.eval());
        }}).eval();
      }}).eval(); }});
      // Outer match over the decorated typerep; it follows forwards until it meets an error type
      // or a node with no forward.
      return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final DecoratedNode scrutineeIter) {
        DecoratedNode scrutinee = scrutineeIter;
        Node scrutineeNode = scrutinee.getNode();
        // An error type has already been reported elsewhere, so the check contributes an empty
        // list and avoids a second message.
        if (scrutineeNode instanceof PerrorType) {
          return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
            new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() { return (ConsCell) matchFail.eval(); }});
            return ConsCell.nil;
          }}).eval();
        } else {
          // A forwarding typerep is matched again through its forward, so an error type reached
          // that way is still recognised.
          if (scrutineeIter.getNode().hasForward()) {
            return this.eval(context, scrutineeIter.forward());
          }
          else {
            // No error type on the forward chain: the newProd check decides.
            return (ConsCell) matchFail.eval();
          }
        }
      }}.eval(context, ((NType) matchExpr.eval()).decorate(context, (Lazy[])null));
    }}).eval();
  }})}, null); }})}, null);
    }
  };

  // Forward target: the result of the type's constructor production cast to the named type,
  // located at the builtin location.
  PnewExpr.localAttributes[edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_54_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Type name child is reused through PdecTypeName as already decorated, and the cast operand
      // is a thunk built only when the cast demands it.
      return new PexplicitCastExpr(false, new PdecTypeName(false, context.childDecoratedLazy(i_ty)), new common.Thunk(new common.Thunk.Evaluable<NExpr>() {public final NExpr eval() {
      // An erroneous type yields an error expression; otherwise the type's constructor production is applied to the arguments
      final Thunk<NType> matchExpr = new common.Thunk(new common.Thunk.Evaluable<NType>() {public final NType eval() { return (NType)(context.childDecorated(i_ty).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)); }});
 // Path taken when the typerep is not an error type; the Perror thunk built first is never
 // evaluated, so only the constructor call below runs.
 return (NExpr) new common.Thunk(new common.Thunk.Evaluable<NExpr>() {public final NExpr eval() { final Thunk<NExpr> matchFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {public final NExpr eval() { return (NExpr) new common.Thunk(new common.Thunk.Evaluable<NExpr>() {public final NExpr eval() { new common.Thunk(new common.Thunk.Evaluable<NExpr>() {public final NExpr eval() { return (NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax AbstractSyntax.sv:57:6\n"))); }});
 return (NExpr) new common.Thunk(new common.Thunk.Evaluable<NExpr>() {public final NExpr eval() {
    final Thunk<NType> type = new common.Thunk(new common.Thunk.Evaluable<NType>() {public final NType eval() { return (NType) matchExpr.eval(); }});

    // Reads newProd from the decorated typerep and takes fromJust of it, then invokes that factory
    // with the already-decorated arguments and this node's location. It depends on newProd being
    // just; when it is nothing, localErrors is the list that records this case.
    return (NExpr) ((NodeFactory) ((NMaybe) ((NType) type.eval()).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)).invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExprs(false, context.childDecoratedLazy(i_args)), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})}, null); }}).eval(); }}).eval(); }});
  // Same forward-following match as in localErrors, this time over the forward expression's
  // operand.
  return new PatternLazy<DecoratedNode, NExpr>(){ public final NExpr eval(final DecoratedNode context, final DecoratedNode scrutineeIter) {
  DecoratedNode scrutinee = scrutineeIter;
  Node scrutineeNode = scrutinee.getNode();
  // Error types end the match with an error expression and no new messages.
  if (scrutineeNode instanceof PerrorType)  {

      // Empty message list with the builtin location, since the type's own errors are already
      // reported.
      return new PerrorExpr(false, common.ConsCell.nil, edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.global_builtin);

  } else {
    // Forwarding types are matched again on their forward before falling back.
    if(scrutineeIter.getNode().hasForward()) {
      return this.eval(context, scrutineeIter.forward());
    }
    else {

      // Non-error type with no forward: the constructor production is applied.
      return (NExpr) matchFail.eval();

    }
  }
}}.eval(context, ((NType) matchExpr.eval()).decorate(context, (Lazy[])null));}
				}).eval();
  }
  
  }), edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.global_builtin);
    }
  };
}

}
