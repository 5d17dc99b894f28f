/*
 * Models a less-than expression `e1 < e2`. It holds two expression children and the '<' token,
 * each demanded lazily when first read, plus a location annotation. Its only attribute equation
 * builds the unparse string. All other attributes come from forwarding: evalForward builds a call
 * of the name silver:core:lt on the two operands. The Prodleton and Factory let the runtime build
 * nodes from an AST (reify) or from plain arrays (constructDirect, invoke).
 * initProductionAttributeDefinitions fills the shared synthesizedAttributes table, so
 * getSynthesized returns null for unparse until it has run.
 */
package silver.compiler.definition.core;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PltOp extends NExpr {

	/**
	 * Child positions 0..2, in the same order as the constructor arguments, getChild and the reify
	 * child array.
	 */
	public static final int i_e1 = 0;
	public static final int i_op = 1;
	public static final int i_e2 = 2;

	/**
	 * The '<' token child has a null type name; only the two Expr children get a nonterminal type
	 * here.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_ltOp;
	/**
	 * Names of local attributes, indexed the same way as localAttributes, localDecSites and
	 * localIsForward.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. The static block below fills only slots i_e1 and i_e2, so the token slot
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the Expr children (e1 and e2) receive inherited attributes
		childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
	}

	// Child values
	private Object child_e1;
	private Object child_op;
	private Object child_e2;

	// Constructors
	public PltOp(NOriginInfo origin, final boolean isUniqueInvocation, Object c_e1, Object c_op, Object c_e2, Object a_silver_core_location) {
		// Children are stored as given and may still be unevaluated. The getters demand them on
		// first access.
		super(isUniqueInvocation, a_silver_core_location);
		
		
		child_e1 = c_e1;
		child_op = c_op;
		child_e2 = c_e2;
	}
	public PltOp(NOriginInfo origin, Object c_e1, Object c_op, Object c_e2, Object a_silver_core_location) {
		this(origin, /*isUnique=*/false, c_e1, c_op, c_e2, a_silver_core_location);
	}
	public PltOp(final boolean isUniqueInvocation, Object c_e1, Object c_op, Object c_e2, Object a_silver_core_location) {
		this(/*originInfo=*/null, /*isUnique=*/isUniqueInvocation, c_e1, c_op, c_e2, a_silver_core_location);
	}

	public PltOp(Object c_e1, Object c_op, Object c_e2, Object a_silver_core_location) {
		this(/*originInfo=*/null, /*isUniqueInvocation=*/false, c_e1, c_op, c_e2, a_silver_core_location);
	}
	

	public final NExpr getChild_e1() {
		// Writes the result of Util.demand back into the field, so later calls read the demanded
		// value instead of demanding again.
		final NExpr undec = (NExpr) (child_e1 = Util.demand(child_e1));
		return undec;
	}

	public final TLT_t getChild_op() {
		final TLT_t undec = (TLT_t) (child_op = Util.demand(child_op));
		return undec;
	}

	public final NExpr getChild_e2() {
		final NExpr undec = (NExpr) (child_e2 = Util.demand(child_e2));
		return undec;
	}



	/**
	 * Demands the child through its getter. getChildLazy below returns the stored value untouched.
	 * Both return null for any index outside 0..2.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_e1();
		case 1: return getChild_op();
		case 2: return getChild_e2();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_e1;
		case 1: return child_op;
		case 2: return child_e2;
		default: return null;
		}
	}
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

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the undecorated forms of children 0 and 2. The token child is reused
	 * as stored, and the location annotation is carried over.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PltOp(
			context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2),
			anno_silver_core_location
		);
	}

	public boolean hasForward() { return true; }
	/**
	 * Builds the forward tree for `silver:core:lt(e1, e2)`. A base expression names the function;
	 * '(' and ')' tokens wrap a snoc list. That list holds a one-element list with e1, then a ','
	 * token, then e2. Each part is wrapped in a thunk, so nothing is built until the forward tree
	 * demands it.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PapplicationExpr(false,
			new PbaseExpr(false,
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					// The function name takes the '<' token's location, so messages about the call
					// point at the operator.
					return PqName.invoke(new OriginContext(context.getNode(), null), ((TLT_t) (context.childAsIs(1))).location, new StringCatter("silver:core:lt"));
				}}), ((TLT_t) (context.childAsIs(1))).location
			),
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The synthetic parenthesis and comma tokens have no source text, so they get
				// PbogusLoc instead of a real location.
				return new TLParen_t(new StringCatter("("), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}}),
			new PsnocAppExprs(false,
				new PoneAppExprs(false,
					new PpresentAppExpr(false,
						Thunk.transformUndecorate(context.childDecoratedLazy(0)),
						new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							// Each argument and list node takes the location annotation of the
							// term that was decorated, meaning this node's own span.
							return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}})
					),
					new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}})
				),
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Separator between the first and second argument, with the same placeholder
					// location as the parentheses.
					return new TComma_t(new StringCatter(","), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
				}}),
				new PpresentAppExpr(false,
					Thunk.transformUndecorate(context.childDecoratedLazy(2)),
					new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}})
				),
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}})
			),
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}}),
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The application as a whole also carries this node's location.
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})
		);}

	// Forward inherited and local attributes
	public Lazy[] getForwardInheritedAttributes() {
		// The forward inherited-attribute table is static and shared by every PltOp instance.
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
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	/**
	 * Same fully qualified name as the Prodleton and Factory report.
	 */
	public String getName() {
		return "silver:compiler:definition:core:ltOp";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	// Initialize attribute equations
	
	static void initProductionAttributeDefinitions() {
		// Appends e1's unparse, then " < " joined with e2's unparse. For example, operands
		// unparsing to "x" and "1" give "x < 1". The right half is wrapped in a thunk, so it is
		// built only when the outer append demands it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {
				context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					// A fresh Semigroup String instance supplies append. The trailing null
					// argument passes no named arguments.
					return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {
						new StringCatter(" < "),
						context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
					}, null);
				}})
			}, null);
		}};
	}


	public static final class Prodleton extends RTTIManager.Prodleton<PltOp> {
		/**
		 * Signature text reported for runtime type information: two Expr children around a '<'
		 * token.
		 */
		public String getTypeUnparse() { return "top::Expr ::= e1::Expr op::'<' e2::Expr "; }
		public String getName() { return "silver:compiler:definition:core:ltOp"; }

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 3;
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

		@Override
		public int getAnnoCount() {
			// Exactly one annotation, location, matching expectedAnnotationNames in reify.
			return 1;
		}

		@Override
		public PltOp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Name and AST arrays must pair up by index. This assert runs only when assertions are
			// enabled.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;

			TypeRep givenType, expectedType;
			expectedType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, or reification fails with a
			// SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType = expectedType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:ltOp" + " AST.");
			}

			// Exactly three child ASTs are required, in the order e1, op, e2.
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:ltOp expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals compares length and order, so any extra, missing or renamed annotation
			// fails here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:ltOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e1 = null;
			Object c_op = null;
			Object c_e2 = null;
			Object a_silver_core_location = null;
			try {
				c_e1 = Reflection.reify(
					rules,
					new BaseTypeRep("silver:compiler:definition:core:Expr"),
					childASTs[0]
				);
			} catch (SilverException e) {
				// Wraps the failure with the production name, the child name, the child count 3
				// and the failing index 0, so the error shows where reification broke.
				throw new ChildReifyTraceException("silver:compiler:definition:core:ltOp", "e1", 3, 0, e);
			}
			try {
				// The token child is reified as LT_t, unlike the two Expr children.
				c_op = Reflection.reify(
					rules,
					new BaseTypeRep("silver:compiler:definition:core:LT_t"),
					childASTs[1]
				);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:ltOp", "op", 3, 1, e);
			}
			try {
				c_e2 = Reflection.reify(
					rules,
					new BaseTypeRep("silver:compiler:definition:core:Expr"),
					childASTs[2]
				);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:ltOp", "e2", 3, 2, e);
			}

			try {
				// Index 0 is the single annotation whose name was checked above.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:ltOp", "silver:core:location", e);
			}
			// Reified nodes use the non-unique constructor, with no origin information.
			return new PltOp(
				c_e1,
				c_op,
				c_e2,
				a_silver_core_location
			);
		}

		@Override
		public PltOp constructDirect(final Object[] children, final Object[] annos) {
			// children and annos are read in order, and counter is reset to 0 between them. Arrays
			// shorter than 3 children or 1 annotation throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_e1 = children[counter++];
			final Object c_op = children[counter++];
			final Object c_e2 = children[counter++];
			counter = 0;
			final Object a_silver_core_location = annos[counter++];
			return new PltOp(
				c_e1,
				c_op,
				c_e2,
				a_silver_core_location
			);
		}

	}

	public RTTIManager.Prodleton<PltOp> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PltOp> prodleton;

	static { prodleton = new Prodleton(); }


	public static final NodeFactory<NExpr> factory;

	static {
		factory = new Factory();
	}

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not passed on. Children are taken by position 0..2 and the annotation
			// from slot 0.
			return new PltOp(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type. FunctionTypeRep(3, {"location"}) is applied in turn to Expr, LT_t and
			// Expr for the three children, then to Location for the annotation, then to Expr as
			// the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }),
				new BaseTypeRep("silver:compiler:definition:core:Expr")), 
				new BaseTypeRep("silver:compiler:definition:core:LT_t")), 
				new BaseTypeRep("silver:compiler:definition:core:Expr")), 
				new BaseTypeRep("silver:core:Location")), 
				new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() { return "silver:compiler:definition:core:ltOp"; }
	}

}
