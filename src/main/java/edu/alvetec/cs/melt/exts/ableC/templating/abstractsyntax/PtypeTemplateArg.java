/*
 * Models a template argument that wraps one host Type child as a tree node. All attribute
 * equations live in static Lazy tables that every instance shares. The constructors store the
 * child as given, which may be an unforced value, and getChild_t forces it and caches the result.
 * Prodleton rebuilds nodes from an AST value or a children array after checking type, arity and
 * annotations, and Factory builds them from a children array. initProductionAttributeDefinitions
 * fills the synthesized table with equations for canonical type, pretty-print, mangled name,
 * argument name, error-type detection and a substitution rewrite, and getSynthesized returns null
 * for a key until that method has set it.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pnew;
import silver.langutil.pp.Pcat;
import silver.rewrite.PanyASTExpr;
import silver.rewrite.PapplyASTExpr;
import silver.rewrite.PconsASTExpr;
import silver.rewrite.PconsASTPattern;
import silver.rewrite.PeqeqASTExpr;
import silver.rewrite.PnilASTExpr;
import silver.rewrite.PnilASTPattern;
import silver.rewrite.PnilNamedASTExpr;
import silver.rewrite.PnilNamedASTPattern;
import silver.rewrite.PprodCallASTPattern;
import silver.rewrite.Prequire;
import silver.rewrite.PrewriteRule;
import silver.rewrite.Psequence;
import silver.rewrite.PvarASTExpr;
import silver.rewrite.PvarASTPattern;
import silver.rewrite.PwildASTPattern;

@SuppressWarnings({"all"})
public final class PtypeTemplateArg extends NTemplateArg {
  // Index of the single child; every childDecorated, childDecoratedLazy and childUndecoratedLazy
  // lookup in the equations below goes through it.
  public static final int i_t = 0;

  // Holds one nonterminal name, for child 0, and is what Prodleton.getChildTypes returns; its
  // length matches getNumberOfChildren and getChildCount.
  public static final String[] childTypes;
  static { childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Type"}; }

  // Taken from Init and used to size every per-local table below, so if it is zero all of those
  // arrays are empty.
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_typeTemplateArg;

  // Local attribute names, indexed the same way as localAttributes and read by getNameOfLocalAttr;
  // nothing in this class stores entries into it.
  public static final String[] occurs_local = new String[PtypeTemplateArg.num_local_attrs];

  // Local attribute equations indexed by key; getLocal returns the entry, or null where none was
  // stored.
  public static final Lazy[] localAttributes = new Lazy[PtypeTemplateArg.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PtypeTemplateArg.num_local_attrs];

  // The outer index is the child index and has one slot because there is one child; the static
  // block allocates the inner array for child 0.
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PtypeTemplateArg.num_local_attrs][];

  public static final boolean[] localIsForward = new boolean[PtypeTemplateArg.num_local_attrs];

  // One entry per child, -1 for t.
  public static final int[] childInhContextTypeVars = new int[]{-1};

  public static final int[] localInhContextTypeVars = new int[PtypeTemplateArg.num_local_attrs];

  // Holds either the Type node or a value still to be forced; getChild_t replaces it with the
  // forced node.
  private Object child_t;

  // Only isUniqueInvocation goes to the superclass, and t is stored without being forced, so
  // building the node never evaluates its child.
  public PtypeTemplateArg(final NOriginInfo origin, final boolean isUniqueInvocation, final Object t) {
    super(isUniqueInvocation);
    child_t = t;
  }

  // Defaults the uniqueness flag to false and keeps the given origin.
  public PtypeTemplateArg(final NOriginInfo origin, final Object t) {
    this(origin, false, t);
  }

  // Defaults the origin to null and keeps the flag.
  public PtypeTemplateArg(final boolean isUniqueInvocation, final Object t) {
    this((NOriginInfo)null, isUniqueInvocation, t);
  }

  // new PtypeTemplateArg(t) passes through the two-argument constructor to the full one as (null,
  // false, t).
  public PtypeTemplateArg(final Object t) {
    this((NOriginInfo)null, t);
  }

  // Forces child_t through Util.demand and writes the result back, so getChildLazy and later calls
  // see the node rather than the original deferred value; the NType cast throws ClassCastException
  // if the child is some other kind of node.
  public final NType getChild_t() {
    final NType result = (NType)Util.<NType>demand(child_t);
    child_t = result;
    return result;
  }

  // Index 0 forces the child, and any other index returns null rather than throwing.
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_t();
    default: return null;
    }
  }

  // Returns child_t exactly as stored, which is unforced before the first getChild_t call and the
  // node itself afterwards.
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_t;
    default: return null;
    }
  }

  // No index has a declaration site, so every call returns null.
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  // Indexed by NTemplateArg synthesized-attribute keys and shared by all instances; only the keys
  // that initProductionAttributeDefinitions sets are non-null.
  public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateArg.num_syn_attrs];

  @Override
  public Lazy getSynthesized(int key) {
    return synthesizedAttributes[key];
  }

  // Returned by getForwardInheritedAttributes; nothing in this class stores into it.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArg.num_inh_attrs];

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  // Rebuilds an undecorated node from the decorated context and passes the child lazily; the
  // one-argument constructor leaves the origin null and the uniqueness flag false.
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtypeTemplateArg(context.childUndecoratedLazy(i_t));
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  // Index i must be below num_local_attrs, or the array access throws.
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  // Same bounds as getLocalIsForward; an unset key returns null.
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  // Reads localDecSites, which nothing in this class fills, so entries stay null unless set from
  // elsewhere.
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  // Same index range as the other local tables; the name comes from occurs_local.
  public final String getNameOfLocalAttr(final int index) {
    return PtypeTemplateArg.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg";
  }

  // Builds a fresh BaseTypeRep on every call, naming the same nonterminal that Prodleton.reify
  // unifies the requested result type against.
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
  }

  // One shared Prodleton, also returned by getProdleton, serves reflective construction for every
  // instance.
  public static final RTTIManager.Prodleton<PtypeTemplateArg> prodleton = new PtypeTemplateArg.Prodleton();
  public RTTIManager.Prodleton<PtypeTemplateArg> getProdleton() { return prodleton; }

  public static final class Prodleton extends RTTIManager.Prodleton<PtypeTemplateArg> {
    /**
     * Checks run in a fixed order: the requested type must unify with TemplateArg, there must be
     * exactly one child AST, and there must be no annotations, with a SilverError thrown at the
     * first failure; only then is child 0 reified as a host Type using the same rules.
     */
    public PtypeTemplateArg reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; otherwise mismatched arrays reach the
      // Arrays.equals test below.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType;
      givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
      // TypeRep.unify may bind type variables in resultType, so a resultType that is a type
      // variable passes this check.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg" + " AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg" + " expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any annotation makes Arrays.equals false; for example,
      // names {"a"} throw an error that reports "no" expected annotations and lists "a" as found.
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object t = null;
      // A SilverException from reifying the child is wrapped with the production name, child name
      // "t", child count 1 and index 0, so the error trace shows which child failed.
      try {
        t = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[0]);
      } catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg", "t", 1, 0, e);}
      // The rebuilt node gets a null origin and a false uniqueness flag, the same as the
      // one-argument constructor.
      return new PtypeTemplateArg(t);
    }

    @SuppressWarnings("unchecked")
    public PtypeTemplateArg constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object t = children[counter++];
      counter = 0;
      return new PtypeTemplateArg(t);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg";
    }

    @Override
    public RTTIManager.Nonterminalton<NTemplateArg> getNonterminalton() {
      return NTemplateArg.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature of the production: one child t of nonterminal Type producing a
      // TemplateArg.
      return "top::TemplateArg ::= t::Type ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return PtypeTemplateArg.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PtypeTemplateArg.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PtypeTemplateArg.childInheritedAttributes;
    }
  }

  // A shared factory that lets the production be used as a function value from Type to
  // TemplateArg.
  public static final NodeFactory<NTemplateArg> factory = new Factory();

  public static final class Factory extends NodeFactory<NTemplateArg> {
    // Factory for edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg
    public final NTemplateArg invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

      // Passes children[0] through without forcing it; originCtx and annotations are not read, so
      // the node gets a null origin.
      return new PtypeTemplateArg(children[0]);
      
    }
    public final AppTypeRep getType() {
      // Describes a one-parameter function type with no named parameters, applied first to Type
      // and then to TemplateArg, which means a function from Type to TemplateArg.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArg";
    }
  }

  static {
    // Allocates child 0's inherited-attribute table, sized by NType.num_inh_attrs; without it
    // getChildInheritedAttributes(0) would return null.
    PtypeTemplateArg.childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
  }

  // Each equation receives the decorated node as context and reaches the child through i_t; the
  // equations only build deferred values, so nothing on the child is evaluated while this method
  // runs.
  static void initProductionAttributeDefinitions() {
    // canonicalType: a new typeTemplateArg whose child is the child's canonicalType attribute,
    // passed lazily, with the uniqueness flag false.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = 
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

                                                return new PtypeTemplateArg(false, context.childDecoratedSynthesizedLazy(i_t, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
          }
        };

    // pp: joins the child's lpp and rpp pretty-prints with Pcat, lpp first.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = 
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

                            return new Pcat(false, context.childDecoratedSynthesizedLazy(i_t, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(i_t, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
          }
        };

    // mangledName: reuses the child's mangledName string directly, so demanding it decorates the
    // child and evaluates that attribute at once.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = 
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

                                                return context.childDecorated(i_t).<String>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
          }
        };

    // argName: wraps the type as typeName(directTypeExpr(undecorated child), baseTypeExpr) inside
    // typeTemplateArgName together with Init.global_builtin; the Thunk delays undecorating the
    // child until the type expression is demanded.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = 
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

                                                return new PtypeTemplateArgName(false, new PtypeName(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), Thunk.<NType>transformUndecorate(context.childDecoratedLazy(i_t)));
                                                  }
                                                }), new PbaseTypeExpr(false)), Init.global_builtin);
          }
        };

    // containsErrorType: a pattern match on the decorated child that is true when the child is an
    // errorType, either directly or through forwarding.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = 
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

                                                return new Thunk(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      // The scrutinee is the decorated child, computed
                                                      // only when the match runs.
                                                      final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                          public final DecoratedNode eval() {
                                                            return context.childDecorated(i_t);
                                                          }
                                                        });
                                                      return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
                                                          public final Boolean eval() {
                                                            // Fallback for a child that is not an errorType and
                                                            // has no further forward; the match result in that
                                                            // case is false.
                                                            final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                      public final Boolean eval() {
                                                                        new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                            public final Boolean eval() {
                                                                              return (Boolean)(Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Type.sv:96:26\n"))));
                                                                            }
                                                                          });
                                                                        return false;
                                                                      }
                                                                    }).eval());
                                                                }
                                                              });
                                                            return (new PatternLazy<DecoratedNode, Boolean>() {
                                                              public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                // Each pass first tests the current node for
                                                                // errorType, then falls back if it has no forward,
                                                                // and otherwise moves to its forward; for example, a
                                                                // type that forwards once to errorType returns true
                                                                // on the second pass.
                                                                while (true) {
                                                                  final DecoratedNode scrutinee = scrutineeIter;
                                                                  final Node scrutineeNode = scrutinee.getNode();
                                                                  if (scrutineeNode instanceof PerrorType) {
                                                                    
                                                                    return true;
                                                                  } else if (!scrutineeIter.getNode().hasForward()) {
                                                                    return matchFail.eval();
                                                                  } else {
                                                                    scrutineeIter = scrutineeIter.forward();
                                                                  }
                                                                }
                                                              }
                                                            }).eval(context, matchExpr.eval());
                                                          }
                                                        }).eval());
                                                    }
                                                  }).eval();
          }
        };

    // substDefs: a sequence of two steps. First, require that the term is typedefTypeExpr(_,
    // name(n)) with n equal to this argument's paramName. Then rewrite that term to directTypeExpr
    // applied to the child passed through new. So with paramName "T", a typedef reference named
    // "T" is replaced by the argument's type, while one named "U" fails the require and the
    // sequence does not rewrite it.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = 
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;

                                                return new Psequence(false, new Prequire(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:typedefTypeExpr"), new PconsASTPattern(false, new PwildASTPattern(false), new PconsASTPattern(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n")), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PnilASTPattern(false))), new PnilNamedASTPattern(false)), new PeqeqASTExpr(false, new PvarASTExpr(false, new StringCatter("n")), new PapplyASTExpr(false, new PanyASTExpr(false, new NodeFactory<StringCatter>() {
                                                        // Lambda applied to context: it demands children[0]
                                                        // as a decorated TemplateArg and reads its paramName
                                                        // inherited attribute, so paramName must be supplied
                                                        // to this node for the comparison to evaluate.
                                                        public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                                                          return (StringCatter)(((DecoratedNode)Util.demandIndex(children, 0)).<StringCatter>inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg));
                                                        }

                                                        public final TypeRep getType() {
                                                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"))), new BaseTypeRep("String"));
                                                        }
                                                        public final String toString() {
                                                          return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Expr.sv:328:12";
                                                        }
                                                      }), new PconsASTExpr(false, new PanyASTExpr(false, context), new PnilASTExpr(false)), new PnilNamedASTExpr(false)))), new PrewriteRule(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:typedefTypeExpr"), new PconsASTPattern(false, new PwildASTPattern(false), new PconsASTPattern(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n")), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PnilASTPattern(false))), new PnilNamedASTPattern(false)), new PapplyASTExpr(false, new PanyASTExpr(false, new Thunk(new Thunk.Evaluable<NodeFactory<NBaseTypeExpr>>() {
                                                        // Constructor for the rewritten term: the
                                                        // directTypeExpr factory, produced lazily through
                                                        // the nested thunk.
                                                        public final NodeFactory<NBaseTypeExpr> eval() {
                                                          final Thunk<NodeFactory<NBaseTypeExpr>> anyAstVal = new Thunk(new Thunk.Evaluable<NodeFactory<NBaseTypeExpr>>() {
                                                              public final NodeFactory<NBaseTypeExpr> eval() {
                                                                return PdirectTypeExpr.factory;
                                                              }
                                                            });
                                                          return (NodeFactory<NBaseTypeExpr>)(anyAstVal.eval());
                                                        }
                                                      })), new PconsASTExpr(false, new PanyASTExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                        // The single argument of that constructor: the child
                                                        // passed through Pnew with a fresh origin context
                                                        // pointing at this node, evaluated only when the
                                                        // rewrite fires.
                                                        public final Object eval() {
                                                          return Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_t)));
                                                        }
                                                      })), new PnilASTExpr(false)), new PnilNamedASTExpr(false))));
                                               }
                                             };

  }
}
