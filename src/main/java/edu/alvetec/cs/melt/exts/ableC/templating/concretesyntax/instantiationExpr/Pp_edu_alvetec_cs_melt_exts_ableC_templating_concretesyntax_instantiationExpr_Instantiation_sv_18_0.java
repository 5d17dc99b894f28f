/*
 * Represents a unary expression written as a template identifier, a '<' token, template arguments
 * and a '>' token, and defines its ast attribute as a direct template reference. The four children
 * are stored as possibly-unevaluated values; the typed getters force them on first use and write
 * the result back, so later reads skip the thunk. Attribute tables are static and shared by every
 * node of this production, and initProductionAttributeDefinitions must fill the ast slot before a
 * decorated node is asked for it. Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays, and Factory builds them from child and annotation arrays in the same positional order.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDirectRefExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArguments_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0 extends NUnaryExpr_c
{
	/**
	 * Child positions in source order: identifier 0, '<' 1, arguments 2, '>' 3; getChild,
	 * getChildLazy, reify and the ast equation all index children through these constants.
	 */
	public static final int i_id = 0;
	public static final int i__G_2 = 1;
	public static final int i_args = 2;
	public static final int i__G_0 = 3;
	/**
	 * Each child field holds either a thunk or an already forced value; the matching getter
	 * replaces a thunk with its result.
	 */
	private Object childId;
	private Object childLessThan;
	private Object childArgs;
	private Object childGreaterThan;
	/**
	 * A type name is recorded only at index 2, the arguments nonterminal; the three terminal
	 * children have null entries.
	 */
	public static final String[] childTypes = new String[]{null,null,"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c",null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
	/**
	 * Four slots, one per child, but the static block fills only slot 2, so the terminal children
	 * keep null inherited-attribute tables.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.num_local_attrs];
	/**
	 * One entry per child, all -1, so no child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.num_local_attrs];
	static
	{
		// Sized by the arguments nonterminal's inherited-attribute count, so equations for the
		// args child can be stored by attribute index.
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.childInheritedAttributes[2] = new Lazy[NTemplateArguments_c.num_inh_attrs];
	}
	/**
	 * The location goes to the superclass; the four children are stored as given, without forcing
	 * them.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object id, Object lessThan, Object args, Object greaterThan, Object location)
	{
		super(isUniqueInvocation,location);
		this.childId = id;
		this.childLessThan = lessThan;
		this.childArgs = args;
		this.childGreaterThan = greaterThan;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0(final NOriginInfo origin, Object id, Object lessThan, Object args, Object greaterThan, Object location)
	{
		this(origin,false,id,lessThan,args,greaterThan,location);
	}
	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0(final boolean isUniqueInvocation, Object id, Object lessThan, Object args, Object greaterThan, Object location)
	{
		this(null,isUniqueInvocation,id,lessThan,args,greaterThan,location);
	}
	/**
	 * Delegates with a null origin and isUniqueInvocation false; reify, constructDirect, Factory
	 * and evalUndecorate all build nodes through this form.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0(Object id, Object lessThan, Object args, Object greaterThan, Object location)
	{
		this((NOriginInfo)null,id,lessThan,args,greaterThan,location);
	}
	public final TTemplateIdentifier_t getChild_id()
	{
		// Util.demand forces a thunk or passes a forced value through; the cast fails with
		// ClassCastException if the child holds some other type, and storing the result makes
		// repeat calls cheap.
		final TTemplateIdentifier_t result = (TTemplateIdentifier_t)Util.demand(this.childId);
		this.childId = result;
		return result;
	}
	public final TLessThan_t getChild__G_2()
	{
		final TLessThan_t result = (TLessThan_t)Util.demand(this.childLessThan);
		this.childLessThan = result;
		return result;
	}
	public final NTemplateArguments_c getChild_args()
	{
		final NTemplateArguments_c result = (NTemplateArguments_c)Util.demand(this.childArgs);
		this.childArgs = result;
		return result;
	}
	public final TGreaterThan_t getChild__G_0()
	{
		final TGreaterThan_t result = (TGreaterThan_t)Util.demand(this.childGreaterThan);
		this.childGreaterThan = result;
		return result;
	}
	@Override
	public Object getChild(final int index)
	{
		// Forces the requested child; an index outside 0 to 3 returns null instead of throwing.
		switch (index)
		{
			case i_id:	return this.getChild_id();
			case i__G_2:	return this.getChild__G_2();
			case i_args:	return this.getChild_args();
			case i__G_0:	return this.getChild__G_0();
			default:	return null;
		}
	}
	@Override
	public Object getChildLazy(final int index)
	{
		// Returns the stored child as is, thunk or value, without forcing it, so callers can pass
		// children on without evaluating them.
		switch (index)
		{
			case i_id:	return this.childId;
			case i__G_2:	return this.childLessThan;
			case i_args:	return this.childArgs;
			case i__G_0:	return this.childGreaterThan;
			default:	return null;
		}
	}
	public Lazy getChildDecSite(final int index)
	{
		// No child has a decoration site, so every index yields null.
		switch (index)
		{
			default:	return null;
		}
	}
	@Override
	public final int getNumberOfChildren()
	{
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index)
	{
		// Reads the shared static table; an index at or beyond NUnaryExpr_c.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException, and a slot with no equation yields null.
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with the same terminal children and location, but takes the args child
	 * from the decorated context's undecorated form at index 2, so any rewriting of the arguments
	 * is carried into the new node.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0(this.childId, this.childLessThan, context.childUndecoratedLazy(2), this.childGreaterThan, this.anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context)
	{
		// Reaching this means hasForward was ignored, which is reported as an internal error
		// rather than a user error.
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes()
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key)
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key)
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key)
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs()
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index)
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.occurs_local[index];
	}
	@Override
	public String getName()
	{
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0";
	}
	@Override
	public final TypeRep getType()
	{
		// Builds a fresh type object on each call; it names the nonterminal this production
		// belongs to.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
	}
	// The ast attribute builds a direct template reference from the identifier and the arguments' ast.
	static void initProductionAttributeDefinitions()
	{
		// The slot index is the host grammar's constant for the ast attribute on UnaryExpr_c, so
		// the equation is found through the nonterminal's attribute numbering.
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy()
		{
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// The identifier terminal is read with childAsIs because terminals need no
				// decoration; its lexeme and location become the name, while the arguments' ast is
				// requested lazily from the decorated args child, so it is computed only if the
				// template reference reads it.
				final Object undec1 = new PtemplateDirectRefExpr(false, new Pname(false, ((TTemplateIdentifier_t)context.childAsIs(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.i_id)).lexeme, ((TTemplateIdentifier_t)context.childAsIs(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.i_id)).location), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.i_args, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c), new Thunk(new Thunk.Evaluable<Object>()
						{
							@Override
							public final Object eval()
							{
								// Runs only when the location is demanded: it recovers the term
								// that this context decorated, casts it to Alocation and returns
								// its location annotation, so the reference carries this node's
								// source span.
								return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
							}
						}));
				return undec1;
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0>
	{
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0 reify(final NAST origAst, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Holds only when assertions are enabled; otherwise mismatched arrays surface later as
			// an index error or a name mismatch.
			assert annotationNames.length == annotationASTs.length;
			// The production has exactly one annotation, so its AST sits at position 0.
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
			// Fails when the requested result type cannot unify with UnaryExpr_c, for example when
			// a caller asks for a statement type.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0 AST.");
			}
			// Any child count other than 4 is rejected before any child is reified.
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals demands the same names in the same order, so an empty list or an extra
			// annotation fails with a message listing expected and actual names.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0 expected "+ Util.namesToString(expectedAnnotationNames, "no")+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object id = null;
			Object lessThan;
			try {
				// Each child is reified against its declared type in source order; a failure is
				// wrapped with the production name, child name, child count 4 and child index so
				// the error points at the faulty child.
				id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t"), childASTs[i_id]);
				lessThan = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0", "id", 4, i_id, e);
			}
			Object args;
			try {
				// The '<' terminal is reified against the host grammar's LessThan_t type.
				lessThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[i__G_2]);
				args = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0", "_G_2", 4, i__G_2, e);
			}
			Object greaterThan;
			try {
				// The arguments nonterminal is reified the same way; errors inside it keep their
				// own trace as the cause.
				args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[i_args]);
				greaterThan = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0", "args", 4, i_args, e);
			}
			Object location;
			try {
				// The '>' terminal is reified against GreaterThan_t.
				greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[i__G_0]);
				location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0", "_G_0", 4, i__G_0, e);
			}
			try {
				// The location annotation is reified after all children; its failure is wrapped in
				// an annotation trace exception naming silver:core:location.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0", "silver:core:location", e);
			}
			// Origin is null and isUniqueInvocation false for reified nodes.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0(id, lessThan, args, greaterThan, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0 constructDirect(final Object[] children, final Object[] annos)
		{
			// Reads children positionally with no length check; arrays shorter than 4 children or
			// 1 annotation throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object id = children[counter]; ++counter;
			Object lessThan = children[counter]; ++counter;
			Object args = children[counter]; ++counter;
			Object greaterThan = children[counter]; ++counter;

			// The counter is reset so annotations are read from the start of their own array.
			counter = 0;
			Object location = annos[counter]; ++counter;

			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0(id, lessThan, args, greaterThan, location);
		}
		@Override
		public String getName()
		{
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton()
		{
			return NUnaryExpr_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse()
		{
			// Gives the production signature in grammar notation, with the two terminal tokens
			// shown as quoted characters.
			return " => top::UnaryExpr_c ::= id::TemplateIdentifier_t \'<\' args::TemplateArguments_c \'>\' ";
		}
		@Override
		public int getChildCount()
		{
			return 4;
		}
		@Override
		public int getAnnoCount()
		{
			return 1;
		}
		@Override
		public String[] getOccursInh()
		{
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.occurs_inh;
		}
		@Override
		public String[] getChildTypes()
		{
			// Returns the shared static array itself, so a change through it affects every node of
			// this production.
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes()
		{
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.childInheritedAttributes;
		}
	}
	/**
	 * One Prodleton instance serves every node, as returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0> getProdleton()
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0.prodleton;
	}
	public static final NodeFactory<NUnaryExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NUnaryExpr_c>
	{
		public Factory()
		{}
		@Override
		public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// Takes children in the order identifier, '<', arguments, '>' and the location from
			// annotations[0]; originCtx is not passed to the node.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		@Override
		public final AppTypeRep getType()
		{
			// A curried type: a function of four children plus the named location annotation,
			// applied in turn to the identifier, '<', arguments, '>' and Location types, producing
			// UnaryExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
		}
		@Override
		public final String toString()
		{
			// Matches getName, so the factory prints as the production's full name.
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_18_0";
		}
	}
}
