/*
 * Models the GNU `__alignof__ ( TypeName )` form as a UnaryExpr_c node with four children and a
 * location annotation. The children are held unevaluated and are forced and cached by the typed
 * getters. The node can be built three ways: positionally through Factory, from an array through
 * constructDirect, or from reflected ASTs through Prodleton.reify, which first checks the result
 * type, the child count and the annotation names. Its only equation, installed by
 * initProductionAttributeDefinitions, turns the type name child's ast into an alignof expression
 * whose location comes from the decorated term. The node does not forward.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PalignofExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeNameExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0 extends NUnaryExpr_c {

	/**
	 * The four children may hold unevaluated thunks or plain values, and each typed getter
	 * overwrites its field with the forced value.
	 */
	private Object childAlignof;
	private Object childLParen;
	private Object childTypeName;
	private Object childRParen;
	/**
	 * These child indexes follow production order, so the keyword is 0, '(' is 1, the type name is
	 * 2 and ')' is 3; getChild, getChildLazy and reify all rely on this order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_t = 2;
	public static final int i__G_0 = 3;

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0;
	/**
	 * Only the type name child has a nonterminal type name here, and the three terminal slots are
	 * null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",
		null
	};
	/**
	 * These per-local arrays are all sized by the local-attribute count from Init, so each one has
	 * a slot per local attribute number.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but only row 2, the type name child, gets an array in the static
	 * block below; rows 0, 1 and 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the four children has -1 as its context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[2] = new Lazy[NTypeName_c.num_inh_attrs];
	}

	/**
	 * The children are stored as given, without forcing, and the location annotation is passed to
	 * the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0(NOriginInfo origin, boolean isUniqueInvocation, Object __alignof, Object __lparen, Object __t, Object __rparen, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.childAlignof = __alignof;
		this.childLParen = __lparen;
		this.childTypeName = __t;
		this.childRParen = __rparen;
	}

	/**
	 * The overloads below fill in false for isUniqueInvocation and null for origin, then chain to
	 * the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0(NOriginInfo origin, Object __alignof, Object __lparen, Object __t, Object __rparen, Object a_silver_core_location) {
		this(origin, false, __alignof, __lparen, __t, __rparen, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0(boolean isUniqueInvocation, Object __alignof, Object __lparen, Object __t, Object __rparen, Object a_silver_core_location) {
		this(null, isUniqueInvocation, __alignof, __lparen, __t, __rparen, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0(Object __alignof, Object __lparen, Object __t, Object __rparen, Object a_silver_core_location) {
		this(null, __alignof, __lparen, __t, __rparen, a_silver_core_location);
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// This check runs only when the JVM has assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
			// The requested type must unify with UnaryExpr_c; for example, a request for a
			// different nonterminal fails here before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0 AST.");
			}
			if (childASTs.length != 4) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0 expected 4 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{
				"silver:core:location"
			};
			// Arrays.equals compares element by element, so the names must be exactly the single
			// location annotation; an empty array or an extra name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object a_alignof = null;
			Object a_lparen = null;
			Object a_typeName = null;
			Object a_rparen = null;
			Object a_silver_core_location = null;
			// Each child is reified against its expected type in index order. A failure is
			// rewrapped with the child's name, the total of 4 and its index, so the trace shows
			// which child failed.
			try {
				a_alignof = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOfUU_T"), childASTs[i__G_3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), "_G_3", 4, i__G_3, e);
			}
			try {
				a_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[i__G_2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), "_G_2", 4, i__G_2, e);
			}
			try {
				a_typeName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[i_t]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), "t", 4, i_t, e);
			}
			try {
				a_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[i__G_0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), "_G_0", 4, i__G_0, e);
			}
			try {
				// The location is read from slot 0 of annotationASTs, which the name check above
				// has already tied to "silver:core:location".
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException(getName(), "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0(a_alignof, a_lparen, a_typeName, a_rparen, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0 constructDirect(Object[] ch, Object[] an) {
			// The values are read positionally as children 0 to 3 and then annotation 0. No
			// lengths are checked, so a children array shorter than 4 throws
			// ArrayIndexOutOfBoundsException.
			int i=0;
			Object co_alignof = ch[i];
			i++;
			Object co_lparen = ch[i];
			i++;
			Object co_typeName = ch[i];
			i++;
			Object co_rparen = ch[i];
			i++;
			i=0;
			Object ao_silver_core_location = an[i];
			i++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0(co_alignof, co_lparen, co_typeName, co_rparen, ao_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0";
		}

		public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
			return NUnaryExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::UnaryExpr_c ::= '__alignof__' '(' t::TypeName_c ')' ";
		}
		
		public int getChildCount() {
			return 4;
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

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NUnaryExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NUnaryExpr_c> {

		public Factory() {}

		@Override
		public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not used, and children and annotations map by position to the
			// four children and the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// This is a curried type: a function of four children plus a named location
			// annotation, applied in turn to each child type and the Location type, with
			// UnaryExpr_c as the final result.
			return 
			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(4, new String[] { "location" }), 
									new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOfUU_T")),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0";
		}

	}

	public final TGNU_AlignOfUU_T getChild__G_3() {
		// Util.demand forces a thunk, and the result is written back so later calls return the
		// cached value. The cast throws ClassCastException if the stored value is not a keyword
		// token.
		TGNU_AlignOfUU_T demanded = (TGNU_AlignOfUU_T) Util.demand(childAlignof);
		childAlignof = demanded;
		return demanded;
	}

	public final TLParen_t getChild__G_2() {
		TLParen_t demanded = (TLParen_t) Util.demand(childLParen);
		childLParen = demanded;
		return demanded;
	}

	public final NTypeName_c getChild_t() {
		NTypeName_c demanded = (NTypeName_c) Util.demand(childTypeName);
		childTypeName = demanded;
		return demanded;
	}

	public final TRParen_t getChild__G_0() {
		TRParen_t demanded = (TRParen_t) Util.demand(childRParen);
		childRParen = demanded;
		return demanded;
	}

	@Override
	public Object getChild(int i) {
		// Any index outside 0 to 3 yields null rather than an exception.
		switch (i) {
			case i__G_3: return getChild__G_3();
			case i__G_2: return getChild__G_2();
			case i_t: return getChild_t();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		// Unlike getChild, this returns the stored field as it is, which may be an unforced thunk,
		// and it does not cache anything.
		switch (i) {
			case i__G_3: return childAlignof;
			case i__G_2: return childLParen;
			case i_t: return childTypeName;
			case i__G_0: return childRParen;
			default: return null;
		}
	}

	public Lazy getChildDecSite(int i) {
		// No child has a decoration site, so every index returns null.
		switch (i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(int dcl) {
		// The index is a synthesized-attribute number, and a slot stays null until an equation has
		// been installed for it.
		return synthesizedAttributes[dcl];
	}

	public Lazy[] getLocalInheritedAttributes(int dcl) {
		return localInheritedAttributes[dcl];
	}

	public Lazy[] getChildInheritedAttributes(int dcl) {
		return childInheritedAttributes[dcl];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// A new node is built with the same terminal children and location. The type name child,
		// index 2 (i_t), is replaced by the context's undecorated form of that child.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0(childAlignof, childLParen, context.childUndecoratedLazy(2), childRParen, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward below is not expected to run, and it throws if
		// it is called.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int dcl) {
		// The index must be a valid local-attribute number, or array indexing throws.
		return localIsForward[dcl];
	}

	public Lazy getLocal(int dcl) {
		return localAttributes[dcl];
	}

	public Lazy getLocalDecSite(int dcl) {
		return localDecSites[dcl];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int dcl) {
		return occurs_local[dcl];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
	}

	/**
	 * This installs the ast equation into synthesizedAttributes; until it has run, getSynthesized
	 * returns null for the ast slot.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The result is alignofExpr(typeNameExpr(t.ast), location). The child's ast is
				// passed as a lazy synthesized reference, and the location is wrapped in a Thunk,
				// so neither is computed until it is demanded.
				return new PalignofExpr(false, new PtypeNameExpr(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0.i_t, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c)), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The location is taken from the term that was decorated, which is found
						// through a fresh OriginContext on this node, cast to Alocation and read
						// for its location annotation.
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

}
