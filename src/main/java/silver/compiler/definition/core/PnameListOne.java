/*
 * Represents a name list holding a single QName child, the base case that ends a chain of list
 * cells, together with a location annotation. The child is stored as given and forced only through
 * getChild_n or getChild, which cache the forced value back into the field. Every attribute table
 * is static, so all instances share one copy and the per-node getters merely index into it. The
 * Prodleton checks an AST against the expected type, one child and exactly the location annotation
 * before rebuilding the node, while the Factory and constructDirect take positional arrays
 * unchecked.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production nameListOne. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PnameListOne extends NNameList {
  /**
   * Sole child index; reify, getChild and the inherited-attribute table all address the QName
   * through it.
   */
  public static final int i_n = 0;
  public static final String[] childTypes = { "silver:compiler:definition:core:QName" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameListOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NNameList.num_syn_attrs];
  /**
   * One row for the single child, sized to QName's inherited-attribute count; any key other than 0
   * throws ArrayIndexOutOfBoundsException in getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_n] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNameList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The location and isUniqueInvocation go to the NNameList constructor, and the child is stored
   * without being evaluated.
   */
  public PnameListOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_n = c_n;
  }
  /**
   * Overloads fill in isUniqueInvocation as false and origin as null before reaching the full
   * constructor.
   */
  public PnameListOne(final NOriginInfo origin, final Object c_n, final Object a_silver_core_location) { this(origin, false, c_n, a_silver_core_location); }
  public PnameListOne(final boolean isUniqueInvocation, final Object c_n, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_n, a_silver_core_location); }
  public PnameListOne(final Object c_n, final Object a_silver_core_location) { this((NOriginInfo) null, c_n, a_silver_core_location); }

  private Object child_n;
  public final silver.compiler.definition.core.NQName getChild_n() {
    // After the cast, the result replaces child_n, so getChildLazy afterwards returns the
    // evaluated QName instead of the original object.
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_n);
    child_n = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 is a child; every other index returns null rather than throwing.
    switch (index) {
      case i_n: return getChild_n();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns child_n as currently stored, with no demand, so the caller may receive an
    // unevaluated object if getChild_n has not yet run.
    switch (index) {
      case i_n: return child_n;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Only a default branch, so every index gets null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The copy takes the child from the decorated context as a lazily undecorated value and keeps
    // the same location annotation.
    return new PnameListOne(context.childUndecoratedLazy(i_n), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only when a caller ignores hasForward, which always reports false here.
    throw new SilverInternalError("Production silver:compiler:definition:core:nameListOne erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:core:nameListOne"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:NameList"); }

  /**
   * Empty body; no attribute equations are stored into the static tables from this class.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PnameListOne> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnameListOne> {
    @Override
    public PnameListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assertion runs only with assertions enabled, so in normal runs a length mismatch is
      // caught only if annotationASTs is shorter than the one entry read below.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NameList");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nameListOne AST.");
      // Example: an AST with two children fails with "expected 1 child(ren), but got 2." and
      // nothing is reified.
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:core:nameListOne expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals demands exactly one name, "silver:core:location"; an empty array or an extra
      // annotation both fail here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:nameListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_n = null;
      try {
        // A SilverException from the child is rewrapped with production name, child "n", count 1
        // and index 0 so the error trace names its position.
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_n]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nameListOne", "n", 1, 0, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:nameListOne", "silver:core:location", e);
      }
      return new PnameListOne(c_n, a_silver_core_location);
    }
    @Override
    public PnameListOne constructDirect(final Object[] children, final Object[] annos) {
      // children[0] becomes the QName and annos[0] the location; no length or type checks are
      // made.
      return new PnameListOne(children[0], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:nameListOne"; }
    public RTTIManager.Nonterminalton<NNameList> getNonterminalton() { return NNameList.nonterminalton; }
    public String getTypeUnparse() { return "top::NameList ::= n::QName "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NNameList.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PnameListOne> getProdleton() { return prodleton; }

  public static final NodeFactory<NNameList> factory = new Factory();
  public static final class Factory extends NodeFactory<NNameList> {
    public final NNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnameListOne(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Read inside out: a one-positional-parameter function with the named "location" is applied
      // to QName, then Location, and the outer layer supplies the NameList result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:NameList"));
    }
    public final String toString() { return "silver:compiler:definition:core:nameListOne"; }
  }
}
