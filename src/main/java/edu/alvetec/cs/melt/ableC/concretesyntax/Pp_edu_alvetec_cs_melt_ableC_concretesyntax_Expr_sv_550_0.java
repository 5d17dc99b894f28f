/*
 * Defines the tree node for the Designator_c production written as a dot token followed by an
 * Identifier_c, carrying one location annotation. Each instance stores its two children in a lazy
 * form and forces them only when a getter is called. All instances share static tables that hold
 * the attribute rules. initProductionAttributeDefinitions fills the one synthesized rule, ast,
 * which builds a PfieldDesignator from the inherited givenDesignator and the identifier's own ast.
 * The nested Prodleton rebuilds a node from reflected AST values after checking them, and the
 * nested Factory builds one straight from argument arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfieldDesignator;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public  final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0 extends NDesignator_c {
  /**
   * Child positions. getChild and getChildLazy use them, and reify reads childASTs in this same
   * order.
   */
  public static final int i__G_1 = 0;
  public static final int i_id = 1;
  /**
   * Index 0 is the dot token, so it gets null instead of a nonterminal type name; index 1 names
   * the identifier's type.
   */
  public static final String[] childTypes = { null,"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };
  /**
   * The count of local attributes comes from Init, and it sizes every local table below; if it is
   * zero, those tables are empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances; the slots stay null until initProductionAttributeDefinitions assigns
   * them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children are marked -1, the same value for each.
   */
  public static final int[] childInhContextTypeVars = { -1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only slot 1 gets an array, sized by Identifier_c's inherited-attribute count; slot 0 stays
    // null because the token child takes no inherited attributes.
    childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
  }


  /**
   * Construct for a given origin, with (the appropriate) annotations and children.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object dot, final Object id, final Object location) {
    // The location annotation goes to the superclass constructor.
    super(isUniqueInvocation, location);

    // Each child may still be an unevaluated thunk here; it is forced on its first getChild call.
    childDot = dot;
    childId = id;
  }

  /**
   * Construct for a given origin, with (the appropriate) annotations and children.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(final NOriginInfo origin, final Object dot, final Object id, final Object location) {
    // The other constructors all delegate here; when no uniqueness flag is given it is false and
    // the origin is null.
    this(origin, false, dot, id, location);
  }

  /**
   * Construct for no origin, but with (the appropriate) annotations and children.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(final boolean isUniqueInvocation, final Object dot, final Object id, final Object location) {
    this(null, isUniqueInvocation, dot, id, location);
  }

  /**
   * Construct for no origin, but with (the appropriate) annotations and children.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(final Object dot, final Object id, final Object location) {
    this(null, dot, id, location);
  }
  public final TDot_t getChild__G_1() {
    final TDot_t result;
    // Util.demand forces the stored value, and writing the result back means later calls skip the
    // evaluation. The cast throws ClassCastException if the value is not a TDot_t.
    result = (TDot_t)Util.demand(childDot);
    childDot = result;
    return result;
  }
  private Object childDot;
  public final NIdentifier_c getChild_id() {
    final NIdentifier_c result;
    result = (NIdentifier_c)Util.demand(childId);
    childId = result;
    return result;
  }
  private Object childId;
  /**
   * An index other than 0 or 1 gives null, not an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i__G_1: return getChild__G_1();
      case i_id: return getChild_id();
      default: return null;
    }
  }
  /**
   * Returns the stored value as it is, so the caller may receive an unevaluated thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_1: return childDot;
      case i_id: return childId;
      default: return null;
    }
  }
  /**
   * No child has a declared decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The index must lie within num_syn_attrs, otherwise an ArrayIndexOutOfBoundsException is
   * thrown; undefined slots give null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { 
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { 
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // The dot child is reused as stored, the identifier is replaced by its undecorated form taken
    // from the context, and the location is carried over.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(childDot, context.childUndecoratedLazy(i_id), anno_silver_core_location);
  }
  /**
   * This production never forwards, so evalForward is reached only if a caller ignores this false.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Always throws, because no forward exists.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0";
  }
  public final TypeRep getType() {
    // A fresh type object is built on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c");
  }
  /**
   * Must run once before any node of this production is decorated, since it writes into the shared
   * synthesized table.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // For source like ".x", ast becomes a PfieldDesignator over the designator this node
        // inherits and the ast of child x. Both arguments are passed lazily, so they are evaluated
        // only when the PfieldDesignator demands them.
        return new PfieldDesignator(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c), context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c));
      }
    };
  }
  /**
   * One instance serves all reflection requests for this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise a length mismatch surfaces later
      // as an index error.
      assert annotationNames.length == annotationASTs.length;
      // location is the only annotation, so it sits at position 0.
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c");
      // Rejects the request when the requested result type cannot unify with Designator_c.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0 AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs exactly one name, in this exact order; any extra or missing annotation
      // fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object child_dot;
      final Object child_id;
      final Object anno_silver_core_location;

      {
        // Each child is reified against its declared type, and a failure is rethrown with the
        // production name, child name, child count and index so the error shows where reification
        // broke.
        Object tmp = null;
        try {
          tmp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dot_t"), childASTs[0]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0", "_G_1", 2, 0, e);
        }
        child_dot = tmp;
      }
      {
        Object tmp = null;
        try {
          tmp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0", "id", 2, 1, e);
        }
        child_id = tmp;
      }
      {
        Object tmp = null;
        try {
          // The annotation is reified as a Location; a failure is wrapped the same way, naming the
          // annotation instead of a child.
          tmp = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch(SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0", "silver:core:location", e);
        }
        anno_silver_core_location = tmp;
      }
      // The node is built without an origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(child_dot, child_id, anno_silver_core_location);
    }

    /**
     * Performs no type or count checks; the children must arrive as dot then identifier, and short
     * arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_dot = children[counter];
      counter++;
      final Object child_id = children[counter];
      counter++;

      // The counter restarts because annotations are read from their own array.
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(child_dot, child_id, anno_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0";
    }
    public RTTIManager.Nonterminalton<NDesignator_c> getNonterminalton() {
      return NDesignator_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::Designator_c ::= '.' id::Identifier_c ";
    }

    /**
     * These counts must match the constructor shape: two children and one annotation.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh()  { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0> getProdleton() { return prodleton; }
  public static final NodeFactory<NDesignator_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NDesignator_c> {
    public final NDesignator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positions are fixed: children[0] is the dot, children[1] the identifier, annotations[0]
      // the location. Extra elements are ignored.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried form: a function of two positional parameters plus the named location, applied in
      // turn to Dot_t, Identifier_c and Location, giving Designator_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0";
    }
  }
}
