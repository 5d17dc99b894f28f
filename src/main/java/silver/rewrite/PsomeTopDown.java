/*
 * Defines a Strategy production with one Strategy child that defines no attributes of its own and
 * instead forwards. Its forward is a Pchoice of the child and a Psome that wraps a fresh
 * PsomeTopDown of the same child. The child is stored unforced and is evaluated on first access.
 * The nested Prodleton rebuilds the node from an AST by reflection. The Factory lets the
 * production be invoked as a one-argument function value.
 */
package silver.rewrite;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsomeTopDown extends NStrategy {
	
	/**
	 * Index of the sole child s, used by getChild, getChildLazy and the forward's
	 * childDecoratedLazy lookups.
	 */
	public static final int i_s = 0;

	public static final String[] childTypes = { "silver:rewrite:Strategy" };
	public static final int num_local_attrs = silver.rewrite.Init.count_local__ON__silver_rewrite_someTopDown;
	public static final String[] occurs_local = new String[PsomeTopDown.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
	/**
	 * The outer dimension is the child count; the static block below fills the inner array for
	 * child 0, sized to the nonterminal's inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PsomeTopDown.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsomeTopDown.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsomeTopDown.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PsomeTopDown.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PsomeTopDown.num_local_attrs];
	
	static { // For elements that are Lazy[][], we must initialize the arrays after the outer array
		{
			childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
		}
	}
	
	/**
	 * The field holds either an unevaluated lazy value or the forced Strategy; demand forces it
	 * and the result is written back so later calls skip evaluation.
	 */
	private Object child_s; public final NStrategy getChild_s() {
		NStrategy result = (NStrategy) common.Util.demand(child_s);
		child_s = result; return result;
	}
	
	/**
	 * origin is accepted but not stored; only the uniqueness flag reaches the superclass, and the
	 * child is kept unforced.
	 */
	public PsomeTopDown(final NOriginInfo origin, final boolean isUniqueInvocation, Object a__s) {
		super(isUniqueInvocation);
		this.child_s = a__s;
	}
	
	/**
	 * The shorter constructors supply false uniqueness and a null origin, and all end in the
	 * three-argument form.
	 */
	public PsomeTopDown(final NOriginInfo origin, Object a__s) { this(origin, false, a__s); }
	public PsomeTopDown(final boolean isUniqueInvocation, Object c_s) { this(null, isUniqueInvocation, c_s); }
	public PsomeTopDown(Object c_s) { this(null, c_s); }
	
	public Object getChild(final int index) {
		switch(index) {
			case i_s: return getChild_s();
			default: return null;
		}
	}
	/**
	 * Returns the stored field as is, which may still be unforced, whereas getChild forces it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s: return child_s;
			default: return null;
		}
	}
	// Decoration site of a child; this production has none
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 1; }
	
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh node from the context's undecorated view of child s rather than returning
	 * this.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PsomeTopDown(context.childUndecoratedLazy(i_s));
	}
	
	public boolean hasForward() { return true; }
	
		/**
		 * The forward tree is a Pchoice of s and a Psome around a new PsomeTopDown of s. Each use
		 * of s takes the decorated child from the context and turns it back into an undecorated
		 * node through its own thunk. Constructing the inner PsomeTopDown only stores that thunk,
		 * so its own forward is not built until something asks for it.
		 */
		public Node evalForward(final DecoratedNode context) {
			return new Pchoice(false, Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(i_s)), new Psome(false, new PsomeTopDown(false, Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(i_s)))));
		}
		
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; } 
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	public String getName() { return "silver:rewrite:someTopDown"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy"); }
	
	/**
	 * Empty: this production defines no equations here and relies on the forward for its
	 * attributes.
	 */
	static void initProductionAttributeDefinitions() {
		
	}
	
	public static final RTTIManager.Prodleton<PsomeTopDown> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PsomeTopDown> {
		
		public Prodleton() { /* intentionally blank */ }
	
		/**
		 * Rebuilds the node from an AST after checking that the requested type unifies with
		 * Strategy, that exactly one child AST is given and that no annotations are present; any
		 * mismatch throws a SilverError.
		 */
		public PsomeTopDown reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:someTopDown AST.");}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:someTopDown expected " + 1 + " child(ren), but got " + childASTs.length + ".");}
			String[] expectedAnnotationNames = new String[0];
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:someTopDown expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
			
			Object a__s = null;
			try {
			// A failure while reifying child 0 as a Strategy is wrapped with the production and
			// child name, so the error shows where it occurred.
			a__s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:rewrite:someTopDown", "s", 1, 0, e); }
			return new PsomeTopDown(a__s);
		}
	
		/**
		 * Takes children[0] as the child without forcing or checking it; annos is not read.
		 */
		public PsomeTopDown constructDirect(Object[] children, Object[] annos) {
			int i = 0;
			Object a__s = (Object) children[i];
			++i;
			i = 0;
			return new PsomeTopDown(a__s);
		}

		public String getName() { return "silver:rewrite:someTopDown"; }
		
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
		
		public String getTypeUnparse() { return "top::Strategy ::= s::Strategy "; }
		
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; } 
		
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<PsomeTopDown> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NStrategy> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategy> {
		public Factory() {}
		
		/**
		 * originCtx and annotations are ignored; children[0] becomes the child unforced.
		 */
		public final NStrategy invoke(final common.OriginContext originCtx, Object[] children, Object[] annotations) {
			return new PsomeTopDown(children[0]);
		}
		
		/**
		 * Curried type: a one-argument function applied to Strategy, yielding Strategy.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
		}
		
		public final String toString() { return "silver:rewrite:someTopDown"; }
	}
}
