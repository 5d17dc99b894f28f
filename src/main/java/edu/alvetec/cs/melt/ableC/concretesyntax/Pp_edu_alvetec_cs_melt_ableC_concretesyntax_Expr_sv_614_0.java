/*
 * Defines the parse-tree production that builds a C constant from a single hex-constant token plus
 * a location annotation, and gives the runtime tables that describe it. Instances hold the token
 * lazily and force it on first read; all attribute tables are static, so every instance shares
 * them. The `ast` synthesized attribute turns the token's lexeme into a real-constant tree whose
 * location is taken from the decorated term. The nested Prodleton and Factory let the reflection
 * and generic construction paths rebuild the node from an AST or from plain child and annotation
 * arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c {
	/**
	 * Main constructor: the other three overloads all funnel here, defaulting the origin to null
	 * and isUniqueInvocation to false; the location goes to the superclass while the token is kept
	 * here, possibly still unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0(final Object c_c, final Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}
	private Object child_c;
	/**
	 * Forces the stored child with Util.demand and writes the result back into the field, so a
	 * thunk is evaluated at most once and later calls return the cached token.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.THexConstant_t getChild_c() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.THexConstant_t o = (edu.alvetec.cs.melt.ableC.concretesyntax.THexConstant_t) Util.demand(this.child_c);
		this.child_c = o;
		return o;
	}
	/**
	 * Index i_c (0) is the only child; it is forced and cast, while any other index returns null
	 * instead of throwing.
	 */
	public final Object getChild(final int i) {
		switch(i) {
		case i_c:
			return this.getChild_c();
		default: return null;
		}
	}
	/**
	 * Same lookup as getChild but hands back the raw field, which may still be an unevaluated
	 * thunk, so callers can avoid forcing it.
	 */
	public final Object getChildLazy(final int i) {
		switch(i) {
		case i_c:
			return this.child_c;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index, including i_c, yields null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	public static final int i_c = 0;
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * One entry per child; the single slot is null.
	 */
	public final static String[] childTypes = new String[] {null};
	/**
	 * The local-attribute count comes from Init, and the local tables below are sized from it, so
	 * they all stay in step.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbering and filled by
	 * initProductionAttributeDefinitions; a slot left unset makes getSynthesized return null.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c.num_syn_attrs];
	final public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	/**
	 * Outer length 1 matches the one child; the inner array for the child is left null unless
	 * filled elsewhere.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	final public Lazy[] getLocalInheritedAttributes(final int localIndex) {
		return localInheritedAttributes[localIndex];
	}
	final public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * The node keeps no separate undecorated form, so undecorating gives back the node itself.
	 */
	final public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * The production never forwards, and evalForward throws a SilverInternalError if it is called
	 * anyway.
	 */
	public final boolean hasForward() {
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0 erroneously claimed to forward");
	}
	public final static Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c.num_inh_attrs];
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}
	final public Lazy getLocal(final int childIndex) {
		return localAttributes[childIndex];
	}
	final public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0";
	}
	/**
	 * -1 for the only child, meaning it has no inherited-context type variable.
	 */
	public final static int[] childInhContextTypeVars = new int[] { -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	final public TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	/**
	 * Fills the shared synthesized table and must run before any instance is decorated. For the
	 * ast attribute, the token lexeme is read with childAsIs, without decorating the child, and
	 * wrapped in a hex integer constant with the false flag and no suffix. That constant is then
	 * wrapped in a real constant. Both levels get their own Thunk for the location.
	 */
	public final static void initProductionAttributeDefinitions() {
		// ast: a real constant wrapping the hex integer literal, both located at the decorated term
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PrealConstant(false,
					new PhexIntegerConstant(false, ((edu.alvetec.cs.melt.ableC.concretesyntax.THexConstant_t) context.childAsIs(i_c)).lexeme,
						Boolean.valueOf(false), new PnoIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Evaluated only when the inner constant's location is forced: it
								// recovers the term that was decorated, using a fresh
								// OriginContext built from the node, and reads its location
								// annotation.
								return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
							}
						})),
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Same lookup as the inner thunk, done separately, so the outer real
							// constant gets the same location value lazily.
							return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}));
			}
		};
	}
	public final static RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0> {
		/**
		 * Rebuilds a node from a reflected AST, checking things in a fixed order: result type,
		 * then child count (exactly 1), then annotation names. Arrays.equals means the names must
		 * be exactly the one entry "silver:core:location", so an extra, missing or renamed
		 * annotation fails.
		 */
		@Override public final edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0 AST." );
			}
			if(childASTs.length != 1) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0 expected "
					+ 1 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0 expected " + 
				Util.namesToString(expectedAnnotationNames, "no") +
				" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			} 
			Object c_c = null;
			Object a_silver_core_location;
			try {
				// The child is reified as a HexConstant_t; a failure is rewrapped with the
				// production name, child name "c", count 1 and index 0, so the trace points at
				// this child.
				c_c = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t"), childASTs[0]);
				a_silver_core_location = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0", "c", 1, 0, e);
			}
			try {
				// The location annotation is reified separately, and its failures are rewrapped as
				// annotation errors rather than child errors.
				a_silver_core_location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0(c_c, a_silver_core_location);
		}
		@Override
		public final edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_c;
			c_c = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location;
			a_silver_core_location = annos[counter];
			counter++;
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0(c_c, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Signature text used when describing this production: one HexConstant_t child named
			// c, producing Constant_c.
			return " => top::Constant_c ::= c::HexConstant_t ";
		}
		public final int getChildCount() {
			return 1;
		}
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			// Returns the occurs_inh table, which is defined outside this class, perhaps in the
			// nonterminal superclass.
			return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0.occurs_inh;
		}
		public final String[] getChildTypes() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0> getProdleton() {
		return prodleton;
	}
	public final static NodeFactory<NConstant_c> factory = new Factory();
	public final static class Factory extends NodeFactory<NConstant_c> {
		/**
		 * Builds the node from children[i_c] and annotations[0].
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0(children[i_c], annotations[0]);
		}
		/**
		 * Builds a curried function type from nested applications: the HexConstant_t argument,
		 * then Location for the named "location" annotation, then Constant_c as the result type.
		 */
		public final AppTypeRep getType() { return 
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(
				1,
				new String[]{	"location"}),
				new BaseTypeRep(
				"edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t")),
				new BaseTypeRep(
				"silver:core:Location")),
				new BaseTypeRep(
				"edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_614_0";
		}
	}
}
