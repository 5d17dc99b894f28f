/*
 * Orders AbstractMatchRule nodes by the same key that equality uses. Each rule is decorated at the
 * top context, its headPattern attribute yields a Pattern, and that pattern's patternSortKey
 * values are compared with the String ordering. The Eq instance returned as the superclass reads
 * that same key, so eq and lte agree on which rules count as equal.
 */
package silver.compiler.extension.patternmatching;

import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.TopNode;

import silver.core.CEq;
import silver.core.COrd;

public class Isilver_core_Ord_silver_compiler_extension_patternmatching_AbstractMatchRule implements COrd {
  static final DecoratedNode context = TopNode.singleton;
  /**
   * A fresh Eq instance is built on each call. That class keeps only a static context, so any
   * instance behaves the same.
   */
  public final CEq getSuper_silver_core_Eq() {
    return new Isilver_core_Eq_silver_compiler_extension_patternmatching_AbstractMatchRule();
  }
  public NodeFactory<Boolean> getMember_lte() {
    return new common.NodeFactory<Boolean>() {
      @Override public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] _namedNotApplicable) {
        // Both keys are held in thunks and forced only by String lte. For example, keys "a" and
        // "b" give true, "b" and "a" give false, and equal keys give true.
        return (Boolean) new silver.core.Isilver_core_Ord_String().getMember_lte().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode) ((Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode) ((Decorable) common.Util.demandIndex(args, 1)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern); } })}, null);
      }
      // Same curried type as eq: two AbstractMatchRule arguments and a Boolean result.
      @Override public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("Boolean")); }
      @Override public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:1298:8"; }
    };
  }
}
