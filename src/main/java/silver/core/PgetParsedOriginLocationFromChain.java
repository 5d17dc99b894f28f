/*
 * Finds the first usable source location in a list of origin records, walking it from head to
 * tail. invoke wraps the list as the single child of a fresh function node, decorates it, and
 * builds nested thunks that it forces at once, so the top-level decision is made during the call.
 * A parsed-origin head gives just its source location. Any other head is searched for a logical
 * location note, and when it has none the search continues through a recursive call on the tail.
 * An empty list gives nothing, and the nested Factory exposes the same entry point through the
 * NodeFactory interface.
 */
package silver.core;

import common.NodeFactory;

/**
 * Node whose one child is the origin list; the static tables below are shared by every instance
 * and are read back through the accessor methods.
 */
public final class PgetParsedOriginLocationFromChain extends common.FunctionNode {

	/**
	 * Index of the list child, used by getChild, getChildLazy and the childAsIs lookup in invoke.
	 */
	public static final int i_chain = 0;

	/**
	 * Size of each local-attribute table below, taken from the package's Init counter for this
	 * function.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_getParsedOriginLocationFromChain;

	public static final String[] occurs_local = new String[PgetParsedOriginLocationFromChain.num_local_attrs];

	/**
	 * One slot per child; the only valid index is i_chain.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[PgetParsedOriginLocationFromChain.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PgetParsedOriginLocationFromChain.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgetParsedOriginLocationFromChain.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[PgetParsedOriginLocationFromChain.num_local_attrs];
	/**
	 * Holds the child as passed in, possibly unevaluated, until getChild_chain replaces it with
	 * the forced list.
	 */
	private Object child_chain;

	public PgetParsedOriginLocationFromChain(final Object c_chain) {
		super();
		this.child_chain = c_chain;
	}

	public final common.ConsCell getChild_chain() {
		// demand forces the stored value and the result is written back, so later calls return the
		// cached list without forcing again; the cast fails if the forced child is not a ConsCell.
		final common.ConsCell tmp_child_chain = (common.ConsCell) common.Util.demand(this.child_chain);
		this.child_chain  = tmp_child_chain;
		return tmp_child_chain;
	}

	/**
	 * Indices other than i_chain yield null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_chain: return this.getChild_chain();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns whatever is currently stored, forced or not.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_chain: return child_chain;
		default: return null;
		}
	}
	/**
	 * There are no case labels, so every index yields null.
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
	 * Each of these lookups indexes a shared static table directly, so a key outside 0 to
	 * num_local_attrs - 1 throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PgetParsedOriginLocationFromChain.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PgetParsedOriginLocationFromChain.childInheritedAttributes[key];
	}

	public common.Lazy getLocal(final int key) {
		return PgetParsedOriginLocationFromChain.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PgetParsedOriginLocationFromChain.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PgetParsedOriginLocationFromChain.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PgetParsedOriginLocationFromChain.occurs_local[index];
	}

	public String getName() {
		return "silver:core:getParsedOriginLocationFromChain";
	}

	// A parsed origin at the head yields its source location; otherwise its logical location note
	// is used, and without one the rest of the chain is searched.
	public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_chain) {
		// Any throwable raised while building or forcing the result is rethrown as a
		// TraceException naming this function.
		try {


				// The decorated node supplies the list through childAsIs and is the context handed
				// to each PatternLazy.eval below.
				final common.DecoratedNode context = (new PgetParsedOriginLocationFromChain(c_chain)).decorate(originCtx);

				return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
				public final silver.core.NMaybe eval() {

				// Scrutinee of the outer match: the list child taken as is from the decorated
				// node.
				final common.Thunk<common.ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)context.childAsIs(PgetParsedOriginLocationFromChain.i_chain);
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// Fallback for a list that is neither empty nor a cons; it calls Perror with the match position.
final common.Thunk<silver.core.NMaybe> matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)common.Util.<silver.core.NMaybe>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:core Origins.sv:187:9\n")));
}
});return new common.PatternLazy<common.ConsCell, NMaybe>() { public final silver.core.NMaybe eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = scrutineeIter;
// Cons case: head and tail are bound lazily as link and rest and are forced only when a later step
// needs them.
if (!scrutineeIter.nil()) {

final common.Thunk<silver.core.NOriginInfo> link = new common.Thunk(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
public final silver.core.NOriginInfo eval() {
return (silver.core.NOriginInfo)scrutinee.head();
}
});
final common.Thunk<common.ConsCell> rest = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return scrutinee.tail();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// The inner failure path delegates to the outer one.
final common.Thunk<silver.core.NMaybe> matchFailInner = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)matchFail.eval();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)matchFailInner.eval();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// tail is the list the recursive call receives when the head gives no location.
final common.Thunk<common.ConsCell> tail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)rest.eval();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NOriginInfo> originInfo = new common.Thunk(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
public final silver.core.NOriginInfo eval() {
return (silver.core.NOriginInfo)link.eval();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// matchExpr2 is the head record, the scrutinee of the match on the record's constructor.
final common.Thunk<silver.core.NOriginInfo> matchExpr2 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
public final silver.core.NOriginInfo eval() {
return (silver.core.NOriginInfo)originInfo.eval();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// matchFail3 handles a head that is not a parsed origin: it looks for a logical location note
// among that record's notes.
final common.Thunk<silver.core.NMaybe> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)common.Util.<silver.core.NMaybe>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:core Origins.sv:190:13\n")));
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NOriginInfo> other = new common.Thunk(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
public final silver.core.NOriginInfo eval() {
return (silver.core.NOriginInfo)matchExpr2.eval();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// notes sits in a thunk because it serves both as the scrutinee of the match below and as the
// value returned when that match does not take the nothing branch.
final common.Thunk<silver.core.NMaybe> notes = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((silver.core.NOriginInfo)other.eval()).getAnno_silver_core_originNotes();
}
}));
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
// matchFail4 is the non-nothing case: the note lookup found a location, and it is returned
// unchanged.
final common.Thunk<silver.core.NMaybe> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)common.Util.<silver.core.NMaybe>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:core Origins.sv:192:24\n")));
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NMaybe> x = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)notes.eval();
}
});return (silver.core.NMaybe)x.eval();
}
}).eval();
}
}).eval();
}
});return new common.PatternLazy<silver.core.NMaybe, NMaybe>() { public final silver.core.NMaybe eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
final silver.core.NMaybe scrutineeNode = scrutineeIter;
// nothing means this record has no logical location note, so the search calls invoke again on the
// tail, and each skipped record adds a nested call. For example, in a list [a, b] where a is not
// parsed and has no location note and b is parsed with source L, a lands here, and the call on [b]
// returns just L.
if (scrutineeNode instanceof silver.core.Pnothing) {

return PgetParsedOriginLocationFromChain.invoke(originCtx, tail);
}
return (silver.core.NMaybe)matchFail4.eval();
}}.eval(context, (silver.core.NMaybe)notes.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
});return new common.PatternLazy<silver.core.NOriginInfo, NMaybe>() { public final silver.core.NMaybe eval(final common.DecoratedNode context, final silver.core.NOriginInfo scrutineeIter) {
final silver.core.NOriginInfo scrutineeNode = scrutineeIter;
// A parsed origin stops the search at once; its notes are not consulted.
if (scrutineeNode instanceof silver.core.PparsedOriginInfo) {

// The source child is read lazily, so the Location inside the returned just is forced only when a
// caller uses it.
final common.Thunk<silver.core.NLocation> source = new common.Thunk(new common.Thunk.Evaluable<silver.core.NLocation>() {
public final silver.core.NLocation eval() {
return ((silver.core.PparsedOriginInfo) scrutineeNode).getChild_source();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe)matchFail3.eval();
}
});return (silver.core.NMaybe)new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
final common.Thunk<silver.core.NLocation> l = new common.Thunk(new common.Thunk.Evaluable<silver.core.NLocation>() {
public final silver.core.NLocation eval() {
return (silver.core.NLocation)source.eval();
}
});return new silver.core.Pjust(false, l);
}
}).eval();
}
}).eval();
}
// Any other record kind goes to the note lookup.
return (silver.core.NMaybe)matchFail3.eval();
}}.eval(context, (silver.core.NOriginInfo)matchExpr2.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
// An empty list, including the end of a chain with no usable record, gives nothing.
if (scrutinee.nil()) 
{

return new silver.core.Pnothing(false);
}
// Reached only if the list is neither empty nor a cons.
return (silver.core.NMaybe)matchFail.eval();
}}.eval(context, (common.ConsCell)matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (final Throwable error) { throw new common.exceptions.TraceException("Error while evaluating function silver:core:getParsedOriginLocationFromChain", error);
}
} 
	/**
	 * Shared factory instance for callers that call this function through a NodeFactory.
	 */
	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {




	public Factory() { super(); }

	/**
	 * Only the first positional child is passed on; named arguments are ignored.
	 */
	public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return silver.core.PgetParsedOriginLocationFromChain.invoke(originCtx, children[0]);
	}

	/**
	 * Describes the function type: one argument, a list of OriginInfo, returning Maybe Location.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginInfo"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:Location")));
	}

    public final String toString() {
      return "silver:core:getParsedOriginLocationFromChain";
    }
	}
}
