/*
 * Represents a Silver expression built from a quotation keyword token, a left brace, a
 * ProtoTypedef_c, an ExternalDeclaration_c called cst, a right brace and a location annotation. It
 * defines no attribute equations of its own. All of its meaning comes from forwarding to a
 * PquoteDecl, which is built from the cst child's ast attribute plus a location read lazily from
 * the decorated term. Children are kept as possibly unevaluated objects and are forced on first
 * access by the typed getters. The nested Factory and Prodleton build instances from plain arrays
 * or from reflected ASTs; the AST path checks the type, child count and annotation names before it
 * reifies each child in order.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.construction.NProtoTypedef_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteDecl;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0 extends NExpr {

	/**
	 * Positions of the five children. The switches in getChild and getChildLazy use the literals 0
	 * to 4, so these values must stay in the same order.
	 */
	public final static int i__G_4 = 0;
	public final static int i__G_3 = 1;
	public final static int i__G_2 = 2;
	public final static int i_cst = 3;
	public final static int i__G_0 = 4;
	/**
	 * Type names are given only for the two nonterminal children, at indexes 2 and 3. The token
	 * positions 0, 1 and 4 hold null.
	 */
	public final static String[] childTypes= 
	{null,null,"edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c","edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c",null}
	;
	/**
	 * The number of locals comes from the package Init class, and every per-local array below is
	 * sized from it, so all of them share one length.
	 */
	public final static int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child. Only the nonterminal rows are allocated, in the static block; the
	 * token rows stay null.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[5][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the five children.
	 */
	public final static int[] childInhContextTypeVars = {-1,-1,-1,-1,-1}
	;
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by that child nonterminal's own inherited-attribute count, so an index
		// valid for one child's array may not be valid for the other's.
		childInheritedAttributes[i__G_2] = new Lazy[NProtoTypedef_c.num_inh_attrs];
		childInheritedAttributes[i_cst] = new Lazy[NExternalDeclaration_c.num_inh_attrs];
	}
	
	/**
	 * Each child field holds either an unevaluated value or, once its getter has run, the forced
	 * result.
	 */
	private Object childAbleCDecl;
	private Object childLCurly;
	private Object childProtoTypedef;
	private Object childCst;
	private Object childRCurly;
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0(NOriginInfo origin, final boolean isUniqueInvocation, Object a_ableCDecl, Object a_lCurly, Object a_protoTypedef, Object a_cst, Object a_rCurly, Object a_location) {
		super(isUniqueInvocation, a_location);
		childAbleCDecl = a_ableCDecl;
		childLCurly = a_lCurly;
		childProtoTypedef = a_protoTypedef;
		childCst = a_cst;
		childRCurly = a_rCurly;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0(NOriginInfo origin, Object a_ableCDecl, Object a_lCurly, Object a_protoTypedef, Object a_cst, Object a_rCurly, Object a_location) {
		this(origin, false, a_ableCDecl, a_lCurly, a_protoTypedef, a_cst, a_rCurly, a_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0(final boolean isUniqueInvocation, Object a_ableCDecl, Object a_lCurly, Object a_protoTypedef, Object a_cst, Object a_rCurly, Object a_location) {
		// Defaults origin to null.
		this( null, isUniqueInvocation, a_ableCDecl, a_lCurly, a_protoTypedef, a_cst, a_rCurly, a_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0(Object a_ableCDecl, Object a_lCurly, Object a_protoTypedef, Object a_cst, Object a_rCurly, Object a_location) {
		this( null, a_ableCDecl, a_lCurly, a_protoTypedef, a_cst, a_rCurly, a_location);
	}
	/**
	 * Demands the stored value, casts it to the token type and writes it back, so later calls skip
	 * the demand step. A value of another kind fails the cast with ClassCastException.
	 */
	public final TAbleCDecl_t getChild__G_4() {
		TAbleCDecl_t undecCh = (TAbleCDecl_t) Util.demand(childAbleCDecl);
		childAbleCDecl = undecCh;
		return undecCh;
	}
	public final TLCurly_t getChild__G_3() {
		TLCurly_t undecCh = (TLCurly_t) Util.demand(childLCurly);
		childLCurly = undecCh;
		return undecCh;
	}
	public final NProtoTypedef_c getChild__G_2() {
		NProtoTypedef_c undecCh = (NProtoTypedef_c) Util.demand(childProtoTypedef);
		childProtoTypedef = undecCh;
		return undecCh;
	}
	public final NExternalDeclaration_c getChild_cst() {
		NExternalDeclaration_c undecCh = (NExternalDeclaration_c) Util.demand(childCst);
		childCst = undecCh;
		return undecCh;
	}
	public final TRCurly_t getChild__G_0() {
		TRCurly_t undecCh = (TRCurly_t) Util.demand(childRCurly);
		childRCurly = undecCh;
		return undecCh;
	}
	/**
	 * Forces and returns the child at the given position. Any index outside 0 to 4 returns null
	 * instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild__G_4();
			case 1:
				return getChild__G_3();
			case 2:
				return getChild__G_2();
			case 3:
				return getChild_cst();
			case 4:
				return getChild__G_0();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored objects without forcing them. After a typed getter has run, the slot
	 * holds the forced value instead.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return childAbleCDecl;
			case 1:
				return childLCurly;
			case 2:
				return childProtoTypedef;
			case 3:
				return childCst;
			case 4:
				return childRCurly;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Reads from static arrays that every instance of this production shares. An index out of
	 * range throws ArrayIndexOutOfBoundsException.
	 */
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
	 * Rebuilds the node with the token children and location taken from this instance. The two
	 * nonterminal children, indexes 2 and 3, come from the context's undecorated versions, so
	 * their decorations are dropped. The six-argument constructor leaves origin null and
	 * isUniqueInvocation false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0(childAbleCDecl, childLCurly, context.childUndecoratedLazy(i__G_2), context.childUndecoratedLazy(i_cst), childRCurly, anno_silver_core_location);
	}
	/**
	 * Always true, so attribute lookups that find no local equation go to evalForward.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * Passes only two things to PquoteDecl: the lazily decorated ast attribute of child 3 (cst)
	 * and a location thunk. The keyword, the braces and the ProtoTypedef_c child do not appear in
	 * the forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (new PquoteDecl(false, context.childDecoratedSynthesizedLazy(i_cst, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c), new Thunk(new Thunk.Evaluable<Object>() { 
			public final Object eval() {
				// Runs only when the forward's location is demanded. It recovers the term that was
				// decorated to produce this context, casts it to Alocation and reads its location
				// annotation.
				return (((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
			} })));
	}
	/**
	 * Shared by all instances and sized by the Expr inherited-attribute count.
	 */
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
	/**
	 * Matches the string returned by Factory.toString and Prodleton.getName.
	 */
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Empty, because this production defines no attribute equations here.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Reads children[0] to children[4] in declaration order and takes annotations[0] as the
		 * location. Shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		public final AppTypeRep getType() {
			// A curried type: a function of five children with one named annotation, location. It
			// is applied in turn to the five child types, then the Location type, giving Expr as
			// the result.
			return (new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr")));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0";
		}
	}
	public final static NodeFactory<NExpr> factory = new Factory();
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0> {
		/**
		 * Checks everything first and reifies afterwards. The result type must unify with Expr,
		 * there must be exactly five child ASTs, and the annotation names must equal the expected
		 * list. For example, four child ASTs raise "expected 5 child(ren), but got 4." before any
		 * child is reified.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0 reify(final NAST origAST, final ConsCell annotatedPresented, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled. Otherwise mismatched lengths surface later
			// as an index error.
			assert(annotationNames.length == annotationASTs.length);
			int annoIndex = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0 AST."); }
			if(childASTs.length != 5) { throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0 expected 5 child(ren), but got " + childASTs.length + "."); }
			String[] expectedAnnotations = {"silver:core:location"};
			// Arrays.equals requires the same length and order, so a missing or extra annotation
			// name fails here.
			if(!Arrays.equals(annotationNames, expectedAnnotations)) { throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0 expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			Object a_ableCDecl, a_lCurly, a_protoTypedef, a_cst, a_rCurly, a_location;
			// Incremented after each child, so a ChildReifyTraceException reports the failing
			// child's name and its position out of 5.
			int childIndex = 0;
			try {
				a_ableCDecl = Reflection.reify(annotatedPresented, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t"),childASTs[childIndex]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0", "_G_4", 5, childIndex, e);
			}
			childIndex++;
			try {
				a_lCurly = Reflection.reify(annotatedPresented, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"),childASTs[childIndex]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0", "_G_3", 5, childIndex, e);
			}
			childIndex++;
			try {
				a_protoTypedef = Reflection.reify(annotatedPresented, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c"),childASTs[childIndex]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0", "_G_2", 5, childIndex, e);
			}
			childIndex++;
			try {
				a_cst = Reflection.reify(annotatedPresented, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"),childASTs[childIndex]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0", "cst", 5, childIndex, e);
			}
			childIndex++;
			try {
				a_rCurly = Reflection.reify(annotatedPresented, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"),childASTs[childIndex]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0", "_G_0", 5, childIndex, e);
			}
			childIndex++;

			try {
				// Reifies the single annotation AST as a Location. On failure it wraps the error
				// with the annotation's full name rather than an index.
				a_location = Reflection.reify(annotatedPresented, new BaseTypeRep("silver:core:Location"),annotationASTs[annoIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0", "silver:core:location", e);
			}
			annoIndex++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0(a_ableCDecl, a_lCurly, a_protoTypedef, a_cst, a_rCurly, a_location);
		}
		/**
		 * Skips all type and count checks and copies the array entries in order. It needs at least
		 * five children and one annotation.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0 constructDirect(final Object[] children, final Object[] annos) {
			int childIndex = 0;
			Object a_ableCDecl = (Object) (children[childIndex]);
			childIndex++;
			Object a_lCurly = (Object) (children[childIndex]);
			childIndex++;
			Object a_protoTypedef = (Object) (children[childIndex]);
			childIndex++;
			Object a_cst = (Object) (children[childIndex]);
			childIndex++;
			Object a_rCurly = (Object) (children[childIndex]);
			childIndex++;

			int annoIndex = 0;
			Object a_location = (Object) (annos[annoIndex]);
			annoIndex++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0(a_ableCDecl, a_lCurly, a_protoTypedef, a_cst, a_rCurly, a_location);
		}
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		/**
		 * The readable production signature. The three unnamed children match the _G_ fields, and
		 * cst matches childCst.
		 */
		public String getTypeUnparse() { return " => top::Expr ::= 'ableC_Decl' '{' ProtoTypedef_c cst::ExternalDeclaration_c '}' ";}
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 1; }
		/**
		 * occurs_inh is not declared in this class, so this returns the one inherited from NExpr.
		 */
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0.childInheritedAttributes; }
	}
	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public final static Prodleton prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_19_0> getProdleton() { return prodleton; }

}// end class
