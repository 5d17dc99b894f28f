/*
 * Represents one parsed form of a template struct declaration: a '<' token, template parameters, a
 * '>' token, a template-struct keyword, optional attributes and an identifier. Each instance holds
 * its six children as possibly unevaluated values, and the typed getters force and cache them.
 * Attribute equations live in static tables that all instances share and that
 * initProductionAttributeDefinitions fills. The ast equation builds a partial application of
 * PtemplateStructDecl's factory from the parameters, attributes and identifier. Prodleton rebuilds
 * a node from a generic AST after checking its type, child count and annotation, and Factory
 * builds one straight from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateStructDecl;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.NMaybeAttributes_c;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameters_c;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.TTemplateStruct_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtemplateInitialStructDeclaration_c extends NTemplateInitialStructDeclaration_c {
	/**
	 * Child positions follow the grammar order. Index names differ from field names here: index 0
	 * is child_lt, 2 is child_gt and 3 is child_templateStruct, while 1, 4 and 5 match params, maa
	 * and id.
	 */
	public static final int i__G_5 = 0;
	public static final int i_params = 1;
	public static final int i__G_3 = 2;
	public static final int i__G_2 = 3;
	public static final int i_maa = 4;
	public static final int i_id = 5;

	/**
	 * Indices 1, 4 and 5 hold a type name because those children are nonterminals. Indices 0, 2
	 * and 3 are null because those children are tokens.
	 */
	public static final String[] childTypes = { null,"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c",null,null,"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c","edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };
	/**
	 * Every table below is static, so all nodes of this production share one set of equations and
	 * never hold per-node copies.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_templateInitialStructDeclaration_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slots 1, 4 and 5 get arrays, in the static block, each sized to that child's
	 * inherited-attribute count. The token slots 0, 2 and 3 stay null because tokens receive no
	 * inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the six children marks that no child's inherited context depends on a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the caller passed, which may be an unevaluated thunk.
	 * The matching getter overwrites it with the forced value.
	 */
	private Object child_lt;
	private Object child_params;
	private Object child_gt;
	private Object child_templateStruct;
	private Object child_maa;
	private Object child_id;

	static {
		childInheritedAttributes[1] = new Lazy[NTemplateParameters_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NMaybeAttributes_c.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NIdentifier_c.num_inh_attrs];
	}

	/**
	 * The other three constructors chain into this one, filling in null for origin or false for
	 * isUniqueInvocation where the caller leaves them out. The location annotation goes to the
	 * superclass.
	 */
	public PtemplateInitialStructDeclaration_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lt, final Object c_params, final Object c_gt, final Object c_templateStruct, final Object c_maa, final Object c_id, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_lt = c_lt;
		child_params = c_params;
		child_gt = c_gt;
		child_templateStruct = c_templateStruct;
		child_maa = c_maa;
		child_id = c_id;
	}

	public PtemplateInitialStructDeclaration_c(final NOriginInfo origin, final Object c_lt, final Object c_params, final Object c_gt, final Object c_templateStruct, final Object c_maa, final Object c_id, final Object a_silver_core_location) {
		this(origin, false, c_lt, c_params, c_gt, c_templateStruct, c_maa, c_id, a_silver_core_location);
	}

	public PtemplateInitialStructDeclaration_c(final boolean isUniqueInvocation, final Object c_lt, final Object c_params, final Object c_gt, final Object c_templateStruct, final Object c_maa, final Object c_id, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lt, c_params, c_gt, c_templateStruct, c_maa, c_id, a_silver_core_location);
	}

	public PtemplateInitialStructDeclaration_c(final Object c_lt, final Object c_params, final Object c_gt, final Object c_templateStruct, final Object c_maa, final Object c_id, final Object a_silver_core_location) {
		this(null, c_lt, c_params, c_gt, c_templateStruct, c_maa, c_id, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * evaluation. A cast failure here means the caller passed a child of the wrong type.
	 */
	public final TLessThan_t getChild__G_5() {
		final TLessThan_t result = (TLessThan_t)Util.demand(child_lt);
		child_lt = result;
		return result;
	}

	public final NTemplateParameters_c getChild_params() {
		final NTemplateParameters_c result = (NTemplateParameters_c)Util.demand(child_params);
		child_params = result;
		return result;
	}

	public final TGreaterThan_t getChild__G_3() {
		final TGreaterThan_t result = (TGreaterThan_t)Util.demand(child_gt);
		child_gt = result;
		return result;
	}

	public final TTemplateStruct_t getChild__G_2() {
		final TTemplateStruct_t result = (TTemplateStruct_t)Util.demand(child_templateStruct);
		child_templateStruct = result;
		return result;
	}

	public final NMaybeAttributes_c getChild_maa() {
		final NMaybeAttributes_c result = (NMaybeAttributes_c)Util.demand(child_maa);
		child_maa = result;
		return result;
	}

	public final NIdentifier_c getChild_id() {
		final NIdentifier_c result = (NIdentifier_c)Util.demand(child_id);
		child_id = result;
		return result;
	}

	/**
	 * Gives uniform access by position for generic tree walkers. Any index outside 0 to 5 yields
	 * null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0 : return getChild__G_5();
			case 1 : return getChild_params();
			case 2 : return getChild__G_3();
			case 3 : return getChild__G_2();
			case 4 : return getChild_maa();
			case 5 : return getChild_id();
			default : return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored value as is, without forcing it, so a caller can
	 * inspect a child without evaluating it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0 : return child_lt;
			case 1 : return child_params;
			case 2 : return child_gt;
			case 3 : return child_templateStruct;
			case 4 : return child_maa;
			case 5 : return child_id;
			default : return null;
		}
	}

	/**
	 * Every index returns null because no child of this production has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default : return null;
		}
	}

	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Looks up the shared equation table, so an index whose equation was never set returns null.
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
	 * Rebuilds an undecorated copy of this node. The token children and the location are reused
	 * directly. The nonterminal children 1, 4 and 5 are taken in undecorated form from the
	 * decorated context, so any changes made during decoration are not carried back.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtemplateInitialStructDeclaration_c(child_lt, context.childUndecoratedLazy(1), child_gt, child_templateStruct, context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), anno_silver_core_location);
	}

	/**
	 * This production defines its attributes directly instead of forwarding. evalForward is
	 * therefore never expected to run, and it throws if the runtime calls it anyway.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c erroneously claimed to forward");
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
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c");
	}

	/**
	 * Must run before any node of this production is decorated. Until it runs, the synthesized
	 * slots are null and getSynthesized returns nothing for them.
	 */
	static final void initProductionAttributeDefinitions() {
		// The ast equation passes positions {0, 1, 2} to invokePartial. That supplies
		// PtemplateStructDecl's first three arguments (params' ast, maa's ast and id's ast, in
		// that order) and leaves the rest to be applied later. Each child's ast is passed lazily,
		// so it is only computed if the partial application uses it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PtemplateStructDecl.factory.invokePartial(
					new int[] { 0, 1, 2 },
					new Object[] {
						context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameters_c),
						context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_MaybeAttributes_c),
						context.childDecoratedSynthesizedLazy(5, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)
					}
				);
			}
		};
		// declaredIdent reuses the identifier child's own ast value directly instead of building a
		// new one. Unlike the ast equation above, it demands that value right away whenever
		// declaredIdent is evaluated.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(5).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c);
			}
		};
	}

	/**
	 * Runtime type information for this production: rebuilding nodes from generic AST values, and
	 * reporting child counts, child types and the signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtemplateInitialStructDeclaration_c> {
		public PtemplateInitialStructDeclaration_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c");
			// The checks run in order: type, then child count, then annotation names. For example,
			// a 5-child AST fails the second check with "expected 6 child(ren), but got 5" before
			// any child is reified.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c AST.");
			if (childASTs.length != 6)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals requires exactly one annotation with this name. Extra, missing or
			// renamed annotations are all rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_lt = null;
			Object c_params;
			// Children are reified one at a time, in grammar order. Each try block also sets the
			// next variable to null so that it is definitely assigned. A failure is wrapped with
			// the child's name, the total of 6 and its index, which shows which child was
			// malformed.
			try {
				c_lt = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[0]);
				c_params = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c", "_G_5", 6, 0, e);
			}
			Object c_gt;
			try {
				c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c"), childASTs[1]);
				c_gt = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c", "params", 6, 1, e);
			}
			Object c_templateStruct;
			try {
				c_gt = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[2]);
				c_templateStruct = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c", "_G_3", 6, 2, e);
			}
			Object c_maa;
			try {
				c_templateStruct = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructKeyword:TemplateStruct_t"), childASTs[3]);
				c_maa = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c", "_G_2", 6, 3, e);
			}
			Object c_id;
			try {
				c_maa = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c"), childASTs[4]);
				c_id = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c", "maa", 6, 4, e);
			}
			Object a_silver_core_location;
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[5]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c", "id", 6, 5, e);
			}
			// The location annotation is reified last, from annotationASTs[0], which the name
			// check above guarantees exists.
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c", "silver:core:location", e);
			}
			return new PtemplateInitialStructDeclaration_c(c_lt, c_params, c_gt, c_templateStruct, c_maa, c_id, a_silver_core_location);
		}

		/**
		 * Takes children and annotations in grammar order. counter walks children 0 to 5 and is
		 * then reset to 0 to read the single annotation. Arrays shorter than 6 and 1 throw an
		 * index exception.
		 */
		public PtemplateInitialStructDeclaration_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_lt = children[counter];
			counter++;
			Object c_params = children[counter];
			counter++;
			Object c_gt = children[counter];
			counter++;
			Object c_templateStruct = children[counter];
			counter++;
			Object c_maa = children[counter];
			counter++;
			Object c_id = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PtemplateInitialStructDeclaration_c(c_lt, c_params, c_gt, c_templateStruct, c_maa, c_id, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c";
		}

		public RTTIManager.Nonterminalton<NTemplateInitialStructDeclaration_c> getNonterminalton() {
			return NTemplateInitialStructDeclaration_c.nonterminalton;
		}

		/**
		 * Shows the production signature in grammar notation, which is useful in diagnostics. The
		 * unnamed entries are the '<', '>' and keyword tokens.
		 */
		public String getTypeUnparse() {
			return "top::TemplateInitialStructDeclaration_c ::= '<' params::TemplateParameters_c '>' TemplateStruct_t maa::MaybeAttributes_c id::Identifier_c ";
		}

		public int getChildCount() {
			return 6;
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

	public static final RTTIManager.Prodleton<PtemplateInitialStructDeclaration_c> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PtemplateInitialStructDeclaration_c> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from positional arrays: children[0..5] in grammar order and annotations[0] as
	 * the location.
	 */
	public static final class Factory extends NodeFactory<NTemplateInitialStructDeclaration_c> {
		public final NTemplateInitialStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtemplateInitialStructDeclaration_c(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Describes the constructor as a curried function type, built from the inside out. A
			// six-argument function with a "location" annotation is applied in turn to the six
			// child types, then to the Location type, then to the result type, which is this
			// nonterminal.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructKeyword:TemplateStruct_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateInitialStructDeclaration_c";
		}

	}

	/**
	 * A single shared factory instance. The ast equations of other productions can use it the same
	 * way this production uses PtemplateStructDecl.factory.
	 */
	public static final NodeFactory<NTemplateInitialStructDeclaration_c> factory = new Factory();

}
