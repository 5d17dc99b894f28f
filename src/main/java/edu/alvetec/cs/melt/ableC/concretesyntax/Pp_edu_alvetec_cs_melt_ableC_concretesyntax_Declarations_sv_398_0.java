/*
 * Represents a declaration built from a specifier list, an init-declarator list and a semicolon,
 * and turns it into an abstract-syntax declaration through attribute equations. The getters force
 * each child the first time it is accessed. The attribute equations live in static tables shared
 * by every instance, and initProductionAttributeDefinitions fills them. Those equations pass
 * qualifiers down to the specifiers, compute a base type and a folded declarator list as locals,
 * and combine them in the ast attribute into either a typedef or a variable declaration. The
 * nested Prodleton and Factory rebuild instances, either from reflected ASTs or from positional
 * argument arrays.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PqualifierCat;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.Perr;

/**
 * Production node for InitiallyUnqualifiedDeclaration_c with three children and one location
 * annotation. All attribute behaviour comes from the static equation tables, not from instance
 * state.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0 extends NInitiallyUnqualifiedDeclaration_c {
  /**
   * Child slot indices shared by getChild, getChildLazy and the inherited-attribute table: 0 is
   * the declaration specifiers, 1 the init-declarator list, and 2 (_G_0) the semicolon terminal.
   */
  public static final int i_ds = 0;
  public static final int i_idcl = 1;
  public static final int i__G_0 = 2;
  
  /**
   * Type names of the children in slot order. The terminal slot holds null, which matches the
   * missing inherited-attribute array for slot 2.
   */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c", "edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c", null};
  /**
   * Every local table below is sized by this count. The equations store their local entries at
   * Init-provided indices inside that range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equation tables shared by every instance of this production. Each entry is a Lazy that is
   * evaluated against a DecoratedNode. All entries stay null until
   * initProductionAttributeDefinitions fills them, so before that call the accessors return null,
   * as they do for any attribute this production never defines.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInitiallyUnqualifiedDeclaration_c.num_syn_attrs];
  /**
   * The outer index is the child slot. Only slots 0 and 1 get inner arrays in the static block, so
   * getChildInheritedAttributes(2) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitiallyUnqualifiedDeclaration_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    // Each inner array is sized by that child's own nonterminal, because Init's
    // inherited-attribute indices are counted per nonterminal.
    childInheritedAttributes[0] = new Lazy[NInitiallyUnqualifiedDeclarationSpecifiers_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NInitDeclaratorList_c.num_inh_attrs];
  }
  /**
   * Holds -1 for all three child slots, the terminal included. The local counterpart below is left
   * at Java's default zeros.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  /**
   * Each child field first holds whatever the constructor received, which may be an unevaluated
   * value. Its getter later overwrites it with the demanded result, which is why these fields are
   * not final.
   */
  private Object child_ds;
  private Object child_idcl;
  private Object child_semi;
  
  /**
   * Main constructor; the other three chain into it and default origin to null and
   * isUniqueInvocation to false. Only isUniqueInvocation and location are passed to the
   * superclass, and the children are stored without being evaluated.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ds, final Object c_idcl, final Object c_semi, final Object location) {
    super(isUniqueInvocation, location);
    this.child_ds = c_ds;
    this.child_idcl = c_idcl;
    this.child_semi = c_semi;
    
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0(final NOriginInfo origin, final Object c_ds, final Object c_idcl, final Object c_semi, final Object location) {
    this(origin, false, c_ds, c_idcl, c_semi, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0(final boolean isUniqueInvocation, final Object c_ds, final Object c_idcl, final Object c_semi, final Object location) {
    this(null, isUniqueInvocation, c_ds, c_idcl, c_semi, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0(final Object c_ds, final Object c_idcl, final Object c_semi, final Object location) {
    this(null, c_ds, c_idcl, c_semi, location);
  }
  
  /**
   * Demands the stored child, casts it to the specifiers nonterminal and writes the result back.
   * Later calls and getChildLazy then see the demanded node. A child of the wrong type fails here
   * with ClassCastException.
   */
  public final NInitiallyUnqualifiedDeclarationSpecifiers_c getChild_ds() {
    NInitiallyUnqualifiedDeclarationSpecifiers_c result = (NInitiallyUnqualifiedDeclarationSpecifiers_c)Util.demand(this.child_ds);
    this.child_ds = result;
    return result;
  }
  
  /**
   * Same demand, cast and write-back pattern as getChild_ds, applied to the init-declarator list
   * in slot 1.
   */
  public final NInitDeclaratorList_c getChild_idcl() {
    NInitDeclaratorList_c result = (NInitDeclaratorList_c)Util.demand(this.child_idcl);
    this.child_idcl = result;
    return result;
  }
  
  /**
   * Same pattern for the semicolon terminal in slot 2, which no attribute equation in this
   * production reads.
   */
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t)Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }
  
  /**
   * Forcing accessor. Indices 0 to 2 go through the demanding getters, and any other index returns
   * null rather than throwing.
   */
  @Override
  public final Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_ds();
    case 1:
      return this.getChild_idcl();
    case 2:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  
  /**
   * Non-forcing counterpart of getChild. It returns the raw field, which is whatever the
   * constructor received until the matching getter has run, and the demanded child after that.
   */
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_ds;
    case 1:
      return this.child_idcl;
    case 2:
      return this.child_semi;
    default:
      return null;
    }
  }
  
  /**
   * The switch has only a default branch, so every index, valid or not, returns null.
   */
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  @Override
  public final Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.synthesizedAttributes[index];
  }
  
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.localInheritedAttributes[key];
  }
  
  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy. The two nonterminal children are taken undecorated from the
   * decoration context, while the semicolon and the location annotation are reused from this node.
   * Because the four-argument constructor is used, isUniqueInvocation becomes false in the copy.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.child_semi, this.anno_silver_core_location);
  }
  
  /**
   * Returns false, so attribute values come from this production's own equations. evalForward
   * matches this by throwing SilverInternalError whenever it is reached.
   */
  @Override
  public final boolean hasForward() {
    return false;
  }
  
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0 erroneously claimed to forward");
  }
  
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.forwardInheritedAttributes;
  }
  
  /**
   * The local-attribute accessors index straight into the shared static tables. A key outside 0 to
   * num_local_attrs minus one throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public final boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.localIsForward[key];
  }
  
  @Override
  public final Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.localAttributes[key];
  }
  
  @Override
  public final Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.occurs_local[index];
  }
  
  @Override
  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0";
  }
  
  /**
   * Returns the nonterminal this production builds. The production's own name comes from getName.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c");
  }
  
  /**
   * Installs this production's equations into the shared static tables. It must run before any
   * instance is decorated, or the lookups return null. Running it again only replaces each Lazy
   * with a new one built the same way.
   */
  static final void initProductionAttributeDefinitions() {
    // Inherited equation for child 0. Its givenQualifiers is PqualifierCat applied to the parent's
    // inherited givenQualifiers and the qualifiers the specifiers synthesize themselves. Both
    // arguments are passed lazily, so neither is computed until PqualifierCat demands it.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PqualifierCat.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c));
          }
        };
    // Local bt, the declaration's base type. PfigureOutTypeFromSpecifiers computes it from the
    // specifiers' location and four synthesized attributes of child 0, namely typeQualifiers,
    // preTypeSpecifiers, realTypeSpecifiers and mutateTypeSpecifiers, each supplied lazily.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_402_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The location argument is wrapped in a Thunk. The specifier term is recovered and
            // cast only if PfigureOutTypeFromSpecifiers actually reads it.
            return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // PgetTermThatWasDecorated recovers the specifier term from its decorated form so that its
        // location annotation can be read. The unchecked cast to Alocation is what exposes
        // getAnno_silver_core_location.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
      }
    }), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c));
          }
        };
    // Local dcls is the init-declarator list's ast attribute folded by PfoldDeclarator. Its result
    // is the last argument of each of the three declarations built in the ast equation.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_404_6_dcls__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PfoldDeclarator.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c));
          }
        };
    // Synthesized ast, chosen from three cases. If isTypedef is true and storageClass is
    // non-empty, it builds a typedef whose base type is wrapped in PwarnTypeExpr carrying an
    // error. If isTypedef is true and storageClass is empty, it builds a plain typedef. Otherwise
    // it builds a variable declaration whose storage class is PfoldStorageClass applied to that
    // list. All three use the specifiers' attributes plus the bt and dcls locals.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // isTypedef is read eagerly because it picks the branch. Example: with isTypedef true
            // and a one-entry storageClass list, Pnull gives false and the negation gives true, so
            // the warning-wrapped typedef is built; an empty list gives the plain typedef. Both
            // locals pass through Thunk.transformUndecorate, so the new declaration receives
            // undecorated terms instead of this node's decorated locals.
            return ((((Boolean)(context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c))).booleanValue())?((!((Boolean)(Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c)))).booleanValue())?new PtypedefDecls(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), new PwarnTypeExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The error is a one-element list ending in ConsCell.nil and uses a fresh construction
        // origin. Its location is taken lazily from the specifier term, the same way as for bt.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
      }
    }), new StringCatter("Typedef declaration also claims another storage class")), ConsCell.nil), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_402_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0))), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_404_6_dcls__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0))):new PtypedefDecls(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_402_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_404_6_dcls__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0)))):new PvariableDecls(false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Folding the storage class is also deferred in a Thunk, so PfoldStorageClass runs only if
        // the variable declaration demands it. The typedef branches never fold storageClass.
        return PfoldStorageClass.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c));
      }
    }), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_402_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_404_6_dcls__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0))));
          }
        };
  }
  
  /**
   * Runtime type information for this production. reify rebuilds a node from a generic AST with
   * full checking, and constructDirect builds one from positional arrays without any checks.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0> {
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert runs only when assertions are enabled. The explicit checks that follow reject,
      // with SilverError, a non-unifying result type, any child count other than 3, and any
      // annotation list other than exactly silver:core:location.
      assert annotationNames.length == annotationASTs.length;
      // Information for diagnostics
      final String locationName = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0";
      // Type check node. Note that type variables may appear in resultType!
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0 AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals requires exactly the one expected name. An empty array, a missing annotation
      // or an extra annotation all fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_ds;
      final Object c_idcl;
      final Object c_semi;
      final Object location;
      // Reify child children.
      try {
        // Each child is reified against its declared type in slot order. A failure is rethrown as
        // ChildReifyTraceException carrying the child name, the total of 3 and the slot index, so
        // the trace shows which child failed.
        c_ds = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(locationName, "ds", 3, 0, e);
      }
      try {
        c_idcl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(locationName, "idcl", 3, 1, e);
      }
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(locationName, "_G_0", 3, 2, e);
      }
      // Reify annotation children.
      try {
        // The single annotation is reified as a Location. A failure is wrapped in
        // AnnotationReifyTraceException under the annotation's qualified name.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException(locationName, "silver:core:location", e);
      }
      // The four-argument constructor leaves origin null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0(c_ds, c_idcl, c_semi, location);
    }
    /**
     * Reads children in slot order (ds, idcl, semicolon) and annos for location. Arrays shorter
     * than three or one entries throw ArrayIndexOutOfBoundsException, and extra entries are
     * ignored.
     */
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_ds = children[counter];
      counter++;
      final Object c_idcl = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      // The counter restarts at 0 because annos is indexed separately from children.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0(c_ds, c_idcl, c_semi, location);
    }
    @Override
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0";
    }
    @Override
    public final RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclaration_c> getNonterminalton() {
      return NInitiallyUnqualifiedDeclaration_c.nonterminalton;
    }
    /**
     * Shape of the production in grammar notation: the result nonterminal, then its two named
     * children, then the semicolon literal.
     */
    @Override
    public final String getTypeUnparse() {
      return " => top::InitiallyUnqualifiedDeclaration_c ::= ds::InitiallyUnqualifiedDeclarationSpecifiers_c idcl::InitDeclaratorList_c ';' ";
    }
    /**
     * These counts agree with the checks in reify: three children and one annotation.
     */
    @Override
    public final int getChildCount() {
      return 3;
    }
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    @Override
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.occurs_inh;
    }
    @Override
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.childInheritedAttributes;
    }
  }
  
  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0.prodleton;
  }
  
  /**
   * Static singletons shared by all instances. Neither prodleton nor factory holds per-node state.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0> prodleton = new Prodleton();
  public static final NodeFactory<NInitiallyUnqualifiedDeclaration_c> factory = new Factory();
  
  /**
   * Builds nodes from positional arrays: children 0 to 2 are ds, idcl and the semicolon, and
   * annotations[0] is location. originCtx is ignored and no types are checked.
   */
  public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclaration_c> {
    @Override
    public final NInitiallyUnqualifiedDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0(children[0], children[1], children[2], annotations[0]);
    }
    /**
     * Builds the production's function type by nesting AppTypeRep around a FunctionTypeRep of
     * arity 3 with one named parameter, location. Each layer applies one type in order:
     * specifiers, declarator list, Semi_t, Location, and finally the result nonterminal.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_398_0";
    }
  }
}
