/*
 * Implements the randomGenVal production of RandomVal, which exposes a RandomGen child through
 * attributes. Its local result calls PrunTokenRandomGen with the inherited randomIn attribute and
 * the unforced child. The synthesized randomValue and randomOut then read the fst and snd
 * annotations of that same local. The production never forwards and undecorates to itself. The
 * Prodleton rebuilds the node from an AST after checking the result type, child count and absence
 * of annotations, while Factory and constructDirect build it straight from a child array.
 */
package silver.util.random;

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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NRandomGen;

public final class PrandomGenVal extends NRandomVal {
public static final int i_g = 0;
/**
 * One entry per child; the entry for g is null.
 */
public static final String[] childTypes = new String[]{null};
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomGenVal;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations are installed by initProductionAttributeDefinitions; any slot it does not set stays
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy [][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * No entries are set here because the production has no forward, yet
   * getForwardInheritedAttributes still returns this array.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_g;
  /**
   * The other three constructors chain here, defaulting isUniqueDecorated to false and the origin
   * info to null.
   */
  public PrandomGenVal(final NOriginInfo originOriginInfo, final boolean isUniqueDecorated, final Object c_g) {
    super(isUniqueDecorated);
    this.child_g = c_g;
  }
  public PrandomGenVal(final NOriginInfo originOriginInfo, final Object c_g) {
    this(originOriginInfo, false, c_g);
  }
  public PrandomGenVal(final boolean isUniqueDecorated, final Object c_g) {
    this(null, isUniqueDecorated, c_g);
  }
  public PrandomGenVal(final Object c_g) {
    this(null, c_g);
  }
  /**
   * Forces child g with Util.demand and caches it in child_g; a value that is not an NRandomGen
   * fails the cast.
   */
  public final NRandomGen getChild_g() {
    NRandomGen result = (NRandomGen) Util.demand(this.child_g);
    this.child_g = result;
    return result;
  }
  @Override public Object getChild(final int i) {
    switch(i) {
      case 0:
        return this.getChild_g();
      default: return null;
    }
  }
  @Override public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return this.child_g;
      default: return null;
    }
  }
  @Override public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 1;
  }
  @Override public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
  @Override public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  /**
   * Undecorating returns this very node, as there is no forward to strip.
   */
  @Override public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Callers are expected to check hasForward, which is false, before calling this; reaching it
   * throws.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:util:random:randomGenVal erroneously claimed to forward");
  }
  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(final int index) {
      return localIsForward[index];
  }
  @Override public Lazy getLocal(final int index) {
      return localAttributes[index];
  }
  @Override public Lazy getLocalDecSite(final int index) {
      return localDecSites[index];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Canonical name for the construction function 
  @Override public String getName() {
    return "silver:util:random:randomGenVal";
  }
    /**
     * Unifies a fresh variable a through RandomGen<a> against the child's runtime type and returns
     * RandomVal<a>. For example, a child of type RandomGen<Integer> yields RandomVal<Integer>.
     * This forces child g, and any SilverException raised is wrapped with the child and production
     * names.
     */
    @Override public final TypeRep getType() {
      VarTypeRep freshTypeVar_133447 = new VarTypeRep();
      try {
        if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_133447), Reflection.getType(this.getChild_g()))) { throw new SilverInternalError("Unification failed."); }
      } catch (SilverException e) {
        throw new TraceException("While constructing type of child 'g' of production 'silver:util:random:randomGenVal'",e);
      }
      return new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_133447);
    }

  /**
   * Fills the shared static tables for every PrandomGenVal; until it runs, getLocal and
   * getSynthesized return null for these slots.
   */
  static void initProductionAttributeDefinitions() {
    PrandomGenVal.localAttributes[Init.silver_util_random_result__ON__silver_util_random_randomGenVal] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Feeds the inherited randomIn value and the unforced child g to PrunTokenRandomGen,
          // passing a fresh OriginContext built from this node.
          return  PrunTokenRandomGen.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal), context.childAsIsLazy(0));
      }
    };

    PrandomGenVal.synthesizedAttributes[Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // randomValue is the fst annotation of the result local; the cast to Afst requires that
          // local to be a node carrying fst.
          return  ((Afst)context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomGenVal)).getAnno_silver_core_fst();
      }
    };

    PrandomGenVal.synthesizedAttributes[Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // randomOut is the snd annotation of the same result local, so the value and the
          // outgoing state come from one local.
          return  Util.<Object>uncheckedCast( ((Asnd)context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomGenVal)).getAnno_silver_core_snd());
      }
    };

  }

  public static final RTTIManager.Prodleton<PrandomGenVal> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PrandomGenVal> {

    @Override
    public PrandomGenVal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length; 
      VarTypeRep freshTypeVar_133447 = new VarTypeRep();
      TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_133447);
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:random:randomGenVal AST."); }
      if(childASTs.length != 1) { throw new SilverError("Production silver:util:random:randomGenVal expected 1 child(ren), but got " + childASTs.length + "."); }
      String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:util:random:randomGenVal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object c_g = null;
      try {
        c_g = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_133447), childASTs[0]);
      } catch(SilverException e) {
        // Rewraps a child reification failure with the production name and child name g.
        throw new ChildReifyTraceException("silver:util:random:randomGenVal", "g", 1, 0, e);
      }

      return new PrandomGenVal(c_g);
    }
    /**
     * Reads children[0] as g and ignores annotations, since the production has none.
     */
    @Override public PrandomGenVal constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
        Object c_g = children[counter];
        counter++;
      counter = 0;
      return new PrandomGenVal(c_g);
    }
    @Override public String getName()   {
      return "silver:util:random:randomGenVal";
    }
    @Override public RTTIManager.Nonterminalton<NRandomVal> getNonterminalton() {
      return nonterminalton;
    }
    @Override public String getTypeUnparse() {
      // Signature text reported for this production.
      return "top::RandomVal<a> ::= g::RandomGen<a> ";
    }
    @Override public int getChildCount() {
      return 1;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    @Override public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override public String[] getChildTypes() {
      return childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PrandomGenVal> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NRandomVal> factory = new Factory();

  // Factory to allow reference via the fully qualified name
  public static final class Factory extends NodeFactory<NRandomVal> {
    public Factory() {}
    @Override
    public final NRandomVal invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Like constructDirect, reads only children[0] and builds a non-unique node with no origin
      // info.
      return new PrandomGenVal(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      VarTypeRep freshTypeVar_133447 = new VarTypeRep();
        // Type is RandomGen<a> -> RandomVal<a>, with a fresh a on each call.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_133447)), new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_133447));
    }

    @Override
    public final String toString() {
        return "silver:util:random:randomGenVal";
    }
  }
  
}
