/*
 * Represents one parse node for an asm operand written as '[' identifier ']' string '(' expression
 * ')', holding its seven children (brackets, identifier, string constant, parentheses, expression)
 * as possibly unevaluated values and exposing them by the index constants below. Per-production
 * tables are static and shared by every instance; the node itself stores only its children and
 * location. Nodes are built directly through the constructors, positionally through Factory.invoke
 * or Prodleton.constructDirect, or from a reflective AST through Prodleton.reify, which checks
 * types and arity first. initProductionAttributeDefinitions must run before the ast attribute is
 * read, because it is what fills that slot in synthesizedAttributes; the attribute combines the
 * identifier's ast, the string's lexeme, the expression's ast and the node's location into a
 * PasmOperandId.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmOperandId;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStringConstant_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0 extends NAsmOperand_c {
  /**
   * Child positions follow the source order of the operand, 0 through 6; getChild, getChildLazy,
   * evalUndecorate and the attribute code all address children through these constants, so they
   * must stay in step with the constructor parameter order.
   */
  public static final int i__G_6 = 0;
  public static final int i_id = 1;
  public static final int i__G_4 = 2;
  public static final int i_s = 3;
  public static final int i__G_2 = 4;
  public static final int i_e = 5;
  public static final int i__G_0 = 6;
  /**
   * Entries are null at the terminal positions and name a nonterminal type only at i_id and i_e,
   * the two children that are decorated and carry attributes.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null };
  
  /**
   * The local attribute count comes from Init, so every array sized by it below has the same
   * length and indexes the same locals.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Seven slots, one per child, but only the nonterminal positions receive an array in the static
   * block; the terminal positions stay null because terminals take no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry per child, all -1, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Each array is sized by the child's own nonterminal inherited-attribute count, so equations
    // are stored by that nonterminal's attribute index.
    childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NExpr_c.num_inh_attrs];
    
  }
  
  private Object child_lbracket;
  private Object child_id;
  private Object child_rbracket;
  private Object child_s;
  private Object child_lparen;
  private Object child_e;
  private Object child_rparen;
  
  /**
   * Stores the children as given, which may be thunks; nothing is evaluated here, and the origin
   * argument is accepted but not stored by this constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lbracket, final Object c_id, final Object c_rbracket, final Object c_s, final Object c_lparen, final Object c_e, final Object c_rparen, final Object location) {
    super(isUniqueInvocation, location);
    
    this.child_lbracket = c_lbracket;
    this.child_id = c_id;
    this.child_rbracket = c_rbracket;
    this.child_s = c_s;
    this.child_lparen = c_lparen;
    this.child_e = c_e;
    this.child_rparen = c_rparen;
  }
  
  /**
   * The remaining constructors only fill in defaults: isUniqueInvocation false and origin null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0(final NOriginInfo origin, final Object c_lbracket, final Object c_id, final Object c_rbracket, final Object c_s, final Object c_lparen, final Object c_e, final Object c_rparen, final Object location) {
    this(origin, false, c_lbracket, c_id, c_rbracket, c_s, c_lparen, c_e, c_rparen, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0(final boolean isUniqueInvocation, final Object c_lbracket, final Object c_id, final Object c_rbracket, final Object c_s, final Object c_lparen, final Object c_e, final Object c_rparen, final Object location) {
    this(null, isUniqueInvocation, c_lbracket, c_id, c_rbracket, c_s, c_lparen, c_e, c_rparen, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0(final Object c_lbracket, final Object c_id, final Object c_rbracket, final Object c_s, final Object c_lparen, final Object c_e, final Object c_rparen, final Object location) {
    this(null, c_lbracket, c_id, c_rbracket, c_s, c_lparen, c_e, c_rparen, location);
  }
  
  public final TLBracket_t getChild__G_6() {
    // Util.demand forces the stored value if it is still lazy; writing the result back means later
    // calls return the evaluated child without forcing it again.
    final TLBracket_t result = (TLBracket_t) Util.demand(this.child_lbracket);
    this.child_lbracket = result;
    return result;
  }
  
  public final NIdentifier_c getChild_id() {
    final NIdentifier_c result = (NIdentifier_c) Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  
  public final TRBracket_t getChild__G_4() {
    final TRBracket_t result = (TRBracket_t) Util.demand(this.child_rbracket);
    this.child_rbracket = result;
    return result;
  }
  
  public final TStringConstant_t getChild_s() {
    final TStringConstant_t result = (TStringConstant_t) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
    this.child_lparen = result;
    return result;
  }
  
  public final NExpr_c getChild_e() {
    final NExpr_c result = (NExpr_c) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
    this.child_rparen = result;
    return result;
  }
  
  /**
   * Dispatches on the index constants to the typed getters, so the returned child is always
   * evaluated and cached; any index outside 0 to 6 gives null rather than an exception.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case i__G_6:
      return this.getChild__G_6();
    case i_id:
      return this.getChild_id();
    case i__G_4:
      return this.getChild__G_4();
    case i_s:
      return this.getChild_s();
    case i__G_2:
      return this.getChild__G_2();
    case i_e:
      return this.getChild_e();
    case i__G_0:
      return this.getChild__G_0();
    
    default:
      return null;
    }
  }
  
  /**
   * Unlike getChild, returns the stored value without forcing it, so a caller may see either a
   * thunk or an already evaluated child depending on earlier getter calls.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case i__G_6:
      return this.child_lbracket;
    case i_id:
      return this.child_id;
    case i__G_4:
      return this.child_rbracket;
    case i_s:
      return this.child_s;
    case i__G_2:
      return this.child_lparen;
    case i_e:
      return this.child_e;
    case i__G_0:
      return this.child_rparen;
    
    default:
      return null;
    }
  }
  
  /**
   * The switch has no cases, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 7;
  }
  
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  /**
   * Rebuilds the node with the undecorated forms of the two nonterminal children taken from the
   * decoration context, while the five terminal children and the location are reused as stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0(this.child_lbracket, context.childUndecoratedLazy(i_id), this.child_rbracket, this.child_s, this.child_lparen, context.childUndecoratedLazy(i_e), this.child_rparen, this.anno_silver_core_location);
  }
  
  /**
   * Reports no forward, which is why evalForward only throws: any caller that reaches it has
   * ignored this answer.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0 erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0";
  }
  
  /**
   * Builds a fresh type representation on each call; it names the nonterminal this production
   * belongs to.
   */
  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c");
  }
  
  public static final RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0> prodleton = new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0.Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0> {
    public Prodleton() {}
    
    @Override
    public edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so both arrays must be the same length.
      assert annotationNames.length == annotationASTs.length;
      
      // Location is the only annotation, so its AST sits at position 0 once the name check below
      // has passed.
      int locationIndex = 0;
      
      final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c");
      // Rejects the request when the expected result type cannot be unified with this production's
      // nonterminal type, before any child is touched.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0 AST.");
      // For example, six child ASTs fail here with the message ending "expected 7 child(ren), but
      // got 6."
      if (childASTs.length != 7)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0 expected 7 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the exact same names in the same order, so a missing, extra or renamed
      // annotation is rejected before any reification.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_lbracket = null;
      // Each child is reified against its own declared type; a failure is wrapped with the
      // production name, the child name, the child count and the failing index, so the trace
      // points at the exact child.
      try {
        c_lbracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0", "_G_6", 7, 0, e);
      }
      
      Object c_id = null;
      try {
        c_id = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0", "id", 7, 1, e);
      }
      
      Object c_rbracket = null;
      try {
        c_rbracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0", "_G_4", 7, 2, e);
      }
      
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0", "s", 7, 3, e);
      }
      
      Object c_lparen = null;
      try {
        c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0", "_G_2", 7, 4, e);
      }
      
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0", "e", 7, 5, e);
      }
      
      Object c_rparen = null;
      try {
        c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0", "_G_0", 7, 6, e);
      }
      
      Object location = null;
      try {
        // Failures here are wrapped as an annotation error naming silver:core:location rather than
        // as a child error.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0", "silver:core:location", e);
      }
      
      return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0(c_lbracket, c_id, c_rbracket, c_s, c_lparen, c_e, c_rparen, location);
    }
    
    @Override
    public edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0 constructDirect(final Object[] children, final Object[] annos) {
      
      int counter = 0;
      final Object c_lbracket = children[counter];
      counter += 1;
      
      final Object c_id = children[counter];
      counter += 1;
      
      final Object c_rbracket = children[counter];
      counter += 1;
      
      final Object c_s = children[counter];
      counter += 1;
      
      final Object c_lparen = children[counter];
      counter += 1;
      
      final Object c_e = children[counter];
      counter += 1;
      
      final Object c_rparen = children[counter];
      counter += 1;
      
      // The counter is reset because annotations are read from their own array starting at
      // position 0.
      counter = 0;
      final Object location = annos[counter];
      counter += 1;
      
      return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0(c_lbracket, c_id, c_rbracket, c_s, c_lparen, c_e, c_rparen, location);
    }
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0";
    }
    
    @Override
    public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperand_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperand_c.nonterminalton;
    }
    
    /**
     * Human-readable signature of the production, listing the children in the same order as the
     * index constants.
     */
    @Override
    public String getTypeUnparse() {
      return " => top::AsmOperand_c ::= '[' id::Identifier_c ']' s::StringConstant_t '(' e::Expr_c ')' ";
    }
    
    @Override
    public int getChildCount() {
      return 7;
    }
    
    /**
     * One annotation, the location, matching the single name reify accepts.
     */
    @Override
    public int getAnnoCount() {
      return 1;
    }
    
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  @Override
  public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NAsmOperand_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NAsmOperand_c> {
    public Factory() {}
    
    /**
     * The origin context is not used; children are read from positions 0 to 6 and the location
     * from annotations position 0, with no length checks.
     */
    @Override
    public final NAsmOperand_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }
    
    /**
     * The type is built as a curried application: a seven-argument function type that also takes a
     * named location annotation, applied in turn to the seven child types, the Location type and
     * finally the AsmOperand_c result type.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0";
    }
    
  }
  
  /**
   * Installs the ast equation into the shared synthesized table at the index Init assigns to it;
   * until this runs, getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    
    // The equation runs once per decorated node when ast is demanded and returns a PasmOperandId
    // built from the children.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperand_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The identifier and expression contributions are passed as lazy synthesized ast
        // attributes of the decorated children, so they are computed only if PasmOperandId demands
        // them.
        return new PasmOperandId(
                false,
                context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
                ((edu.alvetec.cs.melt.ableC.concretesyntax.TStringConstant_t) context.childAsIs(i_s)).
                lexeme,
                context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c),
                new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() {
                  return ((silver.core.Alocation)Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}})
              );
        }
      };
    
  }
}
