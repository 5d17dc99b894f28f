/*
 * Represents one asm statement node with a qualifier child and an asm-argument child, carrying a
 * location annotation. Children are held as possibly unevaluated values and are forced on first
 * access through their getters, which cache the result. Attribute equations live in static tables
 * indexed by Init constants and shared by every instance; initProductionAttributeDefinitions fills
 * the pretty-print entry and the base of the freeVariables collection, which comes from the
 * argument child. The nested Prodleton rebuilds a node from a reflected AST after checking its
 * type, child count and annotation names, while Factory builds one directly from child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.CollectionAttribute;
import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PasmStatementTypeQual extends NAsmStatement {
	/**
	 * Child positions; getChild and getChildLazy use the same literals 0 and 1, so these must stay
	 * in step with those switches.
	 */
	public static final int i_tq = 0;
	public static final int i_arg = 1;
	/**
	 * Ordered by child index, so entry 0 is the qualifier type and entry 1 the argument type;
	 * Prodleton.getChildTypes hands this array out as is.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier", "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmArgument", };
	/**
	 * Sizes every local-attribute table below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_asmStatementTypeQual;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[(num_syn_attrs)];
	/**
	 * One row per child; each row is sized in the static block by that child's own
	 * inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	// Row lengths come from each child's nonterminal, so a row is indexed by that nonterminal's
	// inherited-attribute indices, not this one's.
	childInheritedAttributes[i_tq] = new common.Lazy[NQualifier.num_inh_attrs];
	childInheritedAttributes[i_arg] = new common.Lazy[NAsmArgument.num_inh_attrs];

	}
	/**
	 * Holds either a thunk or, after the first getter call, the forced node.
	 */
	private Object child_tq;
	private Object child_arg;

	public PasmStatementTypeQual(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tq, final Object c_arg, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_tq = c_tq;
		child_arg = c_arg;
	}

	/**
	 * Defaults the uniqueness flag to false.
	 */
	public PasmStatementTypeQual(final NOriginInfo origin, final Object c_tq, final Object c_arg, final Object a_silver_core_location) {
		this(origin, false, c_tq, c_arg, a_silver_core_location);
	}

	/**
	 * Passes a null origin.
	 */
	public PasmStatementTypeQual(final boolean isUniqueInvocation, final Object c_tq, final Object c_arg, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_tq, c_arg, a_silver_core_location);
	}

	public PasmStatementTypeQual(final Object c_tq, final Object c_arg, final Object a_silver_core_location) {
		this(null, c_tq, c_arg, a_silver_core_location);
	}

	public final NQualifier getChild_tq() {
		// demand forces the stored value; writing it back means later calls skip evaluation, and
		// getChildLazy then returns the forced node too.
		final NQualifier result = (NQualifier) common.Util.demand(child_tq);
		child_tq = result;
		return result;
	}

	public final NAsmArgument getChild_arg() {
		final NAsmArgument result = (NAsmArgument) common.Util.demand(child_arg);
		child_arg = result;
		return result;
	}

	/**
	 * An index other than 0 or 1 yields null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_tq();
			case 1: return getChild_arg();
		default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so callers may get a thunk.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_tq;
			case 1: return child_arg;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * The index is an Init synthesized-attribute index; slots that
	 * initProductionAttributeDefinitions does not set start out null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * Children are taken undecorated and lazily from the context, while the location annotation is
	 * reused from this node; the short constructor gives the copy a null origin.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PasmStatementTypeQual(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	/**
	 * Because this is false, evalForward is only reached when the forwarding claim is
	 * inconsistent, and then it throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:asmStatementTypeQual";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmStatement");
	}

	/**
	 * Until this runs, getSynthesized returns null for the pretty-print and freeVariables slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates "asm ", the qualifier's pp, " (", the argument's pp, ")" and ";"; with a
		// qualifier printing "volatile" and an argument printing "x" the result is "asm volatile
		// (x);".
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement] = new common.Lazy() {
		
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("asm ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(" (")), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmArgument), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(")")), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(";")), common.ConsCell.nil)))))));
			}
					};
	// the collection attribute is created once and then given its base value
	if (PasmStatementTypeQual.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement] == null) {
	((Object[])(PasmStatementTypeQual.synthesizedAttributes))[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement);
	}
	((CollectionAttribute) PasmStatementTypeQual.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement]).setBase(new common.Lazy() {
		
			// Only child 1 (the argument) feeds the base; the qualifier adds nothing to
			// freeVariables here.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmArgument);
			}
		});

	}
	/**
	 * A single shared instance used for runtime reflection over this production.
	 */
	public static final common.RTTIManager.Prodleton<PasmStatementTypeQual> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PasmStatementTypeQual> {
		public PasmStatementTypeQual reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmStatement");
			// The requested result type must unify with AsmStatement, otherwise reification stops
			// with a SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:asmStatementTypeQual AST.");
			}
			// Exactly two child ASTs are accepted, matching the qualifier and argument slots.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:asmStatementTypeQual expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location", };
			// Arrays.equals checks length and order, so the annotations must be exactly the single
			// location name.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:asmStatementTypeQual expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object a_silver_core_location = null;
			Object c_tq = null;
			Object c_arg = null;
			// Each child is reified against its declared type; a failure is rewrapped with the
			// production name, child name, child count 2 and child index so the error points at
			// the failing child.
			try {
				c_tq = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmStatementTypeQual", "tq", 2, 0, e);
			}
			try {
				c_arg = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmArgument"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmStatementTypeQual", "arg", 2, 1, e);
			}
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmStatementTypeQual", "silver:core:location", e);
			}
			// The short constructor leaves the origin null and the uniqueness flag false.
			return new PasmStatementTypeQual(c_tq, c_arg, a_silver_core_location);
		}

		/**
		 * Arrays are read by position; the counter is reset to 0 between the children and
		 * annotations arrays, and any extra elements are ignored.
		 */
		public final PasmStatementTypeQual constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object c_tq = children[i];
			i++;
			final Object c_arg = children[i];
			i++;
			i = 0;
			final Object a_silver_core_location = annotations[i];
			i++;
			return new PasmStatementTypeQual(c_tq, c_arg, a_silver_core_location);
		}

		public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:asmStatementTypeQual"; }
		public final common.RTTIManager.Nonterminalton<NAsmStatement> getNonterminalton() { return NAsmStatement.nonterminalton; }
		public final String getTypeUnparse() { return "a::AsmStatement ::= tq::Qualifier arg::AsmArgument "; }

		public final int getChildCount() { return 2; }

		public final int getAnnoCount() { return 1; }

		public final String[] getOccursInh() { return PasmStatementTypeQual.occurs_inh; }

		public final String[] getChildTypes() { return PasmStatementTypeQual.childTypes; }

		public final common.Lazy[][] getChildInheritedAttributes() { return PasmStatementTypeQual.childInheritedAttributes; }
	}

	public common.RTTIManager.Prodleton<PasmStatementTypeQual> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NAsmStatement> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAsmStatement> {
		/**
		 * originCtx is not passed on; children[0] is the qualifier, children[1] the argument and
		 * annotations[0] the location.
		 */
		public final NAsmStatement invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PasmStatementTypeQual(children[0], children[1], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// A two-argument function type with one named "location" parameter, applied in turn to
			// Qualifier, AsmArgument and Location, with AsmStatement as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmArgument")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmStatement"));
		}
		public final String toString() { return PasmStatementTypeQual.prodleton.getName(); }
	}
}
