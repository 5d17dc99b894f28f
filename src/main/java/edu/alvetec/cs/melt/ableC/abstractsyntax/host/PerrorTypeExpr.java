/*
 * Builds a tree node for a base type expression that is in error, holding one child: a list of
 * messages. A static setup method fills a table of synthesized attributes that every instance
 * shares. Through it the node reports its messages as errors, prints as a placeholder comment,
 * yields an error type, and gives empty lists to each declaration and free-variable collection.
 * The child sits in a lazy slot that is forced and cached the first time it is read. Two nested
 * singletons build instances from outside: one reifies an AST after checking its type, child count
 * and annotations, and the other applies a child array directly.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Ptext;

/**
 * Every attribute table is static, so all instances share one set of definitions and differ only
 * in their child_msg slot.
 */
public final class PerrorTypeExpr extends NBaseTypeExpr {

  /**
   * Index of the msg child; getChild and getChildLazy switch on this value.
   */
  public static final int i_msg = 0;
  public static final String[] childTypes = {null};

  /**
   * Sizes all the local-attribute arrays below, so they stay consistent with the count kept in
   * Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_errorTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the parent's synthesized-attribute count and indexed by Init constants; entries stay
   * null until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
  /**
   * One row per child, looked up by child index in getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or, once getChild_msg has run, the forced message list.
   */
  private Object child_msg;

  /**
   * Every other constructor funnels into this one, passing a null origin and/or false for
   * isUniqueInvocation.
   */
  public PerrorTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg) {
    super(isUniqueInvocation);
    child_msg = c_msg;
  }

  public PerrorTypeExpr(final NOriginInfo origin, final Object c_msg) {
    this(origin, false, c_msg);
  }

  public PerrorTypeExpr(final boolean isUniqueInvocation, final Object c_msg) {
    this(null, isUniqueInvocation, c_msg);
  }

  public PerrorTypeExpr(final Object c_msg) {
    this(null, c_msg);
  }

  public final ConsCell getChild_msg() {
    // Util.demand forces the thunk, and storing the result back means later calls and getChildLazy
    // see the evaluated list without evaluating it again; a child that is not a ConsCell fails the
    // cast here.
    final ConsCell result = (ConsCell)(Util.demand(child_msg));
    child_msg = result;
    return result;
  }

  /**
   * Index 0 yields the forced message list, and any other index yields null because this
   * production has one child.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_msg();
    default: return null;
    }
  }

  /**
   * Returns the slot without forcing it: a thunk before the first getChild_msg call and the list
   * afterwards.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_msg;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index gives null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node keeps no decoration-specific state, so undecorating gives back the same object.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Callers are expected to check this before calling evalForward, which throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller asks for a forward despite hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorTypeExpr erroneously claimed to forward");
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
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PerrorTypeExpr.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PerrorTypeExpr.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorTypeExpr";
  }

  /**
   * Reports the nonterminal this production builds, the same type the Prodleton checks during
   * reification.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }

  /**
   * Must run before any instance's attributes are demanded, since getSynthesized reads straight
   * from these entries; each entry is a Lazy that is evaluated against the DecoratedNode being
   * asked.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Rebuilds the node with childAsIsLazy(0), so producing the host copy does not force the
        // message list.
        return new PerrorTypeExpr(false, context.childAsIsLazy(0));
      }
    };
    // Collection attributes are created only when the slot is still null, so an existing
    // collection and any pieces it already holds are kept and not replaced.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr])).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Uses the list monoid's mempty as the base, so the collection starts as an empty list and
        // holds only the pieces added to it.
        return Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    // The same pattern follows for globalDecls, functionDecls, decls, defs and freeVariables: each
    // gets an empty-list base, and this method adds no pieces to any of them.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr])).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr])).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr])).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr])).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr])).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Ptext(false, new StringCatter("/*err*/"));
      }
    };
    // Each evaluation builds a new error type, so anything reading typerep from this node sees an
    // error type instead of a real one.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PerrorType(false);
      }
    };
    // The errors collection was already created by the guard above, so this check passes through
    // and the piece joins that same collection; with two messages in msg, errors becomes the empty
    // base followed by those two messages.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr])).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Gives the child message list unchanged as this node's contribution to errors.
        return context.childAsIs(0);
      }
    });
    // The modifier is a plain base type expression with no children.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PbaseTypeExpr(false);
      }
    };
  }

  /**
   * A single shared instance that reflection uses to rebuild this production from an AST or from
   * an array of children.
   */
  public static final RTTIManager.Prodleton<PerrorTypeExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PerrorTypeExpr> {

    public Prodleton(){}

    @Override
    public PerrorTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when assertions are enabled; a length mismatch otherwise goes on to the
      // annotation-name check.
      assert(annotationNames.length == annotationASTs.length);

      // The requested result type must unify with BaseTypeExpr; asking for any other nonterminal
      // fails with a SilverError that names both types.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:errorTypeExpr AST.");
      }

      // Exactly one child AST is accepted; zero or two children are rejected before any
      // reification starts.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // The production takes no annotations, so only an empty name array passes the equality
      // check.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_msg = null;
      try{
        // The child is reified as a list of Message under the given rules; any SilverException is
        // rethrown as a ChildReifyTraceException that names the production and the msg child, so
        // the failure can be traced to this child.
        c_msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:errorTypeExpr", "msg", 1, (0), e);
      }

      // The child passed here is an already-reified value, not a thunk, so getChild_msg will find
      // nothing left to force.
      return new PerrorTypeExpr(c_msg);
    }

    @Override
    public PerrorTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      Object c_msg = children[(counter = 0)];
      counter++;
      counter = 0;
      return new PerrorTypeExpr(c_msg);
    }

    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorTypeExpr"; }

    @Override
    public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }

    /**
     * Human-readable signature: one child msg of type list of Message, producing BaseTypeExpr.
     */
    @Override
    public String getTypeUnparse() { return "top::BaseTypeExpr ::= msg::[Message] "; }

    @Override 
    public int getChildCount() { return 1; }

    @Override 
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return PerrorTypeExpr.occurs_inh;}

    @Override
    public String[] getChildTypes() { return PerrorTypeExpr.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PerrorTypeExpr.childInheritedAttributes; }

  }
  @Override
  public RTTIManager.Prodleton<PerrorTypeExpr> getProdleton() { return prodleton; }

  /**
   * Shared factory that applies the production to an argument array, for example when the
   * production is used as a function value.
   */
  public static final NodeFactory<NBaseTypeExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NBaseTypeExpr> {
    public Factory() {}

    @Override
    public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node from children[0] alone; originCtx and annotations do not take part in
      // construction.
      return new PerrorTypeExpr(children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from a list of Message to BaseTypeExpr, with an empty
      // array of named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorTypeExpr";
    }
  }
}
