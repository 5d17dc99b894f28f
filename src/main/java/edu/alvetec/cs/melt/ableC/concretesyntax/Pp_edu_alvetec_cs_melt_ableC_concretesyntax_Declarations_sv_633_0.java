/*
 * Models one concrete-syntax initialized declarator, a declarator child d, an Assign_t token and
 * an initializer child i, and holds the attribute equations that apply to it. Children are kept as
 * plain Objects that may still be unevaluated, and are forced and cached on first access. Static
 * Lazy tables are shared by every instance and hold null until initProductionAttributeDefinitions
 * fills them. That method passes declaredIdent up from d, hands d a base type expression, and
 * builds ast as a one-element list wrapping d's pieces and i's ast. The nested Prodleton rebuilds
 * a node from a reflected AST after checking its type, child count and annotation names, while
 * Factory builds one from positional arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0 extends NInitDeclarator_c {
	/**
	 * Child positions in source order: d, then the '=' token, then i. getChild, getChildLazy,
	 * reify and the attribute equations all index children through these constants, so they must
	 * stay 0, 1 and 2.
	 */
	public static final int i_d = 0;
	public static final int i__G_1 = 1;
	public static final int i_i = 2;
	/**
	 * The middle entry is null because the token child has no nonterminal type name. It lines up
	 * with the token slot in childInheritedAttributes, which also gets no array.
	 */
	public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:Declarator_c",null,"edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"};
	/**
	 * Taken from Init so that the local-attribute tables below all share one length.
	 * getNumberOfLocalAttrs reports this same value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NInitDeclarator_c.num_syn_attrs];
	/**
	 * One row per child. The static block below fills rows i_d and i_i only, so
	 * getChildInheritedAttributes(i__G_1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_d] = new Lazy[NDeclarator_c.num_inh_attrs];
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_i] = new Lazy[NInitializer_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.num_local_attrs][];
	/**
	 * Nothing in this class writes into this table, which matches hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitDeclarator_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.num_local_attrs];
	
	private Object child_d;
	/**
	 * Util.demand turns a possibly deferred value into the node. Storing the result back into the
	 * Object field means later calls skip evaluation. The other two getters below follow the same
	 * pattern.
	 */
	public final NDeclarator_c getChild_d() {
		NDeclarator_c result = (NDeclarator_c)Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}
	
	private Object child__G_1;
	public final TAssign_t getChild__G_1() {
		TAssign_t result = (TAssign_t)Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}
	
	private Object child_i;
	public final NInitializer_c getChild_i() {
		NInitializer_c result = (NInitializer_c)Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}
	
	/**
	 * Stores the three children exactly as given, without forcing them, and passes
	 * isUniqueInvocation and the location annotation to the superclass. The other constructors all
	 * funnel into this one.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object child_d, final Object child__G_1, final Object child_i, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_d = child_d;
		this.child__G_1 = child__G_1;
		this.child_i = child_i;
	}
	
	/**
	 * The shorter constructors fill in false for isUniqueInvocation and null for origin, so new
	 * Pp_...(d, eq, i, loc) is the same as this(null, false, d, eq, i, loc).
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0(final NOriginInfo origin, final Object child_d, final Object child__G_1, final Object child_i, final Object anno_silver_core_location) {
		this(origin, false, child_d, child__G_1, child_i, anno_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0(boolean isUniqueInvocation, final Object child_d, final Object child__G_1, final Object child_i, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_d, child__G_1, child_i, anno_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0(final Object child_d, final Object child__G_1, final Object child_i, final Object anno_silver_core_location) {
		this(null, child_d, child__G_1, child_i, anno_silver_core_location);
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_d: return getChild_d();
			case i__G_1: return getChild__G_1();
			case i_i: return getChild_i();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_d: return this.child_d;
			case i__G_1: return this.child__G_1;
			case i_i: return this.child_i;
			default: return null;
		}
	}
	
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * The index is an Init attribute number. Only the declaredIdent and ast slots get equations in
	 * initProductionAttributeDefinitions, so other indexes return null unless filled elsewhere.
	 */
	public Lazy getSynthesized(int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.childInheritedAttributes[key];
	}
	
	/**
	 * Builds a fresh node from the context's undecorated children at positions 0 and 2, reusing
	 * the token and the location as stored. It goes through the four-argument constructor, so the
	 * copy has isUniqueInvocation false.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0(context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.localIsForward[index];
	}
	
	public Lazy getLocal(int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.localAttributes[index];
	}
	
	public Lazy getLocalDecSite(int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.localDecSites[index];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
	}
	
	/**
	 * Installs the equations into the static tables. It has to run before any of these attributes
	 * is demanded on a decorated node, or the lookups find null.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredIdent on this node is simply the declaredIdent synthesized by the decorated d
		// child, read through child index i_d.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_d)).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c);
			}
		};
		// Supplies the givenType inherited attribute of d as a new PbaseTypeExpr. Nothing here
		// depends on the node or its other children.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_d][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PbaseTypeExpr(false);
			}
		};
		// ast yields a ConsCell with a single element followed by ConsCell.nil. That element is a
		// Pdeclarator built from d's declaredIdent, ast and attributes, and a PjustInitializer
		// wrapping i's ast. All four values are fetched through childDecoratedSynthesizedLazy and
		// not read directly as in the declaredIdent equation above.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(new Pdeclarator(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_d, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), new PjustInitializer(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_i, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c))), ConsCell.nil);
			}
		};
	}
	
	/**
	 * Runtime descriptor for this production, used to rebuild nodes from reflected ASTs and to
	 * report names, counts and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This is a Java assert, so the length check runs only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			
			// location is the only annotation accepted, so its AST sits at index 0 of
			// annotationASTs.
			final int locationIndex = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
			// The requested result type must unify with InitDeclarator_c. Any other type stops the
			// rebuild with a SilverError before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0 AST.");
			}
			// Exactly three child ASTs are required, one for each of d, the token and i.
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals needs the same names in the same order and with the same length. An
			// empty annotationNames array therefore fails here, as does one listing location
			// twice.
			String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its expected type in turn. A SilverException is
			// rewrapped with the child's name, the child count and its index. For example, a
			// failing token AST is reported as "_G_1" at index 1 of 3.
			final Object child_d;
			try {
				child_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[i_d]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0", "d", 3, Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_d, e);
			}
			final Object child__G_1;
			try {
				child__G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t"), childASTs[i__G_1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0", "_G_1", 3, Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i__G_1, e);
			}
			final Object child_i;
			try {
				child_i = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"), childASTs[i_i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0", "i", 3, Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.i_i, e);
			}
			// Failures on the location annotation are wrapped with the annotation's name instead
			// of a child index.
			final Object anno_silver_core_location;
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0", "silver:core:location", e);
			}
			// Built with the four-argument constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0(child_d, child__G_1, child_i, anno_silver_core_location);
		}
		
		/**
		 * Reads children 0, 1 and 2 in order, then resets counter to read annotation 0. No lengths
		 * are checked, so shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object child_d = children[counter++];
			final Object child__G_1 = children[counter++];
			final Object child_i = children[counter++];
			counter = 0;
			final Object anno_silver_core_location = annos[counter++];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0(child_d, child__G_1, child_i, anno_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0";
		}
		
		public RTTIManager.Nonterminalton<NInitDeclarator_c> getNonterminalton() {
			return NInitDeclarator_c.nonterminalton;
		}
		
		/**
		 * Signature text for the production: an InitDeclarator_c built from a Declarator_c, the
		 * '=' token and an Initializer_c.
		 */
		public String getTypeUnparse() {
			return " => top::InitDeclarator_c ::= d::Declarator_c '=' i::Initializer_c ";
		}
		
		/**
		 * Agrees with the length of childTypes and with the child count that reify enforces.
		 */
		public int getChildCount() {
			return 3;
		}
		
		/**
		 * Agrees with the single location annotation that reify expects.
		 */
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0.childInheritedAttributes;
		}
	}
	
	/**
	 * One shared descriptor, returned by getProdleton on every instance.
	 */
	public static final Prodleton prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0> getProdleton() { return prodleton; }
	public static final NodeFactory<NInitDeclarator_c> factory = new Factory();
	
	/**
	 * Builds nodes positionally: children[0] becomes d, children[1] the token and children[2] i,
	 * with annotations[0] as the location.
	 */
	public static final class Factory extends NodeFactory<NInitDeclarator_c> {
		public final NInitDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0(children[0], children[1], children[2], annotations[0]);
		}
		
		/**
		 * Describes the constructor as a curried function type, FunctionTypeRep with three
		 * positional parameters and the named location annotation. Applying it in turn to
		 * Declarator_c, Assign_t, Initializer_c and Location yields InitDeclarator_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_633_0";
		}
	}
}
