/*
 * Models one kind of attribute declaration record whose only child is a name string, with the
 * grammar and location annotations handed to the parent constructor. Its behaviour lives in static
 * tables of lazy attribute equations that every instance shares.
 * initProductionAttributeDefinitions fills those tables, and the getters only read them, so they
 * return null until that method has run. The equations mark the attribute as inherited, give it a
 * polymorphic Decorated type scheme built from two fresh type variables, and supply partially
 * applied factories for access, definition, attribution and propagation. The nested Prodleton and
 * Factory rebuild instances from reflected syntax trees or from plain child and annotation arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import java.util.Arrays;

import silver.compiler.definition.core.PinhDecoratedAccessHandler;
import silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PfreshTyVar;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PdestructDcl extends NAttributeDclInfo {
    /**
     * Position of the name child. getChild and getChildLazy switch on it, and reify,
     * constructDirect and Factory.invoke all read the child from position 0.
     */
    public static final int i_fn = 0;

    /**
     * Holds one entry per child, which matches the single child that getNumberOfChildren reports.
     */
    public static final String[] childTypes = { null };

    /**
     * Local attribute count taken from Init. Every local table below is sized with it, so the Init
     * local indices used in initProductionAttributeDefinitions stay inside every table.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructDcl;

    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Synthesized equations indexed by the nonterminal's synthesized attribute indices. Being
     * static, the table serves all instances, and any slot that initProductionAttributeDefinitions
     * does not fill stays null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

    /**
     * Has one row for the single child. Nothing in this class assigns that row, so
     * getChildInheritedAttributes(0) returns null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];

    /**
     * Every entry starts false and nothing here sets one, so getLocalIsForward reports false for
     * every local.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = {-1};

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Holds either the unevaluated argument or, once getChild_fn has run, the demanded
     * StringCatter. getChildLazy returns whichever is stored at that moment.
     */
    private Object childFn;

    /**
     * Grammar and location go to the superclass. The name child is stored without evaluation, so
     * it is only forced when read.
     */
    public PdestructDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object parm_fn,
            final Object parm_sourceGrammar, final Object parm_sourceLocation) {
        super(isUniqueInvocation, parm_sourceGrammar, parm_sourceLocation);
        this.childFn = parm_fn;
    }

    public PdestructDcl(final NOriginInfo origin, final Object parm_fn, final Object parm_sourceGrammar, final Object parm_sourceLocation) {
        this(origin, false, parm_fn, parm_sourceGrammar, parm_sourceLocation);
    }

    public PdestructDcl(final boolean isUniqueInvocation, final Object parm_fn, final Object parm_sourceGrammar, final Object parm_sourceLocation) {
        this(null, isUniqueInvocation, parm_fn, parm_sourceGrammar, parm_sourceLocation);
    }

    /**
     * Shortest form, used by reify, constructDirect and Factory.invoke. It passes a null origin
     * and, through the next constructor, a false unique-invocation flag.
     */
    public PdestructDcl(final Object parm_fn, final Object parm_sourceGrammar, final Object parm_sourceLocation) {
        this(null, parm_fn, parm_sourceGrammar, parm_sourceLocation);
    }

    public final StringCatter getChild_fn() {
        // Util.demand forces the stored value. Writing the result back means a later call skips
        // the work and getChildLazy then sees the evaluated string. The cast fails if the child is
        // not a string.
        final StringCatter result = (StringCatter) Util.demand(this.childFn);
        this.childFn = result;
        return result;
    }

    @Override
    public Object getChild(final int index) {
        switch (index) {
        case i_fn:
            return this.getChild_fn();
        default:
            // Any index other than 0 yields null rather than throwing.
            return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
        case i_fn:
            return this.childFn;
        default:
            return null;
        }
    }

    /**
     * No child has a decoration site, so every index gives null.
     */
    public Lazy getChildDecSite(final int index) {
        switch (index) {
        default:
            return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    public Lazy getSynthesized(final int index) {
        return this.synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(final int key) {
        return this.localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(final int key) {
        return this.childInheritedAttributes[key];
    }

    /**
     * Undecorating returns this same node, because the node itself holds no decorated state.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return this;
    }

    @Override
    public boolean hasForward() {
        return false;
    }

    /**
     * Reached only if a caller ignores hasForward returning false. It fails loudly rather than
     * returning a node.
     */
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:extension:autoattr:destructDcl erroneously claimed to forward");
    }

    public Lazy[] getForwardInheritedAttributes() {
        return this.forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(final int key) {
        return this.localIsForward[key];
    }

    public Lazy getLocal(final int key) {
        return this.localAttributes[key];
    }

    public Lazy getLocalDecSite(final int key) {
        return this.localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:autoattr:destructDcl";
    }

    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
    }

    /**
     * Each entry is an anonymous Lazy that is evaluated against the DecoratedNode being decorated
     * and reads its children, locals and inherited attributes through that context.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // fullName is the name child itself, passed through as is without forcing it.
                return context.childAsIs(0);
            }
        };
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // compareKey is the production's name, so all records of this kind share one key
                // and isEqual has to tell them apart.
                return new StringCatter("silver:compiler:extension:autoattr:destructDcl");
            }
        };
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // The match is wrapped in nested thunks that are evaluated at once, so the
                // attribute's value is a plain Boolean, not a deferred one.
                return new Thunk(new Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                        // The value being compared against
                        Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                                // The record to compare with arrives through this node's compareTo
                                // inherited attribute.
                                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
                            }
                        });
                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                                // Result when no pattern matches
                                Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                            @Override
                                            public final Boolean eval() {
                                                new Thunk(new Thunk.Evaluable<Boolean>() {
                                                    @Override
                                                    public final Boolean eval() {
                                                        return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr Equality.sv:40:8\n")));
                                                    }
                                                });

                                                return false;
                                            }
                                        }).eval();
                                    }
                                });

                                return new PatternLazy<DecoratedNode, Boolean>() {
                                    @Override
                                    public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                        // Tests the current node of the other record. If it is not
                                        // of this kind and it forwards, the loop moves to its
                                        // forward and tests again. A node without a forward ends
                                        // the loop with matchFail.
                                        while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;

                                            Node scrutineeNode = scrutinee.getNode();

                                            // Example: comparing destructDcl("a") with
                                            // destructDcl("a") takes this branch at once and
                                            // returns true. Against destructDcl("b") it returns
                                            // false from the string comparison without trying any
                                            // forwards.
                                            if (scrutineeNode instanceof PdestructDcl) {
                                                Thunk<StringCatter> fnPattern = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                    @Override
                                                    public final StringCatter eval() {
                                                        return (StringCatter) scrutinee.childAsIs(0);
                                                    }
                                                });

                                                return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                    @Override
                                                    public final Boolean eval() {
                                                        new Thunk(new Thunk.Evaluable<Boolean>() {
                                                            @Override
                                                            public final Boolean eval() {
                                                                return (Boolean) matchFail.eval();
                                                            }
                                                        });

                                                        // Equal when both names are the same
                                                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                            @Override
                                                            public final Boolean eval() {
                                                                Thunk<StringCatter> otherFn = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                    @Override
                                                                    public final StringCatter eval() {
                                                                        return (StringCatter) fnPattern.eval();
                                                                    }
                                                                });
                                                                // Compares this node's name child, passed lazily,
                                                                // with the other node's name child through the
                                                                // String Eq instance's eq member, then unboxes the
                                                                // result.
                                                                return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), otherFn}, null)).booleanValue();
                                                            }
                                                        }).eval();
                                                    }
                                                }).eval();
                                            }

                                            // Nothing in the forward chain matches?
                                            if (!scrutineeIter.getNode().hasForward()) {
                                                // The forward chain ended without a record of this
                                                // kind, so the comparison is false.
                                                return (Boolean) matchFail.eval();
                                            }

                                            // Moves to the forward of the current node. The next
                                            // pass re-reads scrutineeIter into scrutinee, so the
                                            // name-child thunk refers to the new node.
                                            scrutineeIter = scrutineeIter.forward();
                                        }
                                    }
                                }.eval(context, (DecoratedNode) matchExpr.eval());
                            }
                        }).eval();
                    }
                }).eval();
            }
        };

        // A fresh type variable of star kind is made for each decorated node. typeScheme
        // quantifies over it and uses it as the decorated type.
        localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                return PfreshTyVar.invoke(new OriginContext(context.getNode(), null), new PstarKind(false));
            }
        };

        // A fresh type variable of inherited-set kind. typeScheme uses it as the set of inherited
        // attributes on the Decorated type.
        localAttributes[Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                return PfreshTyVar.invoke(new OriginContext(context.getNode(), null), new PinhSetKind(false));
            }
        };

        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // Example: the scheme reads as forall a i. Decorated a with i, with a taken from
                // tyVar and i from inhsTyVar. The bound list and the body read the same two local
                // slots, so the quantified variables are the ones used in the body.
                return new PpolyType(false,
                        new ConsCell(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl)),
                        new ConsCell(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl)),
                        ConsCell.nil)),
                        new PdecoratedType(false,
                        new PvarType(false,
                        Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl))),
                        new PvarType(false,
                        Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl)))));
            }
        };

        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // Always true. Code that branches on isInherited therefore treats this declaration
                // as an inherited attribute.
                return true;
            }
        };

        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // Decorated access is handled by the inherited-attribute access handler, given as
                // a partial application of its factory.
                return PinhDecoratedAccessHandler.factory.invokeNamedPartial(new int[] {0}, null, null);
            }
        };

        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // Access on an undecorated value goes to the error handler for inherited
                // attributes rather than yielding a value.
                return PinhUndecoratedAccessErrorHandler.factory.invokeNamedPartial(new int[] {0}, null, null);
            }
        };

        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // Access on data values uses the same error handler as undecorated access.
                return PinhUndecoratedAccessErrorHandler.factory.invokeNamedPartial(new int[] {0}, null, null);
            }
        };

        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // Equations for this attribute are dispatched as inherited attribute definitions,
                // in line with isInherited being true.
                return PinheritedAttributeDef.factory.invokeNamedPartial(new int[] {0}, null, null);
            }
        };

        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // Occurrence declarations for this attribute are handled by the
                // destructAttributionDcl production.
                return PdestructAttributionDcl.factory.invokeNamedPartial(new int[] {0}, null, null);
            }
        };

        synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // Propagation of this attribute is handled by the propagateDestruct production.
                return PpropagateDestruct.factory.invokeNamedPartial(new int[] {0}, null, null);
            }
        };
    }

    /**
     * The single Prodleton for this production, returned by getProdleton on every instance.
     */
    public static final RTTIManager.Prodleton<PdestructDcl> prodleton = new Prodleton();

    public static final class Prodleton extends RTTIManager.Prodleton<PdestructDcl> {
        @Override
        public PdestructDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Annotation names and their syntax trees are paired by position. This check applies
            // only when Java assertions are enabled.
            assert annotationNames.length == annotationASTs.length;

            // The indices of the annotations as they appear in the production.
            final int ia_sourceGrammar, ia_sourceLocation;

            // These positions follow the order of expectedAnnotationNames below, which the
            // equality check enforces.
            ia_sourceGrammar = 0;
            ia_sourceLocation = 1;

            TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");

            // The requested result type must unify with AttributeDclInfo, otherwise reification
            // stops with an error naming both types.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructDcl AST.");
            }

            if (childASTs.length != 1) {
                throw new SilverError("Production silver:compiler:extension:autoattr:destructDcl expected 1 child(ren), but got " + childASTs.length + ".");
            }

            final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};

            // Arrays.equals needs the same names in the same order. Listing sourceLocation before
            // sourceGrammar is rejected even though the set of names is the same.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:autoattr:destructDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }

            Object sub_fn = null;
            Object sub_sourceGrammar = null;
            Object sub_sourceLocation = null;

            try {
                // Each part is reified in its own try block, so a failure is rethrown as a trace
                // exception naming the exact child or annotation. Here that is child fn, at
                // position 0 of 1.
                sub_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "fn", 1, 0, e);
            }

            try {
                sub_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceGrammar", e);
            }

            try {
                // The location annotation is reified as silver:core:Location, unlike the two
                // String parts above.
                sub_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceLocation", e);
            }

            // The instance is built without an origin. Children and annotations go in the order
            // the constructor expects.
            return new PdestructDcl(sub_fn, sub_sourceGrammar, sub_sourceLocation);
        }

        @Override
        public PdestructDcl constructDirect(final Object[] children, final Object[] annos) {
            // Children and annotations are read in the order of the constructor's parameters.
            int counter = 0;

            // Reads children by position with a running counter. The single child is the name.
            final Object fn = children[counter++];

            // Annotations are indexed from zero again.
            counter = 0;
            // The annotation counter restarts at 0, so annos[0] is the grammar and annos[1] is the
            // location, the same order reify checks.
            final Object sourceGrammar = annos[counter++];
            final Object sourceLocation = annos[counter++];

            return new PdestructDcl(fn, sourceGrammar, sourceLocation);
        }

        public String getName() {
            return "silver:compiler:extension:autoattr:destructDcl";
        }

        /**
         * This production builds AttributeDclInfo values, so the nonterminal's shared descriptor
         * is returned.
         */
        public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
            return NAttributeDclInfo.nonterminalton;
        }

        public String getTypeUnparse() {
            return "top::AttributeDclInfo ::= fn::String ";
        }

        public int getChildCount() {
            return 1;
        }

        public int getAnnoCount() {
            return 2;
        }

        /**
         * occurs_inh is not declared in this class, so this returns the inherited static table.
         */
        public String[] getOccursInh() {
            return PdestructDcl.occurs_inh;
        }

        public String[] getChildTypes() {
            return PdestructDcl.childTypes;
        }

        public Lazy[][] getChildInheritedAttributes() {
            return PdestructDcl.childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<PdestructDcl> getProdleton() {
        return prodleton;
    }

    public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

    public static final class Factory extends NodeFactory<NAttributeDclInfo> {
        @Override
        public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // originCtx is ignored. The child and the two annotations are taken in the same
            // positions constructDirect uses.
            return new PdestructDcl(children[0], annotations[0], annotations[1]);
        }

        @Override
        public final AppTypeRep getType() {
            // Built as nested applications onto a function type with one positional parameter and
            // the named parameters sourceGrammar and sourceLocation. The applied types are String,
            // String and Location, in that order, and the last one given, AttributeDclInfo, is the
            // result type.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                    new String[] { "sourceGrammar", "sourceLocation" }
                ), new BaseTypeRep("String")),
                new BaseTypeRep("String")),
                new BaseTypeRep("silver:core:Location")),
                new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")
            );
        }

        @Override
        public final String toString() {
            // Returns the full production name, the same string getName gives on the node and on
            // the Prodleton.
            return "silver:compiler:extension:autoattr:destructDcl";
        }
    }
}
