/*
 * Builds a StructDeclaratorList_c node from one StructDeclarator_c child, h, plus a location
 * annotation. The child is kept lazily in h_i and is only evaluated by getChild_h, which caches
 * the result. Attribute tables are static arrays shared by every instance. They are filled by
 * initProductionAttributeDefinitions, whose only equation copies the child's ast attribute up as
 * this node's ast. The production never forwards. The nested Prodleton rebuilds nodes from
 * reflected ASTs or from raw child and annotation arrays, and Factory builds them from positional
 * arguments.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0
  extends NStructDeclaratorList_c {


  /**
   * Index of the only child. It selects that child's row in childInheritedAttributes and is
   * reported in reify error traces.
   */
  public static final int i_h = 0;

  /** An array of references to the names of the types of the children. */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c"};

  /**
   * Count of local attributes, taken from Init. Every local-attribute array below is sized by it,
   * so all of them are empty when it is zero.
   */
  public static final int  num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute numbers and shared by all instances. Slots
   * not set by initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclaratorList_c.num_syn_attrs];
  /**
   * One row per child. Row i_h is sized to the child's inherited attribute count in the static
   * block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  static {
    childInheritedAttributes[i_h] = new Lazy[NStructDeclarator_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Nothing fills this array here, because the production does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclaratorList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child. The value -1 is stored for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Main constructor; the others delegate to this one.
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object location) {
    // origin is accepted but neither stored nor passed on. Only isUniqueInvocation and location
    // reach the superclass.
    super(isUniqueInvocation, location);

    // h may still be unevaluated. It is not demanded until getChild_h runs.
    this.h_i = h;

  }



  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0(final NOriginInfo origin, final Object h, final Object location) {
    this(origin, false, h, location );
  }


  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0(final boolean isUniqueInvocation, final Object h, final Object location) {
    this(null, isUniqueInvocation, h, location );
  }


  /**
   * Shortest form, with origin null and isUniqueInvocation false. reify, constructDirect,
   * evalUndecorate and Factory all build nodes through it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0(final Object h, final Object location) {
    this(null, h, location );
  }


  /**
   * Holds the child as first given. After getChild_h runs, it holds the evaluated
   * StructDeclarator_c instead.
   */
  private Object h_i;

  /**
   * Demands the stored value, casts it and writes it back to h_i, so later calls skip evaluation.
   * A value that is not a StructDeclarator_c fails the cast with ClassCastException.
   */
  public final NStructDeclarator_c getChild_h() {
    final NStructDeclarator_c result =
        (NStructDeclarator_c)Util.demand(this.h_i);
    h_i = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_h();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns h_i without forcing it. The result can therefore be either the pending value or the
    // node, depending on whether getChild_h has already run.
    case 0: return h_i;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The index must be a synthesized attribute number of StructDeclaratorList_c. Anything outside
   * the array throws ArrayIndexOutOfBoundsException.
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

  /** Creates a new copy of this node without any decoration. */
  public Node evalUndecorate(final DecoratedNode context) {
    // Takes child 0 from the context in undecorated, lazy form and reuses this node's location
    // annotation, so the copy has the same shape without any attribute values.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  /* True if this production forwards. */
  @Override
  public boolean hasForward() {
    return false;
  }
  /* Thus there is no 'forward' expression. */
  public Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which returns false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0 erroneously claimed to forward");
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

  /* Provides a way to get the local attributes on this production. */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c");
  }

  /**
   * Must run before any instance's ast is demanded. Until then the ast slot in
   * synthesizedAttributes is null.
   */
  static void initProductionAttributeDefinitions(){
    // edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0.silver_langutil_ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaratorList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // originCtx is read but not used by this equation.
        final OriginContext originCtx = context.originCtx;

        // The ast of this node is the ast of its only child.
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarator_c);

      }
    };
    // No inherited attribute definitions to define.

    // No locals to define.

    // No local values to define.

    // No forward inherited attribute definitions to define.

  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0> {
    public Prodleton() { }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This is a consistency check.
      assert annotationNames.length == annotationASTs.length;
      // Position of the location annotation in annotationASTs. It matches the single entry of
      // expectedAnnotationNames below.
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c");
      // resultType must unify with StructDeclaratorList_c. Otherwise the reflected AST cannot
      // become this node type, and a SilverError names both types.
      if (! TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0 AST.");
      }

      // Exactly one child AST is accepted, matching getChildCount.
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames;
      expectedAnnotationNames = new String[1];
      expectedAnnotationNames[0] = "silver:core:location";
      // Arrays.equals is order- and length-sensitive, so annotationNames must be exactly the
      // single name location.
      if(! Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Now reify the child and the annotation.
      Object  h = null;
      Object  location = null;
      try {
        // The child is reified as StructDeclarator_c. Any failure is rethrown with the production
        // name, the child name h and its index, so the error shows where in the tree reification
        // broke.
        h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0", "h", 1, i_h, e);
      }
      try {
        // The location annotation is reified separately. A failure here carries the annotation
        // name instead of a child index.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0(h, location);
    }
    /**
     * Constructs the node as if it were constructed directly from Java.
     *
     * @param children All nonterminals, terminal values, and terminal contents (but not forwards)
     * @param annos All annotations
     * @return The new instance of the node.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object h = children[counter];
      ++counter;
      // counter is reset because children and annotations are separate arrays that are each read
      // from index 0. Here that means children[0] gives h and annos[0] gives location.
      counter = 0;
      final Object location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0(h, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NStructDeclaratorList_c> getNonterminalton() {
      return NStructDeclaratorList_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature text: one child h of type StructDeclarator_c producing top of type
      // StructDeclaratorList_c.
      return " => top::StructDeclaratorList_c ::= h::StructDeclarator_c ";
    }

    /** @return The number of children. */
    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and with the length check in reify.
      return 1;
    }


    /** @return The number of annotations. */
    @Override
    public int getAnnoCount() {
      // One annotation, location, as required by reify.
      return 1;
    }

    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0> prodleton = new Prodleton();

  public static final NodeFactory<NStructDeclaratorList_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NStructDeclaratorList_c> {
    public Factory() { }
    @Override
    public final NStructDeclaratorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional arguments: children[0] becomes h and annotations[0] becomes location. originCtx
      // is not used.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: applying the child and then the location annotation yields a
      // StructDeclaratorList_c, with location listed by name in FunctionTypeRep.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_408_0";
    }
  }

}
