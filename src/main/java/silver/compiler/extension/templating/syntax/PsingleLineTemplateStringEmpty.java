/*
 * Represents a single-line template string built from one LiteralQuote child and a location
 * annotation, with no local attributes or equations of its own and no forward. Each constructor
 * ends in the first one, which passes the annotation to the superclass and keeps the child
 * unevaluated. Nodes are built in three ways: directly, through the nested Prodleton (reify from
 * an AST, or constructDirect from arrays), or through Factory.invoke. Attribute lookups read
 * static tables that every instance shares, sized from counts in Init and
 * NSingleLineTemplateString.
 */
package silver.compiler.extension.templating.syntax;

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

public final class PsingleLineTemplateStringEmpty extends NSingleLineTemplateString {

  public   static final int i__G_0 = 0;
  /**
   * Holds one entry, null, matching the single child.
   */
  public   static final String[] childTypes = new String[] {null};
  /**
   * This count sizes occurs_local and every per-local table below, so they stay consistent with
   * one another.
   */
  public   static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineTemplateStringEmpty;

  public   static final String[] occurs_local = new String [num_local_attrs];

  /**
   * Holds either a pending value or, once getChild__G_0 has run, the demanded TLiteralQuote.
   */
  private Object child;

  /**
   * Main constructor, which every other constructor reaches. The child is stored as given, without
   * being forced.
   */
  public PsingleLineTemplateStringEmpty(final NOriginInfo origin, final boolean isUniqueInvocation,  Object child1
, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child1;
  }

  /**
   * Overload that sets isUniqueInvocation to false.
   */
  public PsingleLineTemplateStringEmpty(final NOriginInfo origin,  Object child1
, final Object location) {
    this(origin, false,  child1
, location);
  }

  /**
   * Overload that passes a null origin.
   */
  public PsingleLineTemplateStringEmpty(final boolean isUniqueInvocation,  Object child1
, final Object location) {
    this(null, isUniqueInvocation,  child1
, location);
  }

  /**
   * Overload that applies both defaults: a null origin and a false isUniqueInvocation.
   */
  public PsingleLineTemplateStringEmpty(  Object child1
, final Object location) {
    this(null,  child1
, location);
  }

  public final TLiteralQuote getChild__G_0() {
    // Util.demand forces the stored value. The cast throws ClassCastException if the result is not
    // a TLiteralQuote. Writing the result back means later calls reuse it and do not evaluate
    // again.
    TLiteralQuote result = (TLiteralQuote) Util.demand(child);
    child = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // The only valid index is 0. Any other index returns null instead of throwing.
    switch (index) {
      case 0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns whatever is stored, without forcing it. That is a pending value before the first
      // getChild__G_0 call and the cached TLiteralQuote after it.
      case 0: return child;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch (index) {
     default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // An index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which returns false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep ("silver:compiler:extension:templating:syntax:SingleLineTemplateString");
  }

  /**
   * These tables are shared by all instances of this production. childInheritedAttributes has one
   * row for the single child, and that row is null until some code assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSingleLineTemplateString.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineTemplateString.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry for the one child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The body is empty, so this production registers no attribute equations.
   */
  static void initProductionAttributeDefinitions() {

  }

  public static final RTTIManager.Prodleton<PsingleLineTemplateStringEmpty> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineTemplateStringEmpty> {

    @Override
    public PsingleLineTemplateStringEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                  final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled. Both arrays must pair names with ASTs one to
      // one.
      assert (annotationNames.length == annotationASTs.length);
      // location is the only annotation, so its AST is at index 0.
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep ("silver:compiler:extension:templating:syntax:SingleLineTemplateString");
      // If the requested type does not unify with SingleLineTemplateString, reification fails
      // here, before any child is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty AST.");
      }
      // A count of 2, for example, produces "expected 1 child(ren), but got 2.".
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same length and order. An empty array or an extra name fails the
      // check, and the message lists what was expected against what was found.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child1 = null;
      Object location;
      try {
        child1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote"), childASTs[0]);
        // Gives location a value on this path so that Java accepts the later use. The real value
        // is assigned in the next try block.
        location = null; // To appease Java
      } catch(common.exceptions.SilverException e) {
        // Wraps the failure with the production name, child name _G_0, child count 1 and failing
        // index 0.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty", "_G_0", 1, 0, e);
      }
      try {
          // The annotation AST is reified as a silver:core:Location, using the same rules as the
          // child.
          location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty", "silver:core:location", e);
      }
      return new PsingleLineTemplateStringEmpty( child1,  location);
    }

    @Override
    public PsingleLineTemplateStringEmpty constructDirect(final Object[] children, final Object[] annos) {
      // counter walks the children and is then reset for the annotations. With one of each, both
      // reads use index 0.
      int counter = 0;
      Object child1 =  children[counter];
      counter++;
      counter = 0;
      Object location =  annos[counter];
      counter++;
      return new PsingleLineTemplateStringEmpty( child1,  location);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty";
    }

    @Override
    public RTTIManager.Nonterminalton<NSingleLineTemplateString> getNonterminalton() {
      return NSingleLineTemplateString.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature of the production: one LiteralQuote child producing a
      // SingleLineTemplateString.
      return "top::SingleLineTemplateString ::= LiteralQuote ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      // Counts only the location annotation.
      return 1;
    }

    @Override
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override
  public RTTIManager.Prodleton<PsingleLineTemplateStringEmpty> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NSingleLineTemplateString> factory = new Factory();
  public static final class Factory extends NodeFactory<NSingleLineTemplateString> {
    @Override
    public final NSingleLineTemplateString invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
      // Reads children[0] and anno[0]. An empty array throws ArrayIndexOutOfBoundsException.
      return new PsingleLineTemplateStringEmpty( children[0],  anno[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: the function type takes one positional child, LiteralQuote, and the named
      // annotation location, of type Location, and yields SingleLineTemplateString.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty"; }
  }

}
