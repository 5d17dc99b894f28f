/*
 * Represents one grammar production that builds an Identifier_c node from four children: a
 * name-pattern token, a left curly token, a Pattern, and a right curly token, along with a
 * location annotation. Children are stored as unevaluated objects, and the typed getters force
 * them on first use and cache the result. The attribute tables are static, so every instance
 * shares them; initProductionAttributeDefinitions fills the one synthesized equation, which builds
 * a PantiquotePatternName from the pattern child. Factory and Prodleton give two other ways to
 * construct instances: from positional arrays, or by reifying an AST with type, arity and
 * annotation checks.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquotePatternName;

import java.util.Arrays;

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0 extends NIdentifier_c
{

  /**
   * Child index constants; the order 0 to 3 matches the constructor's child parameters, the
   * children array in Factory, and the childASTs positions used by reify.
   */
  public static final int i__G_3 = 0;

  public static final int i__G_2 = 1;

  public static final int i_p = 2;

  public static final int i__G_0 = 3;

  /**
   * Indexed like the child constants. Only slot 2 (p) names a nonterminal type; the three token
   * slots hold null.
   */
  public static final String[] childTypes = {  /* _G_3 */
					       null,  /* _G_2 */
					       null,  /* p */
					       "silver:compiler:extension:patternmatching:Pattern",  /* _G_0 */
					       null};


  /**
   * Sizes every local-attribute array below, so they all share this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0;


  public static final String[] occurs_local = new String [Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.num_local_attrs];

  /**
   * Shared by all instances and sized by Identifier_c's synthesized attribute count. Slots stay
   * null until initProductionAttributeDefinitions assigns one, so getSynthesized returns null for
   * any slot that was never set.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NIdentifier_c.num_syn_attrs];


  /**
   * One row per child. Only row 2, sized for Pattern's inherited attributes, is allocated in the
   * static block; rows 0, 1 and 3 stay null, and getChildInheritedAttributes returns them as null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    childInheritedAttributes[2] = new Lazy[NPattern.num_inh_attrs];

  }

  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIdentifier_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.num_local_attrs];

  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
								  -1,
								  -1,
								  -1,
								  -1};

  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.num_local_attrs];

  /**
   * Main constructor. The origin argument is not stored here; the location and isUniqueInvocation
   * go to the superclass. Children are kept exactly as passed, possibly unevaluated, until a
   * getter demands them.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_antiquoteName, Object c_lcurly, Object c_p, Object c_rcurly, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_antiquoteName = c_antiquoteName;
    this.child_lcurly = c_lcurly;
    this.child_p = c_p;
    this.child_rcurly = c_rcurly;
  }

  /**
   * Uses false for isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0(final NOriginInfo origin, Object c_antiquoteName, Object c_lcurly, Object c_p, Object c_rcurly, Object a_silver_core_location) {
    this(origin, false, c_antiquoteName, c_lcurly, c_p, c_rcurly, a_silver_core_location);
  }

  /**
   * Uses a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0(final boolean isUniqueInvocation, Object c_antiquoteName, Object c_lcurly, Object c_p, Object c_rcurly, Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_antiquoteName, c_lcurly, c_p, c_rcurly, a_silver_core_location);
  }

  /**
   * Uses a null origin and false for isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0(Object c_antiquoteName, Object c_lcurly, Object c_p, Object c_rcurly, Object a_silver_core_location) {
    this((NOriginInfo) null, c_antiquoteName, c_lcurly, c_p, c_rcurly, a_silver_core_location);
  }

  private Object child_antiquoteName;
  /**
   * Util.demand evaluates the stored child, and the result is written back so later calls skip
   * re-evaluation. If the demanded value is not a TAntiquoteNamePattern_t, the cast throws
   * ClassCastException.
   */
  public final TAntiquoteNamePattern_t getChild__G_3() {
    TAntiquoteNamePattern_t result = (TAntiquoteNamePattern_t) Util.demand(child_antiquoteName);
    child_antiquoteName = result;
    return result;
  }


  private Object child_lcurly;
  /**
   * Same demand-and-cache pattern as the other child getters, for the left curly token.
   */
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
    child_lcurly = result;
    return result;
  }

  private Object child_p;
  /**
   * Same demand-and-cache pattern, for the Pattern child at index 2.
   */
  public final NPattern getChild_p() {
    NPattern result = (NPattern) Util.demand(child_p);
    child_p = result;
    return result;
  }


  private Object child_rcurly;
  /**
   * Same demand-and-cache pattern, for the right curly token at index 3.
   */
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
    child_rcurly = result;
    return result;
  }

  /**
   * Maps each index constant to its typed getter, so the child is forced. Any index outside 0 to 3
   * returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i__G_3: return this.getChild__G_3();
    case i__G_2: return this.getChild__G_2();
    case i_p: return this.getChild_p();
    case i__G_0: return this.getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it. The result is an evaluated value only if the
   * matching getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_3: return this.child_antiquoteName;
    case i__G_2: return this.child_lcurly;
    case i_p: return this.child_p;
    case i__G_0: return this.child_rcurly;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  /**
   * Must match the four child constants, childInhContextTypeVars, and the count checked in reify.
   */
  public final int getNumberOfChildren() {
    return 4;
  }

  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node with the same token children and location. Only the pattern (child 2) is
   * replaced, by the context's undecorated lazy value for that child.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0(this.child_antiquoteName, this.child_lcurly, context.childUndecoratedLazy(2), this.child_rcurly, this.anno_silver_core_location);
  }

  /**
   * Always false, so evalForward below is never expected to run; if it is called, it throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0";
  }

  public static final class Factory extends NodeFactory<NIdentifier_c>
  {

    /**
     * Positional: children[0..3] become the four children in index order, and annotations[0]
     * becomes the location. Shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public final NIdentifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried type: a function with 4 positional parameters and a named "location" parameter,
      // applied in turn to the four child types, then Location, with Identifier_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteNamePattern_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0";
    }

  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
  }

  /**
   * Installs the only synthesized equation, at the Identifier_c ast slot. It must run before any
   * decorated node of this production asks for that attribute; until then the slot is null.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
	  OriginContext originCtx = context.originCtx;
	  // The pattern child is taken from the decorated context and turned back into an undecorated
	  // term. The location is wrapped in a Thunk, so it is looked up only when something forces
	  // it.
	  return new PantiquotePatternName(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_p)), new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		  // Finds the term that was decorated, using a fresh OriginContext on this node, casts it
		  // to Alocation, and reads its silver:core:location annotation.
		  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}
	      }));
	}
      };
  }


  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0>
  {
    /**
     * Validates before building, in this order: result type, child count, then annotation names.
     * It then reifies each child and the location in position order and passes them to the main
     * constructor. The first failure stops the process.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      // Location is the only annotation, so it sits at index 0 of annotationASTs.
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
      // Throws if the requested result type cannot unify with Identifier_c; for example, a request
      // to build a Pattern fails here.
      if (!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
      }
      // For example, 3 child ASTs produce "expected 4 child(ren), but got 3.".
      if (childASTs.length != 4) {
	throw new SilverError("Production " + this.getName() + " expected 4 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals is order- and length-sensitive, so an empty array or any extra annotation
      // fails. For an empty array, namesToString reports "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_antiquoteName;

      try {

	c_antiquoteName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteNamePattern_t"), childASTs[0]) ;
      } catch (SilverException e) {
	// Wraps the failure with the child name "_G_3", the child count 4 and index 0, so the trace
	// shows which child failed; the later catches follow the same scheme.
	throw new ChildReifyTraceException(this.getName(), "_G_3", 4, 0, e);
      }
      Object c_lcurly;

      try {

	c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]) ;
      } catch (SilverException e) {
	throw new ChildReifyTraceException(this.getName(), "_G_2", 4, 1, e);
      }
      Object c_p;

      try {

	c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]) ;
      } catch (SilverException e) {
	throw new ChildReifyTraceException(this.getName(), "p", 4, 2, e);
      }
      Object c_rcurly;

      try {

	c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]) ;
      } catch (SilverException e) {
	throw new ChildReifyTraceException(this.getName(), "_G_0", 4, 3, e);
      }
      Object a_silver_core_location;
      try {
	// Any reify failure for the location becomes an AnnotationReifyTraceException naming
	// silver:core:location.
	a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
	throw new AnnotationReifyTraceException(this.getName(), "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0(c_antiquoteName, c_lcurly, c_p, c_rcurly, a_silver_core_location);
    }

    /**
     * Builds directly from positional arrays with no type or count checks. The counter is reset to
     * 0 before reading annos, because children and annotations are indexed separately.
     */
    public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_antiquoteName = children[counter];
      counter++;
      Object c_lcurly = children[counter];
      counter++;
      Object c_p = children[counter];
      counter++;
      Object c_rcurly = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0(c_antiquoteName, c_lcurly, c_p, c_rcurly, a_silver_core_location);
    }

    public final String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0";
    }

    public final RTTIManager.Nonterminalton<NIdentifier_c> getNonterminalton() {
      return NIdentifier_c.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Readable form of the production signature, used for display.
      return " => top::Identifier_c ::= AntiquoteNamePattern_t '{' p::Pattern '}' ";
    }

    public final int getChildCount() {
      return 4;
    }

    public final int getAnnoCount() {
      return 1;
    }

    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.occurs_inh;
    }

    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.childInheritedAttributes;
    }

  }

  /**
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.prodleton;
  }

  /**
   * A single shared Factory that builds instances from positional child and annotation arrays.
   */
  public static final NodeFactory<NIdentifier_c> factory = new Factory();

}
