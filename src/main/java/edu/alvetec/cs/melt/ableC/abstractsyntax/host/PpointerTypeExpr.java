/*
 * Models one pointer layer of a C type expression as a tree node with two children: a qualifier
 * list and the modifier expression being pointed to. Children are kept as possibly unevaluated
 * values and are forced on first typed access. The static attribute tables are shared by every
 * instance and stay empty until initProductionAttributeDefinitions fills them. Those equations
 * pass the environment down to the target and collect declarations from it alone. They merge both
 * children's errors, split printing into a left and a right part, and wrap the target's type in a
 * pointer type that the qualifiers also receive. The nested Prodleton rebuilds nodes from
 * reflective ASTs and Factory builds them from argument arrays.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnotext;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;

// A pointer type, qualified by q, whose pointee is described by target.
public final class PpointerTypeExpr extends NTypeModifierExpr {
	/**
	 * Child index constants: 0 is the qualifiers and 1 the target. They match the cases in
	 * getChild and getChildLazy and the rows of childInheritedAttributes.
	 */
	public static final int i_q = 0;
	public static final int i_target = 1;
	/**
	 * Full nonterminal names of the two children in index order, returned by
	 * Prodleton.getChildTypes for runtime type checks.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_pointerTypeExpr;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Equation table indexed by synthesized attribute number, shared by all instances; a null slot
	 * means this production defines no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized below to the inherited attribute count of that child's
	 * nonterminal, so an attribute index for one nonterminal must not be used in the other row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTypeModifierExpr.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeModifierExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1 here, the same value for each, so neither child is treated differently
	 * by this table.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a thunk or an already evaluated NQualifiers; getChild_q replaces it with the
	 * forced value.
	 */
	private Object child_q;
	private Object child_target;
	/**
	 * The origin parameter is accepted but not stored; only the build flag reaches the superclass.
	 */
	public PpointerTypeExpr(final NOriginInfo origin__, final boolean firstBuild__, final Object c_q, final Object c_target) {
		super(firstBuild__);
		child_q = c_q;
		child_target = c_target;
	}
	public PpointerTypeExpr(final NOriginInfo origin__, final Object c_q, final Object c_target) {
		this(origin__, false, c_q, c_target);
	}
	public PpointerTypeExpr(final boolean firstBuild__, final Object c_q, final Object c_target) {
		this(null, firstBuild__, c_q, c_target);
	}
	public PpointerTypeExpr(final Object c_q, final Object c_target) {
		this(null, c_q, c_target);
	}
	/**
	 * Forces the child through Util.demand and writes the result back, so later calls and
	 * getChildLazy see the evaluated node instead of re-running the thunk.
	 */
	public final NQualifiers getChild_q() {
		NQualifiers result = (NQualifiers) Util.demand(child_q);
		child_q = result;
		return result;
	}
	public final NTypeModifierExpr getChild_target() {
		NTypeModifierExpr result = (NTypeModifierExpr) Util.demand(child_target);
		child_target = result;
		return result;
	}
	/**
	 * Any index other than 0 or 1 yields null rather than throwing.
	 */
	public Object getChild(final int symbol) {
		switch (symbol) {
			case 0: return getChild_q();
			case 1: return getChild_target();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, which may be a thunk or a node depending on
	 * whether getChild ran earlier.
	 */
	public Object getChildLazy(final int symbol) {
		switch (symbol) {
			case 0: return child_q;
			case 1: return child_target;
			default: return null;
		}
	}
	/**
	 * This production declares no decoration sites for its children, so every index yields null.
	 */
	public Lazy getChildDecSite(final int symbol) {
		switch (symbol) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(final int symbol) {
		return (Lazy) synthesizedAttributes[symbol];
	}
	public Lazy[] getLocalInheritedAttributes(final int symbol) {
		return localInheritedAttributes[symbol];
	}
	public Lazy[] getChildInheritedAttributes(final int symbol) {
		return childInheritedAttributes[symbol];
	}
	/**
	 * Rebuilds a plain node from the children's undecorated forms, without any decoration
	 * attached, using the same production.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpointerTypeExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * Every attribute comes from the equations below rather than a forward tree, so evalForward is
	 * reachable only through a bad call.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int symbol) {
		return localIsForward[symbol];
	}
	public Lazy getLocal(final int symbol) {
		return localAttributes[symbol];
	}
	public Lazy getLocalDecSite(final int symbol) {
		return localDecSites[symbol];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
	}
	/**
	 * Fills the shared static tables once. Each entry is a Lazy evaluated against a DecoratedNode,
	 * so no child is touched until that attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The target child inherits the parent's environment unchanged. No environment equation is
		// set for the qualifier child in this method.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		// Rebuilds a pointer expression from each child's host attribute, so any extension nodes
		// below are replaced by their host translations.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return new PpointerTypeExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr));
			}
		};
		// Collection attributes are created only if the slot is still empty, so contributions from
		// other productions sharing this table land on the same object; setBase then supplies this
		// production's base value.
		if (((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute)((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				// Appends the qualifiers' error list and the target's error list through the list
				// semigroup, qualifiers first; if both are empty the result is empty.
				return ((NodeFactory<?>)Util.<NodeFactory<?>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)}, null);
			}
		});
		// Global declarations, like the function declarations, defs, decls and free variables that
		// follow, come only from the target child; the qualifiers contribute nothing to these
		// collections.
		if (((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute)((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		if (((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute)((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		if (((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute)((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		if (((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute)((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		if (((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute)((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		// Left half of the printed declarator: target's left part, a space, then "(*" when the
		// target is a function or array modifier, else "*", then each qualifier's document
		// followed by a space.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				// Example: for a pointer to an array of three ints, the target reports
				// isFunctionArrayTypeExpr true, so left gives "(*" and the right half below adds
				// ")" before the target's "[3]", producing int (*p)[3].
				return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); } }), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Boolean)context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isFunctionArrayTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)).booleanValue() ? new Ptext(false, new StringCatter("(*")) : new Ptext(false, new StringCatter("*")); } }), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pterminate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); } }), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers)); } }), ConsCell.nil)))));
			}
		};
		// Right half of the declarator: a closing parenthesis only when the left half opened one,
		// then the target's right part, keeping the parentheses balanced.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Boolean)context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isFunctionArrayTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)).booleanValue() ? new Ptext(false, new StringCatter(")")) : new Pnotext(false); } }), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr));
			}
		};
		// A pointer layer does not change the base type expression, so the target's value passes
		// through.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_modifiedBaseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_modifiedBaseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		// Builds the semantic pointer type from the undecorated qualifier list and the target's
		// type representation.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return new PpointerType(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr));
			}
		};
		// The qualifiers receive this node's own typerep, the pointer type built just above, as
		// the type they qualify; this works because the value is computed lazily on demand.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeToQualify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx__ = context.originCtx;
				return context.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
	}
	/**
	 * Single shared descriptor for this production, used by reflection to reify and construct
	 * nodes.
	 */
	public static final RTTIManager.Prodleton<PpointerTypeExpr> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PpointerTypeExpr> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PpointerTypeExpr> {
		public Prodleton() {
		}
		/**
		 * Reconstructs a node from a reflective AST after three checks: the requested type must
		 * unify with TypeModifierExpr, there must be exactly two children, and there must be no
		 * annotations; each failure throws SilverError.
		 */
		public PpointerTypeExpr reify(final NAST origAST__, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType__ = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
			if(!TypeRep.unify(resultType, givenType__)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType__.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_q = null;
			Object c_target;
			// A failure while reifying a child is rethrown tagged with the production, the child
			// name and its index (0 of 2), so the error trace shows where in the AST it occurred.
			try {
				c_q = Reflection.<NQualifiers>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
				c_target = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr", "q", 2, 0, e);
			}
			try {
				c_target = Reflection.<NTypeModifierExpr>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr", "target", 2, 1, e);
			}
			return new PpointerTypeExpr(c_q, c_target);
		}
		/**
		 * Takes children in array order, qualifiers first, and ignores the annotation array since
		 * this production has none.
		 */
		public PpointerTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter__ = 0;
			Object c_q = children[counter__];
			counter__++;
			Object c_target = children[counter__];
			counter__++;
			counter__ = 0;
			return new PpointerTypeExpr(c_q, c_target);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr";
		}
		public RTTIManager.Nonterminalton<NTypeModifierExpr> getNonterminalton() {
			return nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text shown in reflection messages: a TypeModifierExpr built from
			// Qualifiers and a TypeModifierExpr.
			return "top::TypeModifierExpr ::= q::Qualifiers target::TypeModifierExpr ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Inherited attribute names are those of the enclosing nonterminal, not a list specific to
		 * this production.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final class Factory extends NodeFactory<NTypeModifierExpr> {
		public Factory() {
		}
		/**
		 * Uses the first two array entries as qualifiers and target; the origin context and
		 * annotations are not used.
		 */
		public final NTypeModifierExpr invoke(final OriginContext originCtx__, final Object[] children, final Object[] annotations) {
			return new PpointerTypeExpr(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Describes the production as a two-argument function from Qualifiers and
			// TypeModifierExpr to TypeModifierExpr, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:pointerTypeExpr";
		}
	}
	/**
	 * Shared factory instance, so callers can pass the constructor as a function value.
	 */
	public static final Factory factory = new Factory();
}
