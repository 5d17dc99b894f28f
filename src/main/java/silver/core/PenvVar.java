/*
 * Defines the runtime node for the production silver:core:envVar, an IO<String> value built from
 * one String child. When the node is decorated, its single local attribute calls PenvVarT.invoke
 * with the child and the inherited stateIn. The synthesized attributes stateOut and stateVal then
 * read the io and iovalue attributes of that one local result. The attribute tables are static
 * arrays shared by every instance, and they stay empty until initProductionAttributeDefinitions
 * fills them. Prodleton rebuilds nodes from reflected ASTs after checking the type, child count
 * and annotations, while Factory builds them from a plain child array.
 */
package silver.core;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

public final class PenvVar extends NIO {
	// i_s is the index of child s

	public static final int i_s = 0;
	/**
	 * Holds the String child in whatever form it was given, until getChild_s replaces it with the
	 * demanded StringCatter.
	 */
	private Object child_s;

	public PenvVar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}

	/**
	 * The shorter constructors fill in the missing arguments, a null origin and a false uniqueness
	 * flag, before delegating to the full constructor.
	 */
	public PenvVar(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public PenvVar(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	public PenvVar(final Object c_s) {
		this(null, c_s);
	}

	public final StringCatter getChild_s() {
		// Demands the stored child and writes the result back, so from then on the field holds the
		// StringCatter rather than the original value.
		StringCatter result = (StringCatter) Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index i_s (0) is the only child; any other index yields null rather than throwing.
		switch (index) {
			case i_s: return this.getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as stored, which stays undemanded unless getChild_s has already
			// run.
			case i_s: return child_s;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
	// No child has a decoration site, so every index gives null.
	switch (i) {
		default: return null;
	}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The size of every local-attribute table below comes from Init's count for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_envVar;

	// An array of strings containing the names of all the occurs on statments for local attributes
	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * Indexed by NIO's synthesized-attribute numbers; the only slots assigned are stateOut and
	 * stateVal in initProductionAttributeDefinitions, and the rest stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NIO.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIO.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public common.Lazy getSynthesized(final int index) {
		// Yields null for any attribute that initProductionAttributeDefinitions did not define,
		// and for every attribute before that method has run.
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Always throws, because hasForward answers false and this node has no forward to build.
		throw new SilverInternalError("Production silver:core:envVar erroneously claimed to forward");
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

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:envVar";
	}

	@Override
	public final TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")); }

	// Attributes!

	static void initProductionAttributeDefinitions() {
		// The local res is computed from the raw, undemanded child s and the stateIn this node
		// inherits; PenvVarT.invoke receives a fresh OriginContext rooted at this node.
		localAttributes[Init.silver_core_IO_sv_260_2_res__ON__silver_core_envVar] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;

				return PenvVarT.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
			}
		};

		// stateOut and stateVal both read the same local res, taking its io and iovalue attributes
		// respectively, so the new state and the returned value come from one NIOVal.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;

				return ((NIOVal)context.localAsIs(Init.silver_core_IO_sv_260_2_res__ON__silver_core_envVar)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};

		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;

				return ((NIOVal)context.localAsIs(Init.silver_core_IO_sv_260_2_res__ON__silver_core_envVar)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	public static final RTTIManager.Prodleton<PenvVar> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PenvVar> {
		@Override
		public PenvVar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This should be an invariant of the RTTI system
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new AppTypeRep((new BaseTypeRep("silver:core:IO")), (new BaseTypeRep("String")));
			// The requested result type must unify with IO<String>; a request for, say,
			// IO<Integer> fails here before any child is inspected.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:envVar AST.");
			}

			// Exactly one child AST is accepted; passing two produces "expected 1 child(ren), but
			// got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:core:envVar expected 1 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[] {};
			// The expected names array is empty, so any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:envVar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;
			// The child is reified at type String, and a failure is rethrown as
			// ChildReifyTraceException carrying the production name, child name s, child count 1
			// and index 0.
			try { c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_s]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:core:envVar", "s", 1, i_s, e); }

			return new PenvVar(c_s);
		}

		@Override
		public PenvVar constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			// Only children[0] is read, and annos is not consulted.
			Object c_s = children[counter];
			counter += 1;

			counter = 0;

			return new PenvVar(c_s);
		}

		public String getName() {
			return "silver:core:envVar";
		}

		public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::IO<String> ::= s::String ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PenvVar.occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Holds one entry per child, and the single entry is null.
	 */
	public static final String childTypes[] = new String[] { null };

	@Override
	public RTTIManager.Prodleton<PenvVar> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {

		@Override
		public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from children[0] alone, ignoring originCtx and annotations; the
			// one-argument constructor sets the uniqueness flag to false.
			return new PenvVar(children[0]);
		}

		@Override
		public final AppTypeRep getType() { 
			// Curried description of a one-parameter function from String to IO<String> with no
			// named parameters.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[]{ }),
					new BaseTypeRep("String")
				),
				new AppTypeRep(
					new BaseTypeRep("silver:core:IO"),
					new BaseTypeRep("String")
				)
			);
		}

		@Override
		public final String toString() {
			return "silver:core:envVar";
		}

	}
}
