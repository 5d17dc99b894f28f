/*
 * Builds and describes the namedSignature node of the NamedSignature nonterminal: a String fn, a
 * contexts value, input elements, one output element and named input elements, with no
 * annotations. Nodes come from the constructors, from factory or constructDirect with a five-entry
 * array, or from Prodleton.reify, which checks the requested type, exactly five children and an
 * empty annotation list before reifying each child in index order. Getters force each child on
 * first use and cache it in its field. The attribute tables are static, shared by every instance,
 * and this class stores nothing in them because initProductionAttributeDefinitions is empty.
 */
package silver.compiler.definition.env;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production namedSignature. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PnamedSignature extends NNamedSignature {
  public static final int i_fn = 0;
  public static final int i_contexts = 1;
  public static final int i_inputs = 2;
  public static final int i_outputElement = 3;
  public static final int i_namedInputs = 4;
  /**
   * Order follows the i_ constants: fn and contexts are null here, while inputs, outputElement and
   * namedInputs name their nonterminals.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:NamedSignatureElements" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_namedSignature;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignature.num_syn_attrs];
  /**
   * Five rows, one per child; rows for fn and contexts are never allocated and stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    // inputs and namedInputs both take arrays sized to NamedSignatureElements' inherited
    // attributes, and outputElement one sized to NamedSignatureElement's.
    childInheritedAttributes[i_inputs] = new Lazy[silver.compiler.definition.env.NNamedSignatureElements.num_inh_attrs];
    childInheritedAttributes[i_outputElement] = new Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
    childInheritedAttributes[i_namedInputs] = new Lazy[silver.compiler.definition.env.NNamedSignatureElements.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by NamedSignature's inherited-attribute count and returned by
   * getForwardInheritedAttributes, though hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedSignature.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One -1 per child, five in all, in index order.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PnamedSignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_contexts, final Object c_inputs, final Object c_outputElement, final Object c_namedInputs) {
    // NNamedSignature is built with no arguments since this production carries no annotations; the
    // five children are stored exactly as passed.
    super();
    this.child_fn = c_fn;
    this.child_contexts = c_contexts;
    this.child_inputs = c_inputs;
    this.child_outputElement = c_outputElement;
    this.child_namedInputs = c_namedInputs;
  }
  /**
   * The overloads fill defaults before reaching the full constructor: isUniqueInvocation false
   * here, origin null in the next, both in the five-argument form.
   */
  public PnamedSignature(final NOriginInfo origin, final Object c_fn, final Object c_contexts, final Object c_inputs, final Object c_outputElement, final Object c_namedInputs) { this(origin, false, c_fn, c_contexts, c_inputs, c_outputElement, c_namedInputs); }
  public PnamedSignature(final boolean isUniqueInvocation, final Object c_fn, final Object c_contexts, final Object c_inputs, final Object c_outputElement, final Object c_namedInputs) { this(null, isUniqueInvocation, c_fn, c_contexts, c_inputs, c_outputElement, c_namedInputs); }
  public PnamedSignature(final Object c_fn, final Object c_contexts, final Object c_inputs, final Object c_outputElement, final Object c_namedInputs) { this((NOriginInfo) null, c_fn, c_contexts, c_inputs, c_outputElement, c_namedInputs); }

  private Object child_fn;
  private Object child_contexts;
  private Object child_inputs;
  private Object child_outputElement;
  private Object child_namedInputs;
  public final StringCatter getChild_fn() {
    // The forced value replaces child_fn, so each child is forced at most once through its getter.
    final StringCatter result = (StringCatter) Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  /**
   * contexts is cast only to Object, so any forced value is accepted here, whereas reify and
   * Factory.getType give it the Contexts type.
   */
  public final Object getChild_contexts() {
    final Object result = (Object) Util.demand(child_contexts);
    child_contexts = result;
    return result;
  }
  public final silver.compiler.definition.env.NNamedSignatureElements getChild_inputs() {
    // The cast throws at runtime if the forced child is not NamedSignatureElements; namedInputs
    // below uses the same type and caching.
    final silver.compiler.definition.env.NNamedSignatureElements result = (silver.compiler.definition.env.NNamedSignatureElements) Util.demand(child_inputs);
    child_inputs = result;
    return result;
  }
  public final silver.compiler.definition.env.NNamedSignatureElement getChild_outputElement() {
    // outputElement is a single NamedSignatureElement, not a list like inputs and namedInputs.
    final silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement) Util.demand(child_outputElement);
    child_outputElement = result;
    return result;
  }
  public final silver.compiler.definition.env.NNamedSignatureElements getChild_namedInputs() {
    final silver.compiler.definition.env.NNamedSignatureElements result = (silver.compiler.definition.env.NNamedSignatureElements) Util.demand(child_namedInputs);
    child_namedInputs = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_fn: return getChild_fn();
      case i_contexts: return getChild_contexts();
      case i_inputs: return getChild_inputs();
      case i_outputElement: return getChild_outputElement();
      case i_namedInputs: return getChild_namedInputs();
      // Any index outside 0 to 4 returns null.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_fn: return child_fn;
      case i_contexts: return child_contexts;
      case i_inputs: return child_inputs;
      case i_outputElement: return child_outputElement;
      case i_namedInputs: return child_namedInputs;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // With no cases, every index yields null, so no child has a decoration site.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 5; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Returns the node itself rather than building a copy with undecorated children.
    return this;
  }

  /**
   * Must match evalForward, which throws SilverInternalError if it is ever called on this
   * production.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:namedSignature erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:env:namedSignature"; }

  /**
   * A new BaseTypeRep naming NamedSignature is created on every call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:NamedSignature"); }

  /**
   * Contains no definitions, so the static tables above get nothing from this class.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PnamedSignature> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnamedSignature> {
    @Override
    public PnamedSignature reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only with assertions enabled; with no annotations expected, both arrays must end
      // up empty for the name check to pass.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:NamedSignature");
      // Rejects the AST unless the requested type unifies with NamedSignature.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:namedSignature AST.");
      // Exactly five child ASTs are required, one per i_ constant.
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:definition:env:namedSignature expected 5 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      // The expected list is empty, so Arrays.equals passes only for an empty annotationNames
      // array; any annotation at all is reported as unexpected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:namedSignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fn = null;
      try {
        // Children are reified in index order, each with its declared type: String, Contexts,
        // NamedSignatureElements, NamedSignatureElement, then NamedSignatureElements again.
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fn]);
      } catch (SilverException e) {
        // Each handler records the production, the child name, the count 5 and the index, here 0;
        // later handlers pass 1 to 4 in order.
        throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "fn", 5, 0, e);
      }
      Object c_contexts = null;
      try {
        c_contexts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Contexts"), childASTs[i_contexts]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "contexts", 5, 1, e);
      }
      Object c_inputs = null;
      try {
        c_inputs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[i_inputs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "inputs", 5, 2, e);
      }
      Object c_outputElement = null;
      try {
        c_outputElement = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), childASTs[i_outputElement]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "outputElement", 5, 3, e);
      }
      Object c_namedInputs = null;
      try {
        c_namedInputs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[i_namedInputs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "namedInputs", 5, 4, e);
      }
      // Built through the five-argument constructor, so origin is null and isUniqueInvocation
      // false.
      return new PnamedSignature(c_fn, c_contexts, c_inputs, c_outputElement, c_namedInputs);
    }
    @Override
    public PnamedSignature constructDirect(final Object[] children, final Object[] annos) {
      // Maps children[0] to children[4] onto fn, contexts, inputs, outputElement and namedInputs
      // by position; annos is not read since the production has no annotations.
      return new PnamedSignature(children[0], children[1], children[2], children[3], children[4]);
    }
    public String getName() { return "silver:compiler:definition:env:namedSignature"; }
    public RTTIManager.Nonterminalton<NNamedSignature> getNonterminalton() { return NNamedSignature.nonterminalton; }
    /**
     * Lists the five children in the same order as the i_ constants, childTypes and the reify
     * steps.
     */
    public String getTypeUnparse() { return "top::NamedSignature ::= fn::String contexts::Contexts inputs::NamedSignatureElements outputElement::NamedSignatureElement namedInputs::NamedSignatureElements "; }
    public int getChildCount() { return 5; }
    /**
     * Zero annotations, matching the empty expected name list in reify and the empty name array in
     * Factory.getType.
     */
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NNamedSignature.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PnamedSignature> getProdleton() { return prodleton; }

  public static final NodeFactory<NNamedSignature> factory = new Factory();
  public static final class Factory extends NodeFactory<NNamedSignature> {
    public final NNamedSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional mapping as constructDirect; annotations is ignored and children must hold
      // at least five entries.
      return new PnamedSignature(children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // Read from the inside out: a five-child function type with no named parameters is applied
      // to String, Contexts, NamedSignatureElements, NamedSignatureElement and
      // NamedSignatureElements in child order, and the outermost argument, NamedSignature, is the
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Contexts")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
    }
    public final String toString() { return "silver:compiler:definition:env:namedSignature"; }
  }
}
