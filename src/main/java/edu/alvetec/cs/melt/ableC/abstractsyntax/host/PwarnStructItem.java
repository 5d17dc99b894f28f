/*
 * Defines a StructItem node whose single child is a list of Message values. It adds that list to
 * the errors collection, prints as empty text through pp, and rebuilds itself unevaluated for the
 * host attribute. Per-production attribute definitions live in static arrays indexed by
 * Init-assigned slots, and their entries stay null until initProductionAttributeDefinitions fills
 * them. Prodleton rebuilds a node from an AST by reflection after checking its type, child count
 * and annotations. Factory and constructDirect build a node straight from a children array, and
 * getChild_msg forces the lazy child once and caches the result in the field.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.Util;

public final class PwarnStructItem extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItem {
  public static final int i_msg = 0;
  /**
   * One entry for the single msg child, left null.
   */
  public static final String[] childTypes = {null};
  /**
   * Slot count comes from Init and sizes every per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_warnStructItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init's synthesized-attribute slots on StructItem; only host, pp and errors are set
   * here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row for child 0, never assigned in this class, so getChildInheritedAttributes(0) yields
   * null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The -1 entry belongs to child 0.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated thunk or, after getChild_msg has run, the forced ConsCell.
   */
  private Object child_msg;
  /**
   * Keeps the child unevaluated and passes only the unique-invocation flag up to NStructItem.
   */
  public PwarnStructItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg) {
    super(isUniqueInvocation);
    this.child_msg = c_msg;
  }
  
  /**
   * The shorter constructors chain down to the full one, defaulting the flag to false and the
   * origin to null.
   */
  public PwarnStructItem(final silver.core.NOriginInfo origin, final Object c_msg) {
    this(origin, false, c_msg);
  }
  
  public PwarnStructItem(final boolean isUniqueInvocation, final Object c_msg) {
    this(null, isUniqueInvocation, c_msg);
  }
  
  public PwarnStructItem(final Object c_msg) {
    this((silver.core.NOriginInfo)null, c_msg);
  }
  
  
  /**
   * Util.demand forces the value, and writing it back means later calls return the cached list
   * without evaluating again; a non-ConsCell value fails the cast.
   */
  public final common.ConsCell getChild_msg() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(child_msg);
    child_msg = result;
    return result;
  }
  
  /**
   * Any index other than 0 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_msg();
      default:
        return null;
    }
  }
  
  /**
   * Returns the field as stored, which may be a thunk or an already forced list.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_msg;
      default:
        return null;
    }
  }
  
  /**
   * No child has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  
  /**
   * No undecoration work is needed, so the node itself is returned.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Only reachable if hasForward's false were ignored by the caller.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:warnStructItem erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnStructItem";
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
  }
  
  static void initProductionAttributeDefinitions() {
    // Rebuilds the node from childAsIsLazy(0), so the message list is not forced just to compute
    // host.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new PwarnStructItem(false, context.childAsIsLazy(0));
        }};
    // The item prints as empty text.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.langutil.pp.Pnotext(false);
        }};
    // The errors collection may already be created by another definition; it is created only when
    // null so earlier pieces are kept.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem]).addPiece(new common.Lazy() {
        // This piece contributes the msg child as is, so the node's messages join the collected
        // errors.
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return context.childAsIs(0);
        }});
  }
  
  public static final common.RTTIManager.Prodleton<PwarnStructItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PwarnStructItem> {
    
    public PwarnStructItem reify(silver.core.NAST origAST, common.ConsCell rules,
                                 common.TypeRep resultType,
                                 silver.core.NAST[] childASTs,
                                 String[] annotationNames,
                                 silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
      // Unification fails, for example, when the caller asks for a type other than StructItem.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production " +
          "edu:umn:cs:melt:ableC:abstractsyntax:host:warnStructItem AST.");
      // Check number of children is correct.
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production " +
        "edu:umn:cs:melt:ableC:abstractsyntax:host:warnStructItem expected 1 child(ren), but got " + childASTs.length + ".");
      
      // check annotations present don't duplicate or not occur
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production " +
          "edu:umn:cs:melt:ableC:abstractsyntax:host:warnStructItem expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          common.Util.namesToString(annotationNames, "none") + ".");
      
      // Reified against the type list of Message; any SilverException is rewrapped with the
      // production and child name msg.
      Object c_msg = null;
      try {
        c_msg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:warnStructItem", "msg", 1, 0, e);
      }
      
      
      return new PwarnStructItem(c_msg);
    }
    
    /**
     * Only children[0] is read; annos are not used.
     */
    public PwarnStructItem constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      
      Object c_msg = children[counter];
      counter += 1;
      
      counter = 0;
      
      return new PwarnStructItem(c_msg);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnStructItem";
    }
    
    /**
     * Ties the production to its StructItem nonterminal for runtime type lookups.
     */
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItem> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItem.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::StructItem ::= msg::[Message] ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    
    public String[] getOccursInh() {
      // occurs_inh is not declared here and is reached through the enclosing class.
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  public common.RTTIManager.Prodleton<PwarnStructItem> getProdleton() {
    return prodleton;
  }
  
  
  public static final common.NodeFactory<NStructItem> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NStructItem> {
  
    public final NStructItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; children[0] is stored unevaluated.
      return new PwarnStructItem(children[0]);
    }
  
    public final common.AppTypeRep getType() {
      // Describes a one-argument function type from the list of Message to StructItem, with no
      // named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String [] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))),
                            new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem"));
    }
  
    /**
     * Prints the production's full name, the same string getName returns.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnStructItem";
    }
  }
  
}
