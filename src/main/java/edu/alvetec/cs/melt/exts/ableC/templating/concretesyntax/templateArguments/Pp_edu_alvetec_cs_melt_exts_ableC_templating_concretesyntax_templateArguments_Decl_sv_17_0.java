/*
 * Models one parse-tree node for a comma-separated template argument list, made of a head
 * argument, the comma token and the rest of the list. Children are kept in the form they were
 * given and are passed through Util.demand the first time a typed getter reads them; the getter
 * stores the result back, so later reads reuse it. All instances share the static attribute
 * tables; initProductionAttributeDefinitions fills the single synthesized slot, which builds a
 * PconsTemplateArgName from the ast attributes of the head and tail. The nested Factory and
 * Prodleton build instances from ready children or by reifying child ASTs after checking type,
 * child count and annotation names.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateArgName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 *  top::TemplateArguments_c ::= h::TemplateArgument_c ',' t::TemplateArguments_c 
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0 extends NTemplateArguments_c {

    /**
     * These indices match the positions used by getChild, getChildLazy, childTypes and the reify
     * childASTs array: 0 is the head, 1 the comma, 2 the tail.
     */
    public static final int i_h = 0;

    public static final int i__G_1 = 1;

    public static final int i_t = 2;

    /**
     * Declared child type by index; the comma slot is null, and the matching slot in
     * childInheritedAttributes is never filled either.
     */
    public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c", null, "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"};

    /**
     * Count of local attributes taken from Init; it sizes occurs_local and the local tables below,
     * which are shared by every instance.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0;

    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * One entry per synthesized attribute of the list nonterminal; only the ast entry is assigned,
     * in initProductionAttributeDefinitions, and the rest stay null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

    /**
     * The outer index is the child index; the static block fills only 0 and 2, so index 1 stays
     * null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * One entry per child, all -1.
     */
    public static final int[] childInhContextTypeVars = {-1, -1, -1};

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Holds the value passed to the constructor until getChild_h replaces it with the result of
     * Util.demand.
     */
    private Object child_head;

    private Object child_comma;

    private Object child_tail;

    static {
        /* Initialize child inherited attribute arrays */
        childInheritedAttributes[0] = new Lazy[NTemplateArgument_c.num_inh_attrs];
        // The tail is the same nonterminal as this node, so its array is sized by this class's own
        // num_inh_attrs, while the head uses the count of NTemplateArgument_c.
        childInheritedAttributes[2] = new Lazy[num_inh_attrs];
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h_D, final Object ch_c_D, final Object t_D, final Object __location_D) {
        // isUniqueInvocation and the location annotation go to the superclass; the three children
        // are stored as given, without being evaluated.
        super(isUniqueInvocation, __location_D);
        child_head = h_D;
        child_comma = ch_c_D;
        child_tail = t_D;
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0(final NOriginInfo origin, final Object h_D, final Object ch_c_D, final Object t_D, final Object __location_D) {
        // Convenience overload that sets isUniqueInvocation to false.
        this(origin, false, h_D, ch_c_D, t_D, __location_D);
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0(final boolean isUniqueInvocation, final Object h_D, final Object ch_c_D, final Object t_D, final Object __location_D) {
        // Convenience overload that passes a null origin.
        this(null, isUniqueInvocation, h_D, ch_c_D, t_D, __location_D);
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0(final Object h_D, final Object ch_c_D, final Object t_D, final Object __location_D) {
        // Chains through the overload above to the main constructor with a null origin and
        // isUniqueInvocation set to false.
        this(null, h_D, ch_c_D, t_D, __location_D);
    }

    public final NTemplateArgument_c getChild_h() {
        // The cast throws ClassCastException if the demanded value is not an NTemplateArgument_c;
        // after a successful cast the field caches it.
        final NTemplateArgument_c result = (NTemplateArgument_c) Util.demand(child_head);
        child_head = result;
        return result;
    }

    public final TComma_t getChild__G_1() {
        // Same demand-and-cache step for the comma token.
        final TComma_t result = (TComma_t) Util.demand(child_comma);
        child_comma = result;
        return result;
    }

    public final NTemplateArguments_c getChild_t() {
        // Same demand-and-cache step for the tail list.
        final NTemplateArguments_c result = (NTemplateArguments_c) Util.demand(child_tail);
        child_tail = result;
        return result;
    }

    @Override
    public Object getChild(final int index) {
        // Evaluates and caches the child through its typed getter; any index outside 0 to 2 yields
        // null, not an exception.
        switch(index) {
        case 0:
            return getChild_h();
        case 1:
            return getChild__G_1();
        case 2:
            return getChild_t();
        default:
            return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        // Returns the stored field without evaluating it, so the result is either the constructor
        // argument or the value cached by an earlier getter.
        switch(index) {
        case 0:
            return child_head;
        case 1:
            return child_comma;
        case 2:
            return child_tail;
        default:
            return null;
        }
    }

    public Lazy getChildDecSite(final int index) {
        // No child has a decoration site, so every index yields null.
        switch(index) {
        default:
            return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 3;
    }

    public Lazy getSynthesized(final int index) {
        // Reads the shared static table; an index outside num_syn_attrs throws
        // ArrayIndexOutOfBoundsException.
        return synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    public Node evalUndecorate(final DecoratedNode context) {
        // Builds an undecorated copy: head and tail come from the context's undecorated children,
        // while the comma token and location are reused as is; the four-argument constructor
        // leaves the origin null and isUniqueInvocation false.
        return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0(context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2), anno_silver_core_location);
    }

    @Override
    public boolean hasForward() {
        // Because this returns false, evalForward below is reached only by a caller that ignores
        // it, and it throws.
        return false;
    }

    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0 erroneously claimed to forward");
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

    @Override
    public String getName() {
        return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0";
    }

    @Override
    public final TypeRep getType() {
        // A new BaseTypeRep is created on each call rather than cached.
        return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c");
    }

    /**
     * A single shared factory instance, used to build this production without reflection.
     */
    public static final NodeFactory<NTemplateArguments_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NTemplateArguments_c> {

        @Override
        public final NTemplateArguments_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Reads children in the order head, comma, tail and takes annotations[0] as the
            // location; originCtx is not given to the new node.
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0(children[0], children[1], children[2], annotations[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // A curried type: the function type of three children plus the location annotation is
            // applied in turn to TemplateArgument_c, Comma_t, TemplateArguments_c and Location,
            // and finally to the result type TemplateArguments_c.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"));
        }

        @Override
        public final String toString() {
            return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0";
        }

    }

    @Override
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0> getProdleton() {
        return prodleton;
    }

    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0> prodleton = new Prodleton();

    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0> {

        @Override
public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // The checks run in a fixed order: matching annotation array lengths (only when
            // assertions are enabled), then type unification, child count and annotation names.
            // Only after all pass are the children reified.
            assert annotationNames.length == annotationASTs.length;
            final int locationIndex = 0;
            final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c");
            if(!TypeRep.unify(resultType, givenType))
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0 AST.");
            // For example, two child ASTs give the error text expected 3 child(ren), but got 2.
            if(childASTs.length != 3)
                throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0 expected 3 child(ren), but got " + childASTs.length + ".");
            final String[] expectedAnnotationNames = {"silver:core:location"};
            // Arrays.equals needs both the same length and the same order, so an empty
            // annotationNames fails and is reported as none.
            if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            // Child named: h index: 0 type: edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c
            final Object h_D;
            try {
                // Each child is reified against its declared type; a failure is rewrapped with the
                // child's name, the child count 3 and its index, so the trace shows which child
                // broke.
                h_D = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c"), childASTs[0]);
            } catch(SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0", "h", 3, 0, e);
            }
            // Child named: _G_1 index: 1 type: edu:umn:cs:melt:ableC:concretesyntax:Comma_t
            final Object ch_c_D;
            try {
                // The comma token is reified like any other child, against the Comma_t type.
                ch_c_D = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
            } catch(SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0", "_G_1", 3, 1, e);
            }
            // Child named: t index: 2 type: edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c
            final Object t_D;
            try {
                t_D = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[2]);
            } catch(SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0", "t", 3, 2, e);
            }
            // Annotation named: silver:core:location
            final Object __location_D;
            try {
                // The location is taken from annotationASTs[0], which the name check above has
                // tied to silver:core:location.
                __location_D = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch(SilverException e) {
                throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0", "silver:core:location", e);
            }
            // Uses the four-argument constructor, so a reified node has a null origin and
            // isUniqueInvocation set to false.
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0(h_D, ch_c_D, t_D, __location_D);
        }

        @Override
public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0 constructDirect(final Object[] children, final Object[] annos) {
            // Unlike reify, this does no type or count checks; children and annos must already be
            // in declaration order, for example {head, comma, tail} and {location}.
            int counter = 0;
            final Object h_D = children[counter];
            counter = counter + 1;
            final Object ch_c_D = children[counter];
            counter = counter + 1;
            final Object t_D = children[counter];
            counter = counter + 1;
            // Annotations are indexed in their own array, so the counter restarts at 0 before
            // reading the location.
            counter = 0;
            final Object __location_D = annos[counter];
            counter = counter + 1;
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0(h_D, ch_c_D, t_D, __location_D);
        }

        public String getName() {
            return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_17_0";
        }

        public RTTIManager.Nonterminalton<NTemplateArguments_c> getNonterminalton() {
            return NTemplateArguments_c.nonterminalton;
        }

        public String getTypeUnparse() {
            // Readable signature text for this production, used for type display at run time.
            return " => top::TemplateArguments_c ::= h::TemplateArgument_c ',' t::TemplateArguments_c ";
        }

        public int getChildCount() {
            return 3;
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

    };

    /**
     * Until this runs, the ast slot of synthesizedAttributes holds null, so it must run before any
     * node of this production is asked for ast.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The head's ast attribute is requested with the TemplateArgument_c index and the
                // tail's with the TemplateArguments_c index; the comma adds nothing. For a, b, c
                // this node supplies cons(ast of a, ast of the tail b, c), and the rest comes from
                // whichever production built the tail.
                return new PconsTemplateArgName(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArgument_c), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c));
            }
        };
    }

}
