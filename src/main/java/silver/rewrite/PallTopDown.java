/*
 * Defines the allTopDown strategy node. It has one Strategy child, s, and forwards rather than
 * carrying rules of its own. evalForward builds Pchoice(s, Pall(allTopDown(s))) from the decorated
 * child, so the production reappears under Pall and the tree unfolds one level each time a forward
 * is evaluated. The child is held lazily and cached once getChild_s forces it, and the attribute
 * tables are static and shared by every instance. The nested Prodleton rebuilds a node from an AST
 * or from raw children, and Factory builds one from an argument array.
 */
package silver.rewrite;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Tries s on the term; where that fails, descends into all children.
 */
public final class PallTopDown extends NStrategy {

/**
 * Index of the only child, used by getChild, getChildLazy and the reify error trace.
 */
public static final int i_s = 0;
public static final String[] childTypes = {
	"silver:rewrite:Strategy"}; // s
/**
 * Sets the size of every local-attribute table below from the shared Init counts.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_allTopDown;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes =
      new common.Lazy[NStrategy.num_syn_attrs];
/**
 * A single row for s; the static block gives it one slot per Strategy inherited attribute.
 */
public static final common.Lazy[][] childInheritedAttributes =
      new common.Lazy[1][];
 public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
      public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
      public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
      public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
      /**
       * Holds -1 for the one child.
       */
      public static final int[] childInhContextTypeVars = new int[]{-1};
      public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    
    
    childInheritedAttributes[i_s] = new common.Lazy[NStrategy.num_inh_attrs];
    
  }

/**
 * Starts as the value passed in, possibly an unevaluated thunk, and is replaced by the forced
 * Strategy the first time getChild_s runs.
 */
private Object child_s;
/**
 * Only isUniqueInvocation reaches the superclass. The shorter constructors fill in false for
 * isUniqueInvocation and null for the origin argument.
 */
public PallTopDown(final NOriginInfo originNotes, boolean isUniqueInvocation, final Object child_s) {
super(isUniqueInvocation);
      this.child_s = child_s;
}
public PallTopDown(final NOriginInfo originNotes, final Object child_s) {
this(originNotes, false, child_s);
}
public PallTopDown(final boolean isUniqueInvocation, final Object child_s) {
this(null, isUniqueInvocation, child_s);
}
public PallTopDown(final Object child_s) {
this(null, child_s);
}
    /**
     * Forces s with common.Util.demand and stores the result, so repeated calls evaluate the thunk
     * only once.
     */
    public final NStrategy getChild_s() {
      final NStrategy undecChild = (NStrategy)common.Util.demand(child_s);
      child_s = undecChild;
      return undecChild;
    }

@Override
    public Object getChild(final int i) {
      switch(i) {
        case i_s: return getChild_s();
        default: return null;
      }
    }

    /**
     * Returns the stored field, which is still unforced if getChild_s has not yet run; any index
     * but 0 gives null.
     */
    @Override
    public Object getChildLazy(final int i) {
      switch(i) {
        case i_s: return child_s;
        default: return null;
      }
    }

    /**
     * The child has no decoration site, so every index yields null.
     */
    @Override
    public common.Lazy getChildDecSite(final int i) {
      switch(i) {
        default: return null;
      }
    }

    @Override
    public final int getNumberOfChildren() {
      return 1;
    }

    @Override
    public common.Lazy getSynthesized(final int i) {
      return synthesizedAttributes[i];
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int i) {
      return localInheritedAttributes[i];
    }

    public common.Lazy[] getChildInheritedAttributes(final int i) {
      return childInheritedAttributes[i];
    }

    /**
     * Creates a fresh node from the context's undecorated child thunk; the constructor chain sets
     * isUniqueInvocation to false.
     */
    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      return new silver.rewrite.PallTopDown(context.childUndecoratedLazy(0));
    }

@Override
    public boolean hasForward() {
      return true;
    }

    /**
     * The child is passed twice, each time as a thunk that undecorates the context's decorated
     * child. s is the first branch of Pchoice, and Pall over a new PallTopDown with that same
     * child is the second. Building that node does not call evalForward, so each further level is
     * expanded only when the inner node is decorated and forwarded.
     */
    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
      return new silver.rewrite.Pchoice(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new silver.rewrite.Pall(false, new silver.rewrite.PallTopDown(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)))));
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(int attr) {
      return localIsForward[attr];
    }

    @Override
    public common.Lazy getLocal(int i) {
      return localAttributes[i];
    }

    @Override
    public common.Lazy getLocalDecSite(int i) {
      return localDecSites[i];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(int i) {
      return occurs_local[i];
    }

    @Override
    public String getName() {
      return "silver:rewrite:allTopDown";
    }

@Override
    public final common.TypeRep getType() {
      return new common.BaseTypeRep("silver:rewrite:Strategy");
    };
  static void initProductionAttributeDefinitions() {
    
    }

  /**
   * Runtime type information for allTopDown: reifies a node from an AST or constructs one directly
   * from child values.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PallTopDown> {
    

    @Override
    public PallTopDown reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, 

                                final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // Rejects, in turn, a result type that does not unify with Strategy, any child count other
      // than one, and any annotation. For example, two child ASTs fail with "expected 1
      // child(ren), but got 2."
      assert annoNames.length == annoASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:allTopDown AST.");
      
      if (childASTs.length != 1)
      	throw new common.exceptions.SilverError("Production silver:rewrite:allTopDown expected 1 child(ren), but got " + childASTs.length + ".");
      
      // Empty, so the comparison below passes only for an annotation list of length zero.
      final String[] expectedAnnoNames = new String[]{
};
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames))
      	throw new common.exceptions.SilverError("Production silver:rewrite:allTopDown expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      // A reify failure for s is rethrown as ChildReifyTraceException with the production name,
      // child name s, count 1 and index 0, so the trace points at this child.
      Object child_s = null;
      try {
        child_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:rewrite:allTopDown", "s", 1, 0, e);
      }
      return new PallTopDown(child_s);
    }

    @Override
    public PallTopDown constructDirect(Object[] children, Object[] annotations) {
      // Takes children[0] as s; the production declares no annotations, so that array is not read.
      int _c = 0;
      Object c_s = children[_c++];
      _c = 0;
      
      return new PallTopDown(c_s);
    }

    @Override
    public String getName() {
      return "silver:rewrite:allTopDown";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
        return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
        return "top::Strategy ::= s::Strategy ";
    }

    @Override
    public int getChildCount() {
        return 1;
    }

    @Override
    public int getAnnoCount() {
        return 0;
    }

    @Override
    public String[] getOccursInh() {
        return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
        return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
    }
}
  /**
   * One Prodleton, shared by every instance through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PallTopDown> prodleton = new Prodleton();
@Override
  public common.RTTIManager.Prodleton<PallTopDown> getProdleton() {
      return prodleton;
  }

  public static final common.NodeFactory<NStrategy> factory = new Factory();
/**
 * Builds a node with children[0] as s.
 */
public static final class Factory extends common.NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PallTopDown(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // A one-argument function type applied to two Strategy types, matching the signature from
      // getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:allTopDown";
    }
  }
}
