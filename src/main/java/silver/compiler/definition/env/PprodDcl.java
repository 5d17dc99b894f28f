/*
 * Represents one prodDcl value of the ValueDclInfo nonterminal as a node holding two children, a
 * NamedSignature and a Boolean, plus the sourceGrammar and sourceLocation annotations passed to
 * the superclass. Children are stored as given and forced on first access through the typed
 * getters, which write the forced value back into the field. Attribute tables are static arrays
 * shared by every instance, and the runtime reaches them through the overridden lookup methods.
 * Nodes are built directly, through the Factory, or from an AST by the Prodleton's reify, which
 * checks the result type, child count and annotation names before reifying each part.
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

/**
 * Production prodDcl. Its equations appear nowhere in the first commit: it carries its children,
 * annotations and registration only.
 */
public final class PprodDcl extends NValueDclInfo {
  /**
   * Child slot indexes. getChild, getChildLazy, evalUndecorate and reify all address children
   * through these, so positional arrays passed to constructDirect or Factory.invoke must follow
   * the same order.
   */
  public static final int i_ns = 0;
  public static final int i_hasForward = 1;
  /**
   * Type name per child slot, null for the Boolean child. The non-null slot is the one child that
   * evalUndecorate undecorates and the only one given an inherited-attribute table.
   */
  public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignature", null };
  /**
   * The count comes from Init and sizes every per-local array below, so all of them share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_prodDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so every prodDcl node shares the same synthesized-attribute slots.
   * initProductionAttributeDefinitions adds no equations here, so the slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * The outer index is the child slot. Only i_ns gets an inner array, so
   * getChildInheritedAttributes(i_hasForward) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_ns] = new Lazy[silver.compiler.definition.env.NNamedSignature.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Main constructor. The other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false. Children are stored as received, without being evaluated.
   */
  public PprodDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ns, final Object c_hasForward, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_ns = c_ns;
    this.child_hasForward = c_hasForward;
  }
  public PprodDcl(final NOriginInfo origin, final Object c_ns, final Object c_hasForward, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(origin, false, c_ns, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PprodDcl(final boolean isUniqueInvocation, final Object c_ns, final Object c_hasForward, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_ns, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PprodDcl(final Object c_ns, final Object c_hasForward, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this((NOriginInfo) null, c_ns, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }

  /**
   * Each child field holds either the object passed to the constructor or, after the matching
   * getter has run, the demanded result.
   */
  private Object child_ns;
  private Object child_hasForward;
  /**
   * Forces the child with Util.demand and caches the result in child_ns, so later calls and
   * getChildLazy see the evaluated NamedSignature. A value of another type fails with
   * ClassCastException at the cast.
   */
  public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
    final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  public final Boolean getChild_hasForward() {
    final Boolean result = (Boolean) Util.demand(child_hasForward);
    child_hasForward = result;
    return result;
  }

  /**
   * Forcing accessor by slot. Any index other than 0 or 1 yields null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_ns: return getChild_ns();
      case i_hasForward: return getChild_hasForward();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it. Before a getter has run, this is whatever the
   * constructor received.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_ns: return child_ns;
      case i_hasForward: return child_hasForward;
      default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  /**
   * Indexes the shared static table. An index at or past NValueDclInfo.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Builds a fresh node in which the NamedSignature child is replaced by its undecorated form
   * taken from context. The Boolean child and both annotations are reused as stored, since only
   * the nonterminal child has a decorated form. Origin goes in as null through the four-argument
   * constructor.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PprodDcl(context.childUndecoratedLazy(i_ns), child_hasForward, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Fixed false, whatever the hasForward child holds, because that child is plain data.
   * evalForward below throws if the runtime ever asks for a forward.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:prodDcl erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:env:prodDcl"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

  /**
   * Empty: no equation is written into the static tables, so they keep their initial nulls.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * A single reflection handle, shared by every instance and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PprodDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PprodDcl> {
    /**
     * Validates before building. First the requested result type must unify with ValueDclInfo,
     * then exactly two child ASTs are required, then the annotation names must equal the expected
     * array element by element and in order. For example, three child ASTs give "expected 2
     * child(ren), but got 3.", and names given as sourceLocation then sourceGrammar fail
     * Arrays.equals. Each part is then reified against its declared type, and the first failure
     * stops the rest.
     */
    @Override
    public PprodDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:prodDcl AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:env:prodDcl expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:prodDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // A failure while reifying a child is wrapped with the production name, the child name, the
      // child count and the child index, here 2 and 0, so the trace points at the exact slot.
      Object c_ns = null;
      try {
        c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[i_ns]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:prodDcl", "ns", 2, 0, e);
      }
      Object c_hasForward = null;
      try {
        c_hasForward = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_hasForward]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:prodDcl", "hasForward", 2, 1, e);
      }
      // Annotation ASTs are read by position, 0 then 1. The earlier name check ties these
      // positions to sourceGrammar and sourceLocation.
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:prodDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:prodDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PprodDcl(c_ns, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Array positions must follow the child and annotation order used by reify. Lengths are not
     * checked here, so a shorter array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public PprodDcl constructDirect(final Object[] children, final Object[] annos) {
      return new PprodDcl(children[0], children[1], annos[0], annos[1]);
    }
    public String getName() { return "silver:compiler:definition:env:prodDcl"; }
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }
    public String getTypeUnparse() { return "top::ValueDclInfo ::= ns::NamedSignature hasForward::Boolean "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return NValueDclInfo.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PprodDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NValueDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    /**
     * Same positional contract as constructDirect: ns then hasForward in children, and
     * sourceGrammar then sourceLocation in annotations.
     */
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprodDcl(children[0], children[1], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried type: a function type with two positional parameters and the named parameters
      // sourceGrammar and sourceLocation. It is applied in turn to NamedSignature, Boolean,
      // String, Location and finally the result ValueDclInfo. The child types come first in slot
      // order, then the annotation types in the order of the names array.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    public final String toString() { return "silver:compiler:definition:env:prodDcl"; }
  }
}
