/*
 * Implements the `defaultAspectContext` production of `BlockContext`, built from a
 * `NamedSignature` child, a `ProductionGraph` child and a `sourceGrammar` annotation. Children are
 * stored as given, possibly as thunks, and forced and cached by the typed getters. The `Prodleton`
 * builds instances either from reflected ASTs, with checks on type, arity and annotation names, or
 * directly from arrays; `Factory` builds them from positional arrays.
 * `initProductionAttributeDefinitions` fills the shared `synthesizedAttributes` table with five
 * equations that read the signature, return the children as they are, or give a constant. The
 * production never forwards.
 */
package silver.compiler.modification.defaultattr;

import common.BaseTypeRep;
import common.Lazy;
import common.NodeFactory;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.origins.PuseContextLhsAndRules;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdefaultAspectContext extends NBlockContext {





























  /**
   * The children and the annotation are kept without being evaluated; the annotation is handed to
   * the `NBlockContext` constructor.
   */
  public PdefaultAspectContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);this.child_sig=c_sig;
    this.child_g=c_g;
  }
  /**
   * The shorter constructors default `isUniqueInvocation` to false and `origin` to null.
   */
  public PdefaultAspectContext(final NOriginInfo origin, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) { this(origin, false, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar); }

  public PdefaultAspectContext(final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) { this(null, isUniqueInvocation, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar); }
  public PdefaultAspectContext(final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) { this(null, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar); }
  @Override public common.RTTIManager.Prodleton<PdefaultAspectContext> getProdleton() { return prodleton; }

  public static final common.RTTIManager.Prodleton<PdefaultAspectContext> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdefaultAspectContext> {

    public Prodleton() { super(); }

    public String getName() { return "silver:compiler:modification:defaultattr:defaultAspectContext"; }
    public common.RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() { return NBlockContext.nonterminalton; }
    public String getTypeUnparse() { return "top::BlockContext ::= sig::NamedSignature g::ProductionGraph "; }

    /**
     * Validation comes before any child is reified: the requested type must unify with
     * `BlockContext`, there must be exactly two child ASTs, and the annotation names must match
     * exactly. Each child is then reified at its declared type, and the annotation is reified as a
     * `String`.
     */
    public PdefaultAspectContext reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {

      // This check runs only when Java assertions are enabled; otherwise mismatched lengths
      // surface later as an index error or go undetected.
      assert annotationNames.length == annotationASTs.length;
      int counter = 0;

      final Object a_silver_compiler_definition_env_sourceGrammar;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:defaultAspectContext AST.");
      }

      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:defaultAspectContext expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar"};
      // `Arrays.equals` compares length and order, so an empty annotation list or an extra
      // annotation fails here with both name lists in the message.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:defaultAspectContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      final Object c_sig;
      Object c_g = null;
      try {
        c_sig = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // A failure is wrapped with the production name, the child name, the arity 2 and the child
        // index (0 here, 1 for `g`), so the trace points to the bad child.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "sig", 2, 0, e);
      }

      try {
        c_g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "g", 2, 1, e);
      }

      try {
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "silver:compiler:definition:env:sourceGrammar", e);
      }

      return new PdefaultAspectContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }

    /**
     * The positional order is fixed: `children[0]` is `sig`, `children[1]` is `g`, and `annos[0]`
     * is `sourceGrammar`. Lengths are not checked, so extra entries are ignored and a shorter
     * array throws `ArrayIndexOutOfBoundsException`.
     */
    public PdefaultAspectContext constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_sig = children[counter++];
      Object c_g = children[counter++];
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[counter++];
      return new PdefaultAspectContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }

    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * These indices match the `getChild` switch and the order of `childTypes`.
   */
  public static final int i_sig = 0;
  public static final int i_g = 1;





  /**
   * The child is forced on first access and the field is replaced with the result, so later calls
   * and `getChildLazy` see the evaluated value.
   */
  public final NNamedSignature getChild_sig() { NNamedSignature result = (NNamedSignature)common.Util.demand(this.child_sig); this.child_sig = result; return result; }

  public final NProductionGraph getChild_g() { NProductionGraph result = (NProductionGraph)common.Util.demand(this.child_g); this.child_g = result; return result; }

  private Object child_sig;
  private Object child_g;

  /**
   * Any index other than 0 or 1 returns null rather than throwing.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_sig();
    case 1:
      return getChild_g();
    default:
      return null;
    }
  }

  /**
   * Returns the stored field as is: a thunk if no getter has run yet, otherwise the cached value.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_sig;
    case 1:
      return this.child_g;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  @Override public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  public static final String[] childTypes = {
    "silver:compiler:definition:env:NamedSignature",
    "silver:compiler:definition:flow:driver:ProductionGraph",
};

  /**
   * The local-attribute count from `Init` sizes every per-local table below; with a count of zero
   * those tables are empty and any local lookup throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_defaultAspectContext;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static and shared by every instance of the production, indexed by attribute
   * number; slots stay null until assigned.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Has one row per child (two in all); each row is null until an inherited-attribute array is
   * assigned to it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Both children use -1, one entry per child in index order.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final NodeFactory<NBlockContext> factory = new Factory();

  public static final class Factory extends NodeFactory<NBlockContext> {
    public Factory() {}
    /**
     * The origin context is not passed on; the node is built from `children[0]`, `children[1]` and
     * `annotations[0]`.
     */
    @Override public final NBlockContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdefaultAspectContext(children[0], children[1], annotations[0]);
    }
    @Override public final common.AppTypeRep getType() {
      // Curried type: a two-argument function with the named annotation `sourceGrammar`, applied
      // in turn to `NamedSignature`, `ProductionGraph` and `String`, giving `BlockContext`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"sourceGrammar"}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }
    @Override public final String toString() { return "silver:compiler:modification:defaultattr:defaultAspectContext"; }
  }

  public String getName() { return "silver:compiler:modification:defaultattr:defaultAspectContext"; }

  /**
   * Undecorating returns the node itself, since it keeps no decorated state of its own.
   */
  public common.Node evalUndecorate(common.DecoratedNode ctxTree) {
    return this;
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return PdefaultAspectContext.forwardInheritedAttributes;
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PdefaultAspectContext.localInheritedAttributes[key];
  }

  public common.Lazy getSynthesized(final int key) {
    return PdefaultAspectContext.synthesizedAttributes[key];
  }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override public boolean getLocalIsForward(final int key) { return PdefaultAspectContext.localIsForward[key]; }

  @Override public common.Lazy getLocal(final int key) { return PdefaultAspectContext.localAttributes[key]; }

  @Override public common.Lazy getLocalDecSite(final int key) { return PdefaultAspectContext.localDecSites[key]; }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PdefaultAspectContext.childInheritedAttributes[key];
  }

  @Override public final String getNameOfLocalAttr(final int index) {
    return PdefaultAspectContext.occurs_local[index];
  }

  /**
   * Because this returns false, `evalForward` is not expected to be reached; it throws if it is.
   */
  @Override public boolean hasForward() {
    return false;
  }

  @Override public common.Node evalForward(final common.DecoratedNode ctxTree) {
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:modification:defaultattr:defaultAspectContext" + " erroneously claimed to forward");
  }

  public final common.TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }

  /**
   * Fills entries of the shared `synthesizedAttributes` table; until this runs, `getSynthesized`
   * returns null for these attributes.
   */
  static void initProductionAttributeDefinitions() {










    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;


        // `fullName` comes from the same attribute on the signature child, read without supplying
        // inherited attributes.
        return ((silver.compiler.definition.env.NNamedSignature)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);

      }
    };

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;



        // The left-hand nonterminal name is found in steps: the signature's `outputElement` is
        // decorated under this node with no inherited attributes, its `typerep` is read and
        // decorated the same way, and that type's `typeName` is returned.
        return ((common.Decorable)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);

      }
    };

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;


        // Returns the signature child in its stored form, without decorating it.
        return context.childAsIs(0);

      }
    };

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;




        // The flow graph is the second child, returned as it is.
        return context.childAsIs(1);

      }
    };

    synthesizedAttributes[silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;




        // A new `PuseContextLhsAndRules(false)` is built on each evaluation, with the same
        // argument for every node of this production.
        return new PuseContextLhsAndRules(false);

      }
    };
  }
}
