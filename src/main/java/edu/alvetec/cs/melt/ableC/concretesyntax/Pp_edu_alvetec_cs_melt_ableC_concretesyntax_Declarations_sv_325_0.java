/*
 * Builds the abstract function declaration for a function definition made of a declarator `d`
 * followed by an initially unqualified declaration list `l`, with no leading specifiers. The `ast`
 * attribute combines five parts into a `functionDecl`: a base type worked out from empty specifier
 * lists (local `bt`), a type modifier taken from the declarator (local `mt`), the declarator's
 * identifier and attributes, the folded declarations of `l`, and the inherited `givenStmt`. The
 * local `baseMT` holds a copy of the declarator's `ast`, decorated with fixed inherited values.
 * Both `mt` and the `givenQualifiers` passed to `l` pattern-match on `baseMT`, following forwards
 * until they reach a function type expression. When `l` is non-empty, the function type's
 * qualifiers move from `mt` to `l`; when `l` is empty, `mt` is `baseMT` unchanged. All attribute
 * equations sit in static tables, which stay empty until `initProductionAttributeDefinitions`
 * fills them.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0 extends NInitialFunctionDefinition_c {
  /**
   * Position of the declarator child; used by `getChild`, `getChildLazy`, the child type table and
   * reification.
   */
  public static final int i_d = 0;
  /**
   * Position of the declaration-list child; it is always the second child.
   */
  public static final int i_l = 1;
  /**
   * Full nonterminal names of the two children, indexed by `i_d` and `i_l`; filled by the static
   * block below.
   */
  public static final String [] childTypes = new String[2];
  static {
      childTypes[i_d] = "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c";
      childTypes[i_l] = "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c";
  }

  /**
   * The count of local attributes comes from the shared `Init` counter, so every local table below
   * is sized to match it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0;
  public static final String [] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.num_local_attrs];

  /**
   * Synthesized-attribute equations, indexed by the nonterminal's attribute numbers; only `ast` is
   * set here, in `initProductionAttributeDefinitions`.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy[NInitialFunctionDefinition_c.num_syn_attrs];
  /**
   * Per-child inherited-attribute equations: the outer index is the child position and the inner
   * index is that child nonterminal's inherited-attribute number.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_d] = new Lazy[NDeclarator_c.num_inh_attrs];
    childInheritedAttributes[i_l] = new Lazy[NInitiallyUnqualifiedDeclarationList_c.num_inh_attrs];
  }

  /**
   * Local attribute equations (`bt`, `baseMT`, `mt`), indexed by their `Init` numbers; the slots
   * stay null until the definitions are installed.
   */
  public static final Lazy [] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.num_local_attrs];
  /**
   * Inherited attributes supplied when a local is decorated; only the `baseMT` row is filled, with
   * four equations.
   */
  public static final Lazy [][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.num_local_attrs][];

  /**
   * Kept for the forwarding interface, which needs this table even though `hasForward` returns
   * false.
   */
  public static final Lazy [] forwardInheritedAttributes = new Lazy[NInitialFunctionDefinition_c.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.num_local_attrs];
  /**
   * Neither child takes its inherited context from a type variable, so both entries are -1.
   */
  public static final int [] childInhContextTypeVars = new int[] { -1,-1 };
  public static final int [] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.num_local_attrs];
  /**
   * Holds either a forced `Declarator_c` or a still-unforced thunk; `getChild_d` replaces it with
   * the forced value.
   */
  private Object child_d;
  private Object child_l;
  /**
   * Runtime type-information entry used for reification and reflection over this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0> prodleton = new Prodleton();
  /**
   * Factory that builds this production from positional child and annotation arrays.
   */
  public static final NodeFactory<NInitialFunctionDefinition_c> factory = new Factory();

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    // The two children are stored unforced, so a child is evaluated only when an accessor or an
    // equation demands it.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_d = c_d;
    this.child_l = c_l;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0(final NOriginInfo origin, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    // Convenience constructor that marks the invocation as not unique.
    this(origin, false, c_d, c_l, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0(final boolean isUniqueInvocation, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    // Convenience constructor with no origin information.
    this(null, isUniqueInvocation, c_d, c_l, a_silver_core_location);
  }

  /**
   * Shortest form: no origin and not a unique invocation; `evalUndecorate` and `constructDirect`
   * both use it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0(final Object c_d, final Object c_l, final Object a_silver_core_location) {
    this(null, c_d, c_l, a_silver_core_location);
  }

  public final NDeclarator_c getChild_d() {
    // `Util.demand` forces the stored value if it is still a thunk; storing the result back means
    // later calls skip that work.
    final NDeclarator_c result = (NDeclarator_c) Util.demand(child_d);
    child_d = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as `getChild_d`, for the declaration list.
   */
  public final NInitiallyUnqualifiedDeclarationList_c getChild_l() {
    final NInitiallyUnqualifiedDeclarationList_c result = (NInitiallyUnqualifiedDeclarationList_c) Util.demand(child_l);
    child_l = result;
    return result;
  }
  /**
   * Forces the child at the given position; any index other than 0 or 1 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_d: return getChild_d();
    case i_l: return getChild_l();
    default: return null;
    }
  }

  /**
   * Returns the child as stored, which may still be an unforced thunk; unknown indices yield null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_d: return child_d;
    case i_l: return child_l;
    default: return null;
    }
  }

  /**
   * Neither child has a separate decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The next three accessors read the shared static tables, so every instance of this production
   * uses the same equations.
   */
  public Lazy getSynthesized(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.childInheritedAttributes[key]; }

  /**
   * Rebuilds an undecorated copy from the decorated children, taken lazily, and keeps this node's
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  /**
   * This production defines its attributes directly and never forwards.
   */
  public boolean hasForward() { return false; }

  /**
   * Reached only if the runtime asks for a forward despite `hasForward` returning false; it fails
   * with an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.localIsForward[key]; }
  public Lazy getLocal(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.occurs_local[index]; }


  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0"; }

  /**
   * Each call returns a fresh type representation of the nonterminal
   * `InitialFunctionDefinition_c`.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c");
  }

  /**
   * Installs every attribute equation into the static tables. It has to run before any instance is
   * decorated, because a missing slot leaves its attribute undefined.
   */
  static void initProductionAttributeDefinitions() {
    // The declarator is told its given type is a bare base type expression; no specifiers are in
    // front of it.
    childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new PbaseTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
  }
};
// Works out the qualifiers handed to `l` by matching on the decorated local `baseMT`. The
// qualifiers are the function type expression's qualifier child, or an empty qualifier list if no
// function type is found. For example, if `baseMT` is a function type with arguments whose
// qualifier child is Q, then `l` receives Q. This holds whether `l` is empty or not.
childInheritedAttributes[i_l][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  // Demands the shared decoration of `baseMT`, so this equation and `mt` inspect the same
  // decorated node.
  final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode> () { public final DecoratedNode eval() {
    return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_339_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0);}});
  return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  // Fallback used when neither function type form is found. It returns an empty qualifier list;
  // the error-message thunk built beside it is never forced, so no error is raised.
  final Thunk<NQualifiers> matchFail = new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax Declarations.sv:329:8\n")));
}});
return new PnilQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
}}).eval();
}});
// The scrutinee starts at `baseMT`. Each loop pass either matches one of the two function type
// forms or moves to the node's forward, so the loop ends at a match or at a node with no forward.
return new PatternLazy<DecoratedNode, NQualifiers>() {
  public final NQualifiers eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
        final DecoratedNode scrutinee = scrutineeIter;
        final Node scrutineeNode = scrutinee.getNode();
 {
         // The function type with arguments keeps its qualifiers in child 3; children 0 to 2 are
         // bound lazily and never forced on this path.
         if (scrutineeNode instanceof PfunctionTypeExprWithArgs) {
  final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(0);
}});
  final Thunk<DecoratedNode> pvP = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(1);
}});
  final Thunk<Boolean> pvV = new Thunk<Boolean>(new Thunk.Evaluable<Boolean> () { 
          public final Boolean eval() {
          return (Boolean) scrutinee.childAsIs(2);
}});
  final Thunk<DecoratedNode> pvQ = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(3);
}});
// The chain of immediately evaluated thunks only links each fallback to the one before it. On this
// path it ends at the qualifier child, so none of the fallbacks run.
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  final Thunk<NQualifiers> matchFail2 = new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) matchFail.eval();
}});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  final Thunk<NQualifiers> matchFail3 = new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) matchFail2.eval();
}});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  final Thunk<NQualifiers> matchFail4 = new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) matchFail3.eval();
}});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) matchFail4.eval();
}});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
 final Thunk<DecoratedNode> qDec = new Thunk(new Thunk.Evaluable<DecoratedNode> () { public final DecoratedNode eval() {
   return (DecoratedNode) pvQ.eval();
 }}); return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  new Thunk(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
   return (Boolean) pvV.eval();
 }});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   return (DecoratedNode) pvP.eval();
 }});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   return (DecoratedNode) pvT.eval();
 }});
// Returns the qualifier child undecorated, ready to be decorated again as `l`'s inherited
// attribute.
return (NQualifiers) qDec.eval().undecorate();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
         } else {
           // The function type without arguments has only three children, so its qualifiers sit at
           // child 2 rather than 3.
           if (scrutineeNode instanceof PfunctionTypeExprWithoutArgs) {
  final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(0);
}});
  final Thunk<ConsCell> pvV = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell> () { 
          public final ConsCell eval() {
          return (ConsCell) scrutinee.childAsIs(1);
}});
  final Thunk<DecoratedNode> pvQ = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(2);
}});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  final Thunk<NQualifiers> matchFail2 = new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) matchFail.eval();
}});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  final Thunk<NQualifiers> matchFail3 = new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) matchFail2.eval();
}});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  new Thunk(new Thunk.Evaluable<NQualifiers>() { // top.givenQualifiers
  public final NQualifiers eval() {
  return (NQualifiers) matchFail3.eval();
}});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
 final Thunk<DecoratedNode> qDec = new Thunk(new Thunk.Evaluable<DecoratedNode> () { public final DecoratedNode eval() {
   return (DecoratedNode) pvQ.eval();
 }}); return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
   return (ConsCell) pvV.eval();
 }});
return (NQualifiers) new Thunk(new Thunk.Evaluable<NQualifiers>() { public final NQualifiers eval() {
  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   return (DecoratedNode) pvT.eval();
 }});
// As in the with-arguments case, the result is the qualifier child undecorated.
return (NQualifiers) qDec.eval().undecorate();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
           } else {
             // Neither form matched. With no forward left there is nothing more to inspect, so the
             // fallback gives the empty qualifier list.
             if(!scrutineeIter.getNode().hasForward()) {
               return matchFail.eval();
             }
             // Moves the match to the forwarded tree, so forms that forward to a function type
             // expression are still recognized.
             scrutineeIter = scrutineeIter.forward();
           }
         }
         }
    }
  }
}.eval(context, matchExpr.eval());
}}).eval();
}}).eval();
  }
};
// Local `bt`: the base type built from no specifiers. It passes this node's location, an empty
// qualifier list and three empty lists to `figureOutTypeFromSpecifiers`.
localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_335_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // The location is read lazily from the term that was decorated, so it is fetched only if the
    // type computation asks for it.
    return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return new PnilQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
}}), ConsCell.nil, ConsCell.nil, ConsCell.nil);
  }
};
// Local `baseMT`: a copy of the declarator's `ast`, taken as a type modifier expression. Copying
// lets this production decorate it again with its own inherited attributes.
localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_339_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new OriginContext(context.getNode(), null).attrAccessCopy((NTypeModifierExpr) context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c));
  }
};
// The next four equations are the inherited attributes used when `baseMT` is decorated. This one
// sets its base type to an error type.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_339_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
  }
};
// Sets the modifier input of `baseMT` to a bare base type expression, the same value given to `d`
// as `givenType`.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_339_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new PbaseTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
  }
};
// `baseMT` is decorated in an empty environment; nothing from the enclosing scope reaches it.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_339_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return PemptyEnv.invoke(new OriginContext(context.getNode(), null));
  }
};
// Uses the shared global initial control-statement context.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_339_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
  }
};
// Local `mt`: the type modifier used in the function declaration. It first checks whether `l` is
// empty. If `l` is empty, it uses `baseMT` as is. Otherwise it rebuilds the function type
// expression with an empty qualifier list, because those qualifiers have gone to `l` as
// `givenQualifiers`.
localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_344_6_mt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  // Reads `isDeclListEmpty` from the declaration list; this boolean selects the branch below.
  final Thunk<Boolean> isEmpty = new Thunk(new Thunk.Evaluable<Boolean> () { public final Boolean eval() {
    return (Boolean) context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c);}});
  return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  final Thunk<DecoratedNode> baseDec = new Thunk(new Thunk.Evaluable<DecoratedNode> () { public final DecoratedNode eval() {
    return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_339_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0);}});
  return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  // Fallback for an empty list, and for a non-function `baseMT` with no forward left. It returns
  // `baseMT` undecorated; the error thunk built inside it is never forced.
  final Thunk<NTypeModifierExpr> matchFail = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  final Thunk<NTypeModifierExpr> errorFail = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax Declarations.sv:345:8\n")));
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) errorFail.eval();
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
 final Thunk<DecoratedNode> mt = new Thunk(new Thunk.Evaluable<DecoratedNode> () { public final DecoratedNode eval() {
   return (DecoratedNode) baseDec.eval();
 }}); return (NTypeModifierExpr) mt.eval().undecorate();
}}).eval();
}}).eval();
}}).eval();
}});
// Matches on the emptiness flag. False leads to the structural match on `baseMT`; true goes
// straight to the fallback.
return new PatternLazy<Boolean, NTypeModifierExpr>() {
  public final NTypeModifierExpr eval(final DecoratedNode context, Boolean scrutineeIter) {
        final Boolean scrutinee = scrutineeIter;
      if (!scrutinee.booleanValue()) {
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  final Thunk<NTypeModifierExpr> matchFail3 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) matchFail.eval();
}});
  // Same forward-following match as in `givenQualifiers`, here producing a rebuilt modifier
  // instead of the qualifiers.
  return new PatternLazy<DecoratedNode, NTypeModifierExpr>() {
  public final NTypeModifierExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
        final DecoratedNode scrutinee = scrutineeIter;
        final Node scrutineeNode = scrutinee.getNode();
 {
         // Function type with arguments: keeps children 0 to 2 (`t`, `p`, `v`) and drops child 3,
         // the qualifiers.
         if (scrutineeNode instanceof PfunctionTypeExprWithArgs) {
  final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(0);
}});
  final Thunk<DecoratedNode> pvP = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(1);
}});
  final Thunk<Boolean> pvV = new Thunk<Boolean>(new Thunk.Evaluable<Boolean> () { 
          public final Boolean eval() {
          return (Boolean) scrutinee.childAsIs(2);
}});
  final Thunk<DecoratedNode> pvQ = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(3);
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  final Thunk<NTypeModifierExpr> matchFail4 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) matchFail3.eval();
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  final Thunk<NTypeModifierExpr> matchFail5 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) matchFail4.eval();
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  final Thunk<NTypeModifierExpr> matchFail6 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) matchFail5.eval();
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) matchFail6.eval();
}});
// The thunk over the qualifier child is created but never forced, so the old qualifiers are not
// used on this path.
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   return (DecoratedNode) pvQ.eval();
 }});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
 final Thunk<Boolean> v = new Thunk(new Thunk.Evaluable<Boolean> () { public final Boolean eval() {
   return (Boolean) pvV.eval();
 }}); return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
 final Thunk<DecoratedNode> p = new Thunk(new Thunk.Evaluable<DecoratedNode> () { public final DecoratedNode eval() {
   return (DecoratedNode) pvP.eval();
 }}); return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
 final Thunk<DecoratedNode> t = new Thunk(new Thunk.Evaluable<DecoratedNode> () { public final DecoratedNode eval() {
   return (DecoratedNode) pvT.eval();
 }}); return new PfunctionTypeExprWithArgs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(t), Thunk.transformUndecorate(p), v, new Thunk(new Thunk.Evaluable<NQualifiers>() {
  public final NQualifiers eval() {
  return new PnilQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
}}));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
         } else {
           // Function type without arguments: keeps child 0 (`t`) and child 1 (`v`) and replaces
           // child 2, the qualifiers.
           if (scrutineeNode instanceof PfunctionTypeExprWithoutArgs) {
  final Thunk<DecoratedNode> pvT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(0);
}});
  final Thunk<ConsCell> pvV = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell> () { 
          public final ConsCell eval() {
          return (ConsCell) scrutinee.childAsIs(1);
}});
  final Thunk<DecoratedNode> pvQ = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode> () { 
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(2);
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  final Thunk<NTypeModifierExpr> matchFail4 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) matchFail3.eval();
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  final Thunk<NTypeModifierExpr> matchFail5 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) matchFail4.eval();
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { // top.mt
  public final NTypeModifierExpr eval() {
  return (NTypeModifierExpr) matchFail5.eval();
}});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
   return (DecoratedNode) pvQ.eval();
 }});
return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
 final Thunk<ConsCell> v = new Thunk(new Thunk.Evaluable<ConsCell> () { public final ConsCell eval() {
   return (ConsCell) pvV.eval();
 }}); return (NTypeModifierExpr) new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() { public final NTypeModifierExpr eval() {
 final Thunk<DecoratedNode> t = new Thunk(new Thunk.Evaluable<DecoratedNode> () { public final DecoratedNode eval() {
   return (DecoratedNode) pvT.eval();
 }}); return new PfunctionTypeExprWithoutArgs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(t), v, new Thunk(new Thunk.Evaluable<NQualifiers>() {
  public final NQualifiers eval() {
  return new PnilQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
}}));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
           } else {
             // No match and no forward: the fallback chain ends at `matchFail`, which returns
             // `baseMT` unchanged.
             if(!scrutineeIter.getNode().hasForward()) {
               return matchFail3.eval();
             }
             // Moves the match to the forwarded tree and repeats the same two checks.
             scrutineeIter = scrutineeIter.forward();
           }
         }
         }
    }
  }
}.eval(context, baseDec.eval());
}}).eval();
      } else {
        // An empty declaration list leaves the modifier exactly as the declarator produced it,
        // qualifiers included.
        return matchFail.eval();
      }
  }
}.eval(context, isEmpty.eval());
}}).eval();
}}).eval();
}}).eval();
  }
};
// The `ast` equation. Arguments go to `functionDecl` in this order: empty storage class, empty
// special specifier, `bt`, `mt`, identifier, attributes, folded declarations, body statement.
// Every one is passed lazily.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitialFunctionDefinition_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new PfunctionDecl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return new PnilStorageClass(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
}}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return new PnilSpecialSpecifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
}}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_335_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_344_6_mt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0)), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // Folds the declaration list's `ast` into a single declaration.
  return PfoldDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c));
}}), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitialFunctionDefinition_c));
  }
};
}
/**
 * Reflection support: rebuilds this production from an AST value, checking the result type, the
 * child count and the annotation names before it reifies anything.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0> {
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    final Object c_d;
    final Object c_l;
    // Each annotation name must pair with exactly one annotation AST.
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c");
    // Unification fails when the caller expects a different nonterminal; the error names both
    // types.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0 AST.");
    }
    // Any child count other than 2 is rejected before any child is reified.
    if (childASTs.length != 2) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0 expected 2 child(ren), but got " + childASTs.length + ".");
    }
    // The annotation names must be exactly `silver:core:location`, so a missing or extra
    // annotation is rejected.
    final String[] expectedAnnotationNames = {"silver:core:location"};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    // Woah... in case you need to debug the reification of children for this production, you'll need to look here...
    try {
      // Reifies the declarator; a failure is rethrown with the production name, child name `d`,
      // the child count 2 and position 0, so the trace points at this child.
      c_d =  Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[i_d]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0", "d", 2, 0, e);
    }
    try {
      // Same handling for the declaration list, reported as child `l` at position 1.
      c_l =  Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"), childASTs[i_l]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0", "l", 2, 1, e);
    }
    
    Object a_silver_core_location;
    try {
    	// The location annotation is reified as `silver:core:Location`; a failure is reported
    	// against that annotation's name.
    	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (common.exceptions.SilverException e) {
    	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0", "silver:core:location", e);
    }
    // Records that this node came from reification, keeping the original AST and the rules used.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_d, c_l, a_silver_core_location);

  }

  /**
   * Children are taken positionally, d first and then l. The array must hold at least two entries.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0 constructDirect(final Object[] children, final Object[] annos) {
    // The counter walks the children array in order; the annotations array must hold the location
    // at index 0.
    int counter = 0;
    final Object c_d;
    c_d = children[counter];
    counter++;
    final Object c_l;
    c_l = children[counter];
    counter++;
    counter = 0;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0(c_d, c_l, annos[0]);
  }

  /**
   * Descriptive metadata for runtime type information: the production name, its nonterminal and a
   * readable signature.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0"; }
  public RTTIManager.Nonterminalton<NInitialFunctionDefinition_c> getNonterminalton() { return  NInitialFunctionDefinition_c.nonterminalton; }
  public String getTypeUnparse() { return " => top::InitialFunctionDefinition_c ::= d::Declarator_c l::InitiallyUnqualifiedDeclarationList_c "; }
  /**
   * Must match the two positional children and the single location annotation that `reify` and
   * `constructDirect` expect.
   */
  public int getChildCount() { return 2; }
  public int getAnnoCount() { return 1; }
  /**
   * The inherited-attribute names come from `occurs_inh`, which is not declared in this class
   * itself.
   */
  public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.occurs_inh; }
  public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0.childInheritedAttributes; }
}
/**
 * Instance access to the shared static type-information entry.
 */
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0> getProdleton() { return prodleton; }

/**
 * Used where productions are built generically, for example when a production is passed around as
 * a function value.
 */
public static final class Factory extends NodeFactory<NInitialFunctionDefinition_c> {
  /**
   * Positional construction: children[0] is the declarator and children[1] the declaration list.
   */
  public final NInitialFunctionDefinition_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin is derived from the caller's construction context rather than left empty.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
  }

  public final AppTypeRep getType() {
    // Curried function type: it takes a `Declarator_c`, then an
    // `InitiallyUnqualifiedDeclarationList_c`, then a `Location` for the named `location`
    // parameter, and yields an `InitialFunctionDefinition_c`; the count 2 is the number of
    // positional arguments.
    return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c"));
  }

  public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_325_0"; }
}
}
