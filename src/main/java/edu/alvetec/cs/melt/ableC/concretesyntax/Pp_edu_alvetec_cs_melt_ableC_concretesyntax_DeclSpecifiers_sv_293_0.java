/*
 * Builds and describes a parse-tree node for a type specifier made of a single char token,
 * carrying a location annotation. The child is held lazily and is forced on first access through
 * getChild__G_0, which caches the forced token back into the field. Attribute equations live in
 * static Lazy arrays shared by every instance and filled by initProductionAttributeDefinitions,
 * which defines two synthesized attributes: realTypeSpecifiers as an empty list and
 * preTypeSpecifiers as a one-element list holding "char". Nodes are created by the constructors,
 * the Factory, or the Prodleton, which can rebuild one from an AST after checking its type, child
 * count and annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * <p>Represents the production called <code>edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0</code>, whose signature is:</p>
 * <pre>
 *   top::TypeSpecifier_c ::= 'char'
 * </pre>
 *
 *
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0 extends NTypeSpecifier_c {

	/**
	 * Position of the single child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;

	/**
	 * One entry per child, so the length must stay equal to getNumberOfChildren; the entry for the
	 * char token is null.
	 */
	public static final String[] childTypes = new String[]{null};

	/**
	 * Local attribute count taken from Init; it sizes every per-local array below, so all of them
	 * share the same index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized-attribute indices from Init; entries not assigned in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child; the row for child 0 is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by num_inh_attrs although this production never forwards, since hasForward returns
	 * false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, set to -1 for the char token.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, after getChild__G_0 has run once, the forced TChar_t.
	 */
	private Object childChar;

	/**
	 * <p>Construct a new subtree of the production called <code>edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0</code>.</p>
	 *
	 * @param origin The origin info of this subtrees of this production.
		@param isUniqueInvocation Whether this is the first time constructing this node.
		@param childChar Child of type <code>edu:umn:cs:melt:ableC:concretesyntax:Char_t</code>.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childChar, final Object location) {
		super(isUniqueInvocation, location);
		this.childChar = childChar;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0(final NOriginInfo origin, final Object childChar, final Object location) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, childChar, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0(final boolean isUniqueInvocation, final Object childChar, final Object location) {
		// Supplies a null origin and keeps the given isUniqueInvocation.
		this(null, isUniqueInvocation, childChar, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0(final Object childChar, final Object location) {
		// Shortest form: null origin and isUniqueInvocation false, by way of the three-argument
		// constructor.
		this(null, childChar, location);
	}

	public final TChar_t getChild__G_0() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// evaluation; the cast throws ClassCastException if the child is not a TChar_t.
		TChar_t result = (TChar_t) Util.demand(this.childChar); this.childChar = result; return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 is a child; any other index yields null instead of throwing.
		switch (index) {
			case 0: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, returns the stored value as it is, without forcing it.
		switch (index) {
			case 0: return this.childChar;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with childTypes, getChildCount and the children the Factory reads.
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		// No bounds check: an index past num_syn_attrs throws, and an unset index returns null.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating yields this same node object.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0";
	}

	@Override
	public final TypeRep getType() {
		// Allocates a fresh BaseTypeRep on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}

	static void initProductionAttributeDefinitions() {

		// realTypeSpecifiers is always the empty list for this production.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx; return ConsCell.nil;
			}
		};

		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// preTypeSpecifiers is the list ["char"], with the text wrapped in a StringCatter.
				OriginContext originCtx = context.originCtx; return new ConsCell(new StringCatter("char"), ConsCell.nil);
			}
		};

	}

	/**
	 * One shared Prodleton instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			TypeRep givenType;
			givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// For example, asking for a node of any nonterminal other than TypeSpecifier_c fails
			// to unify and raises a SilverError.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0 AST."); }
			// The production has exactly one child, so any other count is rejected before
			// reification begins.
			if(childASTs.length != 1) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0 expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares length and order element by element, so the names must be
			// exactly ["silver:core:location"]; a missing or extra annotation fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object childChar = null;
			Object location;
			// The child AST is reified as Char_t; a failure is rethrown wrapped with the
			// production name and child name _G_0.
			try { childChar = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Char_t"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0", "_G_0", 1, 0, e); }
			try {
				// The location annotation is reified as silver:core:Location, and its failure is
				// wrapped with the annotation name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0", "silver:core:location", e);
			}
			// The rebuilt node gets a null origin and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0(null, childChar, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads children[0]; no length check is made, so an empty array throws
			// ArrayIndexOutOfBoundsException.
			Object childChar = children[counter];
			counter++;
			// Resets to 0 because annotations are indexed separately from children, so the
			// location is read from annos[0].
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0(null, childChar, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable form of the production signature, matching the class documentation.
			return " => top::TypeSpecifier_c ::= 'char' ";
		}

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.occurs_inh; }

		@Override
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.childInheritedAttributes; }

		public Prodleton() { super(); }

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0.prodleton;
	}

	/**
	 * <p>Represents the production called <code>edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0</code>, whose signature is:</p>
	 * <pre>
	 *   top::TypeSpecifier_c ::= 'char'
	 * </pre>
	 *
	 *
	 */
	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {

		@Override
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes the char child and annotations[0] the location; the node gets a
			// null origin.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0(null, children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Nested AppTypeRep applications describe a function with one positional child and a
			// named location annotation, applied to Char_t and then Location, and yielding
			// TypeSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Char_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}

		@Override
		public final String toString() {
			// Same full production name that getName returns.
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_293_0";
		}

	}

}
