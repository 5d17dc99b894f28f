/*
 * Represents a RegexChar built from one EscapedChar_t terminal. Its unparse is the terminal's raw
 * lexeme, and its ast is computed by unescaping that lexeme, splitting it into characters and
 * taking the head. The child is stored as a possibly unevaluated value; getChild_esc forces it and
 * caches the result back in the field. The Prodleton reifies the child from a generic AST and
 * wraps any child failure with the production and child names. Factory and constructDirect take
 * the child from index 0 of the given array.
 */
package silver.regex.concrete_syntax;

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
import silver.core.Phead;
import silver.core.PstringToChars;
import silver.core.PunescapeString;

public final class PregexEscapedChar extends NRegexChar {
	/**
	 * Index of the only child, shared by getChild, getChildLazy, childAsIs in the attribute
	 * definitions, and reify.
	 */
	public static final int i_esc = 0;

	/**
	 * One entry for the single child, left null.
	 */
	public static final String childTypes[] = {
		null,
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexEscapedChar;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single null row: no inherited attributes are supplied to the terminal child.
	 */
	public static final Lazy[][] childInheritedAttributes = { null, };
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The -1 for the one child matches the single null row of childInheritedAttributes.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated child or, after getChild_esc runs, the forced TEscapedChar_t.
	 */
	private Object child_esc;

	public PregexEscapedChar(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_esc) {
		super(isUniqueInvocation);
		this.child_esc = c_esc;
	}
	public PregexEscapedChar(final NOriginInfo origin, final Object c_esc) { this(origin, false, c_esc); }
	public PregexEscapedChar(boolean isUniqueInvocation, final Object c_esc) { this(null, isUniqueInvocation, c_esc); }
	public PregexEscapedChar(final Object c_esc) { this(null, c_esc); }

	public final TEscapedChar_t getChild_esc()
	{
		// Util.demand forces the stored value. The cast throws ClassCastException if the child is
		// not a TEscapedChar_t.
		final TEscapedChar_t result = (TEscapedChar_t) Util.demand(child_esc);
		// Writing the forced value back means later calls, and getChildLazy, see the evaluated
		// terminal without forcing it again.
		child_esc = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_esc();
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			// Returns the raw field, which may still be unevaluated if getChild_esc has not yet
			// been called.
			case 0: return child_esc;
			default: return null;
		}
	}
	/**
	 * No decoration site is defined for the terminal child, so every index gives null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public final boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:regex:concrete_syntax:regexEscapedChar erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:regex:concrete_syntax:regexEscapedChar";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:concrete_syntax:RegexChar");
	}
	

	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The raw lexeme is returned as written, escape characters included, so unparsing
				// reproduces the source text.
				return ((TEscapedChar_t)context.childAsIs(i_esc)).lexeme;
			}
		};
		// the first character of the unescaped lexeme
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The three calls nest as head(stringToChars(unescapeString(lexeme))). The inner
				// two are wrapped in Thunks, so they run only when head demands its argument. Each
				// call gets its own OriginContext built from the current node.
				return Util.<Object>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PstringToChars.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PunescapeString.invoke(new OriginContext(context.getNode(), null), ((TEscapedChar_t)context.childAsIs(i_esc)).lexeme);
							}
						}));
					}
				})));
			}
		};

	}

	public static final RTTIManager.Prodleton<PregexEscapedChar> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PregexEscapedChar> {
		public Prodleton() { super(); }
		@Override
		public PregexEscapedChar reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexChar");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexEscapedChar AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production silver:regex:concrete_syntax:regexEscapedChar expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:concrete_syntax:regexEscapedChar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Starts as null so it can be assigned inside the try block and used after it.
			Object c_esc = null;
			try {
				// The child AST is reified as an EscapedChar_t with the same rules list passed
				// down.
				c_esc = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:EscapedChar_t"), childASTs[i_esc]);
			} catch(SilverException e) {
				// The wrapper records the production name, the child name "esc", the child count 1
				// and the index 0, so a nested failure can be traced to this child.
				throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexEscapedChar", "esc", 1, i_esc, e);
			}
			return new PregexEscapedChar(c_esc);
		}
		@Override
		public PregexEscapedChar constructDirect(
				final Object[] children,
				final Object[] annos) {
			int counter = 0;
			// Reads children[0] and advances counter. counter is then reset without reading annos,
			// since the production has no annotations.
			final Object c_esc = children[counter++];
			counter = 0;
			return new PregexEscapedChar(c_esc);
		}
		public String getName() {
			return "silver:regex:concrete_syntax:regexEscapedChar";
		}
		public RTTIManager.Nonterminalton<NRegexChar> getNonterminalton() {
			return NRegexChar.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::RegexChar ::= esc::EscapedChar_t ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PregexEscapedChar.occurs_inh;
		}
		public String[] getChildTypes() {
			return PregexEscapedChar.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PregexEscapedChar.childInheritedAttributes;
		}
	}
	@Override
	public final RTTIManager.Prodleton<PregexEscapedChar> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NRegexChar> factory = new Factory();
	public static final class Factory extends NodeFactory<NRegexChar> {
		public Factory() { super(); }
		@Override
		public final NRegexChar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is passed on without a length check, so an empty array throws
			// ArrayIndexOutOfBoundsException.
			return new PregexEscapedChar(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A one-argument FunctionTypeRep is applied first to EscapedChar_t and then to
			// RegexChar, describing a constructor from one terminal to RegexChar.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:regex:concrete_syntax:EscapedChar_t")), new BaseTypeRep("silver:regex:concrete_syntax:RegexChar"));
		}
		@Override
		public final String toString() {
			return "silver:regex:concrete_syntax:regexEscapedChar";
		}
	}
}
