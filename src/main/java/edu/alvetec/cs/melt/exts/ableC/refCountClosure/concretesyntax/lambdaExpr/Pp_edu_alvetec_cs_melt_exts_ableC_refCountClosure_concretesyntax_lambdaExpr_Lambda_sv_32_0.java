/*
 * Represents one parse-tree shape, a capture list wrapped in square brackets, as a node with three
 * children: the left bracket token, a CaptureList_c subtree and the right bracket token. Children
 * are stored unevaluated and forced and cached on first access through the typed getters. Every
 * instance shares the static equation tables, and initProductionAttributeDefinitions must fill
 * them before a decorated node asks for an attribute. The one equation it installs passes the ast
 * attribute of the cl child through unchanged. Nodes come from the constructors, the shared
 * Factory, or the Prodleton, which either rebuilds a node from an AST with type and arity checks
 * or builds one directly from an array.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0
 * 
 * Concrete syntax:
 *   top::MaybeCaptureList_c ::= '[' cl::CaptureList_c ']'
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0 extends NMaybeCaptureList_c {

  // i are numeric indices of children
  // occurs_ are string names for attributes, by numeric index
  // synthesizedAttributes, childInheritedAttributes, etc. store the equations
  public static final int i__G_2 = 0;
  /**
   * Index 1 is the only child that is decorated; the ast equation and the reify error report both
   * address cl through this constant.
   */
  public static final int i_cl = 1;
  public static final int i__G_0 = 2;
  /**
   * Indexed like the child constants. Only index 1 names a nonterminal type, because the two
   * bracket tokens at 0 and 2 carry no inherited attributes.
   */
  public static final String[] childTypes = new String[] {
    null,
    "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c",
    null
  };
  /**
   * Every per-local table below is sized by this count, so all of them stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by attribute number. Slots stay null until
   * initProductionAttributeDefinitions assigns an equation.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. Only row 1 is allocated, in the static block below, and rows 0 and 2 stay
   * null for the terminal children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Nothing is ever stored here, which is consistent with hasForward returning false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All three children use -1 in this slot.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either the raw value passed to the constructor or, once its getter has
   * run, the demanded result.
   */
  private Object childLBracket;
  private Object childCl;
  private Object childRBracket;

  // inherited attribute slots for the decorable child
  static {
    // Sized from CaptureList_c's own inherited-attribute count because this row holds the
    // equations supplied to the cl child.
    childInheritedAttributes[1] = new Lazy[NCaptureList_c.num_inh_attrs];
  }

  // standard constructor
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0(final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final Object c__G_2, final Object c_cl, final Object c__G_0) {
    super(isUniqueInvocation);
    // Children are kept exactly as passed, possibly as thunks. Nothing is evaluated until a getter
    // runs.
    childLBracket = c__G_2;
    childCl = c_cl;
    childRBracket = c__G_0;
  }

  // not unique invocation by default
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0(final NOriginInfo origin,
      final Object c__G_2, final Object c_cl, final Object c__G_0) {
    // Delegates with isUniqueInvocation set to false.
    this(origin, false, c__G_2, c_cl, c__G_0);
  }

  // no origin info
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0(final boolean isUniqueInvocation,
      final Object c__G_2, final Object c_cl, final Object c__G_0) {
    // Delegates with a null origin.
    this(null, isUniqueInvocation, c__G_2, c_cl, c__G_0);
  }

  // no origin info, and not unique invocation by default
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0(final Object c__G_2, final Object c_cl, final Object c__G_0) {
    this(null, c__G_2, c_cl, c__G_0);
  }

  /**
   * Util.demand forces a deferred value, and writing the result back means later calls skip
   * evaluation. The cast fails with ClassCastException if the child is not a TLBracket_t.
   */
  public final TLBracket_t getChild__G_2() {
    TLBracket_t result = (TLBracket_t) Util.demand(childLBracket);
    childLBracket = result;
    return result;
  }

  /**
   * Same force-and-cache pattern for cl. Its result is expected to be an NCaptureList_c.
   */
  public final NCaptureList_c getChild_cl() {
    NCaptureList_c result = (NCaptureList_c) Util.demand(childCl);
    childCl = result;
    return result;
  }

  /**
   * Same pattern for the closing bracket token.
   */
  public final TRBracket_t getChild__G_0() {
    TRBracket_t result = (TRBracket_t) Util.demand(childRBracket);
    childRBracket = result;
    return result;
  }

  /**
   * Maps 0, 1 and 2 to the typed getters, so this call forces evaluation. Any other index gives
   * null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_2();
      case 1: return getChild_cl();
      case 2: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it. The result is a thunk before the matching getter
   * has run and the value afterwards.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return childLBracket;
      case 1: return childCl;
      case 2: return childRBracket;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 3; }

  public Lazy getSynthesized(final int index) {
    return  synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a fresh node from the stored bracket children and the undecorated form of child 1 taken
   * from the decorated context. The copy therefore carries cl as it was before decoration.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0(childLBracket, context.childUndecoratedLazy(1), childRBracket);
  }

  /**
   * Because this returns false, evalForward should never be reached. If it is, it throws
   * SilverInternalError.
   */
  @Override
  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    // This production should never forward...
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0 erroneously claimed to forward");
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

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c");
  }

  /**
   * Must run once before any decorated node of this production demands ast. Otherwise the slot is
   * null when getSynthesized is called.
   */
  static void initProductionAttributeDefinitions() {
    // Define synthesized attributes
    // MaybeCaptureList_c.langutil:ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_MaybeCaptureList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Decorates child i_cl (index 1) through the context and returns its ast attribute
        // directly. The brackets contribute nothing to the result.
        return context.childDecorated(i_cl).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_CaptureList_c);
      }
    };
  }

  /**
   * Builds nodes from positional children, using only entries 0, 1 and 2. The origin context and
   * annotations are not read.
   */
  public static final class Factory extends NodeFactory<NMaybeCaptureList_c> {

    @Override
    public final NMaybeCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0(children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type: a three-argument function applied in turn to LBracket_t,
      // CaptureList_c and RBracket_t, with MaybeCaptureList_c as the final result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0";
    }
  }

  /**
   * Runtime type information for this production. It provides the name, arity, child types and the
   * two construction paths used by reflection.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0> {
      
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0 reify(NAST origAST,
        ConsCell rules,
        TypeRep resultType,
        NAST[] childASTs,
        String[] annotationNames,
        NAST[] annotationASTs) {
      // This check only runs when JVM assertions are enabled. The checks below always run.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c");
      // The requested type must unify with MaybeCaptureList_c. Otherwise a SilverError names both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0 AST.");
      }
      // Exactly three child ASTs are required. The next check also requires an empty
      // annotation-name array, since this production takes none.
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Each child is reified separately against its expected type. A failure is rethrown as
      // ChildReifyTraceException carrying the child's name, the child count 3 and its index, so
      // the error trace says which child broke.
      Object lBracket = null;
      try {
        lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0",
          "_G_2",
          3,
          i__G_2,
          e);
      }
      
      Object cl = null;
      try {
        cl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0",
          "cl",
          3,
          i_cl,
          e);
      }
      
      Object rBracket = null;
      try {
        rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0",
          "_G_0",
          3,
          i__G_0,
          e);
      }
      
      // The children are already reified values at this point, so the getters' demand calls will
      // just return them.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0(lBracket, cl, rBracket);
    }
    
    /**
     * Reads children 0, 1 and 2 in order and ignores annos. An array shorter than three entries
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object lBracket = children[counter];
      counter += 1;
      final Object cl = children[counter];
      counter += 1;
      final Object rBracket = children[counter];
      counter += 1;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0(lBracket, cl, rBracket);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0";
    }
    
    public RTTIManager.Nonterminalton<NMaybeCaptureList_c> getNonterminalton() {
      return NMaybeCaptureList_c.nonterminalton;
    }
      
    public String getTypeUnparse() {
      // Human-readable signature of this production, used where the production is described as
      // text.
      return " => top::MaybeCaptureList_c ::= '[' cl::CaptureList_c ']' ";
    }
    
    /**
     * Must match getNumberOfChildren and the arity check in reify, which are all 3.
     */
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0.childInheritedAttributes;
    }
    
  }

  /**
   * A single shared instance that getProdleton hands out for every node of this class.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_32_0> getProdleton() {
    return prodleton;
  }

  /**
   * A shared factory, stateless apart from the class it builds.
   */
  public final static NodeFactory<NMaybeCaptureList_c> factory = new Factory();
}
