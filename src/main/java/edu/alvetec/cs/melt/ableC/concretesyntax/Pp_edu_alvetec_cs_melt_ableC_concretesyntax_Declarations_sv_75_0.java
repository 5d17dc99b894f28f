/*
 * Represents one parsed declaration made of a declaration-specifiers child and a semicolon token,
 * with a source location annotation. Children are held lazily and forced into typed values on
 * first access through the getters. Attribute equations live in static tables shared by every
 * instance, which initProductionAttributeDefinitions fills and which stay null until it runs. The
 * ast equation turns the specifiers' attributes into a PtypeExprDecl, computing the declared type
 * lazily. Prodleton rebuilds nodes from reflected ASTs after checking type, child count and
 * annotation names, while Factory builds them directly from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeExprDecl;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0 extends NDeclaration_c {
    
    // Child index constants
    public static final int i_ds = 0;
    /**
     * Index of the semicolon child; both indices must match the order used by getChild,
     * getChildLazy, reify's childASTs and the Factory's children array.
     */
    public static final int i__G_0 = 1;
    
    // Production children
    public static final String[] childTypes = {
        "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c",
        null
    };
    
    // Local attributes
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0;
    /**
     * Indexed by local attribute key and returned by getNameOfLocalAttr; the array is sized here
     * but not filled in this class.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * One slot per synthesized attribute of Declaration_c, static and so shared by all nodes of
     * this production; a slot with no equation stays null, and getSynthesized then returns null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NDeclaration_c.num_syn_attrs];
    /**
     * The outer array has one entry per child; only the ds entry gets an inner array in the static
     * block, so the semicolon's entry stays null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeclaration_c.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = {-1, -1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    static {
        // Sized by the specifiers nonterminal's inherited-attribute count so the givenQualifiers
        // equation can be stored at its key.
        childInheritedAttributes[i_ds] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
    }

    // Child fields
    private Object child_ds;
    /**
     * Holds the semicolon either as a value or as something Util.demand still has to force.
     */
    private Object child_semi;

    /**
     * The origin argument is not stored here; only the unique-invocation flag and location reach
     * the superclass.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ds, final Object semi, final Object location) {
        super(isUniqueInvocation, location);
        this.child_ds = ds;
        this.child_semi = semi;
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(final NOriginInfo origin, final Object ds, final Object semi, final Object location) {
        this(origin, false, ds, semi, location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(final boolean isUniqueInvocation, final Object ds, final Object semi, final Object location) {
        this(null, isUniqueInvocation, ds, semi, location);
    }

    /**
     * The form used by reify, constructDirect and Factory; it supplies a null origin and a false
     * unique-invocation flag through the chain above.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(final Object ds, final Object semi, final Object location) {
        this(null, ds, semi, location);
    }

    public final NDeclarationSpecifiers_c getChild_ds() {
        // Util.demand forces a lazily passed child, and writing the result back means later calls
        // skip the forcing; a value of another type fails the cast with ClassCastException.
        final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(child_ds);
        child_ds = result;
        return result;
    }

    public final TSemi_t getChild__G_0() {
        final TSemi_t result = (TSemi_t)Util.demand(child_semi);
        child_semi = result;
        return result;
    }

    @Override
    public Object getChild(int index) {
        // Forces the child before returning it; any index other than 0 or 1 yields null.
        switch (index) {
            case i_ds:
                return getChild_ds();
            case i__G_0:
                return getChild__G_0();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(int index) {
        // Returns the stored value without forcing, so callers may get either an unevaluated child
        // or one an earlier getter already replaced.
        switch (index) {
            case i_ds:
                return child_ds;
            case i__G_0:
                return child_semi;
            default:
                return null;
        }
    }

    /**
     * No child has a declaration site, so every index returns null.
     */
    public Lazy getChildDecSite(int i) {
        switch (i) {
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 2;
    }

    public Lazy getSynthesized(final int key) {
        return synthesizedAttributes[key];
    }
    
    public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }
    
    public Lazy[] getChildInheritedAttributes(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0.childInheritedAttributes[key];
    }
    
    public Node evalUndecorate(final DecoratedNode context) {
        // Builds a fresh node whose specifiers child is the undecorated form taken from the
        // context at index 0, while the semicolon and location are reused as stored.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(context.childUndecoratedLazy(0), this.child_semi, this.anno_silver_core_location);
    }

    @Override
    public boolean hasForward() {
        return false;
    }

    public Node evalForward(final DecoratedNode context) {
        // Never reached, since hasForward returns false.
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0 erroneously claimed to forward");
    }

    /**
     * This array is sized but never filled here, since the production does not forward.
     */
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
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(int i) {
        return occurs_local[i];
    }
    
    @Override
    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0";
    }

    @Override
    public final TypeRep getType() {
        // Builds a new BaseTypeRep on every call rather than caching one.
        return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
    }

    // Equations for this production's attributes
    static void initProductionAttributeDefinitions() {
        // Equation: ds.givenQualifiers = ds.typeQualifiers
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0.childInheritedAttributes[i_ds][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] =
            new Lazy() {
                // Reads typeQualifiers synthesized on the decorated ds child and hands it back to
                // that same child as its inherited givenQualifiers.
                @Override
                public final Object eval(final DecoratedNode context) {
                    // Common access initialization
                    final OriginContext originCtx = context.originCtx;
                    // Standard equation
                    return context.childDecorated(i_ds).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
                }
            };

        // Equation: top.ast
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] =
            new Lazy() {
                // ast wraps the specifiers' attributes in a PtypeExprDecl; the type argument is a
                // Thunk, so PfigureOutTypeFromSpecifiers only runs when that type is demanded.
                @Override
                public final Object eval(final DecoratedNode context) {
                    // Common access initialization
                    final OriginContext originCtx = context.originCtx;
                    // Standard equation
                    return new PtypeExprDecl(false, context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval(){
                        // PfigureOutTypeFromSpecifiers gets a lazy location plus the lazy
                        // typeQualifiers, preTypeSpecifiers, realTypeSpecifiers and
                        // mutateTypeSpecifiers of ds, so no specifier attribute is computed before
                        // it is needed.
                        return (PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval(){
                            // The location comes from the term that ds was decorated from, not
                            // from this node, and is read after a cast to Alocation.
                            return (((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ds)))).getAnno_silver_core_location());
                        }}), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)));
                    }}));
                }
            };
    }

   /**
    * Rebuilds this production from reflected ASTs and exposes its metadata to the runtime type
    * manager.
    */
   public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0> {
        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Only checked when Java assertions are enabled.
            assert (annotationNames.length == annotationASTs.length);
            String[] _anno_names_expect;
            
            final TypeRep _reflect_annotype_0 = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
            // The requested result type must unify with Declaration_c; otherwise a SilverError
            // names both types.
            if (!TypeRep.unify(resultType, _reflect_annotype_0)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _reflect_annotype_0.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0 AST.");
            }
            // Exactly two child ASTs are required, the specifiers and the semicolon.
            if (childASTs.length != 2) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0 expected 2 child(ren), but got " + childASTs.length + ".");
            }
            _anno_names_expect = new String[]{
                "silver:core:location"
            };
            // Arrays.equals demands exactly the single name silver:core:location in that position,
            // so a missing, extra or renamed annotation throws.
            if (!Arrays.equals(annotationNames, _anno_names_expect)) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0 expected " + Util.namesToString(_anno_names_expect, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object ds = null;
            try {
                // Each child is reified against its expected type; a failure is wrapped with the
                // child count 2 and index 0 so the trace shows which child broke.
                ds = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]);
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0", "ds", 2, 0, e);
            }
            Object semi = null;
            try {
                semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[1]);
            } catch (final SilverException e) {
                // The semicolon child is reported under the name _G_0, with index 1.
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0", "_G_0", 2, 1, e);
            }
            Object location = null;
            try {
                // annotationASTs has exactly one entry here, because the name check above passed
                // and the assert ties both arrays to the same length.
                location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (final SilverException e) {
                throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0", "silver:core:location", e);
            }
            
            // The reified values are passed already computed rather than as thunks.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(ds, semi, location);
        }

        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0 constructDirect(final Object[] children, final Object[] annos) {
            // Reads children in order and then resets i to 0 for the annotations; there is no
            // length check, so shorter arrays throw ArrayIndexOutOfBoundsException.
            int i = 0;
            final Object ds = children[i];
            i++;
            final Object semi = children[i];
            i++;
            i = 0;
            final Object location = annos[i];
            i++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(ds, semi, location);
        }

        public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0";
        }

        public RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() {
            return NDeclaration_c.nonterminalton;
        }
        
        public String getTypeUnparse() {
            // Signature text shown for this production: a Declaration_c built from specifiers
            // followed by a semicolon.
            return  " => top::Declaration_c ::= ds::DeclarationSpecifiers_c ';' ";
        }

        public int getChildCount() {
            return 2;
        }

        public int getAnnoCount() {
            return 1;
        }

        public String[] getOccursInh() {
            return occurs_inh;
        }

        public String[] getChildTypes() {
            return childTypes;
        }
        
        public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0> getProdleton() {
        return prodleton;
    }

    /**
     * Single shared instances; getProdleton returns this same object for every node.
     */
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0> prodleton = new Prodleton();
    public static final NodeFactory<NDeclaration_c> factory = new Factory();

    
    public static final class Factory extends NodeFactory<NDeclaration_c> {
        @Override
        public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Uses children[0] as ds, children[1] as the semicolon and annotations[0] as the
            // location; originCtx is not passed on.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(children[0], children[1], annotations[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // Curried type: a function taking the specifiers, the semicolon and a named location
            // annotation, applied step by step, and finally giving Declaration_c.
            return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(2, new String[]{
                "location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
        }

        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0";
        }
    }
}
