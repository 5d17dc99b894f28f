/*
 * Represents a ProductionStmt node with a location annotation and five children: a forward
 * keyword, a production keyword, an attribute keyword, a Name and a semicolon. Children are stored
 * as given, possibly unevaluated, and each typed getter forces its child once and writes the
 * result back into the field. Attribute tables are static arrays shared by every instance; their
 * sizes come from Init counts and, for the Name child, from NName's inherited-attribute count. The
 * nested Prodleton rebuilds a node from an AST after checking its type, child count and annotation
 * names, while Factory builds one from positional arrays and reports its curried function type.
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
 * Production forwardProductionAttributeDcl. Its equations appear nowhere in the first commit: it
 * carries its children, annotations and registration only.
 */
public final class PforwardProductionAttributeDcl extends NProductionStmt {
  /**
   * Child positions, fk at 0 through sm at 4. getChild, getChildLazy, reify and the positional
   * arrays in constructDirect and Factory.invoke all rely on this fixed order.
   */
  public static final int i_fk = 0;
  public static final int i_pk = 1;
  public static final int i_ak = 2;
  public static final int i_a = 3;
  public static final int i_sm = 4;
  /**
   * Indexed by child position; only the Name child at i_a has a type name recorded, and the other
   * four entries are null.
   */
  public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:Name", null };
  /**
   * Sizes every per-local table below. A key at or beyond this count makes getLocal,
   * getLocalDecSite, getLocalIsForward and getNameOfLocalAttr throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardProductionAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Holds one slot per child, but the static block gives an inner table only to slot i_a. As a
   * result, getChildInheritedAttributes returns null for the other four positions.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[i_a] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores the children exactly as passed, forced or not, while isUniqueInvocation and the
   * location annotation are handed to the superclass.
   */
  public PforwardProductionAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_sm, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_fk = c_fk;
    this.child_pk = c_pk;
    this.child_ak = c_ak;
    this.child_a = c_a;
    this.child_sm = c_sm;
  }
  public PforwardProductionAttributeDcl(final NOriginInfo origin, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_sm, final Object a_silver_core_location) { this(origin, false, c_fk, c_pk, c_ak, c_a, c_sm, a_silver_core_location); }
  public PforwardProductionAttributeDcl(final boolean isUniqueInvocation, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_sm, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_fk, c_pk, c_ak, c_a, c_sm, a_silver_core_location); }
  /**
   * Shortest form; the chain ends in the main constructor with a null origin and
   * isUniqueInvocation false.
   */
  public PforwardProductionAttributeDcl(final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_sm, final Object a_silver_core_location) { this((NOriginInfo) null, c_fk, c_pk, c_ak, c_a, c_sm, a_silver_core_location); }

  private Object child_fk;
  private Object child_pk;
  private Object child_ak;
  private Object child_a;
  private Object child_sm;
  /**
   * Util.demand yields the child's value, and that result replaces the stored object, so later
   * calls reuse it and getChildLazy returns it instead of the original. The cast throws
   * ClassCastException if the child is of another type.
   */
  public final silver.compiler.definition.core.TForward_kwd getChild_fk() {
    final silver.compiler.definition.core.TForward_kwd result = (silver.compiler.definition.core.TForward_kwd) Util.demand(child_fk);
    child_fk = result;
    return result;
  }
  public final silver.compiler.definition.core.TProduction_kwd getChild_pk() {
    final silver.compiler.definition.core.TProduction_kwd result = (silver.compiler.definition.core.TProduction_kwd) Util.demand(child_pk);
    child_pk = result;
    return result;
  }
  public final silver.compiler.definition.core.TAttribute_kwd getChild_ak() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child_ak);
    child_ak = result;
    return result;
  }
  public final silver.compiler.definition.core.NName getChild_a() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild_sm() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_sm);
    child_sm = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the requested child through its getter; an index outside 0 to 4 returns null rather
    // than throwing.
    switch (index) {
      case i_fk: return getChild_fk();
      case i_pk: return getChild_pk();
      case i_ak: return getChild_ak();
      case i_a: return getChild_a();
      case i_sm: return getChild_sm();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, which is already the forced value once the
    // matching getter has run.
    switch (index) {
      case i_fk: return child_fk;
      case i_pk: return child_pk;
      case i_ak: return child_ak;
      case i_a: return child_a;
      case i_sm: return child_sm;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 5; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds an undecorated copy. Only the Name child is taken from the context via
    // childUndecoratedLazy; the keyword and semicolon children and the location are reused as
    // stored. Going through the six-argument constructor, the copy gets a null origin and
    // isUniqueInvocation false.
    return new PforwardProductionAttributeDcl(child_fk, child_pk, child_ak, context.childUndecoratedLazy(i_a), child_sm, anno_silver_core_location);
  }

  /**
   * Returning false tells callers not to use evalForward, which throws SilverInternalError if it
   * is called anyway.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:forwardProductionAttributeDcl erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:forwardProductionAttributeDcl"; }

  /**
   * A fresh BaseTypeRep is built on every call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PforwardProductionAttributeDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PforwardProductionAttributeDcl> {
    @Override
    public PforwardProductionAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; without them, a shorter annotationASTs would
      // instead fail at annotationASTs[0].
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Rejects a request for any type that does not unify with ProductionStmt, before any child
      // is touched.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:forwardProductionAttributeDcl AST.");
      // Exactly five child ASTs are required, one per index constant.
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:definition:core:forwardProductionAttributeDcl expected 5 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals demands exactly one annotation, named silver:core:location. A missing, extra
      // or differently named annotation is rejected, with both name lists in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:forwardProductionAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Children are reified in index order against their expected types, and the first failure
      // stops the rest. Each failure is wrapped with the production name, the child name, the
      // child count 5 and the position, for example 0 for fk, so the trace shows which child
      // failed.
      Object c_fk = null;
      try {
        c_fk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[i_fk]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "fk", 5, 0, e);
      }
      Object c_pk = null;
      try {
        c_pk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[i_pk]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "pk", 5, 1, e);
      }
      Object c_ak = null;
      try {
        c_ak = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i_ak]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "ak", 5, 2, e);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_a]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "a", 5, 3, e);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i_sm]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "sm", 5, 4, e);
      }
      Object a_silver_core_location = null;
      try {
        // Position 0 is known to be the location here, because the name check above passed.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "silver:core:location", e);
      }
      // Uses the six-argument constructor, so a reified node has a null origin and
      // isUniqueInvocation false.
      return new PforwardProductionAttributeDcl(c_fk, c_pk, c_ak, c_a, c_sm, a_silver_core_location);
    }
    @Override
    public PforwardProductionAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] to children[4] in fk to sm order and annos[0] as the location, with no
      // length or type checks. A short array throws ArrayIndexOutOfBoundsException, and a wrong
      // element type surfaces only when the matching getter casts.
      return new PforwardProductionAttributeDcl(children[0], children[1], children[2], children[3], children[4], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:forwardProductionAttributeDcl"; }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    /**
     * Readable form of the signature, listing the result and then each child with its type in
     * index order.
     */
    public String getTypeUnparse() { return "top::ProductionStmt ::= fk::Forward_kwd pk::Production_kwd ak::Attribute_kwd a::Name sm::Semi_t "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NProductionStmt.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PforwardProductionAttributeDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional mapping as constructDirect: children[0] to children[4], then
      // annotations[0] as the location.
      return new PforwardProductionAttributeDcl(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type built from the inside out. A five-argument function with a location
      // annotation is applied in turn to Forward_kwd, Production_kwd, Attribute_kwd, Name and
      // Semi_t, then to Location. The outermost AppTypeRep adds ProductionStmt as the result,
      // making seven applications in all.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() { return "silver:compiler:definition:core:forwardProductionAttributeDcl"; }
  }
}
