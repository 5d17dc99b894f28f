/*
 * Finds the value paired with a key in a list of pairs, comparing keys through an Eq dictionary
 * that the caller supplies. The static invoke does the work eagerly. It forces the list, walks it
 * from the head and returns just the second component of the first matching pair, or nothing when
 * no pair matches. Instances hold the dictionary and the lazy children for the generic
 * FunctionNode interface. Factory fixes one dictionary so the function can be called from an
 * argument array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * function silver:core:lookup
 * The second component of the first pair whose first component equals key.
 */
public final class Plookup extends common.FunctionNode {
	public static final int i_key = 0;
	public static final int i_l = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_lookup;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The Eq dictionary whose eq member decides every key comparison.
	 */
	public final CEq d_silver_core_Eq_a0;
	private Object child_key;
	private Object child_l;

	public Plookup(final CEq d_silver_core_Eq_a0, final Object c_key, final Object c_l) {
		super();
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.child_key = c_key;
		this.child_l = c_l;
	}

	public final Object getChild_key() {
		// Forces the key and stores the forced value back, so the next call returns it without
		// demanding it again.
		final Object tmp = (Object) common.Util.demand(this.child_key);
		this.child_key = tmp;
		return tmp;
	}

	public final common.ConsCell getChild_l() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_l);
		this.child_l = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_key();
			case 1: return this.getChild_l();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_key;
			case 1: return this.child_l;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:lookup";
	}

	public static NMaybe invoke(final common.OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_key, final Object c_l) {
		try {
			// Only the list is forced here, one cell at a time from the head; an empty list skips
			// the loop and goes straight to nothing.
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(c_l); !c.nil(); c = c.tail()) {
				final NPair p = (NPair) c.head();
				// The key goes to eq unforced, together with the pair's fst annotation. For key 2
				// and the list [(1,"a"),(2,"b"),(2,"c")], the second pair matches first, so the
				// result is just "b" and the third pair is never compared.
				if (d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] { c_key, p.anno_silver_core_fst }, null))
					return new Pjust(false, p.anno_silver_core_snd);
			}
			return new Pnothing(false);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lookup", t);
		}
	}

	/**
	 * Each call builds a new Factory bound to the given dictionary.
	 */
	public static final NodeFactory<NMaybe> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<NMaybe> {
		public final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Plookup.invoke(originCtx, d_silver_core_Eq_a0, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			// Encodes a -> [Pair a b] -> Maybe b; the same variable a types both the key and each
			// pair's first component, and the variables are fresh on every call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), b));
		}

		public final String toString() { return "silver:core:lookup"; }

	}

}
