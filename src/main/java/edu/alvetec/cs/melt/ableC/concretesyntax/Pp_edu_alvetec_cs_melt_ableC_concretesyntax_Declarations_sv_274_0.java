/*
 * Defines a concrete-syntax Expr_c node built from a placeholder token, a DirectDeclarator_c and a
 * greater-than token, with one location annotation. Children are kept as possibly lazy objects;
 * the typed getters force them on first access and cache the result in the same field. The only
 * attribute equation is installed by initProductionAttributeDefinitions into a static table that
 * every instance shares. It makes the ast attribute an error expression that carries one
 * internal-error message and the decorated term's location. The Prodleton rebuilds nodes from
 * reflected ASTs after checking their shape, the Factory and constructDirect build them from plain
 * arrays, and the node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

/**
 * All attribute tables below are static, so one equation set serves every instance of this
 * production; per-node state lives only in the three child fields and the inherited location
 * annotation.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0 extends NExpr_c
{

  // Index constants for children nodes
  public static final int i__G_2 = 0;
  /**
   * The _G_ suffixes count down while the indices count up: child 0 is the placeholder, 1 the
   * declarator and 2 the greater-than token, and getChild, getChildLazy and the reify trace
   * indices all rely on this order.
   */
  public static final int i__G_1 = 1;
  /**
   * Index 2 is the last child, which matches getNumberOfChildren returning 3 and the three-slot
   * childInheritedAttributes table.
   */
  public static final int i__G_0 = 2;

  // Directly computable attribute lookup table: kind of children nodes
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c",
    null,
  };

  // Directly computable attribute lookup table: num local attributes
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0;

  // Directly computable attribute lookup table: occurs on info for local attributes
  public static final String[] occurs_local = new String[num_local_attrs];

  // Directly computable attribute table: synthesized attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  // Directly computable attribute table: child inherited attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  // Directly computable attribute table: local attribute values
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  // Directly computable attribute table: local attribute decoration sites
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  // Directly computable attribute table: local inherited attributes
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // Directly computable attribute table: forward inherited attributes
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  // Directly computable attribute table: is-forward determined for local attributes
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Attribute table for whether a child node is a context-dependent type that requires asking the context for the type variable reference
  public static final int[] childInhContextTypeVars = {-1, -1, -1};

  // Attribute table for whether a local node is a context-dependent type that requires asking the context for the type variable reference
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Construct initializer for analysis attribute table entries
  static {
    // Table for child-inherited attributes
    childInheritedAttributes[i__G_1] = new Lazy[NDirectDeclarator_c.num_inh_attrs];
  }

  // Children
  private Object child_placeholder;
  /**
   * This is the only child with a childTypes entry and an allocated child-inherited table, so it
   * is the only child that can be given inherited attributes when decorated.
   */
  private Object child_declarator;
  private Object child_greaterThan;

  /**
   * The origin argument is neither passed to super nor stored here; the superclass receives only
   * the uniqueness flag and the location annotation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_placeholder, final Object c_declarator, final Object c_greaterThan, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_placeholder = c_placeholder;
    this.child_declarator = c_declarator;
    this.child_greaterThan = c_greaterThan;
  }

  /**
   * Delegates with isUniqueInvocation defaulted to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0(final NOriginInfo origin, final Object c_placeholder, final Object c_declarator, final Object c_greaterThan, final Object a_silver_core_location) {
    this(origin, false, c_placeholder, c_declarator, c_greaterThan, a_silver_core_location);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0(final boolean isUniqueInvocation, final Object c_placeholder, final Object c_declarator, final Object c_greaterThan, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_placeholder, c_declarator, c_greaterThan, a_silver_core_location);
  }

  /**
   * Combines both defaults: null origin and a non-unique invocation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0(final Object c_placeholder, final Object c_declarator, final Object c_greaterThan, final Object a_silver_core_location) {
    this(null, c_placeholder, c_declarator, c_greaterThan, a_silver_core_location);
  }

  // Child accessors
  public final TDirectDeclarator_NEVER_t getChild__G_2() {
    // Util.demand forces the stored value if it is still a thunk; writing the result back means
    // later calls skip evaluation, and the cast fails with ClassCastException if the value is not
    // this token type.
    TDirectDeclarator_NEVER_t result = (TDirectDeclarator_NEVER_t) Util.demand(this.child_placeholder);
    this.child_placeholder = result;
    return result;
  } 

  /**
   * Same demand-and-cache pattern; after this runs, getChildLazy(1) returns the forced declarator
   * instead of any pending thunk.
   */
  public final NDirectDeclarator_c getChild__G_1() {
    NDirectDeclarator_c result = (NDirectDeclarator_c) Util.demand(this.child_declarator);
    this.child_declarator = result;
    return result;
  } 

  public final TGreaterThan_t getChild__G_0() {
    TGreaterThan_t result = (TGreaterThan_t) Util.demand(this.child_greaterThan);
    this.child_greaterThan = result;
    return result;
  } 

  /**
   * An index outside 0 to 2 falls through the switch and yields null instead of throwing.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild__G_2();
      case 1: return getChild__G_1();
      case 2: return getChild__G_0();
    }
    return null;
  }

  /**
   * Returns the raw field, which is either an unevaluated thunk or the cached value, depending on
   * whether the matching getter has already run.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return this.child_placeholder;
      case 1: return this.child_declarator;
      case 2: return this.child_greaterThan;
    }
    return null;
  }

  /**
   * No child has its own decoration site, so every valid index and every invalid one yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      case 0: return null;
      case 1: return null;
      case 2: return null;
    }
    return null;
  }
  public final int getNumberOfChildren() { return 3; }

  // Synthesized attribute accessors
  public Lazy getSynthesized(final int index) {
    // The index comes from the Init attribute numbering; only the ast slot has an equation, so
    // every other slot returns null.
    return synthesizedAttributes[index];
  }

  // Local inherited attribute accessors
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  // Child inherited attribute accessors
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @SuppressWarnings("unchecked")
  public Node evalUndecorate(final DecoratedNode context) {
    // The declarator is taken undecorated from the context, while both tokens and the location are
    // reused as stored; the four-argument constructor leaves the origin null and the invocation
    // non-unique.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0(child_placeholder, context.childUndecoratedLazy(i__G_1), child_greaterThan, anno_silver_core_location);
  }

  // Forwarding support
  public boolean hasForward() { return false; }

  /**
   * Because hasForward returns false, callers have no reason to reach this, and if they do it
   * raises an internal error instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  // Local attribute accessors
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  // Local RTTI accessors
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * The index must be below num_local_attrs; anything larger throws ArrayIndexOutOfBoundsException
   * from the array access.
   */
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0";
  }

  public final TypeRep getType() {
    // Each call allocates a new BaseTypeRep naming the Expr_c nonterminal and does not cache it.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }


  // Attribute definitions for this production
  static void initProductionAttributeDefinitions() {
    // Synthesized equations for this production.
      synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
          // Runs lazily when ast is demanded on a decorated node, producing a PerrorExpr whose
          // message list is one Perr cons'd onto ConsCell.nil, so the list has exactly one entry.
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return
              new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).
                makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Recovers the term that was decorated and casts it to Alocation to read its
                    // location annotation; the thunk defers this until the message's location is
                    // actually requested.
                    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.
                    invoke(new OriginContext(context.getNode(), null), context)))
                    .getAnno_silver_core_location();
                  }
                }),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Joins the two string pieces through the String semigroup's append, and the
                    // trailing space in the first piece separates the two sentences in the
                    // combined message.
                    return
                        new Isilver_core_Semigroup_String().getMember_append().
                        invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Internal Error. "), new StringCatter("Placeholder for DirectDeclarator_c should not appear in the tree.")}, null);
                  }
                })), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
                  // Computes the same decorated-term location again, here as the location
                  // annotation of the error expression itself rather than of its message.
                  public final Object eval() {
                    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.
                    invoke(new OriginContext(context.getNode(), null), context)))
                    .getAnno_silver_core_location();
                  }
                }));
          }
        };
  }

  // Prodleton
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0>
  {
    /**
     * Validation runs in a fixed order: result type, then child count, then annotation names, and
     * only after all three pass are the children and annotation reified, each failure being
     * wrapped with the production name and child index.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check only runs when Java assertions are enabled; otherwise mismatched lengths
      // surface later as an array access error.
      assert annotationNames.length == annotationASTs.length;
      // Prepare variables
      int ia_silver_core_location = 0;

    { // Type check resultType
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
      // Throws if the requested resultType cannot be unified with Expr_c, for example when reify
      // is asked to build some other nonterminal from this production's AST.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0 AST.");
    }
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares length and order, so an extra, missing or differently named
      // annotation fails here before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Reify children and annotations
      Object c_placeholder = null;
      try {
        // Each child is reified against the same types the Factory's getType lists, in the same
        // order as the constructor parameters.
        c_placeholder = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_NEVER_t"), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0", "_G_2", 3, i__G_2, e); }
      Object c_declarator = null;
      try {
        c_declarator = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0", "_G_1", 3, i__G_1, e); }
      Object c_greaterThan = null;
      try {
        c_greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[2]);
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0", "_G_0", 3, i__G_0, e); }
      Object a_silver_core_location = null;
      try {
        // Reads the annotation through the index set above; a failure is wrapped as an annotation
        // trace, not a child trace.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0", "silver:core:location", e); }
        // The node is built with a null origin and a non-unique invocation, through the
        // four-argument constructor.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0(c_placeholder, c_declarator, c_greaterThan, a_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0 constructDirect(final Object[] children, final Object[] annos)
    {
      // The counter walks the children in constructor order and is then reset to 0 for the
      // annotations; there is no length check, so arrays shorter than three children or one
      // annotation throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_placeholder = children[counter];
      counter++;
      final Object c_declarator = children[counter];
      counter++;
      final Object c_greaterThan = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0(c_placeholder, c_declarator, c_greaterThan, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0";
    }

    public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
      return NExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Lists the right-hand side in child order, placeholder token, declarator, then the literal
      // greater-than token, with Expr_c as the result nonterminal.
      return " => top::Expr_c ::= 'DirectDeclarator_NEVER_t!!!nevernever1234567890' DirectDeclarator_c '>' ";
    }

    /**
     * Agrees with getNumberOfChildren and the child count enforced in reify.
     */
    public int getChildCount() { return 3; }

    /**
     * The only annotation is the location, matching expectedAnnotationNames in reify.
     */
    public int getAnnoCount() { return 1; }

    /**
     * occurs_inh is not declared in this class, so it resolves to the field that the enclosing
     * class inherits from its superclass chain.
     */
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * Every instance returns the same shared static Prodleton.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0> getProdleton() {
    return prodleton;
  }

  /**
   * One Prodleton serves reflection and direct construction for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0> prodleton = new Prodleton();

  // NodeFactory
  public static final class Factory extends NodeFactory<NExpr_c>
  {
    /**
     * The origin context is ignored; children are taken by position 0 to 2 and the location from
     * annotations[0], with no length check.
     */
    public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return
        new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0(children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Describes the production as a function type with three positional children and one named
      // location annotation, applied to the child types in order, then the Location type, and
      // yielding Expr_c.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(3, new String[] {"location"}),
                new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_NEVER_t")),
                new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c")),
                new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")),
              new BaseTypeRep("silver:core:Location")),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_274_0";
    }
  }

  /**
   * A single shared factory instance, typed by the Expr_c nonterminal so callers can build this
   * production without naming the class.
   */
  public static final NodeFactory<NExpr_c> factory = new Factory();
}
