/*
 * Defines one production of the UnaryOp_c nonterminal for the '__real__' token. It has a single
 * token child, and its only attribute equation sets ast to a PrealExpr built from the operand
 * expression, which arrives as an inherited attribute, and from the location of the decorated
 * term. Nodes are built three ways: through the constructors, through the Factory used for generic
 * invocation, and through the Prodleton. The Prodleton either reifies a node from an AST value
 * after checking its type, child count and annotation names, or builds it directly from arrays.
 * The static attribute tables are shared by all instances and the instance getters only index into
 * them, so slots hold null until initProductionAttributeDefinitions fills them.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c {

	/**
	 * Index of the sole child, used as the case label in getChild and getChildLazy.
	 */
	public static final int i__G_0=0;

	/**
	 * One entry per child, in child order; the entry for the token child is null.
	 */
	public static final String[]childTypes = {
	  /* 0: GNU_UURealUU_t */ 
	null
	};
	
	/**
	 * Sizes every per-local array below, so with a count of zero those arrays are empty and any
	 * key passed to their getters throws.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0;
	
	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers; only the ast slot is assigned in
	 * this class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c.num_syn_attrs];
 	/**
 	 * One outer slot for the one child; no inner array is allocated in this class.
 	 */
 	public static final Lazy[][] childInheritedAttributes = new Lazy[0+1][];
 	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
 	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
 	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 	public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c.num_inh_attrs];
 	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {
	-1 /* child GNU_UURealUU_t */ 
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds whatever the constructor received, possibly an unevaluated value, until getChild__G_0
	 * stores the demanded token back.
	 */
	private Object child;

	/**
	 * Passes the uniqueness flag and location up to the UnaryOp_c base and keeps the child
	 * undemanded; origin is not stored.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __child , final Object __location ) {
		super(isUniqueInvocation,__location );
		child = __child;
	}
	/**
	 * The overloads fill in a false uniqueness flag and a null origin, then delegate down to the
	 * four-argument constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0(final NOriginInfo origin, final Object __child , final Object __location ) {
		this(origin, false,__child ,__location );
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0(final boolean isUniqueInvocation, final Object __child , final Object __location ) {
		this(null, isUniqueInvocation, __child ,__location );
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0(final Object __child , final Object __location ) {
		this(null,__child ,__location );
	}

	/**
	 * Demands the child and caches it in the field, so the cast and any evaluation happen once and
	 * later calls return the stored token.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_UURealUU_t getChild__G_0() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_UURealUU_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_UURealUU_t)common.Util.demand(child);
		child = result;
		return result;
	}
	public Object getChild(final int index) {
		switch(index) {
			case i__G_0: return this.getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the field without forcing it: before getChild__G_0 it may still be lazy, and after
	 * it is the token itself.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_0: return child;
		}
		return null;
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default : return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Undecorating returns this same node.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0 erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0"; }
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
	}
	/**
	 * Fills the shared ast slot once; the Lazy stored there is then evaluated separately for each
	 * decorated node, with context supplying that node's inherited expr.
	 */
	static void initProductionAttributeDefinitions() {
		// ast: a realExpr over the inherited operand expression, at this term's location
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] =
		new common.Lazy() { 
			// The operand is handed to PrealExpr as an undemanded inherited value and the location
			// as a thunk, so neither is computed unless PrealExpr uses it.
			public final Object eval(final common.DecoratedNode context) {

				final common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PrealExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							// Takes the location annotation from the term that was decorated,
							// under a new OriginContext built from this node with a null second
							// argument.
							public final Object eval() {
								return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext( context.getNode(),
										null), context ))).getAnno_silver_core_location();
							}
						}));
			}
		};
	}
	/**
	 * Single shared instance giving runtime type information and reification for this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0 reify (final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must pair with exactly one annotation AST.
			assert annotationNames.length == annotationASTs.length;

			int nextFreeVar  = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
			// Rejects a request for any other type; for example, asking for an Expr_c result
			// throws before any child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0 AST.");
			}

				// Exactly one child AST is required, because only childASTs[0] is reified below.
				if (childASTs.length != 1) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0 expected 1 child(ren), but got " + childASTs.length + ".");
				}
				final String[] expectedAnnotationNames = new String[] {
					"silver:core:location"
				};
				// Names must match exactly in count and order; with no annotations the message
				// reports "none".
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0 expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
					Object child_reified = null;
					Object location_reified = null;
					// Reifies the child as the GNU_UURealUU_t token type and wraps any failure
					// with the production name, the child name, the child count 1 and the index 0.
					try {
					child_reified = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UURealUU_t"),childASTs[0]);
					} catch (common.exceptions.SilverException e) {
						throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0", "_G_0", 1, 0, e);
					}
					try {
					// Indexing annotationASTs[0] is covered by the name check above, which
					// guarantees exactly one annotation.
					location_reified = Reflection.reify(rules,new BaseTypeRep("silver:core:Location"),annotationASTs[0]);
					} catch (final common.exceptions.SilverException e) {
						throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0", "silver:core:location", e);
					}

				// The two-argument constructor leaves the node non-unique with a null origin.
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0(child_reified, location_reified);

		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are separate arrays, each read from index 0, which is why
			// counter is reset between them; neither length is checked, so an empty array throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;

			final Object child_reified = children[counter];
			counter = counter + 1;

			counter = 0;

			final Object location_reified = annos[counter];
			counter = counter + 1;


			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0(child_reified, location_reified);
		}

		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0";
		}

		public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c.nonterminalton;
		}
		
		/**
		 * Signature text for display: a UnaryOp_c built from the '__real__' token.
		 */
		public java.lang.String getTypeUnparse() {
			return " => top::UnaryOp_c ::= '__real__' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		/**
		 * Returns the occurs_inh table declared on the inherited side of this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0.childInheritedAttributes;
		}
	}
	
	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0> getProdleton() { return prodleton; }
	

	/**
	 * Shared factory that builds this production from positional child and annotation arrays.
	 */
	public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c> {
		/**
		 * originCtx is not passed on; children[0] is the token and annotations[0] is the location.
		 */
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried function type: given the token child and a Location for the location
			// annotation, it yields a UnaryOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UURealUU_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0";
		}
	}
}
