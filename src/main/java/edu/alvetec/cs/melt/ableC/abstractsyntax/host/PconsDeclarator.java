/*
 * Builds one cell of a declarator list, pairing a head declarator with a tail list, and defines
 * its attribute equations as lazy entries in static tables indexed by attribute number.
 * initProductionAttributeDefinitions fills those tables, and it must run before any node of this
 * kind is decorated, or the lookups return null. Inherited values such as isTypedef and env reach
 * the children from the parent. The tail's env is built from the head's defs and the head's env,
 * while pps, hostDecls and freeVariables are assembled from both children. Prodleton and Factory
 * create instances from reflected ASTs or from function application.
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

/**
 * Production node with exactly two children, h and t, held as either forced nodes or unevaluated
 * thunks until first requested.
 */
public final class PconsDeclarator extends NDeclarators  {
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator", "edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators", };
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it, so
   * these arrays are empty when the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_consDeclarator;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; each row is sized in the static block by the inherited-attribute count of
   * that child's own nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The head is a Declarator, so its row uses NDeclarator's count, while the tail row uses this
    // list nonterminal's count.
    childInheritedAttributes[i_h] = new Lazy[NDeclarator.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[num_inh_attrs];
  }
  private Object child_h;
  private Object child_t;
  public static final RTTIManager.Prodleton<PconsDeclarator> prodleton = new Prodleton();
  public static final NodeFactory<NDeclarators> factory = new Factory();

  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation is passed to the
   * superclass.
   */
  public PconsDeclarator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
    
  }
  public PconsDeclarator(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsDeclarator(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsDeclarator(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  /**
   * Util.demand forces a possibly lazy child, and the result is written back so later calls return
   * the node without evaluating again.
   */
  public final NDeclarator getChild_h() {
    final NDeclarator result = (NDeclarator) Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final NDeclarators getChild_t() {
    final NDeclarators result = (NDeclarators) Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * Indices 0 and 1 force the matching child; any other index yields null rather than an
   * exception.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_h: return getChild_h();
    case i_t: return getChild_t();
    default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the field as stored, which may still be an unevaluated thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_h: return child_h;
    case i_t: return child_t;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the children's undecorated forms without an origin, taking them lazily
   * from the decorated context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsDeclarator(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
    
  }
  /**
   * Because this returns false, the runtime should never call evalForward on this production.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if forwarding was wrongly assumed; it fails at once instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator erroneously claimed to forward");
    
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators");
  }
  /**
   * Must run after the static block has allocated the child rows, since it stores into
   * childInheritedAttributes[i_h] and [i_t] directly.
   */
  static void initProductionAttributeDefinitions() {
    // isTypedef is copied unchanged from the list to the head declarator, and the next equation
    // copies it to the tail, so every element sees the same value.
    childInheritedAttributes[i_h][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTypedef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTypedef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators);
        }
      };
    childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTypedef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTypedef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators);
        }
      };
    // pps is the list append, via the list Semigroup instance, of the head's pps and the tail's
    // pps, so head output comes before tail output; for example, head [a] and tail [b, c] give [a,
    // b, c].
    synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
        }
      };
    // hostDecls conses the head's single hostDecl onto the tail's hostDecls list, with both
    // children's values passed lazily.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hostDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hostDecl__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hostDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators));
        }
      };
    
    // freeVariables is a collection attribute; the slot is created only when empty, so an object
    // another definition has already put there is kept, and this production only sets its base
    // value.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators])
      .setBase(new Lazy() {
        // The base appends the head's free variables to the result of PremoveDefsFromNames, which
        // takes the head's defs and the tail's freeVariables.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator), new Thunk(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators));
              }
            }
          )}, null);
        }
      });
    // The head receives the list's own env directly.
    childInheritedAttributes[i_h][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators);
        }
      };
    // The tail's env is PaddEnv applied to the head's defs and the head's inherited env, so each
    // later element gets an env built from all earlier heads in turn.
    childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator), new Thunk(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return context.childDecorated(i_h).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator);
              }
            }
          ));
        }
      };
    
  }
  public RTTIManager.Prodleton<PconsDeclarator> getProdleton() {
    return prodleton;
  }
  /**
   * Runtime type information for reflection: it reports the name, the two children, zero
   * annotations and the signature, and builds nodes from child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsDeclarator> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator";
    }
    public RTTIManager.Nonterminalton<NDeclarators> getNonterminalton() {
      return NDeclarators.nonterminalton;
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String getTypeUnparse() {
      return "top::Declarators ::= h::Declarator t::Declarators ";
    }
    /**
     * Children are read positionally, h at 0 and t at 1; the annos array is ignored.
     */
    public PconsDeclarator constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PconsDeclarator(c_h, c_t);
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    /**
     * Rebuilds a node from an AST. It checks the requested type, the child count and the
     * annotation names, in that order, then reifies each child against its expected type.
     */
    public PconsDeclarator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators");
      
      // Fails when the requested result type cannot unify with Declarators, for example when a
      // Declarator is requested.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator" + " AST.");
      }
      
      // Exactly two child ASTs are required; one or three raise a SilverError naming the counts.
      if(childASTs.length != 2) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator" +
          " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[]{};
      // The expected annotation list is empty, so any supplied annotation name causes an error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator" +
          " expected " + Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      
      Object c_t = null;
      
      
      try {
        // A failure reifying the head is rewrapped with the child name h and position 0 of 2, so
        // the error trace points to this child.
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator"), childASTs[0]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator", "h", 2, 0, e);
      }
      
      try {
        // The same wrapping applies to the tail, using name t and position 1.
        c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators"), childASTs[1]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator", "t", 2, 1, e);
      }
      return new PconsDeclarator(c_h, c_t);
    }
  }
  /**
   * Lets the production be used as a function value; invoke ignores the origin context and
   * annotations and takes children[0] and children[1].
   */
  public static final class Factory extends NodeFactory<NDeclarators> {
    public final NDeclarators invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsDeclarator(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes the curried function type from Declarator to Declarators to Declarators, with no
      // named annotation parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consDeclarator";
    }
  }
}
