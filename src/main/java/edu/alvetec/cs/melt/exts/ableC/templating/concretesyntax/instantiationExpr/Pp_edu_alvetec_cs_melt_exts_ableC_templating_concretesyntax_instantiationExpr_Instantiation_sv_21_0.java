/*
 * Represents the concrete-syntax form `inst id < args >` as a UnaryExpr_c node whose ast attribute
 * becomes a direct template reference expression. Each instance stores its five children (keyword
 * token, identifier, '<' token, template arguments, '>' token) as possibly unevaluated values and
 * forces them on first access. The attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions fills the ast slot. The nested Prodleton rebuilds a node from
 * a reflected AST after checking its shape. The nested Factory builds a node from positional child
 * and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDirectRefExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.TInst_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArguments_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0 extends NUnaryExpr_c {
	/**
	 * Child indices follow the source order of the syntax, so 0 is the keyword, 1 the identifier,
	 * 2 '<', 3 the arguments and 4 '>'; getChild, getChildLazy and reify all use this order.
	 */
	public static final int i__G_4 = 0;
	public static final int i_id = 1;
	public static final int i__G_2 = 2;
	public static final int i_args = 3;
	public static final int i__G_0 = 4;
	/**
	 * Only the two nonterminal children, at indices 1 and 3, have a type name; the token slots 0,
	 * 2 and 4 are null.
	 */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
		null,
		"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c",
		null};
	/**
	 * Sizes every local-attribute table below, so those arrays stay in step with the count kept in
	 * Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the UnaryExpr_c synthesized-attribute numbering;
	 * entries stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
	/**
	 * Has one slot per child, but the static block gives arrays only to slots 1 and 3, so the
	 * token slots stay null and take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
	 * with the forced value by its getter.
	 */
	private Object child_inst;
	private Object child_id;
	private Object child_lt;
	private Object child_args;
	private Object child_gt;

	static {
		// Sized from each child's own nonterminal so that inherited-attribute equations can be
		// stored by that child's attribute index.
		childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NTemplateArguments_c.num_inh_attrs];
	}

	/**
	 * The origin argument is accepted but not stored; only the uniqueness flag and the location
	 * annotation go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_inst, Object c_id, Object c_lt, Object c_args, Object c_gt, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_inst = c_inst;
		this.child_id = c_id;
		this.child_lt = c_lt;
		this.child_args = c_args;
		this.child_gt = c_gt;
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0(final NOriginInfo origin, Object c_inst, Object c_id, Object c_lt, Object c_args, Object c_gt, Object a_silver_core_location) {
		this(origin, false, c_inst, c_id, c_lt, c_args, c_gt, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0(final boolean isUniqueInvocation, Object c_inst, Object c_id, Object c_lt, Object c_args, Object c_gt, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_inst, c_id, c_lt, c_args, c_gt, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0(Object c_inst, Object c_id, Object c_lt, Object c_args, Object c_gt, Object a_silver_core_location) {
		this((NOriginInfo) null, c_inst, c_id, c_lt, c_args, c_gt, a_silver_core_location);
	}

	/**
	 * Util.demand evaluates the stored value if needed, and writing the result back means later
	 * calls skip the evaluation; a child of the wrong class fails here with a ClassCastException.
	 */
	public final TInst_t getChild__G_4() {
		TInst_t result = (TInst_t) Util.demand(this.child_inst);
		this.child_inst = result;
		return result;
	}
	public final NIdentifier_c getChild_id() {
		NIdentifier_c result = (NIdentifier_c) Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}
	public final TLessThan_t getChild__G_2() {
		TLessThan_t result = (TLessThan_t) Util.demand(this.child_lt);
		this.child_lt = result;
		return result;
	}
	public final NTemplateArguments_c getChild_args() {
		NTemplateArguments_c result = (NTemplateArguments_c) Util.demand(this.child_args);
		this.child_args = result;
		return result;
	}
	public final TGreaterThan_t getChild__G_0() {
		TGreaterThan_t result = (TGreaterThan_t) Util.demand(this.child_gt);
		this.child_gt = result;
		return result;
	}

	/**
	 * Any index outside 0 to 4 yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0:
				return this.getChild__G_4();
			case 1:
				return this.getChild_id();
			case 2:
				return this.getChild__G_2();
			case 3:
				return this.getChild_args();
			case 4:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored field as is, so the caller may receive an unevaluated
	 * value.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0:
				return this.child_inst;
			case 1:
				return this.child_id;
			case 2:
				return this.child_lt;
			case 3:
				return this.child_args;
			case 4:
				return this.child_gt;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Reuses the three token children as stored, but takes the identifier and arguments from the
	 * context's undecorated children so that the rebuilt node holds no decorated subtrees; the
	 * location annotation is carried over unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0(this.child_inst, context.childUndecoratedLazy(1), this.child_lt, context.childUndecoratedLazy(3), this.child_gt, this.anno_silver_core_location);
	}

	/**
	 * The node defines its ast directly and does not forward; this flag keeps callers from
	 * reaching evalForward, which only throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
	}

	/**
	 * Must run before any ast is demanded on this node; until then the ast slot in
	 * synthesizedAttributes is null and getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// ast builds a direct template reference from the identifier and the template arguments
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Passes the ast of child 1 and child 3 as lazy values, so neither subtree is
				// evaluated until the template reference needs it; the location is also a thunk.
				return new PtemplateDirectRefExpr(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Recovers the term that was decorated for this context and reads its
						// location annotation, so the reference takes the position of the whole
						// `inst` expression.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

	/**
	 * Carries the reflection metadata for this node kind and can rebuild an instance from a
	 * reflected AST or from raw arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation runs in order: result type, child count, annotation names, then each
			// child from 0 to 4 and finally the annotation; the first failure stops the rebuild.
			assert annotationNames.length == annotationASTs.length;
			int ia_location = 0;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0 AST.");
			}
			// For example, four child ASTs raise "expected 5 child(ren), but got 4." before any
			// child is reified.
			if (childASTs.length != 5) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires exactly one annotation named silver:core:location, so an
			// empty array or an extra name is rejected; this also guarantees annotationASTs[0]
			// exists below.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_inst = null;
			try {
				c_inst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t"), childASTs[0]);
			} catch (final SilverException se) {
				// Wraps the failure with the child name, the total of 5 children and the index 0,
				// so the error shows which child could not be reified.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0", "_G_4", 5, 0, se);
			}
			Object c_id = null;
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0", "id", 5, 1, se);
			}
			Object c_lt = null;
			try {
				c_lt = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[2]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0", "_G_2", 5, 2, se);
			}
			Object c_args = null;
			try {
				c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[3]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0", "args", 5, 3, se);
			}
			Object c_gt = null;
			try {
				c_gt = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[4]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0", "_G_0", 5, 4, se);
			}

			Object anno_silver_core_location = null;
			try {
				// Each reify call passes the type expected in that slot, so a child AST of another
				// type fails here rather than at a later cast.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException se) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0", "silver:core:location", se);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0(c_inst, c_id, c_lt, c_args, c_gt, anno_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in the same order as the constructor parameters; extra array entries
			// are ignored, and a shorter array throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object c_inst = children[counter];
			counter++;
			Object c_id = children[counter];
			counter++;
			Object c_lt = children[counter];
			counter++;
			Object c_args = children[counter];
			counter++;
			Object c_gt = children[counter];
			counter++;

			// The counter restarts at 0 because annotations come from a separate array; only the
			// single location annotation is read.
			counter = 0;
			Object anno_silver_core_location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0(c_inst, c_id, c_lt, c_args, c_gt, anno_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0";
		}

		public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
			return NUnaryExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Shows the production signature: the result, the keyword, the named identifier, '<',
			// the named arguments and '>'.
			return " => top::UnaryExpr_c ::= 'inst' id::Identifier_c '<' args::TemplateArguments_c '>' ";
		}

		/**
		 * Agrees with getNumberOfChildren and with the length check in reify.
		 */
		public int getChildCount() {
			return 5;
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

	/**
	 * A single shared Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0> getProdleton() { return prodleton; }

	/**
	 * Builds nodes from positional arrays; the origin context argument is not used, so the node is
	 * created without origin information.
	 */
	public static final class Factory extends NodeFactory<NUnaryExpr_c> {
		public Factory() { }

		@Override
		public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses children[0] to children[4] and annotations[0] in the same order as
			// constructDirect.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a curried function type: a five-argument function with a named location
			// annotation is applied in turn to the five child types and then Location, and the
			// outermost argument gives the UnaryExpr_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_21_0";
		}
	}

	/**
	 * One stateless Factory instance is shared, since invoke keeps nothing between calls.
	 */
	public static final NodeFactory<NUnaryExpr_c> factory = new Factory();
}
