/*
 * Models a unary expression made of an '&&' token followed by an identifier, whose ast attribute
 * yields an error expression saying that taking the address of a label is not supported. Each
 * instance stores its two children, possibly as unevaluated thunks, and forces them on first
 * access. The static tables, indexed by attribute number, hold the attribute definitions shared by
 * all instances. initProductionAttributeDefinitions must fill the ast slot before that attribute
 * is evaluated. Prodleton rebuilds instances from reflected ASTs after checking their type, arity
 * and annotation, while Factory builds them straight from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0 extends NUnaryExpr_c
{
  // Child indices: the '&&' terminal and the label identifier
  public static final int i__G_1 = 0;
  /**
   * The identifier child is _G_0 but sits at index 1, so code must go through these constants or
   * getChild rather than assume the digit in the name matches the position.
   */
  public static final int i__G_0 = 1;

  /**
   * The entry for the '&&' terminal is null, while the identifier child records its nonterminal
   * type name.
   */
  public static final String childTypes[] = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
  };
  /**
   * Every local-attribute table below is sized by this count, so they all stay the same length.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the attribute count inherited from NUnaryExpr_c; only the ast slot is assigned, in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; only row 1 gets an array, in the static block, so row 0 for the terminal
   * stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, so neither child takes its inherited context from a type variable.
   */
  public static final int childInhContextTypeVars[] = {
    -1,
    -1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The row length comes from NIdentifier_c so that any inherited attribute of an identifier can
    // be stored by index.
    childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
  }

  /**
   * Until this runs, the ast slot is null and getSynthesized returns null for it.
   */
  static void initProductionAttributeDefinitions() {
    // ast reports that taking the address of a label is not supported
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Builds a one-element error list (Perr consed onto nil) and passes the same location
        // thunk shape twice, once for the message and once for the error expression itself, so the
        // location is only computed if it is demanded.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(false, new common.ConsCell(new silver.langutil.Perr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // Recovers the location annotation by fetching the undecorated term behind the context
            // and casting it to a location-bearing value.
            return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
          }
        }
        ), new common.StringCatter("Address of labels not yet supported")), common.ConsCell.nil), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
          }
        }
        ));
      }
    };
  }

  /**
   * Children are stored as given, possibly as thunks; the uniqueness flag and location annotation
   * are passed to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0(final NOriginInfo origin, final boolean uniqueInvocation, final Object c0, final Object c1, final Object anno_silver_core_location) {
    super(uniqueInvocation, anno_silver_core_location);
    this.childAndOp = c0;
    this.childIdentifier = c1;
  }
  /**
   * The overloads below chain down to the full constructor, filling in false for uniqueInvocation
   * and null for origin when omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0(final NOriginInfo origin, final Object c0, final Object c1, final Object anno_silver_core_location) {
    this(origin, false, c0, c1, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0(final boolean uniqueInvocation, final Object c0, final Object c1, final Object anno_silver_core_location) {
    this(null, uniqueInvocation, c0, c1, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0(final Object c0, final Object c1, final Object anno_silver_core_location) {
    this(null, c0, c1, anno_silver_core_location);
  }
  private Object childAndOp;
  /**
   * Forces the stored value and writes it back, so later calls skip evaluation; a value of the
   * wrong type fails at the cast.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TAndOp_t getChild__G_1() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TAndOp_t undecorated = (edu.alvetec.cs.melt.ableC.concretesyntax.TAndOp_t)common.Util.<Object>demand(this.childAndOp);

    this.childAndOp = undecorated;
    return undecorated;
  }

  private Object childIdentifier;
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c getChild__G_0() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c undecorated = (edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c)common.Util.<Object>demand(this.childIdentifier);

    this.childIdentifier = undecorated;
    return undecorated;
  }

  /**
   * Indices other than 0 and 1 return null instead of throwing.
   */
  public final Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild__G_1();
      case 1: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored objects without forcing them, so a thunk may come back unevaluated.
   */
  public final Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.childAndOp;
      case 1: return this.childIdentifier;
      default: return null;
    }
  }

  /**
   * No child has a declared decoration site, so every index yields null.
   */
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public final Lazy getSynthesized(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.synthesizedAttributes[i];
  }
  public final Lazy[] getLocalInheritedAttributes(final int lhsProd) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.localInheritedAttributes[lhsProd];
  }
  public final Lazy[] getChildInheritedAttributes(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.childInheritedAttributes[i];
  }

  /**
   * Because this returns false, evalForward should never be reached; calling it throws.
   */
  public final boolean hasForward() {
    return false;
  }
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0 erroneously claimed to forward");
  }
  /**
   * Rebuilds the undecorated node from the stored terminal, the context's undecorated identifier
   * and the same location annotation.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0(this.childAndOp, context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  public final Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int sv) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.localIsForward[sv];
  }
  public final Lazy getLocal(final int sv) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.localAttributes[sv];
  }
  public final Lazy getLocalDecSite(final int sv) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.localDecSites[sv];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.occurs_local[i];
  }

  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0";
  }
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0> getProdleton() { return prodleton; }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0> prodleton = new Prodleton();
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0> {
    /**
     * Checks run in a fixed order: result type unification, child count of exactly 2, annotation
     * names equal to just the location annotation, then child reification, then the annotation.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] cs, final String[] annoNames, final NAST[] annoASTs) {
      assert(annoNames.length == annoASTs.length);
      int c = 0;
      final TypeRep resultType2 = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
      if (!TypeRep.unify(resultType, resultType2)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + resultType2.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0 AST.");
      }
      if (cs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0 expected 2 child(ren), but got " + cs.length + ".");
      }
      final String[] annoNames2 = {
        "silver:core:location"
      };
      if (!Arrays.equals(annoNames, annoNames2)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0 expected " + common.Util.namesToString(annoNames2, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }
      // c counts through cs; after a failing reify it has already been incremented, so c-1 names
      // the failing child, e.g. a failure on cs[1] leaves c at 2 and reports index 1.
      c = 0;
      final Object a_0;
      try {
        a_0 = common.Reflection.<edu.alvetec.cs.melt.ableC.concretesyntax.TAndOp_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_t"), cs[c++]);
      } catch (final SilverException __e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0", "_G_1", 2, c-1, __e);
      }
      final Object a_1;
      try {
        a_1 = common.Reflection.<edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), cs[c++]);
      } catch (final SilverException __e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0", "_G_0", 2, c-1, __e);
      }
      // Reset so the same counter walks annoASTs from the start.
      c = 0;
      final Object anno_silver_core_location;
      try {
        anno_silver_core_location = common.Reflection.<silver.core.Alocation>reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[c++]);
      } catch (final SilverException __e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0", "silver:core:location", __e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0(a_0, a_1, anno_silver_core_location);
    }

    /**
     * Performs no type or length checks; it takes the first two children and the first annotation,
     * and shorter arrays throw an index exception.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0 constructDirect(final Object[] cs, final Object[] annoRefs) {
      int c = 0;
      final Object a_0 = cs[c++];
      final Object a_1 = cs[c++];
      c = 0;
      final Object anno_silver_core_location = annoRefs[c++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0(a_0, a_1, anno_silver_core_location);
    }

    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0"; }
    public final RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c> getNonterminalton() { return NUnaryExpr_c.nonterminalton; }
    public final String getTypeUnparse() { return " => top::UnaryExpr_c ::= '&&' Identifier_c "; }
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 1; }
    /**
     * occurs_inh is not declared here and is resolved from the superclass.
     */
    public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.occurs_inh; }
    public final String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.childInheritedAttributes; }
  }
  public static final NodeFactory<NUnaryExpr_c> factory = new Factory();
  public final static class Factory extends NodeFactory<NUnaryExpr_c> {
    public final NUnaryExpr_c invoke(final OriginContext __c, final Object[] children, final Object[] annotations) {
      // The index constants put the '&&' terminal in the first constructor slot and the identifier
      // in the second; only annotations[0] is read.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0(children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.i__G_1], children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.i__G_0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The curried type takes the terminal, the identifier and the named location annotation in
      // that order and yields a UnaryExpr_c; the 2 counts the positional children.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), (TypeRep)new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_t")), (TypeRep)new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), (TypeRep)new BaseTypeRep("silver:core:Location")), (TypeRep)new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0";
    }
  }
}
