/*
 * Represents the empty form of a Names_c tree node: it has no children and carries only a location
 * annotation, which is passed to the NNames_c superclass. Its static attribute tables are shared
 * by all instances, and its only synthesized definition gives ast the empty list. The nested
 * Prodleton rebuilds a node from a reflected AST after checking that there are no children and
 * exactly the location annotation. Factory and constructDirect build a node directly from an
 * annotation array.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0 extends NNames_c {
  /**
   * Empty because this form has no children, matching getNumberOfChildren and the zero count
   * checked in reify.
   */
  public static final String[] childTypes = {};

  /**
   * Number of local attributes, read from a count held in Init; it sizes every per-local table
   * below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared table of synthesized definitions, indexed by attribute number, filled by
   * initProductionAttributeDefinitions and read by getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every
   * key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];

  /**
   * Sized to the superclass count of inherited attributes, even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Primary constructor; the other constructors supply a null origin or a false uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object location) {
    super(isUniqueInvocation, location);

  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0(final NOriginInfo origin, final Object location) {
    this(origin, false, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0(final boolean isUniqueInvocation, final Object location) {
    this(null, isUniqueInvocation, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0(final Object location) {
    this(null, location);
  }

  /**
   * With no children, every index yields null, and so do getChildLazy and getChildDecSite below.
   */
  public Object getChild(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 0; }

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
   * Returns the node itself, because with no children there is nothing to undecorate and the
   * location annotation is already held.
   */
  public Node evalUndecorate(DecoratedNode context) {
    // Build an undecorated node

    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Always throws, since hasForward reports false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0 erroneously claimed to forward");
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

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0"; }
  /**
   * Reports the nonterminal type Names_c rather than a production-specific type.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"); }








  /**
   * Fills the shared synthesized table; until this runs, the ast slot is null.
   */
  static void initProductionAttributeDefinitions() {
      synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Names_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // The ast is the empty list, since there is no child to contribute an entry.
        return ConsCell.nil
            ;
      }};

    }

    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0> prodleton = new Prodleton();

    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0> {

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Annotation names and ASTs are paired by position.
      assert annotationNames.length == annotationASTs.length;

      final int locationIndex = 0;

      // Type unification to find fresh variable instantiations.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c");
      // Rejects a requested type that does not unify with Names_c; unification may also bind type
      // variables in resultType.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0 AST.");
      }
      // A single child AST is enough to fail, because this form takes none.
      if (childASTs.length != 0) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0 expected 0 child(ren), but got "  + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The comparison checks order and content, so the annotations must be exactly the one
      // location entry.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0 expected "  + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "  + Util.namesToString(annotationNames, "none") + ".");
      }
      Object location = null;
      try {
        // Reifies the location annotation as a Location; failures are wrapped with the production
        // and annotation names so they can be traced.
        location =  Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0(location);
    }

  /**
   * The children array is not read because there are none; only annos[0] is taken as the location.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    counter = 0;
    Object location = annos[counter];counter++;
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0(location);
    }

      public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0"; }

      public RTTIManager.Nonterminalton<NNames_c> getNonterminalton() { return NNames_c.nonterminalton; }

      public String getTypeUnparse() { return " => top::Names_c ::= "; }

      public int getChildCount() { return 0; }

      public int getAnnoCount() { return 1; }




      public String[] getOccursInh() { return occurs_inh; }

      public String[] getChildTypes() { return childTypes; }

      public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }



      }
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NNames_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NNames_c> {
    /**
     * Reads only annotations[0]; an empty annotations array throws ArrayIndexOutOfBoundsException.
     */
    public final NNames_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0(annotations[0]);
    }
  /**
   * Function type with no positional parameters and one named location parameter of type Location,
   * returning Names_c.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")); }
  public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_220_0"; }}
}
