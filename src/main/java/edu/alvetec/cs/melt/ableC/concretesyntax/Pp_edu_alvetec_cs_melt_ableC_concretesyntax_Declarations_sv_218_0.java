/*
 * Represents the one-child form of a Names_c tree node, holding a single Identifier_c child h and
 * a location annotation that is passed to the NNames_c superclass. Attribute evaluation reads
 * static per-production tables through the getters, so every instance shares one set of attribute
 * definitions, filled in by initProductionAttributeDefinitions. The nested Prodleton rebuilds a
 * node from a reflected AST after checking its type, child count and annotation names. Factory and
 * constructDirect build a node straight from arrays of child and annotation values. The only
 * synthesized definition here makes ast a one-element list of the child's ast.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0 extends NNames_c {
  /**
   * Index of child h in the child arrays; the ast definition below looks the child up through this
   * index.
   */
  public static final int i_h = 0;
  /**
   * Type names of the children in order; its single entry matches getNumberOfChildren and the
   * child count checked in reify.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"
  };

  /**
   * Number of local attributes, read from a count held in Init; it sizes every per-local table
   * below, so they all accept the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared table of synthesized attribute definitions, indexed by attribute number; entries start
   * as null until initProductionAttributeDefinitions fills them, and getSynthesized reads from
   * here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child; the row for h is sized in the static block below to the number of inherited
   * attributes an Identifier_c has.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];

  /**
   * Sized to the superclass count of inherited attributes and returned by
   * getForwardInheritedAttributes, even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Set child h inherited attribute count
  childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = { -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Child h as given to the constructor, possibly still an unevaluated thunk; getChild_h replaces
   * it with the evaluated Identifier_c on first access.
   */
  private Object h;

  /**
   * Primary constructor that the other three delegate to; the location and uniqueness flag go to
   * the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object location) {
    super(isUniqueInvocation, location);

this.h = h;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0(final NOriginInfo origin, final Object h, final Object location) {
    this(origin, false, h, location);
  }

  /**
   * Supplies a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0(final boolean isUniqueInvocation, final Object h, final Object location) {
    this(null, isUniqueInvocation, h, location);
  }

  /**
   * Supplies a null origin and a false uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0(final Object h, final Object location) {
    this(null, h, location);
  }

  /**
   * Forces h with Util.demand and writes the result back, so later calls and getChildLazy see the
   * evaluated Identifier_c instead of re-running the thunk; the cast throws ClassCastException if
   * the value is not an Identifier_c.
   */
  public final NIdentifier_c getChild_h() {
    final NIdentifier_c result = (NIdentifier_c) Util.demand(h);
    h = result;
    return result;
  }

  /**
   * Index 0 returns the forced child; any other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_h();
    default: return null;
    }
  }

  /**
   * Returns h without forcing it, so the result may be a thunk or, after getChild_h has run, the
   * evaluated child.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return h;
    default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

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
   * Rebuilds an undecorated copy from the context's undecorated child 0 and this node's location
   * annotation.
   */
  public Node evalUndecorate(DecoratedNode context) {
    // Build an undecorated node

    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Always throws, since this production reports that it has no forward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0 erroneously claimed to forward");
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

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0"; }
  /**
   * Every instance reports the nonterminal type Names_c rather than a production-specific type.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"); }








  /**
   * Fills the shared synthesized table; until this runs, the ast slot is null.
   */
  static void initProductionAttributeDefinitions() {
      synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Names_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Builds a one-element list whose head is the ast attribute of child h, fetched through
        // the decorated context by index i_h.
        return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), ConsCell.nil)
            ;
      }};

    }

    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0> prodleton = new Prodleton();

    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0> {

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Annotation names and ASTs are paired by position, so their lengths must agree.
      assert annotationNames.length == annotationASTs.length;

      // The location annotation is the first and only entry in the annotation arrays.
      final int locationIndex = 0;

      // Type unification to find fresh variable instantiations.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c");
      // Fails when the caller asked for a type other than Names_c; unification may also bind type
      // variables in resultType.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0 AST.");
      }
      // Exactly one child AST is accepted; zero or two raise a SilverError that reports the count
      // received.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0 expected 1 child(ren), but got "  + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares order and content, so the list must be exactly the single location
      // annotation; an empty or longer list is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0 expected "  + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "  + Util.namesToString(annotationNames, "none") + ".");
      }
      Object h = null;
      Object location;
      
      try {
        // Reifies the sole child as an Identifier_c; any SilverException is wrapped with the
        // production and child names so the failure can be traced.
        h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
            location = null;
        
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0", "h", 1, 0, e);
      }try {
        // Runs after the child, so a child error is reported before any annotation error.
        location =  Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0(h, location);
    }

  /**
   * Reads children[0] and annos[0] with a counter that restarts at zero for each array; there are
   * no length checks, so an empty array throws ArrayIndexOutOfBoundsException.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object h = children[counter];counter++;
        counter = 0;
    Object location = annos[counter];counter++;
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0(h, location);
    }

      public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0"; }

      public RTTIManager.Nonterminalton<NNames_c> getNonterminalton() { return NNames_c.nonterminalton; }

      public String getTypeUnparse() { return " => top::Names_c ::= h::Identifier_c "; }

      public int getChildCount() { return 1; }

      public int getAnnoCount() { return 1; }




      public String[] getOccursInh() { return occurs_inh; }

      public String[] getChildTypes() { return childTypes; }

      public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }



      }
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds nodes from positional argument arrays.
   */
  public static final NodeFactory<NNames_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NNames_c> {
    /**
     * Uses the same layout as constructDirect: children[0] is h and annotations[0] is the
     * location.
     */
    public final NNames_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0(children[0], annotations[0]);
    }
  /**
   * Function type taking one positional Identifier_c argument and a named location argument of
   * type Location and returning Names_c; the 1 is the count of positional parameters.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")); }
  public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_218_0"; }}
}
