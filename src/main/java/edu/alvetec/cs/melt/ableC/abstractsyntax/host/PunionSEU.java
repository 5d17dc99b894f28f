/*
 * Models the childless "union" alternative of the StructOrEnumOrUnion nonterminal for an
 * attribute-grammar runtime. Because it has no children or annotations, the child lookups return
 * null and the counts are zero. Its two attribute equations both yield the text "union", one for
 * pretty-printing and one as the mangled name. initProductionAttributeDefinitions installs them
 * into a static table that every instance shares. Nodes are built by the constructors, by
 * Factory.invoke, or by Prodleton.reify, which first checks an AST's requested type, child count
 * and annotation names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PunionSEU extends NStructOrEnumOrUnion {
	public static final String[] childTypes = {
		
	};
	/**
	 * Read from Init when the class initialises; this count sizes the four local-attribute tables
	 * below and bounds every key passed to the local getters.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_unionSEU;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute slots and shared by every instance; slots
	 * without an equation here stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[
		  NStructOrEnumOrUnion.num_syn_attrs
	];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[
		0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[
		  NStructOrEnumOrUnion.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
		
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * The origin argument is not kept; only isUniqueInvocation reaches the superclass, so the
	 * shorter constructors default it to false and the origin to null.
	 */
	public PunionSEU(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
		
	}
	
	public PunionSEU(final NOriginInfo origin) {
		this(origin, false);
	}
	
	public PunionSEU(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	
	public PunionSEU() {
		this(null);
	}
	
	/**
	 * No case matches, so this lookup and the two below return null for every index.
	 */
	public Object getChild(final int index) {
		switch(index) {
		
		  default:
		    return null;
		  }
	}
	
	public Object getChildLazy(final int index) {
		switch(index) {
		
		  default:
		    return null;
		  }
	}
	
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		
		  default:
		    return null;
		  }
	}
	
	public final int getNumberOfChildren() {
		return 0;
	}
	
	/**
	 * Returns null for a slot this production defines no equation for, or for any slot before
	 * initProductionAttributeDefinitions has run.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * With no children, there is nothing beneath this node to strip decoration from, so it returns
	 * itself.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Always throws; callers are expected to check hasForward, which returns false, before asking
	 * for a forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:unionSEU erroneously claimed to forward");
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
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionSEU";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion");
		
	}
	
	/**
	 * Neither equation reads anything from the context, so every decorated instance gets the same
	 * values.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Ptext(false, new StringCatter("union"));
			}
		};
		
		// The mangled name matches the printed keyword, so "union" is used both for output and for
		// name mangling.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter("union");
			}
		};
		
	}
	public static final RTTIManager.Prodleton<PunionSEU> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PunionSEU> {
		/**
		 * origAST and rules are not consulted; for example, an AST carrying one child passes the
		 * type check but fails with "expected 0 child(ren), but got 1."
		 */
		public PunionSEU reify(NAST origAST , ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:unionSEU AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:unionSEU expected 0 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {
				
			};
			// Arrays.equals needs the same length and order, so any annotation name at all fails
			// against the empty expected list.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:unionSEU expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PunionSEU();
		}
		
		/**
		 * There are no children or annotations to unpack, so a new node is built whatever the
		 * arrays hold.
		 */
		public PunionSEU constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			counter = 0;
			return new PunionSEU();
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionSEU";
		}
		
		public RTTIManager.Nonterminalton<NStructOrEnumOrUnion> getNonterminalton() {
			return NStructOrEnumOrUnion.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Nothing follows "::=" because the production takes no children.
			return "top::StructOrEnumOrUnion ::= ";
		}
		
		public int getChildCount() {
			return 0;
		}
		
		public int getAnnoCount() {
			return 0;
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
	
	public RTTIManager.Prodleton<PunionSEU> getProdleton() {
		return prodleton;
		
	}
	public static final NodeFactory<NStructOrEnumOrUnion> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStructOrEnumOrUnion> {
		/**
		 * The origin context and arrays are not passed on; each call returns a new, separate node.
		 */
		public final NStructOrEnumOrUnion invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			  return new PunionSEU();
			}
		
		/**
		 * An arity-zero function type with no parameter types, applied to give StructOrEnumOrUnion
		 * as its result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
				
			}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion"));
			
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionSEU";
		}
		
	}
	
}
