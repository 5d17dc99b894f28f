/*
 * Represents one tree node for an InitiallyUnqualifiedDeclarationSpecifiers_c built from a
 * StorageClassSpecifier_c child h, a DeclarationSpecifiers_c child t and a location annotation.
 * Children are held as possibly unforced values and are forced and cached on first typed access.
 * Attribute equations live in static tables that initProductionAttributeDefinitions must fill
 * before any decoration reads them. Those equations OR the children's isTypedef, append their
 * storageClass lists with h first, and copy five other attributes from t alone. The nested
 * Prodleton rebuilds the node from an AST after checking its shape, and the nested Factory builds
 * it from plain argument arrays.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0 extends NInitiallyUnqualifiedDeclarationSpecifiers_c {

	/**
	 * Child positions shared by getChild, getChildLazy and Factory.invoke: h is 0 and t is 1,
	 * matching the order of childTypes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c","edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"};
	/**
	 * Length for every local-attribute table below, so one Init index addresses the same local in
	 * occurs_local, localAttributes, localDecSites, localInheritedAttributes, localIsForward and
	 * localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init attribute numbers; each slot stays null until
	 * initProductionAttributeDefinitions stores its equation.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static { // static initializer for childInheritedAttributes
		// One row per child, each sized to the inherited-attribute count of that child's
		// nonterminal; the rows start with every entry null.
		childInheritedAttributes[0] = new Lazy[NStorageClassSpecifier_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count of this node's own nonterminal and returned as is by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitiallyUnqualifiedDeclarationSpecifiers_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either an unforced value or the node it yields; the typed getters overwrite
	 * it with the forced result.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * The origin argument is neither stored nor handed to the superclass; the three shorter
	 * constructors reach this one with origin null and isUniqueInvocation false when omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		// The superclass keeps the uniqueness flag and the location, which evalUndecorate later
		// reads back as anno_silver_core_location.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_t, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_t, a_silver_core_location);
	}

	public final NStorageClassSpecifier_c getChild_h() {
		// Util.demand forces the stored value; writing it back means later calls skip the forcing,
		// and a value that is not a StorageClassSpecifier_c fails here with ClassCastException.
		final NStorageClassSpecifier_c result = (NStorageClassSpecifier_c) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	public final NDeclarationSpecifiers_c getChild_t() {
		// Same force-and-cache step as getChild_h, for the DeclarationSpecifiers_c child.
		final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * Forces the child; any index other than 0 or 1 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		default: return null;
		}
	}
	/**
	 * Returns the field unchanged, so the result may still be unforced, and nothing is cached.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h: return child_h;
		case i_t: return child_t;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index falls to the default and yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * The index is an Init attribute number; one outside the table's length throws
	 * ArrayIndexOutOfBoundsException, and one whose equation was never stored yields null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node from the context's undecorated children in positions 0 and 1 while
		// keeping this node's location; the copy gets a null origin and isUniqueInvocation false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}
	public boolean hasForward() {
		// With false here, evalForward is not expected to run, and if called it throws.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int attrNumber) {
		return occurs_local[attrNumber];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
	}

	/**
	 * Each equation reads children through the DecoratedNode passed to eval, so one Lazy object
	 * serves every instance of this node.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Java's || short-circuits, so when h reports true the isTypedef of t is never
			// demanded; for example h false and t true gives true after both are read, while h
			// true returns at once.
			return (Boolean) context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c) /* isTypedef */ || (Boolean) context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c) /* isTypedef */;
		}};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Builds an origin context for this node and passes the two children's storageClass
			// values unforced to the List append, so h's entries come before t's; h giving [a] and
			// t giving [b] produces [a, b], and an empty h yields t's list.
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)}, null);
		}};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// This and the four equations after it copy the same-named attribute of t; h
			// contributes nothing to them.
			return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
		}};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
		}};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
		}};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
		}};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
		}};

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
		}};

	}

	/**
	 * Runtime description of this node kind, used to rebuild it from an AST and to report its
	 * child types and counts.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0> {

		public Prodleton() {}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final int ia_silver_core_location = 0;

			// Checked only when assertions are enabled; the code below otherwise assumes both
			// arrays have the same length.
			assert (annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"); 

			// The requested result type must unify with
			// InitiallyUnqualifiedDeclarationSpecifiers_c before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
					" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0 AST.");
			}

			// Exactly two child ASTs are accepted, matching getChildCount.
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands the same length and order, so a missing, extra or renamed
			// annotation fails before any child is reified.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_h, c_t; 
			try {
				// Children are reified in order h then t, each against its declared type, so a
				// failure in h stops before t is attempted.
				c_h = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the failure with the node name, child name, child count and position, so a
				// trace shows which child broke.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0", "h", 2, 0, e);
			}
			try {
				c_t = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0", "t", 2, 1, e);
			}

			final Object a_silver_core_location;
			try {
				// Position 0 is the only annotation, guaranteed by the name check above.
				a_silver_core_location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0(c_h, c_t, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0 constructDirect(final Object[] children,
				final Object[] annos) {
			// Reads children[0], children[1] and annos[0]; counter is reset between the two arrays
			// because annotations are numbered from zero, and arrays that are too short throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_h = children[counter]; 
			counter++;
			final Object c_t = children[counter]; 
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter]; 
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0(c_h, c_t, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationSpecifiers_c> getNonterminalton() {
			return NInitiallyUnqualifiedDeclarationSpecifiers_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Readable signature of this node kind: two named children producing an
			// InitiallyUnqualifiedDeclarationSpecifiers_c.
			return " => top::InitiallyUnqualifiedDeclarationSpecifiers_c ::= h::StorageClassSpecifier_c t::DeclarationSpecifiers_c ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			// One annotation, the location, matching the single expected name in reify.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	};

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0> prodleton = new Prodleton();


	/**
	 * Shared factory that builds this node from argument arrays, as the storageClass equation does
	 * with its own NodeFactory.
	 */
	public static final NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> {
		public final NInitiallyUnqualifiedDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Picks children by i_h and i_t and the location from annotations[0]; the origin
			// context is not used.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0(children[i_h], children[i_t], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Function type built from two positional parameters and the annotation name location,
			// then applied in turn to the two child types, Location and the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_153_0";
		}
	}

}
