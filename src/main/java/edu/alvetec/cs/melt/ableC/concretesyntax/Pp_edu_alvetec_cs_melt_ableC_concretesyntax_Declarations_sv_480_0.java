/*
 * Represents a postfix modifier that is written as a left bracket, an AssignExpr_c and a right
 * bracket. The three children are held lazily and forced on first access. Static tables, indexed
 * by constants from Init, hold the attribute equations that every instance of this production
 * shares; initProductionAttributeDefinitions fills in the synthesized ones. For the ast attribute
 * it builds an arrayTypeExprWithExpr from the inherited givenType, a nil qualifier, a normal array
 * size and the child expression's ast. Prodleton rebuilds nodes from reflected ASTs or plain
 * arrays, and Factory builds them from child and annotation arrays.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 extends NPostfixModifier_c {
  /**
   * Positions used by getChild and getChildLazy: 0 is the left bracket terminal, 1 the expression
   * and 2 the right bracket terminal.
   */
  public static final int i__G_2 = 0;
  public static final int i_e = 1;
  public static final int i__G_0 = 2;
  

  /**
   * Array of the types of each child, by index.
   */
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c",
    null
  };

  /**
   * Sizes occurs_local and every per-local table below, so all of them share one index space keyed
   * by Init constants.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0;

  public static final String[] occurs_local = new String [num_local_attrs];

  /**
   * Sized by the nonterminal's synthesized-attribute count; entries stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [num_syn_attrs];

  /**
   * One slot per child, but only slot 1 gets an array in the static block, so
   * getChildInheritedAttributes(0) and (2) return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];

  /**
   * Sized to the nonterminal's inherited-attribute count; because hasForward returns false, this
   * class itself never reads it for forwarding.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each of the three children gets -1 here.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
   * with the forced value by its getter.
   */
  private Object childLBracket;
  private Object child_e;
  private Object childRBracket;

  static {
    childInheritedAttributes[1] = new Lazy[NAssignExpr_c.num_inh_attrs];
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(final NOriginInfo origin, final boolean isUnique, Object cLBracket, Object c_e, Object cRBracket, final Object a_silver_core_location) {
    super(isUnique, a_silver_core_location);
    this.childLBracket = cLBracket;
    this.child_e = c_e;
    this.childRBracket = cRBracket;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(final NOriginInfo origin, Object cLBracket, Object c_e, Object cRBracket, final Object a_silver_core_location) {
    this(origin, false, cLBracket, c_e, cRBracket, a_silver_core_location);
  }

  /**
   * The constructors without an origin pass null, and those without isUnique pass false, so all
   * four end in the first constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(boolean isUnique, Object cLBracket, Object c_e, Object cRBracket, final Object a_silver_core_location) {
    this(null, isUnique, cLBracket, c_e, cRBracket, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(Object cLBracket, Object c_e, Object cRBracket, final Object a_silver_core_location) {
    this(null, cLBracket, c_e, cRBracket, a_silver_core_location);
  }
  
  /**
   * Util.demand forces a lazy child, and storing the result back makes later calls skip
   * evaluation; a child of another type fails at the cast.
   */
  public final TLBracket_t getChild__G_2() {
    TLBracket_t result = (TLBracket_t)Util.demand(childLBracket);
    childLBracket = result;
    return result;
  }

  public final NAssignExpr_c getChild_e() {
    NAssignExpr_c result = (NAssignExpr_c)Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final TRBracket_t getChild__G_0() {
    TRBracket_t result = (TRBracket_t)Util.demand(childRBracket);
    childRBracket = result;
    return result;
  }

  
  /**
   * An index outside 0 to 2 returns null instead of throwing.
   */
  public Object getChild(int index) {
    switch(index) {
      case i__G_2:
        return getChild__G_2();
      case i_e:
        return getChild_e();
      case i__G_0:
        return getChild__G_0();
      default:
        return null;
    }
  }

  
  /**
   * Returns the stored field unforced, so the caller may receive a thunk or an already computed
   * value.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case i__G_2:
        return childLBracket;
      case i_e:
        return child_e;
      case i__G_0:
        return childRBracket;
      default:
        return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Keeps the bracket terminals as they are, takes child 1 undecorated from the context, and
   * reuses the location; the four-argument constructor leaves origin null and isUnique false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(this.childLBracket, context.childUndecoratedLazy(1), this.childRBracket, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false, so it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }

  /**
   * Until this runs, getSynthesized returns null for these two attributes.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
        
        // An array postfix declares no parameter identifiers, so the result is nothing.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
    
          return new Pnothing(false);
        }
      };
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
        
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
    
          // The inherited givenType and child 1's ast are passed as lazies from the context. The
          // qualifier and the array size are wrapped in thunks, so neither is built unless
          // demanded, and each new node's origin is made from the current node.
          return new ParrayTypeExprWithExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), new Thunk(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new PnilQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
              }
            }), new Thunk(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new PnormalArraySize(false);
              }
            }), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
        }
      };
  }

  /**
   * Supports reflection: reify checks a reflected AST against this production's shape, and
   * constructDirect builds from positional arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 reify(final NAST origAST,
        final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise a length mismatch surfaces later
      // or not at all.
      assert annotationNames.length == annotationASTs.length;


      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // Rejects the request when the expected result type cannot unify with PostfixModifier_c.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 AST." );

      // Exactly three children are required; for example, two child ASTs raise an error naming the
      // count 2.
      if(childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 expected 3 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares names and order exactly, so an empty annotationNames array fails
      // and is reported as none.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object cLBracket = null;
      try {
        // Each child is reified against its own expected type, and a failure is rethrown with the
        // production name, the child name, the count 3 and the child position, so the trace shows
        // which child failed.
        cLBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "_G_2", 3, 0, e);
      }

      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "e", 3, 1, e);
      }

      Object cRBracket = null;
      try {
        cRBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "_G_0", 3, 2, e);
      }

      Object a_silver_core_location;
      try {
      	// Reifies the single location annotation as silver:core:Location, wrapping any failure
      	// with the annotation name.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rules and marks the node as set from
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cLBracket, c_e, cRBracket, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object cLBracket = children[counter];
      counter++;
      Object c_e = children[counter];
      counter++;
      Object cRBracket = children[counter];
      counter++;

      

      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(cLBracket, c_e, cRBracket, annos[0]);
    }

    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0";
    }

    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
      return NPostfixModifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text for the production: the result is top::PostfixModifier_c, built from '[',
      // e::AssignExpr_c and ']'.
      return " => top::PostfixModifier_c ::= '[' e::AssignExpr_c ']' ";
    }

    
    public int getChildCount() {
      return 3;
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
     * Returns the shared static array itself, so changes made through it affect every instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single Prodleton instance is shared by all nodes through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0> prodleton = new Prodleton();

  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {

    /**
     * Takes children and the annotation strictly by position, and arrays that are too short throw
     * an index exception; the origin comes from originCtx.
     */
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried type: a function of three positional children plus a named location, applied in
      // turn to LBracket_t, AssignExpr_c, RBracket_t and Location, with PostfixModifier_c as the
      // result.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(3, new String[] {"location"}),
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }


    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_480_0";
    }
  }

}
