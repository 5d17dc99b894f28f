/*
 * Defines a Constant_c tree node that has one THexConstantL_t child, a location annotation and no
 * forwarding. Its one attribute equation is installed by initProductionAttributeDefinitions into
 * the static synthesizedAttributes table. That equation computes ast lazily from the child token's
 * lexeme. Nodes are built by the constructors, by Factory.invoke, by Prodleton.constructDirect, or
 * by Prodleton.reify, which first validates a generic AST. Every static table is shared by all
 * instances and indexed by attribute numbers taken from Init.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0 extends NConstant_c {
  public static final int i_c = 0;
  /**
   * Holds one entry per child, so its length of one matches getNumberOfChildren and the Prodleton
   * child count.
   */
  public static final String childTypes[] = {null};
  /**
   * This count from Init sizes every per-local array declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The static tables below are filled once and read by every instance through the getters, so
   * equations are never stored per node.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * Has a row for child c only; the shown code assigns no row, so it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry for child c, set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as whatever the caller passed, which may still be unevaluated, and is overwritten with
   * the forced token on the first getChild_c call.
   */
  private Object child_c;
  /**
   * This is the primary constructor. It hands the uniqueness flag and location to NConstant_c and
   * stores c without forcing it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null, then delegate
   * here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }
  
  /**
   * Forces the stored value with Util.demand and writes the result back, so later calls skip the
   * demand. A value that is not a THexConstantL_t fails the cast with ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantL_t getChild_c() {
    edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantL_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantL_t) Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }
  
  /**
   * Index 0 yields the forced child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case ((int)0): return this.getChild_c();
    default: return null;
    }
  }
  /**
   * Returns child_c as stored, possibly still unevaluated, so callers that must not force the
   * child can use it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case ((int)0): return this.child_c;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * These lookups read the shared static tables; an index outside the table size throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  
  /**
   * Undecorating yields this same node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false, so it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0";
  }
  
  /**
   * Builds a fresh BaseTypeRep on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  /**
   * Must run before ast is demanded, because getSynthesized returns the slot unchanged and the
   * slot is null until this assignment.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // ast: a long hex integer constant built from the token's lexeme, located at the decorated term's location
        return new PrealConstant(false, new PhexIntegerConstant(false, ((THexConstantL_t)context.childAsIs(0)).lexeme, Boolean.valueOf(false), new PlongIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // This first thunk supplies the location of the hex constant. It reads the location
            // annotation of the term PgetTermThatWasDecorated returns for this context and runs
            // only when demanded.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // This second thunk gives the PrealConstant the same location. It is a separate thunk,
            // so demanding both repeats the lookup.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
  }
  /**
   * One shared Prodleton gives runtime type information and reification for every node of this
   * production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0.Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0> {
    public Prodleton() {}
    /**
     * Checks run in a fixed order: the type unifies, then the child count, then the annotation
     * names, and only then are the child and the annotation reified. For example, two child ASTs
     * raise SilverError ending in "expected 1 child(ren), but got 2.".
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0; {
      TypeRep givenType;
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unifies the requested result type with Constant_c and rejects any type that does not
      // match.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "
          + resultType.toString() + ", but found "
          + givenType.toString()
          + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0 AST.");
      }
      } if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0 expected 1 child(ren), but got "
          + childASTs.length
          + ".");
        
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so an empty array or an extra annotation
      // fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0 expected "
          + Util.namesToString(expectedAnnotationNames, "no")
          + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_c = null;
      {
      Object reifyRes = null;
      try {
        // A failure while reifying the child is rethrown as ChildReifyTraceException naming this
        // production and child c, keeping the cause.
        reifyRes = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantL_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0", "c", 1, 0, e);
      }
      c_c = reifyRes;
      
      } Object a_silver_core_location = null;
      {
      Object reifyRes = null;
      try {
        // annotationASTs[0] exists at this point because the name check above required exactly one
        // annotation.
        reifyRes = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0", "silver:core:location", e);
      }
      a_silver_core_location = reifyRes;
      
      }
      // The two-argument constructor leaves origin null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0(c_c, a_silver_core_location);
    }
    /**
     * Children and annotations are indexed separately, so counter is reset to 0 before the
     * annotations are read. Extra entries are ignored, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_c = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0(c_c, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0";
    }
    /**
     * Links this production to the descriptor shared by all Constant_c productions.
     */
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::Constant_c ::= c::HexConstantL_t ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      // Neither this class nor the Prodleton declares occurs_inh, so the name resolves to an
      // inherited static field.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  };
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0> getProdleton() {
    return prodleton;
  }
  /**
   * One shared factory creates nodes of this production from positional arrays.
   */
  public static final NodeFactory<NConstant_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0.Factory();
  
  public static final class Factory extends NodeFactory<NConstant_c> {
    public Factory() {}
    /**
     * Uses children[0] and annotations[0] without checking lengths, so empty arrays throw.
     */
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Builds the type by applying a FunctionTypeRep (arity 1, annotation name location) in turn
      // to HexConstantL_t, Location and the result Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_618_0";
    }
  };
}
