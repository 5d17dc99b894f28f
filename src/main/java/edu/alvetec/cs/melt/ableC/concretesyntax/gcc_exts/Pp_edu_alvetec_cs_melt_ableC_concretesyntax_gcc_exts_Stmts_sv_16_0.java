/*
 * Builds a LabelDeclarations_c tree node from an earlier LabelDeclarations_c and one more
 * LabelDeclaration_c, with a location annotation. Children are stored as given, possibly
 * unevaluated, and the typed getters force them on first use and cache the result in the same
 * field. Attribute tables are static arrays shared by every instance and indexed by child, local
 * or attribute number. Instances come from the constructors, from the Factory's positional arrays,
 * or from the Prodleton, which checks an AST's type, child count and annotation names before
 * reifying each part. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0 extends NLabelDeclarations_c {
    
/**
 * The suffixes run opposite to the positions: _G_1 is child 0 (the LabelDeclarations_c) and _G_0
 * is child 1 (the LabelDeclaration_c), the same pairing used by the getters and by the reify error
 * traces.
 */
public static final int i__G_1 = 0;
public static final int i__G_0 = 1;
/**
 * Entries follow the child indices above, so childTypes[0] names the type of child 0.
 */
public static final String [] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c" , "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c" };

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0;
/**
 * Holds the local attribute names, indexed like localAttributes, localDecSites and localIsForward,
 * and read back by getNameOfLocalAttr.
 */
public static final String [] occurs_local = new String [num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy [NLabelDeclarations_c.num_syn_attrs];
/**
 * One inner array per child; the static block below sizes each by that child's own nonterminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy [2][];
public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy [NLabelDeclarations_c.num_inh_attrs];
public static final boolean [] localIsForward = new boolean [num_local_attrs];
/**
 * Both children carry -1, one entry per child index.
 */
public static final int [] childInhContextTypeVars = { -1 , -1 };
public static final int [] localInhContextTypeVars = new int [num_local_attrs];

static {
// Child 0 is a LabelDeclarations_c and child 1 a LabelDeclaration_c, so each slot is sized by its
// own nonterminal's inherited-attribute count rather than a shared one.
childInheritedAttributes[0] = new Lazy[NLabelDeclarations_c.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NLabelDeclaration_c.num_inh_attrs];
}

@Override
public boolean hasForward() {
  // Must agree with evalForward, which throws if it is ever reached.
  return false;
}

  /**
   * Adds no definitions to the static tables.
   */
  static void initProductionAttributeDefinitions() {    
  }
  /**
   * Uniqueness and location go to the superclass; the children are kept as passed, possibly as
   * unevaluated values, and are only forced by the getters.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0(final NOriginInfo origin , final boolean isUniqueInvocation, final Object  labelDeclarations, final Object  labelDeclaration, final Object  location__ON__silver_core_Location) {
    super(isUniqueInvocation, location__ON__silver_core_Location);
    
    this.childLabelDeclarations = labelDeclarations;
    this.childLabelDeclaration = labelDeclaration;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0(final NOriginInfo origin , final Object  labelDeclarations, final Object  labelDeclaration, final Object  location__ON__silver_core_Location) {
    // Defaults isUniqueInvocation to false.
    this(origin, false, labelDeclarations, labelDeclaration, location__ON__silver_core_Location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0(final boolean isUniqueInvocation, final Object  labelDeclarations, final Object  labelDeclaration, final Object  location__ON__silver_core_Location) {
    // Defaults origin to null.
    this(null, isUniqueInvocation, labelDeclarations, labelDeclaration, location__ON__silver_core_Location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0(final Object  labelDeclarations, final Object  labelDeclaration, final Object  location__ON__silver_core_Location) {
    this(null, labelDeclarations, labelDeclaration, location__ON__silver_core_Location);
  }


  private Object childLabelDeclarations;
public final NLabelDeclarations_c getChild__G_1() {
  // Util.demand evaluates the stored value if needed; the cast throws ClassCastException if the
  // result is not a LabelDeclarations_c.
  final NLabelDeclarations_c result = (NLabelDeclarations_c) Util.demand(this.childLabelDeclarations);
  // Overwrites the stored value with the evaluated node so later calls do not evaluate it again,
  // and getChildLazy then returns the node itself.
  this.childLabelDeclarations = result;
  return result;
}
  private Object childLabelDeclaration;
public final NLabelDeclaration_c getChild__G_0() {
  final NLabelDeclaration_c result = (NLabelDeclaration_c) Util.demand(this.childLabelDeclaration);
  this.childLabelDeclaration = result;
  return result;
}
  
  @Override
  public Object getChild(final int index) {
    // Index 0 and 1 force the matching child; any other index yields null rather than an
    // exception.
    switch(index) {
    default: return null;
      case 0: return this.getChild__G_1();
      case 1: return this.getChild__G_0();
    }
  }
@Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so the result may be unevaluated or, after a
    // getter ran, the evaluated node.
    switch(index) {
    default: return null;
        case 0: return this.childLabelDeclarations;
    case 1: return this.childLabelDeclaration;
    }
  }
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site here, so every index gives null.
    switch(index) {
    default: return null;
        }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(final int index) {
    // Reads the shared table; an index outside the nonterminal's synthesized count throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a fresh node from the context's undecorated children 0 and 1 and this node's own
    // location, with null origin and uniqueness false.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    // Indexes arrays sized by num_local_attrs, so keys must lie in 0 to num_local_attrs minus 1.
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

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0";
  }

  @Override
  public final TypeRep getType() {
    // Creates a new type object on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c");
  }
  
  /**
   * Runtime description of this production, used to rebuild nodes from ASTs or from plain child
   * and annotation arrays.
   */
  public static final class Prodleton
      extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0 reify(
          final NAST origAST, final ConsCell rules,
          final TypeRep resultType,
          final NAST[] childASTs,
          final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c");
      // The requested type must unify with LabelDeclarations_c; otherwise a SilverError reports
      // both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0 AST.");
      
      // Exactly two children are required; an AST with one or three fails here before any child is
      // reified.
      if (childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0 expected 2 child(ren), but got " + childASTs.length + ".");
      
      final String [] expectedAnnotationNames =  new String [] { "silver:core:location" };
      // The names must match exactly in length and order, so an empty array or an extra annotation
      // both fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object labelDeclarations = null;
      Object labelDeclaration = null;
      
      // Each child is reified against its own expected type; a failure is rewrapped with the child
      // name, the child count 2 and its index, so the trace shows which child broke.
      try {
        labelDeclarations = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c") , childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0", "_G_1", 2, 0, e);
      }
      
      try {
        labelDeclaration = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c") , childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0", "_G_0", 2, 1, e);
      }
      
      Object location__ON__silver_core_Location = null;
      try {
        // Index 0 pairs with the single name checked above.
        location__ON__silver_core_Location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0", "silver:core:location", e);
      }
      
      // Uses the four-argument constructor, so the node gets null origin and is not a unique
      // invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0(labelDeclarations, labelDeclaration, location__ON__silver_core_Location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0 constructDirect(
          Object[] children, Object[] annos) {
      // Children are read by position, 0 then 1; the array needs at least two entries and any
      // extra ones are ignored.
      int counter = 0;
      Object labelDeclarations = children[counter++];
      Object labelDeclaration = children[counter++];
      
      // The counter restarts so the first annotation is read from index 0.
      counter = 0;
      Object location__ON__silver_core_Location = annos[counter++];
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0(labelDeclarations, labelDeclaration, location__ON__silver_core_Location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0";
    }
    
    public RTTIManager.Nonterminalton<NLabelDeclarations_c> getNonterminalton() {
      return NLabelDeclarations_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Shows the signature: two children of types LabelDeclarations_c and LabelDeclaration_c,
      // producing a LabelDeclarations_c.
      return " => top::LabelDeclarations_c ::= LabelDeclarations_c LabelDeclaration_c ";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String [] getOccursInh() {
      return occurs_inh;
    }
    
    public String [] getChildTypes() {
      return childTypes;
    }
    
    /**
     * Hands out the shared static array itself, so a caller's change is seen by every node of this
     * production.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * One prodleton and one factory exist per production, shared by all instances.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0> prodleton = new Prodleton();
  public static final NodeFactory<NLabelDeclarations_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NLabelDeclarations_c> {
    @Override
    public final NLabelDeclarations_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes the LabelDeclarations_c child, children[1] the LabelDeclaration_c
      // child and annotations[0] the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0(children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type: a function of two positional arguments plus a named location annotation,
      // applied in turn to LabelDeclarations_c, LabelDeclaration_c and Location, with
      // LabelDeclarations_c as the last entry, the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), 
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c")), 
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c")), 
new BaseTypeRep("silver:core:Location")), 
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c"));
    }

    @Override
    public final String toString() {
      // Gives the same production name as getName.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0";
    }
  }
}
