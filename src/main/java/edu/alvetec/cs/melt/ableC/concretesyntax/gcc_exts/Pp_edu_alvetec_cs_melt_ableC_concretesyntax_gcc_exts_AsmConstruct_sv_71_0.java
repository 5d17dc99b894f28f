/*
 * Represents one grammar production that builds an AsmArgument_c node from a string constant, a
 * colon, an AsmOperands_c and a second colon. Its four children are stored as given, possibly
 * unevaluated, and each typed getter forces and caches one of them. The attribute tables are
 * static, so all instances share them, and getSynthesized yields the ast definition only after
 * initProductionAttributeDefinitions has filled its slot. That definition turns the string and
 * operands into an abstract PasmArgument and ignores both colons. Prodleton rebuilds a node from
 * reflected ASTs with arity and annotation checks, while Factory builds one straight from argument
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.Thunk;

import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0 extends NAsmArgument_c {
	/**
	 * Child indices in declaration order, matching getChild, getChildLazy and childTypes; i__G_2
	 * is the first colon (colon1) and i__G_0 the second (colon2).
	 */
	public static final int i_s = 0;
	public static final int i__G_2 = 1;
	public static final int i_asmOps1 = 2;
	public static final int i__G_0 = 3;
	/**
	 * Type names per child index; indices 1 and 3, the two colon terminals, have no entry.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null};
	/**
	 * The local attribute count comes from Init, and every local table below is sized by it, so a
	 * zero count leaves them all empty.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so every node of this production reads the same definitions; a slot stays null until
	 * something assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slots 0 and 2 get arrays in the static block, so the colon
	 * slots 1 and 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 entry per child, four in all.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static{
		// Each array is sized by the inherited attribute count of that child's nonterminal type.
		childInheritedAttributes[0] = new Lazy[NStringConstant_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAsmOperands_c.num_inh_attrs];
	}
	/**
	 * Children are stored without being forced, so a thunk here is evaluated only when its typed
	 * getter is first called.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		childS = s;
		childColon1 = colon1;
		childAsmOps1 = asmOps1;
		childColon2 = colon2;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0(final NOriginInfo origin, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object anno_silver_core_location) {
		this(origin, false, s, colon1, asmOps1, colon2, anno_silver_core_location);
	}
	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0(final boolean isUniqueInvocation, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, s, colon1, asmOps1, colon2, anno_silver_core_location);
	}
	/**
	 * Shortest form: null origin and isUniqueInvocation false, through the two constructors above.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0(final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object anno_silver_core_location) {
		this(null, s, colon1, asmOps1, colon2, anno_silver_core_location);
	}
	private Object childS;
	/**
	 * Forces the stored value with demand, then overwrites the field with the result so later
	 * calls skip evaluation; a value of the wrong type fails at the cast.
	 */
	public final NStringConstant_c getChild_s() {
		final NStringConstant_c result = (NStringConstant_c)common.Util.demand(childS);
		childS = result;
		return result;
	}
	private Object childColon1;
	public final TColon_t getChild__G_2() {
		final TColon_t result = (TColon_t)common.Util.demand(childColon1);
		childColon1 = result;
		return result;
	}
	private Object childAsmOps1;
	public final NAsmOperands_c getChild_asmOps1() {
		final NAsmOperands_c result = (NAsmOperands_c)common.Util.demand(childAsmOps1);
		childAsmOps1 = result;
		return result;
	}
	private Object childColon2;
	public final TColon_t getChild__G_0() {
		final TColon_t result = (TColon_t)common.Util.demand(childColon2);
		childColon2 = result;
		return result;
	}
	/**
	 * Forces the child at index 0 to 3 through its typed getter; any other index yields null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			case 1: return getChild__G_2();
			case 2: return getChild_asmOps1();
			case 3: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the raw field, which is still the unforced value until the matching getter has run
	 * and is the cached result after.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return childS;
			case 1:
				return childColon1;
			case 2:
				return childAsmOps1;
			case 3:
				return childColon2;
			default:
				return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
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
	 * Indexes the shared static table, so the result is null for any attribute this production has
	 * not defined.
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
	 * Builds an undecorated copy: children 0 and 2 are taken from the context's undecorated views,
	 * while both colons and the location are reused from this node unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0(context.childUndecoratedLazy(0), this.childColon1, context.childUndecoratedLazy(2), this.childColon2, this.anno_silver_core_location);
	}
	/**
	 * No forward, so evalForward below is never expected to run and throws if it does.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
	}
	/**
	 * Fills only the ast slot of the shared table; it must run before any node of this production
	 * asks for ast.
	 */
	static void initProductionAttributeDefinitions() {
		// The slot index comes from Init's number for the ast attribute on AsmArgument_c.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Passes child 0's and child 2's ast values lazily, plus a PnoneAsmOps and a
				// PnoneAsmClobbers node. Each of these two nodes, and the result itself, gets its
				// own thunk that reads the location annotation of the term that was decorated, so
				// the same lookup can run up to three times.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() { return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers(false, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() { return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() { return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
			}
		};

	}
	/**
	 * Used for reflection: turns generic ASTs back into this production after checking the result
	 * type, the child count and the annotation names.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the name check below runs either way.
			assert annotationNames.length == annotationASTs.length;
			final int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
			// Fails when the requested result type cannot unify with AsmArgument_c, for example
			// when a StringConstant_c is requested.
			if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0 AST.");
			// Exactly four child ASTs are required; five or three are rejected before any child is
			// reified.
			if(childASTs.length != 4) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0 expected 4 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {"silver:core:location"};
			// The names must equal the one-element array exactly, so an empty list or an extra
			// annotation is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
			Object s = null;
			Object colon1 = null;
			Object asmOps1 = null;
			Object colon2 = null;
			Object location = null;
			// Children are reified in order, each against its declared type; the first failure
			// stops the method and is wrapped with the child's name and its position out of four.
			try {
				s = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0", "s", 4, 0, e);
			}
			try {
				colon1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0", "_G_2", 4, 1, e);
			}
			try {
				asmOps1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0", "asmOps1", 4, 2, e);
			}
			try {
				colon2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0", "_G_0", 4, 3, e);
			}
			// The single location annotation comes from annotationASTs[0], which the name check
			// above guarantees exists.
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0", "silver:core:location", e);
			}
			// Built with the origin-free constructor, so the node gets a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0(s, colon1, asmOps1, colon2, location);
		}
		/**
		 * Reads four children and one annotation by position; extra elements are ignored and
		 * shorter arrays raise ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object s = children[counter]; counter++;
			final Object colon1 = children[counter]; counter++;
			final Object asmOps1 = children[counter]; counter++;
			final Object colon2 = children[counter]; counter++;

			// Annotations are indexed from zero in their own array, hence the reset.
			counter = 0;
			final Object location = annos[counter]; counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0(s, colon1, asmOps1, colon2, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0";
		}
		public common.RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
			return NAsmArgument_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text showing both colons as literal tokens between the named children.
			return " => top::AsmArgument_c ::= s::StringConstant_c ':' asmOps1::AsmOperands_c ':' ";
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
	/**
	 * Returns the one shared static Prodleton, not a new one per node.
	 */
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0> prodleton = new Prodleton();
	/**
	 * Shared factory that other code can use to build this production from argument arrays.
	 */
	public static final NodeFactory<NAsmArgument_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAsmArgument_c> {
		/**
		 * Takes children 0 to 3 and annotations[0] positionally; originCtx is not used, so the
		 * node gets a null origin.
		 */
		public final NAsmArgument_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Curried type: a function of four positional children and one named location is
			// applied to StringConstant_c, Colon_t, AsmOperands_c, Colon_t and Location in turn,
			// six applications in all, the last giving AsmArgument_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
		}
		public final String toString() {
			// Same production name as getName, so a printed factory names its production.
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0";
		}
	}
}
