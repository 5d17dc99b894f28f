package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

/**
 * Terminate a chain.
 */
public final class PnilDeclarator extends NDeclarators {
	/**
	 * Marks the end of a declarator chain and has no children; per-child tables must stay empty to
	 * match.
	 */
	public static final String[] childTypes   = {
	};
	/**
	 * Local-attribute tables below are sized from this count; valid keys are below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilDeclarator;
	public static final String[] occurs_local  = new String[PnilDeclarator.num_local_attrs];
	/**
	 * Shared by every instance and indexed by the Declarators synthesized-attribute index; null
	 * until initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDeclarators.num_syn_attrs];
	/**
	 * Empty because there are no children: getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
		
	};
	public static final Lazy[] localAttributes = new Lazy[PnilDeclarator.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilDeclarator.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilDeclarator.num_local_attrs][];
	
	/**
	 * Sized for all Declarators inherited attributes although this production never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeclarators.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilDeclarator.num_local_attrs];
	public static final int[] childInhContextTypeVars = {
	};
	public static final int[] localInhContextTypeVars = new int[PnilDeclarator.num_local_attrs];

	/**
	 * Constructs an abstract syntax tree node carrying unique information.
	 *
	 * @param origin The origin information for this node.
	 * @param isUniqueInvocation When true, indicates this is just a unique node.
	 */
	public PnilDeclarator(final NOriginInfo origin, final boolean isUniqueInvocation) {
		// Only the unique-invocation flag reaches the superclass.
		super(isUniqueInvocation);
	}

	/**
	 * Constructs an abstract syntax tree node carrying origin information.
	 *
	 * @param origin The origin information for this node.
	 */
	public PnilDeclarator(final NOriginInfo origin) {
		this(origin, false);
	}

	/**
	 * Creates an abstract syntax tree node just used to carry unique information.
	 *
	 * @param isUniqueInvocation When true, indicates this is just a unique node.
	 */
	public PnilDeclarator(final boolean isUniqueInvocation) {
		// Passes a null origin, so nodes built this way carry no origin.
		this(null, isUniqueInvocation);
	}

	/**
	 * Constructs an empty abstract syntax tree node.
	 *
	 */
	public PnilDeclarator() {
		this(null);
	}

	/**
	 * Evaluates the specified child term to WHNF.
	 *
	 * @param index The index of the child to evaluate.
	 * @return The child, or <code>null</code> as this production has none.
	 */
	public Object getChild(final int index) {
		// All indices reach the default, so any request returns null rather than throwing.
		switch (index) {
		default: return null;
		}
	}
	/**
	 * Gets the specified child term without evaluating it.
	 *
	 * @param index The index of the child to get.
	 * @return The child, or <code>null</code> as this production has none.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}
	/**
	 * Returns the decoration site for the specified child.
	 *
	 * @param index The index of the child.
	 * @return The decoration site, or <code>null</code> as this production has no children.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	/**
	 * Gets the number of children when transformed into a generic tree.
	 *
	 * @return The number of children on the generic tree node.
	 */
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Gets the value for a synthesized attribute.
	 *
	 * @param index The index of the synthesized attribute.
	 * @return As a <code>Lazy</code>, use as if wrapping a
	 *         value of the synthesized attribute's type.
	 */
	public Lazy getSynthesized(final int index) {
		// The shared static table serves all instances; a slot not defined by this production
		// returns null.
		return PnilDeclarator.synthesizedAttributes[index];
	}
	/**
	 * Gets the values for all inherited attributes of a local.
	 *
	 * @param key The local attribute of interest.
	 * @return The array of inherited attribute values, as <code>Lazy</code>
	 *         instances used as if values of the inherited attribute's types.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnilDeclarator.localInheritedAttributes[key];
	}
	/**
	 * Gets the values for all inherited attributes for a node.
	 *
	 * @param key The index of this node as a child of its parent.
	 * @return The array of inherited attribute values, as <code>Lazy</code>
	 *         instances used as if values of the inherited attribute's types.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Throws ArrayIndexOutOfBoundsException for any key, since the table is empty.
		return PnilDeclarator.childInheritedAttributes[key];
	}

	/**
	 * Evaluates this node into a generic (undecorated) node.
	 *
	 * @param context The context to perform evaluation within.
	 * @return This node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		// With nothing below it, the node is already its own undecorated form.
		return this;
	}

	/**
	 * Determines if an instance of this node type forwards.
	 *
	 * @return True if an instance of this node type forwards.
	 */
	public boolean hasForward() {
		// Must stay false while evalForward only throws.
		return false;
	}

	/**
	 * Evaluates the forward tree for this node. Always throws, as this
	 * production does not forward.
	 *
	 * @param context The context to perform evaluation within.
	 */
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilDeclarator erroneously claimed to forward");
	}

	/**
	 * Gets the value of all forward inherited attributes.
	 *
	 * @return The array of forward inherited attribute values, as
	 *         <code>Lazy</code> instances used as <code>Values</code>
	 *         of the forward inherited attribute's types.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PnilDeclarator.forwardInheritedAttributes;
	}
	/**
	 * Determines if a local attribute forwards.
	 *
	 * @param key The local attribute of interest.
	 * @return True if the specified local attribute forwards.
	 */
	public boolean getLocalIsForward(final int key) {
		return PnilDeclarator.localIsForward[key];
	}

	/**
	 * Gets the value of a local attribute
	 *
	 * @param key The local attribute of interest.
	 * @return As a <code>Lazy</code>, use as if wrapping a
	 *         value of the local attribute's type.
	 */
	public Lazy getLocal(final int key) {
		return PnilDeclarator.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PnilDeclarator.localDecSites[key];
	}
	/**
	 * Gets the count of local attributes on this node.
	 *
	 * @return The number of local attributes on this node.
	 */
	public final int getNumberOfLocalAttrs() {
		return PnilDeclarator.num_local_attrs;
	}

	/**
	 * Gets the name of a local attribute.
	 *
	 * @param index The index of the local attribute.
	 * @return The demangled name of the specified local attribute.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return PnilDeclarator.occurs_local[index];
	}

	/**
	 * Gets the node name for this type.
	 *
	 * @return The unique node name for this type.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilDeclarator";
	}

	/**
	 * Gets the semantic type of this node.
	 *
	 * @return The semantic type of this node, <code>Declarators</code>
	 */
	public final TypeRep getType() {
		// Allocates a new BaseTypeRep on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators");
	}
	
	/**
	 * Fills the shared tables once for all instances; must run before any node of this production
	 * is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		PnilDeclarator.synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The end of a chain prints nothing, so it gives an empty document list.
				return ConsCell.nil;
			}
		};
		PnilDeclarator.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hostDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The chain end yields no host declarations, so lists built by appending along the
				// chain end here.
				return ConsCell.nil;
			}
		};
		// The collection object may already exist with contributions attached, so it is only
		// created when absent.
		if (PnilDeclarator.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] == null) {
			PnilDeclarator.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators);
		}
		((CollectionAttribute)PnilDeclarator.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
	}
	
	/**
	 * Constant instance of the RTTI type information for this type.
	 */
	public static final RTTIManager.Prodleton<PnilDeclarator> prodleton = new Prodleton();
	/**
	 * Type information and constructor reification for the production <code>nilDeclarator</code>.
	 *
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnilDeclarator> {

		/**
		 * Creates a reified instance of this production.
		 *
		 * @param origAST The AST to be reified.
		 * @param rules   The rewrite rules that were involved in the rewrite.
		 * @param resultType The expected type of the reified node.
		 * @param childASTs The children of the AST to be reified.
		 * @param annotationNames The annotation names of the AST to be reified.
		 * @param annotationASTs The annotation values of the AST to be reified.
		 * @throws SilverError If the production signature does not match the given parameters.
		 * 
		 * @return A reified node based upon the given parameters. 
		 */
		public PnilDeclarator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Sanity check for well-formed code.
			assert annotationNames.length == annotationASTs.length;
			
			// Ensure unifiability of the result type with the given type.
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators");
			// Checked first, so a type mismatch is reported before count errors.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + 
					", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilDeclarator AST.");
			}
			
			// Ensure the production's signature on the generic types is sound.
			if (childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilDeclarator expected 0 " +
					"child(ren), but got " + childASTs.length + ".");
			}
			
			// Ensure the annotations match up as well.
			String[] expectedAnnotationNames = {};
			// Only an empty annotation list passes; the length equality above is just an
			// assertion.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilDeclarator " +
					"expected " + Util.namesToString(expectedAnnotationNames, "no") + 
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Finally, construct!
			return new PnilDeclarator();
		}

		/**
		 * Constructs a new instance of it's production from a list of children and annotations.
		 *
		 * @param children The direct reification of the children.
		 * @param annos    The direct reification of the annotations.
		 * @return A new instance of it's production with the children and annotations.
		 */
		public PnilDeclarator constructDirect(final Object[] children, final Object[] annos) {
			// The children and annos arrays are not read, since there is nothing to place.
			int counter = 0;
			counter = 0;
			return new PnilDeclarator();
		}

		/**
		 * Gets the name of the wrapped production.
		 *
		 * @return The name of the wrapped production.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilDeclarator";
		}

		/**
		 * Gets the type information of the nonterminal this production builds.
		 *
		 * @return The nonterminal type information.
		 */
		public RTTIManager.Nonterminalton<NDeclarators> getNonterminalton() {
			return NDeclarators.nonterminalton;
		}

		/**
		 * Gets the non-generic type of the wrapped production.
		 *
		 * @return The non-generic type of the wrapped production.
		 */
		public String getTypeUnparse() {
			return "top::Declarators ::= ";
		}
		
		public int getChildCount() {
			// Derived from the empty childTypes, so this is 0.
			return PnilDeclarator.childTypes.length;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PnilDeclarator.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return PnilDeclarator.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PnilDeclarator.childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<PnilDeclarator> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Constant instance of the factory for this production.
	 */
	public static final NodeFactory<NDeclarators> factory = new Factory();
	/**
	 * Constructs an AST Declarators node.
	 */
	public static final class Factory extends NodeFactory<NDeclarators> {
		/**
		 * Invoked by a <code>DecoratedNode</code> to create a <code>Node</code>
		 * representing this production.
		 *
		 * @param originCtx The origin context for the new node.
		 * @param children The array of children for this node, <code>0</code> in length.
		 * @param annotations The array of annotations for this node that may not be inlined.
		 * @return A node corresponding to this production.
		 */
		public final NDeclarators invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores all arguments and returns a fresh node each call.
			return new PnilDeclarator();
		}

		/**
		 * Helper method to get the node type of the production.
		 *
		 * @return The node type of the production.
		 */
		public final AppTypeRep getType() {
			// Zero parameters yielding Declarators, matching "top::Declarators ::= ".
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators"));
		}

		/**
		 * Gets the unique production name of this production.
		 *
		 * @return The unique production name of this production.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilDeclarator";
		}
	}


}
