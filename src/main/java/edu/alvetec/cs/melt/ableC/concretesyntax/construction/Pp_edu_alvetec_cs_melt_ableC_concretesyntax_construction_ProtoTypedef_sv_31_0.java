/*
 * Represents a list node built from exactly one identifier child, and gives that list the one
 * identifier's AST as its only element. The child is stored lazily and cached by getChild_id when
 * first demanded. The attribute tables are static arrays shared by every instance and sized from
 * Init counts. initProductionAttributeDefinitions must run before decoration reads the
 * declaredIdents slot, because until then getSynthesized returns null for it. Nodes come from the
 * constructors, the shared Factory (a raw children array), or the Prodleton (a reified AST that is
 * checked first), and the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.construction;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0 extends NIdentifierList_c {
  /**
   * Index of the single child, used to address its inherited-attribute row and in the
   * DecoratedNode child lookups.
   */
  public static final int i_id = 0;

  /**
   * One type name per child, in child order; Prodleton.getChildTypes hands this array out.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };
  /**
   * Sizes every local-attribute array below, so all of them share the same index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NIdentifierList_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // The row for child 0 has one slot per inherited attribute of the identifier, so each of those
    // attributes can hold its own equation for this child.
    childInheritedAttributes[i_id] = new Lazy[NIdentifier_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIdentifierList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Typed as Object so it can hold either the value as passed in or, after getChild_id, the
   * demanded NIdentifier_c that replaces it.
   */
  private Object /*NIdentifier_c*/ child_id;
  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
    super(isUniqueInvocation);
    this.child_id = c_id;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0(final NOriginInfo origin, final Object c_id) {
    this(origin, false, c_id);
  }
  /**
   * Passes a null origin and keeps the caller's uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0(final boolean isUniqueInvocation, final Object c_id) {
    this(null, isUniqueInvocation, c_id);
  }
  /**
   * Shortest form: null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0(final Object c_id) {
    this(null, c_id);
  }
  public final NIdentifier_c getChild_id() {
    // The demanded value is written back into child_id, so later calls return the stored node
    // directly.
    final NIdentifier_c result = (NIdentifier_c)Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  @Override
  public Object getChildLazy(final int index) {
    final Object obj_index;
    switch(index) {
      case 0:
        obj_index = child_id;
        break;
      default:
        obj_index = null;
    }
    return obj_index;
  }

  @Override
  public Object getChild(final int index) {
    final Object obj_index;
    switch(index) {
      case 0:
        obj_index = getChild_id();
        break;
      default:
        obj_index = null;
    }
    return obj_index;
  }

  /**
   * No child has a declaration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
 
  /**
   * Returns null for any slot that initProductionAttributeDefinitions has not filled.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Builds a fresh node from the context's undecorated child 0 through the one-argument
   * constructor, so the copy has a null origin and isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode contextArg) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0(contextArg.childUndecoratedLazy(i_id));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Callers must check hasForward first, because this always throws.
   */
  public Node evalForward(final DecoratedNode contextArg) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0";
  }

  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is created on each call instead of a shared one.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c");
  }

  static void initProductionAttributeDefinitions() {
    // declaredIdents is the single-element list holding the identifier's AST
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_IdentifierList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The head is the lazily obtained synthesized attribute of child 0, and the tail is
        // ConsCell.nil. For an identifier x the list is therefore [ast of x], always exactly one
        // element long.
        return new ConsCell(context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), ConsCell.nil);
      }
    };
  }

  /**
   * Creates nodes from positional children for callers that go through NodeFactory.
   */
  public static final class Factory extends NodeFactory<NIdentifierList_c> {
    public Factory() {}

    @Override
    public final NIdentifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used; originCtx and annotations are ignored.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-parameter function from Identifier_c to IdentifierList_c: FunctionTypeRep
      // takes 1 positional parameter and no named ones, and the nested AppTypeRep applies it to
      // the argument type and then the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0";
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0> {
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must be paired with one annotation AST.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c");

      // The first check rejects a request for any type that does not unify with IdentifierList_c,
      // before the children are looked at.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0 AST.");
      }
      // Exactly one child AST is required. For example, two child ASTs fail here with the count 2
      // in the message.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any annotation name at all makes Arrays.equals false and
      // the call fails.
      final String[] expectedAnnotationNames = new String[] {  };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); 
      }
      Object child1 = null;
      // A failure while reifying the child is rethrown with the production name, the child name
      // "id", the child count 1 and the index 0, so the error points at this position.
      try {
        child1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0", "id", 1, 0, e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0(child1);
    }

    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0 constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object child1 = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0(child1);
    }

    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0";
    }

    public final String getTypeUnparse() {
      // Human-readable signature of the production: one Identifier_c child producing
      // IdentifierList_c.
      return " => top::IdentifierList_c ::= id::Identifier_c ";
    }

    public final RTTIManager.Nonterminalton<NIdentifierList_c> getNonterminalton() {
      return NIdentifierList_c.nonterminalton;
    }

    public final int getChildCount() {
      return 1;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * One Prodleton shared by all instances; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0> prodleton = new Prodleton();
  
  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0> getProdleton() {
    return prodleton;
  }

  /**
   * One Factory instance shared across all uses of this production.
   */
  public static final NodeFactory<NIdentifierList_c> factory = new Factory();
}
