/*
 * Represents the empty case of a Contexts tree: a leaf node with no children, no annotations and
 * no forward, whose contexts and freeVariables attributes both evaluate to the empty list. Static
 * tables sized from Init counts hold attribute definitions shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slots, and the getters index into those
 * tables. The Prodleton rebuilds an instance from a reflected AST after checking its type, child
 * count and annotations, while the Factory builds one without reading its arguments.
 */
package silver.compiler.definition.env;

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

public final class PnilContext extends NContexts {
	public static final String[] childTypes = {};
	/**
	 * Every local-attribute table below is sized by this count, so the local getters accept keys
	 * from 0 to num_local_attrs-1 and throw ArrayIndexOutOfBoundsException outside that range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute indices for Contexts. Slots stay null until
	 * initProductionAttributeDefinitions runs, and any slot it does not set stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Empty because the production has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count but filled nowhere in this class;
	 * getForwardInheritedAttributes hands back this same array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{
		
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only isUniqueInvocation is passed to the superclass. The shorter constructors chain here,
	 * defaulting the origin to null and the flag to false.
	 */
	public PnilContext(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PnilContext(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilContext(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilContext() {
		this(null);
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls through to the default branch and yields null
		// instead of throwing.
		switch(index) {
		default:
			return null;
		}
	}

	@Override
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

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Returns null for any Contexts attribute this production does not define in
	 * initProductionAttributeDefinitions.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * A leaf with no decorated children undecorates to the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	// We do not forward
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Since hasForward returns false, callers should never reach this. It raises an internal error
	 * rather than returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:nilContext erroneously claimed to forward");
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
	@Override
	public String getName() { return "silver:compiler:definition:env:nilContext"; }

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call. Contexts takes no type arguments, so no
		// unification variables are needed.
		return new BaseTypeRep("silver:compiler:definition:env:Contexts");
	}

	// Initialize all attribute definitions.
	static void initProductionAttributeDefinitions() {
		// The empty context list has no contexts and no free type variables, so both attributes
		// evaluate to the shared empty list ConsCell.nil.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts]=new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts]=new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
	}

	public static final RTTIManager.Prodleton<PnilContext> prodleton = new Prodleton();

	/** Internal class: nilContext prodleton. @see RTTIManager.Prodleton */
	public static final class Prodleton extends RTTIManager.Prodleton<PnilContext> {
		@Override
		public PnilContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The Java assert only runs when assertions are enabled; otherwise mismatched arrays
			// go on to the name comparison below.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Contexts");
			// Fails when the requested result type cannot unify with Contexts. For example, if
			// reify is asked for a String, the error names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilContext AST.");
			}
			// Any child AST is rejected. For example, one child produces "expected 0 child(ren),
			// but got 1."
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:env:nilContext expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {
			};
			// Because the expected array is empty, only a zero-length annotationNames passes.
			// Util.namesToString uses "no" and "none" as the wording for empty lists in the
			// message.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:nilContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilContext();
		}
		@Override
		public PnilContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnilContext();
		}
		public String getName() { return "silver:compiler:definition:env:nilContext"; }
		public RTTIManager.Nonterminalton<NContexts> getNonterminalton() { return NContexts.nonterminalton; }
		public String getTypeUnparse() { return "top::Contexts ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PnilContext.occurs_inh; }
		public String[] getChildTypes() { return PnilContext.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PnilContext.childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PnilContext> getProdleton() {
		return prodleton;
	}

	/** nilContext production factory. @see NodeFactory */
	public static final NodeFactory<NContexts> factory = new Factory();
	/** Internal class: nilContext production factory. @see NodeFactory */
	public static final class Factory extends NodeFactory<NContexts> { 
		@Override
		public final NContexts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilContext();
		}

		@Override
		public final AppTypeRep getType() {
			// A function type with arity 0 and result Contexts, matching the "top::Contexts ::= "
			// signature that the Prodleton reports.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Contexts"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:nilContext";
		}
	}
}
