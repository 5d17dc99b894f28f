/*
 * Defines the concrete-syntax tree node for a postfix `++` operator, holding one lazily stored
 * child that is forced to an `Inc_t` token and a location annotation. Decorating the node computes
 * a single synthesized `ast` attribute, which builds an abstract `PpostIncExpr` from the operand
 * supplied through the inherited `expr` attribute and the location of the decorated term. All
 * attribute tables are static arrays indexed by numbers from `Init` and shared by every instance,
 * so `initProductionAttributeDefinitions` must fill them before any instance is decorated. The
 * nested `Prodleton` rebuilds a node from a reflected AST after checking its type, child count and
 * annotations, and `Factory` builds one from plain argument arrays. The node never forwards.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostIncExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for `PostfixOp_c ::= '++'`, with one child and the `silver:core:location`
 * annotation.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0 extends NPostfixOp_c {

	
	//Child indicies and occurs on arrays
	public static final int i__G_0 = 0;
	/**
	 * One slot per child; the only slot holds null.
	 */
	public static final String[] childTypes = // Child types
	{null,
    };
	
	/**
	 * The per-production local-attribute count from `Init` sizes every local table below;
	 * `occurs_local` is indexed by the same local numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	//Attribute Arrays
	public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
	/**
	 * One row per child, for the single child at index 0; the row itself is not allocated in this
	 * file because no child inherited equations are defined.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	//children
	private Object child;
    
    /** Constructors for the postfix increment op */
    
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
        // The uniqueness flag and location annotation go to `NPostfixOp_c`; the child is kept as
        // given and may be an unevaluated thunk until `getChild__G_0` forces it.
        super(isUniqueInvocation, a_silver_core_location);
        this.child = child;
    }
    
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
        // Defaults `isUniqueInvocation` to false.
        this(origin, false, child, a_silver_core_location);
    }
    
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
        // Supplies a null origin.
        this(null, isUniqueInvocation, child, a_silver_core_location);
    }
    
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0(final Object child, final Object a_silver_core_location) {
        this(null, child, a_silver_core_location);
    }
    
    /** Accessors for op children */
    
	public final TInc_t getChild__G_0(){
		// `Util.demand` evaluates the child if it is still lazy; a value that is not an `Inc_t`
		// fails the cast with a `ClassCastException`.
		TInc_t result = (TInc_t)Util.demand(this.child);
		// Storing the forced value back replaces the thunk, so later calls return the cached token
		// without evaluating it again.
		this.child = result;
		return result;
	}
    
    /** Getters for op children */
    
    @Override
    public Object getChild(int i) {
		// Index 0 yields the forced child; any other index yields null rather than throwing.
		switch(i) {
		
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}
    
	/** Getters for op children */
    
    @Override
    public Object getChildLazy(int i) {
		switch(i) {
		
			// Returns the stored value without forcing it, so a caller may receive either a thunk
			// or an already evaluated token.
			case i__G_0:
				return this.child;
			default:
				return null;
		}
	}

    /** Getters for children decoration sites */
    
    public Lazy getChildDecSite(int i) {
		// No child has a decoration site here, so every index yields null.
		switch(i) {
			
			default:
				return null;
		}
	}

    /** Getter for number of children */
    
    @Override
    public final int getNumberOfChildren() {
        return 1;
    }
    
    /** Getter for synthesized attributes */
    
    public Lazy getSynthesized(int focusAttr){
    	// `focusAttr` is a synthesized-attribute number from `Init`; this file fills only the
    	// `ast` slot, so other numbers return whatever the shared table holds.
    	return synthesizedAttributes[focusAttr];
    }
    
    /** Getter for local inherited attributes */
    
    public Lazy[] getLocalInheritedAttributes(int focusAttr){
    	return localInheritedAttributes[focusAttr];
    }
    
    /** Getter for child inherited attributes */
    
    public Lazy[] getChildInheritedAttributes(int focusChild){
    	return childInheritedAttributes[focusChild];
    }
    
    /** Functions to handle forwarding and undecoration*/
    
    public Node evalUndecorate(DecoratedNode context) {
		// The node keeps no decorated-only state of its own, so undecorating returns the same
		// instance.
		return this;
	}
    
    /**
     * Because this returns false, the decoration machinery should not call `evalForward`, which
     * throws if it is reached.
     */
    @Override
    public boolean hasForward(){return false;}
    
    public Node evalForward(final DecoratedNode context) {
    	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0 erroneously claimed to forward");
	}
    
    public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}
	
    public boolean getLocalIsForward(int focusAttr){
		return localIsForward[focusAttr];
	}
	
    public Lazy getLocal(int focusAttr){
		return localAttributes[focusAttr];
	}
    
    public Lazy getLocalDecSite(int focusAttr){
    	return localDecSites[focusAttr];
	}
    
    public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int childIndex){
		return occurs_local[childIndex];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0";
	}
	
    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
    }
    
    static void initProductionAttributeDefinitions() {
    	// Equation for `ast`. For source `x++`, the inherited `expr` attribute carries the operand
    	// `x`, and the result is a `PpostIncExpr` built with a new construction origin pointing at
    	// this node, the flag false, the operand still unevaluated, and a location thunk.
    	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
    		@Override
    		public final Object eval(final DecoratedNode context) {
    			final OriginContext originCtx = context.originCtx;
    			// The operand is passed via `contextInheritedLazy`, so it is evaluated only when
    			// the abstract node demands it. The location is also wrapped in a `Thunk`, which
    			// recovers the undecorated term with `PgetTermThatWasDecorated` and reads its
    			// `location` annotation only on demand.
    			return new PpostIncExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
    					context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
    		}
    	};
    	
    	//No Forward Equation!
    	//No Child Inherited Equations!
    	
    	//No local attribute equations!
    	//No forward inherited attribute equations!
    }
    
    /**
     * The prodleton of this production, which knows how to reify it
     * and construct it directly.
     */
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0> prodleton = new Prodleton();

    public static final class Prodleton
            extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0> {
        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0 reify(
                        final NAST origAST,
                        ConsCell rules,
                        final TypeRep resultType,
                        final NAST[] childASTs,
                        final String[] annotationNames,
                        final NAST[] annotationASTs) {
            // Names and ASTs must pair one to one; this check runs only when Java assertions are
            // enabled.
            assert annotationNames.length == annotationASTs.length;
        	TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
            // The requested result type must unify with `PostfixOp_c`; otherwise reification stops
            // with a `SilverError` naming both types.
            if(!TypeRep.unify(
                            resultType,
                            givenType))
                throw new SilverError(
                        "reify is constructing " +
                            resultType.toString() + ", but found " +
                            givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0 AST.");
            // Exactly one child AST is accepted; zero or two children both throw.
            if(childASTs.length != 1)
                throw new SilverError(
                        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0 expected 1 child(ren), but got " + childASTs.length + ".");
            String[] expectedAnnotationNames = {"silver:core:location"};
            // `Arrays.equals` demands exactly the list `["silver:core:location"]`, so an extra,
            // missing or differently named annotation is rejected.
            if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new SilverError(
                        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0 expected " +
                            Util.namesToString(expectedAnnotationNames, "no") +
                            " annotation(s), but got " +
                            Util.namesToString(annotationNames, "none") + ".");
            final Object child;
            {
                Object _G_0 = null;
                try {
                        // The child AST is reified at type `Inc_t`. Any `SilverException` is
                        // rewrapped with the production name, child name `_G_0`, a child count of
                        // 1 and an index of 0, so the trace shows which child failed.
                        _G_0 = Reflection.reify(
                            rules,
                            new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Inc_t"),
                            childASTs[0 /* _G_0 */]);
                } catch(SilverException e) {
                        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0",
                                        "_G_0",
                                        1,
                                        0,
                                        e);
                }
                child = _G_0;
            }
            Object a_silver_core_location;
            try {
            	// The single annotation AST is reified as a `silver:core:Location`; failures are
            	// rewrapped the same way, naming the annotation.
            	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (common.exceptions.SilverException e) {
            	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0", "silver:core:location", e);
            }
            // The origin records the source AST and rewrite rules, tagged as set by reification.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0(
                new PoriginOriginInfo(
                    origAST,
                    true,
                    rules,
                    OriginsUtil.SET_FROM_REIFICATION_OIT),
                child, a_silver_core_location);
        }
        
        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0 constructDirect(
                Object[] children, Object[] annotations) {
            // Takes `children[0]` and `annotations[0]` without type checks; both arrays need at
            // least one element or an `ArrayIndexOutOfBoundsException` follows. The node is built
            // through the two-argument constructor, so its origin is null.
            int counter = 0;
            Object child = children[counter];
            counter++;
            counter = 0;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0(child, annotations[0]);
        }
        
        public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0";
        }
        
        public RTTIManager.Nonterminalton<NPostfixOp_c>
                getNonterminalton() {
            return NPostfixOp_c.nonterminalton;
        }
        
        public String getTypeUnparse() {
            // Readable signature of the production: the `'++'` terminal producing a `PostfixOp_c`.
            return " => top::PostfixOp_c ::= '++' ";
        }
        
        public int getChildCount() {
            return 1;
        }
        
        public int getAnnoCount() {
            return 1;
        }
                
	       
    	/**
    	 * Exposes the production class's static tables to reflection code that only holds the
    	 * prodleton.
    	 */
    	public String[] getOccursInh() {
    		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0.occurs_inh;
    	}
		
		public String[] getChildTypes(){
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0.childTypes;
		}
    	
    	public Lazy[][] getChildInheritedAttributes(){
    		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0.childInheritedAttributes;
    	}
    }
    
    @Override
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0> getProdleton() {
        return prodleton;
    }
    
    /**
     * The factory of this production, which creates instances of it.
     */
    public static final NodeFactory<NPostfixOp_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NPostfixOp_c> {
        @Override
        public final NPostfixOp_c invoke(OriginContext originCtx,
                                                      final Object[] children,
                                                      final Object[] annotations) {
            // Unlike `constructDirect`, the factory derives an origin from the caller's
            // `OriginContext`; it reads only the first element of each array.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
        }
        
        @Override
        public final AppTypeRep getType() {
            // Curried type: a function of one positional argument with a named `location`
            // annotation, applied first to `Inc_t`, then to `Location`, giving `PostfixOp_c`.
            return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(
                    new FunctionTypeRep(1, new String[] {"location"}),
                    new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Inc_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
        }
        
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_468_0";
        }
    }
}
