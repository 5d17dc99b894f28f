/*
 * Defines the grammar production that builds an AsmOperands_c node from a single AsmOperand_c
 * child, carrying a location annotation. Static tables indexed by attribute number hold the Lazy
 * definitions that every instance of the production shares. The instance methods read from these
 * tables, and initProductionAttributeDefinitions fills in the ast entry. The nested Prodleton
 * rebuilds a node from a reflected AST after checking its type, child count and annotation names.
 * Factory builds nodes from plain argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PoneAsmOps;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 extends NAsmOperands_c {
	
	/**
	 * Index of the only child, used by getChild, getChildLazy and the ast definition to address
	 * asmOp.
	 */
	public static final int i_asmOp = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c"};
	/**
	 * Sizes every local-attribute table below, so these arrays all share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one row per child. The static block sizes row 0 to the inherited-attribute count of
	 * AsmOperand_c.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NAsmOperand_c.num_inh_attrs];
	}
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0> prodleton = new Prodleton();
	public static final NodeFactory<NAsmOperands_c> factory = new Factory();

	/**
	 * Only isUniqueInvocation and location go to the superclass. The child is kept as given, which
	 * may be an unevaluated value, until getChild_asmOp demands it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 (final NOriginInfo origin, final boolean isUniqueInvocation, final Object asmOp, final Object location) {
		super(isUniqueInvocation, location);
		this.child_asmOp = asmOp;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 (final NOriginInfo origin, final Object asmOp, final Object location) {
		this(origin, false, asmOp, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 (final boolean isUniqueInvocation, final Object asmOp, final Object location) {
		this(null, isUniqueInvocation, asmOp, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 (final Object asmOp, final Object location) {
		this(null, asmOp, location);
	}

	private Object child_asmOp;
	/**
	 * Forces the stored child through Util.demand and writes the result back, so later calls reuse
	 * the evaluated node and skip the thunk.
	 */
	public final NAsmOperand_c getChild_asmOp() {
		final NAsmOperand_c result = (NAsmOperand_c)Util.demand(this.child_asmOp);
		this.child_asmOp = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_asmOp: return this.getChild_asmOp();
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_asmOp: return this.child_asmOp;
		}
		return null;
	}
	
	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default : return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy getSynthesized (final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh undecorated copy from the context's undecorated child 0. It reuses this
	 * node's own location annotation instead of taking one from the context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0(context.childUndecoratedLazy(0),
			anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this method means the forwarding flag and the production disagree, so it fails with
	 * an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.forwardInheritedAttributes;
	}
	
	/**
	 * Looks the key up directly in the static table, so a key outside 0..num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.localAttributes[key];
	}
		
	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c");
	}

	/**
	 * Fills the shared ast slot of synthesizedAttributes. Until this runs, getSynthesized returns
	 * null for that index, so it has to run before any node of this production asks for its ast.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
								// Fetches the child's ast lazily through the decorated context, so
								// the child's tree is not built here.
								Object scrutinee = context.childDecoratedSynthesizedLazy(
	edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.i_asmOp,
	edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperand_c);
					// Wraps the child's ast in a PoneAsmOps node. The Thunk delays the location
					// lookup until PoneAsmOps actually reads it.
					return new PoneAsmOps(false, scrutinee, 
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								// Recovers the undecorated term behind this context and casts it
								// to Alocation to read its location annotation. This works because
								// every node of this production carries one.
								Object o = PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context);
								return ((Alocation)Util.uncheckedCast(o)).getAnno_silver_core_location();
							}
						}));
			}
		};
	}

	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int i = 0;
			
			// Check that 'resultType' is what we're constructing
			final TypeRep givenResultType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c");
			// Unification has to succeed against AsmOperands_c. A caller that asks for any other
			// nonterminal is rejected here.
			if (!TypeRep.unify(resultType, givenResultType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenResultType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 AST.");
			}
			
			// Reify the children
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// Reify the annotations
			final String[] annoNamesExpected = new String[] {"silver:core:location"};
			// Arrays.equals compares order and length as well as content. The names must therefore
			// be exactly the single entry silver:core:location; an empty array or an extra
			// annotation fails.
			if (!Arrays.equals(annotationNames, annoNamesExpected)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 expected " + Util.namesToString(annoNamesExpected, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object asmOp = null;
			Object location = null;
			
			// The child is reified as AsmOperand_c. Any SilverException is rewrapped with the
			// production and the child name asmOp, so the error trace shows where reification
			// failed.
			try {
				asmOp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0", "asmOp", 1, 0, e);
			}
			
			try {
				// Reifies the single annotation as a Location. Index 0 is valid because the name
				// check above guarantees exactly one annotation.
				location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0", "silver:core:location", e);
			}
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0(asmOp, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 constructDirect(final Object[] children, final Object[] annos) {
			int index = 0;
			final Object asmOp = children[0];
			index++;
			index = 0;
			final Object location = annos[0];
			index++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0(asmOp, location);
		}
	
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0";
		}
		
		/**
		 * Links the production to its nonterminal's descriptor for runtime type lookups.
		 */
		public RTTIManager.Nonterminalton<NAsmOperands_c> getNonterminalton() {
			return NAsmOperands_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Gives a readable signature for messages: one child named asmOp producing
			// top::AsmOperands_c.
			return " => top::AsmOperands_c ::= asmOp::AsmOperand_c ";
		}
		
		public int getChildCount() {
			return 1;
		}

		/**
		 * Matches the one-entry annotation list that reify checks for.
		 */
		public int getAnnoCount() {
			return 1;
		}
		
		/**
		 * Returns occurs_inh, which this class inherits from NAsmOperands_c, because inherited
		 * attributes belong to the nonterminal and not to the production.
		 */
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.childTypes;
		}
	
		/**
		 * Returns the same static table that instance nodes read through
		 * getChildInheritedAttributes, so changes made through either path are seen by both.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.childInheritedAttributes;
		}
	
	}

	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.prodleton;
	}
	
	public static final class Factory extends NodeFactory<NAsmOperands_c> {
		@Override
		public final NAsmOperands_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0(children[0], annotations[0]);
		}	
	
		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a curried function type. It is applied first to the
			// AsmOperand_c child and then to the Location for the location annotation, and it
			// yields AsmOperands_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"));
		}	
		@Override
		public final String toString() {
			// Uses the full production name so that factories show up readably in errors and
			// debugging.
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0";
		}	
	}
}
