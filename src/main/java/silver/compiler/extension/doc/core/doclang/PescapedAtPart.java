/*
 * Represents the '@@' part of a documentation comment as a DclCommentPart node with one
 * EscapedAt_t child token and a location annotation. Its sole attribute definition, body, yields a
 * single "@", so the doubled sign in the source becomes one in the output text. The node does not
 * forward and keeps its definitions in static tables shared by all instances. Instances come from
 * the constructors, from Factory.invoke, or from Prodleton.reify after it checks the requested
 * type, that there is exactly one child and that the only annotation is silver:core:location.
 */
package silver.compiler.extension.doc.core.doclang;

import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PescapedAtPart extends NDclCommentPart {
  public static final int i__G_0 = 0;
  /**
   * Length 1, matching the single child reported by getNumberOfChildren and getChildCount.
   */
  public static final String[] childTypes = { null };
  /**
   * Sizes all the per-local arrays below; keys given to the local getters must stay under this
   * value or the array access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_escapedAtPart;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every node of this production; only the body slot is filled, by
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as whatever the caller passed, possibly a lazy value, and is replaced by the forced
   * EscapedAt_t after the first getChild__G_0 call.
   */
  private Object child;

  public PescapedAtPart (final NOriginInfo origin, final boolean isUniqueInvocation, final Object child__, final Object location__) {
    // origin is dropped here; the superclass receives only isUniqueInvocation and the location.
    super(isUniqueInvocation, location__);
    this.child = child__;
  }

  public PescapedAtPart (final NOriginInfo origin, final Object child__, final Object location__) {
    this(origin, false, child__, location__);
  }

  public PescapedAtPart (final boolean isUniqueInvocation, final Object child__, final Object location__) {
    this(null, isUniqueInvocation, child__, location__);
  }

  public PescapedAtPart (final Object child__, final Object location__) {
    this(null, child__, location__);
  }

  public final TEscapedAt_t getChild__G_0() {
    // Forcing and then caching in child means the token is computed at most once per node, even
    // across repeated getChild(0) calls.
    final TEscapedAt_t result = (TEscapedAt_t) common.Util.<TEscapedAt_t>demand(child);
    child = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0 : return getChild__G_0();
    default : return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    // Returns the raw field, so a caller can inspect the child without forcing it.
    case 0 : return child;
    default : return null;
    }
  }

  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    // With no case labels, every index falls to the default and returns null.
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

  public Node evalForward(final common.DecoratedNode context) {
    // Guarded by hasForward returning false; calling it anyway throws an internal error naming
    // this production.
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:doc:core:doclang:escapedAtPart" + " erroneously claimed to forward");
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
    return "silver:compiler:extension:doc:core:doclang:escapedAtPart";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
  }

  static void initProductionAttributeDefinitions() {
    // Only body is defined; every other synthesized index stays null in the shared array, so
    // getSynthesized returns null for it.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // For the '@@' token shown in getTypeUnparse, body is the one-character string "@".
        return new common.StringCatter("@");
      }
    };
  }

  public static final RTTIManager.Prodleton<PescapedAtPart> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PescapedAtPart> {
    public Prodleton() {}

    @Override
    public PescapedAtPart reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
      // Unification must succeed against DclCommentPart; requesting a DclComment here throws a
      // SilverError that names both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
         + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:escapedAtPart AST.");
      }
      // Exactly one child AST is accepted; zero or two children throw with the actual count in the
      // message.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:escapedAtPart expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Order and length both matter to Arrays.equals, so any annotation list other than the
      // single silver:core:location is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:escapedAtPart expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child__ = null;
      Object location__ = null;
      try {
        // The child AST is rebuilt as an EscapedAt_t; a failure is wrapped with child name _G_0
        // and index 0 for tracing.
        child__ = Reflection.reify(rules,
        new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EscapedAt_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:escapedAtPart", "_G_0", 1, 0, e);
      }
      try {
        // The location annotation is rebuilt as a Location, with failures wrapped to name the
        // annotation.
        location__ = Reflection.reify(rules,
        new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:doc:core:doclang:escapedAtPart", "silver:core:location", e);
      }
      // The node is built without origin and with the uniqueness flag false.
      return new PescapedAtPart(child__, location__);
    }

    @SuppressWarnings("unused")
    @Override
    public PescapedAtPart constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child__ = children[counter];
      counter++;
      // Annotations use a separate array, so the index starts again at 0.
      counter = 0;
      final Object location__ = annos[counter];
      counter++;
      return new PescapedAtPart(child__, location__);
    }

    public String getName() {
    return "silver:compiler:extension:doc:core:doclang:escapedAtPart";
    }

    public RTTIManager.Nonterminalton<NDclCommentPart> getNonterminalton() {
      return NDclCommentPart.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::DclCommentPart ::= '@@' ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PescapedAtPart.occurs_inh;
    }

    public String[] getChildTypes() {
      return PescapedAtPart.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PescapedAtPart.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PescapedAtPart> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NDclCommentPart> factory = new Factory();

  public static final class Factory extends NodeFactory<NDclCommentPart> {
    public Factory() {}

    @Override
    public final NDclCommentPart invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context argument is ignored; the first child and first annotation are passed
      // straight to the constructor.
      return new PescapedAtPart(children[0], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Nested application: a one-argument function type with a named location parameter, applied
      // to EscapedAt_t, then Location, yielding DclCommentPart.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EscapedAt_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:doclang:escapedAtPart"; }
  }
}
