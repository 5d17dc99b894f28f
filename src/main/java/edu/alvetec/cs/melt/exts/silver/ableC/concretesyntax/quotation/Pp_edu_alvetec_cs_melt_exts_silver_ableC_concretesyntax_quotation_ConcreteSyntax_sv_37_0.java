/*
 * Defines an Expr tree node for the form 'ableC_Expr' '{' ProtoTypedef_c cst::Expr_c '}' whose
 * meaning comes by forwarding to a PquoteExpr built from the ast attribute of its Expr_c child.
 * The five children are held as possibly unevaluated objects, and the typed getters force each one
 * on first access and cache the forced value in place. Attribute tables are static arrays shared
 * by every instance and indexed by slot or attribute numbers. Prodleton rebuilds nodes from
 * reflected AST values or raw arrays, and Factory builds them when the production is applied as a
 * function.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.construction.NProtoTypedef_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0 extends NExpr {
  /**
   * Child slot numbers follow the constructor argument order: the AbleCExpr_t keyword is 0, the
   * opening brace 1, ProtoTypedef_c 2, cst 3 and the closing brace 4; getChild, getChildLazy,
   * constructDirect and reify all use this numbering.
   */
  public static final int i__G_4 = 0;

  public static final int i__G_3 = 1;

  public static final int i__G_2 = 2;

  public static final int i_cst = 3;

  public static final int i__G_0 = 4;

  /**
   * Indexed by child slot; the terminal slots 0, 1 and 4 are null, and only the nonterminal slots
   * 2 and 3 get inherited-attribute arrays in the static block below.
   */
  public static final String[] childTypes = {null, null, "edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c", "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null};

  /**
   * The local count is read from Init, so every array below sized by num_local_attrs stays in step
   * with it; initProductionAttributeDefinitions here puts nothing into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by the inherited NExpr count num_syn_attrs, so getSynthesized takes the nonterminal's
   * attribute index directly; being static, the table is shared by every node of this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One entry per child slot; entries 0, 1 and 4 stay null, so getChildInheritedAttributes returns
   * null for the terminal slots.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Indexed by NExpr inherited-attribute number and handed out by getForwardInheritedAttributes
   * for the tree built in evalForward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a pending value or the already forced object; the matching
   * getter replaces it with the forced result on first use.
   */
  private Object child_ableCExpr;

  private Object child_lCurly;

  private Object child_protoTypedef;

  private Object child_cst;

  private Object child_rCurly;

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0> prodleton;

  public static final NodeFactory<NExpr> factory;

  static {
    // Only the nonterminal children (ProtoTypedef_c and Expr_c) receive inherited attributes
    childInheritedAttributes[2] = new Lazy[NProtoTypedef_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NExpr_c.num_inh_attrs];
    // One Prodleton and one Factory exist per class, both static and shared by every instance.
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Stores the five children as given without forcing any of them; location goes to the
   * superclass, where evalUndecorate later reads it back as anno_silver_core_location.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ableCExpr, final Object lCurly, final Object protoTypedef, final Object cst, final Object rCurly, final Object location) {
    super(isUniqueInvocation, location);
    this.child_ableCExpr = ableCExpr;
    this.child_lCurly = lCurly;
    this.child_protoTypedef = protoTypedef;
    this.child_cst = cst;
    this.child_rCurly = rCurly;
  }

  /**
   * Chains to the main constructor with isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0(final NOriginInfo origin, final Object ableCExpr, final Object lCurly, final Object protoTypedef, final Object cst, final Object rCurly, final Object location) {
    this(origin, false, ableCExpr, lCurly, protoTypedef, cst, rCurly, location);
  }

  /**
   * Chains to the main constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0(final boolean isUniqueInvocation, final Object ableCExpr, final Object lCurly, final Object protoTypedef, final Object cst, final Object rCurly, final Object location) {
    this(null, isUniqueInvocation, ableCExpr, lCurly, protoTypedef, cst, rCurly, location);
  }

  /**
   * Passes a null origin, which then chains with isUniqueInvocation false; evalUndecorate, reify,
   * constructDirect and Factory all build nodes through this overload.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0(final Object ableCExpr, final Object lCurly, final Object protoTypedef, final Object cst, final Object rCurly, final Object location) {
    this(null, ableCExpr, lCurly, protoTypedef, cst, rCurly, location);
  }

  /**
   * Forces the keyword child and writes it back, so repeated calls cast and return the same object
   * without demanding again.
   */
  public final TAbleCExpr_t getChild__G_4() {
    final TAbleCExpr_t result = (TAbleCExpr_t)Util.demand(this.child_ableCExpr);
    this.child_ableCExpr = result;
    return result;
  }

  /**
   * Same force-and-cache pattern for the opening brace in slot 1.
   */
  public final TLCurly_t getChild__G_3() {
    final TLCurly_t result = (TLCurly_t)Util.demand(this.child_lCurly);
    this.child_lCurly = result;
    return result;
  }

  /**
   * Same force-and-cache pattern for the ProtoTypedef_c child in slot 2.
   */
  public final NProtoTypedef_c getChild__G_2() {
    final NProtoTypedef_c result = (NProtoTypedef_c)Util.demand(this.child_protoTypedef);
    this.child_protoTypedef = result;
    return result;
  }

  /**
   * Same force-and-cache pattern for the cst child in slot 3.
   */
  public final NExpr_c getChild_cst() {
    final NExpr_c result = (NExpr_c)Util.demand(this.child_cst);
    this.child_cst = result;
    return result;
  }

  /**
   * Same force-and-cache pattern for the closing brace in slot 4.
   */
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(this.child_rCurly);
    this.child_rCurly = result;
    return result;
  }

  /**
   * Maps a slot number to the forced child; any index outside 0 to 4 yields null rather than an
   * exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_4();
      case 1: return this.getChild__G_3();
      case 2: return this.getChild__G_2();
      case 3: return this.getChild_cst();
      case 4: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Like getChild but returns the stored field untouched, so a child not yet demanded is handed
   * back unforced.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_ableCExpr;
      case 1: return this.child_lCurly;
      case 2: return this.child_protoTypedef;
      case 3: return this.child_cst;
      case 4: return this.child_rCurly;
      default: return null;
    }
  }

  /**
   * Every index falls to the default case, so no child has a declaration site and the result is
   * always null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Reads the shared static table, so the result is the same for every node of this production.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node reusing this node's three terminal children, while the ProtoTypedef_c and
   * cst children come from the context's undecorated versions of slots 2 and 3; the location is
   * carried over, and the short constructor leaves origin null and isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0(this.child_ableCExpr, this.child_lCurly, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.child_rCurly, this.anno_silver_core_location);
  }

  /**
   * Returns true, so the node is treated as having the forward tree that evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward tree: a PquoteExpr whose second argument is the ast attribute synthesized
   * by the cst child in slot 3, taken lazily from the decorated context, and whose location is a
   * Thunk. When forced, the Thunk fetches the term that was decorated, casts it to Alocation and
   * reads its location annotation, so nothing is computed until the location is demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PquoteExpr(false, context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
      }
    }));
  }

  /**
   * Returns the shared table indexed by NExpr inherited-attribute number.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.forwardInheritedAttributes;
  }

  /**
   * key is a local attribute index below num_local_attrs; a key outside that range throws
   * ArrayIndexOutOfBoundsException, as do the other local lookups below.
   */
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.num_local_attrs;
  }

  /**
   * index selects one of the num_local_attrs names held in occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.occurs_local[index];
  }

  /**
   * Returns the same string as Prodleton.getName and Factory.toString; the three must change
   * together.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0";
  }

  /**
   * The result type is the plain Expr base type with no type arguments; reify checks requests
   * against this same type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Empty: this production installs no attribute equations of its own here.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Rebuilds this production from reflected AST values, checking the overall shape before
   * converting any child.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // A resultType that does not unify with Expr aborts with a SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0 AST.");
      }
      // Exactly five child ASTs are required, one per slot, in slot order.
      if(childASTs.length != 5) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0 expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires the same length and order, so the annotations must be exactly the
      // single name silver:core:location; for example, two names or an empty array fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object ableCExpr = null;
      Object lCurly = null;
      Object protoTypedef = null;
      Object cst = null;
      Object location = null;
      Object rCurly;
      // Children are reified one at a time in slot order, each against the type its slot expects;
      // the first failure is wrapped in a ChildReifyTraceException carrying the production name,
      // the child name and its index, and later children are not attempted.
      try {
        ableCExpr = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t"), childASTs[0]);
        lCurly = null;
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0", "_G_4", 5, 0, se);
      }
      try {
        lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[1]);
        protoTypedef = null;
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0", "_G_3", 5, 1, se);
      }
      try {
        protoTypedef = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c"), childASTs[2]);
        cst = null;
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0", "_G_2", 5, 2, se);
      }
      try {
        cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[3]);
        rCurly = null;
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0", "cst", 5, 3, se);
      }
      try {
        rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
        location = null;
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0", "_G_0", 5, 4, se);
      }
      // The location annotation is reified last, as a silver:core:Location, with its own trace
      // exception naming the annotation.
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException se) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0", "silver:core:location", se);
      }
      // Goes through the short constructor, so a reified node gets a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0(ableCExpr, lCurly, protoTypedef, cst, rCurly, location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads the five children in slot order from children and the location from annos[0];
      // counter is reset to 0 because the two arrays are indexed separately, and arrays shorter
      // than five children or one annotation throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object ableCExpr = children[counter];
      counter++;
      final Object lCurly = children[counter];
      counter++;
      final Object protoTypedef = children[counter];
      counter++;
      final Object cst = children[counter];
      counter++;
      final Object rCurly = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0(ableCExpr, lCurly, protoTypedef, cst, rCurly, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0";
    }

    /**
     * Links the production to the Expr nonterminal it builds.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text: the quoted parts are the keyword and the braces, ProtoTypedef_c is unnamed,
     * and only the Expr_c child is named cst.
     */
    public String getTypeUnparse() {
      return " => top::Expr ::= 'ableC_Expr' '{' ProtoTypedef_c cst::Expr_c '}' ";
    }

    /**
     * Must agree with getNumberOfChildren, childTypes and the length check in reify.
     */
    public int getChildCount() {
      return 5;
    }

    /**
     * Matches the single location annotation that reify and constructDirect expect.
     */
    public int getAnnoCount() {
      return 1;
    }

    /**
     * Returns the occurs_inh table inherited from NExpr.
     */
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0.prodleton;
  }

  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Positions are fixed: children[0] to children[4] in slot order and annotations[0] as
     * location; originCtx is not passed on, so the node gets a null origin.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }

    /**
     * Curried type built from the inside out: a FunctionTypeRep of five parameters with the named
     * parameter location is applied in turn to the five child types, then to Location, and finally
     * to the Expr result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    /**
     * Returns the same name string as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_37_0";
    }
  }
}
