/*
 * Models the concrete-syntax production `'template' '<' params '>' ds idcl ';'` (the text returned
 * by getTypeUnparse) as a Declaration_c node with seven children, one annotation and no
 * forwarding. Children are stored as given, possibly unevaluated, and each typed getter forces its
 * child once and caches the result in the same field. Attribute equations sit in static,
 * per-production Lazy tables that all instances share. initProductionAttributeDefinitions fills
 * those tables, and decoration reads them through getSynthesized, getLocal and
 * getChildInheritedAttributes, so lookups find null slots until it has run. Prodleton rebuilds a
 * node from an AST or a flat argument array, and Factory builds one from positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitDeclaratorList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.TTemplate_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameters_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Declaration_c production whose hasForward is false, so every attribute it supplies must come
 * from the static equation tables below.
 */
public final class PtemplateFunctionForwardDecl_c extends NDeclaration_c {
	/**
	 * Positions of the seven children as used by getChild, getChildLazy and the equations: 0
	 * template keyword, 1 '<', 2 params, 3 '>', 4 ds, 5 idcl, 6 ';'. The equations reach ds and
	 * idcl through these indices, as childDecorated(4) and childDecoratedSynthesizedLazy(5, ...).
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_params = 2;
	public static final int i__G_3 = 3;
	public static final int i_ds = 4;
	public static final int i_idcl = 5;
	public static final int i__G_0 = 6;
	/**
	 * One entry per child index; only the three nonterminal children (2, 4, 5) have a type name,
	 * and the four token positions are null.
	 */
	public static final String[] childTypes = { null, null, "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c", null, "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c", "edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c", null };
	/**
	 * Number of local attributes, taken from Init; it sizes every per-local array below, and
	 * getNumberOfLocalAttrs returns it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One equation slot per synthesized attribute of the nonterminal, indexed by the attribute
	 * indices in Init; slots stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Seven rows, one per child; only rows 2, 4 and 5 get arrays in the static block, so a token
	 * child's row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes; no equation in this class is stored here, and
	 * hasForward is false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by that child nonterminal's own inherited-attribute count. Without
		// these allocations the store into childInheritedAttributes[4][...] in
		// initProductionAttributeDefinitions would hit a null row and throw NullPointerException.
		childInheritedAttributes[2] = new Lazy[NTemplateParameters_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NInitDeclaratorList_c.num_inh_attrs];
	}
	/**
	 * Each child field holds either the raw constructor argument, which may be a thunk, or the
	 * value forced by its getter. The getter overwrites the field with the forced value.
	 */
	private Object child_template;
	private Object child_lessThan;
	private Object child_params;
	private Object child_greaterThan;
	private Object child_ds;
	private Object child_idcl;
	private Object child_semi;

	/**
	 * Passes isUniqueInvocation and location to NDeclaration_c and stores the seven children
	 * without evaluating them; the origin argument is not kept by this constructor.
	 */
	public PtemplateFunctionForwardDecl_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_template, final Object c_lessThan, final Object c_params, final Object c_greaterThan, final Object c_ds, final Object c_idcl, final Object c_semi, final Object location) {
		super(isUniqueInvocation, location);
		child_template = c_template;
		child_lessThan = c_lessThan;
		child_params = c_params;
		child_greaterThan = c_greaterThan;
		child_ds = c_ds;
		child_idcl = c_idcl;
		child_semi = c_semi;
	}
	/**
	 * Same as the full constructor with isUniqueInvocation fixed to false.
	 */
	public PtemplateFunctionForwardDecl_c(final NOriginInfo origin, final Object c_template, final Object c_lessThan, final Object c_params, final Object c_greaterThan, final Object c_ds, final Object c_idcl, final Object c_semi, final Object location) {
		this(origin, false, c_template, c_lessThan, c_params, c_greaterThan, c_ds, c_idcl, c_semi, location);
	}
	/**
	 * Same as the full constructor with a null origin.
	 */
	public PtemplateFunctionForwardDecl_c(final boolean isUniqueInvocation, final Object c_template, final Object c_lessThan, final Object c_params, final Object c_greaterThan, final Object c_ds, final Object c_idcl, final Object c_semi, final Object location) {
		this(null, isUniqueInvocation, c_template, c_lessThan, c_params, c_greaterThan, c_ds, c_idcl, c_semi, location);
	}
	/**
	 * Shortest form: null origin and isUniqueInvocation false. evalUndecorate, reify,
	 * constructDirect and Factory all build nodes through this one.
	 */
	public PtemplateFunctionForwardDecl_c(final Object c_template, final Object c_lessThan, final Object c_params, final Object c_greaterThan, final Object c_ds, final Object c_idcl, final Object c_semi, final Object location) {
		this(null, c_template, c_lessThan, c_params, c_greaterThan, c_ds, c_idcl, c_semi, location);
	}
	/**
	 * Util.demand forces the stored object if it is lazy, and the result is written back so later
	 * calls skip the forcing. The cast throws ClassCastException if the forced child is not a
	 * TTemplate_t.
	 */
	public final TTemplate_t getChild__G_6() {
		final TTemplate_t result = (TTemplate_t)Util.demand(child_template);
		child_template = result;

		return result;
	}
	public final TLessThan_t getChild__G_5() {
		final TLessThan_t result = (TLessThan_t)Util.demand(child_lessThan);
		child_lessThan = result;

		return result;
	}
	/**
	 * Same force-and-cache pattern; this child is a nonterminal, so it is the one that decoration
	 * gives inherited attributes through childInheritedAttributes[2].
	 */
	public final NTemplateParameters_c getChild_params() {
		final NTemplateParameters_c result = (NTemplateParameters_c)Util.demand(child_params);
		child_params = result;

		return result;
	}
	public final TGreaterThan_t getChild__G_3() {
		final TGreaterThan_t result = (TGreaterThan_t)Util.demand(child_greaterThan);
		child_greaterThan = result;

		return result;
	}
	public final NDeclarationSpecifiers_c getChild_ds() {
		final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(child_ds);
		child_ds = result;

		return result;
	}
	public final NInitDeclaratorList_c getChild_idcl() {
		final NInitDeclaratorList_c result = (NInitDeclaratorList_c)Util.demand(child_idcl);
		child_idcl = result;

		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)Util.demand(child_semi);
		child_semi = result;

		return result;
	}

	/**
	 * Maps an index to the matching forcing getter, so every call may evaluate and cache a child.
	 * Indices outside 0..6 return null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild__G_6();
		case 1:
			return getChild__G_5();
		case 2:
			return getChild_params();
		case 3:
			return getChild__G_3();
		case 4:
			return getChild_ds();
		case 5:
			return getChild_idcl();
		case 6:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored object without forcing it. Before its getter has run this may be an
	 * unevaluated thunk; afterwards it is the cached value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_template;
		case 1:
			return child_lessThan;
		case 2:
			return child_params;
		case 3:
			return child_greaterThan;
		case 4:
			return child_ds;
		case 5:
			return child_idcl;
		case 6:
			return child_semi;
		default:
			return null;
		}
	}
	/**
	 * Has no cases, so it returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	/**
	 * Seven, matching the cases in getChild and getChildLazy and the length of childTypes and
	 * childInheritedAttributes.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node from a decorated context: the token children are reused as stored, while
	 * the three nonterminal children (2, 4, 5) come from the context's undecorated lazies. The
	 * shortest constructor is used, so the copy has a null origin and isUniqueInvocation false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtemplateFunctionForwardDecl_c(child_template, child_lessThan, context.childUndecoratedLazy(2), child_greaterThan, context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), child_semi, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false; it fails at once with
	 * SilverInternalError instead of building a forward.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * The key is a local index from Init. The slot is null until
	 * initProductionAttributeDefinitions has assigned the local's equation.
	 */
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c";
	}

	/**
	 * Every instance reports the nonterminal type Declaration_c, the same type that reify unifies
	 * its requested result type against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
	}

	/**
	 * Single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PtemplateFunctionForwardDecl_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtemplateFunctionForwardDecl_c> {
		@Override
		public PtemplateFunctionForwardDecl_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the later read of annotationASTs[0]
			// relies on both arrays having the same length.
			assert annotationNames.length == annotationASTs.length;
			int locIndex = 0;

			{
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");

				// A failed unification stops reification here, before any child is touched, with
				// an error naming both types.
				if(!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c AST.");
			}

			if(childASTs.length != 7)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c expected 7 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};

			// Arrays.equals compares length and order, so a missing location annotation, an extra
			// name or any other single name raises SilverError. For example, an empty
			// annotationNames array fails because its length is 0 rather than 1.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_template = null;
			// A SilverException from a child is wrapped together with the child's name, the child
			// count 7 and the index. A failure inside childASTs[2], for example, is reported as
			// "params" at index 2, which gives the error trace a path into the AST.
			try {
				c_template = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t"), childASTs[0]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c", "_G_6", 7, 0, e);
			}
			Object c_lessThan = null;
			try {
				c_lessThan = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[1]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c", "_G_5", 7, 1, e);
			}
			Object c_params = null;
			try {
				c_params = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c"), childASTs[2]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c", "params", 7, 2, e);
			}
			Object c_greaterThan = null;
			try {
				c_greaterThan = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[3]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c", "_G_3", 7, 3, e);
			}
			Object c_ds = null;
			try {
				c_ds = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[4]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c", "ds", 7, 4, e);
			}
			Object c_idcl = null;
			try {
				c_idcl = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c"), childASTs[5]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c", "idcl", 7, 5, e);
			}
			Object c_semi = null;
			try {
				c_semi = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[6]));
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c", "_G_0", 7, 6, e);
			}
			Object location = null;
			try {
				// Index 0 is present because the name check requires exactly one annotation name,
				// and the assertion ties annotationASTs to the same length.
				location = (Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]));
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c", "silver:core:location", e);
			}

			// Built through the shortest constructor, so a reified node has a null origin and
			// isUniqueInvocation false.
			final PtemplateFunctionForwardDecl_c result = new PtemplateFunctionForwardDecl_c(c_template, c_lessThan, c_params, c_greaterThan, c_ds, c_idcl, c_semi, location);
			return result;
		}
		@Override
		public PtemplateFunctionForwardDecl_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_template = children[counter];
			counter++;
			final Object c_lessThan = children[counter];
			counter++;
			final Object c_params = children[counter];
			counter++;
			final Object c_greaterThan = children[counter];
			counter++;
			final Object c_ds = children[counter];
			counter++;
			final Object c_idcl = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;

			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new PtemplateFunctionForwardDecl_c(c_template, c_lessThan, c_params, c_greaterThan, c_ds, c_idcl, c_semi, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c";
		}
		@Override
		public RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() {
			return NDeclaration_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Readable signature of the production; the seven symbols appear in the same order as
			// the child indices.
			return "top::Declaration_c ::= 'template' '<' params::TemplateParameters_c '>' ds::DeclarationSpecifiers_c idcl::InitDeclaratorList_c ';' ";
		}
		@Override
		public int getChildCount() {
			return 7;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return PtemplateFunctionForwardDecl_c.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return PtemplateFunctionForwardDecl_c.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtemplateFunctionForwardDecl_c.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PtemplateFunctionForwardDecl_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDeclaration_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NDeclaration_c> {
		@Override
		public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtemplateFunctionForwardDecl_c(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a seven-argument function with the named argument "location"
			// is applied in turn to the seven child types in index order, then Location, and
			// finally the result type Declaration_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c";
		}
	}

	/**
	 * Assigns this production's equations into the static tables. It must run before any instance
	 * is decorated; otherwise getSynthesized, getLocal and getChildInheritedAttributes return null
	 * slots.
	 */
	static void initProductionAttributeDefinitions() { 

	{ // edu:umn:cs:melt:ableC:concretesyntax:givenQualifiers on edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c
		// The givenQualifiers inherited by the ds child (index 4) is defined as that same child's
		// synthesized typeQualifiers. The child's qualifiers are therefore fed back to it, and
		// they are computed only when something demands givenQualifiers.
		childInheritedAttributes[4][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(4).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
		}
		};
	}

	{ // local attribute Decl_sv_21_2_bt
		// Local equation that derives a type from the ds child's specifiers through
		// figureOutTypeFromSpecifiers, using an origin context built from this node. Every
		// argument is passed lazily, so none of child 4's attributes is evaluated until the callee
		// demands it.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_Decl_sv_21_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c] = new Lazy(){ 
		@Override 
		public final Object eval(final DecoratedNode context) { 
				final OriginContext originCtx = context.originCtx;
				return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode()
				, null)
				, new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval(){ 
				// The thunk defers the location lookup: getTermThatWasDecorated recovers the
				// undecorated ds term, and the unchecked cast assumes it is an Alocation so its
				// location annotation can be read. A term without that annotation would throw
				// ClassCastException when the thunk is forced.
				return ((Alocation)Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode()
				, null)
				, context.childDecoratedLazy(4))))).getAnno_silver_core_location();
				}})
				, context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)
				, context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)
				, context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)
				, context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
		}
		};
	}

	{ // local attribute Decl_sv_23_2_dcls
		// Local equation that folds the idcl child's (index 5) lazily supplied ast through
		// foldDeclarator, with an origin context built from this node.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_Decl_sv_23_2_dcls__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c] = new Lazy(){ 
		@Override 
		public final Object eval(final DecoratedNode context) { 
				final OriginContext originCtx = context.originCtx;
				return PfoldDeclarator.invoke(new OriginContext(context.getNode()
				, null)
				, context.childDecoratedSynthesizedLazy(5, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c));
		}
		};
	}

	{ // silver:langutil:ast on edu:umn:cs:melt:ableC:concretesyntax:Declaration_c
		// The ast of this declaration is a fixed Pdecls wrapping a PnilDecl, whatever the children
		// hold. Evaluating it demands no child and no local attribute.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new Lazy(){ 
		@Override 
		public final Object eval(final DecoratedNode context) { 
				final OriginContext originCtx = context.originCtx;
				return new Pdecls(false
				, new PnilDecl(false));
		}
		};
	}
	}
}
