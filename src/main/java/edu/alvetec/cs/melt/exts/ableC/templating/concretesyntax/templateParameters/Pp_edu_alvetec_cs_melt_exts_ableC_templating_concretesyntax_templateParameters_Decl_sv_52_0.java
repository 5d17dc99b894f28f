/*
 * Builds a template-parameter tree node from declaration specifiers followed by a declarator, and
 * derives its abstract form on demand. Both children are held lazily. Static tables of Lazy
 * attribute definitions are shared by every instance and looked up by index through
 * getSynthesized, getLocal and getChildInheritedAttributes; initProductionAttributeDefinitions
 * fills them. The ast attribute combines four things into a value template parameter: a local base
 * type derived from the specifiers' qualifier and specifier lists, the declarator's declared
 * identifier, the declarator's ast, and the location of the decorated term. Prodleton rebuilds
 * nodes from reflected ASTs after checking the result type, the child count and the annotation
 * names, while Factory and constructDirect build them from positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Util;

import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0
        extends NTemplateParameter_c {

    /**
     * Sizes every per-local table below, so each local-attribute index from Init must be smaller
     * than this count.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0;
    /**
     * Child slot numbers, shared by getChild, getChildLazy and the first index of
     * childInheritedAttributes; ds is the specifiers child at 0.
     */
    public static final int i_ds = 0;
    public static final int i_d = 1;
    public static final String[] occurs_local =
            new String[num_local_attrs];
    public static final String[] childTypes =
            {"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c",
             "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"};
    /**
     * Holds either the value passed to the constructor, which may be an unevaluated thunk, or the
     * node that getChild_ds stored back after demanding it.
     */
    private Object childDs;
    private Object childD;
    /**
     * One slot per synthesized attribute of TemplateParameter_c, shared by all instances; slots
     * this class never assigns stay null.
     */
    public static final Lazy[] synthesizedAttributes =
            new Lazy[NTemplateParameter_c.num_syn_attrs];
    /**
     * One inner table per child, allocated in the static block below and indexed by that child's
     * inherited-attribute numbers.
     */
    public static final Lazy[][] childInheritedAttributes =
            new Lazy[2][];
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0> prodleton =
            new Prodleton();
    public static final Lazy[] localAttributes =
            new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites =
            new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes =
            new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes =
            new Lazy[NTemplateParameter_c.num_inh_attrs];
    public static final boolean[] localIsForward =
            new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = new int[] {-1, -1};
    public static final int[] localInhContextTypeVars =
            new int[num_local_attrs];

    static {
        // Each inner table is sized by its own child nonterminal's inherited count so that the
        // Init indexes used later fall in range; these tables must exist before
        // initProductionAttributeDefinitions writes into them, or those writes would throw
        // NullPointerException.
        childInheritedAttributes[i_ds] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
        childInheritedAttributes[i_d] = new Lazy[NDeclarator_c.num_inh_attrs];
    }

    /**
     * The children are stored exactly as given and are forced only when read; the uniqueness flag
     * and the location annotation go to the superclass.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0(final NOriginInfo origin,
                                 final boolean isUniqueInvocation,
                                 final Object ds, final Object d,
                                 final Object location) {
        super(isUniqueInvocation, location);
        this.childDs = ds;
        this.childD = d;
    }

    /**
     * Convenience form that treats the node as not a unique invocation.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0(final NOriginInfo origin,
                                 final Object ds, final Object d, final Object location) {
        this(origin, false, ds, d, location);
    }

    /**
     * Convenience form with no origin information.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0(final boolean isUniqueInvocation,
                                 final Object ds, final Object d, final Object location) {
        this(null, isUniqueInvocation, ds, d, location);
    }

    /**
     * Shortest form: no origin and not unique; reify, constructDirect, Factory and evalUndecorate
     * all build nodes through it.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0(final Object ds, final Object d,
                                 final Object location) {
        this(null, ds, d, location);
    }

    /**
     * Util.demand forces a thunk if one is stored, and writing the result back means later calls
     * skip that work; the cast throws ClassCastException if the child is not
     * DeclarationSpecifiers_c.
     */
    public final NDeclarationSpecifiers_c getChild_ds() {
        final NDeclarationSpecifiers_c result =
                (NDeclarationSpecifiers_c) common.Util.demand(this.childDs);
        this.childDs = result;
        return result;
    }

    /**
     * Same force-and-cache step as getChild_ds, for the declarator in slot 1.
     */
    public final NDeclarator_c getChild_d() {
        final NDeclarator_c result =
                (NDeclarator_c) common.Util.demand(this.childD);
        this.childD = result;
        return result;
    }

    @Override
    public Object getChild(final int index) {
        switch (index) {
            case i_ds:
                return this.getChild_ds();
            case i_d:
                return this.getChild_d();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
            case i_ds:
                return this.childDs;
            case i_d:
                return this.childD;
            default:
                return null;
        }
    }

    /**
     * Neither child has a decoration site, so every index returns null.
     */
    public Lazy getChildDecSite(final int index) {
        switch (index) {
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 2;
    }

    /**
     * Looks up the shared table, so the result is the same definition for all instances and is
     * null for attributes not defined here.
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
     * Rebuilds a fresh, undecorated copy from the undecorated forms of the decorated children in
     * slots 0 and 1, keeping this node's location; the copy has no origin and is not unique.
     */
    public Node evalUndecorate(
            final DecoratedNode context) {
        return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0(context.childUndecoratedLazy(0),
                context.childUndecoratedLazy(1), this.anno_silver_core_location);
    }

    @Override
    public boolean hasForward() {
        return false;
    }

    public Node evalForward(final DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0 erroneously claimed to forward");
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
        return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0";
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c");
    }

    static void initProductionAttributeDefinitions() {
        // The ast result passes every argument lazily: the base type is the undecorated local, the
        // identifier and ast are the declarator's (child 1) synthesized values, and the location
        // is a thunk; nothing is evaluated until the consumer demands it.
        synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameter_c] = new Lazy() {

            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return (Object) new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PvalueTemplateParameter(false,
                        common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_56_4_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0)),
                        context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
                        context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                            @Override
                            public final Object eval() {
                                // Reads the location annotation of the undecorated term behind
                                // this decorated node, and only when the thunk is forced.
                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
                                        new OriginContext(context.getNode(), null),
                                        context))).getAnno_silver_core_location();
                            }

                        }));
            }

        };
        // The local base type passes the specifiers' location plus its typeQualifiers,
        // preTypeSpecifiers, realTypeSpecifiers and mutateTypeSpecifiers lists, all taken from
        // child 0, to figureOutTypeFromSpecifiers.
        localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_56_4_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0] = new Lazy() {

            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return (Object) edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers.invoke(
                        new common.OriginContext(context.getNode(), null),
                        new common.Thunk(new common.Thunk.Evaluable<Object>() {

                            @Override
                            public final Object eval() {
                                // The location of the specifiers child, not of the whole
                                // parameter, is the one handed to the type computation.
                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
                                        new OriginContext(context.getNode(), null),
                                        context.childDecoratedLazy(0)))).getAnno_silver_core_location();
                            }

                        }),
                        context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
                        context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
                        context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
                        context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
            }

        };
        // The specifiers child receives its own typeQualifiers back as givenQualifiers; this stays
        // finite only while computing typeQualifiers does not demand givenQualifiers, otherwise
        // the lazy evaluation would recurse on itself.
        childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {

            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
            }

        };
        // The declarator is given a fixed base type expression that does not depend on the
        // specifiers; the specifier-derived type reaches the ast only through the local attribute
        // above.
        childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {

            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false);
            }

        };
    }

    /**
     * Runtime description of this production, used to reconstruct nodes from generic ASTs and to
     * report child types and inherited-attribute tables.
     */
    public static final class Prodleton
            extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0> {

        @Override
        public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0 reify(final NAST origAST,
                                             final ConsCell rules, final common.TypeRep resultType,
                                             final NAST[] childASTs, final String[] annotationNames,
                                             final NAST[] annotationASTs) {
            // Only checked when Java assertions are enabled; without them a length mismatch
            // surfaces later as an index error or a failed name comparison.
            assert annotationNames.length == annotationASTs.length;
            Object ds;
            Object d;
            Object location;
            int locationIndex;
            final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c");
            // The requested result type must unify with TemplateParameter_c; otherwise reification
            // fails before any child is touched.
            if (!common.TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0 AST.");
            }
            // Exactly two child ASTs are required, matching the ds and d slots.
            if (childASTs.length != 2) {
                throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0 expected 2 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames =
                    new String[] {"silver:core:location"};
            // Arrays.equals demands exactly one annotation, named silver:core:location; an empty
            // list or any extra annotation is rejected.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }
            try {
                // Each child is reified against its expected type, and a failure is rewrapped with
                // the production name, child name, child count and index, for example "d", 2, 1
                // for a bad declarator.
                ds = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]);
            } catch (final common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0", "ds", 2, 0, e);
            }
            try {
                d = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[1]);
            } catch (final common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0", "d", 2, 1, e);
            }
            // After the name check, location can only sit at index 0.
            locationIndex = 0;
            try {
                location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
            } catch (final common.exceptions.SilverException e) {
                throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0", "silver:core:location", e);
            }
            // Reified nodes get no origin and are not marked unique, because the three-argument
            // constructor fills those defaults.
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0(ds, d, location);
        }

        @Override
        public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0 constructDirect(
                final Object[] children, final Object[] annos) {
            Object ds;
            Object d;
            Object location;
            int counter;
            // The arrays are read by position, with children[0] as ds, children[1] as d and
            // annos[0] as location; the counter restarts at 320 because annotations are numbered
            // separately from children. No lengths are checked, so short arrays throw
            // ArrayIndexOutOfBoundsException.
            counter = 0;
            ds = children[counter];
            counter++;
            d = children[counter];
            counter++;
            counter = 0;
            location = annos[counter];
            counter++;
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0(ds, d, location);
        }

        public String getName() {
            return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0";
        }

        public common.RTTIManager.Nonterminalton<NTemplateParameter_c> getNonterminalton() {
            return NTemplateParameter_c.nonterminalton;
        }

        public String getTypeUnparse() {
            // Readable signature of this production, with the result first and then the named
            // children and their types.
            return " => top::TemplateParameter_c ::= ds::DeclarationSpecifiers_c d::Declarator_c ";
        }

        /**
         * Must agree with childTypes and with the child-count check in reify.
         */
        public int getChildCount() {
            return 2;
        }

        /**
         * Must agree with the single expected annotation name in reify.
         */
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
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0> getProdleton() {
        return prodleton;
    }

    /**
     * Shared factory instance that builds nodes of this production from positional arrays.
     */
    public static final NodeFactory<NTemplateParameter_c> factory =
            new Factory();

    public static final class Factory
            extends NodeFactory<NTemplateParameter_c> {

        @Override
        public final NTemplateParameter_c invoke(
                final common.OriginContext originCtx, final Object[] children,
                final Object[] annotations) {
            // Uses the same layout as constructDirect: two children followed by one annotation in
            // slot 0.
            return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0(children[0], children[1],
                    annotations[0]);
        }

        @Override
        public final common.AppTypeRep getType() {
            // The type is a two-argument function with one named parameter, location; its argument
            // types are applied in turn (DeclarationSpecifiers_c, then Declarator_c, then
            // Location) and the result is TemplateParameter_c.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c"));
        }

        @Override
        public final String toString() {
            return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0";
        }
    }

}
