/*
 * Represents a Silver Expr made of four children: an AbleCParameters_t token, an LCurly_t token, a
 * ParameterList_c tree and an RCurly_t token, plus a location annotation. The class defines no
 * attribute equations of its own, since initProductionAttributeDefinitions is empty, and instead
 * forwards. evalForward builds a PquoteParameters node whose first argument lazily passes the cst
 * child's ast attribute through PfoldParameterDecl, and whose location is read from the decorated
 * term. Child fields hold lazy values until a typed getter demands them. Prodleton rebuilds the
 * node from reflected ASTs after checking type, arity and annotations, while Factory builds it
 * positionally from arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteParameters;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0 extends NExpr  {
  /**
   * Child positions 0 to 3 follow constructor order and the childASTs indices used in reify;
   * getChild and getChildLazy switch on these constants.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_cst = 2;
  public static final int i__G_0 = 3;
  /**
   * Only the cst position names a nonterminal type; the three token positions are null because
   * tokens carry no inherited attributes.
   */
  public static final String[] childTypes = {
    null,
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c",
    null
  };
  /**
   * The local attribute count comes from Init, and it sizes every per-local array below; those
   * arrays are indexed by a local key in the range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy [NExpr.num_syn_attrs];
  /**
   * Has one row per child, but the static block allocates only the i_cst row, so
   * getChildInheritedAttributes returns null for the three token indices.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Static and therefore shared by every instance; it is sized to Expr's inherited attribute count
   * because the forward is also an Expr.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    childInheritedAttributes[i_cst] = new Lazy[NParameterList_c.num_inh_attrs];
  }
  /**
   * Holds -1 for each of the four children, meaning no child's inherited context is tied to a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  //Node children
  private Object child_ableCParameters;
  private Object child_lCurly;
  private Object child_cst;
  private Object child_rCurly;

  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation and location go to the
   * NExpr superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_ableCParameters, final Object c_lCurly, final Object c_cst, final Object c_rCurly, final Object location) {
    super(isUniqueInvocation, location);
    this.child_ableCParameters = c_ableCParameters;
    this.child_lCurly = c_lCurly;
    this.child_cst = c_cst;
    this.child_rCurly = c_rCurly;
    
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0(final NOriginInfo origin, final Object c_ableCParameters, final Object c_lCurly, final Object c_cst, final Object c_rCurly, final Object location) {
    this(origin, false , c_ableCParameters, c_lCurly, c_cst, c_rCurly, location);
  }
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0(final boolean isUniqueInvocation , final Object c_ableCParameters, final Object c_lCurly, final Object c_cst, final Object c_rCurly, final Object location) {
	  this(null, isUniqueInvocation, c_ableCParameters, c_lCurly, c_cst, c_rCurly, location);
  }
  /**
   * Shortest form: null origin and isUniqueInvocation false, used by evalUndecorate and both
   * builders.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0(final Object c_ableCParameters, final Object c_lCurly, final Object c_cst, final Object c_rCurly, final Object location) {
	  this(null, c_ableCParameters, c_lCurly, c_cst, c_rCurly, location);
  }

  /**
   * Casts the demanded child to its token type and writes it back to the field, so the demand runs
   * at most once per field. A wrong runtime type surfaces here as a ClassCastException.
   */
  public final TAbleCParameters_t getChild__G_3() {
    final TAbleCParameters_t result = (TAbleCParameters_t)(common.Util.demand(child_ableCParameters));
    this.child_ableCParameters = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t)(common.Util.demand(child_lCurly));
    this.child_lCurly = result;
    return result;
  }

  public final NParameterList_c getChild_cst() {
    final NParameterList_c result = (NParameterList_c)(common.Util.demand(child_cst));
    this.child_cst = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)(common.Util.demand(child_rCurly));
    this.child_rCurly = result;
    return result;
  }

  /**
   * Forces the child through its typed getter; any index outside 0 to 3 yields null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {  case i__G_3: return getChild__G_3();
  case i__G_2: return getChild__G_2();
  case i_cst: return getChild_cst();
  case i__G_0: return getChild__G_0();
  default: return null;
 }
 }
  /**
   * Returns the stored object without forcing it; after a typed getter has run, this is the
   * demanded value instead of the original.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case i__G_3:
      return child_ableCParameters;
    case i__G_2:
      return child_lCurly;
    case i_cst:
      return child_cst;
    case i__G_0:
      return child_rCurly;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {  default: return null; }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Reads from the static table shared by all instances, indexed by Expr's synthesized attribute
   * numbers.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Rebuilds the node with the same token children and location, taking only the cst child from
   * the context in undecorated form (index 2, which is i_cst).
   */
  public Node evalUndecorate(final DecoratedNode context) {
  	return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0(this.child_ableCParameters, this.child_lCurly, context.childUndecoratedLazy(2), this.child_rCurly, anno_silver_core_location);
  }
  /**
   * Returning true makes attributes that lack equations here resolve through evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Both PquoteParameters arguments are thunks, so nothing is computed until the forward's
   * children are demanded. The first reads the ast synthesized attribute of the decorated cst
   * child and folds it with PfoldParameterDecl. The second recovers the undecorated term from the
   * context and takes its location, which is the location given to this node.
   */
  public Node evalForward(final DecoratedNode context) {
      return new PquoteParameters(false, new common.Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return PfoldParameterDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_cst, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c)); }}),
        new common.Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((Alocation) common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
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
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep( "silver:compiler:definition:core:Expr" );
  }
  /**
   * Empty: this node has no equations of its own and relies on forwarding for all its attributes.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Rebuilds this node from reflective ASTs and exposes its shape (child count, annotation count
   * and child types) to the runtime type system.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0> {
    @Override
   public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when JVM assertions are enabled; the explicit checks below run every
      // time.
      assert annotationNames.length == annotationASTs.length;
      int iaLocation = 0;
      final TypeRep givenType = new BaseTypeRep( "silver:compiler:definition:core:Expr" );
      // For example, a request to build a Stmt fails here, because this node only unifies with
      // Expr.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0 AST.");
      }
      // All four children must be present, tokens included, even though only cst is a tree.
      if (childASTs.length !=  4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0 expected " + ( 4) + " child(ren), but got "
          + childASTs.length + ".");
      }
      // Arrays.equals requires exactly one name, silver:core:location; a missing, extra or
      // differently named annotation is rejected.
      final String expectedAnnotationNames[] = { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
        + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type. On failure the error is wrapped with the
      // child's name, the child count 4 and its index, so a trace shows which slot failed.
      Object c_ableCParameters = null;
      try {
        c_ableCParameters = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCParameters_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0", "_G_3", 4, 0, e);
      }
      Object c_lCurly = null;
      try {
        c_lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0", "_G_2", 4, 1, e);
      }
      Object c_cst = null;
      try {
        c_cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0", "cst", 4, 2, e);
      }
      Object c_rCurly = null;
      try {
        c_rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0", "_G_0", 4, 3, e);
      }
      // The single annotation is reified at index 0, the position checked by
      // expectedAnnotationNames.
      Object location = null;
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0(c_ableCParameters, c_lCurly, c_cst, c_rCurly, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_ableCParameters = children[counter]; 
      counter++;
      final Object c_lCurly = children[counter]; 
      counter++;
      final Object c_cst = children[counter]; 
      counter++;
      final Object c_rCurly = children[counter]; 
      counter++;
      counter = 0;
      final Object location = annos[counter]; 
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0(c_ableCParameters, c_lCurly, c_cst, c_rCurly, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::Expr ::= 'ableC_Parameters' '{' cst::ParameterList_c '}' ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0> getProdleton() {
    return prodleton;
  }

  /**
   * The single shared Prodleton, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  /**
   * Builds nodes positionally from children[0..3] and annotations[0]; originCtx is ignored.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() { super(); }
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Models a curried function type with four positional parameters and a named location
      // annotation: the application nests first apply AbleCParameters_t, LCurly_t, ParameterList_c
      // and RCurly_t, then Location, and the result type is Expr.
      return new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(4,
            new String[] { "location", }
          ),
          new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCParameters_t")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")),
          new BaseTypeRep("silver:core:Location"))
        , new BaseTypeRep( "silver:compiler:definition:core:Expr" ));
    }
    /**
     * Returns the same full production name that getName uses.
     */
    @Override
    public final String toString() {
       return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_22_0";
    }
  }
}
