/*
 * Models a C struct or union specifier that has attributes, a tag name and an empty
 * brace-delimited body, and turns it into abstract syntax. The five children are held possibly
 * unevaluated and resolved on first access. Attribute equations live in static tables shared by
 * every instance; initProductionAttributeDefinitions fills the realTypeSpecifiers slot with a
 * one-element list holding a struct or union type expression that has no members. The nested
 * Prodleton and Factory rebuild nodes from reflected ASTs or from plain argument arrays, always in
 * the child order su, aa, id, left brace, right brace, then the location annotation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * Node class for the specifier form `su aa id { }`, whose body holds nothing between the braces;
 * its per-node state is only the five child slots, and every attribute equation is looked up in
 * the static tables at the bottom of the class.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0 extends NStructOrUnionSpecifier_c {
  /**
   * Child indices used by getChild, getChildLazy, reify and childTypes; i__G_1 selects the
   * left-brace token and i__G_0 the right-brace token, so the braces sit at positions 3 and 4
   * respectively.
   */
  public static final int i_su = 0;
  public static final int i_aa = 1;
  public static final int i_id = 2;
  public static final int i__G_1 = 3;
  public static final int i__G_0 = 4;
  /**
   * The count comes from Init and sizes every local-attribute table below, so those tables and
   * this constant must agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0;
  /**
   * Each child field starts as whatever the constructor received, possibly a lazy value, and is
   * overwritten with the resolved child the first time its getter runs.
   */
  private Object child_su;
  private Object child_aa;
  private Object child_id;
  private Object child_lcurly;
  private Object child_rcurly;
  /**
   * Main constructor; the three shorter overloads below all funnel into it, supplying false for
   * isUniqueInvocation or null for origin when omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_su, final Object  c_aa, final Object  c_id, final Object  c_lcurly, final Object  c_rcurly, final Object  a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_su = c_su;
    child_aa = c_aa;
    child_id = c_id;
    child_lcurly = c_lcurly;
    child_rcurly = c_rcurly;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0(final NOriginInfo origin, final Object  c_su, final Object  c_aa, final Object  c_id, final Object  c_lcurly, final Object  c_rcurly, final Object  a_silver_core_location) {
    this(origin, false, c_su, c_aa, c_id, c_lcurly, c_rcurly, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0(final boolean isUniqueInvocation, final Object  c_su, final Object  c_aa, final Object  c_id, final Object  c_lcurly, final Object  c_rcurly, final Object  a_silver_core_location) {
    this(null, isUniqueInvocation, c_su, c_aa, c_id, c_lcurly, c_rcurly, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0(final Object  c_su, final Object  c_aa, final Object  c_id, final Object  c_lcurly, final Object  c_rcurly, final Object  a_silver_core_location) {
    this(null, c_su, c_aa, c_id, c_lcurly, c_rcurly, a_silver_core_location);
  }
  /**
   * Resolves the possibly-lazy child through Util.demand, casts it to the expected type and stores
   * it back, so repeated calls return the stored value without resolving again.
   */
  public final NStructOrUnion_c getChild_su() {
    final NStructOrUnion_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c)Util.demand(child_su);
    child_su = result;
    return ( result);
  }
  public final NAttributes_c getChild_aa() {
    final NAttributes_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c)Util.demand(child_aa);
    child_aa = result;
    return ( result);
  }
  public final NIdentifier_c getChild_id() {
    final NIdentifier_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c)Util.demand(child_id);
    child_id = result;
    return ( result);
  }
  public final TTypeLCurly_t getChild__G_1() {
    final TTypeLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t)Util.demand(child_lcurly);
    child_lcurly = result;
    return ( result);
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t)Util.demand(child_rcurly);
    child_rcurly = result;
    return ( result);
  }
  /**
   * Forcing accessor by index; any index outside 0..4 yields null rather than an exception.
   */
  public final Object getChild(final int index) {
    switch (index) {
    case i_su: return this.getChild_su();
    case i_aa: return this.getChild_aa();
    case i_id: return this.getChild_id();
    case i__G_1: return this.getChild__G_1();
    case i__G_0: return this.getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns the raw slot without forcing it, so the caller may see an unevaluated value or, after
   * a getter has run, the already resolved child.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
    case i_su: return child_su;
    case i_aa: return child_aa;
    case i_id: return child_id;
    case i__G_1: return child_lcurly;
    case i__G_0: return child_rcurly;
    default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  /**
   * Must match the five child slots and the five entries of childTypes and
   * childInhContextTypeVars.
   */
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * Reads the shared static table, so a slot that initProductionAttributeDefinitions did not fill
   * returns null.
   */
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy: the three nonterminal children are taken undecorated from the
   * context, while the two brace tokens and the location are reused as they are, since tokens
   * carry no decoration.
   */
  public final Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0(context.childUndecoratedLazy(i_su), context.childUndecoratedLazy(i_aa), context.childUndecoratedLazy(i_id), this.child_lcurly, this.child_rcurly, this.anno_silver_core_location);
  }
  /**
   * Because this returns false, the runtime never calls evalForward on this class.
   */
  public final boolean hasForward() {
    return false;
  }
  /**
   * Reaching this means a caller ignored hasForward, so it raises an internal error instead of
   * producing a node.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0 erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
  }
  /**
   * Installs the realTypeSpecifiers equation into the shared synthesized table; until this runs
   * that slot is null for every instance of the class.
   */
  final static void initProductionAttributeDefinitions() {
    // realTypeSpecifiers: a struct or union type expression with an empty member list
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c] = new Lazy() {
        // Each nested thunk is evaluated immediately with eval, so the whole pattern match runs
        // when this Lazy is demanded, not later.
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            // The match examines the decorated su child, so the struct-or-union decision uses that
            // child's node and its forwards.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)context.childDecorated(i_su); }});
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
            // Built lazily and shared by both branches, so the error is raised only when neither
            // case matches after all forwards have been followed.
            final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:271:8\n"))); }});
            return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              // Tests the current node; if it is neither a struct nor a union, the loop moves to
              // its forward and tries again, so a node that forwards to struct_c or union_c still
              // matches.
              while (true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final common.Node scrutineeNode = scrutinee.getNode();
                // Struct case: the keyword child is bound lazily, but the result below does not
                // depend on it.
                if(scrutineeNode instanceof Pstruct_c) {
                final Thunk<TStruct_t> structKeyword;
                structKeyword = new Thunk(new Thunk.Evaluable<TStruct_t>() { public final TStruct_t eval() { return (TStruct_t)scrutinee.childAsIs(0); }});
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
                new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)matchFail.eval(); }});
                // Builds a one-element list: a struct type expression taking the inherited
                // givenQualifiers, around a struct declaration made of aa's ast, a name wrapping
                // id's ast, the member fold of an empty list and this node's own location. For
                // `struct __attribute__((packed)) pt { }` the list holds one struct type
                // expression named pt with the packed attributes and no members.
                return new ConsCell(new PstructTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c), new PstructDecl(false, context.childDecoratedSynthesizedLazy(i_aa, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PjustName(false, context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), ConsCell.nil); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}))), ConsCell.nil);
                 }}).eval();
                }
                // Union case, checked only after the struct test fails on the same node; it
                // mirrors the struct branch.
                if(scrutineeNode instanceof Punion_c) {
                final Thunk<TUnion_t> unionKeyword;
                unionKeyword = new Thunk(new Thunk.Evaluable<TUnion_t>() { public final TUnion_t eval() { return (TUnion_t)scrutinee.childAsIs(0); }});
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
                new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)matchFail.eval(); }});
                // Same shape as the struct result, but using a union type expression and a union
                // declaration, again with an empty member fold.
                return new ConsCell(new PunionTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c), new PunionDecl(false, context.childDecoratedSynthesizedLazy(i_aa, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PjustName(false, context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), ConsCell.nil); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}))), ConsCell.nil);
                 }}).eval();
                }
                // A node that is neither a struct nor a union and has no forward ends the search
                // with the pattern-match error.
                if(!scrutineeIter.getNode().hasForward()) { return (ConsCell)matchFail.eval(); }
                // Steps to the forwarded tree; the loop ends on a match or on a node without a
                // forward.
                scrutineeIter = scrutineeIter.forward();
              }
            }}.eval(context, (DecoratedNode)matchExpr.eval());
            }}).eval();
          }}).eval();
        }
      };
  }
  /**
   * Single shared descriptor used for reflective construction and type information about this node
   * form.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0> prodleton = new Prodleton();
  @Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0> getProdleton() {
    return prodleton;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0> {
    public Prodleton() {}
    /**
     * Rebuilds a node from a reflected AST: it checks the result type, the child count and the
     * annotation names, then reifies each child against its expected type, stopping at the first
     * failure.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
        int ia_silver_core_location = 0;
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
      // Unification must succeed for the requested type to be StructOrUnionSpecifier_c; otherwise
      // reify stops before touching any child.
      boolean bindSuccess = common.TypeRep.unify(resultType, givenType);
      if(!bindSuccess) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0" + " " + "AST.");
      }
      // For example, a reflected tree with four children fails here with "expected 5 child(ren),
      // but got 4."
      if (childASTs.length != 5) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0" + " expected " + 5 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The annotation names must equal exactly the one-entry list holding silver:core:location; a
      // missing, extra or differently named annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_su = null;
      Object c_aa = null;
      Object c_id = null;
      Object c_lcurly = null;
      Object c_rcurly = null;
      // Children are reified in index order; a failure is wrapped with the child's name, the child
      // count 5 and the child's index, so the trace shows which position broke.
      try {
        c_su = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0", "su", 5, 0, e);
      }
      try {
        c_aa = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0", "aa", 5, 1, e);
      }
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0", "id", 5, 2, e);
      }
      try {
        c_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0", "_G_1", 5, 3, e);
      }
      try {
        c_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0", "_G_0", 5, 4, e);
      }
      Object a_silver_core_location = null;
      try {
        // The location is read from the single annotation slot; a failure is reported as an
        // annotation error rather than a child error.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
        ia_silver_core_location++;
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0", "silver:core:location", e);
      }
      // Reified children are passed as plain objects, so the new node's getters resolve them on
      // first access just as with lazy arguments.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0(c_su, c_aa, c_id, c_lcurly, c_rcurly, a_silver_core_location);
    }
    /**
     * Positional construction without count checks; an array shorter than five children or one
     * annotation throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
        final Object c_su = children[counter];
        counter++;
        final Object c_aa = children[counter];
        counter++;
        final Object c_id = children[counter];
        counter++;
        final Object c_lcurly = children[counter];
        counter++;
        final Object c_rcurly = children[counter];
        counter++;
      // The counter restarts at zero because annotations come from their own array, separate from
      // the children.
      counter = 0;
        final Object a_silver_core_location = annos[counter];
        counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0(c_su, c_aa, c_id, c_lcurly, c_rcurly, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0";
    }
    /**
     * Links this production to the shared descriptor of its nonterminal, StructOrUnionSpecifier_c.
     */
    public RTTIManager.Nonterminalton<NStructOrUnionSpecifier_c> getNonterminalton() {
      return NStructOrUnionSpecifier_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text shown for type display; the child names su, aa and id match the index
      // constants above.
      return " => top::StructOrUnionSpecifier_c ::= su::StructOrUnion_c aa::Attributes_c id::Identifier_c TypeLCurly_t '}' ";
    }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * Entries line up with the child indices; the two brace tokens have null types because they are
   * terminals, not nonterminals.
   */
  public static final String[] childTypes = new String[] {
    "edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c",
    "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c",
    "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
    null,
    null
  };
  /**
   * Shared factory that builds nodes from argument arrays in the same positional order as
   * constructDirect.
   */
  public final static NodeFactory<NStructOrUnionSpecifier_c> factory = new Factory();
  public final static class Factory extends NodeFactory<NStructOrUnionSpecifier_c> {
    public Factory() {}
    /**
     * Maps children[0..4] to su, aa, id, left brace and right brace, and annotations[0] to the
     * location.
     */
    public final NStructOrUnionSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a five-argument function with one annotation named location, applied in turn
      // to the five child types and Location, and yielding StructOrUnionSpecifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0";
    }
  }
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and sized by the nonterminal's synthesized-attribute count; only
   * initProductionAttributeDefinitions writes into it here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_syn_attrs];
  /**
   * Allocated in the static block; the rows for the two brace tokens stay null because terminals
   * take no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes;
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1, -1, -1, -1, -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Five rows, one per child index, so lookups by any of the i_ constants stay in range.
    childInheritedAttributes = new common.Lazy[5][];

    // Each nonterminal child gets a row sized by its own type's inherited-attribute count, ready
    // for equations that supply its inherited attributes.
    childInheritedAttributes[i_su] = new common.Lazy[NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[i_aa] = new common.Lazy[NAttributes_c.num_inh_attrs];
    childInheritedAttributes[i_id] = new common.Lazy[NIdentifier_c.num_inh_attrs];
  }
}
