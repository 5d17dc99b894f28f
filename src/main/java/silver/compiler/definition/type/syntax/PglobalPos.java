/*
 * Defines a tree node for a constraint position whose one child, tvs, is a list of type variables
 * kept as given, possibly unevaluated, until first forced. Its four synthesized attributes each
 * hand that list, still lazy, to one of the constraint-declaration productions as a partial
 * application, so consumers supply the remaining arguments. The static attribute tables are shared
 * by every instance and stay null until initProductionAttributeDefinitions fills them; the getters
 * only index into them. Prodleton rebuilds a node from an AST after checking type, child count and
 * annotations, while Factory and constructDirect build one straight from argument arrays.
 */
package silver.compiler.definition.type.syntax;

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

import java.util.Arrays;

import silver.compiler.definition.env.PinhSubsetInstConstraintDcl;
import silver.compiler.definition.env.PinstConstraintDcl;
import silver.compiler.definition.env.PoccursInstConstraintDcl;
import silver.compiler.definition.env.PtypeableInstConstraintDcl;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PglobalPos extends NConstraintPosition {
  /**
   * Index of the tvs child; it matches case 0 in getChild and getChildLazy and childASTs[0] in
   * reify.
   */
  public static final int i_tvs = 0;
  public static final String[] childTypes = {
    null
  };

  // Production attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_globalPos;
  /**
   * Names of local attributes by index, sized from the shared Init count and read by
   * getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations indexed by the ConstraintPosition attribute numbering; only the four slots assigned
   * in initProductionAttributeDefinitions are set here, the rest remain null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraintPosition.num_syn_attrs];
  /**
   * One row per child, so length 1 for the single tvs child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstraintPosition.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  //top::ConstraintPosition ::= tvs::[silver:compiler:definition:type:TyVar]
  private Object tvs;

  /**
   * tvs is stored exactly as passed, so it may be a thunk that stays unevaluated until
   * getChild_tvs or a consumer forces it.
   */
  public PglobalPos(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tvs) {
    super(isUniqueInvocation);
    this.tvs = c_tvs;
  }
  /**
   * The shorter overloads chain down to the main constructor, defaulting isUniqueInvocation to
   * false and origin to null.
   */
  public PglobalPos(final NOriginInfo origin, final Object c_tvs) {
    this(origin, false, c_tvs);
  }
  public PglobalPos(final boolean isUniqueInvocation, final Object c_tvs) {
    this(null, isUniqueInvocation, c_tvs);
  }
  public PglobalPos(final Object c_tvs) {
    this(null, c_tvs);
  }

  // Forces the child and keeps the evaluated value in place of the thunk
  public final ConsCell getChild_tvs() {
    // The cast requires the forced child to be a ConsCell, since the child is declared as a list
    // of TyVar.
    final ConsCell result = (ConsCell)Util.demand(tvs);
    tvs = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_tvs();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the raw field: a thunk if nothing has forced it yet, otherwise the value
      // getChild_tvs stored back.
      case 0: return tvs;
      default: return null;
    }
  }
  /**
   * The switch has no case arms, so every index, including 0, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {

      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * With no forward and no rewriting, the node itself serves as its undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() { return false; }
  /**
   * hasForward returns false, so reaching this means the runtime broke that contract and an
   * internal error is thrown.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:globalPos erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:compiler:definition:type:syntax:globalPos"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"); }

  /**
   * Each equation reads the child with childAsIsLazy(0), so the tvs list passes into the new
   * declaration without being forced here.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // For example, tvs fills argument position 2 of instConstraintDcl, and the follow-up partial
      // call over positions 0 and 1 with no named arguments leaves a function still waiting for
      // those two.
      return PinstConstraintDcl.factory.invokePartial(new int[] {2}, new Object[] {context.childAsIsLazy(0)}).invokeNamedPartial(new int[] {0, 1}, null, null);
    }};
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Same pattern, but tvs fills position 3 of occursInstConstraintDcl.
      return PoccursInstConstraintDcl.factory.invokePartial(new int[] {3}, new Object[] {context.childAsIsLazy(0)}).invokeNamedPartial(new int[] {0, 1}, null, null);
    }};
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Same pattern, with tvs at position 1 of typeableInstConstraintDcl.
      return PtypeableInstConstraintDcl.factory.invokePartial(new int[] {1}, new Object[] {context.childAsIsLazy(0)}).invokeNamedPartial(new int[] {0, 1}, null, null);
    }};
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Same pattern as classInstDcl, with tvs at position 2.
      return PinhSubsetInstConstraintDcl.factory.invokePartial(new int[] {2}, new Object[] {context.childAsIsLazy(0)}).invokeNamedPartial(new int[] {0, 1}, null, null);
    }};
  }

  public static final RTTIManager.Prodleton<PglobalPos> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PglobalPos> {
    @Override
    public PglobalPos reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name pairs with the AST at the same index, so the two arrays must have
      // equal length.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
      // If the caller asks for a different nonterminal, say KindExpr, unification fails and reify
      // stops with a SilverError.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:globalPos AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:globalPos expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames =
        new String[0];
      // The expected list is empty, so any annotation at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:globalPos expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object tvs = null;
      try {
        // The child is rebuilt at type [TyVar], the list type declared for tvs.
        tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[0]);
      }
      catch (SilverException e) {
        // The failure is wrapped with the production name, child name, child count 1 and index 0
        // so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:globalPos", "tvs", 1, 0, e);
      }
      return new PglobalPos(tvs);
    }
    @Override
    public PglobalPos constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children array, then resets for annotations, of which this
      // production has none.
      int counter = 0;
      final Object tvs = children[counter++];
      counter = 0;
      return new PglobalPos(tvs);
    }
    public String getName() { return "silver:compiler:definition:type:syntax:globalPos"; }
    public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() { return NConstraintPosition.nonterminalton; }
    public String getTypeUnparse() { return "top::ConstraintPosition ::= tvs::[TyVar] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PglobalPos.occurs_inh; }
    public String[] getChildTypes() { return PglobalPos.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PglobalPos.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PglobalPos> getProdleton() { return prodleton; }

  public static final NodeFactory<NConstraintPosition> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstraintPosition> {
    @Override
    public final NConstraintPosition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used; this production takes no annotations.
      return new PglobalPos(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A function with one positional parameter and no named ones, taking [TyVar] and giving
      // ConstraintPosition.
      return new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1,
              new String[] { })
            ,
            new AppTypeRep(
              new BaseTypeRep("[]")
              ,
              new BaseTypeRep("silver:compiler:definition:type:TyVar")))
          ,
          new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:globalPos";
    }
  }
}
