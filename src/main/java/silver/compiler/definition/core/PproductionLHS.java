/*
 * Represents one productionLHS node and exposes it to the attribute-evaluation runtime through the
 * NProductionLHS interface. The node has three children, a Name, a ColonColon_t terminal and a
 * TypeExpr, plus a location annotation. Children are stored as they arrive and are forced only
 * when a typed getter first asks for them. All per-production attribute tables are static arrays
 * shared by every instance and indexed by the i_ constants. The nested Prodleton rebuilds a node
 * from AST form after checking its type, child count and annotation names. Factory builds a node
 * from positional arrays for function-style calls.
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
 * Production productionLHS. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PproductionLHS extends NProductionLHS {
  /**
   * Child indices used by getChild, getChildLazy, evalUndecorate and reify; they must match the
   * constructor's argument order and the slots of childTypes and childInheritedAttributes.
   */
  public static final int i_id = 0;
  public static final int i_cl = 1;
  public static final int i_t = 2;
  /**
   * Parallel to the i_ indices; the cl slot is null, which lines up with row i_cl of
   * childInheritedAttributes never being allocated, so the terminal child carries no
   * inherited-attribute array.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr" };
  /**
   * Every local-attribute table below is sized by this Init count, so occurs_local,
   * localAttributes, localDecSites, localInheritedAttributes, localIsForward and
   * localInhContextTypeVars share one length and one key space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionLHS;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionLHS.num_syn_attrs];
  /**
   * Three rows, one per child; the static block allocates only rows 0 and 2, sized by the
   * inherited-attribute counts of Name and TypeExpr, so row 1 (cl) stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_id] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionLHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The location annotation and uniqueness flag are handed to the superclass; the three children
   * are kept exactly as passed, unforced, until a getter demands them.
   */
  public PproductionLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_cl, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_id = c_id;
    this.child_cl = c_cl;
    this.child_t = c_t;
  }
  /**
   * The shorter constructors funnel into the main one, defaulting isUniqueInvocation to false and
   * origin to null.
   */
  public PproductionLHS(final NOriginInfo origin, final Object c_id, final Object c_cl, final Object c_t, final Object a_silver_core_location) { this(origin, false, c_id, c_cl, c_t, a_silver_core_location); }
  public PproductionLHS(final boolean isUniqueInvocation, final Object c_id, final Object c_cl, final Object c_t, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_id, c_cl, c_t, a_silver_core_location); }
  public PproductionLHS(final Object c_id, final Object c_cl, final Object c_t, final Object a_silver_core_location) { this((NOriginInfo) null, c_id, c_cl, c_t, a_silver_core_location); }

  private Object child_id;
  private Object child_cl;
  private Object child_t;
  /**
   * Forces the stored child through Util.demand, casts it to NName and writes the result back, so
   * the field holds the demanded value from the first call on; the other two getters follow the
   * same pattern.
   */
  public final silver.compiler.definition.core.NName getChild_id() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_id);
    child_id = result;
    return result;
  }
  public final silver.compiler.definition.core.TColonColon_t getChild_cl() {
    final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) Util.demand(child_cl);
    child_cl = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Goes through the typed getters, so the child is forced; any index other than 0, 1 or 2
    // yields null rather than throwing.
    switch (index) {
      case i_id: return getChild_id();
      case i_cl: return getChild_cl();
      case i_t: return getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the raw field without forcing it, so the caller gets either
    // the original argument or the demanded value, depending on whether a getter has already run.
    switch (index) {
      case i_id: return child_id;
      case i_cl: return child_cl;
      case i_t: return child_t;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No case matches, so every index returns null.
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
    // Builds an undecorated copy: id and t come from the context's undecorated views of those
    // children, while the cl terminal is passed as stored and the location annotation is carried
    // over.
    return new PproductionLHS(context.childUndecoratedLazy(i_id), child_cl, context.childUndecoratedLazy(i_t), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // This is paired with hasForward returning false, so reaching this method is reported as an
    // internal error instead of yielding a forward node.
    throw new SilverInternalError("Production silver:compiler:definition:core:productionLHS erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:productionLHS"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionLHS"); }

  /**
   * The body is empty, so this class fills none of the static Lazy tables and their entries keep
   * Java's default null.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * This is the single shared reflection descriptor for the production, and getProdleton returns
   * the same object.
   */
  public static final RTTIManager.Prodleton<PproductionLHS> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionLHS> {
    @Override
    public PproductionLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the result type must unify with ProductionLHS, there must be exactly
      // three child ASTs, and the annotation names must equal the one-element list
      // silver:core:location in count and order; for example, a two-child AST fails with "expected
      // 3 child(ren), but got 2."
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionLHS");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionLHS AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:core:productionLHS expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:productionLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_id = null;
      // Each child is reified against its declared type in index order. A failure is rewrapped
      // with the production name, child name, child count and index (here id, 3, 0), so the trace
      // points at the offending child.
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionLHS", "id", 3, 0, e);
      }
      Object c_cl = null;
      try {
        c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i_cl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionLHS", "cl", 3, 1, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionLHS", "t", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is read because the name check above accepted exactly one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:productionLHS", "silver:core:location", e);
      }
      // Uses the four-argument constructor, so origin is null and isUniqueInvocation is false.
      return new PproductionLHS(c_id, c_cl, c_t, a_silver_core_location);
    }
    @Override
    public PproductionLHS constructDirect(final Object[] children, final Object[] annos) {
      // Positional mapping: children 0, 1 and 2 become id, cl and t, and annos[0] becomes
      // location; the array lengths are not checked.
      return new PproductionLHS(children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:productionLHS"; }
    public RTTIManager.Nonterminalton<NProductionLHS> getNonterminalton() { return NProductionLHS.nonterminalton; }
    public String getTypeUnparse() { return "top::ProductionLHS ::= id::Name cl::ColonColon_t t::TypeExpr "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NProductionLHS.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PproductionLHS> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionLHS> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionLHS> {
    public final NProductionLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PproductionLHS(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Read the curried type inside out: a function type with three positional parameters and a
      // named location annotation is applied to Name, ColonColon_t, TypeExpr, then Location, and
      // the final argument ProductionLHS is the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionLHS"));
    }
    public final String toString() { return "silver:compiler:definition:core:productionLHS"; }
  }
}
