package silver.langutil.pp;

import common.NodeFactory;

/** Type class silver:langutil:pp:Show: values that can be pretty-printed as a Document. */
public interface CShow {

	/**
	 * Every instance supplies this, and show is derived from it.
	 */
	NodeFactory<NDocument> getMember_pp();

	/** show(width, a): the text of pp(a) rendered at the given width. */
	default NodeFactory<common.StringCatter> getMember_show() {
		final CShow dict = this;
		return new NodeFactory<common.StringCatter>() {
			@Override
			public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				// args[0] is the width. pp(args[1]) is wrapped in a thunk and is built only when
				// Pshow demands it.
				return Pshow.invoke(originCtx, args[0], new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return dict.getMember_pp().invoke(originCtx, new Object[] {args[1]}, null);
					}
				}));
			}

			@Override
			public final common.TypeRep getType() {
				// Type Integer -> a -> String.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.VarTypeRep()), new common.BaseTypeRep("String"));
			}

			@Override
			public final String toString() {
				return "silver:langutil:pp:show";
			}
		};
	}
}
