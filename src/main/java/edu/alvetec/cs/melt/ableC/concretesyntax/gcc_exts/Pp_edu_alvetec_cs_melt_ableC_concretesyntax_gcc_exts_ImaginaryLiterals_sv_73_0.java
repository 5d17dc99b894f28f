/*
 * Defines a tree node for the Constant_c nonterminal that has one token child of type
 * TIDecConstantL_t and a location annotation. Its only attribute equation builds the ast value:
 * the token's lexeme becomes an integer constant with a long suffix, wrapped in an imaginary
 * constant. Static tables of lazy evaluators are shared by every instance and indexed by attribute
 * keys, and initProductionAttributeDefinitions must run before ast is demanded, or its slot is
 * null. Nodes are built by the constructors, by Factory from positional arrays, or by
 * Prodleton.reify, which checks an AST's shape before building one.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0 extends NConstant_c {
    /**
     * Index of the only child; the ast equation passes it to childAsIs, and it matches case 0 in
     * getChild and getChildLazy.
     */
    public static final int i_c = 0;

    /**
     * Holds one entry per child, and that entry is null.
     */
    public static final String[] childTypes = {null};

    /**
     * Sizes every local-attribute table below, so a key that is valid in one of them is valid in
     * all of them.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Sized by the nonterminal's synthesized-attribute count; slots with no equation here stay
     * null, and only the ast slot is filled.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NConstant_c.num_syn_attrs];
    /**
     * Holds one row per child; the row is not assigned here and stays null.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    /**
     * Holds one row of inherited-attribute evaluators per local; each row is null until it is
     * assigned.
     */
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConstant_c.num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * The single entry, -1, belongs to the only child.
     */
    public static final int[] childInhContextTypeVars = {-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Holds either a pending value or the demanded token; getChild_c overwrites it with the token
     * once it has been demanded.
     */
    private Object child;

    /**
     * The origin argument is accepted but not stored; the dummy flag and the location go to the
     * superclass.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0(final NOriginInfo origin, final boolean dummy_param__, final Object c, final Object location) {
        super(dummy_param__, location);

        this.child = c;
    }
    /**
     * The shorter constructors only fill in defaults, a null origin and a false flag, and delegate
     * here.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0(final NOriginInfo origin, final Object c, final Object location) {
        this(origin, false, c, location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0(final boolean dummy_param__, final Object c, final Object location) {
        this(null, dummy_param__, c, location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0(final Object c, final Object location) {
        this(null, c, location);
    }

    /**
     * Demands the child and stores the result back in the field, so later calls skip evaluation;
     * the cast throws ClassCastException if the demanded value is not a TIDecConstantL_t.
     */
    public final TIDecConstantL_t getChild_c() {
        final TIDecConstantL_t result = (TIDecConstantL_t) common.Util.demand(this.child);
        this.child = result;
        return result;
    }

    @Override
    public Object getChild(final int index) {
        // Index 0 is the only valid child; any other index returns null instead of throwing.
        switch (index) {
        case 0:
            return this.getChild_c();
        default:
            return null;
        }
    }
    @Override
    public Object getChildLazy(final int index) {
        // Returns the field without forcing it, so the result is a pending value or the token,
        // depending on whether getChild_c has already run.
        switch (index) {
        case 0:
            return this.child;
        default:
            return null;
        }
    }
    /**
     * No child has a decoration site here, so every index gives null.
     */
    public common.Lazy getChildDecSite(final int index) {
        switch (index) {
        default:
            return null;
        }
    }
    @Override
    public final int getNumberOfChildren() {
        return 1;
    }
    /**
     * Returns null for a slot without an equation; an index outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    public common.Lazy getSynthesized(final int index) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.synthesizedAttributes[index];
    }
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.localInheritedAttributes[key];
    }
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.childInheritedAttributes[key];
    }
    /**
     * Returns the same node unchanged.
     */
    public common.Node evalUndecorate(final DecoratedNode context) {
        return this;
    }
    @Override
    public boolean hasForward() {
        return false;
    }
    /* impossible to get here */
    public common.Node evalForward(final DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0 erroneously claimed to forward");
    }
    public common.Lazy[] getForwardInheritedAttributes() {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.forwardInheritedAttributes;
    }
    /**
     * Entries of a new boolean array default to false.
     */
    public boolean getLocalIsForward(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.localIsForward[key];
    }
    public common.Lazy getLocal(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.localAttributes[key];
    }
    public common.Lazy getLocalDecSite(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.localDecSites[key];
    }
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }
    public final String getNameOfLocalAttr(final int localKey) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.occurs_local[localKey];
    }
    @Override
    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0";
    }
    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
    }

    /**
     * Fills only the ast slot. Both location arguments are thunks, so the location is looked up
     * only when a consumer asks for it, and each thunk performs its own lookup.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new common.Lazy() {
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // The outer imaginary constant wraps an integer constant built from the child
                // token's lexeme, passed through unchanged, with a long-int suffix.
                return new PimaginaryConstant(false,
                    new PintegerConstant(false,
                        ((TIDecConstantL_t) context.childAsIs(i_c)).lexeme,
                        false,
                        new PlongIntSuffix(false),
                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                                // Recovers the term that was decorated through
                                // PgetTermThatWasDecorated and reads its location annotation, so
                                // the inner integer constant carries the same location as this
                                // node.
                                return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.<Object>invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                            }
                        })),
                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                            // Performs the same lookup as the inner thunk, this time for the outer
                            // imaginary constant.
                            return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.<Object>invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                        }
                    }));
            }
        };
    }

    /**
     * A single shared instance, returned by getProdleton for every node of this kind.
     */
    public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0> prodleton = new Prodleton();

    public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0> {
        /**
         * Validation comes before any reification: first the result type, then exactly one child,
         * then the exact annotation list. Only after that are the child (as IDecConstantL_t) and
         * the location reified, so a shape error is reported before any nested failure.
         */
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // This check runs only when Java assertions are enabled.
            assert annotationNames.length == annotationASTs.length;
            int locationIndex = 0;
            final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
            // If resultType is Constant_c or an unbound type variable, unification succeeds; a
            // different nonterminal type makes this throw SilverError.
            if(!common.TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0 AST.");
            }
            {
                if(childASTs.length != 1) {
                    throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0 expected 1 child(ren), but got " + childASTs.length + ".");
                }
                final String[] expectedAnnotationNames = {"silver:core:location"};
                // Arrays.equals needs the same length and order, so an empty names array, or one
                // with an extra name, is rejected here.
                if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                    throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
                }
            }
            Object c = null;
            Object location = null;
            try {
                c = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantL_t"), childASTs[0]);
            } catch(final common.exceptions.SilverException e) {
                // Wraps the child's failure with the production name and the child name c, so the
                // trace shows where reification stopped.
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0", "c", 1, 0, e);
            }
            try {
                location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch(final common.exceptions.SilverException e) {
                // Wraps a failure in the same way, naming the location annotation instead of a
                // child.
                throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0", "silver:core:location", e);
            }
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0(c, location);
        }
        /**
         * Takes the first element of each array; extra elements are ignored, and an empty array
         * throws ArrayIndexOutOfBoundsException.
         */
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object c = children[counter];
            counter++;
            // The counter is reset because the annotation array is indexed from its own start,
            // separately from the children.
            counter = 0;
            final Object location = annos[counter];
            counter++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0(c, location);
        }
        public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0"; }
        public common.RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
        /**
         * Describes the signature: one child c of type IDecConstantL_t producing a Constant_c.
         */
        public String getTypeUnparse() { return " => top::Constant_c ::= c::IDecConstantL_t "; }
        public int getChildCount() { return 1; }
        public int getAnnoCount() { return 1; }
        /**
         * occurs_inh is not declared among the fields shown above, so the name must resolve
         * through the class hierarchy.
         */
        public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.occurs_inh; }
        public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.childTypes; }
        public common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.childInheritedAttributes; }
    }
    @Override
    public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0> getProdleton() { return prodleton; }

    /**
     * A shared factory whose invoke builds nodes from positional child and annotation arrays.
     */
    public static final common.NodeFactory<NConstant_c> factory = new Factory();

    public static final class Factory extends common.NodeFactory<NConstant_c> {
        /**
         * originCtx is ignored; the child and the location are both taken from position 0 of their
         * arrays.
         */
        public final NConstant_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0(children[0], annotations[0]);
        }
        public final common.AppTypeRep getType() {
            // Builds the curried type of the constructor: a function of one positional child plus
            // the named annotation location, applied to IDecConstantL_t and then to Location, with
            // Constant_c as the result.
            return new common.AppTypeRep(
                new common.AppTypeRep(
                    new common.AppTypeRep(
                        new common.FunctionTypeRep(1, new String[]{"location"}),
                        new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantL_t")),
                    new common.BaseTypeRep("silver:core:Location")),
                new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c")
            );
        }
        public final String toString() {
            // Returns the same production name that getName and Prodleton.getName report.
            return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0";
        }
    }
}
