/*
 * Defines a syntax-tree node for the volatile type qualifier. It has no children and carries only
 * a location annotation. Its attribute rules sit in static tables indexed by Init slot numbers,
 * and initProductionAttributeDefinitions fills them; getSynthesized just reads them back. The
 * qualifier prints and mangles as "volatile", reports itself as positive and host, and is
 * compatible only with a qualifier that is, or forwards down to, this same production. The
 * Prodleton rebuilds instances from an abstract syntax value after checking type, child count and
 * annotation names, and the Factory builds them from an annotations array.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.langutil.CAerrors;
import silver.langutil.pp.Ptext;

/**
 * Instances hold no per-node attribute state; every per-production table below is static and
 * shared by all volatile qualifiers.
 */
public final class PvolatileQualifier extends NQualifier {
  /**
   * Empty because the production has no children, matching getNumberOfChildren and the Prodleton's
   * getChildCount, which both return 0.
   */
  public static final String[] childTypes = new String[] {};
  /**
   * The local-attribute count comes from Init, and every local table below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_volatileQualifier;
  public static final String[] occurs_local = new String[PvolatileQualifier.num_local_attrs];
  /**
   * Indexed by synthesized-attribute slot numbers from Init. Slots that
   * initProductionAttributeDefinitions never assigns stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NQualifier.num_syn_attrs];
  /**
   * Has no rows, so there is no valid key for getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
  public static final Lazy[] localAttributes = new Lazy[PvolatileQualifier.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PvolatileQualifier.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PvolatileQualifier.num_local_attrs][];
  /**
   * Sized for every inherited attribute of the nonterminal but never filled here, since hasForward
   * is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NQualifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PvolatileQualifier.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[PvolatileQualifier.num_local_attrs];
  /**
   * The origin argument is not stored; only isUniqueInvocation and location reach the superclass.
   */
  public PvolatileQualifier(final NOriginInfo origin, final boolean isUniqueInvocation, final Object location) {
    super(isUniqueInvocation, location);
  }
  /**
   * Delegates with isUniqueInvocation defaulting to false.
   */
  public PvolatileQualifier(final NOriginInfo origin, final Object location) {
    this(origin, false, location);
  }
  /**
   * Delegates with a null origin.
   */
  public PvolatileQualifier(final boolean isUniqueInvocation, final Object location) {
    this(null, isUniqueInvocation, location);
  }
  /**
   * Shortest form, used by reify, constructDirect and the Factory: null origin and false for
   * uniqueness.
   */
  public PvolatileQualifier(final Object location) {
    this(null, location);
  }
  /**
   * With no children, every index falls to the default branch and yields null. The same holds for
   * getChildLazy and getChildDecSite below.
   */
  public Object getChild(final int index) {
    switch(index) {
      default:
      return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      default:
      return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }
  /**
   * Returns the shared rule for the slot, or null if this production defines none for it.
   */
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
   * Returns this same instance rather than building a new node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Callers such as the match loop in qualCompat test this before calling evalForward.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller forwards without checking hasForward first.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:volatileQualifier erroneously claimed to forward");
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
    return PvolatileQualifier.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PvolatileQualifier.occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:volatileQualifier";
  }
  /**
   * Allocates a new type representation on each call rather than reusing one.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier");
  }
  /**
   * Must run before any instance's attributes are demanded; until then the rule slots are null.
   * Each Lazy is evaluated against the decorated node that asks for the attribute.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-print output is a single text document holding the keyword.
    PvolatileQualifier.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Ptext(false, new StringCatter("volatile"));
      }
    };
    // The mangled name uses the same keyword as the printed form.
    PvolatileQualifier.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("volatile");
      }
    };
    PvolatileQualifier.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualIsPositive__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
    };
    // Together with qualIsPositive being true, this places volatile on the positive side only.
    PvolatileQualifier.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualIsNegative__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
    };
    PvolatileQualifier.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualAppliesWithinRef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
    };
    // The attribute value is itself a one-argument function. Calling it with another qualifier q
    // decorates q with no inherited attributes and then tests whether q, or some node along its
    // forward chain, is a volatile qualifier.
    PvolatileQualifier.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualCompat__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new NodeFactory<Boolean>() {
          public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            return new Thunk<Boolean>(
              new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  // Deferred, so args[0] is fetched only when the match below demands the
                  // scrutinee.
                  final Thunk<NQualifier> matchExpr = new Thunk<NQualifier>(
                    new Thunk.Evaluable<NQualifier>() {
                      public final NQualifier eval() {
                        return (NQualifier)Util.demandIndex(args, 0);
                      }
                    }
                  );
                  return new Thunk<Boolean>(
                    new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        // Result used when the scrutinee chain ends without a match. The error
                        // thunk built inside is never evaluated, so a mismatch returns false
                        // rather than raising.
                        final Thunk<Boolean> matchFail = new Thunk<Boolean>(
                          new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return new Thunk<Boolean>(
                                new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    new Thunk<Boolean>(
                                      new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeQualifiers.sv:91:4\n")));
                                        }
                                      }
                                    );
                                    return false;
                                  }
                                }
                              ).eval();
                            }
                          }
                        );
                        return new PatternLazy<DecoratedNode, Boolean>() {
                          public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Walks the forward chain one step per pass. A qualifier that forwards
                            // to volatile matches after one step, while a non-forwarding qualifier
                            // of another kind goes straight to matchFail and gives false.
                            while (true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              final Node scrutineeNode = scrutinee.getNode();
                              if (scrutineeNode instanceof PvolatileQualifier)
                                return true;
                              if (scrutineeIter.getNode().hasForward()) {
                                scrutineeIter = scrutineeIter.forward();
                                continue;
                              }
                              return matchFail.eval();
                            }
                          }
                        }.eval(context, matchExpr.eval().decorate(context, (Lazy[])null));
                      }
                    }
                  ).eval();
                }
              }
            ).eval();
          }
          // Function type taking one Qualifier and returning Boolean, which matches the single
          // argument read from args[0].
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier")), new BaseTypeRep("Boolean"));
          }
          public final String toString() {
            return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:TypeQualifiers.sv:90:19";
          }
        };
      }
    };
    PvolatileQualifier.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualIsHost__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
    };
    // The errors collection is created only if the slot is still empty, so an existing collection
    // object is kept. Its base value is set to the empty list.
    if (PvolatileQualifier.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] == null)
      PvolatileQualifier.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier);
    ((CollectionAttribute)PvolatileQualifier.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifier]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      }
    );
  }
  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PvolatileQualifier> prodleton = new PvolatileQualifier.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PvolatileQualifier> {
    /**
     * Checks run in order: result type, then child count, then annotation names, then the location
     * value. The first failure throws.
     */
    public PvolatileQualifier reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Effective only when assertions are enabled. Otherwise a length mismatch is caught by the
      // name comparison or by indexing annotationASTs.
      assert(annotationNames.length == annotationASTs.length);
      final int c0 = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier");
      // Unification must succeed against the Qualifier type, or the caller asked for a different
      // nonterminal.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:volatileQualifier AST.");
      if (childASTs.length != 0)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:volatileQualifier expected 0 child(ren), but got " + childASTs.length + ".");
      // Arrays.equals compares length and order, so exactly one annotation, named location, is
      // accepted. Zero annotations or any extra name fails.
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:volatileQualifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object location = null;
      // A failure while reifying the Location value is rethrown with the production and annotation
      // names attached.
      try {
        location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:volatileQualifier", "silver:core:location", e);
      }
      return new PvolatileQualifier(location);
    }
    /**
     * Children are ignored. The first annotation is taken as the location, following the same
     * positional layout as the Factory.
     */
    public PvolatileQualifier constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      final Object location = annos[counter];
      ++counter;
      return new PvolatileQualifier(location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:volatileQualifier";
    }
    public RTTIManager.Nonterminalton<NQualifier> getNonterminalton() {
      return NQualifier.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Qualifier ::= ";
    }
    public int getChildCount() {
      return 0;
    }
    /**
     * One annotation, the location, matching expectedAnnotationNames in reify.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PvolatileQualifier.occurs_inh;
    }
    public String[] getChildTypes() {
      return PvolatileQualifier.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PvolatileQualifier.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PvolatileQualifier> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NQualifier> factory = new PvolatileQualifier.Factory();
  public static final class Factory extends NodeFactory<NQualifier> {
    /**
     * Only annotations[0] is read. Both the children array and originCtx are unused, consistent
     * with a childless production.
     */
    public final NQualifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvolatileQualifier(annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function with zero positional arguments and one named argument, location, of
      // type Location, that yields a Qualifier.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] { "location" }), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:volatileQualifier";
    }
  }
}
