/*
 * Defines a tree production that builds a Constant_c node from one HexConstantU_t token child plus
 * a silver:core:location annotation. Its single synthesized-attribute definition, installed by
 * initProductionAttributeDefinitions, turns the token into a PrealConstant wrapping a
 * PhexIntegerConstant built from the token's lexeme, with a PnoIntSuffix and the decorated term's
 * location. The static dispatcher tables are shared by every instance and are read through the
 * getter methods by index. Nodes are built in three ways: through the constructors directly,
 * through the Prodleton's reify or constructDirect for reflection, and through the Factory's
 * invoke.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Because this class extends NConstant_c, the synthesized and forward tables are sized by that
 * nonterminal's attribute counts, while the local tables are sized by this production's own count.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 extends NConstant_c {

	// Index of the child c.
	public static final int i_c = 0;

	/**
	 * Holds one entry per child, for child c; this array is what the Prodleton's getChildTypes
	 * returns.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Sizes every per-local table below, and getNumberOfLocalAttrs reports it; valid keys for the
	 * local getters run from 0 to this value minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0;
	/**
	 * Holds local attribute names indexed by key and is read by getNameOfLocalAttr; its entries
	 * start as null.
	 */
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.num_local_attrs];

	// Dispatchers for synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];

	// Dispatchers for inheriting attributes on children
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	// Dispatchers for this production's local attributes & forward value, and the decoration site they're decorated at
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.num_local_attrs];

	// Dispatchers for inheriting attributes on a local attribute
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.num_local_attrs][];

	// Dispatchers for inheriting attributes on forward
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];

	/**
	 * Read by getLocalIsForward; its entries start as false.
	 */
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.num_local_attrs];
	/**
	 * Holds child c either unevaluated or, after the first getChild_c call, as the demanded token,
	 * which is why it is typed Object.
	 */
	private Object child_c;

	/**
	 * Passes isUniqueInvocation and the location annotation to the NConstant_c constructor and
	 * stores the child as given, without demanding it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;

	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}

	/**
	 * Defaults the origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}

	/**
	 * Defaults the origin to null and isUniqueInvocation to false by going through the
	 * three-argument constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(final Object c_c, final Object a_silver_core_location) {this(null, c_c, a_silver_core_location);}

	/**
	 * Forces the stored child with Util.demand, casts it to THexConstantU_t and writes it back
	 * into child_c, so later calls and getChildLazy see the evaluated token instead of evaluating
	 * it again; a value of any other type makes the cast throw ClassCastException.
	 */
	public final THexConstantU_t getChild_c() {
		final THexConstantU_t result = (THexConstantU_t)common.Util.demand(this.child_c);
		this.child_c = result;
		return result;
	}



	/**
	 * Index 0 yields the demanded child; any other index, negatives included, yields null instead
	 * of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.i_c:
				return this.getChild_c();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, this returns child_c as currently stored, which may still be unevaluated if
	 * getChild_c has not run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.i_c:
				return this.child_c;
			default:
				return null;
		}
	}

	/**
	 * Every index yields null, so no child has its own decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	/**
	 * Must stay in step with the one-element childTypes and childInhContextTypeVars arrays and
	 * with the Prodleton's getChildCount.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Only the ast slot is filled, by initProductionAttributeDefinitions, so any other in-range
	 * index returns null and an index outside the table throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.synthesizedAttributes[index];
	}

	/**
	 * Returns the row stored for a local key; each row starts as null.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.localInheritedAttributes[key];
	}

	/**
	 * Only key 0, for child c, exists in the one-row outer array, and that row starts as null.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.childInheritedAttributes[key];
	}

	/**
	 * Returns this same node for any context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {return this;} 

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method means the runtime and the production
	 * disagree, and it throws SilverInternalError.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 erroneously claimed to forward");
	}

	/**
	 * Returns the shared table sized by NConstant_c.num_inh_attrs; its entries start as null.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0";
	}

	/**
	 * Builds a fresh BaseTypeRep on each call, naming the same Constant_c type that reify checks
	 * against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

	/**
	 * Must run before any node of this production is asked for ast, because until then
	 * getSynthesized returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() 
	{
		// Directly on production
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Builds the result lazily: the PrealConstant receives a Thunk for its
				// PhexIntegerConstant operand and a Thunk for the location, so neither is computed
				// until it is demanded. Each nested construction gets a fresh origin made from the
				// current node.
				return new PrealConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reads lexeme from the child as it is, without decorating it, so the
						// token's source text passes through unchanged; the suffix is given as a
						// PnoIntSuffix thunk.
						return new PhexIntegerConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((THexConstantU_t) context.childAsIs(0)).lexeme, Boolean.valueOf(true), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new PnoIntSuffix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
							}
						}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));


			}
		};
	}

	/**
	 * The one shared Prodleton instance, returned by getProdleton for reflective work on this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0> {



		/**
		 * Checks, in this order, that the requested type unifies with Constant_c, that exactly one
		 * child AST is given, and that the annotation names are exactly the one-element list
		 * silver:core:location; the first check that fails throws SilverError. For example, two
		 * child ASTs fail the second check with the message "expected 1 child(ren), but got 2."
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must be the same length;
			// this assert is checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 AST.");
			} else if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 expected 1 child(ren), but got " + childASTs.length + ".");
			} else {
				final String[] expectedAnnotationNames = {"silver:core:location"};
				// Arrays.equals also compares length and order, so an empty list or an extra
				// annotation is rejected.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				} else {
					Object c_c = null;
					try {
						// Any failure while reifying the child is wrapped in
						// ChildReifyTraceException naming child c, so the error trace shows which
						// child failed.
						c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t"), childASTs[0]);
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0", "c", 1 , 0, e);
					}
					Object a_silver_core_location;
					try {
						// Index 0 exists here because the name check above forces exactly one
						// annotation.
						a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
					} catch (common.exceptions.SilverException e) {
						throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0", "silver:core:location", e);
					}
					// Records that the node's origin comes from reifying origAST under the given
					// rules.
					return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
				}
			}
		}

		/**
		 * Builds the node from position 0 of each array without checking types or counts, so an
		 * empty annos array throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_c = children[counter];
			++counter;
			counter = 0;

			// children must hold at least one element, and extra elements are ignored.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(c_c, annos[0]);
		}

		public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0";}

		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {return NConstant_c.nonterminalton;}

		public String getTypeUnparse() {return " => top::Constant_c ::= c::HexConstantU_t ";}

		/**
		 * These counts must agree with the single child and single annotation that reify requires.
		 */
		public int getChildCount() {return 1;}

		public int getAnnoCount() {return 1;}

		public String[] getOccursInh() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.occurs_inh;}

		public String[] getChildTypes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.childTypes;}

		public Lazy[][] getChildInheritedAttributes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.childInheritedAttributes;}

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0> getProdleton() 
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0.prodleton;
	}

	/**
	 * The shared factory used to build this production when it is called as a function.
	 */
	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> 
	{
		@Override
		public final AppTypeRep getType() {
			// Describes the production as a function taking one positional child and a named
			// location annotation and yielding Constant_c, written as the FunctionTypeRep applied
			// in turn to the child type, the annotation type and the result type.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}

		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects children[0] to hold the token and annotations[0] the location, and makes the
			// new node's origin from the caller's origin context.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}

		@Override
		public final String toString() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_610_0";}

	}



}
