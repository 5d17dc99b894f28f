/*
 * Represents an ASTExpr node that wraps a single Integer child and computes its results directly
 * rather than by forwarding. Two synthesized attributes are defined on it: pp, a pretty-printed
 * text form of the integer, and value, a PintegerAST built from the same child. Both equations
 * live in static tables shared by all instances and are installed by
 * initProductionAttributeDefinitions. The child is stored lazily and forced on demand. The nested
 * Prodleton rebuilds the node from a reflected AST, checking its type, child count and
 * annotations, while Factory builds it from a children array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PintegerAST;
import silver.langutil.pp.Ptext;

public final class PintegerASTExpr extends silver.rewrite.NASTExpr {
  public static final int i_i = 0;
  /**
   * The one entry is null for the Integer child, even though reify reifies that child against the
   * Integer base type.
   */
  public static final String childTypes[] = {null};
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_integerASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * All instances share these equation tables, filled in by initProductionAttributeDefinitions
   * using slot numbers from Init.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The single child slot gets an inherited-attribute table sized to the inherited attributes of
    // ASTExpr.
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
  }

  /**
   * Holds an unevaluated thunk until getChild_i first runs, then the Integer it produced.
   */
  private Object child_i;

  /**
   * The three shorter constructors funnel into this one, passing null for the origin and false for
   * isUniqueInvocation where they omit them.
   */
  public PintegerASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
    super(isUniqueInvocation);
    this.child_i = c_i;
  }
  public PintegerASTExpr(final NOriginInfo origin, final Object c_i) {
    this(origin, false, c_i);
  }
  public PintegerASTExpr(final boolean isUniqueInvocation, final Object c_i) {
    this(null, isUniqueInvocation, c_i);
  }
  public PintegerASTExpr(final Object c_i) {
    this(null, c_i);
  }

  public final Integer getChild_i() {
    // Forces the stored value and writes the Integer back, so a thunk yielding 7 is replaced by 7
    // and never evaluated again.
    final Integer result = (Integer)Util.demand(this.child_i);
    this.child_i = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_i();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field without forcing it, so it may still be a thunk.
      case 0: return this.child_i;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child has a declaration site, so every index yields null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Returns the same instance instead of building a new one; the Integer child is kept exactly
    // as stored.
    return this;
  }

  @Override
  public boolean hasForward() {
    // Because this is false, evalForward is never meant to be reached; if it is called anyway it
    // throws SilverInternalError.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:integerASTExpr erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:rewrite:integerASTExpr";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }

  /**
   * Until this runs, the pp and value slots of the shared table are null, so it has to run before
   * any node of this production is asked for those attributes.
   */
  static void initProductionAttributeDefinitions() {
    // The pp equation builds a Ptext document from the integer's string form and passes it to the
    // pp member of the Show Document instance, with an origin context that points at this node.
    PintegerASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Ptext(false, (new Thunk((new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Wrapped in a Thunk so that the string conversion runs only when the text is
            // demanded; the child is also passed as-is and lazily, so it is not forced here.
            return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0)}, null);}}))
          ))}, null);}};
    PintegerASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The value equation builds a PintegerAST whose construction origin points at this node,
        // passing the same lazy child along instead of forcing it.
        return new PintegerAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0));}};
  }

  public static final common.RTTIManager.Prodleton<PintegerASTExpr> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PintegerASTExpr> {
    public Prodleton() {
      super();
    }

    /**
     * Rejects the AST unless the requested type unifies with ASTExpr, exactly one child is given
     * and the annotation list is empty.
     */
    @Override public PintegerASTExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      if ( !common.TypeRep.unify(resultType, givenType) ) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:integerASTExpr AST.");
      }
      if ( childASTs.length != 1 ) { throw new SilverError("Production silver:rewrite:integerASTExpr expected 1 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      if ( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames) ) {
        throw new SilverError("Production silver:rewrite:integerASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_i = null;
      try {
        // The child AST is reified against the Integer base type, not a nonterminal.
        c_i = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // A failure is rethrown with the production name, the child name i, the child count 1 and
        // the child index 0, so the error shows which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:integerASTExpr", "i", 1, 0, e);
      }
      return new PintegerASTExpr(c_i);
    }

    @Override public PintegerASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Takes only children[0]; resetting the counter has no effect on the result, and the annos
      // array is not read.
      int counter = 0;
      final Object c_i = children[counter++];
      counter = 0;
      return new PintegerASTExpr(c_i);
    }

    @Override public String getName() {
      return "silver:rewrite:integerASTExpr";
    }

    @Override public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return nonterminalton;
    }

    @Override public String getTypeUnparse() {
      return "top::ASTExpr ::= i::Integer ";
    }

    @Override public int getChildCount() {
      return 1;
    }

    @Override public int getAnnoCount() {
      return 0;
    }

    @Override public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override public String[] getChildTypes() {
      return childTypes;
    }

    @Override public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PintegerASTExpr> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NASTExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NASTExpr> {
    public Factory() { super(); }

    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are not used; only children[0] becomes the child.
      return new PintegerASTExpr(
        children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of one Integer argument with no named parameters that returns an
      // ASTExpr.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:integerASTExpr";
    }
  }
}
