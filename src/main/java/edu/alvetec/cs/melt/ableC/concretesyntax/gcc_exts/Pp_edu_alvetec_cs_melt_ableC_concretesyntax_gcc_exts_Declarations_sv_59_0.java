/*
 * Builds the tree node for a `__builtin_va_list` type specifier of the TypeSpecifier_c
 * nonterminal, holding one child (the keyword) and a location annotation. The static tables are
 * shared by every instance, and the two equations are put in them by
 * initProductionAttributeDefinitions. Those equations give an empty preTypeSpecifiers list and a
 * realTypeSpecifiers list holding one va_list type expression. Nodes come from the constructors,
 * from the Factory, or from the Prodleton, which either reifies a generic AST after checking its
 * type, child count and annotation names, or builds straight from arrays. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvaListTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings( { "unused", "unchecked", "cast" })
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0 extends NTypeSpecifier_c {

	// Node info declarations
	public static final int i__G_0 = 0;
	// The single entry is null and stands for the one child.
	public static final String[] childTypes = {null};
	// Sizes every per-local array below, so all of them share the same index range.
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	// One slot per synthesized attribute, indexed by the Init constants used in
	// initProductionAttributeDefinitions; slots with no equation stay null.
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	// One row for the single child; the row itself is not allocated here.
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// -1 for the only child.
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child and constructors
	private Object vaList;
	// The origin argument is accepted but not stored by this constructor; the flag and the
	// location go to the superclass.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0(NOriginInfo origin, boolean isUniqueInvocation, final Object vaList , final Object location ) {
		super(isUniqueInvocation, location );
		this.vaList = vaList;
	}
	// Delegation chain: omitting the flag passes false, and omitting the origin passes null.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0(NOriginInfo origin, final Object vaList , final Object location ) {
		this(origin, false, vaList , location  );
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0(boolean isUniqueInvocation, final Object vaList , final Object location ) {
		this(null, isUniqueInvocation, vaList , location  );
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0(final Object vaList , final Object location ) {
		this(null, vaList , location  );
	}
	// Demands the child and caches the evaluated value
	public final TUUBuiltinVAList_t getChild__G_0() {
		// Util.demand forces the child if it is still a lazy value. Writing the result back means
		// later calls skip evaluation and getChildLazy then returns the evaluated node. The cast
		// throws ClassCastException if the child is not a TUUBuiltinVAList_t.
		final TUUBuiltinVAList_t result = (TUUBuiltinVAList_t)Util.demand(vaList);
		vaList = result;
		return result;
	}

	// Child and annotation accessors
	public Object getChild(int index) {
		// Only index 0 is valid; any other index yields null instead of throwing.
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
			case i__G_0: return vaList;
			default: return null;
		}
	}
	// No child has a declaration site, so this returns null for every index.
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

	// Default transformation node forwarding implementations
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	// Because this returns false, evalForward should not be called; if it is, it throws.
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0 erroneously claimed to forward");}

	// Inherited attributes on forward
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }

	// Local attributes
	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0"; }
	// Builds a new type object on each call.
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");  }

	// Equation attribute definitions
	static void initProductionAttributeDefinitions() { 
		// preTypeSpecifiers is the empty list, so nothing comes before this specifier.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
		}};


		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// realTypeSpecifiers is a one-element list: the va_list type expression built with the
		// argument false.
		return new ConsCell(new PvaListTypeExpr(false ), ConsCell.nil);
		}};


	}

	// The Prodleton for this production
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0> prodleton = new Prodleton();
	// Runtime type information that lets generic code rebuild this production from an AST or from
	// raw child and annotation arrays.
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0> {
		public Prodleton() { super(); }
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Holds only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			// location is the only annotation, so its AST sits at index 0.
			final int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// unify may bind type variables inside resultType. If it cannot match TypeSpecifier_c,
			// reification stops with an error naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0 AST.");
			// Exactly one child AST is required; for example, two children fail with "expected 1
			// child(ren), but got 2."
			if (!(childASTs.length == 1))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// The names must equal exactly the one-element array; an empty array fails, and the
			// message reports the received names as "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			final Object vaList;
			try {
				// The child is reified as a UUBuiltinVAList_t. A failure is wrapped with the
				// production name, the child name _G_0, the child count 1 and index 0, so the
				// trace shows where it failed.
				vaList = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUBuiltinVAList_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0", "_G_0", 1, 0, e);
			}

			final Object location;
			try {
				// The annotation is reified as a Location, and a failure is wrapped with the
				// annotation name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0", "silver:core:location", e);
			}

			// The two-argument constructor sets origin to null and the unique-invocation flag to
			// false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0(vaList, location);
		}

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter is reset to 0 before reading annos because children and annotations are
			// separate arrays; entries after the first in either array are ignored.
			int counter = 0;
			final Object vaList = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0(vaList, location);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0"; }
		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() { return NTypeSpecifier_c.nonterminalton; }
		/**
		 * Signature text used when describing this production, such as in reify errors elsewhere.
		 */
		public String getTypeUnparse() { return " => top::TypeSpecifier_c ::= '__builtin_va_list' "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is ignored; the node is built from the first child and the first
			// annotation, with no origin and a false unique-invocation flag.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried type: a function of one positional child and one annotation named location,
			// applied to UUBuiltinVAList_t and then Location, giving TypeSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUBuiltinVAList_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}

		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0"; }
	}

}
