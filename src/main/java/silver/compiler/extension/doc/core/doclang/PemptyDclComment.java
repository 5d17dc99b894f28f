/*
 * Represents the empty case of the DclComment nonterminal: a node holding one child token of type
 * EmptyDclComment_t and a location annotation. Attribute definitions live in static tables shared
 * by every instance, and initProductionAttributeDefinitions fills them with no errors, an empty
 * body, no upDocConfig entries and a doEmit of false. Nodes are built by the public constructors,
 * by Factory.invoke, or by Prodleton.reify from an AST once its type, child count and annotation
 * names are checked. The child may be stored unevaluated and is forced on first access through
 * getChild__G_0.
 */
package silver.compiler.extension.doc.core.doclang;

import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PemptyDclComment extends NDclComment {
  public static final int i__G_0 = 0;
  /**
   * One slot per child, so its length matches getNumberOfChildren.
   */
  public static final String[] childTypes = { null };
  /**
   * Every per-local array below is sized by this count, so any key passed to getLocal,
   * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_emptyDclComment;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so all nodes of this production read the same Lazy objects; a slot that
   * initProductionAttributeDefinitions does not fill stays null, and getSynthesized then returns
   * null for that index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Outer length 1 gives one row for the single child; rows start null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to a constructor, which may still be lazy, or the forced token
   * once getChild__G_0 has stored it back.
   */
  private Object child;

  /**
   * The origin argument is not kept; only the uniqueness flag and location reach the superclass.
   */
  public PemptyDclComment (final NOriginInfo origin, final boolean isUniqueInvocation, final Object child__, final Object location__) {
    super(isUniqueInvocation, location__);
    this.child = child__;
  }

  public PemptyDclComment (final NOriginInfo origin, final Object child__, final Object location__) {
    this(origin, false, child__, location__);
  }

  public PemptyDclComment (final boolean isUniqueInvocation, final Object child__, final Object location__) {
    this(null, isUniqueInvocation, child__, location__);
  }

  public PemptyDclComment (final Object child__, final Object location__) {
    this(null, child__, location__);
  }

  public final TEmptyDclComment_t getChild__G_0() {
    // demand forces the value if it is still lazy; writing the result back into child makes later
    // calls return the same token without forcing again.
    final TEmptyDclComment_t result = (TEmptyDclComment_t) common.Util.<TEmptyDclComment_t>demand(child);
    child = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0 : return getChild__G_0();
    // Any index other than 0 gives null rather than throwing.
    default : return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    // Unlike getChild, this returns the stored value as is, which may still be unevaluated.
    case 0 : return child;
    default : return null;
    }
  }

  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    // No child has a declaration site, so every index yields null.
    default : return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it throws instead of producing a
   * node.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:doc:core:doclang:emptyDclComment" + " erroneously claimed to forward");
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

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:emptyDclComment";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
  }

  /**
   * Must run before attributes of this production are demanded, since getSynthesized reads these
   * static slots directly.
   */
  static void initProductionAttributeDefinitions() {
    // The collection object is created only when the slot is empty, so an object already there is
    // kept and only its base value is set below.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Base of the errors collection is the empty list, so this production adds no errors of
        // its own.
        return common.ConsCell.nil;
      }
    });
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("");
      }
    };
    // Same create-if-empty rule as errors: an existing upDocConfig collection object is reused and
    // its base is set to the empty list.
    if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new silver.compiler.extension.doc.core.CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
    });
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // doEmit evaluates to false for every node of this production.
        return false;
      }
    };
  }

  /**
   * Shared runtime type descriptor, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PemptyDclComment> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PemptyDclComment> {
    public Prodleton() {}

    @Override
    public PemptyDclComment reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
      // Fails unless the requested type unifies with DclComment; asking this AST for a
      // DclCommentPart, for example, throws a SilverError naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
         + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:emptyDclComment AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:emptyDclComment expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares length and order, so the names must be exactly the single entry
      // silver:core:location; an empty list or an extra name throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:emptyDclComment expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child__ = null;
      Object location__ = null;
      try {
        // A failure reifying the child is rethrown with the production name, child name, child
        // count 1 and index 0, so the trace shows which child failed.
        child__ = Reflection.reify(rules,
        new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyDclComment_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:emptyDclComment", "_G_0", 1, 0, e);
      }
      try {
        location__ = Reflection.reify(rules,
        new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:doc:core:doclang:emptyDclComment", "silver:core:location", e);
      }
      // Uses the two-argument constructor, so the result has no origin and is not marked unique.
      return new PemptyDclComment(child__, location__);
    }

    @SuppressWarnings("unused")
    @Override
    public PemptyDclComment constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child__ = children[counter];
      counter++;
      // Reset to 0 because annotations are indexed in their own array; each array holds its one
      // value at index 0.
      counter = 0;
      final Object location__ = annos[counter];
      counter++;
      return new PemptyDclComment(child__, location__);
    }

    public String getName() {
    return "silver:compiler:extension:doc:core:doclang:emptyDclComment";
    }

    public RTTIManager.Nonterminalton<NDclComment> getNonterminalton() {
      return NDclComment.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::DclComment ::= EmptyDclComment_t ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PemptyDclComment.occurs_inh;
    }

    public String[] getChildTypes() {
      return PemptyDclComment.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PemptyDclComment.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PemptyDclComment> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NDclComment> factory = new Factory();

  public static final class Factory extends NodeFactory<NDclComment> {
    public Factory() {}

    @Override
    public final NDclComment invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; children[0] becomes the child and annotations[0] the location.
      return new PemptyDclComment(children[0], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Reads as a function of one positional EmptyDclComment_t argument plus a location
      // annotation of type Location, returning DclComment.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyDclComment_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:doclang:emptyDclComment"; }
  }
}
