/*
 * Represents a tree node whose one CastExpr_c child is treated as a MultiplicativeExpr_c, along
 * with the tables, accessors and builders the Silver runtime uses to decorate, rebuild and
 * reflectively construct it. Static arrays hold the attribute evaluators that every instance
 * shares. initProductionAttributeDefinitions fills the two synthesized slots, so it has to run
 * before any node of this kind is asked for those attributes. Each instance holds only the child
 * and the location annotation. The nested Prodleton rebuilds a node from an AST value after shape
 * checks, and the nested Factory builds one from positional argument arrays.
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

// Production MultiplicativeExpr_c ::= CastExpr_c, passing ast and directName up from the child
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0 extends NMultiplicativeExpr_c {



  // Occurs Information
  public static final int i_e = 0;

  // Type Information
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"};

  
  /**
   * Size of every per-local table below; each key passed to getLocal, getLocalDecSite,
   * getLocalIsForward or getNameOfLocalAttr must lie below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  // Attribute Information
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NMultiplicativeExpr_c.num_syn_attrs];
  /**
   * Indexed first by child position, so its single row (position 0, matching i_e) holds the
   * inherited-attribute evaluators handed to the CastExpr_c child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NCastExpr_c.num_inh_attrs]; // Inherited attribute slots for child e
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the parent nonterminal's inherited attributes; since hasForward returns false, this
   * array is only reported back through getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMultiplicativeExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Type variable index of each child's inherited context; -1 for none
     
  public static final int[] childInhContextTypeVars = { -1 /* e */ };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Children 
  
  private Object child_e;
  /**
   * Demands the stored child, which may start as an unevaluated thunk, and writes the result back
   * into child_e so later calls skip the evaluation; a value that is not an NCastExpr_c fails here
   * with a ClassCastException.
   */
  public final NCastExpr_c getChild_e() {
    NCastExpr_c result = (NCastExpr_c) Util.demand( child_e );
    child_e = result;
    return result;
  }
  
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_e();
      default: return null;
    }
  }
  
  /**
   * Unlike getChild, returns child_e as stored without forcing it, so a caller can pass the child
   * along still unevaluated; any index other than 0 yields null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_e;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  @Override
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
   * Looks up the evaluator in the shared static table, so every instance of this production
   * answers with the same evaluator; a slot that initProductionAttributeDefinitions did not fill
   * gives null, and an index past the parent's attribute count throws.
   */
  @Override
  public Lazy getSynthesized(final int att) {
    return synthesizedAttributes[att];
  }
  
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Builds a fresh node from the undecorated form of child 0 and this node's own location
   * annotation, so no decoration-time state carries over.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws rather than
   * producing a tree.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0 erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  
  /**
   * Stores the child as given, thunk or value, and leaves evaluation to getChild_e; the location
   * goes to the parent constructor along with the uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0(NOriginInfo origin, boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    this.child_e = c_e;
  }


  /**
   * The shorter constructors supply false for the uniqueness flag and null for the origin, then
   * delegate to the full constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0(NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0(boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
  }
  
  // Define attributes
  static void initProductionAttributeDefinitions() {
    // Both synthesized attributes are plain copies: each decorates child e (index i_e, which is 0)
    // and reads the matching attribute of the CastExpr_c, so its ast and directName values reach
    // this node unchanged.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c);
        }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c);
        }
    };
  }
  
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays matched by position, so their lengths
      // must agree.
      assert annotationNames.length == annotationASTs.length;
      
      int ia_silver_core_location = 0;
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
      // Checks that the requested result type unifies with MultiplicativeExpr_c before touching
      // any child, so a request for the wrong type fails with a message naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0 AST.");
      }
      
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0 expected 1 child(ren), but got "+childASTs.length+".");
      }
      
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares the names in order, so the array must be exactly the single name
      // silver:core:location; an empty array or an extra annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
      }
      
      Object c_e = null;
      Object a_silver_core_location;
      
      // The child and the annotation are reified in separate blocks, so a failure is rethrown
      // wrapped with either the child name e and its position or the annotation name, which tells
      // the caller which part of the AST was bad.
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"), childASTs[0]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0", "e", 1, 0, e);
      }
      
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0", "silver:core:location", e);
      }
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0(c_e, a_silver_core_location);
    }
    
    /**
     * Reads the child and the annotation positionally from two separate arrays. counter is reset
     * to 0 before the annotations because their indexing starts over. No length check is made, so
     * an empty array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0 constructDirect(
        final Object[] children,
        final Object[] annos
    ) {
      int counter;
      
      counter = 0;
      final Object c_e = children[counter];
      counter++;
    
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
    
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0(c_e, a_silver_core_location);
      
    }
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NMultiplicativeExpr_c> getNonterminalton() {
      return NMultiplicativeExpr_c.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Human-readable signature that matches childTypes and the type built by Factory.getType.
      return " => top::MultiplicativeExpr_c ::= e::CastExpr_c ";
    }
    
    @Override
    public int getChildCount() {
      return 1;
    }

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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0.prodleton;
  }
  
  public static final NodeFactory<NMultiplicativeExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NMultiplicativeExpr_c> {
    @Override
    public final NMultiplicativeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0(children[0], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function of one positional argument plus the annotation named location,
      // applied first to CastExpr_c and then to Location, giving MultiplicativeExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_363_0";
    }
  }
}
