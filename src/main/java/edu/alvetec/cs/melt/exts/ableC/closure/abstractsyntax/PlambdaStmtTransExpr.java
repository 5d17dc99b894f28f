/*
 * Defines a C expression node for a lambda with a statement body, which it rewrites into ordinary
 * C by forwarding rather than by computing its own meaning. Of its ten children, six are syntax
 * nodes that get decorated (capture list, parameters, result type, body and two extra init
 * statements), while the allocator, closureType, closureStructDecl and closureStructName children
 * are functions it calls to build pieces of output. The attribute equations stored in static
 * tables by initProductionAttributeDefinitions give the children their environments. They also
 * derive a fresh id and names from it, and assemble three global declarations plus a statement
 * expression that builds the closure value. evalForward joins the error list, the global
 * declarations and that statement expression into the forward. The Prodleton and Factory classes
 * build instances, either from a reflected AST or from positional arguments.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkStringConst;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NMiscItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PcurrentFunctionItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupMisc;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PargTypesToParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontrolStmtContext;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDeclaration;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PglobalDeclsDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PobjectInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsizeofExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeExprDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeModifierTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeNameExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvoidType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddressOfExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pfst;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.PremoveAll;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.util.treemap.Padd;
import silver.util.treemap.Pempty;

/**
 * Expression production whose behaviour comes from its forward; each instance holds only its
 * children and location, while every attribute equation lives in static tables shared by all
 * instances and indexed by attribute number.
 */
public final class PlambdaStmtTransExpr extends NExpr {
  /**
   * Child indices used by getChild, getChildLazy, childAsIs and the childInheritedAttributes rows;
   * they must match the constructor's argument order and the order reify and constructDirect read
   * children in.
   */
  public static final int i_allocator = 0;
  public static final int i_captured = 1;
  public static final int i_params = 2;
  public static final int i_res = 3;
  public static final int i_body = 4;
  public static final int i_closureType = 5;
  public static final int i_closureStructDecl = 6;
  public static final int i_closureStructName = 7;
  public static final int i_extraInit1 = 8;
  public static final int i_extraInit2 = 9;
  /**
   * Entries 0, 5, 6 and 7 are null because those children are functions, not nonterminals; entries
   * 8 and 9 are statements like the body at index 4.
   */
  public static final String[] childTypes = {null,"edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList","edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters","edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName","edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt",null,null,null,"edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt","edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};
  /**
   * Number of local attributes on this production, taken from the shared Init counter; it sizes
   * every per-local array below, so each local index used in the equations must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Expr; in this file only the pretty-print slot is filled.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Ten rows, one per child; only rows 1, 2, 3, 4, 8 and 9 get arrays in the static block, so rows
   * for the function-valued children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Per-attribute equations for the forward's inherited attributes; nothing in this file fills any
   * slot.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1, matching the ten children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row sizes come from each child's nonterminal, so the index an equation writes into a row
    // must be an inherited attribute of that child's type.
    childInheritedAttributes[1] = new Lazy[NCaptureList.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NParameters.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NTypeName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NStmt.num_inh_attrs];
    childInheritedAttributes[8] = new Lazy[NStmt.num_inh_attrs];
    childInheritedAttributes[9] = new Lazy[NStmt.num_inh_attrs];
  }
  /**
   * Each child field first holds what the constructor received, which may be an unevaluated thunk;
   * the matching getter forces it and stores the result back in the field.
   */
  private Object child_allocator;
  private Object child_captured;
  private Object child_params;
  private Object child_res;
  private Object child_body;
  private Object child_closureType;
  private Object child_closureStructDecl;
  private Object child_closureStructName;
  private Object child_extraInit1;
  private Object child_extraInit2;
  /**
   * Full constructor; only isUniqueInvocation and the location reach the superclass, and the ten
   * children are stored unforced.
   */
  public PlambdaStmtTransExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_allocator, final Object c_captured, final Object c_params, final Object c_res, final Object c_body, final Object c_closureType, final Object c_closureStructDecl, final Object c_closureStructName, final Object c_extraInit1, final Object c_extraInit2, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_allocator = c_allocator;
    child_captured = c_captured;
    child_params = c_params;
    child_res = c_res;
    child_body = c_body;
    child_closureType = c_closureType;
    child_closureStructDecl = c_closureStructDecl;
    child_closureStructName = c_closureStructName;
    child_extraInit1 = c_extraInit1;
    child_extraInit2 = c_extraInit2;
  }
  /**
   * Convenience constructor that passes false for isUniqueInvocation.
   */
  public PlambdaStmtTransExpr(final NOriginInfo origin, final Object c_allocator, final Object c_captured, final Object c_params, final Object c_res, final Object c_body, final Object c_closureType, final Object c_closureStructDecl, final Object c_closureStructName, final Object c_extraInit1, final Object c_extraInit2, final Object a_silver_core_location) {
    this(origin,false,c_allocator,c_captured,c_params,c_res,c_body,c_closureType,c_closureStructDecl,c_closureStructName,c_extraInit1,c_extraInit2,a_silver_core_location);
  }
  /**
   * Convenience constructor that passes a null origin.
   */
  public PlambdaStmtTransExpr(final boolean isUniqueInvocation, final Object c_allocator, final Object c_captured, final Object c_params, final Object c_res, final Object c_body, final Object c_closureType, final Object c_closureStructDecl, final Object c_closureStructName, final Object c_extraInit1, final Object c_extraInit2, final Object a_silver_core_location) {
    this(null,isUniqueInvocation,c_allocator,c_captured,c_params,c_res,c_body,c_closureType,c_closureStructDecl,c_closureStructName,c_extraInit1,c_extraInit2,a_silver_core_location);
  }
  /**
   * Shortest constructor, used by reify, constructDirect, the Factory and evalUndecorate; it
   * supplies a null origin and false for isUniqueInvocation through the chain above.
   */
  public PlambdaStmtTransExpr(final Object c_allocator, final Object c_captured, final Object c_params, final Object c_res, final Object c_body, final Object c_closureType, final Object c_closureStructDecl, final Object c_closureStructName, final Object c_extraInit1, final Object c_extraInit2, final Object a_silver_core_location) {
    this(null,c_allocator,c_captured,c_params,c_res,c_body,c_closureType,c_closureStructDecl,c_closureStructName,c_extraInit1,c_extraInit2,a_silver_core_location);
  }
  /**
   * Util.demand forces the stored value, and writing it back means a later call returns the same
   * object without re-evaluating; the value is a function taking an Expr and a Location and giving
   * an Expr.
   */
  public final NodeFactory<NExpr> getChild_allocator() {
    final NodeFactory<NExpr> result = (NodeFactory<NExpr>)Util.demand(child_allocator);
    child_allocator = result;
    return result;
  }
  /**
   * Same force-and-store pattern, for the capture list node.
   */
  public final NCaptureList getChild_captured() {
    final NCaptureList result = (NCaptureList)Util.demand(child_captured);
    child_captured = result;
    return result;
  }
  public final NParameters getChild_params() {
    final NParameters result = (NParameters)Util.demand(child_params);
    child_params = result;
    return result;
  }
  public final NTypeName getChild_res() {
    final NTypeName result = (NTypeName)Util.demand(child_res);
    child_res = result;
    return result;
  }
  /**
   * Forces and keeps the body statement; the equations reach it through the decorated context
   * rather than through this getter.
   */
  public final NStmt getChild_body() {
    final NStmt result = (NStmt)Util.demand(child_body);
    child_body = result;
    return result;
  }
  /**
   * Function from the parameter types and the result type to an ExtType; it is called when the
   * forward's final cast is built.
   */
  public final NodeFactory<NExtType> getChild_closureType() {
    final NodeFactory<NExtType> result = (NodeFactory<NExtType>)Util.demand(child_closureType);
    child_closureType = result;
    return result;
  }
  /**
   * Function from Parameters and a TypeName to a Decl, called once when closureTypeStructDcl is
   * computed.
   */
  public final NodeFactory<NDecl> getChild_closureStructDecl() {
    final NodeFactory<NDecl> result = (NodeFactory<NDecl>)Util.demand(child_closureStructDecl);
    child_closureStructDecl = result;
    return result;
  }
  /**
   * Function from the parameter types and the result type to a struct name string, read through
   * the closureTypeStructName local.
   */
  public final NodeFactory<StringCatter> getChild_closureStructName() {
    final NodeFactory<StringCatter> result = (NodeFactory<StringCatter>)Util.demand(child_closureStructName);
    child_closureStructName = result;
    return result;
  }
  public final NStmt getChild_extraInit1() {
    final NStmt result = (NStmt)Util.demand(child_extraInit1);
    child_extraInit1 = result;
    return result;
  }
  public final NStmt getChild_extraInit2() {
    final NStmt result = (NStmt)Util.demand(child_extraInit2);
    child_extraInit2 = result;
    return result;
  }
  /**
   * Forces the requested child through its getter, so after this call the field holds the
   * evaluated value; any index outside 0 to 9 returns null.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i_allocator: return getChild_allocator();
      case i_captured: return getChild_captured();
      case i_params: return getChild_params();
      case i_res: return getChild_res();
      case i_body: return getChild_body();
      case i_closureType: return getChild_closureType();
      case i_closureStructDecl: return getChild_closureStructDecl();
      case i_closureStructName: return getChild_closureStructName();
      case i_extraInit1: return getChild_extraInit1();
      case i_extraInit2: return getChild_extraInit2();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, so the caller may get a thunk; indices outside 0
   * to 9 give null.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_allocator: return child_allocator;
      case i_captured: return child_captured;
      case i_params: return child_params;
      case i_res: return child_res;
      case i_body: return child_body;
      case i_closureType: return child_closureType;
      case i_closureStructDecl: return child_closureStructDecl;
      case i_closureStructName: return child_closureStructName;
      case i_extraInit1: return child_extraInit1;
      case i_extraInit2: return child_extraInit2;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 10;
  }
  /**
   * Reads the shared static table, so every instance returns the same equation for a given
   * attribute index.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  /**
   * Returns null for the function-valued children 0, 5, 6 and 7, whose rows are never allocated.
   */
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Rebuilds an undecorated copy: the function children and the location are reused as stored,
   * while every decorated child is replaced by the context's undecorated view of it.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PlambdaStmtTransExpr(child_allocator, context.childUndecoratedLazy(i_captured), context.childUndecoratedLazy(i_params), context.childUndecoratedLazy(i_res), context.childUndecoratedLazy(i_body), child_closureType, child_closureStructDecl, child_closureStructName, context.childUndecoratedLazy(i_extraInit1), context.childUndecoratedLazy(i_extraInit2), anno_silver_core_location);
  }

  /**
   * Returning true makes evaluation use evalForward for any attribute this production does not
   * define itself.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * The forward wraps the fwrd statement expression in an injectGlobalDeclsExpr carrying the
   * globalDecls list and hands both the localErrors list and that expression to PmkErrorCheck.
   * Both locals are undecorated before use so the new tree can decorate them afresh.
   */
  public Node evalForward(final DecoratedNode context) {
    return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_78_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new PinjectGlobalDeclsExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_133_2_globalDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The location is read lazily from the term that was decorated, not from this instance's
        // own field.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    })));
  }
  /**
   * Nothing is stored in this shared table here, so the forward gets no equations from this
   * production.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Index into localIsForward, which is sized by num_local_attrs and not set in this file.
   */
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  /**
   * Matches the length of the occurs_local name table used by getNameOfLocalAttr.
   */
  public final int getNumberOfLocalAttrs(){return num_local_attrs;}
  public final String getNameOfLocalAttr(final int i){return occurs_local[i];}
  /**
   * The same production name string is returned by Prodleton.getName and Factory.toString and is
   * used in reify's error messages.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr";
  }
  /**
   * A fresh BaseTypeRep for Expr on each call, matching the givenType that reify unifies against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the static tables; it must run before any instance is decorated, because until then
   * every equation slot is null.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-prints as "trans lambda [", captures, "](", parameters, ") -> ", result type, a
    // space, then the body inside braces. The Pcat calls nest so the pieces appear in that order
    // from left to right.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("trans lambda [")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_captured, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)}, null);
          }
        })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("](")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Joins the parameters' list of documents with ", ", so two parameters print as
                // "int x, int y" and an empty list prints nothing between the parentheses.
                return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
              }
            })}, null);
          }
        })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(") -> ")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
          }
        })), new Pcat(false, new Ptext(false, new StringCatter(" ")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Nests the body's document two spaces deeper and puts it on its own lines
                    // inside the braces.
                    return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(i_body, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                  }
                }));
              }
            })}, null);
          }
        })))));
      }
    };
    // Builds the error list in a fixed order: the memcpy check first, then errors from the capture
    // list, parameters, result type and body. The appends nest from the right, so no child's list
    // is forced before it is needed.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_78_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The memcpy check gets this expression's location and the environment inherited by
            // the expression itself, not any environment built for the children.
            return PcheckMemcpyErrors.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_captured, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), context.childDecoratedSynthesizedLazy(i_body, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
    };
    // paramNames is the list of Names bound by the parameters. Each Def in the parameters'
    // functionDefs is decorated and its valueContribs pairs are read. The per-Def lists are
    // flattened with foldr and append starting from nil, and the first component of each pair
    // becomes a Name.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_82_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Partially applies Pname with only its location annotation supplied, as the builtin
            // location, so map gives each name string one Name; contributions named x and s become
            // Names x and s.
            return Pname.factory.invokeNamedPartial(null, new int[]{0}, new Object[]{Init.global_builtin});
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{Pfst.factory, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append());
                  }
                }), ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<ConsCell>() {
                    public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                      // Each Def is decorated against this node's context with no inherited
                      // attributes supplied, only so its valueContribs can be read.
                      return (ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def);
                    }
                    public final TypeRep getType() {
                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"))));
                    }
                    public final String toString() {
                      return "lambda at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda.sv:83:66";
                    }
                  }, context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)}, null);
                  }
                })));
              }
            })}, null);
          }
        })}, null);
      }
    };
    // Free variables passed to the capture list are the body's free variables with duplicates
    // removed, then with every parameter name removed, comparing Names through their compareTo and
    // isEqual. With body free variables [a, x, a] and parameter x, nub gives [a, x] and removeAll
    // leaves [a].
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PremoveAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_a0(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_compareTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_isEqual__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_82_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_a0(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_compareTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_isEqual__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(i_body, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
          }
        }));
      }
    };
    // The result type is resolved in the expression's own inherited environment, unchanged.
    childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The result type starts from the initial control-statement context, not from any enclosing
    // one.
    childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
      }
    };
    // Parameters see a new scope opened over the result type's environment extended with the
    // result type's own defs, so anything the result type declares is visible to the parameters.
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PopenScopeEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return context.childDecorated(i_res).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
              }
            }));
          }
        }));
      }
    };
    // The parameters also start from the initial control-statement context.
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
      }
    };
    // Parameter positions are counted from 0 for the first parameter.
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return 0;
      }
    };
    // The body's environment is built from PcapturedEnv applied to the result type's environment,
    // not directly from the outer one. The parameters' defs, then their functionDefs, then the
    // body's own functionDefs are added on top in that order.
    childInheritedAttributes[4][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(i_body, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
              }
            })}, null);
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PcapturedEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return context.childDecorated(i_res).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
              }
            }));
          }
        }));
      }
    };
    // The body gets a control context whose return type is just the result type's typerep, with
    // both boolean flags false, so return statements in the body are checked against the lambda's
    // declared result.
    childInheritedAttributes[4][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PcontrolStmtContext(false, new Pjust(false, context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)), false, false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The label map starts as an empty String-ordered tree map and receives the body's
            // labelDefs, so labels are looked up only within the lambda body.
            return Padd.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pempty.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String());
              }
            }));
          }
        }));
      }
    };
    // The capture list is resolved in the expression's environment extended with defs from the
    // global declarations that the parameters, result type and body contribute, concatenated in
    // that order.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), context.childDecoratedSynthesizedLazy(i_body, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
                  }
                })}, null);
              }
            }));
          }
        }), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // Finds the name of the enclosing function by looking up the misc item "this_func" in the
    // expression's environment. Only the first item found is examined.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_currentFunctionNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
            final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return PlookupMisc.invoke(new OriginContext(context.getNode(), null), new StringCatter("this_func"), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            });
            return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
              public final StringCatter eval() {
                // Fallback for a failed match: it evaluates to an empty string, so a lambda
                // outside any function gets "" as its current function name.
                final Thunk<StringCatter> matchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                    return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax Lambda.sv:96:4\n")));
                          }
                        });
                        return new StringCatter("");
                      }
                    }).eval();
                  }
                });
                // If the lookup list is empty the match falls straight through to the fallback
                // below.
                return new PatternLazy<ConsCell, StringCatter>() {
                  public final StringCatter eval(final DecoratedNode context, final ConsCell rawScrutinee) {
                    final ConsCell scrutinee = rawScrutinee;
                    if (!rawScrutinee.nil()) {
                      final Thunk<NMiscItem> miscItem = new Thunk(new Thunk.Evaluable<NMiscItem>() {
                        public final NMiscItem eval() {
                          return (NMiscItem)scrutinee.head();
                        }
                      });
                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return scrutinee.tail();
                        }
                      });
                      return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          final Thunk<StringCatter> matchFail2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              return (StringCatter)matchFail.eval();
                            }
                          });
                          // The decorated misc item is matched by following its forward chain
                          // until a currentFunctionItem node is reached.
                          return new PatternLazy<DecoratedNode, StringCatter>() {
                            public final StringCatter eval(final DecoratedNode context, final DecoratedNode rawScrutinee0) {
                              DecoratedNode scrutinee0 = rawScrutinee0;
                              // Follows forwards until a currentFunctionItem is found or no forward remains
                              while (true) {
                                final DecoratedNode currentScrutinee = scrutinee0;
                                final Node scrutineeNode = currentScrutinee.getNode();
                                // A currentFunctionItem node matched; its first child is the
                                // function's Name, whose name attribute is the result.
                                if (scrutineeNode instanceof PcurrentFunctionItem) {
                                  final Thunk<DecoratedNode> n = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                      // childAsIs(0) gives the Name child already decorated, so
                                      // its name can be read without decorating it again.
                                      return (DecoratedNode)currentScrutinee.childAsIs(0);
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                      return (DecoratedNode)currentScrutinee.childAsIs(1);
                                    }
                                  });
                                  return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      final Thunk<StringCatter> matchFail3 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return (StringCatter)matchFail2.eval();
                                        }
                                      });
                                      return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          final Thunk<StringCatter> matchFail4 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter)matchFail3.eval();
                                            }
                                          });
                                          return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter)matchFail4.eval();
                                                }
                                              });
                                              return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter)((DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                    public final DecoratedNode eval() {
                                                      return (DecoratedNode)n.eval();
                                                    }
                                                  }).eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                                // A node without a forward ends the search; this falls back
                                // through matchFail2 to the same empty-string result.
                                if (!scrutinee0.getNode().hasForward()) {
                                  return (StringCatter)matchFail2.eval();
                                }
                                // Moves one step along the forward chain; a decorated node whose
                                // forward is itself a currentFunctionItem matches on the next turn
                                // of the loop.
                                scrutinee0 = scrutinee0.forward();
                              }
                            }
                          }.eval(context, ((NMiscItem)miscItem.eval()).decorate(context, (Lazy[])null));
                        }
                      }).eval();
                    }
                    // Reached when the lookup returns an empty list.
                    return (StringCatter)matchFail.eval();
                  }
                }.eval(context, (ConsCell)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
    // Calls the closureStructName function child with the parameter types and the result type; the
    // string it returns names the struct type of the _result variable in the forward.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)context.childAsIs(7)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
      }
    };
    // A fresh integer from PgenInt turned into a string; envStructName and funName both read this
    // same local, so one lambda's names share one number.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_id__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgenInt.invoke(new OriginContext(context.getNode(), null));
          }
        })}, null);
      }
    };
    // Environment struct name built as "_lambda_env_" + id + "_s"; with id "17" it is
    // "_lambda_env_17_s".
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("_lambda_env_"), new StringCatter((StringCatter)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_id__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new StringCatter("_s")));
      }
    };
    // Function name built as "_lambda_fn_" + id; with id "17" it is "_lambda_fn_17", matching the
    // env struct "_lambda_env_17_s".
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_funName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("_lambda_fn_"), (StringCatter)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_id__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr));
      }
    };
    // The capture list learns the environment struct's name through this attribute, so what it
    // emits refers to the same struct that envStructDcl declares.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_structNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr);
      }
    };
    // Calls the closureStructDecl function child with Parameters rebuilt from the parameter types
    // and a TypeName made directly from the result typerep. It works on types, not on the original
    // parameter nodes.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_108_2_closureTypeStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)context.childAsIs(6)).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PargTypesToParameters.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
          }
        }), new PtypeName(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName));
          }
        }), new PbaseTypeExpr(false))}, null);
      }
    };
    // Declares a struct tagged envStructName whose members come from the capture list's
    // envStructTrans, with the builtin location on the struct and its name.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_113_2_envStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PtypeExprDecl(false, new PnilAttribute(false), new PstructTypeExpr(false, new PnilQualifier(false), new PstructDecl(false, new PnilAttribute(false), new PjustName(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), Init.global_builtin)), context.childDecoratedSynthesizedLazy(i_captured, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList), Init.global_builtin)));
      }
    };
    // Declares a static function named funName that returns the lambda's result type and takes a
    // void pointer _env_ptr before the lambda's own parameters. Its body copies the env struct out
    // of _env_ptr into a local _env, runs the capture list's envCopyOutTrans, then runs the body.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_124_2_funDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The parameters and body go in through PdecParameters and PdecStmt as the
        // already-decorated children, so they keep the environments this production gave them.
        return new PfunctionDeclaration(false, new PfunctionDecl(false, new PconsStorageClass(false, new PstaticStorageClass(false), new PnilStorageClass(false)), new PnilSpecialSpecifier(false), new PtypeModifierTypeExpr(false, context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)), new PfunctionTypeExprWithArgs(false, new PbaseTypeExpr(false), new PconsParameters(false, new PparameterDecl(false, new PnilStorageClass(false), new PbuiltinTypeExpr(false, new PnilQualifier(false), new PvoidType(false)), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)), new PjustName(false, new Pname(false, new StringCatter("_env_ptr"), new Ploc(false, new StringCatter("Lambda.sv"), 126, 88, 126, 96, 5375, 5383))), new PnilAttribute(false)), new PdecParameters(false, context.childDecoratedLazy(i_params))), false, new PnilQualifier(false)), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_funName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 126, 67, 126, 81, 5354, 5368)), new PnilAttribute(false), new PnilDecl(false), new PcompoundStmt(false, new PseqStmt(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 127, 15, 127, 35, 5438, 5458))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, new StringCatter("_env"), new Ploc(false, new StringCatter("Lambda.sv"), 127, 36, 127, 40, 5459, 5463)), new PbaseTypeExpr(false), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, new PdereferenceExpr(false, new PexplicitCastExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 127, 52, 127, 72, 5475, 5495))), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false))), new PdirectRefExpr(false, new Pname(false, new StringCatter("_env_ptr"), new Ploc(false, new StringCatter("Lambda.sv"), 127, 74, 127, 82, 5497, 5505)), new Ploc(false, new StringCatter("Lambda.sv"), 127, 74, 127, 82, 5497, 5505)), new Ploc(false, new StringCatter("Lambda.sv"), 127, 44, 127, 82, 5467, 5505)), new Ploc(false, new StringCatter("Lambda.sv"), 127, 43, 127, 82, 5466, 5505)), new Ploc(false, new StringCatter("Lambda.sv"), 127, 43, 127, 82, 5466, 5505)))), new PnilDeclarator(false)))), new PseqStmt(false, context.childDecoratedSynthesizedLazy(i_captured, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envCopyOutTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList), new PdecStmt(false, context.childDecoratedLazy(i_body)))))));
      }
    };
    // Folds three declarations in a fixed order: the closure struct, the env struct, then the
    // function. The env struct must come before the function, whose body dereferences a pointer to
    // it and so needs the complete struct type.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_133_2_globalDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PfoldDecl.invoke(new OriginContext(context.getNode(), null), new ConsCell(Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_108_2_closureTypeStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr)), new ConsCell(Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_113_2_envStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr)), new ConsCell(Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_124_2_funDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr)), ConsCell.nil))));
      }
    };
    // The forward's statement expression fills a local env struct from the capture list's
    // envInitTrans and runs extraInit1. It then allocates heap space with the allocator child and
    // memcpys the local struct into it. Next it declares _result and sets its fn_name, env and fn
    // members, runs extraInit2, and yields _result cast to the closure type.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // extraInit1 is undecorated before being spliced in, so the new tree decorates it afresh
        // and it runs after _env is initialised but before any allocation.
        return new PstmtExpr(false, new PseqStmt(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 137, 15, 137, 35, 5735, 5755))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, new StringCatter("_env"), new Ploc(false, new StringCatter("Lambda.sv"), 137, 36, 137, 40, 5756, 5760)), new PbaseTypeExpr(false), new PnilAttribute(false), new PjustInitializer(false, new PobjectInitializer(false, context.childDecoratedSynthesizedLazy(i_captured, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList), Init.global_builtin))), new PnilDeclarator(false)))), new PseqStmt(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_extraInit1)), new PseqStmt(false, new PnullStmt(false), new PseqStmt(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 141, 15, 141, 35, 5897, 5917))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, new StringCatter("_env_ptr"), new Ploc(false, new StringCatter("Lambda.sv"), 141, 37, 141, 45, 5919, 5927)), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The allocator function child receives a sizeof expression for the env struct and
            // this expression's location. Its result initialises _env_ptr, which then gets the
            // memcpy of the local _env so the captured values live in allocated storage rather
            // than only in the statement expression's local.
            return ((NodeFactory)context.childAsIs(0)).invoke(new OriginContext(context.getNode(), null), new Object[]{new PsizeofExpr(false, new PtypeNameExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 142, 52, 142, 72, 5982, 6002))), new PbaseTypeExpr(false))), new Ploc(false, new StringCatter("Lambda.sv"), 142, 38, 142, 73, 5968, 6003)), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            })}, null);
          }
        }), new Ploc(false, new StringCatter("Lambda.sv"), 142, 10, 142, 90, 5940, 6020)))), new PnilDeclarator(false)))), new PseqStmt(false, new PexprStmt(false, new PdirectCallExpr(false, new Pname(false, new StringCatter("memcpy"), new Ploc(false, new StringCatter("Lambda.sv"), 143, 8, 143, 14, 6030, 6036)), new PconsExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_env_ptr"), new Ploc(false, new StringCatter("Lambda.sv"), 143, 15, 143, 23, 6037, 6045)), new Ploc(false, new StringCatter("Lambda.sv"), 143, 15, 143, 23, 6037, 6045)), new PconsExpr(false, new PaddressOfExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_env"), new Ploc(false, new StringCatter("Lambda.sv"), 143, 26, 143, 30, 6048, 6052)), new Ploc(false, new StringCatter("Lambda.sv"), 143, 26, 143, 30, 6048, 6052)), new Ploc(false, new StringCatter("Lambda.sv"), 143, 25, 143, 30, 6047, 6052)), new PconsExpr(false, new PsizeofExpr(false, new PtypeNameExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 143, 46, 143, 66, 6068, 6088))), new PbaseTypeExpr(false))), new Ploc(false, new StringCatter("Lambda.sv"), 143, 32, 143, 67, 6054, 6089)), new PnilExpr(false)))), new Ploc(false, new StringCatter("Lambda.sv"), 143, 8, 143, 68, 6030, 6090))), new PseqStmt(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 145, 15, 145, 43, 6116, 6144))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, new StringCatter("_result"), new Ploc(false, new StringCatter("Lambda.sv"), 145, 44, 145, 51, 6145, 6152)), new PbaseTypeExpr(false), new PnilAttribute(false), new PnothingInitializer(false)), new PnilDeclarator(false)))), new PseqStmt(false, new PexprStmt(false, new PeqExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_result"), new Ploc(false, new StringCatter("Lambda.sv"), 146, 8, 146, 15, 6162, 6169)), new Ploc(false, new StringCatter("Lambda.sv"), 146, 8, 146, 15, 6162, 6169)), false, new Pname(false, new StringCatter("fn_name"), new Ploc(false, new StringCatter("Lambda.sv"), 146, 16, 146, 23, 6170, 6177)), new Ploc(false, new StringCatter("Lambda.sv"), 146, 8, 146, 23, 6162, 6177)), new Thunk(new Thunk.Evaluable<Object>() {
          // fn_name gets a string constant holding funName, so for id "17" it is set to
          // "_lambda_fn_17".
          public final Object eval() {
            return PmkStringConst.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_funName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 146, 26, 146, 53, 6180, 6207));
          }
        }), new Ploc(false, new StringCatter("Lambda.sv"), 146, 8, 146, 53, 6162, 6207))), new PseqStmt(false, new PexprStmt(false, new PeqExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_result"), new Ploc(false, new StringCatter("Lambda.sv"), 147, 8, 147, 15, 6217, 6224)), new Ploc(false, new StringCatter("Lambda.sv"), 147, 8, 147, 15, 6217, 6224)), false, new Pname(false, new StringCatter("env"), new Ploc(false, new StringCatter("Lambda.sv"), 147, 16, 147, 19, 6225, 6228)), new Ploc(false, new StringCatter("Lambda.sv"), 147, 8, 147, 19, 6217, 6228)), new PexplicitCastExpr(false, new PtypeName(false, new PbuiltinTypeExpr(false, new PnilQualifier(false), new PvoidType(false)), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false))), new PdirectRefExpr(false, new Pname(false, new StringCatter("_env_ptr"), new Ploc(false, new StringCatter("Lambda.sv"), 147, 29, 147, 37, 6238, 6246)), new Ploc(false, new StringCatter("Lambda.sv"), 147, 29, 147, 37, 6238, 6246)), new Ploc(false, new StringCatter("Lambda.sv"), 147, 22, 147, 37, 6231, 6246)), new Ploc(false, new StringCatter("Lambda.sv"), 147, 8, 147, 37, 6217, 6246))), new PseqStmt(false, new PexprStmt(false, new PeqExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_result"), new Ploc(false, new StringCatter("Lambda.sv"), 148, 8, 148, 15, 6256, 6263)), new Ploc(false, new StringCatter("Lambda.sv"), 148, 8, 148, 15, 6256, 6263)), false, new Pname(false, new StringCatter("fn"), new Ploc(false, new StringCatter("Lambda.sv"), 148, 16, 148, 18, 6264, 6266)), new Ploc(false, new StringCatter("Lambda.sv"), 148, 8, 148, 18, 6256, 6266)), new PdirectRefExpr(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_funName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr), new Ploc(false, new StringCatter("Lambda.sv"), 148, 21, 148, 35, 6269, 6283)), new Ploc(false, new StringCatter("Lambda.sv"), 148, 21, 148, 35, 6269, 6283)), new Ploc(false, new StringCatter("Lambda.sv"), 148, 8, 148, 35, 6256, 6283))), new PseqStmt(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_extraInit2)), new PnullStmt(false))))))))))), new PexplicitCastExpr(false, new PtypeName(false, new Thunk(new Thunk.Evaluable<Object>() {
          // The cast type is built from an ExtType made by the closureType function child from the
          // parameter types and the result type, with an empty qualifier list added. The statement
          // expression's value is therefore _result viewed as that closure type.
          public final Object eval() {
            return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PaddQualifiers.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // A fresh nil qualifier node is decorated against this context only to read
                    // its qualifiers list, which PaddQualifiers adds to the ExtType.
                    return ((Decorable)new PnilQualifier(false)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
                  }
                }), new PextType(false, new PnilQualifier(false), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((NodeFactory)context.childAsIs(5)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
                  }
                })));
              }
            }));
          }
        }), new PbaseTypeExpr(false)), new PdirectRefExpr(false, new Pname(false, new StringCatter("_result"), new Ploc(false, new StringCatter("Lambda.sv"), 152, 93, 152, 100, 6423, 6430)), new Ploc(false, new StringCatter("Lambda.sv"), 152, 93, 152, 100, 6423, 6430)), new Ploc(false, new StringCatter("Lambda.sv"), 152, 8, 152, 100, 6338, 6430)), new Ploc(false, new StringCatter("Lambda.sv"), 137, 6, 152, 103, 5726, 6433));
      }
    };
  }
  /**
   * Runtime type information for this production, used to rebuild instances from a reflected AST
   * and to construct them from raw child and annotation arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlambdaStmtTransExpr> {
    /**
     * Rebuilds a node from a reflected AST after checking that the requested result type unifies
     * with Expr, that there are exactly ten children and that the annotations are exactly the
     * location. Each child is reified against its declared type, and any failure is rethrown with
     * the child's name and index.
     */
    public PlambdaStmtTransExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      Object a_silver_core_location = null;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");

      // A mismatch here stops reification before any child is looked at.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr AST.");
      }
      // Checked before any childASTs index is read, so each fixed index 0 to 9 below is in range.
      if (childASTs.length != 10) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr expected 10 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares element by element, so the annotation list must be exactly the
      // single location name; an extra, missing or renamed annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // arg 0: allocator
      Object c_allocator = null;
      try {
        // The allocator must reify as a two-argument function from Expr and Location to Expr, the
        // same type the forward calls it with.
        c_allocator = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "allocator", 10, 0, e);
      }
      // arg 1: captured
      Object c_captured = null;
      try {
        c_captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "captured", 10, 1, e);
      }
      // arg 2: params
      Object c_params = null;
      try {
        c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "params", 10, 2, e);
      }
      // arg 3: res
      Object c_res = null;
      try {
        c_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "res", 10, 3, e);
      }
      // arg 4: body
      Object c_body = null;
      try {
        c_body = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "body", 10, 4, e);
      }
      // arg 5: closureType
      Object c_closureType = null;
      try {
        // closureType must reify as a function from a list of Types and a Type to an ExtType.
        c_closureType = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "closureType", 10, 5, e);
      }
      // arg 6: closureStructDecl
      Object c_closureStructDecl = null;
      try {
        // closureStructDecl must reify as a function from Parameters and a TypeName to a Decl.
        c_closureStructDecl = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "closureStructDecl", 10, 6, e);
      }
      // arg 7: closureStructName
      Object c_closureStructName = null;
      try {
        // closureStructName must reify as a function from a list of Types and a Type to a String.
        c_closureStructName = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("String")), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "closureStructName", 10, 7, e);
      }
      // arg 8: extraInit1
      Object c_extraInit1 = null;
      try {
        c_extraInit1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[8]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "extraInit1", 10, 8, e);
      }
      // arg 9: extraInit2
      Object c_extraInit2 = null;
      try {
        c_extraInit2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[9]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "extraInit2", 10, 9, e);
      }
      
      // Copy annotations
      // annotation silver:core:location
      int ia_silver_core_location = 0;
      try {
        // Index 0 is valid because the check above guarantees exactly one annotation, the
        // location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr", "silver:core:location", e);
      }
      
      // Children are passed in index order, matching the i_ constants.
      return new PlambdaStmtTransExpr(c_allocator, c_captured, c_params, c_res, c_body, c_closureType, c_closureStructDecl, c_closureStructName, c_extraInit1, c_extraInit2, a_silver_core_location);
    }
    /**
     * Reads children by position 0 to 9 and the location from annos[0], with no length or type
     * checks; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public PlambdaStmtTransExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_allocator = children[counter];
      counter++;
      Object c_captured = children[counter];
      counter++;
      Object c_params = children[counter];
      counter++;
      Object c_res = children[counter];
      counter++;
      Object c_body = children[counter];
      counter++;
      Object c_closureType = children[counter];
      counter++;
      Object c_closureStructDecl = children[counter];
      counter++;
      Object c_closureStructName = children[counter];
      counter++;
      Object c_extraInit1 = children[counter];
      counter++;
      Object c_extraInit2 = children[counter];
      counter++;
      // The counter is reset because annotations are indexed from 0 in their own array.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PlambdaStmtTransExpr(c_allocator, c_captured, c_params, c_res, c_body, c_closureType, c_closureStructDecl, c_closureStructName, c_extraInit1, c_extraInit2, a_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * Human-readable signature listing the ten children and their types in constructor order.
     */
    public String getTypeUnparse() {
      String ret = "top::Expr ::= allocator::(Expr ::= Expr Location) captured::CaptureList params::Parameters res::TypeName body::Stmt closureType::(ExtType ::= [Type] Type) closureStructDecl::(Decl ::= Parameters TypeName) closureStructName::(String ::= [Type] Type) extraInit1::Stmt extraInit2::Stmt ";
      return ret;
    }
    /**
     * Agrees with getNumberOfChildren and the ten-child check in reify.
     */
    public int getChildCount() {
      return 10;
    }
    /**
     * One annotation, the location.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Returns the same static table the instance methods use, including the null rows for the
     * function children.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PlambdaStmtTransExpr> getProdleton() { return prodleton; }
  /**
   * Single shared Prodleton instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PlambdaStmtTransExpr> prodleton = new Prodleton();
  /**
   * Shared factory for building this production from a function-style call with ten positional
   * arguments and the location annotation.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    /**
     * Maps args 0 to 9 onto the children in order and annotations[0] onto the location.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
      return new PlambdaStmtTransExpr(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function of ten positional arguments plus a named location annotation that
      // yields an Expr; the argument types are listed in the same order as getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[]{"location"}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("String"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    /**
     * Returns the production's full name, the same string getName reports.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr";
    }
  }
}
