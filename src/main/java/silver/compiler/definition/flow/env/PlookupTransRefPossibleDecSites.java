/*
 * Builds the key prod:sigName.attrName from three string arguments and looks it up in the
 * refPossibleDecSiteTree of a FlowEnv. The result is a list whose element type the Factory
 * declares as VertexType. invoke wraps the four arguments in a decorated instance of this node, so
 * the key and tree thunks read them through that context. Both thunks go to PsearchEnvTree, and
 * nothing is forced until that search demands them. The Factory offers the same call over an
 * argument array, and any failure is rethrown as a TraceException naming this function.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PsearchEnvTree;

public final class PlookupTransRefPossibleDecSites extends FunctionNode {

/**
 * Child indices used by the getChild switches, the key and tree thunks, and the order in which
 * Factory reads its children array.
 */
public static final int i_prod = 0;
public static final int i_sigName = 1;
public static final int i_attrName = 2;
public static final int i_e = 3;
  /**
   * Children are held as Object because they may arrive as unevaluated thunks; each typed getter
   * replaces the field with the forced value.
   */
  private Object child_prod;
  private Object child_sigName;
  private Object child_attrName;
  private Object child_e;
  public PlookupTransRefPossibleDecSites(final Object c_prod, final Object c_sigName, final Object c_attrName, final Object c_e) {
    super();
    this.child_prod = c_prod;
    this.child_sigName = c_sigName;
    this.child_attrName = c_attrName;
    this.child_e = c_e;
  }
  /**
   * Util.demand forces the child, and writing the result back means later calls skip re-forcing;
   * the cast throws if the child is not a StringCatter.
   */
  public final StringCatter getChild_prod() {
    StringCatter tmp_child_prod = (StringCatter) Util.demand(child_prod);
    child_prod = tmp_child_prod;
    return tmp_child_prod;
  }
  public final StringCatter getChild_sigName() {
    StringCatter tmp_child_sigName = (StringCatter) Util.demand(child_sigName);
    child_sigName = tmp_child_sigName;
    return tmp_child_sigName;
  }
  public final StringCatter getChild_attrName() {
    StringCatter tmp_child_attrName = (StringCatter) Util.demand(child_attrName);
    child_attrName = tmp_child_attrName;
    return tmp_child_attrName;
  }
  public final NFlowEnv getChild_e() {
    NFlowEnv tmp_child_e = (NFlowEnv) Util.demand(child_e);
    child_e = tmp_child_e;
    return tmp_child_e;
  }
  /**
   * Forces the requested child through its getter; an index outside 0 to 3 gives null rather than
   * an exception.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0 : return this.getChild_prod();
    case 1 : return this.getChild_sigName();
    case 2 : return this.getChild_attrName();
    case 3 : return this.getChild_e();
    default : return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so this may be a thunk or, after a getter ran,
   * the forced value.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0 : return child_prod;
    case 1 : return child_sigName;
    case 2 : return child_attrName;
    case 3 : return child_e;
    default : return null;
    }
  }

  /**
   * The switch has no cases, so every index yields null: no child has a decoration site.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default : return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }


  /**
   * One slot per child; the inner arrays start as null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Every local-attribute table below is sized by this count taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_lookupTransRefPossibleDecSites;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:env:lookupTransRefPossibleDecSites";
  }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_prod, final Object c_sigName, final Object c_attrName, final Object c_e) {
    try {
      final DecoratedNode context = new PlookupTransRefPossibleDecSites(c_prod, c_sigName, c_attrName, c_e).decorate(originCtx);
      // key is "prod:sigName.attrName"
      final Object key = new Thunk(new Thunk.Evaluable() {
        @Override
        public final Object eval() {
          // The concatenation nests to the right, prod + (":" + (sigName + ("." + attrName))); for
          // prod "p", sigName "s" and attrName "a" it yields "p:s.a". childAsIs forces each child
          // here, not before.
          return new StringCatter((StringCatter) context.childAsIs(PlookupTransRefPossibleDecSites.i_prod), new StringCatter(new StringCatter(":"), new StringCatter((StringCatter) context.childAsIs(PlookupTransRefPossibleDecSites.i_sigName), new StringCatter(new StringCatter("."), (StringCatter) context.childAsIs(PlookupTransRefPossibleDecSites.i_attrName)))));
        }
      });
      final Object tree = new Thunk(new Thunk.Evaluable() {
        @Override
        public final Object eval() {
          // Reads the refPossibleDecSiteTree synthesized attribute of the FlowEnv child, the tree
          // that the key is searched in.
          return ((NFlowEnv) context.childAsIs(PlookupTransRefPossibleDecSites.i_e)).synthesized(Init.silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv);
        }
      });
      // The search result is returned directly as this function's list.
      return PsearchEnvTree.invoke(originCtx, key, tree);
    } catch (final Throwable t) {
      // Any Throwable, including a failed cast of a child, is wrapped with this function's full
      // name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupTransRefPossibleDecSites", t);
    }
  }


  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least four entries in i_prod, i_sigName, i_attrName, i_e order;
      // annotations are ignored.
      return PlookupTransRefPossibleDecSites.invoke(originCtx, children[i_prod], children[i_sigName], children[i_attrName], children[i_e]);
    }
    @Override
    public final AppTypeRep getType() {
      // Applies a four-argument FunctionTypeRep to String, String, String and FlowEnv in turn,
      // then to the result type, a list of VertexType.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:lookupTransRefPossibleDecSites";
    }
  }

}
