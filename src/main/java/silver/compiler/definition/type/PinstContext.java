/*
 * Represents one Context node built from a class-name string and a Type, and registers how such
 * nodes are built and inspected at run time. Children arrive as possibly unevaluated values. The
 * typed getters force them on first access and then keep the forced value. The static Lazy tables
 * are shared by every instance and are read through the index-based accessors. The node has no
 * forward, so evalForward is reachable only if hasForward is ignored. Nodes come from the
 * constructors directly, from Prodleton.reify given an AST, from constructDirect, or from
 * Factory.invoke given a child array.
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
import common.StringCatter;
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
 * Production instContext. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PinstContext extends NContext {
  /**
   * Child positions used by getChild, getChildLazy, reify and evalUndecorate. cls is position 0
   * and t is position 1, matching the order of the constructor arguments and of the children
   * arrays passed to constructDirect and Factory.invoke.
   */
  public static final int i_cls = 0;
  public static final int i_t = 1;
  /**
   * One entry per child. The cls slot is null and only the t slot names a nonterminal type.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
  /**
   * Sets the size of every per-local table below, so occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes, localIsForward and localInhContextTypeVars all share one index
   * range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_instContext;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NContext.num_syn_attrs];
  /**
   * The outer array has one slot per child, but the static block fills only the t slot, sized to
   * NType's inherited-attribute count. getChildInheritedAttributes(i_cls) therefore returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NContext.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores each child as given, whether a thunk or an already computed value. Nothing is evaluated
   * here.
   */
  public PinstContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_cls, final Object c_t) {
    super(isUniqueInvocation);
    this.child_cls = c_cls;
    this.child_t = c_t;
  }
  public PinstContext(final NOriginInfo origin, final Object c_cls, final Object c_t) { this(origin, false, c_cls, c_t); }
  public PinstContext(final boolean isUniqueInvocation, final Object c_cls, final Object c_t) { this(null, isUniqueInvocation, c_cls, c_t); }
  /**
   * Casting null to NOriginInfo selects the origin overload rather than the boolean one, so this
   * ends with isUniqueInvocation false.
   */
  public PinstContext(final Object c_cls, final Object c_t) { this((NOriginInfo) null, c_cls, c_t); }

  private Object child_cls;
  private Object child_t;
  /**
   * Forces the stored child through Util.demand and writes the result back into child_cls. Later
   * calls and getChildLazy then see the computed StringCatter instead of re-forcing the thunk. A
   * value of another type fails here with ClassCastException.
   */
  public final StringCatter getChild_cls() {
    final StringCatter result = (StringCatter) Util.demand(child_cls);
    child_cls = result;
    return result;
  }
  public final silver.compiler.definition.type.NType getChild_t() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the requested child through its getter. Any index other than 0 or 1 yields null
    // rather than an exception.
    switch (index) {
      case i_cls: return getChild_cls();
      case i_t: return getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, returns the stored value without forcing it. That value stays a thunk until
    // the matching getter has run once.
    switch (index) {
      case i_cls: return child_cls;
      case i_t: return child_t;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index returns null.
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
    // Rebuilds an undecorated copy. cls is passed through as stored, while t is taken from the
    // decorated context so it is the undecorated form of that child. The short constructor leaves
    // origin null and isUniqueInvocation false.
    return new PinstContext(child_cls, context.childUndecoratedLazy(i_t));
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * Paired with hasForward returning false, so callers must check hasForward first; reaching this
   * always throws.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:instContext erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:instContext"; }

  /**
   * Allocates a new BaseTypeRep on every call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Context"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PinstContext> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PinstContext> {
    @Override
    public PinstContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled. The names and ASTs arrays are expected to pair
      // up by position.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
      // Rejects an AST whose expected result type cannot unify with Context, before any child is
      // examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:instContext AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:instContext expected 2 child(ren), but got " + childASTs.length + ".");
      // This array is empty, so Arrays.equals passes only for an empty annotationNames array and
      // any supplied annotation is rejected.
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:instContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Children are reified in order: cls as a String, then t as a Type. A failure in cls stops
      // before t is tried. Each failure is rethrown with the production name, the child name, the
      // child count 2 and the failing index.
      Object c_cls = null;
      try {
        c_cls = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_cls]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:instContext", "cls", 2, 0, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_t]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:instContext", "t", 2, 1, e);
      }
      return new PinstContext(c_cls, c_t);
    }
    @Override
    public PinstContext constructDirect(final Object[] children, final Object[] annos) {
      // Takes children by position and ignores annos. The array must hold at least two elements or
      // indexing throws.
      return new PinstContext(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:type:instContext"; }
    public RTTIManager.Nonterminalton<NContext> getNonterminalton() { return NContext.nonterminalton; }
    public String getTypeUnparse() { return "top::Context ::= cls::String t::Type "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NContext.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PinstContext> getProdleton() { return prodleton; }

  public static final NodeFactory<NContext> factory = new Factory();
  public static final class Factory extends NodeFactory<NContext> {
    public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinstContext(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried form of (String, Type) -> Context: a two-argument function type with no named
      // parameters, applied to String, then to Type, then to the Context result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
    }
    public final String toString() { return "silver:compiler:definition:type:instContext"; }
  }
}
