/*
 * Represents a node for an asm argument made of a string constant, a colon token and an operand
 * list, and maps it to an abstract PasmArgument node. The three children are stored as given,
 * which may be unevaluated values, and each typed getter forces its child and caches the result on
 * first access. The static Lazy tables are shared by every instance, and
 * initProductionAttributeDefinitions must fill them before the ast attribute is demanded. The
 * nested Prodleton rebuilds nodes from generic AST values after checking the type, arity and
 * annotations, while Factory and constructDirect build nodes from positional arrays. The node
 * never forwards, and the ast equation it installs fills in empty asm-ops and clobbers parts.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0 extends NAsmArgument_c {
	/** The production's child index for s. */
	public static final int i_s = 0;
	/** The production's child index for the colon. */
	public static final int i__G_1 = 1;
	/** The production's child index for asmOps1. */
	public static final int i_asmOps1 = 2;

	/** Possible types for children. */
	public static final String[] childTypes;
	static {
		// Slots are addressed by the i_ constants. The colon slot at index 1 is set to null, so
		// only the two nonterminal children carry a type name.
		int numberOfChildren = 3;
		childTypes = new String[numberOfChildren];
		childTypes[i_s] = "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c";
		childTypes[i__G_1] = null;
		childTypes[i_asmOps1] = "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c";
	}

	/** Count of the number of local attributes. */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0;

	/** The names of the local attributes in this production. */
	public static final String[] occurs_local = new String[num_local_attrs];

	/** Lazy trees to the equations defining the synthesized attributes of this production. */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAsmArgument_c.num_syn_attrs];
	/** Lazy trees to each of the children's inherited attributes. */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only children 0 and 2 get inherited-attribute arrays, each sized by its own
		// nonterminal's count. Slot 1 for the colon stays null, so getChildInheritedAttributes(1)
		// returns null.
		childInheritedAttributes[0] = new Lazy[NStringConstant_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAsmOperands_c.num_inh_attrs];
	}

	/** Lazy trees to the equations defining the local attributes of this production. */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/** The decoration sites for the locals, if any. */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/** Lazy trees to each of the locals' inherited attributes. */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/** Array of flags describing which locals are forwards. */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/** Lazy trees to the equations defining the forward inherited attributes of this production. */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmArgument_c.num_inh_attrs];

	/** Context type variable indices for each child's inherited attributes. */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	/** Context type variable indices for each local's inherited attributes. */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field first holds the value passed to the constructor, possibly a thunk. Its typed
	 * getter overwrites it with the demanded value, so later reads skip evaluation.
	 */
	private Object childS;
	private Object childColon;
	private Object childAsmOps1;

	/** Constructs the production node with the given children. */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object colon, final Object asmOps1, final Object a_silver_core_location) {
		// Only the uniqueness flag and the location annotation reach the superclass, and this
		// constructor does not store origin anywhere.
		super(isUniqueInvocation, a_silver_core_location);
		this.childS = s;
		this.childColon = colon;
		this.childAsmOps1 = asmOps1;
	}

	/** Constructs the production node with the given children. */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0(final NOriginInfo origin, final Object s, final Object colon, final Object asmOps1, final Object a_silver_core_location) {
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, s, colon, asmOps1, a_silver_core_location);
	}

	/** Constructs the production node with the given children. */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0(final boolean isUniqueInvocation, final Object s, final Object colon, final Object asmOps1, final Object a_silver_core_location) {
		// Delegates with a null origin.
		this(null, isUniqueInvocation, s, colon, asmOps1, a_silver_core_location);
	}

	/** Constructs the production node with the given children. */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0(final Object s, final Object colon, final Object asmOps1, final Object a_silver_core_location) {
		// Goes through the five-argument form, so it ends up with a null origin and false
		// uniqueness.
		this(null, s, colon, asmOps1, a_silver_core_location);
	}

	// Children
	/** Access the child 's'. */
	public final NStringConstant_c getChild_s() {
		// Demands the stored value and writes it back so the field holds the forced child. A value
		// that is not an NStringConstant_c fails the cast with ClassCastException.
		NStringConstant_c result = (NStringConstant_c)Util.demand(this.childS);
		this.childS = result;
		return result;
	}
	/** Access the colon child. */
	public final TColon_t getChild__G_1() {
		// Same force-and-cache pattern as getChild_s, applied to the colon token.
		TColon_t result = (TColon_t)Util.demand(this.childColon);
		this.childColon = result;
		return result;
	}
	/** Access the child 'asmOps1'. */
	public final NAsmOperands_c getChild_asmOps1() {
		// Same force-and-cache pattern, applied to the operand list child.
		NAsmOperands_c result = (NAsmOperands_c)Util.demand(this.childAsmOps1);
		this.childAsmOps1 = result;
		return result;
	}
	/** Gets the current value of the child at the dynamic index. */
	@Override
	public Object getChild(final int index) {
		// Forces the child through the typed getter, unlike getChildLazy. Any index outside 0 to 2
		// returns null instead of throwing.
		switch (index) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.i_s:
				return getChild_s();
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.i__G_1:
				return getChild__G_1();
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.i_asmOps1:
				return getChild_asmOps1();
			default:
				return null;
		}
	}
	/** Gets the value of the child at the dynamic index, without demanding it. */
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field, which may still be a thunk unless a typed getter has already
		// replaced it.
		switch (index) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.i_s:
				return this.childS;
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.i__G_1:
				return this.childColon;
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.i_asmOps1:
				return this.childAsmOps1;
			default:
				return null;
		}
	}
	/** Gets the decoration site for the child at the dynamic index, if any. */
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index returns null.
		switch (index) {
			default:
				return null;
		}
	}
	/** The count of the children on the node. */
	@Override
	public final int getNumberOfChildren() {
		// Must agree with the three i_ indices, the childTypes length and the child count of 3
		// checked in reify.
		return 3;
	}

	/** Gets the lazy synthesized attribute by its dynamic index. */
	public Lazy getSynthesized(final int index) {
		// Reads the static table shared by all instances. A slot with no installed equation
		// returns null, and before initProductionAttributeDefinitions runs every slot is null.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.synthesizedAttributes[index];
	}

	/** A matrix of the local inherited attributes by local index and occurrence index. */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// This class allocates no rows in localInheritedAttributes, so any row not assigned
		// outside it is null.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.localInheritedAttributes[key];
	}

	/** A matrix of the child inherited attributes by child index and occurrence index. */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.childInheritedAttributes[key];
	}

	/** Rebuilds the undecorated tree. */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds an undecorated copy. Children 0 and 2 come lazily from the decorated context, the
		// colon field is reused directly and the location annotation is carried over.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0(context.childUndecoratedLazy(0), this.childColon, context.childUndecoratedLazy(2), anno_silver_core_location);
	}

	/** Does this tree need to forward? */
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is not expected to be called, and it throws
		// SilverInternalError if it is.
		return false;
	}

	/** This production does not forward. */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	/**
	 * The array is sized by NAsmArgument_c.num_inh_attrs but is never filled in this class.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * No entry is set here, so each key within num_local_attrs reads the default false.
	 */
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.localIsForward[key];
	}

	/** Gets the Lazy containing the local value by the given key. */
	public Lazy getLocal(final int key) {
		// Indexed by local key, and the table is sized by the count taken from Init.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.localAttributes[key];
	}

	/** Gets the decoration site for the specified local, if any. */
	public Lazy getLocalDecSite(final int key) {
		// Like localAttributes, this table has num_local_attrs slots and is not written in this
		// class.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.localDecSites[key];
	}
	/**
	 * The value comes from Init and also sizes every local table above.
	 */
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.num_local_attrs;
	}
	/**
	 * The entries of occurs_local are not assigned in this class.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.occurs_local[index];
	}
	/** Gets the full name of this production. */
	@Override
	public String getName() {
		// The same name string is used in Prodleton.getName, Factory.toString and every reify
		// error message, so all of them must change together.
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0";
	}

	@Override
	public final TypeRep getType() {
		// Returns a new BaseTypeRep on each call, naming the same nonterminal type that reify
		// unifies against.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
	}

	/**
	 * Installs the ast equation into the shared synthesizedAttributes table, so it must run before
	 * any instance's ast is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The slot index is the occurrence index of the ast attribute on AsmArgument_c, taken from
		// this package's Init.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a PasmArgument from several arguments in order: the ast of child 0 and
				// the ast of child 2, both taken lazily from the decorated context; a thunk for a
				// PnoneAsmOps; a thunk for a PnoneAsmClobbers; and a thunk for the location. Each
				// location thunk recovers the undecorated term with PgetTermThatWasDecorated and
				// reads its location annotation, so every new abstract node reuses this node's
				// location. Each new node gets a fresh construction origin made from
				// context.getNode().
				return new PasmArgument(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new PnoneAsmOps(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new PnoneAsmClobbers(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}
	/**
	 * Describes this production at run time. Its reify and constructDirect methods rebuild nodes,
	 * and its metadata methods must match the three children and one annotation that the
	 * constructors take.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: result type, child count, then annotation names. Each
			// failure throws SilverError before any child is reified, and the assert only runs
			// when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
			// A resultType that fails to unify with AsmArgument_c causes a throw, and the message
			// names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0" + " AST.");
			}
			// For example, two child ASTs give the message "expected 3 child(ren), but got 2".
			if (childASTs.length != 3) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0" + " expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires exactly one name, silver:core:location. An empty array or any
			// extra name fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object s = null;
			Object colon = null;
			Object asmOps1 = null;
			// Each child is reified against its declared type. A failure is wrapped with the
			// child's name, the total of 3 and the child's index, so the trace shows which child
			// broke.
			try {
				s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0", "s", 3, 0, e);
			}
			try {
				// The colon is reified as Colon_t, even though its childTypes entry is null.
				colon = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0", "_G_1", 3, 1, e);
			}
			try {
				asmOps1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0", "asmOps1", 3, 2, e);
			}
			Object a_silver_core_location;
			try {
				// A failure here is wrapped in AnnotationReifyTraceException, which names the
				// annotation instead of a child index.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0", "silver:core:location", e);
			}
			// Passes an origin tagged SET_FROM_REIFICATION_OIT that carries origAST and rules,
			// then calls the five-argument constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, colon, asmOps1, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children in declaration order: s, then colon, then asmOps1. Fewer than
			// three children or an empty annos array throws ArrayIndexOutOfBoundsException, and no
			// origin is passed.
			int counter = 0;
			final Object s = children[counter++];
			final Object colon = children[counter++];
			final Object asmOps1 = children[counter++];
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0(s, colon, asmOps1, annos[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0";
		}

		/**
		 * Links this production to the nonterminal descriptor shared through NAsmArgument_c.
		 */
		public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
			return NAsmArgument_c.nonterminalton;
		}
		/**
		 * A readable signature that lists the children in the same order as the constructor
		 * parameters.
		 */
		public String getTypeUnparse() {
			return " => top::AsmArgument_c ::= s::StringConstant_c ':' asmOps1::AsmOperands_c ";
		}

		/**
		 * Must equal the arity checked in reify and the number of children read in
		 * constructDirect.
		 */
		public int getChildCount() {
			return 3;
		}

		/**
		 * Matches the single location annotation expected in reify and read as annos[0] in
		 * constructDirect.
		 */
		public int getAnnoCount() {
			return 1;
		}

		/**
		 * occurs_inh is not declared in this class, so it resolves through the superclass.
		 */
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.occurs_inh;
		}

		/**
		 * Returns the static array itself, so any change a caller makes affects every user of it.
		 */
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.childTypes;
		}

		/**
		 * Exposes the same shared table that getChildInheritedAttributes(int) indexes into.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.childInheritedAttributes;
		}
	}
	/**
	 * One instance shared by all nodes, and getProdleton returns it.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.prodleton;
	}

	public final static class Factory extends NodeFactory<NAsmArgument_c> {
		@Override
		public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this derives the origin from the caller's OriginContext. The
			// children must be ordered s, colon, asmOps1, and annotations[0] must be the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried type: a FunctionTypeRep of arity 3 with one named parameter, location,
			// applied in turn to the three child types, then the Location annotation type, then
			// the AsmArgument_c result.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
		}

		@Override
		public final String toString() {
			// Matches getName so the factory prints the production name.
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0";
		}
	}
	/**
	 * A single shared factory that builds nodes through Factory.invoke.
	 */
	public final static NodeFactory<NAsmArgument_c> factory = new Factory();
}
