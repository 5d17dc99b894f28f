/*
 * Defines a tree node that holds one child expression and a location annotation, and stands in for
 * a host expression by forwarding to an error expression built with an empty list. The child is
 * stored unevaluated and is forced on first use by getChild_e, which caches the forced value in
 * the same field. The attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions fills the pretty-print slot once, with an equation that wraps
 * the child's unparsed text in a dollar-prefixed marker and a closing brace. Prodleton rebuilds
 * nodes from reflected ASTs after checking type, child count and annotation names, while Factory
 * builds them from positional arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PantiquoteIntLiteralExpr extends NExpr {
	/**
	 * Index of the only child, used as the case label in the child accessors and as the row key
	 * into childInheritedAttributes.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", };
	/**
	 * The local-attribute count comes from the package Init class, and every local table below is
	 * sized from it, so with zero locals those arrays are empty.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteIntLiteralExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute ids; only the pretty-print slot is
	 * filled, in initProductionAttributeDefinitions, and the other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row i_e is allocated in the static block below, sized by the
	 * inherited-attribute count of the child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Holds either a pending computation or the already forced child; getChild_e replaces the
	 * first with the second.
	 */
	private Object child_e;

	/**
	 * The uniqueness flag and the location annotation go to the superclass, while the child is
	 * stored as given, without being forced.
	 */
	public PantiquoteIntLiteralExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PantiquoteIntLiteralExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}

	public PantiquoteIntLiteralExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}

	public PantiquoteIntLiteralExpr(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	/**
	 * Forces the child with Util.demand and writes the result back, so later calls skip the
	 * evaluation; getChildLazy returns whatever is stored at that moment, forced or not.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_e:
			return this.getChild_e();
		default:
			// Any index but 0 yields null, since the production has exactly one child.
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_e:
			return this.child_e;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return PantiquoteIntLiteralExpr.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PantiquoteIntLiteralExpr.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PantiquoteIntLiteralExpr.childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh undecorated copy from the context's undecorated child and this node's
	 * location, leaving this node unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteIntLiteralExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Host attributes that this production does not define are taken from this forward: an error
	 * expression with an empty list, located at the package's builtin location rather than this
	 * node's location.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PerrorExpr(false, ConsCell.nil, Init.global_builtin);
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PantiquoteIntLiteralExpr.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PantiquoteIntLiteralExpr.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int item) {
		return occurs_local[item];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteIntLiteralExpr";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Must run before any node is decorated, because getSynthesized reads the slot filled here; a
	 * second call would only replace it with an equivalent equation.
	 */
	static void initProductionAttributeDefinitions() {
		PantiquoteIntLiteralExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds cat(cat(text("$intLiteralExpr{"), pp(text(child unparse))), text("}"));
				// the middle part is a Thunk, so the child's unparse is computed only when
				// demanded. A child that unparses as x + 1 would print as $intLiteralExpr{x + 1}.
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("$intLiteralExpr{")), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), }, null);
					}
				})), new silver.langutil.pp.Ptext(false, new common.StringCatter("}")));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteIntLiteralExpr> {
		@Override
		public PantiquoteIntLiteralExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteIntLiteralExpr AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteIntLiteralExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location", };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteIntLiteralExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			Object a_silver_core_location = null;
			try {
				// A failure while reifying the child is rethrown together with the production
				// name, the child name, the child count 1 and position 0, so the error trace shows
				// where it occurred.
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteIntLiteralExpr", "e", 1, 0 , e);
			}
			try {
				// A failure on the annotation is wrapped the same way, naming the location
				// annotation instead of a child.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteIntLiteralExpr", "silver:core:location", e);
			}
			return new PantiquoteIntLiteralExpr(c_e, a_silver_core_location);
		}

		@Override
		public PantiquoteIntLiteralExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter++];
			counter = 0;
			final Object a_silver_core_location = annos[counter++];
			return new PantiquoteIntLiteralExpr(c_e, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteIntLiteralExpr";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ableC:Expr ::= e::Expr ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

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

	@Override
	public RTTIManager.Prodleton<PantiquoteIntLiteralExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared instance, returned by getProdleton, so every node of this production reports
	 * the same reflection metadata.
	 */
	public static final RTTIManager.Prodleton<PantiquoteIntLiteralExpr> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] and annotations[0] directly, with none of the count or type checks
			// that reify performs.
			return new PantiquoteIntLiteralExpr(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: one positional Expr child, then the named location
			// annotation, producing a host Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location", }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteIntLiteralExpr";
		}
	}

	public static final NodeFactory<NExpr> factory = new Factory();
}
