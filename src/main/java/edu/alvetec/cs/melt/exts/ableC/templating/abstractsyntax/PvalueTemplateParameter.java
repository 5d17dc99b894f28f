/*
 * Defines the tree node for a template parameter that stands for a value, with three children: a
 * base type expression, a name and a type modifier expression, plus a location annotation.
 * Children are kept as lazy values and are forced and cached by the typed getters. Attribute
 * equations live in static arrays shared by every instance, and initProductionAttributeDefinitions
 * fills them with three equations: pretty-printing, the parameter's name and its kind. The nested
 * Prodleton and Factory classes build instances from reflected ASTs or from positional arrays,
 * using the same child order as the index constants.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;

import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PvalueTemplateParameter extends NTemplateParameter
{
	/**
	 * Child positions; childTypes, getChild, getChildLazy, reify, constructDirect and
	 * Factory.invoke all depend on this order, so reordering one without the others mismatches
	 * children and types.
	 */
	public static final int i_bty = 0, i_n = 1, i_mty = 2;
	public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateParameter;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Per-child tables of inherited attribute equations, held statically so they belong to the
	 * production, not to one node; the static block sizes each row by the inherited attribute
	 * count of that child's nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static
	{
		childInheritedAttributes[0] = new common.Lazy[NBaseTypeExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * value, and is replaced by the forced node on first access through its getter.
	 */
	private Object bty;
	private Object n;
	private Object mty;

	/**
	 * Every other constructor ends here; the variants without isUniqueInvocation pass false and
	 * those without origin pass null.
	 */
	public PvalueTemplateParameter(final NOriginInfo origin, final boolean isUniqueInvocation, final Object bty, final Object n, final Object mty, final Object location)
	{
		super(isUniqueInvocation, location);

		this.bty = bty;
		this.n = n;
		this.mty = mty;
	}
	public PvalueTemplateParameter(final NOriginInfo origin, final Object bty, final Object n, final Object mty, final Object location)
	{
		this(origin, false, bty, n, mty, location);
	}
	public PvalueTemplateParameter(final boolean isUniqueInvocation, final Object bty, final Object n, final Object mty, final Object location)
	{
		this(null, isUniqueInvocation, bty, n, mty, location);
	}
	public PvalueTemplateParameter(final Object bty, final Object n, final Object mty, final Object location)
	{
		this(null, bty, n, mty, location);
	}
	/**
	 * Forces the child, writes the result back into the field so later calls and getChildLazy
	 * return the evaluated node, and casts it; a value of another type throws ClassCastException.
	 */
	public final NBaseTypeExpr getChild_bty()
	{
		final NBaseTypeExpr result = (NBaseTypeExpr) common.Util.demand(bty);
		bty = result;
		return result;
	}
	public final NName getChild_n()
	{
		final common.Node result = (NName) common.Util.demand(n);
		n = result;
		return (NName) result;
	}
	public final NTypeModifierExpr getChild_mty()
	{
		final common.Node result = (NTypeModifierExpr) common.Util.demand(mty);
		mty = result;
		return (NTypeModifierExpr) result;
	}

	/**
	 * Returns the forced child for indices 0 to 2 and null for any other index, so callers must
	 * check the child count rather than rely on an exception.
	 */
	@Override
	public Object getChild(final int index)
	{
		switch (index)
		{
		case i_bty:
			return getChild_bty();
		case i_n:
			return getChild_n();
		case i_mty:
			return getChild_mty();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so the result may be an evaluated node or a
	 * pending value depending on whether the typed getter has run.
	 */
	@Override
	public Object getChildLazy(final int index)
	{
		switch (index)
		{
		case i_bty:
			return bty;
		case i_n:
			return n;
		case i_mty:
			return mty;
		default:
			return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index)
	{
		switch (index)
		{
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren()
	{
		return 3;
	}
	/**
	 * Looks up the production-wide equation; an index at or beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index)
	{
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children and the same location
	 * annotation; the chained constructor sets isUniqueInvocation to false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context)
	{
		return new PvalueTemplateParameter(context.childUndecoratedLazy(i_bty), context.childUndecoratedLazy(i_n), context.childUndecoratedLazy(i_mty), anno_silver_core_location);
	}
	/**
	 * This production has its own equations and does not forward, which is why evalForward only
	 * throws.
	 */
	@Override
	public boolean hasForward()
	{
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context)
	{
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key];
	}
	@Override
	public common.Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}

	@Override
	public String getName()
	{
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter";
	}
	@Override
	public final common.TypeRep getType()
	{
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter");
	}
	/**
	 * Must run before any node of this production is decorated, since until then the synthesized
	 * slots it fills stay null.
	 */
	static void initProductionAttributeDefinitions()
	{
		// The pretty-print document is bty's pp, a space, mty's left part, n's pp, then mty's
		// right part, nested as cat(bty, cat(cat(" ", lpp), cat(name, rpp))). For example, if bty
		// prints int, n prints x, lpp is empty and rpp prints [3], the result is "int x[3]". Each
		// child document is wrapped in a thunk, so it is computed only when that part of the
		// document is demanded.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context)
			{
				final common.OriginContext originCtx = context.originCtx;
				return new Pcat(false,
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval()
						{
							return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_bty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr)}, null); }}),
					new Pcat(false,
						new Pcat(false,
							new Ptext(false, new common.StringCatter(" ")),
							new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval()
								{
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_mty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)}, null); }})),
						new Pcat(false,
							new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval()
								{
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null); }}),
							new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval()
								{
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_mty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)}, null); }}))));
			}
		};
		// The parameter's name is taken directly from the decorated Name child's own name
		// attribute.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context)
			{
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
		// The kind is a just of a type name built from the undecorated base type and modifier
		// children; transformUndecorate keeps both lazy, so neither child is evaluated until the
		// type name needs it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context)
			{
				final common.OriginContext originCtx = context.originCtx;
				return new Pjust(false, new PtypeName(false, common.Thunk.<NBaseTypeExpr>transformUndecorate(context.childDecoratedLazy(i_bty)), common.Thunk.<NTypeModifierExpr>transformUndecorate(context.childDecoratedLazy(i_mty))));
			}
		};
	}
	/**
	 * Runtime type information for this production, used to rebuild nodes from reflected ASTs and
	 * to describe the production's shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PvalueTemplateParameter>
	{
		public PvalueTemplateParameter reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs)
		{
			// Checked only when Java assertions are enabled; the later name check compares the
			// name array alone.
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter");
			// Fails before any child is reified if the requested result type cannot unify with
			// TemplateParameter.
			if (!common.TypeRep.unify(resultType, givenType))
			{
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter AST.");
			}
			if (childASTs.length != 3)
			{
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands exactly one annotation named silver:core:location, so an
			// extra, missing or differently named annotation is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			{
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order bty, n, mty, then location; the first failure is
			// wrapped with the child's name, the child count 3 and its index, and the later ones
			// are not attempted.
			Object bty = null, n = null, mty = null, location = null;
			try
			{
				bty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[i_bty]);
			}
			catch (common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter", "bty", 3, 0, e);
			}
			try
			{
				n = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[i_n]);
			}
			catch (common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter", "n", 3, 1, e);
			}
			try
			{
				mty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"), childASTs[i_mty]);
			}
			catch (common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter", "mty", 3, 2, e);
			}
			try
			{
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			}
			catch (common.exceptions.SilverException e)
			{
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter", "silver:core:location", e);
			}
			return new PvalueTemplateParameter(bty, n, mty, location);
		}
		/**
		 * Reads children strictly by position 0, 1, 2 and the annotation at position 0 with no
		 * length checks, so shorter arrays throw ArrayIndexOutOfBoundsException and extra entries
		 * are ignored.
		 */
		public PvalueTemplateParameter constructDirect(final Object[] children, final Object[] annos)
		{
			int counter = 0;
			final Object bty = children[counter];
			counter++;
			final Object n = children[counter];
			counter++;
			final Object mty = children[counter];
			counter++;
			// Resets the position because annotations come from a separate array.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PvalueTemplateParameter(bty, n, mty, location);
		}
		@Override
		public String getName()
		{
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NTemplateParameter> getNonterminalton()
		{
			return nonterminalton;
		}
		@Override
		public String getTypeUnparse()
		{
			// The production's signature as text, listing the three children and their types in
			// the same order as the index constants.
			return "top::TemplateParameter ::= bty::BaseTypeExpr n::Name mty::TypeModifierExpr ";
		}
		@Override
		public int getChildCount()
		{
			return 3;
		}
		@Override
		public int getAnnoCount()
		{
			return 1;
		}
		@Override
		public String[] getOccursInh()
		{
			return occurs_inh;
		}
		@Override
		public String[] getChildTypes()
		{
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes()
		{
			return childInheritedAttributes;
		}
	}
	/**
	 * A single shared instance; getProdleton returns it for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PvalueTemplateParameter> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PvalueTemplateParameter> getProdleton()
	{
		return prodleton;
	}

	/**
	 * Builds nodes from positional arguments when the production is used as a function value.
	 */
	public static final class Factory extends common.NodeFactory<NTemplateParameter>
	{
		@Override
		public final NTemplateParameter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// Takes children by the index constants and the location from the first annotation
			// slot.
			return new PvalueTemplateParameter(children[i_bty], children[i_n], children[i_mty], annotations[0]);
		}
		/**
		 * The function type is built as nested applications: a three-argument function type with a
		 * named location parameter, applied in turn to BaseTypeExpr, Name, TypeModifierExpr and
		 * Location, and finally to the TemplateParameter result type.
		 */
		@Override
		public final common.AppTypeRep getType()
		{
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter"));
		}
		@Override
		public final String toString()
		{
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter";
		}
	}
	/**
	 * Shared factory instance, reused for every construction through this production's function
	 * value.
	 */
	public static final common.NodeFactory<NTemplateParameter> factory = new Factory();
}
