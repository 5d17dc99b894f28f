/*
 * Models one case of a Def: it wraps a single child d of type EnvItem<ValueDclInfo>, which is held
 * unforced in child_d and cached once demanded. Static tables of Lazy attribute equations, sized
 * by counts from Init, are shared by all instances and read through the getters by attribute
 * index. initProductionAttributeDefinitions fills in the one equation shown, valueList, which
 * yields a one-element list holding the child. Prodleton rebuilds a node from an AST after
 * checking the type, child count and annotations, while Factory builds one directly from an
 * argument array. The node never forwards.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PvalueDef extends NDef {

	/**
	 * Index of the only child; getChild, getChildLazy, evalUndecorate and the valueList equation
	 * all use it.
	 */
	public static final int i_d = 0;
	public static final String[] childTypes = new String[]{null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_valueDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDef.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The single child gets a slot for each inherited attribute of EnvItem, so equations for
		// what d inherits are stored here by attribute index.
		childInheritedAttributes[0] = new Lazy[NEnvItem.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDef.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unforced value or, after getChild_d runs, the demanded NEnvItem.
	 */
	private Object child_d;
	public PvalueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
		super(isUniqueInvocation);
		this.child_d = c_d;
	}
	public PvalueDef(final NOriginInfo origin, final Object c_d) { this(origin, false, c_d); }
	public PvalueDef(final boolean isUniqueInvocation, final Object c_d) { this(null, isUniqueInvocation, c_d); }
	public PvalueDef(final Object c_d) { this(null, c_d); }
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip that
	 * work; a value that is not an NEnvItem fails the cast.
	 */
	public final NEnvItem getChild_d() {
		final NEnvItem result = (NEnvItem) Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}
	@Override
	public final Object getChild(final int i) {
		switch (i) {
			case i_d: return getChild_d();
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch (i) {
			case i_d: return this.child_d;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public final Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int e) {
		return localInheritedAttributes[e];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int e) {
		return childInheritedAttributes[e];
	}
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PvalueDef(context.childUndecoratedLazy(i_d));
	}
	@Override
	public final boolean hasForward() {
		return false;
	}
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:valueDef erroneously claimed to forward");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(final int e) {
		return localIsForward[e];
	}
	@Override
	public final Lazy getLocal(final int e) {
		return localAttributes[e];
	}
	@Override
	public final Lazy getLocalDecSite(final int e) {
		return localDecSites[e];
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
	public final String getName() { return "silver:compiler:definition:env:valueDef"; }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:Def");
	}
	/**
	 * Fills the shared synthesized table; until it runs, the valueList slot stays null for every
	 * node of this production.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;
				// The child is decorated lazily and then undecorated through
				// Thunk.transformUndecorate, so the result is always a list of exactly one
				// element.
				return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_d)), ConsCell.nil);
			}
		};
	}
	public static final RTTIManager.Prodleton<PvalueDef> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PvalueDef> {
		public Prodleton() {}
		@Override
		public PvalueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
			// If the requested result type cannot unify with Def, reification stops with an error
			// naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:valueDef AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:env:valueDef expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so only an empty name array passes this
			// comparison.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:valueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_d = null;
			try {
				// The child AST is reified as EnvItem<ValueDclInfo>, and a failure is rethrown
				// with the production name, child name d, child count 1 and index 0 for tracing.
				c_d = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:valueDef", "d", 1, 0, e);
			}
			return new PvalueDef(c_d);
		}
		@Override
		public PvalueDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// children[0] is the only child, and annos is ignored because the production has no
			// annotations.
			final Object c_d = children[counter];
			counter++;
			counter = 0;
			return new PvalueDef(c_d);
		}
		@Override
		public String getName() { return "silver:compiler:definition:env:valueDef"; }
		@Override
		public RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::Def ::= d::EnvItem<ValueDclInfo> "; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public final RTTIManager.Prodleton<PvalueDef> getProdleton() { return prodleton; }
	public static final NodeFactory<NDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NDef> {
		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used, passed on unforced, and originCtx and annotations are
			// ignored.
			return new PvalueDef(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a function of one positional parameter, EnvItem<ValueDclInfo>, returning
			// Def, with an empty array of named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:env:valueDef"; }
	}
}
