/*
 * Defines a tree node for an expression that holds a lambda body ready for translation: nine
 * children plus a location annotation. Apart from a pretty-print, an error list and the
 * environments it hands to its children, it computes nothing itself. Instead it forwards to an
 * error-checking wrapper around a statement-based lambda built from its own children. Children are
 * stored unforced and cached once forced, and static tables filled by
 * initProductionAttributeDefinitions hold the attribute definitions that every instance shares.
 * Prodleton rebuilds nodes from reflected syntax trees after type, arity and annotation checks,
 * while Factory and constructDirect build them from plain argument arrays. Decorating res relies
 * on params, because res's environment is derived from the definitions and environment of params.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import silver.core.NAST;

/**
 * Extends NExpr, so the node reports the host Expr nonterminal as its type, and the sizes of its
 * synthesized and forward-inherited tables come from NExpr's attribute counts.
 */
public final class PlambdaTransExpr extends NExpr {
  /**
   * Child indexes in constructor order. They key childInheritedAttributes, getChild, getChildLazy
   * and every childDecorated lookup in the attribute definitions below, so reordering them would
   * send each access to the wrong child.
   */
  public static final int i_allocator = 0;
  public static final int i_captured = 1;
  public static final int i_params = 2;
  public static final int i_res = 3;
  public static final int i_closureType = 4;
  public static final int i_closureStructDecl = 5;
  public static final int i_closureStructName = 6;
  public static final int i_extraInit1 = 7;
  public static final int i_extraInit2 = 8;
  /**
   * Nonterminal type names by child index. The four function-valued children (indexes 0, 4, 5 and
   * 6) have null here because they are functions rather than trees, which matches the rows left
   * unallocated in childInheritedAttributes.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", null, null, null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt" };
  /**
   * Count of local attributes on this production, read from Init. Every local table below is sized
   * by it, so any key passed to getLocal, getLocalDecSite, getLocalIsForward or getNameOfLocalAttr
   * must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The attribute definition tables are static and shared by every instance of the production.
   * They hold null until initProductionAttributeDefinitions fills the entries it defines, and any
   * entry it does not fill stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * Nine rows, one per child. Only the rows for decorable children are allocated in the static
   * block below; the rest stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[9][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1. Its length must stay in step with the nine children reported by
   * getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Allocates inherited-attribute slots only for the CaptureList, Parameters, Expr and two Stmt
    // children, each sized by that nonterminal's inherited attribute count. Function-valued
    // indexes 0, 4, 5 and 6 get no row.
    childInheritedAttributes[1] = new common.Lazy[NCaptureList.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NParameters.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[7] = new common.Lazy[NStmt.num_inh_attrs];
    childInheritedAttributes[8] = new common.Lazy[NStmt.num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the caller passed, which may be an unevaluated thunk.
   * Its getter replaces it with the forced value the first time it runs.
   */
  private Object child_allocator;
  private Object child_captured;
  private Object child_params;
  private Object child_res;
  private Object child_closureType;
  private Object child_closureStructDecl;
  private Object child_closureStructName;
  private Object child_extraInit1;
  private Object child_extraInit2;
  /**
   * A single reflection helper shared by all instances and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PlambdaTransExpr> prodleton = new Prodleton();
  /**
   * Primary constructor. It stores each child unforced, in the same order as the i_ constants, and
   * passes the location and the isUnique flag to the NExpr superclass.
   */
  public PlambdaTransExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object p_allocator, final Object p_captured, final Object p_params, final Object p_res, final Object p_closureType, final Object p_closureStructDecl, final Object p_closureStructName, final Object p_extraInit1, final Object p_extraInit2, final Object a_silver_core_location) {
    super(isUnique, a_silver_core_location);
    this.child_allocator = p_allocator;
    this.child_captured = p_captured;
    this.child_params = p_params;
    this.child_res = p_res;
    this.child_closureType = p_closureType;
    this.child_closureStructDecl = p_closureStructDecl;
    this.child_closureStructName = p_closureStructName;
    this.child_extraInit1 = p_extraInit1;
    this.child_extraInit2 = p_extraInit2;
  }
  /**
   * Defaults isUnique to false and delegates to the primary constructor.
   */
  public PlambdaTransExpr(final silver.core.NOriginInfo origin, final Object p_allocator, final Object p_captured, final Object p_params, final Object p_res, final Object p_closureType, final Object p_closureStructDecl, final Object p_closureStructName, final Object p_extraInit1, final Object p_extraInit2, final Object a_silver_core_location) {
    this(origin, false,p_allocator,p_captured,p_params,p_res,p_closureType,p_closureStructDecl,p_closureStructName,p_extraInit1,p_extraInit2,a_silver_core_location);
  }
  /**
   * Defaults origin to null and delegates to the primary constructor.
   */
  public PlambdaTransExpr(final boolean isUnique, final Object p_allocator, final Object p_captured, final Object p_params, final Object p_res, final Object p_closureType, final Object p_closureStructDecl, final Object p_closureStructName, final Object p_extraInit1, final Object p_extraInit2, final Object a_silver_core_location) {
    this(null, isUnique,p_allocator,p_captured,p_params,p_res,p_closureType,p_closureStructDecl,p_closureStructName,p_extraInit1,p_extraInit2,a_silver_core_location);
  }
  /**
   * Defaults both origin and isUnique and delegates through the origin overload. Factory and
   * Prodleton use this form.
   */
  public PlambdaTransExpr(final Object p_allocator, final Object p_captured, final Object p_params, final Object p_res, final Object p_closureType, final Object p_closureStructDecl, final Object p_closureStructName, final Object p_extraInit1, final Object p_extraInit2, final Object a_silver_core_location) {
    this(null,p_allocator,p_captured,p_params,p_res,p_closureType,p_closureStructDecl,p_closureStructName,p_extraInit1,p_extraInit2,a_silver_core_location);
  }
  /**
   * Forces the allocator child through Util.demand and writes the forced value back into the
   * field. Later calls, and getChildLazy, then see the evaluated function rather than the thunk.
   * Every getter below follows the same force-and-cache pattern.
   */
  @SuppressWarnings({"unchecked"})
  public final common.NodeFactory<NExpr> getChild_allocator() {
    final common.NodeFactory<NExpr> result = (common.NodeFactory<NExpr>)common.Util.<common.NodeFactory<NExpr>>demand(this.child_allocator);
    this.child_allocator = result;
    return result;
  }
  @SuppressWarnings({"unchecked"})
  public final NCaptureList getChild_captured() {
    final NCaptureList result = (NCaptureList)common.Util.<NCaptureList>demand(this.child_captured);
    this.child_captured = result;
    return result;
  }
  @SuppressWarnings({"unchecked"})
  public final NParameters getChild_params() {
    final NParameters result = (NParameters)common.Util.<NParameters>demand(this.child_params);
    this.child_params = result;
    return result;
  }
  @SuppressWarnings({"unchecked"})
  public final NExpr getChild_res() {
    final NExpr result = (NExpr)common.Util.<NExpr>demand(this.child_res);
    this.child_res = result;
    return result;
  }
  /**
   * closureType, closureStructDecl and closureStructName are function values, not trees, so their
   * getters return NodeFactory instances rather than nodes.
   */
  @SuppressWarnings({"unchecked"})
  public final common.NodeFactory<NExtType> getChild_closureType() {
    final common.NodeFactory<NExtType> result = (common.NodeFactory<NExtType>)common.Util.<common.NodeFactory<NExtType>>demand(this.child_closureType);
    this.child_closureType = result;
    return result;
  }
  @SuppressWarnings({"unchecked"})
  public final common.NodeFactory<NDecl> getChild_closureStructDecl() {
    final common.NodeFactory<NDecl> result = (common.NodeFactory<NDecl>)common.Util.<common.NodeFactory<NDecl>>demand(this.child_closureStructDecl);
    this.child_closureStructDecl = result;
    return result;
  }
  @SuppressWarnings({"unchecked"})
  public final common.NodeFactory<common.StringCatter> getChild_closureStructName() {
    final common.NodeFactory<common.StringCatter> result = (common.NodeFactory<common.StringCatter>)common.Util.<common.NodeFactory<common.StringCatter>>demand(this.child_closureStructName);
    this.child_closureStructName = result;
    return result;
  }
  /**
   * extraInit1 and extraInit2 are plain statements. They are undecorated again when the forward
   * tree is built.
   */
  @SuppressWarnings({"unchecked"})
  public final NStmt getChild_extraInit1() {
    final NStmt result = (NStmt)common.Util.<NStmt>demand(this.child_extraInit1);
    this.child_extraInit1 = result;
    return result;
  }
  @SuppressWarnings({"unchecked"})
  public final NStmt getChild_extraInit2() {
    final NStmt result = (NStmt)common.Util.<NStmt>demand(this.child_extraInit2);
    this.child_extraInit2 = result;
    return result;
  }
  /**
   * Access by index with forcing. Indexes 0 to 8 follow the i_ constants, and any other index,
   * including a negative one, returns null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_allocator();
      case 1: return this.getChild_captured();
      case 2: return this.getChild_params();
      case 3: return this.getChild_res();
      case 4: return this.getChild_closureType();
      case 5: return this.getChild_closureStructDecl();
      case 6: return this.getChild_closureStructName();
      case 7: return this.getChild_extraInit1();
      case 8: return this.getChild_extraInit2();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it. The result is a thunk or a value depending on
   * whether the matching getter has already run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_allocator;
      case 1: return this.child_captured;
      case 2: return this.child_params;
      case 3: return this.child_res;
      case 4: return this.child_closureType;
      case 5: return this.child_closureStructDecl;
      case 6: return this.child_closureStructName;
      case 7: return this.child_extraInit1;
      case 8: return this.child_extraInit2;
      default: return null;
    }
  }
  /**
   * No child has a declaration-site definition, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 9;
  }
  /**
   * Direct table reads with no extra bounds handling. An index outside the table throws
   * ArrayIndexOutOfBoundsException, and an entry that initProductionAttributeDefinitions never
   * filled yields null.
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
   * Rebuilds an undecorated copy. Decorable children 1, 2, 3, 7 and 8 come back through the
   * decorated context, while the four function children are reused from this node's fields as they
   * stand. The copy carries the same location but no origin.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr(this.child_allocator, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.child_closureType, this.child_closureStructDecl, this.child_closureStructName, context.childUndecoratedLazy(7), context.childUndecoratedLazy(8), this.anno_silver_core_location);
  }
  /**
   * Always reports a forward. The tree from evalForward supplies every attribute this production
   * does not define itself.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * The forward is mkErrorCheck applied to the localErrors list, passed unevaluated, and to the
   * fwrd local. fwrd is read decorated on this node and then undecorated for the forward tree.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_49_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_57_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr)));
  }
  /**
   * Key lookups into the shared static tables, using Init-generated keys. They follow the same
   * null and bounds behaviour as getSynthesized.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Reads occurs_local by index. An index at or above num_local_attrs throws.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Production name used in diagnostics. The same string appears in Prodleton.getName,
   * Factory.toString and the reify error messages, so a rename must touch all of them.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr";
  }
  /**
   * Builds a fresh type representation on each call, naming the host Expr nonterminal.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Reflection support. It rebuilds a node from AST values and reports arity, type and name
   * metadata for the production.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlambdaTransExpr> {
    @Override
    public PlambdaTransExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // The annotation index is fixed at 0 because location is the only annotation the name check
      // below accepts.
      int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Rejects a requested result type that does not unify with Expr before any child is touched.
      // A mismatch therefore fails with a type message rather than a child error.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr AST.");
      }
      // The arity check comes before any child is reified. For example, eight children produce the
      // message "expected 9 child(ren), but got 8".
      if (childASTs.length != 9) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr expected 9 child(ren), but got " + childASTs.length + ".");
      }
      // Annotation names must match exactly in count and order. A missing annotation, or an extra
      // one alongside location, fails here.
      final String[] expectedAnnotationNames = { "silver:core:location" };
      if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object p_allocator = null;
      // The allocator child must reify as a two-argument function from Expr and Location to Expr.
      // Each child failure below is rethrown with the production name, the child name, arity 9 and
      // the child's index, so the trace identifies the failing position.
      try {
        p_allocator = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "allocator", 9, 0, e);
      }
      Object p_captured = null;
      try {
        p_captured = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "captured", 9, 1, e);
      }
      Object p_params = null;
      try {
        p_params = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "params", 9, 2, e);
      }
      Object p_res = null;
      try {
        p_res = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "res", 9, 3, e);
      }
      Object p_closureType = null;
      try {
        // closureType and closureStructName share their argument types, a list of Type followed by
        // a Type, and differ only in result: ExtType versus String.
        p_closureType = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "closureType", 9, 4, e);
      }
      Object p_closureStructDecl = null;
      try {
        // closureStructDecl must reify as a function taking Parameters and a TypeName and
        // returning a Decl.
        p_closureStructDecl = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "closureStructDecl", 9, 5, e);
      }
      Object p_closureStructName = null;
      try {
        p_closureStructName = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("String")), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "closureStructName", 9, 6, e);
      }
      Object p_extraInit1 = null;
      try {
        // Both init children are reified as plain host statements, unlike the function-valued
        // children above.
        p_extraInit1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "extraInit1", 9, 7, e);
      }
      Object p_extraInit2 = null;
      try {
        p_extraInit2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[8]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "extraInit2", 9, 8, e);
      }
      Object a_silver_core_location = null;
      try{
        // Indexing annotationASTs at 0 holds because the name check above admitted exactly one
        // annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr", "silver:core:location", e);
      }
      // The reified children are stored unforced through the origin-less constructor.
      return new PlambdaTransExpr(p_allocator, p_captured, p_params, p_res, p_closureType, p_closureStructDecl, p_closureStructName, p_extraInit1, p_extraInit2, a_silver_core_location);
    }
    @Override
    public PlambdaTransExpr constructDirect(final Object[] children, final Object[] annos) {
      int idx = 0;
      final Object p_allocator = children[idx++];
      final Object p_captured = children[idx++];
      final Object p_params = children[idx++];
      final Object p_res = children[idx++];
      final Object p_closureType = children[idx++];
      final Object p_closureStructDecl = children[idx++];
      final Object p_closureStructName = children[idx++];
      final Object p_extraInit1 = children[idx++];
      final Object p_extraInit2 = children[idx++];
      idx = 0;
      final Object a_silver_core_location = annos[idx++];
      return new PlambdaTransExpr(p_allocator, p_captured, p_params, p_res, p_closureType, p_closureStructDecl, p_closureStructName, p_extraInit1, p_extraInit2, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Readable signature listing each child and its type in constructor order. It has to agree
      // with childTypes and with the types checked in reify.
      return "top::Expr ::= allocator::(Expr ::= Expr Location) captured::CaptureList params::Parameters res::Expr closureType::(ExtType ::= [Type] Type) closureStructDecl::(Decl ::= Parameters TypeName) closureStructName::(String ::= [Type] Type) extraInit1::Stmt extraInit2::Stmt ";
    }
    /**
     * These counts must agree with getNumberOfChildren and with the single location annotation
     * expected by reify and constructDirect.
     */
    public int getChildCount() {
      return 9;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PlambdaTransExpr.occurs_inh;
    }
    public String[] getChildTypes() {
      return PlambdaTransExpr.childTypes;
    }
    /**
     * Exposes the same static table the node uses, so reflection sees rows only for the decorable
     * children.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return PlambdaTransExpr.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PlambdaTransExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Lets the production be used as a function value. invoke ignores originCtx and takes the nine
   * children and the location annotation by position.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlambdaTransExpr(children[0],children[1],children[2],children[3],children[4],children[5],children[6],children[7],children[8], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type with nine positional arguments and one named argument, location,
      // returning Expr. The argument types listed match those reified in Prodleton.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(9, new String[] { "location" }), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("String"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr";
    }
  }
  /**
   * Fills the static tables for the production. Because the tables are shared, each Lazy reads
   * everything through the DecoratedNode given to eval and never through instance fields.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-print that interleaves literal text with the captured list's pp, the parameters' pps
    // and res's pp. For captured printing as c, parameters printing as p1 and p2, and res as e,
    // the document reads trans lambda [c](p1, p2) -> (e).
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return new silver.langutil.pp.Pcat(false,
              new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("trans lambda [")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_captured, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList) }, null);
                }
              })),
              new silver.langutil.pp.Pcat(false,
                  new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("](")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // ppImplode joins the per-parameter documents with the comma-space text
                          // between them, so one parameter prints with no comma.
                          return silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
                        }
                      }) }, null);
                    }
                  })),
                  new silver.langutil.pp.Pcat(false,
                      new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(") -> (")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) }, null);
                        }
                      })),
                      new silver.langutil.pp.Ptext(false, new common.StringCatter(")")))));
        }
      }
    };
    // localErrors is params' errors followed by res's errors, combined by the list Semigroup
    // append, and that order is kept. It feeds the error check built in evalForward.
    localAttributes[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_49_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) }, null);
        }
      }
    };
    // params is decorated in a fresh scope opened over the env this expression inherits, not in
    // that env directly.
    childInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
        }
      }
    };
    // params ignores any inherited controlStmtContext and always receives the global initial one.
    childInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontrolStmtContext>uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
        }
      }
    };
    // The position given to the parameter list is fixed at 0.
    childInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return Integer.valueOf((int)(0));
        }
      }
    };
    // res's env is addEnv of params' defs followed by params' functionDefs, laid over capturedEnv
    // of params' own inherited env. The inner lookup reads the env handed to params, so res builds
    // on the scope opened above and not on the outer env.
    childInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters) }, null);
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PcapturedEnv.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return context.childDecorated(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
                }
              }));
            }
          }));
        }
      }
    };
    // res is checked with a control context whose return type is Just res's own typerep, with both
    // flags false and an empty String-keyed tree map. The typerep is read lazily, so computing
    // res's typerep through this context would recur.
    childInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontrolStmtContext(false, new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), Boolean.valueOf(false), Boolean.valueOf(false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return silver.util.treemap.Pempty.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String());
            }
          }));
        }
      }
    };
    // resType strips qualifiers from res's typerep, after decorating that Type with this node as
    // its parent. fwrd splits it into base and modifier parts to form the result TypeName.
    localAttributes[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_56_2_resType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return ((common.Decorable)context.childDecorated(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])(null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
        }
      }
    };
    // fwrd builds the statement-style lambda from this node's parts. The function children are
    // passed as they are, and captured and both init statements are undecorated. params is wrapped
    // as already decorated, the result TypeName comes from resType, the body statement is chosen
    // below, and the location is this node's.
    localAttributes[edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_57_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          // The base type and modifier are separate thunks, so resType is decorated only when the
          // TypeName asks for one of them.
          return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaStmtTransExpr(false, context.childAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_allocator), common.Thunk.transformUndecorate(context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_captured)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecParameters(false, context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_params)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return context.localDecorated(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_56_2_resType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return context.localDecorated(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_56_2_resType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
            }
          })), new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
            // Builds the body statement by matching res's typerep against a builtin type whose
            // second child is void, following forwards at each level. A match yields an expression
            // statement; anything else yields a return of res.
            @Override
            public final NStmt eval() {
              // res's typerep, decorated with this node as its parent just before matching.
              final common.Thunk<NType> matchExpr = new common.Thunk(new common.Thunk.Evaluable<NType>() {
                @Override
                public final NType eval() {
                  return (NType)context.childDecorated(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                }
              });
              return (NStmt)new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
                @Override
                public final NStmt eval() {
                  // Fallback when the result type is not void: return the result expression
                  final common.Thunk<NStmt> matchFailOuter = new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
                    @Override
                    public final NStmt eval() {
                      return (NStmt)new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
                        @Override
                        public final NStmt eval() {
                          new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
                            @Override
                            public final NStmt eval() {
                              return common.Util.<NStmt>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax Lambda.sv:62:6\n")));
                            }
                          });
                          // Wraps the decorated res in decExpr inside justExpr, giving a return of
                          // res. Control reaches here for a typerep that is not a builtin type, or
                          // a builtin whose second child never reaches void.
                          return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PreturnStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res), edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.global_builtin)));
                        }
                      }).eval();
                    }
                  });
                  // Outer match loop. It tests the current node for builtinType; if that fails it
                  // follows the node's forward and retries, and when no forward remains it falls
                  // back to the return statement.
                  return new common.PatternLazy<common.DecoratedNode, NStmt>() {
                    @Override
                    public final NStmt eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                      while(true) {
                        final common.DecoratedNode scrutinee = scrutineeIter;
                        final common.Node scrutineeNode = scrutinee.getNode();
                        // Once a builtinType is found this branch always returns, so the outer
                        // loop never advances past it, even when the inner match fails.
                        if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinType) {
                          new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(0);
                            }
                          });
                          // The builtin type's second child, which the inner match examines.
                          final common.Thunk<common.DecoratedNode> builtinChild1 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            @Override
                            public final common.DecoratedNode eval() {
                              return scrutinee.childDecorated(1);
                            }
                          });
                          return (NStmt)new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
                            @Override
                            public final NStmt eval() {
                              // Failure chain: the leaf and inner fallbacks each defer to the next
                              // one out, ending in the return statement.
                              final common.Thunk<NStmt> matchFailInner = new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
                                @Override
                                public final NStmt eval() {
                                  return (NStmt)matchFailOuter.eval();
                                }
                              });
                              return (NStmt)new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
                                @Override
                                public final NStmt eval() {
                                  final common.Thunk<NStmt> matchFailLeaf = new common.Thunk(new common.Thunk.Evaluable<NStmt>() {
                                    @Override
                                    public final NStmt eval() {
                                      return (NStmt)matchFailInner.eval();
                                    }
                                  });
                                  return new common.PatternLazy<common.DecoratedNode, NStmt>() {
                                    @Override
                                    public final NStmt eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                      // Inner loop over the second child and its forwards. A
                                      // voidType yields an expression statement that evaluates res
                                      // and discards any value. Worked case: a builtin typerep
                                      // whose second child is void gives an expression statement
                                      // of res, while a non-void second child with no forward ends
                                      // the loop and falls back to returning res.
                                      while(true) {
                                        final common.DecoratedNode scrutinee = scrutineeIter;
                                        final common.Node scrutineeNode = scrutinee.getNode();
                                        if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvoidType) {
                                          return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_res), edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.global_builtin));
                                        }
                                        // hasForward is checked before forward is called, so a
                                        // node with no forward ends the search rather than
                                        // failing.
                                        if (!scrutineeIter.getNode().hasForward()) {
                                          return (NStmt)matchFailLeaf.eval();
                                        }
                                        // Moves to the forward of the current node. scrutineeIter
                                        // is the only state the loop changes.
                                        scrutineeIter = scrutineeIter.forward();
                                      }
                                    }
                                  }.eval(context, (common.DecoratedNode)builtinChild1.eval());
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // Same forward-or-fail step as the inner loop, but here failure goes
                        // straight to the return-statement fallback.
                        if (!scrutineeIter.getNode().hasForward()) {
                          return (NStmt)matchFailOuter.eval();
                        }
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }.eval(context, ((NType)matchExpr.eval()).decorate(context, (common.Lazy[])(null)));
                }
              }).eval();
            }
          }), context.childAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_closureType), context.childAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_closureStructDecl), context.childAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_closureStructName), common.Thunk.transformUndecorate(context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_extraInit1)), common.Thunk.transformUndecorate(context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaTransExpr.i_extraInit2)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            // The forward's location is read from the location annotation of the term that was
            // decorated.
            @Override
            public final Object eval() {
              return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
            }
          }));
        }
      }
    };
  }
}
