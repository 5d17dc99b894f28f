/*
 * Represents a struct or union specifier built from six children: a struct-or-union keyword, an
 * identifier, an opening brace token, a member declaration list, a closing brace token and an
 * attribute list. Each child is held lazily until its getter demands it. Its one attribute
 * equation, realTypeSpecifiers, is installed into a shared static table by
 * initProductionAttributeDefinitions. When demanded, that equation decorates the su child, matches
 * it against the struct and union keyword productions, and returns a one-element list holding a
 * struct or union type expression. The nested Prodleton and Factory classes offer two more ways to
 * build the node: from reflected ASTs with type, arity and annotation checks, or from plain
 * positional arrays. Every child index used by the getters, evalUndecorate and the attribute
 * tables comes from the i_ constants, so their order must stay equal to the constructor's
 * parameter order.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * Final node class for the specifier nonterminal. Each child field holds either a value not yet
 * demanded or the value already forced by its typed getter, and the static tables below are shared
 * by every instance.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 extends NStructOrUnionSpecifier_c 
{

  /** The children for this node, named according to the syntax. **/
  private Object su, id, lcurly, ss, rcurly, aa;
  
  /** The constructor, which stores the children. **/
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 (
    final NOriginInfo origin,
    final boolean isUniqueInvocation,
    final Object su, final Object id, final Object lcurly, final Object ss, final Object rcurly, final Object aa,
    final Object location
  )
  {
    // The superclass receives the unique-invocation flag and the location; evalUndecorate later
    // reads the location back through this.anno_silver_core_location to copy it into a rebuilt
    // node.
    super (isUniqueInvocation, location);
    // Children are stored exactly as passed, without forcing; each getChild_ method later replaces
    // its field with the demanded result on first access.
    this.su = su;
    this.id = id;
    this.lcurly = lcurly;
    this.ss = ss;
    this.rcurly = rcurly;
    this.aa = aa;
  }

  /** The convenience constructor, which sets unique invocation to false. **/
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 (
    final NOriginInfo origin,
    final Object su, final Object id, final Object lcurly, final Object ss, final Object rcurly, final Object aa,
    final Object location
  )
  {
    // Fixes isUniqueInvocation to false; all four constructors end in the main one, directly or
    // through this one.
    this (origin, false, su, id, lcurly, ss, rcurly, aa, location);
  }

  /** A convenience constructor which reports no origin information. **/
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 (
    final boolean isUniqueInvocation,
    final Object su, final Object id, final Object lcurly, final Object ss, final Object rcurly, final Object aa,
    final Object location
  )
  {
    // Supplies a null origin and forwards every other argument unchanged to the main constructor.
    this (null, isUniqueInvocation, su, id, lcurly, ss, rcurly, aa, location);
  }

  /** A convenience constructor which reports no origin information and sets unique invocation to false. **/
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 (
    final Object su, final Object id, final Object lcurly, final Object ss, final Object rcurly, final Object aa,
    final Object location
  )
  {
    // Chains through the constructor that fixes isUniqueInvocation to false, so this form has both
    // a null origin and no unique invocation.
    this (null, su, id, lcurly, ss, rcurly, aa, location);
  }

  /** Returns the su child, demanding it and caching the result. **/
  public final NStructOrUnion_c getChild_su ()
  {
    // Util.demand forces the stored value; the cast throws ClassCastException if the forced child
    // is not a StructOrUnion_c node.
    final NStructOrUnion_c result = (NStructOrUnion_c) Util.demand (this.su);
    // Writing the forced value back means later calls return the same object without demanding
    // again, and getChildLazy returns this forced value from then on instead of the original
    // wrapper.
    this.su = result;
    return result;
  }

  /** Returns the id child, demanding it and caching the result. **/
  public final NIdentifier_c getChild_id ()
  {
    final NIdentifier_c result = (NIdentifier_c) Util.demand (this.id);
    this.id = result;
    return result;
  }

  /** Returns the opening curly brace, demanding it and caching the result. **/
  public final TTypeLCurly_t getChild__G_3 ()
  {
    // The opening brace is a token child, so its slot is named i__G_3 and it has a null entry in
    // childTypes and no inherited-attribute array.
    final TTypeLCurly_t result = (TTypeLCurly_t) Util.demand (this.lcurly);
    this.lcurly = result;
    return result;
  }

  /** Returns the ss child, demanding it and caching the result. **/
  public final NStructDeclarationList_c getChild_ss ()
  {
    final NStructDeclarationList_c result = (NStructDeclarationList_c) Util.demand (this.ss);
    this.ss = result;
    return result;
  }

  /** Returns the closing curly brace, demanding it and caching the result. **/
  public final TRCurly_t getChild__G_1 ()
  {
    // The closing brace is the other token child, in slot i__G_1 at index 4, likewise with a null
    // type string and no inherited-attribute array.
    final TRCurly_t result = (TRCurly_t) Util.demand (this.rcurly);
    this.rcurly = result;
    return result;
  }

  /** Returns the aa child, demanding it and caching the result. **/
  public final NAttributes_c getChild_aa ()
  {
    // NAttributes_c is used without an import, so it resolves within this package, the same
    // nonterminal named by the gcc_exts Attributes_c entry in childTypes.
    final NAttributes_c result = (NAttributes_c) Util.demand (this.aa);
    this.aa = result;
    return result;
  }

  /** Returns the evaluated child at the specified index.
   * @param index Which child to retrieve (should be between 0 and getNumberOfChildren ()).
   * @return The evaluated child at the requested index. **/
  @Override
  public Object getChild (final int index)
  {
    // Dispatches on the i_ constants 0 through 5; each branch forces and caches the child through
    // its typed getter, so calling getChild also changes what getChildLazy returns afterwards.
    switch (index)
    {
      case i_su: return this.getChild_su ();
      case i_id: return this.getChild_id ();
      case i__G_3: return this.getChild__G_3 ();
      case i_ss: return this.getChild_ss ();
      case i__G_1: return this.getChild__G_1 ();
      case i_aa: return this.getChild_aa ();
    }

    // Index out of range
    return null;
  }

  /** Returns the unevaluated-but-lazy child at the specified index.
   * @param index Which child to retrieve (should be between 0 and getNumberOfChildren ()).
   * @return The unevaluated (but lazy) child at the requested index. **/
  @Override
  public Object getChildLazy (final int index)
  {
    // Returns the raw field without forcing it; this is the constructor's argument until a getter
    // has replaced it with the demanded value.
    switch (index)
    {
      case i_su: return this.su;
      case i_id: return this.id;
      case i__G_3: return this.lcurly;
      case i_ss: return this.ss;
      case i__G_1: return this.rcurly;
      case i_aa: return this.aa;
    }

    // Index out of range
    return null;
  }

  /** Gets the demand-tracking Lazy, only provided for undecorated children.
   * @param index Which child to retrieve Lazy (should be between 0 and getNumberOfChildren ()).
   * @return The demand-tracking Lazy for this child, only returns non-null for undecorated children. **/
  public Lazy getChildDecSite (final int index)
  {
    // The switch has no cases, so every index, valid or not, yields null, meaning no child of this
    // production has a demand-tracking site.
    switch (index)
    {
    }
    return null;
  }

  /** Returns the number of children held by this node. **/
  @Override
  public final int getNumberOfChildren ()
  {
    // Six children, agreeing with the i_ constants, the length of childTypes, the outer length of
    // childInheritedAttributes and the arity check in reify.
    return 6;
  }

  /** Gets the synthesized attribute at the given slot for this node type. **/
  @Override
  public Lazy getSynthesized (final int slot)
  {
    // Reads the shared static table, so every instance uses the same equation objects; a slot
    // without an equation gives null, and a slot at or above num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.synthesizedAttributes[slot];
  }

  /** Returns the inherited attribute definitions this production provides to a local.
   * @param slot The local to get inherited attributes of (should be between 0 and getNumberOfLocalAttrs ()).
   * @return The inherited attribute definitions for the requested local. **/
  @Override
  public Lazy[] getLocalInheritedAttributes (final int slot)
  {
    // The outer array is sized by num_local_attrs, so a slot outside that count throws instead of
    // returning null.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.localInheritedAttributes[slot];
  }

  /** Returns the inherited attribute definitions this production provides to a child.
   * @param slot The child to get inherited attributes of (should be between 0 and getNumberOfChildren ()).
   * @return The inherited attribute definitions for the requested child. **/
  @Override
  public Lazy[] getChildInheritedAttributes (final int slot)
  {
    // Slots 2 and 4, the brace tokens, were never given inner arrays and return null; the other
    // four return arrays in which the shown code installs no definitions, so each element is null.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.childInheritedAttributes[slot];
  }

  /** Rebuilds this node from the undecorated forms of its children. **/
  @Override
  public Node evalUndecorate (final DecoratedNode context)
  {
    // The rebuilt node takes undecorated forms of the four nonterminal children from the decorated
    // context, while both brace tokens are passed on from this node's own fields; the location is
    // copied as is, and the seven-argument constructor gives no origin and isUniqueInvocation
    // false.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 (
      context.childUndecoratedLazy (i_su), // Lazy
      context.childUndecoratedLazy (i_id), // Lazy
      this.lcurly, // Lazy
      context.childUndecoratedLazy (i_ss), // Lazy
      this.rcurly, // Lazy
      context.childUndecoratedLazy (i_aa), // Lazy
      this.anno_silver_core_location
    );
  }

  /** Indicates if this production defines its own forward. (If false, trying to access the forward will error out.) **/
  @Override
  public boolean hasForward ()
  {
    // Because this is false, callers that check hasForward before forwarding, as the match loop
    // below does for its scrutinee, never reach evalForward on this node.
    return false;
  }

  /** This production does not forward, so this always fails. **/
  public Node evalForward (final DecoratedNode context)
  {
    // Reached only if evalForward is called although hasForward returned false; the message names
    // the production so that call can be traced.
    throw new SilverInternalError ("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 erroneously claimed to forward");
  }

  /** Returns the inherited attribute definitions this node's forward receives. **/
  public Lazy[] getForwardInheritedAttributes ()
  {
    // Sized by the nonterminal's inherited-attribute count; the shown code fills no entries, so
    // every element is null.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.forwardInheritedAttributes;
  }

  /** Answers if the local at the given slot is a forward or not. **/
  public boolean getLocalIsForward (final int slot)
  {
    // No shown code sets an entry, so every slot reads false; slot must be below num_local_attrs.
    return localIsForward[slot];
  }

  /** Returns the definition of the local at the given slot. **/
  public Lazy getLocal (final int slot)
  {
    // Same static table for all instances; with no locals installed by the shown code, any valid
    // slot yields null.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.localAttributes[slot];
  }

  /** Gets the demand-tracking Lazy, only provided for undecorated local attributes.
   * @param slot Which local to retrieve Lazy (should be between 0 and getNumberOfLocalAttrs ()).
   * @return The demand-tracking Lazy for this local, only returns non-null for undecorated local attributes. **/
  public Lazy getLocalDecSite (final int slot)
  {
    // Parallel to localAttributes and sized by the same count, so the same slots are valid in
    // both.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.localDecSites[slot];
  }

  /** Returns the number of locals in the node. **/
  public final int getNumberOfLocalAttrs ()
  {
    // The count is kept in Init and also sizes every local table below, so all local accessors
    // agree on which slots exist.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.num_local_attrs;
  }

  /** Returns the name of the local at the given index. **/
  public final String getNameOfLocalAttr (final int index)
  {
    // Index must be below num_local_attrs, the length of occurs_local.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.occurs_local[index];
  }

  /** The production fully qualified name. **/
  @Override
  public String getName ()
  {
    // Colon-separated qualified name; the same string appears in evalForward's error, the reify
    // error messages, Prodleton.getName and Factory.toString, so a rename must change every copy.
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0";
  }

  /** The type of the nonterminal this production builds. **/
  @Override
  public final TypeRep getType ()
  {
    // Builds a new BaseTypeRep on each call; reify builds the same type to unify against the
    // requested result type.
    return new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
  }

  /**
   * Child slots in constructor order; the two brace tokens use the _G_ names, and these indices
   * select the fields in getChild, getChildLazy and evalUndecorate.
   */
  public static final int i_su = 0, i_id = 1, i__G_3 = 2, i_ss = 3, i__G_1 = 4, i_aa = 5;
  /**
   * Null at indices 2 and 4 marks the token slots; getChildCount reports this array's length, 6.
   */
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"};

  /**
   * Every local table below takes its length from this count, keeping them the same size.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0;
  public final static String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count; the shown code fills only the
   * realTypeSpecifiers slot, inside initProductionAttributeDefinitions.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_syn_attrs];
  /**
   * Six outer slots, one per child; the inner arrays are created in the static block that follows.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    // Only the four nonterminal children get inner arrays, each sized by that child's
    // inherited-attribute count; i__G_3 and i__G_1 stay null.
    childInheritedAttributes[i_su] = new Lazy[NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[i_id] = new Lazy[NIdentifier_c.num_inh_attrs];
    childInheritedAttributes[i_ss] = new Lazy[NStructDeclarationList_c.num_inh_attrs];
    childInheritedAttributes[i_aa] = new Lazy[NAttributes_c.num_inh_attrs];
  }
  public final static Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.num_local_attrs];
  /**
   * Holds -1 for each of the six children.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.num_local_attrs];

  /** Container for the global prodleton, used for RTTI and reification. **/
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0> prodleton = new Prodleton ();

  /**
   * Descriptor used by reflection to build this production by name: reify checks reflected ASTs
   * against the declared types and counts before building, while constructDirect does no checks
   * and reads its arrays by position.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0>
  {

    /** Constructs the production, as invoked by the reify mechanisms. **/
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 reify (final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Sanity checking.
      assert annotationNames.length == annotationASTs.length;
      // Provided annotation storage
      int locationAnnoIndex = 0;

      /* Type checking */
      final TypeRep givenType = new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");

      // Check the result type
      if (!TypeRep.unify (resultType, givenType))
        throw new SilverError ("reify is constructing " + resultType.toString () + ", but found " + givenType.toString () + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 AST.");

      // The parameters
      if (childASTs.length != 6)
        throw new SilverError ("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 expected 6 child(ren), but got " + childASTs.length + ".");

      // Check annotations are correct.
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Names must match exactly in order and count; with the single expected name
      // silver:core:location, locationAnnoIndex 0 then addresses its AST.
      if (!Arrays.equals (annotationNames, expectedAnnotationNames))
        throw new SilverError ("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 expected " + Util.namesToString (expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString (annotationNames, "none") + ".");

      // Reifying children.
Object reify_child_SU_CHILD = null;
try {
  // Each child is rebuilt by Reflection.reify against its declared type in index order 0 to 5, and
  // the first failure stops the rest.
  reify_child_SU_CHILD = Reflection.reify (rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
} catch (final SilverException e) {
  // The wrapper records the production name, child name su, child count 6 and index 0, so the
  // trace shows which child could not be rebuilt.
  throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0", "su", 6, 0, e);
}
Object reify_child_ID_CHILD = null;
try {
  reify_child_ID_CHILD = Reflection.reify (rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
} catch (final SilverException e) {
  throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0", "id", 6, 1, e);
}
Object reify_child_LCURLY_CHILD = null;
try {
  // Token children are reified with their token type names, TypeLCurly_t here and RCurly_t at
  // index 4, although childTypes holds null for those slots.
  reify_child_LCURLY_CHILD = Reflection.reify (rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[2]);
} catch (final SilverException e) {
  // The brace child is reported under its slot name _G_3, not the field name lcurly.
  throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0", "_G_3", 6, 2, e);
}
Object reify_child_SS_CHILD = null;
try {
  reify_child_SS_CHILD = Reflection.reify (rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[3]);
} catch (final SilverException e) {
  throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0", "ss", 6, 3, e);
}
Object reify_child_RCURLY_CHILD = null;
try {
  reify_child_RCURLY_CHILD = Reflection.reify (rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
} catch (final SilverException e) {
  throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0", "_G_1", 6, 4, e);
}
Object reify_child_AA_CHILD = null;
try {
  reify_child_AA_CHILD = Reflection.reify (rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[5]);
} catch (final SilverException e) {
  throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0", "aa", 6, 5, e);
}


      // Reify annotations
Object reify_anno_LOCATION_ANNO = null;
try {
  // locationAnnoIndex is still 0, the position of silver:core:location confirmed by the name check
  // above.
  reify_anno_LOCATION_ANNO = Reflection.reify (rules, new BaseTypeRep ("silver:core:Location"), annotationASTs[locationAnnoIndex]);
} catch (final SilverException e) {
  // Annotation failures use their own trace exception, naming the annotation instead of a child
  // index.
  throw new AnnotationReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0", "silver:core:location", e);
}


      // Uses the constructor without origin, so the result has isUniqueInvocation false, as with
      // constructDirect.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 (
        reify_child_SU_CHILD,
        reify_child_ID_CHILD,
        reify_child_LCURLY_CHILD,
        reify_child_SS_CHILD,
        reify_child_RCURLY_CHILD,
        reify_child_AA_CHILD,
        reify_anno_LOCATION_ANNO
      );

    }

    /**
     * Reads six children and one annotation by position with a counter; shorter arrays throw
     * ArrayIndexOutOfBoundsException, and wrong element types surface only when a typed getter
     * casts them.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 constructDirect (final Object[] children, final Object[] annos)
    {
      // Retrieve children
      int counter = 0;

      final Object child_SU_CHILD = children[counter];
      counter++;
      final Object child_ID_CHILD = children[counter];
      counter++;
      final Object child_LCURLY_CHILD = children[counter];
      counter++;
      final Object child_SS_CHILD = children[counter];
      counter++;
      final Object child_RCURLY_CHILD = children[counter];
      counter++;
      final Object child_AA_CHILD = children[counter];
      counter++;

      // Retrieve annotations
      counter = 0;

      // The counter restarts at 0 because annotations come in their own array; index 0 is the
      // location.
      final Object anno_LOCATION_ANNO = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 (
        child_SU_CHILD,
        child_ID_CHILD,
        child_LCURLY_CHILD,
        child_SS_CHILD,
        child_RCURLY_CHILD,
        child_AA_CHILD,
        anno_LOCATION_ANNO
      );
    }

    /** The full name of the production. **/
    public String getName () {
      // Same qualified name as the node's getName.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0";
    }

    /** Gets the nonterminalton that describes the nonterminal this prodleton produces. **/
    public RTTIManager.Nonterminalton<NStructOrUnionSpecifier_c> getNonterminalton ()
    {
      // Shared descriptor of the StructOrUnionSpecifier_c nonterminal that this production builds.
      return NStructOrUnionSpecifier_c.nonterminalton;
    }

    /** A string description of the production's type signature. **/
    public String getTypeUnparse () {
      // Unparsed signature in which the brace tokens appear without names, as TypeLCurly_t and
      // '}', matching their null entries in childTypes.
      return " => top::StructOrUnionSpecifier_c ::= su::StructOrUnion_c id::Identifier_c TypeLCurly_t ss::StructDeclarationList_c '}' aa::Attributes_c ";
    }

    /** How many children this production takes. **/
    public int getChildCount () {
      // Derived from childTypes, so it returns 6.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.childTypes.length;
    }

    /** How many annotations this production adds/specifies, for tooling purposes. */
    public int getAnnoCount ()
    {
      // One annotation, location, matching the name check in reify and annos[0] in
      // constructDirect.
      return 1;
    }

    /** Inherited attributes this production's children require. **/
    public String[] getOccursInh () {
      // occurs_inh is not declared in this class, so it resolves to a static field inherited from
      // a superclass.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.occurs_inh;
    }

    /** The types of the children this production takes. **/
    public String[] getChildTypes () {
      // Returns the shared array itself, so changes made by a caller are seen by every user.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.childTypes;
    }

    /** Child inherited attributes this production defines. **/
    public Lazy[][] getChildInheritedAttributes () {
      // Returns the shared static table that getChildInheritedAttributes indexes per child.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.childInheritedAttributes;
    }

  }

  /**
   * Installs the attribute equations into the static tables; until it runs, getSynthesized returns
   * null for realTypeSpecifiers, so it must be called before any instance's attribute is demanded.
   */
  static void initProductionAttributeDefinitions ()
  {

    // top::realTypeSpecifiers: matches on su and builds a struct or union type expression
    // from the attributes, the name and the folded member declarations.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c] = new Lazy () {
      // Runs each time the attribute is demanded; context is the decorated node and supplies the
      // children, the inherited attributes and the term itself.
      @Override
      public final Object eval (final DecoratedNode context)
      {
        final OriginContext originCtx = context.originCtx;
        // The body is wrapped in a Thunk and forced at once, so the result is computed on this
        // call and not deferred.
        return new Thunk (new Thunk.Evaluable () {
          public final Object eval ()
          {
            // The scrutinee is the decorated su child, the keyword production that decides between
            // a struct and a union.
            final Thunk matchExpr = new Thunk (new Thunk.Evaluable<DecoratedNode> () {
              public final DecoratedNode eval ()
              {
                return context.childDecorated (i_su);
              }
            });
            // Failure result: calls the error function with a message naming the source position,
            // reached only when su and each of its forwards match neither case.
            final Thunk matchFail = new Thunk (new Thunk.Evaluable () {
              public final Object eval ()
              {
                return (ConsCell) Util.uncheckedCast (Perror.invoke (
                  new OriginContext (
                    context.getNode (),
                    null
                  ),
                  new StringCatter (
                    "Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:264:8\n"
                  )
                ));
              }
            });
            // The loop tries the current scrutinee against both cases and, if neither applies,
            // follows its forward and tries again, so a node that forwards to a struct or union
            // keyword still matches.
            return new PatternLazy<DecoratedNode, ConsCell> () {
              public final ConsCell eval (final DecoratedNode context, DecoratedNode scrutineeIter) {
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  // Try to match!
                  final Node scrutineeNode = scrutinee.getNode ();
                  // Struct case: the result is a one-element list holding a struct type
                  // expression.
                  if (scrutineeNode instanceof Pstruct_c) {
                    new Thunk (new Thunk.Evaluable<TStruct_t> () {
                      public final TStruct_t eval () {
                        return (TStruct_t) scrutinee.childAsIs (0);
                      }
                    });
                    return (ConsCell) new Thunk (
                      new Thunk.Evaluable () {
                        public final Object eval () {
                          new Thunk (
                            new Thunk.Evaluable () {
                              public final Object eval () {
                                return (ConsCell) matchFail.eval ();
                              }
                            }
                          );
                          // Builds the list from a struct type expression carrying the inherited
                          // givenQualifiers around a struct declaration made from the attributes'
                          // ast, the identifier's ast wrapped as a name, the folded member list
                          // and this node's location.
                          return new ConsCell (
                            new PstructTypeExpr (
                              false, // isUniqueInvocation
                              context.contextInheritedLazy (edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c),
                              new PstructDecl (
                                false, // isUniqueInvocation
                                context.childDecoratedSynthesizedLazy (i_aa, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
                                new PjustName (
                                  false, // isUniqueInvocation
                                  context.childDecoratedSynthesizedLazy (i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)
                                ),
                                new Thunk (
                                  new Thunk.Evaluable () {
                                    public final Object eval () {
                                      // PfoldStructItem is applied to the ss child's ast inside a
                                      // thunk, so the fold runs only when the declaration demands
                                      // its members.
                                      return PfoldStructItem.invoke (
                                        new OriginContext (
                                          context.getNode (),
                                          null
                                        ),
                                        context.childDecoratedSynthesizedLazy (i_ss, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c)
                                      );
                                    }
                                  }
                                ),
                                new Thunk (
                                  new Thunk.Evaluable () {
                                    public final Object eval () {
                                      // Retrieves the undecorated term this context decorates and
                                      // reads its location annotation; the cast to Alocation
                                      // relies on the term carrying that annotation, which every
                                      // constructor path supplies.
                                      return ((Alocation) Util.uncheckedCast (PgetTermThatWasDecorated.invoke (
                                        new OriginContext (
                                          context.getNode (),
                                          null
                                        ),
                                        context
                                      ))).getAnno_silver_core_location ();
                                    }
                                  }
                                )
                              )
                            ),
                            ConsCell.nil
                          );
                        }
                      }
                    ).eval ();
                  } else if (scrutineeNode instanceof Punion_c) {
                    // Union case, chosen when su is a Punion_c node instead of a Pstruct_c node.
                    new Thunk (new Thunk.Evaluable<TUnion_t> () {
                      public final TUnion_t eval () {
                        return (TUnion_t) scrutinee.childAsIs (0);
                      }
                    });
                    return (ConsCell) new Thunk (
                      new Thunk.Evaluable () {
                        public final Object eval () {
                          new Thunk (
                            new Thunk.Evaluable () {
                              public final Object eval () {
                                return (ConsCell) matchFail.eval ();
                              }
                            }
                          );
                          // Mirrors the struct case, building a union type expression and a union
                          // declaration from the same qualifiers, attributes, name, folded members
                          // and location.
                          return new ConsCell (
                            new PunionTypeExpr (
                              false, // isUniqueInvocation
                              context.contextInheritedLazy (edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c),
                              new PunionDecl (
                                false, // isUniqueInvocation
                                context.childDecoratedSynthesizedLazy (i_aa, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
                                new PjustName (
                                  false, // isUniqueInvocation
                                  context.childDecoratedSynthesizedLazy (i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)
                                ),
                                new Thunk (
                                  new Thunk.Evaluable () {
                                    public final Object eval () {
                                      return PfoldStructItem.invoke (
                                        new OriginContext (
                                          context.getNode (),
                                          null
                                        ),
                                        context.childDecoratedSynthesizedLazy (i_ss, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c)
                                      );
                                    }
                                  }
                                ),
                                new Thunk (
                                  new Thunk.Evaluable () {
                                    public final Object eval () {
                                      return ((Alocation) Util.uncheckedCast (PgetTermThatWasDecorated.invoke (
                                        new OriginContext (
                                          context.getNode (),
                                          null
                                        ),
                                        context
                                      ))).getAnno_silver_core_location ();
                                    }
                                  }
                                )
                              )
                            ),
                            ConsCell.nil
                          );
                        }
                      }
                    ).eval ();
                  }
                  // Neither case matched: a scrutinee without a forward fails through the error
                  // thunk, otherwise the loop repeats on its forward. For example, a keyword node
                  // that is neither Pstruct_c nor Punion_c and has no forward fails on the first
                  // pass.
                  if (!scrutineeIter.getNode ().hasForward ())
                    return (ConsCell) matchFail.eval (); // match failed, has no forward
                  // Replaces the scrutinee with its forward; the loop ends only on a match or on a
                  // node without a forward.
                  scrutineeIter = scrutineeIter.forward ();
                }
              }
            }.eval (context, (DecoratedNode) matchExpr.eval ());
          }
        }).eval ();
      }
    };

  }

  /** Returns the prodleton for this production. **/
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0> getProdleton ()
  {
    // Returns the shared static prodleton, so all instances report the same descriptor.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.prodleton;
  }

  /**
   * Builds nodes from positional arrays of children and annotations, and reports the production's
   * curried function type.
   */
  public static final class Factory extends NodeFactory<NStructOrUnionSpecifier_c> {

    @Override
    public final NStructOrUnionSpecifier_c invoke (final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects six children in i_ order and the location at annotations[0]; no types are checked
      // here, so a wrong element surfaces only when a typed getter casts it.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0 (
        children[0], // i_su
        children[1], // i_id
        children[2], // i__G_3
        children[3], // i_ss
        children[4], // i__G_1
        children[5], // i_aa
        annotations[0]
      );
    }
  
    @Override
    public final AppTypeRep getType () {
      // Curried function type: the innermost FunctionTypeRep records six positional parameters
      // plus the named location annotation. Each AppTypeRep then applies one type in order, the
      // six child types followed by Location, with the result type StructOrUnionSpecifier_c
      // applied last.
      return new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new FunctionTypeRep (6, new String[] { "location" }), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep ("silver:core:Location")), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"));
    }
  
    @Override
    public final String toString () {
      // Same qualified name as getName, used when the factory is printed.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0";
    }

  }

  /**
   * Single shared factory instance for building this production from arrays.
   */
  public static final NodeFactory<NStructOrUnionSpecifier_c> factory = new Factory ();

}
