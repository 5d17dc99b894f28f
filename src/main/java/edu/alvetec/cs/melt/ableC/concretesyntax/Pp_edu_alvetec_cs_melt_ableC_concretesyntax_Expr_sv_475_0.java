/*
 * Represents the postfix decrement token ('--') as a parse-tree node and turns it into an
 * abstract-syntax expression. Each instance holds one child of type Dec_t, which may not be
 * evaluated yet, and a location annotation. The runtime reads children, locals and attribute
 * tables through the overridden accessors, which index static arrays shared by every instance of
 * the class. The only attribute defined here is the ast synthesized attribute, which
 * initProductionAttributeDefinitions puts into those arrays. Nodes are created by the
 * constructors, by the Factory, or by the Prodleton, which rebuilds a node from a reflected AST
 * after checking its shape.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostDecExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0 extends NPostfixOp_c {
    // Child index constants
    public static final int i__G_0 = 0;

    // Constants to initialize differently at runtime
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0;

    // Static storage for metadata to support reflection
    public static final String[] occurs_local  = new String[num_local_attrs];
    /**
     * Holds exactly one entry because the production has a single child.
     */
    public static final String[] childTypes = new String[] {
        null
    };
    /**
     * Each table below is static, so all nodes of this production share one set of attribute
     * definitions, indexed by attribute numbers taken from Init.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * The outer array has one row for the single child, and each row starts null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    /**
     * Runs parallel to localAttributes, and every entry starts false.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = {-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    // Unique fields
    private Object child;

    /**
     * Stores the child exactly as given, possibly still unforced, and hands the uniqueness flag
     * and the location to the superclass.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object place) {
        super(isUniqueInvocation, place);
        this.child = child;
    }

    /**
     * The shorter overloads set the uniqueness flag to false and the origin to null, and all of
     * them lead to the four-argument constructor.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0(final NOriginInfo origin, final Object child, final Object place) {
        this(origin, false, child, place);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0(final boolean isUniqueInvocation, final Object child, final Object place) {
        this(null, isUniqueInvocation, child, place);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0(final Object child, final Object place) {
        this(null, child, place);
    }

    /**
     * Forces the child with Util.demand and writes the forced value back into the field, so later
     * calls and getChildLazy see the evaluated value instead of forcing it again. The cast throws
     * ClassCastException if the forced value is not a TDec_t.
     */
    public final TDec_t getChild__G_0() {
        TDec_t result = (TDec_t)Util.demand(child);
        this.child = result;
        return result;
    }

    @Override
    public Object getChild(final int index) {
        // Index 0 is the only valid child, and any other index gives null rather than throwing.
        switch(index) {
        case 0:
            return this.getChild__G_0();
        default:
            // Signifies an error - should be impossible
            return null;
        }
    }

    /**
     * Returns the field without forcing it, so the result stays unevaluated until getChild__G_0
     * has run once.
     */
    @Override
    public Object getChildLazy(final int index) {
        switch(index) {
        case 0:
            return this.child;
        default:
            // Signifies an error - should be impossible
            return null;
        }
    }

    @Override
    public Lazy getChildDecSite(final int index) {
        // No child has a declaration site, so every index gives null.
        switch(index) {
        default:
            return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    @Override
    public Lazy getSynthesized(final int attrIndex) {
        // Reads the shared static table, so a slot holds null unless some code has assigned it;
        // initProductionAttributeDefinitions fills only the ast slot.
        return this.synthesizedAttributes[attrIndex];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
        return localInheritedAttributes[attrIndex];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int childIndex) {
        return childInheritedAttributes[childIndex];
    }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // Undecorating gives back this same instance and ignores the context.
        return this;
    }

    @Override
    public boolean hasForward() {
        return false;
    }

    @Override
    public Node evalForward(final DecoratedNode context) {
        // hasForward reports false, so this method is reached only if a caller ignores that, and
        // it fails with an error instead of returning a node.
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0 erroneously claimed to forward");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(int attrIndex) {
        return localIsForward[attrIndex];
    }

    @Override
    public Lazy getLocal(final int attrIndex) {
        return localAttributes[attrIndex];
    }

    @Override
    public Lazy getLocalDecSite(final int attrIndex) {
        return localDecSites[attrIndex];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        // num_local_attrs is static, so reading it through this gives the same count for every
        // instance.
        return this.num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0";
    }

    @Override
    public final TypeRep getType() {
        // The type is always the PostfixOp_c nonterminal, built new on each call.
        return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
    }

    /**
     * Puts the ast equation into the shared synthesized table; until this runs, that slot is null
     * and getSynthesized returns null for it.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
                @Override
                public final Object eval(final DecoratedNode context) {
                    OriginContext originCtx = context.originCtx;
                    // The '--' child is never read here. The decrement expression is built from
                    // the operand and location that the parent supplies through the inherited
                    // attributes expr and exprLocation, both passed as lazy references from the
                    // context.
                    return new PpostDecExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c));
                }
        };
    }

    /**
     * The shared reflection handle for this production, which getProdleton returns.
     */
    public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0> prodleton = new Prodleton();
    public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0> {
        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Checked only when the JVM has assertions enabled.
            assert(annotationNames.length == annotationASTs.length);
            // The location annotation sits at position 0 because the name check below requires the
            // list to be exactly that one name.
            int ia_silver_core_location = 0;
            TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
            // The checks run in order: the requested type must unify with PostfixOp_c, then
            // exactly one child AST is required, then the annotation names must match. Each
            // failure throws SilverError before anything is reified.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0 AST.");
            }
            if (childASTs.length != 1) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0 expected 1 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
            // Arrays.equals needs the same length and order, so an empty list or
            // {"silver:core:location", "x"} is rejected just like a misspelled name.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object child = null;
            Object location;
            try {
                int currentChildIndex = 0;
                // The child is reified as a Dec_t, and any SilverException becomes a
                // ChildReifyTraceException naming child _G_0, one child in total, at index 0.
                child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dec_t"), childASTs[currentChildIndex]);
                location = null;
            } catch (SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0", "_G_0", 1, 0, e);
            }
            try {
                // Annotation failures are wrapped on their own, so the trace names
                // silver:core:location rather than the child.
                location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0", "silver:core:location", e);
            }
            // Uses the two-argument constructor, so the rebuilt node gets a null origin and is not
            // a unique invocation.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0(child, location);
        }

        @Override
        public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0 constructDirect(Object[] children, Object[] annos) {
            int counter;
            Object child;
            Object location;
            {
                // Children and annotations are indexed separately, each counter starting at 0, so
                // children[0] is the token and annos[0] the location. Extra entries are ignored,
                // and an empty array throws ArrayIndexOutOfBoundsException.
                counter = 0;
                child = children[counter];
                ++counter;
            }
            {
                counter = 0;
                location = annos[counter];
                ++counter;
            }
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0(child, location);
        }
        @Override
        public String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0";
        }
        @Override
        public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() {
            return NPostfixOp_c.nonterminalton;
        }
        @Override
        public String getTypeUnparse() {
            // The unparsed signature shows that the production takes only the '--' token.
            return " => top::PostfixOp_c ::= '--' ";
        }
        @Override
        public int getChildCount() {
            // The counts match the single child and the single location annotation that reify and
            // constructDirect expect.
            return 1;
        }
        @Override
        public int getAnnoCount() {
            return 1;
        }
        @Override
        public String[] getOccursInh() {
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
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0> getProdleton() {
        return prodleton;
    }

    public static final NodeFactory<NPostfixOp_c> factory = new Factory();
    public static final class Factory extends NodeFactory<NPostfixOp_c> {
        @Override
        public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Ignores the origin context and takes children[0] and annotations[0], just as
            // constructDirect does.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0(children[0], annotations[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // A curried type: a function of one positional argument and a named location
            // annotation, applied first to Dec_t and then to Location, giving PostfixOp_c.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dec_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
        }
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_475_0";
        }
    }

}
