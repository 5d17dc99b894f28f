/*
 * Defines an ASTExpr production whose single child is a String, held lazily and forced on demand
 * as a StringCatter. It does not forward; instead it defines two synthesized attributes. pp
 * renders the escaped string as a text document, and value wraps the same string in a PstringAST.
 * The Prodleton rebuilds the node from an AST, reifying the child as a String, and the Factory
 * exposes the production as a one-argument function value.
 */
package silver.rewrite;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;

public final class PstringASTExpr extends NASTExpr {
	
	public static final int i_s = 0;

	/**
	 * Holds null for the String child, where a nonterminal child such as the one in PsomeTopDown
	 * records its type name.
	 */
	public static final String[] childTypes = { null };
	public static final int num_local_attrs = silver.rewrite.Init.count_local__ON__silver_rewrite_stringASTExpr;
	public static final String[] occurs_local = new String[PstringASTExpr.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
	/**
	 * No static block fills slot 0, so getChildInheritedAttributes(0) returns null for the String
	 * child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PstringASTExpr.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PstringASTExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PstringASTExpr.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PstringASTExpr.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PstringASTExpr.num_local_attrs];
	
	/**
	 * The field holds a lazy value or the forced StringCatter; demand forces it and stores the
	 * result back, so the string is computed once.
	 */
	private Object child_s; public final StringCatter getChild_s() {
		StringCatter result = (StringCatter) common.Util.demand(child_s);
		child_s = result; return result;
	}
	
	/**
	 * origin is not stored; the flag goes to the superclass and the child stays unforced.
	 */
	public PstringASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object a__s) {
		super(isUniqueInvocation);
		this.child_s = a__s;
	}
	
	public PstringASTExpr(final NOriginInfo origin, Object a__s) { this(origin, false, a__s); }
	public PstringASTExpr(final boolean isUniqueInvocation, Object c_s) { this(null, isUniqueInvocation, c_s); }
	public PstringASTExpr(Object c_s) { this(null, c_s); }
	
	public Object getChild(final int index) {
		switch(index) {
			case i_s: return getChild_s();
			default: return null;
		}
	}
	/**
	 * Returns the child as stored, possibly still unforced.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s: return child_s;
			default: return null;
		}
	}
	// Decoration site of a child; this production has none
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 1; }
	
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Returns the node itself, whereas PsomeTopDown rebuilds a copy from its child's undecorated
	 * view.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	
	/**
	 * With no forward, attributes come only from the equations set in
	 * initProductionAttributeDefinitions.
	 */
	public boolean hasForward() { return false; }
	
		/**
		 * Reached only if the runtime asks for a forward even though hasForward returns false, so
		 * it throws an internal error.
		 */
		public Node evalForward(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Production silver:rewrite:stringASTExpr erroneously claimed to forward");
		}
		
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; } 
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	public String getName() { return "silver:rewrite:stringASTExpr"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:ASTExpr"); }
	
	/**
	 * Registers the pp and value equations in the static synthesizedAttributes array at slots
	 * taken from Init. Every node of this production shares these equations, and each equation
	 * reads its node through the decorated context.
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// pp is obtained by calling the pp member of a Show instance for Document on a
				// Ptext built from the escaped string. The Ptext content is a thunk, so escaping
				// runs only when the text is needed.
				final Isilver_langutil_pp_Show_silver_langutil_pp_Document tmpInst__decorated = new Isilver_langutil_pp_Show_silver_langutil_pp_Document();
				return tmpInst__decorated.getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					new silver.langutil.pp.Ptext(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// childAsIsLazy(0) hands PescapeString the child in its lazy form
							// rather than a forced value.
							return silver.core.PescapeString.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0));
						} })) }, null);
			} };
		
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// value wraps the still-lazy string child in a PstringAST whose origin is a new
				// construction origin made from this node.
				return new silver.core.PstringAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0));
			} };
		
	}
	
	public static final RTTIManager.Prodleton<PstringASTExpr> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PstringASTExpr> {
		
		public Prodleton() { /* intentionally blank */ }
	
		/**
		 * Checks that the requested type unifies with ASTExpr, that exactly one child AST is given
		 * and that there are no annotations, throwing a SilverError otherwise; for example, two
		 * child ASTs give "expected 1 child(ren), but got 2".
		 */
		public PstringASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:stringASTExpr AST.");}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:stringASTExpr expected " + 1 + " child(ren), but got " + childASTs.length + ".");}
			String[] expectedAnnotationNames = new String[0];
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:stringASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
			
			Object a__s = null;
			try {
			// The child AST is reified as a String; a failure is rethrown naming this production
			// and child s.
			a__s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:rewrite:stringASTExpr", "s", 1, 0, e); }
			return new PstringASTExpr(a__s);
		}
	
		/**
		 * Uses children[0] unforced and unchecked; annos is not read.
		 */
		public PstringASTExpr constructDirect(Object[] children, Object[] annos) {
			int i = 0;
			Object a__s = (Object) children[i];
			++i;
			i = 0;
			return new PstringASTExpr(a__s);
		}

		public String getName() { return "silver:rewrite:stringASTExpr"; }
		
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
		
		public String getTypeUnparse() { return "top::ASTExpr ::= s::String "; }
		
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; } 
		
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<PstringASTExpr> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NASTExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NASTExpr> {
		public Factory() {}
		
		/**
		 * originCtx and annotations are ignored; the node holds children[0] unforced.
		 */
		public final NASTExpr invoke(final common.OriginContext originCtx, Object[] children, Object[] annotations) {
			return new PstringASTExpr(children[0]);
		}
		
		/**
		 * Curried type: a one-argument function applied to String, yielding ASTExpr.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		
		public final String toString() { return "silver:rewrite:stringASTExpr"; }
	}
}
