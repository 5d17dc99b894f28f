/*
 * Models one node of the asmArgument production, made of a String child, two AsmOperands children,
 * an AsmClobbers child and a location annotation. The constructors store each child as given,
 * possibly still unevaluated, and each typed getter forces its child through common.Util.demand
 * and writes the result back so the next read reuses it. Static tables sized from Init and the
 * parent's attribute counts hold the attribute slots for the production, and the runtime reads
 * them through getSynthesized, getLocal and getChildInheritedAttributes. The nested Prodleton
 * rebuilds a node from AST values after checking the result type, the child count and the
 * annotation names. The nested Factory builds a node straight from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production asmArgument (top::AsmArgument ::= s::String outs::AsmOperands ins::AsmOperands clobs::AsmClobbers).
 * Its equations appear nowhere in the first commit: only its children, annotation and registration.
 */
public final class PasmArgument extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmArgument {
  /**
   * These indices follow the order of the constructor parameters, the childTypes entries and the
   * childASTs positions read by reify, and getChild and getChildLazy switch on them.
   */
  public static final int i_s = 0;
  public static final int i_outs = 1;
  public static final int i_ins = 2;
  public static final int i_clobs = 3;
  /**
   * Entry 0 is null because the String child is not a nonterminal, while the other three entries
   * give the nonterminal types of outs, ins and clobs in index order.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperands", "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperands", "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmClobbers"};

  /**
   * All local-attribute arrays below take this size, so any key passed to getLocal,
   * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must lie between 0 and
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_asmArgument;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * There is one row per child, four rows in all, and the row at i_s is never assigned in this
   * class, so it stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each nonterminal child's row is sized by that child's own inherited-attribute count, so outs
    // and ins, both AsmOperands, get rows of equal length.
    childInheritedAttributes[i_outs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands.num_inh_attrs];
    childInheritedAttributes[i_ins] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands.num_inh_attrs];
    childInheritedAttributes[i_clobs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmClobbers.num_inh_attrs];
  }

  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a pending value or an evaluated one, and the matching getter
   * replaces a pending value with its evaluated result.
   */
  private Object child_s;
  private Object child_outs;
  private Object child_ins;
  private Object child_clobs;

  /**
   * The other three constructors delegate here, defaulting isUniqueInvocation to false, origin to
   * null, or both. The children are stored without being evaluated.
   */
  public PasmArgument(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_outs, final Object c_ins, final Object c_clobs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_s = c_s;
    child_outs = c_outs;
    child_ins = c_ins;
    child_clobs = c_clobs;
  }
  public PasmArgument(final silver.core.NOriginInfo origin, final Object c_s, final Object c_outs, final Object c_ins, final Object c_clobs, final Object a_silver_core_location) {
    this(origin, false, c_s, c_outs, c_ins, c_clobs, a_silver_core_location);
  }
  public PasmArgument(final boolean isUniqueInvocation, final Object c_s, final Object c_outs, final Object c_ins, final Object c_clobs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_s, c_outs, c_ins, c_clobs, a_silver_core_location);
  }
  /**
   * Both defaults apply here, and this is the form that evalUndecorate, reify, constructDirect and
   * Factory.invoke call.
   */
  public PasmArgument(final Object c_s, final Object c_outs, final Object c_ins, final Object c_clobs, final Object a_silver_core_location) {
    this((silver.core.NOriginInfo) null, c_s, c_outs, c_ins, c_clobs, a_silver_core_location);
  }

  public final common.StringCatter getChild_s() {
    // demand yields the evaluated value, and the write-back means a later call finds it already
    // evaluated. A value that is not a StringCatter makes the cast throw ClassCastException.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands getChild_outs() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands) common.Util.demand(child_outs);
    child_outs = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands getChild_ins() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmOperands) common.Util.demand(child_ins);
    child_ins = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmClobbers getChild_clobs() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmClobbers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmClobbers) common.Util.demand(child_clobs);
    child_clobs = result;
    return result;
  }
  /**
   * Forces the requested child, and any index other than 0 to 3 gives null instead of an
   * exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_s: return getChild_s();
      case i_outs: return getChild_outs();
      case i_ins: return getChild_ins();
      case i_clobs: return getChild_clobs();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so the result may still be unevaluated if no
   * getter has run yet.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return child_s;
      case i_outs: return child_outs;
      case i_ins: return child_ins;
      case i_clobs: return child_clobs;
      default: return null;
    }
  }
  /**
   * Returns null for every index, whether or not it names a child.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Reads the shared static table directly, so an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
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
   * Builds a fresh node from the undecorated form of each child taken from the decorated context.
   * It keeps this node's location annotation and passes no origin.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PasmArgument(context.childUndecoratedLazy(i_s), context.childUndecoratedLazy(i_outs), context.childUndecoratedLazy(i_ins), context.childUndecoratedLazy(i_clobs), anno_silver_core_location);
  }
  /**
   * Returns false, and evalForward below throws, so this production is never treated as
   * forwarding.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument erroneously claimed to forward");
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
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmArgument");
  }

  /**
   * This method is empty, so it places nothing in any attribute table.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * One shared instance serves every node through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PasmArgument> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PasmArgument> {
    /**
     * First checks that the requested type unifies with AsmArgument, that there are exactly four
     * child ASTs and that the annotations are exactly silver:core:location. It then reifies the
     * children in index order, each against its expected type, and the location last. A child
     * failure is rethrown with the production name, the child name, the count and the index, so a
     * bad third child reports ins, 4 and 2.
     */
    public PasmArgument reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmArgument");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument AST.");
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares length and order, so an empty, extra or differently named
      // annotation fails here before any child is reified.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_s;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument", "s", 4, 0, e);
      }
      final Object c_outs;
      try {
        c_outs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperands"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument", "outs", 4, 1, e);
      }
      final Object c_ins;
      try {
        c_ins = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperands"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument", "ins", 4, 2, e);
      }
      final Object c_clobs;
      try {
        c_clobs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmClobbers"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument", "clobs", 4, 3, e);
      }
      final Object a_silver_core_location;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument", "silver:core:location", e);
      }
      return new PasmArgument(c_s, c_outs, c_ins, c_clobs, a_silver_core_location);
    }
    /**
     * Performs none of reify's checks: children needs at least four entries and annotations at
     * least one, in reify's order, or indexing throws.
     */
    public PasmArgument constructDirect(final Object[] children, final Object[] annotations) {
      return new PasmArgument(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmArgument> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmArgument.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::AsmArgument ::= s::String outs::AsmOperands ins::AsmOperands clobs::AsmClobbers ";
    }
    public int getChildCount() {
      return 4;
    }
    /**
     * Only the location annotation is counted, matching the single name reify expects.
     */
    public int getAnnoCount() {
      return 1;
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
  public common.RTTIManager.Prodleton<PasmArgument> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmArgument> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmArgument> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAsmArgument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a node directly from the arrays and ignores originCtx.
      return new PasmArgument(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final common.TypeRep getType() {
      // Wraps nested AppTypeRep values around a FunctionTypeRep with four positional parameters
      // and the named parameter location. The applied types appear in order as String,
      // AsmOperands, AsmOperands, AsmClobbers, Location, and last the AsmArgument result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"location"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperands")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperands")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmClobbers")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmArgument"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:asmArgument";
    }
  }
}
