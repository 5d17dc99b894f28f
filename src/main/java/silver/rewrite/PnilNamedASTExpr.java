/*
 * Represents the empty case of NamedASTExprs: a node with no children that does not forward, and
 * whose three synthesized attributes, pps, namedValues and namedAppValues, each evaluate to the
 * empty list. Attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions must fill synthesizedAttributes before getSynthesized is
 * asked for them, or the lookup yields null. Nodes come from the constructors directly, from
 * factory's invoke, or from prodleton's reify, which checks an AST's type, child count and
 * annotations before building the node.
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

public final class PnilNamedASTExpr extends silver.rewrite.NNamedASTExprs {

	/**
	 * Empty because the production takes no children; getNumberOfChildren and the prodleton's
	 * getChildCount both report its length, 0.
	 */
	public static final String[] childTypes = new String[]
			{
			};

	/**
	 * One count sizes every per-local array below, so an index valid for one of them is valid for
	 * all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilNamedASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTExprs.num_syn_attrs];
	/**
	 * Zero by zero, since there are no children to receive inherited attributes; any key passed to
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][0];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited-attribute count even though this production never
	 * forwards, so callers get a non-null array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedASTExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The other three constructors chain down to this one, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PnilNamedASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation){
		super(isUniqueInvocation);
	}

	public PnilNamedASTExpr(final NOriginInfo origin){
		this(origin, false);
	}

	public PnilNamedASTExpr(final boolean isUniqueInvocation){
		this(null, isUniqueInvocation);
	}

	public PnilNamedASTExpr(){
		this(null);
	}
	@Override
	public Object getChild(final int index) {
			// With no children, every index falls to the default branch and yields null rather
			// than throwing.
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
		// Undecorating returns this same node unchanged.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Returns false, so callers should not reach evalForward, which throws if they do.
		return false;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:nilNamedASTExpr erroneously claimed to forward");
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
		return "silver:rewrite:nilNamedASTExpr";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:NamedASTExprs");
	}

	static void initProductionAttributeDefinitions() {
		// Each of the three definitions returns ConsCell.nil, the empty list, regardless of the
		// context it is given.
		synthesizedAttributes[silver.rewrite.Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		synthesizedAttributes[silver.rewrite.Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		synthesizedAttributes[silver.rewrite.Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
	}

	/**
	 * Shared reflection descriptor for this production, also returned by getProdleton on every
	 * instance.
	 */
	public static final RTTIManager.Prodleton<PnilNamedASTExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedASTExpr> {
		@Override
		public PnilNamedASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: the result type must unify with NamedASTExprs, there must
			// be zero child ASTs, and there must be no annotations. The first check that fails
			// throws SilverError. For example, passing two child ASTs fails with "expected 0
			// child(ren), but got 2."
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:NamedASTExprs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilNamedASTExpr AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:rewrite:nilNamedASTExpr expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]
					{
					};
			// Comparing with an empty array succeeds only when annotationNames is empty too.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:rewrite:nilNamedASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilNamedASTExpr();
		}

		@Override
		public PnilNamedASTExpr constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored and a fresh empty node is returned.
			int counter = 0;
			counter = 0;
			return new PnilNamedASTExpr();
		}

		@Override
		public String getName() {
			return "silver:rewrite:nilNamedASTExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedASTExprs> getNonterminalton() {
			return NNamedASTExprs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Nothing follows ::= because the right-hand side is empty.
			return "top::NamedASTExprs ::= ";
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
	public RTTIManager.Prodleton<PnilNamedASTExpr> getProdleton () { return prodleton; }

	public static final NodeFactory<NNamedASTExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedASTExprs> {
		public Factory() {}
		@Override
		public final NNamedASTExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a new node on each call, taking nothing from the origin context, children or
			// annotations.
			return new PnilNamedASTExpr();
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of zero arguments whose result type is NamedASTExprs.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:rewrite:NamedASTExprs"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:nilNamedASTExpr";
		}
	}
}
