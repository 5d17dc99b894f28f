/*
 * Combines the leading plain lines of a doc comment with the strict blocks that follow into one
 * DclCommentBlocks node. The node never forwards. Instead, initProductionAttributeDefinitions
 * installs three synthesized equations in a static table shared by every instance. otherBlocks
 * puts the leading lines, tagged "normal", in front of the list from blocks, while paramBlocks and
 * configArgs are copied straight from blocks. Both children are stored as possibly unevaluated
 * values and are demanded and cached on first access. The equations must be installed before any
 * attribute is demanded, because getSynthesized only reads the table.
 */
package silver.compiler.extension.doc.core.doclang;

public final class PinitialCommentBlocks extends NDclCommentBlocks  {
  /**
   * Child indices: block, the leading DclCommentLines, is 0, and blocks, the
   * DclCommentStrictBlocks tail, is 1; childTypes lists their type names in the same order.
   */
  public static final int i_block = 0;
  public static final int i_blocks = 1;
  public static final String[] childTypes = { "silver:compiler:extension:doc:core:doclang:DclCommentLines", "silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks" };

// Start node boilerplate. ---------------------------------------------------

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_initialCommentBlocks;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDclCommentBlocks.num_syn_attrs];
  /**
   * Holds one row per child; the static block below fills each row with an array sized to that
   * child type's inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDclCommentBlocks.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The rows must exist before getChildInheritedAttributes is asked for a child; the entries
    // inside them stay null unless filled.
    childInheritedAttributes[i_block] = new common.Lazy[NDclCommentLines.num_inh_attrs];
    childInheritedAttributes[i_blocks] = new common.Lazy[NDclCommentStrictBlocks.num_inh_attrs];
  }
// Child boilerplate. --------------------------------------------------------

  private Object child_block;
  private Object child_blocks;

  /**
   * Demands the stored child and writes the result back, so later calls and getChildLazy see the
   * evaluated node; the cast fails if the value is not the expected type.
   */
  public final NDclCommentLines getChild_block() {
    NDclCommentLines result = (NDclCommentLines) common.Util.demand(child_block);
    child_block = result;
    return result;
  }
  public final NDclCommentStrictBlocks getChild_blocks() {
    NDclCommentStrictBlocks result = (NDclCommentStrictBlocks) common.Util.demand(child_blocks);
    child_blocks = result;
    return result;
  }

  @Override public final Object getChild(final int index) {
    switch(index) {
      case i_block: return getChild_block();
      case i_blocks: return getChild_blocks();
      default: return null;
    }
  }

  @Override public final Object getChildLazy(final int index) {
    switch(index) {
      case i_block: return child_block;
      case i_blocks: return child_blocks;
      default: return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index gives null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 2;
  }

// Constructors ------------------------------------------------------------

  public PinitialCommentBlocks(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_block, final Object c_blocks, final Object a_silver_core_location) {
    // The location annotation and isUniqueInvocation go to the superclass; origin is not stored.
    super(isUniqueInvocation, a_silver_core_location);

    this.child_block = c_block;
    this.child_blocks = c_blocks;
  }
  /**
   * The convenience constructors default isUniqueInvocation to false and origin to null.
   */
  public PinitialCommentBlocks(final silver.core.NOriginInfo origin, final Object c_block, final Object c_blocks, final Object a_silver_core_location) {
    this(origin, false, c_block, c_blocks,a_silver_core_location);
  }
  public PinitialCommentBlocks(final boolean isUniqueInvocation, final Object c_block, final Object c_blocks, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_block, c_blocks,a_silver_core_location);
  }
  public PinitialCommentBlocks(final Object c_block, final Object c_blocks, final Object a_silver_core_location) {
    this(null, c_block, c_blocks,a_silver_core_location);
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
    // Rebuilds the node from each child's undecorated value, obtained lazily so neither child is
    // forced here, and keeps the same location annotation.
    return new PinitialCommentBlocks(context.childUndecoratedLazy(i_block),context.childUndecoratedLazy(i_blocks), anno_silver_core_location);
  }

// Forward accessors --------------------------------------------------

  @Override public boolean hasForward() {
    // Answers false, so callers must not ask for a forward; evalForward throws an internal error
    // if they do.
    return false;
  }

  @Override public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks erroneously claimed to forward");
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
    return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks");
  }

  static void initProductionAttributeDefinitions() {
    // Defines otherBlocks as a cons cell whose head is a pair of "normal" and the body of block,
    // and whose tail is the otherBlocks list of blocks. Both the body and the tail are passed as
    // lazy references, so neither child is decorated or evaluated until the list is walked. For
    // example, a comment of plain text followed by strict blocks yields a list whose first element
    // pairs "normal" with that text, followed by the entries of blocks.otherBlocks.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        return new common.ConsCell(new silver.core.Ppair(false, new common.StringCatter("normal"), context.childDecoratedSynthesizedLazy(i_block, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines)), context.childDecoratedSynthesizedLazy(i_blocks, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks));
      }
    };
    // Defines paramBlocks, evaluated eagerly from the decorated blocks child, so the leading lines
    // never contribute parameter blocks.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
    };
    // Defines configArgs, also taken unchanged from blocks, so configuration arguments come only
    // from the strict blocks and never from the leading lines.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
    };
  }

// *BOILER PLATE* --------------------------------------------------------
  public static final common.RTTIManager.Prodleton<PinitialCommentBlocks> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PinitialCommentBlocks> {
    public Prodleton() {}

    @Override
    public PinitialCommentBlocks reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Validation runs in this order: type unification with DclCommentBlocks, exactly 2 child
      // ASTs, then annotation names equal to exactly {location}. Each failure throws SilverError
      // naming the production.
      assert annotationNames.length == annotationASTs.length;
  
      int ia_silver_core_location = 0;
  
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks");
  
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:initialCommentBlocks AST.");
      }
  
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks expected 2 child(ren), but got " + childASTs.length + '.');
      }
  
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + '.');
      }
  
      Object c_block = null;
      Object c_blocks = null;
      Object a_silver_core_location;

      try {
        // Reifies the children in order, block and then blocks, each as its declared type. A
        // failure is wrapped with the child's name, its index and the count 2, so the first
        // failing child stops the rest.
        c_block = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[i_block]);
        c_blocks = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:initialCommentBlocks", "block", 2, i_block, e);
      }
      try {
        c_blocks = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"), childASTs[i_blocks]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:initialCommentBlocks", "blocks", 2, i_blocks, e);
      }
      try {
        // Reifies the annotation after both children, with its own trace exception.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:doc:core:doclang:initialCommentBlocks", "silver:core:location", e);
      }

      PinitialCommentBlocks result = new PinitialCommentBlocks(c_block,c_blocks,a_silver_core_location);

      return result;
    }
    @Override
    public PinitialCommentBlocks constructDirect(final Object[] children, final Object[] annos) {
      int counter;

      counter = 0;
      Object c_block = children[counter];
      counter++;

      Object c_blocks = children[counter];
      counter++;

      // Annotations are read from their own array, so the counter starts again at 0. For example,
      // children {lines, strict} and annos {loc} give new PinitialCommentBlocks(lines, strict,
      // loc).
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PinitialCommentBlocks(c_block,c_blocks,a_silver_core_location);
    }

    public final String getName() { return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks"; }

    public common.RTTIManager.Nonterminalton<NDclCommentBlocks> getNonterminalton() { return NDclCommentBlocks.nonterminalton; }

    public final String getTypeUnparse() { return "top::DclCommentBlocks ::= block::DclCommentLines blocks::DclCommentStrictBlocks "; }

    public final int getChildCount() { return 2; }

    public final int getAnnoCount() { return 1; }

    public final String[] getOccursInh() { return PinitialCommentBlocks.occurs_inh; }

    public final String[] getChildTypes() { return childTypes; }

    public final common.Lazy[][] getChildInheritedAttributes() { return PinitialCommentBlocks.childInheritedAttributes; }
  }

  @Override
  public final common.RTTIManager.Prodleton<PinitialCommentBlocks> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NDclCommentBlocks> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDclCommentBlocks> {
    public Factory() {}

    @Override
    public final NDclCommentBlocks invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are positional: children[0] is block, children[1] is blocks and annotations[0]
      // is the location; originCtx is not used.
      return new PinitialCommentBlocks(children[0], children[1], annotations[0]);
    }
  
    @Override
    public final common.AppTypeRep getType() {
      // Describes a curried two-child function with the named "location" argument, applied to
      // DclCommentLines, then DclCommentStrictBlocks, then Location, producing DclCommentBlocks.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks"; }
  }
// End of *BOILER PLATE*. ---------------------------------------------------
}
