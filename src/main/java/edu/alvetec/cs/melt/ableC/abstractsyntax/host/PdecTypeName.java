/*
 * Defines a TypeName node whose single child is an already-decorated TypeName, and which passes
 * that child's results through unchanged. Each synthesized attribute set up in
 * initProductionAttributeDefinitions reads the same attribute from the decorated child.
 * evalForward also builds a forward node from that child through Pnew. The child is held lazily in
 * child_ty and resolved on first access by getChild_ty. The nested Prodleton rebuilds nodes from
 * AST values after checking type, arity and annotations, while Factory builds them from plain
 * argument arrays; both end in the one-argument constructor.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;
import silver.langutil.CAerrors;

/**
 * The static tables below are shared by every instance of this production; the only per-instance
 * field declared here is child_ty.
 */
public final class PdecTypeName extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName {
  /**
   * Index of the lone child, used by getChild, getChildLazy, the attribute equations and reify, so
   * it has to stay 0 while the node has one child.
   */
  public static final int i_ty = 0;
  /**
   * One entry per child, and that entry is left null here.
   */
  public static final String[] childTypes = new String[] {null};
  /**
   * The local attribute count comes from Init, and every local table below is sized from it, so
   * any index below that count is valid for occurs_local, localAttributes, localDecSites and
   * localIsForward.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decTypeName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers and filled in by
   * initProductionAttributeDefinitions; a slot read before that call is null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeName.num_syn_attrs];
  /**
   * One row per child; this class never assigns the row for ty, because the child arrives already
   * decorated and receives no inherited equations here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeName.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds a single -1, one entry for the sole child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The origin argument is not stored by this constructor; only the uniqueness flag reaches the
   * superclass, and the child goes into child_ty as given, possibly unevaluated.
   */
  public PdecTypeName(final NOriginInfo __originInfo, final boolean __unique, final Object __child_ty) {
    super(__unique);
    
    this.child_ty = __child_ty;
    
  }
  /**
   * Defaults uniqueness to false.
   */
  public PdecTypeName(final NOriginInfo __originInfo, final Object __child_ty) {
    this(__originInfo, false, __child_ty);
  }
  /**
   * Defaults the origin to null.
   */
  public PdecTypeName(final boolean __unique, final Object __child_ty) {
    this(null, __unique, __child_ty);
  }
  /**
   * Shortest form, used by reify, constructDirect and Factory: no origin and not unique.
   */
  public PdecTypeName(final Object __child_ty) {
    this(null, __child_ty);
  }
  // Child local and accessors
  private Object child_ty;
  /**
   * Resolves the child with Util.demand and writes the result back into child_ty, so later calls
   * reuse the same DecoratedNode instead of evaluating again; the cast fails if the demanded value
   * is not a DecoratedNode.
   */
  public final DecoratedNode getChild_ty() {
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; any other index falls through to null rather than throwing.
    switch(index) {
      case i_ty: return this.getChild_ty();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns whatever child_ty holds at that moment: the unevaluated value before getChild_ty
    // runs, and the decorated node after it.
    switch(index) {
      case i_ty: return this.child_ty;
    }
    return null;
  }
  public Lazy getChildDecSite(final int key) {
    // The switch has no cases, so every key yields null.
    switch (key) {
      
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    // Must agree with childTypes, childInhContextTypeVars and Prodleton.getChildCount, which all
    // describe one child.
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
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Forward production reference
    return (Node)Util.uncheckedCast(Pnew.invoke((new OriginContext(context.getNode(), null)), context.childAsIsLazy(0)));
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int index) {
    return localAttributes[index];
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
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeName";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName");
  }
  
  /**
   * Has to run before any attribute of this production is demanded, since getSynthesized only
   * reads the slots it fills. Plain attributes point straight at the child's value of the same
   * index. Collection attributes are created when their slot is empty, and then have their base
   * set to the child's value.
   */
  static void initProductionAttributeDefinitions() {
// pp is copied from the decorated child with the same attribute index; the same one-line pattern
// repeats for host, typerep, bty and mty below.
PdecTypeName.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
};
PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
};
PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
};
PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
};
PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
};
// When a CAerrors object is already in the slot it is kept and only its base is replaced; a new
// one is made only when the slot is null.
if (PdecTypeName.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] == null) {
  PdecTypeName.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
}
((CollectionAttribute)PdecTypeName.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName]).setBase(
new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
});
// Same create-if-null then setBase pattern for globalDecls, with the child's value as base.
if (PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] == null) {
  PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
}
((CollectionAttribute)PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName]).setBase(
new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
});
// Same pattern for functionDecls.
if (PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] == null) {
  PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
}
((CollectionAttribute)PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName]).setBase(
new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
});
// Same pattern for decls.
if (PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] == null) {
  PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
}
((CollectionAttribute)PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName]).setBase(
new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
});
// Same pattern for defs, using CAdefs from the env package.
if (PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] == null) {
  PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
}
((CollectionAttribute)PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName]).setBase(
new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
});
// Same pattern for freeVariables, the last attribute this production defines.
if (PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] == null) {
  PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
}
((CollectionAttribute)PdecTypeName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName]).setBase(
new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return ((DecoratedNode)context.childAsIs(PdecTypeName.i_ty)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
  }
});
  }
  /**
   * One shared Prodleton per production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PdecTypeName> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdecTypeName> {
    public Prodleton() {}
    /**
     * Runs its checks in order (result type, child count, annotation names) and only then reifies
     * the child, so a malformed AST fails before any child work.
     */
    @Override public PdecTypeName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      // Check for type consistency with the given result type
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName");
      // Fails when resultType cannot unify with TypeName, for example when a caller asks reify for
      // some other nonterminal's type.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeName AST.");
      }
      
      // Check that the number of children matches
      if (childASTs.length != 1) {
        // For instance, a childASTs array of length 2 produces "expected 1 child(ren), but got 2."
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeName expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      // Check that the annotation names match
      final String[] expectedAnnotationNames = new String[0];
      // Only an empty annotationNames array passes; any name at all raises the error, with "no"
      // shown as the expected list.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      // Reify the children and annotations
      Object child_ty = null;
      try {
        // The child is reified as Decorated TypeName, matching the declared child type of this
        // production.
        child_ty = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), childASTs[PdecTypeName.i_ty]);
      } catch(SilverException se) {
        // Wraps the failure so the trace names this production, child "ty", one child in total and
        // index 0.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeName", "ty", 1, PdecTypeName.i_ty, se);
      }
      
      
      
      // Built with no origin and not unique.
      return new PdecTypeName(child_ty);
    }
    @Override
    public PdecTypeName constructDirect(final Object children[], final Object annotations[]) {
      // Only children[0] is read; counter returns to 0 before the return, and annotations is not
      // consulted.
      int counter = 0;
      final Object child_ty = children[counter];
      counter++;
      counter = 0;
      return new PdecTypeName(child_ty);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeName";
    }
    public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text for this production: one child named ty of type Decorated TypeName,
      // producing TypeName.
      return "top::TypeName ::= ty::Decorated TypeName ";
    }
    public int getChildCount() {
      // Matches getNumberOfChildren.
      return 1;
    }
    public int getAnnoCount() {
      // Zero, agreeing with the empty expected-name array in reify.
      return 0;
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
  @Override
  public RTTIManager.Prodleton<PdecTypeName> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory instance used to build this production from argument arrays.
   */
  public static final NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName> factory = new Factory();
  public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName> {
    public Factory() {}
    @Override
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations and uses only the first element of children.
      return new PdecTypeName(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Reads as a one-argument function with no named parameters, from Decorated TypeName to
      // TypeName, matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeName";
    }
  }
}
