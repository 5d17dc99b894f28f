/*
 * Defines a tree-node production that turns one TemplateParameter_c child into a TemplateParams_c
 * and carries a location annotation. Its one attribute equation, installed by
 * initProductionAttributeDefinitions, computes the ast attribute as a one-element list: a
 * PconsTemplateParameter that holds the child's ast in front of an empty PnilTemplateParameter.
 * Attribute tables are static arrays shared by every instance and indexed by Init constants. The
 * child is stored per instance and demanded on first access. The nested Factory and Prodleton
 * classes offer two more ways to build a node: from positional arrays, or by reifying AST values
 * after checking type, arity and annotation names.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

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

import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateParameter;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateParameter;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0 extends NTemplateParams_c {
    /**
     * Child index of h. It matches the single case 0 in getChild and getChildLazy and the single
     * entry of childTypes.
     */
    public static final int i_h = 0;

    public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c"};

    /**
     * Sizes every per-local-attribute array below, so all of them share the same index range.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Sized by the nonterminal's synthesized-attribute count. Only the ast slot is filled, by
     * initProductionAttributeDefinitions, so getSynthesized returns null for every other index.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateParams_c.num_syn_attrs];
    /**
     * One row per child. Row 0 is created in the static block below, sized by the child
     * nonterminal's own inherited-attribute count rather than this one's.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    /**
     * Returned as-is by getForwardInheritedAttributes. It is never filled here, which is
     * consistent with hasForward returning false.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateParams_c.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    static {
        childInheritedAttributes[0] = new Lazy[NTemplateParameter_c.num_inh_attrs];

    }
    /**
     * One entry for the single child, set to -1.
     */
    public static final int[] childInhContextTypeVars = { -1 };

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Holds whatever the constructor received, possibly not yet evaluated. getChild_h later
     * overwrites it with the demanded NTemplateParameter_c.
     */
    private Object child_h;

    /**
     * Demands the stored child, casts it and writes the result back into child_h. From then on
     * getChildLazy returns the demanded node rather than the original constructor argument. A
     * value that is not an NTemplateParameter_c fails here with a ClassCastException.
     */
    public final NTemplateParameter_c getChild_h() {
        final NTemplateParameter_c result = (NTemplateParameter_c) (Util.demand(this.child_h));
        this.child_h = result;
        return result;
    }

    /**
     * Any index other than 0 returns null instead of throwing, since the production has exactly
     * one child.
     */
    public Object getChild(final int index) {
        switch(index) {
        case 0: return this.getChild_h();
        default: return null;
        }
    }

    /**
     * Returns the raw field without demanding it, so it may be unevaluated until getChild_h has
     * run once.
     */
    public Object getChildLazy(final int index) {
        switch(index) {
        case 0: return this.child_h;
        default: return null;
        }
    }

    /**
     * No child has a declaration site, so every index, including 0, returns null.
     */
    public Lazy getChildDecSite(final int index) {
        switch(index) {
        default: return null;
        }
    }

    public final int getNumberOfChildren() {
        return 1;
    }

    /**
     * No bounds check: an index outside the nonterminal's synthesized range throws
     * ArrayIndexOutOfBoundsException.
     */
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
     * Rebuilds an undecorated copy from the context's undecorated child 0 and reuses this node's
     * own location annotation unchanged.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0(context.childUndecoratedLazy(0), anno_silver_core_location);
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
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    /**
     * Primary constructor that the other three delegate to. origin is accepted but not stored.
     * isUniqueInvocation and location go to the superclass, and h is kept for later demand.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object h, Object location) {
        super(isUniqueInvocation, location);
        this.child_h = h;
    }
    /**
     * Same as the primary constructor with isUniqueInvocation set to false.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0(final NOriginInfo origin, Object h, Object location) {
        this(origin, false, h, location);
    }
    /**
     * Same as the primary constructor with a null origin.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0(final boolean isUniqueInvocation, Object h, Object location) {
        this(null, isUniqueInvocation, h, location);
    }
    /**
     * Shortest form: null origin and isUniqueInvocation false, as used by Factory, reify and
     * constructDirect.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0(Object h, Object location) {
        this(null, h, location);
    }

    /**
     * Returning false means evalForward below should never be reached. If it is, it throws
     * SilverInternalError.
     */
    public boolean hasForward() {
        return false;
    }

    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0 erroneously claimed to forward");
    }

    public String getName() {
        return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0";
    }

    public final TypeRep getType() {
        return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c");
    }

    /**
     * Must run before ast is requested on any node of this production. Until then the slot is null
     * and getSynthesized returns null for it.
     */
    static void initProductionAttributeDefinitions() {
        ((Lazy[])synthesizedAttributes)[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParams_c] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // For a single parameter child T, the result is cons(T.ast, nil), a list of length
                // one. The child's ast is read through childDecoratedSynthesizedLazy at slot 0
                // using the TemplateParameter_c ast index.
                return (new PconsTemplateParameter(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameter_c), (new PnilTemplateParameter(false))));
            }
        };
    }

    /**
     * invoke takes children[0] as h and annotations[0] as location and does not pass originCtx on.
     * Arrays shorter than one element throw ArrayIndexOutOfBoundsException.
     */
    public static final class Factory extends NodeFactory<NTemplateParams_c> {
        public final NTemplateParams_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0(children[0], annotations[0]);
        }
        public final AppTypeRep getType() {
            // Function type with one positional parameter and one named parameter called location.
            // It is applied first to TemplateParameter_c, then to Location, and yields
            // TemplateParams_c.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c"));
        }
        public final String toString() {
            return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0";
        }
    }

    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0> getProdleton() { return prodleton; }
    /**
     * Single shared instance returned by getProdleton on every node.
     */
    public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0> prodleton = new Prodleton();
    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0> {
        public Prodleton() {}
        /**
         * Validates in a fixed order before building: result type, child count, annotation names,
         * then the child value, then the location value. Each check throws SilverError with the
         * production name on failure.
         */
        public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            assert annotationNames.length == annotationASTs.length;
            final int locationIndex = 0;
            TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c");
            // Fails when resultType cannot unify with TemplateParams_c. For example, a request for
            // a TemplateParameter_c is rejected here.
            if(!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0 AST.");
            }
            // Exactly one child AST is accepted. Zero or two children produce the "expected 1
            // child(ren)" error.
            if(childASTs.length != 1) {
                throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0 expected 1 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = { "silver:core:location" };
            // Arrays.equals compares length and order, so only the exact array
            // ["silver:core:location"] passes. An empty annotationNames array is reported as
            // "none".
            if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object h = null;
            // Any SilverException from reifying the child is wrapped in ChildReifyTraceException,
            // recording child name h, child count 1 and index 0.
            try {
                h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c"), childASTs[0]);
            } catch(final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0", "h", 1, 0, e);
            }
            Object location = null;
            // Annotation reify failures are wrapped in AnnotationReifyTraceException naming
            // silver:core:location.
            try {
                location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch(final SilverException e) {
                throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0", "silver:core:location", e);
            }
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0(h, location);
        }
        public int getChildCount() {
            return 1;
        }
        public int getAnnoCount() {
            return 1;
        }
        /**
         * occurs_inh is declared on the superclass. This class shares that array and does not own
         * it.
         */
        public String[] getOccursInh() {
            return occurs_inh;
        }
        public String[] getChildTypes() {
            return childTypes;
        }
        public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
        public String getTypeUnparse() {
            return " => top::TemplateParams_c ::= h::TemplateParameter_c ";
        }
        public String getName() {
            return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0";
        }
        public RTTIManager.Nonterminalton<NTemplateParams_c> getNonterminalton() {
            return NTemplateParams_c.nonterminalton;
        }
        /**
         * Reads children and annos positionally without any type or length checks. counter is
         * reset to 0 because the annotation array is indexed separately from the child array.
         */
        public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            Object h = children[counter];
            counter++;

            counter = 0;
            Object location = annos[counter];
            counter++;
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0(h, location);
        }
    }
	/**
	 * One shared factory instance used for every node of this production.
	 */
	public static final NodeFactory<NTemplateParams_c> factory = new Factory();
}
