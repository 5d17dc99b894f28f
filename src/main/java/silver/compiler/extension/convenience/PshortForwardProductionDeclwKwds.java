/*
 * Represents the statement `forward production attribute a = v;`. It has no attribute equations of
 * its own: evalForward rewrites it into two statements joined by an append, a forward production
 * attribute declaration named `a` and a value equation `a = v`. The seven children are stored as
 * possibly unevaluated objects, and each getChild_* getter forces its child on first use and
 * caches the result. All instances share the static attribute tables, which are sized from Init
 * counts. The Prodleton rebuilds a node from an AST after checking it, and the Factory builds one
 * from positional arrays using the i_* index constants.
 */
package silver.compiler.extension.convenience;

import common.OriginContext;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PforwardProductionAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;

/**
 * A node for one parsed statement; the index constants below fix the child order that getChild,
 * the Factory, evalForward and the Prodleton all rely on.
 */
public final class PshortForwardProductionDeclwKwds extends NProductionStmt {

  // Childrens
  public static final int i_fk = 0;
  /**
   * Index constants must stay in step with getNumberOfChildren, the childTypes array and the AST
   * child order checked in reify.
   */
  public static final int i_pk = 1;
  public static final int i_ak = 2;
  public static final int i_a = 3;
  public static final int i_eq = 4;
  public static final int i_v = 5;
  public static final int i_sm = 6;
  /**
   * Only the two nonterminal children, Name at 3 and Expr at 5, get a type name; the five keyword
   * and punctuation terminals stay null.
   */
  public static final String[] childTypes = new String[] {
		null,
		null,
		null,
		"silver:compiler:definition:core:Name",
		null,
		"silver:compiler:definition:core:Expr",
		null};
  /**
   * The size of every local-attribute array below comes from Init, so all of them share one
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDeclwKwds;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Has one slot per child, but the static block fills only slots 3 and 5 (Name and Expr), so
   * getChildInheritedAttributes returns null for terminal children.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  static {
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the inherited-attribute count of the ProductionStmt nonterminal and shared by every
   * instance.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // childInhContextTypeVars
  // localInhContextTypeVars
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a deferred value or, once its getter has run, the forced node or
   * terminal.
   */
  private Object child_fk;
  private Object child_pk;
  private Object child_ak;
  private Object child_a;
  private Object child_eq;
  private Object child_v;
  private Object child_sm;

  /**
   * Full constructor; the three overloads below feed it, using false for isUniqueInvocation and
   * null for origin when those are not given. The origin argument is not stored.
   */
  public PshortForwardProductionDeclwKwds(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_fk = c_fk;
    this.child_pk = c_pk;
    this.child_ak = c_ak;
    this.child_a = c_a;
    this.child_eq = c_eq;
    this.child_v = c_v;
    this.child_sm = c_sm;
  }

  public PshortForwardProductionDeclwKwds(final silver.core.NOriginInfo origin, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm, final Object a_silver_core_location) {
    this(origin, false, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm, a_silver_core_location);
  }
  public PshortForwardProductionDeclwKwds(final boolean isUniqueInvocation, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm, a_silver_core_location);
  }
  public PshortForwardProductionDeclwKwds(final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm, final Object a_silver_core_location) {
    this(null, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, the cast checks its type, and the write-back makes later
   * calls return the cached object without forcing again. The other six getters follow the same
   * pattern.
   */
  public final silver.compiler.definition.core.TForward_kwd getChild_fk() {
    final silver.compiler.definition.core.TForward_kwd result = (silver.compiler.definition.core.TForward_kwd) common.Util.demand(child_fk);
    child_fk = result;
    return result;
  }

  public final silver.compiler.definition.core.TProduction_kwd getChild_pk() {
    final silver.compiler.definition.core.TProduction_kwd result = (silver.compiler.definition.core.TProduction_kwd) common.Util.demand(child_pk);
    child_pk = result;
    return result;
  }

  public final silver.compiler.definition.core.TAttribute_kwd getChild_ak() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(child_ak);
    child_ak = result;
    return result;
  }

  /**
   * Returns the Name child in its plain, undecorated form; evalForward reaches it through the
   * decorated context instead.
   */
  public final silver.compiler.definition.core.NName getChild_a() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_a);
    child_a = result;
    return result;
  }

  public final silver.compiler.definition.core.TEqual_t getChild_eq() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(child_eq);
    child_eq = result;
    return result;
  }

  public final silver.compiler.definition.core.NExpr getChild_v() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_v);
    child_v = result;
    return result;
  }

  public final silver.compiler.definition.core.TSemi_t getChild_sm() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_sm);
    child_sm = result;
    return result;
  }

  /**
   * Forces the child through its typed getter; any index outside 0..6 yields null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i_fk:
        return this.getChild_fk();
      case i_pk:
        return this.getChild_pk();
      case i_ak:
        return this.getChild_ak();
      case i_a:
        return this.getChild_a();
      case i_eq:
        return this.getChild_eq();
      case i_v:
        return this.getChild_v();
      case i_sm:
        return this.getChild_sm();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_fk:
        return child_fk;
      case i_pk:
        return child_pk;
      case i_ak:
        return child_ak;
      case i_a:
        return child_a;
      case i_eq:
        return child_eq;
      case i_v:
        return child_v;
      case i_sm:
        return child_sm;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      case i_fk:
        return null;
      case i_pk:
        return null;
      case i_ak:
        return null;
      case i_a:
        return null;
      case i_eq:
        return null;
      case i_v:
        return null;
      case i_sm:
        return null;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * Reads the shared static table; an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

   @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PshortForwardProductionDeclwKwds(this.child_fk, this.child_pk, this.child_ak, context.childUndecoratedLazy(i_a), this.child_eq, context.childUndecoratedLazy(i_v), this.child_sm, this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // The declaration takes fk, pk, ak, the name and sm but not the `=` token, and its location is
    // that of this whole statement.
    return new PproductionStmtAppend(false, new PforwardProductionAttributeDcl(false, context.childAsIsLazy(i_fk), context.childAsIsLazy(i_pk), context.childAsIsLazy(i_ak), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_a)), context.childAsIsLazy(i_sm), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
        public final Object eval() {
          // getTermThatWasDecorated on the context recovers this statement's own term, whose
          // location annotation is then read.
          return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }})), new PvalueEq(false, new PqNameId(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_a)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
        public final Object eval() {
          // The qualified name is located at the Name child, not at the statement, so messages
          // about the name point at `a`.
          return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a)))).getAnno_silver_core_location();
        }})), context.childAsIsLazy(i_eq), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_v)), context.childAsIsLazy(i_sm), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
        public final Object eval() {
          // The value equation takes the location of expression v.
          return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_v)))).getAnno_silver_core_location();
        }})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
        public final Object eval() {
          // The outer append carries the location of the whole original statement, the same as the
          // declaration.
          return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }}));
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Looks up the shared localIsForward flags; an index outside num_local_attrs throws.
   */
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  /**
   * Returns the Init count, the same length as every local-attribute array.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * A single shared Prodleton that runtime reflection uses to rebuild or build this production.
   */
  public static final common.RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> {
    @Override
    public PshortForwardProductionDeclwKwds reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      // Location is the only annotation, so its AST is always at position 0.
      int ia_silver_core_location = 0;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      {
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds AST.");
        }
      }

      if (childASTs.length != 7) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds expected 7 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same length and order, so both an empty list and an extra
      // annotation are rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_fk = null;
      try {
        // A failure in any child is rethrown with the child's name and position, so the message
        // shows which of the seven children went wrong.
        c_fk = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "fk", 7, 0, e);
      }
      Object c_pk = null;
      try {
        c_pk = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "pk", 7, 1, e);
      }
      Object c_ak = null;
      try {
        c_ak = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "ak", 7, 2, e);
      }
      Object c_a = null;
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "a", 7, 3, e);
      }
      Object c_eq = null;
      try {
        c_eq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "eq", 7, 4, e);
      }
      Object c_v = null;
      try {
        c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "v", 7, 5, e);
      }
      Object c_sm = null;
      try {
        c_sm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "sm", 7, 6, e);
      }

      Object a_silver_core_location = null;
      try {
        // Done after all children, so a bad child is reported before a bad location.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "silver:core:location", e);
      }

      return new PshortForwardProductionDeclwKwds(c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm, a_silver_core_location);
    }

    @Override
    public PshortForwardProductionDeclwKwds constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_fk = children[counter++];
      final Object c_pk = children[counter++];
      final Object c_ak = children[counter++];
      final Object c_a = children[counter++];
      final Object c_eq = children[counter++];
      final Object c_v = children[counter++];
      final Object c_sm = children[counter++];

      counter = 0;
      final Object a_silver_core_location = annos[counter++];

      return new PshortForwardProductionDeclwKwds(c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm, a_silver_core_location);
    }

    public String getName() {
      return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds";
    }

    /**
     * Links the production to its ProductionStmt nonterminal, matching getType.
     */
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
      return silver.compiler.definition.core.NProductionStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature that lists the children in the same order as the index constants.
      return "top::ProductionStmt ::= fk::\'forward\' pk::\'production\' ak::\'attribute\' a::Name eq::\'=\' v::Expr sm::\';\' ";
    }

    public int getChildCount() {
      return 7;
    }

    public int getAnnoCount() {
      return 1;
    }

  public String[] getOccursInh() {
    return occurs_inh;
  }

  public String[] getChildTypes() {
    return childTypes;
  }

  /**
   * Returns the same static table as the node-level getter, including the null terminal slots.
   */
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

  }
  public common.RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> getProdleton() {
    return prodleton;
  }

  /**
   * Registers nothing, so the production's attribute values come only through its forward.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    public Factory() {
    }

    @Override
    public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PshortForwardProductionDeclwKwds(children[i_fk], children[i_pk], children[i_ak], children[i_a], children[i_eq], children[i_v], children[i_sm], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {"location"}),
                      new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Name")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
                      new common.BaseTypeRep("silver:core:Location")),
                      new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds";
    }
  }

}
