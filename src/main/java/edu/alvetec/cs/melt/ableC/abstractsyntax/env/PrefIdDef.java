/*
 * Represents one kind of Def tree node with two children, a string and a RefIdItem, and defines
 * the single synthesized attribute this node supplies. Children may arrive as unevaluated values
 * and are forced and cached on first access through the typed getters. The attribute tables are
 * static arrays shared by every instance. initProductionAttributeDefinitions must fill them before
 * any attribute is read. Prodleton rebuilds a node from an AST after checking its type, child
 * count and annotations, while Factory builds one straight from a child array; the node never
 * forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

public final class PrefIdDef extends NDef {

	public static final int i_s = 0;

	public static final int i_l = 1;

	/**
	 * Entries are indexed by i_s and i_l; the string child has no type name, so its slot is null.
	 */
	public static final String[] childTypes = { null, // s
			"edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem", // l
	};

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdDef;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child, but only row 1 is allocated in the static block below; row 0 stays null
	 * because the string child receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value as passed in or a thunk, until getChild_s replaces it with the forced
	 * result.
	 */
	private Object child_s;

	private Object child_l;

	static {
		childInheritedAttributes[1] = new Lazy[NRefIdItem.num_inh_attrs];
	}

	public static final RTTIManager.Prodleton<PrefIdDef> prodleton = new Prodleton();

	public static final NodeFactory<NDef> factory = new Factory();

	/**
	 * The children are stored exactly as given and are not evaluated here; isUniqueInvocation is
	 * handed to the superclass.
	 */
	public PrefIdDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_l) {
		super(isUniqueInvocation);
		child_s = c_s;
		child_l = c_l;
	}

	public PrefIdDef(final NOriginInfo origin, final Object c_s, final Object c_l) {
		this(origin, false, c_s, c_l);
	}

	public PrefIdDef(final boolean isUniqueInvocation, final Object c_s, final Object c_l) {
		this(null, isUniqueInvocation, c_s, c_l);
	}

	public PrefIdDef(final Object c_s, final Object c_l) {
		this(null, c_s, c_l);
	}

	public final StringCatter getChild_s() {
		// Writing the forced value back means later calls return it without forcing again; a value
		// of another type fails the cast with ClassCastException.
		final StringCatter result = (StringCatter) Util.demand(child_s);
		child_s = result;
		return result;
	}

	public final NRefIdItem getChild_l() {
		final NRefIdItem result = (NRefIdItem) Util.demand(child_l);
		child_l = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Indices follow i_s and i_l; any other index yields null instead of throwing.
		switch (index) {
			case 0:
				return getChild_s();
			case 1:
				return getChild_l();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored object without forcing it, so a caller may
		// receive a thunk.
		switch (index) {
			case 0:
				return child_s;
			case 1:
				return child_l;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index, valid or not, yields null.
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Slots never assigned in initProductionAttributeDefinitions stay null, so reading them
		// gives null rather than an error.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The string child is reused as stored, while the RefIdItem child is taken from the
		// context's lazy undecorated view of child 1.
		return new PrefIdDef(child_s, context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so callers that check it never get here; reaching this throws
		// immediately.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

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

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
	}

	static void initProductionAttributeDefinitions() {
		// This fills the slot of the Def attribute that this node defines, and it must run before
		// that attribute is demanded. Otherwise getSynthesized returns null for it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields a one-element list whose pair holds false, the string child as-is, and
				// the decorated RefIdItem child converted lazily back to undecorated form. For s =
				// "x" the result is [(false, "x", undecorated l)].
				return new ConsCell(new Ppair(false, context.childAsIsLazy(0), Thunk.transformUndecorate(context.childDecoratedLazy(1))), ConsCell.nil);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PrefIdDef> {
		@Override
		public PrefIdDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when assertions are enabled; without them, mismatched arrays
			// reach Arrays.equals below.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
			// Unification fails unless the requested type can match Def, and then a SilverError
			// reports both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// The expected name list is empty, so any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_s = null;
			Object c_l;
			try {
				// Each child is reified in its own try block, so the ChildReifyTraceException
				// names the failing child ("s" at index 0, "l" at index 1) along with the child
				// count of 2.
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				c_l = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef", "s", 2, 0, e);
			}
			try {
				c_l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef", "l", 2, 1, e);
			}
			return new PrefIdDef(c_s, c_l);
		}

		@Override
		public PrefIdDef constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] and children[1] in order and ignores annos. An array shorter than
			// two throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
			final Object c_l = children[counter];
			counter++;
			counter = 0;
			return new PrefIdDef(c_s, c_l);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Def ::= s::String l::RefIdItem ";
		}

		@Override
		public int getChildCount() {
			return 2;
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
	public RTTIManager.Prodleton<PrefIdDef> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NDef> {
		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used; the two children are passed through
			// unevaluated.
			return new PrefIdDef(children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried type: an arity-2 function applied first to String, then to RefIdItem, with
			// Def as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:refIdDef";
		}
	}
}
