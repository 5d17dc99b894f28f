/*
 * Represents one node of the defaultAttributionDcl production: an AGDcl with four children in
 * fixed order (at, attl, nt, nttl), where each QName is followed by a BracketedOptTypeExprs, plus
 * a location annotation. Instances come from the constructors, from the factory's invoke over
 * positional arrays, or from the prodleton's reify. reify validates an AST's result type, child
 * count and annotation names, then reifies the children in index order and finally the single
 * annotation. The runtime reads children through getChild and getChildLazy, and attribute slots
 * through static tables shared by every instance. Those tables are sized from Init and NAGDcl
 * counts, and initProductionAttributeDefinitions fills none of them here.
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
 * Production defaultAttributionDcl. Its equations appear nowhere in the first commit: it carries
 * its children, annotations and registration only.
 */
public final class PdefaultAttributionDcl extends NAGDcl {
  /**
   * Indices 0 to 3 fix the child order used by childTypes, the getter switches,
   * childInheritedAttributes, reify's error positions and the factory's children[0..3]; changing
   * one of these without the others pairs children with the wrong types.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Entry i names the type of child i: QName at indices 0 and 2, and BracketedOptTypeExprs at
   * indices 1 and 3.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * Has one row per child, four in all. The static block sizes each row by the inherited-attribute
   * count of that child's nonterminal, so rows 0 and 2 share QName's size and rows 1 and 3 share
   * BracketedOptTypeExprs's size.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_at] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_attl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nt] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_nttl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by AGDcl's inherited-attribute count and returned as-is by
   * getForwardInheritedAttributes, even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, in child order, and every entry is -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The super constructor receives only the flag and the location; the four children are stored
   * unevaluated, exactly as passed.
   */
  public PdefaultAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
  }
  public PdefaultAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) { this(origin, false, c_at, c_attl, c_nt, c_nttl, a_silver_core_location); }
  public PdefaultAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, a_silver_core_location); }
  /**
   * The cast to NOriginInfo selects the origin overload, which in turn supplies false for
   * isUniqueInvocation.
   */
  public PdefaultAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) { this((NOriginInfo) null, c_at, c_attl, c_nt, c_nttl, a_silver_core_location); }

  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  /**
   * Demands, casts and writes back, like the other three getters: the first call replaces the
   * stored object with the cast value, so later calls and getChildLazy see the demanded node.
   */
  public final silver.compiler.definition.core.NQName getChild_at() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_at);
    child_at = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  public final silver.compiler.definition.core.NQName getChild_nt() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Maps each index to its typed getter, so getChild(2) demands and caches nt; any index outside
    // 0 to 3 returns null.
    switch (index) {
      case i_at: return getChild_at();
      case i_attl: return getChild_attl();
      case i_nt: return getChild_nt();
      case i_nttl: return getChild_nttl();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored fields without demanding them, so an entry may stay unevaluated until its
    // matching getter has run once.
    switch (index) {
      case i_at: return child_at;
      case i_attl: return child_attl;
      case i_nt: return child_nt;
      case i_nttl: return child_nttl;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // The switch has only a default case, so none of the four children has a declaration site.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the context's undecorated child views in index order 0 to 3 and keeps
    // this node's location; origin becomes null and uniqueness false.
    return new PdefaultAttributionDcl(context.childUndecoratedLazy(i_at), context.childUndecoratedLazy(i_attl), context.childUndecoratedLazy(i_nt), context.childUndecoratedLazy(i_nttl), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this path signals an internal inconsistency instead of
    // producing a forward node.
    throw new SilverInternalError("Production silver:compiler:definition:core:defaultAttributionDcl erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:defaultAttributionDcl"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PdefaultAttributionDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdefaultAttributionDcl> {
    @Override
    public PdefaultAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails when the requested result type cannot unify with AGDcl, before any child is
      // examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defaultAttributionDcl AST.");
      // Exactly four child ASTs are required; three or five fail here, before any child is
      // reified.
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:core:defaultAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // The names must equal the one-element list exactly, order and length included, so an extra
      // or missing annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:defaultAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_at = null;
      try {
        c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_at]);
      } catch (SilverException e) {
        // The trace records the child name and its position: at is index 0 of 4, and the blocks
        // that follow use 1, 2 and 3 for attl, nt and nttl.
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "at", 4, 0, e);
      }
      Object c_attl = null;
      try {
        // Child 1 is reified against BracketedOptTypeExprs rather than QName, matching
        // childTypes[1].
        c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_attl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "attl", 4, 1, e);
      }
      Object c_nt = null;
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_nt]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "nt", 4, 2, e);
      }
      Object c_nttl = null;
      try {
        c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_nttl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "nttl", 4, 3, e);
      }
      Object a_silver_core_location = null;
      try {
        // The name check above guarantees exactly one annotation, so index 0 is in range here.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "silver:core:location", e);
      }
      // The reified pieces go through the five-argument constructor, giving a null origin and
      // isUniqueInvocation false.
      return new PdefaultAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
    }
    @Override
    public PdefaultAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      // Reads positionally: children[0..3] become at, attl, nt and nttl, and annos[0] becomes
      // location, with no length check.
      return new PdefaultAttributionDcl(children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:defaultAttributionDcl"; }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    public String getTypeUnparse() { return "top::AGDcl ::= at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NAGDcl.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PdefaultAttributionDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node the same way as constructDirect; originCtx is not passed to the node.
      return new PdefaultAttributionDcl(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Reads inside out: FunctionTypeRep(4, {"location"}) for four positional children and one
      // named annotation, applied in turn to QName, BracketedOptTypeExprs, QName and
      // BracketedOptTypeExprs, then to Location, and finally to the AGDcl result; this order
      // matches the constructor's parameters and the positions invoke reads.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:definition:core:defaultAttributionDcl"; }
  }
}
