/*
 * Represents a type-qualifier node with one child, the `__volatile` token, and a required location
 * annotation, and evaluates it into a one-element qualifier list and an empty specifier-mutation
 * list. All attribute equations sit in static arrays shared by every instance and are filled in by
 * `initProductionAttributeDefinitions`, which must run before any attribute is evaluated. New
 * nodes come from one of three paths: the public constructors, the `Factory` (positional arrays),
 * or the `Prodleton` (rebuilding from AST values with type, arity and annotation checks). Each
 * path ends in the four-argument constructor.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c;

import java.util.Arrays;

/**
 * Holds only the lazily stored child; the location is handed to the superclass, and all
 * per-production tables are static.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0 extends NTypeQualifier_c  {


  /**
   * Index of the only child, used by the `getChild`, `getChildLazy` and `getChildDecSite`
   * switches.
   */
  public static final int i__G_0 = 0;

  /**
   * Either an unevaluated value or, after `getChild__G_0` has run once, the evaluated child that
   * replaced it.
   */
  private Object child;

  /**
   * Forces the stored value through `common.Util.demand` and writes the result back into the
   * field, so later calls and `getChildLazy` see the evaluated child rather than re-evaluating it.
   */
  public final TCPP_UUVolatile_t getChild__G_0() {
    TCPP_UUVolatile_t result = (TCPP_UUVolatile_t) common.Util.demand(this.child);
    this.child = result;
    return result;
  }

  /**
   * Index 0 forces the child; any other index, including negatives, yields null rather than
   * throwing.
   */
  public Object getChild(final int childIndex) {
    switch(childIndex) {
      case 0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Unlike `getChild`, this returns whatever the field holds right now, which may still be
   * unevaluated.
   */
  public Object getChildLazy(final int childIndex) {
    switch(childIndex) {
      case 0:
        return this.child;
      default:
        return null;
    }
  }

  /**
   * There is no declaration-site entry for any child, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int childIndex) {
    switch(childIndex) {
      default:
        return null;
    }
  }

  /**
   * Must stay in step with `i__G_0`, `childTypes`, `childInhContextTypeVars` and the `Prodleton`
   * counts, which all assume exactly one child.
   */
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared static table, so a slot that `initProductionAttributeDefinitions` never
   * filled returns null here.
   */
  public common.Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return this.localInheritedAttributes[index];
  }

  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return this.childInheritedAttributes[index];
  }


  /**
   * The node keeps no separate decorated form, so undecorating yields the same instance.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  
  /**
   * Because this returns false, `evalForward` below is reached only if a caller ignores this
   * answer.
   */
  public boolean hasForward() {
    return false;
  }



  /**
   * Throws an internal error; this production never forwards.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Indexes arrays sized by `num_local_attrs`, so any index at or beyond that count throws
   * `ArrayIndexOutOfBoundsException`.
   */
  public boolean getLocalIsForward(final int index) {
    return this.localIsForward[index];
  }

  public common.Lazy getLocal(final int index) {
    return this.localAttributes[index];
  }

  public common.Lazy getLocalDecSite(final int index) {
    return this.localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0";
  }

  /**
   * Builds a new type object on each call rather than caching one.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
  }  


  /**
   * Read from `Init` when this class is initialized; every per-local array below is sized from
   * this value at that moment.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0;
  
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count so that indices from `Init` can address
   * it directly.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c.num_syn_attrs];
  /**
   * One row for the single child; the row itself is never assigned here, so
   * `getChildInheritedAttributes(0)` returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.num_local_attrs];

  /**
   * One entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.num_local_attrs];

  /**
   * One entry for the single child; it holds null.
   */
  public static final String[] childTypes = new String[] {
    null
  };



  /**
   * Fills the two synthesized-attribute slots this production defines. Every other slot keeps
   * null, and `getSynthesized` returns that null.
   */
  static void initProductionAttributeDefinitions() {



    // Define synthesized attributes on the production
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = 
      new common.Lazy() {
        // Runs once per decorated node that asks for `typeQualifiers`, with `context` being that
        // node.
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Passes a one-element list holding a volatile qualifier to `PfoldQualifier`. The
          // qualifier's location is wrapped in a `Thunk`, so it is computed only when something
          // reads it.
          return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvolatileQualifier(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            // Gets the location annotation of the term that was decorated, which is the `location`
            // passed to this node's constructor.
            return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          } })), common.ConsCell.nil));
        }
      };
    // The `mutateTypeSpecifiers` equation ignores the node entirely.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = 
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
      };

  }

  /**
   * One shared instance serves every node of this production through `getProdleton`.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.Prodleton();

  /**
   * Rebuilds nodes of this production from generic AST values, or from plain arrays, and describes
   * the production's shape to `RTTIManager`.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0> {
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0 reify(
        final silver.core.NAST origAST,
        final common.ConsCell rules,
        final common.TypeRep resultType,
        final silver.core.NAST[] childASTs,
        final String[] annotationNames,
        final silver.core.NAST[] annotationASTs ) {
      // Checked only when the JVM runs with assertions enabled; otherwise mismatched arrays fail
      // later at `annotationASTs[0]`.
      assert (annotationNames.length == annotationASTs.length);

      int ia = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
      // Rejects a request for a type that does not unify with `TypeQualifier_c` before any child
      // is touched.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0 AST.");
      // For example, two child ASTs give "expected 1 child(ren), but got 2." and nothing is
      // reified.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Needs exactly one name, `silver:core:location`. An empty array fails and is reported as
      // "none", and so does any extra or differently named entry.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      java.lang.Object child;
      try {
        // Reifies the child against the child's expected type, so an AST of another type fails
        // here.
        child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUVolatile_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Wraps the failure with the child's name and its position (0 of 1), so the error shows
        // which child went wrong.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0", "_G_0", 1, 0, e);
      }
      java.lang.Object location;
      try {
        // Runs only after the child has reified without error.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0(
        child,
        location
      );
    }

    /**
     * Skips all checks: it takes `children[0]` and `annos[0]` as given, and shorter arrays throw
     * `ArrayIndexOutOfBoundsException`.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0 constructDirect(
        final Object[] children,
        final Object[] annos) {
      int counter = 0;

      final Object child = children[counter];
      counter++;


      // Children and annotations are indexed separately, so the counter restarts for `annos`. With
      // children {c} and annos {loc}, this builds the node from (c, loc).
      counter = 0;

      final Object location = annos[counter];
      counter++;


      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0(
        child,
        location
      );
    }

    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0";
    }

    public final RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() {
      return NTypeQualifier_c.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Describes the production as built from the `'__volatile'` terminal alone; the location
      // annotation does not appear here.
      return " => top::TypeQualifier_c ::= '__volatile' ";
    }

    public final int getChildCount() {
      return 1;
    }

    public final int getAnnoCount() {
      return 1;
    }

    /**
     * Refers to a static `occurs_inh` that this class does not declare, so it resolves through the
     * superclass.
     */
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.occurs_inh;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.prodleton;
  }

  public static final common.NodeFactory<NTypeQualifier_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.Factory();

  /**
   * Builds nodes positionally from `children[0]` and `annotations[0]`. The `originCtx` argument is
   * ignored, so the node gets no origin.
   */
  public static final class Factory extends common.NodeFactory<NTypeQualifier_c> {
    public final NTypeQualifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0(
        children[0],
        annotations[0]
      );
    }

    public final common.AppTypeRep getType() {
      // Reads from the inside out: a function with one positional parameter and a named `location`
      // parameter, applied to the child type, then to `Location`, with `TypeQualifier_c` as the
      // result.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.FunctionTypeRep(
              1,
              new String[] {"location"}
            ),
            new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUVolatile_t")
          ),
          new common.BaseTypeRep("silver:core:Location")
        ),
        new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c")
      );
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0";
    }
  }

  // Without origin information, not invoked uniquely
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0(final Object child, final Object location) {this(null, child, location);}
  // Without origin information, with uniqueness condition
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0(final boolean isUniqueInvocation, final Object child, final Object location) {this(null, isUniqueInvocation, child, location);}
  // With origin information, not invoked uniquely
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0(final silver.core.NOriginInfo origin, final Object child, final Object location) {this(origin, false, child, location);}
  // With origin information and uniqueness condition
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    // The location goes to the superclass together with the uniqueness flag, and only the child is
    // stored here. The `origin` argument is not used in this body.
    super(isUniqueInvocation, location);
    this.child = child;

  }
}
