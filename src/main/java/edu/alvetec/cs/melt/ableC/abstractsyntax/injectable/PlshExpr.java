/*
 * Defines an Expr production with two Expr children, lhs and rhs, plus a location annotation. It
 * prints itself as a left-shift and forwards to the host lshExpr production. The forward is built
 * from three locals: a modified operand pair that PapplyLhsRhsMods makes from the runtimeMods
 * local and both decorated children, the injectedQualifiers local, and the lerrors local. The host
 * node is wrapped first by PwrapQualifiedExpr and then by PwrapWarnExpr. Every instance shares the
 * static attribute tables, which the static initializer and then
 * initProductionAttributeDefinitions fill. The Prodleton and Factory classes build nodes
 * reflectively from AST values or positional argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.BaseTypeRep;
import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * An instance holds only its two children and its location. All attribute equations live in the
 * static tables below, so changing an equation changes it for every node of this production.
 */
public final class PlshExpr extends NExpr {
  /**
   * Child indices used by getChild, getChildLazy and the childInheritedAttributes rows. lhs is 0
   * and rhs is 1, which matches the order of childASTs in reify and of children in constructDirect
   * and Factory.invoke.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;

  /**
   * Nonterminal names of the children in child order, returned by Prodleton.getChildTypes. Both
   * entries are the host Expr nonterminal.
   */
  public static final String childTypes[] = {
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Number of local attribute slots for this production, read from Init. It sizes every per-local
   * array below, so all of them share one key space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr;

  /**
   * Names of locals indexed by local key, read by getNameOfLocalAttr. This class only allocates
   * the array and writes no entry itself.
   */
  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Synthesized-attribute equations, one slot per Expr synthesized attribute and indexed by the
   * Init constant. initProductionAttributeDefinitions fills only the pp slot here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];

  /**
   * One row per child. After the static block each row has length NExpr.num_inh_attrs and holds
   * the inherited-attribute equations given to that child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  /**
   * Local equations, keyed like occurs_local. Three slots are treated as collection attributes.
   * They must already hold CollectionAttribute objects when initProductionAttributeDefinitions
   * casts them, or the cast fails.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PlshExpr.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PlshExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PlshExpr.num_local_attrs][];
  /**
   * Inherited equations for the forwarded tree, one slot per Expr inherited attribute.
   * getForwardInheritedAttributes returns this same array for every instance.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];

  /**
   * Per-local flag returned by getLocalIsForward. Java starts every entry as false.
   */
  public static final boolean localIsForward[] = new boolean[PlshExpr.num_local_attrs];

  public static final int childInhContextTypeVars[] = new int[] {-1, -1};
  public static final int localInhContextTypeVars[] = new int[PlshExpr.num_local_attrs];

  static {
    { PlshExpr.childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs]; }
    { PlshExpr.childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs]; }
  }

  /**
   * Main constructor; every other constructor delegates here. Children are stored exactly as given
   * and may be unevaluated thunks, which their getters force later.
   */
  public PlshExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    // The superclass receives the unique-invocation flag and the location annotation.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * A missing isUniqueInvocation defaults to false.
   */
  public PlshExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(origin, false, c_lhs, c_rhs, a_silver_core_location); }

  /**
   * A missing origin defaults to null.
   */
  public PlshExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location); }

  /**
   * The three-argument form chains down to this(null, false, lhs, rhs, location).
   */
  public PlshExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(null, c_lhs, c_rhs, a_silver_core_location); }

  /**
   * Holds either the raw value passed in or, once getChild_lhs has run, the forced node.
   */
  private Object child_lhs;
  /**
   * Forces the stored lhs and writes the result back into the field. Later calls, and
   * getChildLazy(0), then see the evaluated node instead of the thunk.
   */
  public final NExpr getChild_lhs() {
    Object tmpChild = child_lhs;
    // Util.demand evaluates a thunk. The cast assumes the result is a Node, and the return narrows
    // it further to NExpr.
    common.Node result = (common.Node) common.Util.demand(tmpChild);
    child_lhs = result;
    return (NExpr) result;
  }

  private Object child_rhs;
  /**
   * Same force-and-cache step as getChild_lhs, applied to the right operand.
   */
  public final NExpr getChild_rhs() {
    Object tmpChild = child_rhs;
    common.Node result = (common.Node) common.Util.demand(tmpChild);
    child_rhs = result;
    return (NExpr) result;
  }

  /**
   * Index 0 yields the forced lhs and index 1 the forced rhs. Any other index returns null instead
   * of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_lhs();
      case 1:
        return this.getChild_rhs();
      default:
        return null;
    }
  }

  /**
   * Returns the stored child without forcing it. The result may still be a thunk, or the cached
   * node if a getter has already run. Out-of-range indexes give null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_lhs;
      case 1:
        return this.child_rhs;
      default:
        return null;
    }
  }

  /**
   * No child has a declaration site in this production, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  /**
   * Fixed at 2. This must stay in step with childTypes, getChildCount and the child-count check in
   * reify.
   */
  public final int getNumberOfChildren() { return 2; }

  /**
   * Looks up the shared equation for a synthesized attribute. An index outside NExpr.num_syn_attrs
   * throws, and a slot with no equation gives null.
   */
  public common.Lazy getSynthesized(final int index) { return PlshExpr.synthesizedAttributes[index]; }

  /**
   * key must be a local key below num_local_attrs.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return PlshExpr.localInheritedAttributes[key]; }

  /**
   * Returns the equation row for one child, so key must be i_lhs or i_rhs.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) { return PlshExpr.childInheritedAttributes[key]; }

  /**
   * Rebuilds a plain node from the undecorated children of the decorated context, keeping this
   * node's location.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The three-argument constructor gives the copy a null origin and isUniqueInvocation false.
    return new PlshExpr(context.childUndecoratedLazy(PlshExpr.i_lhs), context.childUndecoratedLazy(PlshExpr.i_rhs), this.anno_silver_core_location);
  }

  /**
   * Returning true makes evalForward the definition of this node's forward tree.
   */
  public boolean hasForward() { return true; }

  // Forwards to the host lshExpr over the modified operands, wrapped with the injected qualifiers and errors
  public common.Node evalForward(final common.DecoratedNode context) {
    // Outer layer. PwrapWarnExpr receives the lerrors local lazily, the qualified expression as a
    // thunk, and the decorated term's location as a thunk. Nothing inside is built until one of
    // these is demanded.
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Middle layer. PwrapQualifiedExpr applies the injectedQualifiers local to a new host
        // lshExpr created with isUniqueInvocation false. Its operands come from the modified pair,
        // not directly from this node's children.
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlshExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The left operand is the fst annotation of the modLhsRhs local, cast without
            // checking. That local must evaluate to a value carrying fst and snd, or these casts
            // fail.
            return (common.Util.uncheckedCast(((silver.core.Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_402_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr)).getAnno_silver_core_fst()));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The right operand is the snd annotation of the same modLhsRhs local.
            return (common.Util.uncheckedCast(((silver.core.Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_402_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr)).getAnno_silver_core_snd()));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The host node takes its location from PgetTermThatWasDecorated on this context.
            return ((common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The qualifier wrapper uses the same location lookup as the host node.
            return ((common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
          }
        }));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The warning wrapper also uses that lookup, so all three layers of the forward report one
        // location, taken from the decorated term.
        return ((common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
      }
    }));
  }

  /**
   * Shared by every instance, so an equation placed here applies to the forward of every lshExpr
   * node.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return PlshExpr.forwardInheritedAttributes;
  }

  /**
   * key must be below num_local_attrs; a larger key throws.
   */
  public boolean getLocalIsForward(final int key) { return PlshExpr.localIsForward[key]; }

  /**
   * Returns the shared local equation, or null for a slot never assigned.
   */
  public common.Lazy getLocal(final int key) { return PlshExpr.localAttributes[key]; }

  public common.Lazy getLocalDecSite(final int key) { return PlshExpr.localDecSites[key]; }

  /**
   * Equals the length of every per-local array above.
   */
  public final int getNumberOfLocalAttrs() { return PlshExpr.num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return PlshExpr.occurs_local[index]; }

  /**
   * Full production name used in messages and reflection. The same string appears in
   * Prodleton.getName, Factory.toString and the reify error messages, so a rename must change all
   * of them together.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr"; }

  /**
   * Each call allocates a fresh BaseTypeRep for the host Expr nonterminal.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

  /**
   * Reflective description of the production. It reports the shape of two Expr children and one
   * location annotation, and rebuilds nodes from AST values.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlshExpr> {
    /**
     * Checks, in order, the requested type, the child count and the annotation names, then reifies
     * each child and the annotation. Every failure throws either a SilverError or a trace
     * exception that names the production and the failing part.
     */
    @Override
    public PlshExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // A Java assertion, so it runs only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unifies the requested type with Expr. For example, a request for silver:core:Location
      // fails, and the message names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr AST.");
      }
      // Example: three child ASTs produce the message "expected 2 child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Exactly one annotation is accepted, silver:core:location.
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares length and order. An empty name list, or one with any extra
      // annotation, is rejected with both lists in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs;
      try {
        // A failure in a child is rethrown with the child's name, the child count 2 and its index.
        // The index is 0 for lhs here and 1 for rhs below, so the trace shows which operand broke.
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr", "lhs", 2, 0, e);
      }
      Object c_rhs;
      try {
        // The right operand is reified the same way, from childASTs[1].
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr", "rhs", 2, 1, e);
      }
      Object a_silver_core_location;
      try {
        // Index 0 assumes annotationASTs is as long as the annotationNames array checked above,
        // which is what the earlier assertion states.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr", "silver:core:location", e);
      }
      // Builds through the three-argument constructor, so a reified node has a null origin and
      // isUniqueInvocation false.
      return new PlshExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Takes values by position without checking lengths: children[0] is lhs, children[1] is rhs
     * and annos[0] is the location. Shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public PlshExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lhs = children[counter++];
      Object c_rhs = children[counter++];
      // The counter restarts at zero because annotations are indexed separately from children.
      counter = 0;
      Object a_silver_core_location = annos[counter++];
      return new PlshExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr"; }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    /**
     * Human-readable signature of the production, listing the children in index order.
     */
    public String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }

    /**
     * Must agree with getNumberOfChildren and with the child-count check in reify.
     */
    public int getChildCount() { return 2; }

    /**
     * One annotation, matching the single name accepted in reify.
     */
    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return PlshExpr.occurs_inh; }

    public String[] getChildTypes() { return PlshExpr.childTypes; }

    /**
     * The same shared rows that the node-level getChildInheritedAttributes indexes.
     */
    public common.Lazy[][] getChildInheritedAttributes() { return PlshExpr.childInheritedAttributes; }
  }

  /**
   * A single Prodleton shared by all instances and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PlshExpr> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PlshExpr> getProdleton() { return prodleton; }

  /**
   * Constructs the production from positional arrays when it is applied as a function value.
   */
  public static final class Factory extends common.NodeFactory<NExpr>  {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect: two children, then the location
      // annotation.
      return new PlshExpr(children[0], children[1], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // The function type is built inside out. It starts as a function of two positional arguments
      // with a named location argument, then is applied in turn to Expr, Expr, Location and
      // finally the Expr result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshExpr";
    }
  }

  /**
   * Shared factory instance for this production.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Installs this production's equations into the static tables. It relies on the static
   * initializer having already created both child rows. The brace blocks that follow belong to
   * this method, even though their indentation suggests otherwise.
   */
  static void initProductionAttributeDefinitions() {
    { PlshExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  new common.Lazy() {
      // Copy equation: the lhs child receives this node's env unchanged.
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }};
  }
  { PlshExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  new common.Lazy() {
      // The rhs child receives the same env unchanged, so both operands see one environment.
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }};
  }
  { PlshExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  new common.Lazy() {
      // Passes controlStmtContext to the lhs unchanged; the next equation does the same for the
      // rhs.
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }};
  }
  { PlshExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }};
  }
  { PlshExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =  new common.Lazy() {
      // Pretty-print equation. It concatenates the lhs pp, a space, the text <<, a space and the
      // rhs pp, then passes the result to Pparens. For operands printing as a and b, the
      // concatenation is a << b.
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Child pp values are read through childDecoratedSynthesizedLazy, so an operand is
            // printed only when the concatenation demands it.
            return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("<<")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
          }
        }));
      }};
  }
  { ((common.CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr]).setBase(new common.Lazy() {
      // Base value of the lerrors collection. It looks for emptyEnv_i along the env's forward
      // chain and then checks whether the controlStmtContext return type is nothing. Every path
      // through this match that completes yields the empty list.
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // The env is fetched lazily, only when the match below starts walking it.
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return ((common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            });
            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Decorates controlStmtContext with this node as parent and no inherited
                // attributes, then reads its returnType. This runs only after env has matched
                // emptyEnv_i.
                final common.Thunk<silver.core.NMaybe> returnTypeMatch = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                  public final silver.core.NMaybe eval() {
                    return ((silver.core.NMaybe)((common.Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])(null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Fallback shared by the failed branches. Evaluating it returns the empty
                    // list.
                    final common.Thunk<common.ConsCell> matchFailOuter= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> matchFailInner= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:398:13\n")));
                              }
                            });
                            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)(matchFailInner.eval());
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>(){
                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        // Walks the env node along its forward chain, testing each node for
                        // emptyEnv_i. For example, an env that forwards once to emptyEnv_i matches
                        // on the second pass.
                        while(true)
                        {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          // instanceof tests the node's production class, so a subclass of
                          // emptyEnv_i would match as well.
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i)
                          {
                            // With the env matched, the result depends only on the return-type
                            // pattern below.
                            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                // Used when the return type is not nothing; it delegates to the
                                // outer fallback.
                                final common.Thunk<common.ConsCell> matchFailEmpty= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)(matchFailOuter.eval());
                                  }
                                });
                                // Second pattern, on the Maybe return type. Only Pnothing gives
                                // the direct empty result.
                                return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>(){
                                  public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof silver.core.Pnothing)
                                    {
                                      return common.ConsCell.nil;
                                    }
                                    {
                                      // Any other Maybe value goes through matchFailEmpty to the
                                      // outer fallback.
                                      return (common.ConsCell)(matchFailEmpty.eval());
                                    }
                                  }
                                }).eval(context, returnTypeMatch.eval());

                              }
                            }).eval();
                          }
                          // A node with no forward has nothing left to unwrap, so the walk stops
                          // here instead of looping forever.
                          if (!scrutineeIter.getNode().hasForward())
                          {
                            return (common.ConsCell)(matchFailOuter.eval());
                          }
                          // Replaces the scrutinee with its forward and tests again.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }

                    }).eval(context, envMatch.eval());
                  }
                }).eval();

              }
            }).eval();

          }
        }).eval();
      }
    });
  }
  { ((common.CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr]).setBase(new common.Lazy() {
      // Base value of the runtimeMods collection, matched exactly as for lerrors: emptyEnv_i along
      // the env forward chain, then a nothing return type. Every completed path again yields the
      // empty list. This local feeds modLhsRhs.
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // The env is read lazily, as in the lerrors base.
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return ((common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            });
            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                final common.Thunk<silver.core.NMaybe> returnTypeMatch = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                  public final silver.core.NMaybe eval() {
                    // Builds its own decoration of controlStmtContext, separate from the one in
                    // lerrors, and reads returnType from it.
                    return ((silver.core.NMaybe)((common.Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])(null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Fallback for failed branches; evaluating it returns the empty list.
                    final common.Thunk<common.ConsCell> matchFailOuter= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> matchFailInner= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:401:17\n")));
                              }
                            });
                            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)(matchFailInner.eval());
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>(){
                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        // Same forward walk over env as in lerrors. It ends at emptyEnv_i or at a
                        // node without a forward.
                        while(true)
                        {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i)
                          {
                            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> matchFailEmpty= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)(matchFailOuter.eval());
                                  }
                                });
                                return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>(){
                                  public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                    // Only a nothing return type gives the direct empty result.
                                    if (scrutineeNode instanceof silver.core.Pnothing)
                                    {
                                      return common.ConsCell.nil;
                                    }
                                    {
                                      return (common.ConsCell)(matchFailEmpty.eval());
                                    }
                                  }
                                }).eval(context, returnTypeMatch.eval());

                              }
                            }).eval();
                          }
                          // The walk stops at a node without a forward and takes the fallback.
                          if (!scrutineeIter.getNode().hasForward())
                          {
                            return (common.ConsCell)(matchFailOuter.eval());
                          }
                          // Moves one step down the env's forward chain.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }

                    }).eval(context, envMatch.eval());
                  }
                }).eval();

              }
            }).eval();

          }
        }).eval();
      }
    });
  }
  { (localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_402_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr]) =  new common.Lazy() {
      // modLhsRhs equation. PapplyLhsRhsMods receives runtimeMods lazily and both children as
      // lazily decorated nodes. evalForward later reads the result through its fst and snd
      // annotations.
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Children are passed decorated, by index 0 for lhs and 1 for rhs, so the mods see the
        // operands with the env and controlStmtContext given above.
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }};
  }
  { ((common.CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshExpr]).setBase(new common.Lazy() {
      // Base value of the injectedQualifiers collection, computed by the same env and return-type
      // match. Its completed paths likewise yield the empty list, and evalForward passes this
      // local to PwrapQualifiedExpr.
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // The env is read lazily, as in the other two collection bases.
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return ((common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            });
            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                final common.Thunk<silver.core.NMaybe> returnTypeMatch = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                  public final silver.core.NMaybe eval() {
                    // Decorates controlStmtContext afresh and reads its returnType for the second
                    // pattern.
                    return ((silver.core.NMaybe)((common.Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])(null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Fallback for failed branches; evaluating it returns the empty list.
                    final common.Thunk<common.ConsCell> matchFailOuter= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> matchFailInner= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:405:24\n")));
                              }
                            });
                            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)(matchFailInner.eval());
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>(){
                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while(true)
                        {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          // Matches when the current env node, or one reached through forwards, is
                          // an emptyEnv_i.
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i)
                          {
                            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> matchFailEmpty= new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)(matchFailOuter.eval());
                                  }
                                });
                                return (new common.PatternLazy<silver.core.NMaybe, common.ConsCell>(){
                                  public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                    // A nothing return type gives the empty list directly.
                                    if (scrutineeNode instanceof silver.core.Pnothing)
                                    {
                                      return common.ConsCell.nil;
                                    }
                                    {
                                      // Any other return type delegates through matchFailEmpty to
                                      // the outer fallback.
                                      return (common.ConsCell)(matchFailEmpty.eval());
                                    }
                                  }
                                }).eval(context, returnTypeMatch.eval());

                              }
                            }).eval();
                          }
                          // A node with no forward ends the walk with the fallback result.
                          if (!scrutineeIter.getNode().hasForward())
                          {
                            return (common.ConsCell)(matchFailOuter.eval());
                          }
                          // Continues with the forward of the current env node.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }

                    }).eval(context, envMatch.eval());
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
}
