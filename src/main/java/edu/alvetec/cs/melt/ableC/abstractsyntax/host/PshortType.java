/*
 * Defines a childless IntegerType node that prints and mangles as "short" and reports integer
 * conversion rank 1. Its attribute equations live in static Lazy tables that every instance
 * shares. initProductionAttributeDefinitions fills those tables, so it must run before any node is
 * decorated; the instance getters only index them by slot number. The nested Prodleton rebuilds a
 * node from a reflected AST after checking its type, child count and annotations. The nested
 * Factory builds a node from argument arrays without reading them.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PshortType extends NIntegerType  {

	/**
	 * Empty because the node has no children; Prodleton.getChildTypes hands this same array out.
	 */
	public static final String[] childTypes = new String[0];



/**
 * Main constructor, which the other three reach; only isUniqueInvocation is passed up to
 * NIntegerType.
 */
public PshortType (
		NOriginInfo origin,
		boolean isUniqueInvocation) {
	super (isUniqueInvocation);
}

  /**
   * Construct node `shortType' of type `IntegerType'.
   */
  public PshortType(NOriginInfo origin)  {
    // Chains with a false uniqueness flag.
    this(origin, false);
  }

  public PshortType(boolean isUniqueInvocation){
    // Chains with a null origin.
    this(null, isUniqueInvocation);
  }

  public PshortType()  {
    // PshortType() goes to PshortType(null), which goes to PshortType(null, false).
    this(null);
  }


/**
 * With zero children every index, including negative or large ones, falls to default and yields
 * null.
 */
public final Object getChild(final int i) {
	switch (i) {
	   default: return null;
	}
}

public final Object getChildLazy(int i) {
	switch (i) {
	   default: return null;
	}
}

public final common.Lazy getChildDecSite(final int i) {
	switch (i) {
	   default: return null;
	}
}

/** @return The number of children of a `shortType' node. */
public final int getNumberOfChildren() {
	return 0;
}

	/**
	 * dcl is a slot number defined in Init; the table is static, so all shortType nodes share one
	 * set of equations, and unset slots return null.
	 */
	public final common.Lazy getSynthesized(final int dcl) {
		return synthesizedAttributes[dcl];
	}

	public final common.Lazy[] getLocalInheritedAttributes(final int prodAttrDcl) {
		return localInheritedAttributes[prodAttrDcl];
	}

	public final common.Lazy[] getChildInheritedAttributes(final int prodAttrDcl) {
		return childInheritedAttributes[prodAttrDcl];
	}

	/**
	 * With no children there is nothing to strip, so the node itself is the undecorated form.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	public final boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so callers should never get here; the throw reports the
	 * inconsistency.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * The local slot count from Init sizes every local table below.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_shortType;
	public final static java.lang.String[] occurs_local = new String[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public final boolean getLocalIsForward(final int dcl) {
		return localIsForward[dcl];
	}
	public final common.Lazy getLocal(final int dcl) {
		return localAttributes[dcl];
	}
	public final common.Lazy getLocalDecSite(final int dcl) {
		return localDecSites[dcl];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:shortType";
	}

	@SuppressWarnings("unused")
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType");
	}

	/**
	 * Sized by IntegerType's synthesized count; initProductionAttributeDefinitions sets only three
	 * slots, and the rest stay null.
	 */
	public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NIntegerType.num_syn_attrs];
	/**
	 * Zero rows, one per child.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by IntegerType's inherited count and left unset, since this node does not forward.
	 */
	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIntegerType.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	@SuppressWarnings("unchecked")
	static final void initProductionAttributeDefinitions() {
		// Pretty-print equation: a text document holding "short".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
				new	
				silver.langutil.pp.Ptext
				(false,
				new StringCatter("short"));
			}
		};
		// Mangled name equation: the plain string "short".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
				new StringCatter("short");
			}
		};
		// Conversion rank equation: boxed as an Integer because Lazy.eval returns Object.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConversionRank__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new common.Lazy()  {
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
				Integer.valueOf	(1);
			}
		};
	}


	public static final common.RTTIManager.Prodleton<PshortType> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PshortType>  {

		Prodleton() {
			super();
		}

		/**
		 * Checks run in order: type unification, then child count, then annotations. For example,
		 * two origASTs would raise "expected 0 child(ren), but got 2." The assert only fires when
		 * Java assertions are enabled.
		 */
		public final PshortType reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] origASTs, String[] annNames, NAST[] annASTs) {
			assert(annNames.length == annASTs.length);
			common.TypeRep givenType = new BaseTypeRep ("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production edu:umn:cs:melt:ableC:abstractsyntax:host:shortType AST.");
			}

			if (origASTs.length != 0) {
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:ableC:abstractsyntax:host:shortType" + 
					" expected 0 child(ren), but got " + origASTs.length + ".");
			}
			// Any non-empty annNames fails this comparison against an empty array; the message
			// says "no" for expected names and lists the given names, or "none".
			if (!java.util.Arrays.equals(annNames, new String[0])) {
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:ableC:abstractsyntax:host:shortType expected " +
					common.Util.namesToString(new String[0], "no") +
					" annotation(s), but got " + common.Util.namesToString(annNames, "none") +
					".");
			}
			return
			new	
			edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshortType(
	);
		}
		/**
		 * Neither array is read and counter stays 0, so any input yields a fresh node.
		 */
		public final PshortType constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			return
			new	
			edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshortType(
		);
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:shortType";
		}
		public final common.RTTIManager.Nonterminalton<NIntegerType> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntegerType.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Nothing follows ::= because the production takes no children.
			return "top::IntegerType ::= ";
		}
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return PshortType.occurs_inh; }
		public final String[] getChildTypes() { return PshortType.childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshortType.childInheritedAttributes; }


	}
	public final common.RTTIManager.Prodleton<PshortType> getProdleton() { return prodleton; }


	public static final NodeFactory<NIntegerType> factory = new Factory();

	public static final class Factory extends NodeFactory<NIntegerType>  {
		/**
		 * The context and both arrays are ignored; the no-arg constructor gives a null origin and
		 * a false uniqueness flag.
		 */
		public final NIntegerType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return
			new
			edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshortType();
		}

		@SuppressWarnings("unused")
			public final AppTypeRep getType() {
			// A zero-parameter function type whose result is IntegerType, matching the zero-child
			// production.
			return new AppTypeRep(
				new FunctionTypeRep(0, new String[0]),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType")
			);
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:shortType";
		}
	}

}
