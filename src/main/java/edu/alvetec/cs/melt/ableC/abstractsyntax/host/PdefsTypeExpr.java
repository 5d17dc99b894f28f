/*
 * Defines a tree node with two children, a list d and a BaseTypeExpr bty, whose attribute
 * equations mostly pass bty's results through while adding d to the environment and the
 * declarations bty sees and produces. The per-production tables are static arrays shared by every
 * instance. initProductionAttributeDefinitions fills them with Lazy equations that a DecoratedNode
 * evaluates against its own children. Instances come from the constructors, from Factory.invoke
 * with a children array, or from Prodleton.reify with AST values after type, child-count and
 * annotation checks. Child values may be stored unevaluated and are forced and cached the first
 * time a getter reads them.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class PdefsTypeExpr extends NBaseTypeExpr {
  /**
   * Child positions used throughout: getChild, getChildLazy, reify and the equations all treat
   * index 0 as d and index 1 as bty.
   */
  public static final int i_d = 0;
  public static final int i_bty = 1;
  /**
   * Indexed like the children: slot 0 (the list d) holds null and slot 1 names the nonterminal
   * type of bty.
   */
  public static final String[] childTypes = {null,
              "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"};
  /**
   * Every local-attribute table below is sized by this count, so getNumberOfLocalAttrs and these
   * arrays always agree on their bounds.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_defsTypeExpr;
  public static final String[] occurs_local = new String[PdefsTypeExpr.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count and shared by every instance; it starts
   * all null and initProductionAttributeDefinitions fills it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
  /**
   * One slot per child, but the static block allocates only slot 1, so child d has no
   * inherited-attribute table and slot 0 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PdefsTypeExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdefsTypeExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdefsTypeExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdefsTypeExpr.num_local_attrs];
  /**
   * Holds either the value passed to the constructor, which may be an unevaluated thunk, or the
   * forced value once getChild_d has run.
   */
  private Object child_d;
  private Object child_bty;
  /**
   * Both children carry -1, one entry per child in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PdefsTypeExpr.num_local_attrs];
  static {
    // Only bty is a BaseTypeExpr that gets decorated, so only its slot needs a table sized by the
    // inherited-attribute count.
    childInheritedAttributes[1] = new Lazy[NBaseTypeExpr.num_inh_attrs];
  }
  /**
   * isUnique goes to the superclass; the children are stored exactly as given, so a thunk stays
   * unevaluated until a getter reads it.
   */
  public PdefsTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object c_d, final Object c_bty) {
    super(isUnique);
    this.child_d = c_d;
    this.child_bty = c_bty;
  }
  /**
   * The shorter constructors all chain into the full one, with isUnique false and origin null as
   * the defaults.
   */
  public PdefsTypeExpr(final NOriginInfo origin, final Object c_d, final Object c_bty) {
    this(origin, false, c_d, c_bty);
  }
  public PdefsTypeExpr(final boolean isUnique, final Object c_d, final Object c_bty) {
    this((NOriginInfo)null, isUnique, c_d, c_bty);
  }
  public PdefsTypeExpr(final Object c_d, final Object c_bty) {
    this((NOriginInfo)null, c_d, c_bty);
  }
  @SuppressWarnings("unchecked")
  public final ConsCell getChild_d() {
    // Util.demand evaluates the stored value if it is a thunk, and writing the result back means
    // later calls, and getChildLazy, see the forced list rather than re-evaluating.
    ConsCell result = (ConsCell) Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NBaseTypeExpr getChild_bty() {
    // Same forcing and caching as getChild_d; the cast fails at runtime if the stored value does
    // not evaluate to an NBaseTypeExpr.
    NBaseTypeExpr result = (NBaseTypeExpr) Util.demand(this.child_bty);
    this.child_bty = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Forces the requested child; any index other than 0 or 1 gives null rather than an exception.
    switch (index) {
      case 0:  return getChild_d();
      case 1:  return getChild_bty();
      default: return null;
    } 
  }
  @Override
  public Object getChildLazy(final int i) {
    // Returns the field without forcing it, so the result is a thunk before the first getChild
    // call and the cached value after it.
    switch (i) {
      case 0: return this.child_d;
      case 1: return this.child_bty;
      default: return null;
    } 
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a declaration site here, so every index gives null.
    switch (i) {
      default: return null;
    } 
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared table directly; an index that initProductionAttributeDefinitions never set
    // gives null.
    return PdefsTypeExpr.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PdefsTypeExpr.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PdefsTypeExpr.childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps d as it is stored and asks the context for bty's undecorated form lazily, so neither
    // child is forced while the copy is built.
    return new PdefsTypeExpr(this.child_d, context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() {
    // This production defines all its attributes itself, so evalForward should never be reached
    // while this returns false.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller ignored hasForward, so it fails loudly instead of returning a
    // node.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PdefsTypeExpr.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PdefsTypeExpr.localIsForward[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PdefsTypeExpr.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PdefsTypeExpr.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PdefsTypeExpr.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PdefsTypeExpr.occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr";
  }
  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is built on each call; the type name matches the one that reify unifies
    // against.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }
  /**
   * Runtime description of this production, used to rebuild a node from AST values and to report
   * its child and annotation shape.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PdefsTypeExpr> {
    @Override
    public PdefsTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the two annotation arrays are read
      // pairwise, so they must be the same length.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      // unify may bind type variables in resultType; if the requested type cannot match
      // BaseTypeExpr, reify stops before any child is read.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr AST.");
      // For example, three child ASTs raise "expected 2 child(ren), but got 3." before any of them
      // is reified.
      if(childASTs.length != 2)
        throw new SilverError ("Production edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // This production takes no annotations, so any non-empty name array is rejected; the
      // messages print "no" and "none" for empty lists.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError ("Production edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child_d = null;
      try {
        // Child 0 is reified as a list of Def, written as the list type constructor applied to
        // Def.
        child_d = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the failure with the production name, the child name, the child count and the
        // index 0, so the error points at d.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr", "d", 2, 0, e);
      }
      Object child_bty = null;
      try {
        child_bty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[1]);
      } catch (final SilverException e) {
        // Same wrapping as for d, with index 1 naming bty.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr", "bty", 2, 1, e);
      }
      // Uses the two-argument constructor, so the rebuilt node has no origin and isUnique is
      // false.
      return new PdefsTypeExpr(child_d, child_bty);
    }
    @Override
    public PdefsTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object child_d = children[counter];
      counter++;
      Object child_bty = children[counter];
      counter++;
      counter = 0;
      return new PdefsTypeExpr(child_d, child_bty);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr";
    }
    @Override
    public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
      return NBaseTypeExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature text in the order the children are stored: d as a list of Def, then bty.
      return "top::BaseTypeExpr ::= d::[Def] bty::BaseTypeExpr ";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return PdefsTypeExpr.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PdefsTypeExpr.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PdefsTypeExpr> getProdleton() {
    return prodleton;
  }
  public final static RTTIManager.Prodleton<PdefsTypeExpr> prodleton = new Prodleton();
  public final static NodeFactory<NBaseTypeExpr> factory = new Factory();
  public final static class Factory extends NodeFactory<NBaseTypeExpr> {
    @Override
    public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdefsTypeExpr(children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // A two-argument function type is built by applying it first to the list-of-Def type, then
      // to BaseTypeExpr (the argument types), then to BaseTypeExpr again as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:defsTypeExpr";
    }
  }
  /**
   * Fills the shared static tables and must run before any instance is decorated, because the
   * getters only read these arrays and return null for unset slots.
   */
  static void initProductionAttributeDefinitions() {
    // A collection attribute object may already sit in this slot, so it is only created when
    // missing; setBase then supplies this production's contribution.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The errors base is bty's errors unchanged; d adds no errors of its own here.
          return context.childDecorated(1).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // globalDecls, functionDecls, defs and freeVariables all take bty's value as their base
          // in the same way.
          return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      });
    // defs is given a base here from bty's defs, and later in this method child d is added to it
    // as an extra piece.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      });
    // controlStmtContext flows down to bty unchanged from this node's own inherited value.
    PdefsTypeExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      };
    PdefsTypeExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("/* defsTypeExpr")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The environment text is built by adding d to an empty environment, and the
                  // whole chain sits inside thunks, so it is built only if the printed output is
                  // forced.
                  return PshowEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return PemptyEnv.invoke(new OriginContext(context.getNode(), null));
                            }
                          }));
                      }
                    }));
                }
              }), new ConsCell(new Ptext(false, new StringCatter("*/")), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), ConsCell.nil)))));
        }
      };
    // host, typerep, typeModifier and hostDecls are copied straight from the decorated bty, so
    // this node reports the same type as its child.
    PdefsTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      };
    PdefsTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      };
    PdefsTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      };
    // As with defs, the decls collection object is created only if no earlier setup left one in
    // this slot.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Puts a declaration built from d ahead of bty's decls; for example, if bty's decls is
          // [x] the result is [PdefsDecl(d), x].
          return new ConsCell(new PdefsDecl(false, context.childAsIsLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
        }
      });
    PdefsTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hostDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hostDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        }
      };
    // The slot was filled above, so this check finds it set and the code goes straight to adding
    // the piece.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Adds d itself, taken as is and not decorated, to the defs collection alongside the
          // base from bty.
          return context.childAsIs(0);
        }
      });
    // bty sees an environment built by PaddEnv from d and this node's inherited env, so the
    // definitions in d are visible while bty is decorated.
    PdefsTypeExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Both arguments stay lazy, so neither d nor the parent env is evaluated until bty
          // actually reads its env.
          return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
        }
      };
  }
}
