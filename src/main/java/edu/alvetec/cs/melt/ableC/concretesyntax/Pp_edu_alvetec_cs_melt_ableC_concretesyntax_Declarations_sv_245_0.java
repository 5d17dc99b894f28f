/*
 * Builds a concrete-syntax Expr_c node whose children are a TypeNames_NEVER_t token, a TypeNames_c
 * tree and an AllowSEUDecl_t token, plus a location annotation. It never forwards, and its one
 * attribute definition here, the ast slot, yields an error expression saying this placeholder
 * should not appear in the tree. Nodes are created by the constructors, by the Factory from an
 * origin context, or by the Prodleton, which reify from an AST after checking result type, child
 * count and annotation names. Child fields may hold unevaluated values until a getter demands
 * them. Attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions fills the ast slot.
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

public  final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0 extends NExpr_c {
	// Child indices
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only index 1 names a nonterminal type; the null entries mark the two terminal children,
	 * which take no inherited attributes.
	 */
	public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c",null};
	
	// Attribute access instructions
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers in Init; a slot stays null until a definition is stored, so
	 * getSynthesized returns null for any attribute this production does not define.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Rows 0 and 2 stay null, because only the TypeNames_c child gets a row sized to that
	 * nonterminal's inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, meaning none of the three children has an inherited-attribute
	 * context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Only the TypeNames_c child is decorated with inherited attributes
		childInheritedAttributes[1] = new Lazy[NTypeNames_c.num_inh_attrs];
	}
	
	// Child accessor instructions
	private Object typeNamesNever;
	/**
	 * Child fields start as whatever the caller passed, possibly a thunk, and are overwritten with
	 * the demanded value by the getChild__G_ getters.
	 */
	private Object typeNames;
	private Object allowSEUDecl;
	
	
	
		
	/**
	 * The origin argument is accepted for signature compatibility with the other constructors but
	 * is not stored; the superclass receives only the uniqueness flag and the location annotation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object typeNamesNever, final Object typeNames, final Object allowSEUDecl, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		
		
		
		
		
		
		
		
		
		this.typeNamesNever = typeNamesNever;
		
		this.typeNames = typeNames;
		
		this.allowSEUDecl = allowSEUDecl;
	}

	/**
	 * The shorter constructors fill in defaults by chaining: no uniqueness flag means false, and
	 * no origin means a null origin.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0(final NOriginInfo origin, final Object typeNamesNever, final Object typeNames, final Object allowSEUDecl, final Object a_silver_core_location) {
		this(origin, false, typeNamesNever, typeNames, allowSEUDecl, a_silver_core_location);
	}

	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0(final boolean isUniqueInvocation, final Object typeNamesNever, final Object typeNames, final Object allowSEUDecl, final Object a_silver_core_location) {
		this((NOriginInfo)null, isUniqueInvocation, typeNamesNever, typeNames, allowSEUDecl, a_silver_core_location);
	}

	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0(final Object typeNamesNever, final Object typeNames, final Object allowSEUDecl, final Object a_silver_core_location) {
		this((NOriginInfo)null, typeNamesNever, typeNames, allowSEUDecl, a_silver_core_location);
	}

	/**
	 * Demanding the child and writing it back means the child is evaluated at most once through
	 * this getter, and getChildLazy afterwards returns the evaluated value.
	 */
	@SuppressWarnings("unchecked")
	public final TTypeNames_NEVER_t getChild__G_2() {
		return (TTypeNames_NEVER_t)(typeNamesNever = Util.demand(typeNamesNever));
	}
	@SuppressWarnings("unchecked")
	public final NTypeNames_c getChild__G_1() {
		return (NTypeNames_c)(typeNames = Util.demand(typeNames));
	}
	@SuppressWarnings("unchecked")
	public final TAllowSEUDecl_t getChild__G_0() {
		return (TAllowSEUDecl_t)(allowSEUDecl = Util.demand(allowSEUDecl));
	}
	
	/**
	 * Out-of-range indices return null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_2();
		case 1: return getChild__G_1();
		case 2: return getChild__G_0();
		default: return null;
		}
	}
	
	/**
	 * Returns the stored value without forcing it, so a caller can pass a child on lazily.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return typeNamesNever;
		case 1: return typeNames;
		case 2: return allowSEUDecl;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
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
	
	@Override public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	
	// Forwarding
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from its undecorated form: only the TypeNames_c child (index 1) is
		// taken undecorated from the context, while the two terminals and the location are reused
		// as stored.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0(typeNamesNever, context.childUndecoratedLazy(1), allowSEUDecl, anno_silver_core_location);
	}
	
	/**
	 * Because this returns false, evalForward is never expected to be reached and throws an
	 * internal error if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0 erroneously claimed to forward");
	}
	
	
	
	/**
	 * This array is allocated but this production stores no entries in it.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	/**
	 * Local attribute lookups index the static tables by key, so keys must be below
	 * num_local_attrs or the array access throws.
	 */
	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0"; }
	
	
	
		
	
	/**
	 * The node's type is always the plain Expr_c type, with no type arguments.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}
	
	
	
	/**
	 * Fills the production's static attribute table; until this runs, the ast slot is null.
	 */
	static  void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The ast value is an errorExpr built lazily: its error list and its location are
				// both thunks, so the message and location are computed only when the error
				// expression demands them.
				return (((Object)(new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval(){
						// The error list holds exactly one element, consed onto the empty list.
						return (Object)(Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval(){
								// The single error takes its position from the origin of the
								// current decorated node.
								return (Object)(PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval(){
										// Appending the two string pieces gives "Internal Error.
										// Placeholder for TypeNames_c should not appear in the
										// tree."
										return (Object)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Internal Error. "), new StringCatter("Placeholder for TypeNames_c should not appear in the tree.")
										}, 
										null));
									}
								})));
							}
						}), ConsCell.nil));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })))));
			}
		};
		
		
	}
	
	
	
	
	/**
	 * Runtime type information for this production, used to rebuild nodes from ASTs and to
	 * describe the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0> {
		
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled; with assertions off,
			// mismatched arrays reach annotationASTs[0] unchecked.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// Unification lets a caller ask for Expr_c or a compatible type variable; any other
			// requested type is rejected before any child is reified.
			if(TypeRep.unify(resultType, givenType))
				; //Success
			else
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0 AST.");
			
			// Rejects a wrong child count before indexing childASTs, so an AST with 2 children
			// fails here instead of with an index error.
			if (!(childASTs.length == 3)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// The comparison is exact in length and order, so an empty annotation list or an extra
			// annotation both fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			
			
			final Object _G_2;
			try {
				// Each child is reified against its declared type; a failure is wrapped with the
				// production name, child name, total of 3 and the child's index so the trace shows
				// which child broke.
				_G_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0", "_G_2", 3, 0, e);
			}
			final Object _G_1;
			try {
				_G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0", "_G_1", 3, 1, e);
			}
			final Object _G_0;
			try {
				_G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0", "_G_0", 3, 2, e);
			}
			
			Object a_silver_core_location;
			try {
				// The location annotation is reified from annotationASTs[0], which the name check
				// above guarantees is silver:core:location.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules marked as set from reification, and
			// children are passed in index order 0, 1, 2.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _G_2, _G_1, _G_0, a_silver_core_location);
		}
		
		
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object typeNamesNever = children[counter];
			counter++;
			final Object typeNames = children[counter];
			counter++;
			final Object allowSEUDecl = children[counter];
			counter++;
			
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0(typeNamesNever, typeNames, allowSEUDecl, annos[0]);
		}
		
		
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
			return nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The readable signature lists the three child types in index order, ending with the
			// Expr_c result.
			return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c " +
			"AllowSEUDecl_t ";
		}
		
		
		
		@Override
		public int getChildCount() {
			return 3;
		}
		
		@Override
		public int getAnnoCount() {
			return 1;
		}
		
		
		
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0.childInheritedAttributes;
		}
	}



	/**
	 * Every instance returns the same shared Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0> prodleton = new Prodleton();
	
	
	
	/**
	 * Builds nodes when the production is invoked as a function, taking children and annotations
	 * positionally.
	 */
	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> {
		@Override
		public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and children[0..2] map to child indices
			// 0..2 with annotations[0] as the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is a function of 3 positional parameters and one named parameter, location,
			// applied in turn to TypeNames_NEVER_t, TypeNames_c, AllowSEUDecl_t, then Location,
			// with Expr_c as the result.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_245_0";
		}
	}
	/**
	 * A single shared factory instance, created once when the class is loaded.
	 */
	public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> factory = new Factory();
}
