/*
 * Models a single C declaration that stands for a whole list of declarations: the node holds one
 * Decls child and never forwards. Every instance shares the static attribute tables; the class's
 * static initializer allocates the child's inherited-attribute row, and
 * initProductionAttributeDefinitions fills in the evaluators before any node is decorated. Most
 * attributes are taken straight from the child. The environment is passed down to the child, host
 * is rebuilt as a new wrapper, and pp ends each child document with a line break. Prodleton and
 * Factory build instances from reflected ASTs or from raw child arrays, and each passes its single
 * child straight to the constructor.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pterminate;

public final class Pdecls extends NDecl {
	/**
	 * Index of the only child, d, used by the child accessors and attribute tables.
	 */
	static public final int i_d = 0;
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Decls" };
	/**
	 * Count of local attributes for this production, taken from Init; every per-local table below
	 * is sized by it, so they are all empty when the count is zero.
	 */
	static  public final int num_local_attrs =
		Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls;
	public static final String[]
		occurs_local = new String[num_local_attrs];
	static final public Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
	/**
	 * One row per child, indexed by child position; the single row is allocated in the static
	 * block below.
	 */
	static final public Lazy[][] childInheritedAttributes = new Lazy[1][];
	static final public Lazy[] localAttributes = new Lazy[num_local_attrs];
	static final public Lazy[] localDecSites = new Lazy[num_local_attrs];
	static final public Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for Decl's inherited attributes but never filled here, since hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	static final public int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by Decls' inherited-attribute count, not Decl's, because the row is indexed by the
		// child's attribute slots; it must exist before initProductionAttributeDefinitions stores
		// the env equation into it.
		childInheritedAttributes[0] = new Lazy[NDecls.num_inh_attrs];
	}
	/**
	 * Holds either a lazy thunk or the evaluated Decls; getChild_d replaces the thunk with its
	 * value after the first demand.
	 */
	private Object child_d;
	/**
	 * The origin argument is accepted but not kept, so all four constructors differ only in the
	 * unique-invocation flag passed to the superclass.
	 */
	public Pdecls(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_d) {
		super(isUniqueInvocation);
		child_d = c_d;
	}
	public Pdecls(final NOriginInfo origin, final Object c_d) {
		this(origin, false, c_d);
	}
	public Pdecls(boolean isUniqueInvocation, final Object c_d) {
		this(null, isUniqueInvocation, c_d);
	}
	public Pdecls(final Object c_d) {
		this(null, c_d);
	}
	/**
	 * Util.demand forces the stored thunk, and the result is written back so that later calls skip
	 * evaluation; the cast fails if the child is not a Decls.
	 */
	public final NDecls getChild_d() {
		NDecls result = (NDecls) common.Util.demand(child_d);
		child_d = result;
		return result;
	}
	/**
	 * Returns the forced child for index 0 and null for any other index, because this production
	 * has exactly one child.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_d();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored value without forcing it, so it may still be a thunk.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_d;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy by wrapping the child's undecorated form, taken lazily from the
	 * decorated context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pdecls(context.childUndecoratedLazy(0));
	}
	public boolean hasForward() { return false; }
	/**
	 * Can only be reached if a caller ignores hasForward returning false, so it signals an
	 * internal error instead of producing a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decls erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decls"; }
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"); }
	/**
	 * Must run once before any Pdecls is decorated, because the attribute tables stay null until
	 * it fills them; each entry is a Lazy that evaluates against the DecoratedNode passed in.
	 */
	static void initProductionAttributeDefinitions() { 
		// The child's env is the env inherited by this Decl, unchanged, so the wrapped
		// declarations see the same environment as the wrapper.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = 
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
	} };
		// host is a fresh Pdecls whose child is the child's host value, kept lazy, so the result
		// keeps the same shape after host translation.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return new Pdecls(
							      
							      false,
							      
							      
							      context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls));
	} };
		// Collection attributes: the collection object is created only when the slot is still
		// empty, and the base below is always set on whichever object occupies the slot. The base
		// is the child's value for the same attribute, so errors, globalDecls, functionDecls, defs
		// and freeVariables all start from the child's collection. The same pattern repeats for
		// each of the four attributes that follow.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
	} });
		// globalDecls starts from the child's globalDecls.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
	} });
		// functionDecls starts from the child's functionDecls.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
	} });
		// defs starts from the child's defs, which is what a surrounding scope sees as this
		// declaration's definitions.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
	} });
		// freeVariables starts from the child's freeVariables.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
	} });
		// pp is built by terminate with a line document as the terminator, applied to the child's
		// pps list, so for two child documents A and B the output is A, line, B, line. The new
		// OriginContext records this node as the origin of the result.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return Pterminate.invoke(
							      new OriginContext(context.getNode(), null),
							      
							      new Pline(
							        
							        false), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls));
	} };
		// The unfolded forms are plain copies of the child's values, not collections, so nothing
		// else can add to them.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedGlobalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedGlobalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
	} };
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedFunctionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						 return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedFunctionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
	} };
	}
	/**
	 * Runtime-type-information hook that lets reflection rebuild a Pdecls from an AST value.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pdecls> {
		public Pdecls reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				    final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Every annotation name must have a matching AST; since none are expected, both arrays
			// should be empty.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
			// Fails unless the requested result type unifies with Decl, which rejects a request to
			// build some other nonterminal from this production.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:decls AST." );
			}
			// Exactly one child AST is required, for example a call with two child ASTs throws
			// here before any child is reified.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decls expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes the comparison below
			// fail.
			String[] expectedAnnotationNames = new String[]{	};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decls expected " +
					Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_d = null;
			// The child is reified as Decls with the same rules; a failure is rethrown as a trace
			// naming this production, child d, the child count 1 and the index 0.
			try {
				c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decls", "d", 1, 0, e);
			}
			return new Pdecls(
				c_d );
		}
		/**
		 * Takes children[0] as the only child without checking its type; the annos array is
		 * ignored and resetting counter has no effect afterwards.
		 */
		public Pdecls constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_d = children[counter];
			counter++;
			
			counter = 0;
			return new Pdecls(
				c_d );
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decls"; }
		public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
			return  NDecl.nonterminalton;
		}
		/**
		 * Human-readable signature: produces a Decl from one child d of type Decls.
		 */
		public String getTypeUnparse() { return "top::Decl ::= d::Decls "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is not declared in this class, so the name resolves to a static field
		 * inherited from a superclass.
		 */
		public String[] getOccursInh() { return Pdecls.occurs_inh; }
		public String[] getChildTypes() { return Pdecls.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pdecls.childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pdecls> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared singletons that getProdleton and callers of factory use, so no per-call allocation is
	 * needed.
	 */
	public static final RTTIManager.Prodleton<Pdecls> prodleton = new Prodleton();
	public static final NodeFactory<NDecl> factory = new Factory();
	public static final class Factory extends NodeFactory<NDecl> {
		/**
		 * The origin context and annotations are ignored; only children[0] is used, and it is
		 * passed on unforced.
		 */
		public final NDecl invoke(final OriginContext originCtx, final Object[] children, 
			    final Object[] annotations) {
			  return new Pdecls(
				      
				children[0]);
		}
		/**
		 * Encodes the function type Decls -> Decl: a one-argument function with no named
		 * parameters, applied to Decls, returning Decl.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), 
			                                     new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls")), 
			                      new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decls"; }
	}
}
