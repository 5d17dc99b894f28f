/*
 * Represents the inhSetType production of the Type nonterminal, whose one child inhs holds a list
 * of strings. The child is stored as an untyped Object that may be an unevaluated thunk;
 * getChild_inhs forces it and replaces the field with the resulting list.
 * initProductionAttributeDefinitions fills the static synthesized table, which all instances
 * share, with two equations. kindrep builds a fresh PinhSetKind, and freeVariables yields the
 * empty list. Nodes come from the constructors, from Factory.invoke, or from the Prodleton, whose
 * reify converts the child AST at type [String]. The node never forwards.
 */
package silver.compiler.definition.type;

import silver.core.NOriginInfo;

public final class PinhSetType extends NType {
	/**
	 * Index of the inhs child; it must match case 0 in getChild and getChildLazy and row 0 of
	 * childInheritedAttributes.
	 */
	public static final int i_inhs = 0;
	/**
	 * This array has one entry for the single child, and that entry is null.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSetType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row for the inhs child, and that row stays null until something assigns it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single child's entry is -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Before getChild_inhs runs this may be a thunk; afterwards it is the forced ConsCell.
   */
  private Object inhs;
  /**
   * origin is not stored, and only isUniqueInvocation is passed to NType.
   */
  public PinhSetType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e_inhs) {
    super(isUniqueInvocation);
    this.inhs = e_inhs;
  }
  public PinhSetType(final NOriginInfo origin, final Object e_inhs) {
    this(origin, false, e_inhs);
  }
  public PinhSetType(final boolean isUniqueInvocation, final Object e_inhs) {
    this(null, isUniqueInvocation, e_inhs);
  }
  public PinhSetType(final Object e_inhs) {
    this(null, e_inhs);
  }
  // Forces the lazy child and caches the evaluated list in place
  public final common.ConsCell getChild_inhs() {
    // If demand produces something other than a ConsCell, the cast throws ClassCastException.
    // Writing the result back means later getChildLazy calls see the forced list rather than the
    // original thunk.
    final common.ConsCell result = (common.ConsCell)common.Util.demand(inhs);
    inhs = result;
    return result;
  }
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_inhs();
    default:
      return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
    // Returns the field unforced, so the result is a thunk or a list depending on whether
    // getChild_inhs has already run.
    case 0: return inhs;
    default:
      return null;
    }
  }
  /**
   * The inhs child has no declaration site here, so even index 0 yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  /**
   * Only index 0 is valid; index 1 or above throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public common.Node evalUndecorate(final common.DecoratedNode ctxTree) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode ctxTree) {
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:definition:type:inhSetType" + " erroneously claimed to forward");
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
    return "silver:compiler:definition:type:inhSetType";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Type");
  }
  /**
   * These writes go into static arrays, so they apply to every instance. Until this runs,
   * getSynthesized returns null for these two slots.
   */
  static void initProductionAttributeDefinitions() {
    // An inh-set type always has kind inhSetKind and no free type variables
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Each evaluation allocates a new non-unique kind node. originCtx is read but not passed
        // on.
        return new PinhSetKind(false);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The result is the empty list no matter what strings inhs contains.
        return common.ConsCell.nil;
      }
    };
  }
  public static final common.RTTIManager.Prodleton<PinhSetType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinhSetType> {
    @Override
    public PinhSetType reify(final silver.core.NAST astVal, final common.ConsCell blame, final common.TypeRep expectedType, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      final common.TypeRep _theType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
      if (!common.TypeRep.unify(expectedType, _theType)) {
        throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + _theType.toString() + " production silver:compiler:definition:type:inhSetType AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:type:inhSetType" + " expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnoNames = new String[0];
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:type:inhSetType" + " expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }
      Object e_inhs = null;
      try {
        // The child is reified at list-of-String type with the caller's blame; for example, an AST
        // for an integer fails here.
        e_inhs = common.Reflection.reify(blame, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The failure is wrapped with the production name, the child name "inhs", the child count
        // 1 and the index 0, with the original exception kept as its cause.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhSetType", "inhs", 1, 0, e);
      }
      return new PinhSetType(e_inhs);
    }
    @Override
    public PinhSetType constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      // The first element is taken as inhs without any type check or forcing.
      final Object e_inhs = children[i++];
      i=0;
      return new PinhSetType(e_inhs);
    }
    public String getName() {
      return "silver:compiler:definition:type:inhSetType";
    }
    public common.RTTIManager.Nonterminalton<NType> getNonterminalton() {
      return NType.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Type ::= inhs::[String] ";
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
  @Override
  public common.RTTIManager.Prodleton<PinhSetType> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NType> {
    @Override
    public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is stored as given and is forced only later, through getChild_inhs.
      return new PinhSetType(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // This represents a one-argument function from [String] to Type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:inhSetType";
    }
  }
}
