/*
 * Defines the tree node for an AGDcl that declares a production. It has five children in fixed
 * order: two keyword terminals, a Name, a ProductionSignature and a ProductionBody, plus a
 * location annotation. Children are stored unforced, and each getter demands, casts and caches its
 * child on first typed access. Only the three nonterminal children have childTypes names and
 * inherited-attribute tables, and only those go through the decoration context in evalUndecorate.
 * Per-production static tables are shared by every node. The node never forwards. Prodleton
 * rebuilds the node from an AST with checks at each step, and Factory builds it from positional
 * arrays.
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
 * Production productionDcl. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PproductionDcl extends NAGDcl {
  /**
   * Children are numbered ab=0, p=1, id=2, ns=3, body=4. That order is relied on by childTypes,
   * the static block, childInhContextTypeVars, reify's trace indices and every positional children
   * array.
   */
  public static final int i_ab = 0;
  public static final int i_p = 1;
  public static final int i_id = 2;
  public static final int i_ns = 3;
  public static final int i_body = 4;
  /**
   * Null at indices 0 and 1 for the two keyword terminals, and type names at 2, 3 and 4 for the
   * nonterminal children.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:core:ProductionSignature", "silver:compiler:definition:core:ProductionBody" };
  /**
   * The local count comes from Init and sizes all the per-local tables below, which share one key
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and indexed by AGDcl's synthesized numbering; one table serves every productionDcl
   * node.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * Five slots, one per child. The static block allocates tables only for id, ns and body, so
   * slots 0 and 1 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    // Sized by Name's inherited count.
    childInheritedAttributes[i_id] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    // Sized by ProductionSignature's inherited count.
    childInheritedAttributes[i_ns] = new Lazy[silver.compiler.definition.core.NProductionSignature.num_inh_attrs];
    // Sized by ProductionBody's inherited count.
    childInheritedAttributes[i_body] = new Lazy[silver.compiler.definition.core.NProductionBody.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by AGDcl's inherited count and returned by getForwardInheritedAttributes even though
   * hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, five in all, each -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores all five children without demanding them and passes isUniqueInvocation and the location
   * to NAGDcl. The three shorter overloads all end here.
   */
  public PproductionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ab, final Object c_p, final Object c_id, final Object c_ns, final Object c_body, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_ab = c_ab;
    this.child_p = c_p;
    this.child_id = c_id;
    this.child_ns = c_ns;
    this.child_body = c_body;
  }
  /**
   * Fills in false for isUniqueInvocation.
   */
  public PproductionDcl(final NOriginInfo origin, final Object c_ab, final Object c_p, final Object c_id, final Object c_ns, final Object c_body, final Object a_silver_core_location) { this(origin, false, c_ab, c_p, c_id, c_ns, c_body, a_silver_core_location); }
  /**
   * Fills in null for origin.
   */
  public PproductionDcl(final boolean isUniqueInvocation, final Object c_ab, final Object c_p, final Object c_id, final Object c_ns, final Object c_body, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_ab, c_p, c_id, c_ns, c_body, a_silver_core_location); }
  /**
   * The NOriginInfo cast picks the overload above, which in turn fills in false for
   * isUniqueInvocation.
   */
  public PproductionDcl(final Object c_ab, final Object c_p, final Object c_id, final Object c_ns, final Object c_body, final Object a_silver_core_location) { this((NOriginInfo) null, c_ab, c_p, c_id, c_ns, c_body, a_silver_core_location); }

  /**
   * Each field holds the constructor argument until its getter runs, and the cast value
   * afterwards.
   */
  private Object child_ab;
  private Object child_p;
  private Object child_id;
  private Object child_ns;
  private Object child_body;
  /**
   * Demands the first keyword child and casts it to TAbstract_kwd, throwing ClassCastException on
   * a mismatch. Writing the result back means the cast is done only once.
   */
  public final silver.compiler.definition.core.TAbstract_kwd getChild_ab() {
    final silver.compiler.definition.core.TAbstract_kwd result = (silver.compiler.definition.core.TAbstract_kwd) Util.demand(child_ab);
    child_ab = result;
    return result;
  }
  /**
   * Same force, cast and cache steps for the second keyword, cast to TProduction_kwd.
   */
  public final silver.compiler.definition.core.TProduction_kwd getChild_p() {
    final silver.compiler.definition.core.TProduction_kwd result = (silver.compiler.definition.core.TProduction_kwd) Util.demand(child_p);
    child_p = result;
    return result;
  }
  /**
   * Forces the Name child and caches it as an NName.
   */
  public final silver.compiler.definition.core.NName getChild_id() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_id);
    child_id = result;
    return result;
  }
  /**
   * Forces the signature child and caches it as an NProductionSignature.
   */
  public final silver.compiler.definition.core.NProductionSignature getChild_ns() {
    final silver.compiler.definition.core.NProductionSignature result = (silver.compiler.definition.core.NProductionSignature) Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  /**
   * Forces the body child and caches it as an NProductionBody, the node type defined by
   * productionBody.
   */
  public final silver.compiler.definition.core.NProductionBody getChild_body() {
    final silver.compiler.definition.core.NProductionBody result = (silver.compiler.definition.core.NProductionBody) Util.demand(child_body);
    child_body = result;
    return result;
  }

  /**
   * Indices 0 to 4 each force their child through the matching getter; any other index yields
   * null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_ab: return getChild_ab();
      case i_p: return getChild_p();
      case i_id: return getChild_id();
      case i_ns: return getChild_ns();
      case i_body: return getChild_body();
      default: return null;
    }
  }

  /**
   * Returns the stored objects unforced. A child already read through getChild comes back in its
   * cast form.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_ab: return child_ab;
      case i_p: return child_p;
      case i_id: return child_id;
      case i_ns: return child_ns;
      case i_body: return child_body;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so this is null for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 5; }

  /**
   * Reads the shared table by synthesized index. Slots may be null, as nothing here fills them.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * Keys 2, 3 and 4 return the tables from the static block. Keys 0 and 1 return null, and 5 or
   * more throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * The keyword children ab and p are reused as stored. id, ns and body are replaced by their
   * undecorated forms from the context, matching the nonterminal entries in childTypes. The
   * location is kept, and isUniqueInvocation resets to false through the six-argument constructor.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PproductionDcl(child_ab, child_p, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_ns), context.childUndecoratedLazy(i_body), anno_silver_core_location);
  }

  /**
   * Paired with evalForward, which only throws, so callers must check this before asking for a
   * forward.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Always throws, because productionDcl declares no forward.
    throw new SilverInternalError("Production silver:compiler:definition:core:productionDcl erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:productionDcl"; }

  /**
   * Builds a new BaseTypeRep for AGDcl on each call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * Installs no equations, so every table allocated above stays as created.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PproductionDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionDcl> {
    @Override
    public PproductionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled. The location is read from annotationASTs[0] on
      // the assumption that its name sits at annotationNames[0].
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Rejects any requested type that does not unify with AGDcl before any child is examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionDcl AST.");
      // Exactly five child ASTs are accepted. For example, four children give "expected 5
      // child(ren), but got 4."
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:definition:core:productionDcl expected 5 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // The names array must equal {"silver:core:location"} in both length and order.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:productionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Children are reified strictly in index order, so the first failing child, counted from ab,
      // is the one reported.
      Object c_ab = null;
      try {
        // The keyword terminals are reified against their own types, Abstract_kwd here and
        // Production_kwd next.
        c_ab = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Abstract_kwd"), childASTs[i_ab]);
      } catch (SilverException e) {
        // Each trace gives the child name, the total of 5 and that child's index, from 0 for ab to
        // 4 for body.
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "ab", 5, 0, e);
      }
      Object c_p = null;
      try {
        c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[i_p]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "p", 5, 1, e);
      }
      Object c_id = null;
      try {
        // The nonterminal children are reified against the same three type names listed in
        // childTypes.
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "id", 5, 2, e);
      }
      Object c_ns = null;
      try {
        c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionSignature"), childASTs[i_ns]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "ns", 5, 3, e);
      }
      Object c_body = null;
      try {
        c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[i_body]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "body", 5, 4, e);
      }
      // The annotation is attempted only after all five children have been reified successfully.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:productionDcl", "silver:core:location", e);
      }
      // The result has a null origin and false for isUniqueInvocation.
      return new PproductionDcl(c_ab, c_p, c_id, c_ns, c_body, a_silver_core_location);
    }
    @Override
    public PproductionDcl constructDirect(final Object[] children, final Object[] annos) {
      return new PproductionDcl(children[0], children[1], children[2], children[3], children[4], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:productionDcl"; }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    /**
     * The signature text lists the five children in the same order as the i_ constants.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= ab::Abstract_kwd p::Production_kwd id::Name ns::ProductionSignature body::ProductionBody "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 1; }
    /**
     * Inherited-attribute names come from the nonterminal AGDcl.
     */
    public String[] getOccursInh() { return NAGDcl.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PproductionDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional layout as constructDirect.
      return new PproductionDcl(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried from the innermost term: FunctionTypeRep(5, {"location"}), whose 5 equals the
      // child count, is applied to Abstract_kwd, Production_kwd, Name, ProductionSignature and
      // ProductionBody in order, then to Location, and finally yields AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Abstract_kwd")), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ProductionSignature")), new BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:definition:core:productionDcl"; }
  }
}
