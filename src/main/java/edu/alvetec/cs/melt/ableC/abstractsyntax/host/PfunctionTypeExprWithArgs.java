/*
 * Builds and exposes one kind of TypeModifierExpr node with four children: a result type modifier,
 * a parameter list, a variadic Boolean flag and qualifiers. Children are kept as plain Objects,
 * possibly still unevaluated, and each typed getter forces its child on first use and writes the
 * forced value back. Attribute tables are static arrays shared by every instance of the
 * production, and the index-based getters below read from them. A node comes from one of the
 * constructors, from the Factory, or from the Prodleton, which first checks an AST's type, child
 * count and annotations. The production never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production functionTypeExprWithArgs (top::TypeModifierExpr ::= result::TypeModifierExpr args::Parameters variadic::Boolean q::Qualifiers).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PfunctionTypeExprWithArgs extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr {
  /**
   * Child positions used by getChild, getChildLazy, childInheritedAttributes and evalUndecorate;
   * they match the argument order of the constructors and the order of childASTs in reify.
   */
  public static final int i_result = 0;
  public static final int i_args = 1;
  public static final int i_variadic = 2;
  public static final int i_q = 3;
  /**
   * One type name per child index; the null at i_variadic matches the Boolean child, which has no
   * nonterminal name here.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionTypeExprWithArgs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from the supertype and shared by all instances, so getSynthesized
   * returns the same slot for every node of this production.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child (four); the static block fills rows only for the nonterminal children, so
   * row i_variadic stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by num_inh_attrs from the supertype; getForwardInheritedAttributes returns it even
   * though hasForward is false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each row gets one slot per inherited attribute of that child's nonterminal, so the result
    // row is as long as NTypeModifierExpr.num_inh_attrs and the args row as long as
    // NParameters.num_inh_attrs.
    childInheritedAttributes[i_result] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.num_inh_attrs];
    childInheritedAttributes[i_args] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.num_inh_attrs];
    childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the value passed to the constructor until getChild_result replaces it with the forced
   * node.
   */
  private Object child_result;
  private Object child_args;
  private Object child_variadic;
  private Object child_q;

  public PfunctionTypeExprWithArgs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_result, final Object c_args, final Object c_variadic, final Object c_q) {
    // Only isUniqueInvocation reaches the supertype; the four children are stored as given,
    // without forcing.
    super(isUniqueInvocation);
    child_result = c_result;
    child_args = c_args;
    child_variadic = c_variadic;
    child_q = c_q;
  }
  public PfunctionTypeExprWithArgs(final silver.core.NOriginInfo origin, final Object c_result, final Object c_args, final Object c_variadic, final Object c_q) {
    // Chains to the full constructor with isUniqueInvocation set to false.
    this(origin, false, c_result, c_args, c_variadic, c_q);
  }
  public PfunctionTypeExprWithArgs(final boolean isUniqueInvocation, final Object c_result, final Object c_args, final Object c_variadic, final Object c_q) {
    this(null, isUniqueInvocation, c_result, c_args, c_variadic, c_q);
  }
  /**
   * Used by evalUndecorate, reify, constructDirect and Factory.invoke, so every node built there
   * has a null origin and isUniqueInvocation false.
   */
  public PfunctionTypeExprWithArgs(final Object c_result, final Object c_args, final Object c_variadic, final Object c_q) {
    this((silver.core.NOriginInfo) null, c_result, c_args, c_variadic, c_q);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr getChild_result() {
    // demand yields the evaluated child; the cast throws ClassCastException if that value is not
    // an NTypeModifierExpr.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) common.Util.demand(child_result);
    // Writing the forced value back means later calls, and getChildLazy, see the evaluated node
    // rather than the value first passed in.
    child_result = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters getChild_args() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters) common.Util.demand(child_args);
    child_args = result;
    return result;
  }
  public final Boolean getChild_variadic() {
    // The flag is cast to the boxed Boolean, so a null result passes through unchanged and fails
    // only when unboxed.
    final Boolean result = (Boolean) common.Util.demand(child_variadic);
    child_variadic = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  /**
   * Forces the requested child through its getter; any index outside 0 to 3 returns null instead
   * of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_result: return getChild_result();
      case i_args: return getChild_args();
      case i_variadic: return getChild_variadic();
      case i_q: return getChild_q();
      default: return null;
    }
  }
  /**
   * Returns the field exactly as stored, without forcing, so a caller can pass the child on
   * unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_result: return child_result;
      case i_args: return child_args;
      case i_variadic: return child_variadic;
      case i_q: return child_q;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site, whatever the index.
    return null;
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public common.Lazy getSynthesized(final int index) {
    // Reads the shared static table; an index at or above num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node from the context's undecorated children, still lazy, through the
    // four-argument constructor.
    return new PfunctionTypeExprWithArgs(context.childUndecoratedLazy(i_result), context.childUndecoratedLazy(i_args), context.childUndecoratedLazy(i_variadic), context.childUndecoratedLazy(i_q));
  }
  public boolean hasForward() {
    // Must stay false while evalForward throws, since the two describe the same fact.
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs";
  }
  public final common.TypeRep getType() {
    // Allocates a new BaseTypeRep on every call.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
  }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * One shared instance that describes the production to the reflection runtime and rebuilds nodes
   * from ASTs.
   */
  public static final common.RTTIManager.Prodleton<PfunctionTypeExprWithArgs> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionTypeExprWithArgs> {
    /**
     * Checks run in order: result type, child count, annotation names; only when all pass are the
     * children reified, left to right.
     */
    public PfunctionTypeExprWithArgs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Runs only when the JVM has assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
      // If resultType cannot unify with TypeModifierExpr, the SilverError names both types.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs AST.");
      // For example, an AST with 3 children fails with "expected 4 child(ren), but got 3."
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs expected 4 child(ren), but got " + childASTs.length + ".");
      // The production takes no annotations, so any non-empty annotationNames fails Arrays.equals
      // against this empty array.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_result;
      try {
        // Each child is reified against its declared type; on failure the exception is wrapped
        // with the production name, child name, child count 4 and child index, so the trace points
        // at the bad child.
        c_result = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs", "result", 4, 0, e);
      }
      final Object c_args;
      try {
        c_args = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs", "args", 4, 1, e);
      }
      final Object c_variadic;
      try {
        // The variadic child is reified as a Boolean, not as a nonterminal.
        c_variadic = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs", "variadic", 4, 2, e);
      }
      final Object c_q;
      try {
        c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs", "q", 4, 3, e);
      }
      return new PfunctionTypeExprWithArgs(c_result, c_args, c_variadic, c_q);
    }
    public PfunctionTypeExprWithArgs constructDirect(final Object[] children, final Object[] annotations) {
      // Annotations are ignored and the children are not type-checked; an array shorter than four
      // throws ArrayIndexOutOfBoundsException.
      return new PfunctionTypeExprWithArgs(children[0], children[1], children[2], children[3]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::TypeModifierExpr ::= result::TypeModifierExpr args::Parameters variadic::Boolean q::Qualifiers ";
    }
    public int getChildCount() {
      return 4;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PfunctionTypeExprWithArgs> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; it builds the node the same way constructDirect
      // does.
      return new PfunctionTypeExprWithArgs(children[0], children[1], children[2], children[3]);
    }
    public final common.TypeRep getType() {
      // Curried type: an arity-4 function type applied in turn to TypeModifierExpr, Parameters,
      // Boolean, Qualifiers and TypeModifierExpr, the same sequence getTypeUnparse spells out.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs";
    }
  }
}
