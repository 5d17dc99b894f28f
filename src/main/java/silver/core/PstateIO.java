/*
 * Wraps a one-child function f that maps an IOToken to an IOVal<a>, and presents it as an IO<a>
 * node. When the node is decorated, a local attribute calls f with the node's inherited stateIn
 * value. stateOut then reads the io attribute of that local result, and stateVal reads its iovalue
 * attribute, so both outputs come from the same local attribute. The equations sit in static
 * per-production arrays that initProductionAttributeDefinitions fills, and that method must run
 * before any decoration reads them. Prodleton rebuilds instances from AST data after checking type
 * and arity, while Factory builds them directly from a children array.
 */
package silver.core;

import common.DecoratedNode;
import common.Lazy;

public final class PstateIO extends NIO {
public static final int i_f = 0;

  /**
   * Holds either the child as passed in, which may still be unevaluated, or its demanded factory;
   * getChild_f writes the demanded value back so later calls reuse it.
   */
  private Object child_f;
  public final common.NodeFactory<silver.core.NIOVal> getChild_f() {
    common.NodeFactory<silver.core.NIOVal> result = (common.NodeFactory<silver.core.NIOVal>)common.Util.demand(child_f);
    child_f = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Only index 0 (i_f) names a child; any other index gives null rather than throwing.
    switch (index) {
      case 0: return getChild_f();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the raw field, which may still be an unforced value if getChild_f has not been
    // called yet.
    switch(i) {
      case 0: return this.child_f;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index falls through to null.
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
   * The argument is an attribute slot within synthesizedAttributes, which is sized by
   * NIO.num_syn_attrs, not a child position.
   */
  public common.Lazy getSynthesized(final int childIndex) {
    return synthesizedAttributes[childIndex];
  }
  /**
   * Static, so one equation table is shared by every instance; a slot stays null unless
   * initProductionAttributeDefinitions fills it.
   */
  public static final common.Lazy[] synthesizedAttributes =  new common.Lazy[NIO.num_syn_attrs];
  /**
   * One row per child, indexed by i_f.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }


  /**
   * The child is stored without being demanded, so construction never evaluates f; only
   * isUniqueInvocation is passed to the superclass.
   */
  public PstateIO(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_f) {
    super(isUniqueInvocation);
    this.child_f = c_f;
  }

  /**
   * The shorter constructors chain to this one, defaulting isUniqueInvocation to false and origin
   * to null.
   */
  public PstateIO(final NOriginInfo origin, final Object c_f) {
    this (origin, false, c_f);
  }

  public PstateIO(final boolean isUniqueInvocation, final Object c_f) {
    this(null, isUniqueInvocation, c_f);
  }

  public PstateIO(final Object c_f) {
    this(null, c_f);
  }


  /**
   * The node holds no decorated state, so undecorating returns the same instance.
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
    throw new common.exceptions.SilverInternalError("Production silver:core:stateIO erroneously claimed to forward");
  }
  public static final common.Lazy[] forwardInheritedAttributes =  new common.Lazy[NIO.num_inh_attrs];
  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  public static final int[] childInhContextTypeVars = new int[] {-1};
  /**
   * The count comes from Init, and every local array below is sized by it and indexed by the same
   * Init constants.
   */
  public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_stateIO;
  public static final int[] localInhContextTypeVars = new int[PstateIO.num_local_attrs];

  public static final boolean[] localIsForward = new boolean[PstateIO.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PstateIO.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PstateIO.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PstateIO.num_local_attrs][];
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
    return PstateIO.num_local_attrs;
  }

  public static final String[] occurs_local = new String[PstateIO.num_local_attrs];

  public final String getNameOfLocalAttr(final int index) {
    return PstateIO.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:core:stateIO";
  }
  public static final String[] childTypes = {null};
  /**
   * Binds a by unifying IOVal<a> ::= IOToken with the runtime type of the demanded child, then
   * returns IO<a>. For example, if f has type IOVal<Integer> ::= IOToken, a binds to Integer and
   * the result is IO<Integer>. Calling this forces the child.
   */
  public final common.TypeRep getType() {
    final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
    {
      try {
        if (!common.TypeRep.unify(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), freshTypeVar)), common.Reflection.getType(getChild_f()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }
      } catch (common.exceptions.SilverException s) {
        // Any unification failure, including the internal error thrown above, is rewrapped so the
        // trace names child f of this production.
        throw new common.exceptions.TraceException("While constructing type of child 'f' of production 'silver:core:stateIO'", s);
      }
    }
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar);
  }

  /**
   * Fills the static equation tables; decorating any instance before this runs finds null slots.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[silver.core.Init.silver_core_IO_sv_116_2_out__ON__silver_core_stateIO] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      // Invokes the child factory with a single argument, the context's stateIn passed lazily, and
      // no annotations.
      return ((common.NodeFactory)context.childAsIs(0)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO)}, null);
    }};
    synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      // Casts the local result to NIOVal and takes its io attribute as this node's stateOut.
      return ((NIOVal)context.localAsIs(silver.core.Init.silver_core_IO_sv_116_2_out__ON__silver_core_stateIO)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
    }};
    synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
      // Takes the iovalue attribute from the same local result and passes it through
      // attrAccessCopyPoly with an origin context for this node.
      return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(((NIOVal)context.localAsIs(silver.core.Init.silver_core_IO_sv_116_2_out__ON__silver_core_stateIO)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));
    }};
  }


  public static final common.RTTIManager.Prodleton<PstateIO> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PstateIO> {

    /**
     * Unifies resultType with IO<a> first, so the child is then reified against IOVal<a> ::=
     * IOToken with a already bound. For example, a resultType of IO<String> requires the child to
     * reify as IOVal<String> ::= IOToken. The method also checks that there is exactly one child
     * and no annotations.
     */
    public final PstateIO reify(final silver.core.NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This is checked only when assertions are enabled; otherwise mismatched arrays reach the
      // name check below.
      assert annotationNames.length == annotationASTs.length;
      // Type unification for determining type variable substitution
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
      final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar);
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:stateIO AST.");
      }

      // Number of children check
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:core:stateIO expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      // Annotation names check
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any supplied annotation name raises a SilverError.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:core:stateIO expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object c_f = null;
      try {
        c_f = common.Reflection.<common.NodeFactory>reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), freshTypeVar)), childASTs[0]);
      } catch (common.exceptions.SilverException s) {
        // Wraps the failure with the production name, child name f, child count 1 and child index
        // 0.
        throw new common.exceptions.ChildReifyTraceException("silver:core:stateIO", "f", 1, 0, s);
      }

      return new PstateIO(c_f);
    }
    
    @Override
    public PstateIO constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_f = children[counter];
      counter++;
      counter = 0;

      return new silver.core.PstateIO(c_f); 
    }

    /**
     * Shares the production name string defined by Factory.toString.
     */
    public String getName() { 
      return silver.core.PstateIO.factory.toString(); 
    }

    public common.RTTIManager.Nonterminalton<NIO> getNonterminalton() { 
      return silver.core.NIO.nonterminalton; 
    }

    public String getTypeUnparse() { 
      return "this::IO<a> ::= f::(IOVal<a> ::= IOToken) "; 
    }

    public int getChildCount() { 
      return 1; 
    }

    public int getAnnoCount() { 
      return 0; 
    }

    public String[] getOccursInh() { 
      return silver.core.PstateIO.occurs_inh; 
    }

    public String[] getChildTypes() { 
      return silver.core.PstateIO.childTypes; 
    }

    public common.Lazy[][] getChildInheritedAttributes() { 
      return silver.core.PstateIO.childInheritedAttributes; 
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PstateIO> getProdleton() { 
    return silver.core.PstateIO.prodleton; 
  }

  public static final common.NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NIO> {
    /**
     * Ignores originCtx and annotations and wraps children[0] without demanding it.
     */
    public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstateIO(children[0]);
    }

    /**
     * Describes the factory as a function from IOVal<a> ::= IOToken to IO<a>, using a fresh a on
     * each call so that separate calls never share a variable.
     */
    public final common.AppTypeRep getType() {
      // We're constructing a type manually, so use this...
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();

      // ... to extract each freshTypeVar.
      return (common.AppTypeRep)new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), freshTypeVar))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar));
    }

    public final String toString() {
      return "silver:core:stateIO";
    }
  }
}
