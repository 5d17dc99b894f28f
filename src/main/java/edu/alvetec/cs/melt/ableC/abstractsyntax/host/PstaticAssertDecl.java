/*
 * Models a declaration node with two children, an expression and a string, and defines how its
 * attributes are computed. Children may be held as unevaluated values and are forced and cached on
 * first access. Attribute equations live in static tables indexed by Init constants, shared by
 * every instance, and filled by initProductionAttributeDefinitions. Prodleton rebuilds a node from
 * an AST after checking its type, child count and annotations, while Factory builds one straight
 * from a child array. The expression child receives env unchanged, supplies the base of each
 * collection attribute, and is printed as `_Static_assert(e, s);`.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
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

public final class PstaticAssertDecl extends NDecl {

	/**
	 * Index of the expression child, used by getChild, getChildLazy, childTypes and
	 * childInheritedAttributes; the string child uses index 1.
	 */
	public static final int i_e = 0;

	public static final int i_s = 1;

	/**
	 * One entry per child in child order; the String child has null here.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		null
	};

	/**
	 * Every local-attribute table below is sized by this count, so their indexes range from 0 to
	 * num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_staticAssertDecl;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by num_syn_attrs, which is not declared in this class, and indexed by the Init
	 * constants used in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * One row per child. Only row 0 is allocated, in the static block, so
	 * getChildInheritedAttributes(1) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both children get -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row 0 is sized for the inherited attributes an expression can take. The static block
		// runs before initProductionAttributeDefinitions can write the env equation into this row.
		childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Holds either a pending value or the forced expression; getChild_e overwrites it with the
	 * forced result.
	 */
	private Object childe;

	private Object childs;

	public static final RTTIManager.Prodleton<PstaticAssertDecl> prodleton = new PstaticAssertDecl.Prodleton();

	/**
	 * isUniqueInvocation goes to the superclass; both children are stored exactly as passed,
	 * forced or not.
	 */
	public PstaticAssertDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childe, final Object childs) {
		super(isUniqueInvocation);
		this.childe = childe;
		this.childs = childs;
	}

	public PstaticAssertDecl(final NOriginInfo origin, final Object childe, final Object childs) {
		this(origin, false, childe, childs);
	}

	public PstaticAssertDecl(final boolean isUniqueInvocation, final Object childe, final Object childs) {
		this(null, isUniqueInvocation, childe, childs);
	}

	public PstaticAssertDecl(final Object childe, final Object childs) {
		this(null, childe, childs);
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Util.demand forces the stored value and the cast requires an NExpr. Writing it back means
	 * later calls return the cached node. A value of another type throws ClassCastException.
	 */
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr child = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(this.childe);
		this.childe = child;
		return child;
	}

	/**
	 * Same force-and-cache step as getChild_e, but the value must be a StringCatter.
	 */
	public final common.StringCatter getChild_s() {
		final common.StringCatter child = (common.StringCatter) common.Util.demand(this.childs);
		this.childs = child;
		return child;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 yields the expression and 1 the string; any other index returns null rather than
		// throwing.
		switch(index) {
			case 0: return this.getChild_e();
			case 1: return this.getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field without forcing it, so the result is pending before getChild_e or
		// getChild_s has run and forced afterwards.
		switch(index) {
			case 0: return this.childe;
			case 1: return this.childs;
			default: return null;
		}
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl";
	}

	@Override
	public RTTIManager.Prodleton<PstaticAssertDecl> getProdleton() {
		return PstaticAssertDecl.prodleton;
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The expression child comes from the context's undecorated lazy child 0, while the string
		// is reused from this node's own field.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticAssertDecl(context.childUndecoratedLazy(0), this.childs);
	}

	@Override
	public boolean hasForward() {
		// This production has no forward, so evalForward must never be reached.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		// key indexes the shared static table directly; a key outside 0 to num_local_attrs - 1
		// throws ArrayIndexOutOfBoundsException.
		return PstaticAssertDecl.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PstaticAssertDecl.childInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return PstaticAssertDecl.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PstaticAssertDecl.localIsForward[key];
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Neither child has a declaration site, so every index yields null.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return PstaticAssertDecl.synthesizedAttributes[index];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return PstaticAssertDecl.localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return PstaticAssertDecl.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PstaticAssertDecl.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PstaticAssertDecl.occurs_local[index];
	}

	/**
	 * Runtime type descriptor for this production, giving its name, child types, the
	 * inherited-attribute tables, and AST reification.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PstaticAssertDecl> {

		public Prodleton() {}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl";
		}

		public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
			return NDecl.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Decl ::= e::Expr s::String ";
		}

		public int getChildCount() {
			return 2;
		}

		public String[] getChildTypes() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticAssertDecl.childTypes;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticAssertDecl.childInheritedAttributes;
		}

		@Override
		public PstaticAssertDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification is checked in a fixed order: result type, child count, then annotation
			// names. Example: three child ASTs unify with Decl but fail the count check with
			// "expected 2 child(ren), but got 3.".
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so annotationNames must be an empty array for
			// Arrays.equals to pass.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object childe = null;
			Object childs = null;
			// The expression child is reified as Expr. A failure is wrapped with the production
			// name, child name "e", child count 2 and index 0, so the trace shows which child
			// failed.
			try {
				childe = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl", "e", 2, 0, e);
			}
			try {
				// The second child is reified as String, and a failure is reported as child "s" at
				// index 1.
				childs = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl", "s", 2, 1, e);
			}
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticAssertDecl(childe, childs);
		}

		@Override
		public PstaticAssertDecl constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read positionally, expression first and string second; annotations are
			// not read.
			int counter = 0;
			final Object childe = children[counter++];
			final Object childs = children[counter++];
			counter = 0;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticAssertDecl(childe, childs);
		}

	}

	public static final NodeFactory<NDecl> factory = new PstaticAssertDecl.Factory();

	public static final class Factory extends NodeFactory<NDecl> {

		public Factory() {}

		@Override
		public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] must be the expression and children[1] the string, matching the order
			// used by constructDirect.
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticAssertDecl(children[0], children[1]);
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticAssertDecl";
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type of the constructor, Expr applied first, then String, producing Decl;
			// FunctionTypeRep has arity 2 and no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}

	}

	/**
	 * Fills the static equation tables shared by every node of this production. It has to run
	 * before any such node is decorated, or its lookups find null entries.
	 */
	static void initProductionAttributeDefinitions() {
		// The expression child's env is this Decl's inherited env, passed through unchanged.
		PstaticAssertDecl.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}};
		// The host value is a new node of this production built from the expression child's host
		// attribute, read lazily, and the string as is; false marks it as not a unique invocation.
		PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticAssertDecl(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childAsIsLazy(1));
		}};
		// The collection object is created only if the slot is still empty, so an object already
		// installed by another definition is reused. setBase then makes the expression's errors
		// this production's base contribution.
		if(PstaticAssertDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			PstaticAssertDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((common.CollectionAttribute) PstaticAssertDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});
		// Same create-if-empty then setBase pattern: globalDecls starts from the expression
		// child's globalDecls.
		if(PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((common.CollectionAttribute) PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});
		// functionDecls starts from the expression child's functionDecls, using the same
		// create-if-empty step.
		if(PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((common.CollectionAttribute) PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});
		// defs starts from the expression child's defs, so any definitions made inside the
		// expression are exposed by this declaration.
		if(PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((common.CollectionAttribute) PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});
		// freeVariables starts from the expression child's freeVariables.
		if(PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((common.CollectionAttribute) PstaticAssertDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});
		// Concatenates five documents: the text "_Static_assert(", the expression's pp, ", ", the
		// string child, and ");". Example: if the expression prints as x > 0 and the string holds
		// msg, the result is _Static_assert(x > 0, msg); since this code adds no quotes around the
		// string.
		PstaticAssertDecl.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("_Static_assert(")), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.ConsCell(new silver.langutil.pp.Ptext(false, context.childAsIsLazy(1)), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(");")), common.ConsCell.nil))))));
		}};
	}

}
