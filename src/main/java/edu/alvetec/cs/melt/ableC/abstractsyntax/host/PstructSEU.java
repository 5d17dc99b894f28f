/*
 * Represents the struct choice among struct, enum and union specifiers as a node with no children.
 * Both of its attribute definitions produce the word "struct": pp as a text document and
 * mangledName as a string. The nested Prodleton and Factory build a node only after checking for a
 * StructOrEnumOrUnion result type, zero children and no annotations. With no children, the child
 * accessors return null for every index and evalUndecorate can return the node itself. The static
 * attribute arrays are empty until initProductionAttributeDefinitions runs.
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

/**
 * AST node for the 'structSEU' production.
 * It is a subclass of {@link NStructOrEnumOrUnion}.
 */
public final class PstructSEU extends NStructOrEnumOrUnion {
	/**
	 * An empty array, since the production takes no children; getChildTypes returns it.
	 */
	public static final String[] childTypes = new String[] {};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_structSEU;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];



	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final class Prodleton extends RTTIManager.Prodleton<PstructSEU> {
		@Override
		public PstructSEU reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:structSEU AST.");
			// Any child at all is an error here; for example, one child AST gives "expected 0
			// child(ren), but got 1.".
			if(childASTs.length != 0) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structSEU expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Only an empty annotation name list passes this check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structSEU expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			return new PstructSEU();
		}

		@Override
		public PstructSEU constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			counter = 0;
			// The children and annos arrays are ignored; each call yields a new childless node.
			return new PstructSEU();
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:structSEU";
		}

		@Override
		public RTTIManager.Nonterminalton<NStructOrEnumOrUnion> getNonterminalton() {
			return NStructOrEnumOrUnion.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::StructOrEnumOrUnion ::= ";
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
			return PstructSEU.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PstructSEU.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PstructSEU.childInheritedAttributes;
		}

		
	}
	public static final RTTIManager.Prodleton<PstructSEU> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PstructSEU> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStructOrEnumOrUnion> factory = new Factory();

	public static final class Factory extends NodeFactory<NStructOrEnumOrUnion> {
		@Override
		public final NStructOrEnumOrUnion invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The originCtx, children and annotations arguments are all ignored.
			return new PstructSEU();
		}

		@Override
		public final AppTypeRep getType() {
			// A zero-argument function type applied only to its result type, encoding a constant
			// of type StructOrEnumOrUnion.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:structSEU";
		}
	}

	/* Constructors: */

	/**
	 * Creates a new node of this type.
	 */
	public PstructSEU(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PstructSEU(final NOriginInfo origin) {
		this(origin, false);
	}

	public PstructSEU(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PstructSEU() {
		this(null);
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Access a child value by its index; this production has no children.
	 */
	@Override
	public Object getChild(final int index) {
		// With no children, every index, including 0 and negatives, yields null.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	/**
	 * Access a child's decoration site by its index; this production has none.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public Lazy getSynthesized(final int index) {
		return PstructSEU.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PstructSEU.childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// With no children to rebuild, the undecorated form is this same node.
		return this;
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// This is reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structSEU erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	/**
	 * Gives the full name of the production.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:structSEU";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion");
	}

	/**
	 * Installs this production's attribute definitions.
	 */
	static void initProductionAttributeDefinitions() {
		// The pretty-printed form is a text document holding the keyword "struct".
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) new Ptext( false , new StringCatter( "struct" ) );
			}
		};

		// The mangled name is the same word, "struct", but given as a plain string value rather
		// than a document.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) new StringCatter( "struct" );
			}
		};
	}
}
