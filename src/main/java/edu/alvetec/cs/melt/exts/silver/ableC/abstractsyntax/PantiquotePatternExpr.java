/*
 * Defines a Name tree node with one Pattern child and a location annotation. Each instance holds
 * only its child, which is demanded and cached on first access. Attribute definitions live in
 * static tables shared by every instance and indexed by attribute number. The only definition
 * filled in here is the pretty-print, stored by initProductionAttributeDefinitions; until that
 * runs, its slot reads null. Any other use goes through the forward, an error expression with an
 * empty list. The nested Prodleton rebuilds nodes from generic ASTs after checking type, child
 * count and annotation names, while Factory and constructDirect build them straight from arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

public final class PantiquotePatternExpr extends NExpr {
  /**
   * Position of the Pattern child among the children; evalUndecorate uses it to fetch that child
   * from the context.
   */
  public final static int i_p = 0;

  public final static String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern"};
  /**
   * Count taken from Init; it sizes every local-attribute table declared below.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternExpr;
  public final static String[] occurs_local = new String[PantiquotePatternExpr.num_local_attrs];
  /**
   * Indexed by NExpr's synthesized attribute numbers. A slot stays null unless a definition is
   * stored in it, as initProductionAttributeDefinitions does for pp.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * Outer index is the child index, so there is one row for the single child.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public final static common.Lazy[] localAttributes = new common.Lazy[PantiquotePatternExpr.num_local_attrs];
  public final static common.Lazy[] localDecSites = new common.Lazy[PantiquotePatternExpr.num_local_attrs];
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[PantiquotePatternExpr.num_local_attrs][];
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[PantiquotePatternExpr.num_local_attrs];
  /**
   * One entry per child, with -1 for the pattern child.
   */
  public final static int[] childInhContextTypeVars = {-1};
  public final static int[] localInhContextTypeVars = new int[PantiquotePatternExpr.num_local_attrs];
  static {
    // Child 0's row is sized by Pattern's inherited attribute count, so keys into this row follow
    // Pattern's numbering, not Expr's.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  }
  /**
   * Holds either an unevaluated value or, after getChild_p, the demanded NPattern. It is not final
   * because getChild_p writes the forced value back.
   */
  private Object p;

  /**
   * Main constructor, which the three shorter constructors call with false for isUniqueInvocation
   * and null for origin.
   */
  public PantiquotePatternExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object p, final Object a_silver_core_location) {
    super( isUniqueInvocation, a_silver_core_location);
    this.p = p;
  }

  public PantiquotePatternExpr(final silver.core.NOriginInfo origin, final Object p, final Object a_silver_core_location) {
    this(origin, false, p, a_silver_core_location);
  }

  public PantiquotePatternExpr(final boolean isUniqueInvocation, final Object p, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, p, a_silver_core_location);
  }

  public PantiquotePatternExpr(final Object p, final Object a_silver_core_location) {
    this(null, p, a_silver_core_location);
  }

  /**
   * Forces p and writes the result back into the field, so later calls and getChildLazy see the
   * evaluated pattern without demanding it again. A value that is not an NPattern fails the cast
   * with ClassCastException.
   */
  public final silver.compiler.extension.patternmatching.NPattern getChild_p() {
    final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern)common.Util.demand(p);
    p = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 is a child; any other index yields null rather than throwing.
    switch (index) {
    case 0: return getChild_p();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the field as stored, which may still be unevaluated if getChild_p has not run.
    case 0: return p;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The index must be below NExpr.num_syn_attrs, or the array access throws.
   */
  public common.Lazy getSynthesized(final int index) {
    return PantiquotePatternExpr.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PantiquotePatternExpr.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PantiquotePatternExpr.childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node from the child's undecorated form taken from the context, keeping this
    // node's location annotation.
    return new PantiquotePatternExpr(context.childUndecoratedLazy(i_p), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward ignores both the context and the child: an error expression with the false flag,
   * an empty ConsCell and the built-in location.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new PerrorExpr(false, common.ConsCell.nil, Init.global_builtin);
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return PantiquotePatternExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PantiquotePatternExpr.localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return PantiquotePatternExpr.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return PantiquotePatternExpr.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PantiquotePatternExpr.occurs_local[i];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternExpr";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  static void initProductionAttributeDefinitions() {
    // Stores the pp definition in the slot keyed by Init's index for pp on Expr. The document
    // places the text $Expr{ before the child's rendering and } after it.
    PantiquotePatternExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The middle part is a Thunk, so the child's unparse attribute is demanded only when that
        // part is evaluated, not when the pp value is built.
        return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("$Expr{")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
                        // Wraps the child's lazy unparse value in a Ptext and passes it to the
                        // Show instance's pp member, using a fresh OriginContext built from this
                        // node.
                        return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(),  null), new Object[]{new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern))}, null);
                      }
})), new silver.langutil.pp.Ptext(false, new common.StringCatter("}")));
      }
    };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquotePatternExpr> {
    @Override
    public PantiquotePatternExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Active only when assertions are enabled; the checks below run regardless.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // A result type that does not unify with Expr means the AST names this production for the
      // wrong nonterminal, and a SilverError is raised.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternExpr AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternExpr expected 1 child(ren), but got "+childASTs.length+".");
      }
      String[] expectedAnnotationNames = {
        "silver:core:location"
      };
      // Arrays.equals requires exactly one name, silver:core:location, in that position. Missing,
      // extra or differently named annotations are rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternExpr expected "+common.Util.namesToString(expectedAnnotationNames,"no")+" annotation(s), but got "+common.Util.namesToString(annotationNames,"none")+".");
      }
      Object p = null;
      Object a_silver_core_location;
      try {
        p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name p, the child count 1 and the
        // index 0.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternExpr", "p", 1, 0, e);
      }
      try {
        // Reifies the single annotation AST as a Location, and any failure is wrapped with the
        // annotation name.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternExpr", "silver:core:location", e);
      }
      return new PantiquotePatternExpr(p, a_silver_core_location);
    }

    @Override
    public PantiquotePatternExpr constructDirect(final Object[] children, final Object[] annos) {
      // The counter is reset between arrays because children and annos are indexed separately, so
      // each first element is taken.
      int counter = 0;
      final Object p = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new PantiquotePatternExpr(p, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternExpr";
    }

    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::ableC:Expr ::= p::Pattern ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this resolves to the static field inherited
      // from NExpr.
      return PantiquotePatternExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PantiquotePatternExpr.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PantiquotePatternExpr.childInheritedAttributes;
    }

  }

  /**
   * One shared instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PantiquotePatternExpr> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PantiquotePatternExpr> getProdleton() {
    return PantiquotePatternExpr.prodleton;
  }

  public static final common.NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes only the first child and the first annotation; any further elements are ignored.
      return new PantiquotePatternExpr(children[0], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a function with one positional Pattern parameter and a named location
      // annotation of type Location, yielding Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternExpr";
    }
  }

}
