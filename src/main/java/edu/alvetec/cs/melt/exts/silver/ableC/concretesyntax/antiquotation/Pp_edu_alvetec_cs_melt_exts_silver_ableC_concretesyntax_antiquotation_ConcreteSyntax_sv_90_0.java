/*
 * Defines one parse-tree node of nonterminal TypeName_c, made of four children: an
 * AntiquoteTypeNames_t token, a left curly token, an Expr and a right curly token, plus a location
 * annotation. Children are held as possibly unevaluated values and forced only when first read,
 * after which the forced value replaces the stored one. The node never forwards, and its one
 * attribute equation defines the ast attribute as a PantiquoteTypeNames built from the undecorated
 * expression child. The nested Prodleton rebuilds the node from AST values, checking its type,
 * child count and annotation names first, while Factory builds it straight from positional arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteTypeNames;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0 extends NTypeName_c {
	/**
	 * Child indices follow the order of the rule's right-hand side, and getChild, getChildLazy,
	 * childInheritedAttributes and the reify child array all use it, so index 2 is always the
	 * Expr.
	 */
	public final static  int i__G_3 = 0;
	public final static  int i__G_2 = 1;
	public final static  int i_e = 2;
	public final static  int i__G_0 = 3;
	/**
	 * Only the Expr slot names a nonterminal type; the three token slots are null.
	 */
	public final static String[] childTypes= new String[] { null, null, "silver:compiler:definition:core:Expr", null };
	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it,
	 * so they all share one key range.
	 */
	public final static  int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0;
	public final static String[] occurs_local= new String[num_local_attrs];

	public final static  Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Built once when the class loads and shared by every instance of this node.
	 */
	public final static  Lazy[][] childInheritedAttributes = init_sv_90_0_NTypeName_c_childInheritedAttributes();
	private final static  Lazy[][] init_sv_90_0_NTypeName_c_childInheritedAttributes() {
		Lazy[][] result = new Lazy[4][];
		// Only slot 2 gets an array for inherited equations, sized by NExpr.num_inh_attrs; slots
		// 0, 1 and 3 stay null, like their childTypes entries.
		result[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		return result;
	}

	public final static  Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static  Lazy[] localDecSites = new Lazy[num_local_attrs];

	public final static  Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by num_inh_attrs but filled by no code here, since hasForward returns false.
	 */
	public final static  Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public final static  boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, each -1.
	 */
	public final static  int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};

	public final static  int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Each child field first holds whatever the constructor got, possibly a thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object antiquoteTypeNames;
	private Object lcurly;
	private Object expr;
	private Object rcurly;
	/**
	 * Primary constructor; the other three delegate to it, supplying false for isUniqueInvocation
	 * and/or null for origin when omitted.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child_antiquoteTypeNames, final Object _child_lcurly, final Object _child_expr, final Object _child_rcurly, final Object _anno_silver_core_location) { 
		super(isUniqueInvocation, _anno_silver_core_location);
		antiquoteTypeNames = _child_antiquoteTypeNames;
		lcurly = _child_lcurly;
		expr = _child_expr;
		rcurly = _child_rcurly;
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0(final NOriginInfo origin, final Object _child_antiquoteTypeNames, final Object _child_lcurly, final Object _child_expr, final Object _child_rcurly, final Object _anno_silver_core_location) { 
		this(origin, false, _child_antiquoteTypeNames, _child_lcurly, _child_expr, _child_rcurly, _anno_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0(final boolean isUniqueInvocation, final Object _child_antiquoteTypeNames, final Object _child_lcurly, final Object _child_expr, final Object _child_rcurly, final Object _anno_silver_core_location) { 
		this(null, isUniqueInvocation, _child_antiquoteTypeNames, _child_lcurly, _child_expr, _child_rcurly, _anno_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0(final Object _child_antiquoteTypeNames, final Object _child_lcurly, final Object _child_expr, final Object _child_rcurly, final Object _anno_silver_core_location) { 
		this(null, _child_antiquoteTypeNames, _child_lcurly, _child_expr, _child_rcurly, _anno_silver_core_location);
	}
	
	
	/**
	 * Util.demand forces the stored value and the cast checks its type; writing it back means
	 * later calls skip the forcing and getChildLazy then returns the forced token.
	 */
	public final TAntiquoteTypeNames_t getChild__G_3()	{
		final TAntiquoteTypeNames_t result = (TAntiquoteTypeNames_t)Util.demand(antiquoteTypeNames);
		antiquoteTypeNames = result;
		return result;
	}

	public final TLCurly_t getChild__G_2()	{
		final TLCurly_t result = (TLCurly_t)Util.demand(lcurly);
		lcurly = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as the token getters; a value of another type fails with
	 * ClassCastException at the cast.
	 */
	public final NExpr getChild_e()	{
		final NExpr result = (NExpr)Util.demand(expr);
		expr = result;
		return result;
	}

	public final TRCurly_t getChild__G_0()	{
		final TRCurly_t result = (TRCurly_t)Util.demand(rcurly);
		rcurly = result;
		return result;
	}

	/**
	 * Indices outside 0 to 3 return null rather than throwing.
	 */
	public Object getChild( final int index)	{
		switch(index) {
			case i__G_3:
				return getChild__G_3();
			case i__G_2:
				return getChild__G_2();
			case i_e:
				return getChild_e();
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so the caller may receive either a thunk or an
	 * already forced child.
	 */
	public Object getChildLazy( final int index)	{
		switch(index) {
			case i__G_3:
				return antiquoteTypeNames;
			case i__G_2:
				return lcurly;
			case i_e:
				return expr;
			case i__G_0:
				return rcurly;
			default:
				return null;
		}
	}


	/**
	 * No child has a declaration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Looks up the static table filled by initProductionAttributeDefinitions; slots with no
	 * equation hold null.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}
	public Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}

	// Node requires this:
	public Node evalUndecorate(final DecoratedNode context) { return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0(this.antiquoteTypeNames, this.lcurly, context.childUndecoratedLazy(i_e), this.rcurly, this.anno_silver_core_location); } 

	/**
	 * Because this returns false, evalForward must not be called; if it is, it throws
	 * SilverInternalError.
	 */
	public  boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		 throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }


	public  Lazy getLocal(final int key) { return localAttributes[key]; }
	public  Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs () { return num_local_attrs; }
	public final String getNameOfLocalAttr (int i) { return occurs_local[i]; }

	/**
	 * This name string is also returned by Prodleton.getName and Factory.toString, so changing it
	 * means changing all three.
	 */
	public final String getName()	{	
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0";

	}


	/**
	 * Builds a fresh type representation of the nonterminal on each call.
	 */
	public final TypeRep getType()	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c");

	}



	/**
	 * Writes into the shared synthesizedAttributes table, so it must run before any instance's ast
	 * attribute is demanded; the slot index comes from the concretesyntax Init.
	 */
	static void initProductionAttributeDefinitions()	{
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c]
			= new Lazy() {
				public final Object eval(final DecoratedNode context)	{
					final OriginContext originCtx = context.originCtx;
					// Passes a thunk over the decorated Expr child at index i_e, run through
					// Thunk.transformUndecorate, so the child is decorated only when the resulting
					// node reads it; the first constructor argument is false.
					return new PantiquoteTypeNames(false, Thunk.transformUndecorate(context.childDecoratedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0.i_e)));
				}
			};

}

	/**
	 * Runtime type information for this production, used to rebuild the node from AST values and
	 * to report its child and annotation layout.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0> {
			public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				// This length check runs only when Java assertions are enabled.
				assert (annotationNames.length == annotationASTs.length);
				int ia_silver_core_location = 0;
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c");
				// Unification fails when the requested result type is not TypeName_c, and the
				// error names both types.
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0 AST.");
				// Exactly four child ASTs are required; three or five fail here, before any child
				// is reified.
				if (childASTs.length != 4)
					throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0 expected 4 child(ren), but got " + childASTs.length + ".");
				final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
				// Arrays.equals compares element by element, so an empty array, an extra name or a
				// different name all fail.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
				// Children are reified in order 0 to 3, each in its own try, so a failure names
				// the exact child: a failure on childASTs[2], for example, throws
				// ChildReifyTraceException carrying "e", count 4 and index 2.
				Object _child_antiquoteTypeNames = null;
				Object _child_lcurly;
				try {
					_child_antiquoteTypeNames = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteTypeNames_t"), childASTs[0]);
					_child_lcurly = null;
				} catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0", "_G_3", 4, 0, e); }
				Object _child_expr;
				try {
					_child_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
					_child_expr = null;
				} catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0", "_G_2", 4, 1, e); }
				Object _child_rcurly;
				try {
					_child_expr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
					_child_rcurly = null;
				} catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0", "e", 4, 2, e); }
				Object _anno_silver_core_location;
				try {
					_child_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
					_anno_silver_core_location = null;
				} catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0", "_G_0", 4, 3, e); }
				try {
					// Annotation failures are wrapped separately, naming the silver:core:location
					// annotation rather than a child index.
					_anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch (final SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0", "silver:core:location", e); }
				// Uses the five-argument constructor, so origin is null and isUniqueInvocation is
				// false.
				return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0(_child_antiquoteTypeNames, _child_lcurly, _child_expr, _child_rcurly, _anno_silver_core_location);
			}

			/**
			 * Reads children by position 0 to 3 and annos[0]; shorter arrays throw
			 * ArrayIndexOutOfBoundsException, and no types are checked here.
			 */
			public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0 constructDirect
					(final Object[] children, final Object[] annos) {
				int counter = 0;
				Object _child_antiquoteTypeNames = children[counter];
				counter++;
				Object _child_lcurly = children[counter];
				counter++;
				Object _child_expr = children[counter];
				counter++;
				Object _child_rcurly = children[counter];
				counter++;
				// Resetting the counter lets the same index walk restart for the annotation array.
				counter = 0;
				Object _anno_silver_core_location = annos[counter];
				counter++;
				return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0(_child_antiquoteTypeNames, _child_lcurly, _child_expr, _child_rcurly, _anno_silver_core_location);
			}

			public String getName() {
				return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0";
			}
			public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c> getNonterminalton() {
				return edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c.nonterminalton;
			}
			/**
			 * Source-level form of the rule, with the expression child named and the tokens given
			 * as literals.
			 */
			public String getTypeUnparse() {
				return " => top::TypeName_c ::= '$TypeNames' '{' e::Expr '}' ";
			}
			/**
			 * Must agree with getNumberOfChildren and the length checked in reify.
			 */
			public int getChildCount() {
				return 4;
			}
			public int getAnnoCount() {
				return 1;
			}
			/**
			 * Hands back the occurs_inh array as seen from this class, for reflection callers.
			 */
			public String[] getOccursInh() {
				return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0.occurs_inh;
			}
			public String[] getChildTypes() {
				return childTypes;
			}
			public Lazy[][] getChildInheritedAttributes() {
				return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0.childInheritedAttributes;
			}
		}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared Prodleton, returned by every instance's getProdleton.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0> prodleton = new Prodleton();


	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c> {
		/**
		 * Maps array positions straight to constructor arguments in rule order, with
		 * annotations[0] as the location.
		 */
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// A curried type: a function of four children plus one named location argument,
			// applied in turn to the four child types and Location, giving TypeName_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteTypeNames_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0";
		}
	}

	/**
	 * Shared factory, typed against the nonterminal so callers can build this production without
	 * naming this class.
	 */
	public final static NodeFactory<NTypeName_c> factory = new Factory();

}
