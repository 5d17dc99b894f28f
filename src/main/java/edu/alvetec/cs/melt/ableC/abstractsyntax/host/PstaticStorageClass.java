/*
 * Defines the childless, annotation-free tree node for the C `static` storage class. Its attribute
 * behaviour is held in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any node is decorated. Once filled, the
 * pretty-print slot yields the text "static" and the isStatic collection gets a piece that
 * evaluates to true. Prodleton rebuilds the node from a generic AST after checking its type, child
 * count and annotations, while Factory builds it directly and ignores its arguments. The node
 * never forwards and undecorates to itself.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PstaticStorageClass extends NStorageClass {
	public static final String[] childTypes = {  };
	/**
	 * Sizes every per-local table below, so all of them share one index space keyed by
	 * local-attribute number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_staticStorageClass;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number from the parent type. Slots left null here have no
	 * equation from this node.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has zero rows, so any call to getChildInheritedAttributes with a key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStorageClass.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The other three constructors delegate down to this one. Only isUniqueInvocation reaches the
	 * superclass; origin is not stored here.
	 */
	public PstaticStorageClass(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PstaticStorageClass(final NOriginInfo origin) {
		this(origin, false);
	}

	public PstaticStorageClass(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PstaticStorageClass() {
		this(null);
	}

	/**
	 * Every index falls through to the default case and returns null, because the node has no
	 * children.
	 */
	public java.lang.Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public java.lang.Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Returns the shared Lazy for that attribute, so every instance evaluates the same equation
	 * against its own context.
	 */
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
	 * The node carries no state beyond its production, so undecorating yields this same object.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws. Callers must check hasForward, which returns false, before calling this.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticStorageClass erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticStorageClass";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass");
	}

	/**
	 * Must run once before decoration. A second run would add another true piece to the isStatic
	 * collection.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] = new common.Lazy() {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Ptext(false, new common.StringCatter("static"));}};
		// Creates the isStatic collection only when the slot is empty. If the slot is already
		// filled, the piece below is added to the existing collection instead of replacing it.
		if ( synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isStatic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] == null ) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isStatic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] = new CAisStatic(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isStatic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isStatic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass]).addPiece(new common.Lazy() {
		// This node's contribution to isStatic is a constant true that does not depend on the
		// context.
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return true;}});
	}

	public static final RTTIManager.Prodleton<PstaticStorageClass> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PstaticStorageClass> {
		/**
		 * Rebuilds the node from a reflective AST. The steps run in order: check the result type,
		 * then the child count, then the annotation names, and only then construct.
		 */
		public PstaticStorageClass reify(final NAST origAST, final ConsCell rules, final TypeRep __resultType, final NAST[] __childASTs, final String[] __annotationNames, final NAST[] __annotationASTs) {
			// Runs only when assertions are enabled. It keeps names and values paired one to one.
			assert(__annotationNames.length == __annotationASTs.length);

			final TypeRep expected = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass");
			// Unification lets a type variable in __resultType match StorageClass. A mismatch
			// stops reification with an error.
			if ( !TypeRep.unify(__resultType, expected)) {
				throw new SilverError("reify is constructing " + __resultType.toString() + ", but found " + expected.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:staticStorageClass AST.");
			}
	
			// Any child AST is rejected. For example, a length of 1 gives the message "expected 0
			// child(ren), but got 1."
			if (__childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticStorageClass expected 0 child(ren), but got " + __childASTs.length + ".");
			}
	
			final String[] expectedAnno = new String[] {  };
	
			// expectedAnno is empty, so only an empty name array passes. A single name gives the
			// message "expected no annotation(s), but got" followed by that name.
			if ( !Arrays.equals(__annotationNames, expectedAnno)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticStorageClass expected " + Util.namesToString(expectedAnno, "no") + " annotation(s), but got " + Util.namesToString(__annotationNames, "none") + ".");
			}
	
			return new PstaticStorageClass();
		}
	
		/**
		 * Ignores both arrays, since there are no children or annotations to place.
		 */
		public PstaticStorageClass constructDirect(final Object[] __children, final Object[] __localAnnotations) {
			return new PstaticStorageClass();
		}
	
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticStorageClass";
		}
	
		public RTTIManager.Nonterminalton<NStorageClass> getNonterminalton() {
			return NStorageClass.nonterminalton;
		}
	
		public java.lang.String getTypeUnparse() {
			return "top::StorageClass ::= ";
		}
	
		public int getChildCount() {
			return 0;
		}
	
		public int getAnnoCount() {
			return 0;
		}
	
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}
	
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}
	
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PstaticStorageClass> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared instance used to build this node through the generic NodeFactory call.
	 */
	public static final NodeFactory<NStorageClass> factory = new Factory();

	public static final class Factory extends NodeFactory<NStorageClass> {
		/**
		 * Returns a new node each call, ignoring originCtx, children and annotations.
		 */
		public final NStorageClass invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PstaticStorageClass();
		}
	
		/**
		 * Describes a function of zero arguments that returns a StorageClass, matching the empty
		 * child list.
		 */
		public final AppTypeRep getType() {
		 	return new AppTypeRep(new FunctionTypeRep(0, new String[] {  }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"));
		}
	
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticStorageClass";
		}
	}
}
