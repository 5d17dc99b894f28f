/*
 * Builds and runs the compiler's tree node for an equality expression `e1 == e2` of the Expr
 * nonterminal. The node holds two Expr children, the `==` token and a location annotation;
 * children may arrive unevaluated and are forced on first access. Its meaning comes mostly from
 * forwarding: evalForward rewrites the node into a call of silver:core:eq on the two operands,
 * while unparse is defined directly here. The static attribute tables are shared by every instance
 * and filled by initProductionAttributeDefinitions. Prodleton rebuilds nodes from reflected ASTs,
 * and Factory builds them from argument arrays.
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

public final class PeqOp extends NExpr {
	/**
	 * These child indices are used by getChild, getChildLazy, the per-child inherited attribute
	 * table and reify to address e1, op and e2 in the same positions.
	 */
	public static final int i_e1=0;
	public static final int i_op=1;
	public static final int i_e2=2;
	/**
	 * The op slot holds null, unlike the two Expr slots on either side of it.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_eqOp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only e1 and e2 get inherited attribute arrays, so getChildInheritedAttributes(i_op)
		// returns null.
		childInheritedAttributes[i_e1] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_e2] = new Lazy[num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the three children has -1 here, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the constructor was given, possibly a thunk, and is
	 * overwritten by its getter with the forced value.
	 */
	private Object child_e1;
	private Object child_op;
	private Object child_e2;

	/**
	 * The other constructors delegate to this one, which stores the children unforced.
	 */
	public PeqOp(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e1 = c_e1;
		this.child_op = c_op;
		this.child_e2 = c_e2;
		
	}
	/** Construct a decorable tree node.
	  * @param origin Information about the origin of this node
	  * @param c_e1 Child: e1
	  * @param c_op Child: op
	  * @param c_e2 Child: e2
	  * @param a_silver_core_location Annotation: silver:core:location */
	public PeqOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2, final Object a_silver_core_location) {
		this(origin, false, c_e1, c_op, c_e2, a_silver_core_location);
	}
	/** Construct an undecorable tree node. To be used in forwarding/rewriting. */
	public PeqOp(boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e1, c_op, c_e2, a_silver_core_location);
	}
	/** Construct an undecorable tree node. To be used in forwarding/rewriting. */
	public PeqOp(final Object c_e1, final Object c_op, final Object c_e2, final Object a_silver_core_location) {
		this(null, c_e1, c_op, c_e2, a_silver_core_location);
	}

	public final NExpr getChild_e1() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// re-evaluation; the cast fails if the forced value is not an NExpr.
		NExpr result = (NExpr) Util.demand(child_e1);
		child_e1 = result;
		return result;
	}
	public final TEQEQ_t getChild_op() {
		TEQEQ_t result = (TEQEQ_t) Util.demand(child_op);
		child_op = result;
		return result;
	}
	public final NExpr getChild_e2() {
		NExpr result = (NExpr) Util.demand(child_e2);
		child_e2 = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_e1: return getChild_e1();
			case i_op: return getChild_op();
			case i_e2: return getChild_e2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_e1: return child_e1;
			case i_op: return child_op;
			case i_e2: return child_e2;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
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
		// Children 0 and 2 are replaced by their undecorated forms from the context, while the op
		// token and the location annotation are reused as stored.
		return new PeqOp(context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2), anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward is built as the expression `silver:core:eq(e1, e2)`: a base expression
		// naming silver:core:eq, placed at the op token's location, applied to an argument list
		// wrapped in parenthesis tokens. Each part sits in a thunk, so nothing is computed until
		// the forward's attributes demand it.
		return new PapplicationExpr(false, new PbaseExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PqName.invoke(new OriginContext(context.getNode(), null), ((TEQEQ_t) context.childAsIs(1)).location, new StringCatter("silver:core:eq"));
			}
		}), ((TEQEQ_t) context.childAsIs(1)).location), new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// Synthesized tokens such as this parenthesis carry a bogus location, because they
			// have no position in the source.
			return new TLParen_t(new StringCatter("("), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
		}
	}), new PsnocAppExprs(false, new PoneAppExprs(false, new PpresentAppExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The location comes from the term that was decorated, so the argument, and any
				// error reported against it, points at the whole equality expression instead of
				// the operand.
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TComma_t(new StringCatter(","), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), new PpresentAppExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}

	/**
	 * The same shared array is returned for every instance.
	 */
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
		return "silver:compiler:definition:core:eqOp";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse joins e1's unparse, " == " and e2's unparse using String Semigroup append, with
		// the inner append deferred in a thunk. For example, operands unparsing to "x" and "1"
		// give "x == 1".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy(){public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
				context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
							new StringCatter(" == "),
							context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
					}})}, null);
		}};
	}
	/**
	 * One shared prodleton instance describes this production to the runtime type system and is
	 * returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PeqOp> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PeqOp> {
		@Override
		public PeqOp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assertion holds only when Java assertions are enabled; otherwise mismatched
			// arrays surface later as an index error or a failed name check.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr; otherwise reify fails before it
			// touches any children.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:eqOp AST.");
			
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:definition:core:eqOp expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals makes both the count and the order of annotation names significant, so
			// a missing, extra or renamed annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:eqOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_e1 = null;
			try {
				// Each child is reified against its expected type, and a failure is rethrown with
				// the production name, the child name, the child count and the child's index, so
				// nested reify errors trace back to their position.
				c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e1", 3, 0, e);
			}
			
			Object c_op = null;
			try {
				c_op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:EQEQ_t"), childASTs[i_op]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "op", 3, 1, e);
			}
			
			Object c_e2 = null;
			try {
				c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e2", 3, 2, e);
			}
			
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:eqOp", "silver:core:location", e);
			}
			
			// The node is built with the undecorable constructor, so it carries no origin
			// information.
			return new PeqOp(c_e1, c_op, c_e2, a_silver_core_location);
		}
		
		@Override
		public PeqOp constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position as e1, op and e2, and the counter is reset to 0 to
			// read the single annotation; array lengths are not checked here.
			int counter = 0;
			Object c_e1 = children[counter];
			counter++;
			Object c_op = children[counter];
			counter++;
			Object c_e2 = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PeqOp(c_e1, c_op, c_e2, a_silver_core_location);
		}
		
		public String getName() {
			return "silver:compiler:definition:core:eqOp";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// This is the production's signature as it appears in source form, and it is used when
			// describing the production by name.
			return "top::Expr ::= e1::Expr op::\'==\' e2::Expr ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PeqOp> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * The origin context is ignored, and children[0] to children[2] map to e1, op and e2 by
		 * position.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PeqOp(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// The nested applications supply a three-child function type with a named location
			// annotation, applied to Expr, EQEQ_t and Expr, then Location, and finally the Expr
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:EQEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:eqOp";
		}
	}
}
