/*
 * Builds a numeric-constant node from a numeral string, an unsigned flag and an integer suffix
 * node, plus a required location annotation handed to the superclass. All three children are
 * stored as given and cached once forced. Only the suffix child, being a nonterminal, gets an
 * inherited-attribute slot array. Prodleton rebuilds a node from a reflected AST after checking
 * its type, the count of three children and the exact annotation list. Factory and constructDirect
 * build one directly with no checks, and the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production hexIntegerConstant (top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix).
 * Its equations appear nowhere in the first commit: only its children, annotation and registration.
 */
public final class PhexIntegerConstant extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant {
  /**
   * Child indices follow the order in which the children are declared. They are used as switch
   * labels and as indices into the per-child arrays.
   */
  public static final int i_num = 0;
  public static final int i_unsigned = 1;
  public static final int i_suffix = 2;
  /**
   * The entries for num and unsigned are null because String and Boolean children have no
   * nonterminal type name.
   */
  public static final String[] childTypes = {null, null, "edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix"};

  /**
   * Every local-attribute table below has this length. A larger key makes the lookups throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_hexIntegerConstant;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Length 3 matches the three children. The static block fills only index 2, so indices 0 and 1
   * are left null by this class.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Sized by IntSuffix's inherited-attribute count, so that nonterminal's attribute indices
    // select slots directly.
    childInheritedAttributes[i_suffix] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix.num_inh_attrs];
  }

  /**
   * One entry per child, so its length must stay equal to getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * All three fields hold possibly-lazy values until their getters replace them with forced
   * results.
   */
  private Object child_num;
  private Object child_unsigned;
  private Object child_suffix;

  /**
   * The location annotation goes to the superclass. For example, the four-argument constructor
   * arrives here as (null, false, num, unsigned, suffix, location).
   */
  public PhexIntegerConstant(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_num = c_num;
    child_unsigned = c_unsigned;
    child_suffix = c_suffix;
  }
  public PhexIntegerConstant(final silver.core.NOriginInfo origin, final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
    this(origin, false, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }
  public PhexIntegerConstant(final boolean isUniqueInvocation, final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }
  public PhexIntegerConstant(final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
    this((silver.core.NOriginInfo) null, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }

  public final common.StringCatter getChild_num() {
    // Forces num. The cast requires a StringCatter, and storing the result avoids repeat
    // evaluation.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_num);
    child_num = result;
    return result;
  }
  public final Boolean getChild_unsigned() {
    // Forces the flag and caches it as a boxed Boolean. A forced value of any other type throws
    // ClassCastException.
    final Boolean result = (Boolean) common.Util.demand(child_unsigned);
    child_unsigned = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix getChild_suffix() {
    // Forces suffix. It throws ClassCastException if the forced value is not an NIntSuffix.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntSuffix) common.Util.demand(child_suffix);
    child_suffix = result;
    return result;
  }
  /**
   * Returns the forced child for indices 0 to 2 and null for any other index. getChildLazy returns
   * the raw fields instead.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_num: return getChild_num();
      case i_unsigned: return getChild_unsigned();
      case i_suffix: return getChild_suffix();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_num: return child_num;
      case i_unsigned: return child_unsigned;
      case i_suffix: return child_suffix;
      default: return null;
    }
  }
  /**
   * Returns null for any index.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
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
   * The copy keeps this node's own location annotation value, while all three children are taken
   * undecorated and lazy from the context.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PhexIntegerConstant(context.childUndecoratedLazy(i_num), context.childUndecoratedLazy(i_unsigned), context.childUndecoratedLazy(i_suffix), anno_silver_core_location);
  }
  /**
   * Because this returns false, callers should not reach evalForward. If it is called anyway, it
   * throws an internal error.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PhexIntegerConstant> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PhexIntegerConstant> {
    /**
     * Checks run before any child is touched: the requested type must unify with NumericConstant,
     * there must be exactly three child ASTs, and the annotation names must be exactly
     * silver:core:location. Then the children and the annotation are reified in order.
     */
    public PhexIntegerConstant reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant AST.");
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals requires the same length and order. A missing location annotation, or any
      // extra annotation, fails here.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_num;
      try {
        // num is reified as a String. A failure is rethrown naming child "num", count 3, index 0.
        c_num = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant", "num", 3, 0, e);
      }
      final Object c_unsigned;
      try {
        // unsigned is reified as a Boolean. A failure is rethrown naming child "unsigned", count
        // 3, index 1.
        c_unsigned = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant", "unsigned", 3, 1, e);
      }
      final Object c_suffix;
      try {
        // suffix is reified as an IntSuffix. A failure is rethrown naming child "suffix", count 3,
        // index 2.
        c_suffix = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant", "suffix", 3, 2, e);
      }
      final Object a_silver_core_location;
      try {
        // annotationASTs[0] exists here because the name check required exactly one name, and the
        // assert ties the two arrays' lengths together when assertions are enabled.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant", "silver:core:location", e);
      }
      return new PhexIntegerConstant(c_num, c_unsigned, c_suffix, a_silver_core_location);
    }
    /**
     * Skips every check that reify makes. children needs three elements and annotations needs one.
     */
    public PhexIntegerConstant constructDirect(final Object[] children, final Object[] annotations) {
      return new PhexIntegerConstant(children[0], children[1], children[2], annotations[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix ";
    }
    public int getChildCount() {
      return 3;
    }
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
  public common.RTTIManager.Prodleton<PhexIntegerConstant> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx, and the children and annotation are passed in positional order.
      return new PhexIntegerConstant(children[0], children[1], children[2], annotations[0]);
    }
    public final common.TypeRep getType() {
      // Describes a function with three positional arguments, String, Boolean and IntSuffix, and
      // one named argument "location" of type Location, returning NumericConstant. Each AppTypeRep
      // layer adds the next argument in order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:hexIntegerConstant";
    }
  }
}
