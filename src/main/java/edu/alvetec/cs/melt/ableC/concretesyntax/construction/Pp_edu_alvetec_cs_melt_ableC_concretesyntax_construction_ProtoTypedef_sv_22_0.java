/*
 * Represents one node of the ProtoTypedef_c nonterminal, made from a typedef-proto terminal, an
 * identifier list and a semicolon, and carrying one location annotation. Children are kept as
 * possibly unevaluated values; each typed getter forces its child on first use and writes the
 * result back into the same field. The attribute tables are static arrays shared by every
 * instance, and this class fills only the inherited-attribute slot of the identifier list child.
 * The nested Prodleton rebuilds a node from reflected AST values after checking type, arity and
 * annotation names, while Factory and constructDirect build a node straight from argument arrays.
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0 extends NProtoTypedef_c {
  /**
   * Child positions used by getChild, getChildLazy and evalUndecorate: 0 is the typedef-proto
   * terminal, 1 the identifier list and 2 the semicolon.
   */
  public static final int i__G_2 = 0;
  public static final int i_ids = 1;
  public static final int i__G_0 = 2;
  /**
   * Only the nonterminal child at position 1 has a type name here; the two terminal positions are
   * null.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c", null };
  /**
   * The local attribute count comes from the shared Init class, and occurs_local gets one name
   * slot per local attribute.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Each child field holds either an unforced value or, once its getter has run, the forced value;
   * getChildLazy returns whichever one is stored at that moment.
   */
  private Object child_lexerHackProto;
  private Object child_ids;
  private Object child_semi;

  /**
   * The children are stored as given and are not forced here; isUniqueInvocation and the location
   * annotation go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lexerHackProto, final Object c_ids, final Object c_semi, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);

    this.child_lexerHackProto = c_lexerHackProto;
    this.child_ids = c_ids;
    this.child_semi = c_semi;
  }

  /**
   * Same as the primary constructor, with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0(final NOriginInfo origin, final Object c_lexerHackProto, final Object c_ids, final Object c_semi, final Object anno_silver_core_location) {
    this(origin, false, c_lexerHackProto, c_ids, c_semi, anno_silver_core_location);

  }

  /**
   * Same as the primary constructor, with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0(final boolean isUniqueInvocation, final Object c_lexerHackProto, final Object c_ids, final Object c_semi, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, c_lexerHackProto, c_ids, c_semi, anno_silver_core_location);

  }

  /**
   * Chains through the origin overload, so it ends with a null origin and isUniqueInvocation set
   * to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0(final Object c_lexerHackProto, final Object c_ids, final Object c_semi, final Object anno_silver_core_location) {
    this(null, c_lexerHackProto, c_ids, c_semi, anno_silver_core_location);

  }

  public final TLexerHackTypedefProto_t getChild__G_2() {
    // Writing the forced value back means the child is evaluated at most once, and later reads get
    // the value without forcing again.
    final TLexerHackTypedefProto_t result = (TLexerHackTypedefProto_t) Util.<TLexerHackTypedefProto_t>demand(this.child_lexerHackProto);
    this.child_lexerHackProto = result;
    return result;
  }

  public final NIdentifierList_c getChild_ids() {
    final NIdentifierList_c result = (NIdentifierList_c) Util.<NIdentifierList_c>demand(this.child_ids);
    this.child_ids = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.<TSemi_t>demand(this.child_semi);
    this.child_semi = result;
    return result;
  }

  /**
   * Forces the requested child; any index outside 0 to 2 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_2();
      case 1: return getChild_ids();
      case 2: return getChild__G_0();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_lexerHackProto;
      case 1: return this.child_ids;
      case 2: return this.child_semi;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The table is static, so all instances share it, and an index of num_syn_attrs or more throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one inner array per child, but only slot 1 is filled (in the static block below);
   * slots 0 and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }

  public Node evalUndecorate(final DecoratedNode dn) {
    // The terminals and the location are reused as stored, but the identifier list comes from the
    // decorated node's undecorated child. Because the four-argument constructor is used, the copy
    // has a null origin and isUniqueInvocation set to false.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0(this.child_lexerHackProto, dn.childUndecoratedLazy(i_ids), this.child_semi, this.anno_silver_core_location);
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false, and always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0 erroneously claimed to forward");
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the three children, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public Lazy[] getLocalInheritedAttributes(int index) { return localInheritedAttributes[index]; }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(int index) { return localIsForward[index]; }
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

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0";
  }

  public final TypeRep getType() {
    // Builds a new BaseTypeRep on every call rather than caching one.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c");
  }

  /**
   * Registers no equations, so the shared attribute tables keep their default entries apart from
   * the static block below.
   */
  static void initProductionAttributeDefinitions() {
    
  }

  /**
   * A single shared instance; getProdleton returns it for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0> {
    public Prodleton() {}

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert(annoNames.length == annoASTs.length);
      int annoIndex = 0;
      Object anno_silver_core_location = null;
      TypeRep givenType =  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c");
      // Rejects a request for any type that does not unify with ProtoTypedef_c before looking at
      // the children.
      if(!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0 AST.");
      }
      // Exactly three child ASTs are needed; for example, two children fail here with "expected 3
      // child(ren), but got 2".
      if (childASTs.length != 3) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0 expected 3 child(ren), but got " + childASTs.length + "."); }
      {
        String[] expectedAnnos = { "silver:core:location" };
        // Arrays.equals compares length and order, so the only accepted annotation list is the
        // single location name; an empty or longer list throws.
        if (!Arrays.equals(annoNames, expectedAnnos)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0 expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + "."); }
      }
      Object c_lexerHackProto = null;
      try {
        // Children are reified in position order. A failure is wrapped with the child's name, the
        // child count 3 and its index, so the trace shows which child went wrong.
        c_lexerHackProto = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:LexerHackTypedefProto_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0", "_G_2", 3, 0, e);
      }
      Object c_ids = null;
      try {
        c_ids = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0", "ids", 3, 1, e);
      }
      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0", "_G_0", 3, 2, e);
      }
      try {
        // The location annotation is reified only after all three children succeed, and its
        // failure is wrapped as an annotation trace instead of a child trace.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[0]);
        annoIndex++;
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0", "silver:core:location", e);
      }
      // Uses the four-argument constructor, so reified nodes have a null origin and are not unique
      // invocations.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0(c_lexerHackProto, c_ids, c_semi, anno_silver_core_location);
    }

    /**
     * Reads the children in positional order, so children must hold at least three entries and
     * annotations at least one, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0 constructDirect(final Object[] children, final Object[] annotations) {
      int annoIndex = 0;
      int childIndex = 0;
      Object lexerHackProto = children[childIndex++];
      Object ids = children[childIndex++];
      Object semi = children[childIndex++];
      annoIndex = 0;
      childIndex = 0;
      Object silver_core_location = annotations[annoIndex++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0(lexerHackProto, ids, semi, silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0"; }
    public RTTIManager.Nonterminalton<NProtoTypedef_c> getNonterminalton() {
      return NProtoTypedef_c.nonterminalton;
    }
    /**
     * The production's signature as text: a ProtoTypedef_c built from the proto_typedef keyword,
     * an identifier list named ids, and a semicolon.
     */
    public String getTypeUnparse() { return " => top::ProtoTypedef_c ::= 'proto_typedef' ids::IdentifierList_c ';' "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  static {
    // Sized by the identifier list's own inherited-attribute count, so each inherited attribute it
    // declares has one equation slot for this child.
    childInheritedAttributes[1] = new Lazy[NIdentifierList_c.num_inh_attrs];
  }

  public static final NodeFactory<NProtoTypedef_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NProtoTypedef_c> {
    public Factory() {}

    public final NProtoTypedef_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps children[0] to children[2] onto the three child positions and annotations[0] onto the
      // location; originCtx is not passed to the node.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0(children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried type: the innermost FunctionTypeRep has arity 3 and one named parameter,
      // location. It is applied in turn to the three child types, then Location, and finally the
      // result type ProtoTypedef_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:LexerHackTypedefProto_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0";
    }
  }

}
