/*
 * Defines a concrete-syntax node for a unary plus operator, with a single HostPlus_t token child
 * and a location annotation. Its one attribute rule, installed by
 * initProductionAttributeDefinitions, builds a PpositiveExpr from two things: the expression the
 * parent supplies through an inherited attribute, and the location of the decorated term.
 * Attribute rules live in class-level arrays shared by every instance, while each instance holds
 * only its child and location. Nodes come from the constructors, from Factory.invoke over argument
 * arrays, or from Prodleton.reify over an AST after checks on type, child count and annotation
 * names. The node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpositiveExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Each instance stores only its child, and the attribute tables are static, so rules installed
 * once apply to every node of this production.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0 extends NUnaryOp_c {
    /**
     * Index of the only child, used by getChild and getChildLazy; any other index yields null
     * there.
     */
    public static final int i__G_0 = 0;

    /**
     * One entry per child; the single entry is null.
     */
    public static final String[] childTypes = { null };

    /**
     * Count of local attributes; each per-local array below is sized by it, so they stay the same
     * length.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0;

    public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.num_local_attrs];

    /**
     * Synthesized-attribute rules, indexed by the UnaryOp_c attribute numbering; only the ast slot
     * is filled, in initProductionAttributeDefinitions.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];

    /**
     * Inherited-attribute rules for children, one row per child; the single row is left null here.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

    public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.num_local_attrs];

    public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.num_local_attrs];

    public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.num_local_attrs][];

    public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.num_local_attrs];

    /**
     * One entry for the single child, holding -1.
     */
    public static final int[] childInhContextTypeVars = { -1 };

    public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.num_local_attrs];

    /**
     * Holds the child, either in its deferred form or, once getChild__G_0 has run, as the demanded
     * HostPlus_t value.
     */
    private Object host;

    /*************************
     * Standard Constructors *
     *************************/

    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object host, final Object location) {
        // The origin argument is accepted but neither stored nor passed on; only the uniqueness
        // flag and location reach the superclass.
        super(isUniqueInvocation, location);

        this.host = host;
    }

    /**
     * The shorter overloads fill in isUniqueInvocation as false and origin as null, and all of
     * them end in the four-argument constructor.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0(final NOriginInfo origin, final Object host, final Object location) {
        this(origin, false, host, location);
    }

    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0(final boolean isUniqueInvocation, final Object host, final Object location) {
        this(null, isUniqueInvocation, host, location);
    }

    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0(final Object host, final Object location) {
        this(null, host, location);
    }

    /*************************
     * Lazy Child Accessors  *
     *************************/

    public final THostPlus_t getChild__G_0() {
        // Util.demand yields the child's value whether host holds a deferred computation or an
        // already computed one; the cast requires that value to be a HostPlus_t.
        final THostPlus_t result = (THostPlus_t)Util.demand(this.host);
        // Writing the result back means later calls return the stored value instead of demanding
        // again, and getChildLazy then sees the value too.
        this.host = result;
        return result;
    }

    /***********************
     * Child Accessors     *
     ***********************/

    @Override
    public Object getChild(final int index) {
        // Only index 0 is valid; any other index returns null rather than throwing.
        switch(index) {
            case i__G_0: return this.getChild__G_0();
            default: return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch(index) {
            // Returns host as stored, without forcing it, so a still-deferred child stays
            // deferred.
            case i__G_0: return this.host;
            default: return null;
        }
    }

    /**
     * No child has a declaration site here, so every index gives null.
     */
    public Lazy getChildDecSite(final int index) {
        switch(index) {
            default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        // Agrees with childTypes and with the one-case switches above.
        return 1;
    }

    /**
     * The index must fall within NUnaryOp_c.num_syn_attrs; slots with no rule return null.
     */
    public Lazy getSynthesized(final int index) {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(final int key) {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(final int key) {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.childInheritedAttributes[key];
    }

    /*************************
     * Undecoration Handling *
     *************************/
    public Node evalUndecorate(final DecoratedNode context) {
        // A node of this production is already undecorated, so it returns itself.
        return this;
    }

    /*************************
     * Forward Handling      *
     *************************/

    @Override
    public boolean hasForward() {
        // Callers should check this before calling evalForward, which always throws.
        return false;
    }

    public Node evalForward(final DecoratedNode context) {
        // Reached only if a caller ignores hasForward returning false.
        throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0 erroneously claimed to forward");
    }

    public Lazy[] getForwardInheritedAttributes() {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(final int key) {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.localIsForward[key];
    }

    public Lazy getLocal(final int key) {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.localAttributes[key];
    }

    public Lazy getLocalDecSite(final int key) {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.occurs_local[index];
    }

    /***********************************
     * Unified Tree Tools     *
     ***********************************/

    @Override
    public String getName() {
        return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0";
    }

    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
    }

    /*********************
     * Attribute Defs    *
     *********************/

    static void initProductionAttributeDefinitions() {
        // Installs the rule for the ast attribute; until this method runs, that slot is null and
        // demanding ast finds no rule.
        Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The first argument, false, is the uniqueness flag. The operand is taken lazily
                // from the inherited expr attribute, so it is not evaluated until PpositiveExpr
                // needs it. The location is deferred in a Thunk.
                return new PpositiveExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Finds the term that was decorated in this context and reads its location
                        // annotation, so the new expression carries the operator's source
                        // location; the cast requires that term to be an Alocation.
                        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                    }
                }));
            }
        };
    }

    /*************************
     * Reification            *
     *************************/

    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.Prodleton();
    /**
     * Rebuilds nodes of this production from ASTs or argument arrays, and reports its shape: one
     * child and one annotation.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0> {
        public Prodleton() {}

        @Override
        public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Names and ASTs are paired by position, so their lengths must match; this is checked
            // only when assertions are enabled.
            assert annotationNames.length == annotationASTs.length;

            int locationIndex = 0;
            final TypeRep givenType;

            givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
            // The requested type must unify with UnaryOp_c; for example, asking for a different
            // nonterminal fails here before any child is reified.
            if(TypeRep.unify(resultType, givenType) == false)
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0 AST.");
            // For example, two child ASTs give the error ending "expected 1 child(ren), but got
            // 2."
            if(childASTs.length != 1)
                throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0 expected 1 child(ren), but got " + childASTs.length + ".");
            {
                final String[] expectedAnnotationNames = {"silver:core:location"};
                // The names must match exactly and in order; an empty array fails, and
                // namesToString prints it as none.
                if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                    throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object host;
            host = null;
            Object location;

            try {
                // The child AST is rebuilt as a HostPlus_t. A failure is rewrapped with the
                // production name, child name _G_0, child count 1 and index 0, to show where
                // reification broke.
                host = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPlus_t"), childASTs[0]);
                location = null;
            } catch(final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0", "_G_0", 1, 0, e);
            }
            try {
                // Reading annotationASTs[0] relies on the name check above, which guarantees
                // exactly one annotation.
                location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch(final SilverException e) {
                throw new AnnotationReifyTraceException(
                    "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0",
                    "silver:core:location",
                    e
                );
            }

            // Uses the two-argument constructor, so origin is null and the node is not a unique
            // invocation.
            return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0(host, location);
        }

        @Override
        public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0 constructDirect(final Object[] children, final Object[] annos) {
            // Children and annotations each start at index 0 in their own array, hence the counter
            // reset below.
            int counter = 0;

            final Object host = children[counter];
            counter += 1;

            counter = 0;

            // Only annos[0], the location, is read; extra entries are ignored.
            final Object location = annos[counter];
            counter += 1;

            return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0(host, location);
        }

        public String getName() {
            return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0";
        }

        public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
            return NUnaryOp_c.nonterminalton;
        }

        public String getTypeUnparse() {
            // Rendering of the production's signature, used when displaying its type.
            return " => top::UnaryOp_c ::= '+' ";
        }

        public int getChildCount() {
            return 1;
        }

        public int getAnnoCount() {
            return 1;
        }

        public String[] getOccursInh() {
            return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.occurs_inh;
        }

        public String[] getChildTypes() {
            return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.childTypes;
        }

        public Lazy[][] getChildInheritedAttributes() {
            return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0> getProdleton() {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.prodleton;
    }

    /**
     * Shared factory that builds nodes of this production from argument arrays.
     */
    public static final NodeFactory<NUnaryOp_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NUnaryOp_c> {
        public Factory() {}

        @Override
        public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Reads children[0] and annotations[0] and ignores originCtx; both arrays must have at
            // least one entry.
            return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0(children[0], annotations[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // Curried type: a function of one child of type HostPlus_t and one named annotation,
            // location of type Location, that yields UnaryOp_c.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{"location"}),new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPlus_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
        }

        @Override
        public final String toString() {
            return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0";
        }
    }
}
