/*
 * Models a `lhs <= rhs` expression node with two Expr children and a location annotation, and
 * supplies the equations used when such a node is decorated. Equations live in static arrays
 * indexed by the Init attribute constants. initProductionAttributeDefinitions fills those arrays,
 * and each instance reads them through getSynthesized, getLocal and getChildInheritedAttributes,
 * so a slot left unset comes back as null. Children are stored lazily and forced on first access.
 * The nested Prodleton and Factory rebuild the node from a reflected AST or from argument arrays;
 * both expect lhs and rhs at child indexes 0 and 1 and the location at annotation index 0.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Because the class is final, the static tables below belong to this production alone.
 * num_syn_attrs, num_inh_attrs and occurs_inh are not declared here; they are inherited and used
 * to size and label those tables.
 */
@SuppressWarnings("unused")
public final class PlteExpr extends NExpr {

        /**
         * Child positions used by the equations in initProductionAttributeDefinitions. They must
         * match the order used by getChild, constructDirect and Factory.invoke.
         */
        public static final int i_lhs = 0;
        public static final int i_rhs = 1;

        /**
         * Declared type of each child, in child order. Prodleton.getChildTypes returns this array
         * as is, so its order must stay aligned with i_lhs and i_rhs.
         */
        public static final String[] childTypes = {

                "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",

                "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
                };

      /**
       * This Init count sizes every per-local table below. initProductionAttributeDefinitions
       * stores no entries in any of them.
       */
      public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_lteExpr;

      public static final String[] occurs_local = new String[num_local_attrs];

      /**
       * One equation slot per synthesized attribute of Expr, shared by all instances.
       * Node-specific inputs reach each Lazy through the DecoratedNode it is evaluated with.
       */
      public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

      /**
       * One row per child: row 0 holds lhs's inherited equations and row 1 holds rhs's. The static
       * block allocates both rows.
       */
      public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

      public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

      public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

      public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

      /**
       * Equations given to a forward. hasForward returns false, and
       * initProductionAttributeDefinitions sets none of these.
       */
      public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

      public static final boolean[] localIsForward = new boolean[num_local_attrs];

      public static final int[] childInhContextTypeVars = {
       -1,

       -1,

       };

        public static final int[] localInhContextTypeVars = new int[num_local_attrs];

        static {
                // Both rows must exist before initProductionAttributeDefinitions indexes into them
                // without any check. A static initializer runs before any static method of the
                // class is called, so this order always holds.
                childInheritedAttributes[0] = new Lazy[num_inh_attrs];
                childInheritedAttributes[1] = new Lazy[num_inh_attrs];
        }

        /**
         * Holds either the value passed to the constructor, possibly still unevaluated, or the
         * forced NExpr that getChild_lhs writes back.
         */
        private Object child_lhs;
        private Object child_rhs;

        /**
         * The location and isUniqueInvocation go to the superclass. The children are stored
         * without being forced.
         */
        public PlteExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
                super(isUniqueInvocation, a_silver_core_location);
                this.child_lhs = c_lhs;
                this.child_rhs = c_rhs;
        }

        /**
         * Defaults isUniqueInvocation to false.
         */
        public PlteExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
                this(origin, false, c_lhs, c_rhs, a_silver_core_location);
        }

        /**
         * Supplies a null origin.
         */
        public PlteExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
                this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
        }

        /**
         * Applies both defaults, a null origin and a false isUniqueInvocation. reify,
         * constructDirect, Factory.invoke and evalUndecorate all build nodes through this
         * constructor.
         */
        public PlteExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
                this(null, c_lhs, c_rhs, a_silver_core_location);
        }

        /**
         * Forces the stored value with Util.demand and casts it to NExpr, throwing
         * ClassCastException if it is anything else. The result is written back, so later calls
         * and getChildLazy see the evaluated node and the work is not repeated.
         */
        public final NExpr getChild_lhs() {
                final NExpr result = (NExpr)Util.demand(child_lhs);
                child_lhs = result;
                return result;
        }

        /**
         * Same force-and-cache step as getChild_lhs, applied to the right operand.
         */
        public final NExpr getChild_rhs() {
                final NExpr result = (NExpr)Util.demand(child_rhs);
                child_rhs = result;
                return result;
        }

        /**
         * Index 0 or 1 forces and returns that child. Any other index yields null rather than
         * throwing.
         */
        @Override
        public Object getChild(final int index) {
                switch(index) {
                case 0: return this.getChild_lhs();
                case 1: return this.getChild_rhs();
                default: return null;
                }
        }

        /**
         * Returns the stored value without forcing it. Before the first getChild call this may
         * still be unevaluated; after it, it is the cached NExpr.
         */
        @Override
        public Object getChildLazy(final int index) {
                switch(index) {
                case 0: return this.child_lhs;
                case 1: return this.child_rhs;
                default: return null;
                }
        }

        /**
         * Neither child has a decoration site, so every index yields null.
         */
        @Override
        public Lazy getChildDecSite(final int index) {
                switch(index) {
                default: return null;
                }
        }

                /**
                 * Must agree with the length of childTypes, with getChildCount, and with the
                 * two-child check in reify.
                 */
                @Override
                public final int getNumberOfChildren() {
                return 2;
                }

                /**
                 * Plain array lookup by attribute index. A slot that no equation filled returns
                 * null, and an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
                 */
                @Override
                public Lazy getSynthesized(final int index) {
                return PlteExpr.synthesizedAttributes[index];
                }

        @Override
        public Lazy[] getLocalInheritedAttributes(final int key) {
                return PlteExpr.localInheritedAttributes[key];
        }

        /**
         * The key is the child index. Rows 0 and 1 both carry controlStmtContext and env equations
         * from initProductionAttributeDefinitions.
         */
        @Override
        public Lazy[] getChildInheritedAttributes(final int key) {
                return PlteExpr.childInheritedAttributes[key];
        }

        /**
         * Builds an undecorated copy from the decorated context. Each child is taken lazily in
         * undecorated form, and the location annotation of this node is reused.
         */
        @Override
        public Node evalUndecorate(final DecoratedNode context) {
                return new PlteExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), super.anno_silver_core_location);
        }

                /**
                 * No forward: this production defines its attributes directly through the tables.
                 */
                @Override
                public boolean hasForward() {
                return false;
                }

                /**
                 * Runs only if a caller ignores hasForward, and then it throws instead of
                 * returning a node.
                 */
                @Override
                public Node evalForward(final DecoratedNode context) {
                throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr erroneously claimed to forward");
                }

        @Override
        public Lazy[] getForwardInheritedAttributes() {
                return PlteExpr.forwardInheritedAttributes;
        }

                @Override
                public boolean getLocalIsForward(final int key) {
                return PlteExpr.localIsForward[key];
                }

                /**
                 * Local lookups index the static tables by key, with no range check beyond the
                 * array's own.
                 */
                @Override
                public Lazy getLocal(final int key) {
                return PlteExpr.localAttributes[key];
                }

                @Override
                public Lazy getLocalDecSite(final int key) {
                return PlteExpr.localDecSites[key];
                }

                @Override
                public final int getNumberOfLocalAttrs() {
                return PlteExpr.num_local_attrs;
                }

                @Override
                public final String getNameOfLocalAttr(final int index) {
                return PlteExpr.occurs_local[index];
                }

                /**
                 * The same qualified name appears in Prodleton.getName, in Factory.toString and in
                 * the messages thrown by reify. Changing one without the others makes them
                 * disagree.
                 */
                @Override
                public String getName() {
                return "edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr";
                }

                /**
                 * Every instance reports the nonterminal type Expr, which is also the type reify
                 * unifies against.
                 */
                @Override
                public final TypeRep getType() {
                return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
                }

        /**
         * Runtime type information for this production. reify rebuilds a node from a reflected
         * AST, constructDirect builds one from plain arrays, and the other methods report arity,
         * annotation count and child types.
         */
        public static final class Prodleton extends RTTIManager.Prodleton<PlteExpr> {
                /**
                 * Checks the AST's shape before building anything. The requested type must unify
                 * with Expr, there must be exactly 2 child ASTs, and the annotation names must
                 * equal exactly {silver:core:location}. Each child and then the annotation is
                 * reified in turn. A failure is wrapped in a trace exception naming the child
                 * (arity 2, plus its index) or the annotation, so the error shows where
                 * reification stopped.
                 */
                @Override
                public PlteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
                        // annotationNames and annotationASTs are parallel arrays.
                        // annotationASTs[0] is read further down as the location.
                        assert annotationNames.length == annotationASTs.length;
                        int ia_silver_core_location = 0;
                        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
                        if (!TypeRep.unify(resultType, givenType)) {
                                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr AST.");
                        }
                        if (childASTs.length != 2) {
                                throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr expected 2 child(ren), but got " + childASTs.length + ".");
                        }
                        final String[] expectedAnnotationNames = {"silver:core:location"};
                        // Arrays.equals compares element by element. A missing location, an extra
                        // annotation or a differently named one therefore fails here, before any
                        // child is reified.
                        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                                throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
                        }

                        Object c_lhs = null;
                        Object c_rhs = null;
                        Object a_silver_core_location = null;
                        try {
                                c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
                        } catch (SilverException e) {
                                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr", "lhs", 2, 0, e);
                        }
                        try {
                                c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
                        } catch (SilverException e) {
                                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr", "rhs", 2, 1, e);
                        }
                        // The annotation is reified only after both children succeed, so a bad
                        // child is reported before a bad location.
                        try {
                                a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
                        } catch (SilverException e) {
                                throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr", "silver:core:location", e);
                        }

                        return new PlteExpr(c_lhs, c_rhs, a_silver_core_location);
                }

                /**
                 * Children and annotations come from separate arrays. counter is reset to 0
                 * between them because the location sits at annos[0], not at children[2]. Arrays
                 * with fewer than 2 children or no annotation raise
                 * ArrayIndexOutOfBoundsException.
                 */
                @Override
                public PlteExpr constructDirect(final Object[] children, final Object[] annos) {
                        int counter = 0;
                        final Object c_lhs = children[counter];
                        counter++;
                        final Object c_rhs = children[counter];
                        counter++;
                        counter = 0;
                        final Object a_silver_core_location = annos[counter];
                        counter++;
                        return new PlteExpr(c_lhs, c_rhs, a_silver_core_location);
                }

                public String getName() {
                        return "edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr";
                }

                public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
                        return NExpr.nonterminalton;
                }

                /**
                 * Signature text: the result top is an Expr built from children lhs and rhs, both
                 * Expr.
                 */
                public String getTypeUnparse() {
                        return "top::Expr ::= lhs::Expr rhs::Expr ";
                }

                /**
                 * This count and getAnnoCount agree with reify's checks: 2 children and 1
                 * annotation.
                 */
                public int getChildCount() {
                        return 2;
                }

                public int getAnnoCount() {
                        return 1;
                }

                /**
                 * occurs_inh is inherited rather than declared in this class.
                 */
                public String[] getOccursInh() {
                        return PlteExpr.occurs_inh;
                }

                public String[] getChildTypes() {
                        return PlteExpr.childTypes;
                }

                public Lazy[][] getChildInheritedAttributes() {
                        return PlteExpr.childInheritedAttributes;
                }
        }

                /**
                 * A single shared instance, returned by getProdleton for every node.
                 */
                public static final RTTIManager.Prodleton<PlteExpr> prodleton = new PlteExpr.Prodleton();

                @Override
                public RTTIManager.Prodleton<PlteExpr> getProdleton() {
                return prodleton;
                }

        /**
         * Function-value form of the production. invoke takes lhs and rhs positionally plus the
         * location annotation, and getType describes that shape.
         */
        public static final class Factory extends NodeFactory<NExpr> {
                /**
                 * children[0], children[1] and annotations[0] are passed to the constructor
                 * without being forced.
                 */
                @Override
                public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                return new PlteExpr(children[0], children[1], annotations[0]);
                }

                /**
                 * Applies a function type with 2 positional parameters and one named parameter,
                 * location, to Expr, Expr and then Location, with Expr as the result. The nesting
                 * mirrors the argument order of invoke.
                 */
                @Override
                public final AppTypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
                }

                @Override
                public final String toString() {
                return "edu:umn:cs:melt:ableC:abstractsyntax:host:lteExpr";
                }
        }

        /**
         * Shared factory instance for using lteExpr as a value.
         */
        public static final NodeFactory<NExpr> factory = new Factory();

        /**
         * Installs this production's equations into the static tables, writing into the
         * childInheritedAttributes rows created by the static block. It must run before nodes of
         * this production are decorated; otherwise getSynthesized and getChildInheritedAttributes
         * return null for these attributes.
         */
        static void initProductionAttributeDefinitions() {
               // host rebuilds the comparison from each child's host attribute, so any change a
               // child undergoes under host is carried into a fresh lteExpr.
               PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
                      @Override
                      public final Object eval(final DecoratedNode context) {
                        final OriginContext originCtx = context.originCtx;
                        // isUniqueInvocation is false. Both children stay lazy until the new node
                        // forces them.
                        return new PlteExpr(false, context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PlteExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                          // The location is read lazily. getTermThatWasDecorated yields the node
                          // behind context, and viewing it as Alocation exposes its location
                          // annotation.
                          return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                          }
                        }));
                      }
               };
// Rule defining synthesized attribute errors

if(PlteExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
// errors is a collection attribute. The null check keeps an existing collection object, with
// whatever it already holds, instead of replacing it; only then is the base value set.
PlteExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)PlteExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base value is List append obtained through Semigroup over Alt_List, applied to the
        // lazy errors of both children with lhs first. For example, lhs errors [a] and rhs errors
        // [b] give [a, b].
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PlteExpr.i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
      }
}
);

// Rule defining synthesized attribute globalDecls

if(PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
// globalDecls follows the same pattern: create the collection object if the slot is empty, then
// set its base to the lhs list followed by the rhs list.
PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PlteExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
      }
}
);

// Rule defining synthesized attribute functionDecls

if(PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
// functionDecls likewise appends the lhs list and then the rhs list, after ensuring the collection
// object exists.
PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PlteExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
      }
}
);

// Rule defining synthesized attribute defs

if(PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
// defs is appended the same way, lhs first. The rhs env equation and the freeVariables equation
// below both read lhs.defs, which ties the two operands' scoping together.
PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PlteExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
      }
}
);

// controlStmtContext is passed to lhs unchanged.
PlteExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public Object eval(final DecoratedNode context) {
   final OriginContext originCtx = context.originCtx;
   return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
};

// rhs also receives controlStmtContext unchanged; neither child alters it.
PlteExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public Object eval(final DecoratedNode context) {
   final OriginContext originCtx = context.originCtx;
   return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
};

// Rule defining synthesized attribute pp

PlteExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // pp is assigned directly, not as a collection. It wraps in parentheses the concatenation of
      // lhs.pp, a space, the text <=, a space and rhs.pp, in that order; children printing x and 3
      // give (x <= 3).
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        return Pspace.invoke(new OriginContext(context.getNode(), null));
}}), new ConsCell(new Ptext(false, new StringCatter("<=")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        return Pspace.invoke(new OriginContext(context.getNode(), null));
}}), new ConsCell(context.childDecoratedSynthesizedLazy(PlteExpr.i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
        }
}));
      }
}
;

// Rule defining synthesized attribute freeVariables

if(PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
// freeVariables is a collection whose base keeps lhs.freeVariables as they are. To these it
// appends rhs.freeVariables after passing them through removeDefsFromNames together with lhs.defs.
PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        // lhs.defs is the same value that PaddEnv adds to rhs's env below, so both equations use
        // the lhs definitions when handling rhs.
        return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PlteExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}})}, null);
      }
}
);

// Rule defining synthesized attribute typerep

PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // The result type does not depend on the operands. It is always a builtin type with
      // PnilQualifier over PsignedType(PintType), whatever the children's typerep values are.
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false)));
      }
}
;

// Rule defining inherited attribute env

PlteExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public Object eval(final DecoratedNode context) {
   final OriginContext originCtx = context.originCtx;
   return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}
};

// rhs's env is lhs's env extended by PaddEnv with lhs.defs, so rhs is decorated in a scope that
// includes what lhs defines.
PlteExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public Object eval(final DecoratedNode context) {
   final OriginContext originCtx = context.originCtx;
   return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
       // lhs's env is read back from the decorated lhs child rather than from context. Given the
       // lhs equation above, the two values are the same.
       return context.childDecorated(PlteExpr.i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}}));
}
};

// Rule defining synthesized attribute isLValue

PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // The comparison result is never an lvalue, whatever the operands are.
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
}
;

// Rule defining synthesized attribute integerConstantValue: compares both constant values and maps the result to 1 or 0

PlteExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // Chains Maybe binds. The three-argument lambda unwraps lhs's value, then rhs's, and returns
      // pure(lte(l, r)) as a Maybe Boolean. That result is bound to a function that turns true
      // into 1 and false into 0. If either child has no constant value, bind yields Nothing and
      // the comparison is never run. For example, lhs 3 and rhs 5 give Just 1, while lhs 7 and rhs
      // 5 give Just 0.
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)(new Isilver_core_Bind_silver_core_Maybe()).getMember_bind()).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        // outerArgs holds lhs's Maybe Integer, rhs's Maybe Integer and the comparison function.
        // All three are supplied by the invoke call at the end of this lambda.
        return new NodeFactory<NMaybe>() {
          public final NMaybe invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
            return (NMaybe)((NodeFactory)(new Isilver_core_Bind_silver_core_Maybe()).getMember_bind()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        // The first bind unwraps this value; its contents arrive as midArgs[0].
        return Util.demandIndex(outerArgs, 0);
}}), new NodeFactory<NMaybe>() {
          public final NMaybe invoke(final OriginContext originCtx, final Object[] midArgs, final Object[] namedArgs) {
            return (NMaybe)((NodeFactory)(new Isilver_core_Bind_silver_core_Maybe()).getMember_bind()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        // The second bind unwraps rhs's value; its contents arrive as innerArgs[0].
        return Util.demandIndex(outerArgs, 1);
}}), new NodeFactory<NMaybe>() {
          public final NMaybe invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
            return (NMaybe)((NodeFactory)(new Isilver_core_Applicative_silver_core_Maybe()).getMember_pure()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        // Applies outerArgs[2] to the unwrapped lhs and rhs Integers, in that order, and wraps the
        // Boolean in pure.
        return ((NodeFactory)Util.demandIndex(outerArgs, 2)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        return Util.demandIndex(midArgs, 0);
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        return Util.demandIndex(innerArgs, 0);
}})}, null);
}})}, null);
          }
        
        public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));}
        
        public final String toString() {return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:404:7";}
        }}, null);
          }
        
        public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));}
        
        public final String toString() {return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:404:7";}
        }}, null);
          }
        
        // Type of the outer lambda: two Maybe Integer arguments and an
        // Integer-to-Integer-to-Boolean function in, Maybe Boolean out.
        public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));}
        
        public final String toString() {return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:404:7";}
        }.invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PlteExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(PlteExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        // The comparison is Ord Integer's lte, so equal values count as true; 4 and 4 give Just 1.
        return new Isilver_core_Ord_Integer().getMember_lte();
}})}, null);
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        // Maps a Boolean and two Integers to a Maybe Integer: pure of condArgs[1] when condArgs[0]
        // is true, otherwise pure of condArgs[2]. invokePartial below fixes positions 1 and 2 to 1
        // and 0, leaving only the Boolean to be supplied by the bind.
        return new NodeFactory<NMaybe>() {
          public final NMaybe invoke(final OriginContext originCtx, final Object[] condArgs, final Object[] namedArgs) {
            return ((Boolean)Util.demandIndex(condArgs, 0)).booleanValue() ? (NMaybe)((NodeFactory)(new Isilver_core_Applicative_silver_core_Maybe()).getMember_pure()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        return Util.demandIndex(condArgs, 1);
}})}, null) : (NMaybe)((NodeFactory)(new Isilver_core_Applicative_silver_core_Maybe()).getMember_pure()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
        return Util.demandIndex(condArgs, 2);
}})}, null);
          }
       
        // Type of the conditional lambda before partial application: Boolean, Integer and Integer
        // in, Maybe Integer out.
        public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));}
       
        public final String toString() {return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8";}
        }.invokePartial(new int[]{1,2}, new Object[]{1, 0});
}})}, null);
      }
}
;
        }

}
