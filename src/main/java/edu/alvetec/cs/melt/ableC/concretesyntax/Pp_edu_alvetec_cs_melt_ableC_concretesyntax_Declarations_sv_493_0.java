/*
 * Represents a bracketed postfix modifier, '[' AssignExpr_c ']', as a node with three children and
 * one location annotation. Its ast attribute builds a ParrayTypeExprWithExpr from the inherited
 * givenType, an empty qualifier, a normal array size and child e's ast. Its declaredParamIdents
 * attribute is always Pnothing. Children are held as unforced values, and each typed getter forces
 * its child once and stores the result back. initProductionAttributeDefinitions must run before
 * getSynthesized can return these attribute definitions, because the synthesizedAttributes slots
 * stay null until it fills them.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

/**
 * Fixed-arity node with three children and a single location annotation; the annotation and the
 * uniqueness flag go to the supertype constructor.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0 extends NPostfixModifier_c {
	
	
	// Child indices
	public static final int i__G_2 = 0;
	/**
	 * i_e is the only child index that gets an inherited-attribute array and a non-null entry in
	 * childTypes; the bracket children at 0 and 2 have neither.
	 */
	public static final int i_e = 1;
	public static final int i__G_0 = 2;
	
	
	
	/** List of child types. */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c",
		null};
	
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	
	// Declare the arrays containing the production's references to attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer length of 3 matches the child count, but only slot i_e is filled, so
	 * getChildInheritedAttributes(0) or (2) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static { childInheritedAttributes[(int) i_e] = new Lazy[NAssignExpr_c.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	
	/**
	 * The value -1 is stored for all three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the constructor received, possibly an unforced value;
	 * the typed getters overwrite it with the forced result.
	 */
	private Object childLBracket;
	private Object childAssignExpr;
	private Object childRBracket;
	
	
	/**
	 * The origin argument is accepted but not stored; only isUniqueInvocation and the location
	 * reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object child_lBracket, final Object child_assignExpr, final Object child_rBracket, final Object silver_core_location) {
		super(isUniqueInvocation, silver_core_location);
		
		
		
		this.childLBracket = child_lBracket;
		this.childAssignExpr = child_assignExpr;
		this.childRBracket = child_rBracket;
	}
	/**
	 * The remaining overloads fill in defaults: origin null and isUniqueInvocation false wherever
	 * they are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0(final NOriginInfo origin, final Object child_lBracket, final Object child_assignExpr, final Object child_rBracket, final Object silver_core_location) {
		this(origin, false, child_lBracket, child_assignExpr, child_rBracket, silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0(boolean isUniqueInvocation, final Object child_lBracket, final Object child_assignExpr, final Object child_rBracket, final Object silver_core_location) {
		this(null, isUniqueInvocation, child_lBracket, child_assignExpr, child_rBracket, silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0(final Object child_lBracket, final Object child_assignExpr, final Object child_rBracket, final Object silver_core_location) {
		this(null, false, child_lBracket, child_assignExpr, child_rBracket, silver_core_location);}
	
	public final TLBracket_t getChild__G_2() {
		// Util.demand forces the stored child, and writing the result back means later calls hand
		// demand the already-forced value rather than the original.
		final TLBracket_t result = (TLBracket_t) Util.demand(childLBracket);
		childLBracket = result;
		return result;
	}
	
	
	public final NAssignExpr_c getChild_e() {
		final NAssignExpr_c result = (NAssignExpr_c) Util.demand(childAssignExpr);
		childAssignExpr = result;
		return result;
	}
	
	
	public final TRBracket_t getChild__G_0() {
		final TRBracket_t result = (TRBracket_t) Util.demand(childRBracket);
		childRBracket = result;
		return result;
	}
	
	
	
	/**
	 * Forces the child at the given index; any index other than 0, 1 or 2 returns null instead of
	 * throwing.
	 */
	@Override

	public Object getChild(final int index) {
		switch(index) {
			case i__G_2: return getChild__G_2();
			case i_e: return getChild_e();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Returns the raw field without forcing it, so the result is forced or not depending on
	 * whether getChild ran earlier.
	 */
	@Override

	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_2: return childLBracket;
			case i_e: return childAssignExpr;
			case i__G_0: return childRBracket;
			default: return null;
		}
	}
	
	
	/**
	 * No child has a declaration site, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	
	/**
	 * The index is not range-checked here, and a slot that initProductionAttributeDefinitions has
	 * not filled yields null.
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
	
	
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same bracket fields and location, but takes e from the
		// context's undecorated child; the copy gets a null origin and isUniqueInvocation false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0(childLBracket, context.childUndecoratedLazy(i_e), childRBracket, anno_silver_core_location);
	}
	
	@Override
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reaching this is an internal error, since hasForward reports false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0 erroneously claimed to forward");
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
	
	
	/** Direct reference to expr for a local/forward attribute. */
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	
	
	@Override

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0";
	}
	
	
	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}
	
	
	/**
	 * Fills exactly two synthesized slots; nothing else in the shown code assigns entries of
	 * synthesizedAttributes.
	 */
	static void initProductionAttributeDefinitions () {
		
		// declaredParamIdents evaluates to Pnothing regardless of the children.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override

			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		
		
		
		// The ast is built from lazy references: the inherited givenType and e's synthesized ast
		// are passed unevaluated, so neither is computed until the resulting node demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override

			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ParrayTypeExprWithExpr(
					false,
					context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c),
					new PnilQualifier(
						false
					),
					new PnormalArraySize(
						false
					),
					context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c)
				);
			}
		};
		
		
	}
	
	
	/**
	 * Rebuilds this production from a reflective AST, checking the result type, child count and
	 * annotation names before reifying any child.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0> {
		@Override
		
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assertion is checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			
			int ia_silver_core_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			// Unification fails, and a SilverError is raised, when the requested resultType cannot
			// be unified with PostfixModifier_c.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0 AST."); }
			
			// Exactly three child ASTs are required, matching '[', the expression and ']'.
			if(childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals compares element by element in order, so the names must be exactly
			// ["silver:core:location"]; a missing or extra annotation fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			final Object child_lBracket;
			try{
				// Each child is reified against its own expected type; a failure is rewrapped with
				// the production name, child name, child count 3 and child index, so the trace
				// shows which child failed.
				child_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0", "_G_2", 3, 0, e);
			}
			final Object child_assignExpr;
			try{
				child_assignExpr = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0", "e", 3, 1, e);
			}
			final Object child_rBracket;
			try{
				child_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0", "_G_0", 3, 2, e);
			}
			
			
			final Object silver_core_location;
			try {
				// Index 0 matches the only annotation name accepted by the check above.
				silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0", "silver:core:location", e);
			}
			
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0(child_lBracket, child_assignExpr, child_rBracket, silver_core_location);
		}
		
		@Override
		
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0 constructDirect(Object[] children, Object[] annos) {
			// Children are read positionally in order 0, 1, 2; counter is then reset because annos
			// is indexed from 0. Lengths are not checked, so arrays that are too short throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			
			final Object child_lBracket = children[counter];
			counter++;
			
			final Object child_assignExpr = children[counter];
			counter++;
			
			final Object child_rBracket = children[counter];
			counter++;
			
			counter = 0;
			
			final Object silver_core_location = annos[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0(child_lBracket, child_assignExpr, child_rBracket, silver_core_location);
		}
		
		
		
		
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
			return NPostfixModifier_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Describes the production's signature: a PostfixModifier_c made of '[', an
			// AssignExpr_c named e, and ']'.
			return " => top::PostfixModifier_c ::= '[' e::AssignExpr_c ']' ";
		}
		
		@Override
		public int getChildCount() {
			return 3;
		}
		
		@Override
		public int getAnnoCount() {
			return 1;
		}
		
		@Override

		public String[] getOccursInh() {
			// occurs_inh is not declared in this class; the reference resolves to an inherited
			// static field.
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0.occurs_inh;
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
	
	
	@Override

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0> prodleton = new Prodleton();
	
	public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

	/**
	 * Builds nodes from positional arrays: children 0 to 2 in order, and annotations[0] as the
	 * location; originCtx is ignored.
	 */
	public static final class Factory extends NodeFactory<NPostfixModifier_c> {

		@Override
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type: a FunctionTypeRep of arity 3 with the named annotation
			// "location", applied in turn to LBracket_t, AssignExpr_c, RBracket_t, then Location,
			// with PostfixModifier_c as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_493_0";
		}

	}
	
}
