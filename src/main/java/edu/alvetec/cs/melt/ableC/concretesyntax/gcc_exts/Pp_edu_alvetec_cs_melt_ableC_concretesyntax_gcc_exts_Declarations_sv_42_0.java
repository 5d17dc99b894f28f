/*
 * Builds the parse-tree node for a type qualifier written as the single '__const' token, and
 * defines what it computes. Each instance holds one child, the token, which may arrive unevaluated
 * and is forced and cached on first use. The attribute tables are static and shared by every
 * instance; initProductionAttributeDefinitions fills two synthesized entries: typeQualifiers, a
 * folded list with one const qualifier, and mutateTypeSpecifiers, an empty list. The nested
 * Prodleton rebuilds a node from an AST with checks on type, child count and annotation names, and
 * Factory builds one from plain child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.Lazy;

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

    /**
     * Node class for one production of TypeQualifier_c; it never forwards and declares no
     * inherited attributes for its child.
     */
    public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0 extends NTypeQualifier_c  {
        /**
         * Index of the only child, the one that getChild and getChildLazy accept as 0.
         */
        public static final int i__G_0 = 0;
        /**
         * One entry per child; the single entry is null.
         */
        public static final String[] childTypes = new String[]{null};

        /**
         * Local attribute count, taken from the Init table; it sizes every local-attribute array
         * below.
         */
        public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0;
        public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.num_local_attrs];

        /**
         * Indexed by the nonterminal's synthesized-attribute numbers; slots that
         * initProductionAttributeDefinitions does not assign stay null.
         */
        public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifier_c.num_syn_attrs];
        /**
         * One row per child, so exactly one row; nothing in this class fills it.
         */
        public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
        public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.num_local_attrs];
        public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.num_local_attrs];
        public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.num_local_attrs][];
        /**
         * Sized by the nonterminal's inherited-attribute count but unused in practice, since
         * hasForward returns false.
         */
        public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifier_c.num_inh_attrs];

        public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.num_local_attrs];
        /**
         * Holds -1 for the single child.
         */
        public static final int[] childInhContextTypeVars = {-1};
        public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.num_local_attrs];

        
        /**
         * Starts as whatever the caller passed, possibly a thunk, and is overwritten with the
         * forced value by getChild__G_0.
         */
        private Object child;
        

        
        /**
         * Only isUniqueInvocation and location reach the superclass; origin is accepted but not
         * kept by this constructor.
         */
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0(NOriginInfo origin, boolean isUniqueInvocation, Object child, Object location) {
            super(isUniqueInvocation, location);

            this.child = child;
        }
        /**
         * Overloads below fill in isUniqueInvocation as false and origin as null.
         */
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0(NOriginInfo origin, Object child, Object location) {
            this(origin, false, child, location);
        }
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0(boolean isUniqueInvocation, Object child, Object location) {
            this(null, isUniqueInvocation, child, location);
        }
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0(Object child, Object location) {
            this(null, child, location);
        }
        
        /**
         * Forces the child with Util.demand and stores the result back in the field, so later
         * calls return the cached token without forcing again; the cast fails if the forced value
         * is not a TUUConst_t.
         */
        public final TUUConst_t getChild__G_0() {
            TUUConst_t result = (TUUConst_t)common.Util.demand(child);
            this.child = result;
            return result;
        }
        @Override
        public Object getChild(final int index) {
            switch(index) {
            case 0:
                return this.getChild__G_0();
            default:
                return null;
            }
        }
        @Override
        public Object getChildLazy(final int index) {
            switch(index) {
            case 0:
                return this.child;
            default:
                return null;
            }
        }
        @Override
        public common.Lazy getChildDecSite(final int index) {
            switch(index) {
            default:
                return null;
            }
        }
        @Override
        public final int getNumberOfChildren() {
            return 1;
        }
        /**
         * Reads the shared static table; an index never assigned returns null.
         */
        public common.Lazy getSynthesized(final int index) {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.synthesizedAttributes[index];
        }
        public common.Lazy[] getLocalInheritedAttributes(final int key) {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.localInheritedAttributes[key];
        }
        public common.Lazy[] getChildInheritedAttributes(final int key) {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.childInheritedAttributes[key];
        }
        /**
         * Returns the node itself as its undecorated form.
         */
        public common.Node evalUndecorate(final common.DecoratedNode context) {
            return this;
        }
        @Override
        public boolean hasForward() {
            return false;
        }
        public common.Node evalForward(final common.DecoratedNode context) {
            throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0 erroneously claimed to forward");
        }
        public common.Lazy[] getForwardInheritedAttributes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.forwardInheritedAttributes;
        }
        public boolean getLocalIsForward(final int key) {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.localIsForward[key];
        }
        public common.Lazy getLocal(final int key) {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.localAttributes[key];
        }
        public common.Lazy getLocalDecSite(final int key) {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.localDecSites[key];
        }
        public final int getNumberOfLocalAttrs() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.num_local_attrs;
        }
        public final String getNameOfLocalAttr(final int index) {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.occurs_local[index];
        }

        @Override public final String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0";
        }

        /**
         * Allocates a fresh type object on every call.
         */
        @Override public final common.TypeRep getType() {
            common.TypeRep rt = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
            return rt;
        }
        /**
         * Must run before any attribute of this production is demanded, or getSynthesized returns
         * null for these two slots.
         */
        static void initProductionAttributeDefinitions() {
            // typeQualifiers: a single const qualifier located at the decorated term
            Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new common.Lazy() {
                @Override
                public final Object eval(final common.DecoratedNode context) {
                    common.OriginContext originCtx = context.originCtx;
                    
                    // Folds a one-element list holding the const qualifier, so the result is
                    // whatever foldQualifier yields for that single item.
                    return ((edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier.invoke(
                        new common.OriginContext(context.getNode(), null),
                        new common.ConsCell(
                            new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconstQualifier(
                                false,
                                new common.Thunk<Object>(
                                    new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // Finds the term this decorated node came from, casts
                                            // it to Alocation and reads its location annotation;
                                            // this runs only when the qualifier's location is
                                            // first demanded, through the enclosing thunk.
                                            return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).
                                                getAnno_silver_core_location();
                                        }
                                    }
                                )
                            ),
                            common.ConsCell.nil
                        )
                    )));
                }
            };
            // Supplies an empty list, so this qualifier requests no changes to type specifiers.
            Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new common.Lazy() {
                @Override
                public final Object eval(final common.DecoratedNode context) {
                    common.OriginContext originCtx = context.originCtx;
                    
                    return common.ConsCell.nil;
                }
            };
        }
        

        

        /**
         * Single shared reflection descriptor, returned by getProdleton.
         */
        public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0> prodleton = new Prodleton();
        public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0> {
              
            /**
             * Rebuilds a node from an AST in a fixed order: type check, child count check,
             * annotation name check, then reify the child and the location; a failure at any step
             * throws before a node exists.
             */
            @Override
            @SuppressWarnings("unchecked")
            public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0 reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
                assert annotationNames.length == annotationASTs.length;
                // Position of the location annotation, matching the annotationASTs[0] read below.
                final int locationIndex = 0;

                Object child; {
                    common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
                    // Unification may bind type variables inside resultType; if it fails, the
                    // error names both types.
                    if(!common.TypeRep.unify(resultType, givenType))
                        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0 AST.");
                }
                // Exactly one child AST is accepted; for example 0 or 2 children throw a
                // SilverError.
                if(childASTs.length != 1)
                    throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0 expected 1 child(ren), but got " + childASTs.length + ".");
                {
                    final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
                    // Arrays.equals compares length and order, so the names must be exactly the
                    // single entry silver:core:location.
                    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
                }
                Object location = null;
                try {
                    child = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUConst_t"), childASTs[0]);
                } catch(final common.exceptions.SilverException e) {
                    // Wraps the failure with the production name and child index 0 so the error
                    // shows where reification failed.
                    throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0", "_G_" + 0, 1, 0, e);
                }
                try {
                    location = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
                } catch(final common.exceptions.SilverException e) {
                    // Same wrapping for the annotation, naming silver:core:location.
                    throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0", "silver:core:location", e);
                }

                // The two-argument constructor gives a non-unique node with a null origin.
                return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0(child, location);
            }
            @Override
            public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0 constructDirect(final Object[] children, final Object[] annos) {
                int counter = 0;

                Object child = children[counter];
                counter++;
                counter = 0;

                Object location = annos[counter];
                counter++;

                return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0(child, location);
            }
            @Override public String getName() {  return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0"; }
            @Override public common.RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() {  return NTypeQualifier_c.nonterminalton; }
            /**
             * Production signature as shown to users: TypeQualifier_c built from the '__const'
             * token.
             */
            @Override public String getTypeUnparse() {  return " => top::TypeQualifier_c ::= '__const' ";}
            @Override public int getChildCount() { return 1; }
            @Override public int getAnnoCount() { return 1; }
            /**
             * Returns the occurs_inh table reached through this class name.
             */
            @Override public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.occurs_inh; }
            @Override public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.childTypes; }
            @Override public common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.childInheritedAttributes; }
        }
        @Override public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0> getProdleton() { return prodleton; }
      
        public static final common.NodeFactory<NTypeQualifier_c> factory = new Factory();
        public static final class Factory extends common.NodeFactory<NTypeQualifier_c> {
            public Factory() { super(); }
            @Override
            public final NTypeQualifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
                return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0(children[0], annotations[0]);
            }
            @Override
            public final common.AppTypeRep getType() {
                // Curried function type: the token child, then the location annotation, giving
                // TypeQualifier_c.
                return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUConst_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"));
            }
            @Override
            public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0"; }
        }
    }
