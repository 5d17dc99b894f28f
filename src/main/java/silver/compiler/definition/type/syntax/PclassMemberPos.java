/*
 * Models a class-member constraint position whose two children are a class name string and a list
 * of type variables, each held lazily and forced on demand. Attribute equations live in static
 * tables shared by every instance and are filled by initProductionAttributeDefinitions; each
 * equation reads children through the DecoratedNode context it is given. The nested Prodleton
 * rebuilds a node from an AST through reflection after checking the result type, child count and
 * annotations. Factory and constructDirect build nodes positionally from arrays, and the node
 * never forwards.
 */
package silver.compiler.definition.type.syntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.PinhSubsetInstConstraintDcl;
import silver.compiler.definition.env.PinstConstraintDcl;
import silver.compiler.definition.env.PoccursInstConstraintDcl;
import silver.compiler.definition.env.PtypeableInstConstraintDcl;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PinstContext;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

/**
 * Production node for ConstraintPosition; attribute lookups go through the static arrays below, so
 * per-instance state is only the two child slots.
 */
public final class PclassMemberPos extends NConstraintPosition {
	/**
	 * Child indices used by getChild, getChildLazy and the attribute equations (childAsIsLazy(0)
	 * is the class name, childAsIsLazy(1) the type variable list).
	 */
	public static final int i_className = 0;
	public static final int i_tvs = 1;
	public static final String[] childTypes = new String[]
				{null, null};
	
	/**
	 * Size of every per-local table below, taken from the Init count for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_classMemberPos;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by the Init synthesized-attribute indices of ConstraintPosition; entries stay null
	 * until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstraintPosition.num_syn_attrs];
	/**
	 * One row per child (two children); a row stays null unless some code assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstraintPosition.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1 in this table.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	/**
	 * Each child field holds either an unevaluated thunk or the value it produced; the getters
	 * overwrite it with the forced value.
	 */
	private Object child_className;
	private Object child_tvs;
	/**
	 * The origin argument is accepted but not stored; the other constructors all funnel into this
	 * one.
	 */
	public PclassMemberPos(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_className, final Object c_tvs) {
		super(isUniqueInvocation);
		this.child_className = c_className;
		this.child_tvs = c_tvs;
	}
	public PclassMemberPos(final NOriginInfo origin, final Object c_className, final Object c_tvs) {
		this(origin, false, c_className, c_tvs);
	}
	public PclassMemberPos(boolean isUniqueInvocation, final Object c_className, final Object c_tvs) {
		this(null, isUniqueInvocation, c_className, c_tvs);
	}
	public PclassMemberPos(final Object c_className, final Object c_tvs) {
		this(null, c_className, c_tvs);
	}
	
	
	/**
	 * Forces the child with Util.demand and stores the result back, so later calls return the
	 * cached StringCatter without re-evaluating; the cast fails if the child evaluates to another
	 * type.
	 */
	public final StringCatter getChild_className() {
		final StringCatter result = (StringCatter) Util.demand(child_className);
		child_className = result;
		return result;
	}
	public final ConsCell getChild_tvs() {
		final ConsCell result = (ConsCell) Util.demand(child_tvs);
		child_tvs = result;
		return result;
	}
	
	
	/**
	 * Returns forced child values; any index other than 0 or 1 yields null rather than an
	 * exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_className();
			case 1: return this.getChild_tvs();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_className;
			case 1: return this.child_tvs;
			default: return null;
		}
	}
	
	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Returns the node itself as its undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward reports false, so reaching this method signals an internal inconsistency and
	 * always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError(
				"Production silver:compiler:definition:type:syntax:classMemberPos erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int attrI) { return occurs_local[attrI]; }
	public String getName() { return "silver:compiler:definition:type:syntax:classMemberPos"; }
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
	}
	/**
	 * Must run before any synthesized attribute of this production is demanded; until then
	 * getSynthesized returns null for these slots.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Partially applies PinstConstraintDcl with the type variable list in argument slot 2,
		// then passes the result through invokeNamedPartial with positions 0 and 1 and null
		// argument arrays.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PinstConstraintDcl.factory.invokePartial(new int[] { 2 }, new Object[] { context.childAsIsLazy(1)}).invokeNamedPartial(new int[] { 0, 1 }, null, null);
		}};
		// Same pattern as classInstDcl, but the type variable list fills argument slot 3 of
		// PoccursInstConstraintDcl.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PoccursInstConstraintDcl.factory.invokePartial(new int[] { 3 }, new Object[] { context.childAsIsLazy(1)}).invokeNamedPartial(new int[] { 0, 1 }, null, null);
		}};
		// Same pattern, with the type variable list in slot 1 of PtypeableInstConstraintDcl.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PtypeableInstConstraintDcl.factory.invokePartial(new int[] { 1 }, new Object[] { context.childAsIsLazy(1)}).invokeNamedPartial(new int[] { 0, 1 }, null, null);
		}};
		// Same pattern, with the type variable list in slot 2 of PinhSubsetInstConstraintDcl.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PinhSubsetInstConstraintDcl.factory.invokePartial(new int[] { 2 }, new Object[] { context.childAsIsLazy(1)}).invokeNamedPartial(new int[] { 0, 1 }, null, null);
		}};
		// Wraps the unforced class name child in just, so the name is not evaluated until the
		// Maybe's contents are demanded.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Pjust(false, context.childAsIsLazy(0));
		}};
		// Builds an instance context from the class name paired with an error type and wraps it in
		// just.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Pjust(false, new PinstContext(false, context.childAsIsLazy(0), new PerrorType(false)));
		}};
	}
	public static final RTTIManager.Prodleton<PclassMemberPos> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PclassMemberPos> {
		/**
		 * Reconstructs a node from an AST: checks type, arity and annotations first, then reifies
		 * each child so a failure can be traced to the child that caused it.
		 */
		public PclassMemberPos reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
			// The requested result type must unify with ConstraintPosition; for example, asking
			// for an Expr here throws a SilverError naming both types.
			if(! TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:classMemberPos AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:classMemberPos expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so only an empty name array passes the
			// equality check.
			String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
				throw new SilverError("Production silver:compiler:definition:type:syntax:classMemberPos expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_className = null;
			Object c_tvs;
			try {
				c_className = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				c_tvs = null;
			} catch(SilverException e) {
				// Wraps the failure with the production name, child name, child count 2 and
				// failing index 0.
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classMemberPos", "className", 2, 0, e);
			}
			try {
				// The second child must reify as a list of TyVar.
				c_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classMemberPos", "tvs", 2, 1, e);
			}
			return new PclassMemberPos(c_className, c_tvs);
		}
		
		/**
		 * Takes children in declaration order (class name, then type variables) and ignores the
		 * annotations array.
		 */
		public PclassMemberPos constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			final Object c_className = children[counter];
			counter++;
			final Object c_tvs = children[counter];
			counter++;
			counter = 0;
			return new PclassMemberPos(c_className, c_tvs);
		}
		
		public String getName() {
			return "silver:compiler:definition:type:syntax:classMemberPos";
		}
		
		public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() {
			return NConstraintPosition.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Human-readable signature matching the child order and types checked in reify.
			return "top::ConstraintPosition ::= className::String tvs::[TyVar] ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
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
	}
	
	@Override
	public RTTIManager.Prodleton<PclassMemberPos> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NConstraintPosition> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstraintPosition> {
		/**
		 * Ignores originCtx and annotations, so nodes built here carry no origin.
		 */
		public final NConstraintPosition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PclassMemberPos(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type: a two-argument function applied to String and then [TyVar],
			// producing ConstraintPosition.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:syntax:classMemberPos";
		}
	}
}
