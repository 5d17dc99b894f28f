/*
 * Represents one node of a specifier-qualifier list whose first child is a type qualifier (h) and
 * whose second child is the rest of the list (t), carrying a location annotation. Children are
 * held as possibly unevaluated values, forced and cached on first typed access. Attribute
 * equations live in static Lazy tables shared by every instance and are filled by
 * initProductionAttributeDefinitions. Until that runs, their slots stay null. Most synthesized
 * attributes are copied up from the tail. typeQualifiers and mutateTypeSpecifiers combine both
 * children. Prodleton rebuilds a node from an AST with shape checks, Factory builds one from plain
 * arrays, and the node never forwards.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PqualifierCat;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production: edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0
 * Type: edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0 extends NSpecifierQualifierList_c {
	/**
	 * Child positions used by getChild, getChildLazy and as row keys into
	 * childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Declared child types, in the same order as i_h and i_t, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c", "edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"};
	/**
	 * The local attribute count comes from Init and sizes every per-local array below, so all of
	 * them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute numbers from Init; the table is static, so every node of
	 * this production shares one equation per attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// The head is a TypeQualifier_c, so its row is sized by that nonterminal's
		// inherited-attribute count.
		childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.i_h] = new Lazy[NTypeQualifier_c.num_inh_attrs];
		// The tail has this class's own nonterminal type, so its row uses this class's
		// inherited-attribute count.
		childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.i_t] = new Lazy[num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or the forced child; getChild_h replaces it with the
	 * forced result.
	 */
	private Object child_h;
	private Object child_t;
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0> prodleton = new Prodleton();
	public static final NodeFactory<NSpecifierQualifierList_c> factory = new Factory();
	/**
	 * Full constructor that every other constructor delegates to; the location goes to the
	 * superclass and the children are stored unforced.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_t, a_silver_core_location);
	}
	/**
	 * Defaults the origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
	}
	/**
	 * Shortest form, used by evalUndecorate, reify, constructDirect and Factory; origin null and
	 * isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_t, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip
	 * re-evaluation; a value of another type fails at the cast.
	 */
	public final NTypeQualifier_c getChild_h() {
		final NTypeQualifier_c result = (NTypeQualifier_c) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	public final NSpecifierQualifierList_c getChild_t() {
		final NSpecifierQualifierList_c result = (NSpecifierQualifierList_c) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	/**
	 * Forcing access by position; any index other than 0 or 1 yields null rather than an
	 * exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_h();
			case 1:
				return this.getChild_t();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so before getChild_h or getChild_t runs it may
	 * still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_h;
			case 1:
				return this.child_t;
		}
		return null;
	}
	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * An index at or past num_syn_attrs throws, and a slot with no equation yields null.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
	 * location; the origin is not carried over.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}
	/**
	 * No forward exists, so callers are expected to check this before evalForward.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this means hasForward was ignored, so it fails with an internal error instead of
	 * building a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
	}
	/**
	 * Each Lazy below runs per decorated node only when its attribute is demanded, so the order of
	 * these assignments does not matter.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Copies the tail's value up unchanged; the head takes no part in
				// preTypeSpecifiers.
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Also taken from the tail alone.
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Joins the head's qualifiers with the tail's, head first. Both are passed as lazy
				// child lookups, so neither child is decorated for this attribute unless
				// qualifierCat demands it.
				return PqualifierCat.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c));
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Calls the append member of a Semigroup instance on the head's list and then the
				// tail's list. For example, a head of [x] and a tail of [y, z] give [x, y, z].
				// Both arguments are lazy child lookups.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c)}, null);
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Only the tail contributes specialSpecifiers.
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Only the tail contributes attributes; the head's are not consulted here.
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0> {
		public Prodleton() {
			super();
		}
		/**
		 * Checks run in a fixed order: result type, child count, annotation names, head, tail,
		 * then location. The first failure stops construction with an error that names this
		 * production.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
			// Fails when the requested type cannot unify with SpecifierQualifierList_c.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0 AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0 expected 2 child(ren), but got " + childASTs.length + '.');
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands the same length and order, so a missing or extra annotation is
			// rejected before any child is reified.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_h = null;
			try {
				// A failure here is rewrapped with the child name "h", arity 2 and position 0, so
				// the trace shows where inside the AST it broke.
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				// Same as the head, but recorded as child "t" at position 1.
				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0", "t", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				// The location annotation must reify to silver:core:Location; its failure is
				// wrapped separately, naming the annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0", "silver:core:location", e);
			}
			// Builds the node with a null origin and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0(c_h, c_t, a_silver_core_location);
		}
		/**
		 * Takes children[0], children[1] and annos[0] without checking lengths, so shorter arrays
		 * throw; counter restarts at 0 because annotations are indexed separately from children.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0(c_h, c_t, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0";
		}
		public RTTIManager.Nonterminalton<NSpecifierQualifierList_c> getNonterminalton() {
			return NSpecifierQualifierList_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature: the result SpecifierQualifierList_c built from
			// h::TypeQualifier_c and t::SpecifierQualifierList_c.
			return " => top::SpecifierQualifierList_c ::= h::TypeQualifier_c t::SpecifierQualifierList_c ";
		}
		/**
		 * Must agree with getNumberOfChildren and the two-entry childTypes.
		 */
		public int getChildCount() {
			return 2;
		}
		/**
		 * One annotation, matching the single expected name in reify.
		 */
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0.prodleton;
	}
	public static final class Factory extends NodeFactory<NSpecifierQualifierList_c> {
		public Factory() {
			super();
		}
		/**
		 * Children are read by position, head then tail, and annotations[0] is taken as the
		 * location; no length checks are made.
		 */
		public final NSpecifierQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0(children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried constructor type: a 2-argument function with one named annotation,
			// "location". It is applied in turn to TypeQualifier_c, SpecifierQualifierList_c and
			// Location, and yields a SpecifierQualifierList_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_228_0";
		}
	}
}
