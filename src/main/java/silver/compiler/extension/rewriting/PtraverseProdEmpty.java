/*
 * Represents the Silver expression form `'traverse' n::QName '(' ')'` as a tree node with four
 * children and a location annotation. The children are kept as lazy values and forced only when a
 * typed getter reads them. The node forwards to PtraverseProdExprAnno: empty positional and
 * annotation argument lists are placed at the parenthesis locations, and a comma token is built to
 * separate them. The nested Prodleton rebuilds the node from a reflected AST, checking its type,
 * child count and annotation names first; the nested Factory builds it from positional arrays.
 */
package silver.compiler.extension.rewriting;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PemptyAnnoAppExprs;
import silver.compiler.definition.core.PemptyAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PtraverseProdEmpty extends NExpr {

  /**
   * Child positions, in the order the constructors, getChild and reify use: the traverse token at
   * 0, the QName at 1, the left paren at 2 and the right paren at 3.
   */
  public static final int i__G_3 = 0;
  public static final int i_n = 1;
  public static final int i__G_1 = 2;
  public static final int i__G_0 = 3;
  /**
   * Only the QName child has a type name here; the three token children are null.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null, null, };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdEmpty;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but the static block below fills only slot 1, so the token slots stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the QName nonterminal's inherited-attribute count, so attribute indices for child n
    // fit this array.
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
  }
  /**
   * Each child field holds either a lazy value or, after its getter runs, the forced value.
   */
  private Object childTraverse;
  private Object child_n;
  private Object childLParen;
  private Object childRParen;

  /**
   * The other three constructors delegate here, supplying a null origin and false for
   * _doUniqueCheck when these are not given.
   */
  public PtraverseProdEmpty(final NOriginInfo origin, final boolean _doUniqueCheck, final Object c_traverse, final Object c_n, final Object c_lParen, final Object c_rParen, final Object a_silver_core_location) {
    super(_doUniqueCheck, a_silver_core_location);
    childTraverse = c_traverse;
    child_n = c_n;
    childLParen = c_lParen;
    childRParen = c_rParen;
  }

  public PtraverseProdEmpty(final NOriginInfo origin, final Object c_traverse, final Object c_n, final Object c_lParen, final Object c_rParen, final Object a_silver_core_location) {
    this(origin, false, c_traverse, c_n, c_lParen, c_rParen, a_silver_core_location);
  }

  public PtraverseProdEmpty(final boolean _doUniqueCheck, final Object c_traverse, final Object c_n, final Object c_lParen, final Object c_rParen, final Object a_silver_core_location) {
    this(null, _doUniqueCheck, c_traverse, c_n, c_lParen, c_rParen, a_silver_core_location);
  }

  public PtraverseProdEmpty(final Object c_traverse, final Object c_n, final Object c_lParen, final Object c_rParen, final Object a_silver_core_location) {
    this(null, c_traverse, c_n, c_lParen, c_rParen, a_silver_core_location);
  }

  @SuppressWarnings("unchecked")
  public final TTraverse_t getChild__G_3() {
    // Writing the demanded value back means later calls return the stored result without demanding
    // again.
    TTraverse_t result = (TTraverse_t) Util.demand(childTraverse);
    childTraverse = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final NQName getChild_n() {
    NQName result = (NQName) Util.demand(child_n);
    child_n = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final TLParen_t getChild__G_1() {
    TLParen_t result = (TLParen_t) Util.demand(childLParen);
    childLParen = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(childRParen);
    childRParen = result;
    return result;
  }

  /**
   * Forces the requested child through its typed getter; an index outside 0 to 3 yields null.
   */
  @SuppressWarnings("unchecked")
  public Object getChild(final int index) {
    switch(index) {
    case i__G_3: return getChild__G_3();
    case i_n: return getChild_n();
    case i__G_1: return getChild__G_1();
    case i__G_0: return getChild__G_0();
    }
    return null;
  }

  /**
   * Unlike getChild, this returns the stored child as is, without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_3: return childTraverse;
    case i_n: return child_n;
    case i__G_1: return childLParen;
    case i__G_0: return childRParen;
    }
    return null;
  }

  public Lazy getChildDecSite(final int index) {
    // No case is listed, so every index yields null.
    switch(index) {
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public final int getNumberOfChildren() { return 4; }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the stored token children and location, taking only the QName child
    // (index 1) in its undecorated form from the context.
    return new PtraverseProdEmpty(childTraverse, context.childUndecoratedLazy(1), childLParen, childRParen, anno_silver_core_location);

  }
  @SuppressWarnings("fallthrough")

  public boolean hasForward() { return true; }
  /**
   * Builds the forward tree from the decorated context. Both paren tokens are read at once with
   * childAsIs, because their locations are needed now to place the empty argument lists. Every
   * other argument is passed as a lazy value or a thunk.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PtraverseProdExprAnno(false, context.childAsIsLazy(i__G_3), Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), context.childAsIsLazy(i__G_1), new PemptyAppExprs(false, ((TLParen_t)context.childAsIs(i__G_1)).location), new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
      // The comma token is built only if the forward tree demands it. It gets the text "," and a
      // bogus location, because no comma appears in the source.
      public final TComma_t eval() {
        return new TComma_t(new StringCatter(","), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), new PemptyAnnoAppExprs(false, ((TRParen_t)context.childAsIs(i__G_0)).location), context.childAsIsLazy(i__G_0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      // The forward's location is read from the term that was decorated, cast to a
      // location-carrying node.
      public final Object eval() {
        return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));

  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  public String getName() { return "silver:compiler:extension:rewriting:traverseProdEmpty"; }
    
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
  static void initProductionAttributeDefinitions() {}
  public static final class Prodleton extends RTTIManager.Prodleton<PtraverseProdEmpty> {

    @Override
    public PtraverseProdEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when assertions are enabled; otherwise a length mismatch is not
      // caught here.
      assert(annotationNames.length == annotationASTs.length);
      // The location annotation is the only expected one, so its AST is at index 0.
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Rejects a reify request for any type that does not unify with Expr, naming both types in
      // the error.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdEmpty AST.");
      }
      if(childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdEmpty expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // Arrays.equals needs an exact, ordered match. For example, ["silver:core:location"] passes,
      // while an empty array fails and is reported as "none".
      String[] expectedAnnotationNames = {
        "silver:core:location"
      };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdEmpty expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified in its own try block, so a failure reports the child's name, the
      // child count 4 and its index 0 to 3. The null stores only give the next variable a definite
      // value; the following try overwrites each one.
      Object c_traverse = null;
      Object c_n;
      try {
        c_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
        c_n = null;
      } catch(final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_3", 4, 0, s);
      }
      Object c_lParen;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
        c_lParen = null;
      } catch(final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "n", 4, 1, s);
      }
      Object c_rParen;
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
        c_rParen = null;
      } catch(final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_1", 4, 2, s);
      }
      Object a_silver_core_location;
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
        a_silver_core_location = null;
      } catch(final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_0", 4, 3, s);
      }
      try {
        // A failure here is reported as an annotation error rather than a child error.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch(final SilverException s) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "silver:core:location", s);
      }
      return new PtraverseProdEmpty(c_traverse, c_n, c_lParen, c_rParen, a_silver_core_location);

    }

    @Override
    public PtraverseProdEmpty constructDirect(final Object[] children, final Object[] annotations) {
      // The counter walks the children array in constructor order, then restarts at 0 for the
      // annotations array.
      int counter = 0;
      Object c_traverse = children[counter++];
      Object c_n = children[counter++];
      Object c_lParen = children[counter++];
      Object c_rParen = children[counter++];
      counter = 0;
      Object a_silver_core_location = annotations[counter++];
      return new PtraverseProdEmpty(c_traverse, c_n, c_lParen, c_rParen, a_silver_core_location);
    }

    public String getName() {
      return "silver:compiler:extension:rewriting:traverseProdEmpty";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Readable signature of the production: an Expr built from the traverse keyword, a QName and
      // an empty pair of parentheses.
      return "top::Expr ::= 'traverse' n::QName '(' ')' ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PtraverseProdEmpty.occurs_inh;
    }
    public String[] getChildTypes() {
      return PtraverseProdEmpty.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
    return PtraverseProdEmpty.childInheritedAttributes;
    }
  }
  public final RTTIManager.Prodleton<PtraverseProdEmpty> getProdleton() { return prodleton; }
  /**
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PtraverseProdEmpty> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NExpr> {

    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children in the order traverse, QName, left paren, right paren, with the location
      // as the first annotation.
      return new PtraverseProdEmpty(children[0], children[1], children[2], children[3], annotations[0]);
    }

    @SuppressWarnings("unchecked")
    public final AppTypeRep getType() {
      // A curried type: a four-child function with one named annotation, "location", applied in
      // turn to the Traverse_t, QName, LParen_t, RParen_t and Location types, with Expr as the
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" } ), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() { return "silver:compiler:extension:rewriting:traverseProdEmpty"; }

  }
  /**
   * A shared factory instance that builds the node from positional argument arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
