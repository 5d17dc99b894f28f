/*
 * Defines a parse-tree node for an Expr_c alternative that has three children (a token held in
 * childNever, a TypeNames_c, and a left-curly token) plus one location annotation. The node does
 * not forward, and its single attribute equation defines ast as an error expression. That
 * expression carries an "Internal Error" message and takes its location from the decorated term,
 * ignoring every child. Children may arrive as thunks; each getter forces its child once and
 * caches the result in place. Attribute tables are static and shared by all instances, filled in
 * by initProductionAttributeDefinitions. Prodleton rebuilds nodes by reflection, and Factory
 * builds them from positional arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0 extends NExpr_c {

	/**
	 * Slot numbers for the children: _G_2 is slot 0 (childNever), _G_1 is slot 1 (TypeNames_c) and
	 * _G_0 is slot 2 (left curly). getChild, getChildLazy and reify all index by these constants,
	 * so they must match the constructor's argument order.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;

	/**
	 * Only slot 1 names a nonterminal type; the two token slots are null, which matches
	 * childInheritedAttributes, where only row 1 is ever allocated.
	 */
	public static final String childTypes[] = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c",
		null
	};

	/**
	 * The count comes from the shared Init registry, and every local-attribute table below is
	 * sized by it, so a key must be below this value or the lookups throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0;
	public static final String[] occurs_local = new String [num_local_attrs];

	/**
	 * Static tables, so every instance of this production reads the same equations; indices are
	 * attribute numbers for Expr_c.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by the slot constants above; rows stay null for children that
	 * cannot take inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Initialize the ChildInheritedAttributes array.
	static {
		// Only the TypeNames_c child can receive inherited attributes, so its row is sized to that
		// nonterminal's inherited-attribute count; rows 0 and 2 remain null.
		childInheritedAttributes[1] = new Lazy[NTypeNames_c.num_inh_attrs];

	}

	/**
	 * Full constructor: origin is accepted but not stored by this class, and each child is kept
	 * exactly as passed (value or thunk) until a getter forces it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0(final NOriginInfo origin,final boolean isUniqueInvocation, final Object _childNever, final Object _childTypeNames, final Object _childLCurly, final Object anno_silver_core_location) {
		super(isUniqueInvocation,anno_silver_core_location);
		this.childNever = _childNever;
		this.childTypeNames = _childTypeNames;
		this.childLCurly = _childLCurly;
	}
	/**
	 * Same as the full form with isUniqueInvocation fixed to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0(final NOriginInfo origin, final Object _childNever, final Object _childTypeNames, final Object _childLCurly, final Object anno_silver_core_location) {
		this(origin, false, _childNever, _childTypeNames, _childLCurly, anno_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0(final boolean isUniqueInvocation, final Object _childNever, final Object _childTypeNames, final Object _childLCurly, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, _childNever, _childTypeNames, _childLCurly, anno_silver_core_location);
	}
	/**
	 * Shortest form, used by reify, constructDirect and Factory; it passes a null origin and
	 * isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0(final Object _childNever, final Object _childTypeNames, final Object _childLCurly, final Object anno_silver_core_location) {
		this(null, _childNever, _childTypeNames, _childLCurly, anno_silver_core_location);
	}

	/**
	 * Holds either the unevaluated child or, once getChild__G_2 has run, the forced token.
	 */
	private Object childNever;

	private Object childTypeNames;

	private Object childLCurly;

	/**
	 * Forces the stored child with Util.demand, casts it, and writes it back, so later calls skip
	 * evaluation; a child of the wrong type fails here with ClassCastException.
	 */
	public final TTypeNames_NEVER_t getChild__G_2() {
		final TTypeNames_NEVER_t undecorated = (TTypeNames_NEVER_t)Util.demand(childNever);
		childNever = undecorated;
		return undecorated;
	}

	public final NTypeNames_c getChild__G_1() {
		final NTypeNames_c undecorated = (NTypeNames_c)Util.demand(childTypeNames);
		childTypeNames = undecorated;
		return undecorated;
	}

	public final TLCurly_t getChild__G_0() {
		final TLCurly_t undecorated = (TLCurly_t)Util.demand(childLCurly);
		childLCurly = undecorated;
		return undecorated;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Throws instead of returning a node, because hasForward reports false; reaching here means
	 * some caller ignored that.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0 erroneously claimed to forward");
	}

	// Child Get function
	@Override
	public Object getChild(final int index){
		// An index outside 0..2 yields null rather than an exception, e.g. getChild(3) returns
		// null.
		switch(index){
		case i__G_2:
			return getChild__G_2();
		case i__G_1:
			return getChild__G_1();
		case i__G_0:
			return getChild__G_0();
		default: return null;
		}
	}

	// Child Get function
	@Override
	public Object getChildLazy(final int index){
		// Returns the raw field, possibly still a thunk, without forcing it or caching anything.
		switch(index){
		case i__G_2:
			return childNever;
		case i__G_1:
			return childTypeNames;
		case i__G_0:
			return childLCurly;
		default: return null;
		}
	}

	// Child Site Get function
	@Override
	public Lazy getChildDecSite(final int index){
		// No child has a decoration site, so every index yields null.
		switch(index){
		default: return null;
		}
	}

	// Number Of Children Get function
	@Override
	public final int getNumberOfChildren(){ return 3; }

	public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}

	public Lazy[] getLocalInheritedAttributes(final int key){
		return localInheritedAttributes[key];
	}

	public Lazy getSynthesized(final int key){
		return synthesizedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key){
		return childInheritedAttributes[key];
	}

	// Undecorate function
	public Node evalUndecorate(final DecoratedNode context) {
		// Token children and location are reused as stored, but slot 1 is read through
		// context.childUndecoratedLazy, because TypeNames_c is the only child that can be
		// decorated here.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0(
				childNever,
				context.childUndecoratedLazy(i__G_1),
				childLCurly,
				anno_silver_core_location);
	}

	// Local Attribute Get function
	public Lazy getLocalDecSite(final int key){
		return localDecSites[key];
	}

	// Local Attribute Get function
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public boolean getLocalIsForward(final int key){
		return localIsForward[key];
	}

	public final int getNumberOfLocalAttrs(){ return num_local_attrs; }

	public final java.lang.String getNameOfLocalAttr(final int index){
		return occurs_local[index];
	}


	@Override
	public java.lang.String getName(){
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}

	/**
	 * Installs the only synthesized equation, for ast. Until this runs, getSynthesized for that
	 * key returns null. The equation never reads a child: it returns PerrorExpr(false,
	 * [Perr(location, message)], location) with both pieces computed lazily.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
			@Override
			public final Object eval (final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The error list is a single ConsCell ending in ConsCell.nil, so exactly one error
				// is reported per node.
				return new PerrorExpr(false,
					       new ConsCell(
					       new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						        false,
					           new Thunk(new Thunk.Evaluable<Object>() {
						         	@Override	public final Object eval() {
						         	    // Location of the error comes from the term that was
						         	    // decorated, found via PgetTermThatWasDecorated in a fresh
						         	    // OriginContext built from this node, then read from its
						         	    // location annotation.
						         	    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))).getAnno_silver_core_location();
						         }
						       }),
						       new Thunk(new Thunk.Evaluable<Object>() {
							         @Override	public final Object eval() {
							     				  // The String semigroup's append joins the two
							     				  // StringCatter pieces into "Internal Error. "
							     				  // followed by the second sentence; the thunk delays
							     				  // this until the message is demanded.
							     				  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{new StringCatter("Internal Error. "), new StringCatter("Placeholder for TypeNames_c should not appear in the tree.")},null);
							         }
							       }
							      )
						   ),
					       ConsCell.nil),
					      new Thunk(new Thunk.Evaluable<Object>() {
						     @Override public final Object eval() {
						         // Repeats the same lookup for PerrorExpr's own location, so the
						         // expression and its error point at the same place.
						         return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))).getAnno_silver_core_location();
						       }
						    }));
			  }
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0>
			prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0 reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {

			// Checked only when JVM assertions are enabled; the annotation-name comparison below
			// catches mismatches regardless.
			assert(annotationNames.length == annotationASTs.length);

			// Stays 0, since the production has exactly one annotation.
			int annoIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// Rejects a request for any result type that does not unify with Expr_c, before any
			// child is reified.
			if (!TypeRep.unify(resultType, givenType)){
				throw new SilverError("reify is constructing " + resultType.toString() +
						", but found " + givenType.toString() +
						" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0 AST.");
			}
			// Arity check: e.g. two child ASTs produce "expected 3 child(ren), but got 2."
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals demands the exact list in order, so both an empty list and location
			// plus an extra name are rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object reified_But_Unused_Var_childNever = null;
			// Each child is reified against its declared type, and a failure is wrapped with the
			// production name, child name, arity 3 and slot index (0 here for _G_2) to trace the
			// failing path.
			try{
				reified_But_Unused_Var_childNever = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[i__G_2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0", "_G_2", 3, 0, e);
			}

			Object reified_childTypeNames = null;
			try{
				reified_childTypeNames = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[i__G_1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0", "_G_1", 3, 1, e);
			}

			Object reified_But_Unused_Var_childLCurly = null;
			try{
				reified_But_Unused_Var_childLCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[i__G_0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0", "_G_0", 3, 2, e);
			}

			Object reified_anno_silver_core_location = null;
			try {
				// Reads annotationASTs[0], which the name check above guarantees is location.
				reified_anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annoIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0", "silver:core:location", e);
			}

			// Children are passed in slot order: 0, 1, 2, then the annotation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0(reified_But_Unused_Var_childNever,reified_childTypeNames,reified_But_Unused_Var_childLCurly,reified_anno_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Performs no type, arity or annotation checks; arrays shorter than three children or
			// one annotation throw ArrayIndexOutOfBoundsException.
			int index = 0;

			Object reified_But_Unused_Var_childNever = children[index];
			index++;

			Object reified_childTypeNames = children[index];
			index++;

			Object reified_But_Unused_Var_childLCurly = children[index];
			index++;

			// Reset so the same counter walks the separate annotations array from its start.
			index = 0;
			Object reified_anno_silver_core_location = annotations[index];
			index++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0(reified_But_Unused_Var_childNever,reified_childTypeNames,reified_But_Unused_Var_childLCurly,reified_anno_silver_core_location);
		}

		@Override public String getName(){
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0";
		}

		/**
		 * One annotation, location, matching expectedAnnotationNames in reify.
		 */
		@Override
		public int getAnnoCount() { return 1; }

		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton(){
			return NExpr_c.nonterminalton;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		@Override
		public String[] getChildTypes(){
			return childTypes;
		}

		/**
		 * Agrees with getNumberOfChildren and with the arity check in reify.
		 */
		@Override public int getChildCount(){
			return 3;
		}

		/**
		 * Textual signature listing the three child types in slot order and the result type.
		 */
		@Override public String getTypeUnparse(){
			return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c '{' ";
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0.prodleton;
	}

	/**
	 * Shared factory for building this production from positional arrays.
	 */
	public static final NodeFactory<NExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr_c> {

		@Override
		public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional mapping with no checks: children[0..2] are the slot-0 token, TypeNames_c
			// and left curly, and annotations[0] is location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0(children[0],children[1],children[2],annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a function constructor declared with three positional parameters and
			// the named parameter location is applied to each argument type in order, then to
			// Location, and finally to the result type Expr_c.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(3,new String[] {"location"}),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")
							),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")
			),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")
			),
			new BaseTypeRep("silver:core:Location")
			),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")
			);
		}

		@Override
		public final java.lang.String toString(){
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_234_0";
		}
	}

}
