package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.BaseTypeRep;
import common.RTTIManager;
import common.Reflection;

import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c {

	/**
	 * Child positions shared by getChild, getChildLazy and the attribute code, which reads the gcc
	 * token with childAsIs(i_gcc), that is position 2.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i_gcc = 2;
	public static final String[] childTypes = {null,null,null};
	/**
	 * Taken from Init, this count sizes every per-local array below, so they all have the same
	 * length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers of NExternalDeclaration_c; slots that
	 * initProductionAttributeDefinitions does not fill stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExternalDeclaration_c.num_syn_attrs];
	/**
	 * One row per child position; no row is assigned in this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExternalDeclaration_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Holds one entry per child, in the same order as the index constants, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{
		-1, //_G_2,
		-1, //_G_1,
		-1, //gcc
	};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk, and a typed getter later overwrites it with the demanded value.
	 */
	private Object child_hash;
	private Object child_pragma;
	private Object child_gcc;

	/**
	 * The location annotation goes to the superclass, together with the unique-invocation flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0(NOriginInfo origin, final boolean isUniqueInvocation, Object leftchild_hash, Object leftchild_pragma, Object leftchild_gcc, Object rightchild) {
		super(isUniqueInvocation, rightchild);
		this.child_hash = leftchild_hash;
		this.child_pragma = leftchild_pragma;
	this.child_gcc = leftchild_gcc;
	}
	/**
	 * The shorter constructors chain down to the main one, filling in a null origin and a false
	 * unique-invocation flag where these are left out.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0(NOriginInfo origin, Object leftchild_hash, Object leftchild_pragma, Object leftchild_gcc, Object rightchild) {
		this(origin, false, leftchild_hash, leftchild_pragma, leftchild_gcc, rightchild);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0(final boolean isUniqueInvocation, Object leftchild_hash, Object leftchild_pragma, Object leftchild_gcc, Object rightchild) {
		this(null, isUniqueInvocation, leftchild_hash, leftchild_pragma, leftchild_gcc, rightchild);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0(Object leftchild_hash, Object leftchild_pragma, Object leftchild_gcc, Object rightchild) {
		this(null, leftchild_hash, leftchild_pragma, leftchild_gcc, rightchild);
	}

	/**
	 * Demands the stored value, casts it to the token type and stores it back, so later calls skip
	 * evaluation. If the cast fails, a ClassCastException is thrown.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.THash_t getChild__G_2() {
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.THash_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.THash_t)common.Util.demand(this.child_hash);
		this.child_hash = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPragma_t getChild__G_1() {
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPragma_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPragma_t)common.Util.demand(this.child_pragma);
		this.child_pragma = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGCC_t getChild_gcc() {
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGCC_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGCC_t)common.Util.demand(this.child_gcc);
		this.child_gcc = result;
		return result;
	}

	/**
	 * Forces the child through its typed getter; any index other than 0, 1 or 2 gives null.
	 */
	@Override
	public Object getChild(int i) {
		switch(i) {
		case 0: return getChild__G_2();
		case 1: return getChild__G_1();
		case 2: return getChild_gcc();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the result is a thunk or a value depending on
	 * whether getChild ran earlier for that index.
	 */
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case 0: return this.child_hash;
		case 1: return this.child_pragma;
		case 2: return this.child_gcc;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * A plain array lookup; an attribute number this production does not define gives null rather
	 * than an error.
	 */
	public common.Lazy getSynthesized(int att) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.synthesizedAttributes[att];
	}

	public common.Lazy[] getLocalInheritedAttributes(int prod) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.localInheritedAttributes[prod];
	}

	public common.Lazy[] getChildInheritedAttributes(int child) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.childInheritedAttributes[child];
	}

	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}

	/**
	 * Because this returns false, callers must not call evalForward, which only throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int prod) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.localIsForward[prod];
	}

	public common.Lazy getLocal(final int att) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.localAttributes[att];
	}

	public common.Lazy getLocalDecSite(final int att) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.localDecSites[att];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int attNum) {
		return occurs_local[attNum];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtxtDecl(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// childAsIs reads the gcc child as stored, and its lexeme is appended to
						// the StringCatter through the String semigroup's append member.
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("#pragma "),((edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGCC_t)context.childAsIs(i_gcc)).lexeme}, null);
					}
				}));
			}
		};
	}

	/**
	 * A single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0> {

		/**
		 * Checks run in order: result type, child count, annotation names, then each child and the
		 * annotation. The first failure stops the method. For example, two child ASTs give
		 * "expected 3 child(ren), but got 2."
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0 reify(NAST originAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;

			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
			// unify may bind type variables in resultType. If it does not match
			// ExternalDeclaration_c, reification stops before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0 AST.");

			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0 expected 3 child(ren), but got " + childASTs.length + ".");

			String[] expectedAnnotationNames = new String[] { 
				"silver:core:location"
			};
			// Arrays.equals needs the exact same names in the same order, so an empty annotation
			// array or any extra annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object leftchild_hash = null;
			try {
				// Each child is reified against its expected token type. A failure is rethrown
				// with the child's name, the child count 3 and its position, so the error shows
				// which child failed.
				leftchild_hash = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t"), childASTs[0]);
			} catch(common.exceptions.SilverException silverEx) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0", "_G_2", 3, 0, silverEx);
			}
			Object leftchild_pragma = null;
			try {
				leftchild_pragma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t"), childASTs[1]);
			} catch(common.exceptions.SilverException silverEx) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0", "_G_1", 3, 1, silverEx);
			}
			Object leftchild_gcc = null;
			try {
				leftchild_gcc = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GCC_t"), childASTs[2]);
			} catch(common.exceptions.SilverException silverEx) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0", "gcc", 3, 2, silverEx);
			}
			Object childrightchild = null;
			try {
				// The single location annotation is reified as a Location and becomes the node's
				// right child.
				childrightchild = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException silverEx) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0", "silver:core:location", silverEx);
			}

			// The four-argument constructor sets origin to null and the unique-invocation flag to
			// false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0(leftchild_hash, leftchild_pragma, leftchild_gcc, childrightchild);
		}

		/**
		 * Reads children 0 to 2 and then annotation 0; the counter is reset to 0 before the
		 * annotations are read. Arrays shorter than three children or one annotation throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0 constructDirect(Object[] children, Object[] annos) {
			int i = 0;
			Object leftchild_hash = children[i];
			i++;
			Object leftchild_pragma = children[i];
			i++;
			Object leftchild_gcc = children[i];
			i++;
			i = 0;
			Object rightchild = annos[i];
			i++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0(null, false, leftchild_hash, leftchild_pragma, leftchild_gcc, rightchild);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0";
		}

		public RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() {
			return NExternalDeclaration_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::ExternalDeclaration_c ::= '#' 'pragma' gcc::GCC_t ";
		}
		/**
		 * These counts match the checks in reify: three children and one annotation.
		 */
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building this production with positional children and annotations.
	 */
	public static final common.NodeFactory<NExternalDeclaration_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExternalDeclaration_c> {

		/**
		 * originCtx is not passed on; the node is built through the constructor with null origin
		 * and a false unique-invocation flag.
		 */
		public final NExternalDeclaration_c invoke(final common.OriginContext originCtx, Object[] children, Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0(children[0], children[1], children[2], annotations[0]);
		}

		public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GCC_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0";
		}

	}
}
