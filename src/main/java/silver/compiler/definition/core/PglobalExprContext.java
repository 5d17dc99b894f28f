/*
 * Represents a BlockContext node with a sourceGrammar annotation and four children: a String fn, a
 * Contexts value, a Type and a ProductionGraph. Children are kept as given and forced lazily by
 * the typed getters, each of which caches the forced value in its field. Only the Type and
 * ProductionGraph children get inherited-attribute tables, and only those two are undecorated
 * through the DecoratedNode context. The Prodleton validates an AST and reifies it into a node,
 * while Factory builds one positionally and describes its curried type.
 */
package silver.compiler.definition.core;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production globalExprContext. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PglobalExprContext extends NBlockContext {
  /**
   * Child positions, fn at 0 through g at 3. They are shared by getChild, getChildLazy, reify and
   * the positional arrays of constructDirect and Factory.invoke.
   */
  public static final int i_fn = 0;
  public static final int i_ctxs = 1;
  public static final int i_ty = 2;
  public static final int i_g = 3;
  /**
   * Type names are recorded only for ty and g; fn and ctxs have null entries, even though ctxs is
   * reified as Contexts.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:flow:driver:ProductionGraph" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalExprContext;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NBlockContext.num_syn_attrs];
  /**
   * Holds four slots, one per child. The static block fills only i_ty and i_g, sized by the NType
   * and NProductionGraph inherited-attribute counts, so fn and ctxs map to null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[i_g] = new Lazy[silver.compiler.definition.flow.driver.NProductionGraph.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockContext.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are stored unforced, while the sourceGrammar annotation and isUniqueInvocation go to
   * the NBlockContext superclass.
   */
  public PglobalExprContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);
    this.child_fn = c_fn;
    this.child_ctxs = c_ctxs;
    this.child_ty = c_ty;
    this.child_g = c_g;
  }
  public PglobalExprContext(final NOriginInfo origin, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) { this(origin, false, c_fn, c_ctxs, c_ty, c_g, a_silver_compiler_definition_env_sourceGrammar); }
  public PglobalExprContext(final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) { this(null, isUniqueInvocation, c_fn, c_ctxs, c_ty, c_g, a_silver_compiler_definition_env_sourceGrammar); }
  /**
   * Chains to the main constructor with a null origin and isUniqueInvocation false.
   */
  public PglobalExprContext(final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) { this((NOriginInfo) null, c_fn, c_ctxs, c_ty, c_g, a_silver_compiler_definition_env_sourceGrammar); }

  private Object child_fn;
  private Object child_ctxs;
  private Object child_ty;
  private Object child_g;
  /**
   * Forces fn and caches it as a StringCatter, so a child of any other class fails here with
   * ClassCastException.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter) Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  /**
   * Declared as Object, so this cast always succeeds and callers must cast the Contexts value
   * themselves. The forced value still replaces the field.
   */
  public final Object getChild_ctxs() {
    final Object result = (Object) Util.demand(child_ctxs);
    child_ctxs = result;
    return result;
  }
  public final silver.compiler.definition.type.NType getChild_ty() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  public final silver.compiler.definition.flow.driver.NProductionGraph getChild_g() {
    final silver.compiler.definition.flow.driver.NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph) Util.demand(child_g);
    child_g = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces each child through its getter; any index other than 0 to 3 returns null.
    switch (index) {
      case i_fn: return getChild_fn();
      case i_ctxs: return getChild_ctxs();
      case i_ty: return getChild_ty();
      case i_g: return getChild_g();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Raw field access with no forcing; once a getter has run, the field holds the forced value.
    switch (index) {
      case i_fn: return child_fn;
      case i_ctxs: return child_ctxs;
      case i_ty: return child_ty;
      case i_g: return child_g;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Only ty and g, the two children with tables in childInheritedAttributes, are taken from the
    // context's undecorated form; fn, ctxs and sourceGrammar are reused as stored. The
    // five-argument constructor gives the copy a null origin and isUniqueInvocation false.
    return new PglobalExprContext(child_fn, child_ctxs, context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_g), anno_silver_compiler_definition_env_sourceGrammar);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:globalExprContext erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:core:globalExprContext"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:BlockContext"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PglobalExprContext> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PglobalExprContext> {
    @Override
    public PglobalExprContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Active only when assertions are enabled; otherwise a length mismatch shows up at
      // annotationASTs[0].
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // The requested result type must unify with BlockContext, or reification stops before any
      // child is read.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:globalExprContext AST.");
      // Exactly four child ASTs are accepted.
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:core:globalExprContext expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar" };
      // The only accepted annotation list is the single name
      // silver:compiler:definition:env:sourceGrammar, in exactly that form.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:globalExprContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Children are reified in order fn, ctxs, ty, g. A failure at position 2, for example,
      // reports child ty with count 4 and index 2 through ChildReifyTraceException, and g is never
      // reified.
      Object c_fn = null;
      try {
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fn]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "fn", 4, 0, e);
      }
      Object c_ctxs = null;
      try {
        c_ctxs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Contexts"), childASTs[i_ctxs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "ctxs", 4, 1, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ty]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "ty", 4, 2, e);
      }
      Object c_g = null;
      try {
        c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[i_g]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "g", 4, 3, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // The sourceGrammar annotation is reified as a String, which the name check above placed
        // at position 0.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:globalExprContext", "silver:compiler:definition:env:sourceGrammar", e);
      }
      // Uses the five-argument constructor, hence a null origin and isUniqueInvocation false.
      return new PglobalExprContext(c_fn, c_ctxs, c_ty, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }
    @Override
    public PglobalExprContext constructDirect(final Object[] children, final Object[] annos) {
      // Positional mapping: children[0] to children[3] become fn, ctxs, ty and g, and annos[0]
      // becomes sourceGrammar. Nothing checks array lengths or element types.
      return new PglobalExprContext(children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:globalExprContext"; }
    public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() { return NBlockContext.nonterminalton; }
    /**
     * Readable signature, listing the BlockContext result and then each child with its type in
     * index order.
     */
    public String getTypeUnparse() { return "top::BlockContext ::= fn::String ctxs::Contexts ty::Type g::ProductionGraph "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NBlockContext.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PglobalExprContext> getProdleton() { return prodleton; }

  public static final NodeFactory<NBlockContext> factory = new Factory();
  public static final class Factory extends NodeFactory<NBlockContext> {
    public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional mapping as constructDirect, with annotations[0] taken as
      // sourceGrammar.
      return new PglobalExprContext(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Six applications in all. A four-argument function with a sourceGrammar annotation takes
      // String, Contexts, Type and ProductionGraph, then the String annotation value, and the
      // outermost application gives BlockContext as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "sourceGrammar" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Contexts")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }
    public final String toString() { return "silver:compiler:definition:core:globalExprContext"; }
  }
}
