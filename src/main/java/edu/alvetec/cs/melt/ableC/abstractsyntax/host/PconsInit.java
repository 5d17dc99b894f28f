/*
 * Represents one cons node of an initializer list, holding a head Init and a tail InitList. Nodes
 * can be built four ways: the constructors, reflective reify from an AST, constructDirect from an
 * array, or the factory. Children start as possibly unevaluated objects and are forced and cached
 * on first access. Static tables of Lazy equations are indexed by attribute numbers from the Init
 * class; their entries stay null until initProductionAttributeDefinitions fills them. Those
 * equations pass expected type, tag environment and environment down to both children, extend the
 * tail's environment with the head's definitions, and build pretty-print and free-variable results
 * from the children.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsInit extends NInitList {
  /**
   * Child positions used by getChild, getChildLazy and the child inherited-attribute table: 0 is
   * the head, 1 is the tail.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Init",
      "edu:umn:cs:melt:ableC:abstractsyntax:host:InitList" };

  /**
   * Count of locals taken from the shared Init counter; it sizes every per-local array below, and
   * getNumberOfLocalAttrs reports it.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_consInit;
  public static final String[] occurs_local =
      new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes =
      new Lazy[num_syn_attrs];
  /**
   * Outer index is the child position. The inner arrays are allocated in the static block, each
   * sized for its own child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[2][];
  public static final Lazy[] localAttributes =
      new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites =
      new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {
      -1,
      -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Head slots are sized by NInit's inherited-attribute count and tail slots by NInitList's,
    // since the two children carry different attribute sets.
    childInheritedAttributes[0] = new Lazy[NInit.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NInitList.num_inh_attrs];
  }

  /**
   * Holds either the child itself or a deferred value that Util.demand forces; the getter
   * overwrites it with the forced result.
   */
  private Object child_h;
  private Object child_t;

  /**
   * The origin argument is not stored by this constructor; only isUniqueInvocation reaches the
   * superclass.
   */
  public PconsInit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }

  public PconsInit(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }

  public PconsInit(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }

  public PconsInit(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  /**
   * Forces the head and writes it back into the field, so later calls skip demand and
   * getChildLazy(0) returns the forced node.
   */
  public final NInit getChild_h() {
    final NInit result = (NInit) Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }

  /**
   * Same force-and-cache step as the head, cast to NInitList.
   */
  public final NInitList getChild_t() {
    final NInitList result = (NInitList) Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }

  /**
   * Forces the child. Any index other than 0 or 1 returns null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_h();
    case 1:
      return this.getChild_t();
    default:
      return null;
    }
  }

  /**
   * Returns the stored object without forcing it. That can be a deferred value or, after a getter
   * has run, the cached node.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_h;
    case 1:
      return this.child_t;
    default:
      return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table, so every instance of this production uses the same equations.
    // Out-of-range keys throw ArrayIndexOutOfBoundsException.
    return PconsInit.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PconsInit.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PconsInit.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from each child's undecorated lazy form, using the constructor
   * that passes no origin.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsInit(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so reaching this throws an internal error rather than producing a
   * node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consInit erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PconsInit.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PconsInit.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PconsInit.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PconsInit.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:consInit";
  }

  @Override
  public final TypeRep getType() {
    // Builds a new type representation on every call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PconsInit> {
    @Override
    public PconsInit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:consInit AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consInit expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consInit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      Object c_t;
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Init"), childASTs[0]);
        c_t = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consInit", "h", 2, 0, e);
      }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consInit", "t", 2, 1, e);
      }
      return new PconsInit(c_h, c_t);
    }

    @Override
    public PconsInit constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      ++counter;
      final Object c_t = children[counter];
      ++counter;
      counter = 0;
      return new PconsInit(c_h, c_t);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consInit";
    }

    @Override
    public RTTIManager.Nonterminalton<NInitList> getNonterminalton() {
      return NInitList.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text shown for this production: result InitList from head Init and tail
      // InitList.
      return "top::InitList ::= h::Init t::InitList ";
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
      // occurs_inh is not declared in this class, so this resolves to an inherited field.
      return PconsInit.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PconsInit.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PconsInit.childInheritedAttributes;
    }
  }

  /**
   * A single shared instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PconsInit> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PconsInit> getProdleton() {
    return PconsInit.prodleton;
  }

  public static final class Factory extends NodeFactory<NInitList> {
    @Override
    public final NInitList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsInit(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type Init -> InitList -> InitList: a two-argument function type with no named
      // parameters, applied first to Init, then to InitList, with InitList as result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
      }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Init")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consInit";
    }
  }

  /**
   * Shared factory instance for building this production by function call.
   */
  public static final NodeFactory<NInitList> factory = new Factory();

  static void initProductionAttributeDefinitions() {
    // The head's expectedType is copied unchanged from the expectedType this list inherits.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList);
      }
    };
    // The tail inherits the same expectedType, so every element of the list sees one expected
    // type.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList);
      }
    };
    // The tag environment passes to the head unchanged; the next equation does the same for the
    // tail.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_tagEnvIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_tagEnvIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList);
      }
    };
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_tagEnvIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_tagEnvIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList);
      }
    };
    // pps is a lazy cons of the head's pp onto the tail's pps. A list with head h and tail t
    // yields pp(h) followed by pps(t), and neither is evaluated until read.
    synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList));
      }
    };
    // Creates the collection attribute only when the slot is empty. A collection already stored
    // there is kept, and only its base is set below.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The append operation comes from the Semigroup instance built over the list Alt instance
        // and is invoked with both operands.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init),
            new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList));
              }
            })
        }, null);
      }
    });
    // The head receives this list's environment unchanged.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList);
      }
    };
    // The tail's environment is built by addEnv from the head's defs and the environment the head
    // itself inherited. Each later element therefore gets its predecessor's definitions added on
    // top.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The head's environment is wrapped in a Thunk, so it is read from the decorated head only
        // when addEnv needs it.
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Init);
          }
        }));
      }
    };
  }
}
