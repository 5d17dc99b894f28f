/*
 * Defines a one-child expression node that dereferences its Expr child and carries a location
 * annotation, together with the runtime metadata and factories that build it from an AST, from
 * arrays or from a direct call. Its pretty-print is the text "*" concatenated with the child's
 * printout and passed to Pparens, and it hands its env and controlStmtContext inherited values to
 * the child unchanged. All other attributes come from its forward: a host dereference of the child
 * after applyMods, wrapped first with the injected qualifiers and then with the local errors. The
 * attribute tables are static and shared by every instance, and initProductionAttributeDefinitions
 * must fill them, including the bases of three collection locals, before any instance is
 * decorated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

public final class PdereferenceExpr extends NExpr {
  /**
   * Index of the only child. It is used as the row in childInheritedAttributes and as the child
   * number passed to childDecoratedSynthesizedLazy.
   */
  public static final int i_e = 0;
  /**
   * Holds either the child itself or a value not yet evaluated. getChild_e forces it and
   * overwrites the field with the result, so later calls get the stored value back from
   * Util.demand directly.
   */
  private Object child_e;
  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Qualified type name of each child, in child order; Prodleton.getChildTypes returns this same
   * array.
   */
  public static final String[] childTypes =
      {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Forces the child for index 0. Any other index gives null, since the production has only one
   * child.
   */
  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0:
        return getChild_e();
    }
    return null;
  }
  /**
   * Unlike getChild, this returns the stored field without forcing it, so a caller may receive a
   * thunk if the child has not been demanded yet.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0:
        return child_e;
    }
    return null;
  }
  /**
   * The switch has no cases, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Number of locals declared on this production. The per-local arrays below are all sized by it,
   * so keys passed to getLocal and the related getters must be below this count.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_dereferenceExpr;
  public static final String[] occurs_local = new String[PdereferenceExpr.num_local_attrs];
  /**
   * Static and shared by every instance. Slots are indexed by the host Expr synthesized-attribute
   * numbers and read as null until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child. The row for the single child is allocated in the static block, with one
   * slot per Expr inherited attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[PdereferenceExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdereferenceExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdereferenceExpr.num_local_attrs][];
  /**
   * Sized by the Expr inherited-attribute count and handed out by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdereferenceExpr.num_local_attrs];
  /**
   * One entry per child, matching the single child.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PdereferenceExpr.num_local_attrs];
  /**
   * The child argument is stored exactly as given and may be an unevaluated value, which
   * getChild_e forces on first use. The location goes to the superclass.
   */
  public PdereferenceExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_child_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = a_child_e;
  }
  /**
   * These overloads all reach the main constructor, defaulting isUniqueInvocation to false and
   * origin to null where they are not given.
   */
  public PdereferenceExpr(final NOriginInfo origin, final Object a_child_e, final Object a_silver_core_location) {
    this(origin, false, a_child_e, a_silver_core_location);
  }
  public PdereferenceExpr(final boolean isUniqueInvocation, final Object a_child_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, a_child_e, a_silver_core_location);
  }
  public PdereferenceExpr(final Object a_child_e, final Object a_silver_core_location) {
    this(null, a_child_e, a_silver_core_location);
  }
  /**
   * Runtime type information for the production: its name, signature and arity, plus two ways to
   * rebuild a node, by reification or from arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdereferenceExpr> {
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:dereferenceExpr"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr ";}
    public int getChildCount() { return 1; }
    /**
     * The single annotation is the location.
     */
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    /**
     * The checks run in order before any child is reified: the requested type must unify with
     * Expr, there must be exactly one child AST, and the annotation names must match exactly. For
     * example, passing two child ASTs fails with "expected 1 child(ren), but got 2."
     */
    public PdereferenceExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two arrays pair up by position; the later read of annotationASTs at index 0 relies on
      // this pairing and on the name check below.
      assert(annotationNames.length == annotationASTs.length);
      final int annoIndex_silver_core_location = 0; // silver:core:Location
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:dereferenceExpr AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:dereferenceExpr expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares element by element, so only the single name silver:core:location is
      // accepted; an extra or missing annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:dereferenceExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object a_child_e = null;
      // A failure while reifying the child is rethrown with the production name and the child name
      // e attached, so the trace shows which part of the AST was bad.
      try {
        final TypeRep child_e_type = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
        a_child_e = Reflection.reify(rules, child_e_type, childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:dereferenceExpr", "e", 1, 0, e);
      }
      Object a_silver_core_location = null;
      // The same wrapping is applied to the location annotation, naming the annotation instead of
      // a child.
      try {
        final TypeRep silver_core_location_type = new BaseTypeRep("silver:core:Location");
        a_silver_core_location = Reflection.reify(rules, silver_core_location_type, annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:dereferenceExpr", "silver:core:location", e);
      }
      // The rebuilt node receives no origin information.
      return new PdereferenceExpr(a_child_e, a_silver_core_location);
    }
    /**
     * Reads children[0] and annos[0]. The counter is reset to 0 between the two arrays because
     * each array is indexed from its own start. Lengths are not checked, so an empty array raises
     * ArrayIndexOutOfBoundsException.
     */
    public PdereferenceExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object a_child_e = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PdereferenceExpr(a_child_e, a_silver_core_location);
    }
    public String[] getChildTypes() { return childTypes; }
  }
  public RTTIManager.Prodleton<PdereferenceExpr> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PdereferenceExpr> prodleton = new Prodleton();
  /**
   * Builds nodes for generic invocation, taking the child from children[0] and the location from
   * annotations[0].
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdereferenceExpr(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a function of one positional Expr and a named location
      // annotation of type Location, returning Expr. The nested AppTypeRep applies the function
      // type to these argument types in that order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:dereferenceExpr"; }
  }
  public static final NodeFactory<NExpr> factory = new Factory();
  /**
   * These are lookups into the shared static tables. The index is an attribute number, except in
   * getChildInheritedAttributes, where it is a child number.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the child's undecorated form, taken from the decoration
   * context, and the same location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdereferenceExpr(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }

  /**
   * Always true, so any attribute with no equation on this production is taken from the tree built
   * by evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  // Forwards to the host dereference of the mod-applied child, wrapped with the injected qualifiers and local errors.
  public Node evalForward(final DecoratedNode context) {
    // The tree is built from the outside in, and each layer receives its arguments as thunks or
    // lazy locals. wrapWarnExpr takes the lerrors local and a thunk for the next layer,
    // wrapQualifiedExpr takes injectedQualifiers, and the innermost node is the host dereference.
    // Nothing below the outer call is built until it is demanded, and every layer gets the same
    // location, taken from the term that was decorated.
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_dereferenceExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
            // The host node is created with isUniqueInvocation false. Its child is a thunk, so
            // applyMods runs only when the host node first needs that child.
            return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_dereferenceExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdereferenceExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
            // The child is passed decorated with this node's context, so applyMods sees the child
            // as decorated here, together with the runtimeMods local.
            return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_dereferenceExpr), context.childDecoratedLazy(0));
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
            // Recovers the location annotation from the undecorated term behind the context. The
            // same expression appears for each of the three layers and is evaluated separately in
            // each.
            return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
            return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
          return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }));
  }
  /**
   * Returns the shared static table, not a copy.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * The key is a local number from Init, and the array is shared by every instance.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Returns the name stored in occurs_local at this index; an unset slot yields null.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:dereferenceExpr"; }
  /**
   * Fixed result type, the same one reify unifies against.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  /**
   * Fills the shared static tables; it has to run before any node of this production is decorated,
   * because until then the table slots read as null. The collection locals are cast to
   * CollectionAttribute, so their slots must already hold such objects when this runs.
   */
  static void initProductionAttributeDefinitions() {
    // The child's env is the parent's env, passed on without change.
    childInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PdereferenceExpr.i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext is passed down the same way; the three collection bases below also read
    // it from this node.
    childInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PdereferenceExpr.i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // For a child whose printout is x, Pparens receives the concatenation of the text "*" and x.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("*")), context.childDecoratedSynthesizedLazy(PdereferenceExpr.i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
      }
    };
    // Each of the following bases is nil when the environment is empty and there is no return type.
    ((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_dereferenceExpr]).setBase(new Lazy() {
      // Base value of the lerrors collection. Each nested thunk is forced as soon as it is built,
      // so the nesting adds no delay beyond the env and return-type thunks. Tracing every branch,
      // the base evaluates to ConsCell.nil whenever it finishes, both in the empty-env-and-nothing
      // case and through the fallback.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The env is read only when the pattern match below starts.
            final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // Decorates the inherited control context with this context and no extra inherited
                // attributes, then reads returnType. It is forced only after the env has matched
                // the empty case.
                final Thunk<NMaybe> returnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Shared fallback for every failed test below; evaluating it yields
                    // ConsCell.nil.
                    final Thunk<ConsCell> noMatchFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                // Holds the pattern-failure message for this match position.
                                final Thunk<ConsCell> patternErrorFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:144:13\n")));
                                  }
                                });
                                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return patternErrorFallback.eval();
                                      }
                                    });
                                    // The value of this fallback path is the empty list.
                                    return ConsCell.nil;
                                  }
                                }).eval();
                              }
                            }).eval();
                        }
                      });
                    // The match walks the env's forward chain: if the current node is not an
                    // emptyEnv_i node but has a forward, the loop moves to the forward and tests
                    // again. For example, an env whose forward is an emptyEnv_i matches on the
                    // second pass, while a node that neither matches nor forwards goes to the
                    // fallback.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                            public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                              while (true) {
                                final DecoratedNode scrutinee = scrutineeIter;
                                final Node scrutineeNode = scrutinee.getNode();
                                if (scrutineeNode instanceof PemptyEnv_i) {
                                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      final Thunk<ConsCell> emptyEnvFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          return noMatchFallback.eval();
                                        }
                                      });
                                      return new PatternLazy<NMaybe, ConsCell>() {
                                              public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                                final NMaybe scrutineeNode = scrutineeIter;
                                                // Pnothing gives the empty list. Any other Maybe
                                                // value falls through to the empty-env fallback,
                                                // which defers to the shared fallback.
                                                if (scrutineeNode instanceof Pnothing) {
                                                  return ConsCell.nil;
                                                } else
                                                return emptyEnvFallback.eval();
                                              }
                                            }.eval(context, (NMaybe) returnTypeScrutinee.eval());
                                    }
                                  }).eval();
                                }
                                // Stops the walk at a node that has no forward.
                                if (!scrutineeIter.getNode().hasForward())
                                return noMatchFallback.eval();
                                scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          }.eval(context, (DecoratedNode) envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_dereferenceExpr]).setBase(new Lazy() {
      // Base value of the runtimeMods collection, built the same way as the lerrors base: the same
      // env walk, the same return-type test and a fallback that also yields ConsCell.nil. Only the
      // failure message differs.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<NMaybe> returnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    // Forced only after the env matches an emptyEnv_i node.
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> noMatchFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> patternErrorFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:147:17\n")));
                                  }
                                });
                                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return patternErrorFallback.eval();
                                      }
                                    });
                                    return ConsCell.nil;
                                  }
                                }).eval();
                              }
                            }).eval();
                        }
                      });
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                            public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                              while (true) {
                                final DecoratedNode scrutinee = scrutineeIter;
                                final Node scrutineeNode = scrutinee.getNode();
                                // The same forward-chain walk as in the lerrors base.
                                if (scrutineeNode instanceof PemptyEnv_i) {
                                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      final Thunk<ConsCell> emptyEnvFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          return noMatchFallback.eval();
                                        }
                                      });
                                      return new PatternLazy<NMaybe, ConsCell>() {
                                              public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                                final NMaybe scrutineeNode = scrutineeIter;
                                                if (scrutineeNode instanceof Pnothing) {
                                                  return ConsCell.nil;
                                                } else
                                                return emptyEnvFallback.eval();
                                              }
                                            }.eval(context, (NMaybe) returnTypeScrutinee.eval());
                                    }
                                  }).eval();
                                }
                                if (!scrutineeIter.getNode().hasForward())
                                return noMatchFallback.eval();
                                scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          }.eval(context, (DecoratedNode) envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_dereferenceExpr]).setBase(new Lazy() {
      // Base value of the injectedQualifiers collection, identical in shape and outcome to the two
      // bases above, so all three read the same env and return type and reach the same results.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<NMaybe> returnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    // Reads the control context lazily, in the same way as the other two bases.
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> noMatchFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> patternErrorFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:150:24\n")));
                                  }
                                });
                                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return patternErrorFallback.eval();
                                      }
                                    });
                                    return ConsCell.nil;
                                  }
                                }).eval();
                              }
                            }).eval();
                        }
                      });
                    // Walks the forward chain as above until an emptyEnv_i node or a node with no
                    // forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                            public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                              while (true) {
                                final DecoratedNode scrutinee = scrutineeIter;
                                final Node scrutineeNode = scrutinee.getNode();
                                if (scrutineeNode instanceof PemptyEnv_i) {
                                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      final Thunk<ConsCell> emptyEnvFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          return noMatchFallback.eval();
                                        }
                                      });
                                      return new PatternLazy<NMaybe, ConsCell>() {
                                              public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                                final NMaybe scrutineeNode = scrutineeIter;
                                                // An empty env together with nothing gives the empty
                                                // list.
                                                if (scrutineeNode instanceof Pnothing) {
                                                  return ConsCell.nil;
                                                } else
                                                return emptyEnvFallback.eval();
                                              }
                                            }.eval(context, (NMaybe) returnTypeScrutinee.eval());
                                    }
                                  }).eval();
                                }
                                if (!scrutineeIter.getNode().hasForward())
                                return noMatchFallback.eval();
                                scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          }.eval(context, (DecoratedNode) envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
  }
}
