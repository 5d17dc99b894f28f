/*
 * Defines the empty TypeNames_c production: it has no children, and its ast attribute is a bare
 * PnilTypeName. Attribute equations sit in static arrays that all instances share and that
 * initProductionAttributeDefinitions fills in. Prodleton.reify rebuilds a node from a NAST only
 * when it has zero children and no annotations, and Factory builds one from no inputs. An instance
 * holds nothing beyond the uniqueness flag passed to the superclass, so undecorating returns the
 * node itself.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilTypeName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0 extends NTypeNames_c {
  /**
   * The origin argument is ignored; with no children, the uniqueness flag is all the state the
   * constructor passes on.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0(final NOriginInfo origin) {
    this(origin, false);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0() {
    this(null);
  }

  // This production has no children
  @Override
    public Object getChild(final int index) {
      // With no children, every index, 0 included, returns null rather than throwing.
      switch (index) {
      default: return null;
    }
  }
  @Override
    public Object getChildLazy(final int index) {
      switch (index) {
      default: return null;
    }
  }
    /**
     * No child exists, so no declaration-site equation can be returned for any index.
     */
    public Lazy getChildDecSite(final int index) {
      switch (index) {
      default: return null;
    }
  }
  @Override
    public final int getNumberOfChildren() {
      // Stays in step with childTypes and with the empty childInheritedAttributes table below.
      return 0;
    }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // With no children to strip of decoration, returning this node gives the same undecorated tree
    // as building a copy would.
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this is never reached by callers that check it first; it throws
    // on every call.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0 erroneously claimed to forward");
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
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0";
    }

  @Override
    public final TypeRep getType() {
      return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c");
    }

  public static final String[] childTypes = new String[0];
  /**
   * Taken from Init; all local-attribute tables below are sized by this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Holds zero rows, so any call to getChildInheritedAttributes with a key throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Is empty because there are no children to give a context type variable for.
   */
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * This must run before ast is demanded on any instance, or getSynthesized at that index returns
   * null.
   */
  static void initProductionAttributeDefinitions() {
    // synthesizedAttribute definitions

    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeNames_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The result is a new PnilTypeName on each evaluation and depends on nothing in the
        // context.
        return new PnilTypeName(
          false);
      }
    };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0> {
    /**
     * This follows the same validation order as every reify: the result type must unify with
     * TypeNames_c, then the child count must be 0 and the annotation list empty.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c");
        // resultType is checked by unification rather than equality, so a result type that unifies
        // with TypeNames_c passes too.
        if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0 AST.");

        // For example, one child AST gives "expected 0 child(ren), but got 1.".
        if (childASTs.length != 0)
           throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0 expected 0 child(ren), but got " + childASTs.length + ".");

        final String[] expectedAnnotationNames = new String[0];
        // The expected names array is empty, so any annotation name is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

        // No child is reified, so rules and origAST are not consulted after the checks.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0();
    }
    /**
     * Both arrays are ignored; the result is the same whatever they hold, including null.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0 constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
        i = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0();
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0";
    }
    public RTTIManager.Nonterminalton<NTypeNames_c> getNonterminalton() {
      return NTypeNames_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Shows the production's signature: no children on the right-hand side.
      return " => top::TypeNames_c ::= ";
    }
    public int getChildCount() {
      return 0;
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
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTypeNames_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeNames_c> {
    @Override
    public final NTypeNames_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx, children and annotations alike.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0();
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a zero-argument function type with no annotation names whose result is
      // TypeNames_c.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_211_0";
    }
  }
}
