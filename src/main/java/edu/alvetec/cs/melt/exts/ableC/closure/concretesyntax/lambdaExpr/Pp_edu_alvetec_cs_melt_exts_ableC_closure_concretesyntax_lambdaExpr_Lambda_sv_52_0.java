/*
 * Represents one step of a comma-separated capture list: an identifier, a comma, and the remaining
 * capture list. The three children are kept lazily and are forced on first access by the typed
 * getters, which then cache the forced value in the field. The attribute tables are static arrays
 * shared by every instance, and initProductionAttributeDefinitions fills the ast slot by pairing
 * the id's ast with the rest's ast, leaving out the comma. Prodleton rebuilds a node from a
 * reflected AST after checking its type, child count and annotations, and Factory builds one
 * straight from an array of three children.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PconsCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0 extends NCaptureList_c {
  /**
   * Child positions used by getChild, getChildLazy, childInheritedAttributes and the attribute
   * context; the comma sits at index 1 under the name _G_1.
   */
  public static final int i_id = 0;
  public static final int i__G_1 = 1;
  public static final int i_rest = 2;

  /**
   * Each child field may hold an unevaluated thunk until its getter forces it; after that the
   * field holds the forced value, so later reads skip the work.
   */
  private Object child_id;
  private Object child_comma;
  private Object child_rest;
  /**
   * Stores the three children exactly as given, without forcing any of them; the other three
   * constructors delegate here with isUniqueInvocation defaulting to false and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_comma, final Object c_rest) {
    super(isUniqueInvocation);
    child_id = c_id;
    child_comma = c_comma;
    child_rest = c_rest;
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0(final NOriginInfo origin, final Object c_id, final Object c_comma, final Object c_rest) {
    this(origin, false, c_id, c_comma, c_rest);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0(final boolean isUniqueInvocation, final Object c_id, final Object c_comma, final Object c_rest) {
    this(null, isUniqueInvocation, c_id, c_comma, c_rest);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0(final Object c_id, final Object c_comma, final Object c_rest) {
    this(null, c_id, c_comma, c_rest);
  }

  /**
   * Forces the id child through Util.demand and writes the result back into the field; the cast
   * throws ClassCastException if the forced value is not an Identifier_c.
   */
  public final NIdentifier_c getChild_id() {
    NIdentifier_c result = (NIdentifier_c) Util.demand(child_id);
    child_id = result;
    return result;
  }

  /**
   * Same force-and-cache step as getChild_id, applied to the comma terminal.
   */
  public final TComma_t getChild__G_1() {
    TComma_t result = (TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }

  /**
   * Same force-and-cache step for the tail of the list, which is itself a CaptureList_c node.
   */
  public final NCaptureList_c getChild_rest() {
    NCaptureList_c result = (NCaptureList_c) Util.demand(child_rest);
    child_rest = result;
    return result;
  }

  /**
   * Returns forced children by position; any index other than 0, 1 or 2 yields null rather than
   * throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case i_id: return getChild_id();
      case i__G_1: return getChild__G_1();
      case i_rest: return getChild_rest();
      default: return null;
    }
  }

  /**
   * Unlike getChild, returns the stored field as it stands, so a child that has not been demanded
   * is handed back still unevaluated.
   */
  @Override public Object getChildLazy(final int i) {
    switch (i) {
      case i_id: return child_id;
      case i__G_1: return child_comma;
      case i_rest: return child_rest;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Nonterminal type names by child position; the comma at index 1 has a null entry, matching its
   * null row in childInheritedAttributes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null,
    "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"
  };
  /**
   * Count of local attributes, taken from Init; the local arrays below are sized by it and shared
   * by all instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NCaptureList_c.num_syn_attrs];
  /**
   * Only rows 0 and 2 are allocated, each sized by that child nonterminal's inherited-attribute
   * count; row 1, for the comma, stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NCaptureList_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCaptureList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,
    -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * These lookups read the shared static tables directly, so an index outside a table's length
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0(context.childUndecoratedLazy(0), this.child_comma, context.childUndecoratedLazy(2));
  }
  /**
   * This production never forwards, so evalForward is reached only on a wrong call and then
   * throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c");
  }
/**
 * Fills the ast synthesized slot; until this runs, getSynthesized returns null for that index.
 */
static void initProductionAttributeDefinitions() {
  {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Builds the ast as a PconsCaptureList of the id's ast and the rest's ast, both
            // demanded lazily from the children; for input "a, b" the result is a cons of a onto
            // the ast of the list for b.
            return new PconsCaptureList(
          false,
 context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0.i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c) ,
 context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0.i_rest, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c) );
      }
    };
  }
}
  /**
   * Reconstructs this production from a reflected AST, checking every input before any child is
   * reified.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0> {
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation arrays must line up one to one; this assert runs only when assertions are
      // enabled.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c");
      // Fails if the requested result type cannot unify with CaptureList_c.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0 AST."); 
      }
      // Exactly three child ASTs are required, one each for id, comma and rest.
      if(childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are declared, so only an empty annotationNames array passes the check
      // below.
      final String[] expectedAnnotationNames = {
};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in order against their declared types; a failure is wrapped with the
      // production name, child name, child count and index, so a bad comma reports _G_1 at index 1
      // of 3.
      Object c_id = null;
      Object c_comma = null;
      Object c_rest = null;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0", "id", 3, 0, e);
      }
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0", "_G_1", 3, 1, e);
      }
      try {
        c_rest = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0", "rest", 3, 2, e);
      }
      // The reified children are already values and go to the three-argument constructor, which
      // passes a null origin and a false isUniqueInvocation.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0(c_id,
          c_comma,
          c_rest);

    }
    /**
     * Reads children at positions 0, 1 and 2 in that order and ignores annotations; an array
     * shorter than three throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0 constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_id = children[counter];
      counter++;
      final Object c_comma = children[counter];
      counter++;
      final Object c_rest = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0(c_id,
          c_comma,
          c_rest);
    
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0";
    }
    public RTTIManager.Nonterminalton<NCaptureList_c> getNonterminalton() {
      return NCaptureList_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature string for this production, showing the comma as a literal terminal between the
      // two named children.
      return " => top::CaptureList_c ::= id::Identifier_c ',' rest::CaptureList_c ";
    }
    /**
     * Child and annotation counts reported here match the three-child, no-annotation checks made
     * in reify.
     */
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0.childInheritedAttributes;
    }
  }
  /**
   * One shared Prodleton instance, returned by getProdleton on every node of this class.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0> getProdleton() {
    return prodleton;
  }
public static final NodeFactory<NCaptureList_c> factory = new Factory();
public static final class Factory extends NodeFactory<NCaptureList_c> {
  /**
   * Takes children by position 0, 1 and 2 with no type or count check; originCtx and annotations
   * are not read.
   */
  public final NCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0(
        children[0],
        children[1],
        children[2]);
  }
  public final AppTypeRep getType() {
    // Curried function type that applies Identifier_c, Comma_t and CaptureList_c in turn, with
    // CaptureList_c as the result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"));
  }
  /**
   * Returns the production's full qualified name, the same string that getName returns.
   */
  public final String toString() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0";
  }
}
}
