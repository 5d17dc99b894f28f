/*
 * Defines the tree node for a ProductionBody made of a left-curly terminal, a ProductionStmts
 * child and a right-curly terminal, plus a location annotation. Each child is stored as an Object
 * and is demanded and cast only on typed access, and the forced value is cached back. Only the
 * ProductionStmts child has a childTypes name and an inherited-attribute table, and evalUndecorate
 * passes only that child through the decoration context; the two terminals are reused as stored.
 * The node never forwards. Prodleton rebuilds the node from an AST after type, count and
 * annotation checks, and Factory builds it from positional arrays.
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
 * Production productionBody. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PproductionBody extends NProductionBody {
  /**
   * Children are numbered lc=0, stmts=1, rc=2. That order must match childTypes,
   * childInhContextTypeVars, reify's trace indices and the children array in constructDirect and
   * Factory.invoke.
   */
  public static final int i_lc = 0;
  public static final int i_stmts = 1;
  public static final int i_rc = 2;
  /**
   * Null for the two terminals and a type name only for the ProductionStmts child, at index 1.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:core:ProductionStmts", null };
  /**
   * Init provides the local count that sizes all the per-local tables, which share a single key
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionBody;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every node of this production and indexed by ProductionBody's synthesized numbering.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionBody.num_syn_attrs];
  /**
   * Three slots, one per child, but the static block fills only slot 1. Slots 0 and 2 stay null,
   * because terminals get no inherited-attribute table.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Sized by ProductionStmts' inherited count.
    childInheritedAttributes[i_stmts] = new Lazy[silver.compiler.definition.core.NProductionStmts.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by ProductionBody's inherited count and exposed by getForwardInheritedAttributes,
   * although the node does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionBody.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, three in all, each -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores all three children unforced and passes isUniqueInvocation and the location to
   * NProductionBody. The three shorter overloads all reach this constructor.
   */
  public PproductionBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lc, final Object c_stmts, final Object c_rc, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lc = c_lc;
    this.child_stmts = c_stmts;
    this.child_rc = c_rc;
  }
  /**
   * Fills in false for isUniqueInvocation.
   */
  public PproductionBody(final NOriginInfo origin, final Object c_lc, final Object c_stmts, final Object c_rc, final Object a_silver_core_location) { this(origin, false, c_lc, c_stmts, c_rc, a_silver_core_location); }
  /**
   * Fills in null for origin.
   */
  public PproductionBody(final boolean isUniqueInvocation, final Object c_lc, final Object c_stmts, final Object c_rc, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_lc, c_stmts, c_rc, a_silver_core_location); }
  /**
   * The NOriginInfo cast selects the overload above, which then adds false for isUniqueInvocation.
   */
  public PproductionBody(final Object c_lc, final Object c_stmts, final Object c_rc, final Object a_silver_core_location) { this((NOriginInfo) null, c_lc, c_stmts, c_rc, a_silver_core_location); }

  /**
   * Each child field holds the constructor argument until its getter runs, and the cast value
   * afterwards.
   */
  private Object child_lc;
  private Object child_stmts;
  private Object child_rc;
  /**
   * Demands the left-curly child and casts it to TLCurly_t, so a mismatched value throws
   * ClassCastException here. Caching the result means later reads skip the cast.
   */
  public final silver.compiler.definition.core.TLCurly_t getChild_lc() {
    final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) Util.demand(child_lc);
    child_lc = result;
    return result;
  }
  /**
   * Same force, cast and cache steps as getChild_lc, here for the ProductionStmts child.
   */
  public final silver.compiler.definition.core.NProductionStmts getChild_stmts() {
    final silver.compiler.definition.core.NProductionStmts result = (silver.compiler.definition.core.NProductionStmts) Util.demand(child_stmts);
    child_stmts = result;
    return result;
  }
  /**
   * Same force, cast and cache steps for the right-curly terminal.
   */
  public final silver.compiler.definition.core.TRCurly_t getChild_rc() {
    final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) Util.demand(child_rc);
    child_rc = result;
    return result;
  }

  /**
   * Indices 0 to 2 force the matching child through its getter; anything else yields null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_lc: return getChild_lc();
      case i_stmts: return getChild_stmts();
      case i_rc: return getChild_rc();
      default: return null;
    }
  }

  /**
   * Returns the stored objects without forcing them. A child fetched earlier through getChild is
   * returned in its cast form.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_lc: return child_lc;
      case i_stmts: return child_stmts;
      case i_rc: return child_rc;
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
  public final int getNumberOfChildren() { return 3; }

  /**
   * Reads the shared table by synthesized index. Slots can be null, since this class writes none.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * Only key 1 returns a table. Keys 0 and 2 return null, and keys of 3 or more throw
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Only stmts is taken from the context's undecorated form. lc and rc are passed as stored, which
   * matches their null entries in childTypes. For example, a body with a non-empty statement list
   * is rebuilt with the same two curly tokens and a freshly undecorated statement list.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PproductionBody(child_lc, context.childUndecoratedLazy(i_stmts), child_rc, anno_silver_core_location);
  }

  /**
   * Paired with evalForward, which only throws, so callers must consult this first.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Throws unconditionally, because this production declares no forward.
    throw new SilverInternalError("Production silver:compiler:definition:core:productionBody erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:productionBody"; }

  /**
   * Creates a new BaseTypeRep for ProductionBody on each call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionBody"); }

  /**
   * Installs no equations into any of the tables above.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PproductionBody> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionBody> {
    @Override
    public PproductionBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Active only with assertions enabled. The location AST is later read from annotationASTs[0]
      // on the assumption that it pairs with annotationNames[0].
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionBody");
      // Fails early when the requested type does not unify with ProductionBody.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionBody AST.");
      // Exactly three child ASTs are accepted. For example, two children produce "expected 3
      // child(ren), but got 2."
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:core:productionBody expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Requires exactly the single name "silver:core:location"; any extra, missing or renamed
      // annotation is rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:productionBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_lc = null;
      try {
        // Terminals are reified too, using their own types: LCurly_t here and RCurly_t for rc.
        c_lc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i_lc]);
      } catch (SilverException e) {
        // Each trace carries the child name, the total of 3 and that child's index (0, 1 or 2), so
        // a failure can be located.
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionBody", "lc", 3, 0, e);
      }
      Object c_stmts = null;
      try {
        // The middle child is reified against ProductionStmts, the only name listed in childTypes.
        c_stmts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmts"), childASTs[i_stmts]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionBody", "stmts", 3, 1, e);
      }
      Object c_rc = null;
      try {
        c_rc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i_rc]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionBody", "rc", 3, 2, e);
      }
      // The annotation is reified only after all three children have succeeded.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:productionBody", "silver:core:location", e);
      }
      // The rebuilt node has a null origin and false for isUniqueInvocation.
      return new PproductionBody(c_lc, c_stmts, c_rc, a_silver_core_location);
    }
    @Override
    public PproductionBody constructDirect(final Object[] children, final Object[] annos) {
      return new PproductionBody(children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:productionBody"; }
    public RTTIManager.Nonterminalton<NProductionBody> getNonterminalton() { return NProductionBody.nonterminalton; }
    /**
     * The signature text lists the three children in the same order as the i_ constants.
     */
    public String getTypeUnparse() { return "top::ProductionBody ::= lc::LCurly_t stmts::ProductionStmts rc::RCurly_t "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    /**
     * Inherited-attribute names come from the nonterminal ProductionBody.
     */
    public String[] getOccursInh() { return NProductionBody.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PproductionBody> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionBody> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionBody> {
    public final NProductionBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same layout as constructDirect: three children in index order, then annotations[0].
      return new PproductionBody(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried from the inside out: FunctionTypeRep(3, {"location"}), whose 3 equals the child
      // count, is applied to LCurly_t, ProductionStmts and RCurly_t, then to Location, and finally
      // yields ProductionBody.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmts")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionBody"));
    }
    public final String toString() { return "silver:compiler:definition:core:productionBody"; }
  }
}
