/*
 * Represents one node of the arrowKind production on the Kind nonterminal, with two Kind children,
 * a and b, kept in whatever form they were passed in until a typed getter forces them. Attribute
 * equations live in static tables shared by every ParrowKind, and the instance accessors only
 * index into those tables. The Prodleton reconstructs a node from an AST after checking its type,
 * arity and annotations, and reifies each child as a Kind; constructDirect and the Factory instead
 * take the first two entries of an Object array. The production has no forward.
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
 * Production arrowKind. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class ParrowKind extends NKind {
  /**
   * Slot indexes for the two children: a is 0 and b is 1 in childInheritedAttributes, getChild,
   * getChildLazy and the reify error traces.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  /**
   * Kind names for each child in slot order, exposed by the Prodleton's getChildTypes.
   */
  public static final String[] childTypes = { "silver:compiler:definition:type:Kind", "silver:compiler:definition:type:Kind" };
  /**
   * Every local table below is sized by this count taken from Init, so a key valid for one local
   * array is valid for all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_arrowKind;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NKind.num_syn_attrs];
  /**
   * Two rows, one per child; the static block sizes each row to Kind's inherited attribute count,
   * so a lookup goes by child slot, then by attribute index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_a] = new Lazy[silver.compiler.definition.type.NKind.num_inh_attrs];
    childInheritedAttributes[i_b] = new Lazy[silver.compiler.definition.type.NKind.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NKind.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The shorter constructors route here with isUniqueInvocation false and origin null by default;
   * children are kept as passed, not evaluated.
   */
  public ParrowKind(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;
  }
  public ParrowKind(final NOriginInfo origin, final Object c_a, final Object c_b) { this(origin, false, c_a, c_b); }
  public ParrowKind(final boolean isUniqueInvocation, final Object c_a, final Object c_b) { this(null, isUniqueInvocation, c_a, c_b); }
  public ParrowKind(final Object c_a, final Object c_b) { this((NOriginInfo) null, c_a, c_b); }

  private Object child_a;
  private Object child_b;
  /**
   * Util.demand evaluates the stored child and the result replaces the field, so the cast and
   * demand work happens once and later reads get the node directly.
   */
  public final silver.compiler.definition.type.NKind getChild_a() {
    final silver.compiler.definition.type.NKind result = (silver.compiler.definition.type.NKind) Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final silver.compiler.definition.type.NKind getChild_b() {
    final silver.compiler.definition.type.NKind result = (silver.compiler.definition.type.NKind) Util.demand(child_b);
    child_b = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // An index other than i_a or i_b returns null instead of throwing.
    switch (index) {
      case i_a: return getChild_a();
      case i_b: return getChild_b();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Gives back the raw field, which holds the unevaluated value until the matching typed getter
    // has replaced it with the forced node.
    switch (index) {
      case i_a: return child_a;
      case i_b: return child_b;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Only a default branch exists, so the result is null for every index.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  /**
   * Lookups go through static arrays common to all arrowKind nodes; a key past the array's end
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Creates a new arrowKind whose children are the context's undecorated children, requested
    // lazily so nothing is evaluated during the rebuild.
    return new ParrowKind(context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_b));
  }

  /**
   * Returning false here is what keeps callers away from evalForward, which throws
   * SilverInternalError.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:arrowKind erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:arrowKind"; }

  /**
   * A new BaseTypeRep for Kind is created on every call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Kind"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<ParrowKind> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<ParrowKind> {
    @Override
    public ParrowKind reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation comes first, in this order: resultType has to unify with Kind, childASTs must
      // have length 2, and annotationNames must equal an empty array. Passing one child AST, for
      // instance, fails with "expected 2 child(ren), but got 1."
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Kind");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:arrowKind AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:arrowKind expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:arrowKind expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_a = null;
      // If child a cannot be reified as a Kind, the SilverException is wrapped in
      // ChildReifyTraceException with child name "a", count 2 and index 0; child b below uses
      // index 1.
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Kind"), childASTs[i_a]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:arrowKind", "a", 2, 0, e);
      }
      Object c_b = null;
      try {
        c_b = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Kind"), childASTs[i_b]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:arrowKind", "b", 2, 1, e);
      }
      return new ParrowKind(c_a, c_b);
    }
    @Override
    public ParrowKind constructDirect(final Object[] children, final Object[] annos) {
      // children[0] becomes a and children[1] becomes b; annos is ignored, and fewer than two
      // entries throws.
      return new ParrowKind(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:type:arrowKind"; }
    public RTTIManager.Nonterminalton<NKind> getNonterminalton() { return NKind.nonterminalton; }
    public String getTypeUnparse() { return "top::Kind ::= a::Kind b::Kind "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NKind.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<ParrowKind> getProdleton() { return prodleton; }

  public static final NodeFactory<NKind> factory = new Factory();
  public static final class Factory extends NodeFactory<NKind> {
    public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new ParrowKind(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Innermost first: a two-parameter function constructor with no named parameters applied to
      // Kind for a, then Kind for b, then Kind as the result, giving Kind ::= Kind Kind.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    }
    public final String toString() { return "silver:compiler:definition:type:arrowKind"; }
  }
}
