/*
 * Defines the node for an attribute access "e.q" whose two children are already decorated: an
 * expression and an attribute-occurrence name. The only attribute equation set here is unparse;
 * the node's meaning comes from forwarding. Forwarding asks the decorated q child whether its
 * attribute was found, and then builds either the handler node supplied by that attribute's
 * declaration or the unknown-declaration handler. Each child is held as a lazy value and is
 * replaced by its demanded DecoratedNode on first access. The nested Prodleton rebuilds the node
 * from an AST for reflection, Factory builds it from positional arrays, and evalUndecorate turns
 * it back into a plain access node.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PdataAccessHandler extends NExpr {
  
  /**
   * Child indices used by getChild, getChildLazy and the rows of childInheritedAttributes; e is 0
   * and q is 1.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final String[] childTypes = new String[]{
    null,
    null
  };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dataAccessHandler;
  public static final String[] occurs_local = 
    new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, and the row sizes differ: row 0 uses this nonterminal's inherited-attribute
   * count and row 1 uses QNameAttrOccur's.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    {
      Lazy[] dclInhs = new Lazy[num_inh_attrs];
      childInheritedAttributes[0] = dclInhs;
      }
    {
      Lazy[] dclInhs = new Lazy[NQNameAttrOccur.num_inh_attrs];
      childInheritedAttributes[1] = dclInhs;
    }
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds the value passed to the constructor until the matching getter runs, and after that the
   * DecoratedNode it produced.
   */
  private Object child_e;
  private Object child_q;
  
  
  
  
  /**
   * The origin argument is accepted but not stored, and the uniqueness flag is passed to the
   * superclass; only the two children and the location are kept here.
   */
  public PdataAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object q, final Object location) {
    super(isUniqueInvocation, location);
    
    
    this.child_e = e;
    this.child_q = q;
    
    
  }
  /**
   * Delegates with the uniqueness flag set to false.
   */
  public PdataAccessHandler(final NOriginInfo origin, final Object e, final Object q, final Object location) {
    this(origin, false, e, q, location);
  }
  
  public PdataAccessHandler(final boolean isUniqueInvocation, final Object e, final Object q, final Object location) {
    this(null, isUniqueInvocation, e, q, location);
  }
  public PdataAccessHandler(final Object e, final Object q, final Object location) {
    // The cast selects the overload taking an origin, so uniqueness also defaults to false here.
    this((NOriginInfo)null, e, q, location);
  }
  
  
  
  public final DecoratedNode getChild_e() {
    // Util.demand forces the stored value, and writing the result back means later calls skip that
    // work and getChildLazy then returns the node itself; the cast throws ClassCastException if
    // the forced value is not a DecoratedNode.
    DecoratedNode result = (DecoratedNode)Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final DecoratedNode getChild_q() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_q);
    child_q = result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch (index) {
    case i_e: return getChild_e();
    case i_q: return getChild_q();
    // Any index other than 0 or 1 yields null instead of throwing.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the stored value without forcing it, so the caller gets either the original lazy
    // value or the already-demanded node.
    case i_e: return child_e;
    case i_q: return child_q;
    default: return null;
    }
  }
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site in this production, so every index returns null.
    switch (i) {
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  
  public Lazy getSynthesized(final int i) {
    // The index is a synthesized-attribute slot number from Init; a slot with no equation holds
    // null, and an index outside the array throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an access expression from child 0 undecorated, a "." token at a bogus location,
    // child 1 undecorated, and the location of the decorated term; each part is a Thunk, so none
    // of them is computed until Paccess demands it.
    return new Paccess(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new TDot_t(new StringCatter("."), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
    }}), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return ((Alocation)Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
    }}));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  // Forwards to the attribute's data access handler, or to the unknown-declaration handler when the attribute isn't found.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Child 1's found attribute is read first. In the found case, its attrDcl is decorated with
    // this context and no extra inherited attributes, and that declaration's dataAccessHandler
    // factory is invoked. Both branches pass the same two decorated children, still lazy, together
    // with a location thunk.
    return ((Node)((((Boolean)(context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)))) ? ((NodeFactory)((Decorable)(context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Reads the location annotation of the term this node was decorated from, so the forwarded
      // node keeps the source position of the original access.
      return ((Alocation)Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
    }})}, null) : ((NodeFactory)PunknownDclAccessHandler.factory.invokeNamedPartial(new int[]{0}, null, null)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return ((Alocation)Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
    }})}, null)));
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:core:dataAccessHandler";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
    // Unparse is e's unparse followed by "." and q's unparse, joined with the String semigroup
    // append; for example, e unparsing as "x" and q as "a" gives "x.a". The inner append is
    // wrapped in a Thunk, so it runs only when the outer append demands it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
      }})}, null);
    }};
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PdataAccessHandler> {
    public PdataAccessHandler reify(final NAST origAST, final ConsCell rules,
    final TypeRep resultType, final NAST[] childASTs,
    final String[] annotationNames, final NAST[] annotationASTs) {
      // Every annotation name must have a matching AST at the same position.
      assert(annotationNames.length == annotationASTs.length);
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr; this is checked before the children are
      // reified, so a type mismatch fails without reifying anything.
      if (!TypeRep.unify(resultType, givenType)){
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dataAccessHandler AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:dataAccessHandler expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals compares length and order, so exactly one annotation, named
        // silver:core:location, is accepted; none, or any extra name, raises an error.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:core:dataAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      Object child_e = null, child_q = null;
      Object Location_location;
      try {
        // Each child is reified as a decorated type, and a failure is rewrapped with the
        // production name, the child name, the child count and the child's position; a failure in
        // q, for example, reports position 1 of 2.
        child_e = Reflection.<Node>reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "e", 2, 0, e); }
      try {
        child_q = Reflection.<Node>reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "q", 2, 1, e); }
      try {
        Location_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:core:dataAccessHandler", "silver:core:location", e); }
      // Goes through the three-argument constructor, so the origin is null and the uniqueness flag
      // is false.
      return new PdataAccessHandler(child_e, child_q, Location_location);
    }
    public PdataAccessHandler constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in declaration order, e then q.
      int counter = 0;
      final Object E_e = children[counter];
      counter++;
      final Object E_q = children[counter];
      counter++;
      // Reset because annotations are indexed from 0 in their own array.
      counter = 0;
      final Object E_location = annos[counter];
      counter++;
      return new PdataAccessHandler(E_e, E_q, E_location);
    }
    @Override public String getName() {
      return "silver:compiler:definition:core:dataAccessHandler";
    }
    @Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "top::Expr ::= e::Decorated! Expr q::Decorated! QNameAttrOccur ";
    }
    @Override public int getChildCount() {
      return 2;
    }
    @Override public int getAnnoCount() {
      return 1;
    }
    @Override public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override public String[] getChildTypes() {
      return childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PdataAccessHandler> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PdataAccessHandler> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not used; children[0] is e, children[1] is q and annotations[0] is
      // the location.
      return new PdataAccessHandler(children[0], children[1], annotations[0]);
    }
    /**
     * A curried function type that takes a decorated Expr, then a decorated QNameAttrOccur, then
     * the named location annotation, and returns Expr; the 2 in FunctionTypeRep matches the two
     * positional children.
     */
    public final AppTypeRep getType() { return
      new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new FunctionTypeRep(
      2,
      new String[]{
        "location"
      }),
      new DecoratedTypeRep(
      new BaseTypeRep("silver:compiler:definition:core:Expr"))),
      new DecoratedTypeRep(
      new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
      new BaseTypeRep("silver:core:Location")),
      new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:definition:core:dataAccessHandler"; }
  }
  public static final NodeFactory<NExpr> factory = new Factory();
}
