/*
 * Defines a Def production whose single child d is a lazily evaluated list of Def values, plus the
 * runtime tables, reflection hooks and factory that build and evaluate it. Instances hold only the
 * child; all attribute equations live in static arrays shared by every instance and indexed by
 * Init constants, and initProductionAttributeDefinitions fills the functionScopeDefs entry. That
 * equation returns d appended to the functionScopeDefs of a Defs tree folded from d, so the list's
 * own items come first and the fold's result follows. Prodleton rebuilds the production from an
 * AST after checking its type, child count and annotations, while Factory builds it directly from
 * a children array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;

public final class PfunctionDefsDef extends NDef {

	/**
	 * Index of child d, used by getChild, getChildLazy and context.childAsIsLazy in the equation
	 * below.
	 */
	public static final int i_d = 0;
	public static final String[] childTypes = { null };

	/**
	 * Local attribute count from Init; it sizes every per-local array below, so they stay empty
	 * when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefsDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init synthesized-attribute numbers; entries not set by
	 * initProductionAttributeDefinitions stay null, and getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by child number; the single row belongs to d.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the caller passed, possibly a thunk, and is replaced by the evaluated
	 * list on first getChild_d call.
	 */
	private Object child_d;

	/**
	 * The flag goes to the NDef constructor; the other constructors all route here, filling origin
	 * with null and the flag with false when omitted.
	 */
	public PfunctionDefsDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
		super(isUniqueInvocation);
		child_d = c_d;
	}

	public PfunctionDefsDef(final NOriginInfo origin, final Object c_d) {
		this(origin, false, c_d);
	}

	public PfunctionDefsDef(final boolean isUniqueInvocation, final Object c_d) {
		this(null, isUniqueInvocation, c_d);
	}

	public PfunctionDefsDef(final Object c_d) {
		this(null, c_d);
	}

	/**
	 * Util.demand forces the stored value and the result overwrites the field, so later calls skip
	 * evaluation; a non-list value fails with ClassCastException.
	 */
	public final ConsCell getChild_d(){
		final ConsCell result = (ConsCell)Util.demand(child_d);
		child_d = result;
		return result;
	}

	@Override
	public Object getChild(final int index){
		switch(index){
		// Forces the child; an index other than 0 gives null rather than an error.
		case i_d: return getChild_d();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index){
		switch(index){
		// Returns the stored value as is, without forcing, so callers can pass the list on lazily.
		case i_d: return child_d;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index){
		// No child has its own decoration site, so every index yields null.
		switch(index){
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren()
	{
		return 1;
	}

	public Lazy getSynthesized(final int index)
	{
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}
	/**
	 * With no forward, the undecorated form is the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefsDef erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key];
	}
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index){
		return occurs_local[index];
	}

	@Override
	public String getName()
	{
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefsDef";
	}

	@Override
	public final TypeRep getType()
	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
	}

	static void initProductionAttributeDefinitions() {
		// Example: for d = [a, b], foldr builds consDefs(a, consDefs(b, nilDefs())), decorates it
		// with this context as parent and takes its functionScopeDefs, say [x]; the result is [a,
		// b] ++ [x] = [a, b, x], using the list Semigroup append.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy(){
			@Override
			public final Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
				// The second operand is wrapped in a Thunk, so the fold and decoration run only
				// when append demands it.
				return ((NodeFactory<?>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
						.getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_d), new Thunk<Object>(new Thunk.Evaluable<Object>() {	public final Object eval(){
								// PnilDefs is built with false as its first argument, the same
								// slot this class uses for isUniqueInvocation.
								return ((Decorable)Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsDefs.factory, new PnilDefs(false), context.childAsIsLazy(i_d))).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs);
							}}
						)}, null);
			}
		};
	}

	/**
	 * Single shared instance the runtime uses to reflect over and rebuild this production.
	 */
	static public final RTTIManager.Prodleton<PfunctionDefsDef> prodleton = new PfunctionDefsDef.Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton<PfunctionDefsDef> {

		/**
		 * Each check throws SilverError before reifying anything; for example, two child ASTs give
		 * "expected 1 child(ren), but got 2.".
		 */
		@Override
		public PfunctionDefsDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefsDef AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefsDef expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefsDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_d = null;
			try{
				// The lone child is reified at type list of Def, matching d.
				c_d = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")), childASTs[0]);
			}
			catch(final SilverException e){
				// Wraps the failure with the production name, child name d, child count 1 and
				// index 0 so the trace shows which child failed.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefsDef", "d", 1, 0, e);
			}
			return new PfunctionDefsDef(c_d);
		}

		@Override
		public PfunctionDefsDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_d = children[counter];
			counter++;
			counter = 0;

			return new PfunctionDefsDef(c_d);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefsDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Source signature: builds a Def from one list of Def.
			return "top::Def ::= d::[Def] ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return PfunctionDefsDef.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PfunctionDefsDef.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PfunctionDefsDef.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PfunctionDefsDef> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that lets the production be passed as a function value.
	 */
	static public final NodeFactory<NDef> factory = new PfunctionDefsDef.Factory();

	public final static class Factory extends NodeFactory<NDef> {
		public Factory(){}
		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0]; originCtx and annotations are not read.
			return new PfunctionDefsDef(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from list of Def to Def, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefsDef";
		}
	}
}
