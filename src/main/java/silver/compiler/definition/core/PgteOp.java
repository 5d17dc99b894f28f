/*
 * Defines the `>=` comparison expression node, with two `Expr` children around a `GTEQ_t` operator
 * token and a `location` annotation. Static tables hold the attribute definitions shared by every
 * instance, and `initProductionAttributeDefinitions` fills them. The only attribute defined here
 * is `unparse`, which joins the operands' unparse strings around " >= ". `hasForward` returns
 * true, and `evalForward` rewrites the node into a call of `silver:core:gte` on the two operands.
 * `Prodleton.reify`, `Prodleton.constructDirect` and `Factory.invoke` each build instances with
 * the arguments in the order e1, op, e2, location.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PgteOp extends NExpr {

	/**
	 * Child positions are used by `getChild`, `getChildLazy` and the `childInheritedAttributes`
	 * rows, and they match the argument order of the constructors and of `reify`.
	 */
	public static final int i_e1 = 0;
	public static final int i_op = 1;
	public static final int i_e2 = 2;
	/**
	 * Index 1 is null because the operator child is a terminal token, not a nonterminal.
	 */
	public static final String[] childTypes= { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };

	/**
	 * Every per-local array below is sized by this count, so its entries are indexed by the local
	 * attribute ids defined in `Init`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_gteOp;

	public static final String[] occurs_local = new String[num_local_attrs];

	// Children
	private Object child_e1;
	/**
	 * Each child field may hold a thunk or a value, and the typed getters replace the thunk with
	 * its demanded value on first use.
	 */
	private Object child_op;
	private Object child_e2;

	// Attribute array definition
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	// Child inherited attribute array definition
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	// Only the nonterminal children (e1 and e2) take inherited attributes.
	static {
		{
			
			// The row is sized by `NExpr.num_inh_attrs` so that it can be indexed by `Expr`
			// inherited attribute ids, and row 1 (the operator) stays null.
			childInheritedAttributes[PgteOp.i_e1] = new Lazy[NExpr.num_inh_attrs];
			
		}
		{
			
			childInheritedAttributes[PgteOp.i_e2] = new Lazy[NExpr.num_inh_attrs];
			
		}
	}
	

	@SuppressWarnings("unchecked")
	public static final Lazy[] localAttributes = new Lazy[PgteOp.num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[] localDecSites = new Lazy[PgteOp.num_local_attrs];

	@SuppressWarnings("unchecked")
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgteOp.num_local_attrs][];

	// Forward inherited attribute definition
	@SuppressWarnings("unchecked")
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	// Which locals are forwarding?
	public static final boolean[] localIsForward = new boolean[PgteOp.num_local_attrs];

	// Context type variables for child and local inherited attributes
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	/**
	 * Java zero-fills this array, unlike `childInhContextTypeVars`, which is explicitly set to -1
	 * for each child.
	 */
	public static final int[] localInhContextTypeVars = new int[PgteOp.num_local_attrs];

	/**
	 * Until this runs, the `unparse` slot in `synthesizedAttributes` is null, so `getSynthesized`
	 * returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		
		{ //silver:langutil:unparse on silver:compiler:definition:core:gteOp for silver:compiler:definition:core:Expr
	
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = 
			new Lazy() {
				@SuppressWarnings("deprecation")
@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Computes e1 ++ (" >= " ++ e2) with the String semigroup append, and the
					// inner append is a Thunk, so it is evaluated only on demand. For example,
					// operands unparsing to "x" and "3" give "x >= 3".
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable() {
					@SuppressWarnings("deprecation")
@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" >= "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
					}})}, null);
				}
			};
		}

		
	}

	

	/**
	 * Each shorter constructor delegates to the full one, supplying null for a missing origin and
	 * false for a missing `isUniqueInvocation`.
	 */
	public PgteOp(final NOriginInfo origin, final /*Expr*/ Object c_e1, final /*GTEQ_t*/ Object c_op, final /*Expr*/ Object c_e2, final /*Location*/ Object a_silver_core_location) {
		this(origin, false, c_e1, c_op, c_e2, a_silver_core_location);
	}


	public PgteOp(final NOriginInfo origin, final boolean isUniqueInvocation, final /*Expr*/ Object c_e1, final /*GTEQ_t*/ Object c_op, final /*Expr*/ Object c_e2, final /*Location*/ Object a_silver_core_location) {
		// The location annotation is stored by the superclass, which is why `evalUndecorate` can
		// read `this.anno_silver_core_location`.
		super(isUniqueInvocation, a_silver_core_location);

		this.child_e1 = c_e1;
		this.child_op = c_op;
		this.child_e2 = c_e2;

	}

	public PgteOp(final boolean isUniqueInvocation, final /*Expr*/ Object c_e1, final /*GTEQ_t*/ Object c_op, final /*Expr*/ Object c_e2, final /*Location*/ Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e1, c_op, c_e2, a_silver_core_location);
	}

	public PgteOp(final /*Expr*/ Object c_e1, final /*GTEQ_t*/ Object c_op, final /*Expr*/ Object c_e2, final /*Location*/ Object a_silver_core_location) {
		this(null, c_e1, c_op, c_e2, a_silver_core_location);
	}

	/**
	 * `Util.demand` forces a thunk, and writing the result back into the field means later calls
	 * skip that evaluation.
	 */
	public final /*Expr*/ NExpr getChild_e1() {
		/*Expr*/ final Object undecorated = common.Util.demand(this.child_e1);
		this.child_e1 = undecorated;
		
		return (/*Expr*/ NExpr) undecorated;
		
		
	}

	public final /*GTEQ_t*/ TGTEQ_t getChild_op() {
		/*GTEQ_t*/ final Object undecorated = common.Util.demand(this.child_op);
		this.child_op = undecorated;
		
		return (/*GTEQ_t*/ TGTEQ_t) undecorated;
		
		
	}

	public final /*Expr*/ NExpr getChild_e2() {
		/*Expr*/ final Object undecorated = common.Util.demand(this.child_e2);
		this.child_e2 = undecorated;
		
		return (/*Expr*/ NExpr) undecorated;
		
		
	}

	@Override
	public Object getChild(final int index) {
		
		// An index outside 0 to 2 falls through and yields null rather than throwing.
		switch(index) {
			
			
			case 0: { 
				return getChild_e1();
			}
			case 1: { 
				return getChild_op();
			}
			case 2: { 
				return getChild_e2();
			}
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(final int index) {
		
		switch(index) {
			
			
			case 0: { 
				// Returns the stored field as is, possibly still an unevaluated thunk, without
				// forcing it.
				return (Object) this.child_e1;
			}
			case 1: { 
				return (Object) this.child_op;
			}
			case 2: { 
				return (Object) this.child_e2;
			}
		}
		return null;
	}
	
	public Lazy getChildDecSite(final int index) {
		
		// The switch has no cases, so every index gets null.
		switch(index) {
			
			
			
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of children 0 and 2, reusing the same
		// operator token and location, and uses the four-argument constructor, so the new node has
		// a null origin.
		return new PgteOp(context.childUndecoratedLazy(0), this.child_op, context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the equivalent of `silver:core:gte(e1, e2)`, with an argument list of e1 wrapped by
	 * `PoneAppExprs` and e2 appended by `PsnocAppExprs`, parentheses and comma tokens placed at
	 * `bogusLoc`, and the other locations taken from the decorated term.
	 */
	public Node evalForward(final DecoratedNode context) {

		return
		new PapplicationExpr(false,
		new PbaseExpr(false,
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			// The function name `silver:core:gte` is a qualified name placed at the operator
			// token's location, and the base expression uses that same location.
			return PqName.invoke(new OriginContext(context.getNode(), null), ((TGTEQ_t) context.childAsIs(1)).location,new StringCatter("silver:core:gte"));
			
		}}),((TGTEQ_t) context.childAsIs(1)).location),
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			return new TLParen_t(new StringCatter("("),PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			
		}}),
		new PsnocAppExprs(false,
		new PoneAppExprs(false,
		new PpresentAppExpr(false,
		Thunk.transformUndecorate(context.childDecoratedLazy(0)),
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			// Reads the `location` annotation of the term that this context decorated, after an
			// unchecked cast to `Alocation`.
			return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})),
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})),
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			return new TComma_t(new StringCatter(","),PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			
		}}),
		new PpresentAppExpr(false,
		Thunk.transformUndecorate(context.childDecoratedLazy(2)),
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})),
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})),
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			return new TRParen_t(new StringCatter(")"),PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			
		}}),
		new Thunk(
		new Thunk.Evaluable() {
			@SuppressWarnings("deprecation")
			public final Object eval() {
			// This last thunk gives the location of the whole application expression.
			return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}}));
		
	}

	public Lazy[] getForwardInheritedAttributes() { 
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:gteOp";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final RTTIManager.Prodleton<PgteOp> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PgteOp> {

		@SuppressWarnings("deprecation")
		@Override
		public PgteOp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert is checked only when Java assertions are enabled, so a length mismatch
			// between the two arrays can otherwise pass unnoticed.
			assert(annotationNames.length == annotationASTs.length);

			int ia_silver_core_location = 0;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Rejects a request to reify this production as any type that cannot unify with
			// `Expr`.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:gteOp AST.");
			}

			// check children count
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:gteOp expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}

			// check annotation count
			String[] expectedAnnotationNames = {"silver:core:location"};
			// `Arrays.equals` requires exactly one annotation name, "silver:core:location", so an
			// extra, missing or differently named annotation fails here.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:gteOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") +  ".");
			}

			Object c_e1 = null;
			// Each child is reified against its expected type, and a failure is rethrown with the
			// production name, the child name, the child count and the child index.
			try {
				c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e1", 3, 0, e);
			}

			Object c_op = null;
			try {
				c_op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GTEQ_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "op", 3, 1, e);
			}

			Object c_e2 = null;
			try {
				c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e2", 3, 2, e);
			}

			// reify annotations
			Object a_silver_core_location = null;
			try {
				// Index 0 holds the location because the name check above allows only that one
				// annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:gteOp", "silver:core:location", e);
			}

			return new PgteOp(c_e1, c_op, c_e2, a_silver_core_location);
		}

		@SuppressWarnings("deprecation")
		@Override
		public PgteOp constructDirect(final Object[] children, final Object[] annos) {
			// access children

			int counter = 0;
			// Reads children positionally as e1, op, e2 and then `annos[0]` as location, with no
			// length check, so a shorter array throws `ArrayIndexOutOfBoundsException`.
			Object c_e1 = children[counter];
			counter++;

			Object c_op = children[counter];
			counter++;

			Object c_e2 = children[counter];
			counter++;

			// access annotations

			counter = 0;

			Object a_silver_core_location = annos[counter];
			counter++;

			return new PgteOp(c_e1, c_op, c_e2, a_silver_core_location);
		}

		public String getName() {
			return "silver:compiler:definition:core:gteOp";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			// Silver signature text of the production, where `'>='` names the operator terminal.
			return "top::Expr ::= e1::Expr op::'>=' e2::Expr ";
		}

		public int getChildCount() {
			return 3;
		}


		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PgteOp.occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public common.RTTIManager.Prodleton<PgteOp> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {

		@SuppressWarnings("deprecation")
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` is not passed on, so nodes built here get a null origin.
			return new PgteOp(children[0], children[1], children[2], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type of the constructor, with three positional parameters plus the named
			// `location` annotation, applied in turn to `Expr`, `GTEQ_t`, `Expr` and `Location`,
			// and yielding `Expr`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location", }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:GTEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:gteOp";
		}

	}

	
}
