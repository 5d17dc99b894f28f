/*
 * Represents one form of a struct or union specifier: a StructOrUnion_c keyword child, an
 * Identifier_c name, a TypeLCurly_t and RCurly_t token pair with nothing between them, and a
 * trailing Attributes_c child, plus a location annotation. Children are stored as possibly
 * unevaluated objects and forced on first access through the typed getters, which write the forced
 * value back into the field. Its one attribute equation, installed by
 * initProductionAttributeDefinitions into static tables shared by every instance, builds the
 * realTypeSpecifiers list by matching the keyword child against Pstruct_c or Punion_c and wrapping
 * a declaration that has an empty field list. The nested Prodleton rebuilds instances from
 * reflected ASTs or raw arrays, and Factory builds them from child and annotation arrays in
 * constructor order.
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

// StructOrUnionSpecifier_c ::= su::StructOrUnion_c id::Identifier_c TypeLCurly_t '}' aa::Attributes_c
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0 extends NStructOrUnionSpecifier_c {
  /**
   * Child slot indices shared by getChild, getChildLazy, evalUndecorate, reify and the attribute
   * equation, so all of them must keep this numbering.
   */
  public static final int i_su = 0;
  public static final int i_id = 1;
  /**
   * The two brace tokens sit at slots 2 and 3, but _G_2 names the left brace and _G_1 the right
   * one, so the digits in these names run opposite to slot order.
   */
  public static final int i__G_2 = 2;
  public static final int i__G_1 = 3;
  public static final int i_aa = 4;
  /**
   * Nonterminal type name for each child slot, returned by Prodleton.getChildTypes; slots 2 and 3,
   * the brace tokens, have null here instead of a type name.
   */
  public static final String childTypes[] = {
        "edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c",
        "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
        null,
        null,
        "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"
  };

  /**
   * Number of local attributes; every per-local table below is sized by it, so all of them share
   * the same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0;
  /**
   * Name of each local attribute by key, read back through getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One equation slot per synthesized attribute of StructOrUnionSpecifier_c, shared by every
   * instance; this file fills only the realTypeSpecifiers slot, in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_syn_attrs];
  /**
   * Inherited-attribute equation tables, one row per child slot; the static block allocates rows
   * 0, 1 and 4 only, so rows 2 and 3 for the brace tokens stay null.
   */
  public static final Lazy[][] childInheritedAttributes =  new Lazy[5][];
  /**
   * Local attribute equations by key, returned by getLocal.
   */
  public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
  /**
   * Declaration-site equations for locals by key, returned by getLocalDecSite.
   */
  public static final Lazy[] localDecSites =  new Lazy[num_local_attrs];
  /**
   * Per-local inherited-attribute tables, returned by getLocalInheritedAttributes for a given key.
   */
  public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
  /**
   * Inherited attributes supplied to a forward, sized for the whole nonterminal; hasForward is
   * false here, so nothing in this file reads it beyond the getter.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_inh_attrs];
  /**
   * Marks, per local key, whether that local is a forward; read through getLocalIsForward.
   */
  public static final boolean[] localIsForward =  new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each nonterminal child gets a table sized by its own nonterminal's inherited-attribute
    // count, so indices used for the su child come from NStructOrUnion_c and those for aa from
    // NAttributes_c.
    childInheritedAttributes[0] = new Lazy[NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NAttributes_c.num_inh_attrs];

  }

  /**
   * Children as passed to the constructor, possibly unevaluated; each typed getter overwrites its
   * field with the demanded value, so at any time a field may hold either form.
   */
  private Object childSu;
  private Object childId;
  private Object childLCurly;
  private Object childRCurly;
  private Object childAa;

  /**
   * Primary constructor: the uniqueness flag and location annotation go to the superclass, and the
   * five children are kept unforced in their fields until a getter demands them.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cSu, final Object cId, final Object cLCurly, final Object cRCurly, final Object cAa, final Object silverCoreLocation) {
    super(isUniqueInvocation, silverCoreLocation);

    childSu = cSu;
    childId = cId;
    childLCurly = cLCurly;
    childRCurly = cRCurly;
    childAa = cAa;
  }

  /**
   * Overload that fixes the uniqueness flag to false and passes the origin through.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0(final NOriginInfo origin, final Object cSu, final Object cId, final Object cLCurly, final Object cRCurly, final Object cAa, final Object silverCoreLocation) {
    this(origin, false, cSu, cId, cLCurly, cRCurly, cAa, silverCoreLocation);

  }

  /**
   * Overload without an origin; it supplies null for it and keeps the caller's uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0(final boolean isUniqueInvocation, final Object cSu, final Object cId, final Object cLCurly, final Object cRCurly, final Object cAa, final Object silverCoreLocation) {
    this(null, isUniqueInvocation, cSu, cId, cLCurly, cRCurly, cAa, silverCoreLocation);
  }

  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and Factory: it passes null
   * origin through the overload above, which in turn sets uniqueness to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0(final Object cSu, final Object cId, final Object cLCurly, final Object cRCurly, final Object cAa, final Object silverCoreLocation) {
    this(null, cSu, cId, cLCurly, cRCurly, cAa, silverCoreLocation);
  }

  /**
   * Demands the su child and casts it to NStructOrUnion_c; storing the result back means a second
   * call does not demand again, and a value of another type fails here with ClassCastException.
   */
  public final NStructOrUnion_c getChild_su() {
    NStructOrUnion_c result = (NStructOrUnion_c) Util.demand(this.childSu);
    this.childSu = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern for the id child, cast to NIdentifier_c.
   */
  public final NIdentifier_c getChild_id() {
    NIdentifier_c result = (NIdentifier_c) Util.demand(this.childId);
    this.childId = result;
    return result;
  }

  /**
   * Slot 2, the left brace token, demanded and cached as TTypeLCurly_t.
   */
  public final TTypeLCurly_t getChild__G_2() {
    TTypeLCurly_t result = (TTypeLCurly_t) Util.demand(this.childLCurly);
    this.childLCurly = result;
    return result;
  }

  /**
   * Slot 3, the right brace token, demanded and cached as TRCurly_t.
   */
  public final TRCurly_t getChild__G_1() {
    TRCurly_t result = (TRCurly_t) Util.demand(this.childRCurly);
    this.childRCurly = result;
    return result;
  }

  /**
   * Slot 4, the trailing attributes, demanded and cached as NAttributes_c.
   */
  public final NAttributes_c getChild_aa() {
    NAttributes_c result = (NAttributes_c) Util.demand(this.childAa);
    this.childAa = result;
    return result;
  }

  /**
   * Forced access by slot: indices 0 to 4 go to the typed getters, so calling this also replaces
   * the stored field with the demanded value.
   */
  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: {
        return this.getChild_su();
      }
      case 1: {
        return this.getChild_id();
      }
      case 2: {
        return this.getChild__G_2();
      }
      case 3: {
        return this.getChild__G_1();
      }
      case 4: {
        return this.getChild_aa();
      }
      // Any index outside 0 to 4, including negative ones, yields null instead of throwing.
      default:
        return null;
    }
  }

  /**
   * Unforced access by slot: returns whatever the field holds now, which is the original argument
   * until the matching typed getter or getChild has run, and the demanded value afterwards.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: {
        return this.childSu;
      }
      case 1: {
        return this.childId;
      }
      case 2: {
        return this.childLCurly;
      }
      case 3: {
        return this.childRCurly;
      }
      case 4: {
        return this.childAa;
      }
      // Out-of-range indices yield null, matching getChild.
      default:
        return null;
    }
  }

  /**
   * No child has a declaration-site equation, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default:
        return null;
    }
  }

  /**
   * Fixed at five, matching childTypes, the row count of childInheritedAttributes and the
   * Prodleton's getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Looks up the shared equation for a synthesized attribute by its index on
   * StructOrUnionSpecifier_c; a slot this file does not fill returns null.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  /**
   * Returns the shared inherited-attribute table for the local with this key.
   */
  public Lazy[] getLocalInheritedAttributes(int key) {
    return this.localInheritedAttributes[key];
  }

  /**
   * Returns the shared inherited-attribute table for a child slot; for slots 2 and 3 this is null
   * because the static block never allocates them.
   */
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return this.childInheritedAttributes[childIndex];
  }

  /**
   * Rebuilds an undecorated copy: the su, id and aa children are taken from the decorated
   * context's undecorated forms, the two brace tokens are reused from this node's fields as they
   * stand, and the location annotation is carried over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0(context.childUndecoratedLazy(i_su), context.childUndecoratedLazy(i_id), this.childLCurly, this.childRCurly, context.childUndecoratedLazy(i_aa), anno_silver_core_location);
  }

  /**
   * This production defines its attributes directly and never forwards, so callers should not
   * reach evalForward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward; it throws SilverInternalError naming this
   * production.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0 erroneously claimed to forward");
  }

  /**
   * Returns the shared forward-inherited table; with no forward it is only exposed, not consulted
   * here.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  /**
   * Whether the local with this key is a forward, from the shared localIsForward table.
   */
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  /**
   * Local attribute equation by key; the cast is a no-op because the table already holds Lazy
   * values.
   */
  public Lazy getLocal(final int key) {
    return (Lazy) this.localAttributes[key];
  }

  /**
   * Declaration-site equation for a local by key, cast the same way as getLocal.
   */
  public Lazy getLocalDecSite(final int key) {
    return (Lazy) this.localDecSites[key];
  }

  /**
   * Same count that sized every per-local table above.
   */
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  /**
   * Name of the local attribute at this index, from occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  /**
   * Full production name, identical to the one returned by Prodleton.getName and Factory.toString.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0";
  }

  /**
   * Builds a fresh BaseTypeRep on each call for the nonterminal this production belongs to,
   * StructOrUnionSpecifier_c.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
  }

  /**
   * Installs this production's equations into the static tables; until it has run, the
   * realTypeSpecifiers slot of synthesizedAttributes is null and a lookup through getSynthesized
   * returns nothing.
   */
  static void initProductionAttributeDefinitions() {

    // Equation for realTypeSpecifiers: a one-element list holding a struct or union type
    // expression whose qualifiers come from the givenQualifiers inherited attribute, whose
    // declaration takes aa's ast as attributes and id's ast as the name, an empty field list, and
    // this node's location.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;

            // The outer Thunk is evaluated immediately with eval(), so the list is produced when
            // this equation runs, while the pieces inside it stay lazy.
            return new Thunk(
                                     new Thunk.Evaluable<ConsCell>() {
                                         @Override
                                         public final ConsCell eval(
                                                                    ) {
                                             // Decorated su child, the value being matched;
                                             // wrapped so it is fetched only when the matcher
                                             // starts.
                                             final Thunk matchExpr = (Thunk)new Thunk(
                                                                                           new Thunk.Evaluable<DecoratedNode>() {
                                                                                               @Override
                                                                                               public final DecoratedNode eval(
                                                                                                                               ) {
                                                                                                   return (DecoratedNode) context.childDecorated(i_su);}
                                                                                           });
                                             // Runs the match on the su child; created here and
                                             // evaluated at the end of the enclosing block.
                                             final Thunk matchExpr1 = (Thunk)new Thunk(
                                                                                            new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval(
                                                                                                                           ) {
                                                                                                    // Shared failure result: reports a pattern-match
                                                                                                    // failure through Perror, giving the source position
                                                                                                    // of the match; both alternatives fall back to it.
                                                                                                    final Thunk matchFail = (Thunk)new Thunk(
                                                                                                                                                 new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                     @Override
                                                                                                                                                     public final ConsCell eval(
                                                                                                                                                                                ) {
                                                                                                                                                         return (ConsCell) Util.<ConsCell>uncheckedCast((Object)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:277:8\n")));}
                                                                                                                                                 });
                                                                                                    // Matcher loop: checks the current scrutinee's
                                                                                                    // production against the two alternatives and, if
                                                                                                    // neither fits, moves along its forward chain before
                                                                                                    // trying again.
                                                                                                    return (ConsCell)new PatternLazy<DecoratedNode, ConsCell>() {
                                                                                                        @Override
                                                                                                        public final ConsCell eval(DecoratedNode context,DecoratedNode scrutineeIter) {
                                                                                                            for (;;) {
                                                                                                                final DecoratedNode scrutinee = scrutineeIter;
                                                                                                                final Node scrutineeNode = scrutinee.getNode();
                                                                                                                // su was built by Pstruct_c, so the result is a
                                                                                                                // struct type expression.
                                                                                                                if (scrutineeNode instanceof Pstruct_c) {
                                                                                                                    final Thunk matchExpr2 = (Thunk)new Thunk(
                                                                                                                                                              new Thunk.Evaluable<TStruct_t>() {
                                                                                                                                                                  @Override
                                                                                                                                                                  public final TStruct_t eval(
                                                                                                                                                                                              ) {
                                                                                                                                                                      // Binds the struct keyword token at child 0 lazily;
                                                                                                                                                                      // the result below does not read it.
                                                                                                                                                                      return (TStruct_t) scrutinee.childAsIs(0);}
                                                                                                                                                              });
                                                                                                                    return (ConsCell)new Thunk(
                                                                                                                                               new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                   @Override
                                                                                                                                                   public final ConsCell eval(
                                                                                                                                                                              ) {
                                                                                                                                                       final Thunk matchFail1 = (Thunk)new Thunk(
                                                                                                                                                                                                     new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                                                                         @Override
                                                                                                                                                                                                         public final ConsCell eval(
                                                                                                                                                                                                                                    ) {
                                                                                                                                                                                                             return (ConsCell) matchFail.eval();}
                                                                                                                                                                                                     });
                                                                                                                                                       // One-element list whose only item is a
                                                                                                                                                       // PstructTypeExpr wrapping a PstructDecl; the
                                                                                                                                                       // trailing nil closes the list, so the attribute
                                                                                                                                                       // always has exactly one entry in this case.
                                                                                                                                                       return (ConsCell)new ConsCell(
                                                                                                                                                                                     new PstructTypeExpr(false,
                                                                                                                                                                                                         context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c),
                                                                                                                                                                                                         new PstructDecl(false,
                                                                                                                                                                                                                         context.childDecoratedSynthesizedLazy(
                                                                                                                                                                                                                                                               i_aa,
                                                                                                                                                                                                                                                               edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
                                                                                                                                                                                                                         new PjustName(false,
                                                                                                                                                                                                                                       context.childDecoratedSynthesizedLazy(
                                                                                                                                                                                                                                                                             i_id,
                                                                                                                                                                                                                                                                             edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)),
                                                                                                                                                                                                                         new Thunk(
                                                                                                                                                                                                                                   new Thunk.Evaluable<Object>() {
                                                                                                                                                                                                                                       @Override
                                                                                                                                                                                                                                       public final Object eval(
                                                                                                                                                                                                                                                                ) {
                                                                                                                                                                                                                                           // No members appear between the braces, so the field
                                                                                                                                                                                                                                           // list is the fold of an empty list.
                                                                                                                                                                                                                                           return (Object) PfoldStructItem.invoke(new OriginContext(context.getNode(), null), (ConsCell)ConsCell.nil);}
                                                                                                                                                                                                                                   }),
                                                                                                                                                                                                                         new Thunk(
                                                                                                                                                                                                                                   new Thunk.Evaluable<Object>() {
                                                                                                                                                                                                                                       @Override
                                                                                                                                                                                                                                       public final Object eval(
                                                                                                                                                                                                                                                                ) {
                                                                                                                                                                                                                                           // Location of the undecorated term this context
                                                                                                                                                                                                                                           // decorates, read from its silver:core:location
                                                                                                                                                                                                                                           // annotation rather than from any child.
                                                                                                                                                                                                                                           return (Object) ((Alocation)Util.<Alocation>uncheckedCast((Object)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (Object)context))).getAnno_silver_core_location();}
                                                                                                                                                                                                                                   }))), (ConsCell)ConsCell.nil);}
                                                                                                                                               }).eval();}
                                                                                                                // su was built by Punion_c: same shape as the struct
                                                                                                                // case, but with PunionTypeExpr and PunionDecl.
                                                                                                                if (scrutineeNode instanceof Punion_c) {
                                                                                                                    final Thunk matchExpr2 = (Thunk)new Thunk(
                                                                                                                                                              new Thunk.Evaluable<TUnion_t>() {
                                                                                                                                                                  @Override
                                                                                                                                                                  public final TUnion_t eval(
                                                                                                                                                                                             ) {
                                                                                                                                                                      return (TUnion_t) scrutinee.childAsIs(0);}
                                                                                                                                                              });
                                                                                                                    return (ConsCell)new Thunk(
                                                                                                                                               new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                   @Override
                                                                                                                                                   public final ConsCell eval(
                                                                                                                                                                              ) {
                                                                                                                                                       final Thunk matchFail1 = (Thunk)new Thunk(
                                                                                                                                                                                                     new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                                                                         @Override
                                                                                                                                                                                                         public final ConsCell eval(
                                                                                                                                                                                                                                    ) {
                                                                                                                                                                                                             return (ConsCell) matchFail.eval();}
                                                                                                                                                                                                     });
                                                                                                                                                       // One-element union list: qualifiers, aa's ast, id's
                                                                                                                                                       // ast as name, empty fields and location fill
                                                                                                                                                       // PunionDecl exactly as they fill PstructDecl above.
                                                                                                                                                       return (ConsCell)new ConsCell(
                                                                                                                                                                                     new PunionTypeExpr(false,
                                                                                                                                                                                                        context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c),
                                                                                                                                                                                                        new PunionDecl(false,
                                                                                                                                                                                                                       context.childDecoratedSynthesizedLazy(
                                                                                                                                                                                                                                                             i_aa,
                                                                                                                                                                                                                                                             edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
                                                                                                                                                                                                                       new PjustName(false,
                                                                                                                                                                                                                                     context.childDecoratedSynthesizedLazy(
                                                                                                                                                                                                                                                                           i_id,
                                                                                                                                                                                                                                                                           edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)),
                                                                                                                                                                                                                       new Thunk(
                                                                                                                                                                                                                                 new Thunk.Evaluable<Object>() {
                                                                                                                                                                                                                                     @Override
                                                                                                                                                                                                                                     public final Object eval(
                                                                                                                                                                                                                                                              ) {
                                                                                                                                                                                                                                         // An empty member list again, as the braces contain
                                                                                                                                                                                                                                         // nothing.
                                                                                                                                                                                                                                         return (Object) PfoldStructItem.invoke(new OriginContext(context.getNode(), null), (ConsCell)ConsCell.nil);}
                                                                                                                                                                                                                                 }),
                                                                                                                                                                                                                       new Thunk(
                                                                                                                                                                                                                                 new Thunk.Evaluable<Object>() {
                                                                                                                                                                                                                                     @Override
                                                                                                                                                                                                                                     public final Object eval(
                                                                                                                                                                                                                                                              ) {
                                                                                                                                                                                                                                         // Same location lookup as in the struct case,
                                                                                                                                                                                                                                         // through the term that was decorated.
                                                                                                                                                                                                                                         return (Object) ((Alocation)Util.<Alocation>uncheckedCast((Object)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (Object)context))).getAnno_silver_core_location();}
                                                                                                                                                                                                                                 }))), (ConsCell)ConsCell.nil);}
                                                                                                                                               }).eval();}
                                                                                                                // Neither production matched: a node that does not
                                                                                                                // forward ends in the failure thunk, otherwise the
                                                                                                                // loop steps to its forward and retries; for example
                                                                                                                // a StructOrUnion_c node that forwards to a
                                                                                                                // Pstruct_c node matches on the second pass.
                                                                                                                if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail.eval(); else scrutineeIter = scrutineeIter.forward();
                                                                                                            }
                                                                                                        }
                                                                                                    }.eval(context,(DecoratedNode)matchExpr.eval());}
                                                                                            });
                                             // Evaluates the match at once; its ConsCell is the
                                             // realTypeSpecifiers value returned by the equation.
                                             return (ConsCell)matchExpr1.eval();}
                                     }).eval();

      }
    };


  }

  /**
   * Runtime description of this production, used to rebuild nodes from reflected ASTs in reify or
   * from plain arrays in constructDirect, and to report counts, names and types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0 reify(
                                                    final NAST origAST,
                                                    final ConsCell rules,
                                                    final TypeRep resultType,
                                                    final NAST[] childASTs,
                                                    final String[] annotationNames,
                                                    final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so their lengths must agree before either is
      // indexed.
      assert annotationNames.length == annotationASTs.length;

      // Location is the only annotation, so it always sits at index 0 of annotationASTs.
      int silverCoreLocationIdx = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
      // Rejects a request for a type this production cannot produce: the requested type must unify
      // with StructOrUnionSpecifier_c before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0 AST.");
      }

      // Requires exactly five child ASTs, the two brace tokens included; four or six fail here
      // with a message giving the count received.
      if (childASTs.length != 5)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0 expected 5 child(ren), but got " + childASTs.length + ".");

      // Annotation names must equal this one-element array exactly, so a missing location or any
      // extra annotation is rejected before reification.
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


      // Each child is reified against the type named for its slot; a failure is rethrown as
      // ChildReifyTraceException carrying the production name, child name, child count and slot,
      // so the error points at the offending child.
      Object cSu = null;
      try {
        cSu = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[i_su]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0", "su", 5, i_su, e);
      }

      Object cId = null;
      try {
        cId = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[i_id]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0", "id", 5, i_id, e);
      }

      // Brace tokens are reified too, against TypeLCurly_t and RCurly_t, even though childTypes
      // lists no type for these slots.
      Object cLCurly = null;
      try {
        cLCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[i__G_2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0", "_G_2", 5, i__G_2, e);
      }

      Object cRCurly = null;
      try {
        cRCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[i__G_1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0", "_G_1", 5, i__G_1, e);
      }

      Object cAa = null;
      try {
        cAa = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[i_aa]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0", "aa", 5, i_aa, e);
      }

      // Location annotation reified as silver:core:Location; a failure is rethrown as
      // AnnotationReifyTraceException naming the annotation.
      Object silverCoreLocation = null;
      try {
        silverCoreLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[silverCoreLocationIdx]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0", "silver:core:location", e);
      }

      // Built through the shortest constructor, so the rebuilt node has a null origin and is not a
      // unique invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0(cSu, cId, cLCurly, cRCurly, cAa, silverCoreLocation);
    }

    /**
     * Unlike reify, reads the arrays by position with no type or count checks: children 0 to 4 in
     * constructor order and the location at annos[0].
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0 constructDirect(
                                                              final Object[] children,
                                                              final Object[] annos) {
      int counter = 0;
      Object cSu = children[counter];
      counter++;

      Object cId = children[counter];
      counter++;

      Object cLCurly = children[counter];
      counter++;

      Object cRCurly = children[counter];
      counter++;

      Object cAa = children[counter];
      counter++;

      // Counter restarts at 0 because annotations are indexed separately from children.
      counter = 0;
      Object silverCoreLocation = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0(cSu, cId, cLCurly, cRCurly, cAa, silverCoreLocation);
    }

    /**
     * Same production name as the outer class reports.
     */
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0";
    }

    /**
     * The shared nonterminal descriptor for StructOrUnionSpecifier_c, which this production
     * belongs to.
     */
    public RTTIManager.Nonterminalton<NStructOrUnionSpecifier_c> getNonterminalton() {
      return NStructOrUnionSpecifier_c.nonterminalton;
    }

    /**
     * Readable signature of the production, including the brace tokens and the trailing attributes
     * child.
     */
    public String getTypeUnparse() {
      return " => top::StructOrUnionSpecifier_c ::= su::StructOrUnion_c id::Identifier_c TypeLCurly_t '}' aa::Attributes_c ";
    }

    /**
     * Five children, matching the check in reify and getNumberOfChildren.
     */
    public int getChildCount() {
      return 5;
    }

    /**
     * One annotation, the location.
     */
    public int getAnnoCount() {
      return 1;
    }

    /**
     * Returns the occurs_inh table for the nonterminal's inherited attributes.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    /**
     * Returns the outer class's childTypes array itself, including its null entries for the brace
     * slots.
     */
    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Exposes the same shared per-child table the instances use, so rows filled through either
     * path are seen by both.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }


  }

  /**
   * Every instance returns the one shared prodleton below.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0> getProdleton() {
    return prodleton;
  }

  /**
   * Single Prodleton shared by all instances of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0> prodleton = new Prodleton();

  /**
   * Single Factory shared by callers that build this production from argument arrays.
   */
  public static final NodeFactory<NStructOrUnionSpecifier_c> factory = new Factory();

  /**
   * Builds nodes from arrays, typed as the StructOrUnionSpecifier_c nonterminal rather than this
   * production.
   */
  public static final class Factory extends NodeFactory<NStructOrUnionSpecifier_c> {
    @Override
    public final NStructOrUnionSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }

    /**
     * Reports the production's curried function type for callers that need it.
     */
    @Override
    public final AppTypeRep getType() {
      // FunctionTypeRep(5, location) applied in turn to StructOrUnion_c, Identifier_c,
      // TypeLCurly_t, RCurly_t and Attributes_c, then to Location for the annotation, and finally
      // to the result type StructOrUnionSpecifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"));
    }

    /**
     * Prints the production name, identical to getName in both the outer class and the Prodleton.
     */
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0";
    }
  }

}
