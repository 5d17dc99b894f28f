/*
 * Builds the non-empty cell of a template-parameter list from a head parameter h and a tail list
 * t, over which attribute equations recurse. Static tables hold the lazy equations for this
 * production, indexed by attribute slots from Init and shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized and child-inherited slots; until it
 * runs those slots hold null. The list attributes put the head's value in front of the tail's, the
 * count adds one, a rebuilt list is produced for appending, and an errors piece flags duplicate
 * names. The nested Prodleton and Factory let the runtime build cells from reflected ASTs or from
 * plain child arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcontains;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Production node for TemplateParameters with exactly two children, the head at index i_h and the
 * tail at index i_t.
 */
public final class PconsTemplateParameter extends NTemplateParameters {
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Child type names, in the same order as the indices i_h and i_t.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter","edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters",};
	/**
	 * Sizes every per-local table below, so all of them share the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateParameter;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateParameters.num_syn_attrs];
	/**
	 * Outer index is the child index; each row is allocated in the static block with the
	 * inherited-attribute count of that child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * <code>forwardInheritedAttributes[key]</code> stores the AG dictionary for forward.[key] equations,
	 * that get added to this tree node when it becomes decorated.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateParameters.num_inh_attrs];
	/**
	 * Non-aspect forward attributes
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Which inherited attributes each child actually has; -1 means it has all of them
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	/**
	 * Which inherited attributes each attribute actually has
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The head and tail belong to different nonterminals, so their rows can differ in length
		// and each must be indexed with that nonterminal's slots.
		childInheritedAttributes[i_h] = new Lazy[NTemplateParameter.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NTemplateParameters.num_inh_attrs];
	}

	//children
	private Object child_h;
	/**
	 * Each child field holds either an unevaluated value or the value it was forced to; the
	 * getters below replace the first with the second.
	 */
	private Object child_t;

	/**
	 * Children are stored exactly as given, possibly lazy, and nothing is evaluated here.
	 */
	public PconsTemplateParameter(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		child_h = c_h;
		child_t = c_t;
	}
	/**
	 * Construct a new tree node of type edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter, with origin info specified
	 */
	public PconsTemplateParameter(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	/**
	 * Construct a new tree node of type edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter, with null origin info
	 */
	public PconsTemplateParameter(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	/**
	 * Construct a new tree node of type edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter, with null origin info
	 */
	public PconsTemplateParameter(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	/**
	 * Util.demand forces a lazy child, and writing the result back means later calls skip
	 * evaluation; the cast fails if the forced value is not a TemplateParameter.
	 */
	public final NTemplateParameter getChild_h() {
		final NTemplateParameter result = (NTemplateParameter) Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final NTemplateParameters getChild_t() {
		final NTemplateParameters result = (NTemplateParameters) Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * Strict access that forces the child; any index other than 0 or 1 yields null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		default: return null; //impossible
		}
	}

	/**
	 * Non-forcing access that returns the stored field as it is, possibly still lazy.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_h: return child_h;
		case i_t: return child_t;
		default: return null; //impossible
		}
	}
	/**
	 * No child of this production has a decoration site, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null; //impossible
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table, so every node of this production uses the same equation
	 * object for a given slot.
	 */
	@Override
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
	 * Rebuilds a bare node from the undecorated forms of the context's children, keeping them
	 * lazy.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsTemplateParameter(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
	}

	/**
	 * This production never forwards; evalForward below throws if it is called anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter erroneously claimed to forward");
	}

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
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters");
	}

	/**
	 * Fills the static equation tables; each equation receives the DecoratedNode it runs in, so
	 * one object serves every decorated instance.
	 */
	static void initProductionAttributeDefinitions() {
		//Define synthesized attributes.
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters));
			}
		};
		// Name list built the same way: the head's name in front of the tail's names, keeping list
		// order equal to parameter order.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters));
			}
		};
		// Kind list in parameter order, with the head's kind in front of the tail's kinds.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters));
			}
		};
		// The tail's count is forced and unboxed, then one is added; if the tail reports 2, this
		// cell reports 3.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Integer)context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters) + 1;
			}
		};
		//Define child inherited attribute equations.
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
			}
		};
		//Define synthesized attributes.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParametersRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PconsTemplateParameter(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_h)), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParametersRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters));
			}
		};
		// errors is a collection attribute; the CAerrors holder is created only if no earlier
		// definition made it, so pieces added from several places gather in one holder.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		// Report a duplicate when the head's name also appears in the tail
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters]).
			addPiece(new Lazy() {
				// contains compares names with string equality, giving a one-element error list on
				// a match and nil otherwise. Each cell checks only its own head against its own
				// tail, so for names x, y, x only the first x is reported.
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return (Pcontains.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters))) ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
						public final Object eval()
						{
							// The location comes from the term that was decorated as the head,
							// cast to Alocation; wrapping it in a Thunk means it is only looked up
							// when the error is read.
							return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_h)))).getAnno_silver_core_location();
						}
					}), new Thunk(new Thunk.Evaluable() {
						public final Object eval()
						{
							// String append of a fixed prefix and the head's name; a head named T
							// gives "Duplicate template parameter T".
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Duplicate template parameter "), context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter)}, null);
						}
					})), ConsCell.nil) : ConsCell.nil;
			}
		});
	}

	/**
	 * Reflection support: checks the expected shape, then rebuilds a cell from an AST or from
	 * plain child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PconsTemplateParameter> {
		@Override
		public PconsTemplateParameter reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The name and AST arrays for annotations must pair up one to one.
			assert annotationNames.length == annotationASTs.length;
			// Ensure that this results in a construction of the right type.
			final common.TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters");
			// The requested type must unify with TemplateParameters; otherwise reify stops with a
			// SilverError before any child is reified.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter AST.");
			// Reify children
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter expected 2 child(ren), but got " + childASTs.length + ".");
			// Ensure that all necessary annotations are supplied
			final String[] expectedAnnotationNames = new String[] {

			};
			// This production takes no annotations, so any non-empty annotationNames array is
			// rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_h = null;
			// A failure reifying a child is rethrown with the production name, the child name, the
			// child count 2 and the child index, so errors in nested ASTs can be traced.
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter", "t", 2, 1, e);
			}
			return new PconsTemplateParameter(c_h, c_t);
		}
		@Override
		public PconsTemplateParameter constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in order, head first and then tail; annos is not read.
			int counter = 0;
			final Object c_h = children[counter++];
			final Object c_t = children[counter++];
			counter = 0;
			//No decorable children!
			return new PconsTemplateParameter(c_h, c_t);
		}
		@Override
		public String getName() {
			 return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter";
		}
		@Override
		public RTTIManager.Nonterminalton<NTemplateParameters> getNonterminalton() {
			return NTemplateParameters.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::TemplateParameters ::= h::TemplateParameter t::TemplateParameters ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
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
	public RTTIManager.Prodleton<PconsTemplateParameter> getProdleton() {
		return prodleton;
	}

	/**
	 * Single Prodleton instance returned by getProdleton for every node.
	 */
	public final static RTTIManager.Prodleton<PconsTemplateParameter> prodleton = new Prodleton();
	public final static NodeFactory<NTemplateParameters> factory = new Factory();

	public final static class Factory extends NodeFactory<NTemplateParameters> {
		/**
		 * Takes the head from position 0 and the tail from position 1 of children.
		 */
		public final NTemplateParameters invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsTemplateParameter(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type of two arguments, TemplateParameter then TemplateParameters,
			// returning TemplateParameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter";
		}
	}
}
