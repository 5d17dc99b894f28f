/*
 * Builds a TypeSpecifier_c node that holds one EnumSpecifier_c child, e, and a location
 * annotation. Its attribute equations live in static tables shared by every instance and indexed
 * by numbers from Init. initProductionAttributeDefinitions must run before synthesized attributes
 * are read, or getSynthesized returns null for those slots. The node never forwards, and
 * evalForward always throws. The nested Prodleton rebuilds instances from an AST after checking
 * the type, arity and annotations, while Factory and constructDirect build them straight from
 * argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

@SuppressWarnings({"unchecked", "cast"})
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0 extends NTypeSpecifier_c {

    // Index 0 is the only child slot; getChild, getChildLazy, evalUndecorate and the static block
    // all address child e through it.
    public static final int i_e = 0;
    // One entry per child, in child order; Prodleton.getChildTypes returns this same array.
    public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c"};

    // Sizes every per-local table below; occurs_local is allocated at this length but its entries
    // stay null unless something assigns them.
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0;
    public static final String[] occurs_local = new String[num_local_attrs];

    // Sized by TypeSpecifier_c's synthesized attribute count, so any Init index for that
    // nonterminal is in range; only two slots are filled by initProductionAttributeDefinitions and
    // the rest stay null.
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeSpecifier_c.num_syn_attrs];
    // One row per child; the row for e is allocated in the static block below, sized by
    // EnumSpecifier_c's inherited attribute count.
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
    // Initialize the inherited attribute slots of child e.
    static {
childInheritedAttributes[i_e] = new common.Lazy[NEnumSpecifier_c.num_inh_attrs];
    }
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    // Sized by TypeSpecifier_c's inherited attribute count and handed out unchanged by
    // getForwardInheritedAttributes.
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeSpecifier_c.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    // The single -1 entry lines up with the single child at index i_e.
    public static final int[] childInhContextTypeVars = {-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    // The origin info parameter is accepted but neither stored nor passed on; only
    // isUniqueInvocation and the location annotation reach the superclass.
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0(final silver.core.NOriginInfo p_silver_core_originInfo, final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
        super(isUniqueInvocation, anno_silver_core_location);
        this.e = child_e;
    }

    // The shorter constructors fill in false for isUniqueInvocation and null for origin info, and
    // every one of them ends up in the four-argument constructor.
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0(final silver.core.NOriginInfo p_silver_core_originInfo, final Object child_e, final Object anno_silver_core_location) {
        this(p_silver_core_originInfo, false, child_e, anno_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0(final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
        this(null, isUniqueInvocation, child_e, anno_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0(final Object child_e, final Object anno_silver_core_location) {
        this(null, child_e, anno_silver_core_location);
    }

    // Holds whatever value was passed in until getChild_e stores the cast result here.
    private Object e;
    public final NEnumSpecifier_c getChild_e() {
        // The value from common.Util.demand is cast to NEnumSpecifier_c, which throws
        // ClassCastException for any other type, and is then written back so later calls find the
        // already cast node.
        NEnumSpecifier_c result = (NEnumSpecifier_c) common.Util.demand(e);
        e = result;
        return result;
    }

    @Override
    public final Object getChild(final int index) {
        // Any index other than 0 returns null instead of throwing.
        switch (index) {
        case i_e: return getChild_e();
        default: return null;
        }
    }

    @Override
    public final Object getChildLazy(final int index) {
        switch (index) {
        // Returns the field as stored, without calling getChild_e; it is the cast node only if
        // getChild_e has already run.
        case i_e: return e;
        default: return null;
        }
    }

    // No index has a declaration site here, so every call returns null.
    public final common.Lazy getChildDecSite(final int index) {
        switch (index) {
        default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    @Override
    public final common.Lazy getSynthesized(final int index) {
        // The index must lie between 0 and num_syn_attrs minus one, or the array access throws;
        // slots not set in initProductionAttributeDefinitions yield null.
        return synthesizedAttributes[index];
    }

    @Override
    public final common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public final common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    public final common.Node evalUndecorate(final common.DecoratedNode context) {
        // The copy takes the context's undecorated child and this node's location; origin info is
        // lost because this constructor passes null for it.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
    }

    
    //Does not forward
    public final boolean hasForward() {return false;}

    // hasForward returns false, so this line is only reached when a caller ignores that answer,
    // and it always throws.
    public final common.Node evalForward(final common.DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0 erroneously claimed to forward");
    }

    @Override
    public final common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    @Override
    public final boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

    @Override
    public final common.Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    public final common.Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    public final String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0";
    }

    public final common.TypeRep getType() {
        return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
    }

    // Fills two slots of the shared synthesizedAttributes table; until this runs those entries are
    // null for every instance.
    static void initProductionAttributeDefinitions() {
{
// realTypeSpecifiers
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  // realTypeSpecifiers is passed through unchanged from the same-named attribute on the decorated
  // child e; originCtx is read but unused.
  return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c);
    }
};


// preTypeSpecifiers
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  // preTypeSpecifiers is always the empty list, whatever the child holds.
  return common.ConsCell.nil;
    }
};

}
    }

    // One shared instance, returned by getProdleton for every node of this production.
    public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0> prodleton = new Prodleton();

    @Override
    public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0> getProdleton() {
        return prodleton;
    }

    public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0> {

        public Prodleton() {

        }

        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
            // This assert is checked only when the JVM runs with assertions enabled; the explicit
            // checks below hold either way.
            assert(annotationNames.length == annotationASTs.length);
            int locationIndex = 0;
            common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
            // The requested resultType must unify with TypeSpecifier_c; if it does not, a
            // SilverError naming both types is thrown before any child is reified.
            boolean unified = common.TypeRep.unify(resultType, givenType);
            if (!unified) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0 AST.");
            }
            // Arity is checked first so that childASTs[0] below cannot go out of bounds.
            if (childASTs.length != 1) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0 expected 1 child(ren), but got " + childASTs.length + ".");
            final String[] expectedAnnotationNames = {"silver:core:location"};
            // Arrays.equals needs the exact single name in order; an empty array or an extra
            // annotation both fail here.
            if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            java.lang.Object e = null;
            java.lang.Object location;
            try {
                // A failure while reifying the child is rethrown as ChildReifyTraceException
                // carrying the production name and child name e, keeping the cause.
                e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c"), childASTs[0]);
            } catch (common.exceptions.SilverException ex) {
                throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0", "e", 1, 0, ex);
            }
            try {
                // The annotation AST is reified as silver:core:Location; a failure is wrapped the
                // same way, naming the annotation.
                location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (common.exceptions.SilverException ex) {
                throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0", "silver:core:location", ex);
            }
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0(e, location);
        }

        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0 constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
// children and annos are separate arrays, so counter is reset to 0 before reading annos; only the
// first entry of each is read, extra entries are ignored, and an empty array throws.
int counter = 0;
java.lang.Object e = children[counter];
counter++;
counter = 0;
java.lang.Object location = annos[counter];
counter++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0(e, location);
        }

        public final String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0";
        }

        @Override
        public final common.RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
            return NTypeSpecifier_c.nonterminalton;
        }

@Override
public final String getTypeUnparse() {
// Human-readable signature of the production: one EnumSpecifier_c child producing a
// TypeSpecifier_c.
return " => top::TypeSpecifier_c ::= e::EnumSpecifier_c ";}

@Override
public final int getChildCount() {
return 1;
}

@Override
public final int getAnnoCount() {
return 1;
}

@Override
public final String[] getOccursInh() {
return occurs_inh;
}

@Override
public final String[] getChildTypes() {
            return childTypes;
        }

        @Override
        public final common.Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }

    }

    // Shared factory used to construct this production from argument arrays.
    public static final common.NodeFactory<NTypeSpecifier_c> factory = new Factory();

    public static final class Factory extends common.NodeFactory<NTypeSpecifier_c> {

        public Factory() {}

        @Override
        public final NTypeSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {

            // Like constructDirect, this takes child and annotation from index 0 of each array and
            // ignores originCtx.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0(children[0], annotations[0]);
        }

        @Override
        public final common.AppTypeRep getType() {
            // A FunctionTypeRep of one child with annotation name location is applied in turn to
            // EnumSpecifier_c, then Location, then the TypeSpecifier_c result.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
        }

        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_329_0";
        }

    }

}
