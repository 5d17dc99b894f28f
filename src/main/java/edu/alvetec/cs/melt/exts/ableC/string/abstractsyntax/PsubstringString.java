/*
 * Defines an Expr tree node with two children, an Expr and an Exprs, plus a location annotation,
 * along with the runtime hooks that build and inspect it. Nodes are made directly through the
 * constructors, through the Factory from positional arrays, or through the Prodleton, which
 * rebuilds one from an AST after checking its type, child count and annotation names. Children are
 * held lazily and forced on first access, while attribute tables are static and shared by every
 * instance. The node never forwards, so evalForward is reached only in error.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;

/**
 * Expr production substringString, with children lhs::Expr and a::Exprs and one location
 * annotation. Its equations appear nowhere in the first commit: it has its children, annotation
 * and registration only.
 */
public final class PsubstringString extends NExpr {
  /**
   * Child indices used by getChild, getChildLazy and evalUndecorate. Slot 0 is lhs and slot 1 is
   * a, matching the order of childTypes and of childASTs in reify.
   */
  public static final int i_lhs = 0;
  public static final int i_a = 1;
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs" };
  /**
   * Sizes the occurs_local, localAttributes, localDecSites, localInheritedAttributes,
   * localIsForward and localInhContextTypeVars arrays. A count of zero leaves them all empty, so
   * any local lookup would throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_substringString;
  public static final String[] occurs_local = new String [PsubstringString.num_local_attrs];
  /**
   * These tables are static, so one set is shared by every PsubstringString node. The getters
   * below index them directly, with no bounds check of their own.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PsubstringString.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PsubstringString.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PsubstringString.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PsubstringString.num_local_attrs];

  static {
    // Each child gets an inherited-attribute table sized for its own nonterminal: slot 0 by the
    // Expr inherited count, slot 1 by the Exprs count.
    childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NExprs.num_inh_attrs];
  }
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PsubstringString.num_local_attrs];
  /**
   * Holds either an unevaluated value or, once getChild_lhs has run, the demanded NExpr.
   */
  private Object child_lhs;
  private Object child_a;

  /**
   * Location goes to the superclass together with isUniqueInvocation. The other three constructors
   * all end here, passing null for an omitted origin and false for an omitted isUniqueInvocation.
   */
  public PsubstringString(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_a, final Object a_silver_core_location) {
    super(isUniqueInvocation,a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_a = c_a;
  }
  public PsubstringString(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c_a, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_a, a_silver_core_location);
  }
  public PsubstringString(final boolean isUniqueInvocation, final Object c_lhs, final Object c_a, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_a, a_silver_core_location);
  }
  public PsubstringString(final Object c_lhs, final Object c_a, final Object a_silver_core_location) {
    this(null, c_lhs, c_a, a_silver_core_location);
  }
  public final NExpr getChild_lhs() {
    // Demands the stored value and writes the result back, so later calls skip evaluation. The
    // cast throws ClassCastException if the demanded value is not an NExpr.
    final NExpr result = (NExpr)common.Util.demand(this.child_lhs);
    this.child_lhs = result;
    return result;
  }
  public final NExprs getChild_a() {
    final NExprs result = (NExprs)common.Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter. Any index other than 0 or 1 yields null rather than an
    // exception.
    switch(index) {
    case i_lhs: {
      return this.getChild_lhs();
    }
    case i_a: {
      return this.getChild_a();
    }
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field as is, which may still be unevaluated if the matching getter has
    // not run yet.
    switch(index) {
    case i_lhs: {
      return this.child_lhs;
    }
    case i_a: {
      return this.child_a;
    }
    default:
      return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // With only a default branch, every index, valid or not, yields null.
    switch(index) {
    default:
      return null;
    }
  }
  public common.Lazy getSynthesized(final int index) {
    return PsubstringString.synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PsubstringString.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PsubstringString.childInheritedAttributes[key];
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PsubstringString.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PsubstringString.localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return PsubstringString.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PsubstringString.localDecSites[key];
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  public final int getNumberOfLocalAttrs() {
    return PsubstringString.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PsubstringString.occurs_local[index];
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString";
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds a fresh node from the context's undecorated children, taken lazily, and reuses this
    // node's own location annotation.
    return new PsubstringString(context.childUndecoratedLazy(PsubstringString.i_lhs), context.childUndecoratedLazy(PsubstringString.i_a), this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Because hasForward returns false, reaching this means a caller asked for a forward anyway, so
   * it throws instead of building one.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString erroneously claimed to forward");
  }
  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PsubstringString> {
    @Override
    public PsubstringString reify(
          final silver.core.NAST origAST,
          final common.ConsCell rules,
          final common.TypeRep resultType,
          final silver.core.NAST[] childASTs,
          final String[] annotationNames,
          final silver.core.NAST[] annotationASTs) {
      // Each annotation name needs a matching AST. The assert only fires when Java assertions are
      // enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification checks the requested type against Expr. For example, a request for Exprs fails
      // here before any child is touched.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString AST.");
      }
      // For example, three child ASTs produce the message "expected 2 child(ren), but got 3."
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the exact sequence, so an empty array or any extra or renamed
      // annotation is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      Object c_a = null;
      Object a_silver_core_location = null;
      // Children are reified in order, lhs then a, then the location. A failure is rethrown naming
      // the production, the child, the child count 2 and its index, so the trace shows which
      // subtree broke.
      try {
        c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString", "lhs", 2, 0, e);
      }
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString", "a", 2, 1, e);
      }
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString", "silver:core:location", e);
      }
      return new PsubstringString(c_lhs, c_a, a_silver_core_location);
    }
    @Override
    public PsubstringString constructDirect(
        final Object[] children,
        final Object[] annos) {
      // Unlike reify, nothing is checked here: children must hold at least two entries and annos
      // at least one, or ArrayIndexOutOfBoundsException follows.
      return new PsubstringString(children[0], children[1], annos[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= lhs::Expr a::Exprs ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PsubstringString.occurs_inh;
    }
    public String[] getChildTypes() {
      return PsubstringString.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PsubstringString.childInheritedAttributes;
    }
  }
  /**
   * One shared Prodleton instance, which getProdleton returns for every node.
   */
  public static final common.RTTIManager.Prodleton<PsubstringString> prodleton = new PsubstringString.Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PsubstringString> getProdleton() {
    return PsubstringString.prodleton;
  }
  public static final common.NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NExpr> {
  	@Override
  	public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  		// Uses the same positional layout as constructDirect: lhs, a, then the location
  		// annotation.
  		return new PsubstringString(children[0], children[1], annotations[0]);
  	}
  	@Override
  	public final common.AppTypeRep getType() {
  		// Curried type: a two-argument function with a named location parameter, applied in turn
  		// to Expr, Exprs and Location, and last to the result type Expr.
  		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  	}
  	@Override
  	public final String toString() {
  		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:substringString";
  	}
  }

}
