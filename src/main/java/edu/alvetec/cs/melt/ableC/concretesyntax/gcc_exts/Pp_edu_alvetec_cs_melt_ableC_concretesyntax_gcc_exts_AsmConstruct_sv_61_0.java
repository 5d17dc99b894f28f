/*
 * Defines one production of AsmArgument_c: a StringConstant_c, two ':' tokens and an
 * AsmOperands_c, as getTypeUnparse spells out. Instances hold their four children lazily, and each
 * getChild method forces a child and stores the forced value back into its field. The static Lazy
 * tables are shared by every instance, and the instance accessors only index into them.
 * initProductionAttributeDefinitions fills the ast slot of those tables, and that equation builds
 * a host asmArgument from the children. Prodleton rebuilds instances from reflected ASTs or raw
 * child arrays, and Factory builds them from an origin context plus child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.Lazy;
import common.Node;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The production never forwards, so every attribute it answers must come from the static tables
 * declared below.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0 extends NAsmArgument_c {
  // Child indices
  public static final int i_s = 0;
  /**
   * Index 1 is the first colon, held in child_colon1, and index 2 is the second, held in
   * child_colon2; the _G_ suffixes run opposite to that order, so map children by index, not by
   * suffix.
   */
  public static final int i__G_2 = 1;
  public static final int i__G_1 = 2;
  public static final int i_asmOps2 = 3;

  // Occurs
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"};
  /**
   * Sizes occurs_local and all local-attribute tables, so the count read from Init fixes the valid
   * key range for getLocal, getLocalDecSite, getLocalIsForward and getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  // Equations to fill in the values
  public static final Lazy[] synthesizedAttributes = new Lazy[NAsmArgument_c.num_syn_attrs];
  /**
   * One slot per child, but only slots 0 and 3 get arrays in the static block; the colon tokens at
   * 1 and 2 keep null, as no inherited attributes are given to them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmArgument_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[i_s] = new Lazy[NStringConstant_c.num_inh_attrs];
    childInheritedAttributes[i_asmOps2] = new Lazy[NAsmOperands_c.num_inh_attrs];
  }
  
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child values (either demanded or undecorated nodes)
  private Object child_s;
  /**
   * Each child field first holds whatever the constructor received, possibly an unforced value,
   * and its getChild method later overwrites it with the demanded result.
   */
  private Object child_colon1;
  private Object child_colon2;
  private Object child_asmOps2;

  /**
   * Single shared instance used for reflection, returned by getProdleton.
   */
  static public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0> prodleton = new Prodleton();

  /**
   * origin is accepted but not stored here; only isUniqueInvocation and the location annotation
   * are passed to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_colon1, final Object c_colon2, final Object c_asmOps2, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_s = c_s;
    this.child_colon1 = c_colon1;
    this.child_colon2 = c_colon2;
    this.child_asmOps2 = c_asmOps2;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0(final NOriginInfo origin, final Object c_s, final Object c_colon1, final Object c_colon2, final Object c_asmOps2, final Object a_silver_core_location) {
    this(origin, false, c_s, c_colon1, c_colon2, c_asmOps2, a_silver_core_location);
  }
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0(final boolean isUniqueInvocation, final Object c_s, final Object c_colon1, final Object c_colon2, final Object c_asmOps2, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_s, c_colon1, c_colon2, c_asmOps2, a_silver_core_location);
  }
  /**
   * Delegates with a null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0(final Object c_s, final Object c_colon1, final Object c_colon2, final Object c_asmOps2, final Object a_silver_core_location) {
    this(null, c_s, c_colon1, c_colon2, c_asmOps2, a_silver_core_location);
  }

  // getChild methods, used for direct child access.
  // Each demands the child and caches the demanded value.
  public final NStringConstant_c getChild_s() {
    // Writing the result back means a later call demands the already forced node instead of the
    // original value.
    final NStringConstant_c result = (NStringConstant_c) common.Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  public final TColon_t getChild__G_2() {
    // Index 1 reads child_colon1; if the stored value is not a TColon_t, the cast throws
    // ClassCastException.
    final TColon_t result = (TColon_t) common.Util.demand(this.child_colon1);
    this.child_colon1 = result;
    return result;
  }
  public final TColon_t getChild__G_1() {
    // Index 2 reads child_colon2, the second colon token.
    final TColon_t result = (TColon_t) common.Util.demand(this.child_colon2);
    this.child_colon2 = result;
    return result;
  }
  public final NAsmOperands_c getChild_asmOps2() {
    final NAsmOperands_c result = (NAsmOperands_c) common.Util.demand(this.child_asmOps2);
    this.child_asmOps2 = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child; any index outside 0 to 3 yields null rather than throwing.
    switch (index) {
      case i_s: return this.getChild_s();
      case i__G_2: return this.getChild__G_2();
      case i__G_1: return this.getChild__G_1();
      case i_asmOps2: return this.getChild_asmOps2();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so the result may still be unevaluated;
    // out-of-range indices yield null.
    switch (index) {
      case i_s: return this.child_s;
      case i__G_2: return this.child_colon1;
      case i__G_1: return this.child_colon2;
      case i_asmOps2: return this.child_asmOps2;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site in this production, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // The table is shared by all instances; an index at or beyond NAsmArgument_c.num_syn_attrs
    // throws ArrayIndexOutOfBoundsException.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Only children 0 and 3 are fetched undecorated through the context, while the two colon
    // tokens are reused as stored. The location annotation is carried over, so the copy keeps the
    // same shape and location, with a null origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0(context.childUndecoratedLazy(0), this.child_colon1, this.child_colon2, context.childUndecoratedLazy(3), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Returning false keeps the runtime from calling evalForward, which only throws.
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Sized to the inherited-attribute count, though nothing in this production forwards.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0";
  }

  @Override
  public final common.TypeRep getType() {
    // Builds a fresh type representation on each call.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }

  /**
   * Stores the ast equation into the shared synthesized table; until this runs, getSynthesized
   * returns null for that slot on every instance.
   */
  static void initProductionAttributeDefinitions() {
    // Builds an asmArgument whose arguments are, in order: s's ast, an empty noneAsmOps list,
    // asmOps2's ast, an empty noneAsmClobbers list, and the location.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // childDecoratedSynthesizedLazy defers computing s's ast until the asmArgument reads it,
        // and the empty operand list is wrapped in a Thunk, so nothing is built until it is
        // needed.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The empty operand list takes its location from the term this node was decorated
            // from, read through getTermThatWasDecorated, so it reports the same location as the
            // whole argument.
            return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
          }
        }), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i_asmOps2, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The empty clobber list gets its location the same way, and so does the final
            // location argument below.
            return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
  }

  /**
   * Reflection entry point, reached through the prodleton field.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0> {
    /**
     * Type, child count and annotation names are all checked before any child is reified, so a
     * malformed AST fails fast with a message naming this production.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0 reify(final NAST realAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0 AST.");
      }

      // For example, a three-child AST stops here with "expected 4 child(ren), but got 3."
      if(childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Names must match exactly and in the same order; the only accepted array is the single name
      // silver:core:location.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_s = null;
      Object c_colon1;
      // Each child is reified against its declared type, and a failure is rethrown as
      // ChildReifyTraceException carrying the child's name, the child count 4 and its index, so a
      // nested error shows where in the tree it arose.
      try { c_s = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i_s]); c_colon1 = null; } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0", "s", 4, Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i_s, e); }
      Object c_colon2;
      // Both colon children are reified as Colon_t.
      try { c_colon1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i__G_2]); c_colon2 = null; } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0", "_G_2", 4, Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i__G_2, e); }
      Object c_asmOps2;
      try { c_colon2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i__G_1]); c_asmOps2 = null; } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0", "_G_1", 4, Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i__G_1, e); }
      try { c_asmOps2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i_asmOps2]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0", "asmOps2", 4, Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.i_asmOps2, e); }
      Object a_silver_core_location;
      try {
      	// annotationASTs[0] exists because annotationNames has just been shown equal to a
      	// one-element array, and the assert ties the two lengths together.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0", "silver:core:location", e);
      }
      // The origin records the reflected AST and rules, and is marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0(new silver.core.PoriginOriginInfo(realAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, c_colon1, c_colon2, c_asmOps2, a_silver_core_location);
    }
    /**
     * Children are read in child-index order with no length check, so the array must hold at least
     * 4 entries.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0 constructDirect(final Object[] children, final Object[] annos) {
      // counter walks the children in index order: s, first colon, second colon, then asmOps2.
      int counter = 0;
      final Object c_s = children[counter];
      counter++;
		final Object c_colon1 = children[counter];
      counter++;
		final Object c_colon2 = children[counter];
      counter++;
		final Object c_asmOps2 = children[counter];
      counter++;


      counter = 0;
      // annos[0] is taken as the location; unlike reify, no annotation names or types are checked
      // here.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0(c_s, c_colon1, c_colon2, c_asmOps2, annos[0]);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0";
    }

    public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c> getNonterminalton() {
      // Links this production to the AsmArgument_c nonterminal it builds.
      return edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature; the two ':' entries are the unnamed colon children at indices 1
      // and 2.
      return " => top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ";
    }

    public int getChildCount() {
      // Matches getNumberOfChildren and the four entries of childTypes.
      return 4;
    }

    public int getAnnoCount() {
      // One annotation, the location.
      return 1;
    }

    public String[] getOccursInh() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.occurs_inh;
    }

    public String[] getChildTypes() {
      // Entries 1 and 2 are null because the colon terminals have no nonterminal type listed.
      return edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same shared per-child arrays that instances read through
      // getChildInheritedAttributes.
      return edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.prodleton;
  }
  
/**
 * Shared factory that builds this production from arrays of children and annotations.
 */
public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c> {
  public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Children are read positionally, 0 to 3, and annotations[0] becomes the location; the origin
    // comes from originCtx.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], annotations[0]);
  }
  public final common.AppTypeRep getType() {
    // Curried function type: four child types, then the Location annotation, and finally the
    // AsmArgument_c result. FunctionTypeRep(4, {"location"}) declares four positional parameters
    // and one named one, and each enclosing AppTypeRep applies one argument type in order.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
  }
  public final String toString() {
    // Prints the production's full name, the same string as getName.
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0";
  }
}



}
