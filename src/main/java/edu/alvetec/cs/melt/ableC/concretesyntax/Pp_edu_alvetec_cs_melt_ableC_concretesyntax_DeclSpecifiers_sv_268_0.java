/*
 * Defines the tree node for a storage class specifier written as the single 'static' token, as
 * getTypeUnparse shows. The node keeps one lazily evaluated child. Its two synthesized attributes
 * say the specifier is not a typedef and give a one-element storage class list holding a static
 * storage class. The attribute tables are static, so every instance shares them, and they are
 * filled by initProductionAttributeDefinitions. Nodes can be built three ways: through the
 * constructors, through the Factory from child and annotation arrays, or through the Prodleton,
 * which rebuilds a node from an AST and checks its shape first.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticStorageClass;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0 extends NStorageClassSpecifier_c {
	
	/**
	 * Index of the one child, matching the case labels in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	
	/**
	 * Holds one entry per child, in step with getNumberOfChildren; the single entry is null.
	 */
	public static final String[] childTypes = {null};
	
	/**
	 * This count sizes every per-local table below, so a key that is valid in one of them is valid
	 * in all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Slots are keyed by attribute ids from Init. Only the isTypedef and storageClass slots are
	 * assigned, so getSynthesized returns null for any other id.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStorageClassSpecifier_c.num_syn_attrs];
	/**
	 * The outer length of 1 matches the single child; the inner array is never assigned in this
	 * class, so it stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Nothing reads entries from this table for forwarding, because hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStorageClassSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Holds -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either the unevaluated child or its value, once getChild__G_0 has forced it.
	 */
	private Object child__G_0;
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0(final /* nullable */ NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
	}
	/**
	 * Sets isUniqueInvocation to false; the two constructors below also pass a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0(final /* nullable */ NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
		this(origin, false, c__G_0, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		this((NOriginInfo) null, isUniqueInvocation, c__G_0, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0(final Object c__G_0, final Object a_silver_core_location) {
		this((NOriginInfo) null, c__G_0, a_silver_core_location);
	}
	
	/**
	 * Util.demand forces the stored child, and the result is written back so later calls skip
	 * evaluation. The cast fails with ClassCastException if the child is not a TStatic_t.
	 */
	public final TStatic_t getChild__G_0() {
		final TStatic_t result = (TStatic_t) Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}
	
	/**
	 * An index other than 0 returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child__G_0;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * The index must be below num_syn_attrs, or array access throws
	 * ArrayIndexOutOfBoundsException.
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
	 * The node holds no decoration state, so it is its own undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * This is reachable only if a caller ignores hasForward, and it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0 erroneously claimed to forward");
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
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0";
	}
	
	/**
	 * Each call allocates a new BaseTypeRep naming the nonterminal.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
	}
	
	/**
	 * Until this runs, both attribute slots are null and demanding either attribute finds nothing.
	 * Every node reads these shared entries, so running it once is enough for all nodes.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The list has one element: a PstaticStorageClass followed by the nil tail.
				return new ConsCell(new PstaticStorageClass(false), ConsCell.nil);
			}
		};
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * One shared instance that every node returns from getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0> {
		
		public Prodleton() { }
		
		/**
		 * The checks run in this order: result type, child count, then annotation names. Only then
		 * are the child and then the annotation reified. For example, two child ASTs fail with
		 * "expected 1 child(ren), but got 2." before any reification happens.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			// Position of the location annotation in annotationASTs.
			final int ia_silver_core_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
			
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0 AST.");
			}
			
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			
			// Arrays.equals compares both length and order, so an empty annotationNames array or
			// an extra name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			final Object c__G_0;
			Object a_silver_core_location;
			
			// A failure in the child is wrapped with the production and child name, so the trace
			// shows which child could not be rebuilt.
			try {
				c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[0]);
	a_silver_core_location = null;
			} 
			catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0", "_G_0", 1, 0, e);
			}
			
			// A separate try block reports a failure here as an annotation error, distinct from a
			// child error.
			try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);  }
			catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0", "silver:core:location", e); }
			
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0(c__G_0, a_silver_core_location);
		}
		
		/**
		 * Children and annotations are indexed independently, so counter resets to 0 between them.
		 * Each array needs at least one element, or access throws.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c__G_0 = children[counter];
			
			counter++;
			
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			
			counter++;
			
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0(c__G_0, a_silver_core_location);
		}
		
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0"; }
		
		public RTTIManager.Nonterminalton<NStorageClassSpecifier_c> getNonterminalton() {
			return NStorageClassSpecifier_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return " => top::StorageClassSpecifier_c ::= 'static' ";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	public static final NodeFactory<NStorageClassSpecifier_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStorageClassSpecifier_c> {
		
		public Factory() {
			super();
		}
		
		/**
		 * Ignores originCtx and uses only the first child and the first annotation.
		 */
		public final NStorageClassSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0(children[0], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// Builds nested applications: a function type with one child and a named location
			// parameter, applied to Static_t, then Location, then the result
			// StorageClassSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_268_0";
		}
		
	}
	
}
