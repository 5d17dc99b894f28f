/*
 * Defines equality for tree values through attribute evaluation. The constructor takes the slot
 * indices of an inherited attribute and a synthesized attribute. eq decorates the first argument,
 * supplying the second argument in the inherited slot, then demands the synthesized slot as the
 * answer. If the second argument arrives undecorated, it is decorated first. The first argument is
 * unwrapped to its node only to size the inherited array; decoration itself is applied to the
 * original first argument.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Eq instance for a nonterminal with the attributes compareTo (inherited, the decorated tree
 * compared with) and isEqual (synthesized): the first tree is decorated with the second as
 * compareTo and gives isEqual.
 */
public class Isilver_core_Eq_a0 implements CEq {

  /**
   * This is the parent context passed when the first argument is decorated in eq.
   */
  static final DecoratedNode context = TopNode.singleton;

  /**
   * This is an index into the inherited-attribute array. It must be below the node's
   * inherited-attribute count, or the store into the array throws.
   */
  public final int inh_silver_core_compareTo;
  public final int syn_silver_core_isEqual;

  public Isilver_core_Eq_a0(final int inh_silver_core_compareTo, final int syn_silver_core_isEqual) {
    this.inh_silver_core_compareTo = inh_silver_core_compareTo;
    this.syn_silver_core_isEqual = syn_silver_core_isEqual;
  }

  @Override
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {

      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        final Object other = Util.demandIndex(args, 1);
        final DecoratedNode compareTo = other instanceof DecoratedNode ? (DecoratedNode) other : ((common.Node) other).decorate();
        final Object self = Util.demandIndex(args, 0);
        final common.Node node = self instanceof DecoratedNode ? ((DecoratedNode) self).getNode() : (common.Node) self;
        // All slots other than inh_silver_core_compareTo stay null.
        final common.Lazy[] inh = new common.Lazy[node.getNumberOfInhAttrs()];
        // The Lazy ignores the context it receives and always returns the already decorated second
        // tree.
        inh[inh_silver_core_compareTo] = new common.Lazy() {
          @Override
          public final Object eval(final DecoratedNode ctx) {
            return compareTo;
          }
        };
        return (Boolean) Util.demand(((common.Decorable) self).decorate(context, inh).synthesized(syn_silver_core_isEqual));
      }

      @Override
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), a), a), new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        return "silver:core:eq";
      }

    };
  }

}
