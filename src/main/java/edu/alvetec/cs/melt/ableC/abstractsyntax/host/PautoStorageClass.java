/*
 * Represents the `auto` storage class as a tree node with no children and no annotations, which
 * never forwards. Its only attribute equation is pretty-printing, which yields the text "auto".
 * Attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions must fill the pp slot before getSynthesized can return it.
 * Nodes come from the constructors, from Factory.invoke, or from Prodleton.reify, which first
 * checks the requested type, the child count and the annotation names against this production.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PautoStorageClass extends NStorageClass {

  /**
   * The origin argument is not stored; only isUniqueInvocation reaches the superclass.
   */
  public PautoStorageClass(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }

  /**
   * Each shorter constructor fills in defaults: a null origin and a false uniqueness flag.
   */
  public PautoStorageClass(final silver.core.NOriginInfo origin) {
    this(origin, false);
  }

  public PautoStorageClass(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PautoStorageClass() {
    this(null);
  }

  @SuppressWarnings("unchecked")
  public java.lang.Object getChild(final int i) {
    // With no children, every index falls to the default and yields null; the two lookups below
    // behave the same way.
    switch (i) {
    default:
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  public java.lang.Object getChildLazy(final int i) {
    switch (i) {
    default:
      return null;
    }
  }

  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * There is one local slot per count in Init, and occurs_local holds the slot names in parallel,
   * read back by getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_autoStorageClass;
  public static final java.lang.String[] occurs_local = new String[num_local_attrs];

  /**
   * Reads the shared static table, so the result is null for any slot that has no equation, and an
   * index past num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    		return childInheritedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    		return localInheritedAttributes[i];
  }

  /**
   * There are no children to strip decoration from, so the node itself is its undecorated form.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so callers should never reach this; if one does, it fails with an
   * internal error instead of returning a node.
   */
  public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:autoStorageClass erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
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

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:autoStorageClass";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass");
  }

  /* Attribute definitions */

  static void initProductionAttributeDefinitions() {
  	// The equation reads nothing from context, so every auto node prints exactly the text "auto".
  	synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] = new common.Lazy()  {
  	  public final java.lang.Object eval(final common.DecoratedNode context) {
  	    common.OriginContext originCtx = context.originCtx;
  	    return new silver.langutil.pp.Ptext(false,
  	      new common.StringCatter("auto"));
  	  }
  	};
  }

  public static final common.RTTIManager.Prodleton<PautoStorageClass> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PautoStorageClass> {
  	public PautoStorageClass reify(silver.core.NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
  	  // This check only runs when JVM assertions are enabled.
  	  assert(annotationNames.length == annotationASTs.length);
  	  common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass");
  	  // Fails if the caller asks for a nonterminal that cannot unify with StorageClass.
  	  if (!common.TypeRep.unify(resultType, givenType))
  	  {
  	    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:autoStorageClass AST.");
  	  }
  	  // For example, one child AST gives "expected 0 child(ren), but got 1.".
  	  if (!(childASTs.length == 0)) { 
  	    throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:autoStorageClass expected 0 child(ren), but got " + childASTs.length + ".");
  	  }
  	  java.lang.String[] expectedAnnotationNames = new String[0];
  	  // Arrays.equals against an empty array rejects any non-empty annotationNames, whatever the
  	  // names are.
  	  if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
  	    throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:autoStorageClass expected " +
  	      common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  	  }

  	  // origAST and rules are not kept; the node gets a null origin.
  	  return new PautoStorageClass();
  	}

    /**
     * Constructs a new instance of this production directly, without going via reify.
     **/
  	@Override() public PautoStorageClass constructDirect(final Object[] children, final Object[] annos) {
  	  int counter = 0;
  	  counter = 0;

  	  // The children and annos arguments are ignored because the production has none.
  	  return new PautoStorageClass();
  	}

  	public String getName() {
  	  return "edu:umn:cs:melt:ableC:abstractsyntax:host:autoStorageClass";
  	}

  	public common.RTTIManager.Nonterminalton<NStorageClass> getNonterminalton() {
  	  return NStorageClass.nonterminalton;
  	}

  	public String getTypeUnparse() {
  	  // The signature text lists no parameters after the arrow, which matches getChildCount
  	  // returning 0.
  	  return "top::StorageClass ::= ";
  	}

  	public int getChildCount() {
  	  return 0;
  	}

  	public int getAnnoCount() {
  	  return 0;
  	}

  	public java.lang.String[] getOccursInh() {
  	  return PautoStorageClass.occurs_inh;
  	}

  	public java.lang.String[] getChildTypes() {
  	  return PautoStorageClass.childTypes;
  	}

  	public common.Lazy[][] getChildInheritedAttributes() {
  	  return PautoStorageClass.childInheritedAttributes;
  	}
  }

  @Override() public common.RTTIManager.Prodleton<PautoStorageClass> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NStorageClass> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NStorageClass> {
  	/**
  	 * The origin context, children and annotations are all ignored, so every call builds an
  	 * identical childless node.
  	 */
  	public final NStorageClass invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PautoStorageClass();
  	}

  	public final common.AppTypeRep getType() {
  	  // A function type with zero parameters and no parameter names, whose result is StorageClass.
  	  return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"));
  	}

  	public final java.lang.String toString() {
  	  return "edu:umn:cs:melt:ableC:abstractsyntax:host:autoStorageClass";
  	}
  }

  public static final java.lang.String[] childTypes = {};

  /**
   * This array is indexed by Init constants, and only the pp slot gets an equation in this class.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * The outer length is zero, so getChildInheritedAttributes throws for every index.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Sized by the inherited-attribute count, and returned whole by getForwardInheritedAttributes
   * even though nothing forwards.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  /**
   * This array is empty because there are no children, while localInhContextTypeVars below has one
   * int per local slot.
   */
  public static final int[] childInhContextTypeVars = new int[0];

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
