/*
 * Represents one comma-separated step of a struct declarator list: a list h, a comma token and one
 * declarator t. Children are held lazily and are forced only when first read. The static arrays
 * hold attribute equations that every instance of the production shares. The nested Prodleton
 * rebuilds nodes from reflected ASTs or from raw arrays, and Factory builds them from argument
 * arrays. initProductionAttributeDefinitions sets the ast attribute to h's ast appended with t's,
 * and it must run before that attribute is demanded.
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

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0 extends NStructDeclaratorList_c {

	/**
	 * Slots follow child order h, comma, t; the comma slot is null because that child is a
	 * terminal, not a nonterminal.
	 */
	public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c"};

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but the static block fills only rows h and t, so the comma row
	 * stays null and takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Each child is marked -1, one entry per child in the same order as the child indices.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * These indices match the argument order of the constructors and the order used by getChild,
	 * reify and constructDirect.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;

	/**
	 * Each field starts as whatever the caller passed, possibly an unevaluated thunk, and the
	 * getters replace it with the forced value.
	 */
	private Object child_h;
	private Object childComma;
	private Object child_t;
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_h, final Object  cComma, final Object  c_t, final Object  silverCoreLocation) {
		super(isUniqueInvocation, silverCoreLocation);
		this.child_h = c_h;
		this.childComma = cComma;
		this.child_t = c_t;
	}
	/**
	 * Delegates with isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0(final NOriginInfo origin, final Object  c_h, final Object  cComma, final Object  c_t, final Object  silverCoreLocation) {
		this(origin, false, c_h, cComma, c_t, silverCoreLocation);
	}
	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0(final boolean isUniqueInvocation, final Object  c_h, final Object  cComma, final Object  c_t, final Object  silverCoreLocation) {
		this(null, isUniqueInvocation, c_h, cComma, c_t, silverCoreLocation);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0(final Object  c_h, final Object  cComma, final Object  c_t, final Object  silverCoreLocation) {
		this(null, c_h, cComma, c_t, silverCoreLocation);
	}
	public final NStructDeclaratorList_c getChild_h() {
		// Util.demand forces the stored value, and storing the result back means later calls skip
		// evaluation; the cast fails if the forced value is not a StructDeclaratorList_c.
		final NStructDeclaratorList_c result = (NStructDeclaratorList_c)Util.demand(this.child_h);
		this.child_h = result; // keep the demanded value
		return result;
	}
	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t)Util.demand(this.childComma);
		this.childComma = result; // keep the demanded value
		return result;
	}
	public final NStructDeclarator_c getChild_t() {
		final NStructDeclarator_c result = (NStructDeclarator_c)Util.demand(this.child_t);
		this.child_t = result; // keep the demanded value
		return result;
	}
	/**
	 * Forces and caches the child at the index; any index outside 0 to 2 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h: return this.getChild_h();
		case i__G_1: return this.getChild__G_1();
		case i_t: return this.getChild_t();
		default: return null;
		}
	}
	/**
	 * Returns the field as stored, so it may be a thunk before the first getChild call for that
	 * index and the forced value afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_h: return this.child_h;
		case i__G_1: return this.childComma;
		case i_t: return this.child_t;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		// h and t come back undecorated from the decorated context, while the comma and the
		// location annotation are reused from this node unchanged.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0(context.childUndecoratedLazy(0), this.childComma, context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}
	/**
	 * The production does not forward, so evalForward should never be reached and throws if it is.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0 erroneously claimed to forward"); }
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0";
	}
	@Override
	public final TypeRep getType() {
		// Every instance reports the nonterminal type StructDeclaratorList_c.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c");
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0> getProdleton() { return prodleton; }
	/**
	 * A single shared Prodleton instance carries the reflection metadata for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0> {
		public Prodleton() {}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NStructDeclaratorList_c> getNonterminalton() {
			return NStructDeclaratorList_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Gives the production signature as text, with children h, ',' and t producing a
			// StructDeclaratorList_c.
			return " => top::StructDeclaratorList_c ::= h::StructDeclaratorList_c ',' t::StructDeclarator_c ";
		}
		@Override
		public int getChildCount() { return 3; }
		/**
		 * The one annotation is the location.
		 */
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// The location is the only expected annotation, so it always sits at index 0.
			int silverCoreLocationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0 AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				// A reify failure is rewrapped with the production name, the child name, the child
				// count and the child's index, so a bad child can be traced.
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0", "h", 3, 0, e);
			}
			Object cComma = null;
			try {
				cComma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0", "_G_1", 3, 1, e);
			}
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0", "t", 3, 2, e);
			}
			Object silverCoreLocation = null;
			try {
				// Reified last, after all three children have succeeded.
				silverCoreLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[silverCoreLocationIndex]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0(c_h, cComma, c_t, silverCoreLocation);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks children in the order h, comma, t and is then reset to 0 to read
			// the annotations; the lengths of the arrays are not checked here.
			int counter = 0;
			final Object  c_h = children[counter];
			++counter;
			final Object  cComma = children[counter];
			++counter;
			final Object  c_t = children[counter];
			++counter;
			counter = 0;
			final Object silverCoreLocation = annos[counter];
			++counter;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0(c_h, cComma, c_t, silverCoreLocation);
		}
	}
	/**
	 * Shared factory that builds nodes from positional argument arrays.
	 */
	public static final common.NodeFactory<NStructDeclaratorList_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStructDeclaratorList_c> {
		public Factory() {}
		@Override
		public final NStructDeclaratorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects children in the order h, comma, t and the location at annotations[0].
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds a curried function type with three positional parameters and one named
			// location annotation, applied in turn to StructDeclaratorList_c, Comma_t,
			// StructDeclarator_c and Location, and returning StructDeclaratorList_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c"));
		}
		@Override
		public final String toString() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_410_0";}
	}
	static {
		// The arrays are sized by each child's own count of inherited attributes, so an index
		// taken from one nonterminal must not be used in the other's row.
		childInheritedAttributes[i_h] = new Lazy[NStructDeclaratorList_c.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NStructDeclarator_c.num_inh_attrs];
	}
	/**
	 * Until this runs, the ast slot in synthesizedAttributes stays null, so it must be called
	 * before any node of this production has its ast attribute evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaratorList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Takes the append member of the Semigroup instance built on the list Alt instance
				// and applies it to the lazily decorated ast of h and of t. For h giving [a, b]
				// and t giving [c], the result is [a, b, c], with this node as the new origin
				// context.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaratorList_c), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarator_c)}, null);
			}
		};
	}
}
