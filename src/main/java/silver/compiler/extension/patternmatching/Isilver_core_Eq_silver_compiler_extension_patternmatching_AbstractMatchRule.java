/*
 * Gives AbstractMatchRule an equality that compares a string key derived from each rule, not the
 * whole tree. For each argument, eq decorates the rule at the shared top context, reads its
 * headPattern attribute, and reads patternSortKey from that pattern. It then passes both keys to
 * String equality, so two rules whose head patterns give the same key are equal even if the rest
 * differs.
 */
package silver.compiler.extension.patternmatching;

import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.TopNode;

import silver.core.CEq;

public class Isilver_core_Eq_silver_compiler_extension_patternmatching_AbstractMatchRule implements CEq {
  /**
   * Every decoration here uses this one top context and supplies no inherited attributes.
   */
  static final DecoratedNode context = TopNode.singleton;
  public NodeFactory<Boolean> getMember_eq() {
    return new common.NodeFactory<Boolean>() {
      @Override public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] _namedNotApplicable) {
        // Each key sits in a thunk and is computed only when String equality demands it. For
        // example, keys "a" and "a" give true, and "a" and "b" give false.
        return (Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode) ((Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode) ((Decorable) common.Util.demandIndex(args, 1)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern); } })}, null);
      }
      // Builds the curried type AbstractMatchRule -> AbstractMatchRule -> Boolean from a
      // two-argument function constructor with no named parameters.
      @Override public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new common.BaseTypeRep("Boolean")); }
      @Override public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:1294:7"; }
    };
  }
}
