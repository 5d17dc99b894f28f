/*
 * Builds and evaluates the syntax-tree node for a parenthesised abstract declarator, '(' d ')',
 * which yields a DirectAbstractDeclarator_c. Children are held as plain Objects that may be
 * unevaluated, and each typed getter forces its child on first use and caches the result. The
 * attribute tables are static, so every instance shares them, and
 * initProductionAttributeDefinitions fills them. The parent's givenType is wrapped in
 * PparenTypeExpr before it reaches d, and d's ast passes up unchanged. Prodleton rebuilds a node
 * from AST values with shape checks, and Factory builds one from positional arrays.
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
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenTypeExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0 extends NDirectAbstractDeclarator_c {
	/**
	 * Child positions are 0 for lParen, 1 for d and 2 for rParen. The constructors, getChild,
	 * childASTs in reify and the arrays in constructDirect and Factory all use this order.
	 */
	public static final int i__G_2 = 
0;
	public static final int i_d = 
1;
	public static final int i__G_0 = 
2;

	/**
	 * Only d has a nonterminal type name here, and the two terminal children are marked null.
	 */
	public static final String[] childTypes = {
		null, // lParen
		"edu:umn:cs:melt:ableC:concretesyntax:AbstractDeclarator_c", 
		null, // rParen
	};

	/**
	 * The per-node local attribute count, which sizes every local table below.
	 */
	public static final int num_local_attrs = 
Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static and indexed by attribute number, so one definition serves all nodes
	 * of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Three rows, one per child, but only row i_d is allocated in the static block below. Rows 0
	 * and 2 stay null for the terminal children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Every one of the three children carries -1 here.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_d] = new Lazy[NAbstractDeclarator_c.num_inh_attrs];
	}

	/**
	 * origin is accepted but not stored by this constructor. isUniqueInvocation and the location
	 * annotation go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_lParen, final Object c_d, final Object c_rParen, final Object a_location) {
		super(isUniqueInvocation, a_location);

		this.child_lParen = c_lParen;
		this.child_d = c_d;
		this.child_rParen = c_rParen;
	}
	/**
	 * Same as the primary constructor with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0(final NOriginInfo origin, final Object c_lParen, final Object c_d, final Object c_rParen, final Object a_location) {
		this(origin, false, c_lParen, c_d, c_rParen, a_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0(final boolean isUniqueInvocation , final Object c_lParen, final Object c_d, final Object c_rParen, final Object a_location) {
		this(null, isUniqueInvocation, c_lParen, c_d, c_rParen, a_location);
	}
	/**
	 * Chains through the overloads above, so it ends with origin null and isUniqueInvocation
	 * false. reify, constructDirect, Factory and evalUndecorate all use this form.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0(final Object c_lParen, final Object c_d, final Object c_rParen, final Object a_location) {
		this(null, c_lParen, c_d, c_rParen, a_location);
	}



	private Object child_lParen;
	/**
	 * The value returned by common.Util.demand is cast and written back into the field, so later
	 * calls return the stored value directly. A child of the wrong type fails at the cast.
	 */
	public final TLParen_t getChild__G_2()  {
		TLParen_t result = (TLParen_t)common.Util.demand(this.child_lParen);
		this.child_lParen = result;
		return result;
	}




	private Object child_d;
	/**
	 * Forces and caches d the same way as the lParen getter.
	 */
	public final NAbstractDeclarator_c getChild_d()  {
		NAbstractDeclarator_c result = (NAbstractDeclarator_c)common.Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}




	private Object child_rParen;
	/**
	 * Forces and caches rParen the same way as the lParen getter.
	 */
	public final TRParen_t getChild__G_0()  {
		TRParen_t result = (TRParen_t)common.Util.demand(this.child_rParen);
		this.child_rParen = result;
		return result;
	}



	/**
	 * Forces the chosen child. Any index other than 0, 1 or 2 returns null instead of throwing.
	 */
	public Object getChild(final int index) {
	
		switch(index) {
			case i__G_2: return getChild__G_2();
			case i_d: return getChild_d();
			case i__G_0: return getChild__G_0();
		}
		
		return null;
	}
	
	/**
	 * Returns the stored field without forcing it. Once a typed getter has run, this is the cached
	 * forced value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_2: return this.child_lParen;
			case i_d: return this.child_d;
			case i__G_0: return this.child_rParen;
		}

		return null;
	}

	/**
	 * No child of this production has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}

		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}


	@Override
	public Lazy getSynthesized(final int index) {
		// Entries this production never defines stay null. Only the ast entry is set, in
		// initProductionAttributeDefinitions.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy that keeps the same terminals and location but takes d from the
	 * context's undecorated child. The short constructor drops origin.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0(this.child_lParen, context.childUndecoratedLazy(i_d), this.child_rParen, this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0 erroneously claimed to forward");
	}

	/**
	 * This shared array is sized to num_inh_attrs but no entry is assigned in this class.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}



	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0";
	}

	/**
	 * Builds a new BaseTypeRep on each call.
	 */
	public final TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c");
	}



	/**
	 * Until this method runs, the two table entries it assigns remain null.
	 */
	static void initProductionAttributeDefinitions() {
		
		// d's givenType is built lazily from the parent's own givenType wrapped in PparenTypeExpr.
		// For example, a parent given type T reaches d as PparenTypeExpr over T, so d sees that
		// the parentheses are present.
		childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AbstractDeclarator_c] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PparenTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectAbstractDeclarator_c));}
		};
		
		
		
		// The parentheses contribute nothing to ast. The node's ast is exactly the ast synthesized
		// by the decorated child d.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectAbstractDeclarator_c] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_d).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AbstractDeclarator_c); 
		}};
	
}


	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0> getProdleton() { return prodleton; }
	/**
	 * A single shared instance that the runtime reaches through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0> {
		public Prodleton() { }

		/**
		 * Checks run in a fixed order: the result type must unify, there must be exactly three
		 * children, and the annotation names must match. Only then are the children reified. The
		 * assert is checked only when assertions are enabled.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// sanity check
			assert annotationNames.length == annotationASTs.length;

			// location is the only annotation, so its AST is at index 0.
			int ia_location = 0;

			final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c");
			// sanity check
			if (!common.TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0 AST.");

			// The error reports both the expected count of 3 and the actual length.
			if (childASTs.length != 3)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0 expected 3 child(ren), but got "+childASTs.length+".");

			// Arrays.equals needs the same length and order, so an extra or missing annotation is
			// rejected.
			final String[] expectedAnnotationNames = { "silver:core:location" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0 expected "+common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+common.Util.namesToString(annotationNames,"none")+".");
			

			Object c_lParen = null;
			try {
				// On failure, the exception is rethrown with the production name, child name,
				// child count 3 and position 0, and later positions use 1 and 2.
				c_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0", "_G_2", 3, 0, e);
			}
			Object c_d = null;
			try {
				c_d = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AbstractDeclarator_c"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0", "d", 3, 1, e);
			}
			Object c_rParen = null;
			try {
				c_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0", "_G_0", 3, 2, e);
			}
			Object a_location = null;
			try {
				// Annotation failures get their own trace exception that names the annotation
				// instead of a position.
				a_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0", "silver:core:location", e);
			}
			// Built with the four-argument constructor, so origin is null.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0(c_lParen, c_d, c_rParen, a_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0 constructDirect(final Object[] children, final Object[] annos) {
			
			int counter;

			counter = 0;
			final Object c_lParen = children[counter]; 
			counter++;

			counter = 1;
			final Object c_d = children[counter]; 
			counter++;

			counter = 2;
			final Object c_rParen = children[counter]; 
			counter++;

			counter = 0;
			final Object a_location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0(c_lParen, c_d, c_rParen, a_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NDirectAbstractDeclarator_c> getNonterminalton() {
			return NDirectAbstractDeclarator_c.nonterminalton;
		}

		@Override
		public int getChildCount() { return 3; }

		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String getTypeUnparse() { return " => top::DirectAbstractDeclarator_c ::= '(' d::AbstractDeclarator_c ')' "; }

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

	public static final NodeFactory<NDirectAbstractDeclarator_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NDirectAbstractDeclarator_c> {
		public Factory() {}
		@Override
		public final NDirectAbstractDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not passed on. The node is built from children 0 to 2 and annotations 0
			// through the short constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0(children[0], children[1], children[2], annotations[0]);
		}

		public final AppTypeRep getType() {
			// A curried type built from FunctionTypeRep with three positional parameters and the
			// named location parameter. It is applied in turn to LParen_t, AbstractDeclarator_c,
			// RParen_t and Location, and its result is DirectAbstractDeclarator_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(/*prod*/new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AbstractDeclarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")),
					/*result*/new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c"));
		}

		/**
		 * Returns the same full production name as getName.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_157_0";
		}
	}
}
