/*
 * Decides whether two NamedSignature nodes are equal for the core Eq type class: they are equal
 * when their fullName strings match and their typeScheme values also match. getMember_eq builds a
 * fresh NodeFactory on each call, and its invoke reads args[0] and args[1]. It checks names first
 * with the String Eq instance. Only if the names match does it compare type schemes, using an Eq
 * instance assembled from the PolyType compareTo and isEqual operations.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.NodeFactory;
import common.TopNode;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;

public class Isilver_core_Eq_silver_compiler_definition_env_NamedSignature implements CEq {
	// So we don't constantly make it
	final static DecoratedNode context = TopNode.singleton;
	public Isilver_core_Eq_silver_compiler_definition_env_NamedSignature() { }
	public NodeFactory<Boolean> getMember_eq() { 
		return new NodeFactory<Boolean>() {
			@Override public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Each attribute read is wrapped in a Thunk, so fullName or typeScheme is computed
				// only when the delegate eq forces it. Because of &&, type schemes are never
				// compared when names differ: two signatures with different fullName strings
				// return false without touching typeScheme. An argument that is not an
				// NNamedSignature fails with ClassCastException only when its thunk is forced.
				// namedArgs is ignored, and null is passed on in its place.
				return (((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((NNamedSignature)common.Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((NNamedSignature)common.Util.demandIndex(args, 1)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);}})},null)).booleanValue() && ((((Boolean)((common.NodeFactory<Boolean>)common.Util.<common.NodeFactory<Boolean>>uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(originCtx, new Object[]{ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((NNamedSignature)common.Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature);}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((NNamedSignature)common.Util.demandIndex(args, 1)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature);}})},null)).booleanValue())));
	
			}
			@Override public final common.TypeRep getType() {
				// The nested AppTypeRep applies a two-argument function constructor to
				// NamedSignature, NamedSignature and Boolean in turn, describing a function from
				// two signatures to a Boolean.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}),new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")),new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")),new common.BaseTypeRep("Boolean"));
			}
			@Override public final String toString() { return "lambda at silver:compiler:definition:env:NamedSignature.sv:201:7";}
	}; }
}
