/*
 * Represents a Strategy node with one Strategy child `s`, under the production name
 * silver:rewrite:all, which never forwards. Static tables hold the attribute equations shared by
 * every instance. They are indexed by Init constants and filled once by
 * `initProductionAttributeDefinitions`. `pp` renders the node as "all(" plus the child's `pp` plus
 * ")". `result` comes from decorating the inherited `term` AST as a local whose `givenStrategy` is
 * the undecorated child, then reading that local's `allResult`. The Prodleton rebuilds nodes from
 * reflected ASTs after checking type, arity and annotations, while Factory and `constructDirect`
 * build them from a children array.
 */
package silver.rewrite;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Pall extends NStrategy {
  public static final int i_s = 0;
  public static final String[] childTypes = {"silver:rewrite:Strategy"};
  /**
   * Sizes every per-local table below, so any local key from Init indexes each of them with the
   * same meaning.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_all;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one equation set serves all Pall instances; instances differ only in `child_s`.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  static {

    // Allocates the row for child 0, the only child, with one slot per inherited attribute of
    // Strategy.
    childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
  }

  /**
   * Holds either the unevaluated child or, once `getChild_s` has run, the forced NStrategy itself.
   */
  private Object child_s;
  public Pall(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s) {
    // Only `isUniqueInvocation` reaches the superclass.
    super(isUniqueInvocation);

    this.child_s = s;

  }
  public Pall(final NOriginInfo origin, final Object s) { this(origin, false, s); }
  public Pall(final boolean isUniqueInvocation, final Object s) { this(null, isUniqueInvocation, s); }
  public Pall(final Object s) { this(null, s); }
  /**
   * Forces the child once with `Util.demand`, casts it to NStrategy and writes it back, so later
   * calls and `getChildLazy` see the value without evaluating it again.
   */
  public final NStrategy getChild_s() { final NStrategy result = (NStrategy)Util.demand(child_s); child_s = result; return result; }
  /**
   * Only index `i_s` (0) names a child; any other index yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_s: return this.getChild_s();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return this.child_s;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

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
    // Passes the context's lazily undecorated child, so undecorating this node does not force `s`.
    return new Pall(context.childUndecoratedLazy(i_s));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // `hasForward` returns false, so this is reached only if a caller ignores that and asks for a
    // forward anyway.
    throw new SilverInternalError("Production silver:rewrite:all erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:all"; }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }

  /**
   * Must run before any instance is decorated, since the getters read these static slots directly.
   */
  static void initProductionAttributeDefinitions() {

    {synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // Builds `Pcat(Pcat(Ptext("all("), childDoc), Ptext(")"))`; for a child whose `pp` prints
        // as x the result prints as all(x), and the middle part is a Thunk so the child's `pp` is
        // computed only when demanded.
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("all(")), new Thunk(new Thunk.Evaluable<Object> () {
          @Override
          public final Object eval() {
            // Passes the child's `pp` through the Show instance for Document, with a fresh
            // OriginContext naming this node.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null);
          }
        })), new Ptext(false, new StringCatter(")")));
      }
    };}

    {localAttributes[Init.silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // The local `term` is this node's inherited `term` AST passed through `attrAccessCopy`, so
        // it can be decorated as a local with inherited attributes of its own.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
      }
    };}

    {localInheritedAttributes[Init.silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all][Init.silver_rewrite_givenStrategy__ON__silver_core_AST] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // Supplies the local `term`'s `givenStrategy`: the child `s`, decorated here and
        // undecorated again, cast to NStrategy.
        return (NStrategy)context.childDecorated(i_s).undecorate();
      }
    };}

    {synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // No work happens here: `result` is the `allResult` synthesized by the local `term`, which
        // sees the child strategy only through the `givenStrategy` set above.
        return context.localDecorated(Init.silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all).synthesized(Init.silver_rewrite_allResult__ON__silver_core_AST);
      }
    };}

  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pall> {
    /**
     * Checks in order that `resultType` unifies with Strategy, that there is exactly one child AST
     * and that no annotations are given; any failure throws SilverError naming this production.
     */
    @Override
    public Pall reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:all AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production silver:rewrite:all expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:all expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object s = null;
      try {
        // The child is reified against Strategy; a SilverException from it is wrapped so the trace
        // names this production and child `s`.
        s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[i_s]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:all", "s", 1, 0, e);
      }

      return new Pall(s);
    }

    /**
     * Takes `children[0]` as `s` and ignores `annos`; an empty `children` array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pall constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object s = children[counter];
      ++counter;
      counter = 0;
      return new Pall(s);
    }

    public String getName() {
      return "silver:rewrite:all";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text reported for this production: a Strategy built from one Strategy child `s`.
      return "top::Strategy ::= s::Strategy ";
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * The single Prodleton shared by all instances and returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<Pall> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pall> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStrategy> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores `originCtx` and `annotations`; only `children[0]` is used.
      return new Pall(children[i_s]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from Strategy to Strategy with no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() { return "silver:rewrite:all"; }
  }

}
