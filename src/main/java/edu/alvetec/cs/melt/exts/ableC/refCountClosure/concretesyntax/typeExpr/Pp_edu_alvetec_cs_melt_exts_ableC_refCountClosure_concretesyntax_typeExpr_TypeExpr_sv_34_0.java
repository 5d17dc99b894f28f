/*
 * Builds and evaluates a concrete-syntax node for a closure type written as '(' params ')' '->'
 * ret, and turns it into an abstract PrefCountClosureTypeExpr. Each instance holds five children,
 * which may be unevaluated thunks. The typed getters force a child and cache the result in its
 * field. All instances share the static attribute tables. The only synthesized attribute is
 * installed by initProductionAttributeDefinitions, so that method must run before getSynthesized
 * can return it. Nodes are created through the constructors, through the Factory from positional
 * arrays, or through the Prodleton, which rebuilds a node from a reflected NAST and checks it
 * first.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0 extends NRefCountClosureTypeExpr_c  {
	/**
	 * Child slot indices; positions 0 to 4 follow the source order '(' params ')' '->' ret and
	 * match the getChild switch, childTypes and the childASTs order in reify.
	 */
	public static  final  int i__G_4 = 0 ; 
	public static  final  int i_params = 1 ; 
	public static  final  int i__G_2 = 2 ; 
	public static  final  int i__G_1 = 3 ; 
	public static  final  int i_ret = 4 ; 
	/**
	 * Only the two nonterminal children (params at 1, ret at 4) get a type name; the token slots
	 * 0, 2 and 3 are null.
	 */
	public static final String[] childTypes = { null,"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c", null,null,"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c" };
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0;
	/**
	 * Static tables sized from the local-attribute count are shared by every instance of this
	 * production, not stored per node.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NRefCountClosureTypeExpr_c.num_syn_attrs];
	/**
	 * One row per child; the static block allocates only rows 1 and 4, so
	 * getChildInheritedAttributes returns null for the three token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has the entry -1.
	 */
	public static final int[] childInhContextTypeVars = { -1 , -1 , -1 , -1 , -1 } ;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs] ;
	/**
	 * Each child field first holds whatever the constructor received, possibly a thunk, and is
	 * overwritten with the forced value on first typed access.
	 */
	private  Object child_lparen;
	private  Object child_params;
	private  Object child_rparen;
	private  Object child_arrow;
	private  Object child_ret;
	/**
	 * A single shared descriptor, returned by getProdleton and used for reflective reconstruction.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.Prodleton();
	public static final NodeFactory<NRefCountClosureTypeExpr_c> factory = new Factory();

	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so
		// attribute indices from NClosureParameterList_c and NTypeName_c index straight into it.
		childInheritedAttributes[i_params] = new Lazy[NClosureParameterList_c.num_inh_attrs];
		childInheritedAttributes[i_ret] = new Lazy[NTypeName_c.num_inh_attrs];
	}

	/**
	 * Stores the five children unevaluated and passes the uniqueness flag and location annotation
	 * to the superclass; the origin argument is not kept by this constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_arrow, final Object c_ret, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lparen = c_lparen;
		this.child_params = c_params;
		this.child_rparen = c_rparen;
		this.child_arrow = c_arrow;
		this.child_ret = c_ret;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0(final NOriginInfo origin, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_arrow, final Object c_ret, final Object a_silver_core_location) {
		this(origin, false, c_lparen, c_params, c_rparen, c_arrow, c_ret, a_silver_core_location);
	}

	/**
	 * Defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0(final boolean isUniqueInvocation, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_arrow, final Object c_ret, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lparen, c_params, c_rparen, c_arrow, c_ret, a_silver_core_location);
	}

	/**
	 * Defaults both origin (null) and isUniqueInvocation (false); reify, constructDirect,
	 * evalUndecorate and the Factory all build nodes through this constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0(final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_arrow, final Object c_ret, final Object a_silver_core_location) {
		this(null, c_lparen, c_params, c_rparen, c_arrow, c_ret, a_silver_core_location);
	}

	public final TLParen_t getChild__G_4() {
		final TLParen_t undecValue;
		// Util.demand forces a thunk if the field holds one; the cast raises ClassCastException if
		// the forced value is not the expected token type.
		undecValue = (TLParen_t) (Util.demand(this.child_lparen));
		// Writing the forced value back means later calls skip forcing and return the same object.
		this.child_lparen = undecValue;
		return (TLParen_t) this.child_lparen;
	}

	public final NClosureParameterList_c getChild_params() {
		final NClosureParameterList_c undecValue;
		// Same force-and-cache pattern as the other getters, typed to the parameter-list
		// nonterminal.
		undecValue = (NClosureParameterList_c) (Util.demand(this.child_params));
		this.child_params = undecValue;
		return (NClosureParameterList_c) this.child_params;
	}

	public final TRParen_t getChild__G_2() {
		final TRParen_t undecValue;
		undecValue = (TRParen_t) (Util.demand(this.child_rparen));
		this.child_rparen = undecValue;
		return (TRParen_t) this.child_rparen;
	}

	public final TPtrDot_t getChild__G_1() {
		final TPtrDot_t undecValue;
		undecValue = (TPtrDot_t) (Util.demand(this.child_arrow));
		this.child_arrow = undecValue;
		return (TPtrDot_t) this.child_arrow;
	}

	public final NTypeName_c getChild_ret() {
		final NTypeName_c undecValue;
		// Same force-and-cache pattern, typed to the return TypeName_c nonterminal.
		undecValue = (NTypeName_c) (Util.demand(this.child_ret));
		this.child_ret = undecValue;
		return (NTypeName_c) this.child_ret;
	}

	/**
	 * Forces and returns a child by position; an index outside 0 to 4 matches no case and yields
	 * null.
	 */
	public Object getChild(final int index) {
		Object result = null;

		switch (index) {
		case 0:
			result = this.getChild__G_4();
			break;
		case 1:
			result = this.getChild_params();
			break;
		case 2:
			result = this.getChild__G_2();
			break;
		case 3:
			result = this.getChild__G_1();
			break;
		case 4:
			result = this.getChild_ret();
			break;
		}

		return result;
	}

	/**
	 * Returns the raw field without forcing, so the result may be a thunk or, after a typed getter
	 * ran, the cached value.
	 */
	public Object getChildLazy(final int index) {
		Object result = null;

		switch (index) {
		case 0:
			result = this.child_lparen;
			break;
		case 1:
			result = this.child_params;
			break;
		case 2:
			result = this.child_rparen;
			break;
		case 3:
			result = this.child_arrow;
			break;
		case 4:
			result = this.child_ret;
			break;
		}

		return result;
	}

	/**
	 * The switch has no cases, so every index returns null: no child has a decoration site here.
	 */
	public Lazy getChildDecSite(final int index) {
		Lazy result = null;

		switch (index) {
		}

		return result;
	}

	@Override
	public final int getNumberOfChildren() {
		// Must stay in step with childTypes, childInheritedAttributes and the five child fields.
		return 5;
	}

	public Lazy getSynthesized(final int index) {
		// Returns null for any slot not filled by initProductionAttributeDefinitions; only the ast
		// slot is filled in this class.
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with the undecorated forms of the two nonterminal children taken from the
	 * decorated context, while the three tokens and the location are reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0(this.child_lparen, context.childUndecoratedLazy(1), this.child_rparen, this.child_arrow, context.childUndecoratedLazy(4), this.anno_silver_core_location);
	}

	public boolean hasForward() {
		// Returning false tells the runtime to compute attributes from the local tables;
		// evalForward exists only to fail loudly if that is ever contradicted.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
	}

	static void initProductionAttributeDefinitions() {
		// Defines the ast attribute, which combines the inherited givenQualifiers, the parameters'
		// ast, the return type's ast and the source location into one abstract closure type.
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The first argument false marks the node as not a unique invocation; the
				// qualifiers are passed as a lazy reference to the parent's inherited value, so
				// they are only evaluated if the abstract node reads them.
				return new PrefCountClosureTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Deferred in a Thunk so the parameter list's ast is only folded into
						// declarations by PfoldParameterDecl when it is first needed; child 1 is
						// params.
						return PfoldParameterDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c));
					}
				}), context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new Thunk(new Thunk.Evaluable<Object>() {
					// Child 4 is ret; its ast is passed lazily as well.
					public final Object eval() {
						// The location comes from the undecorated term behind this context, cast
						// to Alocation, and not from the field, because this code only has the
						// DecoratedNode.
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0> {
		/**
		 * Rebuilds a node from reflected ASTs. It checks the result type, the child count and the
		 * annotation names, then reifies each child in source order and finally the location.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			Object c_lparen;
			Object c_params;
			Object c_rparen;
			Object c_arrow;
			Object c_ret;
			Object a_silver_core_location;
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
			// Unification lets a resultType containing type variables match this production's
			// nonterminal; a concrete mismatch is reported as a SilverError.
			if (!TypeRep.unify(resultType, givenType)) {
			    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0 AST.");
			}

			// Exactly five child ASTs are required; for example, an AST with four children fails
			// here before any child is reified.
			if (childASTs.length != 5) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// Arrays.equals compares order and length, so the annotations must be exactly the one
			// name silver:core:location; a missing or extra annotation fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			try {
				// Each child is reified against the type of its slot; tokens use their terminal
				// types.
				c_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
				c_params = null;
			} catch (SilverException e) {
				// Wraps the failure with the production name, child name, child count 5 and index
				// 0, so the trace shows which child could not be reified.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "_G_4", 5, 0, e);
			}

			try {
				c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c"), childASTs[1]);
				c_rparen = null;
			} catch (SilverException e) {
				// Same wrapping for params at index 1.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "params", 5, 1, e);
			}

			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
				c_arrow = null;
			} catch (SilverException e) {
				// Index 2, the right parenthesis.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "_G_2", 5, 2, e);
			}

			try {
				c_arrow = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[3]);
				c_ret = null;
			} catch (SilverException e) {
				// Index 3, the arrow token.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "_G_1", 5, 3, e);
			}

			try {
				c_ret = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[4]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				// Index 4, the return type.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "ret", 5, 4, e);
			}

			try {
				// Index 0 is safe here because the name check above guarantees exactly one
				// annotation AST.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				// Annotation failures use their own exception type, which carries the annotation
				// name rather than a child index.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0(c_lparen, c_params, c_rparen, c_arrow, c_ret, a_silver_core_location);
		}

		/**
		 * Reads children strictly in positional order and resets the counter for the annotations;
		 * the array lengths are not checked, so a short array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lparen = children[counter];
			++counter;
			final Object c_params = children[counter];
			++counter;
			final Object c_rparen = children[counter];
			++counter;
			final Object c_arrow = children[counter];
			++counter;
			final Object c_ret = children[counter];
			++counter;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			++counter;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0(c_lparen, c_params, c_rparen, c_arrow, c_ret, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0";
		}

		public RTTIManager.Nonterminalton<NRefCountClosureTypeExpr_c> getNonterminalton() {
			return NRefCountClosureTypeExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Readable signature of this production, with the three tokens shown as their literal
			// text.
			return " => top::RefCountClosureTypeExpr_c ::= '(' params::ClosureParameterList_c ')' '->' ret::TypeName_c ";
		}

		public int getChildCount() {
			return 5;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			// The shared occurs_inh table used by reflection.
			return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.prodleton;
	}

	public static final class Factory extends NodeFactory<NRefCountClosureTypeExpr_c> {
		public final NRefCountClosureTypeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds from positional arrays, children[0..4] in source order and annotations[0] as
			// the location; originCtx is not passed on.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The type is a function over five children plus the named annotation location,
			// applied one by one to the child types in order, then to Location, then to the result
			// nonterminal.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
				"location"
			}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")
			), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c")
			), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")
			), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")
			), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")
			), new BaseTypeRep("silver:core:Location")
			), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0";
		}

	}

}
