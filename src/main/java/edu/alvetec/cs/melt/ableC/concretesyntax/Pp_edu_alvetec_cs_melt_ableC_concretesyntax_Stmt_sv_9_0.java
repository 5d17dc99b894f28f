/*
 * Represents a compound statement written as just an opening and a closing brace, '{' '}', as a
 * tree node with two token children and a location annotation. Each brace is held as an untyped
 * object and cast to its token type by a getter, which writes the result back so the field then
 * holds it. The one attribute equation set here turns the node into a fresh PnullStmt, ignoring
 * both braces, and the node declares no forward. Attribute tables are static arrays shared by
 * every instance. Prodleton rebuilds the node from reflected ASTs after checking type, child count
 * and annotation names, and Factory builds it from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.OriginContext;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NCompoundStatement_c {
    // Constructor
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object new_lCurly, final Object new_rCurly, final Object new_loc) {
        // Only the unique-invocation flag and the location go to the superclass; the two brace
        // objects are kept here and are cast only when a getter first reads them.
        super(isUniqueInvocation, new_loc);
        this.childLCurly = new_lCurly;
        this.childRCurly = new_rCurly;
    }

    // Constructor without unique-invocation flag.
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0(final NOriginInfo origin, final Object new_lCurly, final Object new_rCurly, final Object new_loc) {
        // Defaults the unique-invocation flag to false.
        this(origin, false, new_lCurly, new_rCurly, new_loc);
    }
    // Constructor without origin info.
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0(final boolean isUniqueInvocation, final Object new_lCurly, final Object new_rCurly, final Object new_loc) {
        // Passes a null origin with the given flag.
        this(null, isUniqueInvocation, new_lCurly, new_rCurly, new_loc);
    }
    // Constructor without origin info or unique-invocation flag.
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0(final Object new_lCurly, final Object new_rCurly, final Object new_loc) {
        // Goes through the four-argument constructor, so this ends up with a null origin and a
        // false flag.
        this(null, new_lCurly, new_rCurly, new_loc);
    }

    /**
     * Index 0 belongs to the opening brace, read by getChild__G_1, while i__G_0 = 1 below belongs
     * to the closing brace; getChild and getChildLazy use the same mapping.
     */
    public static final int i__G_1 = 0;
    private Object childLCurly;
    public final TLCurly_t getChild__G_1() {
        // A stored object that is not an LCurly_t after demand fails here with a
        // ClassCastException.
        TLCurly_t result = (TLCurly_t)common.Util.demand(this.childLCurly);
        // Storing the result back means later calls, and getChildLazy, see the demanded token
        // instead of the object given to the constructor.
        this.childLCurly = result;
        return result;
    }
    public static final int i__G_0 = 1;
    private Object childRCurly;
    public final TRCurly_t getChild__G_0() {
        // Same as the opening brace: cast to TRCurly_t and written back to the field.
        TRCurly_t result = (TRCurly_t)common.Util.demand(this.childRCurly);
        this.childRCurly = result;
        return result;
    }

    // Child access by index
    @Override
    public Object getChild(final int index) {
        // An index other than 0 or 1 returns null instead of throwing.
        switch (index) {
            case 0: return this.getChild__G_1();
            case 1: return this.getChild__G_0();
            default: return null;
        }
    }

    // Lazy child access by index
    @Override
    public Object getChildLazy(final int index) {
        // Returns the stored objects without demanding them; after a getter has run, these are the
        // cached tokens.
        switch (index) {
            case 0: return this.childLCurly;
            case 1: return this.childRCurly;
            default: return null;
        }
    }

    // Child decoration site by index
    public common.Lazy getChildDecSite(final int index) {
        switch (index) {
            // No child has a decoration site, so every index yields null.
            default: return null;
        }
    }

    public static final String[] childTypes = {
        null,
        null
    };

    @Override
    public final int getNumberOfChildren() {
        // Two children, matching the lengths of childTypes, childInhContextTypeVars,
        // childInheritedAttributes and getChildCount in Prodleton.
        return 2;
    }

    // Synthesized attributes
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0;
    /**
     * Sized from the Init count, so getNameOfLocalAttr only accepts indexes below num_local_attrs.
     */
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Sized by the nonterminal's synthesized-attribute count; getSynthesized returns whatever sits
     * at slot i, null where no equation was set, and throws for an index past the end.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCompoundStatement_c.num_syn_attrs];
    public common.Lazy getSynthesized(final int i) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.synthesizedAttributes[i];
    }

    // Inherited attributes
    public static final int[] childInhContextTypeVars = {
        -1,
        -1
    };
    /**
     * Like childInhContextTypeVars above, which holds -1 for both children, these per-local
     * entries are shared by all instances of this production.
     */
    public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.num_local_attrs];

    // Translation and Local attribute default equations
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
    /**
     * Both inherited-attribute tables start with null rows; the getters below return a row by key
     * without checking it.
     */
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.num_local_attrs][];
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.localInheritedAttributes[key];
    }
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.childInheritedAttributes[key];
    }

    public common.Node evalUndecorate(final common.DecoratedNode context) {
        // Undecorating gives back this same node.
        return this;
    }

    @Override
    public boolean hasForward() {
        // With no forward, evalForward is not meant to be reached, and it throws if it is.
        return false;
    }

    public common.Node evalForward(final common.DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0 erroneously claimed to forward");
    }

    /**
     * Sized by the nonterminal's inherited-attribute count and shared by every instance.
     */
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCompoundStatement_c.num_inh_attrs];
    /**
     * A new boolean array starts all false, so each local reads as not forwarding unless set
     * elsewhere.
     */
    public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.num_local_attrs];

    // Forward accessor
    public common.Lazy[] getForwardInheritedAttributes() {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.localIsForward[key];
    }

    public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.num_local_attrs];
    public common.Lazy getLocal(final int key) {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.localAttributes[key];
    }
    public common.Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    /**
     * Reads the static count through the instance.
     */
    public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
    public final String getNameOfLocalAttr(final int index) { return this.occurs_local[index]; }

    @Override
    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0";
    }

    @Override
    public final common.TypeRep getType() {
        // Builds a new type representation on each call; the node's type is the
        // CompoundStatement_c nonterminal.
        return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c");
    }

    static void initProductionAttributeDefinitions() {
        // Must run before getSynthesized is asked for this slot, or the slot is still null.
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CompoundStatement_c] = new common.Lazy() {
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The result does not depend on the braces or the context: every evaluation
                // returns a fresh PnullStmt built with false.
                return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt(false);
            }
        };
    }

    // Runtime type information and reflection support for this production
    public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0> prodleton = new Prodleton();

    public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0> {
        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Checked only when Java assertions are enabled.
            assert(annotationNames.length == annotationASTs.length);
            // The location annotation is at position 0 of annotationASTs.
            int ia_silver_core_location = 0;
            final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c");
            // Rejects a request for a type that does not unify with CompoundStatement_c before any
            // child is reified.
            if(!common.TypeRep.unify(resultType, givenType))
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0 AST.");
            if(childASTs.length != 2)
                throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0 expected 2 child(ren), but got " + childASTs.length + ".");
            final String[] expectedAnnotationNames = {
                "silver:core:location"
            };
            // Arrays.equals compares order and length, so the names must be exactly the single
            // entry silver:core:location.
            if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            Object new_lCurly = null;
            try {
                // A failure on the first child is rethrown with child name _G_1, a child count of
                // 2 and index 0, so the trace points to the opening brace.
                new_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[0]);
            } catch(final common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0", "_G_1", 2, 0, e);
            }
            Object new_rCurly = null;
            try {
                // The closing brace is reported the same way, as _G_0 at index 1.
                new_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[1]);
            } catch(final common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0", "_G_0", 2, 1, e);
            }
            Object new_loc = null;
            try {
                new_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
            } catch(final common.exceptions.SilverException e) {
                throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0", "silver:core:location", e);
            }
            // Uses the three-argument constructor, so a reified node has a null origin and a false
            // unique-invocation flag.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0(new_lCurly, new_rCurly, new_loc);
        }

        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0 constructDirect(final Object[] children, final Object annos[]) {
            int counter = 0;
            final Object new_lCurly = children[counter];
            counter++;
            final Object new_rCurly = children[counter];
            counter++;
            // The counter is reset because annotations are read from their own array, starting
            // again at 0; for children {a, b} and annos {loc}, this builds the node from a, b and
            // loc.
            counter = 0;
            final Object new_loc = annos[counter];
            counter++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0(new_lCurly, new_rCurly, new_loc);
        }

        @Override
        public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0";
        }

        @Override
        public common.RTTIManager.Nonterminalton<NCompoundStatement_c> getNonterminalton() {
            // Links this production to the CompoundStatement_c nonterminal's runtime record.
            return NCompoundStatement_c.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            // The signature in readable form: a CompoundStatement_c built from a '{' token and a
            // '}' token.
            return " => top::CompoundStatement_c ::= '{' '}' ";
        }

        @Override
        public int getChildCount() {
            return 2;
        }

        @Override
        public int getAnnoCount() {
            // One annotation, the location, matching expectedAnnotationNames in reify.
            return 1;
        }

        @Override
        public String[] getOccursInh() {
            // Returns the occurs_inh array itself, not a copy.
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.occurs_inh;
        }

        @Override
        public String[] getChildTypes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.childTypes;
        }

        @Override
        public common.Lazy[][] getChildInheritedAttributes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0.childInheritedAttributes;
        }
    }

    @Override
    public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0> getProdleton() { return prodleton; }

    // Node Factory
    public static final common.NodeFactory<NCompoundStatement_c> factory = new Factory();

    // Node Factory
    public static final class Factory extends common.NodeFactory<NCompoundStatement_c> {
        public Factory() {}
        @Override
        public final NCompoundStatement_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Takes the children and the annotation by position, 0 and 1 for the braces and 0 for
            // the location; originCtx is not passed to the node.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0(children[0], children[1], annotations[0]);
        }
        @Override
        public final common.AppTypeRep getType() {
            // Nests type applications in the order LCurly_t, RCurly_t, Location and then the
            // CompoundStatement_c result, over a function type of arity 2 that carries the
            // location annotation name.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c"));
        }
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_9_0";
        }
    }
}
