/*
 * Defines a tree node for a closure type written as an empty pair of parentheses, an arrow token
 * and a further closure type expression. The node holds these four children and the attribute
 * rules attached to them. Children arrive as unevaluated values and are resolved on first access,
 * then cached in their fields. The ast attribute builds a closure type with no parameters whose
 * result type comes from the rest child's own ast, and that child is handed an empty qualifier
 * list as its given qualifiers. The nested Prodleton rebuilds such a node from a generic AST after
 * checking its type, child count and annotations, and Factory builds one from a plain child array.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0 extends NClosureTypeExpr_c {
  /**
   * Child positions used by getChild and getChildLazy: the three tokens occupy 0 to 2 and the
   * nested expression sits at 3.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i__G_1 = 2;
  public static final int i_rest = 3;

  /**
   * The table sizes below come from counts held in Init, so the local and attribute tables stay
   * aligned with the indices Init hands out.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. Only row 3 is allocated in the static block, so rows 0 to 2 stay null and
   * getChildInheritedAttributes returns null for the token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for every child, the nested expression included.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Only the nested expression at index 3 has a recorded nonterminal type; the three token
   * positions are null.
   */
  public static final String[] childTypes = new String[] { null, null, null, "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c" };
  /**
   * Each child field first holds whatever the constructor received, and its getter later
   * overwrites it with the demanded value.
   */
  private Object childLParen;
  private Object childRParen;
  private Object childArrow;
  private Object childRest;

  static {
    // Gives the nested expression a slot for each inherited attribute;
    // initProductionAttributeDefinitions later fills the givenQualifiers slot.
    childInheritedAttributes[3] = new Lazy[num_inh_attrs];
  }

  /**
   * The origin argument is accepted but not stored, and only the uniqueness flag reaches the
   * superclass. The shorter constructors below pass a null origin and false uniqueness when those
   * are omitted.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0(NOriginInfo __origin, boolean isUniqueInvocation, Object childLParen, Object childRParen, Object childArrow, Object childRest) {
    super(isUniqueInvocation);

    this.childLParen = childLParen;
    this.childRParen = childRParen;
    this.childArrow = childArrow;
    this.childRest = childRest;
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0(NOriginInfo __origin, Object childLParen, Object childRParen, Object childArrow, Object childRest) {
    this(__origin, false, childLParen, childRParen, childArrow, childRest);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0(boolean isUniqueInvocation, Object childLParen, Object childRParen, Object childArrow, Object childRest) {
    this(null, isUniqueInvocation, childLParen, childRParen, childArrow, childRest);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0(Object childLParen, Object childRParen, Object childArrow, Object childRest) {
    this(null, childLParen, childRParen, childArrow, childRest);
  }

  /**
   * Casts the result of Util.demand to the token type and writes it back over the field, so later
   * reads skip the demand. A value of another type fails here with ClassCastException.
   */
  public final TLParen_t getChild__G_3() {
    TLParen_t undecorated = (TLParen_t)Util.demand(this.childLParen);
    this.childLParen = undecorated;
    return undecorated;
  }
  public final TRParen_t getChild__G_2() {
    TRParen_t undecorated = (TRParen_t)Util.demand(this.childRParen);
    this.childRParen = undecorated;
    return undecorated;
  }
  public final TPtrDot_t getChild__G_1() {
    TPtrDot_t undecorated = (TPtrDot_t)Util.demand(this.childArrow);
    this.childArrow = undecorated;
    return undecorated;
  }
  /**
   * Uses the same caching as the token getters, but for the nested expression at index 3.
   */
  public final NClosureTypeExpr_c getChild_rest() {
    NClosureTypeExpr_c undecorated = (NClosureTypeExpr_c)Util.demand(this.childRest);
    this.childRest = undecorated;
    return undecorated;
  }

  /**
   * Resolves and caches the child at the given position. Any index outside 0 to 3 yields null
   * instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild__G_3();
      case 1:
        return this.getChild__G_2();
      case 2:
        return this.getChild__G_1();
      case 3:
        return this.getChild_rest();
      default:
        return null;
    }
  }

  /**
   * Returns the stored child as it is, without demanding it, whether or not its getter has already
   * replaced the field.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.childLParen;
      case 1:
        return this.childRParen;
      case 2:
        return this.childArrow;
      case 3:
        return this.childRest;
      default:
        return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * The index is a synthesized-attribute slot from Init, and slots without a rule in this class
   * hold null.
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
   * Keeps the three stored token values but takes the nested expression from the decorated context
   * at index 3. That child is therefore the undecorated form the context holds, not this node's
   * own field.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0(this.childLParen, this.childRParen, this.childArrow, context.childUndecoratedLazy(3));
  }

  /**
   * This node never forwards, so a caller that checks this first never reaches evalForward, which
   * throws unconditionally if called anyway.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0 erroneously claimed to forward");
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

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0> getProdleton() {
    return prodleton;
  }
  /**
   * Shared runtime description of this node kind; getProdleton returns this single instance for
   * every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0> {
    /**
     * Builds a node from a generic AST and runs its checks in a fixed order: result type
     * unification first, then exactly four children, then an empty annotation list. Only after all
     * three pass are the children reified one by one.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Check result type
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
      if(TypeRep.unify(resultType, givenType)) {
        // Check the number of children
        if(childASTs.length != 4)
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0 expected 4 child(ren), but got " + childASTs.length + ".");
        // Check the names of the annotations
        String[] expectedAnnotationNames = { };
        // expectedAnnotationNames is empty, so any annotation at all, even a single one, makes the
        // arrays unequal and raises the error.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        // Reify undecorated tree
        Object _membertmp_lParen = null;
        // Each child is reified against its expected type. A failure is wrapped with the child
        // name, the child count 4 and the child's position; for example, a bad third child reports
        // index 2 under the name _G_1.
        try {
          _membertmp_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
        } catch(common.exceptions.SilverException __cause) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "_G_3", 4, 0, __cause);
        }
        Object _membertmp__G_2 = null;
        try {
          _membertmp__G_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[1]);
        } catch(common.exceptions.SilverException __cause) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "_G_2", 4, 1, __cause);
        }
        Object _membertmp__G_1 = null;
        try {
          _membertmp__G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[2]);
        } catch(common.exceptions.SilverException __cause) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "_G_1", 4, 2, __cause);
        }
        Object _membertmp_rest = null;
        try {
          _membertmp_rest = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"), childASTs[3]);
        } catch(common.exceptions.SilverException __cause) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "rest", 4, 3, __cause);
        }
        // The argument order matches the constructor order: lParen, rParen, arrow, rest.
        return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0(_membertmp_lParen, _membertmp__G_2, _membertmp__G_1, _membertmp_rest);
      } else {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0 AST.");
      }
    }
    /**
     * Takes the children positionally from indexes 0 to 3. annos is ignored because this node has
     * no annotations, and an array shorter than four throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0 constructDirect(final Object[] children, final Object[] annos) {
      int _count = 0;
      Object _membertmp_lParen = children[_count];
      _count++;
      Object _membertmp_rParen = children[_count];
      _count++;
      Object _membertmp_arrow = children[_count];
      _count++;
      Object _membertmp_rest = children[_count];
      _count++;
      _count = 0;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0(_membertmp_lParen, _membertmp_rParen, _membertmp_arrow, _membertmp_rest);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0";
    }
    public RTTIManager.Nonterminalton<NClosureTypeExpr_c> getNonterminalton() {
      return NClosureTypeExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::ClosureTypeExpr_c ::= '(' ')' '->' rest::ClosureTypeExpr_c ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0.childInheritedAttributes;
    }
  }
  /**
   * Builds nodes from a plain child array in the same 0 to 3 order, ignoring the origin context
   * and the annotations.
   */
  public static final NodeFactory<NClosureTypeExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NClosureTypeExpr_c> {
    public final NClosureTypeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0(children[0], children[1], children[2], children[3]);
    }
    /**
     * Curried type: a four-argument function type is applied in turn to the three token types and
     * the nested expression type. The last application gives the result type ClosureTypeExpr_c.
     */
    public final AppTypeRep getType() {
      return
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_36_0";
    }
  }

  /**
   * Fills the static rule tables once for all nodes of this kind. It must run before any node is
   * decorated; until then the ast slot and the child's givenQualifiers slot are still null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds the closure type from three parts: the qualifiers this node inherits as
        // givenQualifiers, an empty parameter list, and a type name made from the rest child's ast
        // over a base type expression.
        return new PclosureTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), new PnilParameters(false), new PtypeName(false, context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), new PbaseTypeExpr(false)));
      }
    };
    // The nested expression always receives an empty qualifier list. Qualifiers given to this node
    // are therefore applied only to the outer closure type and are not passed down.
    childInheritedAttributes[3][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] =
      new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PnilQualifier(false);
      }
    };
  }
}
