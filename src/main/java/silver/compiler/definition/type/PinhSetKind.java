/*
 * Represents the childless inhSetKind production of the Kind nonterminal. A node can be built
 * through its constructors, the Factory's invoke, or the Prodleton, which either checks a
 * reflected AST in reify or builds directly in constructDirect. Every attribute table is a static
 * array shared by all instances, sized from Init counts, and the instance accessors just index
 * into those arrays. The node never forwards: hasForward returns false and evalForward throws.
 * initProductionAttributeDefinitions installs no equations, so the synthesized slots keep their
 * default null entries.
 */
package silver.compiler.definition.type;

import silver.core.NOriginInfo;

public final class PinhSetKind extends NKind {
	public static final String[] childTypes = {};
	/**
	 * The local count comes from Init and sizes each per-local table below; the entries start as
	 * null or false until something assigns them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSetKind;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are not declared in this class, so they resolve to the
	 * inherited NKind statics.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are zero rows because the production has no children, so getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * origin is accepted but not stored; only isUniqueInvocation reaches the NKind constructor.
   */
  public PinhSetKind(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PinhSetKind(final NOriginInfo origin) {
    this(origin, false);
  }
  public PinhSetKind(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PinhSetKind() {
    this(null);
  }
  /**
   * With no children, every index, including negative ones, falls to default and yields null
   * instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  /**
   * i is an attribute slot number from Init; a slot with no installed equation yields null.
   */
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Undecorating returns this same instance rather than a copy.
   */
  public common.Node evalUndecorate(final common.DecoratedNode ctxTree) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode ctxTree) {
    // Always throws an internal error, since hasForward reports false and callers are expected to
    // check it first.
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:definition:type:inhSetKind" + " erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:type:inhSetKind";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Kind");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PinhSetKind> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinhSetKind> {
    @Override
    public PinhSetKind reify(final silver.core.NAST astVal, final common.ConsCell blame, final common.TypeRep expectedType, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
      // This length check runs only when JVM assertions are enabled.
      assert annoNames.length == annoASTs.length;
      final common.TypeRep _theType = new common.BaseTypeRep("silver:compiler:definition:type:Kind");
      // The requested type must unify with Kind; for example, reifying this AST where a Type is
      // expected throws SilverError.
      if (!common.TypeRep.unify(expectedType, _theType)) {
        throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + _theType.toString() + " production silver:compiler:definition:type:inhSetKind AST.");
      }
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:type:inhSetKind" + " expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnoNames = new String[0];
      // The comparison is against an empty array, so any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:type:inhSetKind" + " expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }
      return new PinhSetKind();
    }
    @Override
    public PinhSetKind constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      i=0;
      return new PinhSetKind();
    }
    public String getName() {
      return "silver:compiler:definition:type:inhSetKind";
    }
    public common.RTTIManager.Nonterminalton<NKind> getNonterminalton() {
      return NKind.nonterminalton;
    }
    public String getTypeUnparse() {
      // The right-hand side of the signature is empty, matching zero children.
      return "top::Kind ::= ";
    }
    public int getChildCount() {
      return 0;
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
  @Override
  public common.RTTIManager.Prodleton<PinhSetKind> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NKind> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NKind> {
    @Override
    public final NKind invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinhSetKind();
    }
    @Override
    public final common.AppTypeRep getType() {
      // A zero-argument function type whose result is Kind.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:inhSetKind";
    }
  }
}
