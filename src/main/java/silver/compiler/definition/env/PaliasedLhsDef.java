/*
 * Implements the function aliasedLhsDef, which turns five arguments (a grammar name, a location, a
 * name, a type and an alias) into a Def. invoke wraps the arguments in a PaliasedLhsDef node and
 * decorates it, then builds a valueDef holding an onlyRenamedEnvItem for the alias whose item is
 * an lhsDcl built from the name, the type, the grammar and the location. Child getters force and
 * cache each argument, while static tables describe the inherited attributes of children and
 * locals. Any throwable raised during evaluation is rethrown inside a TraceException that names
 * the function.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.type.NType;
import silver.core.NLocation;

	public final class PaliasedLhsDef extends FunctionNode {
		/**
		 * Child positions used by getChild, getChildLazy and invoke; they follow the constructor's
		 * argument order.
		 */
		public static final int i_sg = 0;
public static final int i_sl = 1;
public static final int i_fn = 2;
public static final int i_ty = 3;
public static final int i_alias = 4;


		private Object child_sg;
		/**
		 * Forces the stored argument with Util.demand and caches the result in the field; the
		 * other child getters work the same way with their own casts.
		 */
		public final StringCatter getChild_sg() {
			StringCatter result = (StringCatter) Util.demand(child_sg);
			child_sg = result;
			return result;
		}
		private Object child_sl;
		public final NLocation getChild_sl() {
			NLocation result = (NLocation) Util.demand(child_sl);
			child_sl = result;
			return result;
		}
		private Object child_fn;
		public final StringCatter getChild_fn() {
			StringCatter result = (StringCatter) Util.demand(child_fn);
			child_fn = result;
			return result;
		}
		private Object child_ty;
		public final NType getChild_ty() {
			NType result = (NType) Util.demand(child_ty);
			child_ty = result;
			return result;
		}
		private Object child_alias;
		public final StringCatter getChild_alias() {
			StringCatter result = (StringCatter) Util.demand(child_alias);
			child_alias = result;
			return result;
		}
	
		/**
		 * An index outside 0..4 returns null rather than throwing.
		 */
		public Object getChild(final int index) {
			switch(index) {
				case 0:
					return getChild_sg();
				case 1:
					return getChild_sl();
				case 2:
					return getChild_fn();
				case 3:
					return getChild_ty();
				case 4:
					return getChild_alias();
			}
			return null;
		}
		/**
		 * Returns the field without forcing it, so the result may be unevaluated or may be a value
		 * already cached by a getter.
		 */
		public Object getChildLazy(final int index) {
			switch(index) {
				case 0:
					return child_sg;
				case 1:
					return child_sl;
				case 2:
					return child_fn;
				case 3:
					return child_ty;
				case 4:
					return child_alias;
			}
			return null;
		}
		/**
		 * No child has a decoration site, so every index yields null.
		 */
		public Lazy getChildDecSite(final int index) {
			switch(index) {
			}
			return null;
		}
		
		public final int getNumberOfChildren() {
			return 5;
		}
		
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_aliasedLhsDef;
 	public static final String[] occurs_local = new String[PaliasedLhsDef.num_local_attrs];
 	
	/**
	 * One row per child; only row 3 is allocated below, so getChildInheritedAttributes returns
	 * null for rows 0, 1, 2 and 4.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PaliasedLhsDef.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PaliasedLhsDef.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PaliasedLhsDef.num_local_attrs][];
	/**
	 * -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PaliasedLhsDef.num_local_attrs];
	static {
		// Child 3 is the NType argument, so its slot array is sized by NType's inherited-attribute
		// count.
		PaliasedLhsDef.childInheritedAttributes[3] = new common.Lazy[NType.num_inh_attrs];
	}
	

		public PaliasedLhsDef(final Object c_sg, final Object c_sl, final Object c_fn, final Object c_ty, final Object c_alias) {
			super();
			child_sg = c_sg;
		child_sl = c_sl;
		child_fn = c_fn;
		child_ty = c_ty;
		child_alias = c_alias;

		}
	
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return PaliasedLhsDef.localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return PaliasedLhsDef.childInheritedAttributes[key]; }
	public common.Lazy getLocal(final int key) { return PaliasedLhsDef.localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return PaliasedLhsDef.localDecSites[key]; }
		public final int getNumberOfLocalAttrs() { return num_local_attrs; }
		public final String getNameOfLocalAttr(final int index) { return PaliasedLhsDef.occurs_local[index]; }
		public String getName() { return "silver:compiler:definition:env:aliasedLhsDef"; }

	public static final NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDef> {
		public Factory() {}
		/**
		 * Ignores annotations; children must hold at least five entries in the order sg, sl, fn,
		 * ty, alias.
		 */
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PaliasedLhsDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		public final AppTypeRep getType() {
			// Curried type String -> Location -> String -> Type -> String -> Def, built inside
			// out: the innermost AppTypeRep applies the five-argument FunctionTypeRep to the first
			// String, and the outermost supplies the Def result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		public final String toString() {return "silver:compiler:definition:env:aliasedLhsDef";}
	}

	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_ty, final Object c_alias) {
		try
		{
		// Decoration yields the context through which children are read below.
		DecoratedNode context = 
		new PaliasedLhsDef(c_sg, c_sl, c_fn, c_ty, c_alias)
		.decorate(originCtx);
		// Name, alias, grammar and location are passed through childAsIsLazy as given; the type is
		// taken from its decorated form and passed through Thunk.transformUndecorate, so lhsDcl
		// receives an undecorated type.
		return new silver.compiler.definition.env.PvalueDef(false, new silver.compiler.definition.env.PonlyRenamedEnvItem(false, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, context.childAsIsLazy(i_alias), new silver.compiler.definition.env.PlhsDcl(false, context.childAsIsLazy(i_fn), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)), context.childAsIsLazy(i_sg), context.childAsIsLazy(i_sl))));
		}
		catch (Throwable t) {
			// Keeps the original throwable as the cause, so the trace shows both this function and
			// the underlying error.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:aliasedLhsDef", t);
		}
	}

}
