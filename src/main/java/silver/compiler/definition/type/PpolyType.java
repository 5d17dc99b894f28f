/*
 * Represents a PolyType node pairing a list of TyVar bounds with a Type, and registers how it is
 * built and inspected at run time. Both children are held as possibly unevaluated values. The
 * typed getters force them with Util.demand and replace the stored value with the result, while
 * getChildLazy hands out whatever is currently stored. The static Lazy tables are shared by all
 * instances and reached only through the index accessors. Nodes come from the constructors, from
 * Prodleton.reify checking an AST child by child, from constructDirect or from Factory.invoke, and
 * the node never forwards.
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
 * Production polyType. Its equations appear nowhere in the first commit: it carries its children,
 * annotations and registration only.
 */
public final class PpolyType extends NPolyType {
  /**
   * Child indices: bound is 0 and ty is 1. This is the order used by the constructor, both
   * children arrays and the reify error reports.
   */
  public static final int i_bound = 0;
  public static final int i_ty = 1;
  /**
   * The bound entry is null; only ty carries a nonterminal type name.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_polyType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NPolyType.num_syn_attrs];
  /**
   * Two outer slots, one per child, but only ty's is filled, with room for every NType inherited
   * attribute. The bound slot stays null, so getChildInheritedAttributes(i_bound) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPolyType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are kept exactly as passed, so a thunk is not evaluated until getChild_bound or
   * getChild_ty runs.
   */
  public PpolyType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_bound, final Object c_ty) {
    super(isUniqueInvocation);
    this.child_bound = c_bound;
    this.child_ty = c_ty;
  }
  public PpolyType(final NOriginInfo origin, final Object c_bound, final Object c_ty) { this(origin, false, c_bound, c_ty); }
  public PpolyType(final boolean isUniqueInvocation, final Object c_bound, final Object c_ty) { this(null, isUniqueInvocation, c_bound, c_ty); }
  /**
   * The cast to NOriginInfo makes the call resolve to the origin-taking overload, which in turn
   * passes isUniqueInvocation as false.
   */
  public PpolyType(final Object c_bound, final Object c_ty) { this((NOriginInfo) null, c_bound, c_ty); }

  private Object child_bound;
  private Object child_ty;
  /**
   * Casts the bound list to ConsCell after forcing. The forced list replaces the thunk, so a
   * second call does no work and getChildLazy(i_bound) now returns the list itself.
   */
  public final ConsCell getChild_bound() {
    final ConsCell result = (ConsCell) Util.demand(child_bound);
    child_bound = result;
    return result;
  }
  /**
   * Same force-and-cache pattern for ty, cast to NType.
   */
  public final silver.compiler.definition.type.NType getChild_ty() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Routes indices 0 and 1 to the forcing getters; other indices fall through to null.
    switch (index) {
      case i_bound: return getChild_bound();
      case i_ty: return getChild_ty();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_bound: return child_bound;
      case i_ty: return child_ty;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Neither child has a declaration site, so null comes back for every index.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The bound list is reused as stored, possibly still unforced, while ty is replaced by the
    // undecorated version the decorated context holds. The result has a null origin and
    // isUniqueInvocation false.
    return new PpolyType(child_bound, context.childUndecoratedLazy(i_ty));
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward is false, so every call here throws. It signals an internal inconsistency rather
    // than a user error.
    throw new SilverInternalError("Production silver:compiler:definition:type:polyType erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:polyType"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:PolyType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PpolyType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PpolyType> {
    @Override
    public PpolyType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:PolyType");
      // Unification against PolyType is checked first; a mismatch throws before the children or
      // annotations are looked at.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:polyType AST.");
      // Exactly two child ASTs are required.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:polyType expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:polyType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_bound = null;
      try {
        // bound is reified as a list of TyVar, its type built by applying the list constructor
        // type to TyVar. If this throws, ty is never reified and the error names child bound at
        // index 0 of 2.
        c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[i_bound]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:polyType", "bound", 2, 0, e);
      }
      Object c_ty = null;
      try {
        // ty is reified as a Type. A failure here is reported as child ty at index 1 of 2.
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ty]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:polyType", "ty", 2, 1, e);
      }
      return new PpolyType(c_bound, c_ty);
    }
    @Override
    public PpolyType constructDirect(final Object[] children, final Object[] annos) {
      // Reads children by position and ignores annos. Fewer than two elements makes indexing
      // throw.
      return new PpolyType(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:type:polyType"; }
    public RTTIManager.Nonterminalton<NPolyType> getNonterminalton() { return NPolyType.nonterminalton; }
    public String getTypeUnparse() { return "top::PolyType ::= bound::[TyVar] ty::Type "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NPolyType.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PpolyType> getProdleton() { return prodleton; }

  public static final NodeFactory<NPolyType> factory = new Factory();
  public static final class Factory extends NodeFactory<NPolyType> {
    public final NPolyType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpolyType(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried signature ([TyVar], Type) -> PolyType: a two-parameter function type with no named
      // parameters, applied first to the TyVar list type, then to Type, then to the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:PolyType"));
    }
    public final String toString() { return "silver:compiler:definition:type:polyType"; }
  }
}
