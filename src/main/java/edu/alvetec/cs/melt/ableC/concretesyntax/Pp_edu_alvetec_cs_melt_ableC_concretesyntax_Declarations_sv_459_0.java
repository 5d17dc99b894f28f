/*
 * Builds the concrete-syntax node for a pointer declarator written as a '*' token followed by a
 * nested Pointer_c, and defines how its attributes are computed. The two children are stored
 * lazily and each getter forces and caches its child. initProductionAttributeDefinitions puts the
 * attribute equations into static tables shared by every instance; until it runs those table slots
 * hold null. The nested pointer's givenType wraps the parent's givenType in a pointer type with an
 * empty qualifier list, and this node's ast is the nested child's ast passed upward. Prodleton
 * rebuilds nodes from reified ASTs or from positional arrays, and Factory builds them from an
 * origin context.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 extends NPointer_c  {
    /**
     * Fixed child positions used by getChild, getChildLazy and the child inherited-attribute
     * table: 0 is the '*' token and 1 is the nested pointer.
     */
    public static final int i__G_1=0;
    public static final int i_t=1;
    /**
     * Has one entry per child position, so its length must match getNumberOfChildren; position 0,
     * the token, has no entry, and position 1 names the nested pointer nonterminal.
     */
    public static final String[] childTypes= {
        null,
        "edu:umn:cs:melt:ableC:concretesyntax:Pointer_c"
    };
    /**
     * This count comes from Init and sizes every per-local table below, so all of them accept the
     * same range of local keys.
     */
    public static final int num_local_attrs=Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0;
    public static final String[] occurs_local=new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs];
    public static final Lazy[] synthesizedAttributes=new Lazy[NPointer_c.num_syn_attrs];
    /**
     * Only index 1 gets an array, sized by NPointer_c's inherited-attribute count, because only
     * the nested Pointer_c child is given inherited equations; the token slot stays null.
     */
    public static final Lazy[][] childInheritedAttributes=new Lazy[2][];
    static {
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.childInheritedAttributes[1]=new Lazy[NPointer_c.num_inh_attrs];
    }
    public static final Lazy[] localAttributes=new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs];
    public static final Lazy[] localDecSites=new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs];
    public static final Lazy[][] localInheritedAttributes=new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes=new Lazy[NPointer_c.num_inh_attrs];
    public static final boolean[] localIsForward=new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs];
    public static final int[] childInhContextTypeVars={
        -1,
        -1
    };
    public static final int[] localInhContextTypeVars=new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.num_local_attrs];
    /**
     * Each field starts as whatever the constructor received, which may be an unevaluated thunk;
     * the getters overwrite it with the forced value so later calls skip evaluation.
     */
    private Object child__G_1;
    private Object child_t;
    /**
     * Only the uniqueness flag and the location annotation are passed to NPointer_c; the two
     * children are kept in this class's fields.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(final NOriginInfo origin,
            final boolean isUniqueInvocation, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
        super(isUniqueInvocation, a_silver_core_location);
        this.child__G_1=c__G_1;
        this.child_t=c_t;
    }
    /**
     * The shorter constructors fill in defaults: isUniqueInvocation becomes false and origin
     * becomes null when they are not given.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(NOriginInfo origin,
            Object c__G_1, Object c_t, final Object a_silver_core_location) {
        this(origin, false, c__G_1, c_t, a_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(boolean isUniqueInvocation,
            Object c__G_1, Object c_t, final Object a_silver_core_location) {
        this(null, isUniqueInvocation, c__G_1, c_t, a_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(Object c__G_1,
            Object c_t, final Object a_silver_core_location) {
        this(null, c__G_1, c_t, a_silver_core_location);
    }
    /**
     * Util.demand forces the stored value if it is still lazy, and the cast then requires the
     * result to be a TStar_t token.
     */
    public final  edu.alvetec.cs.melt.ableC.concretesyntax.TStar_t getChild__G_1() {
        TStar_t result =(TStar_t)Util.demand(child__G_1);
        this.child__G_1=result;
        return result;
    }
    public final  edu.alvetec.cs.melt.ableC.concretesyntax.NPointer_c getChild_t() {
        NPointer_c result =(NPointer_c)Util.demand(child_t);
        this.child_t=result;
        return result;
    }
    /**
     * Forces the child at the given index; any index other than 0 or 1 returns null instead of
     * throwing.
     */
    public Object getChild(int index) {
        switch (index ){
        case 0 :return getChild__G_1();
        case 1 :return getChild_t();
        default :return null ;
        }
    }
    /**
     * Returns the stored object without forcing it, so the result is a thunk or a finished value
     * depending on whether the matching getter has already run.
     */
    public Object getChildLazy(int index) {
        switch (index ){
        case 0 :return child__G_1;
        case 1 :return child_t;
        default :return null ;
        }
    }
    /**
     * No child of this node has a declaration site, so every index returns null.
     */
    public Lazy getChildDecSite(int index) {
        switch (index ){
        default :return null ;
        }
    }
    public final int getNumberOfChildren() {
        return 2;
    }
    public Lazy getSynthesized(int index) {
        return synthesizedAttributes[index];
    }
    public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }
    public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
    }
    /**
     * Keeps the token exactly as stored but takes child 1 in its undecorated form from the
     * context, then rebuilds the node with the same location and no origin.
     */
    public Node evalUndecorate(DecoratedNode context) {
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(this.child__G_1, (Object)(context.childUndecoratedLazy(1)), anno_silver_core_location);
    }
    /**
     * This node never forwards, and evalForward only throws, so callers must check hasForward
     * before asking for a forward.
     */
    public boolean hasForward() {
        return false;
    }
    public Node evalForward(DecoratedNode context) {
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 erroneously claimed to forward" );
    }
    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }
    public boolean getLocalIsForward(int key) {
        return localIsForward[key];
    }
    public Lazy getLocal(int key) {
        return localAttributes[key];
    }
    public Lazy getLocalDecSite(int key) {
        return localDecSites[key];
    }
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }
    public final String getNameOfLocalAttr(int index) {
        return occurs_local[index];
    }
    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0";
    }
    public final TypeRep getType(){ return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c");}
    static void initProductionAttributeDefinitions() {
        // Equation for the nested pointer's givenType. It builds a pointer type expression whose
        // qualifier list is an empty qualifier created only on demand, and whose pointee is the
        // parent's own givenType, passed in lazily. Example: if this node is given type T, child t
        // is given pointer-to-T; a further '*' inside it would then be given
        // pointer-to-pointer-to-T.
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.childInheritedAttributes[ 1] [ Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c] = new Lazy() {
            
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx= context.originCtx;
                return new PpointerTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true),  false, (Object) (new Thunk(new Thunk.Evaluable<Object>() {

                    public final Object eval() {
                        return new PnilQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true), false);
                    }
                })), (Object) (context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c)));
            }
        };
        // This node builds no ast of its own: it reads child 1's ast, which must be an
        // NTypeModifierExpr, and copies it under an origin context naming this node.
        Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c] = new Lazy() {
            
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx= context.originCtx;
                return new OriginContext(context.getNode(), null).attrAccessCopy((NTypeModifierExpr)(context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c)));
            }
        };
    }
    public final  RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0> getProdleton() {
        return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.prodleton;
    }
    public static final class Prodleton extends  RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0> {
        public Prodleton() {
        }
        /**
         * Rebuilds a node from an AST. It checks that the expected result type unifies with
         * Pointer_c, that there are exactly two children, and that the annotation names are
         * exactly the location annotation. Then it reifies each child with its expected type. A
         * failure while reifying a child is rethrown with the child's name and position, so the
         * error points to the bad subtree.
         */
        public final  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 reify(final  NAST origAST, final  ConsCell rules, final  TypeRep resultType, final  NAST[] childASTs, final  String[] annotationNames, final  NAST[] annotationASTs) {
            // This assert is checked only when Java assertions are enabled; the explicit checks
            // below run in every case.
            assert annotationNames.length == annotationASTs.length;
            final TypeRep givenType=new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c");
            if (!common.TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType .toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 AST.");
            }
            if (childASTs.length != 2) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 expected 2 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames= {"silver:core:location"};
            // Arrays.equals compares length and order, so a missing, extra or misnamed annotation
            // is rejected before anything is reified.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 expected " + Util.namesToString(expectedAnnotationNames, "no" ) + " annotation(s), but got " + Util.namesToString(annotationNames, "none" ) + ".");
            }
            Object c__G_1=null ;
            try {
                c__G_1=(Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t") , childASTs[0]);
            }
            catch (final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0", "_G_1" , 2, 0, e);
            }
            Object c_t=null ;
            try {
                c_t=(Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c") , childASTs[1]);
            }
            catch (final SilverException e) {
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0", "t" , 2, 1, e);
            }
            Object a_silver_core_location;
            try {
            	// annotationASTs[0] can be read safely here because the name check above has
            	// already shown there is exactly one annotation.
            	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
            } catch (common.exceptions.SilverException e) {
            	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0", "silver:core:location", e);
            }
            // The origin records the source AST and the rules used, and is marked as coming from
            // reification.
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(new PoriginOriginInfo(origAST, (Boolean)(true), rules,OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_t, a_silver_core_location);
            }
        /**
         * Reads the children in positional order, token then nested pointer, and treats annos[0]
         * as the location; no origin is attached.
         */
        public final  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0 constructDirect(final  Object[] children, final  Object[] annos) {
            int counter=0;
            final Object c__G_1=(Object)children[counter++];
            final Object c_t=(Object)children[counter++];
            counter=0;
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(c__G_1, c_t, annos[0]);
            }
        public final  String getName() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0";
        }
        public final  RTTIManager.Nonterminalton<NPointer_c> getNonterminalton() {
            return NPointer_c.nonterminalton;
        }
        /**
         * The signature text shown for this production: a '*' terminal followed by a child named
         * t, producing a Pointer_c.
         */
        public final  String getTypeUnparse() {
            return " => top::Pointer_c ::= '*' t::Pointer_c ";
        }
        /**
         * These counts, two children and one annotation, match the checks that reify performs.
         */
        public final  int getChildCount() {
            return 2;
        }
        public final int getAnnoCount() {
            return 1;
        }
        public final  String[] getOccursInh() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.occurs_inh;
        }
        public final  String[] getChildTypes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.childTypes;
        }
        public final  Lazy[][] getChildInheritedAttributes() {
            return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.childInheritedAttributes;
        }
    }
    /**
     * One shared prodleton and one shared factory serve every instance of this production.
     */
    public static final  RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0> prodleton=new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.Prodleton();
    public static final NodeFactory<NPointer_c> factory=new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0.Factory();
    public static final class Factory extends  NodeFactory<NPointer_c> {
        public Factory() {
        }
        /**
         * Creates a fresh construction origin from the caller's context, then takes children[0] as
         * the token, children[1] as the nested pointer and annotations[0] as the location.
         */
        public final  NPointer_c invoke(final  OriginContext originCtx, final  Object[] children, final  Object[] annotations) {
            return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0(originCtx.makeNewConstructionOrigin( true),  children[0], children[1], annotations[0]);
        }
        public final  AppTypeRep getType() {
            // A curried type: a two-argument function with a named location annotation, applied in
            // turn to Star_t, Pointer_c and Location, and yielding Pointer_c.
            return new AppTypeRep(new common.AppTypeRep(new AppTypeRep( new AppTypeRep( new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t") ), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c") ), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c"));
        }
        public final  String toString() {
            return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_459_0";
        }
    }
}
