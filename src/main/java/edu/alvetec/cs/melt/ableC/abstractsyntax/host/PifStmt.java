/*
 * Represents one if-statement tree node: a condition expression and two statement branches. Each
 * child arrives as a value that may still be unevaluated. The typed getters force and cache it,
 * while getChildLazy returns it untouched. Static tables, shared by every instance, answer the
 * runtime's lookups by index. The Prodleton rebuilds a node from an AST after checking its type,
 * child count and annotations. The Factory builds one straight from positional arrays. The node
 * never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production ifStmt (top::Stmt ::= c::Expr t::Stmt e::Stmt).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PifStmt extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt {
  /**
   * Child positions. The same index selects the child in getChild, getChildLazy,
   * childInheritedAttributes and childASTs in reify, so these must change together.
   */
  public static final int i_c = 0;
  public static final int i_t = 1;
  public static final int i_e = 2;
  /**
   * Type names in position order: index 0 is the condition, and 1 and 2 are the two branches.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};

  /**
   * This count from Init sizes every per-local table below, so a key at or above it throws
   * ArrayIndexOutOfBoundsException in any local lookup.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ifStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The table is static, so all instances share it. getSynthesized reads it by index, and any slot
   * that is never assigned holds null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row for each of the three children. The rows are allocated in the static block, not here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * Every key defaults to false until an entry is set.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The condition's row is sized by the expression type's inherited count and both branches by
    // the statement type's. A change to childTypes must be mirrored here.
    childInheritedAttributes[i_c] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt.num_inh_attrs];
  }

  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds the value as passed, possibly a thunk, until its getter runs once and stores
   * the forced node in its place.
   */
  private Object child_c;
  private Object child_t;
  private Object child_e;

  /**
   * The origin argument is not stored. Only the unique-invocation flag reaches the superclass.
   */
  public PifStmt(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object c_t, final Object c_e) {
    super(isUniqueInvocation);
    child_c = c_c;
    child_t = c_t;
    child_e = c_e;
  }
  /**
   * Defaults the unique flag to false.
   */
  public PifStmt(final silver.core.NOriginInfo origin, final Object c_c, final Object c_t, final Object c_e) {
    this(origin, false, c_c, c_t, c_e);
  }
  public PifStmt(final boolean isUniqueInvocation, final Object c_c, final Object c_t, final Object c_e) {
    this(null, isUniqueInvocation, c_c, c_t, c_e);
  }
  public PifStmt(final Object c_c, final Object c_t, final Object c_e) {
    // Defaults the origin to null; the cast names the origin-taking overload.
    this((silver.core.NOriginInfo) null, c_c, c_t, c_e);
  }

  /**
   * Forces the stored value with common.Util.demand, casts it to an expression and writes it back,
   * so later calls skip the forcing. A value of another type fails here with ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_c() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_c);
    child_c = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt getChild_t() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Forcing access by position. An index outside 0..2, for example 3, returns null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_c: return getChild_c();
      case i_t: return getChild_t();
      case i_e: return getChild_e();
      default: return null;
    }
  }
  /**
   * Gives back whatever is stored without forcing it: a thunk before the matching getter has run,
   * the node after.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_c: return child_c;
      case i_t: return child_t;
      case i_e: return child_e;
      default: return null;
    }
  }
  /**
   * No child has a declaration-site entry, so this is null for every index.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  /**
   * Must equal childTypes.length and the number of switch cases above.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Index into the shared static table. An index outside its size throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh node from the context's lazily undecorated children. The three-argument
   * constructor leaves the unique flag false and the origin null.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PifStmt(context.childUndecoratedLazy(i_c), context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_e));
  }
  /**
   * Callers must test this before evalForward, which throws for this production.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt";
  }
  /**
   * Allocates a new type object on every call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PifStmt> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PifStmt> {
    /**
     * All checks come before any child is rebuilt. The requested type must unify with Stmt, and
     * there must be exactly three child ASTs. The annotation names must equal the empty array, so
     * any annotation at all is rejected. origAST is not read.
     */
    public PifStmt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt AST.");
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Children are rebuilt in position order 0, 1, 2. A failure is wrapped with the child's
      // name, the count 3 and its index, so an error in the second branch reports e, 3, 2.
      final Object c_c;
      try {
        c_c = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt", "c", 3, 0, e);
      }
      final Object c_t;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt", "t", 3, 1, e);
      }
      final Object c_e;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt", "e", 3, 2, e);
      }
      // The result has a null origin and a false unique flag.
      return new PifStmt(c_c, c_t, c_e);
    }
    /**
     * Takes children by position without a length check, so an array shorter than three throws
     * ArrayIndexOutOfBoundsException. The annotations array is ignored.
     */
    public PifStmt constructDirect(final Object[] children, final Object[] annotations) {
      return new PifStmt(children[0], children[1], children[2]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Stmt ::= c::Expr t::Stmt e::Stmt ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PifStmt> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt> {
    /**
     * Builds the node the same way as constructDirect. The origin context is not used.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PifStmt(children[0], children[1], children[2]);
    }
    public final common.TypeRep getType() {
      // A curried type: a function with three positional parameters and no named ones, applied in
      // turn to Expr, Stmt and Stmt, with Stmt as the final result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmt";
    }
  }
}
