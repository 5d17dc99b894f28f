/*
 * Defines the `^=` compound-assignment node of the overloadable Expr tree: a node with lhs and rhs
 * child expressions and a location annotation, evaluated by an attribute-grammar runtime through
 * DecoratedNode contexts. Instances hold only their two children, which are stored lazily and
 * forced on first access. Every attribute equation lives in static Lazy tables that
 * initProductionAttributeDefinitions fills once and that all instances share by index. The node
 * always forwards: evalForward wraps the local fwrd tree with the lerrors and injectedQualifiers
 * locals, and fwrd takes an xor-assign overload from the lhs type, then from the rhs type, then a
 * rewrite through the `^` production, and otherwise falls back to the host xorEqExpr. Factory and
 * Prodleton build nodes from argument arrays or from reified ASTs, and only the reify path checks
 * arity and annotation names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * All per-node state is the two child fields. Everything else about evaluation is read from the
 * static tables below by attribute index, so two instances of this class never differ in their
 * equations.
 */
public final class PxorEqExpr extends NExpr {
  /**
   * Child positions. They index getChild, getChildLazy, the rows of childInheritedAttributes and
   * the child lookups on DecoratedNode, and they must agree with the argument order of the
   * constructors, Factory.invoke and constructDirect.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Type names of the children in i_lhs, i_rhs order; both are the host Expr nonterminal.
   * Prodleton.getChildTypes returns this same array, so every caller shares it.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };
  /**
   * Number of local attributes this production declares, taken from Init. It sizes every per-local
   * table below, and each local index used in initProductionAttributeDefinitions must be below it.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr;
  /**
   * Local attribute names by index, read by getNameOfLocalAttr; this class declares the array but
   * writes no entry into it.
   */
  public static final String[] occurs_local = new String[PxorEqExpr.num_local_attrs];
  /**
   * Synthesized equations indexed by NExpr's synthesized-attribute numbering. This class writes
   * only the pp slot, and getSynthesized returns whatever is stored, including null for the other
   * slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, each indexed by Expr's inherited-attribute numbering. The rows are
   * allocated in the static block and then filled for controlStmtContext and env.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PxorEqExpr.num_local_attrs];
  /**
   * Decoration sites for locals, read by getLocalDecSite; this class writes no entry into it.
   */
  public static final Lazy[] localDecSites = new Lazy[PxorEqExpr.num_local_attrs];
  /**
   * Per-local rows of inherited equations. initProductionAttributeDefinitions writes the otherType
   * entry into the lType and rType rows, so those rows must already be non-null arrays by then;
   * this class does not allocate them.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PxorEqExpr.num_local_attrs][];
  /**
   * Inherited equations for the forward tree, handed out by getForwardInheritedAttributes; this
   * class writes none of its slots.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Per-local flags read by getLocalIsForward; this class writes no entry of it.
   */
  public static final boolean[] localIsForward = new boolean[PxorEqExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[PxorEqExpr.num_local_attrs];
  /**
   * Holds either the value passed to the constructor, which may be an unevaluated thunk, or, once
   * getChild_lhs has run, the forced NExpr.
   */
  private Object child_lhs;
  private Object child_rhs;

  static {
    // Each child row has one slot per inherited attribute of Expr, so an Init index for an Expr
    // inherited attribute can be used directly as the slot number.
    childInheritedAttributes[i_lhs] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_rhs] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Stores both children exactly as given, without forcing them. The uniqueness flag and the
   * location annotation go to the NExpr constructor, and the origin argument is not stored by this
   * constructor.
   */
  public PxorEqExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Shorthand constructors. Missing arguments default to a false uniqueness flag and a null
   * origin, and all of them end in the five-argument constructor.
   */
  public PxorEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  public PxorEqExpr(boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  public PxorEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored child if it is still a thunk. Writing the result back means
   * later calls, and getChildLazy, see the forced node instead of running the thunk again.
   */
  public final NExpr getChild_lhs() {
    NExpr result = (NExpr) Util.demand(this.child_lhs);
    this.child_lhs = result;
    return result;
  }

  public final NExpr getChild_rhs() {
    NExpr result = (NExpr) Util.demand(this.child_rhs);
    this.child_rhs = result;
    return result;
  }

  /**
   * Forcing accessor by position: indexes 0 and 1 go through the caching getters, and any other
   * index yields null rather than throwing.
   */
  public Object getChild(int index) {
    switch(index) {
      case i_lhs:
        return this.getChild_lhs();
      case i_rhs:
        return this.getChild_rhs();
      default:
        return null;
    }
  }

  /**
   * Non-forcing accessor: returns the stored object as is, which may still be a thunk if the
   * matching getter has not run yet. Out-of-range indexes yield null.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case i_lhs:
        return this.child_lhs;
      case i_rhs:
        return this.child_rhs;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so the result is null for every index.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks up by NExpr attribute index in the shared static table, so a slot this production never
   * filled comes back null.
   */
  public Lazy getSynthesized(int index) {
    return PxorEqExpr.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return PxorEqExpr.localInheritedAttributes[key];
  }

  /**
   * The table has exactly two rows, one for i_lhs and one for i_rhs, so any other key throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(int key) {
    return PxorEqExpr.childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy. Each child comes from the context's lazily undecorated child, so
   * nothing is forced here, and the location annotation is reused from this node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PxorEqExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), this.anno_silver_core_location);
  }

  /**
   * Always true, so the runtime takes any attribute this production does not define from the tree
   * that evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is nested three deep: wrapWarnExpr receives the lerrors local, then a thunk of
   * wrapQualifiedExpr over the injectedQualifiers local and the fwrd local, then the location.
   * Each location thunk reads the silver:core:location annotation of the term this context
   * decorated, so the forward keeps this node's source position. Every piece is a thunk or an
   * as-is lazy, so lerrors, injectedQualifiers and fwrd are not computed until the forward is
   * inspected.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_526_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PxorEqExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return PxorEqExpr.localIsForward[key];
  }

  /**
   * Local equations by Init local index. The lerrors, runtimeMods and injectedQualifiers slots
   * hold CollectionAttribute objects whose base is set in initProductionAttributeDefinitions.
   */
  public Lazy getLocal(int key) {
    return PxorEqExpr.localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return PxorEqExpr.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PxorEqExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return PxorEqExpr.occurs_local[index];
  }

  /**
   * Full production name. Factory.toString and Prodleton.getName return the same string, and the
   * reify error messages embed it.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr";
  }

  /**
   * Every node of this production has the Expr type, so the rep is built fresh on each call rather
   * than inferred.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  // Factory for constructing xorEqExpr nodes.
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Children arrive in i_lhs, i_rhs order, and the first annotation is the location. The origin
     * context is not passed on, so the node gets a null origin and a false uniqueness flag.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PxorEqExpr(children[PxorEqExpr.i_lhs], children[PxorEqExpr.i_rhs], annotations[0]);
    }

    /**
     * Curried type of the production: a FunctionTypeRep with two positional parameters and one
     * named parameter, location, applied in turn to Expr for lhs, Expr for rhs, Location for the
     * named location, and finally Expr as the result.
     */
    public final AppTypeRep getType() {
      return
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
          new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr";
    }
  }

  /**
   * Singleton reflection handle for this production, returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<PxorEqExpr> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PxorEqExpr> getProdleton() {
    return PxorEqExpr.prodleton;
  }

  /**
   * Shared factory used wherever a NodeFactory for this production is needed. Factory has no
   * fields, so one instance serves all callers.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  // Constructor for reifying
  public static final class Prodleton extends RTTIManager.Prodleton<PxorEqExpr> {
    /**
     * Makes three checks, then three reifications. The requested type must unify with Expr, there
     * must be exactly two children, and the annotation names must equal the one expected name.
     * Then lhs, rhs and the location are reified in that order, and the first failure is rethrown
     * with the production name and the child or annotation that failed.
     */
    public PxorEqExpr reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      int ia_silver_core_location = 0;
      // The two annotation arrays are expected to be parallel; this is checked only when Java
      // assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      // check the result type
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // A type that cannot unify with Expr raises a SilverError naming both types, before any
      // child is touched.
      if (!TypeRep.unify(resultType, givenType))
      {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
          givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr AST.");
      }

      // Arity check: for example, a three-child AST fails here with a message that reports 3.
      if (childASTs.length != 2)
      {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares both length and order, so only the exact one-element array holding
      // silver:core:location passes. Having no annotations or an extra one both fail, with
      // Util.namesToString formatting the two lists.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr expected "
            + Util.namesToString(expectedAnnotationNames, "no")
            + " annotation(s), but got "
            + Util.namesToString(annotationNames, "none") + ".");
      }

      // lhs is reified before rhs, and rhs before the location, so a bad lhs is reported even when
      // rhs is also bad.
      Object c_lhs = null;
      Object c_rhs;
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        c_rhs = null;
      } catch (SilverException e) {
        // Trace arguments are the production name, the child name, the total child count 2 and the
        // failing index 0; the rhs handler below uses index 1.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr", "lhs", 2, 0, e);
      }
      Object a_silver_core_location;
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr", "rhs", 2, 1, e);
      }
      try {
        // Index 0 holds the location, because the name check required exactly that one name and
        // the arrays are expected to be parallel.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr", "silver:core:location", e);
      }

      return new PxorEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Positional construction with no type or count checks: children[0] is lhs, children[1] is rhs
     * and annos[0] is the location. Shorter arrays throw ArrayIndexOutOfBoundsException. counter
     * is reset to 0 between the two arrays because each is indexed from its own start.
     */
    public PxorEqExpr constructDirect(final Object[] children, Object[] annos) {
      int counter;

      counter = 0;
      Object c_lhs = (Object) children[counter];
      counter += 1;
      Object c_rhs = (Object) children[counter];
      counter += 1;

      counter = 0;
      Object a_silver_core_location = (Object) annos[counter];
      counter += 1;

      return new PxorEqExpr(null, false, c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorEqExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PxorEqExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PxorEqExpr.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PxorEqExpr.childInheritedAttributes;
    }
  }

  /**
   * Installs every equation of this production into the static tables, so it must run before any
   * node of this production is decorated. The lerrors, runtimeMods and injectedQualifiers slots of
   * localAttributes must already hold CollectionAttribute objects, because they are cast and given
   * a base here.
   */
  static void initProductionAttributeDefinitions() {
    // top::host:Expr ::= lhs::host:Expr rhs::host:Expr 
    //inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext, copied to lhs
    PxorEqExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
        // lhs receives the parent's controlStmtContext unchanged; the rhs equation below does the
        // same.
        public final Object eval(final DecoratedNode context) {
          return ((DecoratedNode)context).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }};
    //inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext, copied to rhs
    PxorEqExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return ((DecoratedNode)context).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }};
    //synthesized attribute silver:langutil:pp occurs on host:Expr
    PxorEqExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
        // Pretty-prints as a parenthesized concatenation of lhs.pp, a space, the text ^=, a space
        // and rhs.pp. With children printing as a and b, the result is (a ^= b). The parentheses
        // are added every time, without regard to the surrounding expression.
        public final Object eval(final DecoratedNode context) {
          return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Pspace.invoke(new OriginContext(context.getNode(), null));
                }
              }), new ConsCell(new Ptext(false, new StringCatter("^=")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Pspace.invoke(new OriginContext(context.getNode(), null));
                }
              }), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
            }
          }));
        }};
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lerrors occurs on Expr
    ((CollectionAttribute)PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr])
      .setBase(new Lazy() {
        // Base value of the lerrors collection. It matches on the inherited env, following
        // forwards until it finds an emptyEnv_i node, and then on the returnType of the inherited
        // controlStmtContext. Whenever the match finishes, the result is the empty list: an empty
        // env with a nothing return type returns nil directly, and every other case goes through
        // outerMatchFail, which also returns nil. Reaching that result still forces env and, in
        // the empty-env case, returnType.
        public final Object eval(final DecoratedNode context) {
          return new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Delays reading env until the pattern below starts walking it.
              Thunk<DecoratedNode> envMatchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                }});
              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  // Decorates the inherited controlStmtContext with this node as parent and no
                  // extra inherited equations, then reads its returnType. The thunk is forced only
                  // after the env walk has reached an emptyEnv_i.
                  Thunk<NMaybe> returnTypeMatchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                    }});
                  return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      // Shared fallback for every case that does not match; it evaluates to the
                      // empty list.
                      Thunk<ConsCell> outerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:499:13\n")));
                                }});
                              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return innerMatchFail.eval();
                                    }});
                                  return common.ConsCell.nil;
                                }})).eval();
                            }})).eval();
                        }});
                      // Walk the env's forwards looking for an empty environment
                      return new PatternLazy<DecoratedNode, ConsCell>() {
                        // Example: if env is itself an emptyEnv_i node, the first iteration
                        // matches. If it is another node that forwards, scrutineeIter moves to
                        // that forward and the test repeats. A node with no forward ends the walk
                        // in outerMatchFail.
                        public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            DecoratedNode scrutinee = scrutineeIter;
                            Node scrutineeNode = scrutinee.getNode();
                            // The instanceof test is on the current node's own class, so a node
                            // matches here only once the walk has reached the emptyEnv_i itself.
                            if (scrutineeNode instanceof PemptyEnv_i) {
                              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  Thunk<ConsCell> emptyEnvMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                      return outerMatchFail.eval();
                                  }});
                                  return (ConsCell) (new PatternLazy<NMaybe, ConsCell>() {
                                    public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                      NMaybe scrutineeNode = scrutineeIter;
                                      // Only a nothing return type returns nil here; a just goes
                                      // to emptyEnvMatchFail, which defers to outerMatchFail.
                                      if (scrutineeNode instanceof Pnothing) {
                                              return common.ConsCell.nil;
                                      }
                                      {
                                          return (ConsCell) (emptyEnvMatchFail.eval());
                                      }
                                    }}).eval(context, (NMaybe) (returnTypeMatchExpr.eval()));
                                }})).eval();
                            } else if (scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                            } else {
                              return (ConsCell) (outerMatchFail.eval());
                            }
                          }
                        }}.eval(context, (DecoratedNode) (envMatchExpr.eval()));
                    }})).eval();
                }})).eval();
            }}).eval();
        }});
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:runtimeMods occurs on Expr
    ((CollectionAttribute)PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr])
      .setBase(new Lazy() {
        // Base value of the runtimeMods collection, matched the same way as lerrors: env is walked
        // through forwards to an emptyEnv_i, then controlStmtContext's returnType is tested. Every
        // path that returns gives the empty list.
        public final Object eval(final DecoratedNode context) {
          return new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              Thunk<DecoratedNode> envMatchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                }});
              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  Thunk<NMaybe> returnTypeMatchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                    }});
                  return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      Thunk<ConsCell> outerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:502:17\n")));
                                }});
                              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return innerMatchFail.eval();
                                    }});
                                  return common.ConsCell.nil;
                                }})).eval();
                            }})).eval();
                        }});
                      // Same forward walk as in lerrors. The loop ends on an emptyEnv_i or on a
                      // node with no forward, and keeps going for as long as each node has a
                      // forward.
                      return new PatternLazy<DecoratedNode, ConsCell>() {
                        public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            DecoratedNode scrutinee = scrutineeIter;
                            Node scrutineeNode = scrutinee.getNode();
                            if (scrutineeNode instanceof PemptyEnv_i) {
                              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  Thunk<ConsCell> emptyEnvMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                      return outerMatchFail.eval();
                                  }});
                                  return (ConsCell) (new PatternLazy<NMaybe, ConsCell>() {
                                    public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                      NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof Pnothing) {
                                              return common.ConsCell.nil;
                                      }
                                      {
                                          return (ConsCell) (emptyEnvMatchFail.eval());
                                      }
                                    }}).eval(context, (NMaybe) (returnTypeMatchExpr.eval()));
                                }})).eval();
                            } else if (scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                            } else {
                              return (ConsCell) (outerMatchFail.eval());
                            }
                          }
                        }}.eval(context, (DecoratedNode) (envMatchExpr.eval()));
                    }})).eval();
                }})).eval();
            }}).eval();
        }});
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:503:2:modLhsRhs occurs on Expr
    PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_503_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr] =
      new Lazy() {
        // Applies the runtimeMods collection to the two decorated children through
        // applyLhsRhsMods. runtimeMods is passed as an as-is lazy, so the collection is not
        // computed until applyLhsRhsMods demands it.
        public final Object eval(final DecoratedNode context) {
          return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
        }};    
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:injectedQualifiers occurs on Expr
    ((CollectionAttribute)PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr])
      .setBase(new Lazy() {
        // Base value of injectedQualifiers, matched like lerrors and likewise the empty list on
        // every returning path; evalForward hands this collection to wrapQualifiedExpr.
        public final Object eval(final DecoratedNode context) {
          return new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              Thunk<DecoratedNode> envMatchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                }});
              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  Thunk<NMaybe> returnTypeMatchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                    }});
                  return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      Thunk<ConsCell> outerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:506:24\n")));
                                }});
                              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return innerMatchFail.eval();
                                    }});
                                  return common.ConsCell.nil;
                                }})).eval();
                            }})).eval();
                        }});
                      return new PatternLazy<DecoratedNode, ConsCell>() {
                        public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            DecoratedNode scrutinee = scrutineeIter;
                            Node scrutineeNode = scrutinee.getNode();
                            if (scrutineeNode instanceof PemptyEnv_i) {
                              return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  Thunk<ConsCell> emptyEnvMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                      return outerMatchFail.eval();
                                  }});
                                  return (ConsCell) (new PatternLazy<NMaybe, ConsCell>() {
                                    public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                      NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof Pnothing) {
                                              return common.ConsCell.nil;
                                      }
                                      {
                                          return (ConsCell) (emptyEnvMatchFail.eval());
                                      }
                                    }}).eval(context, (NMaybe) (returnTypeMatchExpr.eval()));
                                }})).eval();
                            } else if (scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                            } else {
                              return (ConsCell) (outerMatchFail.eval());
                            }
                          }
                        }}.eval(context, (DecoratedNode) (envMatchExpr.eval()));
                    }})).eval();
                }})).eval();
            }}).eval();
        }});
    //inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:env:env on rhs: the parent env extended with lhs's defs
    PxorEqExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
        // lhs's defs are read from the decorated lhs, and the base env is the env that lhs itself
        // received, which the next equation copies from the parent. So rhs sees the parent env
        // plus whatever lhs defines, and computing rhs's env requires lhs to be decorated first.
        public final Object eval(final DecoratedNode context) {
          return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }}));
      }};
    //inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:env:env, copied to lhs
    PxorEqExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
        // lhs sees exactly the parent's env, with no additions.
        public final Object eval(final DecoratedNode context) {
          return ((DecoratedNode)context).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }};
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:511:2:lType occurs on Expr
    PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_511_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // lType is lhs's typerep. Overload lookup, that is lXorEqProd and lXorProd, is done on
          // it.
          return ((DecoratedNode)context.childDecorated(i_lhs)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }};
    // lType is decorated with otherType set to the plain term of rType, so overload lookup on the
    // lhs type can take the rhs type into account; the rType row below mirrors this with lType.
    PxorEqExpr.localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_511_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return (NType) ((DecoratedNode)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_513_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr)).undecorate();
        }};
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:513:2:rType occurs on Expr
    PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_513_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // rType is rhs's typerep. The rXorEqProd and rXorProd overloads are taken from it.
          return ((DecoratedNode)context.childDecorated(i_rhs)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }};
    // Mirror of the lType equation: rType's otherType is the undecorated lType.
    PxorEqExpr.localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_513_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return (NType) ((DecoratedNode)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_511_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr)).undecorate();
        }};
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:516:2:rewriteProd occurs on Expr
    PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_516_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr] =
      new Lazy() {
        // This is `nothing` only when none of these hold: lhs has an address-of overload, lType
        // has an `^` overload, or rType has an `^` overload. If any one holds, the compound
        // assignment is rewritten in terms of the `^` production.
        public final Object eval(final DecoratedNode context) {
          // Java's && stops at the first false term, so once lhs has an address-of overload, the
          // lXorProd and rXorProd lookups are skipped. Example: addressOfProd nothing and lXorProd
          // just something give true, then false, so rXorProd is never read and the result is a
          // just holding the rewrite factory.
          return !((Boolean) ((NMaybe) context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() &&
  !((Boolean) ((NMaybe) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_511_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() &&
  !((Boolean) ((NMaybe) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_513_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
            ? new Pnothing(false) : new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // mkEqRewriteExpr partially applied to the xorExpr production
                return PmkEqRewriteExpr.factory.invokePartial(new int[]{0}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PxorExpr.factory.invokeNamedPartial(new int[]{0}, null, null);
                  }})});
              }}));
        }};
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:521:2:host occurs on Expr
    PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_521_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr] =
      new Lazy() {
        // Host fallback term: the injectable xorEqExpr built from decExpr wrappers around the
        // already decorated lhs and rhs. Each wrapper carries its own child's location, while the
        // outer node carries this node's location. fwrd returns this term when nothing else is
        // chosen, and otherwise uses it as the first part of transformedExpr.
        public final Object eval(final DecoratedNode context) {
          return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PxorEqExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
            }})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }}));
        }};    
    
    //local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:526:2:fwrd occurs on Expr
    PxorEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_526_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr] =
      new Lazy() {
        // fwrd picks an implementation through orElse, which yields its first argument when that
        // is a just and its second otherwise. The order is lType's lXorEqProd, then rType's
        // rXorEqProd, then rewriteProd. Example: lXorEqProd nothing and rXorEqProd just some
        // factory give that factory.
        public final Object eval(final DecoratedNode context) {
          return new Thunk(new Thunk.Evaluable<NExpr>() {
            public final NExpr eval() {
              // Defers the whole orElse chain until the pattern below forces it as its scrutinee.
              Thunk<NMaybe> porElseMatchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((DecoratedNode)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_511_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                    }}), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return ((DecoratedNode)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_513_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                        }}), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_516_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr));
                    }}));
                }});
              return (NExpr) (new Thunk(new Thunk.Evaluable<NExpr>() {
                public final NExpr eval() {
                  // Reached only when the orElse result is neither just nor nothing; it calls
                  // error with a pattern-match-failure message.
                  Thunk<NExpr> fwrdMatchFail = new Thunk(new Thunk.Evaluable<NExpr>() {
                    public final NExpr eval() {
                      return (NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:527:4\n")));
                    }});
                  return new PatternLazy<NMaybe, NExpr>() {
                    public final NExpr eval(DecoratedNode context, NMaybe scrutineeIter) {
                      NMaybe scrutineeNode = scrutineeIter;
                      if (scrutineeNode instanceof Pjust) {
                        // The chosen NodeFactory is taken lazily from the just's only child.
                        Thunk<NodeFactory<NExpr>> pjustFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                          public final NodeFactory<NExpr> eval() {
                            return (NodeFactory) Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                          }});
                        return (NExpr) (new Thunk(new Thunk.Evaluable<NExpr>() {
                          public final NExpr eval() {
                            new Thunk(new Thunk.Evaluable<NExpr>() {
                              public final NExpr eval() {
                                return fwrdMatchFail.eval();
                              }});
                            return (NExpr) (new Thunk(new Thunk.Evaluable<NExpr>() {
                              public final NExpr eval() {
                                Thunk<NodeFactory<NExpr>> transformedFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                  public final NodeFactory<NExpr> eval() {
                                    return (NodeFactory) pjustFactory.eval();
                                  }});
                                // The result is transformedExpr over two parts: the undecorated
                                // host term, and the chosen factory invoked with an array of the
                                // decExpr-wrapped lhs, the decExpr-wrapped rhs and this node's
                                // location, plus a null annotation array. The last location thunk
                                // is the transformedExpr's own location.
                                return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_521_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr)), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((NodeFactory) transformedFactory.eval()).invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
                                      }})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
                                      }})), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                      }})}, null);
                                  }}), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                  }}));
                              }})).eval();
                          }})).eval();
                      } else if(scrutineeNode instanceof Pnothing) {
                        // No overload and no rewrite was found, so the forward is the host term,
                        // undecorated from the host local.
                        return (NExpr) ((DecoratedNode)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_521_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr)).undecorate();
                      } else {
                        return (NExpr) (fwrdMatchFail.eval());
                      }
                    }}.eval(context, (NMaybe) (porElseMatchExpr.eval()));
                }})).eval();
            }}).eval();
        }};
  }
}
