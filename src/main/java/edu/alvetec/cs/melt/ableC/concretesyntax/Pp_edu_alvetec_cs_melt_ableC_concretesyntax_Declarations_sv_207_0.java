/*
 * Represents one step of a comma-separated list of type names, holding a head type name, a comma
 * terminal and the remaining list. The three children are held lazily and forced on first access,
 * with each forced value cached in place of the thunk. Attribute equations, child
 * inherited-attribute tables and local tables are static arrays shared by every instance and
 * indexed by constants from Init. The one equation defined here builds the abstract-syntax list as
 * a PconsTypeName from the head's and tail's own ast values. The Prodleton rebuilds instances from
 * a generic AST, and the Factory builds them from a positional child array.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsTypeName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0 extends NTypeNames_c {

  /**
   * Child slots used by attribute equations; 1 is the comma, whose name `_G_1` matches what reify
   * reports on failure.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;

  /**
   * Order matches the child indices; the comma slot is null, so no nonterminal type is recorded
   * for the terminal child.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"
  };

  /**
   * Sizes every local-attribute table below, so all of them have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Filled once by initProductionAttributeDefinitions and shared by all instances; slots without
   * an equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeNames_c.num_syn_attrs];
  /**
   * Slot 1 is never allocated in the static block, so the comma child has no inherited-attribute
   * table.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeNames_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {
    -1,
    -1,
    -1
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each table is sized by the inherited-attribute count of that child's nonterminal: TypeName_c
    // for the head, TypeNames_c for the tail.
    childInheritedAttributes[0] = new Lazy[NTypeName_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeNames_c.num_inh_attrs];
  }

  private Object child_h;
  private Object child_comma;
  private Object child_t;

  /**
   * The origin argument is not stored; only the uniqueness flag reaches the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t) {
    super(isUniqueInvocation);
    this.child_h = c_h;
    this.child_comma = c_comma;
    this.child_t = c_t;
  }

  /**
   * All four constructors funnel into the first one, with missing origin taken as null and missing
   * uniqueness as false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0(final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_comma, c_t);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t) {
    this(origin, false, c_h, c_comma, c_t);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0(final Object c_h, final Object c_comma, final Object c_t) {
    this(null, c_h, c_comma, c_t);
  }

  /**
   * Util.demand forces a possibly lazy child, and the result overwrites the field so later calls
   * skip the forcing; a wrong child type fails here with ClassCastException.
   */
  public final NTypeName_c getChild_h() {
    final NTypeName_c result = (NTypeName_c)Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final TComma_t getChild__G_1() {
    final TComma_t result = (TComma_t)Util.demand(child_comma);
    child_comma = result;
    return result;
  }

  public final NTypeNames_c getChild_t() {
    final NTypeNames_c result = (NTypeNames_c)Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * Forces the child through its typed getter; an index outside 0..2 yields null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    Object result;
    switch (index) {
    case 0:
      result = this.getChild_h();
      break;
    case 1:
      result = this.getChild__G_1();
      break;
    case 2:
      result = this.getChild_t();
      break;
    default:
      result = null;
    }
    return result;
  }

  /**
   * Returns the stored object without forcing it, so it may still be an unevaluated thunk if no
   * getter has run yet.
   */
  @Override
  public Object getChildLazy(final int index) {
    Object result;
    switch (index) {
    case 0:
      result = child_h;
      break;
    case 1:
      result = child_comma;
      break;
    case 2:
      result = child_t;
      break;
    default:
      result = null;
    }
    return result;
  }

  /**
   * No child has a declaration-site equation, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    Lazy result;
    switch (index) {
    default:
      result = null;
    }
    return result;
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the undecorated forms of the two nonterminal children, reusing the
   * comma object as it stands because a terminal carries no decoration.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0(context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reachable only if a caller ignores hasForward, which always returns false here.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Single shared runtime type descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0> {

    /**
     * Checks the requested type, the child count of 3 and the absence of annotations before
     * reifying any child, so a mismatched AST fails before doing child work.
     */
    @Override
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType;
      Object c_h;
      Object c_comma;
      Object c_t;
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c");
      // Unification lets a caller asking for a type variable or TypeNames_c succeed, while a
      // request for any other type throws.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0 AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Any annotation at all is rejected, since the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in order with their declared types; a failure is rewrapped with the
      // child's name and index, for example "t" at 2 of 3, so the error shows which branch went
      // wrong.
      try {
        c_h = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[0]);
        c_comma = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0", "h", 3, 0, e);
      }
      try {
        c_comma = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
        c_t = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0", "_G_1", 3, 1, e);
      }
      try {
        c_t = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0", "t", 3, 2, e);
      }
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0(c_h, c_comma, c_t);
    }

    @Override
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_comma = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0(c_h, c_comma, c_t);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0";
    }

    /**
     * Ties this production to its nonterminal's descriptor, TypeNames_c.
     */
    public RTTIManager.Nonterminalton<NTypeNames_c> getNonterminalton() {
      return NTypeNames_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::TypeNames_c ::= h::TypeName_c ',' t::TypeNames_c ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns a table that is not declared in this class and so is resolved from an enclosing
     * type.
     */
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0> getProdleton() {
    return prodleton;
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0";
  }

  /**
   * A new type object is built on every call rather than being cached.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c");
  }

  public static final NodeFactory<NTypeNames_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeNames_c> {

    /**
     * originCtx and annotations are ignored, and the children are passed through without being
     * forced.
     */
    public final NTypeNames_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0(children[0], children[1], children[2]);
    }

    /**
     * Curried form of the signature: TypeName_c, then Comma_t, then TypeNames_c, giving
     * TypeNames_c, with 3 matching the arity.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_207_0";
    }
  }

  /**
   * Has to run before any instance is decorated, or the ast slot stays null and lookups of it find
   * no equation.
   */
  static void initProductionAttributeDefinitions() {
    // The equation is keyed by the ast attribute's index on TypeNames_c, so decorated nodes of
    // this production find it through getSynthesized.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeNames_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both children's ast values are passed as lazy references, so neither is computed until
        // PconsTypeName needs it; for "int, char" the head gives the ast of int and the tail gives
        // the list for char, and the comma adds nothing.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsTypeName(false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeNames_c));
      }
    };
  }

}
