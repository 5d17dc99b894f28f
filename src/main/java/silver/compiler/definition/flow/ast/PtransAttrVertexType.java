/*
 * Defines a VertexType production node with two children: a VertexType v and a String transAttr,
 * indexed by i_v and i_transAttr throughout. Children are stored as given, and the typed getters
 * resolve them through Util.demand on first use and write the result back. getChildLazy hands out
 * the raw stored values. The Prodleton's reify validates an AST and reifies each child against its
 * expected type, wrapping any failure with the child's name and position. The Factory and
 * constructDirect build a node straight from a two-element array. The static tables are shared by
 * all instances, and this class installs no equations in them.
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
 * Production transAttrVertexType. Its equations appear nowhere in the first commit: it carries
 * its children, annotations and registration only.
 */
public final class PtransAttrVertexType extends NVertexType {
  /**
   * Child positions, used in the switches, the inherited-attribute table and reify; changing one
   * requires matching changes in each of those.
   */
  public static final int i_v = 0;
  public static final int i_transAttr = 1;
  /**
   * The entry at i_transAttr is null; that child is a String rather than a nonterminal.
   */
  public static final String[] childTypes = { "silver:compiler:definition:flow:ast:VertexType", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrVertexType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
  /**
   * One row per child; the static block fills only the row for v, so the row for transAttr, the
   * String child, stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Sized to VertexType's inherited-attribute count, because v is a VertexType node.
    childInheritedAttributes[i_v] = new Lazy[silver.compiler.definition.flow.ast.NVertexType.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NVertexType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, both -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The origin is not stored; only isUniqueInvocation reaches the superclass, and the children are
   * kept exactly as passed.
   */
  public PtransAttrVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v, final Object c_transAttr) {
    super(isUniqueInvocation);
    this.child_v = c_v;
    this.child_transAttr = c_transAttr;
  }
  public PtransAttrVertexType(final NOriginInfo origin, final Object c_v, final Object c_transAttr) { this(origin, false, c_v, c_transAttr); }
  public PtransAttrVertexType(final boolean isUniqueInvocation, final Object c_v, final Object c_transAttr) { this(null, isUniqueInvocation, c_v, c_transAttr); }
  public PtransAttrVertexType(final Object c_v, final Object c_transAttr) { this((NOriginInfo) null, c_v, c_transAttr); }

  /**
   * Typed Object because each field holds either the value as passed or, after a getter runs, its
   * demanded result.
   */
  private Object child_v;
  private Object child_transAttr;
  /**
   * Demands the stored value, casts it to NVertexType, and writes it back, so later calls pass the
   * already-resolved node through demand again.
   */
  public final silver.compiler.definition.flow.ast.NVertexType getChild_v() {
    final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(child_v);
    child_v = result;
    return result;
  }
  /**
   * Same pattern as getChild_v, with a cast to StringCatter; a value of another type fails here
   * with ClassCastException.
   */
  public final StringCatter getChild_transAttr() {
    final StringCatter result = (StringCatter) Util.demand(child_transAttr);
    child_transAttr = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_v: return getChild_v();
      case i_transAttr: return getChild_transAttr();
      default: return null;
    }
  }

  /**
   * Returns the fields without demanding them, so a caller may receive a value that has not been
   * resolved.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_v: return child_v;
      case i_transAttr: return child_transAttr;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // v is replaced by its undecorated form taken from the decorated context, while the String
    // child is reused as stored; the new node has a null origin and isUniqueInvocation false.
    return new PtransAttrVertexType(context.childUndecoratedLazy(i_v), child_transAttr);
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * hasForward returns false, so this is reached only by a caller that skips that check.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:transAttrVertexType erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:flow:ast:transAttrVertexType"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"); }

  /**
   * Empty: no equations are installed in the shared tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PtransAttrVertexType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrVertexType> {
    @Override
    public PtransAttrVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      // The caller's expected type must unify with VertexType, or reify stops before touching any
      // child.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transAttrVertexType AST.");
      // Exactly two child ASTs are required, for example three give "expected 2 child(ren), but
      // got 3."
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrVertexType expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_v = null;
      try {
        // v is reified against VertexType using the same rules.
        c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_v]);
      } catch (SilverException e) {
        // Wraps the cause with the production name, the child name "v", the child count 2 and its
        // index 0, so the error points to the failing child.
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrVertexType", "v", 2, 0, e);
      }
      Object c_transAttr = null;
      try {
        // transAttr is reified against the String type; this runs only if v succeeded.
        c_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_transAttr]);
      } catch (SilverException e) {
        // Same wrapping as for v, with the name "transAttr" and index 1.
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrVertexType", "transAttr", 2, 1, e);
      }
      // The short constructor is used, so the node gets a null origin and isUniqueInvocation
      // false.
      return new PtransAttrVertexType(c_v, c_transAttr);
    }
    @Override
    public PtransAttrVertexType constructDirect(final Object[] children, final Object[] annos) {
      // Requires at least two elements, in child order; annotations are ignored.
      return new PtransAttrVertexType(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:flow:ast:transAttrVertexType"; }
    public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }
    /**
     * Children are listed in constructor order after "::=".
     */
    public String getTypeUnparse() { return "top::VertexType ::= v::VertexType transAttr::String "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NVertexType.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PtransAttrVertexType> getProdleton() { return prodleton; }

  public static final NodeFactory<NVertexType> factory = new Factory();
  public static final class Factory extends NodeFactory<NVertexType> {
    public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores the origin context and annotations; children[0] must be the VertexType and
      // children[1] the String.
      return new PtransAttrVertexType(children[0], children[1]);
    }
    /**
     * Built inside out: a two-argument function type applied first to VertexType, then to String,
     * and finally to the VertexType result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:transAttrVertexType"; }
  }
}
