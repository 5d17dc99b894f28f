/*
 * Implements the fixState production as a node of the State nonterminal, which is parameterised by
 * a state type s and a result type a. Its one child, fn, maps an a to a State. When the node is
 * decorated, it builds a local State node by applying fn to a thunk that reads back that same
 * local's stateVal, so fn is given the value it is itself computing. The inherited stateIn is
 * copied into the local, and the node's stateOut and stateVal are copied out of it. Prodleton
 * reifies or directly constructs nodes, and Factory exposes the production as a callable function
 * value.
 */
package silver.core;

import java.util.Arrays;

public final class PfixState extends silver.core.NState {
  public static final int i_fn = 0;
  public static final String[] childTypes = {null};
  /**
   * Init supplies the count of local attributes. Every per-local array here is sized by it, so the
   * local keys from Init index these arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_fixState;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NState's synthesized-attribute indices. Only stateOut and stateVal are filled by
   * initProductionAttributeDefinitions, and the other slots stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.core.NState.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Rows start null. The row for the local must exist before initProductionAttributeDefinitions
   * writes its stateIn rule, or that write throws NullPointerException.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.core.NState.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as whatever the constructor received and becomes the demanded NodeFactory once
   * getChild_fn runs.
   */
  private Object child_fn;
  /**
   * The three shorter constructors delegate here. When an argument is omitted they pass a null
   * origin and false for isUniqueInvocation.
   */
  public PfixState(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn) {
    super(isUniqueInvocation);
    child_fn = c_fn;
    }
  public PfixState(final silver.core.NOriginInfo origin, final Object c_fn) {
    this(origin, false, c_fn);
    }
  public PfixState(final boolean isUniqueInvocation, final Object c_fn) {
    this(null, isUniqueInvocation, c_fn);
    }
  public PfixState(final Object c_fn) {
    this(null, c_fn);
    }
  public final common.NodeFactory<silver.core.NState> getChild_fn() {
    // Forces the child and caches it in the field, so repeated calls return the same factory. The
    // cast throws if the child is not a NodeFactory producing NState.
    common.NodeFactory<silver.core.NState> result = (common.NodeFactory<silver.core.NState>)common.Util.demand(child_fn);
    child_fn = result;
    return result;
    }
  @Override
  public Object getChild(final int index) {
    // Index 0 (i_fn) returns the demanded child, and any other index returns null.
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
    // Returns the stored child without forcing it.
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
    // No child has a declaration site, so every index returns null.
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
    // A fixState node undecorates to itself.
    return this;
    }
  @Override
  public boolean hasForward() {
    return false;
    }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller invokes it despite hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:core:fixState erroneously claimed to forward");
    }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
    }
  @Override
  public boolean getLocalIsForward(final int key) {
    // Java initialises these entries to false, and this class never sets one.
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
    return "silver:core:fixState";
    }
  @Override
  public final common.TypeRep getType() {
    // Unifying fn's actual type with (State<s a> ::= a) binds both type variables. For example, a
    // child of type (State<Integer String> ::= String) binds s to Integer and a to String, and the
    // method returns State<Integer String>. A failed unification, or any SilverException thrown
    // during it, is rethrown as a TraceException that names child fn.
    common.VarTypeRep outType = new common.VarTypeRep();
    common.VarTypeRep stateType = new common.VarTypeRep();
    try {
      if (!common.TypeRep.unify(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), outType), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), stateType), outType)), common.Reflection.getType(this.getChild_fn()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'fn' of production 'silver:core:fixState'", e);
    }
    return new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), stateType), outType);
    }
  static void initProductionAttributeDefinitions() {
    // The local State node is fn applied to one thunk, which, when forced, copies this same
    // local's stateVal. Because the argument is lazy, the local can be built before its own value
    // is demanded, which lets fn refer to its result.
    localAttributes[Init.silver_core_State_sv_51_2_st__ON__silver_core_fixState] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory<silver.core.NState>)context.childAsIs(PfixState.i_fn)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(context.localDecorated(Init.silver_core_State_sv_51_2_st__ON__silver_core_fixState).synthesized(Init.silver_core_stateVal__ON__silver_core_State));
              }
            })
          }, null);
        }
      };
    // Copies the node's inherited stateIn into the local with attrAccessCopyPoly. The fixIO
    // version passes stateIn through without that copy.
    localInheritedAttributes[Init.silver_core_State_sv_51_2_st__ON__silver_core_fixState][Init.silver_core_stateIn__ON__silver_core_State] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(context.inherited(Init.silver_core_stateIn__ON__silver_core_State));
        }
      };
    // The node's stateOut is a copy of the local's stateOut, so state flows only through the
    // local.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(context.localDecorated(Init.silver_core_State_sv_51_2_st__ON__silver_core_fixState).synthesized(Init.silver_core_stateOut__ON__silver_core_State));
        }
      };
    // stateVal is copied from the same local attribute that fn's argument reads.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(context.localDecorated(Init.silver_core_State_sv_51_2_st__ON__silver_core_fixState).synthesized(Init.silver_core_stateVal__ON__silver_core_State));
        }
      };
    }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfixState> {
    public Prodleton() {}
    @Override
    public PfixState reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays. The assert is checked only when Java
      // assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      common.VarTypeRep outType = new common.VarTypeRep();
      common.VarTypeRep stateType = new common.VarTypeRep();
      // Unifying resultType with State<s a> binds outType and stateType before the child is
      // reified against them.
      common.TypeRep givenType = new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), stateType), outType);
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:fixState AST.");
      }
      // For example, zero child ASTs fail here with "expected 1 child(ren), but got 0."
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:core:fixState expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {
          };
      // fixState expects no annotations, so any supplied name makes Arrays.equals false and raises
      // the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:core:fixState expected " + common.Util.<String>namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.<String>namesToString(annotationNames, "none") + ".");
      }
      Object c_fn = null;
      try {
        // Reifies the single child as (State<s a> ::= a), reusing the bound type variables. A
        // failure is rethrown naming child fn at position 0 of 1.
        c_fn = (Object)common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), outType), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), stateType), outType)), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:fixState", "fn", 1, 0, e);
      }
      return new PfixState(c_fn);
      }
    @Override
    public PfixState constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] as fn. annos is never read, and resetting counter has no effect on the
      // result.
      int counter = 0;
      Object c_fn = children[counter];
      counter++;
      counter = 0;
      return new PfixState(c_fn);
      }
    public String getName() {
      return "silver:core:fixState";
      }
    public common.RTTIManager.Nonterminalton<NState> getNonterminalton() {
      return NState.nonterminalton;
      }
    public String getTypeUnparse() {
      return "top::State<s a> ::= fn::(State<s a> ::= a) ";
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
  public static final common.RTTIManager.Prodleton<PfixState> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PfixState> getProdleton() {
    return prodleton;
    }
  public static final common.NodeFactory<silver.core.NState> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NState> {
    private Factory() {}
    @Override
    public final silver.core.NState invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Wraps children[0] as fn; originCtx and annotations are not read.
      return new silver.core.PfixState(children[0]);
      }
    @Override
    public final common.AppTypeRep getType() {
      // Each call makes fresh s and a variables for a function from (State<s a> ::= a) to State<s
      // a>.
      common.VarTypeRep outType = new common.VarTypeRep();
      common.VarTypeRep stateType = new common.VarTypeRep();
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), outType), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), stateType), outType))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:State"), stateType), outType));
      }
    @Override
    public final String toString() {
      return "silver:core:fixState";
      }
    }
  }
