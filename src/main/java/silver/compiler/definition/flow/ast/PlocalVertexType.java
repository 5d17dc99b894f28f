/*
 * Represents a VertexType node holding one child, fName, typed String, which may arrive as an
 * unevaluated value and is forced on first demand. Static arrays shared by all instances hold the
 * attribute tables, and the overrides index into them. Reify checks that the type unifies with
 * VertexType, that exactly one child AST and no annotations are given, then reifies the child as a
 * String before building the node. Undecorating builds a new node from the current child value;
 * the node never forwards.
 */
package silver.compiler.definition.flow.ast;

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
 * Production localVertexType. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PlocalVertexType extends NVertexType {
  /**
   * Position of fName among the children; getChild, getChildLazy and reify all switch or index on
   * it.
   */
  public static final int i_fName = 0;
  /**
   * One entry for the single child, held as null here.
   */
  public static final String[] childTypes = { null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localVertexType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
  /**
   * One outer slot for child 0; its inner array stays null until filled.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NVertexType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, so its length matches getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The flag is passed on to the base constructor, while the child is stored exactly as given,
   * which may be an unevaluated value.
   */
  public PlocalVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName) {
    super(isUniqueInvocation);
    this.child_fName = c_fName;
  }
  public PlocalVertexType(final NOriginInfo origin, final Object c_fName) { this(origin, false, c_fName); }
  public PlocalVertexType(final boolean isUniqueInvocation, final Object c_fName) { this(null, isUniqueInvocation, c_fName); }
  /**
   * Delegates with a null origin and the flag false through the two-argument constructor.
   */
  public PlocalVertexType(final Object c_fName) { this((NOriginInfo) null, c_fName); }

  /**
   * Holds either the value passed in or, once getChild_fName has run, the forced StringCatter.
   */
  private Object child_fName;
  public final StringCatter getChild_fName() {
    // Util.demand forces the stored value; the cast throws ClassCastException if the result is not
    // a StringCatter.
    final StringCatter result = (StringCatter) Util.demand(child_fName);
    // Writing the forced value back means a later call demands the already-computed StringCatter
    // instead of the original value.
    child_fName = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Index 0 forces the child through getChild_fName; any other index returns null.
      case i_fName: return getChild_fName();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field without forcing it, so the result is the raw value before getChild_fName
      // runs and the StringCatter after.
      case i_fName: return child_fName;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No index has a decoration site, so every call yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a new node from child_fName as it stands, forced or not, with a null origin and the
    // flag false.
    return new PlocalVertexType(child_fName);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:localVertexType erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:flow:ast:localVertexType"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"); }

  /**
   * Empty body, so no equations enter the static tables here.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PlocalVertexType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalVertexType> {
    @Override
    public PlocalVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      // A resultType such as FlowDef does not unify with VertexType and raises a SilverError
      // quoting both.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localVertexType AST.");
      // Exactly one child AST is required; zero or two both fail with the count reported.
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:flow:ast:localVertexType expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      // Passes only when no annotation names are given, since the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:localVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fName = null;
      try {
        // The single child AST is reified against the String type using the given rules.
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fName]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, child name fName, child count 1 and child
        // index 0.
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localVertexType", "fName", 1, 0, e);
      }
      return new PlocalVertexType(c_fName);
    }
    @Override
    public PlocalVertexType constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] as is, with no length or type check; an empty array throws
      // ArrayIndexOutOfBoundsException.
      return new PlocalVertexType(children[0]);
    }
    public String getName() { return "silver:compiler:definition:flow:ast:localVertexType"; }
    public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }
    /**
     * Shows one String child named fName producing a VertexType.
     */
    public String getTypeUnparse() { return "top::VertexType ::= fName::String "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NVertexType.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PlocalVertexType> getProdleton() { return prodleton; }

  public static final NodeFactory<NVertexType> factory = new Factory();
  public static final class Factory extends NodeFactory<NVertexType> {
    public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes children[0] unchecked; the origin context and annotations are not used.
      return new PlocalVertexType(children[0]);
    }
    public final AppTypeRep getType() {
      // A one-argument function type applied to String, then to VertexType, i.e. a function from
      // String to VertexType.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:localVertexType"; }
  }
}
