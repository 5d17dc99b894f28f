/*
 * Builds the concrete-syntax node for a multiplicative operator: a MultiplicativeOp_c with one
 * Star_t child and a location annotation. Its one defined synthesized attribute, ast, turns into a
 * PmulExpr from leftExpr, rightExpr and exprLocation, which it reads from the decorating context's
 * inherited attributes rather than from its own child. The attribute tables are static, so every
 * instance shares them, and they stay empty until initProductionAttributeDefinitions fills the ast
 * slot. Prodleton rebuilds a node from an AST after checking its type, child count and annotation
 * names, while constructDirect and Factory build one from plain arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmulExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0 extends NMultiplicativeOp_c {
  /**
   * Position of the single child, used by getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = {null};
  
  /**
   * Count taken from Init; it sizes every per-local array below, so all of them share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute numbers from Init; slots stay null unless
   * initProductionAttributeDefinitions assigns them, and here only the ast slot is assigned.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMultiplicativeOp_c.num_syn_attrs];
  /**
   * One row for the single child; nothing in this class fills that row, so it stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMultiplicativeOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry per child, holding -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds the unevaluated child until getChild__G_0 forces it, and the demanded Star_t value after
   * that.
   */
  private Object child;
  
  /**
   * The origin argument is neither stored nor passed on; only isUniqueInvocation and location
   * reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }
  /**
   * Every shorter constructor ends up here, with origin null or isUniqueInvocation false filled
   * in.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
}
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0(final boolean isUniqueInvocation, final Object child, final Object location) {
      this(null, isUniqueInvocation, child, location);
}
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0(final Object child, final Object location) {
      this((NOriginInfo) null, child, location);
}

  // Demands the lazy child once and caches the result
  public final TStar_t getChild__G_0() {
    // Writing the forced value back means later calls, and getChildLazy, see the evaluated child
    // instead of forcing it again; a value that is not a TStar_t fails the cast.
    final TStar_t result = (TStar_t) Util.demand(child);
    child = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_0();
      // Any index other than 0 gives null rather than an exception.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns null for a synthesized attribute this production does not define; an index outside
   * num_syn_attrs throws.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Only key 0 is in range, and its row is null here.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node keeps no decoration state, so undecorating returns the same object.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
  }
    
  /**
   * Must run before ast is demanded, or getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    // Define synthesized attributes
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The operands and the location all come lazily from the parent's inherited attributes;
        // the '*' child is never read when building the result.
        return new PmulExpr(false,
            context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c),
            context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c),
            context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c));
      }
    }
    ;
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0> {
  
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; the later checks throw whether or
      // not they are.
      assert(annotationNames.length == annotationASTs.length);

      final int index = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
      // The AST must be requested as a MultiplicativeOp_c; asking, for example, for a different
      // nonterminal type makes unification fail and throws.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Names must match exactly, in count and order, so an empty array fails and the message
      // reports "none".
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
  
      Object child = null;
      try {
        // A failure is rewrapped with the production name, child name _G_0, child count 1 and
        // index 0, so the trace shows where reification broke.
        child = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0", "_G_0", 1, 0, e);
      }
      Object location = null;
      try {
        // The location annotation is reified as silver:core:Location from the first annotation
        // AST, the only one the name check admits.
        location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0", "silver:core:location", e);
      }
      // Goes through the two-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0(child, location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0 constructDirect(final Object[] children, final Object[] annos) {
        {
            // The counter is reset between the two arrays because children and annos each start at
            // 0; any extra elements are ignored.
            int counter = 0;
            final Object child = children[counter]; counter++;
            counter = 0;
            final Object location = annos[counter]; counter++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0(child, location);
        }
    
    }
  
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0";
    }
  
    public RTTIManager.Nonterminalton<NMultiplicativeOp_c> getNonterminalton() {
      return NMultiplicativeOp_c.nonterminalton;
    }
  
    /**
     * The production's signature text, with '*' as its only right-hand side.
     */
    public String getTypeUnparse() {
      return " => top::MultiplicativeOp_c ::= '*' ";
    }
    
    @Override
    public int getChildCount() {
      return 1;
    }
  
    @Override
    public int getAnnoCount() {
      return 1;
    }
  
    @Override
    public String[] getOccursInh() {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0.occurs_inh;
    }
  
    @Override
    public String[] getChildTypes() {
       return childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NMultiplicativeOp_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NMultiplicativeOp_c> {
    @Override
    public final NMultiplicativeOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only the first child and first annotation are used, and originCtx is ignored.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0(children[0], annotations[0]);
    }
	@Override
	public final AppTypeRep getType() {
	  // Nested applications that give the constructor's curried type: the function type takes a
	  // Star_t, then a Location listed under the annotation name location, and yields a
	  // MultiplicativeOp_c.
	  return new AppTypeRep(
	    new AppTypeRep(
	      new AppTypeRep(
		    new FunctionTypeRep(1, new String[] {"location"}),
		      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")),
	        new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"));
	}

	@Override
	public final String toString() {
	  // The same text as getName on the node and on Prodleton.
	  return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_372_0";
	}
  }
}
