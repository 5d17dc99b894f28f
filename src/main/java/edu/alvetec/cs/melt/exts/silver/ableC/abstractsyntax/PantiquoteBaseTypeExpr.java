/*
 * Represents a BaseTypeExpr node with one Expr child, held lazily until demanded. hasForward
 * returns true, and evalForward uses an error type expression with an empty list, so the node's
 * meaning does not depend on e. Its own pretty-print definition joins "$BaseTypeExpr{", a document
 * from the child's unparse attribute, and "}". Attribute definitions live in static per-slot
 * tables shared by all instances, and initProductionAttributeDefinitions must run before the pp
 * slot is read. The Prodleton rebuilds an instance from an AST after checking the type, the child
 * count and the annotations, and Factory builds one from a children array.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production attribute values for edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteBaseTypeExpr.
 *
 */
public final class PantiquoteBaseTypeExpr extends NBaseTypeExpr {

	/**
	 * Position of the only child, e; getChild, getChildLazy and evalUndecorate all use index 0 for
	 * it.
	 */
	public static final int i_e = 0;

	/**
	 * Child type names in child order, with one entry for e; the Prodleton's getChildTypes hands
	 * this out.
	 */
	public static final String[] childTypes = {
		"silver:compiler:definition:core:Expr",
	};

	/**
	 * Sets the size of every per-local array below, so they share one index per local attribute.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteBaseTypeExpr;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Holds one Lazy per synthesized attribute of NBaseTypeExpr for all instances; the pp slot is
	 * set in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];

	/**
	 * Indexed by child position; there is one row, for e.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Definitions of inherited attributes given to the forward, one slot per NBaseTypeExpr
	 * inherited attribute.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The row for child e takes NExpr's inherited-attribute count, so it is indexed with
		// NExpr's slot numbers.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Either an unevaluated value or the NExpr that getChild_e has already forced.
	 */
	private Object child_e;

	/**
	 * The main constructor, to which the other three delegate, passing false for uniqueness or
	 * null for origin.
	 */
	public PantiquoteBaseTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(isUniqueInvocation);
		this.child_e = c_e;
	}

	public PantiquoteBaseTypeExpr(final NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}

	public PantiquoteBaseTypeExpr(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}

	public PantiquoteBaseTypeExpr(final Object c_e) {
		this(null, c_e);
	}

	public final NExpr getChild_e() {
		// The stored value is forced with Util.demand; a result that is not an NExpr makes the
		// cast throw ClassCastException.
		final NExpr result = (NExpr) Util.demand(this.child_e);
		// Caching the forced child here stops it from being evaluated again and lets getChildLazy
		// return the evaluated form.
		this.child_e = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				// Forces the child, unlike getChildLazy, which hands back the stored value as it
				// stands.
				return this.getChild_e();
			default:
				// Indexes other than 0 give null instead of throwing.
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_e;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// With no case labels, every index falls through to null: no child has a decoration site.
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		// The undecorated copy wraps the context's undecorated child 0, keeping that child lazy.
		return new PantiquoteBaseTypeExpr(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward is always a fresh error type expression with an empty list, built without
		// reading the context.
		return new PerrorTypeExpr(false, ConsCell.nil);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * @return A Lazy instance for one of the local attributes on this production
	 */
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * @return A Lazy instance for one of the local attributes on this production
	 */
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
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteBaseTypeExpr";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
	}

	static void initProductionAttributeDefinitions() {
		// Fills the pp slot with "$BaseTypeExpr{", the middle piece, and "}". For example, a child
		// that unparses to "int" gives a middle piece built from the text "int".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
				silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// Keeping the middle piece in a Thunk defers decorating and unparsing
						// child e until that part of the document is demanded.
						return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$BaseTypeExpr{")),
								new Thunk(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										// Calls the Show instance's pp member on a text document
										// holding the child's unparse attribute, under an origin
										// context for the current node.
										return ((silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document) new
												Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().
												invoke(new common.OriginContext(context.getNode(), (common.Lazy[]) null),
												new Object[] { new Ptext(false, context.childDecoratedSynthesizedLazy(0,
												silver.compiler.definition.core.Init.
												silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null);
									}
								})), new Ptext(false, new StringCatter("}")));
					}
				};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteBaseTypeExpr> {

		public Prodleton() { }

		@Override
		public PantiquoteBaseTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are on; without them the two arrays are assumed to
			// have equal length.
			assert annotationNames.length == annotationASTs.length;
			// unify result type
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
			// Fails with a SilverError naming both types when the requested type cannot unify with
			// BaseTypeExpr.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", " +
						"but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:" +
						"abstractsyntax:antiquoteBaseTypeExpr AST.");
			}
			// check child count
			if (childASTs.length != 1) {
				// One child AST is required; for example, zero children give "expected 1
				// child(ren), but got 0."
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:" +
						"antiquoteBaseTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// check annos count
			String[] expectedAnnotationNames;
			// No annotations are expected, so a non-empty annotationNames array fails the
			// comparison and raises a SilverError.
			expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:" +
						"antiquoteBaseTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " " +
						"annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// reify children
			Object c_e = null;
			try {
				// Reifies child 0 as an Expr with the same rules; a failure is rethrown as a
				// ChildReifyTraceException naming this production and child e.
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"),
						childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:" +
						"antiquoteBaseTypeExpr", "e", 1, 0, e);
			}

			// The node stores the reified child, which is demanded later through getChild_e.
			return new PantiquoteBaseTypeExpr(c_e);
		}

		@Override
		public PantiquoteBaseTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads only children[0] and ignores annos; an empty array throws
			// ArrayIndexOutOfBoundsException.
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PantiquoteBaseTypeExpr(c_e);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteBaseTypeExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
			return NBaseTypeExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text for this production: an Expr child named e producing a BaseTypeExpr.
			return "top::ableC:BaseTypeExpr ::= e::Expr ";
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
			return childInheritedAttributes;
		}

	}

	/**
	 * One Prodleton shared by all instances and returned by getProdleton.
	 */
	public final static RTTIManager.Prodleton<PantiquoteBaseTypeExpr> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PantiquoteBaseTypeExpr> getProdleton() { return prodleton; }

	/**
	 * Vertex NodeFactory for production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteBaseTypeExpr.
	 */
	public static final class Factory extends NodeFactory<NBaseTypeExpr> {

		public Factory() { }

		@Override
		public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// Builds the node from children[0] alone; originCtx and annotations are not used.
			return new PantiquoteBaseTypeExpr(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type of one argument from Expr to BaseTypeExpr, built by applying the
			// function type to Expr and then to BaseTypeExpr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
					new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("edu:umn:cs:" +
							"melt:ableC:abstractsyntax:host:BaseTypeExpr"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteBaseTypeExpr";
		}
	}
	/**
	 * Shared factory for building this production from a children array.
	 */
	public static final NodeFactory<NBaseTypeExpr> factory = new Factory();

}
