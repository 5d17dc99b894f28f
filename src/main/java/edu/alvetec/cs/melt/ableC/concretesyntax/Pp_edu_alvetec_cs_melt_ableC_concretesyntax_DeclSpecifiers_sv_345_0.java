/*
 * Builds the TypeQualifier_c node for the 'restrict' keyword, holding one Restrict_t child and a
 * location annotation. The child is kept lazily and forced on first typed access. Attribute
 * behaviour lives in static tables shared by every instance, and the two synthesized slots stay
 * null until initProductionAttributeDefinitions fills them: typeQualifiers folds a one-element
 * list holding a restrict qualifier, and mutateTypeSpecifiers yields an empty list. Instances come
 * from the constructors, from Factory.invoke, or from Prodleton, which rebuilds a node from an AST
 * only after checking its type, child count and annotation names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrestrictQualifier;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0 extends NTypeQualifier_c {

  // Constructors

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0(
      final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final Object child, final Object location) {
    super(isUniqueInvocation, location);
    // The child may be an unevaluated thunk or a value; it is stored as given and forced only in
    // getChild__G_0.
    this.child = child;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0(
      final NOriginInfo origin,
      final Object child, final Object location) {
    // Chains to the full constructor with isUniqueInvocation set to false.
    this(origin, false, child, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0(
      final boolean isUniqueInvocation,
      final Object child, final Object location) {
    // Chains with a null origin, keeping the given uniqueness flag.
    this(null, isUniqueInvocation, child, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0(
      final Object child, final Object location) {
    // Both defaults apply here: a null origin and isUniqueInvocation set to false.
    this(null, child, location);
  }

  // Children

  public static final int i__G_0 = 0;

  private Object child;

  // Getting children
  public final TRestrict_t getChild__G_0() {
    // Util.demand forces a pending thunk; the cast throws ClassCastException if the value is not a
    // Restrict_t.
    final TRestrict_t result = (TRestrict_t) Util.demand(child);
    // Writing the forced value back means later calls skip re-evaluation, and getChildLazy then
    // returns the forced value.
    child = result;
    return result;
  }



  /**
   * Only index 0 exists, so getChild(1) or any other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so before the first typed access the result may
   * still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_0: return child;
      default: return null;
    }
  }

  // Handling decoration sites

  public Lazy getChildDecSite(final int index) {
    // No child here has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  // Counting children

  public final int getNumberOfChildren() {
    return 1;
  }

  // Synthesized attributes

  public Lazy getSynthesized(final int index) {
    // The array is static and indexed by attribute number; an unfilled slot returns null and an
    // index at or past num_syn_attrs throws.
    return synthesizedAttributes[index];
  }

  /**
   * Sized by the nonterminal's attribute count so every TypeQualifier_c attribute index is valid
   * here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifier_c.num_syn_attrs];

  // Local inherited attributes

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public static final Lazy[][] localInheritedAttributes;

  // Inherited access interface

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Holds one row for the single child; nothing here assigns that row, so it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  // Undecorating function

  public Node evalUndecorate(final DecoratedNode context) {
    // The node is its own undecorated form; no rewriting happens.
    return this;
  }

  // Forwarding function

  public boolean hasForward() {
    // Because this returns false, reaching evalForward means a caller ignored the flag, which is
    // why it throws.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0 erroneously claimed to forward");
  }

  // Forward inherited accessor

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Left all-null because the production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifier_c.num_inh_attrs];

  // Does a local always forward?

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public static final boolean[] localIsForward;

  // Local access interface

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public static final Lazy[] localAttributes;

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public static final Lazy[] localDecSites;

  /**
   * Static fields initialise in textual order, so this count must be set before occurs_local and
   * the static block below read it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0;

  public static final String occurs_local[] = new String[num_local_attrs];

  // Local attribute tables sized once the local count is known
  static {
    // Every per-local table gets the same length, so one key indexes all four consistently.
    localInheritedAttributes = new Lazy[num_local_attrs][];
    localIsForward = new boolean[num_local_attrs];
    localAttributes = new Lazy[num_local_attrs];
    localDecSites = new Lazy[num_local_attrs];
  }

  // Local attribute context type vars
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child attribute context type vars

  public static final int childInhContextTypeVars[] = { -1, };

  // Attribute information

  public String getName() {
    // Same qualified name as the one Prodleton and Factory report.
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0";
  }

  public final TypeRep getType() {
    // A fresh BaseTypeRep is built on each call rather than cached.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
  }

  // Attribute definition initializing method
  static void initProductionAttributeDefinitions() {
    // Fills the typeQualifiers slot; it is computed per decorated node through the context passed
    // to eval.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // A single restrict qualifier, located where the decorated term is
        return
	PfoldQualifier.invoke(new OriginContext(context.getNode(), null), new ConsCell(new PrestrictQualifier(false, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
              // Inside the thunk, the location is looked up only when the qualifier's location is
              // demanded: it fetches the term that was decorated, casts it to Alocation and reads
              // its location annotation.
              return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
                     getAnno_silver_core_location();
            }
}))
, ConsCell.nil));
      }
    };
    // A restrict keyword contributes no type-specifier changes, so this attribute is always the
    // empty list.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return
	ConsCell.nil;
      }
    };
  }

  // Reification
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0> {

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0 reify(final NAST origAST, final ConsCell rules,
                              final TypeRep resultType,
                              final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when JVM assertions are enabled; the annotation loop below relies on the two
      // arrays matching.
      assert annotationNames.length == annotationASTs.length;

      int i = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
      // Unification lets a caller expecting a compatible type succeed; any mismatch aborts before
      // children are reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
                ", but found " + givenType.toString() +
                " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0 AST.");
      }
      // Exactly one child is accepted; for example, an AST with two children fails here with "got
      // 2".
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0 expected 1 child(ren), but got "
                               + childASTs.length +".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares element by element, so the names must be exactly
      // ["silver:core:location"], neither missing nor extra.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0 expected " +
                   Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                   Util.namesToString(annotationNames, "none") + ".");

        Object child = null;
        try {
         // The child is rebuilt as a Restrict_t; failures are rewrapped with the production name,
         // child name _G_0, child count 1 and index 0.
         child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Restrict_t"), childASTs[0]);
         }
         catch (SilverException e) {
         throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0", "_G_0", 1, 0, e);
         }
        Object location = null;
        try {
         // Index 0 is safe because the name check above guarantees exactly one annotation.
         location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
         }
         catch (SilverException e) {
         throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0", "silver:core:location", e);
         }
      // The two-argument constructor leaves origin null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0(child,location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0 constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      // Children and annotations each use their own index, reset to 0 between them; entries beyond
      // the first are ignored.
      final Object child = children[i++];
      i = 0;
      final Object location = annos[i++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0(child, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0";
    }

    public RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() {
      return NTypeQualifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Shows the production's signature with the restrict terminal as its only right-hand
      // element.
      return " => top::TypeQualifier_c ::= 'restrict' ";
    }

    public int getChildCount() {
      return 1;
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

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTypeQualifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeQualifier_c> {
    public final NTypeQualifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the same node as constructDirect; the origin context passed in is not used.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried type: a function of one child plus the named location annotation, applied in
      // turn to Restrict_t and Location, giving TypeQualifier_c.
      return new AppTypeRep(
                  new AppTypeRep(
                    new AppTypeRep(
                      new FunctionTypeRep(1,
                        new String[] {"location"}
                      ),
                      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Restrict_t")
                    ),
                    new BaseTypeRep("silver:core:Location")
                  ),
                  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c")
                );
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_345_0";
    }
  }

  /**
   * One entry per child, left null.
   */
  public static final String[] childTypes = {null};

}
