/*
 * Builds the node for a TypeSpecifier_c written as the single '_Bool' token, with one Bool_t child
 * and a location annotation. The child is held lazily and forced on first typed access. Attribute
 * equations live in static Lazy tables shared by every instance and are filled by
 * initProductionAttributeDefinitions. In those equations, realTypeSpecifiers yields the builtin
 * bool type expression carrying the inherited givenQualifiers, and preTypeSpecifiers is always
 * empty. Nodes come either from an AST through the Prodleton's checked reify or from plain arrays
 * through constructDirect and the Factory, and the production never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PboolType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0 extends NTypeSpecifier_c {

	/**
	 * Position of the only child; the _G_0 suffix on the accessor and in reify's trace refers to
	 * this index.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One entry per child, and this production has exactly one.
	 */
	public static final String[] childTypes = {
		null};
	/**
	 * The count comes from Init and sizes every local-attribute table below, so all of them share
	 * the same index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute numbers for TypeSpecifier_c; only the two slots set
	 * in initProductionAttributeDefinitions are filled, so getSynthesized returns null for the
	 * rest.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = {-1}; 
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 
	
	/**
	 * Holds either a not-yet-evaluated value or, after getChild__G_0, the forced Bool_t terminal.
	 */
	private Object child; /* Bool */
	
	/**
	 * The origin argument is accepted here but not passed to the superclass or stored.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child = child;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
		this(origin, false, child, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, child, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0(final Object child, final Object a_silver_core_location) {
		this(null, child, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip the forcing.
	 * The cast throws if the result is not a TBool_t.
	 */
	public final TBool_t getChild__G_0() {
		TBool_t result = (TBool_t) Util.demand(child);
		this.child = result;
		return result;
	}

	/**
	 * Index 0 returns the forced child; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild__G_0();
		
			default:
				return null; 
		} 
	}

	/**
	 * Unlike getChild, returns the field as stored, which may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child;
		
			default:
				return null; 
		} 
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		

			default:
				return null; 
		} 
	}

	public final int getNumberOfChildren() {
		return 1;
	}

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
	 * Undecorating returns this same node, since there is no forward to unwrap.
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
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}
	
	static void initProductionAttributeDefinitions() {
		// realTypeSpecifiers is a one-element list holding a builtin type expression for bool.
		// givenQualifiers is passed through contextInheritedLazy, so it is read from the context
		// only when the type expression needs it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return new ConsCell(new PbuiltinTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c), new PboolType(false)), ConsCell.nil);
			}
		}
;
		// preTypeSpecifiers is always the empty list, so this specifier contributes nothing ahead
		// of the real ones.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return ConsCell.nil;
			}
		}
;
	}
	
	/**
	 * A single shared instance serves runtime type queries and reification for this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0> {
		/**
		 * The checks run in order: the requested type must unify with TypeSpecifier_c, there must
		 * be exactly one child AST, and the annotation names must equal exactly
		 * ["silver:core:location"]. For example, two child ASTs fail with "expected 1 child(ren),
		 * but got 2." before any child is reified.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			int ia_silver_core_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0 AST.");
			}
			
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares length and order, so an empty or extra annotation list is
			// rejected here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child = null;
			Object a_silver_core_location;
			try {
				// The child is rebuilt as a Bool_t terminal from the first child AST.
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Bool_t"), childASTs[0]);
				a_silver_core_location = null;
			} catch(SilverException e) {
				// A failure is rewrapped with the production name, child name _G_0, child count 1
				// and index 0, so the trace shows which child broke.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0", "_G_0", 1, 0, e);
			}
			
			try {
				// Index 0 exists because the name check above admits exactly one annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				// Location failures get their own trace type naming the annotation, so they can be
				// told apart from child failures.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0", "silver:core:location", e);
			}
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0(child, a_silver_core_location);
		}
		
		/**
		 * Takes the child from children[0] and the location from annos[0]. The counter is reset
		 * because annotations are indexed separately from children. Nothing checks lengths or
		 * types, so an empty array throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			Object child = children[counter]; counter++;

			counter = 0;

			Object a_silver_core_location = annos[counter]; counter++;
	
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0(child, a_silver_core_location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0";
		}
		
		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Signature text shown when this production's type is printed.
			return " => top::TypeSpecifier_c ::= '_Bool' ";
		}
		
		/**
		 * Must agree with the single-child check in reify and with getNumberOfChildren.
		 */
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh(){
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0.occurs_inh;
		}
		
		public String[] getChildTypes(){
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0.childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0.prodleton;
	}
	
	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		/**
		 * The origin context is not used; the node is built from the first child and the first
		 * annotation only.
		 */
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0(children[0], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// The nesting applies a function type with one positional parameter and a named
			// location parameter to Bool_t, then Location, and closes with TypeSpecifier_c as the
			// result, matching the constructor's child and annotation order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Bool_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_317_0";
		}
	}
}
