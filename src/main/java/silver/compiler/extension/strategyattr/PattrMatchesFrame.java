/*
 * Decides whether a named attribute matches a given type in an environment, returning a Boolean.
 * invoke stores env, attribute name and type as children of a function node and decorates it. It
 * then builds a qualified attribute-occurrence node from the name and decorates that node, giving
 * it env and the type as its env and attrFor inherited attributes. Its matchesFrame synthesized
 * attribute is the result. PattrMatchesChild applies this function to signature input types, and
 * Factory exposes the same call through NodeFactory.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.exceptions.TraceException;

import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.core.Ploc;

public final class PattrMatchesFrame extends FunctionNode {

  public static final int i_env = 0;
  public static final int i_attrName = 1;
  /**
   * Child order is 0 env, 1 attrName, 2 attrFor; the getters, Factory.invoke and the Lazy blocks
   * in invoke all use it, and PattrMatchesChild relies on i_env and i_attrName being 0 and 1.
   */
  public static final int i_attrFor = 2;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_attrMatchesFrame;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy [3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // Only attrFor gets an inherited-attribute table, sized to Type's inherited attributes, since
    // invoke reaches that child through childDecorated.
    childInheritedAttributes[i_attrFor] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  /**
   * Child fields start as the caller's values, possibly thunks, and are replaced by the demanded
   * value once a getter runs.
   */
  private Object child_env;
  private Object child_attrName;
  private Object child_attrFor;

  // Child contextual type variables. Value is -1 if N/A.
  public static final int [] childInhContextTypeVars = new int [] { -1, -1, -1 };
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];

  public PattrMatchesFrame(final Object inh_env, final Object inh_attrName, final Object inh_attrFor) {
    super( );
    this.child_env = inh_env;
    this.child_attrName = inh_attrName;
    this.child_attrFor = inh_attrFor;
  }

  public final silver.compiler.definition.env.NEnv getChild_env() {
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(this.child_env);
    this.child_env = result;
    return result;
  }

  public final StringCatter getChild_attrName() {
    StringCatter result = (StringCatter) common.Util.demand(this.child_attrName);
    this.child_attrName = result;
    return result;
  }

  public final silver.compiler.definition.type.NType getChild_attrFor() {
    // Caching the demanded Type lets getChild and getChildLazy return it later without rerunning
    // the thunk.
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_attrFor);
    this.child_attrFor = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_env();
      case 1: return getChild_attrName();
      case 2: return getChild_attrFor();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_env;
      case 1: return this.child_attrName;
      case 2: return this.child_attrFor;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // There are no case labels, so every index yields null.
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy [] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy [] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:attrMatchesFrame";
  }

  /**
   * The node is decorated first so that the Lazy blocks supplying inherited attributes below can
   * read its children through context.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object child_env, final Object child_attrName, final Object child_attrFor) {
    try {
    PattrMatchesFrame c = new PattrMatchesFrame(child_env, child_attrName, child_attrFor);
    DecoratedNode context = c.decorate(originCtx);
    // The QName thunk builds a name from the attrName child and a Ploc with an empty file name and
    // every position -1; a Ploc of the same form is also the occurrence's own location.
    return (Boolean) ((Decorable) new PqNameAttrOccur(false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PqName.invoke(originCtx, new Ploc(false, new StringCatter(""), -1, -1, -1, -1, -1, -1), context.childAsIsLazy(PattrMatchesFrame.i_attrName));
      }
    }), new Ploc(false, new StringCatter(""), -1, -1, -1, -1, -1, -1))).
    decorate(context, common.Util.populateInh(silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs, new int[] { silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur, silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur }, new Lazy[]{ new Lazy() { @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // populateInh places these two Lazy blocks at the env and attrFor slots of a QNameAttrOccur
      // inherited table; this first one hands over the env child as is.
      return context.childAsIs(PattrMatchesFrame.i_env);
    }}, new Lazy() { @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // attrFor receives the Type child decorated through this node and then undecorated, so the
      // occurrence gets the plain Type node.
      return ((silver.compiler.definition.type.NType) context.childDecorated(PattrMatchesFrame.i_attrFor).undecorate());
    }}})).
    synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur); } catch (final Throwable t) {
    // Any Throwable, including one raised while computing matchesFrame, is wrapped with this
    // function's name.
    throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrMatchesFrame", t);
    }
  }

  public static final class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children must arrive as env, attrName and attrFor at positions 0, 1 and 2; annotations are
      // ignored.
      return PattrMatchesFrame.invoke(originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type Env -> String -> Type -> Boolean, built by applying a FunctionTypeRep of
      // arity 3 to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:attrMatchesFrame";
    }
  }
  /**
   * Shared Factory instance, usable as a value wherever a NodeFactory returning Boolean is
   * expected.
   */
  public static final NodeFactory<Boolean> factory = new Factory();

}
