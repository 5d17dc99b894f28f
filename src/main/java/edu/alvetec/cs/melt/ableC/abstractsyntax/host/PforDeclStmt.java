/*
 * Represents a Stmt node with four children in fixed order: i of type Decl, c and s both of type
 * MaybeExpr, and b of type Stmt. The children are stored as passed in and replaced by their
 * demanded values on first typed access. Attribute tables are static, shared across instances and
 * sized from Init and nonterminal counts. The node never forwards and
 * initProductionAttributeDefinitions adds nothing. Prodleton.reify checks that the result type
 * unifies with Stmt, that there are four children and that there are no annotations. It then
 * reifies each child against its declared type in slot order and wraps any failure with that
 * child's name and index.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production forDeclStmt (top::Stmt ::= i::Decl c::MaybeExpr s::MaybeExpr b::Stmt).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PforDeclStmt extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt {
  /**
   * Slot indices 0 to 3. getChild, getChildLazy, the childInheritedAttributes rows, reify's
   * childASTs order and the Factory's children array all rely on this order.
   */
  public static final int i_i = 0;
  public static final int i_c = 1;
  public static final int i_s = 2;
  public static final int i_b = 3;
  /**
   * c and s share the type MaybeExpr, so swapping them passes every type check here; only their
   * position tells them apart.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Decl", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_forDeclStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Four rows, one per child, filled by the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each row is sized by its own child's nonterminal. The c and s rows get the same length but
    // are separate arrays.
    childInheritedAttributes[i_i] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];
    childInheritedAttributes[i_c] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr.num_inh_attrs];
    childInheritedAttributes[i_s] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr.num_inh_attrs];
    childInheritedAttributes[i_b] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt.num_inh_attrs];
  }

  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds the child as passed in until its typed getter demands it, then holds the
   * demanded node.
   */
  private Object child_i;
  private Object child_c;
  private Object child_s;
  private Object child_b;

  /**
   * The origin argument is not stored; only isUniqueInvocation reaches the superclass.
   */
  public PforDeclStmt(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c_c, final Object c_s, final Object c_b) {
    super(isUniqueInvocation);
    child_i = c_i;
    child_c = c_c;
    child_s = c_s;
    child_b = c_b;
  }
  /**
   * This overload and the two below all reach the six-argument constructor, filling in false and
   * null as needed.
   */
  public PforDeclStmt(final silver.core.NOriginInfo origin, final Object c_i, final Object c_c, final Object c_s, final Object c_b) {
    this(origin, false, c_i, c_c, c_s, c_b);
  }
  public PforDeclStmt(final boolean isUniqueInvocation, final Object c_i, final Object c_c, final Object c_s, final Object c_b) {
    this(null, isUniqueInvocation, c_i, c_c, c_s, c_b);
  }
  /**
   * The cast selects the overload taking an origin rather than the one taking a boolean.
   */
  public PforDeclStmt(final Object c_i, final Object c_c, final Object c_s, final Object c_b) {
    this((silver.core.NOriginInfo) null, c_i, c_c, c_s, c_b);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl getChild_i() {
    // Util.demand yields the value and it is written back, so later calls return the cached node.
    // The cast fails if the child is not an NDecl.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl) common.Util.demand(child_i);
    child_i = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr getChild_c() {
    // getChild_c and getChild_s have the same shape but read different fields, so their slot order
    // must stay as declared.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr) common.Util.demand(child_c);
    child_c = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr getChild_s() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr) common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt getChild_b() {
    // The loop body child is cached in the same way as the other children.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt) common.Util.demand(child_b);
    child_b = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_i: return getChild_i();
      case i_c: return getChild_c();
      case i_s: return getChild_s();
      case i_b: return getChild_b();
      // Indices outside 0 to 3 yield null rather than throwing.
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the stored objects without demanding them.
      case i_i: return child_i;
      case i_c: return child_c;
      case i_s: return child_s;
      case i_b: return child_b;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    return null;
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public common.Lazy getSynthesized(final int index) {
    // Reads the static table shared by all instances; an index outside num_syn_attrs throws.
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated node from the context's undecorated children in the same slot order.
    // The origin becomes null and isUniqueInvocation false.
    return new PforDeclStmt(context.childUndecoratedLazy(i_i), context.childUndecoratedLazy(i_c), context.childUndecoratedLazy(i_s), context.childUndecoratedLazy(i_b));
  }
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // hasForward returns false, so this is reached only if a caller ignores that answer.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    // The local tables all have length num_local_attrs, so one key indexes each of them.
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
    // occurs_local is allocated at that length but not filled by code in this class.
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }

  /**
   * Empty, so the static attribute tables keep only what is stored in them elsewhere.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PforDeclStmt> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PforDeclStmt> {
    public PforDeclStmt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      // For example, a Stmt result type passes, and a Decl result type throws before any child is
      // reified.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt AST.");
      // Exactly four child ASTs are needed; for example, three gives "expected 4 child(ren), but
      // got 3."
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Accepts only a zero-length annotationNames array.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_i;
      try {
        // Child 0 is reified as a Decl. A SilverException is rewrapped with name i, the child
        // count 4 and index 0.
        c_i = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt", "i", 4, 0, e);
      }
      final Object c_c;
      try {
        // ASTs 1 and 2 are both reified as MaybeExpr and land in c and s by position.
        c_c = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt", "c", 4, 1, e);
      }
      final Object c_s;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt", "s", 4, 2, e);
      }
      final Object c_b;
      try {
        // The last AST becomes the Stmt child b, at index 3.
        c_b = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt", "b", 4, 3, e);
      }
      // origAST is not used further. The node gets a null origin and isUniqueInvocation false.
      return new PforDeclStmt(c_i, c_c, c_s, c_b);
    }
    public PforDeclStmt constructDirect(final Object[] children, final Object[] annotations) {
      // Annotations are ignored. children must hold at least four entries, in slot order.
      return new PforDeclStmt(children[0], children[1], children[2], children[3]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Stmt ::= i::Decl c::MaybeExpr s::MaybeExpr b::Stmt ";
    }
    public int getChildCount() {
      return 4;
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
  public common.RTTIManager.Prodleton<PforDeclStmt> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used.
      return new PforDeclStmt(children[0], children[1], children[2], children[3]);
    }
    public final common.TypeRep getType() {
      // A four-argument FunctionTypeRep applied in turn to Decl, MaybeExpr, MaybeExpr and Stmt,
      // then to the Stmt result, that is (Decl, MaybeExpr, MaybeExpr, Stmt) -> Stmt.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:forDeclStmt";
    }
  }
}
