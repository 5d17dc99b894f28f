/*
 * Searches the uniqueRefTree of a FlowEnv for the key prod:sigName and returns the list found,
 * whose element type the Factory declares as UniqueRefSite. The key has no attribute part. invoke
 * decorates a fresh instance holding the three arguments and builds lazy thunks for the key and
 * the tree. It passes both to PsearchEnvTree, so neither is evaluated until the search demands it.
 * The Factory exposes the same call over an argument array, and errors are rethrown as a
 * TraceException naming this function.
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
import silver.core.Isilver_core_Semigroup_String;

public final class PlookupUniqueRefs extends FunctionNode {

/**
 * Three child indices, used by the getters, the thunks and the Factory's children array.
 */
public static final int i_prod = 0;
public static final int i_sigName = 1;
public static final int i_e = 2;
  /**
   * Children stay as Object so they can be unevaluated thunks until a getter forces them.
   */
  private Object child_prod;
  private Object child_sigName;
  private Object child_e;
  public PlookupUniqueRefs(final Object c_prod, final Object c_sigName, final Object c_e) {
    super();
    this.child_prod = c_prod;
    this.child_sigName = c_sigName;
    this.child_e = c_e;
  }
  /**
   * Util.demand forces the child and the result replaces the field, so later calls return the
   * cached value; a non-StringCatter child fails the cast.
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
  public final NFlowEnv getChild_e() {
    NFlowEnv tmp_child_e = (NFlowEnv) Util.demand(child_e);
    child_e = tmp_child_e;
    return tmp_child_e;
  }
  /**
   * Index 0 to 2 forces that child; anything else yields null.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0 : return this.getChild_prod();
    case 1 : return this.getChild_sigName();
    case 2 : return this.getChild_e();
    default : return null;
    }
  }

  /**
   * Returns stored children without forcing.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0 : return child_prod;
    case 1 : return child_sigName;
    case 2 : return child_e;
    default : return null;
    }
  }

  /**
   * Empty switch: each index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default : return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }


  /**
   * One slot per child, each starting null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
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
   * Sizes all the local-attribute tables below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_lookupUniqueRefs;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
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
    return "silver:compiler:definition:flow:env:lookupUniqueRefs";
  }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_prod, final Object c_sigName, final Object c_e) {
    try {
      final DecoratedNode context = new PlookupUniqueRefs(c_prod, c_sigName, c_e).decorate(originCtx);
      // key is "prod:sigName"
      final Object key = new Thunk(new Thunk.Evaluable() {
        @Override
        public final Object eval() {
          // Two right-nested appends, prod ++ (":" ++ sigName); for prod "p" and sigName "s" the
          // key is "p:s". The children are read unforced via childAsIsLazy.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(PlookupUniqueRefs.i_prod), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(":"), context.childAsIsLazy(PlookupUniqueRefs.i_sigName)}, null);
            }
          })}, null);
        }
      });
      final Object tree = new Thunk(new Thunk.Evaluable() {
        @Override
        public final Object eval() {
          // Same uniqueRefTree attribute as the three-part key lookup, so both lookups search one
          // tree under keys of different shapes.
          return ((NFlowEnv) context.childAsIs(PlookupUniqueRefs.i_e)).synthesized(Init.silver_compiler_definition_flow_env_uniqueRefTree__ON__silver_compiler_definition_flow_env_FlowEnv);
        }
      });
      // Returns whatever the search finds for the key.
      return PsearchEnvTree.invoke(originCtx, key, tree);
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupUniqueRefs", t);
    }
  }


  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads exactly three children in i_prod, i_sigName, i_e order; annotations are ignored.
      return PlookupUniqueRefs.invoke(originCtx, children[i_prod], children[i_sigName], children[i_e]);
    }
    @Override
    public final AppTypeRep getType() {
      // Declares String -> String -> FlowEnv -> [UniqueRefSite] by applying a three-argument
      // FunctionTypeRep to each parameter and then the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:lookupUniqueRefs";
    }
  }

}
