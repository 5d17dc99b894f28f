/*
 * Defines the tree node for a postfix-operator production whose single child is an increment token
 * (Inc_t) and which carries one location annotation. Nodes come from the four constructors, from
 * the Factory's invoke, or from the Prodleton's reify and constructDirect; each keeps the child
 * lazily and passes the location to the superclass. Attribute lookups read shared static Lazy
 * tables sized from Init counts. initProductionAttributeDefinitions fills the single ast slot,
 * which builds a PpostIncExpr from the expr and exprLocation values the node inherits, so the
 * token child is not read there. The node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostIncExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0 extends NPostfixOp_c {

    /**
     * Index of the only child; getChild and getChildLazy switch on it to select the token.
     */
    public static final int i__G_0 = 0;

    /**
     * One entry per child, so the length must stay 1; the entry for the token child is null.
     */
    public static final String[] childTypes = new String[] {
        null
    };

    /**
     * Taken from Init and used to size every per-local array below, so all of them are empty when
     * the count is zero.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0;
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Shared by every instance of this production; slots stay null until assigned, and this class
     * assigns only the ast slot.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
    /**
     * Outer length 1 matches the single child; this class leaves the inner array for child 0
     * unset.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * One entry for the token child, kept parallel to childTypes.
     */
    public static final int[] childInhContextTypeVars = new int[] {
        -1
    };

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Primary constructor: origin is accepted but not stored, the uniqueness flag and location go
     * to the superclass, and the child is kept as given, possibly unevaluated, until getChild__G_0
     * demands it.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0(NOriginInfo origin, boolean isUniqueInvocation, final Object __P_child, final Object __P_location) {
        super(isUniqueInvocation, __P_location);
        
        this.child = __P_child;
        
    }
    /**
     * The three overloads supply false for the uniqueness flag and/or null for origin, and each
     * ends at the primary constructor.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0(NOriginInfo origin, final Object __P_child, final Object __P_location) {
        this(origin, false, __P_child, __P_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0(boolean isUniqueInvocation, final Object __P_child, final Object __P_location) {
        this(null, isUniqueInvocation, __P_child, __P_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0(final Object __P_child, final Object __P_location) {
        this(null, __P_child, __P_location);
    }

    private Object child;
    /**
     * Demands the stored child, casts it to TInc_t and writes it back into the field, so later
     * calls and getChildLazy see the evaluated token instead of demanding again; a value of
     * another type fails here with ClassCastException.
     */
    public final TInc_t getChild__G_0() {

        final TInc_t dynamicChild = (TInc_t) Util.demand(child);
        child = dynamicChild; // update cached dynamic child

        return dynamicChild;
    }
    /**
     * Index 0 returns the demanded token; any other index yields null rather than throwing.
     */
    public Object getChild(final int index) {
        switch(index) {
            case i__G_0:
                return getChild__G_0();
            default:
                return null;
        }
    }
    /**
     * Returns the field without demanding it, so it holds the evaluated token only after
     * getChild__G_0 has run at least once.
     */
    public Object getChildLazy(final int index) {
        switch(index) {
            case i__G_0:
                return child;
            default:
                return null;
        }
    }
    /**
     * No child has a declaration site, so every index returns null.
     */
    public Lazy getChildDecSite(final int index) {
        

        switch(index) {
            default:
                return null;
        }

    }
    public final int getNumberOfChildren() { return 1; }

    /**
     * Indexes the shared table directly: an index at or beyond NPostfixOp_c.num_syn_attrs throws
     * ArrayIndexOutOfBoundsException, and an unassigned slot returns null.
     */
    public Lazy getSynthesized(final int attrOccurring) { 
        return synthesizedAttributes[attrOccurring];
    }

    public Lazy[] getLocalInheritedAttributes(final int prodOccurring) {
        return localInheritedAttributes[prodOccurring];
    }

    public Lazy[] getChildInheritedAttributes(final int childIndex) {
        return childInheritedAttributes[childIndex];
    }

    /**
     * The undecorated form is the same instance.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return this;
    }

    /**
     * Returning false is what keeps callers away from evalForward, which can only throw.
     */
    public boolean hasForward() {
        return false;
    }
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0 erroneously claimed to forward");
    }

    public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

    /**
     * Valid indices run from 0 to num_local_attrs - 1, as for getLocal, getLocalDecSite and
     * getNameOfLocalAttr.
     */
    public boolean getLocalIsForward(final int index) {
        return localIsForward[index];
    }

    public Lazy getLocal(final int index) {
        return localAttributes[index];
    }
    public Lazy getLocalDecSite(final int index) {
        return localDecSites[index];
    }
    public final int getNumberOfLocalAttrs() { return num_local_attrs; }
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0";
    }
    /**
     * Allocates a new BaseTypeRep on every call.
     */
    public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"); }

    /**
     * Has to run before any instance's ast attribute is requested; until then getSynthesized
     * returns null for that slot.
     */
    static void initProductionAttributeDefinitions() {
        
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Both arguments are lazy handles on values inherited by the enclosing
                // PostfixOp_c, so the operand expression and its location come from the parent
                // rather than from the '++' child; originCtx is read but not passed on, and the
                // first argument is fixed at false.
                return 
					new PpostIncExpr(false, 
context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), 
context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c));
            }
        };
    }

        /**
         * Single shared instance, returned by getProdleton, that rebuilds nodes of this production
         * from ASTs or from raw child and annotation arrays.
         */
        public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0> prodleton = new Prodleton();
        /** Prodleton for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0. */
        public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0> {
          @Override
          public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Checked only when Java assertions are enabled; otherwise mismatched lengths pass on
            // to the checks below.
            assert(annotationNames.length == annotationASTs.length);

            // Index of the location annotation
            int __index_location = 0;

            // Check that the type of the reified is consistent with this production
            final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
            // Rejects a requested type that cannot unify with PostfixOp_c before any child is
            // reified.
            if(!TypeRep.unify(resultType, givenType))
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0 AST.");

            // Check that we have the correct number of children and annotations
            if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0 expected 1 child(ren), " + "" + "but got " + childASTs.length + ".");
            // Arrays.equals demands exactly this one name, so an empty list or any extra
            // annotation is rejected.
            String[] expectedAnnotationNames = new String[] {"silver:core:location",};
            if(!Arrays.equals(annotationNames,expectedAnnotationNames))
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

            // reify childASTs to values, in order defined by production type
            Object _G_0 = null;
            {
                try {
                    // Reifies the only child AST as an Inc_t; any SilverException is rewrapped
                    // with the production name, child label and indices so the trace shows which
                    // child failed.
                    _G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Inc_t"), childASTs[0]);
                } catch (SilverException e) {
                    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0", "_G_0", 1, 0, e);
                }
            }

            Object location = null;

            // Grab annotations
            try {
                // Index 0 is valid because the name check above has already guaranteed exactly one
                // annotation.
                location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[__index_location]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0", "silver:core:location", e);
            }

            // Uses the two-argument constructor, so the rebuilt node has a null origin and a false
            // uniqueness flag.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0(_G_0, location);
          }

          @Override
          public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0 constructDirect(final Object[] children, final Object[] annos) {
              // Reads children[0] and annos[0] with no length checks, so empty arrays throw
              // ArrayIndexOutOfBoundsException; index is reset to 0 between the two because
              // children and annotations are numbered separately.
              int index = 0;
              Object _G_0 = children[index];
              ++index;

              index = 0;
              Object location = annos[index];
              ++index;

              return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0(_G_0, location);
          }

          public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0"; }
          public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() { return NPostfixOp_c.nonterminalton; }
          /**
           * Shows the production's shape: a PostfixOp_c built from a single '++' token.
           */
          public String getTypeUnparse() { return " => top::PostfixOp_c ::= '++' ";}
          public int getChildCount() { return 1; }
          public int getAnnoCount() { return 1; }
          public String[] getOccursInh() { return occurs_inh; }
          public String[] getChildTypes() { return childTypes; }
          public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
        }

    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0> getProdleton() { return prodleton; }

        public static final NodeFactory<NPostfixOp_c> factory = new Factory();
    /** Factory for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0. */
    public static final class Factory extends NodeFactory<NPostfixOp_c> {
        /**
         * Same positional contract as constructDirect: children[0] is the token and annotations[0]
         * the location; originCtx is not used.
         */
        public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0(children[0], annotations[0]);}
        /**
         * Built by applying the FunctionTypeRep with one parameter and the location annotation
         * name in turn to Inc_t, Location and PostfixOp_c, matching the child and annotation order
         * the invoke method reads.
         */
        public final AppTypeRep getType() { return 
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(1,
									new String[] {
										"location"
									}),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Inc_t")),
							new BaseTypeRep("silver:core:Location")),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c")); }
        public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_474_0"; }
    }
    }
