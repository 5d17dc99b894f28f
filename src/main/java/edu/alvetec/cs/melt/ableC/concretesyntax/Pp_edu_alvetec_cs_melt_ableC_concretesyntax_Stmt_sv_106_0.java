/*
 * Represents a C `for` statement whose header is a declaration followed by an expression statement
 * and has no third expression, as in `for ( decl cond ) body`. The six children are stored
 * unforced, and the typed getters force them on first use and write the forced value back into the
 * field. Static tables shared by every instance hold the attribute equations, looked up by
 * attribute key. initProductionAttributeDefinitions fills in the ast equation, which builds an
 * abstract for-with-declaration statement from the children's results. Prodleton rebuilds a node
 * from a reflected AST after checking its type, child count and annotations, while Factory builds
 * one straight from arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0 extends NIterationStmt_c {

	/**
	 * Child positions, used the same way by getChild, getChildLazy, childTypes,
	 * childInheritedAttributes and the reify child order; the ast equation uses i_init, i_cond and
	 * i_body to ask children 2, 3 and 5 for their results.
	 */
	public static final int i__G_5 = 0;

	public static final int i__G_4 = 1;

	public static final int i_init = 2;

	public static final int i_cond = 3;

	public static final int i__G_1 = 4;

	public static final int i_body = 5;


	/**
	 * Nonterminal type name per child slot; the token slots 0, 1 and 4 hold null, so only children
	 * 2, 3 and 5 have a name here.
	 */
	public static final String[] childTypes = {
		null,
		null,
			"edu:umn:cs:melt:ableC:concretesyntax:Declaration_c",
			"edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c",
		null,
			"edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"
	};


	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0;


	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized attribute key; only the ast slot is set, by
	 * initProductionAttributeDefinitions, so getSynthesized returns null for any other key in
	 * range.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * One row per child; the rows for token children 0, 1 and 4 stay null, and rows 2, 3 and 5 are
	 * created in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Every child gets -1, the same value for all six slots.
	 */
	public static final int[] childInhContextTypeVars =  new int[] {
		-1,
		-1,
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each nonterminal child's row is sized by its own nonterminal's inherited attribute
		// count, so a key for that nonterminal indexes the row directly.
		childInheritedAttributes[2] = new common.Lazy[NDeclaration_c.num_inh_attrs];

		childInheritedAttributes[3] = new common.Lazy[NExprStmt_c.num_inh_attrs];

		childInheritedAttributes[5] = new common.Lazy[NStmt_c.num_inh_attrs];

	}
	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * thunk, and its getter later replaces it with the forced value.
	 */
	private java.lang.Object child_forToken;

	private java.lang.Object child_lParen;

	private java.lang.Object child_init;

	private java.lang.Object child_cond;

	private java.lang.Object child_rParen;

	private java.lang.Object child_body;











	/**
	 * The origin argument is not stored by this constructor; only isUniqueInvocation and the
	 * location go to the superclass, and the children are kept as given without forcing.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_forToken, final java.lang.Object c_lParen, final java.lang.Object c_init, final java.lang.Object c_cond, final java.lang.Object c_rParen, final java.lang.Object c_body, final java.lang.Object __location) {
		super(isUniqueInvocation,__location);
		this.child_forToken = c_forToken;
		this.child_lParen = c_lParen;
		this.child_init = c_init;
		this.child_cond = c_cond;
		this.child_rParen = c_rParen;
		this.child_body = c_body;
	}


	/**
	 * Passes false for isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0(final NOriginInfo origin, final java.lang.Object c_forToken, final java.lang.Object c_lParen, final java.lang.Object c_init, final java.lang.Object c_cond, final java.lang.Object c_rParen, final java.lang.Object c_body, final java.lang.Object __location) {
		this(origin,false,c_forToken,c_lParen,c_init,c_cond,c_rParen,c_body,__location);
	}

	/**
	 * Passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0(final boolean isUniqueInvocation, final java.lang.Object c_forToken, final java.lang.Object c_lParen, final java.lang.Object c_init, final java.lang.Object c_cond, final java.lang.Object c_rParen, final java.lang.Object c_body, final java.lang.Object __location) {
		this(null, isUniqueInvocation, c_forToken, c_lParen, c_init, c_cond, c_rParen, c_body, __location);
	}

	/**
	 * Passes a null origin, which in turn sets isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0(final java.lang.Object c_forToken, final java.lang.Object c_lParen, final java.lang.Object c_init, final java.lang.Object c_cond, final java.lang.Object c_rParen, final java.lang.Object c_body, final java.lang.Object __location) {
		this(null, c_forToken, c_lParen, c_init, c_cond, c_rParen, c_body, __location);
	}

	/**
	 * common.Util.demand forces the stored value, and writing it back means later calls skip
	 * forcing; the cast throws ClassCastException if the stored value is not a TFor_t.
	 */
	public final TFor_t getChild__G_5() {
		TFor_t result = (TFor_t)common.Util.demand(child_forToken);
		child_forToken = result;
		return result;
	}

	public final TLParen_t getChild__G_4() {
		TLParen_t result = (TLParen_t)common.Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}

	public final NDeclaration_c getChild_init() {
		NDeclaration_c result = (NDeclaration_c)common.Util.demand(child_init);
		child_init = result;
		return result;
	}

	public final NExprStmt_c getChild_cond() {
		NExprStmt_c result = (NExprStmt_c)common.Util.demand(child_cond);
		child_cond = result;
		return result;
	}

	public final TRParen_t getChild__G_1() {
		TRParen_t result = (TRParen_t)common.Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}

	public final NStmt_c getChild_body() {
		NStmt_c result = (NStmt_c)common.Util.demand(child_body);
		child_body = result;
		return result;
	}

	/**
	 * Forces the child at position i through its typed getter; any index outside 0 to 5 returns
	 * null instead of throwing.
	 */
	public java.lang.Object getChild(final int i) {
		switch(i) {

			case 0 :
				return getChild__G_5();

			case 1 :
				return getChild__G_4();

			case 2 :
				return getChild_init();

			case 3 :
				return getChild_cond();

			case 4 :
				return getChild__G_1();

			case 5 :
				return getChild_body();

			default :
				return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so the result may be a thunk until that child's
	 * getter has run once.
	 */
	public java.lang.Object getChildLazy(final int i) {
		switch(i) {

			case 0 :
				return child_forToken;

			case 1 :
				return child_lParen;

			case 2 :
				return child_init;

			case 3 :
				return child_cond;

			case 4 :
				return child_rParen;

			case 5 :
				return child_body;

			default :
				return null;
		}
	}

	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {

			default :
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Arrays are indexed directly, so a key outside the array's range throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The token children 0, 1 and 4 are reused exactly as stored, while children 2, 3 and 5 are
	 * taken from the decorated context's undecorated forms; the location is copied from the
	 * superclass annotation field.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0(child_forToken, child_lParen, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_rParen, context.childUndecoratedLazy(5), anno_silver_core_location);
	}
	/**
	 * Because this returns false, evalForward is never meant to be reached, and it throws if
	 * called.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0 erroneously claimed to forward");
	}

	/**
	 * Returns the shared array sized by the inherited attribute count; no entry in it is assigned
	 * in the code shown.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int k) {
		return localIsForward[k];
	}
	public common.Lazy getLocal(int k) {
		return localAttributes[k];
	}
	public common.Lazy getLocalDecSite(int k) {
		return localDecSites[k];
	}

		public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

		public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

		public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0";
	}

		public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
	}

	/**
	 * Must run before any node asks for ast, since until then the ast slot of
	 * synthesizedAttributes is null.
	 */
	static void initProductionAttributeDefinitions() {
		

		  	// The equation is evaluated per decorated node, on demand, and reads only the
		  	// children's attributes through the context.
		  	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IterationStmt_c] = new common.Lazy() {
						        public final java.lang.Object eval(final common.DecoratedNode context) {
							common.OriginContext originCtx = context.originCtx;

							// Arguments in order: false, the init declaration's ast, the cond
							// expression statement's asMaybeExpr, a nothing expression for the
							// absent third header part, and the body's ast; the three child values
							// are passed lazily and forced only when the abstract node needs them.
							return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PforDeclStmt(
									false,
									context.childDecoratedSynthesizedLazy(i_init,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c),
									context.childDecoratedSynthesizedLazy(i_cond,Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c),
									new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr(false),
									context.childDecoratedSynthesizedLazy(i_body,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c));
						}
					};}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0> {
		/**
		 * Converts a reflected AST back into a node: it checks the result type, then the child
		 * count, then the annotation names, then reifies each child and the location in order,
		 * stopping at the first failure.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, java.lang.String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// Production annotations.
			final int ia_silver_core_location = 0;

			// Fails when the caller expects a type that cannot unify with IterationStmt_c, for
			// example a request for a Stmt_c built from this production's AST.
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
			if (!common.TypeRep.unify(resultType,givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0 AST.");
			}

			// Exactly six child ASTs are required, matching getNumberOfChildren; five or seven
			// fail here before any child is reified.
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0 expected 6 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// Arrays.equals compares length and order, so the only accepted list is the single
			// name silver:core:location.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_forToken = null;
			// Each child is reified against its expected type; a failure is rethrown with the
			// production name, the child's name, the total of 6 and the child's index, here 0.
			try {
				c_forToken = common.Reflection.reify(rules,new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t"),childASTs[0]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0", "_G_5", 6, 0, e);
			}
			Object c_lParen = null;
			try {
				c_lParen = common.Reflection.reify(rules,new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"),childASTs[1]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0", "_G_4", 6, 1, e);
			}
			Object c_init = null;
			try {
				c_init = common.Reflection.reify(rules,new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"),childASTs[2]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0", "init", 6, 2, e);
			}
			Object c_cond = null;
			try {
				c_cond = common.Reflection.reify(rules,new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"),childASTs[3]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0", "cond", 6, 3, e);
			}
			Object c_rParen = null;
			try {
				c_rParen = common.Reflection.reify(rules,new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"),childASTs[4]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0", "_G_1", 6, 4, e);
			}
			Object c_body = null;
			try {
				c_body = common.Reflection.reify(rules,new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"),childASTs[5]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0", "body", 6, 5, e);
			}
			Object location = null;
			try {
				// The location is the single annotation, at index 0, reified as
				// silver:core:Location.
				location = common.Reflection.reify(rules,new common.BaseTypeRep("silver:core:Location"),annotationASTs[ia_silver_core_location]);
			} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0(c_forToken, c_lParen, c_init, c_cond, c_rParen, c_body, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object c_forToken = children[counter];
			++counter;
			final Object c_lParen = children[counter];
			++counter;
			final Object c_init = children[counter];
			++counter;
			final Object c_cond = children[counter];
			++counter;
			final Object c_rParen = children[counter];
			++counter;
			final Object c_body = children[counter];
			++counter;
			counter = 0;
			final Object location = annos[counter];
			++counter;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0(c_forToken, c_lParen, c_init, c_cond, c_rParen, c_body, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0";
		}

		public common.RTTIManager.Nonterminalton<NIterationStmt_c> getNonterminalton() {
			return NIterationStmt_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Shows the production's signature, with the three tokens written as literals and the
			// named children with their types.
			return " => top::IterationStmt_c ::= 'for' '(' init::Declaration_c cond::ExprStmt_c ')' body::Stmt_c ";
		}

		public int getChildCount() {
			return 6; }

		/**
		 * One annotation, the location.
		 */
		public int getAnnoCount() {
			return 1; }

		public String[] getOccursInh() {
			return occurs_inh; }

		public String[] getChildTypes() {
			return childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes; }

	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0> prodleton = new Prodleton();

	public static final NodeFactory<NIterationStmt_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NIterationStmt_c> {
		/**
		 * originCtx is not passed on; children[0] to children[5] fill the six slots in order and
		 * annotations[0] is the location.
		 */
		public final NIterationStmt_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The type is built from the inside out: a function of six children plus the named
			// location annotation, applied in turn to For_t, LParen_t, Declaration_c, ExprStmt_c,
			// RParen_t, Stmt_c and Location, with IterationStmt_c as the outermost result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {"location"}),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c"));
		}
		public final String toString() {

			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_106_0";
		}
	};

}
