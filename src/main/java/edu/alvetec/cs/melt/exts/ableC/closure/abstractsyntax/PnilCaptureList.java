/*
 * Represents the empty capture list: a CaptureList production with no children and no forward. Its
 * synthesized attributes, assigned by initProductionAttributeDefinitions, give the empty result
 * for each translation: no pretty-printed text, an empty struct item list, an empty initializer
 * list and a null statement. Prodleton rebuilds a node from a reflected AST after checking its
 * type, child count and annotations, while Factory builds one directly. Accessors read shared
 * static arrays, so every instance answers alike.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Pnotext;

public final class PnilCaptureList extends NCaptureList {

  /**
   * Empty because the production takes no children; getChildTypes returns this array.
   */
  public static final String[] childTypes = new String[] { 
  };
  
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_nilCaptureList;
  public static final String [] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by NCaptureList synthesized-attribute numbers; each slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCaptureList.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCaptureList.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * isUniqueInvocation is passed to the superclass; the origin argument is not stored.
   */
  public PnilCaptureList(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
    
  }
  
  /**
   * These convenience constructors default origin to null and isUniqueInvocation to false.
   */
  public PnilCaptureList(final NOriginInfo origin) { this(origin, false); }
  public PnilCaptureList(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  
  public PnilCaptureList() { this(null); }
  
  @Override
  public Object getChild(final int index) {
    // There are no children, so every index returns null.
    switch (index) {
    
    default: return null;
    } 
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    
    default: return null;
    } 
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  
  @Override
  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // With no children there is nothing to undecorate, so the node itself is returned.
    return this;
  }
  
  @Override
  public boolean hasForward() { return false; }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    // This cannot be reached while hasForward returns false; a call means the runtime and the
    // production disagree.
    throw new SilverInternalError("Production " + prodleton.getName() + " erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() { return prodleton.getName(); } 
    
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList");
  }
  
  /**
   * Must run before any of these attributes is demanded, because getSynthesized returns the stored
   * Lazy, which is null for a slot not yet assigned. Each Lazy reads only originCtx from the
   * context and returns a fresh empty node.
   */
  static void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
    // An empty capture list prints as no text.
    return new Pnotext(false);
}
      };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
    // The empty list contributes no struct items.
    return new PnilStructItem(false);
}
      };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
    // The empty list contributes no initializers.
    return new PnilInit(false);
}
      };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envCopyOutTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
        public Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
    // A null statement, so nothing is emitted for this translation.
    return new PnullStmt(false);
}
      };
    
  }
      
  public static final RTTIManager.Prodleton<PnilCaptureList> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PnilCaptureList> {
    
    /**
     * Rebuilds a node from its reflected AST and rejects any mismatch with a SilverError. For
     * example, childASTs of length 1 fails with "expected 0 child(ren), but got 1."
     */
    public PnilCaptureList reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList");
      // resultType may contain type variables; the check passes only if they can be unified with
      // CaptureList.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
          "reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() +
          " production " + PnilCaptureList.prodleton.getName() + " AST."
        );
      }
      if (childASTs.length != 0) {
        throw new SilverError(
          "Production " + PnilCaptureList.prodleton.getName() +
          " expected " + 0 +
          " child(ren), but got " + childASTs.length + "."
        );
      }
  
    
      final String[] expectedAnnotationNames = new String[] {  };
      // No annotations are accepted, so any non-empty annotationNames fails this equality check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
          "Production " + PnilCaptureList.prodleton.getName() +
          " expected " + Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."
        );
      }
  
      return new PnilCaptureList()
      ;
    }
    
    /**
     * children and annos are ignored because the production takes neither.
     */
    public PnilCaptureList constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
  
    return new PnilCaptureList(
            );
    }
    
    public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:nilCaptureList"; }
    
    public RTTIManager.Nonterminalton<NCaptureList> getNonterminalton() { return NCaptureList.nonterminalton; }
    
    public String getTypeUnparse() { return "top::CaptureList ::= "; }
    
    public int getChildCount() { return 0; }
    
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return occurs_inh; }
    
    public String[] getChildTypes() { return childTypes; }
    
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PnilCaptureList> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NCaptureList> factory = new Factory();
  
	public static final class Factory extends NodeFactory<NCaptureList> {

		@Override
		public final NCaptureList invoke(final OriginContext originCtx,final Object[] children,final Object[] annotations) {
			return new PnilCaptureList();
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a zero-argument function type that returns CaptureList.
			return new AppTypeRep(
				new FunctionTypeRep( 
           0, 
           new String[] {  } 
         ),
				new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")
			);
		}

		@Override
		public final String toString() {
			return prodleton.getName();
		}
	}

}
