/*
 * Models one concrete-syntax production of Constant_c that has a single long double hex float
 * token child and a location annotation. Its ast attribute builds an imaginary constant wrapping a
 * hex float constant with a long double suffix. Attribute equations live in static tables indexed
 * by attribute number and shared by every instance, so initProductionAttributeDefinitions must
 * fill them before any ast is demanded. Prodleton rebuilds instances from a reflected AST after
 * checking type, child count and annotation names, while Factory builds them straight from child
 * and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongDoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Concrete production for an imaginary long double hexadecimal float literal:
 * top::Constant_c ::= c::IHexFloatConstantLongDouble_t
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0 extends NConstant_c {
	/**
	 * Index of the only child; getChild and getChildLazy switch on it and return null for any
	 * other index.
	 */
	public static final int i_c = 0;
	/**
	 * Holds the child as passed to the constructor, possibly unevaluated, until getChild_c
	 * replaces it with the demanded token.
	 */
	private Object child_c;

	/**
	 * Sizes every per-production local-attribute table below, so all of them share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0;
	/**
	 * Local attribute names by index; an entry stays null until something assigns it.
	 */
	public static final String[] occurs_local		= new String[num_local_attrs];

	/**
	 * Util.demand forces the stored value if it is still lazy, and writing the result back means
	 * later calls skip evaluation; the cast throws ClassCastException if the value is of another
	 * type.
	 */
	public final TIHexFloatConstantLongDouble_t getChild_c() {
		final TIHexFloatConstantLongDouble_t result = (TIHexFloatConstantLongDouble_t)Util.demand(child_c);
		child_c = result;
		return result;
	}
	public Object getChild(final int index) {
		switch(index) {	
			case i_c:
				return getChild_c();
			default:
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {	
			case i_c:
				return child_c;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {	
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }

	/**
	 * One entry per child, and the single entry is null.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Reads the shared static table, so an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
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
	 * The origin argument is not stored here; only the uniqueness flag and the location go to the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) { 
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}
	/**
	 * The shorter overloads below default origin to null and isUniqueInvocation to false, then
	 * chain to this constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) { this(origin, false, c_c, a_silver_core_location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_c, a_silver_core_location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0(final Object c_c, final Object a_silver_core_location) { this(null, c_c, a_silver_core_location); }

	/**
	 * The node keeps no decoration-dependent state, so undecorating returns the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	//Forward Section

	@Override
	public boolean hasForward()
	{
		// Because this is false, evalForward should never be called; if it is, it throws.
		return false;
	}
	
	public Node evalForward(final DecoratedNode dn) { 
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0 erroneously claimed to forward");
	}


	/**
	 * One row for the single child; it stays null unless an equation fills it.
	 */
	public static final Lazy[][] childInheritedAttributes		= new Lazy[1][];
	/**
	 * Sized by num_inh_attrs; all slots start null.
	 */
	public static final Lazy[] forwardInheritedAttributes		= new Lazy[num_inh_attrs];

	public Lazy[] getForwardInheritedAttributes()						{ return forwardInheritedAttributes; }


	/**
	 * Java initialises these to false, so no local attribute is treated as a forward.
	 */
	public static final boolean[] localIsForward			= new boolean[num_local_attrs];


	public boolean getLocalIsForward(final int localKey) { return localIsForward[localKey]; }	
	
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

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0"; }
	public final TypeRep getType()    { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); }

	/**
	 * Static tables, shared by every instance of this production and filled once by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes   = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes			= new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites				= new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes		= new Lazy[num_local_attrs][];
	/**
	 * The single entry is -1 for the one child.
	 */
	public static final int[] childInhContextTypeVars	= new int[]{-1};
	public static final int[] localInhContextTypeVars	= new int[num_local_attrs];

	/**
	 * Must run before any ast is demanded; until then the ast slot is null, and getSynthesized
	 * returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// ast: an imaginary constant wrapping a long double hex float constant, both at this term's location
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Example: a token with lexeme L yields imaginaryConstant(hexFloatConstant(L,
				// longDoubleFloatSuffix, loc), loc), where both loc arguments are thunks and stay
				// unevaluated until read.
				return new PimaginaryConstant(false, new PhexFloatConstant(false,
						((TIHexFloatConstantLongDouble_t) context.childAsIs(0)).lexeme,
						new PlongDoubleFloatSuffix(false),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Recovers the term that was decorated and reads its location
								// annotation, so the inner constant gets the same location as this
								// production.
								return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise mismatched arrays surface
			// later as index or equality failures.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Fails if the requested result type cannot unify with Constant_c, for example when
			// another nonterminal is expected.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0 AST.");
			}
			// Exactly one child AST is accepted; zero or two raise a SilverError with the count
			// found.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares length and order, so the names must be exactly the single
			// location annotation.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_c = null;
			Object a_silver_core_location;
			try {
				// The child is reified as the token type from childASTs at index 0, which is the
				// value ia_silver_core_location holds here.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantLongDouble_t"), childASTs[ia_silver_core_location]); 
				a_silver_core_location = null;
			} catch(final SilverException e) {
				// Wraps the failure with the production name, child name, child count 1 and the
				// child index so the trace points at this child.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0", "c", 1, ia_silver_core_location, e);
			}
			try {
				// The location is reified in its own try block so a failure here is reported as an
				// annotation error, not a child error.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0", "silver:core:location", e);
			}
			// Uses the two-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0(c_c, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter is reset to 0 before reading annotations because children and
			// annotations are separate arrays, each starting at index 0.
			int counter = 0;
			final Object c_c = children[counter];
			counter += 1;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter += 1;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0(c_c, a_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0"; }
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
		public String getTypeUnparse() { return " => top::Constant_c ::= c::IHexFloatConstantLongDouble_t "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0.occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> {
		/**
		 * originCtx is not passed on; only the first child and first annotation are read, extra
		 * entries are ignored, and empty arrays throw ArrayIndexOutOfBoundsException.
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of one child with one named annotation "location", applied
			// to the token type, then to Location, giving Constant_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantLongDouble_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0";
		}
	}
}
