/*
 * Represents a concrete-syntax initializer of the form left curly, initializer list, comma, right
 * curly, whose ast attribute builds an object initializer from the list's folded ast. Children are
 * held as possibly-unevaluated values and forced on first access by the typed getters, which cache
 * the forced value back into the field. The attribute tables are static and shared by every
 * instance. initProductionAttributeDefinitions fills the one synthesized entry, and until it runs
 * getSynthesized returns null for that slot. The nested Prodleton rebuilds nodes from reflected
 * ASTs or raw arrays, and Factory builds them from positional child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PobjectInitializer;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializerList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializer_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Child index constants map position to child: 0 is the left curly, 1 is il, 2 is the comma and 3
 * is the right curly. childTypes names a nonterminal type only for index 1; the terminal positions
 * are null.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0 extends NInitializer_c {public static final int i__G_3 = 0; public static final int i_il = 1; public static final int i__G_1 = 2; public static final int i__G_0 = 3; public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c",null,null,};
	/**
	 * The local-attribute count comes from the package's Init tables, and every per-local array
	 * below is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0;
	public static final String[] occurs_local =
		new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.num_local_attrs];
	
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers, so slots with no equation in
	 * this production stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInitializer_c.num_syn_attrs];
	/**
	 * Only slot 1 gets a table, because il is the sole nonterminal child; terminal children at 0,
	 * 2 and 3 keep null entries.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[1] = new Lazy[NInitializerList_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes		  = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.num_local_attrs];
	public static final Lazy[] localDecSites		  = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitializer_c.num_inh_attrs];
	
	public static final boolean[] localIsForward =
		new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.num_local_attrs];
	
	/**
	 * Each child field starts as whatever the constructor received, which may be a thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_lcurly;
	private Object child_il;
	private Object child_comma;
	private Object child_rcurly;
	
	/**
	 * The location goes to the superclass as the annotation; the four children are stored
	 * unforced, so no child is evaluated during construction.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lcurly, final Object c_il, final Object c_comma, final Object c_rcurly, final Object location) {
		super(isUniqueInvocation, location);
		
		this.child_lcurly = c_lcurly;
		this.child_il = c_il;
		this.child_comma = c_comma;
		this.child_rcurly = c_rcurly;
		
	}
	
	/**
	 * Chains with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0(final NOriginInfo origin, final Object c_lcurly, final Object c_il, final Object c_comma, final Object c_rcurly, final Object location) {
		this(origin, false, c_lcurly, c_il, c_comma, c_rcurly, location);
	}
	
	/**
	 * Chains with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0(final boolean isUniqueInvocation, final Object c_lcurly, final Object c_il, final Object c_comma, final Object c_rcurly, final Object location) {
		this(null, isUniqueInvocation, c_lcurly, c_il, c_comma, c_rcurly, location);
	}
	
	/**
	 * Chains through the constructor above, giving a null origin and isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0(final Object c_lcurly, final Object c_il, final Object c_comma, final Object c_rcurly, final Object location) {
		this(null, c_lcurly, c_il, c_comma, c_rcurly, location);
	}
	
	public final THostLCurly_t getChild__G_3() {
		final THostLCurly_t result;
		// Util.demand evaluates the stored value if it is still lazy. Writing the result back
		// means later calls return the cached node without evaluating again.
		result = (THostLCurly_t) Util.demand(child_lcurly);
		{child_lcurly = result;}
		return result;
	}
	
	public final NInitializerList_c getChild_il() {
		final NInitializerList_c result;
		result = (NInitializerList_c) Util.demand(child_il);
		{child_il = result;}
		return result;
	}
	
	public final TComma_t getChild__G_1() {
		final TComma_t result;
		result = (TComma_t) Util.demand(child_comma);
		{child_comma = result;}
		return result;
	}
	
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result;
		result = (TRCurly_t) Util.demand(child_rcurly);
		{child_rcurly = result;}
		return result;
	}
	
	/**
	 * Forces the requested child through its getter; an index outside 0 to 3 yields null rather
	 * than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_3();
		case 1:
			return this.getChild_il();
		case 2:
			return this.getChild__G_1();
		case 3:
			return this.getChild__G_0();
		default:return null;
		}
	}
	
	/**
	 * Returns the stored field as is, which may still be an unevaluated thunk if its getter has
	 * not run yet.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_lcurly;
		case 1:
			return child_il;
		case 2:
			return child_comma;
		case 3:
			return child_rcurly;
		default:return null;
		}
	}
	
	/**
	 * No child of this production has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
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
	 * Only child 1 is taken from the decorated context's undecorated form. The terminal children
	 * and the location are reused directly from this node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0(this.child_lcurly, context.childUndecoratedLazy(1), this.child_comma, this.child_rcurly, this.anno_silver_core_location);
	}
	
	/**
	 * This production defines its attributes directly rather than forwarding, so evalForward is
	 * never meant to be reached and throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0 erroneously claimed to forward");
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
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.occurs_local[index];
	}
	
	
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
	}
	
	static void initProductionAttributeDefinitions() {
		// The ast equation builds an objectInitializer from two thunks, so neither part is
		// computed until it is demanded. The first passes il's synthesized ast, obtained lazily
		// from child 1, to foldInit. The second recovers the location annotation of the term that
		// was decorated. Each thunk creates its own OriginContext rooted at this node.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PobjectInitializer(false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PfoldInit.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitializerList_c));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			}));
		}};	
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0> {
		/**
		 * Rebuilds a node from a reflected AST. It checks the result type, then that there are
		 * exactly four children, then that the annotations are exactly silver:core:location. Each
		 * child is reified against its expected type in order 0 to 3, and the first failure stops
		 * the process.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The names and AST arrays must be parallel, since annotationASTs[0] is read as the
			// value for the first name.
			assert annotationNames.length == annotationASTs.length;
			
			int locationIndex;
			locationIndex = 0;
			
			final TypeRep givenType;
			givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
			// unify must succeed for resultType against Initializer_c; a mismatched expected type
			// raises SilverError before any child is touched.
			if( !TypeRep.unify(resultType, givenType) )
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0 AST.");
			
			if( childASTs.length != 4 ) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order. An empty annotation list, or the location
			// name listed twice, fails here with the expected and found names in the message.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_lcurly = null;
			try {
				// A child failure is rethrown with the production name, the child's name, the
				// child count 4 and the failing index, so the trace points to the exact position.
				c_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLCurly_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0", "_G_3", 4, 0, e);
			}
			
			Object c_il = null;
			try {
				c_il = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0", "il", 4, 1, e);
			}
			
			Object c_comma = null;
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0", "_G_1", 4, 2, e);
			}
			
			Object c_rcurly = null;
			try {
				c_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0", "_G_0", 4, 3, e);
			}
			
			Object location = null;
			try {
				// The location comes from annotationASTs[0], which is only reached once the name
				// check has confirmed exactly one annotation.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0", "silver:core:location", e);
			}
			
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0(c_lcurly, c_il, c_comma, c_rcurly, location);
		}
		
		/**
		 * Reads children and annotations purely by position with no type or count checks. Arrays
		 * shorter than four children or one annotation raise ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0 constructDirect(final Object[] children, final Object[] annos) {
			int i;
			i = 0;
			final Object c_lcurly = children[i];
			i++;
			
			final Object c_il = children[i];
			i++;
			
			final Object c_comma = children[i];
			i++;
			
			final Object c_rcurly = children[i];
			i++;
			
			// The index restarts at 0 because annotations live in their own array.
			i = 0;
			final Object location = annos[i];
			i++;
			
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0(c_lcurly, c_il, c_comma, c_rcurly, location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0";
		}
		
		public RTTIManager.Nonterminalton<NInitializer_c> getNonterminalton() {
			return NInitializer_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Signature text used for display: four right-hand symbols, with only il named.
			return " => top::Initializer_c ::= '{' il::InitializerList_c ',' '}' ";
		}
		
		public int getChildCount() {
			return 4;
		}
		
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.childInheritedAttributes;
		}
		
	}
	
	/**
	 * A single Prodleton instance is shared by all nodes of this production and returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0> prodleton = new Prodleton();
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NInitializer_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NInitializer_c> {
		/**
		 * Builds a node positionally from children 0 to 3 and annotations[0]. The origin context
		 * is not passed to the node.
		 */
		public final NInitializer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// The curried type starts from a function of four children plus a location annotation.
			// It is applied in turn to HostLCurly_t, InitializerList_c, Comma_t, RCurly_t and
			// Location, and ends in Initializer_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0";
		}
	}
	
}
