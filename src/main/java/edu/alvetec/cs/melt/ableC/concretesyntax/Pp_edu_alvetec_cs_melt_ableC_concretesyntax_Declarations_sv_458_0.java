/*
 * Models an empty declaration list: a node with no children and one location annotation, whose ast
 * attribute evaluates to the empty list and whose isDeclListEmpty attribute evaluates to true.
 * Attribute evaluators live in static arrays indexed by attribute numbers from Init, and those
 * slots stay null until initProductionAttributeDefinitions fills them. The Prodleton rebuilds
 * instances from a generic AST after checking the requested type, the child count and the
 * annotation names. The Factory and constructDirect build instances straight from an annotation
 * array. The node never forwards, and undecorating returns it unchanged.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0 extends NDeclarationList_c {
    /**
     * Empty because the production has no children; getChildTypes hands back this same array.
     */
    public static final String[] childTypes = new String[] {};
    /**
     * The local attribute count comes from Init and sizes every per-local array below, so each of
     * them is indexed by the same local key.
     */
    public static final  int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0;
    public static final  String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0.num_local_attrs];
    /**
     * Static, so every instance shares one table; slots not set by
     * initProductionAttributeDefinitions stay null, and getSynthesized returns null for them.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * Has a zero-length outer array since there are no children, so getChildInheritedAttributes
     * throws ArrayIndexOutOfBoundsException for any key.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
    public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0.num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0.num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    /**
     * Java initialises these to false, so getLocalIsForward reports false for a key unless some
     * other code sets that slot.
     */
    public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0.num_local_attrs];
    public final static int[] childInhContextTypeVars = new int[] {};
    public final static int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0.num_local_attrs];
    
    // Constructors
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
        // Passes the uniqueness flag and the location annotation to the superclass.
        super(isUniqueInvocation, a_silver_core_location);
        
    }
    /**
     * The shorter constructors fill in false for isUniqueInvocation and null for origin, then
     * delegate to the three-argument form.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0(final NOriginInfo origin, final Object a_silver_core_location) { this(origin, false, a_silver_core_location); }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0(final boolean isUniqueInvocation, final Object a_silver_core_location) { this(null, isUniqueInvocation, a_silver_core_location); }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0(final Object a_silver_core_location) { this(null, a_silver_core_location); }
    
    // Common Attribute Access
    @Override
    public Object getChild(final int index) {
        // With no children every index reaches the default branch, so the result is always null;
        // the two methods below behave the same way.
        switch (index) {
            default: return null;
        }
    }
    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
            default: return null;
        }
    }
    @Override
    public Lazy getChildDecSite(final int index) {
        switch (index) {
            default: return null;
        }
    }
    public final int getNumberOfChildren() { return 0; }
    public Lazy getSynthesized(final int index) {
        return this.synthesizedAttributes[index];
    }
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return this.localInheritedAttributes[key];
    }
    public Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }
    
    /**
     * There is no forward to strip away, so undecorating yields this node itself.
     */
    public Node evalUndecorate(final DecoratedNode context) { return this; }
    @Override
    public boolean hasForward() { return false; }
    /**
     * hasForward returns false, so a caller that checks it first never gets here; reaching this
     * method signals an inconsistency and throws.
     */
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0 erroneously claimed to forward");
    }
    public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
    public boolean getLocalIsForward(final int key) { return this.localIsForward[key]; }
    public Lazy getLocal(final int key) { return this.localAttributes[key]; }
    public Lazy getLocalDecSite(final int key) { return this.localDecSites[key]; }
    public final int getNumberOfLocalAttrs() { return num_local_attrs; }
    public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0"; }
    @Override public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"); }
    
    /**
     * Each Lazy receives the DecoratedNode it is evaluated in, but both evaluators ignore it and
     * return constants, because an empty list's results do not depend on context.
     */
    static void initProductionAttributeDefinitions() {
        // The ast of an empty list is the empty cons list.
        synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            return ConsCell.nil;
        } };
        // Fixed to true because this production always denotes a list with no declarations.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            return (boolean) true;
        } };
        
    }
    
    
    // Reflection
    static final public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0> prodleton = new Prodleton();
    static public final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0> {
        public Prodleton() { }
        @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // The assert only runs when the JVM enables assertions; otherwise mismatched array
            // lengths fail later, at the index read of annotationASTs.
            assert annotationNames.length == annotationASTs.length;
            {
                int locationIndex = 0;
                {
                    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c");
                    // Unification lets a caller that asks for DeclarationList_c, or for a type
                    // variable that can bind to it, succeed; asking for any other nonterminal
                    // throws a SilverError that names both types.
                    if(!TypeRep.unify(resultType, givenType))
                        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0 AST.");
                }
                // Any child AST is rejected; for example, one child produces "expected 0
                // child(ren), but got 1.".
                if(childASTs.length != 0)
                    throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0 expected 0 child(ren), but got " + childASTs.length + ".");
                String[] expectedAnnotationNames =
                  { "silver:core:location"};
                // Arrays.equals needs exactly one name, silver:core:location, so a missing
                // annotation or an extra one throws before annotationASTs[0] is read.
                if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
                    throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
                Object a_silver_core_location = null;
                try {
                    // A reify failure is wrapped in an exception that names both the production
                    // and the annotation, so the trace shows where the reify failed.
                    a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
                } catch(SilverException e) {
                    throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0", "silver:core:location", e);
                }
                
                // Uses the single-argument constructor, so origin is null and isUniqueInvocation
                // is false.
                return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0(a_silver_core_location);
            }
        }
        @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter;
            Object a_silver_core_location;
            counter = 0;
            // Only annos[0] is read, as the location; the children array is ignored because the
            // production takes none.
            a_silver_core_location = annos[counter]; counter++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0(a_silver_core_location);
        }
        @Override
        public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0";
        }
        @Override public common.RTTIManager.Nonterminalton<NDeclarationList_c> getNonterminalton() {
            return NDeclarationList_c.nonterminalton;
        }
        @Override
        public String getTypeUnparse() {
            // The empty right-hand side of the signature shows the production takes no children.
            return " => top::DeclarationList_c ::= ";
        }
        @Override
        public int getChildCount() {
            return 0;
        }
        @Override
        public int getAnnoCount() {
            // The count of 1 matches the single location annotation that reify, constructDirect
            // and the Factory each read.
            return 1;
        }
        public String[] getOccursInh() {
            return occurs_inh;
        }
        public String[] getChildTypes() { return childTypes; }
        public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    };
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0> getProdleton() { return prodleton; }
    
    /**
     * A single static factory instance serves every caller.
     */
    public final static NodeFactory<NDeclarationList_c> factory = new Factory();
    
    public final static class Factory extends NodeFactory<NDeclarationList_c> {
        public Factory() {}
        @Override
        public final NDeclarationList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // originCtx and children are ignored; annotations[0] must hold the location value.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0(annotations[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // The type is FunctionTypeRep(0, {"location"}) applied first to Location, then to
            // DeclarationList_c; it matches the Location check in reify and the DeclarationList_c
            // returned by getType.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] { "location" }), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"));
        }
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_458_0";
        }
    };
    
}
