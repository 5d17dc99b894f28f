/*
 * Represents a declaration node with one Name child and a location annotation. Its unparse is
 * "jarName " followed by the child's unparse, and it adds the child's name, wrapped in just, as a
 * piece of the jarName collection attribute. All instances share static tables of lazy attribute
 * definitions, which initProductionAttributeDefinitions fills and the instance getters index.
 * Prodleton rebuilds nodes from an AST or from argument arrays, and Factory builds them from
 * children and annotation arrays. The child is stored lazily, forced on first access and then
 * cached.
 */
package silver.compiler.definition.core;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

public final class PjarNameDcl extends NAGDcl {

	/**
	 * Index of the only child, used by the getChild and getChildLazy switches.
	 */
	public static final int i_n = 0;

	/**
	 * Returned by getForwardInheritedAttributes even though hasForward reports false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

	/**
	 * Has one entry, matching getNumberOfChildren and the child count that reify checks.
	 */
	public static final String[]childTypes = { "silver:compiler:definition:core:Name", };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_jarNameDcl;
    public static final String[]occurs_local = new String[num_local_attrs];
    /**
     * Indexed by Init attribute ids; initProductionAttributeDefinitions fills the unparse and
     * jarName slots.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * The outer array has one slot per child, and the static block below fills slot 0.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized to Name's inherited-attribute count so that equations for child n can be stored by
		// attribute index.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or the demanded NName, because getChild_n overwrites it
	 * after forcing.
	 */
	private Object child_n;
/**
 * The origin argument is not stored; only isUniqueInvocation and the location annotation reach the
 * superclass.
 */
public PjarNameDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_n = c_n;
	}

/**
 * The shorter constructors chain here, defaulting origin to null and isUniqueInvocation to false.
 */
public PjarNameDcl(final NOriginInfo origin, final Object c_n, final Object a_silver_core_location) { this(origin, false, c_n, a_silver_core_location); }

public PjarNameDcl(final boolean isUniqueInvocation, final Object c_n, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_n, a_silver_core_location); }

public PjarNameDcl(final Object c_n, final Object a_silver_core_location) { this(null, c_n, a_silver_core_location); }

	/**
	 * Writing the forced result back means later calls skip evaluation, while getChildLazy returns
	 * whatever is stored at that moment.
	 */
	public final NName getChild_n() {
		final NName result = (NName)Util.demand(child_n);
		child_n = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_n: return getChild_n();
		// Any index other than 0 yields null instead of throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_n: return child_n;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
public final int getNumberOfChildren() { return 1; }

	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Builds a fresh undecorated copy from the lazy undecorated child 0 and the same location,
	 * with no origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PjarNameDcl(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

@Override
public boolean hasForward() { return false; }
/**
 * Reached only if a caller ignores hasForward returning false, and it fails loudly.
 */
public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:jarNameDcl erroneously claimed to forward");
	}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
public String getName() { return "silver:compiler:definition:core:jarNameDcl"; }

	@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	public static final class Prodleton extends RTTIManager.Prodleton<PjarNameDcl> {
		@Override
		public PjarNameDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the checks below run regardless.
			assert annotationNames.length == annotationASTs.length;

			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Unifying resultType with AGDcl rejects a request for any other type before any child
			// is reified.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:jarNameDcl AST.");

			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:core:jarNameDcl expected 1 child(ren), but got " + childASTs.length + ".");

			// Names must match exactly and in order, so a missing or extra annotation raises
			// SilverError.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:jarNameDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_n = null;
			Object a_silver_core_location;

			try {
				// A failure while reifying the child is rewrapped with the production and child
				// name, so the trace shows where it failed.
				c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);

				a_silver_core_location = null;


			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:jarNameDcl", "n", 1, 0, e);
			}

			try {
				// The annotation is reified in its own try block, so its failure reports the
				// annotation name rather than the child's.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:jarNameDcl", "silver:core:location", e);
			}

			// The origin AST is not passed on, so the rebuilt node has a null origin.
			return new PjarNameDcl(c_n, a_silver_core_location);
		}

		@Override
		public PjarNameDcl constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are indexed separately, so counter restarts at 0 for annos;
			// each array must hold at least one element.
			int counter = 0;
			final Object c_n = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PjarNameDcl(c_n, a_silver_core_location);
		}

		@Override
public String getName() {
			return "silver:compiler:definition:core:jarNameDcl";
		}

		@Override
public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
public String getTypeUnparse() {
			// Signature text for display: an AGDcl built from one Name child.
			return "top::AGDcl ::= n::Name ";
		}

		@Override
public int getChildCount() { return 1; }

		@Override
public int getAnnoCount() { return 1; }

		@Override
public String[] getOccursInh() { return occurs_inh; }

		@Override
public String[] getChildTypes() { return childTypes; }

		@Override
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public static final RTTIManager.Prodleton<PjarNameDcl> prodleton = new Prodleton();

	@Override
public RTTIManager.Prodleton<PjarNameDcl> getProdleton() { return prodleton; }

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] and annotations[0] directly; originCtx is not used.
			return new PjarNameDcl(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of one positional argument with a "location" annotation,
			// applied to Name, then to Location, giving AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:jarNameDcl";
		}
	}

	/**
	 * Must run before any decorated node demands these attributes, or their slots are still null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Uses the String semigroup append to join the literal with the child's lazily
				// demanded unparse; for example, a child unparse "foo" gives "jarName foo".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("jarName "), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name) }, null);
			}
		};
		// Another contributor may already have created the collection attribute, so a new
		// CAjarName is created only when the slot is empty, which keeps earlier pieces.
		if(synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl] = new CAjarName(Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes the child's name attribute wrapped in just, passed lazily so it is
				// evaluated only when the collection is demanded.
				return new Pjust((boolean)false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name));
			}
		});
	}
}
