/*
 * Represents a C type made of a qualifier list `q` and an extension type `sub` as one
 * attribute-grammar tree node, whose two children are held lazily. Attribute equations live in
 * static tables shared by every instance, which `initProductionAttributeDefinitions` fills. Until
 * it runs, `getSynthesized` and `getChildInheritedAttributes` return null slots. Most equations
 * pass `sub`'s value through unchanged. The qualifier equations build a new node that keeps `sub`
 * and replaces or combines `q`. `Prodleton.reify` rebuilds a node from reflected ASTs after
 * checking type, child count and annotations, while `Factory` and `constructDirect` build one from
 * positional arrays.
 */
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
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.langutil.CAerrors;

/**
 * Final node class with exactly two children, both stored as plain `Object`s so either a thunk or
 * a forced value can sit in them; it declares no forward, so every attribute comes from the static
 * tables below.
 */
public final class PextType extends NType {



	
	/**
	 * Construct the node with given children
	 */
	public PextType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_sub) {
		// The uniqueness flag goes to `NType`; the children are stored exactly as passed and are
		// only forced, and cast, when a typed getter first reads them.
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_sub = c_sub;
	}

	/**
	 * Construct the node with given origin info and children
	 */
	public PextType(final NOriginInfo origin, final Object c_q, final Object c_sub) {
		// Delegates with `isUniqueInvocation` set to false, the value every other constructor here
		// ends up using.
		this(origin, false, c_q, c_sub);
	}

	/**
	 * Construct the node with given children
	 */
	public PextType(final boolean isUniqueInvocation, final Object c_q, final Object c_sub) {
		// Passes a null origin.
		this(null, isUniqueInvocation, c_q, c_sub);
	}

	/**
	 * Construct the node with given children
	 */
	public PextType(final Object c_q, final Object c_sub) {
		// Shortest form, used by `evalUndecorate`, `reify`, `constructDirect` and
		// `Factory.invoke`, so all of those build nodes with a null origin and the flag false.
		this(null, c_q, c_sub);
	}

	// Child indices
	public static final int i_q = 0;
	/**
	 * These indices match positions in `childTypes`, `childInheritedAttributes`,
	 * `childInhContextTypeVars` and the `Factory` children array, so reordering one means
	 * reordering all.
	 */
	public static final int i_sub = 1;

	// Child getters
	public final NQualifiers getChild_q() {
		// `Util.demand` evaluates the child if it is still a thunk; a value that is not an
		// `NQualifiers` fails the cast with a `ClassCastException` at this point.
		NQualifiers result = (NQualifiers) Util.demand(child_q);
		child_q = result; // Update the field to stop holding a Thunk
		return result;
	}
	/**
	 * Holds either the unevaluated child or, after the first `getChild_q` call, the forced
	 * `NQualifiers` itself.
	 */
	private Object child_q;
	public final NExtType getChild_sub() {
		// Same forcing and caching as `getChild_q`, with the cast to `NExtType`.
		NExtType result = (NExtType) Util.demand(child_sub);
		child_sub = result; // Update the field to stop holding a Thunk
		return result;
	}
	private Object child_sub;

	@Override
	public Object getChild(final int index) {
		// Forces the requested child through its getter; an index other than 0 or 1 returns null
		// instead of throwing.
		switch (index) {
		case i_q: return getChild_q();
		case i_sub: return getChild_sub();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the field without forcing, so the caller gets a thunk or a value depending on
		// whether the typed getter has already run.
		case i_q: return child_q;
		case i_sub: return child_sub;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has no cases, so every index returns null; neither child has a declaration
		// site of its own.
		switch(index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to the number of child index constants and to the length of
		// `childTypes`.
		return 2;
	}

	/**
	 * Return the lazy AST evaluators for attributes on this node.
	 */

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * These accessors index static arrays shared by every instance, so equations are defined once
	 * per class; an out-of-range key throws `ArrayIndexOutOfBoundsException`.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	/**
	 * The first index is a child index, 0 for `q` or 1 for `sub`; each row is sized to that
	 * child's own inherited attribute count.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node from the context's undecorated children, still lazy, so nothing
		// computed on the decorated node is carried over.
		return new PextType(context.childUndecoratedLazy(i_q), context.childUndecoratedLazy(i_sub));
	}
	@Override
	public boolean hasForward() {
		// Returning false tells the runtime to look every attribute up in this class's tables and
		// never to call `evalForward`.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if something calls `evalForward` despite `hasForward` returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:extType erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * All local tables are sized by `num_local_attrs`, so any local key must be below that count.
	 */
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		// Comes from the shared `Init` counts, the same value that sizes every local table here.
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		// `occurs_local` is created full of nulls, and nothing in this class writes names into it.
		return occurs_local[index];
	}

	/**
	 * The same production name is returned by `Prodleton.getName`, `Factory.toString` and quoted
	 * in every `reify` error message.
	 */
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:extType"; }

	@Override
	public final TypeRep getType() {
		// A new type representation is built on each call; it names the nonterminal `Type`, the
		// type this node belongs to.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
	}

	/**
	 * Static data for the production prodleton: the <code>Prodleton</code> object itself, attribute definitions, etc.
	 */
	
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_extType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by `NType`'s synthesized count, so every `Type` attribute has a slot whether or not
	 * this class defines it; undefined slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	/**
	 * One row per child, in child-index order; the rows are allocated in the static block just
	 * below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Row 0 serves `q` and row 1 serves `sub`, each sized by that child's nonterminal.
		childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExtType.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Nothing in this class writes to this array, which fits a node that never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Order must match `i_q` and `i_sub`; `reify` checks each child against the same type names in
	 * the same order.
	 */
	public static final String[] childTypes = new String[]{
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"
	};


	/**
	 * Runtime type information used to rebuild this production from reflected ASTs and to describe
	 * its signature, child types and inherited attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PextType> {
		public PextType reify(final NAST _origAST, final ConsCell _rules, final TypeRep _resultType, final NAST[] _childASTs, final String[] _annotationNames, final NAST[] _annotationASTs) {
			// The names and ASTs of annotations are parallel arrays, so their lengths must match.
			assert _annotationNames.length == _annotationASTs.length;
			// Check whether the expected production type (resultType) agrees with the one found in the AST.
			final TypeRep _givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
			// Unification lets a general expected type accept `Type`; an incompatible expected
			// type stops `reify` before any child is examined.
			final boolean checkReturnType = TypeRep.unify(_resultType, _givenType);
			if (!checkReturnType) {
				throw new SilverError("reify is constructing " + _resultType.toString() + ", but found " + _givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:extType AST.");
			}


			// Check the number of children we got
			if (_childASTs.length != 2) {
				// For example, three child ASTs yield "expected 2 child(ren), but got 3."
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:extType expected 2 child(ren), but got " + _childASTs.length + ".");
			}

			// Check annotations
			final String[] _expectedAnnotationNames = new String[0];
			// Compared against an empty array, so an empty name list passes and any annotation at
			// all is rejected.
			if (!Arrays.equals(_annotationNames, _expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:extType expected " + Util.namesToString(_expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(_annotationNames, "none") + ".");
			}

			// Reify the children
			Object c_q = null, c_sub;
			// Children are reified one at a time in index order, so if `q` fails, `sub` is never
			// tried.
			try {
				c_q = Reflection.reify(_rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), _childASTs[0]);
			} catch (SilverException e) {
				// The wrapped exception records the production name, child name, child count 2 and
				// index 0, so a nested failure can be traced back through this node.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:extType", "q", 2, 0, e);
			}
			try {
				c_sub = Reflection.reify(_rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"), _childASTs[1]);
			} catch (SilverException e) {
				// Same wrapping for `sub`, with index 1.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:extType", "sub", 2, 1, e);
			}

			// Both children are already reified values at this point, so the new node holds values
			// rather than thunks.
			return new PextType(c_q, c_sub);
		}

		/**
		 * Takes the first two entries of `_ch` by position and ignores `_an`; with fewer than two
		 * entries the array access throws `ArrayIndexOutOfBoundsException`.
		 */
		public PextType constructDirect(final Object[] _ch, final Object[] _an) {
			// Child counter
			int _cc = 0;
			final Object c_q = _ch[_cc];
			_cc++;
			final Object c_sub = _ch[_cc];
			_cc++;

			// annotation counter
			_cc = 0;
			return new PextType(c_q, c_sub);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:extType"; }
		public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		/**
		 * Gives the signature as text: a `Type` built from a `Qualifiers` child and an `ExtType`
		 * child.
		 */
		public String getTypeUnparse() { return "top::Type ::= q::Qualifiers sub::ExtType "; }
		public int getChildCount() { return 2; }
		/**
		 * Zero annotations, which matches the empty expected-name array that `reify` checks
		 * against.
		 */
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * A single `Prodleton`, created once when the class loads, is what `getProdleton` returns for
	 * every node.
	 */
	public static final RTTIManager.Prodleton<PextType> prodleton;
	static { prodleton = new Prodleton(); }

	@Override
	public RTTIManager.Prodleton<PextType> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from a positional children array; `originCtx` and `annotations` are ignored,
	 * and the result carries a null origin.
	 */
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PextType(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// A two-argument function type, `Qualifiers` then `ExtType`, to `Type`, written as
			// nested applications of a two-place function constructor.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:extType";
		}
	}



	/**
	 * One shared factory instance for callers that build this production through the generic
	 * factory interface.
	 */
	public static final NodeFactory<NType> factory = new Factory();



	/**
	 * Initialize the synthesized attribute values of the attribute equation definitions.
	 */
	static void initProductionAttributeDefinitions() {
		// Fills this class's static equation tables and must run before any attribute of such a
		// node is demanded. `canonicalType` keeps `q` as written, undecorated, and replaces `sub`
		// with `sub`'s own `canonicalType`; both are passed lazily.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PextType(false, Thunk.transformUndecorate(context.childDecoratedLazy(PextType.i_q)), context.childDecoratedSynthesizedLazy(PextType.i_sub, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType));
		}};
		// The collection object is created only when its slot is empty, so an existing one is
		// reused. Its base value here is the error list of `q` alone, and `sub` adds nothing.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); }
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_q).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
		}});
		// `freeVariables` uses the reverse split: the base comes only from `sub`, and `q` adds
		// nothing.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); }
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}});
		// This and the following equations for `rpp`, `host`, `baseTypeExpr` and
		// `typeModifierExpr` return `sub`'s value unchanged, so what `q` holds does not reach them
		// directly.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		// Joins `q`'s mangled name, an underscore, `sub`'s mangled name and a trailing underscore;
		// if `q` gave "c" and `sub` gave "s", the result would be "c_s_".
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter(
							(StringCatter) context.childDecorated(PextType.i_q).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers),
						new StringCatter(
							new StringCatter("_"),
						new StringCatter(
							(StringCatter) context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType),
						new StringCatter("_"))));
		}};
		// The promotion and conversion equations below return `sub`'s result directly, not a
		// rebuilt node that carries this node's `q`.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultArgumentPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultArgumentPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		// Rebuilds the node with a nil qualifier list in place of `q`, keeping `sub` undecorated.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PextType(false, new PnilQualifier(false), Thunk.transformUndecorate(context.childDecoratedLazy(PextType.i_sub)));
		}};
		// Keeps `sub` and swaps `q` for the result of `PfilterExtensionQualifiers`, run on `q`
		// undecorated; the call sits in a thunk, so it runs only when the new node's `q` is
		// demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutExtensionQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PextType(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return PfilterExtensionQualifiers.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(PextType.i_q)));
			}}), Thunk.transformUndecorate(context.childDecoratedLazy(PextType.i_sub)));
		}};
		// The new `q` is `PfoldQualifier` applied to a list: the inherited `addedTypeQualifiers`
		// appended, by the list semigroup, before `q`'s own `qualifiers`. For added [A] and own
		// [B, C], the folded list is [A, B, C].
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PextType(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return PfoldQualifier.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Both operands are passed lazily, so the inherited value and `q`'s list are
					// computed only when the folded qualifiers are demanded.
					return ((NodeFactory<Object>) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1((Isilver_core_Alt_List) new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_addedTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(PextType.i_q, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers)}, null);
				}}));
			}}), Thunk.transformUndecorate(context.childDecoratedLazy(PextType.i_sub)));
		}};
		// The attribute's value is a one-argument function from `Type` to `Type`. Applied to
		// another type, it looks for an `extType` node in that type and returns this node's `sub`
		// with both qualifier lists combined.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mergeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<NType>() {
				public final NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
						Thunk<NType> matchExpr = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
							// Demands the function's first argument, the type whose qualifiers are
							// merged in.
							return ((NType) Util.<NType>demandIndex(args, 0));
						}});
						return new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
							// The fallback when no `extType` node is found: the result is this
							// node, undecorated and unchanged.
							Thunk<NType> matchFail = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
								return new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
									new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
										return Util.<NType>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:417:4\n")));
									}});
									return context.<NType>undecorate();
								}}).eval();
							}});
							// The argument is decorated under this node's context with no
							// inherited attributes, and the pattern is evaluated on it
							// immediately.
							return new PatternLazy<DecoratedNode, NType>() {
								public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Each turn tests the current node and, on a miss, moves to
									// its forward. A type that forwards, possibly through several
									// steps, to an `extType` therefore still matches.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										// The class test matches on the production itself, not on
										// the nonterminal.
										if (scrutineeIter.getNode() instanceof PextType) {
											final Thunk<DecoratedNode> pvQ = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
												return scrutinee.childDecorated(PextType.i_q);
											}});
											new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
												return scrutinee.childDecorated(PextType.i_sub);
											}}) /*pattern var never used*/;
											return new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
												final Thunk<NType> matchFailInner = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
													return matchFail.eval();
												}});
												return new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
													new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
														return matchFailInner.eval();
													}});
													return new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {
														final Thunk<DecoratedNode> qDecorated = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
															return pvQ.eval();
														}});
														// Only qualifiers come from the matched node; `sub`
														// stays this node's. `PunionQualifiers` takes this
														// node's list first and the matched node's list
														// second.
														return new PextType(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															return PunionQualifiers.invoke(originCtx, context.childDecoratedSynthesizedLazy(PextType.i_q, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																return qDecorated.eval().synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
															}}));
														}}), Thunk.transformUndecorate(context.childDecoratedLazy(PextType.i_sub)));
													}}).eval();
												}}).eval();
											}}).eval();
										}
										// A non-matching node with a forward is replaced by its
										// forward, and the loop tests again.
										if (scrutineeIter.getNode().hasForward()) {
											scrutineeIter = scrutineeIter.forward();
										} else {
											// A non-matching node with no forward ends the search
											// with the fallback result.
											return matchFail.eval();
										}
									}
								}
							}.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null));
						}}).eval();
					}}).eval();
				}
				public final TypeRep getType() {
					// Describes the lambda as one argument of type `Type` returning `Type`.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
				}
				public final String toString() {
					return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Types.sv:416:24";
				}
			};
		}};
		// `qualifiers` comes from `q` alone, so the qualifiers reported for this type are exactly
		// those written in `q`.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_q).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
		}};
		// The `isIntegerType`, `isArithmeticType`, `isScalarType` and `isCompleteType`
		// classifications are all taken from `sub`, so qualifiers never change them.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isArithmeticType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isArithmeticType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isScalarType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isScalarType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isCompleteType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isCompleteType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}};
		// Same create-if-absent collection pattern, with a base value taken only from `sub`.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new CAmaybeRefId(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); }
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_sub).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		}});

		// `q` receives the whole node, undecorated, as its `typeToQualify`, so `q`'s equations can
		// refer to the type its qualifiers belong to.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeToQualify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.<NType>undecorate();
		}};
		// `sub` receives `q` undecorated as its `givenQualifiers`, so `sub`'s equations can read
		// the qualifiers written alongside it.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PextType.i_q).<NQualifiers>undecorate();
		}};
	}

}
