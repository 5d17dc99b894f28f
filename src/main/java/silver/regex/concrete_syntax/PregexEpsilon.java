/*
 * Represents the empty regular expression as a childless node of the Regex nonterminal that never
 * forwards. Its unparse is an empty string and its ast is a fresh Pepsilon node. Static tables,
 * sized from Init counters, hold attribute definitions shared by every instance.
 * initProductionAttributeDefinitions fills those tables and must run before a decorated instance
 * is asked for unparse or ast, or getSynthesized returns null. The nested Prodleton rebuilds an
 * instance from a generic AST after checking its type, child count and annotations, while Factory
 * builds one directly and ignores its arguments.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.regex.Pepsilon;

public final class PregexEpsilon extends NRegex {
	public static final String childTypes[] = {
	};
	/**
	 * Every per-local array below is sized by this Init count, so getLocal, getLocalDecSite and
	 * getNameOfLocalAttr all share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexEpsilon;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute numbers from Init. Only the unparse and ast slots are
	 * filled in this file, so any other index returns null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Empty because the production has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key, including 0.
	 */
	public static final Lazy[][] childInheritedAttributes = { };
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PregexEpsilon(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	/**
	 * The convenience constructors chain here, supplying null for origin and false for
	 * isUniqueInvocation when those are omitted.
	 */
	public PregexEpsilon(final NOriginInfo origin) { this(origin, false); }
	public PregexEpsilon(boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PregexEpsilon() { this(null); }

	@Override
	public final Object getChild(final int index) {
		// With no children, every index falls to default and yields null rather than throwing.
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;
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

	/**
	 * Returns this node unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller skips the hasForward check, which always answers false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:regex:concrete_syntax:regexEpsilon erroneously claimed to forward");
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
		return "silver:regex:concrete_syntax:regexEpsilon";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:concrete_syntax:Regex");
	}
	

	static void initProductionAttributeDefinitions() {

		// Each demand builds a new empty StringCatter, so the unparse of epsilon contributes no
		// text when spliced into a larger regex.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each demand of ast builds a new Pepsilon rather than returning a shared
				// instance.
				return new Pepsilon(false);
			}
		};

	}

	public static final RTTIManager.Prodleton<PregexEpsilon> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PregexEpsilon> {
		public Prodleton() { super(); }
		@Override
		public PregexEpsilon reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Java checks this only when assertions are enabled; otherwise mismatched arrays pass
			// through to the later checks.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:Regex");
			// Unification must succeed against Regex. For example, a resultType of RegexChar fails
			// here and the message names both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexEpsilon AST.");
			// Any nonzero count is rejected; one child AST gives the message "expected 0
			// child(ren), but got 1."
			if(childASTs.length != 0)
				throw new SilverError("Production silver:regex:concrete_syntax:regexEpsilon expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {
			};
			// Arrays.equals against an empty array passes only when annotationNames is also empty,
			// so any annotation is an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:concrete_syntax:regexEpsilon expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PregexEpsilon();
		}
		@Override
		public PregexEpsilon constructDirect(
				final Object[] children,
				final Object[] annos) {
			// Neither children nor annos is read, because the production takes no arguments.
			int counter = 0;
			counter = 0;
			return new PregexEpsilon();
		}
		public String getName() {
			return "silver:regex:concrete_syntax:regexEpsilon";
		}
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		public String getTypeUnparse() {
			// The empty right-hand side mirrors the zero child count reported by getChildCount.
			return "top::Regex ::= ";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PregexEpsilon.occurs_inh;
		}
		public String[] getChildTypes() {
			return PregexEpsilon.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PregexEpsilon.childInheritedAttributes;
		}
	}
	@Override
	public final RTTIManager.Prodleton<PregexEpsilon> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NRegex> factory = new Factory();
	public static final class Factory extends NodeFactory<NRegex> {
		public Factory() { super(); }
		@Override
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PregexEpsilon();
		}
		@Override
		public final AppTypeRep getType() {
			// A zero-argument FunctionTypeRep applied to Regex describes a constructor that takes
			// nothing and yields Regex.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:regex:concrete_syntax:Regex"));
		}
		@Override
		public final String toString() {
			return "silver:regex:concrete_syntax:regexEpsilon";
		}
	}
}
