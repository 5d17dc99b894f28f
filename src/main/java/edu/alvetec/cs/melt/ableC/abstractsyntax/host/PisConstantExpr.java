/*
 * Represents a C expression node with one child expression. It prints as
 * __builtin_constant_p(child), has type signed int, and is never an lvalue. All attribute
 * equations live in static Lazy tables shared by every instance, indexed by positions taken from
 * Init. initProductionAttributeDefinitions must fill these tables before any node is evaluated.
 * The env and controlStmtContext inherited values pass unchanged to the child, and the errors,
 * globalDecls, functionDecls, defs and freeVariables collections take the child's values as their
 * base. Prodleton rebuilds nodes from reflective ASTs after checking their shape, and Factory
 * builds them from plain argument arrays.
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class PisConstantExpr extends NExpr {
  /**
   * Index of the only child; getChild, getChildLazy and the row of childInheritedAttributes all
   * use slot 0.
   */
  public static final int i_e = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Count of local attributes, read from Init; it sizes every per-local table below, so all of
   * them stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_isConstantExpr;
  public static final String[] occurs_local = new String[PisConstantExpr.num_local_attrs];
  /**
   * Shared by all instances and indexed by Init synthesized-attribute positions; slots stay null
   * until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; the static block below allocates row 0 so the init method can store the
   * inherited equations for the child into it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PisConstantExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PisConstantExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PisConstantExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PisConstantExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PisConstantExpr.num_local_attrs];
  static {childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];};

  /**
   * Holds either an unevaluated value or an NExpr; getChild_e forces it and stores the result
   * back, so later reads get the NExpr directly.
   */
  private Object child_e;

  /**
   * Main constructor; only isUniqueInvocation and the location annotation reach the superclass,
   * and the child is kept unforced.
   */
  public PisConstantExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }

  /**
   * The overloads below fill in the defaults: isUniqueInvocation false and origin null.
   */
  public PisConstantExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }

  public PisConstantExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }

  public PisConstantExpr(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  /**
   * The cast assumes the forced child is an NExpr; a value of any other type fails here with
   * ClassCastException.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  /**
   * Forces the child for index 0; any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_e: return this.getChild_e();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, which may still be unevaluated if getChild_e has
   * not run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_e: return this.child_e;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return PisConstantExpr.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PisConstantExpr.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PisConstantExpr.childInheritedAttributes[key];
  }

  /**
   * Rebuilds this node from the child's undecorated form, taken lazily from the context, and keeps
   * the same location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PisConstantExpr(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }

  /**
   * No forwarding; evalForward therefore only raises an internal error if something calls it
   * anyway.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PisConstantExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PisConstantExpr.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return PisConstantExpr.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PisConstantExpr.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PisConstantExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PisConstantExpr.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Must run once before nodes are decorated, because the Lazy tables start out empty; running it
   * again overwrites the plain slots but calls setBase again on the existing collection objects.
   */
  static void initProductionAttributeDefinitions() {
    {
      
      // The child's env is its parent's env, read unchanged from this node's context.
      PisConstantExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
          new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return context
                  .inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          };
      
      // The host attribute rebuilds this node with isUniqueInvocation false and the child's host
      // value, taken lazily. The location is also computed lazily, from the term that was
      // decorated, when first demanded.
      PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
          new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return new PisConstantExpr(
                  false,
                  context
                      .childDecoratedSynthesizedLazy(
                          0,
                          Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((Alocation) Util
                          .uncheckedCast(PgetTermThatWasDecorated
                              .invoke(new OriginContext(context.getNode(), null),
                                  context))).getAnno_silver_core_location();
                    }
                  }));
            }
          };
      // The collection object is created only when the slot is empty, so one already stored there
      // is kept; setBase then makes the child's errors the base value of the collection.
      if (PisConstantExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
        // Create collection attribute base
        
        
        PisConstantExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
            new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
      ((CollectionAttribute) PisConstantExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
          .setBase(new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return context
                  .childDecorated(0)
                  .synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          });
      // Same pattern as errors: create the globalDecls collection if it is missing, then use the
      // child's globalDecls as its base.
      if (PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
        // Create collection attribute base
        
        
        PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
            new CAglobalDecls(
                Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
      ((CollectionAttribute) PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
          .setBase(new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return context
                  .childDecorated(0)
                  .synthesized(
                      Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          });
      // Same pattern for functionDecls, with the child's value as the base.
      if (PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
        // Create collection attribute base
        
        
        PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
            new CAfunctionDecls(
                Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
      ((CollectionAttribute) PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
          .setBase(new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return context
                  .childDecorated(0)
                  .synthesized(
                      Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          });
      // Same pattern for defs; CAdefs comes from the env package, unlike the host-package
      // collection types used above.
      if (PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
        // Create collection attribute base
        
        
        PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
            new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
      ((CollectionAttribute) PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
          .setBase(new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return context
                  .childDecorated(0)
                  .synthesized(
                      Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          });
      // Same pattern for freeVariables, so this node reports exactly the child's free variables
      // plus any contributions added to the collection.
      if (PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
        // Create collection attribute base
        
        
        PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
            new CAfreeVariables(
                Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
      ((CollectionAttribute) PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
          .setBase(new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return context
                  .childDecorated(0)
                  .synthesized(
                      Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          });
      
      // controlStmtContext passes to the child unchanged from this node's inherited value.
      PisConstantExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
          new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return context
                  .inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          };
      
      // Concatenates three documents: the opening text, the child's pp taken lazily, and a closing
      // parenthesis. For example, a child printing x + 1 yields __builtin_constant_p(x + 1).
      PisConstantExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
          new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return PppConcat
                  .invoke(
                      new OriginContext(context.getNode(), null),
                      new ConsCell(
                          new Ptext(
                              false,
                              new StringCatter("__builtin_constant_p(")),
                          new ConsCell(
                              context
                                  .childDecoratedSynthesizedLazy(
                                      0,
                                      Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                              new ConsCell(new Ptext(false,
                                  new StringCatter(")")), ConsCell.nil))));
            }
          };
      
      // The type is always signed int with an empty qualifier list, whatever the child's type.
      PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
          new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return new PbuiltinType(false, new PnilQualifier(false),
                  new PsignedType(false, new PintType(false)));
            }
          };
      
      // The result of this node is never assignable, so isLValue is constantly false.
      PisConstantExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
          new Lazy() {
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return Boolean.valueOf(false);
            }
          };
      ;
    }
  }

  /**
   * Singleton used by reflection to build nodes of this production.
   */
  public static final RTTIManager.Prodleton<PisConstantExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PisConstantExpr> {
    /**
     * Checks run in order: the requested type must unify with Expr, there must be exactly one
     * child AST, and the annotation names must be exactly silver:core:location. For example, two
     * child ASTs fail with "expected 1 child(ren), but got 2."
     */
    public PisConstantExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr AST.");}
      if (childASTs.length != 1) {throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr expected 1 child(ren), but got " + childASTs.length + ".");}
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
      
      // The child is reified first; a failure is wrapped with the production name, child name e,
      // child count 1 and index 0.
      Object c_e = null;
      Object a_silver_core_location;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr", "e", 1, 0, e);
      }
      // The location is reified separately, so a failure reports the annotation name rather than a
      // child.
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr", "silver:core:location", e);
      }
      // Uses the short constructor, so origin is null and isUniqueInvocation is false.
      return new PisConstantExpr(c_e, a_silver_core_location);
    }

    /**
     * The counter is reset between the two arrays, so both the child and the annotation are read
     * from index 0; the lengths are not checked.
     */
    public PisConstantExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new PisConstantExpr(c_e, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr";
    }

    /**
     * Links this production to the Expr nonterminal's reflection data.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::Expr ::= e::Expr ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PisConstantExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PisConstantExpr.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PisConstantExpr.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PisConstantExpr> getProdleton() {
    return PisConstantExpr.prodleton;
  }

  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * originCtx is not used; the node is built from the first child and the first annotation only.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PisConstantExpr(children[0], annotations[0]);
    }

    /**
     * Describes a function taking one positional Expr and a named location of type Location, and
     * returning Expr, which matches the arguments that invoke reads.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    public final String toString() {return "edu:umn:cs:melt:ableC:abstractsyntax:host:isConstantExpr";}
  }

}
