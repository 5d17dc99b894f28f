/*
 * Defines a placeholder expression production with three children (a Names_NEVER_t terminal, a
 * Names_c subtree and a closing parenthesis terminal) and one location annotation. Nodes come from
 * the Factory during normal construction, or from the Prodleton when rebuilding from an AST or
 * from arrays. Both pass children in the order never-terminal, names, parenthesis. Children are
 * stored possibly unevaluated and forced on first access, while attribute definitions live in
 * static tables shared by every instance. The only attribute defined is ast, which turns the node
 * into an error expression saying the placeholder reached the tree.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0 extends NExpr_c {

	/**
	 * The index constants map the _G_ child names to positions, so _G_2 is position 0 and _G_0 is
	 * position 2.
	 */
	public final static int i__G_2 = 0;
	/**
	 * Holds either an unevaluated thunk or the forced terminal, and getChild__G_2 overwrites it
	 * with the forced value.
	 */
	private Object childNever;
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls and
	 * getChildLazy see the evaluated child instead of running the thunk again.
	 */
	public final TNames_NEVER_t getChild__G_2() {
		TNames_NEVER_t undecChild;
		undecChild = (TNames_NEVER_t) Util.demand(childNever);
		childNever = undecChild;
		return (TNames_NEVER_t) undecChild;
	}
	
	public final static int i__G_1 = 1;
	private Object childNames;
	/**
	 * Uses the same force-and-cache pattern for the Names_c child at position 1, the only child
	 * given inherited attributes.
	 */
	public final NNames_c getChild__G_1() {
		NNames_c undecChild;
		undecChild = (NNames_c) Util.demand(childNames);
		childNames = undecChild;
		return (NNames_c) undecChild;
	}
	
	public final static int i__G_0 = 2;
	private Object childRParen;
	/**
	 * Uses the same force-and-cache pattern for the parenthesis terminal at position 2.
	 */
	public final TRParen_t getChild__G_0() {
		TRParen_t undecChild;
		undecChild = (TRParen_t) Util.demand(childRParen);
		childRParen = undecChild;
		return (TRParen_t) undecChild;
	}
	
	/**
	 * Entries are null for the two terminal children and name a nonterminal only at position 1,
	 * matching the single inherited-attribute array allocated in the static block below.
	 */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Names_c",
		null
	};
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * Forces and returns the child at the given position, and any index outside 0 to 2 yields null
	 * instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_2();
			case 1: return getChild__G_1();
			case 2: return getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored field as is, which may still be a thunk, so callers that must not trigger
	 * evaluation use this instead of getChild.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
			case 0: return childNever;
			case 1: return childNames;
			case 2: return childRParen;
			default: return null;
		}
	}
	
	/**
	 * Read once when the class initializes, so every per-local array below has this fixed size.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	@SuppressWarnings("unchecked")
	public final static Lazy[][] childInheritedAttributes = (Lazy[][]) new Lazy[3][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int[]{
		-1,
		-1,
		-1
	};
	
        public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		
		// Only the Names_c child gets a slot array, sized by its nonterminal's inherited attribute
		// count, while positions 0 and 2 stay null for the terminals.
		childInheritedAttributes[1] = new Lazy[NNames_c.num_inh_attrs];
	}
	public static final NodeFactory<NExpr_c> factory;
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0> prodleton;
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0> {
	
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0 AST.");
			}
			if(!(childASTs.length == 3)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final java.lang.String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_2 = null;
			Object c__G_1 = null;
			Object c__G_0 = null;
			// Children are reified in order, and a failure is rethrown with the production name,
			// child name, child count 3 and the failing index, so the error points at the child
			// that could not be rebuilt.
			try {
				c__G_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0", "_G_2", 3, 0, e);
			}
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0", "_G_1", 3, 1, e);
			}
			try {
				c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0", "_G_0", 3, 2, e);
			}
			
			Object a_silver_core_location;
			try {
				// annotationASTs[0] exists here because the name check above required exactly one
				// annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0", "silver:core:location", e);
			}
			// The origin records the source AST and marks the node as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				c__G_2, c__G_1, c__G_0, a_silver_core_location);

		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c__G_2 = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0(c__G_2, c__G_1, c__G_0, annos[0]);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0";
		}
		
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
			return NExpr_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return " => top::Expr_c ::= 'Names_NEVER_t!!!nevernever1234567890' Names_c ')' ";
		}
		
		public int getChildCount() {
			return 3;
		}
		
		/**
		 * Returns one, for the location annotation that reify checks for by name.
		 */
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0.childInheritedAttributes;
		}
	}
	
	public static final class Factory extends NodeFactory<NExpr_c> {
		@Override
		public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0(
				originCtx.makeNewConstructionOrigin(true),
				children[0], children[1], children[2], annotations[0]);
	
		}
		
		@Override
		public final AppTypeRep getType() {
			// The type is built inside out: a three-argument function type with a named location
			// parameter is applied in turn to the three child types and Location. The outermost
			// application supplies the Expr_c result.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0";
		}
	}
	
	/**
	 * Every constructor ends here, and children and the location are stored without being forced,
	 * so a thunk passed in stays unevaluated until getChild is called.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c__G_0, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.childNever = c__G_2;
		this.childNames = c__G_1;
		this.childRParen = c__G_0;
	}
	
	/**
	 * isUniqueInvocation defaults to false in this overload and in the shorter one that delegates
	 * to it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0(final NOriginInfo origin, final Object c__G_2, final Object c__G_1, final Object c__G_0, final Object a_silver_core_location) {
		this(origin, false, c__G_2, c__G_1, c__G_0, a_silver_core_location);
	}
	
	/**
	 * Passes a null origin and keeps the given isUniqueInvocation flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0(final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c__G_0, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c__G_2, c__G_1, c__G_0, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0(final Object c__G_2, final Object c__G_1, final Object c__G_0, final Object a_silver_core_location) {
		this(null, c__G_2, c__G_1, c__G_0, a_silver_core_location);
	}
	
	/**
	 * key indexes a static table, so every instance of this production answers with the same Lazy
	 * definitions.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Only the Names_c child at position 1 is taken undecorated from the context, because it
		// is the only decorated child. The two terminals and the location are reused as stored.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0(childNever, context.childUndecoratedLazy(1), childRParen, anno_silver_core_location);
	
	}
	
	/**
	 * Because this returns false, callers are expected not to reach evalForward, which only
	 * throws.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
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
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	/**
	 * No child of this production has a dec site, so callers get null for any index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	/**
	 * Fills the ast entry of synthesizedAttributes, and until it runs that entry is null, so
	 * getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// A placeholder never belongs in a finished tree, so its ast is an error expression
		synthesizedAttributes[ Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c ] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
			return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
			return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Internal Error. "), new StringCatter("Placeholder for Names_c should not appear in the tree.")}, null);
			}
			}
			));
			}
			}
			), ConsCell.nil);
			}
			}
			), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		} ;
	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0> getProdleton() {
		return prodleton;
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_248_0";
	}
	
	/**
	 * Always reports Expr_c, the same type that reify unifies the requested type against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}
	
	static {
		// These run after the static tables above are initialized, because static initializers
		// execute in textual order, so the prodleton and factory never see unallocated tables.
		prodleton = new Prodleton();
		factory = new Factory();
	}
}
