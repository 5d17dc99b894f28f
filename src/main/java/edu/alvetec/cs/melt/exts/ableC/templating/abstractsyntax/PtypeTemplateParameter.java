/*
 * Represents one template-parameter tree node that holds a single Name child and a location
 * annotation, and defines how its attributes are computed. The child is stored unevaluated and is
 * forced the first time it is demanded through getChild_n, which replaces the stored thunk with
 * the value. Attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions must run before attributes are demanded, or the synthesized
 * slots stay null. Instances come from the Prodleton (reify checks a generic AST, constructDirect
 * takes raw arrays), from the Factory, or from the constructors, which all end in the
 * four-argument constructor.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PtypeTemplateParameter extends NTemplateParameter {

public static final int i_n = 0;
/**
 * Holds either a not-yet-evaluated child or the NName it evaluated to, depending on whether
 * getChild_n has already run.
 */
private Object child_n;

	/**
	 * Util.demand evaluates the stored child, and writing the result back means later calls reuse
	 * it instead of evaluating again.
	 */
	public final NName getChild_n() {
		// Replace lazy child with its value when we first demand it
		NName result = (NName) Util.demand(child_n);
		child_n = result;
		return result;
	}

	/**
	 * Index 0 (i_n) is the only child, so it returns the forced Name and any other index returns
	 * null.
	 */
	@Override public final Object getChild(final int index) {
		switch (index) {
		case i_n:
			return this.getChild_n();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild this does not force the child, so the result may be a thunk or an NName
	 * depending on whether getChild_n has been called.
	 */
	@Override public final Object getChildLazy(final int index) {
		switch (index) {
		case i_n:
			return this.child_n;
		default:
			return null;
		}
	}

	/**
	 * The switch has only a default, so every index, including 0, has no declaration site and
	 * yields null.
	 */
	@Override public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the static table filled by initProductionAttributeDefinitions, so a key with no
	 * definition returns null rather than failing.
	 */
	@Override public final Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	@Override public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * The local attribute count comes from Init, and each per-local array below is sized by it, so
	 * all of them share the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_typeTemplateParameter;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, and the static block sizes row 0 to the number of inherited attributes
	 * that NName declares.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, matching the single Name child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	}

	/**
	 * Entries are in child-index order, so index 0 here describes child i_n.
	 */
	public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name"	};

	public static final class Prodleton extends RTTIManager.Prodleton<PtypeTemplateParameter> {
		@Override
		public PtypeTemplateParameter reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Only enforced when assertions are enabled; later code assumes the two arrays line up
			// by index.
			assert annotationNames.length == annotationASTs.length;
			
			int ia_silver_core_location = 0;
			
			// Check the resultType
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter");
			// The result type must unify with TemplateParameter, so asking reify to build any
			// other nonterminal from this AST fails here before any child is touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter AST.");
			
			// Check the children
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter expected 1 child(ren), but got " + childASTs.length + ".");
			
			// Check for annotation names that don't exist
			String[] expectedAnnotationNames = new String[] {"silver:core:location"	};
			// Arrays.equals needs the same length and order, so the list must be exactly the one
			// location name. For example, an empty annotationNames fails and the message reports
			// "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_n = null;
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the failure so the error names this production and the child "n" alongside
				// the underlying cause.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter", "n", 1, 0, e);
			}
			
			Object a_silver_core_location = null;
			try {
				// annotationASTs[0] pairs with the single name checked above.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter", "silver:core:location", e); 
			}
	
			return new PtypeTemplateParameter(c_n, a_silver_core_location);
		}
	
		@Override
		public PtypeTemplateParameter constructDirect(
				final Object[] children,
				final Object[] annos) {
			// Children and annotations are read from separate arrays, so the counter is reset to 0
			// before reading annotations. Neither array's length is checked.
			int counter = 0;
			Object c_n = children[counter];
			counter++;
	
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
	
			return new PtypeTemplateParameter(c_n, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter";
		}

		@Override
		public RTTIManager.Nonterminalton<NTemplateParameter> getNonterminalton() {
			return NTemplateParameter.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::TemplateParameter ::= n::Name ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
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
			return PtypeTemplateParameter.childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<PtypeTemplateParameter> prodleton = new Prodleton();
	
	@Override public final RTTIManager.Prodleton<PtypeTemplateParameter> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NTemplateParameter> {
	
		@Override
		public final NTemplateParameter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used; the node is built from the first child and first annotation
			// only.
			return new PtypeTemplateParameter(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is built by applying a function type to Name, then Location, and finally
			// the TemplateParameter result.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new FunctionTypeRep(1, new String[] {"location"}),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")),
					new BaseTypeRep("silver:core:Location")),
			new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter"));
		}
	
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter";
		}

	}

	public static final NodeFactory<NTemplateParameter> factory = new Factory();

	/**
	 * Installs the three synthesized equations into the shared table, so it must run before any
	 * instance's attributes are demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The pp result concatenates the literal "typename " with a thunk, so the
					// child's own pp is computed only when the document is forced. For example, a
					// child printing as "T" gives "typename T".
					return new Pcat(false, new Ptext(false, new StringCatter("typename ")), new Thunk(new Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() {
							return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
								.getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
						}

					}));
				}
			};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The name attribute is copied straight from the decorated child at index 0,
					// so it equals whatever name the Name child reports.
					return context
						.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
				}
			};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The kind attribute is always nothing for this production, whatever the child
					// is.
					return new Pnothing(false);
				}
			};
	}
	
	/**
	 * Every other constructor ends here, and the child is stored without being evaluated.
	 */
	public PtypeTemplateParameter(
			final NOriginInfo origin,
			final boolean isUniqueInvocation,
			final Object c_n,
			final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_n = c_n;
	}

	public PtypeTemplateParameter(
			final NOriginInfo origin,
			final Object c_n,
			final Object a_silver_core_location) {
		this(origin, false, c_n, a_silver_core_location);
	}

	public PtypeTemplateParameter(
			final boolean isUniqueInvocation,
			final Object c_n,
			final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_n, a_silver_core_location);
	}

	public PtypeTemplateParameter(
			final Object c_n,
			final Object a_silver_core_location) {
		this(null, c_n, a_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward should never be reached, and it throws an internal
	 * error if it is.
	 */
	@Override public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter erroneously claimed to forward");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a bare node from the child's undecorated lazy value and the same location
		// annotation, dropping all decoration.
		return new PtypeTemplateParameter(
						context.childUndecoratedLazy(0),
						anno_silver_core_location);
	}

	@Override
	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateParameter";
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on every call rather than cached.
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter");
	}

}
