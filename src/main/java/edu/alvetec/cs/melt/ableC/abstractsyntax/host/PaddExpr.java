/*
 * Defines a binary addition node of an attribute grammar tree: a left and a right expression child
 * and the rules that compute its attributes from them. A node holds each child as a value that may
 * still be unevaluated, forces it on first access and keeps the result. The static tables are
 * indexed by attribute ids from Init and shared by every instance; they stay empty until
 * initProductionAttributeDefinitions fills them. The rules append the children's lists, give the
 * right child an environment that includes the left child's definitions, and sum integer constant
 * values when both sides have one. The Prodleton rebuilds nodes from AST data after checking their
 * shape, and Factory builds them from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.OriginContext;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * A node always has exactly two children and one location annotation. Its behaviour comes from the
 * static tables below, not from per-instance state.
 */
final public class PaddExpr extends NExpr {
  /**
   * Child indices. getChild, getChildLazy and the rows of childInheritedAttributes all use them,
   * so they must stay 0 and 1 to match getNumberOfChildren.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Holds one type name per child, in child-index order; the Prodleton hands it out through
   * getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",};

  /**
   * Sizes every per-local table below; occurs_local[i] names the local whose id is i.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_addExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so all addExpr nodes share one set of rule objects; the slot for attribute id k holds
   * its rule, or null if this node defines none.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Has one row per child; each row maps an inherited-attribute id to the rule that supplies it to
   * that child. The static block creates the rows.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Stays empty here because hasForward is false, so no forward is ever decorated.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];


  static {
    // The rows must exist before initProductionAttributeDefinitions stores rules into them; static
    // initialisation runs this block when the class loads, before any static method can be called.
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
  }

  /**
   * Holds one entry per child, both -1, read by index in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value as passed in or, once getChild_lhs has run, the forced NExpr; the
   * getter writes the result back so later calls skip forcing.
   */
  private Object child_lhs;
  private Object child_rhs;

  public static final common.RTTIManager.Prodleton<PaddExpr> prodleton = new Prodleton(); 
  /**
   * Passes only the uniqueness flag and location to the superclass and keeps the children as
   * given, without forcing them; the origin argument is not stored by this constructor.
   */
  public PaddExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    child_lhs = c_lhs;
    child_rhs = c_rhs;
  }

  /**
   * The remaining constructors fill in defaults through this chain: uniqueness false, origin null.
   */
  public PaddExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }
  public PaddExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }
  public PaddExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Forces the stored child via common.Util.demand, casts it to NExpr and overwrites the field
   * with the result. A child whose value is not an NExpr fails here with a ClassCastException, not
   * at construction.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) common.Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) common.Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }


  /**
   * Any index other than 0 or 1 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_lhs: return getChild_lhs();
      case i_rhs: return getChild_rhs();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the field untouched: an unforced child stays unforced, and a
   * child already forced by a getter comes back as its NExpr.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_lhs: return child_lhs;
      case i_rhs: return child_rhs;
      default: return null;
    }
  }
  /**
   * No child of this node has a decoration site, so every index, valid or not, yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Looks up a synthesized-attribute rule by id; the index must be below num_syn_attrs or the
   * array access throws.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from the decorated one: each child is replaced by its lazily undecorated
   * form, and this node's location annotation is reused as it is.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PaddExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  /**
   * Is false, so the runtime has no forward to build; evalForward throws unconditionally to report
   * any call that ignores this.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Fills the shared static tables with this node's rules. Until it runs, every rule slot set here
   * reads as null. Each rule receives the decorated node as context and reaches its children
   * through childDecoratedSynthesizedLazy or childDecorated.
   */
  static void initProductionAttributeDefinitions() {
    // The host attribute rebuilds an addExpr from each child's own host value, with a non-unique
    // invocation flag.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return new PaddExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    	  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    	  (new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	    public final Object eval() {
    	      // Takes the location annotation lazily, from the term that was decorated, so it is
    	      // only computed if the rebuilt node's location is asked for.
    	      return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    	    }
    	  }))
    	);
      }
    };

    // Collection attribute: a collection object already in the slot is kept, so contributions
    // registered on it stay. Only the base value is set: the left child's errors followed by the
    // right child's, appended through the Semigroup instance for List.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	// Example: if the left child reports [e1] and the right child reports [e2, e3], the base
    	// becomes [e1, e2, e3]; if neither reports anything, it is empty.
    	return ((common.NodeFactory<silver.core.NList>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    	  context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    	  context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
    	}, null);
      }
    });

    // Built the same way as errors: keeps any existing collection object and sets its base to the
    // left child's globalDecls appended to the right child's, in that order.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return ((common.NodeFactory<silver.core.NList>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    	  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    	  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
    	}, null);
      }
    });

    // Built the same way as globalDecls, for functionDecls: left-child entries first, then
    // right-child entries.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return ((common.NodeFactory<silver.core.NList>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    	  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    	  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
    	}, null);
      }
    });

    // The defs collected here are also what the right child's env rule below adds to its
    // environment, so the order left-then-right matters in both places.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return ((common.NodeFactory<silver.core.NList>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    	  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    	  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
    	}, null);
      }
    });

    // Both children get the parent's controlStmtContext unchanged; addition neither opens nor
    // closes any control context.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };


    // The pretty print wraps the children in parentheses with a spaced plus sign. Example:
    // children printing as a and b give (a + b); a nested left sum prints as ((a + b) + c).
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	// The list passed to ppConcat is lhs, space, "+", space, rhs; the spaces and both child
    	// prints stay thunks until the document is forced.
    	return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	  public final Object eval() {
    	    return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell((new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	      public final Object eval() {
    	        return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
    	      }
    	    })), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("+")), new common.ConsCell((new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	      public final Object eval() {
    	        return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
    	      }
    	    })), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
    	  }
    	})));
      }
    };

    // Keeps any existing collection object and sets its base to two parts appended: the left
    // child's freeVariables, then the right child's freeVariables after passing them to
    // PremoveDefsFromNames together with the left child's defs.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return ((common.NodeFactory<silver.core.NList>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
    	  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    	  (new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	    public final Object eval() {
    	      // Pairs with the env rule for the right child. The right child is checked in an
    	      // environment extended by the left child's defs, so this step filters its free names
    	      // against those same defs.
    	      return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
    	    }
    	  }))
    	}, null);
      }
    });

    // The result type is whatever PusualAdditiveConversionsOnTypes returns for the two children's
    // typereps, given in left-then-right order.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PusualAdditiveConversionsOnTypes.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };

    // The left child sees the parent's environment unchanged.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // The right child's environment is PaddEnv applied to the left child's defs and the left
    // child's own env. Definitions made by the left operand are therefore visible while the right
    // operand is analysed, and not the other way round.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), (new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	  public final Object eval() {
    	    // Reads the env that the left child received, through its decorated node, and not the
    	    // parent's env directly; today the two are equal because of the left child's rule
    	    // above.
    	    return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    	  }
    	})));
      }
    };

    // A sum is never an lvalue, whatever its operands are.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	return false;
      }
    };

    // Chains two Maybe binds: the left value, then the right value, then pure of their sum.
    // Example: left Just 2 and right Just 3 give Just 5. If either side is Nothing, the result is
    // Nothing.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { 
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    	// The inner function takes two arguments; invokePartial fixes argument 1 to the right
    	// child's Maybe, so bind supplies only argument 0, the left value.
    	return new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[] {
    	  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
    	  (new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	    public final Object eval() {
    	      // outerArgs: [0] the left value, [1] the right operand's Maybe; innerArgs: [0] the right value
    	      return new common.NodeFactory<NMaybe>() {
    	        public final NMaybe invoke(final common.OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
    	          return (NMaybe)new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[]{
    	            (new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	              public final Object eval() {
    	                return common.Util.demandIndex(outerArgs, 1);
    	              }
    	            })),
    	            (new common.NodeFactory<NMaybe>() {
    	              public final NMaybe invoke(final common.OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
    	                return (NMaybe)new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[]{
    	                  (new common.Thunk(new common.Thunk.Evaluable<Object>() {
    	                    public final Object eval() {
    	                      // Plain Java int addition, so a sum past the int range wraps:
    	                      // Integer.MAX_VALUE plus 1 yields Integer.MIN_VALUE.
    	                      return ((java.lang.Integer)common.Util.demandIndex(outerArgs, 0)).intValue() + ((java.lang.Integer)common.Util.demandIndex(innerArgs, 0)).intValue();
    	                    }
    	                  })),
    	                }, null);
    	              }
    	              public final common.TypeRep getType() {
    	                // Declares this function's type as Integer to Maybe Integer, the shape
    	                // bind expects for its continuation.
    	                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer")));
    	              }
    	              public final String toString() {
    	                return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1714:11";
    	              }
    	            }),
    	          }, null);
    	        }
    	        public final common.TypeRep getType() {
    	          // Declares the outer function's type as (Integer, Maybe Integer) to Maybe
    	          // Integer; after partial application of argument 1 it matches bind's
    	          // continuation shape.
    	          return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer")));
    	        }
    	        public final String toString() {
    	          return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1710:8";
    	        }
    	      }.invokePartial(new int[]{1}, new Object[] {
    	          context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
    	        });
    	    }
    	  })),
    	}, null);
      }
    };


  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PaddExpr> {
    /**
     * Rebuilds a node from reflected AST parts. It checks, in order, the result type, the child
     * count and the annotation names, then reifies lhs, rhs and location; the first failure aborts
     * with an error naming this production.
     */
    public PaddExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; the annotation-name comparison
      // below rejects mismatches either way.
      assert(annotationNames.length == annotationASTs.length);

    	final int ia_silver_core_location = 0;

      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification fails when the requested type cannot be an Expr, for example a request for a
      // Location from this production's AST.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr AST.");
      // Any count other than exactly 2, including 0 or 3, is rejected before any child is reified.
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr expected 2 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] {
        "silver:core:location",
      };
      // Arrays.equals needs the same names in the same order, so a missing, extra or renamed
      // annotation is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_lhs = null;
      Object c_rhs;

      try {
        c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        c_rhs = null;
      } catch(common.exceptions.SilverException e) {
        // Wraps the failure with the child name, the child count 2 and index 0, so the trace shows
        // which child failed to reify.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr", "lhs", 2, 0, e);
      }

      Object a_silver_core_location;

      try {
        c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
        a_silver_core_location = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr", "rhs", 2, 1, e);
      }

      // The location is reified as a Location, and only after both children have succeeded.
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr", "silver:core:location", e);
      }


      // The checked pieces go through the plain three-argument constructor, so the node is
      // non-unique and has no origin.
      return new PaddExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Reads children[0], children[1] and annos[0]. The counter restarts at 0 because annotations
     * are indexed separately from children; extra entries are ignored, and shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public PaddExpr constructDirect(final Object[] children, final Object[] annos){
      int counter = 0;
      final Object c_lhs = children[counter];
      counter++;
      final Object c_rhs = children[counter];
      counter++;

      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PaddExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Gives the signature as text: two Expr children named lhs and rhs producing an Expr.
      return "top::Expr ::= lhs::Expr rhs::Expr ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes(){
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PaddExpr> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NExpr> factory = new Factory();

  /**
   * Lets callers build addExpr nodes as a function value. invoke uses the same layout as
   * constructDirect and does not use the origin context it receives.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PaddExpr(children[0], children[1], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // Describes a function of two positional Expr arguments plus a named location argument of
      // type Location, returning an Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:addExpr";
    }
  }
}
