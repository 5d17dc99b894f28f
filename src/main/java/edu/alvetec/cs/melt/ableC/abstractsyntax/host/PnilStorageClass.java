/*
 * Represents the empty, childless case of the StorageClasses tree node type. Its attribute
 * evaluators sit in static tables shared by every instance, and initProductionAttributeDefinitions
 * installs them. The pps evaluator yields the empty list, and appendedStorageClassesRes passes the
 * inherited appendedStorageClasses value through unchanged. The Prodleton rebuilds a node from an
 * AST once its type, child count and annotations check out, while the Factory builds one without
 * using its arguments. The node never forwards, so callers consult hasForward before evalForward.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilStorageClass extends NStorageClasses {
	/**
	 * The superclass receives only the uniqueness flag; the origin argument is dropped here.
	 */
	public PnilStorageClass(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilStorageClass(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilStorageClass(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Resolves to a null origin and a false uniqueness flag, the form used by reify,
	 * constructDirect and Factory.invoke.
	 */
	public PnilStorageClass() {
		this(null);
	}

	/**
	 * Every index reaches the default and returns null, as do getChildLazy and getChildDecSite,
	 * since the node has no children.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default:	return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default:	return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:	return null;
		}
	}
	/**
	 * Zero-length because there are no children; the Prodleton returns this same array from
	 * getChildTypes.
	 */
	public static final String[] childTypes = new String[0];


	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Indexes the static table shared by all instances; after initProductionAttributeDefinitions
	 * only the pps and appendedStorageClassesRes slots hold evaluators, and the other slots remain
	 * null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Any key is out of range for the zero-length table and throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With nothing decorated beneath it, the node undecorates to itself.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws; hasForward returns false, so this is reached only when a caller skips that
	 * check.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[NStorageClasses.num_syn_attrs];

	// Local attributes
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

	// Inherited attributes
	public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilStorageClass][];
	/**
	 * Empty, matching the zero children that getChildInheritedAttributes could index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStorageClasses.num_inh_attrs];

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilStorageClass";
	}

	/**
	 * Returns a new BaseTypeRep on every call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses");
	}

	/**
	 * Every per-local table below is sized from this Init count, which bounds the keys accepted by
	 * getLocal, getLocalDecSite, getLocalIsForward and getNameOfLocalAttr.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilStorageClass;

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Fills the two synthesized slots in the shared table; until this runs, both read as null
	 * through getSynthesized.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// For an empty node the pps result is the empty list, regardless of context.
				return ConsCell.nil;
			}
		};
		// Returns the inherited appendedStorageClasses value from the decoration context
		// untouched, so for this empty node the result is exactly what the parent supplied. It is
		// evaluated lazily, only when appendedStorageClassesRes is demanded, and the inherited
		// value is looked up at that moment.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedStorageClassesRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedStorageClasses__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses);
			}
		};
	}

	public static final RTTIManager.Prodleton<PnilStorageClass> prodleton = new PnilStorageClass.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilStorageClass> {
		@Override
		public PnilStorageClass reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Active only with JVM assertions enabled; otherwise arrays of unequal length go
			// unchecked here.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses");
			// Any result type that will not unify with StorageClasses is refused; for example,
			// requesting SpecialSpecifiers raises a SilverError that names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilStorageClass AST.");
			}
			// For example, two child ASTs produce 'expected 0 child(ren), but got 2.'
			if(childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilStorageClass expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Only an empty annotationNames array equals the empty expected array; any name
			// present causes the error, which lists the names found.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilStorageClass expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Once the checks pass, the AST supplies nothing further and a new node is returned.
			return new PnilStorageClass();
		}

		/**
		 * Neither argument array is read, since the production declares no children or
		 * annotations.
		 */
		@Override
		public PnilStorageClass constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;

			return new PnilStorageClass();
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilStorageClass";
		}

		@Override
		public RTTIManager.Nonterminalton<NStorageClasses> getNonterminalton() {
			return NStorageClasses.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::StorageClasses ::= ";
		}

		@Override
		public int getChildCount() {
			return 0;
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
	public RTTIManager.Prodleton<PnilStorageClass> getProdleton() {
		return PnilStorageClass.prodleton;
	}

	public static final NodeFactory<NStorageClasses> factory = new Factory();

	public static final class Factory extends NodeFactory<NStorageClasses> {
		@Override
		public final NStorageClasses invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilStorageClass();
		}

		/**
		 * Describes a function of zero arguments producing StorageClasses, in line with
		 * getChildCount and getAnnoCount both returning zero.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{  }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilStorageClass";
		}
	}
}
