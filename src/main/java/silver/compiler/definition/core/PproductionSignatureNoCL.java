/*
 * Models a production signature as a node with three children and a location annotation. The
 * children are a left-hand side, a TCCEQ_t and a right-hand side. The Prodleton reifies the node
 * from an AST after checking the result type, three children and exactly the location annotation.
 * It then reifies lhs, cceq and rhs in that order, and the annotation last. The constructors, the
 * Factory and constructDirect all take the three children by position. Children are stored
 * possibly lazily and are forced and cached on first typed access. Attribute tables are static and
 * shared by all instances, and the node never forwards.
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
 * Production productionSignatureNoCL. Its equations appear nowhere in the first commit: it
 * carries its children, annotations and registration only.
 */
public final class PproductionSignatureNoCL extends NProductionSignature {
  /**
   * Child positions 0 to 2 must agree with childTypes, the childInheritedAttributes slots, the
   * getter switches and the constructor's argument order.
   */
  public static final int i_lhs = 0;
  public static final int i_cceq = 1;
  public static final int i_rhs = 2;
  /**
   * The cceq position holds null. Together with the static block below, this shows cceq has no
   * declared nonterminal type and no inherited-attribute array.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:ProductionLHS", null, "silver:compiler:definition:core:ProductionRHS" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionSignatureNoCL;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionSignature.num_syn_attrs];
  /**
   * Only slots i_lhs and i_rhs get arrays, each sized by that child's nonterminal inherited count.
   * Slot i_cceq stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_lhs] = new Lazy[silver.compiler.definition.core.NProductionLHS.num_inh_attrs];
    childInheritedAttributes[i_rhs] = new Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionSignature.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Keeps each child exactly as given, which may be a lazy value. Demanding is deferred until a
   * getter or getChild is called.
   */
  public PproductionSignatureNoCL(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_cceq, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_cceq = c_cceq;
    this.child_rhs = c_rhs;
  }
  public PproductionSignatureNoCL(final NOriginInfo origin, final Object c_lhs, final Object c_cceq, final Object c_rhs, final Object a_silver_core_location) { this(origin, false, c_lhs, c_cceq, c_rhs, a_silver_core_location); }
  public PproductionSignatureNoCL(final boolean isUniqueInvocation, final Object c_lhs, final Object c_cceq, final Object c_rhs, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_lhs, c_cceq, c_rhs, a_silver_core_location); }
  /**
   * The four-argument form used throughout this file chains to a null origin and
   * isUniqueInvocation false.
   */
  public PproductionSignatureNoCL(final Object c_lhs, final Object c_cceq, final Object c_rhs, final Object a_silver_core_location) { this((NOriginInfo) null, c_lhs, c_cceq, c_rhs, a_silver_core_location); }

  /**
   * Each field holds either the value as constructed or, after its getter has run, the forced
   * value written back.
   */
  private Object child_lhs;
  private Object child_cceq;
  private Object child_rhs;
  /**
   * Demands child_lhs, casts it to NProductionLHS and stores the result back. A second call then
   * skips the demand and returns the same object.
   */
  public final silver.compiler.definition.core.NProductionLHS getChild_lhs() {
    final silver.compiler.definition.core.NProductionLHS result = (silver.compiler.definition.core.NProductionLHS) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern for the cceq child, typed as TCCEQ_t.
   */
  public final silver.compiler.definition.core.TCCEQ_t getChild_cceq() {
    final silver.compiler.definition.core.TCCEQ_t result = (silver.compiler.definition.core.TCCEQ_t) Util.demand(child_cceq);
    child_cceq = result;
    return result;
  }
  public final silver.compiler.definition.core.NProductionRHS getChild_rhs() {
    final silver.compiler.definition.core.NProductionRHS result = (silver.compiler.definition.core.NProductionRHS) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Forces the requested child through its getter. An index other than 0, 1 or 2 returns null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_lhs: return getChild_lhs();
      case i_cceq: return getChild_cceq();
      case i_rhs: return getChild_rhs();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it. After getChild or a typed getter has run, this
   * returns the cached forced value rather than the original lazy one.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_lhs: return child_lhs;
      case i_cceq: return child_cceq;
      case i_rhs: return child_rhs;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so this returns null for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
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

  /**
   * For key 1 (cceq) this returns null, because that slot is never filled.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // lhs and rhs are replaced by the undecorated lazy forms from the context, while cceq is
    // reused as stored. For example, decorated lhs and rhs children become their undecorated
    // versions, and the same location annotation is kept.
    return new PproductionSignatureNoCL(context.childUndecoratedLazy(i_lhs), child_cceq, context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
  }

  /**
   * Returns false, so decoration never calls evalForward, which throws if reached.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:productionSignatureNoCL erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:productionSignatureNoCL"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionSignature"); }

  /**
   * The body is empty, so the static attribute tables keep their default entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PproductionSignatureNoCL> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionSignatureNoCL> {
    @Override
    public PproductionSignatureNoCL reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Active only with assertions enabled. The names check below is what guarantees
      // annotationASTs has exactly one element.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionSignature");
      // The requested type must unify with ProductionSignature, or the build fails before any
      // child count or annotation check.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionSignatureNoCL AST.");
      // For example, an AST with two children fails here with "expected 3 child(ren), but got 2."
      // and nothing is reified.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:core:productionSignatureNoCL expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Requires exactly one annotation, silver:core:location. Extra, missing or differently named
      // annotations fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:productionSignatureNoCL expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified against its declared type in index order. A SilverException in child
      // k becomes ChildReifyTraceException with child count 3 and index k. A failing rhs therefore
      // reports index 2 after lhs and cceq have already been reified.
      Object c_lhs = null;
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionLHS"), childASTs[i_lhs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignatureNoCL", "lhs", 3, 0, e);
      }
      Object c_cceq = null;
      try {
        c_cceq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[i_cceq]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignatureNoCL", "cceq", 3, 1, e);
      }
      Object c_rhs = null;
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[i_rhs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignatureNoCL", "rhs", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        // The annotation is reified last, so a child error is always reported before an annotation
        // error.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:productionSignatureNoCL", "silver:core:location", e);
      }
      return new PproductionSignatureNoCL(c_lhs, c_cceq, c_rhs, a_silver_core_location);
    }
    @Override
    public PproductionSignatureNoCL constructDirect(final Object[] children, final Object[] annos) {
      return new PproductionSignatureNoCL(children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:productionSignatureNoCL"; }
    public RTTIManager.Nonterminalton<NProductionSignature> getNonterminalton() { return NProductionSignature.nonterminalton; }
    /**
     * Readable signature listing lhs, cceq and rhs in index order.
     */
    public String getTypeUnparse() { return "top::ProductionSignature ::= lhs::ProductionLHS cceq::CCEQ_t rhs::ProductionRHS "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NProductionSignature.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PproductionSignatureNoCL> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionSignature> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionSignature> {
    public final NProductionSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds by position the same way as constructDirect, typed as the nonterminal
      // NProductionSignature.
      return new PproductionSignatureNoCL(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type with a named location parameter, applied to
      // ProductionLHS, CCEQ_t, ProductionRHS and Location in that order, returning
      // ProductionSignature.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:ProductionLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionSignature"));
    }
    public final String toString() { return "silver:compiler:definition:core:productionSignatureNoCL"; }
  }
}
