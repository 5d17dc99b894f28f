/*
 * Turns a list of FlagSpec values into one help-text string. invoke decorates a node holding the
 * list, evaluates the lines local defined in initProductionAttributeDefinitions, and joins those
 * lines with an empty separator through implode. The child list is stored lazily and demanded only
 * when the local reads it; any failure during evaluation is rethrown as a TraceException naming
 * this function.
 */
package silver.util.cmdargs;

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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pimplode;

public final class PflagSpecsToHelpText extends FunctionNode {
	
	
	public static final int i_flagSpecs = 0;

	public static final int num_local_attrs =
		Init.count_local__ON__silver_util_cmdargs_flagSpecsToHelpText;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; childInhContextTypeVars likewise has a single entry for the one child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_flagSpecs;

	public PflagSpecsToHelpText(final Object c_flagSpecs) {
		super();
		child_flagSpecs = c_flagSpecs;
	}

	/**
	 * Demands the lazy child and writes the result back over the field, so later calls skip the
	 * demand and getChildLazy then returns the evaluated list.
	 */
	public final ConsCell getChild_flagSpecs() {
		final ConsCell undecChild = (ConsCell) Util.demand(child_flagSpecs);
		child_flagSpecs = undecChild;
		return undecChild;
	}

	public Object getChild(final int index) {
		switch (index) {
		
		case i_flagSpecs: return getChild_flagSpecs();
		default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_flagSpecs: return child_flagSpecs;
		default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:util:cmdargs:flagSpecsToHelpText";
	}
	/**
	 * The local lines: one line per flag, its name and parameter padded to a common column and then
	 * its help text, each ending in a newline.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_util_cmdargs_CmdArgs_sv_119_2_lines__ON__silver_util_cmdargs_flagSpecsToHelpText] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Flags and help texts are gathered first because the pad width depends on the
				// longest flag, known only after the whole list is seen.
				final java.util.ArrayList<String> flags = new java.util.ArrayList<String>();
				final java.util.ArrayList<String> helps = new java.util.ArrayList<String>();
				int width = 0;
				for (ConsCell l = ((PflagSpecsToHelpText) context.getNode()).getChild_flagSpecs(); !l.nil(); l = l.tail()) {
					final NFlagSpec spec = (NFlagSpec) l.head();
					final silver.core.NMaybe param = spec.getAnno_silver_util_cmdargs_paramString();
					// A Just parameter is appended after one space, so a name with parameter FILE
					// becomes the name, a space, then FILE; Nothing leaves the bare name.
					final String flag = spec.getAnno_silver_util_cmdargs_name() + (param instanceof silver.core.Pjust ? " " + ((silver.core.Pjust) param).getChild__G_0() : "");
					flags.add(flag);
					helps.add(spec.getAnno_silver_util_cmdargs_help().toString());
					width = Math.max(width, flag.length());
				}
				ConsCell lines = ConsCell.nil;
				// Walking backwards and consing onto the front keeps the lines in input order; an
				// empty input leaves the result as nil.
				for (int i = flags.size() - 1; i >= 0; i--) {
					final StringBuilder line = new StringBuilder("  ").append(flags.get(i));
					// Pads each flag to width + 2 columns: with flags of lengths 10 and 3, width
					// is 10, the first gets 2 spaces and the second 9, so both help texts start 14
					// characters into the line, counting the two leading spaces.
					for (int pad = flags.get(i).length(); pad < width + 2; pad++)
						line.append(' ');
					lines = new ConsCell(new StringCatter(line.append(helps.get(i)).append('\n').toString()), lines);
				}
				return lines;
			}
		};
	}
	
	public static StringCatter invoke(final OriginContext originCtx, final Object c_flagSpecs) {
		try {
			final DecoratedNode context = new PflagSpecsToHelpText(c_flagSpecs).decorate(originCtx);
			
			// The lines are joined with an empty separator, so no text is added between them; each
			// line already ends in its own newline.
			return Pimplode.invoke(originCtx, new StringCatter(""), context.localAsIsLazy(Init.silver_util_cmdargs_CmdArgs_sv_119_2_lines__ON__silver_util_cmdargs_flagSpecsToHelpText));
		} catch (final Throwable t) {
			// Wrapping any Throwable, errors included, keeps the function name in the trace.
			throw new TraceException("Error while evaluating function silver:util:cmdargs:flagSpecsToHelpText", t);
		}
	}
	
	public static final NodeFactory<StringCatter> factory = new Factory();
	
	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0], the flag-spec list, is used; the named arguments are ignored.
			return PflagSpecsToHelpText.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// One positional parameter, a list of FlagSpec, and a String result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:util:cmdargs:FlagSpec"))), new BaseTypeRep("String"));
		}
		public final String toString() { return "silver:util:cmdargs:flagSpecsToHelpText"; }
	}
	
}
