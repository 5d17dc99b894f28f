/*
 * Defines a TypeNames_c production with a single TypeName_c child h. Its ast attribute wraps the
 * child's own ast in a one-element PconsTypeName list that ends in a PnilTypeName. Each instance
 * stores only its child, left unevaluated until first read. All attribute equations live in static
 * arrays that every instance shares and that initProductionAttributeDefinitions fills in. The
 * nested Prodleton rebuilds a node from a NAST after checking its type, child count and
 * annotations, and Factory builds one straight from a children array.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilTypeName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * num_syn_attrs, num_inh_attrs and occurs_inh are used unqualified without being declared here, so
 * they are inherited from NTypeNames_c.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0 extends NTypeNames_c {
  /**
   * The origin argument is dropped: only the uniqueness flag reaches the superclass, and c_h is
   * stored as given without being evaluated.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_h) {
    super(isUniqueInvocation);
    child_h = c_h;
  }

  /**
   * These overloads default origin to null and isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0(final NOriginInfo origin, Object c_h) {
    this(origin, false, c_h);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0(final boolean isUniqueInvocation, Object c_h) {
    this(null, isUniqueInvocation, c_h);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0(Object c_h) {
    this(null, c_h);
  }

  //The children of this nonterminal
  private Object child_h;
  /**
   * The child index that getChild and getChildLazy switch on; h is the only child, at 0.
   */
  public static final int i_h = 0; // Which child is this one?

  //Access function
  public final NTypeName_c getChild_h() {
    // Demands the stored child and casts it to NTypeName_c, then writes the result back so later
    // calls reuse that object instead of demanding again; a value of any other type fails the cast
    // with ClassCastException.
    final NTypeName_c result = (NTypeName_c) (Object) Util.demand(child_h);
    child_h=result;
    return result;
  }

  @Override
    public Object getChild(final int index) {
      // Index 0 returns the evaluated child; any other index yields null rather than throwing.
      switch (index) {
      case 0: return this.getChild_h();
      default: return null;
    }
  }
  @Override
    public Object getChildLazy(final int index) {
      // Returns the stored child without demanding it, so this is the value cached by getChild_h
      // once that has run.
      switch (index) {
      case 0: return this.child_h;
      default: return null;
    }
  }
    /**
     * No child has a declaration-site equation, so every index gives null.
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
   * These lookups index the shared static tables, so every slot is null until
   * initProductionAttributeDefinitions has stored its equation.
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
    // Builds a fresh node from the context's undecorated child 0, so the copy carries none of this
    // node's decoration.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0(context.childUndecoratedLazy(0));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so callers that check it first never get here; the method throws on
   * every call.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0 erroneously claimed to forward");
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

  @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0";
    }

  @Override
    public final TypeRep getType() {
      return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c");
    }

  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"};
  /**
   * The count of local attributes comes from Init, and every local table below is sized by it, so
   * a count of 0 leaves them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * This has one row per child; the static block sizes row 0 to NTypeName_c's inherited-attribute
   * count so that it can be indexed by that nonterminal's attribute numbers.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NTypeName_c.num_inh_attrs];
  }

  /**
   * This must run before ast is demanded on any instance: it stores the only synthesized equation
   * here in the shared slot at TypeNames_c's ast index.
   */
  static void initProductionAttributeDefinitions() {
    // synthesized attribute definitions

    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeNames_c] = new Lazy() {
      // The child's ast is fetched through childDecoratedSynthesizedLazy without demanding the
      // child here; for a child whose ast is T, the result is PconsTypeName(T, PnilTypeName).
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PconsTypeName(
          false
          ,
          (Object)context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c)
          ,(Object)(new PnilTypeName(
          false)));
      }
    };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0> {
    /**
     * The checks run in order (result type, then child count, then annotations) before the single
     * child is reified as TypeName_c and wrapped.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c");
        // A resultType that does not unify with TypeNames_c is rejected before any child is looked
        // at.
        if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0 AST.");

        // For example, two child ASTs give "expected 1 child(ren), but got 2.".
        if (childASTs.length != 1)
           throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0 expected 1 child(ren), but got " + childASTs.length + ".");

        final String[] expectedAnnotationNames = new String[0];
        // The expected names array is empty, so any annotation at all fails this equality test.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

                  Object c_h = null;
              // A failure while reifying the child is rethrown as a ChildReifyTraceException
              // carrying the production name, the child name h, the child count 1 and the index 0.
              try { c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0", "h", 1, 0, e); };        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0(c_h);
    }
    /**
     * Takes children[0] as it is and ignores annos; an empty children array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0 constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      final Object c_h = children[i++];
        i = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0(c_h);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0";
    }
    public RTTIManager.Nonterminalton<NTypeNames_c> getNonterminalton() {
      return NTypeNames_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Shows the production's signature: one child h of TypeName_c, producing TypeNames_c.
      return " => top::TypeNames_c ::= h::TypeName_c ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTypeNames_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeNames_c> {
    @Override
    public final NTypeNames_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Both originCtx and annotations are ignored; only children[0] becomes the child, and it
      // stays unevaluated.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function with no annotation names, applied to TypeName_c and
      // yielding TypeNames_c.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_209_0";
    }
  }
}
