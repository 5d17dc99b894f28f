/*
 * Represents an empty template parameter list as a tree node with no children and a single
 * location annotation. Its one attribute rule, installed by initProductionAttributeDefinitions,
 * makes the ast attribute evaluate to a new nil template-parameter node built with the flag false.
 * The static attribute tables are sized from Init counts, are shared by every instance and are
 * read through the getter overrides, so a slot with no installed rule stays null. The nested
 * Prodleton rebuilds instances from generic AST values after checking type, child count and
 * annotations, while Factory builds them straight from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0 extends edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c {

	/**
	 * Empty because the production takes no children; Prodleton.getChildTypes hands out this same
	 * array.
	 */
	public static final String[] childTypes = new String[]{};

	/**
	 * Sizes every per-local table below, so all of them agree in length with the count kept in
	 * Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers; filled by
	 * initProductionAttributeDefinitions and read by getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c.num_syn_attrs];
	/**
	 * Zero rows: with no children, any key passed to getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One slot per inherited attribute of the nonterminal; no slot is filled here, and
	 * getForwardInheritedAttributes returns the array as-is.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c.num_inh_attrs];
	/**
	 * Every entry keeps Java's default of false, so no local reports itself as a forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Only isUniqueInvocation and location reach the superclass constructor.
	 */
	public  Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object location) {
		super(isUniqueInvocation, location);
	}
	
	/**
	 * Defaults the uniqueness flag to false.
	 */
	public  Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0(final NOriginInfo origin, final Object location) {
		this(origin, false, location);
	}

	public  Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0(final boolean isUniqueInvocation, final Object location) {
		this(null, isUniqueInvocation, location);
	}

	/**
	 * Chains through the constructors above, ending with a null origin and a false uniqueness
	 * flag.
	 */
	public  Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0(final Object location) {
		this((NOriginInfo) null, location);
	}

	
	@Override
	public Object getChild(final int index) {
		// With no children every index falls to default, so any index yields null instead of
		// throwing.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Returns null for an attribute index that has no rule in this production.
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		// Rows of this table are never filled here, so any valid key gives null.
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// With no children there is nothing to undecorate, so the node itself is the result.
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so callers are not expected to reach this; reaching it is
		// reported as an internal error.
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}


	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0";
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a new type object on every call.
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c");
	}
  
	static void initProductionAttributeDefinitions() {
		
		{final int index = Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParams_c;
			// The rule for ast: it builds a new nil template-parameter node on every evaluation,
			// and nothing read from the context changes the result.
			synthesizedAttributes[index] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return (new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateParameter(false));
				}};
		}
		
	}

	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0> {

		public  Prodleton() {
			super();
		}

		public final Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by position, so the two arrays must match in
			// length; the check runs only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;

			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c");

			// Rejects any requested type that does not unify with TemplateParams_c before anything
			// else is examined.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0 AST.");
			
			// For example, one child AST fails with "expected 0 child(ren), but got 1."
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0 expected 0 child(ren), but got " + childASTs.length + ".");
			

			final String[] expectedAnnotationNames = new String[]{ "silver:core:location" };
			// Arrays.equals requires exactly this one name, so no annotation or an extra
			// annotation both fail here.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			

			Object location = null;
			// A failure while reifying the location is rewrapped with the production and
			// annotation names, so the trace shows which annotation failed.
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0", "silver:core:location", e);
			}



			// The reified location becomes the only value the new node holds.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0(location);
		}

		public final Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0 constructDirect(final Object[] children, final Object[] annos) {
			// annos[0] must hold the location; children is not read because the production has
			// none.
			int counter = 0;

			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0(location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c> getNonterminalton() {
			return edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Empty right-hand side, matching a production without children.
			return " => top::TemplateParams_c ::= ";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			// Agrees with the single location annotation that reify checks for.
			return 1;
		}
		
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		} 
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c> factory = new Factory();

	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c> {
		@Override
		public final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c invoke(final common.OriginContext originCtx, final Object[] children,final Object[] annotations) {
			// Only annotations[0], the location, is used; originCtx and children are not read.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0(
					annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a function with zero positional arguments and one named location argument
			// of type Location, returning TemplateParams_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] { "location" }), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c"));
		}


		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0";
		}

		
	}
}
