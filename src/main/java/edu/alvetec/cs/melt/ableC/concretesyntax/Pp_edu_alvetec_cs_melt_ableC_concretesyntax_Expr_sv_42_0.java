/*
 * Models one syntax-tree node for a brace-enclosed initializer with a trailing comma. It has four
 * children: an opening brace token, an initializer list, a comma and a closing brace, plus a
 * location annotation. Children are held unevaluated until a getter demands them, and the getter
 * then caches the result in the same field. Attribute equations live in static tables shared by
 * every instance. initProductionAttributeDefinitions fills the ast entry, which wraps the folded
 * list in a PobjectInitializer. Instances are built three ways: directly through the constructors,
 * from a reflected AST by Prodleton.reify, and from argument arrays by constructDirect or
 * Factory.invoke.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PobjectInitializer;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Each instance holds only its four children and its location; every attribute table below is
 * static and shared by all instances.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0 extends NInitializer_c {
	/**
	 * Child positions used by getChild, getChildLazy, reify and constructDirect: 0 opening brace,
	 * 1 list, 2 comma, 3 closing brace.
	 */
	public static final int i__G_3 = 0;
	public static final int i_il = 1;
	public static final int i__G_1 = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only position 1 names a nonterminal type; the three token positions are null, matching the
	 * single inherited-attribute row allocated in the static block.
	 */
	public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c",null,null};

	// Occurs information

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0;

	/**
	 * Sized from the Init count; nothing in this class writes names into it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child, but only row 1 is allocated, so rows 0, 2 and 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Gives the list child an inherited-attribute row sized to NInitializerList_c's inherited
		// count; the token children get none.
		childInheritedAttributes[1] = new Lazy[NInitializerList_c.num_inh_attrs];
	}

	// Decorable children information
private Object childLCurly;
/**
 * Each child field first holds whatever the caller passed, possibly a thunk, and is overwritten
 * with the forced value by its getter.
 */
private Object childIl;
private Object childComma;
private Object childRCurly;


	// Constructors
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childLCurly, final Object childIl, final Object childComma, final Object childRCurly, final Object a_silver_core_location) {
		// Children are stored as given and not forced here, so a failing child thunk only surfaces
		// when its getter runs.
		super(isUniqueInvocation, a_silver_core_location);

		this.childLCurly = childLCurly;
		this.childIl = childIl;
		this.childComma = childComma;
		this.childRCurly = childRCurly;
		
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0(final NOriginInfo origin, final Object childLCurly, final Object childIl, final Object childComma, final Object childRCurly, final Object a_silver_core_location) {
		 this(origin, false, childLCurly, childIl, childComma, childRCurly, a_silver_core_location);
	}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0(final boolean isUniqueInvocation, final Object childLCurly, final Object childIl, final Object childComma, final Object childRCurly, final Object a_silver_core_location) {
		// Passes a null origin together with the caller's isUniqueInvocation flag.
		this(null, isUniqueInvocation, childLCurly, childIl, childComma, childRCurly, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0(final Object childLCurly, final Object childIl, final Object childComma, final Object childRCurly, final Object a_silver_core_location) {
		 // Shortest form: null origin, and through the next constructor a false uniqueness flag.
		 this(null, childLCurly, childIl, childComma, childRCurly, a_silver_core_location);
	}

	// Child access methods
	
public final TLCurly_t getChild__G_3() {
		// Util.demand forces a pending value; writing the result back means a second call casts
		// the cached object instead of re-evaluating. A value of another type fails the cast with
		// ClassCastException.
		final TLCurly_t result = (TLCurly_t)Util.demand(childLCurly);
		
		childLCurly = result;
		return result;
	}
public final NInitializerList_c getChild_il() {
		// Same force-and-cache pattern as the opening brace getter, for the list child.
		final NInitializerList_c result = (NInitializerList_c)Util.demand(childIl);
		
		childIl = result;
		return result;
	}
public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t)Util.demand(childComma);
		
		childComma = result;
		return result;
	}
public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)Util.demand(childRCurly);
		
		childRCurly = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child at the given position; for example getChild(1) evaluates and caches the
		// list.
		switch (i) {
		case 0: return this.getChild__G_3();
		case 1: return this.getChild_il();
		case 2: return this.getChild__G_1();
		case 3: return this.getChild__G_0();
		}
		// An index outside 0..3 yields null rather than an exception.
		return null;
	}
	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, returns the stored field as is, which may still be an unforced thunk.
		switch (i) {
		case 0: return childLCurly;
		case 1: return childIl;
		case 2: return childComma;
		case 3: return childRCurly;
		}
		return null;
	}
	public Lazy getChildDecSite(final int index) {
		// The switch has no cases, so every index returns null: no child has a decoration site.
		switch(index) {
		}
		return null;
	}
	

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	// Attribute access methods
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * Indexed by local attribute; rows are null unless filled elsewhere.
	 */
	public Lazy[] getLocalInheritedAttributes(final int inhs) { return localInheritedAttributes[inhs]; }
	public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the list child taken from the decorated context's undecorated
		// form, while the three tokens and the location are reused from this instance's fields.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0(childLCurly,
			// Accessing a child in evalUndecorate
			context.childUndecoratedLazy(1),
			childComma,childRCurly, anno_silver_core_location);
	}

	// Forwarding methods

	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so reaching evalForward means the runtime broke that contract, and
	 * it throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	// Access to equations
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	// Other decorated Node methods
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0"; }
	/**
	 * Builds a fresh BaseTypeRep for Initializer_c on each call.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"); }
	

	// Equation attribute definitions
	
	static void initProductionAttributeDefinitions() {
		
		
		// Installs the ast equation. It returns a PobjectInitializer whose two arguments are
		// thunks, so folding the list and looking up the location run only when those arguments
		// are demanded.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PobjectInitializer(false,
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {

			 // Takes child 1's ast attribute lazily and passes it to PfoldInit, with an origin
			 // context built from this node and a null second argument.
			 return (Object)PfoldInit.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitializerList_c));
		}}),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Recovers the undecorated term behind the context and casts it to Alocation to read its location
// annotation.
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
}}));}};
		
		
	}


	/**
	 * Reflection support: rebuilds this node from an AST description, checking the result type,
	 * the child count and the annotation names before reifying any child.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; reify later reads annotationASTs[0]
			// by position.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;

			{
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
				// For example, a requested Initializer_c unifies and passes, while any other
				// requested type throws a SilverError naming both types.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0 AST.");
				}
			}

			// Anything other than exactly four child ASTs is rejected before any child is reified.
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}

			{
				final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
				// Arrays.equals needs the same length and order, so an empty annotation array, or
				// one with extra names, fails here.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

Object childLCurly = null;
			try {
			// Each child is reified against its expected type; a failure is rewrapped with the
			// child name, the child count 4 and its index, here 0.
			childLCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0", "_G_3", 4, 0, e);
		}
Object childIl = null;
			try {
			childIl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0", "il", 4, 1, e);
		}
Object childComma = null;
			try {
			childComma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0", "_G_1", 4, 2, e);
		}
Object childRCurly = null;
			try {
			childRCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0", "_G_0", 4, 3, e);
		}

Object a_silver_core_location = null;
			try {
			// The names check above guarantees that position 0 is the location annotation.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0", "silver:core:location", e);
		}return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0(childLCurly, childIl, childComma, childRCurly, a_silver_core_location);
		}


		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0 constructDirect(final Object[] children, final Object[] annos) {
			int cI;
			// cI is reset before each read, so each child comes from a fixed position; children
			// needs at least four entries and annos at least one.
			cI = 0; final Object childLCurly = children[cI++];
			cI = 1; final Object childIl = children[cI++];
			cI = 2; final Object childComma = children[cI++];
			cI = 3; final Object childRCurly = children[cI++];

			cI = 0; final Object a_silver_core_location = annos[cI++];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0(childLCurly, childIl, childComma, childRCurly, a_silver_core_location);
		}

		// public methods
		
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0"; }
		public RTTIManager.Nonterminalton<NInitializer_c> getNonterminalton() { return NInitializer_c.nonterminalton; }
		
		/**
		 * Shape text of the rule: top Initializer_c built from brace, list il, comma and brace.
		 */
		public String getTypeUnparse() { return " => top::Initializer_c ::= \'{\' il::InitializerList_c \',\' \'}\' ";}

		@Override
		public int getChildCount() { return 4; }
		@Override
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0.childInheritedAttributes; }
	}

	/**
	 * One shared instance, returned by getProdleton for every node of this class.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NInitializer_c> {
		@Override
		public final NInitializer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is ignored, and children are taken by position 0 to 3, with the
			// location at annotations[0].
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nested applications describe a function of four positional arguments plus a
			// named location, applied in turn to the four child types, the Location type and the
			// Initializer_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_42_0";
		}

	}

	/**
	 * Shared factory instance used to build this node from argument arrays.
	 */
	public static final NodeFactory<NInitializer_c> factory = new Factory();

}
