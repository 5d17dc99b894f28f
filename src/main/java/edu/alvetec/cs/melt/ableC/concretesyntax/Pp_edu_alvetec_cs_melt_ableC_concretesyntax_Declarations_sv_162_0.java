/*
 * Defines one tree production that builds a DirectAbstractDeclarator_c node from a single
 * PostfixModifier_c child named mod, plus a location annotation. Constructors store the child as
 * given, possibly unevaluated, and getChild_mod forces and caches it on first use. Attribute
 * equations live in static tables that every instance shares; initProductionAttributeDefinitions
 * fills them so that mod inherits givenType from the parent and the parent's ast comes from mod's
 * ast. Nodes are built by the constructors, by Factory from positional arrays, or by
 * Prodleton.reify from an AST value after type, arity and annotation checks. The production never
 * forwards.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0 extends NDirectAbstractDeclarator_c {

/**
 * Index of the mod child; it selects mod's row in childInheritedAttributes when the equations are
 * installed.
 */
public static final int i_mod = 0;
/**
 * One type name per child, in child order, returned by the Prodleton's getChildTypes.
 */
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c" };
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute numbers; any slot this production does not
 * define stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the static block sizes row 0 to the number of inherited attributes
 * PostfixModifier_c has.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {childInheritedAttributes[0] = new Lazy[NPostfixModifier_c.num_inh_attrs];
}
;
  // Initialize the child inherited attributes array.
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Returned by getForwardInheritedAttributes even though hasForward is false, so nothing here is
 * normally consulted.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The child is kept exactly as passed, which may be a thunk; nothing is evaluated until
   * getChild_mod or a decorated access demands it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_mod, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_mod = c_mod;
  }

  /**
   * Convenience overload that defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0(final NOriginInfo origin, Object c_mod, Object a_silver_core_location) {
    this(origin, false, c_mod, a_silver_core_location);
  }

  /**
   * Convenience overload that passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0(final boolean isUniqueInvocation, Object c_mod, Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_mod, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0(Object c_mod, Object a_silver_core_location) {
    this(null, c_mod, a_silver_core_location);
  }

private Object child_mod;
  /**
   * Util.demand evaluates a pending thunk, and writing the result back into child_mod means later
   * calls skip re-evaluation; the cast throws if the forced value is not a PostfixModifier_c.
   */
  public final NPostfixModifier_c getChild_mod() {
    NPostfixModifier_c result = (NPostfixModifier_c)Util.demand(child_mod);
    child_mod = result;
    return result;
  }

          /**
           * Forces the child through getChild_mod; any index other than 0 yields null.
           */
          @Override
      public Object getChild(final int index) {
        switch(index) {
          case 0: return this.getChild_mod();
          default: return null;
        }
      }

      /**
       * Returns the stored value without forcing it, so a thunk is handed back unevaluated.
       */
      @Override
      public Object getChildLazy(final int index) {
        switch(index) {
          case 0: return child_mod;
          default: return null;
        }
      }
      
      /**
       * No child has a declaration site here, so every index yields null.
       */
      public Lazy getChildDecSite(final int index) {
        switch(index) {
    default: return null;
        }
      }
      
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Reads the shared static table, so all instances use the same equations; an index past
   * num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a fresh node from the undecorated form of child 0, kept lazy, and reuses this node's
   * location annotation.
   */
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0(context.childUndecoratedLazy(0), anno_silver_core_location);  
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Only reachable if a caller ignores hasForward returning false, so it fails loudly instead of
   * returning a node.
   */
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0" + " erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c");
  }

  /**
   * Must run before any instance is decorated, because until then the tables read by
   * getSynthesized and getChildInheritedAttributes hold nulls; the Lazy bodies read the context
   * only when evaluated.
   */
  static void initProductionAttributeDefinitions() {
    {
        // mod's givenType is copied unchanged from the givenType this node inherits from its own
        // parent.
        childInheritedAttributes[i_mod][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = 
                      new Lazy() {
public final Object eval(final DecoratedNode context) {
                          OriginContext originCtx = context.originCtx;
            return context.inherited(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectAbstractDeclarator_c);
          }}
          ;
    }
    ;
{
      // This node's ast is exactly mod's ast, obtained by decorating child 0 and asking for its
      // synthesized value.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectAbstractDeclarator_c] =
        new Lazy() {
public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c);
        }}
    ;
    }
    ;
  }

  /** Factory for building nodes that do NOT forward.
  * The reflective constructor, demanding AST.
  */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0> {
    
    /**
     * Checks run in order: result type unifies, exactly one child AST, annotation names match;
     * only then are the child and the annotation reified, each wrapped so failures name where they
     * happened.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
    
      // Check that we're constructing the expected type
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c");
      // Unification lets a resultType containing type variables still match the fixed
      // DirectAbstractDeclarator_c type.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0" + " AST.");
      }
      
      // Check that we have the correct number of children
      if(childASTs.length != 1) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      
      // Check that we have the correct annotations
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals is order- and length-sensitive, so the names must be exactly the single
      // entry silver:core:location; an extra or missing annotation fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_mod = null;
      Object a_silver_core_location;
      // A failure reifying mod is rethrown tagged with the production name, child name mod, child
      // count 1 and position 0.
      try {
        // Assign child number 0
        c_mod = Reflection.<NPostfixModifier_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"), childASTs[0]);
        a_silver_core_location = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0", "mod", 1, 0, e);
      }
      // Annotation errors are reported separately with the annotation name, so a caller can tell a
      // child fault from an annotation fault.
      try {
        // Assign annotation number 0
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0", "silver:core:location", e);
      }
    
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0((Object)c_mod, (Object)a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_mod = children[counter];
      counter += 1;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter += 1;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0((Object)c_mod, (Object)a_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NDirectAbstractDeclarator_c> getNonterminalton() {
      return NDirectAbstractDeclarator_c.nonterminalton;
    }

    @Override
        public String getTypeUnparse() {
          // Human-readable signature of the production, used when a type must be shown as text.
          return " => top::DirectAbstractDeclarator_c ::= mod::PostfixModifier_c ";
        } 

    @Override
        public int getChildCount() {
    return 1;
        }

        @Override
    public int getAnnoCount() {
      return 1;
    }

        /**
         * Returns occurs_inh from the enclosing class's hierarchy, not a table of this
         * production's own.
         */
        public String [] getOccursInh() {
    return occurs_inh;
  }

  public String [] getChildTypes() {
    return childTypes;
  }

  @Override
    public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

} // end of Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0's Prodleton inner class

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0> getProdleton() {
    return prodleton;
  }
  /** The singleton instance of the Prodleton inner class for Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0. */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0> prodleton = new Prodleton();


  public static final NodeFactory<NDirectAbstractDeclarator_c> factory = new Factory();

  /** Factory for building nodes that do NOT forward.
    * The direct constructor, demanding Nodes and other supporting info.
    */
  public static final class Factory extends NodeFactory<NDirectAbstractDeclarator_c> {
    public Factory() {}

    /**
     * Reads children[0] and annotations[0] positionally; shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public final NDirectAbstractDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // The nested AppTypeRep applies a function type with one named location annotation to the
      // child type PostfixModifier_c, then Location, then the result type
      // DirectAbstractDeclarator_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_162_0";
    }
  }

}
