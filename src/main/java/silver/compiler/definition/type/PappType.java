/*
 * Represents one node of the appType production on the Type nonterminal: a node holding two Type
 * children, c and a, which are stored as given and forced only on first typed access. The
 * per-production attribute tables are static arrays shared by every instance, so instance methods
 * such as getSynthesized and getLocal only index into them. Nodes are built in two ways. The
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations,
 * while the Factory and constructDirect build one from an Object array whose first two slots hold
 * the children. The production never forwards.
 */
package silver.compiler.definition.type;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production appType. Its equations appear nowhere in the first commit: it carries its children,
 * annotations and registration only.
 */
public final class PappType extends NType {
  /**
   * Child slot indexes used by getChild, getChildLazy, childInheritedAttributes and reify, so c is
   * position 0 and a is position 1 in every per-child array.
   */
  public static final int i_c = 0;
  public static final int i_a = 1;
  /**
   * Nonterminal names of the two children in slot order; the Prodleton hands this array out
   * through getChildTypes.
   */
  public static final String[] childTypes = { "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type" };
  /**
   * The local attribute count comes from Init, and every local table below is sized by it, so
   * those arrays stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_appType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
  /**
   * One row per child slot; the static block gives each row a cell for every inherited attribute
   * of Type, so a lookup goes by child index first, then attribute index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_c] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[i_a] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The other three constructors delegate here, passing false for isUniqueInvocation and null for
   * origin when those are omitted; both children are stored without being evaluated.
   */
  public PappType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object c_a) {
    super(isUniqueInvocation);
    this.child_c = c_c;
    this.child_a = c_a;
  }
  public PappType(final NOriginInfo origin, final Object c_c, final Object c_a) { this(origin, false, c_c, c_a); }
  public PappType(final boolean isUniqueInvocation, final Object c_c, final Object c_a) { this(null, isUniqueInvocation, c_c, c_a); }
  public PappType(final Object c_c, final Object c_a) { this((NOriginInfo) null, c_c, c_a); }

  private Object child_c;
  private Object child_a;
  /**
   * Forces the stored child through Util.demand and writes the result back over the field, so
   * later calls skip the demand and getChildLazy sees the evaluated node.
   */
  public final silver.compiler.definition.type.NType getChild_c() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_c);
    child_c = result;
    return result;
  }
  public final silver.compiler.definition.type.NType getChild_a() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_a);
    child_a = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indexes other than i_c and i_a fall to default and yield null rather than throwing.
    switch (index) {
      case i_c: return getChild_c();
      case i_a: return getChild_a();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as stored: the original, possibly unevaluated value until getChild_c or
    // getChild_a has run, and the forced node after that.
    switch (index) {
      case i_c: return child_c;
      case i_a: return child_a;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // With no cases, every index reaches default and returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  /**
   * These accessors read the static tables, so all appType nodes share one set of entries; an
   * index beyond a table's length throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an appType from the context's undecorated children, passed lazily so neither child
    // is evaluated here.
    return new PappType(context.childUndecoratedLazy(i_c), context.childUndecoratedLazy(i_a));
  }

  /**
   * Because this returns false, evalForward should not be reached; if it is, it throws
   * SilverInternalError.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:appType erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:appType"; }

  /**
   * Each call builds a fresh BaseTypeRep naming Type.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PappType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PappType> {
    @Override
    public PappType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order before any child is reified: resultType must unify with Type,
      // exactly two child ASTs must be given, and the annotation names must equal the empty list.
      // For example, three child ASTs fail with "expected 2 child(ren), but got 3."
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:appType AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:appType expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:appType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_c = null;
      // A SilverException while reifying c is rethrown as ChildReifyTraceException with the
      // production name, child name "c", count 2 and index 0, so the error names the failing
      // subtree.
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_c]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:appType", "c", 2, 0, e);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_a]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:appType", "a", 2, 1, e);
      }
      return new PappType(c_c, c_a);
    }
    @Override
    public PappType constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] as c and children[1] as a; annos is not read, and the array must hold at
      // least two entries.
      return new PappType(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:type:appType"; }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
    public String getTypeUnparse() { return "top::Type ::= c::Type a::Type "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NType.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PappType> getProdleton() { return prodleton; }

  public static final NodeFactory<NType> factory = new Factory();
  public static final class Factory extends NodeFactory<NType> {
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PappType(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Read from the innermost call outward: a two-argument function constructor with no named
      // parameters is applied to Type for c, then Type for a, then Type for the result, which
      // gives the signature Type ::= Type Type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() { return "silver:compiler:definition:type:appType"; }
  }
}
