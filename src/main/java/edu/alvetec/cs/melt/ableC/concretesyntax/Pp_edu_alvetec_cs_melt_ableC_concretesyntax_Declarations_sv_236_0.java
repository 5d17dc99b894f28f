/*
 * Defines one expression node shape with three children: a placeholder token, a TypeNames_c
 * subtree and a closing curly token, plus a location annotation. Its only registered equation sets
 * the ast attribute to an error expression that reports the placeholder as an internal error, so
 * this node never turns into a real abstract-syntax expression. Children are held as stored
 * objects and resolved on first access through the getChild accessors, which cache the result.
 * Attribute equations live in static tables that are shared by every instance and indexed by
 * numbers from Init. The Prodleton rebuilds a node from an AST value after checking it, and the
 * Factory builds one directly from child and annotation arrays.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0 extends NExpr_c {

  /**
   * Child slot indices are numbered in reverse of their suffixes: _G_2 is slot 0 (placeholder),
   * _G_1 is slot 1 (TypeNames_c) and _G_0 is slot 2 (curly), matching the switch in getChild.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;

  /**
   * One entry per child slot, in slot order; the two token positions hold null and only slot 1
   * names a nonterminal type, which is also the only slot given an inherited-attribute array
   * below.
   */
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c",
    null
  };

  /**
   * This count, taken from Init, sizes every per-local array that follows, so all of them share
   * the same key range.
   */
  public static final int num_local_attrs =
      edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0;

  public static final String[] occurs_local =
      new String[num_local_attrs];



  /**
   * Indexed by NExpr_c synthesized-attribute numbers and filled by
   * initProductionAttributeDefinitions; any slot with no equation stays null, and getSynthesized
   * returns that null.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NExpr_c.num_syn_attrs];
  /**
   * The outer array has one entry per child, but only entry 1 is allocated in the static block, so
   * getChildInheritedAttributes(0) and (2) return null.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[3][];

  public static final Lazy[] localAttributes =
      new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites =
      new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NExpr_c.num_inh_attrs];

  public static final boolean[] localIsForward =
      new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars =
      new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];

  static {

    // Sized by the inherited-attribute count of NTypeNames_c because this slot holds the
    // TypeNames_c child.
    childInheritedAttributes[1] = new Lazy[NTypeNames_c.num_inh_attrs];

  }

  /**
   * Each child field starts as whatever the constructor received and is overwritten with the
   * resolved value the first time its getChild accessor runs.
   */
  private Object childPlaceholder;
  private Object childTypeNames;
  private Object childCurly;
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0> prodleton = new Prodleton();

  /**
   * Only the uniqueness flag and location reach the NExpr_c constructor; the three children are
   * stored as given, with no evaluation or type check.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childPlaceholder, final Object childTypeNames, final Object childCurly, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.childPlaceholder = childPlaceholder;
    this.childTypeNames = childTypeNames;
    this.childCurly = childCurly;
  }

  /**
   * The three shorter constructors chain here, defaulting origin to null and isUniqueInvocation to
   * false when omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0(final NOriginInfo origin, final Object childPlaceholder, final Object childTypeNames, final Object childCurly, final Object a_silver_core_location) {
    this(origin, false, childPlaceholder, childTypeNames, childCurly, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0(final boolean isUniqueInvocation, final Object childPlaceholder, final Object childTypeNames, final Object childCurly, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, childPlaceholder, childTypeNames, childCurly, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0(final Object childPlaceholder, final Object childTypeNames, final Object childCurly, final Object a_silver_core_location) {
    this(null, childPlaceholder, childTypeNames, childCurly, a_silver_core_location);
  }

  /**
   * Resolves the stored child with Util.demand, casts it to the token type and writes it back, so
   * later calls return the cached object; a value of another type fails the cast with
   * ClassCastException.
   */
  public final TTypeNames_NEVER_t getChild__G_2() {
    final TTypeNames_NEVER_t result = (TTypeNames_NEVER_t)Util.demand(childPlaceholder);
    childPlaceholder = result;
    return result;
  }

  public final NTypeNames_c getChild__G_1() {
    final NTypeNames_c result = (NTypeNames_c)Util.demand(childTypeNames);
    childTypeNames = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(childCurly);
    childCurly = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Maps slot 0 to _G_2, 1 to _G_1 and 2 to _G_0; any other index returns null instead of
    // throwing.
    switch(index) {
      case 0 : return getChild__G_2();
      case 1 : return getChild__G_1();
      case 2 : return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw stored object without resolving it, so the result is the unresolved input
    // before getChild has run for that slot and the cached value afterwards.
    switch(index) {
      case 0 : return childPlaceholder;
      case 1 : return childTypeNames;
      case 2 : return childCurly;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The index is a synthesized-attribute number; an index past NExpr_c.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a fresh node that keeps both token children and the location as stored, takes the
   * undecorated form of child 1 from the decorated context, and leaves origin null by using the
   * four-argument constructor.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0(childPlaceholder, context.childUndecoratedLazy(1), childCurly, anno_silver_core_location);
  }

  /**
   * Because this returns false, evalForward is not meant to be reached; if it is, it throws
   * SilverInternalError.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }

  /**
   * This registers the ast equation.
   */
  static void initProductionAttributeDefinitions() {
    //EQUATION FOR silver:langutil:ast on edu:umn:cs:melt:ableC:concretesyntax:Expr_c

    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
      // The ast value is built only when this equation is demanded, and each nested argument is
      // wrapped in a Thunk, so the message and location are also computed only when something
      // reads them.
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The PerrorExpr receives a one-element error list and, through the last thunk, the
        // location annotation of the term that was decorated in this context.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
                                              new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                // Conses a single message onto ConsCell.nil, so the
                                                // error list always has exactly one entry.
                                                return
                                              silver.core.Pcons.invoke(new OriginContext(context.getNode(),null), 
                                                
                                              new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                // errFromOrigin receives the decorated context along
                                                // with the message, so the error is tied to this
                                                // node.
                                                return
                                              silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(),null), context,
                                                
                                              new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                // The String semigroup append joins the two parts
                                                // into "Internal Error. Placeholder for TypeNames_c
                                                // should not appear in the tree.", since the first
                                                // part ends in a space.
                                                return
                                              new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[]{
                                                new common.StringCatter("Internal Error. "),
                                                new common.StringCatter("Placeholder for TypeNames_c should not appear in the tree.")
                                              }, null);
                                              }})
                                              );
                                              }}), common.ConsCell.nil
                                              );
                                              }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
                                              
      }
    };
  }

  /**
   * Reflective entry point for this node shape: reify rebuilds it from AST values, and the other
   * methods report its name, arity and type tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This equal-length check runs only when Java assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      {
        // The requested result type must unify with Expr_c; otherwise a SilverError names both
        // types.
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
        if(!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0 AST.");
      }
      // Exactly three child ASTs are accepted, one for each slot.
      if(childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      {
        // Arrays.equals requires the names to be exactly the single entry "silver:core:location",
        // so the one location AST is read from index 0 below.
        final String[] expectedAnnotationNames = {"silver:core:location"};
        if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }
      // Each child is reified in slot order against its expected type; a failure is rethrown as
      // ChildReifyTraceException carrying the child tag, the child count 3 and the slot index,
      // which identifies the failing child.
      final Object reified_placeholder;
      {
        Object result = null;
        try {
          result = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[0]);
          reified_placeholder = result;
        }
        catch (common.exceptions.SilverException e) {
          String childName = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0";
          throw new common.exceptions.ChildReifyTraceException(childName, "_G_2", 3, 0, e);
        }
      }
      final Object reified_typeNames;
      {
        Object result = null;
        try {
          result = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[1]);
          reified_typeNames = result;
        }
        catch (common.exceptions.SilverException e) {
          String childName = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0";
          throw new common.exceptions.ChildReifyTraceException(childName, "_G_1", 3, 1, e);
        }
      }
      final Object reified_curly;
      {
        Object result = null;
        try {
          result = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[2]);
          reified_curly = result;
        }
        catch (common.exceptions.SilverException e) {
          String childName = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0";
          throw new common.exceptions.ChildReifyTraceException(childName, "_G_0", 3, 2, e);
        }
      }
      // The location annotation is reified as silver:core:Location; a failure is wrapped with the
      // production name and the annotation name.
      Object a_silver_core_location;
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0", "silver:core:location", e);
      }
      // The new node's origin records the source AST and rules and marks the node as produced by
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reified_placeholder, reified_typeNames, reified_curly, a_silver_core_location);
    }

    /**
     * Reads children purely by position, 0 to 2, and the location from annotationsIN[0]; nothing
     * is type-checked here, and shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0 constructDirect(final Object[] childrenIN, final Object[] annotationsIN) {
      int pIdx = 0;
      final Object directchild_placeholder_IN = childrenIN[pIdx];
      pIdx++;
      final Object directchild_typeNames_IN = childrenIN[pIdx];
      pIdx++;
      final Object directchild_curly_IN = childrenIN[pIdx];
      pIdx++;
      pIdx = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0(directchild_placeholder_IN, directchild_typeNames_IN, directchild_curly_IN, annotationsIN[0]);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
      return NExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature showing the result Expr_c and the three child types in slot
      // order.
      return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c '}' ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * invoke gives the new node a construction origin taken from originCtx and passes children and
   * the annotation positionally, like constructDirect.
   */
  static public final class Factory extends common.NodeFactory<NExpr_c> {
    @Override
    public final NExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type: a three-child function with a named location parameter, applied
      // in turn to the three child types and Location, with Expr_c as the result.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0";
    }
  }

  /**
   * Every instance returns the same static prodleton.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_236_0> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared factory instance exposed as a NodeFactory of NExpr_c.
   */
  public static final NodeFactory<NExpr_c> factory = new Factory();
}
