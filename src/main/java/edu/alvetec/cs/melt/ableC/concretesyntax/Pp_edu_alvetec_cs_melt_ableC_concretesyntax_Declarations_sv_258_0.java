/*
 * Represents one kind of Expr_c tree node whose three children are a Names_NEVER_t terminal, a
 * Names_c node and an RCurly_t terminal, with a single location annotation. Children are stored
 * lazily and forced on first access through the getters, which then cache the forced value in the
 * field. The node never forwards, and its only attribute equation defined here makes the ast
 * attribute an error expression reporting an internal error at the node's location. Nodes are
 * built directly through the constructors, through the shared Factory from a child array, or
 * through Prodleton.reify from an AST after its type, child count and annotation names are
 * checked.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0 extends NExpr_c {

	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// *****************      INTERFACE INDICES      ***************
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	public static final int i__G_2 = 0;
	/**
	 * Positions are reversed against the suffixes: slot 0 (_G_2) is the never-names terminal, slot
	 * 1 (_G_1) the Names_c child and slot 2 (_G_0) the closing curly terminal; every switch and
	 * array below uses these positions.
	 */
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ******************      OCCURS INFO      *******************
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------

	public static final String [] childTypes = {
		null, "edu:umn:cs:melt:ableC:concretesyntax:Names_c", null 
	};

	/**
	 * The count comes from Init, and every per-local array below has this length, so one local
	 * index addresses all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0;
	public static final String [] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Expr_c's synthesized attribute numbers and filled by
	 * initProductionAttributeDefinitions; a slot left null has no equation on this node.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy[NExpr_c.num_syn_attrs];
	/**
	 * Only slot 1 receives an array, in the static block, because only the Names_c child takes
	 * inherited attributes; slots 0 and 2 are terminals and stay null, matching the nulls in
	 * childTypes.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[NExpr_c.num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[NNames_c.num_inh_attrs];
	}

	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ***********************      FIELDS      ******************
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	private Object childNeverNames;
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and
	 * is overwritten with the forced value once its getter runs.
	 */
	private Object childNames;
	private Object childRCurly;
	

	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ****************      CONSTRUCTORS      ******************
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	@SuppressWarnings ("unused")
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object neverNames, final Object names, final Object rCurly, final Object a_silver_core_location) {
		// The superclass keeps the uniqueness flag and the location annotation; the three children
		// are kept here.
		super(isUniqueInvocation, a_silver_core_location);
		this.childNeverNames = neverNames;
		this.childNames = names;
		this.childRCurly = rCurly;
	}
	@SuppressWarnings ("unused")
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0(final NOriginInfo origin, final Object neverNames, final Object names, final Object rCurly, final Object a_silver_core_location) {
		// Constructors chain downward: those without an origin pass null, and those without the
		// uniqueness flag pass false.
		this(origin, false, neverNames, names, rCurly, a_silver_core_location);
	}
	@SuppressWarnings ("unused")
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0(final boolean isUniqueInvocation, final Object neverNames, final Object names, final Object rCurly, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, neverNames, names, rCurly, a_silver_core_location);
	}
	@SuppressWarnings ("unused")
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0(final Object neverNames, final Object names, final Object rCurly, final Object a_silver_core_location) {
		this(null, neverNames, names, rCurly, a_silver_core_location);
	}
	

	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// **************      CHILD ACCESS METHODS      **************
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// Special case: child type is a terminal.
	public final TNames_NEVER_t getChild__G_2() {
	    // Util.demand forces the stored value, and writing the result back means later calls
	    // return the cached terminal instead of demanding again.
	    TNames_NEVER_t result = (TNames_NEVER_t) (Util.demand(childNeverNames));
	    childNeverNames = result;
	    return result;
	}
	public final NNames_c getChild__G_1() {
	    NNames_c result = (NNames_c) (Util.demand(childNames));
	    childNames = result;
	    return result;
	}
	// Special case: child type is a terminal.
	public final TRCurly_t getChild__G_0() {
	    TRCurly_t result = (TRCurly_t) (Util.demand(childRCurly));
	    childRCurly = result;
	    return result;
	}

	@Override
	public Object getChild(final int i) {
		// Indexed access forces the child through its getter; an index outside 0 to 2 yields null
		// rather than throwing.
		switch (i) {
		case i__G_2:
			return getChild__G_2();
		case i__G_1:
			return getChild__G_1();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored value without forcing it, so the result may be a thunk or, after a
		// getter call, the forced child.
		switch (i) {
		case i__G_2:
			return childNeverNames;
		case i__G_1:
			return childNames;
		case i__G_0:
			return childRCurly;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// Every index yields null, since no child here has a declaration site.
		switch (i) {
		default:
			return null;
		}
	}





	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ****************      NODETYPE METHODS      ****************
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------
	@Override
	public final int getNumberOfChildren() {
		// Matches the three child fields and the three child slots used by getChild, childTypes
		// and reify.
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode original) {
		// Only child 1 is rebuilt from the decorated original, since it is the one nonterminal;
		// the two terminals and the location are reused as stored.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0(childNeverNames, (Object)original.childUndecoratedLazy(1), childRCurly, anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never be reached; if it is, it throws an
		// internal error.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0 erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}
	
	static void initProductionAttributeDefinitions() {
		// Defines the ast attribute as an error expression rather than a translation, so any tree
		// that still contains this node reports an internal error when its ast is demanded.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
			@Override
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				
				// The error list holds exactly one Perr followed by ConsCell.nil, and the
				// expression's location is a third argument evaluated lazily.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(
						(Boolean)false/*false*/,
						new ConsCell(
								new silver.langutil.Perr(
										new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
										(Boolean)false/*false*/,
										new Thunk(new Thunk.Evaluable<Object>() {
											// Evaluated only when the message's location is
											// demanded: it finds the term that was decorated and
											// reads its location annotation.
											public final Object eval() {
												
												return ((silver.core.Alocation)Util.<silver.core.Alocation>uncheckedCast(
														silver.core.PgetTermThatWasDecorated.invoke(
																new OriginContext(context.getNode(), null),
																(DecoratedNode) context)))
														.getAnno_silver_core_location()
														;
											}
										})
										,new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												
												// Joins the two strings with the String semigroup
												// append, giving "Internal Error. Placeholder for
												// Names_c should not appear in the tree."
												return 
												        
														new silver.core.Isilver_core_Semigroup_String().getMember_append()
														.invoke(new OriginContext(context.getNode(), null),
															new Object[]{
																new common.StringCatter("Internal Error. "),
																new common.StringCatter("Placeholder for Names_c should not appear in the tree.")}, null)
														;
											}
										})
										)
								,
								ConsCell.nil
								)
						,
						new Thunk(new Thunk.Evaluable<Object>() {
							// Computed the same way as the message location, so the error
							// expression and its message point at the same source location.
							public final Object eval() {
								
								return ((silver.core.Alocation)Util.<silver.core.Alocation>uncheckedCast(
										silver.core.PgetTermThatWasDecorated.invoke(
												new OriginContext(context.getNode(), null),
												(DecoratedNode) context)))
										.getAnno_silver_core_location()
										;
							}
						}
						)
						);
			}
		};
		
	}
	
	/**
	 * A single shared factory builds these nodes from positional child and annotation arrays.
	 */
	public static final NodeFactory<NExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr_c> {
	    
		public Factory() { }
		public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0], children[1] and children[2] become the never-names, names and closing
			// curly children, and annotations[0] becomes the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0((Object)children[0], (Object)children[1], (Object)children[2], (Object)annotations[0]);
		}
	
		
		public final AppTypeRep getType() {
			// Describes a function of three children plus a named location annotation, applied in
			// order Names_NEVER_t, Names_c, RCurly_t, Location, and returning Expr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{ "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}
	
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0";
		}
	}
	
	/**
	 * One shared runtime type descriptor; getProdleton returns it for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0> getProdleton() { return prodleton; }

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0> {
		public Prodleton() { }
	
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by position, so the two arrays must have
			// the same length.
			assert annotationNames.length == annotationASTs.length;
	
			int index = 0;
	
			final TypeRep givenType;
	
			
			index = 0;
	
			
			
			givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			
		
	
			// The requested result type must unify with Expr_c, or reification stops before any
			// child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0 AST.");
			}
			// Exactly three child ASTs are required, in slot order.
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0 expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
	
			final String[] expectedAnnotationNames = {"silver:core:location"};
			
		
	
			// Arrays.equals demands exactly one annotation named silver:core:location; a missing,
			// extra or differently named annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
	
			Object neverNames = null;
			Object names = null;
			Object rCurly = null;
			Object a_silver_core_location = null;
	
			try {
				index = 0;
	
				
				
					// Each child is reified against its declared type; the order of the three
					// blocks matches the slot order.
					neverNames = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t"), childASTs[0]);
				
			} catch (final SilverException e) {
				// A failure is rewrapped with the child's name, the child count and its position,
				// for example "_G_2", 3 and 0 for the first child.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0", "_G_2", 3, 0, e);
			}
			try {
				index = 1;
	
				
				
					names = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"), childASTs[1]);
				
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0", "_G_1", 3, 1, e);
			}
			try {
				index = 2;
	
				
				
					rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[2]);
				
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0", "_G_0", 3, 2, e);
			}
			try {
				index = 0;
	
				
				
					// The location annotation is reified separately, and a failure reports the
					// annotation name instead of a child position.
					a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0", "silver:core:location", e);
			}
	
			
			// Uses the constructor without origin or uniqueness flag, so the node gets a null
			// origin and a false flag.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0(neverNames, names, rCurly, a_silver_core_location);
	
		}
	
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
			return NExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature of this production, used for display.
			return " => top::Expr_c ::= 'Names_NEVER_t!!!nevernever1234567890' Names_c '}' ";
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
			return childInheritedAttributes;
		}
	
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children in slot order with a running counter, then starts the counter
			// again at 0 because annotations come from a separate array.
			int counter = 0;
			final Object neverNames = children[counter];
			counter++;
			final Object names = children[counter];
			counter++;
			final Object rCurly = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_258_0(neverNames, names, rCurly, a_silver_core_location);
		}




	}

	
}
