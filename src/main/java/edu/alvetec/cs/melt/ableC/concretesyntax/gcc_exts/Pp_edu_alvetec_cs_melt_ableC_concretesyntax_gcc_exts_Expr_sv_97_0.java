/*
 * Models one tree node for a production that yields a member designator from a single identifier
 * child and carries one location annotation. The child is held lazily and forced on first access
 * by getChild_id, which then caches the forced value in the same field. Static tables shared by
 * every instance hold the attribute equations, and initProductionAttributeDefinitions fills the
 * ast equation, the only one set in this class. Nodes are built directly, through Factory.invoke,
 * through Prodleton.constructDirect, or from a reflected tree via Prodleton.reify, and each path
 * goes through the constructor chain.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinitialMemberDesignator;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0 extends NMemberDesignator_c {
	/**
	 * Index of the sole child. getChild, getChildLazy, evalUndecorate, the Factory and the ast
	 * equation all address the identifier through it.
	 */
	public static final int i_id = 0;
	/**
	 * Holds one type name per child, in index order. Its length must stay equal to
	 * getNumberOfChildren and Prodleton.getChildCount, which are both 1.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
	/**
	 * Sizes every local-attribute table below, so each of those arrays has exactly this many
	 * slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute keys and shared by all instances. Any
	 * slot without an equation stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMemberDesignator_c.num_syn_attrs];
	/**
	 * Holds one row per child. Row 0 is sized in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMemberDesignator_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row 0 gets one slot per inherited attribute of the identifier nonterminal, and every
		// slot starts null until an equation is stored.
		childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
	}
	
	/**
	 * Starts as whatever the constructor received, which may be an unforced value. It is
	 * overwritten with the forced NIdentifier_c on the first getChild_id call.
	 */
	private Object child_id;
	
	/**
	 * The origin is accepted but not stored here. Only isUniqueInvocation and the location
	 * annotation reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_id__ca, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_id = child_id__ca;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0(final NOriginInfo origin, final Object child_id__ca, final Object anno_silver_core_location) {
		this(origin, false, child_id__ca, anno_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0(final boolean isUniqueInvocation, final Object child_id__ca, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_id__ca, anno_silver_core_location);
	}
	
	/**
	 * The shortest constructor passes a null origin and false for isUniqueInvocation through the
	 * chain.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0(final Object child_id__ca, final Object anno_silver_core_location) {
		this(null, child_id__ca, anno_silver_core_location);
	}
	
	public final NIdentifier_c getChild_id() {
		// Util.demand forces the lazy child, and the cast throws ClassCastException if the result
		// is not an NIdentifier_c. Writing it back lets later calls skip forcing.
		final NIdentifier_c tmp = (NIdentifier_c) Util.demand(child_id);
		child_id = tmp;
		return tmp;
	}
	
	@Override
	public final Object getChild(final int i) {
		switch(i) {
			case i_id: return getChild_id();
			// Any index other than 0 yields null rather than an exception.
			default: return null;
		}
	}
	
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
			case i_id: return child_id;
			default: return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int i) {
		// No child has a declaration site, so every index yields null.
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Must agree with the length of childTypes and with Prodleton.getChildCount.
		return 1;
	}
	@Override
	public final Lazy getSynthesized(final int key) {
		// Returns null for a key that has no equation. A key outside the table throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[key];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated node from the context's undecorated child and reuses this node's
		// location annotation. The origin becomes null because the two-argument constructor is
		// used.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0(context.childUndecoratedLazy(i_id), anno_silver_core_location);
	}
	
	@Override
	public final boolean hasForward() {
		return false;
	}
	@Override
	public final Node evalForward(final DecoratedNode contextIgnoredHere) {
		// hasForward returns false, so this is reached only if a caller ignores that answer.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0 erroneously claimed to forward");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public final Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public final Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c");
	}
	
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0> {
		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0 reify(final NAST tree, final ConsCell terms, final TypeRep expectedType, final NAST[] childTrees, final String[] annoNames, final NAST[] annoTrees) {
			// reify checks, in order, that the types unify, that there is exactly one child, and
			// that the annotation names are exactly the one expected. Only then does it reify the
			// child and the annotation.
			assert annoNames.length == annoTrees.length;
			String[] expectedAnnoNames;
			int anno_location = 0;
			{
				final TypeRep given = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c");
				// If expectedType cannot unify with MemberDesignator_c, the error names both types
				// and nothing else is reified.
				if (!TypeRep.unify(expectedType, given)) throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + given.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0 AST.");
			}
			if (childTrees.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0 expected 1 child(ren), but got " + Integer.toString(childTrees.length) + ".");
			expectedAnnoNames = new String[]{"silver:core:location"};
			// Arrays.equals compares both length and order. An empty list, an extra annotation or
			// a differently named one is therefore rejected, and both name lists appear in the
			// message.
			if (!Arrays.equals(annoNames, expectedAnnoNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			Object child_id = null;
			// A failure while reifying the child is rethrown as ChildReifyTraceException, naming
			// this production and the child "id" so the trace points at it.
			try { child_id = Reflection.reify(terms, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childTrees[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0", "id", (int) 1, (int) 0, e); }
			Object anno_silver_core_location = null;
			// anno_location stays 0 because location is the only expected annotation.
			try { anno_silver_core_location = Reflection.reify(terms, new BaseTypeRep("silver:core:Location"), annoTrees[anno_location]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0", "silver:core:location", e); }
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0(child_id, anno_silver_core_location);
		}
		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0 constructDirect(final Object[] undecChildren, final Object[] undecAnnos) {
			int j = 0;
			final Object id__ca = undecChildren[j];
			j++;
			// j restarts at 0 because children and annotations are separate arrays, each read from
			// index 0. An empty array throws ArrayIndexOutOfBoundsException.
			j = 0;
			final Object location__ca = undecAnnos[j];
			j++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0(id__ca, location__ca);
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0";
		}
		@Override
		public final RTTIManager.Nonterminalton<NMemberDesignator_c> getNonterminalton() {
			return NMemberDesignator_c.nonterminalton;
		}
		public final String getTypeUnparse() {
			// A readable signature of the production: it builds MemberDesignator_c from one
			// Identifier_c named id.
			return " => top::MemberDesignator_c ::= id::Identifier_c ";
		}
		@Override
		public final int getChildCount() {
			return 1;
		}
		@Override
		public final int getAnnoCount() {
			return 1;
		}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0> prodleton = new Prodleton();
	@Override
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends NodeFactory<NMemberDesignator_c> {
		@Override
		public final NMemberDesignator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used. Only children[0] and annotations[0] are read, and any extra
			// entries are ignored.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0(children[i_id], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The nested applications encode a function type with one positional parameter and one
			// named "location" parameter. It is applied to Identifier_c and Location and gives
			// MemberDesignator_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0";
		}
	}
	public static final NodeFactory<NMemberDesignator_c> factory = new Factory();
	
	/**
	 * Stores the ast equation in the shared static table. It must run before ast is demanded on
	 * any instance, because until then getSynthesized returns null for that key.
	 */
	static final void initProductionAttributeDefinitions() {
		// ast is an initial member designator built from the identifier's ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_MemberDesignator_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The identifier child's ast is passed as a value from
				// childDecoratedSynthesizedLazy, so this equation does not evaluate it itself.
				return new PinitialMemberDesignator(false, context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c));
			}
		};
	}


}
