/*
 * Defines the injectable postfix-increment expression node: it pretty-prints as its child followed
 * by "++" and passes its environment and control-statement context down to that child unchanged.
 * It forwards to the host postfix-increment node, wrapped by qualifier and warning wrappers. Three
 * collection locals (lerrors, runtimeMods and injectedQualifiers) feed that forward lazily, so
 * none is computed until the forward is demanded. The static tables are filled by
 * initProductionAttributeDefinitions. Calling that static method first initializes the class, so
 * the trailing static block has already allocated the child row it writes into. Prodleton rebuilds
 * the node from reflected ASTs, and Factory builds it from positional arrays.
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

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

public final class PpostIncExpr extends NExpr {

 /**
  * Index of the only child, e; getChild and getChildLazy accept only this value and return null
  * for anything else.
  */
 public static final int i_e = 0;

 /**
  * One entry, matching getNumberOfChildren and Prodleton.getChildCount, which both report 1.
  */
 public static final String childTypes[] = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", };

 /**
  * Taken from Init; every per-local array below is sized by it and indexed by the same local keys.
  */
 public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postIncExpr;

 public static final String occurs_local[] = new String[PpostIncExpr.num_local_attrs];

 /**
  * Indexed by the Expr synthesized-attribute indices; this file sets only the pp slot.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
 /**
  * One row per child; row 0 is allocated by the static block at the end and filled in
  * initProductionAttributeDefinitions.
  */
 public static final Lazy[][] childInheritedAttributes =  new Lazy[1][];
 /**
  * The lerrors, runtimeMods and injectedQualifiers slots are cast to CollectionAttribute and given
  * a base, so those slots must already hold CollectionAttribute objects when
  * initProductionAttributeDefinitions runs.
  */
 public static final Lazy[] localAttributes = new Lazy[PpostIncExpr.num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[PpostIncExpr.num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[PpostIncExpr.num_local_attrs][];
 /**
  * No slot is assigned in this file; getForwardInheritedAttributes hands the array out as is.
  */
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
 public static final boolean localIsForward[] = new boolean[PpostIncExpr.num_local_attrs];
 /**
  * Installs the equations shared by every instance: child inherited copies, the pp equation and
  * the bases of the three collection locals.
  */
 static void initProductionAttributeDefinitions() {
      // The child sees exactly this node's env, with no extension or change.
      childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  
    new Lazy() { public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx =  context.originCtx; 
  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
 } } ;
  
      // The control-statement context is also copied through unchanged, so the child resolves
      // returnType against the same context.
      childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  
    new Lazy() { public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx =  context.originCtx; 
  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
 } } ;
  
  
  
  // Wraps the child's pp and the text "++" in parentheses; a child that prints as x gives (x++).
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
    new Lazy() { public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx =  context.originCtx; 
  return Pparens.invoke(  new common.OriginContext(context.getNode(), null)
  ,
    new Pcat(false
   ,
    context.childDecoratedSynthesizedLazy(0,   edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
  ,
    new Ptext(false
   ,
  new StringCatter("++")))
);
 } } ;
  
  // Matches the environment and the enclosing return type; every outcome yields an empty list.
  ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postIncExpr]).setBase(
    new Lazy() { public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx =  context.originCtx; 
  return 
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    // The env is read only when the pattern match below demands it.
    final Thunk<DecoratedNode> envMatch = new Thunk(
     new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return 
      (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } } );
    return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    // Decorates the inherited controlStmtContext with this node as parent and no extra inherited
    // attributes, then reads its returnType, a Maybe.
    final Thunk<NMaybe> returnTypeMatch = new Thunk(
     new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return 
    (NMaybe)
    (  ((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
                .decorate(context, (Lazy[])null)
                  .synthesized(  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)
); } } );
    return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> matchFail = new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return 
      (ConsCell)
      new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      final Thunk<ConsCell> errorFail = new Thunk(
       new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return 
        (ConsCell)Util.uncheckedCast(Perror.invoke( new OriginContext(context.getNode(), null)
  , new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:66:13\n"))); } } );
      return (ConsCell)
      new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      new Thunk(
       new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)errorFail.eval(); } } );
      return ConsCell.nil; } } ).eval(); } } ).eval(); } } );
    // Tests the env node, and if it is not an emptyEnv, follows its forward and tests again until
    // one matches or no forward is left.
    return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode val, DecoratedNode valIter) {
             while(true)  {
              DecoratedNode valDC = valIter;
              Node valNode = valDC.getNode();
              // Only on an emptyEnv match is the return type examined; any other env never reaches
              // the Maybe test.
              if(valNode instanceof PemptyEnv_i) {
        return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> innerMatchFail = new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)matchFail.eval(); } } );
    return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode val, final NMaybe valIter) {
            NMaybe valNode = valIter;
            // A nothing return type gives the empty list directly.
            if(valNode instanceof Pnothing) {
        return ConsCell.nil;
      }
      // Any other Maybe, such as a just, falls back to the shared matchFail thunk.
      return (ConsCell)innerMatchFail.eval();
    }
  }.eval(context, (NMaybe)returnTypeMatch.eval()); } } ).eval();
        }
        // A node that neither is emptyEnv nor forwards ends the loop through matchFail.
        if(!valIter.getNode().hasForward()) {
          return (ConsCell)matchFail.eval();
        }
        // Following the forward lets a production that forwards to emptyEnv also match.
        valIter = valIter.forward();
      }
    }
  }.eval(context, (DecoratedNode)envMatch.eval()); } } ).eval(); } } ).eval(); } } ).eval();
 } } );

   ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postIncExpr]).setBase(
    new Lazy() { public final Object eval(final DecoratedNode context) {
  // Base for runtimeMods, built by the same env and returnType match as the lerrors base above and
  // ending in the empty list on each path.
  final common.OriginContext originCtx =  context.originCtx; 
  return 
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<DecoratedNode> envMatch = new Thunk(
     new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return 
      (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } } );
    return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<NMaybe> returnTypeMatch = new Thunk(
     new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return 
    (NMaybe)
    (  ((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
                .decorate(context, (Lazy[])null)
                  .synthesized(  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)
); } } );
    return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> matchFail = new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return 
      (ConsCell)
      new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      final Thunk<ConsCell> errorFail = new Thunk(
       new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return 
        (ConsCell)Util.uncheckedCast(Perror.invoke( new OriginContext(context.getNode(), null)
  , new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:69:17\n"))); } } );
      return (ConsCell)
      new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      new Thunk(
       new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)errorFail.eval(); } } );
      return ConsCell.nil; } } ).eval(); } } ).eval(); } } );
    return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode val, DecoratedNode valIter) {
             while(true)  {
              DecoratedNode valDC = valIter;
              Node valNode = valDC.getNode();
              if(valNode instanceof PemptyEnv_i) {
        return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> innerMatchFail = new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)matchFail.eval(); } } );
    return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode val, final NMaybe valIter) {
            NMaybe valNode = valIter;
            if(valNode instanceof Pnothing) {
        return ConsCell.nil;
      }
      return (ConsCell)innerMatchFail.eval();
    }
  }.eval(context, (NMaybe)returnTypeMatch.eval()); } } ).eval();
        }
        if(!valIter.getNode().hasForward()) {
          return (ConsCell)matchFail.eval();
        }
        valIter = valIter.forward();
      }
    }
  }.eval(context, (DecoratedNode)envMatch.eval()); } } ).eval(); } } ).eval(); } } ).eval();
 } } );

   ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postIncExpr]).setBase(
    new Lazy() { public final Object eval(final DecoratedNode context) {
  // Base for injectedQualifiers, again the same env and returnType match with the empty list on
  // each path.
  final common.OriginContext originCtx =  context.originCtx; 
  return 
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<DecoratedNode> envMatch = new Thunk(
     new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return 
      (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } } );
    return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<NMaybe> returnTypeMatch = new Thunk(
     new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return 
    (NMaybe)
    (  ((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
                .decorate(context, (Lazy[])null)
                  .synthesized(  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)
); } } );
    return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> matchFail = new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return 
      (ConsCell)
      new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      final Thunk<ConsCell> errorFail = new Thunk(
       new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return 
        (ConsCell)Util.uncheckedCast(Perror.invoke( new OriginContext(context.getNode(), null)
  , new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:72:24\n"))); } } );
      return (ConsCell)
      new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      new Thunk(
       new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)errorFail.eval(); } } );
      return ConsCell.nil; } } ).eval(); } } ).eval(); } } );
    return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode val, DecoratedNode valIter) {
             while(true)  {
              DecoratedNode valDC = valIter;
              Node valNode = valDC.getNode();
              if(valNode instanceof PemptyEnv_i) {
        return (ConsCell)
    new Thunk(
   new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> innerMatchFail = new Thunk(
     new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)matchFail.eval(); } } );
    return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode val, final NMaybe valIter) {
            NMaybe valNode = valIter;
            if(valNode instanceof Pnothing) {
        return ConsCell.nil;
      }
      return (ConsCell)innerMatchFail.eval();
    }
  }.eval(context, (NMaybe)returnTypeMatch.eval()); } } ).eval();
        }
        if(!valIter.getNode().hasForward()) {
          return (ConsCell)matchFail.eval();
        }
        valIter = valIter.forward();
      }
    }
  }.eval(context, (DecoratedNode)envMatch.eval()); } } ).eval(); } } ).eval(); } } ).eval();
 } } );

 }
 public static final int[] childInhContextTypeVars = new int[] {-1, };
 public static final int[] localInhContextTypeVars = new int[PpostIncExpr.num_local_attrs];

  /**
   * Holds either the unevaluated child or, after getChild_e, the demanded NExpr.
   */
  private Object child_e;

  /**
   * Every other constructor ends here; the location is passed to the superclass together with
   * isUniqueInvocation.
   */
  public PpostIncExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object location) {
   super(isUniqueInvocation, location);
    this.child_e = c_e;
  }

 /**
  * Delegates with isUniqueInvocation false.
  */
 public PpostIncExpr(final NOriginInfo origin, final Object c_e, final Object location) {
   this(origin, false, c_e, location);
 }

 /**
  * Delegates with a null origin.
  */
 public PpostIncExpr(final boolean isUniqueInvocation, final Object c_e, final Object location) {
 this(null, isUniqueInvocation, c_e, location);
 }

 /**
  * Delegates with a null origin and isUniqueInvocation false.
  */
 public PpostIncExpr(final Object c_e, final Object location) {
 this(null, c_e, location);
 }

/**
 * Demands the stored child and writes the result back into child_e, so later calls reuse the
 * demanded value.
 */
public final NExpr getChild_e() {
  NExpr result = (NExpr) Util.demand(this.child_e);
  this.child_e = result;
  return result;
}

public Object getChild(final int index) {
  switch(index) {
    case 0:
      return getChild_e();
    default: return null;
  }
}

/**
 * Returns the stored child as is, possibly still unevaluated, unlike getChild.
 */
public Object getChildLazy(final int index) {
  switch(index) {
    case 0:
      return this.child_e;
    default: return null;
  }
}

/**
 * No child has a decoration site here, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 1;
}
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds this production from the child's undecorated form, keeping this node's location
 * annotation.
 */
public Node evalUndecorate(DecoratedNode context) {
  return
      new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpostIncExpr(
  context.childUndecoratedLazy(0)
,
  (Object)this.anno_silver_core_location
);
}
/**
 * Always true; this node's meaning comes from evalForward.
 */
public final boolean hasForward() { return true; }
/**
 * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host
 * postIncExpr(applyMods(runtimeMods, decorated child)))). Each location thunk reads the location
 * annotation of the term that was decorated. Every argument is lazy, so a local is evaluated only
 * when the forward tree demands it.
 */
public Node evalForward(final DecoratedNode context) {
     return PwrapWarnExpr.invoke( new OriginContext(context.getNode(), null)
  , 
    context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postIncExpr)
,
  new Thunk(
 new Thunk.Evaluable<Object>() { public final Object eval() { return PwrapQualifiedExpr.invoke( new OriginContext(context.getNode(), null)
  , 
    context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postIncExpr)
,
  new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpostIncExpr(false,new Thunk(

 new Thunk.Evaluable<Object>() { public final Object eval() { return   edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyMods.invoke( new OriginContext(context.getNode(), null)
  , 
    context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postIncExpr)
,
  context.childDecoratedLazy(0)
)
; } }


)
,
  new Thunk(
 new Thunk.Evaluable<Object>() { public final Object eval() { return
   ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke( new OriginContext(context.getNode(), null)
  , context
)
))
.getAnno_silver_core_location(); } } )
)
,
  new Thunk(
 new Thunk.Evaluable<Object>() { public final Object eval() { return
   ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke( new OriginContext(context.getNode(), null)
  , context
)
))
.getAnno_silver_core_location(); } } )
); } } )
,
  new Thunk(
 new Thunk.Evaluable<Object>() { public final Object eval() { return
   ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke( new OriginContext(context.getNode(), null)
  , context
)
))
.getAnno_silver_core_location(); } } )
);
}public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
/**
 * Reports for each local whether it is a forward; the table is indexed like localAttributes.
 */
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
/**
 * Same count that sizes all per-local arrays.
 */
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public String getName() {
  // The same string is returned by Prodleton.getName and Factory.toString.
  return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:postIncExpr";
}
@Override
public final TypeRep getType() {
  // A fresh host Expr type on each call; this production builds an Expr.
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}
   /**
    * Rebuilds this production from generic ASTs and direct argument arrays, and reports its arity,
    * name and child types to the runtime type manager.
    */
   public static final class Prodleton extends RTTIManager.Prodleton<PpostIncExpr> { 
     @Override
     public PpostIncExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final  NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) { int locationIndex=0;
     // Each annotation name must pair with exactly one AST.
     assert(annotationNames.length == annotationASTs.length);

     TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
     // Fails when the caller expects a type that does not unify with Expr.
     if (!TypeRep.unify(resultType, givenType)) {
       throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:postIncExpr AST.");
     }

    // Exactly one child AST is accepted; zero or two both throw.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:postIncExpr expected 1 child(ren), but got " + childASTs.length + ".");
    }
    
     // Names are compared in order with Arrays.equals, so the only valid list is exactly
     // silver:core:location.
     String[] expectedAnnotationNames = new String[] {"silver:core:location", };
     if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
       throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:postIncExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
     }
    

    Object c_e = null;
  Object location = null;
try {
    // A failure in the child is rethrown with the production name, the child name e, the child
    // count 1 and the index 0, so the trace shows where reification broke.
    c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr") , childASTs[0]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:postIncExpr", "e", 1, 0, e);
  }
  try {
    // The location annotation is reified as a Location from the first annotation AST; its failures
    // carry the annotation name in the same way.
    location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
  } catch(SilverException e) {
    throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:postIncExpr", "silver:core:location", e);
  }
    return new PpostIncExpr(c_e, location);
  }
    @Override
    public PpostIncExpr constructDirect(final Object[] children, final Object[] annos) {int i = 0; i = 0;
  Object c_e = children[i]; i++;i = 0;
  Object location = annos[i]; i++;
    return new PpostIncExpr(c_e, location);
  }
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:postIncExpr"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; } 
    /**
     * Signature text: one host Expr child producing a host Expr.
     */
    public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    /**
     * Hands out the class's occurs_inh names through the static reference.
     */
    public String[] getOccursInh() { return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpostIncExpr.occurs_inh; }
    public String[] getChildTypes() { return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpostIncExpr.childTypes; }
    /**
     * Exposes the same shared array that initProductionAttributeDefinitions fills, not a copy.
     */
    public Lazy[][] getChildInheritedAttributes() { return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpostIncExpr.childInheritedAttributes; }
  } 
 /**
  * A single shared Prodleton serves every instance through getProdleton.
  */
 public static final RTTIManager.Prodleton<PpostIncExpr> prodleton = new PpostIncExpr.Prodleton();
 public RTTIManager.Prodleton<PpostIncExpr> getProdleton() { return prodleton; }

 public static final NodeFactory<NExpr> factory = new Factory();

 /**
  * Builds the node from positional arrays: children[0] is e and annotations[0] is the location.
  */
 public static final class Factory extends NodeFactory<NExpr> {
 public Factory() {}
   @Override
   public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PpostIncExpr(children[0], annotations[0]);
   }
   @Override
   public final AppTypeRep getType(){
     // A one-argument function type with the named parameter location, applied in order to the
     // child Expr, the Location annotation type and the Expr result.
     return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location", }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr") ), new BaseTypeRep("silver:core:Location") ), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr") ); 
   }
   @Override
   public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:postIncExpr"; }
 }
 static {
  // Allocates child 0's inherited-attribute row sized to all Expr inherited attributes; the env
  // and controlStmtContext slots are written into it later by initProductionAttributeDefinitions.
  childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
 }
}
