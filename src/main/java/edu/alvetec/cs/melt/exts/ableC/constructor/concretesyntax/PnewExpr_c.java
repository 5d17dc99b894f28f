/*
 * Represents the `new` expression form `'new' SpecifierQualifierList_c '(' ArgumentExprList_c ')'`
 * as a PrimaryExpr_c node and translates it into the abstract newExpr construct through its ast
 * equation. The five children are held lazily and are forced on first access by the typed getters.
 * The index constants, childTypes, childInheritedAttributes, reify and constructDirect all use the
 * same 0–4 child order. The static tables of lazy attribute equations are shared by every instance
 * and are filled by initProductionAttributeDefinitions, so that method must run before any
 * instance is decorated. Instances come from the constructors, from Factory with positional
 * arrays, or from Prodleton when rebuilding from a reflected AST.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.PnewExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Pwrn;

public final class PnewExpr_c extends NPrimaryExpr_c {
  /**
   * Child positions: 0 is the new keyword, 1 the specifier/qualifier list, 2 the left parenthesis,
   * 3 the argument list and 4 the right parenthesis; every positional lookup in this class depends
   * on this order.
   */
  public static final int i__G_4 = 0;
  public static final int i_sqs = 1;
  public static final int i__G_2 = 2;
  public static final int i_args = 3;
  public static final int i__G_0 = 4;
  /**
   * Declared type name per child index; the terminal slots 0, 2 and 4 are set to null in the
   * static block, so only the two nonterminal children have entries.
   */
  public static final String[] childTypes;
  /**
   * The local attribute count comes from Init; each per-local array below is sized by it and
   * indexed by the local keys defined there.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExpr_c;
  public static final String[] occurs_local = new String[PnewExpr_c.num_local_attrs];
  /**
   * Equation tables shared by all instances and indexed by attribute number; a slot stays null
   * unless initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
  /**
   * Per-child inherited equations; the static block allocates only rows 1 and 3, so the rows for
   * the three terminal children stay null.
   */
  public static final Lazy[][] childInheritedAttributes;
  public static final Lazy[] localAttributes = new Lazy[PnewExpr_c.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PnewExpr_c.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PnewExpr_c.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnewExpr_c.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PnewExpr_c.num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value the first time its getter runs.
   */
  private Object child_new;
  private Object child_sqs;
  private Object child_lparen;
  private Object child_args;
  private Object child_rparen;
  /**
   * Full constructor; the other three supply a null origin, false for isUniqueInvocation, or both,
   * and then delegate here.
   */
  public PnewExpr_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_new, final Object c_sqs, final Object c_lparen, final Object c_args, final Object c_rparen, final Object location) {
    super(isUniqueInvocation, location);
    this.child_new = c_new;
    this.child_sqs = c_sqs;
    this.child_lparen = c_lparen;
    this.child_args = c_args;
    this.child_rparen = c_rparen;
  }
  public PnewExpr_c(final NOriginInfo origin, final Object c_new, final Object c_sqs, final Object c_lparen, final Object c_args, final Object c_rparen, final Object location) {
    this(origin, false, c_new, c_sqs, c_lparen, c_args, c_rparen, location);
  }
  public PnewExpr_c(final boolean isUniqueInvocation, final Object c_new, final Object c_sqs, final Object c_lparen, final Object c_args, final Object c_rparen, final Object location) {
    this(null, isUniqueInvocation, c_new, c_sqs, c_lparen, c_args, c_rparen, location);
  }
  public PnewExpr_c(final Object c_new, final Object c_sqs, final Object c_lparen, final Object c_args, final Object c_rparen, final Object location) {
    this(null, c_new, c_sqs, c_lparen, c_args, c_rparen, location);
  }
  /**
   * Forces the stored child with Util.demand, casts it and writes it back, so later calls skip the
   * evaluation; a value of the wrong runtime type fails here with ClassCastException.
   */
  public final TNew_t getChild__G_4() {
    final TNew_t result = (TNew_t)Util.demand(this.child_new);
    this.child_new = result;
    return result;
  }
  public final NSpecifierQualifierList_c getChild_sqs() {
    final NSpecifierQualifierList_c result = (NSpecifierQualifierList_c)Util.demand(this.child_sqs);
    this.child_sqs = result;
    return result;
  }
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t)Util.demand(this.child_lparen);
    this.child_lparen = result;
    return result;
  }
  public final NArgumentExprList_c getChild_args() {
    final NArgumentExprList_c result = (NArgumentExprList_c)Util.demand(this.child_args);
    this.child_args = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t)Util.demand(this.child_rparen);
    this.child_rparen = result;
    return result;
  }
  /**
   * Strict positional access through the typed getters, so the requested child is forced; indices
   * outside 0–4 return null rather than throwing.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild__G_4();
    case 1:
      return this.getChild_sqs();
    case 2:
      return this.getChild__G_2();
    case 3:
      return this.getChild_args();
    case 4:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the raw field without forcing it, so the result may still be an unevaluated thunk if
   * no getter has run yet.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_new;
    case 1:
      return this.child_sqs;
    case 2:
      return this.child_lparen;
    case 3:
      return this.child_args;
    case 4:
      return this.child_rparen;
    default:
      return null;
    }
  }
  /**
   * No child has a declaration-site equation, so every index yields null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  /**
   * Five, matching the child fields, the childTypes entries and the childInheritedAttributes rows.
   */
  @Override public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * The index is a PrimaryExpr_c synthesized attribute number; for an attribute this production
   * has no equation for, the slot is null.
   */
  @Override public Lazy getSynthesized(final int index) {
    return PnewExpr_c.synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return PnewExpr_c.localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return PnewExpr_c.childInheritedAttributes[key];
  }
  /**
   * Builds an undecorated copy: children 1 and 3 are taken back from the decorated context, while
   * the three terminals and the location annotation are reused exactly as stored.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return new PnewExpr_c(this.child_new, context.childUndecoratedLazy(1), this.child_lparen, context.childUndecoratedLazy(3), this.child_rparen, this.anno_silver_core_location);
  }
  /**
   * This production defines its own equations instead of forwarding, so evalForward is reached
   * only if a caller ignores this false result.
   */
  @Override public boolean hasForward() {
    return false;
  }
  @Override public Node evalForward(final DecoratedNode context$) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c erroneously claimed to forward");
  }
  @Override public Lazy[] getForwardInheritedAttributes() {
    return PnewExpr_c.forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(final int key) {
    return PnewExpr_c.localIsForward[key];
  }
  /**
   * Local lookups index the shared static tables with keys from Init; a key with no equation for
   * this production yields null.
   */
  @Override public Lazy getLocal(final int key) {
    return PnewExpr_c.localAttributes[key];
  }
  @Override public Lazy getLocalDecSite(final int key) {
    return PnewExpr_c.localDecSites[key];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return PnewExpr_c.num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return PnewExpr_c.occurs_local[index];
  }
  @Override public String getName() {
    return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c";
  }
  /**
   * Always reports the fixed nonterminal type PrimaryExpr_c, whatever the children hold.
   */
  @Override public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }
  public final static class Factory extends NodeFactory<NPrimaryExpr_c> {
    /**
     * Positional construction: children[0] to children[4] must follow the child index order, and
     * annotations[0] must be the location.
     */
    @Override public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnewExpr_c(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    @Override public final AppTypeRep getType() {
      // Curried function type: the five child types are applied in order, then the location type,
      // with PrimaryExpr_c as the result; FunctionTypeRep(5, ...) records the arity and the single
      // named annotation.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:New_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    }
    @Override public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c";
    }
  }
  public final static NodeFactory<NPrimaryExpr_c> factory;
  /**
   * Returns the one Prodleton built in the static block, shared by every instance for
   * reflection-based construction.
   */
  @Override public RTTIManager.Prodleton<PnewExpr_c> getProdleton() {
    return PnewExpr_c.prodleton;
  }
  public final static class Prodleton extends RTTIManager.Prodleton<PnewExpr_c> {
    @Override public PnewExpr_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // All checks run before any child is reified: the result type must unify with PrimaryExpr_c,
      // there must be exactly five child ASTs, and the annotation names must equal the one-element
      // array holding location.
      assert (annotationNames.length == annotationASTs.length);
      int ia_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c AST.");
      }
      if (childASTs.length != 5) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type; a failure is rethrown as
      // ChildReifyTraceException carrying the child name, the child count 5 and the index, so the
      // error identifies which child failed.
      Object c_new = null;
      try {
        c_new = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:New_t"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c", "_G_4", 5, 0, e);
      }
      Object c_sqs = null;
      try {
        c_sqs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c", "sqs", 5, 1, e);
      }
      Object c_lparen = null;
      try {
        c_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c", "_G_2", 5, 2, e);
      }
      Object c_args = null;
      try {
        c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c", "args", 5, 3, e);
      }
      Object c_rparen = null;
      try {
        c_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c", "_G_0", 5, 4, e);
      }
      // ia_location stays 0 because location is the only annotation, which the name check above
      // has already confirmed.
      Object location = null;
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c", "silver:core:location", e);
      }
      // Built through the constructor without origin or uniqueness flag, so isUniqueInvocation
      // ends up false.
      return new PnewExpr_c(c_new, c_sqs, c_lparen, c_args, c_rparen, location);
    }
    @Override public PnewExpr_c constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] to children[4] in index order, then resets the counter to read the
      // location from annos[0]; shorter arrays throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_new = children[counter];
      ++counter;
      final Object c_sqs = children[counter];
      ++counter;
      final Object c_lparen = children[counter];
      ++counter;
      final Object c_args = children[counter];
      ++counter;
      final Object c_rparen = children[counter];
      ++counter;
      counter = 0;
      final Object location = annos[counter];
      ++counter;
      return new PnewExpr_c(c_new, c_sqs, c_lparen, c_args, c_rparen, location);
    }
    @Override public String getName() {
      return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c";
    }
    @Override public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
      return NPrimaryExpr_c.nonterminalton;
    }
    /**
     * Readable signature of the production, listing the children in the same order as the index
     * constants.
     */
    @Override public String getTypeUnparse() {
      return "top::PrimaryExpr_c ::= 'new' sqs::SpecifierQualifierList_c '(' args::ArgumentExprList_c ')' ";
    }
    @Override public int getChildCount() {
      return 5;
    }
    @Override public int getAnnoCount() {
      return 1;
    }
    @Override public String[] getOccursInh() {
      return PnewExpr_c.occurs_inh;
    }
    @Override public String[] getChildTypes() {
      return PnewExpr_c.childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return PnewExpr_c.childInheritedAttributes;
    }
  }
  public final static RTTIManager.Prodleton<PnewExpr_c> prodleton;
  static {
    // Terminal positions get no type name, and only the sqs and args rows of
    // childInheritedAttributes are allocated, each sized by its nonterminal's inherited attribute
    // count.
    childTypes = new String[]{null, "edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c", null};
    childInheritedAttributes = new Lazy[5][];
    PnewExpr_c.childInheritedAttributes[PnewExpr_c.i_sqs] = new Lazy[NSpecifierQualifierList_c.num_inh_attrs];
    PnewExpr_c.childInheritedAttributes[PnewExpr_c.i_args] = new Lazy[NArgumentExprList_c.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }
  /**
   * Fills the shared equation tables; it must run once before any instance is decorated, since the
   * slots otherwise stay null. Each Lazy receives the decorated node as context$ and is evaluated
   * only when that attribute is demanded.
   */
  static void initProductionAttributeDefinitions() {
    // The specifier list's givenQualifiers is supplied from its own typeQualifiers synthesized
    // attribute, so the list receives back the qualifiers it found itself.
    childInheritedAttributes[PnewExpr_c.i_sqs][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() { public final Object eval(final DecoratedNode context$) {
        final OriginContext originCtx = context$.originCtx;
        return context$.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
      }};
    // Local base type: figureOutTypeFromSpecifiers gets the list's location and its
    // typeQualifiers, preTypeSpecifiers, realTypeSpecifiers and mutateTypeSpecifiers, each passed
    // lazily, so only the ones the function demands are computed.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_19_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context$) {
        final OriginContext originCtx = context$.originCtx;
        return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context$.getNode(),null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            // Location of the specifier list, read from the term that was decorated as child 1.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context$.getNode(),null), context$.childDecoratedLazy(1)))).getAnno_silver_core_location();
          }}), context$.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c), context$.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c), context$.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c), context$.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c));
      }};
    // The ast equation builds the abstract new expression from three lazy parts: a type name
    // derived from the specifiers, the folded argument list, and this node's own location.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context$) {
        final OriginContext originCtx = context$.originCtx;
        // The type name pairs the base type chosen by the attribute match below with a
        // PbaseTypeExpr as its second part.
        return new PnewExpr(false, new PtypeName(false, new Thunk(new Thunk.Evaluable() { public final NBaseTypeExpr eval() {
            // Empty attribute lists keep the base type; anything else is dropped with a warning.
            return ((NBaseTypeExpr)new PatternLazy<DecoratedNode, NBaseTypeExpr>() { public final NBaseTypeExpr eval(final DecoratedNode context$, DecoratedNode scrutineeIter) {
              // Fallback for attribute lists that are not empty: the local base type is wrapped in
              // warnTypeExpr with exactly one warning located at this node, so the type is still
              // used while the attributes are reported as ignored.
              Thunk matchFail = null;
              matchFail = new Thunk(new Thunk.Evaluable() { public final NBaseTypeExpr eval() {
                  return ((NBaseTypeExpr)new Thunk(new Thunk.Evaluable() { public final NBaseTypeExpr eval() {
                      new Thunk(new Thunk.Evaluable() { public final NBaseTypeExpr eval() {
                          return Util.uncheckedCast(Perror.invoke(new OriginContext(context$.getNode(),null), new StringCatter ("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:constructor:concretesyntax ConcreteSyntax.sv:24:8\n")));
                        }});
                      return new PwarnTypeExpr(false, new ConsCell(new Pwrn(new OriginContext(context$.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context$.getNode(),null), context$))).getAnno_silver_core_location();
                          }}), new StringCatter ("Ignoring attributes in new type expression")), ConsCell.nil), Thunk.transformUndecorate(context$.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_19_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExpr_c)));
                    }}).eval());
                }});
              // Match loop: an empty attribute list returns the undecorated local base type;
              // otherwise, if the current node forwards, the loop retries on its forward, so a
              // node that eventually forwards to the empty list still matches the empty case.
              while (true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutinee.getNode();
                if (scrutineeNode instanceof PnilAttribute) {
                  return (NBaseTypeExpr)context$.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_19_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExpr_c).undecorate();
                } else {
                if (scrutineeIter.getNode().hasForward()) {
                  scrutineeIter = scrutineeIter.forward();
                } else {
                  // Reached once a node is neither the empty list nor forwarding, for example a
                  // list holding one attribute whose node does not forward, giving the
                  // warning-wrapped type.
                  return (NBaseTypeExpr)matchFail.eval();
                }
                }
              }
            }
          }.eval(context$, (DecoratedNode)(new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() {
                // The scrutinee is the list's attributes synthesized value, decorated with only
                // controlStmtContext supplied, set to the global initial control-statement
                // context.
                return ((Decorable)context$.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c)).decorate(context$, Util.populateInh(NAttributes.num_inh_attrs, new int[]{edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes}, new Lazy[]{new Lazy() { public final Object eval(final DecoratedNode context$) {
                          final OriginContext originCtx = context$.originCtx;
                          return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
                        }}}));
              }}).eval()))); }}), new PbaseTypeExpr(false)), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            // Arguments: the argument list's ast is passed lazily to foldExpr, and its result
            // becomes the argument part of the new expression.
            return PfoldExpr.invoke(new OriginContext(context$.getNode(),null), context$.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c));
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            // Location of the whole new expression, read from the term that was decorated here
            // rather than from the specifier list.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context$.getNode(),null), context$))).getAnno_silver_core_location();
          }}));
      }};
  }
}
