/*
 * Renders a list of origin notes as one comma-separated string. invoke wraps the list as the only
 * child of a fresh function node and decorates it. It then passes filterMap a lambda that reads
 * each note's notepp synthesized attribute, a Maybe String. The filtered list goes to implode with
 * the separator ", " inside a thunk. Any throwable is rethrown wrapped with the function's name,
 * and the Factory offers the same call through the NodeFactory interface.
 */
package silver.core;

import common.NodeFactory;
import common.StringCatter;

/**
 * Node with one child, the note list; the static tables are shared by every instance and sized
 * from Init's local-attribute count.
 */
public final class PoriginNotesToString extends common.FunctionNode {

	/**
	 * Index of the note-list child, used by the child accessors and by invoke.
	 */
	public static final int i_ns = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_originNotesToString;

	public static final String[] occurs_local = new String[PoriginNotesToString.num_local_attrs];

	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[PoriginNotesToString.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PoriginNotesToString.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PoriginNotesToString.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[PoriginNotesToString.num_local_attrs];
	private Object child_ns;

	public PoriginNotesToString(final Object c_ns) {
		super();
		this.child_ns = c_ns;
	}

	/**
	 * Forces the stored child once and writes the list back into the field, so later calls skip
	 * the demand; the cast fails if the child is not a ConsCell.
	 */
	public final common.ConsCell getChild_ns() {
		final common.ConsCell tmp_child_ns = (common.ConsCell) common.Util.demand(this.child_ns);
		this.child_ns  = tmp_child_ns;
		return tmp_child_ns;
	}

	public Object getChild(final int index) {
		switch (index) {
		case i_ns: return this.getChild_ns();
		default: return null;
		}
	}

	/**
	 * Returns the stored value, forced or not.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_ns: return child_ns;
		default: return null;
		}
	}
	/**
	 * No case labels, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Each lookup indexes a shared static table directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PoriginNotesToString.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PoriginNotesToString.childInheritedAttributes[key];
	}

	public common.Lazy getLocal(final int key) {
		return PoriginNotesToString.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PoriginNotesToString.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PoriginNotesToString.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PoriginNotesToString.occurs_local[index];
	}

	public String getName() {
		return "silver:core:originNotesToString";
	}

	// Joins the pretty-printed form of every note that has one with ", ".
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_ns) {
		try {


				// Decorating gives the context from which the list child is read lazily below.
				final common.DecoratedNode context = (new PoriginNotesToString(c_ns)).decorate(originCtx);

				// The list argument to implode is a thunk, so filterMap runs only when implode
				// demands it.
				return (common.StringCatter)Pimplode.invoke(originCtx, new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
				// The lambda forces argument 0, casts it to NOriginNote and returns its notepp
				// attribute, so a note whose notepp is nothing contributes no text. For notes
				// yielding just "a", nothing and just "b", the result is "a, b".
				return (Object)PfilterMap.invoke(originCtx, new common.NodeFactory<NMaybe>() { public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (NMaybe)((NOriginNote)common.Util.demandIndex(args, 0)).synthesized(Init.silver_core_notepp__ON__silver_core_OriginNote); }
    // Type of the lambda: OriginNote to Maybe String.
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:OriginNote")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))); }

    // Label naming the lambda's source position, used as its string form.
    public final String toString() {
      return "lambda at silver:core:Origins.sv:213:33";
    } }, context.childAsIsLazy(PoriginNotesToString.i_ns));
				}
			}));
			} catch (final Throwable error) { throw new common.exceptions.TraceException("Error while evaluating function silver:core:originNotesToString", error);
		}
	} 
	/**
	 * Shared factory for calls made through a NodeFactory.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {




	public Factory() { super(); }

	/**
	 * Passes on only children[0]; named arguments are ignored.
	 */
	public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return silver.core.PoriginNotesToString.invoke(originCtx, children[0]);
	}

	/**
	 * Function type: a list of OriginNote to String.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote"))), new common.BaseTypeRep("String"));
	}

    public final String toString() {
      return "silver:core:originNotesToString";
    }
	}
}
