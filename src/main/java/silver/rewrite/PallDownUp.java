/*
 * Defines the allDownUp strategy node. It has two Strategy children, s1 and s2, and forwards
 * instead of carrying rules of its own. evalForward builds Pchoice(Pchoice(s1, Pall(allDownUp(s1,
 * s2))), s2) from the decorated children, so the same production reappears beneath Pall and the
 * tree unfolds one level each time a forward is evaluated. Children are held as lazy objects, and
 * the getters cache them once forced. The attribute tables are static and shared by every
 * instance. The nested Prodleton rebuilds a node from an AST through reify or from raw children,
 * and Factory builds one from an argument array.
 */
package silver.rewrite;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Tries s1 on the term; where that fails, descends into all children,
 * and falls back to s2 where that fails too.
 */
public final class PallDownUp extends NStrategy {

/**
 * Child indices used by getChild, getChildLazy and the reify error traces: s1 is slot 0 and s2 is
 * slot 1, matching the order of childTypes and of the constructor arguments.
 */
public static final int i_s1 = 0;
public static final int i_s2 = 1;
public static final String[] childTypes = {
	"silver:rewrite:Strategy", // s1
	"silver:rewrite:Strategy"}; // s2
/**
 * Sets the size of every local-attribute table below from the shared Init counts; each of those
 * tables is indexed by the same local number.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_allDownUp;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes =
      new common.Lazy[NStrategy.num_syn_attrs];
/**
 * One row per child, indexed by i_s1 and i_s2; the static block gives each row one slot per
 * Strategy inherited attribute.
 */
public static final common.Lazy[][] childInheritedAttributes =
      new common.Lazy[2][];
 public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
      public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
      public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
      public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
      /**
       * Holds -1 for each of the two children.
       */
      public static final int[] childInhContextTypeVars = new int[]{-1, -1};
      public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    
    
    
    // The rows are allocated when the class loads, so both exist before any code reads
    // childInheritedAttributes.
    childInheritedAttributes[i_s1] = new common.Lazy[NStrategy.num_inh_attrs];
    
    childInheritedAttributes[i_s2] = new common.Lazy[NStrategy.num_inh_attrs];
    
  }

/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk. The first
 * time its getter runs, it is overwritten with the forced Strategy.
 */
private Object child_s1;
private Object child_s2;
/**
 * Only isUniqueInvocation reaches the superclass, and the children are stored unforced. The
 * shorter constructors pass false for isUniqueInvocation and null for the origin argument.
 */
public PallDownUp(final NOriginInfo originNotes, boolean isUniqueInvocation, final Object child_s1, final Object child_s2) {
super(isUniqueInvocation);
      this.child_s1 = child_s1;
      this.child_s2 = child_s2;
}
public PallDownUp(final NOriginInfo originNotes, final Object child_s1, final Object child_s2) {
this(originNotes, false, child_s1, child_s2);
}
public PallDownUp(final boolean isUniqueInvocation, final Object child_s1, final Object child_s2) {
this(null, isUniqueInvocation, child_s1, child_s2);
}
public PallDownUp(final Object child_s1, final Object child_s2) {
this(null, child_s1, child_s2);
}
    /**
     * Forces s1 through common.Util.demand and writes the result back, so later calls and
     * getChildLazy see the forced node and no second evaluation happens.
     */
    public final NStrategy getChild_s1() {
      final NStrategy undecChild = (NStrategy)common.Util.demand(child_s1);
      child_s1 = undecChild;
      return undecChild;
    }

    public final NStrategy getChild_s2() {
      final NStrategy undecChild = (NStrategy)common.Util.demand(child_s2);
      child_s2 = undecChild;
      return undecChild;
    }

@Override
    public Object getChild(final int i) {
      switch(i) {
        case i_s1: return getChild_s1();
        case i_s2: return getChild_s2();
        default: return null;
      }
    }

    /**
     * Returns the raw field: an unforced thunk before getChild_s1 or getChild_s2 has run, and the
     * cached node afterwards. Indices other than 0 and 1 give null.
     */
    @Override
    public Object getChildLazy(final int i) {
      switch(i) {
        case i_s1: return child_s1;
        case i_s2: return child_s2;
        default: return null;
      }
    }

    /**
     * Neither child has a decoration site, so every index yields null.
     */
    @Override
    public common.Lazy getChildDecSite(final int i) {
      switch(i) {
        default: return null;
      }
    }

    @Override
    public final int getNumberOfChildren() {
      return 2;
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
     * Rebuilds a bare node from the context's undecorated child thunks; the constructor chain it
     * goes through always sets isUniqueInvocation to false.
     */
    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      return new silver.rewrite.PallDownUp(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
    }

@Override
    public boolean hasForward() {
      return true;
    }

    /**
     * Each child is passed as a thunk that undecorates the context's decorated child, so nothing
     * is forced here. The inner PallDownUp receives the same two children and is built with
     * isUniqueInvocation false. Constructing it does not call evalForward, so the recursion
     * advances only when that inner node is itself decorated and forwarded. Reading outward, s1
     * comes first, then Pall over the inner node, and s2 is the outer Pchoice's second branch.
     */
    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
      return new silver.rewrite.Pchoice(false, new silver.rewrite.Pchoice(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new silver.rewrite.Pall(false, new silver.rewrite.PallDownUp(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), common.Thunk.transformUndecorate(context.childDecoratedLazy(1))))), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)));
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
      return "silver:rewrite:allDownUp";
    }

@Override
    public final common.TypeRep getType() {
      return new common.BaseTypeRep("silver:rewrite:Strategy");
    };
  static void initProductionAttributeDefinitions() {
    
    }

  /**
   * Runtime type information for the production, used to reify a node from an AST and to construct
   * one from raw child values.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PallDownUp> {
    

    @Override
    public PallDownUp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, 

                                final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // The checks run in order: the requested type must unify with Strategy, exactly two child
      // ASTs must be given, and the annotation names must equal the empty list. For example, three
      // child ASTs fail with "expected 2 child(ren), but got 3."
      assert annoNames.length == annoASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:allDownUp AST.");
      
      if (childASTs.length != 2)
      	throw new common.exceptions.SilverError("Production silver:rewrite:allDownUp expected 2 child(ren), but got " + childASTs.length + ".");
      
      // Empty, so Arrays.equals passes only when annoNames has length zero.
      final String[] expectedAnnoNames = new String[]{
};
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames))
      	throw new common.exceptions.SilverError("Production silver:rewrite:allDownUp expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      // Each child is reified as a Strategy. A failure is rethrown as ChildReifyTraceException
      // carrying the production name, the child name, the child count 2 and the child's index, so
      // the trace shows which child broke.
      Object child_s1 = null, child_s2 = null;
      try {
        child_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:rewrite:allDownUp", "s1", 2, 0, e);
      }
      try {
        child_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:rewrite:allDownUp", "s2", 2, 1, e);
      }
      return new PallDownUp(child_s1, child_s2);
    }

    @Override
    public PallDownUp constructDirect(Object[] children, Object[] annotations) {
      // Reads children in declaration order, s1 then s2; the production has no annotations, so the
      // second array is not consulted.
      int _c = 0;
      Object c_s1 = children[_c++];
      Object c_s2 = children[_c++];
      _c = 0;
      
      return new PallDownUp(c_s1, c_s2);
    }

    @Override
    public String getName() {
      return "silver:rewrite:allDownUp";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
        return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
        return "top::Strategy ::= s1::Strategy s2::Strategy ";
    }

    @Override
    public int getChildCount() {
        return 2;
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
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PallDownUp> prodleton = new Prodleton();
@Override
  public common.RTTIManager.Prodleton<PallDownUp> getProdleton() {
      return prodleton;
  }

  public static final common.NodeFactory<NStrategy> factory = new Factory();
/**
 * Builds a node with children[0] as s1 and children[1] as s2.
 */
public static final class Factory extends common.NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PallDownUp(children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // A two-argument function type applied to three Strategy types, matching the signature
      // reported by getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:allDownUp";
    }
  }
}
