/*
 * Defines the tree node for a unary-operator production whose only child is the star token,
 * carrying a location annotation. Its single attribute equation computes the ast synthesized
 * attribute: it builds a dereference expression whose operand comes lazily from the node's expr
 * inherited attribute and whose location is read from the decorated term. All equation tables are
 * static arrays shared by every instance, and initProductionAttributeDefinitions must fill them
 * before any attribute is demanded. Nodes are built in three ways: by the constructors, by
 * Prodleton when rebuilding from a reflected AST or from plain arrays, and by Factory.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdereferenceExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Extends NUnaryOp_c so it can stand wherever that nonterminal is expected; it declares no forward
 * and relies on Init for its local-attribute count.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0 extends NUnaryOp_c {
  /**
   * Index of the sole child, matched in the getChild, getChildLazy and getChildDecSite switches.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = new String[1 ];
  
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by the nonterminal's synthesized-attribute numbering; only the slot set in
   * initProductionAttributeDefinitions is non-null, and every other slot stays null.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];
  
  
  /**
   * One row per child, but nothing here fills the row, so getChildInheritedAttributes(0) returns
   * null.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[1][];
  
  
  
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  
  
  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  
  /**
   * Sized by the nonterminal's inherited-attribute count and left unfilled, consistent with
   * hasForward returning false.
   */
  public static final Lazy [] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  
  
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  
  
  
  /**
   * Holds either an unevaluated thunk or the already demanded token; getChild__G_0 replaces the
   * thunk with its value.
   */
  private Object child;
  
  
  /**
   * The other three constructors delegate here, passing false for isUniqueInvocation and null for
   * origin when those arguments are omitted.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) 
  { super(isUniqueInvocation, location);
    this.child = child;
    
     }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0(final Object child, final Object location) {
    this(null, child, location);
  }
  public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostStar_t getChild__G_0() {
    // Util.demand forces a thunk if one is stored; the cast throws ClassCastException if the value
    // is not a THostStar_t.
    final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostStar_t result = (edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostStar_t) Util.demand(child);
    // Writing the forced value back means later calls skip evaluation and return the same object.
    child = result;
    return result;
  }
  
  /**
   * Index 0 forces and caches the child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i__G_0:
      
      return getChild__G_0();
      default:
      return null;
    }
  }
  /**
   * Returns the stored object unforced, so the result is a thunk before the first getChild call
   * and the token after it.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_0:
      
      return child;
      default:
      return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // Index 0 has no return and falls through to default, so every index yields null and the
      // child has no decoration site.
      case i__G_0:
      
      default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * No bounds check, so an index past num_syn_attrs throws ArrayIndexOutOfBoundsException; unset
   * slots give null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
    
  }
  @Override
  public boolean hasForward() {
    return false;
    
  }
  
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    
      throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
    
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }
  
  /**
   * Fills the shared ast slot, and must run before any node of this production has ast demanded,
   * since until then getSynthesized returns null for that index.
   */
  static void initProductionAttributeDefinitions() {
    
    
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
      // The expr inherited attribute is passed as a lazy value, so it is only evaluated if the
      // dereference expression demands its operand.
      return new PdereferenceExpr(false
              , context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c)
              , new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Builds a fresh OriginContext from the current node and reads the location
                  // annotation of the term that was decorated; the enclosing Thunk defers this
                  // until the location is asked for.
                  return Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
                }
              }));
        }
      }
   ;
    
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0> {
    

    public Prodleton() {
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs pair up by position, so both arrays must have the same length.
      assert(annotationNames.length == annotationASTs.length);
      
      // Position of the location annotation in annotationASTs, fixed by the order in
      // expectedAnnotationNames.
      final int locationIndex = 0;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      // Fails when the caller asks for a different type, for example requesting an expression from
      // an AST built by this UnaryOp_c production.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0 AST.");
      }
      // Exactly one child is accepted; zero or two children both throw before any reification is
      // attempted.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
              "silver:core:location",
            };
      // Arrays.equals is exact and order-sensitive, so an empty names array, or one with an extra
      // annotation, is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object child = null;
      Object location = null;
      
      try {
        // Rebuilds the child as a HostStar_t; failures are rewrapped with the child name, the
        // child count 1 and position 0 so the trace locates the bad subtree.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostStar_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0", "_G_0", 1, 0, e);
      }
          try {
            // Reified only after the child succeeds, so a child error hides any annotation error.
            location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
          } catch (SilverException e) {
            throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0", "silver:core:location", e);
          }
      
      // Uses the two-argument constructor, so the rebuilt node gets a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0(child, location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0 constructDirect(final Object[] children, final Object[] annos) {
      
      // The same counter walks the children array first, then the annotations array.
      int counter = 0;
      
      final Object child = children[counter];
      counter++;
      // Reset because annotations are read from their own array starting at index 0, not after the
      // children.
      counter = 0;
      
      final Object location = annos[counter];
      counter++;
      
      
      // Extra array entries are ignored; an empty children or annos array throws
      // ArrayIndexOutOfBoundsException above.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0(child, location);
      
    }
    

    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0"; }
    public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() { return NUnaryOp_c.nonterminalton; }
    /**
     * Human-readable signature of the production, with the child written as its star token.
     */
    public String getTypeUnparse() { return " => top::UnaryOp_c ::= '*' ";
     }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0> getProdleton() { return prodleton; }
  public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c> {
    public Factory() {}
    @Override
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not passed on; the node takes children[0] as its child and annotations[0] as
      // its location.
      return new edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a curried function type with one positional child of type HostStar_t and one
      // annotation named location of type Location, yielding a UnaryOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostStar_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0";
    }
  }
}
