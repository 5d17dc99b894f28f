/*
 * Defines a concrete-syntax production for Declaration_c with four children: an
 * AntiquoteDeclPattern_t token, a left curly brace token, a Pattern, and a right curly brace
 * token, plus a location annotation. Children are kept as possibly unevaluated objects, and the
 * typed getters force them on first access and cache the result back into the field. Attribute
 * equations live in static Lazy tables sized from the Declaration_c and Pattern attribute counts,
 * and initProductionAttributeDefinitions installs the ast equation, which wraps the undecorated
 * pattern in PantiquotePatternDecl. The nested Factory and Prodleton build nodes from child arrays
 * or from reflected ASTs; the reflected path first checks result type, child count and annotation
 * names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.DecoratedNode;
import common.Lazy;
import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c {
  /**
   * Child slot positions used by getChild, getChildLazy and getChildDecSite; their order matches
   * the constructor and Factory argument order, so 0 is the antiquote token and 3 is the right
   * brace.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_p = 2;
  public static final int i__G_0 = 3;
  /**
   * Only slot 2, the Pattern, names a nonterminal type; the null entries line up with the three
   * token children.
   */
  public static final String[] childTypes = new String[] {
    null,
    null,
    "silver:compiler:extension:patternmatching:Pattern",
    null};
  /**
   * Count of local attributes read from Init; it sizes every per-local table below, so those
   * arrays have length zero when the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c.num_syn_attrs];
  /**
   * Indexed by child position; only slot 2 gets a table, in the static block, so lookups for the
   * token slots return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static  {
    // Sized by Pattern's inherited-attribute count so equations for the pattern child are stored
    // under that nonterminal's attribute indices.
    childInheritedAttributes[2] = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  }
  /**
   * Main constructor; origin is accepted but not stored here, only isUniqueInvocation and location
   * go to the superclass, and the children are kept exactly as passed, possibly still unevaluated.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_antiquoteDecl, final Object c_lCurly, final Object c_pattern, final Object c_rCurly, final Object location) {
    super(isUniqueInvocation, location);
    child_antiquoteDecl = c_antiquoteDecl;
    child_lCurly = c_lCurly;
    child_pattern = c_pattern;
    child_rCurly = c_rCurly;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0(final NOriginInfo origin, final Object c_antiquoteDecl, final Object c_lCurly, final Object c_pattern, final Object c_rCurly, final Object location) {
    this(origin, false, c_antiquoteDecl, c_lCurly, c_pattern, c_rCurly, location);
  }
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0(boolean isUniqueInvocation, final Object c_antiquoteDecl, final Object c_lCurly, final Object c_pattern, final Object c_rCurly, final Object location) {
    this(null, isUniqueInvocation, c_antiquoteDecl, c_lCurly, c_pattern, c_rCurly, location);
  }
  /**
   * Shortest form, used by Factory, Prodleton and evalUndecorate; through the chain it ends up
   * with a null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0(final Object c_antiquoteDecl, final Object c_lCurly, final Object c_pattern, final Object c_rCurly, final Object location) {
    this(null, c_antiquoteDecl, c_lCurly, c_pattern, c_rCurly, location);
  }
  private Object child_antiquoteDecl;
  public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDeclPattern_t getChild__G_3() {
    // Util.demand forces the stored value and the result is written back, so later calls skip the
    // demand; if the forced value is not this token type the cast throws ClassCastException.
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDeclPattern_t result = (edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDeclPattern_t)common.Util.demand(child_antiquoteDecl);
    child_antiquoteDecl = result;
    return result;
  }
  private Object child_lCurly;
  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
    // Same force-and-cache pattern as the getter above, for the left brace slot.
    silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(child_lCurly);
    child_lCurly = result;
    return result;
  }
  private Object child_pattern;
  public final silver.compiler.extension.patternmatching.NPattern getChild_p() {
    // Forces and caches the pattern child; this is the only child the ast equation uses.
    silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern)common.Util.demand(child_pattern);
    child_pattern = result;
    return result;
  }
  private Object child_rCurly;
  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    // Same force-and-cache pattern, for the right brace slot.
    silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(child_rCurly);
    child_rCurly = result;
    return result;
  }
  /**
   * Forces the child through its typed getter; an index outside 0 to 3 yields null instead of
   * throwing.
   */
  public final Object getChild(final int index) {
    switch(index) {
    case i__G_3:
      return this.getChild__G_3();
    case i__G_2:
      return this.getChild__G_2();
    case i_p:
      return this.getChild_p();
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so the result may be an unevaluated value or,
   * once a getter has run, the cached forced child.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
    case i__G_3:
      return child_antiquoteDecl;
    case i__G_2:
      return child_lCurly;
    case i_p:
      return child_pattern;
    case i__G_0:
      return child_rCurly;
    default:
      return null;
    }
  }
  /**
   * Each case returns null, so no child of this production has a declaration-site Lazy.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
    case i__G_3: return null;
    case i__G_2: return null;
    case i_p: return null;
    case i__G_0: return null;
    default: return null;
  }
  }
  /**
   * Matches the four slot constants and the length of childTypes.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Indexed by the Declaration_c synthesized-attribute numbering; a slot with no installed
   * equation holds null.
   */
  public  Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public  Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public  Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a copy whose pattern child is taken undecorated from the context at slot 2, while the
   * three tokens and the location are reused as stored.
   */
  public Node evalUndecorate(common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0(child_antiquoteDecl, child_lCurly, context.childUndecoratedLazy(2), child_rCurly, anno_silver_core_location);
    }
  /**
   * No forward exists, so evalForward is not meant to be reached; if it is, it throws
   * SilverInternalError.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 erroneously claimed to forward");
  }
  /**
   * Shared static table sized by the Declaration_c inherited-attribute count.
   */
  public  common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

   public  boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }



  public final  common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final  Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Valid indexes run from 0 to num_local_attrs minus 1; anything else throws
   * ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0";
  }
  /**
   * Builds a new type rep for the Declaration_c nonterminal on every call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
  }

  /**
   * Must run before any node of this production is asked for ast, because getSynthesized only
   * reads the static table this fills.
   */
  static void initProductionAttributeDefinitions() {
    // ast: an antiquoted pattern declaration built from the undecorated pattern child
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The pattern child is fetched as a decorated lazy value and passed through
      // Thunk.transformUndecorate, so PantiquotePatternDecl receives the pattern's undecorated
      // tree.
      return new edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquotePatternDecl(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_p)));
      }};
  }

/**
 * One shared Prodleton instance, returned by getProdleton for every node of this production.
 */
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0> prodleton = new Prodleton();

public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0> getProdleton() { return prodleton; }

public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c> {
  /**
   * Takes children in slot order 0 to 3 and the location from annotations[0]; shorter arrays throw
   * ArrayIndexOutOfBoundsException.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
   return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0(children[0], children[1], children[2], children[3], annotations[0]);
  }
  public final common.AppTypeRep getType() {
    // Curried type built from the inside out: a four-argument function with a named location
    // argument, applied in turn to the four child types and Location, producing Declaration_c.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteDeclPattern_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0";
  }
}

    public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0> {
      /**
       * Rebuilds a node from reflected ASTs after the type, child-count and annotation checks,
       * reifying each child against its expected type in slot order and then the location
       * annotation.
       */
      public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 reify(final NAST origAST, common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // Only checked when assertions are enabled; otherwise a length mismatch would surface
        // later in annotationASTs[0] or the names check.
        assert(annotationNames.length==annotationASTs.length);
        Object c_antiquoteDecl = null;
        Object c_lCurly = null;
        Object c_pattern = null;
        Object c_rCurly = null;
        Object location = null;
        common.TypeRep antiquoteDecl_tr = new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteDeclPattern_t");
        common.TypeRep lCurly_tr = new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t");
        common.TypeRep pattern_tr = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
        common.TypeRep rCurly_tr = new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t");
        common.TypeRep location_tr = new common.BaseTypeRep("silver:core:Location");
        common.TypeRep t = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
        // A resultType that cannot unify with Declaration_c is rejected before any child is
        // reified.
        if(!common.TypeRep.unify(resultType, t)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + t.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 AST.");
        }
        // Any count other than four is rejected, for example three ASTs gives "expected 4
        // child(ren), but got 3".
        if(childASTs.length != 4) {
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 expected 4 child(ren), but got " + childASTs.length + ".");
        }
        {
          final String[] expectedAnnotationNames = {"silver:core:location"};
          // Arrays.equals compares length and order, so a missing, extra or renamed annotation is
          // rejected.
          if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
          }
        }
        try {
          c_antiquoteDecl = common.Reflection.reify(rules, antiquoteDecl_tr, childASTs[0]);
        } catch(final common.exceptions.SilverException e) {
          // Failures are rethrown with the child name, child count and index so the trace names
          // the bad slot; a bad pattern would report p, 4, 2.
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0", "_G_3", 4, 0, e);
        }
        try {
          c_lCurly = common.Reflection.reify(rules, lCurly_tr, childASTs[1]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0", "_G_2", 4, 1, e);
        }
        try {
          c_pattern = common.Reflection.reify(rules, pattern_tr, childASTs[2]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0", "p", 4, 2, e);
        }
        try {
          c_rCurly = common.Reflection.reify(rules, rCurly_tr, childASTs[3]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0", "_G_0", 4, 3, e);
        }
        try {
          // Reached only after all four children reified; a failure here is reported as an
          // annotation error rather than a child error.
          location = common.Reflection.reify(rules, location_tr, annotationASTs[0]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0", "silver:core:location", e);
        }
        final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 result = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0(c_antiquoteDecl, c_lCurly, c_pattern, c_rCurly, location);
        return result;
      }
      /**
       * Reads the four children in slot order with no type or length checks, unlike reify.
       */
      public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        final Object c_antiquoteDecl = children[counter];
        counter ++;
        final Object c_lCurly = children[counter];
        counter ++;
        final Object c_pattern = children[counter];
        counter ++;
        final Object c_rCurly = children[counter];
        counter ++;
        // Counter is reset because annotations are indexed from 0 in their own array.
        counter = 0;
        final Object location = annos[counter];
        counter ++;
        return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0(c_antiquoteDecl, c_lCurly, c_pattern, c_rCurly, location);
      }
      public final String getName() {
        return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0";
      }
      public final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c> getNonterminalton() {
        return edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c.nonterminalton;
      }
      public final String getTypeUnparse() {
        // Printed signature; the quoted braces are the two token children around the pattern.
        return " => top::Declaration_c ::= AntiquoteDeclPattern_t '{' p::Pattern '}' ";
      }
      /**
       * Matches getNumberOfChildren in the outer class.
       */
      public final int getChildCount() {
        return 4;
      }
      /**
       * One annotation, the location.
       */
      public final int getAnnoCount() {
        return 1;
      }
      public final String[] getOccursInh() {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0.occurs_inh;
      }
      public final String[] getChildTypes() {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0.childTypes;
      }
      /**
       * Returns the shared static table itself, so any write through it affects every node of this
       * production.
       */
      public  Lazy[][] getChildInheritedAttributes() {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0.childInheritedAttributes;
      }
    }

}
