/*
 * Represents one form of a declaration-specifier list: a function specifier `h` at the head and
 * another declaration-specifier list `t` as the tail. Both children are stored unevaluated and are
 * forced only when first read; the evaluated node then replaces the stored value. The attribute
 * equations live in static `Lazy` tables that every instance shares.
 * `initProductionAttributeDefinitions` fills them, so it must run before any attribute is read.
 * Every synthesized attribute but `specialSpecifiers` is taken from the tail alone;
 * `specialSpecifiers` appends the head's list to the tail's. The nested `Prodleton` rebuilds nodes
 * from AST values with type and arity checks, while `Factory` builds them straight from argument
 * arrays.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0 extends NDeclarationSpecifiers_c {

    /**
     * Index of the head child in the child accessors and in `childInheritedAttributes`; `i_t`
     * below is the tail's index.
     */
    public static final int i_h = 0;
    public static final int i_t = 1;
    /**
     * Type names are listed in child-index order, so they must stay aligned with `i_h` and `i_t`.
     */
    public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c","edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"};
    /**
     * Comes from `Init` and sizes every per-local table below, including `occurs_local`,
     * `localAttributes` and `localIsForward`.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0;
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * One slot per synthesized attribute, indexed by the `Init` attribute ids and shared by every
     * instance; slots stay null until `initProductionAttributeDefinitions` assigns them.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    static {
  // Each row is sized by its child's count of inherited attributes; rows start all null and no
  // equation in this file fills them.
  childInheritedAttributes[i_h] = new Lazy[NFunctionSpecifier_c.num_inh_attrs];
  childInheritedAttributes[i_t] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
  }
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    /**
     * Sized for the nonterminal's inherited attributes, but `hasForward` returns false, so nothing
     * here relies on it being populated.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    /**
     * Starts all false, so `getLocalIsForward` reports false for every local until something sets
     * an entry.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = {-1, -1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Holds either an unevaluated value or the evaluated node; `getChild_h` swaps in the evaluated
     * node the first time it is called.
     */
    private Object child_h;
    private Object child_t;

    /*constructor args appear children then anno_silver_core_location */

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
        // Only the uniqueness flag and the location reach the superclass; both children are stored
        // exactly as given, without being forced.
        super(isUniqueInvocation, a_silver_core_location);
        
        child_h = c_h;
        child_t = c_t;
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
        // Shorthand that defaults `isUniqueInvocation` to false.
        this(origin, false, c_h, c_t, a_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
        // Shorthand that passes a null origin.
        this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
        // Shorthand with a null origin and `isUniqueInvocation` false; `evalUndecorate`, `reify`,
        // `constructDirect` and `Factory` all build nodes through it.
        this(null, c_h, c_t, a_silver_core_location);
    }

    public final NFunctionSpecifier_c getChild_h() {
        // `Util.demand` evaluates the stored value if it has not been evaluated yet. The cast
        // throws `ClassCastException` if the result is not a `FunctionSpecifier_c` node.
        final NFunctionSpecifier_c result = (NFunctionSpecifier_c)Util.demand(child_h);
        // Writing the result back means later calls skip evaluation. After this, `getChildLazy`
        // also returns the evaluated node.
        child_h = result;
        return result;
    }

    public final NDeclarationSpecifiers_c getChild_t() {
        final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(child_t);
        child_t = result;
        return result;
    }

    @Override
    public Object getChild(final int index) {
        // An index other than 0 or 1 yields null instead of throwing.
        switch(index) {
        case i_h: return getChild_h();
        case i_t: return getChild_t();
        default: return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch(index) {
        // Returns whatever is stored, without forcing it: a thunk before `getChild_h` has run, the
        // node afterwards.
        case i_h: return child_h;
        case i_t: return child_t;
        default: return null;
        }
    }

    public Lazy getChildDecSite(final int index) {
        switch(index) {
        // No child has a declaration site, so every index yields null.
        default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 2;
    }

    @Override
    public Lazy getSynthesized(final int index) {
        // The index is not range-checked; a bad index throws `ArrayIndexOutOfBoundsException`, and
        // a slot not yet initialized returns null.
        return synthesizedAttributes[index];
    }
    public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
    public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // Rebuilds an equivalent undecorated node from the context's undecorated children while
        // keeping this node's location. The origin becomes null and `isUniqueInvocation` false.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
    }

    public boolean hasForward() {
        // Because this returns false, `evalForward` is not expected to be called; if it is, it
        // throws `SilverInternalError`.
        return false;
    }

    public Node evalForward(final DecoratedNode context)  {
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0 erroneously claimed to forward");
    }


    public Lazy[] getForwardInheritedAttributes()  {
        return forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(int key)  {
        return localIsForward[key];
    }

    public Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    public Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    public final int getNumberOfLocalAttrs()  { return num_local_attrs; }
    public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0";
    }

    public final TypeRep getType() {
        // A fresh `BaseTypeRep` is allocated on every call.
        return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
    }

    /**
     * Each `Lazy` assigned here is evaluated against a decorated node's context, so one static
     * table serves every instance.
     */
    static void initProductionAttributeDefinitions() {
        // The head adds nothing to `isTypedef`; the value is read straight from the decorated tail
        // child.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
};
        // `storageClass` is likewise delegated unchanged to the tail.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
};
        // `preTypeSpecifiers` comes only from the tail.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
};
        // `realTypeSpecifiers` comes only from the tail.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
};
        // `typeQualifiers` comes only from the tail.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
};
        // The only equation that uses the head.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The list `Semigroup` append is called with a new `OriginContext` for this node. Both
        // child values are passed lazily, so neither is computed until the append demands it. The
        // head's list comes first: head `[a]` with tail `[b, c]` gives `[a, b, c]`.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)}, null);
      }
};
        // `mutateTypeSpecifiers` comes only from the tail.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
};
        // `attributes` comes only from the tail.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
};
        }

    /**
     * Runtime descriptor of this production that reflection uses to rebuild nodes and report their
     * shape.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0> {
        
        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Checked only when JVM assertions are enabled; otherwise mismatched lengths pass
            // through unchecked.
            assert annotationNames.length == annotationASTs.length;
            final int ia_silver_core_location = 0;
            final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
            // Unification fails, and this throws, when the caller requested a type that cannot
            // match `DeclarationSpecifiers_c`.
            if(!TypeRep.unify(resultType, givenType))
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0 AST.");
            if(childASTs.length != 2)
            throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0 expected 2 child(ren), but got " + childASTs.length + ".");
                // `Arrays.equals` requires exactly this one name: an extra, missing or differently
                // named annotation is rejected.
                final String[] expectedAnnotationNames = {"silver:core:location"};
                if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                    throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
                

                Object c_h = null;
                Object c_t = null;
                Object a_silver_core_location = null;
                // Each child is reified in its own `try`. A failure is then rewrapped with the
                // child's name, the arity 2 and its index, which shows which child was malformed.
                try {
                    c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"), childASTs[0]);
                } catch(SilverException e) {
                    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0", "h", 2, 0, e);
                }
                try {
                    c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[1]);
                } catch(SilverException e) {
                    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0", "t", 2, 1, e);
                }
                try {
                    // Index 0 matches the single annotation name checked above.
                    a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
                } catch(SilverException e) {
                    throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0", "silver:core:location", e);
                }
            
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0(c_h, c_t, a_silver_core_location);
        }

        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0 constructDirect(final Object[] children, final Object[] annos) {
            // `counter` walks the children and then restarts at 0 for the annotations. Entries
            // beyond the expected ones are ignored, and too few throws
            // `ArrayIndexOutOfBoundsException`.
            int counter = 0;
            final Object c_h = children[counter];
            counter++;
            final Object c_t = children[counter];
            counter++;
            counter = 0;
            final Object a_silver_core_location = annos[counter];
            counter++;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0(c_h, c_t, a_silver_core_location);
        }

        @Override
        public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0";
        }

        @Override
        public RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {
            return NDeclarationSpecifiers_c.nonterminalton;
        }

        public String getTypeUnparse()  {
        // Human-readable signature: one `FunctionSpecifier_c` child and one
        // `DeclarationSpecifiers_c` child producing `DeclarationSpecifiers_c`.
        return " => top::DeclarationSpecifiers_c ::= h::FunctionSpecifier_c t::DeclarationSpecifiers_c ";
            }

        @Override
        public int getChildCount() {
            return 2;
        }

        @Override
        public int getAnnoCount() {
            return 1;
        }

        @Override
        public String[] getOccursInh() {
            // `occurs_inh` is not declared here; it resolves through the enclosing class's
            // superclass.
            return occurs_inh;
        }

        @Override
        public String[] getChildTypes() {
            return childTypes;
        }

        @Override
        public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
        }

    @Override
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0> getProdleton()  {
        return prodleton;
    }

    /**
     * Single shared descriptor instance, returned by `getProdleton` for every node.
     */
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0> prodleton =  new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0.Prodleton();

    public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
        @Override
        public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Array lengths are not checked: slot 0 is the head, slot 1 the tail, and
            // `annotations[0]` the location.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0(children[0], children[1], annotations[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // Curried type of the constructor function: two positional children plus a named
            // `location` parameter. It is applied in order to `FunctionSpecifier_c`,
            // `DeclarationSpecifiers_c` and `Location`, yielding `DeclarationSpecifiers_c`.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
        }
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_132_0";
        }
    }


}
