/*
 * Represents a doc-comment block made of a single hide token, and gives it meaning only by
 * forwarding. It defines no attribute equations of its own, so every attribute is answered by the
 * forward tree. evalForward rebuilds the block as a configBlockImplicitTrue node whose tokens
 * ("@config", "hide" and empty whitespace) are created on demand, while the real hide token is
 * kept only as the lazily demanded child. The static tables are shared by all instances. Nodes are
 * built through the constructors, through the Prodleton (reified from an AST or built from
 * arrays), or through the Factory.
 */
package silver.compiler.extension.doc.core.doclang;

public final class PhideBlock extends NDclCommentBlock  {
  /**
   * Index of the only child, the hide token; getChild, getChildLazy and reify all address it
   * through this constant.
   */
  public static final int i__G_0 = 0;
  /**
   * Holds one entry per child; the single entry, for the token child, is null.
   */
  public static final String[] childTypes = { null };

// Start node boilerplate. ---------------------------------------------------

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_hideBlock;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDclCommentBlock.num_syn_attrs];
  /**
   * Holds one row per child; no static block fills the row here, so childInheritedAttributes[0]
   * stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDclCommentBlock.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
// Child boilerplate. --------------------------------------------------------

  private Object child_hide;

  /**
   * Forces the stored value, which may be a thunk or an already evaluated token, through demand
   * and writes the result back. Later calls then skip evaluation, and getChildLazy returns the
   * evaluated token too; the cast fails if the value is not a Hide_t.
   */
  public final THide_t getChild__G_0() {
    THide_t result = (THide_t) common.Util.demand(child_hide);
    child_hide = result;
    return result;
  }

  @Override public final Object getChild(final int index) {
    switch(index) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override public final Object getChildLazy(final int index) {
    switch(index) {
      case i__G_0: return child_hide;
      default: return null;
    }
  }

  /**
   * No child here has a decoration site, so every index yields null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 1;
  }

// Constructors ------------------------------------------------------------

  public PhideBlock(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_hide, final Object a_silver_core_location) {
    // The location annotation and isUniqueInvocation go to the superclass unchanged; origin is
    // accepted but not stored.
    super(isUniqueInvocation, a_silver_core_location);

    this.child_hide = c_hide;
  }
  /**
   * The shorter constructors fill in defaults, isUniqueInvocation false and origin null, and chain
   * down to the full constructor.
   */
  public PhideBlock(final silver.core.NOriginInfo origin, final Object c_hide, final Object a_silver_core_location) {
    this(origin, false, c_hide,a_silver_core_location);
  }
  public PhideBlock(final boolean isUniqueInvocation, final Object c_hide, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_hide,a_silver_core_location);
  }
  public PhideBlock(final Object c_hide, final Object a_silver_core_location) {
    this(null, c_hide,a_silver_core_location);
  }

// Attribute accessors. ----------------------------------------------------


  @Override public final common.Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  @Override public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

// Undecoration --------------------------------------------------------

  @Override public common.Node evalUndecorate(final common.DecoratedNode context) {
    // There are no decorated children to strip, so the node itself serves as its undecorated form.
    return this;
  }

// Forward accessors --------------------------------------------------

  @Override public boolean hasForward() {
    return true;
  }

  /**
   * Each token argument is wrapped in a Thunk, so it is built only when the forward tree demands
   * it. The created tokens carry bogusLoc positions. The last argument takes the location
   * annotation of the term that was decorated, so the forwarded block keeps the hide block's
   * source location. The leading false is the new node's isUniqueInvocation flag.
   */
  @Override public common.Node evalForward(final common.DecoratedNode context) {
    return new PconfigBlockImplicitTrue(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TConfig_t(new common.StringCatter("@config"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null))); } }) ,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TWhitespace_t(new common.StringCatter(""), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null))); } }) ,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TId_t(new common.StringCatter("hide"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null))); } }) ,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TWhitespace_t(new common.StringCatter(""), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null))); } }) ,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location(); } }));
  }


  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  public final common.Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public final String getName() {
    return "silver:compiler:extension:doc:core:doclang:hideBlock";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  }

  /**
   * Empty: this production registers no synthesized equations, so synthesizedAttributes stays all
   * null and hasForward answering true sends every attribute to evalForward's tree.
   */
  static void initProductionAttributeDefinitions() {
  }

// *BOILER PLATE* --------------------------------------------------------
  public static final common.RTTIManager.Prodleton<PhideBlock> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PhideBlock> {
    public Prodleton() {}

    @Override
    public PhideBlock reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checks run in this order: the result type must unify with DclCommentBlock, there must be
      // exactly one child AST, and the annotation names must equal exactly the location
      // annotation. Any mismatch throws SilverError before anything is reified.
      assert annotationNames.length == annotationASTs.length;
  
      int ia_silver_core_location = 0;
  
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:hideBlock AST.");
      }
  
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:hideBlock expected 1 child(ren), but got " + childASTs.length + '.');
      }
  
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:hideBlock expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + '.');
      }
  
      Object c_hide = null;
      Object a_silver_core_location;

      try {
        // Reifies the child as a Hide_t. A failure is rethrown as a trace exception naming the
        // child "_G_0", its index and the child count 1, so nested reify errors show their path.
        c_hide = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:Hide_t"), childASTs[i__G_0]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:hideBlock", "_G_" + i__G_0, 1, i__G_0, e);
      }
      try {
        // Reifies the location annotation in its own try, so its failure is reported as an
        // annotation error rather than a child error.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:doc:core:doclang:hideBlock", "silver:core:location", e);
      }

      PhideBlock result = new PhideBlock(c_hide,a_silver_core_location);

      return result;
    }
    @Override
    public PhideBlock constructDirect(final Object[] children, final Object[] annos) {
      int counter;

      counter = 0;
      // Children and annos are separate arrays, so the counter restarts at 0 before the annotation
      // is read. For example, children {tok} and annos {loc} yield new PhideBlock(tok, loc).
      Object c_hide = children[counter];
      counter++;

      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PhideBlock(c_hide,a_silver_core_location);
    }

    public final String getName() { return "silver:compiler:extension:doc:core:doclang:hideBlock"; }

    public common.RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() { return NDclCommentBlock.nonterminalton; }

    public final String getTypeUnparse() { return "top::DclCommentBlock ::= Hide_t "; }

    public final int getChildCount() { return 1; }

    public final int getAnnoCount() { return 1; }

    public final String[] getOccursInh() { return PhideBlock.occurs_inh; }

    public final String[] getChildTypes() { return childTypes; }

    public final common.Lazy[][] getChildInheritedAttributes() { return PhideBlock.childInheritedAttributes; }
  }

  @Override
  public final common.RTTIManager.Prodleton<PhideBlock> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NDclCommentBlock> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDclCommentBlock> {
    public Factory() {}

    @Override
    public final NDclCommentBlock invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx; children and annotations must each hold at least one element.
      return new PhideBlock(children[0], annotations[0]);
    }
  
    @Override
    public final common.AppTypeRep getType() {
      // Describes a curried function with one positional child and the named "location" argument,
      // applied to Hide_t and then Location, producing DclCommentBlock.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:Hide_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:doclang:hideBlock"; }
  }
// End of *BOILER PLATE*. ---------------------------------------------------
}
