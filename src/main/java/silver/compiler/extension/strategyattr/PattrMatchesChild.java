/*
 * Decides whether a named attribute matches any input of a frame's signature, returning a Boolean.
 * invoke stores the three arguments as children of a function node and decorates it. It then
 * lazily maps every input element of the frame's signature to a call of PattrMatchesFrame.invoke,
 * passing the same env and attribute name plus that element's type. The resulting list of Booleans
 * goes to Pany, whose answer is returned. Factory exposes the same call through the generic
 * NodeFactory interface, and the child getters cache each demanded value back into its field.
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
import common.TypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Pany;

public final class PattrMatchesChild extends FunctionNode {

  /**
   * Child slot order is 0 env, 1 attrName, 2 frame; getChild, getChildLazy and Factory.invoke all
   * rely on it.
   */
  public static final int i_env = 0;
  public static final int i_attrName = 1;
  public static final int i_frame = 2;

  /**
   * The local count comes from the package Init and sizes the four local tables below, so getLocal
   * and its siblings throw for any index at or past it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_attrMatchesChild;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy [3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // Only the frame child gets an inherited-attribute table, sized to BlockContext's inherited
    // attributes, because it is the one child invoke reaches through childDecorated.
    childInheritedAttributes[i_frame] = new Lazy[silver.compiler.definition.core.NBlockContext.num_inh_attrs];
  }

  /**
   * Each child field first holds what the caller passed, which may be an unevaluated thunk, and
   * its getter overwrites it with the demanded value.
   */
  private Object child_env;
  private Object child_attrName;
  private Object child_frame;

  // Child contextual type variables. Value is -1 if N/A.
  public static final int [] childInhContextTypeVars = new int [] { -1, -1, -1 };
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];

  public PattrMatchesChild(final Object inh_env, final Object inh_attrName, final Object inh_frame) {
    super( );
    this.child_env = inh_env;
    this.child_attrName = inh_attrName;
    this.child_frame = inh_frame;
  }

  public final silver.compiler.definition.env.NEnv getChild_env() {
    // demand forces a stored thunk; writing the result back means later getter calls and
    // getChildLazy see the value instead of evaluating again.
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(this.child_env);
    this.child_env = result;
    return result;
  }

  public final StringCatter getChild_attrName() {
    StringCatter result = (StringCatter) common.Util.demand(this.child_attrName);
    this.child_attrName = result;
    return result;
  }

  public final silver.compiler.definition.core.NBlockContext getChild_frame() {
    silver.compiler.definition.core.NBlockContext result = (silver.compiler.definition.core.NBlockContext) common.Util.demand(this.child_frame);
    this.child_frame = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    // Indices outside 0 to 2 yield null rather than throwing.
    switch(i) {
      case 0: return getChild_env();
      case 1: return getChild_attrName();
      case 2: return getChild_frame();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      // Returns the raw field, which stays a thunk until the matching getter has run once.
      case 0: return this.child_env;
      case 1: return this.child_attrName;
      case 2: return this.child_frame;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // There are no case labels, so every index gives null.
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
    return "silver:compiler:extension:strategyattr:attrMatchesChild";
  }

  /**
   * Decorating the fresh node gives context, through which the lambda and the signature thunk
   * below reach the children; both are thunks, so nothing is computed until it is demanded.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object child_env, final Object child_attrName, final Object child_frame) {
    try {
    PattrMatchesChild c = new PattrMatchesChild(child_env, child_attrName, child_frame);
    DecoratedNode context = c.decorate(originCtx);
    return Pany.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
    // map receives two arguments, the one-argument lambda and the thunk for the list, with no
    // annotations.
    return new Isilver_core_Functor_List().getMember_map().
    invoke(originCtx, new Object[] { new NodeFactory<Boolean>() {
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
        // PattrMatchesFrame's index constants are applied to this node's context; they select this
        // node's env and attrName because both classes number those children 0 and 1.
        return PattrMatchesFrame.invoke(originCtx, context.childAsIsLazy(PattrMatchesFrame.i_env), context.childAsIsLazy(PattrMatchesFrame.i_attrName), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // args[0] is one NamedSignatureElement; it is decorated with context as parent and no
            // inherited attributes, and its typerep synthesized attribute becomes the attrFor
            // argument.
            return ((Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).
            synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }));
      }
      @Override
      public final TypeRep getType() {
        // Curried type NamedSignatureElement -> Boolean, matching the single argument the lambda
        // reads.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:1070:8";
      }
    }, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Decorates the frame child, reads its signature synthesized attribute as a
        // NamedSignature, and takes that signature's inputElements as the list to map.
        return ((silver.compiler.definition.env.NNamedSignature) context.childDecorated(PattrMatchesChild.i_frame).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).
        synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
      }
    })}, null);
    }
    })); } catch (final Throwable t) {
    // Any Throwable raised while building, decorating or evaluating inside Pany.invoke is wrapped
    // with this function's name.
    throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrMatchesChild", t);
    }
  }

  public static final class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are passed positionally, so the array must hold env, attrName and frame at 0, 1
      // and 2; annotations are ignored.
      return PattrMatchesChild.invoke(originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type Env -> String -> BlockContext -> Boolean, built by applying a FunctionTypeRep
      // of arity 3 to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("Boolean"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:attrMatchesChild";
    }
  }
  /**
   * Shared instance for callers that need this function as a value; Factory has no fields, so
   * sharing it carries no state.
   */
  public static final NodeFactory<Boolean> factory = new Factory();

}
