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

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * An empty Decls.
 */
public final class PnilDecl extends NDecls {
	/**
	 * No children, so this table is empty and getChildCount reports 0; any per-child table below
	 * must stay empty to match.
	 */
	public static final String[] childTypes   = {
	};
	/**
	 * Local-attribute tables below are sized from this count, so an index is valid only if it is
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilDecl;
	public static final String[] occurs_local  = new String[PnilDecl.num_local_attrs];
	/**
	 * Shared by every instance and indexed by the Decls synthesized-attribute index; a slot stays
	 * null until initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDecls.num_syn_attrs];
	/**
	 * Empty because there are no children: getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
		
	};
	public static final Lazy[] localAttributes = new Lazy[PnilDecl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilDecl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilDecl.num_local_attrs][];
	
	/**
	 * Sized for every Decls inherited attribute even though this production never forwards, so
	 * lookups by index stay in range.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecls.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilDecl.num_local_attrs];
	public static final int[] childInhContextTypeVars = {
	};
	public static final int[] localInhContextTypeVars = new int[PnilDecl.num_local_attrs];

	/**
	 * Constructs an abstract syntax tree node carrying unique information.
	 *
	 * @param origin The origin information for this node.
	 * @param isUniqueInvocation When true, indicates this is just a unique node.
	 */
	public PnilDecl(final NOriginInfo origin, final boolean isUniqueInvocation) {
		// Only the unique-invocation flag reaches the superclass.
		super(isUniqueInvocation);
	}

	/**
	 * Constructs an abstract syntax tree node carrying origin information.
	 *
	 * @param origin The origin information for this node.
	 */
	public PnilDecl(final NOriginInfo origin) {
		this(origin, false);
	}

	/**
	 * Creates an abstract syntax tree node just used to carry unique information.
	 *
	 * @param isUniqueInvocation When true, indicates this is just a unique node.
	 */
	public PnilDecl(final boolean isUniqueInvocation) {
		// Passes a null origin, so nodes built this way carry no origin.
		this(null, isUniqueInvocation);
	}

	/**
	 * Constructs an empty abstract syntax tree node.
	 *
	 */
	public PnilDecl() {
		this(null);
	}

	/**
	 * Evaluates the specified child term to WHNF.
	 *
	 * @param index The index of the child to evaluate.
	 * @return The child, or <code>null</code> as this production has none.
	 */
	public Object getChild(final int index) {
		// Every index falls to the default: with no children, any request yields null rather than
		// an exception.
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
		// Reads the shared static table, so the result is the same for all instances; it is null
		// for an attribute this production does not define.
		return PnilDecl.synthesizedAttributes[index];
	}
	/**
	 * Gets the values for all inherited attributes of a local.
	 *
	 * @param key The local attribute of interest.
	 * @return The array of inherited attribute values, as <code>Lazy</code>
	 *         instances used as if values of the inherited attribute's types.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnilDecl.localInheritedAttributes[key];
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
		return PnilDecl.childInheritedAttributes[key];
	}

	/**
	 * Evaluates this node into a generic (undecorated) node.
	 *
	 * @param context The context to perform evaluation within.
	 * @return This node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		// With no children there is nothing to undecorate, so the node itself is the undecorated
		// form.
		return this;
	}

	/**
	 * Determines if an instance of this node type forwards.
	 *
	 * @return True if an instance of this node type forwards.
	 */
	public boolean hasForward() {
		// Must stay false while evalForward only throws; callers are expected to check this before
		// asking for a forward.
		return false;
	}

	/**
	 * Evaluates the forward tree for this node. Always throws, as this
	 * production does not forward.
	 *
	 * @param context The context to perform evaluation within.
	 */
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means hasForward was ignored or changed without supplying a forward tree.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilDecl erroneously claimed to forward");
	}

	/**
	 * Gets the value of all forward inherited attributes.
	 *
	 * @return The array of forward inherited attribute values, as
	 *         <code>Lazy</code> instances used as <code>Values</code>
	 *         of the forward inherited attribute's types.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PnilDecl.forwardInheritedAttributes;
	}
	/**
	 * Determines if a local attribute forwards.
	 *
	 * @param key The local attribute of interest.
	 * @return True if the specified local attribute forwards.
	 */
	public boolean getLocalIsForward(final int key) {
		return PnilDecl.localIsForward[key];
	}

	/**
	 * Gets the value of a local attribute
	 *
	 * @param key The local attribute of interest.
	 * @return As a <code>Lazy</code>, use as if wrapping a
	 *         value of the local attribute's type.
	 */
	public Lazy getLocal(final int key) {
		return PnilDecl.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PnilDecl.localDecSites[key];
	}
	/**
	 * Gets the count of local attributes on this node.
	 *
	 * @return The number of local attributes on this node.
	 */
	public final int getNumberOfLocalAttrs() {
		return PnilDecl.num_local_attrs;
	}

	/**
	 * Gets the name of a local attribute.
	 *
	 * @param index The index of the local attribute.
	 * @return The demangled name of the specified local attribute.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return PnilDecl.occurs_local[index];
	}

	/**
	 * Gets the node name for this type.
	 *
	 * @return The unique node name for this type.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilDecl";
	}

	/**
	 * Gets the semantic type of this node.
	 *
	 * @return The semantic type of this node, <code>Decls</code>
	 */
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call rather than cached.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls");
	}
	
	/**
	 * Fills the shared attribute tables once for all instances, so it must run before any node of
	 * this production is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// freeVariables is a collection attribute, and its object may already exist if
		// contributions were registered first; it is created only when absent so those are kept.
		if (PnilDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] == null) {
			PnilDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
		}
		((CollectionAttribute)PnilDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// Unlike freeVariables, these slots are plain assignments, so running this again replaces
		// any earlier value.
		PnilDecl.synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An empty Decls pretty-prints as an empty list of documents.
				return ConsCell.nil;
			}
		};
		PnilDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedGlobalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An empty Decls contributes no global or function declarations when unfolded.
				return ConsCell.nil;
			}
		};
		PnilDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedFunctionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
	}
	
	/**
	 * Constant instance of the RTTI type information for this type.
	 */
	public static final RTTIManager.Prodleton<PnilDecl> prodleton = new Prodleton();
	/**
	 * Type information and constructor reification for the production <code>nilDecl</code>.
	 *
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnilDecl> {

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
		public PnilDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Sanity check for well-formed code.
			assert annotationNames.length == annotationASTs.length;
			
			// Ensure unifiability of the result type with the given type.
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls");
			// Checked first, so a type mismatch is reported even when the child or annotation
			// counts are also wrong.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + 
					", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilDecl AST.");
			}
			
			// Ensure the production's signature on the generic types is sound.
			if (childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilDecl expected 0 " +
					"child(ren), but got " + childASTs.length + ".");
			}
			
			// Ensure the annotations match up as well.
			String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name fails; the lengths were only
			// asserted, which checks nothing when assertions are off.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilDecl " +
					"expected " + Util.namesToString(expectedAnnotationNames, "no") + 
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Finally, construct!
			return new PnilDecl();
		}

		/**
		 * Constructs a new instance of it's production from a list of children and annotations.
		 *
		 * @param children The direct reification of the children.
		 * @param annos    The direct reification of the annotations.
		 * @return A new instance of it's production with the children and annotations.
		 */
		public PnilDecl constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored, as the production has neither children nor annotations.
			int counter = 0;
			counter = 0;
			return new PnilDecl();
		}

		/**
		 * Gets the name of the wrapped production.
		 *
		 * @return The name of the wrapped production.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilDecl";
		}

		/**
		 * Gets the type information of the nonterminal this production builds.
		 *
		 * @return The nonterminal type information.
		 */
		public RTTIManager.Nonterminalton<NDecls> getNonterminalton() {
			return NDecls.nonterminalton;
		}

		/**
		 * Gets the non-generic type of the wrapped production.
		 *
		 * @return The non-generic type of the wrapped production.
		 */
		public String getTypeUnparse() {
			return "top::Decls ::= ";
		}
		
		public int getChildCount() {
			// Derived from childTypes, which is empty, so this is 0.
			return PnilDecl.childTypes.length;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PnilDecl.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return PnilDecl.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PnilDecl.childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<PnilDecl> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Constant instance of the factory for this production.
	 */
	public static final NodeFactory<NDecls> factory = new Factory();
	/**
	 * Constructs an AST Decls node.
	 */
	public static final class Factory extends NodeFactory<NDecls> {
		/**
		 * Invoked by a <code>DecoratedNode</code> to create a <code>Node</code>
		 * representing this production.
		 *
		 * @param originCtx The origin context for the new node.
		 * @param children The array of children for this node, <code>0</code> in length.
		 * @param annotations The array of annotations for this node that may not be inlined.
		 * @return A node corresponding to this production.
		 */
		public final NDecls invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx, children and annotations and returns a fresh node each time.
			return new PnilDecl();
		}

		/**
		 * Helper method to get the node type of the production.
		 *
		 * @return The node type of the production.
		 */
		public final AppTypeRep getType() {
			// Zero parameters yielding Decls, matching the empty right-hand side "top::Decls ::=
			// ".
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"));
		}

		/**
		 * Gets the unique production name of this production.
		 *
		 * @return The unique production name of this production.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilDecl";
		}
	}


}
