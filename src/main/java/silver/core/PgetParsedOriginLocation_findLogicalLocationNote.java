/*
 * Finds the first logicalLocationNote in a list of origin notes and returns its location as a
 * Maybe, without evaluating that location. The static invoke walks the list. The Factory sends an
 * argument-array call to invoke and reports the type [OriginNote] -> Maybe Location. The instance
 * members expose the one notes child to the runtime by index: getChild demands it, and
 * getChildLazy returns it as stored.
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
 * function silver:core:getParsedOriginLocation_findLogicalLocationNote
 * The location of the first logicalLocationNote among the notes.
 */
public final class PgetParsedOriginLocation_findLogicalLocationNote extends common.FunctionNode {
	/**
	 * Index of the notes child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_notes = 0;

	/**
	 * Every per-local table below is sized by this count, so index i in each of them refers to the
	 * same local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_getParsedOriginLocation_findLogicalLocationNote;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_notes;

	public PgetParsedOriginLocation_findLogicalLocationNote(final Object c_notes) {
		super();
		this.child_notes = c_notes;
	}

	public final common.ConsCell getChild_notes() {
		// The demanded list is written back to the field, so later calls pass the already
		// evaluated list to demand rather than whatever was first stored.
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_notes);
		this.child_notes = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_notes();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_notes;
			default: return null;
		}
	}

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
		return "silver:core:getParsedOriginLocation_findLogicalLocationNote";
	}

	public static NMaybe invoke(final common.OriginContext originCtx, final Object c_notes) {
		try {
			// Scans from the head, and the first PlogicalLocationNote wins: for notes [other,
			// logicalLocationNote(l1), logicalLocationNote(l2)] the result wraps l1. The location
			// is read with getChildLazy(0), so it stays unevaluated inside the just. An empty
			// list, or one with no such note, falls through to nothing.
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(c_notes); !c.nil(); c = c.tail())
				if (c.head() instanceof PlogicalLocationNote)
					return new Pjust(false, ((PlogicalLocationNote) c.head()).getChildLazy(0));
			return new Pnothing(false);
		} catch (Throwable t) {
			// Any failure, including a failed ConsCell cast of the argument, is rethrown as a
			// TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation_findLogicalLocationNote", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		public Factory() {
			super();
		}

		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			// Only c[0] is used; annotations are ignored.
			return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			// Builds a curried type: a one-argument function applied to [OriginNote], then to the
			// result type Maybe Location.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
		}

		public final String toString() { return "silver:core:getParsedOriginLocation_findLogicalLocationNote"; }

	}

}
