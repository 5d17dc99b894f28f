/*
 * Represents the empty case of NamedASTPatterns: a node with no children that does not forward.
 * Its pps attribute is the empty list, and its substitution attribute is a Pjust wrapping the
 * empty list. Attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions must fill synthesizedAttributes before getSynthesized reads
 * them, otherwise the lookup returns null. Nodes are built through the constructors, through
 * factory's invoke, or through prodleton's reify, which validates an AST's type, child count and
 * annotations first.
 */
package silver.rewrite;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

public final class PnilNamedASTPattern extends silver.rewrite.NNamedASTPatterns {

	/**
	 * Empty because the production takes no children, so both getNumberOfChildren and
	 * getChildCount report 0.
	 */
	public static final String[] childTypes = new String[]
			{
			};

	/**
	 * This single count sizes every per-local array below, keeping their indices in step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilNamedASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTPatterns.num_syn_attrs];
	/**
	 * Zero by zero because there are no children; any key passed to getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][0];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited-attribute count even though this production never
	 * forwards, so callers always get a non-null array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedASTPatterns.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The remaining constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public PnilNamedASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation){
		super(isUniqueInvocation);
	}

	public PnilNamedASTPattern(final NOriginInfo origin){
		this(origin, false);
	}

	public PnilNamedASTPattern(final boolean isUniqueInvocation){
		this(null, isUniqueInvocation);
	}

	public PnilNamedASTPattern(){
		this(null);
	}
	@Override
	public Object getChild(final int index) {
			// No child exists at any index, so every call takes the default branch and returns
			// null.
			switch (index) {
				default :
					return null;
			}
	}

	@Override
	public Object getChildLazy(final int index) {
			switch (index) {
				default :
					return null;
			}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
			switch (index) {
				default :
					return null;
			}
	}

	@Override
	public final int getNumberOfChildren() {
		return childTypes.length;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating yields the node itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Reports no forward, which keeps callers away from evalForward and its internal error.
		return false;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:nilNamedASTPattern erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:rewrite:nilNamedASTPattern";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:NamedASTPatterns");
	}

	static void initProductionAttributeDefinitions() {
		// pps evaluates to ConsCell.nil, the empty list, whatever the context.
		synthesizedAttributes[silver.rewrite.Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// substitution is not an empty result: it wraps the empty list in Pjust, so a value is
		// present but holds no entries.
		synthesizedAttributes[silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pjust(false, ConsCell.nil);
			}
		};
	}

	/**
	 * Shared reflection descriptor for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnilNamedASTPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedASTPattern> {
		@Override
		public PnilNamedASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation order is: the result type must unify with NamedASTPatterns, there must be
			// exactly zero child ASTs, and there must be no annotations. Whichever check fails
			// first throws SilverError. For example, a single annotation named "x" fails with a
			// message saying no annotation(s) were expected and "x" was received.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:NamedASTPatterns");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilNamedASTPattern AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:rewrite:nilNamedASTPattern expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]
					{
					};
			// Matches only when annotationNames is also empty.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:rewrite:nilNamedASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilNamedASTPattern();
		}

		@Override
		public PnilNamedASTPattern constructDirect(final Object[] children, final Object[] annos) {
			// Both input arrays are ignored; every call returns a new empty node.
			int counter = 0;
			counter = 0;
			return new PnilNamedASTPattern();
		}

		@Override
		public String getName() {
			return "silver:rewrite:nilNamedASTPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedASTPatterns> getNonterminalton() {
			return NNamedASTPatterns.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The empty text after ::= shows that the right-hand side has no children.
			return "top::NamedASTPatterns ::= ";
		}

		@Override
		public int getChildCount() {
			return childTypes.length;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh(){return occurs_inh;}

		@Override
		public String[] getChildTypes(){return childTypes;}

		@Override
		public Lazy[][] getChildInheritedAttributes(){return childInheritedAttributes;}
	}

	@Override
	public RTTIManager.Prodleton<PnilNamedASTPattern> getProdleton () { return prodleton; }

	public static final NodeFactory<NNamedASTPatterns> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedASTPatterns> {
		public Factory() {}
		@Override
		public final NNamedASTPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Creates a fresh node on each invocation, using none of the origin context, children
			// or annotations.
			return new PnilNamedASTPattern();
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a zero-argument function that produces NamedASTPatterns.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:rewrite:NamedASTPatterns"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:nilNamedASTPattern";
		}
	}
}
