/*
 * Represents the array declarator modifier written as '[' '*' ']' as a tree node with three token
 * children and a location annotation. Children are stored as given, possibly unevaluated, and the
 * typed getters force them on first access and cache the result in place. Attribute equations live
 * in static arrays shared by every instance, and initProductionAttributeDefinitions fills the two
 * synthesized slots this class defines. The nested Prodleton rebuilds a node from a reflected AST
 * after checking its type, child count and annotation names, while Factory builds one straight
 * from plain argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstarArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * As a subclass of NPostfixModifier_c this is one alternative of that nonterminal, and its
 * attribute tables are sized from that class's counts.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 extends NPostfixModifier_c {

	// Child indices
	public static final int i__G_2 = 0;
	/**
	 * Child slots follow source order despite the names: index 0 (i__G_2) is the left bracket, 1
	 * the star, 2 (i__G_0) the right bracket. getChild, getChildLazy and reify all rely on this
	 * mapping.
	 */
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;

	// Child types
	public static final String[] childTypes = {
		null,
		null,
		null
	};

	// Local attribute count and names, synthesized attribute instances
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0;
	/**
	 * The count comes from Init; if it is zero every per-local array is empty and any key passed
	 * to the local getters throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances; slots stay null until initProductionAttributeDefinitions
	 * assigns them, and this class assigns only two of them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];

	// Child inherited attribute instances
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	// Local attribute instances
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	// Forward inherited attribute instances
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];

	// Does this production forward, per local attribute instance?
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Inh context type variables, per child
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1
	};

	// Inh context type variables, per local attribute
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child holds whatever the caller passed until its typed getter replaces it with the
	 * forced value.
	 */
	private Object lBracket;
	private Object star;
	private Object rBracket;

  /**
   * Only isUniqueInvocation and the location go to the superclass; the children are stored
   * unforced, so construction evaluates nothing.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lBracket, final Object star, final Object rBracket, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.lBracket = lBracket;
    this.star = star;
    this.rBracket = rBracket;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(final NOriginInfo origin, final Object lBracket, final Object star, final Object rBracket, final Object a_silver_core_location) {
    this(origin, false, lBracket, star, rBracket, a_silver_core_location);
  }

  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(final boolean isUniqueInvocation, final Object lBracket, final Object star, final Object rBracket, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, lBracket, star, rBracket, a_silver_core_location);
  }

  /**
   * Passes a null origin and a false isUniqueInvocation through the chain above.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(final Object lBracket, final Object star, final Object rBracket, final Object a_silver_core_location) {
    this(null, lBracket, star, rBracket, a_silver_core_location);
  }

  // Demand each child and cache the evaluated result
	public final TLBracket_t getChild__G_2() {
	  // Writing the forced value back means later calls, and getChildLazy, see the evaluated token
	  // instead of forcing again; the cast throws ClassCastException if the value is not a left
	  // bracket token.
	  TLBracket_t result = (TLBracket_t) Util.demand(this.lBracket);
	  this.lBracket = result;
		return result;
	}

	public final TStar_t getChild__G_1() {
	  TStar_t result = (TStar_t) Util.demand(this.star);
	  this.star = result;
		return result;
	}

	public final TRBracket_t getChild__G_0() {
	  TRBracket_t result = (TRBracket_t) Util.demand(this.rBracket);
	  this.rBracket = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
		case i__G_2:
			return this.getChild__G_2();
		case i__G_1:
			return this.getChild__G_1();
		case i__G_0:
			return this.getChild__G_0();
		default:
			// Indices outside 0 to 2 yield null instead of throwing.
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_2:
			// Returns the field as stored, which is still unforced unless the matching typed
			// getter has already run.
			return lBracket;
		case i__G_1:
			return star;
		case i__G_0:
			return rBracket;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		// Reads the shared static table; a slot whose equation was never set yields null.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating yields this same node object, cached children included.
		return this;
	}
	
	public boolean hasForward() {
		// hasForward reports false, and evalForward throws SilverInternalError if it is called
		// anyway.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 erroneously claimed to forward");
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

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0";
	}

	public final TypeRep getType() { 
		// Names the nonterminal, not this production, and builds a fresh BaseTypeRep on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

	static void initProductionAttributeDefinitions() {
		// Synthesized Attribute Equations
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};

		// The ast equation wraps the inherited givenType, fetched through contextInheritedLazy so
		// it is computed only if demanded, together with thunked PnilQualifier and PstarArraySize
		// values; each new node gets a construction origin that points back at this node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ParrayTypeExprWithoutExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new PnilQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
		}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new PstarArraySize(false);
			}
		}));
			}
		};

	}

	/**
	 * A single prodleton serves reflection for every instance of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by position, so their lengths must match; this
			// is checked only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
	
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			// The requested result type must unify with PostfixModifier_c before any child is
			// reified.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 AST.");
	
			// Exactly three child ASTs are accepted; any other count throws SilverError.
			if(childASTs.length != 3)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 expected " + 3 + " child(ren), but got " + childASTs.length + ".");
	
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires the same length and order, so a missing, extra or differently
			// named annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	
			Object lBracket, star, rBracket;
			// Each child is reified against its expected token type. A SilverException is
			// rewrapped as ChildReifyTraceException with the child name, the total of 3 and the
			// failing index, so a bad star AST reports index 1.
			try {
				lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
				star = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "_G_2", 3, 0, e);
			}
			try {
				star = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[1]);
				rBracket = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "_G_1", 3, 1, e);
			}
			try {
				rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "_G_0", 3, 2, e);
			}
	
			Object a_silver_core_location;
			try {
				// The one annotation is reified as a Location, and a failure is rewrapped with the
				// annotation's name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0", "silver:core:location", e);
			}
			// The rebuilt node carries an origin recording origAST and the rules used, marked as
			// set by reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), lBracket, star, rBracket, a_silver_core_location);
		}

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in order 0, 1, 2 and the location from annos[0]; shorter arrays throw
			// ArrayIndexOutOfBoundsException, and the node gets a null origin.
			int counter = 0;
			final Object lBracket = children[counter];
			counter++;
			final Object star = children[counter];
			counter++;
			final Object rBracket = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(lBracket, star, rBracket, annos[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0";
		}

		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
			return NPostfixModifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Unparsed signature listing the three tokens in child order.
			return " => top::PostfixModifier_c ::= '[' '*' ']' ";
		}

		public int getChildCount() {
			return 3;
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

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPostfixModifier_c> {
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this path gives the node a construction origin taken from
			// the caller's OriginContext.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type built from FunctionTypeRep(3, {"location"}), applied in turn to the
			// left bracket, star and right bracket token types and to Location, yielding
			// PostfixModifier_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_510_0";
		}
	}

}
