/*
 * Builds a UnaryOp_c node that has one child, typed TGNU_UUImag_t, and a location annotation, and
 * defines how that node's ast attribute is computed. Attribute equations live in static tables
 * that every instance shares. initProductionAttributeDefinitions fills the ast slot, and the
 * accessor overrides below only index into these tables. The ast equation builds a PimagExpr from
 * the expr value the node inherits and from the location of the decorated term, and both are left
 * unevaluated until needed. Nodes come from the constructors, from the Factory working on argument
 * arrays, or from the Prodleton, which rebuilds one from a generic AST after checking its type,
 * child count and annotation names.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PimagExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * The unparse string in the Prodleton shows the single child as the '__imag' terminal. No forward
 * is defined, so every attribute the node answers for must come from the shared tables.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0 extends NUnaryOp_c {
	// Child indices
	public static final int i__G_0 = 0;
	/**
	 * There is one entry per child. A null entry means no type name is recorded for child 0.
	 */
	public static final String[] childTypes = {null};
	/**
	 * The size of every local-attribute table below is taken from this count, which is kept in
	 * Init.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The table is sized by the parent nonterminal's attribute count, so it can be indexed by any
	 * UnaryOp_c synthesized attribute. Slots that no equation fills stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];
	/**
	 * There is one row per child. A row stays null until some equation supplies inherited
	 * attributes for that child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * getForwardInheritedAttributes returns this table, but hasForward reports false, so it only
	 * gives the parent's interface a value.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The -1 marks child 0 as having no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * This holds either the child object or a deferred value. getChild__G_0 replaces it with the
	 * demanded result.
	 */
	private Object child__G_0;
	
	/**
	 * The origin argument is accepted but not stored. Only the child and the location annotation
	 * are kept, and the annotation is handed to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		
		
		
		child__G_0 = c__G_0;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
		this(origin, false, c__G_0, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0(boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0(final Object c__G_0, final Object a_silver_core_location) {
		this(null, c__G_0, a_silver_core_location);
	}
	
	/**
	 * After the first call, the field holds the demanded object, so later calls and getChildLazy
	 * see the evaluated child instead of re-running the deferred value.
	 */
	public final TGNU_UUImag_t getChild__G_0() {
		final TGNU_UUImag_t result = (TGNU_UUImag_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}
	
	@Override
	public final Object getChild(final int index) {
		// Only index 0 exists. Any other index yields null rather than an exception.
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public final Object getChildLazy(final int index) {
		// This returns the stored value as is, without forcing it, so callers may receive a
		// deferred value.
		switch(index) {
			case i__G_0: return child__G_0;
			default: return null;
		}
	}
	
	@Override
	public final Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so the result is null for every index.
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * The node carries no decoration state of its own, so undecorating it gives back the same
	 * instance.
	 */
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() { return false; }
	
	/**
	 * hasForward returns false, so this is reached only if a caller ignores that answer. It always
	 * throws.
	 */
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0 erroneously claimed to forward");
		
		
	}
	
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public final Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
	}
	
	/**
	 * This must run before a node is decorated. Until it does, getSynthesized returns null for the
	 * ast slot.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast equation is stored in the slot indexed by the ast attribute's UnaryOp_c index,
		// so every instance shares it.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx;
			originCtx = context.originCtx;
			// The expr argument is passed as a lazy lookup on the context, so it is evaluated only
			// if PimagExpr demands it. The location is deferred in a Thunk as well: it recovers
			// the term that was decorated, casts it to Alocation, and reads that term's location
			// annotation.
			return new PimagExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
		}};
		
	}
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0> {
		/**
		 * The checks run in a fixed order: result type, child count, annotation names, child
		 * reification, then annotation reification. The first one that fails throws.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
			// If resultType cannot be unified with UnaryOp_c, reification stops with a message
			// naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0 AST.");
			}
			// Exactly one child AST is accepted. For example, two children fail here with
			// "expected 1 child(ren), but got 2".
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares the names by order and length, so the list must be exactly
			// one entry, silver:core:location. An empty list or an extra name is rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c__G_0 = null;
			Object a_silver_core_location;
			// A failure while reifying the child is wrapped with the child's name and its
			// position, index 0 of 1, so the error trace points at this production.
			try {
				c__G_0 = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUImag_t"), childASTs[0]);
				a_silver_core_location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0", "_G_0", 1, 0, e);
			}
			// annotationASTs[0] is safe to read here, because the name check above guarantees
			// exactly one annotation. The assert ties the two array lengths together.
			try {
				a_silver_core_location = Reflection.<Alocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0(c__G_0, a_silver_core_location);
		}
		
		/**
		 * The arrays are read by position, with no length or type checks. The child comes from
		 * children[0] and the location from annos[0].
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c__G_0 = children[counter];
			counter++;
			// The counter is reset because children and annotations are separate arrays, and each
			// is indexed from 0.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0(c__G_0, a_silver_core_location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0";
		}
		
		public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
			return NUnaryOp_c.nonterminalton;
		}
		
		/**
		 * This is the production's signature in source form: a UnaryOp_c built from the '__imag'
		 * terminal.
		 */
		public String getTypeUnparse() { return " => top::UnaryOp_c ::= '__imag' "; }
		
		public int getChildCount() { return 1; }
		
		public int getAnnoCount() { return 1; }
		
		/**
		 * occurs_inh is not declared in this class, so the name resolves through NUnaryOp_c.
		 */
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0.occurs_inh; }
		
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0.childTypes; }
		
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0.childInheritedAttributes; }
	}
	
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NUnaryOp_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NUnaryOp_c> {
		@Override
		public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The nested AppTypeRep describes a curried function type. It takes one positional
			// argument of type GNU_UUImag_t and the named location annotation of type Location,
			// and it yields UnaryOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUImag_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0";
		}
	}
}
