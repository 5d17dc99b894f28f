/*
 * Implements guard over any Alternative: given a Boolean, it yields either the Alternative's pure
 * applied to a unit value or the Alternative's empty value. The Alternative dictionary is passed
 * apart from the single child, both to the constructor and to invoke. Factory captures the
 * dictionary once, so each call supplies only the Boolean. invoke builds and decorates a Pguard
 * node, then reads the child and the dictionary back through that decorated node rather than from
 * its own parameters.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * function silver:core:guard
 */
public final class Pguard extends common.FunctionNode {
	public static final int i_b = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_guard;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_b;

	/**
	 * Alternative dictionary for this node; invoke reaches pure through its Applicative superclass
	 * and empty through its Plus superclass.
	 */
	public final CAlternative d_silver_core_Alternative_a0;

	public Pguard(final CAlternative d_silver_core_Alternative_a0, final Object c_b) {
		super();
		this.child_b = c_b;
		this.d_silver_core_Alternative_a0 = d_silver_core_Alternative_a0;
	}

	public final Boolean getChild_b() {
		// The demanded Boolean replaces the stored child, so later calls reuse it.
		final Boolean tmp = (Boolean) common.Util.demand(this.child_b);
		this.child_b = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_b();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_b;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}


	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:guard";
	}

	public static Object invoke(final common.OriginContext originCtx, final CAlternative d_silver_core_Alternative_a0, final Object c_b) {
		try {
		// Decoration ties the node to originCtx. When the child is true, pure's factory is invoked
		// with a fresh Punit(false) as its only argument and null annotations. When it is false,
		// the empty member is returned unchanged apart from the cast. A null child fails the
		// Boolean unboxing and is wrapped below.
		final DecoratedNode context = new Pguard(d_silver_core_Alternative_a0, c_b).decorate(originCtx);

		// true yields pure(unit()), false yields empty
		return (((Boolean) context.childAsIs(0))
				? ((NodeFactory<? extends Object>) (common.Util.uncheckedCast(((Pguard) context.getNode()).d_silver_core_Alternative_a0.getSuper_silver_core_Applicative().getMember_pure()))).invoke(originCtx, new Object[]{ new Punit(false) }, null)
				: common.Util.uncheckedCast(((Pguard) context.getNode()).d_silver_core_Alternative_a0.getSuper_silver_core_Plus().getMember_empty()));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:guard", t);
		}
	}

	/**
	 * Each call makes a new Factory bound to the given dictionary, so factories for different
	 * Alternative instances stay separate.
	 */
	public static final NodeFactory<? extends Object> getFactory(final CAlternative d_silver_core_Alternative_a0) { return new Factory(d_silver_core_Alternative_a0); }

	public static final class Factory extends NodeFactory<Object> {
		public final CAlternative d_silver_core_Alternative_a0;

		public Factory(final CAlternative d_silver_core_Alternative_a0) {
			super();
			this.d_silver_core_Alternative_a0 = d_silver_core_Alternative_a0;
		}

		public final Object invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Pguard.invoke(originCtx, d_silver_core_Alternative_a0, c[0]);
		}

		public final AppTypeRep getType() {
			// A fresh type variable on each call stands for the Alternative's type constructor,
			// giving Boolean to that constructor applied to Unit.
			final VarTypeRep ty_30050 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}),
					new BaseTypeRep("Boolean")),
					new AppTypeRep(ty_30050,
					new BaseTypeRep("silver:core:Unit")));
		}

		public final String toString() { return "silver:core:guard"; }

	}

}
