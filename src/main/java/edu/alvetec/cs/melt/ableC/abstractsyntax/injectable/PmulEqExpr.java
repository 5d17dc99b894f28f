/*
 * Models the compound assignment `lhs *= rhs` as a C expression node in an attribute-grammar tree.
 * It keeps two lazily supplied Expr children and a location annotation, prints itself with
 * parentheses, and forwards to a host-package multiply-assign node wrapped in a qualifier layer
 * and a warning layer. All attribute equations live in static Lazy tables shared by every
 * instance, indexed by attribute id; those tables hold nulls until
 * initProductionAttributeDefinitions fills them. The forward reads the modLhsRhs local, built from
 * the runtimeMods collection and both decorated children, plus the lerrors and injectedQualifiers
 * collections. The nested Factory and Prodleton let the runtime build instances from argument
 * arrays or reify them from AST values after shape checks.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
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

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PmulEqExpr extends NExpr {

  // Constructor
  
  public PmulEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lhs = c_lhs;
    child_rhs = c_rhs;
  }
  // Convenience constructors
  public PmulEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }
  /**
   * Shortcut that passes a null origin.
   */
  public PmulEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }
  /**
   * Null origin and non-unique. The Factory, constructDirect, reify and evalUndecorate all build
   * new nodes through this form.
   */
  public PmulEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }
  
  // Children
  
  public static final String[] childTypes = new String[] {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  
  /**
   * Holds either the value passed to the constructor or, after getChild_lhs has run, the forced
   * NExpr, so later reads reuse the node instead of demanding the original value again.
   */
  private Object child_lhs;
  /**
   * Position of lhs in getChild, getChildLazy, childInheritedAttributes and the Factory's children
   * array; it must stay aligned with the first childTypes entry.
   */
  public static final int i_lhs = 0;
  public final NExpr getChild_lhs() {
    // Util.demand forces the stored value if it is lazy; the cast throws ClassCastException if the
    // result is not an NExpr.
    final NExpr result = (NExpr) Util.demand(child_lhs);
    // Writing the forced node back means getChildLazy returns the node rather than the lazy value
    // from here on.
    child_lhs = result;
    return result;
  }
  
  private Object child_rhs;
  /**
   * Position of rhs, aligned with the second childTypes entry and children[1] in the Factory.
   */
  public static final int i_rhs = 1;
  public final NExpr getChild_rhs() {
    // Same force, cast and cache steps as getChild_lhs, applied to the right operand.
    final NExpr result = (NExpr) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  
  /**
   * Forcing accessor by index. Any index other than 0 or 1 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_lhs();
      case 1: return this.getChild_rhs();
      default: return null;
    }
  }
  
  /**
   * Same indexing but without forcing, so before the getters run it can return the raw constructor
   * argument, and afterwards the cached node.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_lhs;
      case 1: return this.child_rhs;
      default: return null;
    }
  }
  
  /**
   * No child has its own decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  
  /**
   * Fixed at 2, matching childTypes, Prodleton.getChildCount and the child-count check in reify.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  
  // Syn Attrs
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr;
  
  /**
   * Local attribute names by local id, read by getNameOfLocalAttr. This class writes no entries,
   * so a slot reads null unless it is set from outside.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Synthesized equations for every PmulEqExpr, indexed by attribute id. The table is static, so
   * one array serves all instances. initProductionAttributeDefinitions sets only the pp slot here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Returns the shared equation object for the index, not its value. Ids without an equation in
   * this class give null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  // Inh Attrs
  
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Each child gets its own row of inherited equations. Both rows later receive copy equations
    // for env and controlStmtContext.
    childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
    childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
  }
  
  /**
   * Local equations by local id. The lerrors, runtimeMods and injectedQualifiers slots must
   * already hold CollectionAttribute objects when initProductionAttributeDefinitions casts them,
   * or it throws. The modLhsRhs slot is assigned there directly.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * No decoration sites are stored in this class, so getLocalDecSite reads null unless a slot is
   * set elsewhere.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  /**
   * One row per local for inherited attributes given to that local. No row is created in this
   * class, so getLocalInheritedAttributes returns null unless filled from outside.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * Inherited equations aimed at the forward tree. None are set in this class, so every entry
   * stays null here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Rebuilds a plain copy of this node from the context's undecorated children, keeping this
   * node's location annotation. The result is non-unique with a null origin.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return
      new PmulEqExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), this.anno_silver_core_location);
  }
  
  /**
   * Tells the runtime that evalForward supplies a forward tree for this production.
   */
  public boolean hasForward() {
    return true;
  }
  
  /**
   * No local of this production is a forward, and nothing in this class sets an entry to true.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = {-1,-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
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
  
  /**
   * There is no bounds check, so an index outside 0 to num_local_attrs minus 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Builds the forward tree as wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host
   * mulEqExpr(fst of modLhsRhs, snd of modLhsRhs, location), location), location). The locals are
   * passed as lazy handles and every other argument is a Thunk, so nothing is computed until the
   * wrapper demands it.
   */
  public Node evalForward(final common.DecoratedNode context) {
    return
      PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The inner node is the host-package PmulEqExpr, a different class from this one, built
          // non-unique. Its operands come from the modLhsRhs pair, not from this node's own
          // children.
          return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmulEqExpr(
              false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The left operand is the fst annotation of the modLhsRhs local. The cast throws
                  // ClassCastException if that local's value is not an Afst.
                  return Util.<Object>uncheckedCast(((Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_42_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr)).getAnno_silver_core_fst());
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The right operand is the snd annotation of the same local, read through an
                  // Asnd cast.
                  return Util.<Object>uncheckedCast(((Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_42_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr)).getAnno_silver_core_snd());
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Fetches the location annotation of the term that was decorated, so the host
                  // node carries this node's own source position.
                  return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                }
              })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The same location expression is repeated for the qualifier wrapper, so that layer
              // reports the same position as the inner node.
              return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          }));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The same location again, this time for the outer warning wrapper, so all three layers
          // share one position.
          return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }));
  }
  
  /**
   * Full production name used in the reify error messages. The same string is returned by
   * Factory.toString and Prodleton.getName.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulEqExpr";
  }
  
  public final common.TypeRep getType() {
    // The result nonterminal, with no type arguments.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * Builds instances from positional arrays: children[0] is lhs, children[1] is rhs and
   * annotations[0] is location. Extra elements are ignored, and arrays that are too short throw
   * ArrayIndexOutOfBoundsException.
   */
  public final static class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext origin, final Object[] children, final Object[] annotations) {
      return new PmulEqExpr(children[0], children[1], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type applied first to the argument types and last to the result: Expr,
      // Expr, then a Location for the annotation named location, yielding Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulEqExpr";
    }
  }
  
  public static final NodeFactory<NExpr> factory = new Factory();
  
  /**
   * Runtime type information for the production, used when values are reified or rebuilt. Its
   * getters hand out the class's static arrays themselves, so any change to those arrays is
   * visible through it.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PmulEqExpr> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mulEqExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text: the result is named top, the children are lhs and rhs, and all three are
      // host:Expr.
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    /**
     * One annotation, location, which both reify and constructDirect read from index 0.
     */
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return PmulEqExpr.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return PmulEqExpr.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PmulEqExpr.childInheritedAttributes;
    }
    
    /**
     * Checks, in order, that the requested type unifies with Expr, that there are exactly 2 child
     * ASTs and that the annotation names match. It then reifies lhs, rhs and the location and
     * builds the node. For example, three child ASTs fail with "expected 2 child(ren), but got 3."
     */
    public PmulEqExpr reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check only runs when assertions are enabled. Without it, a missing annotation AST
      // surfaces later as ArrayIndexOutOfBoundsException when index 0 of annotationASTs is read.
      assert(annotationNames.length == annotationASTs.length);
      Object a_silver_core_location;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      
      // Type Checking
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
      
      // Children
      final int ia_silver_core_location = 0;
      
      
      // Number of Children Checking
      if (childASTs.length != 2)
        throw new SilverError("Production " + this.getName() + " expected 2 child(ren), but got " + childASTs.length + ".");
      
      // Annotation Checking
      {
        final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
        
        // Arrays.equals requires the same length, order and strings, so a missing, extra or
        // renamed annotation fails here before any child is reified.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      }
      
      
      // Standard Type Children
      {
        Object c_lhs = null;
        Object c_rhs;
        
        try {
          // A SilverException from the left child is rethrown as ChildReifyTraceException carrying
          // the production name, the child name, the child count 2 and index 0, so the trace shows
          // which child failed.
          c_lhs = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),childASTs[0]);
          c_rhs = null;
        } catch (final SilverException e) {
          throw new ChildReifyTraceException(getName(), "lhs", 2, 0, e);
        }
        
        try {
          // The right child is reified the same way, and failures report index 1.
          c_rhs = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),childASTs[1]);
          a_silver_core_location = null;
        } catch (final SilverException e) {
          throw new ChildReifyTraceException(getName(), "rhs", 2, 1, e);
        }
        
        try {
          // The location annotation is reified as silver:core:Location. Its failures name the
          // annotation rather than a child index.
          a_silver_core_location = Reflection.reify(rules,new BaseTypeRep("silver:core:Location"),annotationASTs[0]);
        } catch (final SilverException e) {
          throw new AnnotationReifyTraceException(getName(), "silver:core:location", e);
        }
        return new PmulEqExpr(c_lhs, c_rhs, a_silver_core_location);
      }
    }
    /**
     * Reads children and then annotations with one counter, which is reset to 0 before the
     * annotations. Unlike reify it checks neither counts nor types, so callers must supply at
     * least two children and one annotation.
     */
    public PmulEqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter++];
      final Object c_rhs = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new PmulEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }
  }
  /**
   * Single shared instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PmulEqExpr> prodleton = new Prodleton();
  
  public RTTIManager.Prodleton<PmulEqExpr> getProdleton() {
    return prodleton;
  }
  
  /**
   * Fills the static equation tables. Until it runs, lookups for these ids return null, and its
   * CollectionAttribute casts throw if those local slots were not populated beforehand.
   */
  static void initProductionAttributeDefinitions() {
    // Passes env down to lhs unchanged: the equation just reads this node's own inherited env. The
    // next three equations do the same for rhs, and for controlStmtContext on both children.
    PmulEqExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    PmulEqExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    PmulEqExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    PmulEqExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    // Pretty-prints as parentheses around the lhs pp, a space, "*=", a space and the rhs pp. For
    // example, children that print as a and b give (a *= b). The children's pp values are taken
    // lazily.
    PmulEqExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The order of the cons list fixes the output order, and ConsCell.nil ends it.
                  return PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return Pspace.invoke(new common.OriginContext(context.getNode(), null));
                            }
                          }), new common.ConsCell(new Ptext(false, new StringCatter("*=")), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return Pspace.invoke(new common.OriginContext(context.getNode(), null));
                                  }
                                }), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
                }
              }));
          }
        };
    ((common.CollectionAttribute)PmulEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr]).setBase(
        new common.Lazy() {
          // Base value of the lerrors collection. It matches on env and the return type, and every
          // branch ends in the empty list, because the fallback outerFail also yields nil.
          // Evaluating it still forces env and, when env matches, the decorated return type.
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            // This thunk and the ones nested inside it are evaluated at once, so the whole match
            // runs when the equation is evaluated. Only envExpr and returnTypeExpr stay deferred
            // until they are used.
            return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  // env is read from this node's inherited attribute only when the match starts
                  // walking it.
                  final common.Thunk<common.DecoratedNode> envExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                      }
                    });
                  return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        // Decorates the inherited controlStmtContext with no inherited attributes
                        // and reads its returnType. This is forced only after env has matched
                        // PemptyEnv_i.
                        final common.Thunk<NMaybe> returnTypeExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                            public final NMaybe eval() {
                              return (NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                            }
                          });
                        return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              // Shared fallback for an env without a match and for a return type
                              // other than nothing. It is forced only on those paths.
                              final common.Thunk<ConsCell> outerFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          final common.Thunk<ConsCell> errorThunk = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:38:13\n")));
                                              }
                                            });
                                          return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                // Final option, match all: the error is never forced and the result is empty
                                                new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return (ConsCell)errorThunk.eval();
                                                    }
                                                  });
                                                return ConsCell.nil;
                                              }
                                            }).eval();
                                        }
                                      }).eval();
                                  }
                                });
                              return new common.PatternLazy<common.DecoratedNode, ConsCell>() {
                                  // Walks env through its forwards. A PemptyEnv_i node matches;
                                  // otherwise the loop retries on the forward, and a node with no
                                  // forward goes to outerFail. For example, an env that forwards
                                  // once to an empty env matches on the second pass.
                                  public final ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                    while (true) {
                                      final common.DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = scrutinee.getNode();
                                      if (scrutineeNode instanceof PemptyEnv_i) {
                                        return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              final common.Thunk<ConsCell> returnTypeFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return (ConsCell)outerFail.eval();
                                                  }
                                                });
                                              return new common.PatternLazy<NMaybe, ConsCell>() {
                                                  public final ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
                                                    final NMaybe scrutineeNode = scrutineeIter;
                                                    // The only full match is an empty env whose return
                                                    // type is Pnothing, and it also yields nil.
                                                    if (scrutineeNode instanceof Pnothing) {
                                                      return ConsCell.nil;
                                                    }
                                                    // Any Maybe value other than Pnothing falls back
                                                    // through returnTypeFail to outerFail.
                                                    return (ConsCell)returnTypeFail.eval();
                                                  }
                                                }.eval(context, (NMaybe)returnTypeExpr.eval());
                                            }
                                          }).eval();
                                      }
                                      // Pop Forward
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        return (ConsCell)outerFail.eval();
                                      }
                                      // Moves to the forward tree and tests again. The loop exits
                                      // only on a match or at a node without a forward.
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }
                                }.eval(context, (common.DecoratedNode)envExpr.eval());
                            }
                          }).eval();
                      }
                    }).eval();
                }
              }).eval();
          }
        });
    ((common.CollectionAttribute)PmulEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr]).setBase(
        new common.Lazy() {
          // Base of the runtimeMods collection, computed by the same env and return-type match as
          // lerrors, so this base is also the empty list on every path. The collection's value
          // feeds PapplyLhsRhsMods when modLhsRhs is computed.
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  final common.Thunk<common.DecoratedNode> envExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        // Like the lerrors equation, this reads env lazily from this node's
                        // inherited attribute.
                        return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                      }
                    });
                  return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        final common.Thunk<NMaybe> returnTypeExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                            public final NMaybe eval() {
                              // The return type is obtained the same way, from the
                              // controlStmtContext decorated with no inherited attributes, and
                              // only once env has matched.
                              return (NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                            }
                          });
                        return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              // Fallback for the no-match cases. The final option below returns
                              // nil without raising its error.
                              final common.Thunk<ConsCell> outerFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          final common.Thunk<ConsCell> errorThunk = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:41:17\n")));
                                              }
                                            });
                                          return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                // Final option, match all: the error is never forced and the result is empty
                                                new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return (ConsCell)errorThunk.eval();
                                                    }
                                                  });
                                                return ConsCell.nil;
                                              }
                                            }).eval();
                                        }
                                      }).eval();
                                  }
                                });
                              // Same forward-walking match as in lerrors: an empty env with a
                              // Pnothing return type gives nil, and every other path goes through
                              // outerFail, which also gives nil.
                              return new common.PatternLazy<common.DecoratedNode, ConsCell>() {
                                  public final ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                    while (true) {
                                      final common.DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = scrutinee.getNode();
                                      if (scrutineeNode instanceof PemptyEnv_i) {
                                        return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              final common.Thunk<ConsCell> returnTypeFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return (ConsCell)outerFail.eval();
                                                  }
                                                });
                                              return new common.PatternLazy<NMaybe, ConsCell>() {
                                                  public final ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
                                                    final NMaybe scrutineeNode = scrutineeIter;
                                                    if (scrutineeNode instanceof Pnothing) {
                                                      return ConsCell.nil;
                                                    }
                                                    return (ConsCell)returnTypeFail.eval();
                                                  }
                                                }.eval(context, (NMaybe)returnTypeExpr.eval());
                                            }
                                          }).eval();
                                      }
                                      // Pop Forward
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        // Reached when a non-empty env has no forward to try.
                                        return (ConsCell)outerFail.eval();
                                      }
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }
                                }.eval(context, (common.DecoratedNode)envExpr.eval());
                            }
                          }).eval();
                      }
                    }).eval();
                }
              }).eval();
          }
        });
    // modLhsRhs applies the runtimeMods list to both operands through PapplyLhsRhsMods.
    // evalForward reads the result's fst and snd as the host node's operands. The slot is assigned
    // directly, unlike the three collection slots.
    PmulEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_42_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            // Passes the runtimeMods local as a lazy handle together with the lazily decorated lhs
            // and rhs children.
            return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
          }
        };
    ((common.CollectionAttribute)PmulEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mulEqExpr]).setBase(
        new common.Lazy() {
          // Base of the injectedQualifiers collection, the qualifier value that evalForward hands
          // to wrapQualifiedExpr. It is built by the same env and return-type match, so its base
          // is the empty list on every path.
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  final common.Thunk<common.DecoratedNode> envExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        // env is fetched lazily, exactly as in the other two collection bases.
                        return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                      }
                    });
                  return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        final common.Thunk<NMaybe> returnTypeExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                            public final NMaybe eval() {
                              // The returnType read is deferred here too and forced only after an
                              // empty-env match.
                              return (NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                            }
                          });
                        return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              // Fallback for a failed match. As in the other two bases, it builds
                              // but never forces its error and yields nil.
                              final common.Thunk<ConsCell> outerFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          final common.Thunk<ConsCell> errorThunk = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:45:24\n")));
                                              }
                                            });
                                          return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                // Final option, match all: the error is never forced and the result is empty
                                                new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return (ConsCell)errorThunk.eval();
                                                    }
                                                  });
                                                return ConsCell.nil;
                                              }
                                            }).eval();
                                        }
                                      }).eval();
                                  }
                                });
                              // Same forward-walking env match as the other bases.
                              return new common.PatternLazy<common.DecoratedNode, ConsCell>() {
                                  public final ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                    while (true) {
                                      final common.DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = scrutinee.getNode();
                                      if (scrutineeNode instanceof PemptyEnv_i) {
                                        return (ConsCell)new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              final common.Thunk<ConsCell> returnTypeFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return (ConsCell)outerFail.eval();
                                                  }
                                                });
                                              return new common.PatternLazy<NMaybe, ConsCell>() {
                                                  public final ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
                                                    final NMaybe scrutineeNode = scrutineeIter;
                                                    // An empty env paired with a Pnothing return type
                                                    // yields nil directly.
                                                    if (scrutineeNode instanceof Pnothing) {
                                                      return ConsCell.nil;
                                                    }
                                                    return (ConsCell)returnTypeFail.eval();
                                                  }
                                                }.eval(context, (NMaybe)returnTypeExpr.eval());
                                            }
                                          }).eval();
                                      }
                                      // Pop Forward
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        return (ConsCell)outerFail.eval();
                                      }
                                      // Advances along the forward chain until a PemptyEnv_i node
                                      // or a node without a forward is reached.
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }
                                }.eval(context, (common.DecoratedNode)envExpr.eval());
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
