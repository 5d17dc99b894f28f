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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Pwrn;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0 extends NExternalDeclaration_c  {

	/**
	 * Child indices run opposite to the suffixes: _G_2 is the hash token at slot 0 and _G_0 is the
	 * pack token at slot 2, the same order used by the constructors, reify and constructDirect.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;

	public static final String[] childTypes = new String[] {
		null,
		null,
		null
	};

	/**
	 * Every per-local table below is sized by this count, so getLocal, getLocalDecSite,
	 * getLocalIsForward and getNameOfLocalAttr accept keys only in 0 to num_local_attrs-1.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are not declared here and resolve through the superclass.
	 * These static tables are shared by all instances, so an equation stored once applies to every
	 * node of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one row per child. All rows start null, and getChildInheritedAttributes returns that
	 * row unchanged.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the three children gets -1 here, and the same value is used for every child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object childHash;
	private Object childPragma;
	private Object childPack;

	/**
	 * isUniqueInvocation and location go to the superclass; the three children are stored as
	 * given, which may be unevaluated thunks.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0(NOriginInfo origin, boolean isUniqueInvocation, Object hash, Object pragma, Object pack, final Object location) {
		super(isUniqueInvocation, location);
		childHash = hash;
		childPragma = pragma;
		childPack = pack;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0(NOriginInfo origin, Object hash, Object pragma, Object pack, final Object location) {
		this(origin, false, hash, pragma, pack, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0(boolean isUniqueInvocation, Object hash, Object pragma, Object pack, final Object location) {
		this(null, isUniqueInvocation, hash, pragma, pack, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0(Object hash, Object pragma, Object pack, final Object location) {
		this(null, hash, pragma, pack, location);
	}

	/**
	 * Util.demand forces a possibly lazy child. The result is written back to the field, so later
	 * calls skip the forcing and getChildLazy then returns the forced value rather than the thunk.
	 */
	public final THash_t getChild__G_2() {
		THash_t result = (THash_t) Util.demand(childHash);
		childHash = result;
		return result;
	}

	public final TPragma_t getChild__G_1() {
		TPragma_t result = (TPragma_t) Util.demand(childPragma);
		childPragma = result;
		return result;
	}

	public final TPack_t getChild__G_0() {
		TPack_t result = (TPack_t) Util.demand(childPack);
		childPack = result;
		return result;
	}

	/**
	 * Delegates to the forcing getters, so asking for any valid index also caches that child. An
	 * index outside 0 to 2 gives null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_2: {
				return getChild__G_2();
			}
			case i__G_1: {
				return getChild__G_1();
			}
			case i__G_0: {
				return getChild__G_0();
			}
			default: return null;
		}
	}

	/**
	 * Returns the stored field as is, a thunk before the first getChild call and the forced value
	 * after it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_2: {
				return this.childHash;
			}
			case i__G_1: {
				return this.childPragma;
			}
			case i__G_0: {
				return this.childPack;
			}
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returns the node itself as its undecorated form.
	 */
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this is an internal error, since hasForward reports false and callers should not
	 * ask this production to forward.
	 */
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	//No initialization needed for forward inh attributes.

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
	}

	/**
	 * Must run before any instance is decorated, because getSynthesized reads the shared table
	 * this fills. Only the ast slot, at the index given by the Init constant, receives an
	 * equation.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attribute definitions
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] = new Lazy() {
	
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PwarnDecl(false, new ConsCell(new Pwrn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	
					// Runs only when the warning's location is demanded. It recovers the term that
					// was decorated, casts it to Alocation and reads its location annotation.
					public final Object eval() {
						return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}), new StringCatter("Ignored pack pragma")), ConsCell.nil));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0> {
	
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0 reify(NAST origAST, ConsCell rules,
				TypeRep resultType, NAST[] childASTs, String[] annotationNames,
				NAST[] annotationASTs) {
			// Enforced only when Java assertions are enabled; otherwise a mismatch surfaces later
			// when annotationASTs[0] is read.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
	
			{
				// Fails early if the caller expects a result type that cannot unify with
				// ExternalDeclaration_c.
				TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0 AST.");
				}
			}
	
			//Check the number of children
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0 expected 3 child(ren), but got "+childASTs.length+".");
			}
	
			{
				// Arrays.equals needs exactly this one name in this order. An empty annotation
				// list, or any extra annotation name, is rejected.
				String[] expectedAnnotationNames = {"silver:core:location"};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
				}
			}
	
			Object hashChild;
			Object pragmaChild;
			Object packChild;
			Object location;
	
			// Each child is reified against its expected token type. A failure is rewrapped with
			// the child's name, the child count 3 and its position, so the trace points at the bad
			// child.
			try {
				hashChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0", "_G_2", 3, 0, e);
			}
	
			try {
				pragmaChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0", "_G_1", 3, 1, e);
			}
	
			try {
				packChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pack_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0", "_G_0", 3, 2, e);
			}
	
			// The location annotation is reified from slot 0, the only slot the name check above
			// allows.
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0", "silver:core:location", e);
			}
	
			// The origin is null and the invocation is not unique, through the four-argument
			// constructor chain.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0(hashChild, pragmaChild, packChild, location);
		}
	
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0 constructDirect(Object[] children,
				Object[] annos) {
			{
				int counter = 0;
				final Object hashChild = children[counter++];
				final Object pragmaChild = children[counter++];
				final Object packChild = children[counter++];
				counter = 0;
				final Object location = annos[counter++];
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0(hashChild, pragmaChild, packChild, location);
			}
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0";
		}
	
		public RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() {
			return NExternalDeclaration_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::ExternalDeclaration_c ::= '#' 'pragma' Pack_t ";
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

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExternalDeclaration_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExternalDeclaration_c> {
		public final NExternalDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pack_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0";
		}
	}
}
