/*
 * Thunk body that lazily builds one list by appending, in order, an optional origin-construction
 * reference, one string per signature context, the unpacked children and the unpacked annotations.
 * Every operand is wrapped in a Thunk, so each piece is computed only when list append demands it.
 * The appends nest to the right, so the result is tracking ++ (contexts ++ (children ++
 * annotations)). All pieces read the namedSig and wantsTracking locals of the productionDcl node
 * held by the enclosing Init$423$2.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NContext;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

class Init$423$2$7 implements Thunk.Evaluable<Object> {
	final Init$423$2 outer;

	Init$423$2$7(final Init$423$2 outer) {
		this.outer = outer;
	}

	// origin tracking ref (if wanted) ++ context refs ++ unpacked children ++ unpacked annotations
	@SuppressWarnings( "unchecked" )
	@Override
	public final Object eval() {
		// List append comes from the Semigroup instance built over Alt_List. The unchecked cast
		// lets it be invoked as a two-argument NodeFactory, with this node as the origin.
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
				.invoke(new OriginContext(outer.val$context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// If wantsTracking is true, the list holds the single global
				// newConstructionOriginUsingCtxRef. Otherwise it is empty and nothing is
				// prepended.
				return ((Boolean)outer.val$context.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_ProductionDcl_sv_23_2_wantsTracking__ON__silver_compiler_definition_core_productionDcl)).booleanValue() ? new ConsCell(silver.compiler.translation.java.core.Init.global_newConstructionOriginUsingCtxRef, ConsCell.nil) : ConsCell.nil;
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
						.invoke(new OriginContext(outer.val$context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Maps the lambda below over the signature's contexts list, giving one
						// contextRefElem string per context in the same order.
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.val$context.getNode(), null), new Object[]{new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
				// Each Context is decorated under the productionDcl node with only the
				// boundVariables inherited attribute set. populateInh fills that one slot of an
				// array sized NContext.num_inh_attrs.
				return (StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(outer.val$context ,Util.populateInh(NContext.num_inh_attrs,new int[]{silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context}, new Lazy[]{new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// boundVariables is taken from the namedSig's freeVariables. It is read through the
			// node passed to this Lazy, so that node must carry the namedSig local.
			return ((NNamedSignature)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))
				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
			}
			}}))
				.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
		} 

			@Override
			public final TypeRep getType() {
				// Reports the lambda's type as a one-argument function from Context to String.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("String"));
			}



		@Override
		public final String toString() { return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:339:18"; }
		}, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
					return ((NNamedSignature)outer.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))
						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
					}
				})}, null);
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
								.invoke(new OriginContext(outer.val$context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
									// Unpacks the signature's inputElements, passing 0 as
									// PunpackChildren's first argument.
									return PunpackChildren.invoke(new OriginContext(outer.val$context.getNode(), null), 0, new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
												return ((NNamedSignature)outer.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))
													.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
												}
											}));
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
									// Annotations come from namedInputElements, again passed with
									// 0, and form the tail of the whole list.
									return PunpackAnnotations.invoke(new OriginContext(outer.val$context.getNode(), null), 0, new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
												return ((NNamedSignature)outer.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))
													.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
												}
											}));
									}
								})}, null);
					}
				})}, null);
			}
		})}, null);
	}

}
