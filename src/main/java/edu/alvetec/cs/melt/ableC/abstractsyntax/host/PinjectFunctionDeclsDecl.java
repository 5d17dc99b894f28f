/*
 * Defines a Decl tree node with a single Decls child. Upward, its errors and global declarations
 * come straight from that child, its function declarations come from the child's unfolded function
 * declarations, and its defs wrap the child's defs into one function-defs entry. Downward, the
 * child gets an environment built by PfunctionEnv from this node's own env, isTopLevel false, and
 * the initial control-statement context. Its host translation is an empty declaration list. All
 * equations sit in static per-production tables that initProductionAttributeDefinitions fills and
 * a DecoratedNode evaluates on demand, while Prodleton and Factory rebuild nodes from reflected
 * ASTs or from child arrays.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionDefsDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionEnv;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

public final class PinjectFunctionDeclsDecl extends NDecl {

    /**
     * Slot of the only child; getChild, getChildLazy and the row childInheritedAttributes[0] all
     * use index 0.
     */
    public static final int i_decls = 0;
    /**
     * One type name per child, in child order; Prodleton.getChildTypes hands out this same array.
     */
    public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Decls", };
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectFunctionDeclsDecl;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * The equation tables are static, so an equation installed once applies to every instance of
     * this production; they are indexed by the attribute indices in Init.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One row per child; row 0 is sized in the static block from NDecls.num_inh_attrs because the
     * child is a Decls, not a Decl.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = new int[] { -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    static {
        childInheritedAttributes[0] = new Lazy[NDecls.num_inh_attrs];
    }

    /**
     * Holds either an unevaluated value or the forced NDecls; getChild_decls replaces the former
     * with the latter.
     */
    private Object childDecls;
    public static final RTTIManager.Prodleton<PinjectFunctionDeclsDecl> prodleton;

    /**
     * The other three constructors delegate here, supplying false for isUniqueInvocation and null
     * for origin where those are not given.
     */
    public PinjectFunctionDeclsDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object decls) {
        super(isUniqueInvocation);
        this.childDecls = decls;

    }

    public PinjectFunctionDeclsDecl(final NOriginInfo origin, final Object decls) {
        this(origin, false, decls);
    }

    public PinjectFunctionDeclsDecl(final boolean isUniqueInvocation, final Object decls) {
        this((NOriginInfo)null, isUniqueInvocation, decls);
    }

    public PinjectFunctionDeclsDecl(final Object decls) {
        this((NOriginInfo)null, decls);
    }

    public final NDecls getChild_decls() {
        // Util.demand forces the stored value, and writing it back means later calls return it
        // without evaluating again; the cast throws ClassCastException if the value is not an
        // NDecls.
        final NDecls result = (NDecls)Util.demand(this.childDecls);
        this.childDecls = result;
        return result;
    }

    @Override
    public Object getChild(final int index) {
        // Only index 0 is a child, so any other index falls through to null instead of throwing.
        switch (index) {
            case 0: {
                return this.getChild_decls();
            }
        }
        return null;
    }

    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
            case 0: {
                return this.childDecls;
            }
        }
        return null;
    }

    public Lazy getChildDecSite(final int index) {
        // The switch has no cases, so every index yields null.
        switch (index) {
        }
        return null;
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    public Lazy getSynthesized(final int index) {
        // The index must be a Decl synthesized-attribute index from Init; a slot with no equation
        // returns null.
        return PinjectFunctionDeclsDecl.synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(final int key) {
        return PinjectFunctionDeclsDecl.localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(final int key) {
        return PinjectFunctionDeclsDecl.childInheritedAttributes[key];
    }

    public Node evalUndecorate(final DecoratedNode context) {
        // Builds a fresh node around the context's undecorated child, so attribute values computed
        // on the decorated tree are not carried into the copy.
        return new PinjectFunctionDeclsDecl(context.childUndecoratedLazy(0));
    }

    @Override
    public boolean hasForward() {
        return false;
    }

    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectFunctionDeclsDecl erroneously claimed to forward");
    }

    public Lazy[] getForwardInheritedAttributes() {
        return PinjectFunctionDeclsDecl.forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(final int key) {
        return PinjectFunctionDeclsDecl.localIsForward[key];
    }

    public Lazy getLocal(final int key) {
        return PinjectFunctionDeclsDecl.localAttributes[key];
    }

    public Lazy getLocalDecSite(final int key) {
        return PinjectFunctionDeclsDecl.localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return PinjectFunctionDeclsDecl.num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return PinjectFunctionDeclsDecl.occurs_local[index];
    }

    @Override
    public String getName() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectFunctionDeclsDecl";
    }

    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
    }

    /**
     * Must run before any of these attributes is demanded, or the table slots read by
     * getSynthesized and getChildInheritedAttributes are still null.
     */
    static void initProductionAttributeDefinitions() {
        // For collection attributes a holder already in the slot is kept and only its base is set;
        // a new CAerrors holder is created only when the slot is empty.
        if (PinjectFunctionDeclsDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
            PinjectFunctionDeclsDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
        }
        ((CollectionAttribute)PinjectFunctionDeclsDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The base of the errors collection is exactly the child's errors; this node adds
                // none of its own.
                return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
            }
        });
        if (PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
            PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
        }
        ((CollectionAttribute)PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Global declarations pass through unchanged from the child as the base of this
                // collection.
                return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
            }
        });
        // pp is a plain attribute, so the slot is overwritten without a null check. The document
        // is the text label followed by the child's pps joined by line breaks, nested by 2 and
        // wrapped in braces; for two child declarations a and b that gives the label, then a and b
        // on separate indented lines inside the braces.
        PinjectFunctionDeclsDecl.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Each Thunk defers its step, so the braces, nesting and joining are built only
                // when the document is rendered.
                return new Pcat(false, new Ptext(false, new StringCatter("injectFunctionDeclsStmt ")), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // childDecoratedSynthesizedLazy passes the child's
                                                        // pps without forcing them, so PppImplode decides
                                                        // when each is evaluated.
                                                        return PppImplode.invoke(new OriginContext(context.getNode(), null), new Pline(false), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls));
                                                    }
                                                }));
                                            }
                                        }));
                                    }
                                }) }, null);
                    }
                }));
            }
        };
        if (PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
            PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
        }
        ((CollectionAttribute)PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The base is a one-element list: the child's defs, taken lazily, are wrapped
                // together in a single PfunctionDefsDef rather than spliced into this list one by
                // one.
                return new ConsCell(new PfunctionDefsDef(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls)), ConsCell.nil);
            }
        });
        if (PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
            PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
        }
        ((CollectionAttribute)PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The functionDecls of this Decl is the child's unfoldedFunctionDecls, not the
                // child's own functionDecls.
                return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedFunctionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
            }
        });
        PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The host translation is a Decls holding only PnilDecl, so the child's
                // declarations are absent from this node's host output.
                return new Pdecls(false, new PnilDecl(false));
            }
        };
        if (PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
            PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
        }
        ((CollectionAttribute)PinjectFunctionDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The free-variables base is the empty list; nothing from the child is reported
                // here.
                return ConsCell.nil;
            }
        });
        // Equations for the inherited attributes given to child 0; each one reads this node's
        // context when the child demands it.
        PinjectFunctionDeclsDecl.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The child's env is PfunctionEnv applied to this node's inherited env, passed
                // lazily so it is computed only if the child asks for it.
                return PfunctionEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
            }
        };
        PinjectFunctionDeclsDecl.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The child is always told it is not at top level, whatever this node's own
                // position.
                return false;
            }
        };
        PinjectFunctionDeclsDecl.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The global initial context is evaluated and handed to the child through an
                // unchecked cast, so a type mismatch shows up only where the value is used.
                return Util.uncheckedCast(Init.global_initialControlStmtContext.eval());
            }
        };
    }

    /**
     * Runtime description of this production used by reflection: it rebuilds nodes from ASTs and
     * reports arity, child types and equation tables.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PinjectFunctionDeclsDecl> {
        @Override
        public PinjectFunctionDeclsDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // The assert runs only when Java assertions are enabled; the checks below run always.
            assert annotationNames.length == annotationASTs.length;
            final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
            // resultType must unify with Decl; for example, a request to build a Decls throws
            // SilverError naming both types.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:injectFunctionDeclsDecl AST.");
            }
            // Exactly one child AST is accepted; zero or two throw before any child is reified.
            if (childASTs.length != 1) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectFunctionDeclsDecl expected 1 child(ren), but got " + childASTs.length + ".");
            }
            // The production has no annotations, so any non-empty annotationNames array fails the
            // equality test and is rejected.
            final String[] expectedAnnotationNames = new String[0];
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectFunctionDeclsDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object decls = null;
            try {
                // The child is reified as a Decls under the same rules, so a mismatch deeper in
                // the tree surfaces here as a SilverException.
                decls = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"), childASTs[0]);
            }
            catch (SilverException e) {
                // Rethrows with the production name, the child name, the child count 1 and the
                // failing index 0, keeping the original exception as the cause.
                throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:injectFunctionDeclsDecl", "decls", 1, 0, e);
            }
            return new PinjectFunctionDeclsDecl(decls);
        }

        @Override
        public PinjectFunctionDeclsDecl constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object decls = children[counter];
            ++counter;
            counter = 0;
            return new PinjectFunctionDeclsDecl(decls);
        }

        public String getName() {
            return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectFunctionDeclsDecl";
        }

        /**
         * Shares the Decl nonterminal's descriptor, so reflection groups this production with the
         * other Decl productions.
         */
        public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
            return NDecl.nonterminalton;
        }

        public String getTypeUnparse() {
            // Signature as text: a Decl built from one Decls named decls.
            return "top::Decl ::= decls::Decls ";
        }

        public int getChildCount() {
            return 1;
        }

        public int getAnnoCount() {
            return 0;
        }

        public String[] getOccursInh() {
            return PinjectFunctionDeclsDecl.occurs_inh;
        }

        public String[] getChildTypes() {
            // Returns the shared static array, so changing its contents changes what every caller
            // sees.
            return PinjectFunctionDeclsDecl.childTypes;
        }

        public Lazy[][] getChildInheritedAttributes() {
            // Returns the same table filled by initProductionAttributeDefinitions, so it is empty
            // until that has run.
            return PinjectFunctionDeclsDecl.childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<PinjectFunctionDeclsDecl> getProdleton() {
        // Every instance returns the one static Prodleton created in the static block below.
        return PinjectFunctionDeclsDecl.prodleton;
    }

    public static final NodeFactory<NDecl> factory;

    static {
        // The singletons are created once when the class is initialized, after the static fields
        // above exist.
        prodleton = new Prodleton();
        factory = new Factory();
    }

    public static final class Factory extends NodeFactory<NDecl> {
        @Override
        public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Only children[0] is used; originCtx and annotations are not passed to the node.
            return new PinjectFunctionDeclsDecl(children[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // Describes the type Decls to Decl: a one-argument function type with no annotation
            // names, applied to Decls and then to the Decl result.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
        }

        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectFunctionDeclsDecl";
        }
    }
}
