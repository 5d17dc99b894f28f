/*
 * Defines a tree node of nonterminal type Constant_c that holds one child, a DecConstantL_t token,
 * plus a location annotation. The child is stored as a possibly deferred value and is forced on
 * first access through getChild_c, which caches the forced result back into the field. Attribute
 * behavior lives in static tables shared by every instance, and initProductionAttributeDefinitions
 * fills the ast slot with an evaluator that builds a PrealConstant around a PintegerConstant
 * carrying the token's lexeme and a PlongIntSuffix. The nested Prodleton rebuilds nodes from
 * reflected AST values after checking type, arity and annotations, while Factory builds them
 * straight from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0 extends NConstant_c {
    /**
     * Index of the sole child c, matching case 0 in getChild and getChildLazy.
     */
    public static final int i_c = 0;

    /**
     * One entry per child; the only entry is null.
     */
    public static final String[] childTypes = { null };

    /**
     * Taken from Init, this count sizes every per-local table below.
     */
    public static final int num_local_attrs =
            Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0;

    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Sized by the inherited num_syn_attrs and shared by all instances, so each slot stays null
     * until initProductionAttributeDefinitions assigns it.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One row per child, and the single row is left null here.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    /**
     * The single child gets -1.
     */
    public static final int[] childInhContextTypeVars = new int[] { -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Holds either a deferred value or, once getChild_c has run, the forced TDecConstantL_t.
     */
    private Object child_c;

    /**
     * Only isUniqueInvocation and location reach the NConstant_c constructor, and the child is
     * kept unforced.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object location) {
        super(isUniqueInvocation, location);
        this.child_c = c_c;
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0(final NOriginInfo origin, final Object c_c, final Object location) {
        this(origin, false, c_c, location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0(final boolean isUniqueInvocation, final Object c_c, final Object location) {
        this(null, isUniqueInvocation, c_c, location);
    }

    /**
     * Applies both defaults through the chain: origin becomes null and isUniqueInvocation becomes
     * false.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0(final Object c_c, final Object location) {
        this(null, c_c, location);
    }

    /**
     * Util.demand forces the stored value and the result is written back, so later calls skip the
     * forcing; a value of another type fails at the cast.
     */
    public final edu.alvetec.cs.melt.ableC.concretesyntax.TDecConstantL_t getChild_c() {
        final edu.alvetec.cs.melt.ableC.concretesyntax.TDecConstantL_t result;
        result = (edu.alvetec.cs.melt.ableC.concretesyntax.TDecConstantL_t) Util.demand(this.child_c);
        this.child_c = result;
        return result;
    }

    /**
     * Index 0 yields the forced child, and any other index yields null rather than throwing.
     */
    @Override()
    public Object getChild(final int index) {
        switch (index) {
            case 0:
                return this.getChild_c();
            default:
                return null;
        }
    }

    /**
     * Returns the raw field, which is still deferred unless getChild_c has already replaced it.
     */
    @Override()
    public Object getChildLazy(final int index) {
        switch (index) {
            case 0:
                return this.child_c;
            default:
                return null;
        }
    }

    /**
     * No child has a decoration site, so every index yields null.
     */
    public common.Lazy getChildDecSite(final int index) {
        switch (index) {
            default:
                return null;
        }
    }

    @Override()
    public final int getNumberOfChildren() {
        return 1;
    }

    /**
     * Reads the shared table, so an index whose slot was never assigned yields null.
     */
    public common.Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }

    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    /**
     * The node is its own undecorated form.
     */
    public common.Node evalUndecorate(final DecoratedNode context) {
        return this;
    }

    /**
     * Reporting false means callers should not reach evalForward.
     */
    @Override()
    public boolean hasForward() {
        return false;
    }

    /**
     * Reached only if a caller ignores hasForward, so it signals an internal error instead of
     * returning a node.
     */
    public common.Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0" + " erroneously claimed to forward");
    }

    public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

    public common.Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    public common.Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override()
    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0";
    }

    /**
     * Builds a new BaseTypeRep on each call.
     */
    @Override()
    public final TypeRep getType() {
        return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
    }

    /**
     * Must run before any ast demand on this production, or getSynthesized returns null for that
     * slot.
     */
    static void initProductionAttributeDefinitions() {
        // silver:langutil:ast on edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0
        synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new common.Lazy() {
            // ast<Expr>
            // top::Constant_c ::= c::DecConstantL_t @location
            @Override()
            public final Object eval(final DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                // The child is read as is through childAsIs(0) and cast to TDecConstantL_t for its
                // lexeme. The two Thunks defer the location lookup, and each recovers the
                // decorated term to read its location annotation, so the inner integer constant
                // and the outer real constant both take this node's location.
                return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant(false, ((edu.alvetec.cs.melt.ableC.concretesyntax.TDecConstantL_t) context.childAsIs(0)).lexeme, false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix(false), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() {
                            @Override()
                            public final Object eval() {
                                // PgetTermThatWasDecorated returns the term, cast to Alocation for
                                // access to the location annotation.
                                return ((silver.core.Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                            }
                        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    @Override()
                    public final Object eval() {
                        return ((silver.core.Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                    }
                }));
            }
        };
    }

    /**
     * Single shared instance, and getProdleton returns it for every node.
     */
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0> prodleton = new Prodleton();

    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0> {
        @Override()
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Enforced only when assertions are enabled, and the checks below assume matching
            // lengths.
            assert (annotationNames.length == annotationASTs.length);
            int annoIndex = 0;
            final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
            // A resultType of Constant_c unifies and passes, while any type that does not unify
            // with it throws a SilverError naming both types.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0 AST.");
            }
            // Check for the expected number of children and annotations
            if (childASTs.length != 1) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
            }
            final String[] annotationExpected = new String[] { "silver:core:location" };
            // Arrays.equals needs the exact length and order, so an array holding just
            // silver:core:location passes, while an empty one fails and is reported as none.
            if (!java.util.Arrays.equals(annotationNames, annotationExpected)) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0 expected " + Util.namesToString(annotationExpected, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object c_c = null;
            try {
                // The child AST is reified against DecConstantL_t, and any SilverException is
                // wrapped to name production and child c.
                c_c = Reflection.reify(rules, /* T */new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantL_t"), childASTs[0]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0", "c", 1, 0, e);
            }
            Object location = null;
            try {
                // The sole annotation AST must reify as a Location, and failures are wrapped with
                // the annotation name.
                location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0", "silver:core:location", e);
            }
            // The two-argument constructor leaves origin null and isUniqueInvocation false.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0(c_c, location);
        }

        @Override()
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0 constructDirect(final Object[] children, final Object[] annos) {
            // Resetting counter to 0 lets each array be read from its own start. Nothing checks
            // lengths, so an empty children or annos array throws ArrayIndexOutOfBoundsException.
            int counter = 0;
            final Object c_c = children[counter];
            counter++;
            counter = 0;
            final Object location = annos[counter];
            counter++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0(c_c, location);
        }

        public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0";
        }

        /**
         * Links this production to the shared Constant_c nonterminal descriptor.
         */
        public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
            return NConstant_c.nonterminalton;
        }

        public String getTypeUnparse() {
            // Text form of the signature, one DecConstantL_t child producing Constant_c.
            return " => top::Constant_c ::= c::DecConstantL_t ";
        }

        public int getChildCount() {
            return 1;
        }

        public int getAnnoCount() {
            return 1;
        }

        public String[] getOccursInh() {
            // occurs_inh is inherited from NConstant_c.
            return occurs_inh;
        }

        public String[] getChildTypes() {
            return childTypes;
        }

        public common.Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
    }

    @Override()
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0> getProdleton() {
        return prodleton;
    }

    /**
     * Shared factory through which this constructor can be called as a function value.
     */
    public static final NodeFactory<NConstant_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NConstant_c> {
        public final NConstant_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // children[0] becomes child c and annotations[0] the location, with none of the type
            // checks that Prodleton.reify performs.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0(children[0], annotations[0]);
        }

        public final AppTypeRep getType() {
            // Describes the constructor as a function that takes a DecConstantL_t and a location
            // annotation of type Location and returns a Constant_c.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
        }

        @Override()
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_590_0";
        }
    }
}
