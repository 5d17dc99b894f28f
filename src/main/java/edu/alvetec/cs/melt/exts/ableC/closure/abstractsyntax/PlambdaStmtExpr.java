/*
 * Defines a tree node for a lambda expression made of an optional allocator, a capture list,
 * parameters, a result type and a statement body. It can be built directly, through the Factory,
 * or from a generic AST through the Prodleton. The node keeps its five children as possibly
 * unevaluated values and forces each one on first access. Apart from pretty-printing, it defines
 * no meaning of its own: hasForward is true and evalForward rewrites the node into a
 * PlambdaStmtTransExpr. initProductionAttributeDefinitions fills the shared static tables with the
 * pp equation and with the env and controlStmtContext equations for the children, and those slots
 * hold null until it runs.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.NodeFactory;
import common.PatternLazy;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.NDocument;

/**
 * Each instance stores only its five children and its location. All attribute equations live in
 * static arrays shared by every instance and indexed by attribute number.
 */
public final class PlambdaStmtExpr extends NExpr {
  /**
   * Child slot numbers. getChild, getChildLazy, childTypes, childInheritedAttributes and the
   * argument order of reify and constructDirect all use 0 allocator, 1 captured, 2 params, 3 res,
   * 4 body.
   */
  public final static int i_allocator = 0;
  public final static int i_captured = 1;
  public final static int i_params = 2;
  public final static int i_res = 3;
  public final static int i_body = 4;
  /**
   * Full names of the child nonterminal types, in the same order as the i_ constants. The
   * Prodleton returns this array from getChildTypes.
   */
  public final static String [] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt" };
  /**
   * Number of local attributes, read from the package Init counter. It sizes the per-local arrays
   * below, and getNumberOfLocalAttrs reports it.
   */
  public final static int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtExpr;
  /**
   * Local attribute names by index, returned by getNameOfLocalAttr. Nothing in this class writes
   * into it.
   */
  public final static String [] occurs_local = new String [PlambdaStmtExpr.num_local_attrs];
  /**
   * Synthesized equations indexed by the Expr attribute number. Only the pp slot is filled in this
   * class, so every other slot stays null.
   */
  public final static common.Lazy [] synthesizedAttributes = new common.Lazy [NExpr.num_syn_attrs];
  /**
   * One inner table per child. The static block below sizes each one by the inherited-attribute
   * count of that child's nonterminal.
   */
  public final static common.Lazy [][] childInheritedAttributes = new common.Lazy [5][];
  public final static common.Lazy [] localAttributes = new common.Lazy [PlambdaStmtExpr.num_local_attrs];
  public final static common.Lazy [] localDecSites = new common.Lazy [PlambdaStmtExpr.num_local_attrs];
  public final static common.Lazy [][] localInheritedAttributes = new common.Lazy [PlambdaStmtExpr.num_local_attrs][];
  /**
   * Inherited equations for the forwarded node. This class hands the array out but never writes
   * into it.
   */
  public final static common.Lazy [] forwardInheritedAttributes = new common.Lazy [NExpr.num_inh_attrs];
  public final static boolean [] localIsForward = new boolean [PlambdaStmtExpr.num_local_attrs];
  static {
    // The inner arrays are sized per nonterminal, so the slot indices used in
    // initProductionAttributeDefinitions fit the child they target. Slot 1 uses the capture list's
    // count, not a host count.
    childInheritedAttributes[0] = new common.Lazy [NMaybeExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy [NCaptureList.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy [NParameters.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy [NTypeName.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy [NStmt.num_inh_attrs];
  }
  public final static int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public final static int[] localInhContextTypeVars = new int[PlambdaStmtExpr.num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, possibly an unforced thunk. Its getter
   * overwrites it with the forced value.
   */
  private Object child_allocator;
  private Object child_captured;
  private Object child_params;
  private Object child_res;
  private Object child_body;
  /**
   * Shared factory that builds this node from positional child and annotation arrays.
   */
  public final static NodeFactory<NExpr> factory = new Factory();
  /**
   * Main constructor. The uniqueness flag and the location annotation go to the superclass, and
   * the children are stored unforced.
   */
  public PlambdaStmtExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_allocator, final Object child_captured, final Object child_params, final Object child_res, final Object child_body, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.child_allocator = child_allocator;
    this.child_captured = child_captured;
    this.child_params = child_params;
    this.child_res = child_res;
    this.child_body = child_body;
  }
  /**
   * The three shorter constructors supply a null origin and/or a false uniqueness flag. All of
   * them end in the main constructor.
   */
  public PlambdaStmtExpr(final NOriginInfo origin, final Object child_allocator, final Object child_captured, final Object child_params, final Object child_res, final Object child_body, final Object anno_silver_core_location) {
    this(origin, false, child_allocator, child_captured, child_params, child_res, child_body, anno_silver_core_location);
  }
  public PlambdaStmtExpr(final boolean isUniqueInvocation, final Object child_allocator, final Object child_captured, final Object child_params, final Object child_res, final Object child_body, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, child_allocator, child_captured, child_params, child_res, child_body, anno_silver_core_location);
  }
  public PlambdaStmtExpr(final Object child_allocator, final Object child_captured, final Object child_params, final Object child_res, final Object child_body, final Object anno_silver_core_location) {
    this(null, child_allocator, child_captured, child_params, child_res, child_body, anno_silver_core_location);
  }
  /**
   * getChild_allocator forces the field through Util.demand and stores the result back. Later
   * calls and getChildLazy then see the evaluated value instead of running a thunk again. The four
   * getters below follow the same pattern.
   */
  public final NMaybeExpr getChild_allocator() {
    final NMaybeExpr undecorated = (NMaybeExpr)common.Util.demand(this.child_allocator);
    this.child_allocator = undecorated;
    return undecorated;
  }
  public final NCaptureList getChild_captured() {
    final NCaptureList undecorated = (NCaptureList)common.Util.demand(this.child_captured);
    this.child_captured = undecorated;
    return undecorated;
  }
  public final NParameters getChild_params() {
    final NParameters undecorated = (NParameters)common.Util.demand(this.child_params);
    this.child_params = undecorated;
    return undecorated;
  }
  public final NTypeName getChild_res() {
    final NTypeName undecorated = (NTypeName)common.Util.demand(this.child_res);
    this.child_res = undecorated;
    return undecorated;
  }
  public final NStmt getChild_body() {
    final NStmt undecorated = (NStmt)common.Util.demand(this.child_body);
    this.child_body = undecorated;
    return undecorated;
  }
  @Override
  public final Object getChild(final int i) {
    // Forces the requested child through its getter. Any index outside 0 to 4 yields null rather
    // than an exception.
    switch(i) {
    case 0: return this.getChild_allocator();
    case 1: return this.getChild_captured();
    case 2: return this.getChild_params();
    case 3: return this.getChild_res();
    case 4: return this.getChild_body();
    default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int i) {
    // Returns the stored field as is, which may still be a thunk if its getter has not yet run.
    // Out-of-range indexes give null.
    switch(i) {
    case 0: return this.child_allocator;
    case 1: return this.child_captured;
    case 2: return this.child_params;
    case 3: return this.child_res;
    case 4: return this.child_body;
    default: return null;
    }
  }
  @Override
  public final common.Lazy getChildDecSite(final int i) {
    // No child has a declaration site in this production, so every index returns null.
    switch(i) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Matches the five i_ slots. The Prodleton's getChildCount reports the same number.
    return 5;
  }
  @Override
  public final common.Lazy getSynthesized(final int att) {
    // Returns null for any attribute slot that initProductionAttributeDefinitions left empty.
    return PlambdaStmtExpr.synthesizedAttributes[att];
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int att) {
    return PlambdaStmtExpr.localInheritedAttributes[att];
  }
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int child) {
    // Indexes the static table directly, so a child index outside 0 to 4 throws
    // ArrayIndexOutOfBoundsException.
    return PlambdaStmtExpr.childInheritedAttributes[child];
  }
  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
    // location. The short constructor sets the uniqueness flag to false.
    return new PlambdaStmtExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), PlambdaStmtExpr.this.anno_silver_core_location);
  }
  @Override
  public final boolean hasForward() {
    // Always true, so evalForward is used for every attribute the tables of this class do not
    // define.
    return true;
  }
  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    // Builds a PlambdaStmtTransExpr. The allocator is decorated and passed to fromMaybeAllocator
    // inside a thunk, while the other four children are undecorated lazily. Three closure
    // factories and two empty statements fill the remaining arguments. The location is read from
    // the term that was decorated, not from this instance's field.
    return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaStmtTransExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PfromMaybeAllocator.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_allocator));}}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_captured)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_params)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_res)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_body)), edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureType.factory, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureStructDecl.factory, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureStructName.factory, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt(false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}));
  }
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return PlambdaStmtExpr.forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(int att) {
    return PlambdaStmtExpr.localIsForward[att];
  }
  @Override
  public final common.Lazy getLocal(final int att) {
    // The local-attribute lookups index static arrays sized by num_local_attrs. An index at or
    // beyond that count throws ArrayIndexOutOfBoundsException.
    return PlambdaStmtExpr.localAttributes[att];
  }
  @Override
  public final common.Lazy getLocalDecSite(final int att) {
    return PlambdaStmtExpr.localDecSites[att];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PlambdaStmtExpr.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PlambdaStmtExpr.occurs_local[i];
  }
  @Override
  public final String getName() {
    // Qualified production name. Factory.toString and Prodleton.getName return the same string.
    return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr";
  }
  @Override
  public final common.TypeRep getType() {
    // The node's type is always the Expr nonterminal, with no type arguments.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Builds nodes from positional arrays: children[0] to children[4] in slot order and
   * annotations[0] as the location. The origin context argument is not used.
   */
  public final static class Factory extends NodeFactory<NExpr> {
    public Factory() {
      
    }
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The short constructor leaves the origin null and the uniqueness flag false. No length
      // check is made, so shorter arrays throw ArrayIndexOutOfBoundsException.
      return new PlambdaStmtExpr(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a five-argument function with a location annotation. It is applied in turn
      // to the five child types, then the Location type, and finally the Expr result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr";
    }
  }
  /**
   * Single shared Prodleton, also returned by getProdleton.
   */
  public final static RTTIManager.Prodleton<PlambdaStmtExpr> prodleton = new Prodleton();
  /**
   * Runtime record for this production. It rebuilds the node either from a generic AST (reify) or
   * from values that already exist (constructDirect).
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PlambdaStmtExpr> {
    public Prodleton() {
      
    }
    @Override
    public final PlambdaStmtExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs are paired by index, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Rejects any requested result type that does not unify with Expr. For example, asking for a
      // Stmt throws a SilverError that names both types.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr AST.");
      }
      // The AST must carry exactly five children. Four or six raise an error that quotes the
      // actual count.
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // The annotation names must be exactly the single location annotation. A missing or extra
      // name fails, and the error message lists the names that were found.
      if(!java.util.Arrays.equals(annotationNames, new String[]{"silver:core:location"})) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr expected " + common.Util.namesToString(new String[]{"silver:core:location"}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_allocator;
      // Each child is reified against its declared type in slot order. A failure is rethrown with
      // the production name, child name, child count and slot index, so the trace points at the
      // bad child.
      try {
        c_allocator = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr", "allocator", 5, 0, e);
      }
      Object c_captured;
      try {
        c_captured = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr", "captured", 5, 1, e);
      }
      Object c_params;
      try {
        c_params = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr", "params", 5, 2, e);
      }
      Object c_res;
      try {
        c_res = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr", "res", 5, 3, e);
      }
      Object c_body;
      try {
        c_body = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[4]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr", "body", 5, 4, e);
      }
      Object a_silver_core_location;
      try {
        // The location annotation is reified last, against silver:core:Location, and failures are
        // wrapped in an annotation-specific trace.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr", "silver:core:location", e);
      }
      // The reified values go straight into the short constructor, so the new node has a false
      // uniqueness flag and no origin.
      return new PlambdaStmtExpr(c_allocator, c_captured, c_params, c_res, c_body, a_silver_core_location);
    }
    @Override
    public final PlambdaStmtExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] to children[4] in slot order, then resets the counter and reads annos[0]
      // as the location. Nothing checks the array lengths.
      int counter = 0;
      final Object c_allocator = children[counter];
      counter++;
      final Object c_captured = children[counter];
      counter++;
      final Object c_params = children[counter];
      counter++;
      final Object c_res = children[counter];
      counter++;
      final Object c_body = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PlambdaStmtExpr(c_allocator, c_captured, c_params, c_res, c_body, a_silver_core_location);
    }
    @Override
    public final String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtExpr";
    }
    @Override
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      // Links back to the shared Expr nonterminal record.
      return NExpr.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // Readable signature that lists the children in slot order.
      return "top::Expr ::= allocator::MaybeExpr captured::CaptureList params::Parameters res::TypeName body::Stmt ";
    }
    @Override
    public final int getChildCount() {
      // The child and annotation counts must agree with the checks in reify and with the indexing
      // in constructDirect.
      return 5;
    }
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    @Override
    public final String[] getOccursInh() {
      return PlambdaStmtExpr.occurs_inh;
    }
    @Override
    public final String[] getChildTypes() {
      return PlambdaStmtExpr.childTypes;
    }
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return PlambdaStmtExpr.childInheritedAttributes;
    }
  }
  /**
   * Instance access to the shared static Prodleton.
   */
  public final RTTIManager.Prodleton<PlambdaStmtExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Writes equations into the shared static arrays, so every instance sees them. Calling it again
   * only replaces the same slots with equal equations.
   */
  final static void initProductionAttributeDefinitions() {
    // pp joins "lambda ", an optional allocate part, "[" captures "](" parameters ") -> " the
    // result type, " ", and the body. For example, allocator just(a), capture pp c, parameter docs
    // int x and int y, and result int give lambda allocate(a) [c](int x, int y) -> int, then the
    // body in braces.
    PlambdaStmtExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

                  return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("lambda ")), 
                                                                                           new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 

                     // "allocate(e) " when an allocator is given, nothing otherwise
                     return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                                                                                                   new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() { public final NDocument eval() {
                                                                                                       // The scrutinee is the decorated allocator child,
                                                                                                       // slot 0. It is forced only when the match below
                                                                                                       // runs.
                                                                                                       final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                                                                                                           return context.childDecorated(0);}});
                                                                                                       return new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() { public final NDocument eval() {
                                                                                                           // Fallback when the allocator is not a justExpr. It
                                                                                                           // yields an empty document, so nothing is printed
                                                                                                           // before the capture list.
                                                                                                           final common.Thunk<NDocument> matchFail = new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() { public final NDocument eval() {
                                                                                                               return new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() { public final NDocument eval() {
                                                                                                                   new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() { public final NDocument eval() {
                                                                                                                       return (NDocument)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax Lambda.sv:32:23\n")));}});
                                                                                                                   return new silver.langutil.pp.Pnotext(false);}}).eval();}});
                                                                                                          // Match loop. It tests the scrutinee for justExpr
                                                                                                          // and, if that fails, follows the scrutinee's
                                                                                                          // forward and tests again. It stops with the
                                                                                                          // fallback once a node has no forward.
                                                                                                          return new PatternLazy<common.DecoratedNode, NDocument>(){public final NDocument eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter){while(true) {
                                                                                                              final common.DecoratedNode scrutinee = scrutineeIter;
                                                                                                               // Matched case: the wrapped expression is child 0 of
                                                                                                               // the justExpr.
                                                                                                               if (scrutinee.getNode() instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr) {
                                                                                                                   final common.Thunk<common.DecoratedNode> scrutineeChild = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                                                                                                                       return scrutinee.childDecorated(0);}});return new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() { public final NDocument eval() {
                                                                                                                              new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() { public final NDocument eval() {
                                                                                                                                  return (NDocument)matchFail.eval();}});
                                                                                                                              return new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() { public final NDocument eval() {
                                                                                                                                  final common.Thunk<common.DecoratedNode> allocatorNode = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
                                                                                                                                      return (common.DecoratedNode)scrutineeChild.eval();}});
                                                                                                                                  // Puts the text around the wrapped expression. The
                                                                                                                                  // trailing space separates it from the opening
                                                                                                                                  // bracket of the capture list.
                                                                                                                                  return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("allocate(")), 
                                                                                                                                             new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
                                                                                                                                                return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                                                                                                                                                              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                                                  // Reads the pp attribute of the wrapped expression,
                                                                                                                                                                  // not of the justExpr node itself.
                                                                                                                                                                  return ((common.DecoratedNode)allocatorNode.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}})}, null);
                                                                                                                                             }})), new silver.langutil.pp.Ptext(false, new common.StringCatter(") ")));
                                                                                                                              }}).eval();
                                                                                                                   }}).eval();
                                                                                                               }
                                                                                                               // A node without a forward cannot turn into a
                                                                                                               // justExpr, so the match ends with the fallback.
                                                                                                               if (!scrutineeIter.getNode().hasForward()) {return (NDocument)matchFail.eval();}
                                                                                                               // Replaces the scrutinee with its forwarded node for
                                                                                                               // the next pass of the loop.
                                                                                                               scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();
                                                                                                          }}}.eval(context, matchExpr.eval());
                                                                                                       }}).eval();

                   }})}, null);}})), 
                     new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("[")), 
                                                                                             new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 

                                                    // The capture list text is child 1's own pp
                                                    // attribute, placed between the brackets.
                                                    return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)}, null);

                     }})), 
                       new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("](")), 
                                                                                             new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 

                     return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                                                                                                   new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 

                                                                                                      // The parameters supply a list of documents, and
                                                                                                      // ppImplode joins them with ", ". For example, two
                                                                                                      // parameters int x and int y print as int x, int y.
                                                                                                      return silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));

                     }})}, null);}})), 
                         new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(") -> ")), 
                                                                                               new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 

                       // The result type comes from child 3's pp attribute and is printed after
                       // the arrow.
                       return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);

                       }})), 
                           new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" ")), 
                                                               new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 

                         return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                                                                                                                                                                         new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 

                                                                                                                                                                            // The body's pp from child 4 is indented by 2
                                                                                                                                                                            // through nestlines and then wrapped in braces.
                                                                                                                                                                            return silver.langutil.pp.Pbraces.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 

                                                                                                                                                                                  return silver.langutil.pp.Pnestlines.invoke(new common.OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));

                                                                                                                                                                            }}));

                                                                                                                                                                            }})}, null);}}))))));
      }
    };
    // Each child receives this Expr's inherited env unchanged. The five env equations differ only
    // in which child's slot they fill.
    PlambdaStmtExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The capture list's env slot number comes from this extension's Init, not from the host Init
    // used for the other children.
    PlambdaStmtExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PlambdaStmtExpr.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PlambdaStmtExpr.childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PlambdaStmtExpr.childInheritedAttributes[4][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext is copied from this Expr to children 0, 2, 3 and 4. The capture list gets
    // no equation for it in this method.
    PlambdaStmtExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PlambdaStmtExpr.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PlambdaStmtExpr.childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PlambdaStmtExpr.childInheritedAttributes[4][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
                  return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
  }
}
