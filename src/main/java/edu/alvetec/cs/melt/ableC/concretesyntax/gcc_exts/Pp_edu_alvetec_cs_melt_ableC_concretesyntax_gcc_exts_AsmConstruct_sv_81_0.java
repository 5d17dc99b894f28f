/*
 * Represents one parse-tree node for an assembly argument written as a string constant, two
 * adjacent colons, an operand list, a colon and a clobber list, and builds its abstract-syntax
 * equivalent. The six children are stored as possibly unevaluated objects and are forced and
 * cached on first access through the typed getters, which getChild dispatches to by index.
 * Attribute tables are static and shared by every instance; initProductionAttributeDefinitions
 * must fill the synthesized table before any node's ast attribute can be read. The nested
 * Prodleton rebuilds a node from reflective ASTs after checking type, child count and annotations,
 * and Factory builds one from a plain child array.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

/**
 * Production <code>p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0</code><br>
 * - Signature: <code>top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c</code><br>
 * - Synthesized attributes (1):<ul>
 *   <li> <code>silver:langutil:ast</code></li>
 * </ul>
 * <br>
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0 extends NAsmArgument_c  {

    /**
     * Child positions in right-hand-side order; getChild, getChildLazy and reify all rely on 0
     * being the string, 3 the operands and 5 the clobbers, with the three colons at 1, 2 and 4.
     */
    public static final int i_s = 0;
    public static final int i__G_4 = 1;
    public static final int i__G_3 = 2;
    public static final int i_asmOps2 = 3;
    public static final int i__G_1 = 4;
    public static final int i_asmC = 5;

    /**
     * Child types
     */
    public static final String[] childTypes = {
            "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, null,
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null,
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"
    };

    /**
     * Count of local attributes taken from the package Init class; it sizes every local-attribute
     * array below, so a count of zero leaves them all empty.
     */
    public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0;
    /**
     * Names of local attributes, indexed like localAttributes and returned by getNameOfLocalAttr.
     */
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Shared by all instances and indexed by attribute numbers from Init; slots stay null until
     * initProductionAttributeDefinitions stores their definitions.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
    /**
     * One row per child; rows 1, 2 and 4 are never allocated, so looking up inherited attributes
     * for a colon child yields null.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];

    static {
        // Rows are sized by each child nonterminal's own inherited-attribute count so that
        // attribute indices from that nonterminal fit directly.
        childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c.num_inh_attrs];
        childInheritedAttributes[3] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperands_c.num_inh_attrs];
        childInheritedAttributes[5] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmClobbers_c.num_inh_attrs];
    }
    /**
     * The local-attribute tables are indexed by local key and read through getLocal,
     * getLocalDecSite, getLocalInheritedAttributes and getLocalIsForward.
     */
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    /**
     * Sized by the inherited-attribute count of this node's nonterminal, though this production
     * never forwards.
     */
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    /**
     * A -1 for each of the six children, none of which draws its inherited context from a type
     * variable.
     */
    public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};

    /**
     * Array of zeros, one per local attribute, since Java zero-fills a new int array.
     */
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Each child field first holds whatever the constructor received, possibly a thunk, and is
     * overwritten with the forced value by its getter.
     */
    private Object child_s;
    private Object child_colon1;
    private Object child_colon2;
    private Object child_asmOps2;
    private Object child_colon3;
    private Object child_asmC;

    /**
     * Constructor for production <code>p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0</code><br>
     * - Signature: <code>top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c</code><br>
     * - Synthesized attributes (1):<ul>
     *   <li> <code>silver:langutil:ast</code></li>
     * </ul>
     * <br>
     * @param origin The interface capturing where this object was created
     */

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object s, Object colon1, Object colon2, Object asmOps2, Object colon3, Object asmC, final Object a_silver_core_location) {
        // The base class receives the uniqueness flag and the location annotation; only the six
        // children are kept in this class.
        super(isUniqueInvocation, a_silver_core_location);
        this.child_s = s;
        this.child_colon1 = colon1;
        this.child_colon2 = colon2;
        this.child_asmOps2 = asmOps2;
        this.child_colon3 = colon3;
        this.child_asmC = asmC;
    }

    /**
     * Constructor for production <code>p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0</code><br>
     * - Signature: <code>top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c</code><br>
     * - Synthesized attributes (1):<ul>
     *   <li> <code>silver:langutil:ast</code></li>
     * </ul>
     * <br>
     * @param origin The interface capturing where this object was created
     */

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0(final silver.core.NOriginInfo origin, Object s, Object colon1, Object colon2, Object asmOps2, Object colon3, Object asmC, final Object a_silver_core_location) {
        // Defaults isUniqueInvocation to false; the other short constructors reach the full one
        // through this chain.
        this(origin, false, s, colon1, colon2, asmOps2, colon3, asmC, a_silver_core_location);
    }

    /**
     * Constructor for production <code>p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0</code><br>
     * - Signature: <code>top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c</code><br>
     * - Synthesized attributes (1):<ul>
     *   <li> <code>silver:langutil:ast</code></li>
     * </ul>
     * <br>
     */

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0(final boolean isUniqueInvocation, Object s, Object colon1, Object colon2, Object asmOps2, Object colon3, Object asmC, final Object a_silver_core_location) {
        // Supplies a null origin for callers that track no origin information.
        this(null, isUniqueInvocation, s, colon1, colon2, asmOps2, colon3, asmC, a_silver_core_location);
    }

    /**
     * Constructor for production <code>p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0</code><br>
     * - Signature: <code>top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c</code><br>
     * - Synthesized attributes (1):<ul>
     *   <li> <code>silver:langutil:ast</code></li>
     * </ul>
     * <br>
     */

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0(Object s, Object colon1, Object colon2, Object asmOps2, Object colon3, Object asmC, final Object a_silver_core_location) {
        // Shortest form: null origin and, through the next constructor, a false uniqueness flag.
        this(null, s, colon1, colon2, asmOps2, colon3, asmC, a_silver_core_location);
    }

    /**
     * Access to child <code>s</code><br>
     * -Type: <code>StringConstant_c</code><br>
     */

    public final edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c getChild_s() {
        // common.Util.demand evaluates the child if it is still deferred; the cast fails with
        // ClassCastException if the stored value is not a string-constant node.
        edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c) common.Util.demand(child_s);
        // Writing the forced value back means later calls skip evaluation, so each child is
        // computed at most once per node.
        child_s = result;
        return result;
    }

    /**
     * Access to child <code>_G_4</code> (the first ':')<br>
     * -Type: <code>Colon_t</code><br>
     */

    public final edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t getChild__G_4() {
        // Same force-then-cache pattern as getChild_s; the other getters repeat it for their own
        // fields.
        edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t) common.Util.demand(child_colon1);
        child_colon1 = result;
        return result;
    }

    /**
     * Access to child <code>_G_3</code> (the second ':')<br>
     * -Type: <code>Colon_t</code><br>
     */

    public final edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t getChild__G_3() {
        edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t) common.Util.demand(child_colon2);
        child_colon2 = result;
        return result;
    }

    /**
     * Access to child <code>asmOps2</code><br>
     * -Type: <code>AsmOperands_c</code><br>
     */

    public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperands_c getChild_asmOps2() {
        edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperands_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperands_c) common.Util.demand(child_asmOps2);
        child_asmOps2 = result;
        return result;
    }

    /**
     * Access to child <code>_G_1</code> (the third ':')<br>
     * -Type: <code>Colon_t</code><br>
     */

    public final edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t getChild__G_1() {
        edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t) common.Util.demand(child_colon3);
        child_colon3 = result;
        return result;
    }

    /**
     * Access to child <code>asmC</code><br>
     * -Type: <code>AsmClobbers_c</code><br>
     */

    public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmClobbers_c getChild_asmC() {
        edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmClobbers_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmClobbers_c) common.Util.demand(child_asmC);
        child_asmC = result;
        return result;
    }

    /**
     * Index-based access used by generic tree code; every case forces the child through its typed
     * getter.
     */
    @Override
    public Object getChild(final int index) {
        switch (index) {
        case i_s:
            return getChild_s();
        case i__G_4:
            return getChild__G_4();
        case i__G_3:
            return getChild__G_3();
        case i_asmOps2:
            return getChild_asmOps2();
        case i__G_1:
            return getChild__G_1();
        case i_asmC:
            return getChild_asmC();
        default:
            // Any index outside 0 to 5 yields null instead of throwing.
            return null;
        }
    }

    /**
     * Returns the stored child without forcing it, so a deferred child stays deferred;
     * evalUndecorate relies on this kind of access.
     */
    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
        case i_s:
            return child_s;
        case i__G_4:
            return child_colon1;
        case i__G_3:
            return child_colon2;
        case i_asmOps2:
            return child_asmOps2;
        case i__G_1:
            return child_colon3;
        case i_asmC:
            return child_asmC;
        default:
            return null;
        }
    }

    /**
     * No child has a declaration site here, so every index, valid or not, yields null.
     */
    @Override
    public common.Lazy getChildDecSite(final int index) {
        switch (index) {
        default:
        return null;
        }
    }

    /**
     * Matches the six index constants and the six entries in childTypes.
     */
    @Override
    public final int getNumberOfChildren() {
        return 6;
    }
    /**
     * Reads the shared table directly, so the result is null until
     * initProductionAttributeDefinitions has run, and an index past num_syn_attrs throws
     * ArrayIndexOutOfBoundsException.
     */
    public common.Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }

    /**
     * Returns the row for a local key; with no local attributes every key is out of range.
     */
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }
    /**
     * Rebuilds a plain node from a decorated one: the three nonterminal children come back in
     * undecorated form from the context.
     */
    public common.Node evalUndecorate(final common.DecoratedNode context) {
        // The colon terminals at 1, 2 and 4 carry no inherited attributes, so their stored values
        // are reused as they are; the location annotation is copied unchanged.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0(context.childUndecoratedLazy(0), this.child_colon1, this.child_colon2, context.childUndecoratedLazy(3), this.child_colon3, context.childUndecoratedLazy(5), anno_silver_core_location);
    }
    /**
     * Callers should check this before asking for a forward; evalForward below would throw.
     */
    @Override
    public boolean hasForward() {
        return false;
    }

    /**
     * Only reached if some caller ignores hasForward; it throws SilverInternalError instead of
     * returning a node.
     */
    public common.Node evalForward(final common.DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0 erroneously claimed to forward");
    }
    /**
     * Returns the shared array, whose entries are never set in this class.
     */
    public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }
    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }
    /**
     * The local-attribute getters simply index the static tables by key, sharing the same bounds.
     */
    public common.Lazy getLocal(final int key) {
        return localAttributes[key];
    }
    public common.Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }
    /**
     * Index must be below num_local_attrs or the array access throws.
     */
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    /**
     * Fully qualified production name, also repeated in every error message of reify.
     */
    @Override
    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0";
    }

    /**
     * Each call allocates a new type representation for the AsmArgument_c nonterminal.
     */
    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
    }

    /**
     * Must run once before any node's ast attribute is demanded, because the Lazy stored here is
     * shared by every instance.
     */
    static void initProductionAttributeDefinitions() {
        // The slot index comes from Init's number for the ast attribute on AsmArgument_c.
        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new common.Lazy() {
            @Override
            public final Object eval(final common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                // Builds a PasmArgument whose first argument is the ast of child 0, read lazily
                // from the decorated child; the second argument is wrapped in a thunk so it is
                // built only on demand.
                return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // The slot after the string is filled with a PnoneAsmOps node,
                            // matching the empty place between the two adjacent colons; its
                            // location, like the outer node's, is read from the term that was
                            // decorated, also only when demanded.
                            return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
                        }
                    }), context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
            }
        };
    }

    /**
     * <code>Prodleton</code> for <code>p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0</code><br>
     * - Signature: <code>top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c</code><br>
     * - Synthesized attributes (1):<ul>
     *   <li> <code>silver:langutil:ast</code></li>
     * </ul>
     * <br>
     */

    public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0> {

        /**
         * Checks run in a fixed order: result type, then child count, then annotation names, and
         * only after all pass are the children reified one by one.
         */
        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
            // Names and AST values for annotations are paired by index, so the two arrays must be
            // the same length.
            assert (annotationNames.length == annotationASTs.length);
            final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
            // The requested type must unify with AsmArgument_c, otherwise reification fails with a
            // SilverError naming both types.
            if (!common.TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0 AST.");
            }
            // For example, five child ASTs give the message that six were expected but 5 were got.
            if ((childASTs.length != 6)) {
                throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0 expected 6 child(ren), but got " + childASTs.length + ".");
            }
            // Arrays.equals demands exactly one name, silver:core:location, in that position; an
            // extra or missing annotation is rejected.
            final String[] expectedAnnotationNames = {"silver:core:location"};
            if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }
            // Each child is reified in turn; the first failure stops the process, so later
            // children are never tried.
            Object child_s = null;
            Object child_colon1;
            try {
                // Child 0 is reified against the StringConstant_c type; a mismatch raises a
                // SilverException caught just below.
                child_s = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
                child_colon1 = null;
            } catch (common.exceptions.SilverException silverX_) {
                // Wraps the failure with the production name, the child's name, the child count of
                // 6 and the failing index 0, so the trace points at the exact child.
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0", "s", 6, 0, silverX_);
            }
            Object child_colon2;
            try {
                child_colon1 = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
                child_colon2 = null;
            } catch (common.exceptions.SilverException silverX_) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0", "_G_4", 6, 1, silverX_);
            }
            Object child_asmOps2;
            try {
                child_colon2 = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[2]);
                child_asmOps2 = null;
            } catch (common.exceptions.SilverException silverX_) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0", "_G_3", 6, 2, silverX_);
            }
            Object child_colon3;
            try {
                child_asmOps2 = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[3]);
                child_colon3 = null;
            } catch (common.exceptions.SilverException silverX_) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0", "asmOps2", 6, 3, silverX_);
            }
            Object child_asmC;
            try {
                child_colon3 = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[4]);
                child_asmC = null;
            } catch (common.exceptions.SilverException silverX_) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0", "_G_1", 6, 4, silverX_);
            }
            // The clobber list at index 5 is the last child; its failure is reported with index 5
            // in the same way.
            try {
                child_asmC = common.Reflection.reify(rules, (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"), childASTs[5]);
            } catch (common.exceptions.SilverException silverX_) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0", "asmC", 6, 5, silverX_);
            }
            // The location annotation is reified after all children, from the first and only
            // annotation AST.
            Object a_silver_core_location;
            try {
            	// The annotation must reify as silver:core:Location; failures are wrapped as
            	// AnnotationReifyTraceException naming the annotation.
            	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (common.exceptions.SilverException e) {
            	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0", "silver:core:location", e);
            }
            // The new node's origin records the source AST and the rules used, marked as set from
            // reification.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0((silver.core.NOriginInfo) (new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT)), child_s, child_colon1, child_colon2, child_asmOps2, child_colon3, child_asmC, a_silver_core_location);
        }

        /**
         * Builds a node from already-made values with no type or count checks; children are taken
         * from positions 0 to 5 in order.
         */
        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0 constructDirect(final Object[] children, final Object[] annos) {
            // A short children array throws ArrayIndexOutOfBoundsException when a read passes its
            // end.
            int childIndex_ = 0;
            final Object child_s = children[childIndex_++];
            final Object child_colon1 = children[childIndex_++];
            final Object child_colon2 = children[childIndex_++];
            final Object child_asmOps2 = children[childIndex_++];
            final Object child_colon3 = children[childIndex_++];
            final Object child_asmC = children[childIndex_++];
            childIndex_ = 0;
            // The single annotation, the location, is taken from annos[0]; this path sets no
            // origin.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0(child_s, child_colon1, child_colon2, child_asmOps2, child_colon3, child_asmC, annos[0]);
        }

        @Override
        public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0";
        }

        /**
         * Links this production to the shared descriptor of its AsmArgument_c nonterminal.
         */
        @Override
        public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c> getNonterminalton() {
            return edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c.nonterminalton;
        }
        /**
         * Text form of the production's type, used when the production is shown to users.
         */
        @Override
        public String getTypeUnparse() {
            return " => top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c ";
        }
        @Override
        public int getChildCount() {
            return 6;
        }
        /**
         * One annotation, the location, matching the check in reify.
         */
        @Override
        public int getAnnoCount() {
            return 1;
        }
        /**
         * Returns the inherited-attribute names of this node's nonterminal, as inherited from the
         * base class.
         */
        @Override
        public String[] getOccursInh() {
            return occurs_inh;
        }
        @Override
        public String[] getChildTypes() {
            return childTypes;
        }
        /**
         * Hands out the shared static table, so writes through it affect every node of this
         * production.
         */
        @Override
        public common.Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
    }
    /**
     * Every node returns the same static Prodleton instance.
     */
    @Override
    public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0> getProdleton() {
        return prodleton;
    }
    /**
     * Single shared Prodleton used for reflection and for constructDirect.
     */
    public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0> prodleton = new Prodleton();

    /**
     * Builds nodes from a child array and an annotation array, for callers that treat productions
     * as functions.
     */
    public static final class Factory extends common.NodeFactory<NAsmArgument_c> {
        /**
         * The origin comes from the caller's origin context; annotations[0] must hold the
         * location.
         */
        @Override
        public final NAsmArgument_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Expects exactly the six children, in right-hand-side order.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
        }

        /**
         * The type is a curried function: six child types, then the location, then the result
         * AsmArgument_c.
         */
        @Override
        public final common.AppTypeRep getType() {
            // The innermost FunctionTypeRep declares 6 parameters plus a location annotation; each
            // outer AppTypeRep applies the next type, so reading inward-out gives the string,
            // three colon and list types in order, Location, and last the AsmArgument_c result.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
        }

        /**
         * Prints the fully qualified production name.
         */
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0";
        }
    }

    /**
     * Shared factory instance; Factory keeps no state, so one instance serves every caller.
     */
    public static final common.NodeFactory<NAsmArgument_c> factory = new Factory();
}
