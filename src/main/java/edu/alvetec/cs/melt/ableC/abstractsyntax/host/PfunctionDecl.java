/*
 * Builds and inspects one function-declaration node of the abstract syntax tree, with eight
 * children: storage classes, special specifiers, a base type, a type modifier, a name, attributes,
 * a Decls list and a body statement. The constructors store the children as received, possibly
 * unevaluated, and the typed getters demand each child, cast it and cache it back into its field.
 * Attribute tables are static, so all instances of the production share them, and they are sized
 * by the nonterminal's counts and by the local count from Init. Prodleton rebuilds a node from an
 * AST after checking the result type, the child count and the annotations. Factory builds a node
 * from a positional array and reports the curried constructor type. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production functionDecl (top::FunctionDecl ::= storage::StorageClasses fnquals::SpecialSpecifiers bty::BaseTypeExpr mty::TypeModifierExpr name::Name attrs::Attributes ds::Decls body::Stmt).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PfunctionDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl {
  /**
   * Child indices 0 to 7 fix each child's position in getChild, getChildLazy,
   * childInheritedAttributes, reify's childASTs and the children arrays of constructDirect and
   * Factory.invoke. They must also match the order of childTypes.
   */
  public static final int i_storage = 0;
  public static final int i_fnquals = 1;
  public static final int i_bty = 2;
  public static final int i_mty = 3;
  public static final int i_name = 4;
  public static final int i_attrs = 5;
  public static final int i_ds = 6;
  public static final int i_body = 7;
  /**
   * Type names of the eight children in index order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses", "edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:Decls", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};

  /**
   * Count of local attributes read from Init. It sizes every local table below, so any key given
   * to getLocal, getLocalDecSite, getLocalIsForward, getLocalInheritedAttributes or
   * getNameOfLocalAttr must be below it, or the array access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static and shared by every instance of this production. The synthesized and
   * forward tables take their sizes from the nonterminal's attribute counts, and this class's
   * initProductionAttributeDefinitions puts no entries into any of them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child. The rows are filled by the static block below, which sees this array
   * because static initializers run in textual order.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each row is sized by the inherited-attribute count of that child's own nonterminal. For
    // example, the storage row has NStorageClasses.num_inh_attrs slots, so each child's entries
    // use that child's attribute numbering.
    childInheritedAttributes[i_storage] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses.num_inh_attrs];
    childInheritedAttributes[i_fnquals] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers.num_inh_attrs];
    childInheritedAttributes[i_bty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_mty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.num_inh_attrs];
    childInheritedAttributes[i_name] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
    childInheritedAttributes[i_attrs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes.num_inh_attrs];
    childInheritedAttributes[i_ds] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls.num_inh_attrs];
    childInheritedAttributes[i_body] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt.num_inh_attrs];
  }

  /**
   * Holds one entry per child index, so its length must stay 8.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the constructor received and is later overwritten by its
   * typed getter with the demanded node.
   */
  private Object child_storage;
  private Object child_fnquals;
  private Object child_bty;
  private Object child_mty;
  private Object child_name;
  private Object child_attrs;
  private Object child_ds;
  private Object child_body;

  public PfunctionDecl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_storage, final Object c_fnquals, final Object c_bty, final Object c_mty, final Object c_name, final Object c_attrs, final Object c_ds, final Object c_body) {
    // The origin argument is not stored; only isUniqueInvocation reaches the superclass.
    super(isUniqueInvocation);
    child_storage = c_storage;
    child_fnquals = c_fnquals;
    child_bty = c_bty;
    child_mty = c_mty;
    child_name = c_name;
    child_attrs = c_attrs;
    child_ds = c_ds;
    child_body = c_body;
  }
  /**
   * This overload passes false for isUniqueInvocation. The next one passes a null origin, and the
   * last one applies both defaults.
   */
  public PfunctionDecl(final silver.core.NOriginInfo origin, final Object c_storage, final Object c_fnquals, final Object c_bty, final Object c_mty, final Object c_name, final Object c_attrs, final Object c_ds, final Object c_body) {
    this(origin, false, c_storage, c_fnquals, c_bty, c_mty, c_name, c_attrs, c_ds, c_body);
  }
  public PfunctionDecl(final boolean isUniqueInvocation, final Object c_storage, final Object c_fnquals, final Object c_bty, final Object c_mty, final Object c_name, final Object c_attrs, final Object c_ds, final Object c_body) {
    this(null, isUniqueInvocation, c_storage, c_fnquals, c_bty, c_mty, c_name, c_attrs, c_ds, c_body);
  }
  public PfunctionDecl(final Object c_storage, final Object c_fnquals, final Object c_bty, final Object c_mty, final Object c_name, final Object c_attrs, final Object c_ds, final Object c_body) {
    // The cast picks the origin overload, so a node built this way has a null origin and
    // isUniqueInvocation false.
    this((silver.core.NOriginInfo) null, c_storage, c_fnquals, c_bty, c_mty, c_name, c_attrs, c_ds, c_body);
  }

  /**
   * Demands the stored value with common.Util.demand, casts it to the child's nonterminal and
   * writes it back, so later calls and getChildLazy see the evaluated node. A stored value of
   * another type fails here with a ClassCastException. The other seven getters work the same way.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses getChild_storage() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses) common.Util.demand(child_storage);
    child_storage = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers getChild_fnquals() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers) common.Util.demand(child_fnquals);
    child_fnquals = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr getChild_bty() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr) common.Util.demand(child_bty);
    child_bty = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr getChild_mty() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) common.Util.demand(child_mty);
    child_mty = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName getChild_name() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) common.Util.demand(child_name);
    child_name = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes getChild_attrs() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes) common.Util.demand(child_attrs);
    child_attrs = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls getChild_ds() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls) common.Util.demand(child_ds);
    child_ds = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt getChild_body() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt) common.Util.demand(child_body);
    child_body = result;
    return result;
  }
  /**
   * Evaluates the child at the given index through its typed getter. Any index outside 0 to 7
   * yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_storage: return getChild_storage();
      case i_fnquals: return getChild_fnquals();
      case i_bty: return getChild_bty();
      case i_mty: return getChild_mty();
      case i_name: return getChild_name();
      case i_attrs: return getChild_attrs();
      case i_ds: return getChild_ds();
      case i_body: return getChild_body();
      default: return null;
    }
  }
  /**
   * Returns the field as it stands, without demanding it. Before the typed getter has run, this
   * may be an unevaluated value; afterwards it is the evaluated node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_storage: return child_storage;
      case i_fnquals: return child_fnquals;
      case i_bty: return child_bty;
      case i_mty: return child_mty;
      case i_name: return child_name;
      case i_attrs: return child_attrs;
      case i_ds: return child_ds;
      case i_body: return child_body;
      default: return null;
    }
  }
  /**
   * No child has a declaration site in this production, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 8;
  }
  /**
   * Reads the shared static table, so every instance returns the same entry for the same index. An
   * index at or beyond num_syn_attrs throws.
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
   * Rebuilds the node from each child's undecorated value, fetched from the decorated context by
   * index 0 to 7. The rebuilt node goes through the eight-argument constructor, so it has no
   * origin and isUniqueInvocation is false, whatever the decorated node had.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PfunctionDecl(context.childUndecoratedLazy(i_storage), context.childUndecoratedLazy(i_fnquals), context.childUndecoratedLazy(i_bty), context.childUndecoratedLazy(i_mty), context.childUndecoratedLazy(i_name), context.childUndecoratedLazy(i_attrs), context.childUndecoratedLazy(i_ds), context.childUndecoratedLazy(i_body));
  }
  /**
   * This production does not forward. Callers must check hasForward before calling evalForward,
   * which only throws.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl";
  }
  /**
   * Each call builds a new BaseTypeRep, so two results are distinct objects.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl");
  }

  /**
   * Empty, so this class adds no entries to the static attribute tables above.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared instance that exposes this production's metadata and rebuilds its nodes from
   * ASTs.
   */
  public static final common.RTTIManager.Prodleton<PfunctionDecl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionDecl> {
    /**
     * Checks run in a fixed order: result type, child count, annotations, then each child by
     * index. The first failure throws, and later children are never reified.
     */
    public PfunctionDecl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This is enforced only when the JVM runs with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl");
      // The requested type must unify with FunctionDecl. For example, asking for a Stmt from this
      // AST fails here before any child is examined.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl AST.");
      // For example, seven child ASTs produce the message "expected 8 child(ren), but got 7."
      if(childASTs.length != 8)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl expected 8 child(ren), but got " + childASTs.length + ".");
      // The names are compared against an empty array, so a single annotation name already fails,
      // and only an empty array passes.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_storage;
      try {
        // The rules list is passed unchanged to every child reify. A SilverException from a child
        // is wrapped with the production name, the child name, the child count 8 and the index (0
        // here), so an error deep in the tree carries the path to it.
        c_storage = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl", "storage", 8, 0, e);
      }
      final Object c_fnquals;
      try {
        c_fnquals = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl", "fnquals", 8, 1, e);
      }
      final Object c_bty;
      try {
        c_bty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl", "bty", 8, 2, e);
      }
      final Object c_mty;
      try {
        c_mty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl", "mty", 8, 3, e);
      }
      final Object c_name;
      try {
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[4]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl", "name", 8, 4, e);
      }
      final Object c_attrs;
      try {
        c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[5]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl", "attrs", 8, 5, e);
      }
      final Object c_ds;
      try {
        c_ds = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"), childASTs[6]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl", "ds", 8, 6, e);
      }
      final Object c_body;
      try {
        c_body = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[7]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl", "body", 8, 7, e);
      }
      // Built with the eight-argument constructor, so the node has a null origin and is not
      // unique.
      return new PfunctionDecl(c_storage, c_fnquals, c_bty, c_mty, c_name, c_attrs, c_ds, c_body);
    }
    /**
     * No checks happen here. Annotations are ignored, children are taken by position 0 to 7, an
     * array shorter than 8 throws ArrayIndexOutOfBoundsException, and a wrong child type surfaces
     * only when a getter casts it.
     */
    public PfunctionDecl constructDirect(final Object[] children, final Object[] annotations) {
      return new PfunctionDecl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::FunctionDecl ::= storage::StorageClasses fnquals::SpecialSpecifiers bty::BaseTypeExpr mty::TypeModifierExpr name::Name attrs::Attributes ds::Decls body::Stmt ";
    }
    public int getChildCount() {
      return 8;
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
  public common.RTTIManager.Prodleton<PfunctionDecl> getProdleton() {
    return prodleton;
  }

  /**
   * Builder typed as the nonterminal, so it can serve wherever a FunctionDecl builder is expected.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl> {
    /**
     * Reads children by position 0 to 7, as constructDirect does. The resulting node has a null
     * origin.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctionDecl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    /**
     * Curried type: the eight-parameter function type, with no named parameters, is applied to
     * each child type in index order and finally to FunctionDecl as the result. StorageClasses
     * therefore sits in the innermost application and FunctionDecl in the outermost.
     */
    public final common.TypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl";
    }
  }
}
