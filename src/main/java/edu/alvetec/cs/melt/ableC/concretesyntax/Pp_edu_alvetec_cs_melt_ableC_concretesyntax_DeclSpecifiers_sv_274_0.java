/*
 * Builds and evaluates the tree node for the production whose type unparse reads
 * `StorageClassSpecifier_c ::= 'register'`, with one Register_t child and a location annotation.
 * Its two synthesized attributes answer that the specifier is not a typedef and that its storage
 * class is a one-element list holding a register storage class. Attribute definitions live in
 * static tables shared by every instance, and initProductionAttributeDefinitions must fill them
 * before any attribute is read. Nodes are made through the constructors, through Prodleton (from a
 * reflected AST or from plain arrays) or through Factory (from child and annotation arrays).
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PregisterStorageClass;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0 extends NStorageClassSpecifier_c {
	public static final int i__G_0 = 0;
	public static final String[] childTypes = { null };
	/**
	 * Sizes every local-attribute table below, so occurs_local, localAttributes and the other
	 * per-local arrays all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds the child either unevaluated or already evaluated; getChild__G_0 overwrites it with
	 * the demanded value so later reads skip evaluation.
	 */
	private Object child;
	
	/**
	 * The origin argument is neither stored nor passed to the superclass; only isUniqueInvocation
	 * and location reach it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}
	
	/**
	 * The shorter constructors all delegate here, filling in null origin and false uniqueness
	 * where omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0(final Object child, final Object location) {
		this(null, child, location);
	}
	
	/**
	 * Util.demand forces a pending child, and the cast fails with ClassCastException if the result
	 * is not a TRegister_t.
	 */
	public final TRegister_t getChild__G_0() {
		final TRegister_t result = (TRegister_t)Util.demand(child);
		child = result;
		return result;
	}
	
	/**
	 * Only index 0 exists; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, so the caller may get either a pending value or
	 * the cached TRegister_t, depending on whether getChild__G_0 has run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child;
		default:
			return null;
		}
	}
	
	/**
	 * The switch has no cases, so no child has a decoration site and every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Indexed by Init attribute keys; only the isTypedef and storageClass slots are assigned in
	 * this class, so other keys return null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * One row for the single child; this class assigns no row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.childInheritedAttributes[key];
	}
	
	/**
	 * The node carries no decoration-dependent state, so it is its own undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.forwardInheritedAttributes;
	}
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * The -1 entry gives the one child no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.localIsForward[key];
	}
	
	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.occurs_local[index];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0";
	}
	
	/**
	 * A fresh BaseTypeRep is built on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
	}
	
	/**
	 * Attributes are looked up by Init indices, so if this has not run, getSynthesized returns
	 * null for both keys.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A register specifier never marks a declaration as a typedef.
				return false;
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A one-element list: the register storage class consed onto nil, with false
				// passed as its only argument.
				return new ConsCell(new PregisterStorageClass(false), ConsCell.nil);
			}
		};
	}
	
	/**
	 * One Prodleton instance is shared by all nodes of this production and returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0> {
		public Prodleton() {
			super();
		}
		
		/**
		 * Checks run in order: result type unification, then exactly one child AST, then the exact
		 * annotation name list, and only then are the child and location reified; for example, two
		 * child ASTs fail with a SilverError reporting a count of 2.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only enforced when the JVM runs with assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			
			@SuppressWarnings("unused")
			final int locationIndex = 0;
			// Check that the type of the AST we are reifying matches what we expect
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares length and order, so an empty annotation list or an extra
			// annotation both fail the check.
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Check that the annotations on the AST we are reifying
			// match what we expect (and therefore can retrieve.)
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			Object location = null;
			try {
				// Reify the child
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Register_t"), childASTs[0]); /* child 0, "_G_0" */
			} catch (final common.exceptions.SilverException e) {
				// Wraps the failure with the production name, child name, child count 1 and index
				// 0 so the trace shows which child failed.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0", "_G_0", 1, 0, e);
			}
			// The location annotation is read from slot 0 of annotationASTs, the only slot the
			// earlier name check allows.
			try {
				// Reify the annotations
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0", "silver:core:location", e);
			}
			
			// The two-argument constructor leaves origin null and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0(child, location);
		}
		
		/**
		 * No checks are made here: children[0] and annos[0] are read directly, so a shorter array
		 * throws ArrayIndexOutOfBoundsException and extra entries are ignored.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;
			// The counter restarts at 0 because annotations are indexed separately from children.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0(child, location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0";
		}
		
		public RTTIManager.Nonterminalton<NStorageClassSpecifier_c> getNonterminalton() {
			return NStorageClassSpecifier_c.nonterminalton;
		}
		
		/**
		 * Human-readable signature used when describing this production.
		 */
		public String getTypeUnparse() {
			return " => top::StorageClassSpecifier_c ::= 'register' ";
		}
		
		/**
		 * Must agree with the single-child check in reify and with getNumberOfChildren.
		 */
		public int getChildCount() {
			return 1;
		}
		
		/**
		 * Matches the one expected annotation, the location.
		 */
		public int getAnnoCount() {
			return 1;
		}
		
		/**
		 * Returns the shared occurs_inh array from the superclass side, not a copy.
		 */
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.childInheritedAttributes;
		}		
	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A single factory instance is shared and typed by the nonterminal, not by this production.
	 */
	public static final NodeFactory<NStorageClassSpecifier_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0.Factory();
	
	public static final class Factory extends NodeFactory<NStorageClassSpecifier_c> {
		/**
		 * The origin context is not handed to the node; children[0] becomes the child and
		 * annotations[0] the location.
		 */
		public final NStorageClassSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0(
				children[0],
				annotations[0]
			);
		}
		
		public final AppTypeRep getType() {
			// Nested applications of a function type whose arity 1 matches the single child and
			// whose named parameter is location, applied to the Register_t child type, the
			// Location type and the StorageClassSpecifier_c result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Register_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_274_0";
		}
	}
}
