/*
 * Rewrites a list of strings so that each run of " ", "\n" or "\t" elements becomes one " " placed
 * before the next other element, and a run at the end of the list is dropped. Two locals, hd and
 * nxt, are installed once in the static localAttributes table by
 * initProductionAttributeDefinitions and read through the node that invoke decorates per call.
 * invoke builds the result lazily: each emitted element is consed onto a Thunk that recurses on
 * the tail, so the list is walked only as far as a caller forces it. A leading run is not dropped
 * but becomes one " ".
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

public final class PstripExtraWhiteSpaceHelper extends FunctionNode {

// Constructor
	public PstripExtraWhiteSpaceHelper(final Object c_ss) {
		super();
		child_ss = c_ss;
	}

// Children
	public static final int i_ss = 0;
	private Object child_ss;
	public final ConsCell getChild_ss() {
		ConsCell undecorated = (ConsCell) (Object) Util.demand(child_ss);
		child_ss = undecorated;
		return undecorated;
	}

	public final Object getChild(final int index) {
		switch(index) {
		case 0:return this.getChild_ss();
		}
		return null;
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0:return child_ss;
		}
		return null;
	}

	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
// Child Inherited Attrs
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public static final int[] childInhContextTypeVars = {
		-1,
	};

// Local Attrs
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stripExtraWhiteSpaceHelper;
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final Lazy getLocal(final int key) {
					return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
					return localDecSites[key];
	}

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
// Local Inh Attrs
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public static final String[] occurs_local = new String[num_local_attrs];
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

// Production info
	public final String getName() { return "silver:core:stripExtraWhiteSpaceHelper"; }


	// The local: hd = head(ss), nxt = head(tail(ss)).
	static void initProductionAttributeDefinitions() {
		// hd is only forced on paths where the emptiness check at the top of invoke has already
		// failed, so Phead never gets an empty list from here.
		localAttributes[Init.silver_core_String_sv_361_2_hd__ON__silver_core_stripExtraWhiteSpaceHelper] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				return Phead.invoke(originCtx, context.childAsIsLazy(0));
			}
		};
		// nxt is read only after Pnull has found the tail non-empty, so its Phead call always has
		// an element to take.
		localAttributes[Init.silver_core_String_sv_364_2_nxt__ON__silver_core_stripExtraWhiteSpaceHelper] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				return Phead.invoke(originCtx, new common.Thunk<Object>(() -> Ptail.invoke(originCtx, context.childAsIsLazy(0))));
			}
		};
	}

	public static ConsCell invoke(final OriginContext originCtx, final Object c_ss) {
		try {
			final DecoratedNode context = new PstripExtraWhiteSpaceHelper(c_ss).decorate(originCtx);
			// Ends the recursion: an empty list gives nil.
			if(Pnull.invoke(originCtx,context.childAsIsLazy(0)).booleanValue()) { return ConsCell.nil;
			}
			else {
				// The eq member of a new Isilver_core_Eq_String instance compares hd with each of
				// the three white-space strings; || stops at the first match, and only a value
				// matching none of them is kept as is.
				if(!(((Boolean) (new Isilver_core_Eq_String().getMember_eq().invoke(originCtx,new Object[] {
					context.localAsIsLazy(Init.silver_core_String_sv_361_2_hd__ON__silver_core_stripExtraWhiteSpaceHelper),
					new StringCatter(" "),
				},null))).booleanValue() || ((Boolean) (new Isilver_core_Eq_String().getMember_eq().invoke(originCtx,new Object[] {
					context.localAsIsLazy(Init.silver_core_String_sv_361_2_hd__ON__silver_core_stripExtraWhiteSpaceHelper),
					new StringCatter("\n"),
				},null))).booleanValue() || ((Boolean) (new Isilver_core_Eq_String().getMember_eq().invoke(originCtx,new Object[] {
					context.localAsIsLazy(Init.silver_core_String_sv_361_2_hd__ON__silver_core_stripExtraWhiteSpaceHelper),
					new StringCatter("\t"),
				},null))).booleanValue())) {
					// The tail is wrapped in a Thunk, so the recursive call for the rest happens
					// only when a consumer forces this cell's tail.
					return new ConsCell(context.localAsIsLazy(Init.silver_core_String_sv_361_2_hd__ON__silver_core_stripExtraWhiteSpaceHelper), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PstripExtraWhiteSpaceHelper.invoke(originCtx,new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Ptail.invoke(originCtx,context.childAsIsLazy(0));
								}
							}));
						}
					}));
				}
				else {
					// hd is white space here; if nothing follows, the trailing run ends with nil,
					// so ["a", " "] gives ["a"].
					if(Pnull.invoke(originCtx,new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Ptail.invoke(originCtx,context.childAsIsLazy(0));
						}
					})).booleanValue()) { return ConsCell.nil;
					}
					else {
						// Looks one element ahead: only the last white-space element of a run, the
						// one followed by something else, produces output.
						if(!(((Boolean) (new Isilver_core_Eq_String().getMember_eq().invoke(originCtx,new Object[] {
							context.localAsIsLazy(Init.silver_core_String_sv_364_2_nxt__ON__silver_core_stripExtraWhiteSpaceHelper),
							new StringCatter(" "),
						},null))).booleanValue() || ((Boolean) (new Isilver_core_Eq_String().getMember_eq().invoke(originCtx,new Object[] {
							context.localAsIsLazy(Init.silver_core_String_sv_364_2_nxt__ON__silver_core_stripExtraWhiteSpaceHelper),
							new StringCatter("\n"),
						},null))).booleanValue() || ((Boolean) (new Isilver_core_Eq_String().getMember_eq().invoke(originCtx,new Object[] {
							context.localAsIsLazy(Init.silver_core_String_sv_364_2_nxt__ON__silver_core_stripExtraWhiteSpaceHelper),
							new StringCatter("\t"),
						},null))).booleanValue())) {
							// Emits " " whatever the white-space kind, so a lone "\t" or "\n"
							// between words also becomes a space. Trace ["a", " ", "\t", "b",
							// "\n"]: "a" is kept, " " is skipped because "\t" follows, "\t" emits
							// " " because "b" follows, "b" is kept and the final "\n" is dropped,
							// giving ["a", " ", "b"].
							return new ConsCell(new StringCatter(" "), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PstripExtraWhiteSpaceHelper.invoke(originCtx,new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return Ptail.invoke(originCtx,context.childAsIsLazy(0));
										}
									}));
								}
							}));
						}
						else {
							// A white-space element followed by more white space is skipped; this
							// call is made directly, not through a Thunk, so each element of a run
							// adds a Java stack frame before the next element is emitted.
							return PstripExtraWhiteSpaceHelper.invoke(originCtx,new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Ptail.invoke(originCtx,context.childAsIsLazy(0));
								}
							}));
						}
					}
				}
			}
		} catch(Throwable __t) {
			// Errors from any branch, including eq and the direct recursive calls, are wrapped
			// here; calls forced later through the tail thunks run outside this try.
			throw new TraceException("Error while evaluating function silver:core:stripExtraWhiteSpaceHelper", __t);
		}
	}

	// Node factory
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes children[0] on and ignores named arguments.
			return PstripExtraWhiteSpaceHelper.invoke(originCtx,children[0]);
		}

		public final AppTypeRep getType() {
			// Describes [String] to [String]: the one-argument function type applied to a
			// list-of-String type for both argument and result.
			return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {}
		)), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("String")))))), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("String")))));
		}

		public final String toString() {
			return "silver:core:stripExtraWhiteSpaceHelper";
		}
	}

}
