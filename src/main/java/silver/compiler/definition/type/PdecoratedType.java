/*
 * Represents a Type node with two Type children, te and i, and connects it to the runtime's
 * attribute evaluation and reflection machinery. Each child is stored unevaluated and is forced on
 * first access by its getter, which writes the forced value back into the field. The attribute
 * tables are static, so every instance shares them; they are sized from NType and Init counts, and
 * the generic accessors simply index into them. Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations. Factory and constructDirect build a node
 * directly from an argument array.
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
 * Production decoratedType. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PdecoratedType extends NType {
  /**
   * Child slot indices used by getChild, getChildLazy, reify and evalUndecorate, so te is always
   * position 0 and i position 1 in any children array.
   */
  public static final int i_te = 0;
  public static final int i_i = 1;
  /**
   * Declared nonterminal of each child, in slot order; Prodleton.getChildTypes hands this array
   * out.
   */
  public static final String[] childTypes = { "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type" };
  /**
   * Length shared by every per-local table below, taken from the Init counts.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_decoratedType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Type, shared by all instances and read by
   * getSynthesized; nothing in this class fills these slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
  /**
   * The outer index is the child slot; the static block gives each of the two children its own
   * inner array, sized to Type's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_te] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[i_i] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * origin is accepted but not stored; only isUniqueInvocation reaches the superclass.
   */
  public PdecoratedType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_te, final Object c_i) {
    super(isUniqueInvocation);
    this.child_te = c_te;
    this.child_i = c_i;
  }
  public PdecoratedType(final NOriginInfo origin, final Object c_te, final Object c_i) { this(origin, false, c_te, c_i); }
  public PdecoratedType(final boolean isUniqueInvocation, final Object c_te, final Object c_i) { this(null, isUniqueInvocation, c_te, c_i); }
  /**
   * Ends in the four-argument constructor with a null origin and isUniqueInvocation false.
   */
  public PdecoratedType(final Object c_te, final Object c_i) { this((NOriginInfo) null, c_te, c_i); }

  /**
   * Each field holds either a pending value or the already forced one; the getters replace the
   * pending value with the forced result.
   */
  private Object child_te;
  private Object child_i;
  public final silver.compiler.definition.type.NType getChild_te() {
    // Util.demand forces the stored object, and the cast fails if the result is not an NType;
    // caching it means repeated calls do not re-evaluate, and getChildLazy then returns the forced
    // value too.
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_te);
    child_te = result;
    return result;
  }
  public final silver.compiler.definition.type.NType getChild_i() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_i);
    child_i = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // An out-of-range index yields null rather than throwing.
    switch (index) {
      case i_te: return getChild_te();
      case i_i: return getChild_i();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_te: return child_te;
      case i_i: return child_i;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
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
    // Builds the undecorated copy from the context's lazily undecorated children, keeping the
    // te-then-i order; the copy gets no origin and isUniqueInvocation false.
    return new PdecoratedType(context.childUndecoratedLazy(i_te), context.childUndecoratedLazy(i_i));
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reaching this means hasForward's false answer was ignored, so it fails with an internal
    // error rather than producing a forward.
    throw new SilverInternalError("Production silver:compiler:definition:type:decoratedType erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:decoratedType"; }

  /**
   * A new BaseTypeRep is created on every call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

  /**
   * Registers no attribute equations, so the static tables keep whatever other code puts in them.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PdecoratedType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdecoratedType> {
    @Override
    public PdecoratedType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      // The expected result type must unify with Type; otherwise reify fails with a SilverError
      // naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:decoratedType AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:decoratedType expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      // The expected list is empty, so Arrays.equals passes only when annotationNames is also
      // empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:decoratedType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_te = null;
      try {
        // Each child is reified on its own so that a failure can be wrapped with the production
        // name, child name, child count 2 and index 0 (1 for i) for tracing.
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_te]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:decoratedType", "te", 2, 0, e);
      }
      Object c_i = null;
      try {
        c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_i]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:decoratedType", "i", 2, 1, e);
      }
      // Uses the two-argument constructor, so the rebuilt node has no origin.
      return new PdecoratedType(c_te, c_i);
    }
    @Override
    public PdecoratedType constructDirect(final Object[] children, final Object[] annos) {
      // annos is ignored; children[0] becomes te and children[1] becomes i.
      return new PdecoratedType(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:type:decoratedType"; }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
    public String getTypeUnparse() { return "top::Type ::= te::Type i::Type "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NType.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PdecoratedType> getProdleton() { return prodleton; }

  public static final NodeFactory<NType> factory = new Factory();
  public static final class Factory extends NodeFactory<NType> {
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored; only the first two children are read.
      return new PdecoratedType(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // A curried function type: arity 2 with no named parameters, applied first to Type (te),
      // then to Type (i), yielding Type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() { return "silver:compiler:definition:type:decoratedType"; }
  }
}
