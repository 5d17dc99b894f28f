/*
 * Represents one tupleType node of the Type nonterminal, whose single child ts is a list of Types.
 * The child is held as given, possibly unevaluated, until getChild_ts forces it and caches the
 * result in the same field. The instance getters read static tables that are shared by every node
 * of this production, and the local tables are sized by a slot count that Init supplies. There are
 * two ways to build a node: Prodleton.reify rebuilds one from an AST after checking its shape, and
 * Factory builds one straight from a child array. The node never forwards.
 */
package silver.compiler.extension.tuple;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PtupleType extends silver.compiler.definition.type.NType {
  /**
   * Index of ts, used by getChild, getChildLazy and reify's childASTs lookup.
   */
  public static final int i_ts = 0;
  /**
   * One entry per child, so its length matches getNumberOfChildren.
   */
  public static final String[] childTypes = new String[] { null };
  /**
   * This is read once when the class is initialized, so every local table below shares this size
   * and each key passed to the local getters must fall below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NType's synthesized attribute numbers; getSynthesized returns entry key, which is
   * null if no equation was stored there.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
  /**
   * One row per child (only ts). Each row holds that child's inherited-attribute equations.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by NType's inherited attribute count and returned whole by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The other three constructors all funnel into this one. The child is kept exactly as passed and
   * is evaluated only when getChild_ts is called.
   */
  public PtupleType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ts) {
    super(isUniqueInvocation);
    this.child_ts = c_ts;
  }
  public PtupleType(final silver.core.NOriginInfo origin, final Object c_ts) { this(origin, false, c_ts); }
  public PtupleType(final boolean isUniqueInvocation, final Object c_ts) { this(null, isUniqueInvocation, c_ts); }
  public PtupleType(final Object c_ts) { this(null, c_ts); }

  private Object child_ts;
  /**
   * Util.demand evaluates the stored value, and the cast requires a ConsCell, so any other value
   * throws ClassCastException. The result is written back so later calls skip evaluation.
   */
  public final common.ConsCell getChild_ts() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_ts);
    this.child_ts = result;
    return result;
  }
  /**
   * Any index other than i_ts (0) returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_ts: return getChild_ts();
    default: return null;
    }
  }
  /**
   * Returns the field without forcing it, so the caller gets a thunk before the first getChild_ts
   * call and the list after it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ts: return this.child_ts;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, whatever the index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Undecorating gives back this very node, since it holds no decoration state.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  public boolean hasForward() { return false; }
  /**
   * hasForward returns false, so this is reached only if a caller ignores that answer, and it then
   * fails with an internal error.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:tuple:tupleType erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:tuple:tupleType"; }
  /**
   * A new BaseTypeRep is built on every call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }

  /**
   * The body is empty, so no equations are installed into the tables above.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PtupleType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtupleType> {
    public Prodleton() { }
    /**
     * Checks run in a fixed order and each failure throws: the result type must unify with Type,
     * there must be exactly one child AST, and there must be no annotations. Only then is ts
     * reified. With two childASTs, for example, the message ends "expected 1 child(ren), but got
     * 2."
     */
    public PtupleType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when assertions are enabled; otherwise mismatched arrays pass this line.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleType AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleType expected 1 child(ren), but got " + childASTs.length + ".");
      // Because this is empty, any annotation name makes Arrays.equals false and rejects the AST.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_ts = null;
      try {
        // The child is reified against the type [Type], so an AST that is not a list of Types
        // fails here. The failure is rewrapped below with the child's name and index.
        c_ts = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[i_ts]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleType", "ts", 1, i_ts, e);
      }
      // The node is never built as a unique invocation.
      return new PtupleType(false, c_ts);
    }
    public PtupleType constructDirect(final Object[] children, final Object[] annos) {
      // children[0] is taken as ts; annos is not read.
      return new PtupleType(false, children[0]);
    }
    public String getName() { return "silver:compiler:extension:tuple:tupleType"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
    public String getTypeUnparse() { return "top::Type ::= ts::[Type] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PtupleType> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used; originCtx and annotations are ignored.
      return new PtupleType(false, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Encodes the signature [Type] -> Type as a one-parameter function type applied first to the
      // list type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() { return "silver:compiler:extension:tuple:tupleType"; }
  }
}
