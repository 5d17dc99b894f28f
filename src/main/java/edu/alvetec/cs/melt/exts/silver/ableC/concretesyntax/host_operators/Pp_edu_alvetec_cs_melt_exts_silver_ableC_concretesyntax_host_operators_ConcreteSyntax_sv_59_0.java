/*
 * Builds the ShiftOp_c tree node for the '>>' token, holding one child (a HostRightShift_t
 * terminal) and a location annotation. Its one attribute rule, installed by
 * initProductionAttributeDefinitions, sets the ast synthesized attribute to a PrshExpr. That
 * PrshExpr is built from false and from the leftExpr, rightExpr and exprLocation values the node
 * receives from its context as inherited attributes, so the operands come from above rather than
 * from the child. The node never forwards. Instances come from the constructors, from Factory,
 * which takes positional arrays, or from the Prodleton's reify, which checks the type, the child
 * count and the annotation names before rebuilding the child and the location.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.DecoratedNode;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrshExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NShiftOp_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production attribute class: edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:ConcreteSyntax.sv:59:0
 * Production signature:
top::ShiftOp_c ::= '>>' {
  top.ast = prshExpr(false, top.leftExpr, top.rightExpr, top.exprLocation);
}
 *
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0 extends NShiftOp_c {
	// Child indices and occurrence names
	public static final int i__G_0 = 0;


	// Child types (using Silver simple type syntax)
	public static final String[] childTypes = new String[]{
		null
	};

	// Number of local attributes
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0;

	// Occurring local attribute strings
	public static final String[] occurs_local = new String[num_local_attrs];

	// Synthesized (i.e. "up") attribute tables
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	// Inherited (i.e. "down") attribute tables
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	// Local attribute tables
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * One decoration-site entry per local attribute, read by getLocalDecSite; its length follows
	 * num_local_attrs, so a key outside that range throws ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Rows are indexed by local attribute key and start out null; getLocalInheritedAttributes
	 * hands back a row exactly as stored.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	// Forward inherited attributes
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	// Forward attribute decorator
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Type vars that represent this nonterminal's inherited context for collection attributes
	public static final int[] childInhContextTypeVars = new int[]{
		-1
		};
	/**
	 * Zero-filled, one slot per local attribute, unlike childInhContextTypeVars, which holds -1
	 * for the single child.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];









	/**
	 * Holds either the value passed to the constructor, possibly not yet evaluated, or the
	 * evaluated terminal once getChild__G_0 has run; getChildLazy returns whichever is currently
	 * stored.
	 */
	private Object child;



	/**
	 * isUniqueInvocation and the location go to NShiftOp_c, while the child is kept as given
	 * without being evaluated.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0(final NOriginInfo origin, 
	final boolean isUniqueInvocation, Object child, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child = child;
	}

	// Main constructor
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0(final NOriginInfo origin, Object child, Object a_silver_core_location) {
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, child, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0(final boolean isUniqueInvocation, Object child, Object a_silver_core_location) {
		this(null, isUniqueInvocation, child, a_silver_core_location);
	}

	/**
	 * Ends up at the full constructor with a null origin and isUniqueInvocation false; reify,
	 * constructDirect and Factory all build nodes this way.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0(Object child, Object a_silver_core_location) {
		this(null, child, a_silver_core_location);
	}

	/**
	 * common.Util.demand produces the child value, the cast requires it to be a HostRightShift_t,
	 * and the result replaces the stored field, so later calls and getChildLazy see the evaluated
	 * terminal.
	 */
	public final THostRightShift_t getChild__G_0() {
		THostRightShift_t result = (THostRightShift_t)common.Util.demand(child);
		this.child = result;
		return result;
	}

	/**
	 * Only index 0 is a child; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the static table shared by every instance; an index of num_syn_attrs or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}





	/**
	 * Returns this same node whatever the context.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}


	/**
	 * hasForward returns false, so reaching this method raises SilverInternalError with the
	 * production name.
	 */
	public common.Node evalForward(final DecoratedNode  context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0 erroneously claimed to forward");
	}


	public common.Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * num_local_attrs is static, so every instance reports the same count.
	 */
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c");
	}

	static void initProductionAttributeDefinitions() {
		
		// Installs the ast rule in the shared synthesizedAttributes table at the ShiftOp_c ast
		// index; the Lazy runs only when ast is demanded on a decorated node.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c] =
			new common.Lazy() {
				public final Object eval (DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// The three remaining arguments are inherited-attribute lazies taken from the
					// context, not from the child: for an expression x >> 3, the parent supplies
					// the x and 3 expressions as leftExpr and rightExpr and supplies exprLocation,
					// and this rule just passes them along after false.
					return new PrshExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c));
				}
			}
		;
		
	}

	/**
	 * One shared Prodleton instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled; the later lookups rely on
			// both arrays having the same length.
			assert(annotationNames.length == annotationASTs.length);
			
			final int locationIndex = 0;
			

			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c");
			// The requested type must unify with ShiftOp_c, otherwise reify fails naming both
			// types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0 AST.");
			}

			// Exactly one child AST is accepted, matching getChildCount.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};

			// The names must match exactly and in order, so annotationASTs[0] below is known to be
			// the location.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			
			Object child = null;

			final Object location;

			try {
				// The child is rebuilt as a HostRightShift_t; any SilverException is wrapped so
				// the trace names this production and child _G_0.
				child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostRightShift_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0", "_G_0", 1, 0, e);
			}
			

			try {
				// The location annotation is rebuilt as a Location; a failure is wrapped with this
				// production and annotation name.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0", "silver:core:location", e);
			}
			

			// Uses the two-argument constructor, so the origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0(child, location);
			
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0 constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] and then resets the counter to read annos[0]; extra entries are
			// ignored, and an empty array throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object child = children[counter++];

			counter = 0;
			final Object location = annos[counter++];

			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0(child, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NShiftOp_c> getNonterminalton() {
			return NShiftOp_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The textual signature shows the single '>>' token child and the ShiftOp_c result.
			return " => top::ShiftOp_c ::= '>>' ";
		}

		@Override
		public int getChildCount() {
			// Agrees with getNumberOfChildren and with the length check in reify.
			return 1;
		}

		@Override
		public int getAnnoCount() {
			// The one annotation is location.
			return 1;
		}


		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			// Has a single null entry, one per child.
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0> getProdleton() {
		return prodleton;
	}



	/**
	 * Shared factory exposing this production as a NodeFactory for ShiftOp_c.
	 */
	public static final common.NodeFactory<NShiftOp_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NShiftOp_c> {
		public final NShiftOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses children[0] as the terminal and annotations[0] as the location; lengths are not
			// checked, so empty arrays throw ArrayIndexOutOfBoundsException.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0(children[0], annotations[0]);
		}

		public final common.AppTypeRep getType() {
			// Nested AppTypeRep applications attach, in order, the HostRightShift_t child type,
			// the Location type and the ShiftOp_c result to a FunctionTypeRep given 1 and the name
			// location.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostRightShift_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0";
		}
	}
}
