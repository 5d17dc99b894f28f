/*
 * Builds one abstract-declarator tree node whose first child is a direct abstract declarator and
 * whose second is a postfix modifier, carrying one location annotation. Nodes come from the
 * constructors, the Factory, or the Prodleton's constructDirect and reify, and reify checks and
 * converts generic AST values first. Attribute equations live in static Lazy tables shared by
 * every instance, and their slots stay null until initProductionAttributeDefinitions fills them.
 * During evaluation the outer givenType passes to the modifier, the modifier's ast becomes the
 * inner declarator's givenType, and the inner declarator's ast becomes this node's ast.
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
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0 extends NDirectAbstractDeclarator_c {
    /**
     * Child positions: they index childInheritedAttributes and match the cases in getChild, with
     * dd at 0 and mod at 1.
     */
    public static final int i_dd = 0;
    public static final int i_mod = 1;

    /**
     * Nonterminal names of the two children, in the same order as i_dd and i_mod.
     */
    public static final String[] childTypes = new String[]{
        "edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c",
        "edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"
    };

    /**
     * The local attribute count comes from the shared Init registry, and every local table below
     * is sized by it; occurs_local supplies the names that getNameOfLocalAttr returns.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0;
    public static final String[] occurs_local = new String[num_local_attrs];

    // Attribute values (all)
    public static final Lazy synthesizedAttributes[] = new Lazy [NDirectAbstractDeclarator_c.num_syn_attrs];
    // Child attribute dependencies (single)
    public static final Lazy childInheritedAttributes[][] = new Lazy[2][];
    static {
        // Each child's row is sized by its own nonterminal's inherited-attribute count, because
        // the Init index constants used for dd belong to DirectAbstractDeclarator_c and those for
        // mod belong to PostfixModifier_c.
        childInheritedAttributes[i_dd] = new Lazy[NDirectAbstractDeclarator_c.num_inh_attrs];
        childInheritedAttributes[i_mod] = new Lazy[NPostfixModifier_c.num_inh_attrs];
    }

    // Local attribute values (all)
    public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
    // Local attribute decoration sites (all)
    public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
    // Local attribute dependencies (all)
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    // Forward attribute dependencies (single)
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NDirectAbstractDeclarator_c.num_inh_attrs];

    /**
     * Left all false, so no local is treated as a forward, which agrees with hasForward returning
     * false.
     */
    public static final boolean localIsForward[] = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = new int[]{-1, -1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Each child field holds either the value given to the constructor, which Util.demand may
     * still have to force, or the forced node once getChild_dd or getChild_mod has cached it.
     */
    private Object dd;
    private Object mod;
    public Object getChild(final int i) {
        switch (i) {
        case 0: return this.getChild_dd();
        case 1: return this.getChild_mod();
        default: return null;
        }
    }

    /**
     * Returns the stored field without Util.demand, so a child that has not been forced stays
     * unforced; indexes other than 0 and 1 give null, as in getChild.
     */
    public Object getChildLazy(final int i) {
        switch (i) {
        case 0: return this.dd;
        case 1: return this.mod;
        default: return null;
        }
    }

    /**
     * No child has a decoration site, so every index returns null.
     */
    public Lazy getChildDecSite(final int i) {
        switch (i) {
        default: return null;
        }
    }

    public final NDirectAbstractDeclarator_c getChild_dd() {
        // Util.demand forces the stored value, and writing the result back lets later calls skip
        // the forcing; a value that is not a DirectAbstractDeclarator_c fails the cast with a
        // ClassCastException.
        final NDirectAbstractDeclarator_c undecChild = (NDirectAbstractDeclarator_c) Util.demand(this.dd);
        this.dd = undecChild;
        return undecChild;
    }

    public final NPostfixModifier_c getChild_mod() {
        final NPostfixModifier_c undecChild = (NPostfixModifier_c) Util.demand(this.mod);
        this.mod = undecChild;
        return undecChild;
    }

    public final int getNumberOfChildren() {
        return 2;
    }

    /**
     * Children are stored exactly as given and not forced here; the flag and the location
     * annotation go to the superclass.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0(final NOriginInfo origin, final boolean _UNIQUE_DECORATED_CHILD_ACCESS, final Object _dd, final Object _mod, final Object _anno_silver_core_location) {
        super(_UNIQUE_DECORATED_CHILD_ACCESS, _anno_silver_core_location);
        this.dd = _dd;
        this.mod = _mod;
    }

    /**
     * The shorter constructors supply false for the flag or null for origin and delegate down to
     * this full constructor.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0(final NOriginInfo origin, final Object _dd, final Object _mod, final Object _anno_silver_core_location) {
        this(origin, false, _dd, _mod, _anno_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0(final boolean _UNIQUE_DECORATED_CHILD_ACCESS, final Object _dd, final Object _mod, final Object _anno_silver_core_location) {
        this(null, _UNIQUE_DECORATED_CHILD_ACCESS, _dd, _mod, _anno_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0(final Object _dd, final Object _mod, final Object _anno_silver_core_location) {
        this(null, _dd, _mod, _anno_silver_core_location);
    }

    /**
     * Both lookups index static tables, so every node of this production shares the same equation
     * objects; the DecoratedNode passed to each Lazy supplies the per-node values.
     */
    public Lazy getSynthesized(final int i) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.synthesizedAttributes[i]; }
    public Lazy[] getChildInheritedAttributes(final int i) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.childInheritedAttributes[i]; }

    public Node evalUndecorate(final DecoratedNode context) {
        // Rebuilds an undecorated copy from the context's undecorated children at positions 0 and
        // 1, keeping this node's location annotation.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
    }

    /**
     * This production defines its own attributes, so evalForward throws a SilverInternalError if
     * it is ever reached.
     */
    public boolean hasForward() { return false; }

    public Node evalForward(final DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0" + " erroneously claimed to forward");
    }
    public Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.forwardInheritedAttributes; }
    public boolean getLocalIsForward(final int i) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.localIsForward[i]; }
    public Lazy getLocal(final int i) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.localAttributes[i]; }
    public Lazy getLocalDecSite(final int i) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.localDecSites[i]; }

    public Lazy[] getLocalInheritedAttributes(final int i) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.localInheritedAttributes[i]; }

    public final int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.num_local_attrs; }
    public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.occurs_local[index]; }

    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0"; }

    /**
     * A single shared Prodleton describes this production for runtime type information and for
     * reify.
     */
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0> prodleton = new Prodleton();

    @Override
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0> getProdleton() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.prodleton; }

    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0> {
        @Override
        public int getAnnoCount() { return 1; }

        @Override
        public int getChildCount() { return 2; }

        @Override
        public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0"; }

        @Override
        public RTTIManager.Nonterminalton<NDirectAbstractDeclarator_c> getNonterminalton() { return NDirectAbstractDeclarator_c.nonterminalton; }

        @Override
        public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.occurs_inh; }

        @Override
        public String getTypeUnparse() { return " => top::DirectAbstractDeclarator_c ::= dd::DirectAbstractDeclarator_c mod::PostfixModifier_c "; }

        @Override
        public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.childInheritedAttributes; }

        @Override
        public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.childTypes; }

        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0 constructDirect(final Object[] children, final Object[] annotations) {
            // Children are read in declaration order, dd then mod; the counter is reset so that
            // the only annotation, location, is read from index 0.
            int i = 0;
            final Object child0 = children[i++]; //dd
            final Object child1 = children[i++]; //mod
            i = 0;
            final Object anno_silver_core_location = annotations[i++]; //silver:core:location

            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0(child0, child1, anno_silver_core_location);
        }

        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0 reify(final NAST originAST, final ConsCell rules, final TypeRep expectedType, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
            // Annotation names and values are paired by position; the assert only runs when Java
            // assertions are enabled.
            assert(annotationNames.length == annotationValues.length);
            {
                // The expected type must unify with DirectAbstractDeclarator_c before any child is
                // touched, so a mismatched request fails early with a SilverError.
                final int anno_silver_core_locationIndex = 0;
                final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c");
                if (!TypeRep.unify(expectedType, givenType))
                  throw new common.exceptions.SilverError("reify is constructing " + expectedType + ", but found " + givenType + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0 AST.");
            }

            // Exactly two children are required; for example, three child ASTs give the message
            // "expected 2 child(ren), but got 3."
            if (children.length != 2)
              throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0 expected 2 child(ren), but got " + children.length + ".");

            {
                final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
                // Arrays.equals requires the same names in the same order, so the annotations must
                // be exactly the single name silver:core:location.
                if (!Arrays.equals(annotationNames, expectedAnnotationNames))
                  throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }

            // Each child is reified against its declared nonterminal type, and a failure is
            // rewrapped with the production name, the child name, the child count 2 and the
            // position, so the error trace shows where in the tree it arose.
            final Object child0;
            try {
                child0 = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c"), children[0]);
            } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0", "dd", 2, 0, e); }

            final Object child1;
            try {
                child1 = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"), children[1]);
            } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0", "mod", 2, 1, e); }

            final Object anno_silver_core_location;
            try {
                // The location annotation is reified as silver:core:Location, and a failure is
                // rewrapped with the annotation's name.
                anno_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationValues[0]);
            } catch (final common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0", "silver:core:location", e); }

            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0(child0, child1, anno_silver_core_location);
        }
    }

    /**
     * A shared factory that builds this production from positional children and annotations.
     */
    public static final NodeFactory<NDirectAbstractDeclarator_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NDirectAbstractDeclarator_c> {
        @Override
        public final NDirectAbstractDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Reads children and the annotation by position without count or type checks, and
            // leaves originCtx unused.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0(children[0], children[1], annotations[0]);
        }
        @Override
        public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0"; }
        @Override
        public final AppTypeRep getType() {
            // Builds the curried type of the production: a function of two positional arguments
            // plus the named location argument, applied in turn to DirectAbstractDeclarator_c,
            // PostfixModifier_c and Location, with DirectAbstractDeclarator_c as the result.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{ "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c"));
        }
    }

    @Override
    public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectAbstractDeclarator_c"); }

    /**
     * Fills in the three equations this production defines, and every other slot stays null.
     * Evaluation follows demand: asking for this node's ast forces dd's ast, which needs dd's
     * givenType, which forces mod's ast, which needs mod's givenType, which reads this node's
     * givenType, so the chain ends without a cycle.
     */
    static void initProductionAttributeDefinitions() {
        // The mod child inherits this node's givenType unchanged.
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.i_mod][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectAbstractDeclarator_c);
        }};

        // dd's givenType is the ast synthesized by the decorated mod child at index 1, so the
        // modifier's result becomes the type the inner declarator receives.
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.i_dd][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectAbstractDeclarator_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c);
        }};

        // This node's ast is dd's ast passed up unchanged, and dd has already folded in the
        // modifier through its givenType.
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_167_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectAbstractDeclarator_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectAbstractDeclarator_c);
        }};

    }
}
