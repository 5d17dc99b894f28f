/*
 * Defines a production of ContextOriginInfoSource that has no children and never forwards; a node
 * holds nothing beyond the uniqueness flag handed to its superclass. Attribute lookups index
 * straight into static tables that are sized from Init counts and shared by every instance; this
 * class allocates them, and its initProductionAttributeDefinitions is empty. Nodes come from three
 * places: the constructors, the Prodleton's reify, which first checks the requested type, the
 * child count and the annotation names, and the Factory's invoke, which ignores its arguments.
 * Every child accessor returns null, and the node undecorates to itself.
 */
package silver.compiler.definition.origins;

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
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PuseRuntimePassedInfo extends NContextOriginInfoSource {
	public static final String[] childTypes = {};
	/**
	 * Local-attribute count taken from Init; it sizes each per-local table below, so a key outside
	 * 0 to num_local_attrs - 1 makes the getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_origins_useRuntimePassedInfo;
	/**
	 * Local attribute names, indexed by the same key as localAttributes; entries start null and
	 * getNameOfLocalAttr returns them as stored.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the parent nonterminal's synthesized count, so getSynthesized can index it with the
	 * nonterminal-wide attribute number; slots stay null until assigned.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NContextOriginInfoSource.num_syn_attrs];
	/**
	 * Has zero rows because the production has no children, so getChildInheritedAttributes throws
	 * for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NContextOriginInfoSource.num_inh_attrs];
	/**
	 * Every entry defaults to false until set.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int [] childInhContextTypeVars = {};
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	

	/**
	 * The origin argument is accepted, but only the uniqueness flag reaches the superclass.
	 */
	public PuseRuntimePassedInfo(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	
	public PuseRuntimePassedInfo(final NOriginInfo origin) { this(origin, false); }
	public PuseRuntimePassedInfo(boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	/**
	 * The no-argument form gives a non-unique node with a null origin; reify, constructDirect and
	 * the Factory all build nodes this way.
	 */
	public PuseRuntimePassedInfo() { this(null); }
		
	/**
	 * With no children, every index, negative ones included, falls to the default and yields null
	 * instead of throwing.
	 */
	public Object getChild(int index) {
		switch(index) {
		  default: return null;
		}
	}
	
	public Object getChildLazy(int index) {
		switch(index) {
		  default: return null;
		}
	}
	public Lazy getChildDecSite(int index) {
		switch(index) {
		  default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}
	
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	
	/**
	 * Having no children, the node is already its own undecorated form.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() { return false; }
	
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:origins:useRuntimePassedInfo erroneously claimed to forward");	
	}
	
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  
	public Lazy getLocal(int key) { return localAttributes[key]; }
	
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	
	
	static void initProductionAttributeDefinitions() {
		
	}

	public String getName()  { return "silver:compiler:definition:origins:useRuntimePassedInfo"; }
	
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"); }

	public static final RTTIManager.Prodleton<PuseRuntimePassedInfo> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PuseRuntimePassedInfo> {
		
		/**
		 * The checks run in a fixed order: result type, then child count, then annotation names.
		 * The first mismatch throws SilverError, and a fresh node is built only when all three
		 * pass.
		 */
		public PuseRuntimePassedInfo reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise mismatched lengths are left
			// to the name comparison below.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString()
					+ ", but found "+ givenType.toString() + " production silver:compiler:definition:origins:useRuntimePassedInfo AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:origins:useRuntimePassedInfo expected 0 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation at all fails; for example, names {"x"}
			// throw here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:origins:useRuntimePassedInfo expected " + Util.namesToString(expectedAnnotationNames, "no") 
					+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			PuseRuntimePassedInfo prod = new PuseRuntimePassedInfo();
			return prod;
		}
		
		public PuseRuntimePassedInfo constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			
			counter = 0;
			PuseRuntimePassedInfo prod = new PuseRuntimePassedInfo();
			return prod;
		}
		
	public String getName() { return "silver:compiler:definition:origins:useRuntimePassedInfo"; }
	public RTTIManager.Nonterminalton<NContextOriginInfoSource> getNonterminalton() { return NContextOriginInfoSource.nonterminalton; }
	public String getTypeUnparse() { return "top::ContextOriginInfoSource ::= "; }
	public int getChildCount() { return 0; }
	public int getAnnoCount() { return 0; }
	/**
	 * occurs_inh is not declared in this class; Java resolves it to the static field inherited
	 * from NContextOriginInfoSource.
	 */
	public String[] getOccursInh() { return PuseRuntimePassedInfo.occurs_inh; }
	public String[] getChildTypes() { return PuseRuntimePassedInfo.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return PuseRuntimePassedInfo.childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<PuseRuntimePassedInfo> getProdleton() { return prodleton; }

	public static final NodeFactory<NContextOriginInfoSource> factory = new Factory();
	public static final class Factory extends NodeFactory<NContextOriginInfoSource> {
		/**
		 * Ignores the origin context, the children and the annotations, and returns a fresh
		 * non-unique node.
		 */
		public final NContextOriginInfoSource invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PuseRuntimePassedInfo();
		}
		/**
		 * A zero-parameter function type whose result is ContextOriginInfoSource.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource")); }
		public final String toString() { return "silver:compiler:definition:origins:useRuntimePassedInfo"; }
	}
	
}
