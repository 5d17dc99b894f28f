/*
 * Defines a BracketedTypeExprs node with three children, plus a required location annotation.
 * Index 0 holds an LT_t terminal, index 1 a TypeExprs list and index 2 a GT_t terminal. Children
 * are kept unevaluated until a typed getter forces them and stores the forced value back into its
 * field. Only the TypeExprs child takes part in attribute inheritance and undecoration; the two
 * terminals are carried through unchanged. Static tables shared by every instance back the
 * index-based getters. Prodleton.reify rebuilds the node from AST values after checking its type,
 * child count and annotation, while constructDirect and Factory.invoke build it from positional
 * arrays.
 */
package silver.compiler.definition.type.syntax;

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
 * Production bTypeList. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PbTypeList extends NBracketedTypeExprs {
  /**
   * Child positions in constructor order, used by the switches, reify and the inherited-attribute
   * table.
   */
  public static final int i_lt = 0;
  public static final int i_tl = 1;
  public static final int i_gt = 2;
  /**
   * Only the middle child is a nonterminal. The terminal positions 0 and 2 hold null, so no child
   * type name is recorded for them.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:syntax:TypeExprs", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_bTypeList;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and shared across all nodes of this production; getSynthesized reads it with no bounds
   * check.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBracketedTypeExprs.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Only slot 1 receives an array, sized to NTypeExprs.num_inh_attrs. Slots 0 and 2 stay null,
    // so getChildInheritedAttributes returns null for the terminal children.
    childInheritedAttributes[i_tl] = new Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBracketedTypeExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child in index order, all three set to -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Every other constructor ends here. The children are stored as given and are not evaluated.
   */
  public PbTypeList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lt, final Object c_tl, final Object c_gt, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lt = c_lt;
    this.child_tl = c_tl;
    this.child_gt = c_gt;
  }
  /**
   * The shorter overloads fill in isUniqueInvocation as false and origin as null.
   */
  public PbTypeList(final NOriginInfo origin, final Object c_lt, final Object c_tl, final Object c_gt, final Object a_silver_core_location) { this(origin, false, c_lt, c_tl, c_gt, a_silver_core_location); }
  public PbTypeList(final boolean isUniqueInvocation, final Object c_lt, final Object c_tl, final Object c_gt, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_lt, c_tl, c_gt, a_silver_core_location); }
  public PbTypeList(final Object c_lt, final Object c_tl, final Object c_gt, final Object a_silver_core_location) { this((NOriginInfo) null, c_lt, c_tl, c_gt, a_silver_core_location); }

  private Object child_lt;
  private Object child_tl;
  private Object child_gt;
  /**
   * Forces the stored child and caches it back into child_lt, so only the first call evaluates it.
   * A value that is not a TLT_t fails the cast with ClassCastException.
   */
  public final silver.compiler.definition.core.TLT_t getChild_lt() {
    final silver.compiler.definition.core.TLT_t result = (silver.compiler.definition.core.TLT_t) Util.demand(child_lt);
    child_lt = result;
    return result;
  }
  /**
   * Same force-and-cache pattern, here cast to NTypeExprs.
   */
  public final silver.compiler.definition.type.syntax.NTypeExprs getChild_tl() {
    final silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs) Util.demand(child_tl);
    child_tl = result;
    return result;
  }
  /**
   * Same force-and-cache pattern for the closing terminal, cast to TGT_t.
   */
  public final silver.compiler.definition.core.TGT_t getChild_gt() {
    final silver.compiler.definition.core.TGT_t result = (silver.compiler.definition.core.TGT_t) Util.demand(child_gt);
    child_gt = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indices 0 to 2 go through the forcing getters; any other index, negatives included, returns
    // null.
    switch (index) {
      case i_lt: return getChild_lt();
      case i_tl: return getChild_tl();
      case i_gt: return getChild_gt();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns whatever the field holds: the unevaluated child until getChild or a typed getter has
    // replaced it.
    switch (index) {
      case i_lt: return child_lt;
      case i_tl: return child_tl;
      case i_gt: return child_gt;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Only the TypeExprs child is taken from the decorated context. The two terminal fields are
    // reused as they are stored, forced or not, and the location annotation is kept. The copy gets
    // a null origin and isUniqueInvocation false.
    return new PbTypeList(child_lt, context.childUndecoratedLazy(i_tl), child_gt, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if evalForward is called despite hasForward returning false, so it signals an
    // internal inconsistency.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:bTypeList erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:syntax:bTypeList"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"); }

  /**
   * The body is empty, so nothing is installed into the static attribute tables here.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PbTypeList> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbTypeList> {
    @Override
    public PbTypeList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs");
      // Rejects the AST before any child is reified if the expected result type does not unify
      // with BracketedTypeExprs.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:bTypeList AST.");
      // The count must be exactly 3; for example, an AST with 2 children is rejected here with a
      // message reporting 2.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:type:syntax:bTypeList expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // The names must equal {"silver:core:location"} exactly, so any extra, missing or different
      // annotation fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:bTypeList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_lt = null;
      // Each child is reified in order 0, 1, 2 against its own expected type, with the terminals
      // asked for as LT_t and GT_t. A failure is rewrapped with the child name, total count 3 and
      // the index, so the error shows which child failed.
      try {
        c_lt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[i_lt]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "lt", 3, 0, e);
      }
      Object c_tl = null;
      try {
        c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[i_tl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "tl", 3, 1, e);
      }
      Object c_gt = null;
      try {
        c_gt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GT_t"), childASTs[i_gt]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "gt", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        // Reading index 0 is safe because the name check has already confirmed exactly one
        // annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "silver:core:location", e);
      }
      // Built with a null origin and isUniqueInvocation false.
      return new PbTypeList(c_lt, c_tl, c_gt, a_silver_core_location);
    }
    @Override
    public PbTypeList constructDirect(final Object[] children, final Object[] annos) {
      // Uses a positional layout with no count or type checks: lt, tl and gt come from
      // children[0..2], and the location from annos[0].
      return new PbTypeList(children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:type:syntax:bTypeList"; }
    public RTTIManager.Nonterminalton<NBracketedTypeExprs> getNonterminalton() { return NBracketedTypeExprs.nonterminalton; }
    public String getTypeUnparse() { return "top::BracketedTypeExprs ::= lt::LT_t tl::TypeExprs gt::GT_t "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NBracketedTypeExprs.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PbTypeList> getProdleton() { return prodleton; }

  public static final NodeFactory<NBracketedTypeExprs> factory = new Factory();
  public static final class Factory extends NodeFactory<NBracketedTypeExprs> {
    /**
     * Ignores originCtx and uses the same positional layout as constructDirect.
     */
    public final NBracketedTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbTypeList(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type for a function with three positional parameters and the named location
      // parameter. It is applied to LT_t, TypeExprs, GT_t and Location, and the final
      // BracketedTypeExprs is the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:LT_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new BaseTypeRep("silver:compiler:definition:core:GT_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"));
    }
    public final String toString() { return "silver:compiler:definition:type:syntax:bTypeList"; }
  }
}
