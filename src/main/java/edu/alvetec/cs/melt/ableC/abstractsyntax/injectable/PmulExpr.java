/*
 * Defines a multiplication expression node that extends NExpr, with two Expr children (lhs and
 * rhs) and a location annotation. Its static tables hold lazily evaluated attribute definitions
 * indexed by ids from Init. initProductionAttributeDefinitions fills those tables and needs the
 * static initializer to have sized the per-child arrays first. Both children get env and
 * controlStmtContext unchanged from the parent, and pp prints the operands around an asterisk in
 * parentheses. Other attributes come from the forward, which wraps a host-package PmulExpr built
 * from the modified operands in qualifier and warning wrappers, while Prodleton and Factory
 * rebuild nodes from an AST or from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

/**
 * Children are held as Object, so each may stay an unforced thunk until getChild_lhs or
 * getChild_rhs demands it.
 */
public final class PmulExpr extends NExpr {
 /**
  * Child positions: 0 for lhs and 1 for rhs. These match the cases of getChild and getChildLazy,
  * the order of childTypes and the order of the constructor arguments.
  */
 public static final int i_lhs = 0;
 public static final int i_rhs = 1;
 /**
  * Declared type of each child, in i_lhs and i_rhs order; Prodleton.getChildTypes hands this same
  * array out.
  */
 public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
 /**
  * Count of local attributes, taken from Init. It sizes every per-local array below, so the local
  * ids used in initProductionAttributeDefinitions must fall below it.
  */
 public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr;
 /**
  * Local attribute names by local id, read by getNameOfLocalAttr.
  */
 public static final String[] occurs_local = new String[num_local_attrs];
 /**
  * One slot per synthesized attribute id of NExpr. Only the pp slot is filled in this class, so
  * getSynthesized returns null for the other ids.
  */
 public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];;
 /**
  * Outer index is the child position (0 or 1); the static block creates each inner array with one
  * slot per inherited attribute of NExpr.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
 /**
  * Local definitions by local id. initProductionAttributeDefinitions casts the lerrors,
  * runtimeMods and injectedQualifiers slots to CollectionAttribute, so those slots must already
  * hold collection objects when it runs, or the cast fails. The modLhsRhs slot is assigned a plain
  * Lazy there.
  */
 public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
 public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
 /**
  * One slot per inherited attribute id of NExpr, returned whole by getForwardInheritedAttributes.
  */
 public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
 public static final boolean localIsForward[] = new boolean[num_local_attrs];
 /**
  * One entry per child, in child order; both entries are -1.
  */
 public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];
 static {
  // Each child's inner array must exist before initProductionAttributeDefinitions stores env and
  // controlStmtContext into it by attribute id; otherwise those stores would hit null.
  childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
  childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
 }

 /**
  * Holds the constructor argument, possibly an unforced thunk, until getChild_lhs forces it and
  * stores the resulting NExpr back here.
  */
 private Object child_lhs;
 private Object child_rhs;
 
 /**
  * Forces the stored child through common.Util.demand and writes the result back into the field.
  * The first call pays for evaluation and later calls reuse the NExpr, while getChildLazy sees
  * whichever form the field holds at that moment.
  */
 public final NExpr getChild_lhs()  {
  NExpr result = (NExpr)common.Util.demand(child_lhs);
  child_lhs = result;
  return result;
 }
 
 /**
  * Same force-and-cache steps as getChild_lhs, for the right operand.
  */
 public final NExpr getChild_rhs()  {
  NExpr result = (NExpr)common.Util.demand(child_rhs);
  child_rhs = result;
  return result;
 }

 /**
  * Only this constructor reaches super: isUniqueInvocation and the location go to NExpr, and both
  * children are stored without forcing. The other three constructors fill in false for
  * isUniqueInvocation and null for origin as needed, then delegate here.
  */
 public PmulExpr(final silver.core.NOriginInfo origin,
                     final boolean isUniqueInvocation,
                     final Object c_lhs,
                     final Object c_rhs,
                     final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  this.child_lhs = c_lhs;
  this.child_rhs = c_rhs;
 }

 public PmulExpr(final silver.core.NOriginInfo origin,
                     final Object c_lhs,
                     final Object c_rhs,
                     final Object a_silver_core_location) {
  this(origin, false, c_lhs, c_rhs, a_silver_core_location);
 }

 public PmulExpr(final boolean isUniqueInvocation,
                     final Object c_lhs,
                     final Object c_rhs,
                     final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
 }

 /**
  * Form used by evalUndecorate, reify, constructDirect and Factory; it ends in the primary
  * constructor with origin null and isUniqueInvocation false.
  */
 public PmulExpr(final Object c_lhs,
                     final Object c_rhs,
                     final Object a_silver_core_location) {
  this(null, c_lhs, c_rhs, a_silver_core_location);
 }

 /**
  * Index 0 or 1 forces the child and caches it, as the typed getters do. Any other index, negative
  * ones included, gives null rather than an exception.
  */
 public Object getChild(final int index) {
  switch(index) {
  case 0:
   return getChild_lhs();
  case 1:
   return getChild_rhs();
  default:
   return null;
  }
 }

 /**
  * Returns the stored field without forcing it, so the caller may receive a thunk; out-of-range
  * indices give null.
  */
 public Object getChildLazy(final int index) {
  switch(index) {
  case 0:
   return child_lhs;
  case 1:
   return child_rhs;
  default:
   return null;
  }
 }

 /**
  * The switch has only a default branch, so every index, 0 and 1 included, yields null.
  */
 public common.Lazy getChildDecSite(final int index) {
   switch(index) {
   default:
    return null;
   }
  }

 public final int getNumberOfChildren() {
  return 2;
 }

 /**
  * Indexes the shared static table by synthesized attribute id. An id at or above
  * NExpr.num_syn_attrs throws ArrayIndexOutOfBoundsException, and an id with no definition here
  * returns null.
  */
 public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
 }
 public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
 }

 /**
  * key is the child position, 0 or 1; the returned array is the shared static one, not a copy.
  */
 public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
 }

 /**
  * Rebuilds a fresh node from the undecorated forms of both children of the decorated context,
  * keeping this node's location annotation; the result is not decorated.
  */
 public common.Node evalUndecorate(common.DecoratedNode context) {
  return new PmulExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
 }

 /**
  * Returning true marks this production as forwarding, with evalForward supplying the tree that
  * answers attributes not defined here.
  */
 @Override
 public boolean hasForward() {
  return true;
 }
 /**
  * Builds PwrapWarnExpr(lerrors, PwrapQualifiedExpr(injectedQualifiers, host PmulExpr(fst of
  * modLhsRhs, snd of modLhsRhs, location), location), location). The inner PmulExpr is the class
  * of that name in the host package, not this one. The operands and all three locations are
  * thunks, so modLhsRhs and the decorated term are only computed when the wrappers demand them.
  * Each location is read back from PgetTermThatWasDecorated on this context. lerrors and
  * injectedQualifiers are passed as their local lazies without being forced.
  */
 public common.Node evalForward(final common.DecoratedNode context) {
  return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmulExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<Object>uncheckedCast(((silver.core.Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_642_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr)).getAnno_silver_core_fst()); } }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<Object>uncheckedCast(((silver.core.Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_642_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr)).getAnno_silver_core_snd()); } }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }) ), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })); } }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
 }

 /**
  * The shared static array, one slot per inherited attribute of NExpr.
  */
 public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
 }
 /**
  * key is a local id below num_local_attrs; the flag comes from the static localIsForward table.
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

 /**
  * index must be below num_local_attrs or the array access throws.
  */
 public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
 }

 /**
  * Colon-separated production name; the same string appears in the reify error messages,
  * Prodleton.getName and Factory.toString.
  */
 public String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr";
 }

 /**
  * Builds a new BaseTypeRep for Expr on each call; reify unifies the requested type against this
  * same name.
  */
 public final common.TypeRep getType() {
  return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
 }
 /**
  * Fills the static definition tables. It must run once, after the static block has created the
  * child arrays and after the three collection slots hold CollectionAttribute objects. Each Lazy
  * receives the decorated node as context and reads its children and inherited attributes through
  * that context.
  */
 static void initProductionAttributeDefinitions() {
  // Copies env from the parent to lhs unchanged, so the operand sees the same environment as the
  // multiplication.
  childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   } };
  // Same env copy for rhs, so both operands resolve names in one scope.
  childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   } };
  // Passes controlStmtContext down to lhs unchanged; the local attributes below read the parent's
  // copy to get returnType.
  childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   } };
  // Same controlStmtContext copy for rhs.
  childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   } };
  // Concatenates lhs pp, a space, the text "*", a space and rhs pp, then wraps the result in
  // parentheses. For example, operands that print as a and b + c give (a * b + c) when the inner
  // parentheses are not already part of rhs pp. Each child's pp is read lazily through its
  // decorated form.
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("*")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil)))))); } })); } };
  ((common.CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr])).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Base value of lerrors. It first walks the inherited env, and only if it reaches a
        // PemptyEnv_i node does it decorate controlStmtContext and test returnType. Pnothing
        // yields the empty list. Any other outcome goes to the errorsMatchFail thunk, which also
        // returns the empty list without evaluating its Perror message. setBase sets only the
        // starting value of the collection.
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.DecoratedNode> envScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<silver.core.NMaybe> errorsReturnTypeScrutinee = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> errorsMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> errorsMatchFailError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:638:13\n"))); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)errorsMatchFailError.eval(); } }); return common.ConsCell.nil;} }).eval(); } }).eval(); } }); return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
           public final common.ConsCell eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
      // Loops down the env's forward chain so that an env wrapped by forwarding productions still
      // matches PemptyEnv_i.
      while (true) {
        final common.DecoratedNode scrutinee = scrutineeIter;
        final common.Node scrutineeNode = scrutinee.getNode();
        // Only this branch forces errorsReturnTypeScrutinee, so controlStmtContext is decorated
        // just when the env is a PemptyEnv_i.
        if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i)
        {
          return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> errorsMatchFailNoMatch = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)errorsMatchFail.eval(); } }); return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
           public final common.ConsCell eval(common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {

             final silver.core.NMaybe scrutineeNode = scrutineeIter;
             // The Pnothing case of returnType yields the empty list.
             if (scrutineeNode instanceof silver.core.Pnothing)
             {
             ;
             return common.ConsCell.nil;}
            // Any other Maybe value, such as a present return type, falls through to the shared
            // failure thunk.
            return ( common.ConsCell)errorsMatchFailNoMatch.eval();
            }
          }).eval(context, (silver.core.NMaybe)errorsReturnTypeScrutinee.eval());

          } }).eval();
 
  }
        // A non-empty env node that cannot forward ends the walk with the failure result; without
        // this check the loop would call forward on a node that has none.
        if (!scrutineeIter.getNode().hasForward()) return ( common.ConsCell)errorsMatchFail.eval();
        // Moves to the forwarded env and tests it again on the next pass.
        scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();}
    }
    }).eval(context, (common.DecoratedNode)envScrutinee.eval());
  } }).eval();
  } }).eval();
  } }).eval();
  } });
  ((common.CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr])).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Base value of runtimeMods, with the same shape as lerrors: the env is walked to a
        // PemptyEnv_i, and a Pnothing returnType gives the empty list. Every other path goes to
        // modsMatchFail, which also returns the empty list. modLhsRhs reads this collection
        // unforced.
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.DecoratedNode> modsEnvScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<silver.core.NMaybe> modsReturnTypeScrutinee = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> modsMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> modsMatchFailError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:641:17\n"))); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)modsMatchFailError.eval(); } }); return common.ConsCell.nil;} }).eval(); } }).eval(); } }); return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
           public final common.ConsCell eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
      // Steps through the env's forward chain until a PemptyEnv_i is reached or a node without a
      // forward stops the walk.
      while (true) {
        final common.DecoratedNode scrutinee = scrutineeIter;
        final common.Node scrutineeNode = scrutinee.getNode();
        if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i)
        {
          // The returnType thunk is forced only here, after the env has matched.
          return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> modsMatchFailNoMatch = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)modsMatchFail.eval(); } }); return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
           public final common.ConsCell eval(common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {

             final silver.core.NMaybe scrutineeNode = scrutineeIter;
             // Pnothing is the only returnType case that matches; it gives the empty list.
             if (scrutineeNode instanceof silver.core.Pnothing)
             {
             ;
             return common.ConsCell.nil;}
            // Every other returnType value goes to modsMatchFail.
            return ( common.ConsCell)modsMatchFailNoMatch.eval();
            }
          }).eval(context, (silver.core.NMaybe)modsReturnTypeScrutinee.eval());

          } }).eval();
 
  }
        // Stops on an env node with no forward; it returns modsMatchFail's result rather than
        // looping forever.
        if (!scrutineeIter.getNode().hasForward()) return ( common.ConsCell)modsMatchFail.eval();
        scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();}
    }
    }).eval(context, (common.DecoratedNode)modsEnvScrutinee.eval());
  } }).eval();
  } }).eval();
  } }).eval();
  } });
  // Applies runtimeMods to the decorated lhs and rhs through PapplyLhsRhsMods. evalForward casts
  // the result to Afst and Asnd to take the new left and right operands, so the value returned
  // must support both. The collection is passed unforced, and the children arrive decorated with
  // the env and controlStmtContext set above.
  localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_642_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs)); } };
  ((common.CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulExpr])).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Base value of injectedQualifiers, following the same env walk and Pnothing test as
        // lerrors and runtimeMods. Each path that returns gives the empty list. evalForward passes
        // this collection to PwrapQualifiedExpr.
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.DecoratedNode> qualsEnvScrutinee = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<silver.core.NMaybe> qualsReturnTypeScrutinee = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> qualsMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> qualsMatchFailError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:645:24\n"))); } }); return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)qualsMatchFailError.eval(); } }); return common.ConsCell.nil;} }).eval(); } }).eval(); } }); return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
           public final common.ConsCell eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
      // Follows forwards from the inherited env until a PemptyEnv_i node is found.
      while (true) {
        final common.DecoratedNode scrutinee = scrutineeIter;
        final common.Node scrutineeNode = scrutinee.getNode();
        if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i)
        {
          // The controlStmtContext decoration and returnType lookup happen only in this branch.
          return ( common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { final common.Thunk<common.ConsCell> qualsMatchFailNoMatch = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ( common.ConsCell)qualsMatchFail.eval(); } }); return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
           public final common.ConsCell eval(common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {

             final silver.core.NMaybe scrutineeNode = scrutineeIter;
             // Matching Pnothing yields no qualifiers.
             if (scrutineeNode instanceof silver.core.Pnothing)
             {
             ;
             return common.ConsCell.nil;}
            // Other returnType values give qualsMatchFail's result, the empty list.
            return ( common.ConsCell)qualsMatchFailNoMatch.eval();
            }
          }).eval(context, (silver.core.NMaybe)qualsReturnTypeScrutinee.eval());

          } }).eval();
 
  }
        // Leaves the loop through qualsMatchFail when the env node neither matches nor forwards.
        if (!scrutineeIter.getNode().hasForward()) return ( common.ConsCell)qualsMatchFail.eval();
        scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();}
    }
    }).eval(context, (common.DecoratedNode)qualsEnvScrutinee.eval());
  } }).eval();
  } }).eval();
  } }).eval();
  } });
 
 }
 /**
  * Builds this production from reflected ASTs or raw argument arrays and reports its shape (child
  * count, annotation count, types) to the runtime type information manager.
  */
 public static final class Prodleton extends common.RTTIManager.Prodleton<PmulExpr> {
  /**
   * Checks, in order, the result type, the child count and the annotation names, then reifies lhs,
   * rhs and the location. A failure in a child is rethrown with the production name, the child
   * name, the count 2 and the child index. For example, three child ASTs fail with "expected 2
   * child(ren), but got 3." before anything is reified.
   */
  public PmulExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
   // Names and ASTs are paired by position, so their lengths must agree.
   assert(annotationNames.length == annotationASTs.length);
   int ia_silver_core_location = 0;
   final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
   // Unification can fail when the caller asked for a nonterminal other than Expr; the error names
   // both types.
   if(!common.TypeRep.unify(resultType, givenType)) {
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr AST.");
   }
   if(childASTs.length != 2) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr expected 2 child(ren), but got " + childASTs.length + ".");
   final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
   // Arrays.equals compares length and order, so the names must be exactly the single entry
   // silver:core:location; a missing or extra annotation both fail here.
   if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {	
    throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
   }
   Object c_lhs = null;
   Object c_rhs = null;
   Object a_silver_core_location = null;
   // Each child is reified against Expr separately, so the trace exception can tell which child
   // failed.
   try {
    c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
   } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr", "lhs", 2, 0, e);
   }
   try {
    c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
   } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr", "rhs", 2, 1, e);
   }
   // The single annotation is at index 0, as the name check above guarantees.
   try {
    a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
   } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr", "silver:core:location", e);
   }
   // The three-argument constructor leaves origin null and isUniqueInvocation false.
   return new PmulExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Reads children[0] and children[1] and annos[0] without checking lengths; shorter arrays throw
   * ArrayIndexOutOfBoundsException.
   */
  public PmulExpr constructDirect(final Object[] children, final Object annos[]) {
   int counter = 0;
   Object c_lhs = children[counter++];
   Object c_rhs = children[counter++];
   // The counter restarts at 0 because annotations are indexed separately from children.
   counter = 0;
   Object a_silver_core_location = annos[counter++];
   return new PmulExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  public String getName() {
   return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr";
  }

  /**
   * Every production of Expr shares the one nonterminalton held by NExpr.
   */
  public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
   return NExpr.nonterminalton;
  }

  /**
   * Signature text: a host Expr built from two host Expr children named lhs and rhs.
   */
  public String getTypeUnparse() {
   return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
  }

  public int getChildCount() {
   return 2;
  }

  public int getAnnoCount() {
   return 1;
  }

  /**
   * Returns the occurs_inh table inherited by this nested class.
   */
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
  * A single shared instance; getProdleton returns it for every node of this production.
  */
 public static final common.RTTIManager.Prodleton<PmulExpr> prodleton = new Prodleton();

 public common.RTTIManager.Prodleton<PmulExpr> getProdleton() {
  return prodleton;
 }

 /**
  * Creates nodes from positional arrays: children[0] is lhs, children[1] is rhs and annotations[0]
  * is the location. originCtx is not passed on.
  */
 public static final class Factory extends common.NodeFactory<NExpr> {
  public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
   return new PmulExpr(children[0], children[1], annotations[0]);
  }

  /**
   * A function type with two positional parameters and one named annotation, location, applied in
   * turn to Expr, Expr and Location, with Expr as the result. The argument order matches invoke's
   * arrays.
   */
  public final common.AppTypeRep getType() {
   return
   new common.AppTypeRep(
   new common.AppTypeRep(
   new common.AppTypeRep(
   new common.AppTypeRep(
   new common.FunctionTypeRep(2, new String[]{ "location" }),
   new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
   new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
   new common.BaseTypeRep("silver:core:Location")),
   new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
   );
  }

  public final String toString() {
   return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulExpr";
  }

 }

 /**
  * Shared factory instance that builds this production through Factory.invoke.
  */
 public static final common.NodeFactory<NExpr> factory = new Factory();
}
