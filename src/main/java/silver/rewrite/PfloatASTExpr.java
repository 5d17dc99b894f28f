/*
 * Represents a Float literal as an ASTExpr node that holds one lazily supplied Float child.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table with two
 * equations, pp and value, and getSynthesized only reads that table, so an attribute has no
 * equation until that initializer has run. The pp equation turns the child into text through the
 * Float toString member and wraps it in a document. The value equation rebuilds the same number as
 * a core floatAST. The node never forwards, and instances come from the constructors, from
 * Prodleton.reify (which checks the type, child count and annotations first) or positionally from
 * constructDirect and the Factory.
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PfloatAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PfloatASTExpr extends NASTExpr {

	
//top::ASTExpr ::= f::Float 

//child class declarations

public static final int i_f = 0;
/**
 * Holds one entry per child; the single Float child has no type name recorded here.
 */
public static final String[] childTypes = {null};

	// Attribute occurrences
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_floatASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot per child, and slot 0 corresponds to i_f.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PfloatASTExpr.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Node child methods
	private Object child_f;
	
	/**
	 * Stores the child exactly as given, which may be an unevaluated thunk or an already computed
	 * Float; nothing is forced during construction.
	 */
	public PfloatASTExpr(final NOriginInfo givenOriginInfo, final boolean isTopNode, final Object ec_f) {
		super(isTopNode);
		this.child_f = ec_f;
	}
	public PfloatASTExpr(final NOriginInfo givenOriginInfo, final Object ec_f) {
		this(givenOriginInfo, false, ec_f);
	}
	public PfloatASTExpr(final boolean isTopNode, final Object ec_f) {
		this((NOriginInfo) null, isTopNode, ec_f);
	}
	public PfloatASTExpr(final Object ec_f) {
		this((NOriginInfo) null, ec_f);
	}
	/**
	 * Forces the child through Util.demand and writes the Float back into child_f, so later calls
	 * and getChildLazy see the value instead of the thunk; a demanded value that is not a Float
	 * fails the cast.
	 */
	public final Float getChild_f() {
		final Float result = (Float) Util.demand(child_f);
		child_f = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_f: return getChild_f();
			// An index other than i_f returns null rather than throwing.
			default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it: a thunk before getChild_f has run and the
	 * Float afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_f: return this.child_f;
			default: return null;
		}
	}
	/**
	 * Returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	// Node synthesized methods
	
	@Override
	public Lazy getSynthesized(final int index) {
		// Indexes the table shared by all instances using Init's attribute numbers; an index with
		// no equation yields null.
		return synthesizedAttributes[index];
	}
	// Node inherited methods
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	// Node forward methods
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Because the node has no forward, undecorating simply returns the node itself.
		return (Node)this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new SilverInternalError("Production silver:rewrite:floatASTExpr erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	// Node local methods
	
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:rewrite:floatASTExpr";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}
	static void initProductionAttributeDefinitions() {
	
		// The pp equation passes the child through childAsIsLazy and converts it inside a Thunk,
		// so the toString call runs only when the text is demanded.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0)}, null);
	}
}
))}, null);
			}
		};
		
		// The value equation builds a core floatAST with a new construction origin taken from this
		// node and reuses the same lazy child; for example, floatASTExpr(2.5) gives floatAST(2.5).
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PfloatAST( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0));
			}
		};
	}

// Prodleton prodleton data
	public static final RTTIManager.Prodleton<PfloatASTExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfloatASTExpr> {
		@Override
		public PfloatASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert is checked only when assertions are enabled; the explicit checks below
			// always run.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			// The requested result type must unify with ASTExpr, otherwise the error names both
			// types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " +
					resultType.toString() + ", but found " +
					givenType.toString() + " production silver:rewrite:floatASTExpr AST.");
			}
			// Exactly one child AST is required; for example, two children produce "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:floatASTExpr expected 1 child(ren), but got " +
					childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The production takes no annotations, so any annotation name at all is rejected and
			// listed in the message.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:floatASTExpr expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
					"but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_f = null;
			try {
				// Reifies the only child as a Float. A failure is rewrapped with the production
				// name, the child name f, the child count 1 and the position 0, so the trace shows
				// where reification failed.
				child_f = (Object) Reflection.reify(rules, new BaseTypeRep("Float"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:floatASTExpr", "f", 1, 0, e);
			}
			return new PfloatASTExpr(child_f);
		}
		@Override
		public PfloatASTExpr constructDirect(final Object[] children, final Object[] anns) {
			// Reads the single child from position 0; anns is not read.
			int counter = 0;
			final Object child_f = children[counter];
			counter++;
			counter = 0;
			return new PfloatASTExpr(child_f);
		}
		
		@Override
		public String getName() {
			return "silver:rewrite:floatASTExpr";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::ASTExpr ::= f::Float ";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PfloatASTExpr.childInheritedAttributes;
		}
		
	}

	@Override
	public RTTIManager.Prodleton<PfloatASTExpr> getProdleton() {
		return prodleton;
	}
	// Factory access
	public static final NodeFactory<NASTExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTExpr> {
		public Factory() {}
		
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0]; originCtx and annotations are not consulted.
			return new PfloatASTExpr(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes an arity-1 function type applied to Float and yielding ASTExpr, that is,
			// Float -> ASTExpr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:floatASTExpr";
		}
	}
}
