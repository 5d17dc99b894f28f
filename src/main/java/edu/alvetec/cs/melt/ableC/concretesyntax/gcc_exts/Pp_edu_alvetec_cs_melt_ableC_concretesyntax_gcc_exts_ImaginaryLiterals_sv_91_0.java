/*
 * Models one concrete-syntax Constant_c node that holds a single hex-float token child and a
 * location annotation. Its one attribute rule builds the ast: an imaginary constant wrapping a hex
 * float constant with a float suffix, both placed at the decorated term's location. All instances
 * share the static attribute tables, and initProductionAttributeDefinitions has to fill
 * synthesizedAttributes before getSynthesized can return anything but null. Nodes are built by the
 * constructors, by Prodleton from reflected ASTs, or by Factory from positional arrays; the node
 * never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0 extends NConstant_c {

	/**
	 * Index of child c in getChild, getChildLazy and childInheritedAttributes.
	 */
	public static final int i_c = 0;
	/**
	 * One entry for the single child.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Count of production-local attributes, which sizes every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row, for the single child at index 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the one child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an undemanded value or the demanded token; getChild_c overwrites it with the
	 * result, so the demand runs only on the first call.
	 */
	private Object child;
	/**
	 * The origin argument is not stored here; only child and location reach the node.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}
	/**
	 * The shorter constructors fill in origin as null and isUniqueInvocation as false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0(final Object child, final Object location) {
		this(null, child, location);
	}

	/**
	 * Demands the child and casts it; a value of another type throws ClassCastException here.
	 */
	public final TIHexFloatConstantFloat_t getChild_c() {
		TIHexFloatConstantFloat_t result = (TIHexFloatConstantFloat_t) Util.demand(child);
		child = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_c();
		// Any index other than 0 yields null rather than an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored value as is, so it may still be undemanded.
		case 0: return child;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * No bounds check; an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Undecorating gives back this same node.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0 erroneously claimed to forward"); }

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String  getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0"; }

	/**
	 * Builds a new type representation on each call.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); }

	static void initProductionAttributeDefinitions() {
		// ast: an imaginary hex float constant with a float suffix, located at the decorated term
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Reads the lexeme through childAsIs(0). Each of the two thunks looks up the decorated
			// term and its location annotation only when that location is demanded, and each does
			// the lookup separately: one thunk for the hex float constant, one for the imaginary
			// constant.
			return new PimaginaryConstant(false, new PhexFloatConstant(false, ((TIHexFloatConstantFloat_t)context.childAsIs(0)).lexeme, new PfloatFloatSuffix(false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location(); }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location(); }}));
		}};
	}

	/**
	 * Shared descriptor returned by every instance's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// The requested result type must unify with Constant_c; for example, asking for a
			// Location throws SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0 AST.");
			// Exactly one child AST is accepted; zero or two throw.
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0 expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// Names must equal the single expected name exactly; an empty array fails and the
			// message reports "none".
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child = null;
			Object location;
			// A child reify failure is wrapped with the production name, child name c, child count
			// 1 and index 0, so the trace shows where it failed.
			try { child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantFloat_t"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0", "c", 1, 0, e); }
			// The location is reified as a Location value from the only annotation AST.
			try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0", "silver:core:location", e); }
			// The two-argument constructor leaves origin null and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0(child, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are read by position: children[0] becomes the child, then
			// counter restarts at 0 for annos[0]. Extra entries are ignored, and empty arrays
			// throw.
			int counter = 0;
			Object child = children[counter];
			counter++;
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0(child, location);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0"; }
		/**
		 * Links this production to the Constant_c nonterminal descriptor.
		 */
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
		/**
		 * Readable signature: a Constant_c built from one child c of the token type.
		 */
		public String getTypeUnparse() { return " => top::Constant_c ::= c::IHexFloatConstantFloat_t ";}
		public int getChildCount() { return 1; }
		/**
		 * One annotation, location, matching reify and constructDirect.
		 */
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		/**
		 * Exposes the same shared static table that instances use.
		 */
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NConstant_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstant_c> {
		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] and annotations[0] by position; originCtx is not passed to the
			// node.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type with one positional parameter and the named parameter location. It is
			// applied in turn to the child token type, Location and the Constant_c result.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							1,
							new String[] {
								"location"
							}
						),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantFloat_t")
					),
					new BaseTypeRep("silver:core:Location")
				),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c")
			);
		}

		/**
		 * Same fully qualified production name that getName returns.
		 */
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0"; }
	}

}
