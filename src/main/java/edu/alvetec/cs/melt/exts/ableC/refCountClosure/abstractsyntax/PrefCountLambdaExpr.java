/*
 * Models an Expr node with three children, a capture list, a parameter list and a result
 * expression, plus one location annotation, and exposes them to the attribute-evaluation runtime.
 * Children are stored as given and turned into typed nodes the first time a typed getter asks for
 * them, which then keeps the result in the field. All attribute tables are static arrays shared by
 * every instance, sized from slot counts that are fixed when the class initializes. The nested
 * Prodleton rebuilds a node from a generic AST after checking its type, child count and annotation
 * names, while Factory and constructDirect build one straight from positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.NCaptureList;

/**
 * Expr production refCountLambdaExpr, with children captured::CaptureList, params::Parameters and
 * res::Expr and one location annotation. Its equations appear nowhere in the first commit: it has its children, annotation
 * and registration only.
 */
public final class PrefCountLambdaExpr extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy, evalUndecorate, the static block and reify
   * alike: 0 is captured, 1 is params, 2 is res.
   */
  public static final int i_captured = 0;
  public static final int i_params = 1;
  public static final int i_res = 2;
  /**
   * Qualified nonterminal names of the children, in the same order as the i_ indices;
   * Prodleton.getChildTypes hands out this array.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * Read once from the grammar's Init counter when this class initializes, so every local table
   * below is sized by it and cannot grow afterwards.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr;
  /**
   * Local attribute names indexed by slot; getNameOfLocalAttr reads from here by index.
   */
  public static final String[] occurs_local = new String [PrefCountLambdaExpr.num_local_attrs];
  /**
   * Equations are kept per production, not per node, so all instances share these arrays and the
   * accessors below index straight into them, with Java's own bounds check as the only guard.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; the rows are created in the static block below, each sized by its child's
   * own nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PrefCountLambdaExpr.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PrefCountLambdaExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrefCountLambdaExpr.num_local_attrs][];
  /**
   * Sized by the inherited attribute count of Expr; getForwardInheritedAttributes returns the
   * whole array.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  /**
   * One flag per local slot, read by getLocalIsForward; each entry starts as false.
   */
  public static final boolean[] localIsForward = new boolean[PrefCountLambdaExpr.num_local_attrs];

  static {
    // Each row needs its own length because a CaptureList, a Parameters and an Expr each carry a
    // different number of inherited attributes; a row left unset would make
    // getChildInheritedAttributes return null for that child.
    childInheritedAttributes[0] = new common.Lazy[NCaptureList.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NParameters.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
  }
  /**
   * One entry per child, in i_ order.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PrefCountLambdaExpr.num_local_attrs];
  /**
   * Each field first holds the object passed to the constructor and, after the matching getter
   * runs, the typed node it resolved to.
   */
  private Object child_captured;
  private Object child_params;
  private Object child_res;

  /**
   * The uniqueness flag and the location go to the superclass; children are stored exactly as
   * passed, with no evaluation at construction.
   */
  public PrefCountLambdaExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_captured, final Object c_params, final Object c_res, final Object a_silver_core_location) {
    super(isUniqueInvocation,a_silver_core_location);
    this.child_captured = c_captured;
    this.child_params = c_params;
    this.child_res = c_res;
  }
  /**
   * The shorter constructors fill in defaults step by step: a missing isUniqueInvocation becomes
   * false and a missing origin becomes null, so the four-argument form ends up calling the full
   * one as (null, false, captured, params, res, location).
   */
  public PrefCountLambdaExpr(final silver.core.NOriginInfo origin, final Object c_captured, final Object c_params, final Object c_res, final Object a_silver_core_location) {
    this(origin, false, c_captured, c_params, c_res, a_silver_core_location);
  }
  public PrefCountLambdaExpr(final boolean isUniqueInvocation, final Object c_captured, final Object c_params, final Object c_res, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_captured, c_params, c_res, a_silver_core_location);
  }
  public PrefCountLambdaExpr(final Object c_captured, final Object c_params, final Object c_res, final Object a_silver_core_location) {
    this(null, c_captured, c_params, c_res, a_silver_core_location);
  }
  public final NCaptureList getChild_captured() {
    // The demanded value is cast to CaptureList, throwing ClassCastException if it is some other
    // type, and stored back so a second call, or getChildLazy, sees the resolved node instead of
    // repeating the work.
    final NCaptureList result = (NCaptureList)common.Util.demand(this.child_captured);
    this.child_captured = result;
    return result;
  }
  public final NParameters getChild_params() {
    // Same demand, cast and store-back step as getChild_captured, applied to the Parameters child.
    final NParameters result = (NParameters)common.Util.demand(this.child_params);
    this.child_params = result;
    return result;
  }
  public final NExpr getChild_res() {
    // Same step for the result expression child, cast to Expr.
    final NExpr result = (NExpr)common.Util.demand(this.child_res);
    this.child_res = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Goes through the typed getters, so asking for a child here also caches it; any index other
    // than 0, 1 or 2 gives null instead of an exception.
    switch(index) {
    case i_captured: {
      return this.getChild_captured();
    }
    case i_params: {
      return this.getChild_params();
    }
    case i_res: {
      return this.getChild_res();
    }
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as it stands: before the matching getter has run this is the object given
    // to the constructor, afterwards it is the resolved child.
    switch(index) {
    case i_captured: {
      return this.child_captured;
    }
    case i_params: {
      return this.child_params;
    }
    case i_res: {
      return this.child_res;
    }
    default:
      return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index, valid or not, gives null.
    switch(index) {
    default:
      return null;
    }
  }
  public common.Lazy getSynthesized(final int index) {
    // The index is a synthesized attribute slot of Expr; an index at or above NExpr.num_syn_attrs
    // throws ArrayIndexOutOfBoundsException.
    return PrefCountLambdaExpr.synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PrefCountLambdaExpr.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PrefCountLambdaExpr.childInheritedAttributes[key];
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PrefCountLambdaExpr.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PrefCountLambdaExpr.localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return PrefCountLambdaExpr.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PrefCountLambdaExpr.localDecSites[key];
  }
  @Override
  public final int getNumberOfChildren() {
    // Must agree with the three i_ indices and with the child count that Prodleton.reify checks.
    return 3;
  }
  public final int getNumberOfLocalAttrs() {
    return PrefCountLambdaExpr.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PrefCountLambdaExpr.occurs_local[index];
  }
  @Override
  public final common.TypeRep getType() {
    // A new type object is built on each call, naming Expr, the nonterminal this production
    // builds, rather than the production.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr";
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds a fresh node from the context's undecorated children, fetched lazily so none is
    // forced here, and keeps this node's location; going through the four-argument constructor
    // gives it a null origin and a false uniqueness flag.
    return new PrefCountLambdaExpr(context.childUndecoratedLazy(PrefCountLambdaExpr.i_captured), context.childUndecoratedLazy(PrefCountLambdaExpr.i_params), context.childUndecoratedLazy(PrefCountLambdaExpr.i_res), this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Since this is false, the runtime must not call evalForward, which throws for this
    // production.
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr erroneously claimed to forward");
  }
  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PrefCountLambdaExpr> {
    @Override
    public PrefCountLambdaExpr reify(
          final silver.core.NAST origAST,
          final common.ConsCell rules,
          final common.TypeRep resultType,
          final silver.core.NAST[] childASTs,
          final String[] annotationNames,
          final silver.core.NAST[] annotationASTs) {
      // Checks run in a fixed order and the first failure raises: equal annotation array lengths
      // (only when assertions are enabled), a result type that unifies with Expr, exactly three
      // child ASTs, then annotation names equal to the single location name.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // A caller that asks for any type that does not unify with Expr gets a SilverError here,
      // before any child is touched.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr AST.");
      }
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares length and order, so an empty array, a repeated location name or
      // any extra annotation is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_captured = null;
      Object c_params = null;
      Object c_res = null;
      Object a_silver_core_location = null;
      // Each child is reified against its declared nonterminal; a failure is rethrown wrapped with
      // the production name, the child's name, the child count 3 and its position, so the trace
      // points at the child that failed.
      try {
        c_captured = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr", "captured", 3, 0, e);
      }
      try {
        c_params = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr", "params", 3, 1, e);
      }
      try {
        c_res = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr", "res", 3, 2, e);
      }
      // The annotation is reified only after all three children succeed; annotationASTs[0] pairs
      // with the one name the check above allowed.
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr", "silver:core:location", e);
      }
      // Uses the four-argument constructor, so a reified node has a null origin and is not marked
      // unique.
      return new PrefCountLambdaExpr(c_captured, c_params, c_res, a_silver_core_location);
    }
    @Override
    public PrefCountLambdaExpr constructDirect(
        final Object[] children,
        final Object[] annos) {
      // Positional mapping: children 0 to 2 become captured, params and res, annos 0 becomes the
      // location; there is no length check, so a shorter array throws
      // ArrayIndexOutOfBoundsException.
      return new PrefCountLambdaExpr(children[0], children[1], children[2], annos[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text: the result nonterminal, then each child's name with its type, in i_ order.
      return "top::Expr ::= captured::CaptureList params::Parameters res::Expr ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this name resolves to a static field of a
      // supertype.
      return PrefCountLambdaExpr.occurs_inh;
    }
    public String[] getChildTypes() {
      return PrefCountLambdaExpr.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PrefCountLambdaExpr.childInheritedAttributes;
    }
  }
  /**
   * One Prodleton shared by all nodes of this production; getProdleton returns this same instance
   * every time.
   */
  public static final common.RTTIManager.Prodleton<PrefCountLambdaExpr> prodleton = new PrefCountLambdaExpr.Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PrefCountLambdaExpr> getProdleton() {
    return PrefCountLambdaExpr.prodleton;
  }
  public static final common.NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NExpr> {
  	@Override
  	public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  		// Same positional mapping as constructDirect: children 0 to 2, then annotation 0 as the
  		// location.
  		return new PrefCountLambdaExpr(children[0], children[1], children[2], annotations[0]);
  	}
  	@Override
  	public final common.AppTypeRep getType() {
  		// A curried function type built inside out: a function of three positional arguments and
  		// the named location annotation, applied in turn to CaptureList, Parameters, Expr and
  		// Location, with Expr as the final result.
  		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  	}
  	@Override
  	public final String toString() {
  		return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr";
  	}
  }

}
