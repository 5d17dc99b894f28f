/*
 * Defines one production node of InitiallyUnqualifiedDeclarationSpecifiers_c that has a single
 * TypeSpecifierItem_c child plus a location annotation. Attribute equations live in static Lazy
 * arrays shared by every instance; the decorated-node machinery reads them by index through
 * getSynthesized, getLocal and the inherited-attribute getters. The child is stored as given,
 * which may be an unevaluated thunk, and is forced and cached on first getChild_h. Nodes are built
 * by the constructors, by Factory.invoke from child and annotation arrays, or by Prodleton.reify
 * from ASTs after type, arity and annotation checks. initProductionAttributeDefinitions must fill
 * synthesizedAttributes before any attribute is demanded, or getSynthesized hands back null
 * entries.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0 extends NInitiallyUnqualifiedDeclarationSpecifiers_c
{
    /**
     * Index of the only child; getChild and getChildLazy switch on this value, so index 0 is the
     * only one that yields a child.
     */
    public static final int i_h = 0 ;
    
    // Class (or NT) constants
    public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c" };
        
    /**
     * Every local-attribute array below is sized from this count, so if it is zero they are empty
     * and any getLocal or getNameOfLocalAttr call throws ArrayIndexOutOfBoundsException.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0;
    
    /**
     * Names indexed by local-attribute number; getNameOfLocalAttr returns entries from this array
     * directly.
     */
    public static final String[] occurs_local = new String[num_local_attrs];
    // Attribute values for this node
    
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One row per child; row 0 is allocated in the static block below, before any instance exists.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    
    /**
     * Static, so local equations are shared by all nodes of this production, and per-node values
     * come only from the DecoratedNode passed to each Lazy.
     */
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    /**
     * Sized by the nonterminal's inherited-attribute count; getForwardInheritedAttributes returns
     * it as is even though hasForward reports false.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    
    /**
     * Java defaults every entry to false, so unless an entry is set getLocalIsForward reports no
     * local as a forward.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    
    /**
     * A single -1 entry for the single child.
     */
    public static final int[] childInhContextTypeVars = {-1};
    
    
    /**
     * Entries default to 0.
     */
    public static final int[] localInhContextTypeVars = new
        int[num_local_attrs];
    static {
            {
                    // The row is sized by the child nonterminal's inherited-attribute count, so
                    // equations for the child's inherited attributes can be stored at those
                    // attribute indexes.
                    childInheritedAttributes[0] = new Lazy[NTypeSpecifierItem_c.num_inh_attrs];
            }
            
        
    }
    
    // Child reference, demanded lazily
    
    
    private Object child_h;
    
    
    /* Normal constructor */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0(NOriginInfo origin, boolean isUniqueInvocation,
            Object c_h, 
            Object a_silver_core_location){
        // The location annotation is handed to the superclass, while the child is kept unforced.
        super(isUniqueInvocation, a_silver_core_location);
        // Storing the raw object keeps construction from evaluating the child; forcing happens in
        // getChild_h.
        this.
            child_h = c_h;
    }
    
    
    /* Constructor without unique-invocation flag */
    
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0(NOriginInfo origin,
            Object c_h, 
            Object a_silver_core_location){
        // Delegates with the unique-invocation flag set to false.
        this(origin, false,
            c_h, 
            a_silver_core_location);
    }
    
    /* Constructor without origin */
    
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0(boolean isUniqueInvocation,
            Object c_h, 
            Object a_silver_core_location){
        // Delegates with a null origin.
        this(null, isUniqueInvocation,
            c_h, 
            a_silver_core_location);
    }
    
    /* Constructor without origin or unique-invocation flag */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0(
            Object c_h,
            Object a_silver_core_location){
        // Chains through the origin-taking constructor, ending with a null origin and the
        // unique-invocation flag false.
        this(null,
            c_h,
            a_silver_core_location);
    }
    
    /**
     * Util.demand forces a thunk if one was stored; the cast throws ClassCastException if the
     * forced value is not a TypeSpecifierItem_c node.
     */
    public final NTypeSpecifierItem_c getChild_h() {
        NTypeSpecifierItem_c result = (NTypeSpecifierItem_c) common.Util.demand(
            child_h);
        
        // Caching the forced value means later calls skip demand, and getChildLazy then returns
        // the forced node rather than the thunk.
        child_h = result;
        
        return result;
    }
    
    @Override
    public final Object getChild(final int index) {
        // Any index other than 0 falls through and yields null rather than throwing.
        switch (index){
        
        case i_h: return this.getChild_h();
        
        }
        return null;
    }
    
    @Override
    public final Object getChildLazy(final int index) {
        switch (index) {
            
        // Returns whatever is stored, a thunk before the first getChild_h call or the forced node
        // afterwards.
        case i_h: return child_h;
        
        }
        return null;
    }
    
    @Override
    public final Lazy getChildDecSite(final int index) {
        // This production declares no child decoration sites, so every index returns null.
        switch (index) {
            
        }
        return null;
    }
    
    @Override
    public final int getNumberOfChildren() {
        return 1;
    }
    
    
    @Override
    public final Lazy getSynthesized(final int index) {
        // The index is one of the Init constants; a slot with no equation holds null.
        return synthesizedAttributes[index];
    }
    
    
    @Override
    public final Lazy[] getLocalInheritedAttributes(final int key) {
        // Key is a local-attribute index into the shared table.
        return localInheritedAttributes[key];
    }
    
    @Override
    public final Lazy[] getChildInheritedAttributes(final int key) {
        // Key is a child index; only 0 is valid here, and other keys throw
        // ArrayIndexOutOfBoundsException.
        return childInheritedAttributes[key];
    }
    @Override 
    public final Node evalUndecorate(final DecoratedNode context) {
        // Rebuilds an undecorated copy from the context's lazy undecorated child 0 and the same
        // location annotation; it uses the two-argument constructor, so origin is null and the
        // unique flag is false.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0(context.childUndecoratedLazy(0),
            anno_silver_core_location
        ); 
    }
    
    @Override
    public final boolean hasForward() {
        // Because this returns false, callers should use the equations below and never call
        // evalForward.
        return false;
    }
    
    @Override
    public final Node evalForward(final DecoratedNode context) {
        // Reached only if a caller asks for a forward despite hasForward returning false.
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:"
            +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0"+
            " erroneously claimed to forward");
    }
    
    @Override
    public final Lazy[] getForwardInheritedAttributes() {
        // Returns the shared static array, not a copy.
        return forwardInheritedAttributes;
    }
    
    @Override
    public final boolean getLocalIsForward(int key) {
        return localIsForward[key];
    }
    
    @Override
    public final Lazy getLocal(final int key) {
        return localAttributes[key];
    }
    
    @Override
    public final Lazy getLocalDecSite(final int key){
        return localDecSites[key];
    }
    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }
    
    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }
    @Override
    public final String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:"
            +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0";
    }
    
    
    @Override
    public final TypeRep getType() {
        // Builds a new type representation on each call.
        return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
    }
    
    
    /**
     * Fills synthesizedAttributes, and must run before any decorated node of this production
     * demands these attributes. Each Lazy is evaluated against the DecoratedNode passed as
     * context, so one shared equation serves every node.
     */
    static void initProductionAttributeDefinitions() {
        
        
        // Synthesized attribute equations
        
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] 
            = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // A constant; the origin context is read but not used.
                return false                ;
            }
        };
        
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] 
            = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The empty list.
                return 
                ConsCell.nil                ;
            }
        };
        
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] 
            = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Copies the child's attribute: decorates child 0 and reads its preTypeSpecifiers,
                // so this node's value is whatever its one TypeSpecifierItem_c child produces.
                return (context.childDecorated(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c)                ;
            }
        };
        
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] 
            = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Same pass-through as preTypeSpecifiers, for realTypeSpecifiers of child 0.
                return (context.childDecorated(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c)                ;
            }
        };
        
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] 
            = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // A fresh empty qualifier list on every evaluation, created with false as its
                // constructor flag.
                return new PnilQualifier(false)                ;
            }
        };
        
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] 
            = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The empty list.
                return 
                ConsCell.nil                ;
            }
        };
        
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] 
            = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The empty list.
                return 
                ConsCell.nil                ;
            }
        };
        
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] 
            = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // A fresh empty attribute list on every evaluation.
                return new PnilAttribute(false)                ;
            }
        };
    }
    
    
    /* Factory producing nodes of this production */
    public static final NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> factory = new Factory();
    /**
     * Reads only children[0] and annotations[0]; originCtx is ignored, extra entries are ignored,
     * and shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c>{
        @Override
        public final NInitiallyUnqualifiedDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0(
                children[0],
                annotations[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // The curried type is a function of one child with one named annotation "location",
            // applied in turn to TypeSpecifierItem_c, then to Location, and then to the result
            // type InitiallyUnqualifiedDeclarationSpecifiers_c.
            return new AppTypeRep(
                new AppTypeRep(
                    new AppTypeRep(
                        new FunctionTypeRep(1,new String[]{ "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c"))
                    , new BaseTypeRep("silver:core:Location"))
                , new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"));
        }
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:"
                +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0";
        }
    }
        
    /**
     * A single Prodleton instance shared by every node, returned by getProdleton.
     */
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0> prodleton = new Prodleton();
    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0>{
        public Prodleton() {}
        
        @SuppressWarnings("unchecked")
        
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
            final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Java asserts run only with -ea, so without that flag mismatched lengths are not
            // checked here.
            assert(annotationNames.length == annotationASTs.length);
            
            int ia_silver_core_location = 0;
            
            
            TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
        
            // Unification may bind type variables in resultType; a failure means the AST names
            // this production where a different type was expected.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() 
                    + ", but found " + givenType.toString() + " production " + 
                        "edu:umn:cs:melt:ableC:concretesyntax:"
                +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0"+
                        " AST.");
            }
            
            // Checked before childASTs[0] is read, so a wrong arity gives a SilverError rather
            // than an index exception.
            if (childASTs.length != 1) {
                throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:"
                +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0" + " expected " + 1 
                    + " child(ren), but got " + childASTs.length + ".");
            }
        
            String[] expectedAnnotationNames = { "silver:core:location" };
        
            // Arrays.equals needs the same length and order, so exactly one annotation named
            // silver:core:location is accepted.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:"
                +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0"
                    + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                    Util.namesToString(annotationNames, "none") + ".");
            }
            
            
            Object c_h = null;
            
            try {
                // A reification failure is wrapped with the production name, child name "h", child
                // count 1 and failing index 0.
                c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c"), childASTs[0]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:"
                +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0", "h", 1, 0, e);
            }
            
            Object a_silver_core_location = null;
            
            
            try {
                // Index 0 corresponds to the single annotation name matched above.
                a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:"
                +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0", "silver:core:location", e);
            }
            
            
            // Arguments go in the order child, then annotation, matching the two-argument
            // constructor.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0(c_h,
                a_silver_core_location);
        }
        
        /**
         * Performs no type or arity checks, unlike reify; the counter is reset to 0 between the
         * child and annotation reads because each array is indexed from 0.
         */
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0 constructDirect(Object[] children, Object[] annos) {
        int counter;
        counter = 0;
        Object c_h = children[counter];
        counter++;
        counter = 0;
        Object a_silver_core_location = annos[counter];
        counter++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0(
        c_h,a_silver_core_location);
        }
        public final String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:"
                +"p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0";
        }
        public final RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationSpecifiers_c> getNonterminalton() {
            return NInitiallyUnqualifiedDeclarationSpecifiers_c.nonterminalton;
        }
        public final String getTypeUnparse() {
            // A readable signature for this production, used for display.
            return " => top::InitiallyUnqualifiedDeclarationSpecifiers_c ::= h::TypeSpecifierItem_c ";
        }
        public final int getChildCount() {
            return 1;
        }
        public final int getAnnoCount() {
            return 1;
        }
        public final String[] getOccursInh() {
            // occurs_inh is not declared in this class and resolves through the superclass.
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0.occurs_inh;
        }
        public final String[] getChildTypes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0.childTypes;
        }
        
        /**
         * Exposes the shared static table, so writes through it affect every node of this
         * production.
         */
        public final Lazy[][] getChildInheritedAttributes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0.childInheritedAttributes;
        }
    }
    @Override
    public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_181_0> getProdleton(){
        // Returns the shared singleton.
        return prodleton;
    }
}
