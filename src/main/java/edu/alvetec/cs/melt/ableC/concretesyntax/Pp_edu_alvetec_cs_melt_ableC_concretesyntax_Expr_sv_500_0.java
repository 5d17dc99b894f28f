/*
 * Defines a tree-node production for a primary expression that has one string-constant child and a
 * location annotation. Its synthesized ast attribute builds an abstract string-literal node from
 * the child's ast value and the location of the decorated term. The definition is installed by
 * initProductionAttributeDefinitions. The nested Prodleton rebuilds nodes from a reflected AST
 * (reify) or from plain arrays (constructDirect), and Factory builds them from an origin context.
 * Every construction path ends in the four-argument constructor. The child is stored as given,
 * possibly still deferred, and getChild_sl forces it the first time it is read.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0 extends NPrimaryExpr_c {

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0> prodleton;

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

  /**
   * Holds one entry per child in child order; the only child, sl, has -1.
   */
  public static final int[] childInhContextTypeVars = {
    -1,  };
  
  // Inherited Attributes For Each Child
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  

  /**
   * Index of the sl child, used for childInheritedAttributes and matching case 0 in getChild and
   * getChildLazy.
   */
  public static final int i_sl = 0;
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c",   };
  /**
   * Holds either the child node or a deferred value; getChild_sl overwrites it with the forced
   * node.
   */
  private Object child_sl;  

  static {
    // The slot array is sized by the string constant's inherited-attribute count, so each
    // inherited attribute index of the child has its own entry.
    childInheritedAttributes[i_sl] = new Lazy[NStringConstant_c.num_inh_attrs];
    
  }

  /**
   * Every other constructor delegates here; the non-forward flag and location go to the
   * superclass, and the child is kept unevaluated.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0(final NOriginInfo _origin, final boolean isNonForwardReference, final Object child_sl, final Object a_silver_core_location) {
    super(isNonForwardReference, a_silver_core_location);
    this.child_sl = child_sl;
    
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0(final NOriginInfo _origin, final Object child_sl, final Object a_silver_core_location) {
    this(_origin, false, child_sl, a_silver_core_location);
  }

  // Isolated constructor
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0(final boolean isNonForwardReference, final Object child_sl, final Object a_silver_core_location) {
    // Constructors without an origin pass null for it.
    this(null, isNonForwardReference, child_sl, a_silver_core_location);
  }

  // Isolated constructor
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0(final Object child_sl, final Object a_silver_core_location) {
    this(null, child_sl, a_silver_core_location);
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c getChild_sl() {
    // Util.demand forces a deferred child; storing the result back means later calls hand demand
    // the already forced node instead of the deferred one.
    final edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c undec = (edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c)common.Util.demand(child_sl);
    child_sl = undec;
    return undec;
    
    
  }
  
  
  

  @Override
  public Object getChild(final int index) {
    // Forces the child; any index other than 0 yields null instead of throwing.
    switch (index) {
      case 0: return getChild_sl();
      
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored value without forcing it, so a deferred child stays
    // deferred.
    switch (index) {
      case 0: return child_sl;
      
      default: return null;
    }
  }
  /**
   * There are no cases, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      
      
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  

  /**
   * These lookups read static tables, so every instance of this production shares the same
   * attribute definitions.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

  

  

  
  // Number of local attributes the production has
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0;

  // Attribute names of each local attribute of this production
  public static final String[] occurs_local = new String[num_local_attrs];

  // Arrays/Tables used to hold all the productions attribute definitions.
  public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
  /**
   * These local tables are all sized by num_local_attrs, which must be initialised before them;
   * Java runs static initializers in textual order, so the declaration above guarantees this.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * Sized by the parent nonterminal's inherited-attribute count, one slot per attribute index.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
  // This block runs after the static fields above it, so prodleton and factory are set once the
  // class is initialised.
  prodleton = new Prodleton();
  factory = new Factory();
  
}

static void initProductionAttributeDefinitions() {
  
  
  // Fills the ast slot of the shared synthesizedAttributes table; until this method runs the slot
  // stays null.
  synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] =
  new Lazy() { 
    @Override
    public final Object eval(final DecoratedNode context) {
      
      common.OriginContext originCtx = context.originCtx;
      
        // build the abstract string literal from the child's ast
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstringLiteral(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
    }
  };
  

}

// Reification definition

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0> {

  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0 reify(final NAST origAST, final common.ConsCell thisRule,
		  final TypeRep ty, final NAST[] children, final String[] annoNames, final NAST[] annos) {
    // This check only runs when Java assertions are enabled.
    assert annoNames.length == annos.length;

    // Ensure our type is either equal to the expected type, or a generic that it can unify with.
    TypeRep actualTy = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
    // The requested type must unify with PrimaryExpr_c; for example, a request for
    // StringConstant_c throws a SilverError naming both types.
    if (!TypeRep.unify(ty, actualTy))
      throw new SilverError("reify is constructing " + ty.toString() + ", but found " +
                            actualTy.toString() + " " +
                            "production " + getName() + " AST.");

    final Object child_sl;
    

    // Check the number of children the production expects vs what was provided
    if (children.length != 1) {
      // Exactly one child is accepted; two children give the message "expected 1 child(ren), but
      // got 2."
      throw new SilverError("Production " + getName() + " expected 1 "
                            + "child(ren), but got " + children.length + ".");
    }

    {
      
      // Arrays.equals requires the same names in the same order, so an empty annoNames array or an
      // extra annotation both fail.
      String[] expectedAnnoNames = {"silver:core:location"};
      
      if (!(java.util.Arrays.equals(annoNames, expectedAnnoNames))) {
        throw new SilverError("Production " + getName() + " expected " +
                              Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " +
                              Util.namesToString(annoNames, "none") + ".");
      }
    }

    

    // Interpret children
    try {
       // The child is reified against StringConstant_c; a failure is rewrapped with the child name
       // sl, the child count 1 and index 0 so the trace shows where reification stopped.
       child_sl = Reflection.reify(
          thisRule, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"),
          children[0]
       );
    } catch(final SilverException e) {
      throw new ChildReifyTraceException(getName(), "sl", 1, 0, e);
    }
    

    
    Object a_silver_core_location;
    try {
    	// The single annotation is reified as a Location; failures are wrapped with the production
    	// and annotation names.
    	a_silver_core_location = common.Reflection.reify(thisRule, new common.BaseTypeRep("silver:core:Location"), annos[0]);
    } catch (common.exceptions.SilverException e) {
    	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0", "silver:core:location", e);
    }
    // The origin records the reflected AST and the rule, and is marked as set from reification.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0(new PoriginOriginInfo(origAST, Boolean.TRUE, thisRule, OriginsUtil.SET_FROM_REIFICATION_OIT), child_sl, a_silver_core_location);
  }

  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0 constructDirect
	  (final Object[] children, final Object[] annos) {
	int i = 0; // always store the next index of the children[] array to be used
	// Only the first child and the first annotation are read; any further array elements are
	// ignored and no origin is attached.
	final Object child_sl = children[i];
	i++;
	
	i = 0;

    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0(child_sl, annos[0]);
  }

  @Override
  public java.lang.String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0"; }

  @Override
  public RTTIManager.Nonterminalton<NPrimaryExpr_c>getNonterminalton()
  { return NPrimaryExpr_c.nonterminalton; }

  
  
  

  @Override
  public java.lang.String getTypeUnparse() { return " => top::PrimaryExpr_c ::= sl::StringConstant_c "; }

  
  @Override
  public int getChildCount() { return 1; }

  @Override
  public int getAnnoCount() { return 1; }

  @Override
  public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0.occurs_inh; }

  @Override
  public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0.childTypes; }

  @Override
  public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0.childInheritedAttributes; }
}

@Override
public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0> getProdleton() { return prodleton; }

public final static NodeFactory<NPrimaryExpr_c > factory;

public static final class Factory extends NodeFactory<NPrimaryExpr_c > {
  @Override
  public final NPrimaryExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // A fresh construction origin is made from the caller's context; children[0] becomes sl and
    // annotations[0] the location.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Nests type applications around a FunctionTypeRep built with 1 and the name location: first
    // StringConstant_c, then Location, then the result type PrimaryExpr_c.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}),
          new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
  }
  
  @Override
  public final java.lang.String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0"; }
}

  

  
public final Node evalUndecorate(DecoratedNode context) {
  // Rebuilds an origin-free node from the child's undecorated value and this node's own location
  // annotation.
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0(context.childUndecoratedLazy(0), anno_silver_core_location);
}
@Override
public final boolean hasForward() { return false; }
public final Node evalForward(final DecoratedNode context) {
  // hasForward returns false, so this method only throws an internal error.
  throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

/**
 * These index the shared static local tables directly, so an index is valid only when it is below
 * num_local_attrs.
 */
public final boolean getLocalIsForward(final int index) { return localIsForward[index]; }
public final Lazy getLocal(final int index) { return localAttributes[index]; }
public final Lazy getLocalDecSite(final int index) { return localDecSites[index];}

@Override
public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_500_0"; }

  
  

  
  
  

  @Override
  public final common.TypeRep getType() {
    // A new BaseTypeRep is built on each call, with the same name that reify unifies against.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }
}
