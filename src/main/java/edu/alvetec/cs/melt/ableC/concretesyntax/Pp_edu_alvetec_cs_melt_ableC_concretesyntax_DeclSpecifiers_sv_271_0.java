/*
 * Defines a tree node for a storage-class specifier that is built from one 'auto' token child and
 * a location annotation. Nodes come from the constructors, from the Factory (given argument
 * arrays), or from the Prodleton, whose reify checks and rebuilds an AST value and whose
 * constructDirect uses already-built values. All instances share the static Lazy tables.
 * initProductionAttributeDefinitions fills the isTypedef and storageClass slots, which
 * getSynthesized reads by index, so it must run before those attributes are demanded. The child
 * stays unforced until getChild__G_0 forces and caches it, and the node never forwards.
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
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PautoStorageClass;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0 extends NStorageClassSpecifier_c {

	/**
	 * Index of the only child, used as case 0 in the child accessors.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One entry per child, so its length matches getNumberOfChildren.
	 */
	public static final String[] childTypes = {
		null
	};

	// Attribute dispatching
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0;
	/**
	 * Each of these tables is static, so they are shared by every instance. The local-attribute
	 * tables are sized by the Init count, and the synthesized and forward tables use sizes from
	 * the superclass.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row, for child index 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry for the single child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value as passed in, which may still be unevaluated, or the forced TAuto_t
	 * once getChild__G_0 has run.
	 */
	private Object auto;
	
	/**
	 * The location is handed to the superclass, and only the child is kept here.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object auto, final Object location) {
		super(isUniqueInvocation, location);
		this.auto = auto;
	}
	
	/**
	 * The remaining overloads delegate here, filling in a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0(final NOriginInfo origin, final Object auto, final Object location) {
		this(origin, false, auto, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0(final boolean isUniqueInvocation, final Object auto, final Object location) {
		this(null, isUniqueInvocation, auto, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0(final Object auto, final Object location) {
		this(null, auto, location);
	}
	
	/**
	 * Util.demand forces the stored value, and the cast requires a TAuto_t. Writing the result
	 * back means later calls skip the forcing step.
	 */
	public final TAuto_t getChild__G_0() {
		final TAuto_t result = (TAuto_t)Util.demand(auto);
		auto = result;
		return result;
	}
	
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}
	
	/**
	 * Returns the stored value without forcing it, so callers may get an unevaluated value or the
	 * cached token, depending on whether getChild__G_0 has run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return auto;
		default: return null;
		}
	}

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads straight from the shared table, and a slot that was never filled returns null.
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
	
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * Because this returns false, evalForward is not expected to be reached, and it throws if it
	 * is.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0";
	}
	
	/**
	 * Builds a fresh type value on each call, naming the nonterminal this production belongs to.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
	}
	
	static void initProductionAttributeDefinitions() {
		
		// top.isTypedef = false
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
						// Always false, whatever the context.
						return false;
				}
			};  // end of eval for top.isTypedef
		
		// top.storageClass = [pautoStorageClass(false)]
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
						// Builds a new one-element list on each evaluation, holding a
						// PautoStorageClass created with false.
						return new ConsCell(new PautoStorageClass(false), ConsCell.nil);
				}
			};  // end of eval for top.storageClass
		
	}  // end of initProductionAttributeDefinitions()
	
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0> prodleton = new Prodleton();
	
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0> {
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled. The name check below still
			// constrains annotationNames.
			assert(annotationNames.length == annotationASTs.length);

			// Get the production name
			final String prodName = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0"; 
			// grab location from annotation declarations
			int locationIndex = 0;
			
			// Production narrowed type check
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
						// For example, a resultType naming any nonterminal that does not unify
						// with StorageClassSpecifier_c stops reification here with a SilverError.
						if(!TypeRep.unify(resultType, givenType)) {
						throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0 AST.");
						}

			// Check for the correct number of children
			if(childASTs.length != 1) {
				// Exactly one child AST is accepted, the 'auto' token, and any other count is
				// rejected.
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// Check for the correct annotation names
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// The names must match exactly in count and order, so the single location AST is the
			// one read at index 0 below.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reify children
			Object auto = null;
			
			try {
				// A failure is rethrown with the production name, child name "_G_0", child count 1
				// and index 0, so the trace shows which child failed.
				auto = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Auto_t"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException(prodName, "_G_0", 1, 0, e); }
			
			// Reify annotations
			Object location = null;
			
			try {
				// Reifies the location annotation as a silver:core:Location value, wrapping any
				// failure with the annotation name.
				location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException(prodName, "silver:core:location", e); }

			// Invoke the production to build the node
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0(auto, location);
		}
		
		// Constructs the node directly from the corresponding Silver type instances
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0 constructDirect(Object[] children, Object[] annos) {
			// Walks children from index 0. Only one child is read, so counter reaches 1.
			int counter = 0;
		
			// Get the children (constructors)
			Object auto = children[counter];
			counter++;
		
			// Handle location being an annotation
			    counter = 0;
				// Counter was reset to 0 just before this, so annotations are read from the start
				// of annos, with location at index 0.
				Object location = annos[counter];
				counter++;
			
			// Construct and return the node
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0(auto, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0";
		}

		public RTTIManager.Nonterminalton<NStorageClassSpecifier_c> getNonterminalton() {
			return NStorageClassSpecifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Text form of the production signature: a StorageClassSpecifier_c built from the
			// 'auto' terminal.
			return " => top::StorageClassSpecifier_c ::= 'auto' ";
		}
		
		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			// Returns the inherited-attribute names declared by the superclass.
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory that builds this node from generic argument arrays.
	 */
	public final static NodeFactory<NStorageClassSpecifier_c> factory = new Factory();
	
	public final static class Factory extends NodeFactory<NStorageClassSpecifier_c> {
		
		public final NStorageClassSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is taken as the auto child and annotations[0] as the location, and array
			// lengths are not checked here.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0(children[0], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// Curried function type: one Auto_t child and one named annotation, location, of type
			// Location, producing a StorageClassSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Auto_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_271_0";
		}
		
	}
	
}
