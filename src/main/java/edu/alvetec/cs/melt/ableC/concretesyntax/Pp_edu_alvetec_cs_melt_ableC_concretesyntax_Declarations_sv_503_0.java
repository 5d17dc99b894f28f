/*
 * Represents the postfix declarator modifier written `[ static q e ]` as a PostfixModifier_c node
 * with five children: the two bracket tokens, the static keyword token, a type-qualifier list and
 * an assignment expression. Children may be stored unevaluated; the typed getters force them on
 * first access and write the forced value back. initProductionAttributeDefinitions fills the
 * static attribute tables that every instance shares. In them, ast builds an array type expression
 * from the inherited givenType, the qualifiers' typeQualifiers, a static-size marker and the
 * expression's ast, while declaredParamIdents is always nothing. The nested Prodleton rebuilds a
 * node from AST values after checking type, arity and annotations, and Factory builds one from
 * plain arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0 extends NPostfixModifier_c
{
  
  /**
   * Child positions in grammar order: 0 is '[', 1 is 'static', 2 is q, 3 is e and 4 is ']'.
   * getChild, getChildLazy, childTypes and the attribute definitions all rely on this order, so
   * reordering these constants breaks every one of them.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i_q = 2;
  public static final int i_e = 3;
  public static final int i__G_0 = 4;
  
  /**
   * Nonterminal names indexed by child position. The null entries at 0, 1 and 4 mark the three
   * terminal children.
   */
  public static final String[] childTypes = {null,null,"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c",
      "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c",null};
  
  /**
   * The local attribute count comes from the shared Init tables, and it sizes occurs_local and
   * every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  

  // Attribute tables

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one slot per child, but the static block allocates only slots i_q and i_e. The
   * terminal slots stay null, so getChildInheritedAttributes returns null for indices 0, 1 and 4.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Children, demanded on first access
  private Object childLBracket;
  /**
   * Each field holds either a forced value or a deferred one until the matching getter demands it.
   * After that, the getter overwrites the field with the forced value.
   */
  private Object childStatic;
  private Object child_q;
  private Object child_e;
  private Object childRBracket;

  /**
   * @param origin    origin information (not stored)
   * @param isUniqueInvocation    passed on to the superclass
   * @param anno_core_location    the annotation <code>silver:core:location</code>
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0(final NOriginInfo origin, final boolean isUniqueInvocation,
      final Object lBracket, final Object staticKeyword, final Object q, final Object e, final Object rBracket,
      final Object anno_core_location)
  {
    // The origin argument is dropped here; only the uniqueness flag and the location annotation
    // reach the superclass.
    super(isUniqueInvocation, anno_core_location);
    this.childLBracket = lBracket;
    this.childStatic = staticKeyword;
    this.child_q = q;
    this.child_e = e;
    this.childRBracket = rBracket;
  }
  
  /**
   * This overload and the two below all end in the full constructor. A missing uniqueness flag
   * defaults to false and a missing origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0(final NOriginInfo origin, final Object lBracket, final Object staticKeyword,
      final Object q, final Object e, final Object rBracket, final Object anno_core_location)
  {
    this (origin, false, lBracket, staticKeyword, q, e, rBracket, anno_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0(final boolean isUniqueInvocation, final Object lBracket,
      final Object staticKeyword, final Object q, final Object e, final Object rBracket, 
      final Object anno_core_location)
  {
    this (null, isUniqueInvocation, lBracket, staticKeyword, q, e, rBracket, anno_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0(final Object lBracket, final Object staticKeyword, final Object q,
      final Object e, final Object rBracket, final Object anno_core_location)
  {
    this (null, lBracket, staticKeyword, q, e, rBracket, anno_core_location);
  }


  public final TLBracket_t getChild__G_4() {
    // Util.demand forces a deferred child, and storing the result back means a later call casts an
    // already forced value instead of evaluating again.
    final TLBracket_t tmpinitialForm = (TLBracket_t) Util.demand(childLBracket);
    childLBracket = tmpinitialForm;
    return tmpinitialForm;
  }
  public final TStatic_t getChild__G_3() {
    final TStatic_t tmpinitialForm = (TStatic_t) Util.demand(childStatic);
    childStatic = tmpinitialForm;
    return tmpinitialForm;
  }
  public final NTypeQualifierList_c getChild_q() {
    final NTypeQualifierList_c tmpinitialForm = (NTypeQualifierList_c) Util.demand(child_q);
    child_q = tmpinitialForm;
    return tmpinitialForm;
  }
  public final NAssignExpr_c getChild_e() {
    final NAssignExpr_c tmpinitialForm = (NAssignExpr_c) Util.demand(child_e);
    child_e = tmpinitialForm;
    return tmpinitialForm;
  }
  public final TRBracket_t getChild__G_0() {
    final TRBracket_t tmpinitialForm = (TRBracket_t) Util.demand(childRBracket);
    childRBracket = tmpinitialForm;
    return tmpinitialForm;
  }

  /* Demand accessor for child i. 
   * Return the ith child of concrete type: 
   * [TLBracket_t, TStatic_t, NTypeQualifierList_c, NAssignExpr_c, TRBracket_t] */
  public Object getChild(final int i) {
    switch (i) {
    // An index outside 0 to 4 yields null rather than an exception, and so does getChildLazy.
    case 0: return this.getChild__G_4();
    case 1: return this.getChild__G_3();
    case 2: return this.getChild_q();
    case 3: return this.getChild_e();
    case 4: return this.getChild__G_0();
    default: return null;
    }
  }

  /* Lazy accessor for child i. 
   * Return the ith child as stored, without demanding it. */
  public Object getChildLazy(final int i){
    switch (i) {
    case 0: return this.childLBracket;
    case 1: return this.childStatic;
    case 2: return this.child_q;
    case 3: return this.child_e;
    case 4: return this.childRBracket;
    default: return null;
    }
  }

  /* Decoration site for child i; no child has one. */
  public Lazy getChildDecSite(final int i){
    // Only the default case exists, so every index, valid or not, returns null.
    switch (i) {
    default: return null ;
    }
  }



  public final int getNumberOfChildren()
  {
    return 5;
  }


  // Synthesized attribute accessors

  public Lazy getSynthesized(final int index)
  {
    // The index must be one of the Init synthesized-attribute indices for PostfixModifier_c; any
    // other value either misses the table bounds or hits a null slot.
    return this.synthesizedAttributes[index];
  }

  // Inherited attribute accessors

  public Lazy[] getLocalInheritedAttributes(final int prodlocal)
  {
    return localInheritedAttributes[prodlocal];
  }

  public Lazy[] getChildInheritedAttributes(final int childIndex)
  {
    return this.childInheritedAttributes[childIndex];
  }

  public Node evalUndecorate(final DecoratedNode ctxt)
  {
    // Terminal children and the location are copied from this node as stored, while children 2 and
    // 3 come from the decorated context in undecorated lazy form. The short constructor leaves the
    // new node with a false uniqueness flag and a null origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0(
      this.childLBracket,
      this.childStatic,
      ctxt.childUndecoratedLazy(2),
      ctxt.childUndecoratedLazy(3),
      this.childRBracket,anno_silver_core_location);

  }
  public boolean hasForward()
  {
    // Because this returns false, evalForward is not expected to be reached; if it is, it throws
    // at once.
    return false;
  }

  public Node evalForward(final DecoratedNode ctxt)
  {
    throw new SilverInternalError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes()
  {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int prodLocal)
  {
    return localIsForward[prodLocal];
  }

  public Lazy getLocal(final int prodLocal)
  {
    return localAttributes[prodLocal];
  }

  public Lazy getLocalDecSite(final int prodLocal)
  {
    return localDecSites[prodLocal];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int prodLocal) {
    return occurs_local[prodLocal];
  }


  /**
   * Returns the name of this production.
   */
  public String getName()
  {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0";
  }

  public final TypeRep getType()
  {
    // A fresh BaseTypeRep is built on each call, naming the nonterminal this production belongs
    // to.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");

  }

  static void initProductionAttributeDefinitions()
  {
    // declaredParamIdents is a constant nothing here, independent of any child.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
      } };
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // ast passes lazy handles instead of values, so the parent's givenType, q.typeQualifiers
        // and e.ast are computed only when the array type expression demands them. For example, in
        // `int a[static const 10]`, q's qualifiers come from `const`, e's ast comes from `10`, and
        // the static-size marker records the `static` keyword.
        return new ParrayTypeExprWithExpr(false,
              context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c),
              context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c),
              new PstaticArraySize(false),
              context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
      } };
  }


  /**
   * Reification support
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0> {

    /**
     * Constructs a new Prodleton.
     */
    public Prodleton()
    {
    }

    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0 reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // This length check runs only when Java assertions are enabled. The name comparison below
      // catches mismatches either way.
      assert(annoNames.length == annoASTs.length);
      // Location is the only annotation, so its AST sits at index 0 of annoASTs once the names
      // have matched.
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // resultType may contain type variables; unifying it with PostfixModifier_c either binds
      // them or fails with a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
      {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0 AST.");
      }
      // Exactly five child ASTs are required, one for each bracket, keyword, qualifier list and
      // expression. Any other count fails before any child is reified.
      if (childASTs.length != 5){
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0 expected 5 child(ren), but got "+childASTs.length+".");
      }
      final String[] expectedAnnoNames = {"silver:core:location"};
      // Arrays.equals compares both order and length, so a missing, extra or renamed annotation
      // fails here.
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      final Object lBracket;
      try {
        // Each child is reified against its expected type in position order. A failure is wrapped
        // in a ChildReifyTraceException carrying the child's name, the child count 5 and its
        // position, so the error points at the child that failed.
        lBracket = Reflection.reify(rules,
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0","_G_4",5,0, ex);
      }
      final Object staticKeyword;
      try {
        staticKeyword = Reflection.reify(rules,
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[1]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0", "_G_3",5,1, ex);
      }
      final Object q;
      try {
        q = Reflection.reify(rules,
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[2]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0", "q",5,2, ex);
      }
      final Object e;
      try {
        e = Reflection.reify(rules,
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[3]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0", "e",5,3, ex);
      }
      final Object rBracket;
      try {
        rBracket = Reflection.reify(rules,
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[4]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0", "_G_0",5,4, ex);
      }
      // Get annotations
      final Object anno_core_location;
      // The location annotation is reified the same way, and a failure is wrapped in an
      // AnnotationReifyTraceException that names the annotation.
      try {
        anno_core_location = Reflection.reify(rules,
          new BaseTypeRep("silver:core:Location"), annoASTs[ia_silver_core_location]);
      } catch (SilverException ex) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0", "silver:core:location",ex);
      }
      // The short constructor is used, so a reified node has a false uniqueness flag and a null
      // origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0(lBracket, staticKeyword, q, e, rBracket, anno_core_location);
    }

    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read in positions 0 to 4 and the single annotation from position 0, with no
      // length checks. Shorter arrays throw ArrayIndexOutOfBoundsException, and extra elements are
      // ignored.
      int ica = 0;
      final Object lBracket = children[ica];
      ica++;
      final Object staticKeyword = children[ica];
      ica++;
      final Object q = children[ica];
      ica++;
      final Object e = children[ica];
      ica++;
      final Object rBracket = children[ica];
      ica++;
      int ianno = 0;
      final Object anno_core_location = annotations[ianno];
      ianno++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0(lBracket, staticKeyword, q, e, rBracket, anno_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0";
    }

    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
      return NPostfixModifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
       // This is the production's signature as text: five children, the two brackets taking no
       // names.
       return " => top::PostfixModifier_c ::= '[' 'static' q::TypeQualifierList_c e::AssignExpr_c ']' ";
    }
    public int getChildCount() {
      // These counts must agree with the arity check in reify and with the arrays that
      // constructDirect and Factory.invoke index.
      return 5;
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

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0> getProdleton() {
    return prodleton;
  }

  static {
    // This runs at class load and sizes only the two nonterminal children's slots, each by the
    // inherited-attribute count of that child's nonterminal.
    childInheritedAttributes[i_q] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NAssignExpr_c.num_inh_attrs];
  }

  /**
   * Singleton of the Prodleton that reifies (creates) new nodes of this type.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0> prodleton = new Prodleton();

  /**
   * Singleton of the Factory for creating new nodes of this type.
   */
  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();
  /**
   * A factory for creating new nodes of this production.
   */
  public static final class Factory extends NodeFactory<NPostfixModifier_c>
  {
    
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; children map to positions 0 to 4 and the location to annotation 0,
      // with the same lack of length checks as constructDirect.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    

    public final AppTypeRep getType() {
      // The curried type is a function of five positional arguments plus the named location
      // annotation. It is applied in turn to the types of '[', 'static', TypeQualifierList_c,
      // AssignExpr_c and ']', then to Location, and finally to the result type PostfixModifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(
            5,
            new String[] {"location"}),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }


    public final String toString() {
      // This returns the same production name as getName, so factory and node print alike.
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_503_0";
    }

  }

}
