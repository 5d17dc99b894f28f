/*
 * Implements the fixIO production as a node of the IO nonterminal, with one child, fn, that maps a
 * value to an IO. When the node is decorated, it builds a local IO node by calling fn on a lazy
 * argument. That argument refers back to the same local's stateVal and stateOut through
 * PunsafeTrace.invoke, so fn receives the value it is itself producing. The node's inherited
 * stateIn is handed to the local, and the node's stateOut and stateVal are read back from it.
 * Prodleton rebuilds nodes from ASTs or child arrays, and Factory lets the production be invoked
 * as a function value.
 */
package silver.core;

import java.util.Arrays;

public final class PfixIO extends silver.core.NIO {
  public static final int i_fn = 0;
  public static final String[] childTypes = {null};
  /**
   * Init supplies the count of local attributes. Every per-local array below is sized by it, so
   * the local keys from Init index these arrays directly.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_fixIO;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NIO's synthesized-attribute indices. Any slot that
   * initProductionAttributeDefinitions does not fill stays null, and getSynthesized then returns
   * null for it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.core.NIO.num_syn_attrs];
  /**
   * Has one row for the single child fn, and that row starts out null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Rows start null. The row for the local must be allocated before
   * initProductionAttributeDefinitions stores its stateIn rule, otherwise that store throws
   * NullPointerException.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.core.NIO.num_inh_attrs];
  /**
   * Java initialises these entries to false, and this class never sets one.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the child as it was passed in or, once getChild_fn has run, the demanded
   * NodeFactory. getChildLazy returns whichever of the two is stored at the time.
   */
  private Object child_fn;
  /**
   * The three shorter constructors delegate here. When an argument is omitted they pass a null
   * origin and false for isUniqueInvocation.
   */
  public PfixIO(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn) {
    super(isUniqueInvocation);
    child_fn = c_fn;
    }
  public PfixIO(final silver.core.NOriginInfo origin, final Object c_fn) {
    this(origin, false, c_fn);
    }
  public PfixIO(final boolean isUniqueInvocation, final Object c_fn) {
    this(null, isUniqueInvocation, c_fn);
    }
  public PfixIO(final Object c_fn) {
    this(null, c_fn);
    }
  public final common.NodeFactory<silver.core.NIO> getChild_fn() {
    // Forces the child, then stores the result back into the field so later calls skip
    // re-evaluation. The cast throws if the child is not a NodeFactory producing NIO.
    common.NodeFactory<silver.core.NIO> result = (common.NodeFactory<silver.core.NIO>)common.Util.demand(child_fn);
    child_fn = result;
    return result;
    }
  @Override
  public Object getChild(final int index) {
    // Index 0 (i_fn) returns the demanded child. Any other index returns null instead of throwing.
    switch (index) {
    case i_fn: {
      return this.getChild_fn();
      }
    default: {
      return null;
      }
    }
    }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored child without forcing it.
    switch (index) {
    case i_fn: {
      return child_fn;
      }
    default: {
      return null;
      }
    }
    }
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
    default: {
      return null;
    }
    }
    }
  public final int getNumberOfChildren() {
    return 1;
    }
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
    }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
    }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
    }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // A fixIO node undecorates to itself.
    return this;
    }
  @Override
  public boolean hasForward() {
    return false;
    }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller invokes it despite hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:core:fixIO erroneously claimed to forward");
    }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
    }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
    }
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
    }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:core:fixIO";
    }
  @Override
  public final common.TypeRep getType() {
    common.VarTypeRep typeVar = new common.VarTypeRep();
    // Demands fn and unifies its actual type with the expected shape (IO<a> ::= a), which binds
    // typeVar. For example, a child of type (IO<Integer> ::= Integer) binds a to Integer, and the
    // method returns IO<Integer>. A failed unification, or any SilverException thrown during it,
    // is rethrown as a TraceException that names child fn.
    try {
      if (!common.TypeRep.unify(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), typeVar), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), typeVar)), common.Reflection.getType(this.getChild_fn()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'fn' of production 'silver:core:fixIO'", e);
    }
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), typeVar);
    }
  static void initProductionAttributeDefinitions() {
    // The local IO node is fn applied to a single thunk. When forced, that thunk calls
    // PunsafeTrace.invoke with further thunks for this same local's stateVal and stateOut. Because
    // every level is lazy, nothing reads the local until the argument is forced after fn has
    // returned, which lets fn receive the value its own result yields.
    localAttributes[Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory<silver.core.NIO>)context.childAsIs(PfixIO.i_fn)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              return silver.core.PunsafeTrace.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(context.localDecorated(Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
                  }
                }), new common.Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  return context.localDecorated(Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO).synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
                  }
                }));
              }
            })
          }, null);
        }
      };
    // Passes the node's inherited stateIn to the local unchanged, so the IO state enters the
    // computation that fn returned.
    localInheritedAttributes[Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO][Init.silver_core_stateIn__ON__silver_core_IO] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
        }
      };
    // The node's stateOut is exactly the local's stateOut, so state leaves only through the local.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO).synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
        }
      };
    // Copies the local's stateVal with attrAccessCopyPoly. The argument given to fn is built from
    // this same local attribute.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(context.localDecorated(Init.silver_core_IO_sv_44_2_st__ON__silver_core_fixIO).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
        }
      };
    }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfixIO> {
    public Prodleton() {}
    @Override
    public PfixIO reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays. The assert is checked only when Java
      // assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      common.VarTypeRep typeVar = new common.VarTypeRep();
      // Unifying resultType with IO<a> first binds typeVar, so the child is then reified at a
      // matching function type.
      common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), typeVar);
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:fixIO AST.");
      }
      // For example, two child ASTs fail here with "expected 1 child(ren), but got 2."
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:core:fixIO expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {
          };
      // fixIO expects an empty annotation list, so any supplied annotation name makes
      // Arrays.equals false.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:core:fixIO expected " + common.Util.<String>namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.<String>namesToString(annotationNames, "none") + ".");
      }
      Object c_fn = null;
      try {
        // Reifies the single child as (IO<a> ::= a), sharing typeVar with the result type. A
        // failure is rethrown identifying child fn at position 0 of 1.
        c_fn = (Object)common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), typeVar), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), typeVar)), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:fixIO", "fn", 1, 0, e);
      }
      return new PfixIO(c_fn);
      }
    @Override
    public PfixIO constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] as fn. annos is not read, since the production has no annotations.
      int counter = 0;
      Object c_fn = children[counter];
      counter++;
      counter = 0;
      return new PfixIO(c_fn);
      }
    public String getName() {
      return "silver:core:fixIO";
      }
    public common.RTTIManager.Nonterminalton<NIO> getNonterminalton() {
      return NIO.nonterminalton;
      }
    public String getTypeUnparse() {
      return "top::IO<a> ::= fn::(IO<a> ::= a) ";
      }
    public int getChildCount() {
      return 1;
      }
    public int getAnnoCount() {
      return 0;
      }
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
  public static final common.RTTIManager.Prodleton<PfixIO> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PfixIO> getProdleton() {
    return prodleton;
    }
  public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NIO> {
    private Factory() {}
    @Override
    public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a node from children[0]; originCtx and annotations are not read.
      return new silver.core.PfixIO(children[0]);
      }
    @Override
    public final common.AppTypeRep getType() {
      common.VarTypeRep typeVar = new common.VarTypeRep();
      // Describes a function that takes fn of type (IO<a> ::= a) and returns IO<a>, with a fresh a
      // on each call.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), typeVar), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), typeVar))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), typeVar));
      }
    @Override
    public final String toString() {
      return "silver:core:fixIO";
      }
    }
  }
