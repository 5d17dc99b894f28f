/*
 * Represents one tree node of kind antiquoteDirectTypeExpr under the BaseTypeExpr nonterminal,
 * holding a qualifiers child, an expression child and a location child. Children are stored as
 * possibly unevaluated objects and are forced on first access through the typed getters, which
 * cache the forced value back into the field. Attributes are looked up in static tables that every
 * instance shares. The only definition set in this file is the pretty-print slot, filled by
 * initProductionAttributeDefinitions, and the node forwards to an error type expression. Nodes
 * come from the public constructors, from child arrays through the factory and prodleton, or from
 * reflective ASTs through reify, which checks their shape first.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteDirectTypeExpr extends NBaseTypeExpr {
	/**
	 * Child positions; the same order is used by getChild, getChildLazy, the constructors,
	 * childTypes and the arrays read by the factory and constructDirect, so reordering one means
	 * reordering all of them.
	 */
	public static final int i_givenQualifiers = 0;
	public static final int i_e = 1;
	public static final int i_loc = 2;

	/**
	 * Type names of the three children, in child-index order.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "silver:compiler:definition:core:Expr", "silver:core:Location" };

	/**
	 * Local Attributes (from aspect productions)
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteDirectTypeExpr;
	/**
	 * Per-production tables indexed by attribute number; being static, they hold one set of
	 * definitions for every instance, and only the children differ between nodes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count; nothing in this file fills it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count; only the pretty-print slot is
	 * assigned here, and the other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the qualifiers and expression children get inherited-attribute arrays; row 2, for
		// the location, stays null.
		childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Constructor for edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr
	 */
	public PantiquoteDirectTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_givenQualifiers, final Object c_e, final Object c_loc) {
		super(isUniqueInvocation);
		this.child_givenQualifiers = c_givenQualifiers;
		this.child_e = c_e;
		this.child_loc = c_loc;
	}

	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null.
	 */
	public PantiquoteDirectTypeExpr(final NOriginInfo origin, final Object c_givenQualifiers, final Object c_e, final Object c_loc) {
		this(origin, false, c_givenQualifiers, c_e, c_loc);
	}

	public PantiquoteDirectTypeExpr(final boolean isUniqueInvocation, final Object c_givenQualifiers, final Object c_e, final Object c_loc) {
		this(null, isUniqueInvocation, c_givenQualifiers, c_e, c_loc);
	}

	public PantiquoteDirectTypeExpr(final Object c_givenQualifiers, final Object c_e, final Object c_loc) {
		this(null, c_givenQualifiers, c_e, c_loc);
	}

	/**
	 * Holds either an unevaluated child or its forced value; the getter below replaces the former
	 * with the latter.
	 */
	private Object child_givenQualifiers;

	public final NQualifiers getChild_givenQualifiers() {
		// Util.demand forces the stored object, and writing the result back lets later calls skip
		// the forcing step; the cast throws ClassCastException if the value is not a Qualifiers
		// node.
		final NQualifiers result = (NQualifiers) Util.demand(child_givenQualifiers);
		child_givenQualifiers = result;
		return result;
	}

	private Object child_e;

	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	private Object child_loc;

	public final NLocation getChild_loc() {
		final NLocation result = (NLocation) Util.demand(child_loc);
		child_loc = result;
		return result;
	}


	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter; an index outside 0 to 2 returns null instead of
		// throwing.
		switch (index) {
		case 0:
			return this.getChild_givenQualifiers();
		case 1:
			return this.getChild_e();
		case 2:
			return this.getChild_loc();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so the caller gets a thunk or a value
		// depending on whether the typed getter has already run.
		switch (index) {
		case 0:
			return child_givenQualifiers;
		case 1:
			return child_e;
		case 2:
			return child_loc;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}


	/**
	 * Reads the shared table; an index whose slot was never assigned returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return PantiquoteDirectTypeExpr.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PantiquoteDirectTypeExpr.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PantiquoteDirectTypeExpr.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the undecorated forms of children 0 and 1 taken from the context, but
	 * copies the location field as it stands. The new node uses the three-argument constructor, so
	 * its flag is false and its origin null.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteDirectTypeExpr(context.childUndecoratedLazy(0),
				context.childUndecoratedLazy(1), this.child_loc);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Ignores the context and all three children, building an error type expression with an empty
	 * list and the flag set to false.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PerrorTypeExpr(false, ConsCell.nil);
	}

	/**
	 * Returns the shared array itself, not a copy.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PantiquoteDirectTypeExpr.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return PantiquoteDirectTypeExpr.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PantiquoteDirectTypeExpr.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr";
	}

	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on every call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
	}


	// Definitions of synthesized attributes
	static void initProductionAttributeDefinitions() {
		// Builds Pcat(Pcat(text "$directTypeExpr{", thunk), text "}"). The thunk delays reading
		// the expression child's unparse attribute until the document is evaluated. It wraps that
		// unparse in Ptext and passes it to the Show Document instance's pp member, so for an
		// expression whose unparse is x the result reads $directTypeExpr{, then the rendering of
		// x, then }.
		PantiquoteDirectTypeExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$directTypeExpr{")), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The origin context passed to pp names this node as its origin.
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, context.childDecoratedSynthesizedLazy(PantiquoteDirectTypeExpr.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null);
					}
				})), new Ptext(false, new StringCatter("}")));
			}
		};
	}

	@Override
	public RTTIManager.Prodleton<PantiquoteDirectTypeExpr> getProdleton() {
		return PantiquoteDirectTypeExpr.prodleton;
	}

	/**
	 * One prodleton per production, shared by all instances.
	 */
	public static final RTTIManager.Prodleton<PantiquoteDirectTypeExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteDirectTypeExpr> {
		@Override
		public PantiquoteDirectTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
			// Rejects the AST when the requested result type does not unify with BaseTypeExpr.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr AST.");
			}
			// The checks run in order: type, then child count, then annotations. The first failure
			// throws SilverError before any child is reified.
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so only an empty name array passes; for
			// example, a single annotation name fails with a message that lists it.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// reify children:
			Object c_givenQualifiers = null;
			// Each child is reified against its declared type. A SilverException is wrapped with
			// the production name, the child name, the child count 3 and the child index, so the
			// trace shows which child failed.
			try {
				c_givenQualifiers = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr", "givenQualifiers", 3, 0, e);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr", "e", 3, 1, e);
			}
			Object c_loc = null;
			try {
				c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr", "loc", 3, 2, e);
			}
			// construct the node:
			return new PantiquoteDirectTypeExpr(c_givenQualifiers, c_e, c_loc);
		}

		@Override
		public PantiquoteDirectTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken in positional order, so the array needs at least three entries.
			// annos is not read.
			int counter = 0;
			final Object c_givenQualifiers = children[counter++];
			final Object c_e = children[counter++];
			final Object c_loc = children[counter++];
			counter = 0;
			return new PantiquoteDirectTypeExpr(c_givenQualifiers, c_e, c_loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr";
		}

		public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
			return NBaseTypeExpr.nonterminalton;
		}

		/**
		 * Readable form of the production signature, listing the result and then the three
		 * children.
		 */
		public String getTypeUnparse() {
			return "top::ableC:BaseTypeExpr ::= givenQualifiers::ableC:Qualifiers e::Expr loc::Location ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PantiquoteDirectTypeExpr.occurs_inh;
		}

		public String[] getChildTypes() {
			return PantiquoteDirectTypeExpr.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PantiquoteDirectTypeExpr.childInheritedAttributes;
		}

	}

	/**
	 * Shared factory instance used to build nodes from argument arrays.
	 */
	public static final NodeFactory<NBaseTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NBaseTypeExpr> {
		@Override
		public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context and annotations, passing the first three array entries
			// through as given.
			return new PantiquoteDirectTypeExpr(children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a three-argument function type applied in turn to Qualifiers, Expr and
			// Location, with BaseTypeExpr applied last as the result.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new FunctionTypeRep(3, new String[] {
											}),
											new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")),
									new BaseTypeRep("silver:compiler:definition:core:Expr")),
							new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDirectTypeExpr";
		}
	}

}
