/*
 * Models the childless enum choice of the StructOrEnumOrUnion nonterminal: the node has no
 * children, and the two synthesized attributes it defines, pretty-print text and mangled name,
 * both give "enum". The attribute tables are static arrays that every instance shares, and
 * initProductionAttributeDefinitions must run before getSynthesized can return anything other than
 * null. The Prodleton rebuilds a node from a reflective AST after checking its type, child count
 * and annotations, and the Factory builds one from a call-style invocation; each path returns a
 * new PenumSEU.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PenumSEU extends NStructOrEnumOrUnion  {
  /**
   * Empty because the production takes no children; the Prodleton exposes this same array through
   * getChildTypes.
   */
  public static final String[] childTypes = new String[] {  };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_enumSEU;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute ids from Init; a slot stays null unless
   * initProductionAttributeDefinitions assigns it, and only two slots are assigned.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has length zero, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for every key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {  };
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Only the outer dimension is allocated here; each inner array starts as null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The other three constructors all chain here, using null for the origin and false for
   * isUniqueInvocation when they are not given.
   */
  public PenumSEU(final NOriginInfo origin, boolean isUniqueInvocation) {
    super(isUniqueInvocation);

  }

  public PenumSEU(final NOriginInfo origin) {
    this(origin, false);
  }

  public PenumSEU(boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PenumSEU() {
    this(null);
  }

  @Override
  public Object getChild(final int index) {
    // With no children there is no valid index, so every index falls to the default case and
    // returns null instead of throwing.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Gives null for an attribute this production does not define and throws for an index at or
    // beyond num_syn_attrs.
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
    // Returns the same instance, because the node has no children whose decorated forms would need
    // stripping.
    return this;
  }

  @Override 
  public boolean hasForward() {
    // Returning false is what should keep callers from reaching evalForward.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // this should never get invoked; production edu:umn:cs:melt:ableC:abstractsyntax:host:enumSEU claimed not to forward.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumSEU erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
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

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumSEU";
  }

  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on each call; it names the nonterminal, not this production.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion");

  }

  /**
   * Assigns the pp and mangledName slots of the shared synthesizedAttributes array, so the
   * assignment affects every instance at once. Both Lazy bodies read the context's originCtx but
   * build their result from constants alone.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion] = 
      new Lazy() {
          @Override
          public final Object eval(/*PenumSEU*/final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new Ptext(false, new StringCatter("enum"));
          }
        };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion] = 
      new Lazy() {
          @Override
          public final Object eval(/*PenumSEU*/final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Same literal as the pp text, so the mangled name carries no extra detail for this
            // case.
            return new StringCatter("enum");
          }
        };
  }

  public static final RTTIManager.Prodleton<PenumSEU> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PenumSEU> {
    @Override
    public PenumSEU reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Runs only when JVM assertions are enabled; otherwise arrays of unequal length get through
      // to the name check below.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion");
      // reify refuses unless resultType unifies with the StructOrEnumOrUnion base type, so asking
      // for some other nonterminal fails here before children are checked.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:enumSEU AST.");
      if (childASTs.length != 0)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumSEU expected 0 child(ren), but got " + childASTs.length + ".");
      // Compared with an empty array, so any annotation fails; for example, one name produces a
      // message that expects "no" annotations and lists the name it got.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumSEU expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // childASTs, origAST and rules are not used past the checks, since the node stores nothing.
      return new PenumSEU();
    }
    @Override
    public PenumSEU constructDirect(Object[] children, Object[] annos) {
      // children and annos are never read; the result is always a new, empty node.
      int counter = 0;
      counter = 0;
      /* No children. */
      return new PenumSEU();
	}

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumSEU";
    }

    @Override
    public RTTIManager.Nonterminalton<NStructOrEnumOrUnion> getNonterminalton() {
      return NStructOrEnumOrUnion.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::StructOrEnumOrUnion ::= ";
    }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return PenumSEU.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PenumSEU.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PenumSEU.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PenumSEU> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStructOrEnumOrUnion> factory = new Factory();
  public static final class Factory extends NodeFactory<NStructOrEnumOrUnion> {
    @Override
    public final NStructOrEnumOrUnion invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx, children and annotations are ignored, and each call gives a separate instance.
      return new PenumSEU();
    }

    @Override
    public final AppTypeRep getType() {
      // A zero-parameter function type that returns StructOrEnumOrUnion, which matches the empty
      // right-hand side in getTypeUnparse.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumSEU";
    }
  }
}
