/*
 * Represents an overloadable xor expression node with a left operand, a right operand and a
 * location annotation, together with the static attribute tables the runtime reads to evaluate
 * such nodes. initProductionAttributeDefinitions fills those tables with lazy equations. Both
 * operands receive the control-statement context and the environment, and the right operand also
 * sees definitions made by the left. Each operand's type is decorated with the other operand's
 * type. The forward asks the left type, then the right type, for an overload, and is wrapped in
 * injected qualifiers and then in collected warnings. Prodleton and Factory rebuild nodes from
 * reflected trees or argument arrays.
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
 * Node class for one xor expression; per-node state is only the two children and the inherited
 * location annotation, while every attribute equation lives in the static tables shared by all
 * instances.
 */
public final class PxorExpr extends NExpr {
  /**
   * Child positions used consistently by getChild, getChildLazy, childTypes,
   * childInheritedAttributes and the context.childDecorated calls: 0 is the left operand and 1 the
   * right.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Declared type of each child, in child order; both are the host expression type, matching the
   * two BaseTypeRep checks that reify performs on childASTs.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
                                              "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

  /**
   * Number of local attributes, taken from the package Init class; every per-local table below is
   * sized by it, so each local's Init index must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr;
  /**
   * Local-attribute names by index; getNameOfLocalAttr reads it directly, so an index outside [0,
   * num_local_attrs) throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[PxorExpr.num_local_attrs];
  /**
   * Synthesized equations shared by all instances, indexed by NExpr's synthesized numbering;
   * initProductionAttributeDefinitions sets only the pp slot, and every other slot stays null
   * here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, filled by initProductionAttributeDefinitions with the controlStmtContext
   * and env equations for both children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Equations for locals, indexed by Init local indices; the lerrors, runtimeMods and
   * injectedQualifiers slots are cast to CollectionAttribute, so they must already hold such
   * objects before initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] localAttributes = new Lazy[PxorExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PxorExpr.num_local_attrs];
  /**
   * Only the outer array is created here; the rows for the lType and rType locals must be
   * allocated before initProductionAttributeDefinitions writes their otherType slots, or that
   * write throws NullPointerException.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PxorExpr.num_local_attrs][];
  /**
   * Sized to NExpr's inherited attributes and returned by getForwardInheritedAttributes;
   * initProductionAttributeDefinitions writes no slot of it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * One flag per local, read by getLocalIsForward; nothing in this class sets any entry, so each
   * stays false unless set from outside.
   */
  public static final boolean[] localIsForward = new boolean[PxorExpr.num_local_attrs];
  
  /**
   * One entry per child, kept parallel to childTypes.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PxorExpr.num_local_attrs];

  static {
    // Each child row gets one slot per inherited attribute of NExpr, so any inherited index valid
    // on NExpr is valid for either child.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Children are held as Object so they can arrive unevaluated; the typed getters write the
   * demanded NExpr back into the field.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * Every other constructor ends here; the location annotation and the uniqueness flag go to the
   * NExpr constructor, and the two children are stored exactly as given.
   */
  public PxorExpr(final NOriginInfo origin, final boolean isUniqueInvocation,
     final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  
  }

  /**
   * Uses false for isUniqueInvocation.
   */
  public PxorExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Uses a null origin.
   */
  public PxorExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Shortest form, with a null origin and false for uniqueness; reify, constructDirect,
   * Factory.invoke and evalUndecorate all build nodes through it.
   */
  public PxorExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Demands the stored left child, casts it to NExpr and stores the result back, so later calls
   * and getChildLazy see the resolved node; a non-expression child fails here with
   * ClassCastException.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  /**
   * Same demand-and-store pattern as getChild_lhs, for the right child.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Forces the child through its getter; any index other than 0 or 1 yields null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_lhs();
      case 1: return getChild_rhs();
      default: return null;
    }
  }

  /**
   * Unlike getChild this returns the raw field without forcing it, so before the typed getter has
   * run the result may still be an unevaluated value; indices other than 0 or 1 yield null.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_lhs;
      case 1: return child_rhs;
      default: return null;
    }
  }

  /**
   * Neither child has a decoration site in this production, so every index, valid or not, yields
   * null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 2; }

  /**
   * Returns the shared equation for a synthesized index, or null when this production defines none
   * for it.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
     return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
     return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the undecorated forms of both decorated children, reusing
   * this node's own location annotation rather than reading one from the context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PxorExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Returning true makes evalForward the source of this node's forward tree.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward from the inside out: the fwrd local is undecorated, passed to
   * PwrapQualifiedExpr with the injectedQualifiers collection, and that result is passed to
   * PwrapWarnExpr with the lerrors collection. Both wrappers take the location of the term that
   * was decorated, and the inner wrapper is built lazily in a Thunk.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr),
            new Thunk(new Thunk.Evaluable() { public final Object eval() { return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr),
              Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_823_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr)),
              new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })); } }),
            new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
  }

  /**
   * Returns the shared, unwritten table of forward inherited equations.
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * Reads the shared flag table, so every instance gives the same answer for a key.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  /**
   * Returns the shared equation for a local index; for collection locals this is the
   * CollectionAttribute whose base initProductionAttributeDefinitions sets.
   */
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  /**
   * Fixed per production, the same value that sizes the local tables above.
   */
  public final int getNumberOfLocalAttrs() { return PxorExpr.num_local_attrs; }

  public final String getNameOfLocalAttr(int index) {
    return PxorExpr.occurs_local[index];
  }
  
  /**
   * Qualified production name; it matches Prodleton.getName, Factory.toString and the name written
   * into reify's error messages.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr";
  }

  /**
   * A fresh BaseTypeRep for the host expression type on each call, the same type reify unifies the
   * requested result against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Single shared reflection helper for this production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PxorExpr> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PxorExpr> {
    /**
     * Validates the reflected tree against this production before building anything. The checks
     * run in a fixed order: result type, then child count, then annotation names, then each child
     * and the annotation. The first failure throws, so later children are never reified.
     */
    public PxorExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      Object c_lhs;
      Object c_rhs;
      Object a_silver_core_location;
      // Index of the location annotation in annotationASTs; it is valid because the names check
      // below requires exactly one annotation, at position 0.
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification must succeed against the host expression type; asking reify for a Location,
      // for example, throws SilverError naming both types and this production.
      if (!TypeRep.unify(resultType, givenType))
      { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr AST."); }
      // For example, three childASTs give the message "expected 2 child(ren), but got 3."; a
      // shorter array would otherwise fail later on childASTs[1].
      if (childASTs.length != 2)
      { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr expected 2 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so no annotations, extra annotations or a
      // different name all throw; with none given, the message reports "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      // Cleared before the try blocks so each variable is definitely assigned whatever path the
      // compiler considers.
      c_lhs = null;
      c_rhs = null;
      a_silver_core_location = null;
      // A child failure is rethrown as ChildReifyTraceException carrying the production name, the
      // child name "lhs", the child count 2 and position 0, so nested errors show where they came
      // from.
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr", "lhs", 2, 0, e);
      }
      try {
        // Same as the left child, but the trace records "rhs" at position 1.
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr", "rhs", 2, 1, e);
      }
      try {
        // The annotation is reified as a Location; failures become AnnotationReifyTraceException
        // naming the location annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr", "silver:core:location", e);
      }
      return new PxorExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    /**
     * Reads children 0 and 1 and annos 0 positionally with no length or type checks, so shorter
     * arrays throw ArrayIndexOutOfBoundsException and wrong types surface only when demanded.
     */
    public PxorExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];
      counter++;
      final Object c_rhs = children[counter];
      counter++;
      // Annotations are indexed from 0 in their own array, so the counter restarts after the two
      // children.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PxorExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr";
    }
    /**
     * Links this production to its NExpr nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * Signature text showing the result type and the two named children, in the same order as
     * childTypes.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    /**
     * Must agree with getNumberOfChildren, childTypes and the count check in reify.
     */
    public int getChildCount() { return 2; }
    /**
     * One annotation, the location, matching expectedAnnotationNames.
     */
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return PxorExpr.occurs_inh; }
    public String[] getChildTypes() { return PxorExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes()
    { return PxorExpr.childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PxorExpr> getProdleton() { return prodleton; }

  /**
   * Shared factory that lets other code build this production from argument arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Uses children[0], children[1] and annotations[0] positionally; the origin context is not
     * passed on, so nodes built here carry a null origin.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PxorExpr(children[0], children[1], annotations[0]);
    }
    /**
     * Curried type read from the inside out: a two-argument function with the named location
     * annotation, applied to Expr, Expr and Location, yielding Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr"; }
  }

  /**
   * Installs every equation into the static tables; it must run after the tables and the
   * CollectionAttribute and localInheritedAttributes rows exist, and before any node is evaluated.
   * Equations are lazy, so they may refer to locals installed later in this method.
   */
  static void initProductionAttributeDefinitions() {
    // child edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.lhs attribute edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Copies the parent's controlStmtContext unchanged to the left child.
           return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } };
    // child edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.rhs attribute edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Copies the same controlStmtContext unchanged to the right child.
           return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } };
    // synthesized attribute silver:langutil:pp, printed as "(lhs ^ rhs)"
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Joins the children's pp values around " ^ " and wraps the result in parentheses; for
           // operands that print as a and b, the result is (a ^ b). The space documents are built
           // lazily.
           return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PppConcat.invoke(new OriginContext(context.getNode(), null),
             new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
             new ConsCell(new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); } }),
             new ConsCell(new Ptext(false, new StringCatter("^")),
             new ConsCell(new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); } }),
             new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
             ConsCell.nil)))))); } })); } };
    // local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.lerrors (silver:core:collection)
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr]).setBase(
           new Lazy() { public Object eval(final DecoratedNode context)
                 { OriginContext originCtx = context.originCtx;
                   // Base value of the lerrors collection. It forces the inherited env and the
                   // control context's returnType and pattern-matches on them. Every path that
                   // returns gives ConsCell.nil, so the base adds no messages, though forcing
                   // either input can still raise its own error.
                   return new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                   // The env is fetched lazily, so it is only evaluated when the pattern loop
                   // below starts.
                   final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } }); 
                   return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                     // Decorates the inherited controlStmtContext with no inherited attributes and
                     // reads its returnType, a Maybe, lazily.
                     final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable() { public final NMaybe eval() { return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } }); 
                   return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                     // Fallback used when the match below does not succeed; its outer thunk
                     // returns ConsCell.nil, so a failed match also yields an empty base rather
                     // than an error.
                     final Thunk matchFailOuter = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                           final Thunk matchFailInner = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:801:13\n"))); } });
                           return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                             final Object skippedMatch = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) matchFailInner.eval(); } });
                             return ConsCell.nil; } }).eval();
                         } }).eval(); } });
                     {
                       // Walks the env and its forwards until a node is an emptyEnv_i; a node
                       // without a forward ends the walk through matchFailOuter. Each step moves
                       // one forward, so the loop ends only if the forward chain does.
                       PatternLazy<DecoratedNode, ConsCell> lazy = new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // Reaching an empty environment starts a second match, on the return
                          // type.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
                              final Thunk matchFailNested = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) matchFailOuter.eval(); } });
                              PatternLazy<NMaybe, ConsCell> nestedLazy = new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter)
                                  { final NMaybe scrutineeNode = scrutineeIter;
                                    // With no return type the base is the empty list; a just value
                                    // falls to matchFailNested, which also ends in the empty list.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) matchFailNested.eval();
                                  }
                                }; return nestedLazy.eval(context, (NMaybe) returnTypeExpr.eval()); } }).eval();
                          }
                              // The env chain ran out without an empty environment, so the
                              // fallback gives the empty list.
                              if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFailOuter.eval();
                              scrutineeIter = scrutineeIter.forward();
                            }
                          } }; return lazy.eval(context, (DecoratedNode) envExpr.eval()); }
                              // end pattern match
                   } }).eval(); } 
                   }).eval();
         } }).eval(); } });
    // local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.runtimeMods (silver:core:collection)
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr]).setBase(
           new Lazy() { public Object eval(final DecoratedNode context)
                 { OriginContext originCtx = context.originCtx;
                   // Base value of the runtimeMods collection; it has the same shape as the
                   // lerrors base, forcing env and returnType, and every returning path gives
                   // ConsCell.nil.
                   return new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                   final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } }); 
                   return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                     final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable() { public final NMaybe eval() { return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } }); 
                   return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                     final Thunk matchFailOuter = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                           final Thunk matchFailInner = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:804:17\n"))); } });
                           return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                             final Object skippedMatch = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) matchFailInner.eval(); } });
                             return ConsCell.nil; } }).eval();
                         } }).eval(); } });
                     {
                       PatternLazy<DecoratedNode, ConsCell> lazy = new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
                              final Thunk matchFailNested = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) matchFailOuter.eval(); } });
                              PatternLazy<NMaybe, ConsCell> nestedLazy = new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter)
                                  { final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) matchFailNested.eval();
                                  }
                                }; return nestedLazy.eval(context, (NMaybe) returnTypeExpr.eval()); } }).eval();
                          }
                              if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFailOuter.eval();
                              scrutineeIter = scrutineeIter.forward();
                            }
                          } }; return lazy.eval(context, (DecoratedNode) envExpr.eval()); }
                              // end pattern match
                   } }).eval(); } 
                   }).eval();
         } }).eval(); } });
    // local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps:sv:805:2:modLhsRhs
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_805_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Passes the runtimeMods collection and both decorated children to PapplyLhsRhsMods;
           // the children are passed as lazy decorated values, so they are not forced here.
           return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1)); } };
    // local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.injectedQualifiers (silver:core:collection)
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr]).setBase(
           new Lazy() { public Object eval(final DecoratedNode context)
                 { OriginContext originCtx = context.originCtx;
                   // Base value of the injectedQualifiers collection, with the same shape and the
                   // same empty result on every returning path as the lerrors base.
                   return new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                   final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } }); 
                   return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                     final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable() { public final NMaybe eval() { return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } }); 
                   return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                     final Thunk matchFailOuter = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                           final Thunk matchFailInner = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:808:24\n"))); } });
                           return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { 
                             final Object skippedMatch = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) matchFailInner.eval(); } });
                             return ConsCell.nil; } }).eval();
                         } }).eval(); } });
                     {
                       PatternLazy<DecoratedNode, ConsCell> lazy = new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
                              final Thunk matchFailNested = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) matchFailOuter.eval(); } });
                              PatternLazy<NMaybe, ConsCell> nestedLazy = new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter)
                                  { final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) matchFailNested.eval();
                                  }
                                }; return nestedLazy.eval(context, (NMaybe) returnTypeExpr.eval()); } }).eval();
                          }
                              if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFailOuter.eval();
                              scrutineeIter = scrutineeIter.forward();
                            }
                          } }; return lazy.eval(context, (DecoratedNode) envExpr.eval()); }
                              // end pattern match
                   } }).eval(); } 
                   }).eval();
         } }).eval(); } });
    // child edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.lhs attribute edu:umn:cs:melt:ableC:abstractsyntax:env:env
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // The left child sees the parent's environment unchanged.
           return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } };
    // child edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.rhs attribute edu:umn:cs:melt:ableC:abstractsyntax:env:env
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // The right child's environment is the left child's own inherited env extended by
           // PaddEnv with the left child's defs. For example, a name defined while evaluating the
           // left operand becomes visible to the right one, so the left child must be decorated
           // before the right child's env is needed.
           return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() { public final Object eval() { return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } })); } };
    // local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps:sv:813:2:lType
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_813_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Left operand's type, taken from the decorated left child's typerep; it is decorated
           // as a local so it can receive otherType.
           return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } };
    // local edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps:sv:813:2:lType attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:otherType (edu:umn:cs:melt:ableC:abstractsyntax:host:Type)
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_813_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Gives the left type the right operand's type as otherType, undecorated from the rType
           // local so each type can see its counterpart.
           return (NType) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_815_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr).undecorate(); } };
    // local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps:sv:815:2:rType
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_815_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Right operand's type, taken from the decorated right child's typerep.
           return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } };
    // local edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps:sv:815:2:rType attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:otherType (edu:umn:cs:melt:ableC:abstractsyntax:host:Type)
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_815_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Mirrors the left side: the right type receives the undecorated left type as
           // otherType; the two equations refer to each other's locals but not to each other's
           // otherType, so there is no cycle.
           return (NType) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_813_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr).undecorate(); } };
    // local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps:sv:818:2:host (edu:umn:cs:melt:ableC:abstractsyntax:host:Expr)
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_818_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Fallback host tree: a plain injectable xor whose operands are the already-decorated
           // children wrapped in PdecExpr, so they are not decorated again. Each wrapper takes the
           // location of its own child term, and the node takes this term's location.
           return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PxorExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location(); } })), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location(); } })), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })); } };
    // local attribute edu:umn:cs:melt:ableC:abstractsyntax:overloadable:xorExpr.edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps:sv:823:2:fwrd (edu:umn:cs:melt:ableC:abstractsyntax:host:Expr)
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_823_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr] = new Lazy() { public final Object eval(final DecoratedNode context)
         { OriginContext originCtx = context.originCtx;
           // Chooses the forward tree. PorElse prefers the left type's lXorProd and uses the right
           // type's rXorProd only when the left gives nothing. For example, nothing from the left
           // and just f from the right selects f; both just selects the left one.
           return new Thunk(new Thunk.Evaluable() { public final NExpr eval() { 
           // overload found on either operand type, left one preferred
           final Thunk<NMaybe> porElseMaybe = new Thunk(new Thunk.Evaluable() { public final NMaybe eval() { return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() { return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_813_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); } }), new Thunk(new Thunk.Evaluable() { public final Object eval() { return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_815_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); } })); } }); 
           return (NExpr) new Thunk(new Thunk.Evaluable() { public final NExpr eval() { 
             // Error thunk used when the chosen value is neither just nor nothing; forcing it
             // raises the pattern-match error with its source position.
             final Thunk failFwrd = new Thunk(new Thunk.Evaluable() { public final NExpr eval() { return (NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:824:4\n"))); } });
             {
               PatternLazy<NMaybe, NExpr> lazy = new PatternLazy<NMaybe, NExpr>() { public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter)
                    { final NMaybe scrutineeNode = scrutineeIter;
                      // An overload was found; its payload is cast to an expression factory and
                      // evaluated lazily.
                      if (scrutineeNode instanceof Pjust) {
                        final Thunk prodFactory = new Thunk(new Thunk.Evaluable() { public final NodeFactory<NExpr> eval() { return (NodeFactory<NExpr>) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0()); } });
                        return (NExpr) new Thunk(new Thunk.Evaluable() { public final NExpr eval() { 
                          final Object skippedMatch = new Thunk(new Thunk.Evaluable() { public final NExpr eval() { return (NExpr) failFwrd.eval(); } });
                          return (NExpr) new Thunk(new Thunk.Evaluable() { public final NExpr eval() { 
                               final Thunk transformedProd = new Thunk(new Thunk.Evaluable() { public final NodeFactory<NExpr> eval() { return (NodeFactory<NExpr>) prodFactory.eval(); } });
                               // Builds a PtransformedExpr holding the undecorated host tree and,
                               // lazily, the overload factory's result. The factory is called with
                               // the two PdecExpr-wrapped operands and a location thunk in the
                               // argument array and null annotations. The node's location comes
                               // from the term that was decorated.
                               return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_818_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr)), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((NodeFactory<NExpr>) transformedProd.eval()).invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location(); } })), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location(); } })), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })}, null); } }), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })); } }).eval(); 
                        } }).eval();
                      }
                        // With no overload on either side, the forward is the undecorated host xor
                        // tree.
                        if (scrutineeNode instanceof Pnothing)
                        return (NExpr) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_818_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr).undecorate();
                      // Any other Maybe value forces the error thunk.
                      return (NExpr) failFwrd.eval();
                    }
                  }; return lazy.eval(context, (NMaybe) porElseMaybe.eval()); }
                      // end pattern match
             } }).eval(); 
           } 
           }).eval();
 } };
  }
}
