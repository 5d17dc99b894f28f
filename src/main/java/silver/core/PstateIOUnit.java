/*
 * Wraps a one-child function f that maps an IOToken to an IOToken, and presents it as an IO<Unit>
 * node. When the node is decorated, a local attribute calls f with the inherited stateIn. stateOut
 * is that local result taken directly, and stateVal is the result of PunsafeTrace.invoke on a new
 * Punit and the node's lazy stateOut. The equations live in static arrays that
 * initProductionAttributeDefinitions fills, and that must happen before decoration. Prodleton
 * rebuilds instances from AST data against the fixed type IO<Unit>, and Factory builds them from a
 * children array.
 */
package silver.core;

import common.DecoratedNode;
import common.Lazy;

public final class PstateIOUnit extends NIO {
public static final int i_f = 0;

  /**
   * Holds either the child as passed in or its demanded factory; getChild_f stores the demanded
   * value back so later calls reuse it.
   */
  private Object child_f;
  public final common.NodeFactory<common.IOToken> getChild_f() {
    common.NodeFactory<common.IOToken> result = (common.NodeFactory<common.IOToken>)common.Util.demand(child_f);
    child_f = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Only index 0 (i_f) is a child; any other index returns null.
    switch (index) {
      case 0: return getChild_f();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored field as it is, without forcing it.
    switch(i) {
      case 0: return this.child_f;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The argument indexes synthesizedAttributes by attribute slot, not by child.
   */
  public common.Lazy getSynthesized(final int childIndex) {
    return synthesizedAttributes[childIndex];
  }
  /**
   * Shared by all instances; a slot remains null unless initProductionAttributeDefinitions assigns
   * it.
   */
  public static final common.Lazy[] synthesizedAttributes =  new common.Lazy[NIO.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }


  /**
   * The child is stored unevaluated, and only isUniqueInvocation goes to the superclass.
   */
  public PstateIOUnit(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_f) {
    super(isUniqueInvocation);
    this.child_f = c_f;
  }

  /**
   * The shorter constructors funnel here with isUniqueInvocation false and origin null where
   * omitted.
   */
  public PstateIOUnit(final NOriginInfo origin, final Object c_f) {
    this (origin, false, c_f);
  }

  public PstateIOUnit(final boolean isUniqueInvocation, final Object c_f) {
    this(null, isUniqueInvocation, c_f);
  }

  public PstateIOUnit(final Object c_f) {
    this(null, c_f);
  }


  /**
   * With no decorated state to strip, the node itself is returned.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:core:stateIOUnit erroneously claimed to forward");
  }
  public static final common.Lazy[] forwardInheritedAttributes =  new common.Lazy[NIO.num_inh_attrs];
  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  public static final int[] childInhContextTypeVars = new int[] {-1};
  /**
   * Sizes every local array below; the slots are addressed by the same Init constants.
   */
  public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_stateIOUnit;
  public static final int[] localInhContextTypeVars = new int[PstateIOUnit.num_local_attrs];

  public static final boolean[] localIsForward = new boolean[PstateIOUnit.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PstateIOUnit.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PstateIOUnit.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PstateIOUnit.num_local_attrs][];
  public boolean getLocalIsForward(final int index) {
    return this.localIsForward[index];
  }
  public common.Lazy getLocal(final int index) {
    return this.localAttributes[index];
  }
  public common.Lazy getLocalDecSite(final int index) {
    return this.localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return PstateIOUnit.num_local_attrs;
  }

  public static final String[] occurs_local = new String[PstateIOUnit.num_local_attrs];

  public final String getNameOfLocalAttr(final int index) {
    return PstateIOUnit.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:core:stateIOUnit";
  }
  public static final String[] childTypes = {null};
  /**
   * The type is fixed at IO<Unit>, so unlike stateIO no unification with the child's type takes
   * place and the child is not forced.
   */
  public final common.TypeRep getType() {
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit"));
  }

  /**
   * Must run before any instance is decorated, or lookups find null equations.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[silver.core.Init.silver_core_IO_sv_124_2_out__ON__silver_core_stateIOUnit] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      // Calls the child factory with the context's stateIn as its only, lazy argument and no
      // annotations.
      return ((common.NodeFactory)context.childAsIs(0)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO)}, null);
    }};
    synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      // The token returned by f becomes stateOut unchanged, with no attribute access.
      return context.localAsIs(silver.core.Init.silver_core_IO_sv_124_2_out__ON__silver_core_stateIOUnit);
    }};
    synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      // Passes a new Punit and the lazy stateOut of this node to PunsafeTrace.invoke, then casts
      // the result to Object with uncheckedCast.
      return common.Util.<Object>uncheckedCast(silver.core.PunsafeTrace.invoke(new common.OriginContext(context.getNode(), null), new Punit(false), context.contextSynthesizedLazy(silver.core.Init.silver_core_stateOut__ON__silver_core_IO)));
    }};
  }


  public static final common.RTTIManager.Prodleton<PstateIOUnit> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PstateIOUnit> {

    /**
     * Checks resultType against the fixed IO<Unit>, then requires exactly one child and no
     * annotations before reifying the child as IOToken ::= IOToken. For example, a resultType of
     * IO<Integer> fails the first check with a SilverError.
     */
    public final PstateIOUnit reify(final silver.core.NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This is enforced only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      // Result type check
      final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit"));
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:stateIOUnit AST.");
      }

      // Number of children check
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:core:stateIOUnit expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      // Annotation names check
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected names are empty, so any annotation makes this comparison false and throws.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:core:stateIOUnit expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object c_f = null;
      try {
        c_f = common.Reflection.<common.NodeFactory>reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:core:IOToken")), new common.BaseTypeRep("silver:core:IOToken")), childASTs[0]);
      } catch (common.exceptions.SilverException s) {
        // Records the production name, child f, child count 1 and index 0 around the inner
        // failure.
        throw new common.exceptions.ChildReifyTraceException("silver:core:stateIOUnit", "f", 1, 0, s);
      }

      return new PstateIOUnit(c_f);
    }
    
    @Override
    public PstateIOUnit constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_f = children[counter];
      counter++;
      counter = 0;

      return new silver.core.PstateIOUnit(c_f); 
    }

    /**
     * Reuses the name string from Factory.toString.
     */
    public String getName() { 
      return silver.core.PstateIOUnit.factory.toString(); 
    }

    public common.RTTIManager.Nonterminalton<NIO> getNonterminalton() { 
      return silver.core.NIO.nonterminalton; 
    }

    public String getTypeUnparse() { 
      return "this::IO<Unit> ::= f::(IOToken ::= IOToken) "; 
    }

    public int getChildCount() { 
      return 1; 
    }

    public int getAnnoCount() { 
      return 0; 
    }

    public String[] getOccursInh() { 
      return silver.core.PstateIOUnit.occurs_inh; 
    }

    public String[] getChildTypes() { 
      return silver.core.PstateIOUnit.childTypes; 
    }

    public common.Lazy[][] getChildInheritedAttributes() { 
      return silver.core.PstateIOUnit.childInheritedAttributes; 
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PstateIOUnit> getProdleton() { 
    return silver.core.PstateIOUnit.prodleton; 
  }

  public static final common.NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NIO> {
    /**
     * Builds the node from children[0]; originCtx and annotations are not used.
     */
    public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstateIOUnit(children[0]);
    }

    public final common.AppTypeRep getType() {
      // Describes the factory as a function from IOToken ::= IOToken to IO<Unit>, with no type
      // variables involved.
      return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:core:IOToken")), new common.BaseTypeRep("silver:core:IOToken"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
    }

    public final String toString() {
      return "silver:core:stateIOUnit";
    }
  }
}
