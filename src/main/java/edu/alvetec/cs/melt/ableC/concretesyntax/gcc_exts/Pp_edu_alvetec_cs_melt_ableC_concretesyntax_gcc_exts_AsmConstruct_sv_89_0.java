/*
 * Builds the tree node for one inline-assembly argument form, a string constant followed by two
 * colons with nothing between them, then operands, a colon and clobbers. Nodes come from three
 * entry points: Prodleton.reify rebuilds one from reflected ASTs with type checks, constructDirect
 * and Factory.invoke take ready child and annotation arrays, and the public constructors take the
 * values directly. Children are held as possibly unevaluated values and replaced by their values
 * on first access. Static tables shared by every instance describe attributes, and
 * initProductionAttributeDefinitions fills in the one synthesized rule, which turns the node into
 * an abstract-syntax asm argument.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0 extends NAsmArgument_c  {

	/**
	 * Child positions in declaration order; _G_4, _G_3 and _G_1 are the three colon terminals and
	 * map to the fields child_colon1, child_colon2 and child_colon3.
	 */
	public static final int i_s = 0;
	public static final int i__G_4 = 1;
	public static final int i__G_3 = 2;
	public static final int i_asmOps2 = 3;
	public static final int i__G_1 = 4;
	public static final int i_asmC = 5;
	/**
	 * Nonterminal type name per child index; the colon positions 1, 2 and 4 hold null, and only
	 * indices 0, 3 and 5 get inherited-attribute arrays in the static block below.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"};
	/**
	 * Sizes every per-local table below, so occurs_local, localAttributes, localDecSites,
	 * localInheritedAttributes, localIsForward and localInhContextTypeVars all share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute slots; initProductionAttributeDefinitions
	 * fills in only the ast slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAsmArgument_c.num_syn_attrs];
	/**
	 * One row per child index, six in all; the rows for terminal children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmArgument_c.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Six entries of -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a value or something Util.demand can force; the typed getters
	 * overwrite it with the forced value.
	 */
	private Object child_s;
	private Object child_colon1;
	private Object child_colon2;
	private Object child_asmOps2;
	private Object child_colon3;
	private Object child_asmC;
	
	static {
		// Each array is sized from the child's own nonterminal count, so it lines up with that
		// nonterminal's inherited-attribute indices.
		childInheritedAttributes[0] = new Lazy[NStringConstant_c.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NAsmOperands_c.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NAsmClobbers_c.num_inh_attrs];
	}

	/**
	 * Single shared descriptor returned by getProdleton on every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0> {
		/**
		 * Rebuilds a node from reflected ASTs: the result type must unify with AsmArgument_c,
		 * there must be exactly six children, and the annotation names must be exactly the
		 * location annotation. Each child is then reified against its expected type, in order.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0 AST.");
			// Reject a wrong arity before any child is touched, so childASTs[0..5] below are
			// always in range.
			if (childASTs.length != 6) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0 expected 6 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals also checks order and count, so a missing, extra or renamed annotation
			// fails here with both name lists in the message.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each try block reifies one child and sets the next variable to null, so every
			// variable is definitely assigned when the constructor call is reached.
			Object c_s = null;
			Object c_colon1;
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
				c_colon1 = null;
			} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0", "s", 6, 0, e); }
			Object c_colon2;
			try {
				c_colon1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
				c_colon2 = null;
			} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0", "_G_4", 6, 1, e); }
			Object c_asmOps2;
			try {
				c_colon2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[2]);
				c_asmOps2 = null;
			} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0", "_G_3", 6, 2, e); }
			Object c_colon3;
			try {
				c_asmOps2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[3]);
				c_colon3 = null;
			} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0", "asmOps2", 6, 3, e); }
			Object c_asmC;
			try {
				c_colon3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[4]);
				c_asmC = null;
			} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0", "_G_1", 6, 4, e); }
			Object a_silver_core_location;
			try {
				c_asmC = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"), childASTs[5]);
				a_silver_core_location = null;
			} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0", "asmC", 6, 5, e); }
			try {
				// The location annotation is reified last, after all six children have succeeded.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0", "silver:core:location", e); }
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0(c_s, c_colon1, c_colon2, c_asmOps2, c_colon3, c_asmC, a_silver_core_location);
		}
		/**
		 * Takes children and annotations as positional arrays in declaration order; it neither
		 * checks lengths nor checks types.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0 constructDirect(Object[] children, Object[] annos) {
			int counter;
			counter = 0;
			Object c_s = children[counter]; counter++;
			Object c_colon1 = children[counter]; counter++;
			Object c_colon2 = children[counter]; counter++;
			Object c_asmOps2 = children[counter]; counter++;
			Object c_colon3 = children[counter]; counter++;
			Object c_asmC = children[counter]; counter++;
			// The counter is reset because annotations are read from their own array, starting at
			// index 0.
			counter = 0;
			Object a_silver_core_location = annos[counter]; counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0(c_s, c_colon1, c_colon2, c_asmOps2, c_colon3, c_asmC, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0";
		}
		public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
			return NAsmArgument_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature; the two adjacent colons show that no operand list appears
			// between them in this form.
			return " => top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c ";
		}
		public int getChildCount() {
			return 6;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh()
		{
			// occurs_inh is not declared here, so it comes from the NAsmArgument_c side.
			return occurs_inh;
		}
		public String[] getChildTypes()
		{
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes()
		{
			return childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0> getProdleton() { return prodleton; }

	/**
	 * Only isUniqueInvocation and the location annotation are passed to the superclass; the six
	 * children are stored as given and are not forced here.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0(final NOriginInfo origin, boolean isUniqueInvocation, Object c_s, Object c_colon1, Object c_colon2, Object c_asmOps2, Object c_colon3, Object c_asmC, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_s = c_s;
		this.child_colon1 = c_colon1;
		this.child_colon2 = c_colon2;
		this.child_asmOps2 = c_asmOps2;
		this.child_colon3 = c_colon3;
		this.child_asmC = c_asmC;
	}

	/**
	 * The three shorter constructors all end here; those that omit origin pass null, and those
	 * that omit isUniqueInvocation pass false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0(final NOriginInfo origin, Object c_s, Object c_colon1, Object c_colon2, Object c_asmOps2, Object c_colon3, Object c_asmC, Object a_silver_core_location) {
		this(origin, false, c_s, c_colon1, c_colon2, c_asmOps2, c_colon3, c_asmC, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0(boolean isUniqueInvocation, Object c_s, Object c_colon1, Object c_colon2, Object c_asmOps2, Object c_colon3, Object c_asmC, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_s, c_colon1, c_colon2, c_asmOps2, c_colon3, c_asmC, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0(Object c_s, Object c_colon1, Object c_colon2, Object c_asmOps2, Object c_colon3, Object c_asmC, Object a_silver_core_location) {
		this(null, c_s, c_colon1, c_colon2, c_asmOps2, c_colon3, c_asmC, a_silver_core_location);
	}

	/**
	 * Forces the child once and writes the result back over the field, so later calls and
	 * getChildLazy return the evaluated node without demanding it again.
	 */
	public final NStringConstant_c getChild_s() {
		NStringConstant_c result = (NStringConstant_c) Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * The getter name follows the child name _G_4, while the field it reads is child_colon1.
	 */
	public final TColon_t getChild__G_4() {
		TColon_t result = (TColon_t) Util.demand(child_colon1);
		child_colon1 = result;
		return result;
	}

	public final TColon_t getChild__G_3() {
		TColon_t result = (TColon_t) Util.demand(child_colon2);
		child_colon2 = result;
		return result;
	}

	public final NAsmOperands_c getChild_asmOps2() {
		NAsmOperands_c result = (NAsmOperands_c) Util.demand(child_asmOps2);
		child_asmOps2 = result;
		return result;
	}

	public final TColon_t getChild__G_1() {
		TColon_t result = (TColon_t) Util.demand(child_colon3);
		child_colon3 = result;
		return result;
	}

	public final NAsmClobbers_c getChild_asmC() {
		NAsmClobbers_c result = (NAsmClobbers_c) Util.demand(child_asmC);
		child_asmC = result;
		return result;
	}

	@Override
	public Object getChild(int index) {
		// Index 0..5 forces and returns that child through its typed getter; any other index
		// yields null and does not throw.
		switch (index) {
			case 0: return getChild_s();
			case 1: return getChild__G_4();
			case 2: return getChild__G_3();
			case 3: return getChild_asmOps2();
			case 4: return getChild__G_1();
			case 5: return getChild_asmC();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		// Returns the stored field without forcing it, which may be either an unevaluated value or
		// an already forced one.
		switch (index) {
			case 0: return child_s;
			case 1: return child_colon1;
			case 2: return child_colon2;
			case 3: return child_asmOps2;
			case 4: return child_colon3;
			case 5: return child_asmC;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(int index) {
		// No child has a declaration site, so every index returns null.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes( int key )
	{
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes( int key )
	{
		return childInheritedAttributes[key];
	}

	static void initProductionAttributeDefinitions() {
		
		// The ast attribute builds a PasmArgument from five parts: the ast of child 0, a
		// PnoneAsmOps for the empty slot between the two colons, and the asts of children 3 and 5.
		// The PnoneAsmOps and the final argument each receive the location of the term this node
		// was decorated from.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The two location thunks are only evaluated if the location is read, and the colon
			// terminals contribute nothing to the result.
			return new PasmArgument(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})), context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));}};
		
	}

	/**
	 * Rebuilds an undecorated copy: the nonterminal children 0, 3 and 5 are taken undecorated from
	 * the context, while the colon terminals and the location annotation are reused as stored.
	 */
	public Node evalUndecorate(DecoratedNode context)
	{
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0(context.childUndecoratedLazy(0), child_colon1, child_colon2, context.childUndecoratedLazy(3), child_colon3, context.childUndecoratedLazy(5), anno_silver_core_location);
	}
	@Override
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int key)
	{
		return localIsForward[key];
	}
	
	public Lazy	getLocal( int key )
	{
		return localAttributes[key];
	}
	public Lazy	getLocalDecSite( int key )
	{
		return localDecSites[key];
	}
	/**
	 * Reports the same static count that sizes the local tables, so any valid key passed to
	 * getLocal and the other local accessors is below this value.
	 */
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr( int index )
	{
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
	}

	/**
	 * Passes children[0..5] and annotations[0] straight to the seven-argument constructor, so the
	 * arrays must follow the declaration order.
	 */
	public static final class Factory extends NodeFactory<NAsmArgument_c> {
		public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried function type built from the inside out: a six-child function with the
			// location annotation is applied to the six child types in order, then the Location
			// type, and finally the AsmArgument_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0";
		}
	}

	/**
	 * Shared factory used wherever this production is applied as a function value.
	 */
	public static final NodeFactory<NAsmArgument_c> factory = new Factory();

}
