/*
 * Defines one node kind of the strategy-expression tree: a node with a single strategy-expression
 * child and two annotations, a generated name and a source location. The node computes no
 * attributes of its own. Attribute requests fall through to a forward tree that wraps the child in
 * a top-down traversal, which is itself wrapped in a repeat node. The static tables are sized from
 * attribute counts and shared by every instance, so per-node state is only the child and the
 * annotations. The nested Prodleton rebuilds the node from a generic AST with type, child-count
 * and annotation checks. The nested Factory builds it from positional arrays.
 */
package silver.compiler.extension.strategyattr;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class Poutermost extends NStrategyExpr {
/**
 * Index of the only child. The accessors, evalUndecorate, evalForward and the Factory all address
 * the child through this constant, so it must stay 0 while the production has one child.
 */
public static final int i_s = 0;
  public static final String childTypes[] = new String[] {"silver:compiler:extension:strategyattr:StrategyExpr"};

  /**
   * Every per-local table below is sized by this count, so an index valid for getLocal is valid
   * for the decoration-site, inherited, forward-flag and name tables too.
   */
  public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_outermost;
  public static final String[] occurs_local = new String [num_local_attrs];

public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

/**
 * One row per child; the static block gives row 0 one slot per inherited attribute of the
 * nonterminal.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
childInheritedAttributes[i_s] = new common.Lazy[num_inh_attrs];
  }

public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes =
    new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes =
    new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars =
    new int[] {-1};
  public static final int[] localInhContextTypeVars =
    new int[num_local_attrs];

  // Child declaration
  private Object child_s;
  /**
   * The field may hold an unevaluated thunk. demand forces it, and the result is written back so
   * later calls skip the forcing. A value that is not an NStrategyExpr fails here with a
   * ClassCastException.
   */
  public final NStrategyExpr getChild_s() {
    Object undecorated = common.Util.demand(child_s);
    child_s = (NStrategyExpr)undecorated;
    return (NStrategyExpr)undecorated;
  }

  // Children accessor
public Object getChild(final int i) {
    switch(i) {
      case i_s: return this.getChild_s();
      default: return null;
    }
  }

/**
 * Unlike getChild, this hands back the stored field as is, so a caller can pass the child on
 * without forcing it.
 */
public Object getChildLazy(final int i) {
    switch(i) {
      case i_s: return this.child_s;
      default: return null;
    }
  }

/**
 * The switch has only a default branch, so no child reports a decoration site.
 */
public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

public final int getNumberOfChildren() {
    return 1;
  }

  // Constructor
public Poutermost(final NOriginInfo origin, final boolean a_isUniqueInvocation, final Object a_c_s, final Object a_anno_silver_compiler_extension_strategyattr_genName, final Object a_anno_silver_core_location) {
super(a_isUniqueInvocation, a_anno_silver_compiler_extension_strategyattr_genName, a_anno_silver_core_location);
    this.child_s = a_c_s;
  }

/**
 * Shorthand for a node with no origin information and the unique-invocation flag off.
 */
public Poutermost(final Object a_c_s, final Object a_anno_silver_compiler_extension_strategyattr_genName, final Object a_anno_silver_core_location) {
    this(null, false, a_c_s, a_anno_silver_compiler_extension_strategyattr_genName, a_anno_silver_core_location);
  }

public Poutermost(final NOriginInfo origin, final Object a_c_s, final Object a_anno_silver_compiler_extension_strategyattr_genName, final Object a_anno_silver_core_location) {
    this(origin, false, a_c_s, a_anno_silver_compiler_extension_strategyattr_genName, a_anno_silver_core_location);
  }

public Poutermost(final boolean a_isUniqueInvocation, final Object a_c_s, final Object a_anno_silver_compiler_extension_strategyattr_genName, final Object a_anno_silver_core_location) {
    this(null, a_isUniqueInvocation, a_c_s, a_anno_silver_compiler_extension_strategyattr_genName, a_anno_silver_core_location);
  }

  static void initProductionAttributeDefinitions() {
  }
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
    public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
    public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  /**
   * Rebuilds this node around the child's undecorated form, reusing the same two annotation
   * values.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Poutermost(context.childUndecoratedLazy(i_s), this.anno_silver_compiler_extension_strategyattr_genName, this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() { return true; }
  /**
   * Builds the forward tree. The inner PonceTopDown gets the child converted back to undecorated
   * form and a name made by appending "_repeat_arg" to this node's genName. The outer PrepeatS
   * gets the genName with the empty string appended. For a genName of "foo", the inner node is
   * named "foo_repeat_arg" and the outer one "foo". Both names sit in thunks, so genName is read
   * from the decorated term only when a name is demanded.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new PrepeatS(false, new PonceTopDown(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null), context)).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter("_repeat_arg") }, null); }}), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 190, 13, 190, 42, 5417, 5446)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((AgenName)PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null), context)).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter("") }, null); }}), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 190, 6, 190, 43, 5410, 5447));
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  public common.Lazy getLocal(final int index) { return localAttributes[index]; }
  public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
@Override
  public String getName() { return "silver:compiler:extension:strategyattr:outermost"; }
@Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

  /**
   * Shared runtime-type descriptor; getProdleton returns this single instance.
   */
  public static final common.RTTIManager.Prodleton<Poutermost> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Poutermost> {
public Prodleton() {}
@Override
    public final Poutermost reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
int ia_silver_compiler_extension_strategyattr_genName = 0;
int ia_silver_core_location = 1;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if( !common.TypeRep.unify(resultType, givenType) )
      {throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:outermost AST.");}
      if(childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:outermost expected 1 child(ren), but got " + childASTs.length + "."); }
      String[] expected_annos = {"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
      if( !java.util.Arrays.equals(annotationNames, expected_annos) )
      { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:outermost expected " + common.Util.namesToString(expected_annos, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      Object c_s = null;
      Object a_silver_compiler_extension_strategyattr_genName;
      try {
        // Failures reifying the child are rethrown tagged with the child name "s" and position 0
        // of 1, so the error shows which part of the AST was bad.
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
        a_silver_compiler_extension_strategyattr_genName = null;
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:outermost", "s", 1, 0, e); }
      Object a_silver_core_location;
      try {
        // Annotation ASTs are read by position, 0 for genName and 1 for location, which holds
        // because the name check above fixed that order.
        a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:outermost", "silver:compiler:extension:strategyattr:genName", e); }
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:outermost", "silver:core:location", e); }
      // Reified values go to the three-argument constructor, so the node starts with no origin and
      // the unique-invocation flag off.
      return new Poutermost(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
@Override
    public Poutermost constructDirect(final Object[] children, final Object[] annotations) {
// Both arrays are read positionally with one counter, reset to 0 between them. Annotations must
// come as genName then location.
int i = 0;
Object a_c_s = children[i++];
      i = 0;
Object a_silver_compiler_extension_strategyattr_genName = annotations[i++];
Object a_silver_core_location = annotations[i++];
      return new Poutermost(a_c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
@Override
    public String getName() { return "silver:compiler:extension:strategyattr:outermost"; }
@Override
    public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
@Override
    public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
@Override
    public int getChildCount() { return 1; }
/**
 * Matches the two annotations checked in reify and read in constructDirect.
 */
@Override
    public int getAnnoCount() { return 2; }
@Override
    public String[] getOccursInh() { return occurs_inh; }
@Override
    public String[] getChildTypes() { return childTypes; }
@Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

/**
 * Instance-side access to the shared static descriptor.
 */
public common.RTTIManager.Prodleton<Poutermost> getProdleton() { return prodleton; }
/**
 * Shared factory instance for building this node from positional arrays.
 */
public static final common.NodeFactory<NStrategyExpr> factory = new Factory();
public static final class Factory extends common.NodeFactory<NStrategyExpr> {
public Factory() {}
@Override
    public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
        // The child comes from c at the child index; a[0] is taken as genName and a[1] as
        // location.
        return new Poutermost(c[i_s], a[0], a[1]);
      }
@Override
    public final common.AppTypeRep getType() {
        return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.FunctionTypeRep(
                  1,
                  new String[] {"genName", "location"} ),
                new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr") ),
              new common.BaseTypeRep("String") ),
            new common.BaseTypeRep("silver:core:Location") ),
          new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr") );
      }
@Override
    public final String toString() { return "silver:compiler:extension:strategyattr:outermost"; }
}
}
