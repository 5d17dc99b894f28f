/*
 * Defines a Silver pattern node for a quoted ableC declaration pattern. It has six children in
 * this order: two leading terminals, a left curly, a ProtoTypedef_c, the ExternalDeclaration_c
 * called cst, and a right curly, plus a location annotation. Children are kept as possibly lazy
 * objects, and each typed getter forces its child once and caches the result. The node defines no
 * attributes of its own; its meaning comes from evalForward, which builds a PquoteDeclPattern from
 * the cst child's ast and the location of the decorated term. The nested Prodleton rebuilds the
 * node from reflected ASTs with checks, and Factory builds it from positional arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.construction.NProtoTypedef_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteDeclPattern;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0 extends NPattern {
  
  /**
   * Child positions shared by getChild, getChildLazy and the decorated context. They follow
   * constructor argument order, so i__G_2 (3) is the ProtoTypedef_c child and i_cst (4) is the
   * ExternalDeclaration_c child.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i__G_3 = 2;
  public static final int i__G_2 = 3;
  public static final int i_cst = 4;
  public static final int i__G_0 = 5;

  /**
   * Only positions 3 and 4 name a nonterminal type; the null entries are the four terminal
   * children, which carry no inherited attributes.
   */
  public static final String[] childTypes = { null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c", "edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c", null };

  /**
   * The local attribute arrays below are all sized from this count, so they stay parallel: one
   * slot per local for name, value, decoration site, inherited attributes and forward flag.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. The static block fills only rows 3 and 4, each sized by that nonterminal's
   * inherited-attribute count, so getChildInheritedAttributes returns null for the terminal
   * positions.
   */
  public static final common.Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    childInheritedAttributes[3] = new Lazy[NProtoTypedef_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NExternalDeclaration_c.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child gets -1, because no child's inherited context depends on a type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either an unevaluated thunk or, after its getter has run, the forced value
   * that replaced it.
   */
  private Object childDecl;
  private Object childBeginPattern;
  private Object childLCurly;
  private Object childProtoTypedef;
  private Object childCst;
  private Object childRCurly;
  
  /**
   * Stores the six children unevaluated. The superclass receives false for the unique-invocation
   * flag, together with the location annotation.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0(final NOriginInfo origin, final Object child_decl, final Object child_beginPattern, final Object child_lCurly, final Object child_protoTypedef, final Object child_cst, final Object child_rCurly, final Object anno_silver_core_location) {
  
    super(false, anno_silver_core_location);
    
    this.childDecl = child_decl;
    this.childBeginPattern = child_beginPattern;
    this.childLCurly = child_lCurly;
    this.childProtoTypedef = child_protoTypedef;
    this.childCst = child_cst;
    this.childRCurly = child_rCurly;

  }
  
  
  /**
   * Same as the constructor above, except the caller chooses the unique-invocation flag passed to
   * the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_decl, final Object child_beginPattern, final Object child_lCurly, final Object child_protoTypedef, final Object child_cst, final Object child_rCurly, final Object anno_silver_core_location) {
  
    super(isUniqueInvocation, anno_silver_core_location);
    
    this.childDecl = child_decl;
    this.childBeginPattern = child_beginPattern;
    this.childLCurly = child_lCurly;
    this.childProtoTypedef = child_protoTypedef;
    this.childCst = child_cst;
    this.childRCurly = child_rCurly;

  }
  
  
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0(final boolean isUniqueInvocation, final Object child_decl, final Object child_beginPattern, final Object child_lCurly, final Object child_protoTypedef, final Object child_cst, final Object child_rCurly, final Object anno_silver_core_location) {
  
    this(null, isUniqueInvocation, child_decl, child_beginPattern, child_lCurly, child_protoTypedef, child_cst, child_rCurly, anno_silver_core_location);
  }
  
  
  /**
   * Delegates with a null origin, which in turn passes false as the unique-invocation flag.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0(final Object child_decl, final Object child_beginPattern, final Object child_lCurly, final Object child_protoTypedef, final Object child_cst, final Object child_rCurly, final Object anno_silver_core_location) {
  
    this(null, child_decl, child_beginPattern, child_lCurly, child_protoTypedef, child_cst, child_rCurly, anno_silver_core_location);
  }
  
  
  /**
   * Util.demand forces the stored thunk, and writing the result back into the field makes later
   * calls skip evaluation. The cast fails with ClassCastException if the child is not a
   * TAbleCDecl_t. The five getters below follow the same pattern.
   */
  public final TAbleCDecl_t getChild__G_5() {
    
    final TAbleCDecl_t undecChild;
    undecChild = (TAbleCDecl_t) Util.demand(childDecl);
    childDecl = undecChild;
    

    return undecChild;
  }
  
  public final TBeginPattern_t getChild__G_4() {
    
    final TBeginPattern_t undecChild;
    undecChild = (TBeginPattern_t) Util.demand(childBeginPattern);
    childBeginPattern = undecChild;
    

    return undecChild;
  }
  
  public final TLCurly_t getChild__G_3() {
    
    final TLCurly_t undecChild;
    undecChild = (TLCurly_t) Util.demand(childLCurly);
    childLCurly = undecChild;
    

    return undecChild;
  }
  
  public final NProtoTypedef_c getChild__G_2() {
    
    final NProtoTypedef_c undecChild;
    undecChild = (NProtoTypedef_c) Util.demand(childProtoTypedef);
    childProtoTypedef = undecChild;
    

    return undecChild;
  }
  
  public final NExternalDeclaration_c getChild_cst() {
    
    final NExternalDeclaration_c undecChild;
    undecChild = (NExternalDeclaration_c) Util.demand(childCst);
    childCst = undecChild;
    

    return undecChild;
  }
  
  public final TRCurly_t getChild__G_0() {
    
    final TRCurly_t undecChild;
    undecChild = (TRCurly_t) Util.demand(childRCurly);
    childRCurly = undecChild;
    

    return undecChild;
  }
  
  /**
   * Forces the child at the given position through its typed getter. Any index outside 0 to 5
   * yields null rather than an exception.
   */
  @Override()
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild__G_5();
    case 1: return getChild__G_4();
    case 2: return getChild__G_3();
    case 3: return getChild__G_2();
    case 4: return getChild_cst();
    case 5: return getChild__G_0();
    default: return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it. Whether the caller gets a thunk or a value
   * depends on whether the matching getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.childDecl;
    case 1: return this.childBeginPattern;
    case 2: return this.childLCurly;
    case 3: return this.childProtoTypedef;
    case 4: return this.childCst;
    case 5: return this.childRCurly;
    default: return null;
    }
  }
  
  /**
   * No child has its own decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  
  @Override()
  public final int getNumberOfChildren() {
    return 6;
  }
  
  /**
   * Reads from the static array shared by all instances of this production. An index outside
   * num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Rebuilds an undecorated copy of the node. The four terminal children and the location are
   * reused as stored, while the two nonterminal children at i__G_2 and i_cst are taken from the
   * decorated context's undecorated lazy children.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0(childDecl, childBeginPattern, childLCurly, context.childUndecoratedLazy(i__G_2), context.childUndecoratedLazy(i_cst), childRCurly, this.anno_silver_core_location);
  }
  
  
  /**
   * Returning true makes evalForward the source of this node's attribute values.
   */
  public boolean hasForward() {
    return true;
  }
  
  /**
   * The first argument is a lazy handle to the ast attribute synthesized by the decorated cst
   * child; the index for ast comes from the ableC concretesyntax Init. The location is wrapped in
   * a thunk, so the decorated term is looked up only when the location is demanded. The terminals
   * and the ProtoTypedef_c child play no part in the forward.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PquoteDeclPattern(false, context.childDecoratedSynthesizedLazy(i_cst, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Recovers the term that was decorated and casts it to Alocation to read its location
        // annotation.
        return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }}));
  
  }
  
  /**
   * The remaining local and forward accessors all read static arrays shared by every instance.
   */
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
  
  /**
   * An index outside num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0";
  }
  
  /**
   * A new BaseTypeRep is built on each call, naming the Pattern nonterminal.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }
  
  /**
   * The body is empty, so the attribute tables above keep their default contents.
   */
  static void initProductionAttributeDefinitions() {
    // Nothing: no attributes to add.
  }
  /**
   * Runtime type information for this production, used for reflection-based reconstruction and
   * direct construction.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0> {
    /**
     * Rebuilds the node from an AST in a fixed order. First the expected result type must unify
     * with Pattern, then there must be exactly six children, then the annotation names must match,
     * then each child is reified, and the location comes last.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Only one annotation exists, so the location is always at index 0 of annotationASTs.
      int locationIndex=0;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  	// Unification lets a result type containing type variables match Pattern. A clash aborts with
  	// a SilverError that names both types.
  	if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0 AST.");
        }
      }
      // A wrong child count is rejected before any child is reified, so childASTs[0] through
      // childASTs[5] are safe to read below.
      if (childASTs.length!=6) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0 expected 6 child(ren), but got " + childASTs.length + ".");
      }
      {
        // Arrays.equals compares length and order, so both a missing location and an extra
        // annotation are rejected.
        final String[] expectedAnnotationNames = {"silver:core:location"};
        if (! Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_decl = null;
      // Each child is reified against its expected type. A failure is rethrown as
      // ChildReifyTraceException carrying the child's name, the total of 6 and its position, so
      // the trace shows where in the AST it went wrong.
      try {child_decl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t"), childASTs[0]);
      } catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0", "_G_5", 6, 0, e);
      }
      
      Object child_beginPattern = null;
      try {child_beginPattern = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t"), childASTs[1]);
      } catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0", "_G_4", 6, 1, e);
      }
      
      Object child_lCurly = null;
      try {child_lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[2]);
      } catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0", "_G_3", 6, 2, e);
      }
      
      Object child_protoTypedef = null;
      try {child_protoTypedef = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c"), childASTs[3]);
      } catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0", "_G_2", 6, 3, e);
      }
      
      Object child_cst = null;
      try {child_cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"), childASTs[4]);
      } catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0", "cst", 6, 4, e);
      }
      
      Object child_rCurly = null;
      try {child_rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[5]);
      } catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0", "_G_0", 6, 5, e);
      }
      
      Object annotation_silver_core_location = null;
      // An annotation failure is wrapped the same way, tagged with the annotation name instead of
      // a position.
      try {annotation_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0", "silver:core:location", e);
      }
      
      // Children and annotation are passed still as reified objects; the typed getters cast them
      // when first used.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0(child_decl, child_beginPattern, child_lCurly, child_protoTypedef, child_cst, child_rCurly, annotation_silver_core_location);
    }
    
    /**
     * Reads children[0] through children[5] in constructor order, then resets the counter to read
     * annos[0] as the location. Arrays shorter than 6 and 1 throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_decl = children[counter];
      counter = counter+1;
      final Object child_beginPattern = children[counter];
      counter = counter+1;
      final Object child_lCurly = children[counter];
      counter = counter+1;
      final Object child_protoTypedef = children[counter];
      counter = counter+1;
      final Object child_cst = children[counter];
      counter = counter+1;
      final Object child_rCurly = children[counter];
      counter = counter+1;
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      counter = counter+1;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0(child_decl, child_beginPattern, child_lCurly, child_protoTypedef, child_cst, child_rCurly, anno_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0";
    }
    
    /**
     * Links this production to the shared Pattern nonterminal information.
     */
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }

    public String getTypeUnparse() {
      // The Silver signature of the production, used for display. Its positions match childTypes
      // and the constructor order.
      return " => top::Pattern ::= 'ableC_Decl' BeginPattern_t '{' ProtoTypedef_c cst::ExternalDeclaration_c '}' ";
    }

    public int getChildCount() {
      return 6;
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

    /**
     * Hands out the same static table the instances use, not a copy.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the one static Prodleton.
   */
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0.Prodleton();
  public static final NodeFactory<NPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NPattern> {
    /**
     * Reads children[0] through children[5] and annotations[0] positionally. originCtx is not
     * passed on, so the seven-argument constructor gives the node a null origin.
     */
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Builds the type by currying. A six-argument function type with one named location
      // parameter is applied to the six child types in constructor order, then to Location, with
      // Pattern as the result. Reordering the children would require changing this nesting to
      // match.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t")), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_50_0";
    }
  }
}
