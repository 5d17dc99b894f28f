/*
 * Defines a C statement node that takes a capture list and a list of free-variable names. When it
 * is decorated, it forwards to a sequence of declarations: `_rt` and an array `_refs` of
 * `refcount_tag_t`, where `_refs` is initialised from the capture list's `refsInitTrans`
 * attribute. The node's own attributes live in static tables shared by every instance, and entries
 * the populating method writes are null until `initProductionAttributeDefinitions` has run. That
 * method defines the pretty-print output and the empty bases of the function and label
 * collections. It also passes `env` and the raw free-variable list down to the capture list.
 * `Prodleton` and `Factory` let the runtime build the node reflectively, from child values or from
 * reified ASTs.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAlabelDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PobjectInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.NCaptureList;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PrefCountExtraInit1 extends NStmt {
  /**
   * Child indices used by `getChild`, `getChildLazy` and the child-attribute tables: `captured` is
   * slot 0 and `freeVariables` is slot 1.
   */
  public static final int i_captured = 0;
  public static final int i_freeVariables = 1;

  /**
   * Only the capture list has a nonterminal type name here; the name-list child's entry is null.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", null};

  /**
   * The `origin` argument is accepted but not stored, and `isUniqueInvocation` goes to the
   * superclass. Children are kept as plain `Object`s, so they may still be unevaluated until a
   * getter forces them.
   */
  public PrefCountExtraInit1(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_captured, final Object c_freeVariables) { 
    super(isUniqueInvocation); 
    child_captured = c_captured; 
    child_freeVariables = c_freeVariables; 
  } 
  public PrefCountExtraInit1(final NOriginInfo origin, final Object c_captured, final Object c_freeVariables) { 
    this(origin, false, c_captured, c_freeVariables); 
  } 
  public PrefCountExtraInit1(final boolean isUniqueInvocation, final Object c_captured, final Object c_freeVariables) { 
    this(null, isUniqueInvocation, c_captured, c_freeVariables); 
  } 
  /**
   * Shortest form: `origin` defaults to null and `isUniqueInvocation` to false through the chained
   * constructors.
   */
  public PrefCountExtraInit1(final Object c_captured, final Object c_freeVariables) { 
    this(null, c_captured, c_freeVariables); 
  } 
  
  /**
   * Holds either the value passed to the constructor, possibly unevaluated, or the forced
   * `NCaptureList` after the first `getChild_captured` call.
   */
  private Object child_captured;
  public final NCaptureList getChild_captured() {
    // `Util.demand` forces the stored value, and the result is written back so later calls skip
    // forcing. A value that is not an `NCaptureList` fails at this cast.
    final NCaptureList res = (NCaptureList)Util.demand(child_captured);
    child_captured = res;
    return res;
  }
  
  

  private Object child_freeVariables;
  /**
   * Same force-and-memoise pattern as for `captured`, yielding the `ConsCell` list of names.
   */
  public final ConsCell getChild_freeVariables() {
    final ConsCell res = (ConsCell)Util.demand(child_freeVariables);
    child_freeVariables = res;
    return res;
  }
  
  /**
   * Forces the requested child; any index other than 0 or 1 yields null.
   */
  public final Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_captured();
      case 1: return this.getChild_freeVariables();
      default: return null;
    }
  }

  
  /**
   * Returns the stored field without forcing it, so the result may still be a thunk.
   */
  public final Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_captured;
      case 1: return this.child_freeVariables;
      default: return null;
    }
  }

  
  /**
   * No child of this node has a decoration site, so every index yields null.
   */
  public final common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 2; }
  

  /**
   * The local-attribute count comes from `Init`, and all per-local tables below are sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountExtraInit1;
  public static final String[] occurs_local = new String[num_local_attrs];
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  /**
   * Indexed by `Stmt` synthesized-attribute numbers and shared by all instances;
   * `initProductionAttributeDefinitions` fills the pp, `functionDefs` and `labelDefs` slots.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStmt.num_syn_attrs];
  /**
   * Row 0 holds the capture list's inherited-attribute equations, sized by
   * `NCaptureList.num_inh_attrs`. Row 1 stays null, so `getChildInheritedAttributes(1)` returns
   * null for the name-list child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static { childInheritedAttributes[0] = new common.Lazy[NCaptureList.num_inh_attrs]; }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public common.Lazy[] getLocalInheritedAttributes(int attrKey) { return localInheritedAttributes[attrKey]; }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];


  /**
   * Sized for `Stmt`'s inherited attributes; no entry is assigned here.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStmt.num_inh_attrs];

  public common.Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }

  /**
   * Rebuilds an undecorated copy from the context's lazy undecorated child 0 and the stored
   * `freeVariables` field, which is passed on without forcing it.
   */
  public final common.Node evalUndecorate(common.DecoratedNode context) {
    return new PrefCountExtraInit1(context.childUndecoratedLazy(0), this.child_freeVariables);
  }
  
  @Override
  public final boolean hasForward() { return true; }

  // Forwards to declarations of the tag _rt and the array _refs, initialized from the captured variables.
  public final common.Node evalForward(final common.DecoratedNode context) {
    // The forward tree is `seq(declStmt(empty decls), seq(decl _rt, decl _refs))`. `_rt` has a
    // plain base type and no initializer. `_refs` uses an array type with no size expression, so,
    // as in C, its length is taken from the braced initializer. That initializer is the capture
    // list's `refsInitTrans`, fetched lazily from decorated child 0 together with
    // `Init.global_builtin`, so nothing in the list is computed until the forward is decorated.
    return new PseqStmt(false,
      new PdeclStmt(false,
        new Pdecls(false,
          new PnilDecl(false))),
      new PseqStmt(false,
        new PdeclStmt(false,
          new PvariableDecls(false,
            new PnilStorageClass(false),
            new PnilAttribute(false),
            new PtypedefTypeExpr(false,
              new PnilQualifier(false),
              new Pname(false,
                new StringCatter("refcount_tag_t"),
                new Ploc(false,
                  new StringCatter("Lambda.sv"),
                  93,
                  6,
                  93,
                  20,
                  3619,
                  3633))),
            new PconsDeclarator(false,
              new Pdeclarator(false,
                new Pname(false,
                  new StringCatter("_rt"),
                  new Ploc(false,
                    new StringCatter("Lambda.sv"),
                    93,
                    21,
                    93,
                    24,
                    3634,
                    3637)),
                new PbaseTypeExpr(false), new PnilAttribute(false),
                new PnothingInitializer(false)),
              new PnilDeclarator(false)))),
        new PdeclStmt(false,
          new PvariableDecls(false,
            new PnilStorageClass(false),
            new PnilAttribute(false),
            new PtypedefTypeExpr(false,
              new PnilQualifier(false),
              new Pname(false,
                new StringCatter("refcount_tag_t"),
                new Ploc(false,
                  new StringCatter("Lambda.sv"),
                  94,
                  6,
                  94,
                  20,
                  3645,
                  3659))),
            new PconsDeclarator(false,
              new Pdeclarator(false,
                new Pname(false,
                  new StringCatter("_refs"),
                  new Ploc(false,
                    new StringCatter("Lambda.sv"),
                    94,
                    21,
                    94,
                    26,
                    3660,
                    3665)),
                new ParrayTypeExprWithoutExpr(false,
                  new PbaseTypeExpr(false),
                  new PnilQualifier(false),
                  new PnormalArraySize(false)),
                new PnilAttribute(false),
                new PjustInitializer(false,
                  new PobjectInitializer(false,
                    context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList),
                    Init.global_builtin))),
              new PnilDeclarator(false))))));
  }
  
  /**
   * Returns the shared static table, so every instance supplies the same equations to its forward.
   */
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in child-index order; both are -1.
   */
  public final static int[] childInhContextTypeVars = new int[] { -1, -1 };
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Reads the shared table, which is indexed by local-attribute number.
   */
  public boolean getLocalIsForward(int attrKey) { return localIsForward[attrKey]; }
  public final common.Lazy getLocal(final int i) { return localAttributes[i]; }

  public final common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  /**
   * Single shared descriptor exposing this production's name, signature, child types and
   * reflective constructors to the runtime.
   */
  public final static common.RTTIManager.Prodleton<PrefCountExtraInit1> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrefCountExtraInit1> {
    public final String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountExtraInit1"; }
    public final common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
    /**
     * The signature text matches the child order used throughout: capture list first, then the
     * list of `Name`.
     */
    public final String getTypeUnparse() { return "top::Stmt ::= captured::CaptureList freeVariables::[Name] "; }
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return PrefCountExtraInit1.occurs_inh; }

    public String[] getChildTypes() { return childTypes; }


    public common.Lazy[][] getChildInheritedAttributes() { return PrefCountExtraInit1.childInheritedAttributes; }
    /**
     * Children are read positionally in the order `captured`, `freeVariables`. Annotations are
     * ignored because the production declares none.
     */
    public PrefCountExtraInit1 constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object c_captured = children[counter++];
      Object c_freeVariables = children[counter++];
      counter = 0;
      return new PrefCountExtraInit1(c_captured, c_freeVariables);
    }

    @Override
    public final PrefCountExtraInit1 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultTypeRep, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // `reify` first checks that the requested result type unifies with `Stmt`, then that there
      // are exactly two child ASTs and no annotations, and only then reifies each child.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenTypeRep = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      
      // For example, a caller asking for an `Expr` fails here with a `SilverError` naming both
      // types.
      if (!common.TypeRep.unify(resultTypeRep, givenTypeRep)) {
        throw new SilverError("reify is constructing " + resultTypeRep.toString() + ", but found " + givenTypeRep.toString() + 
          " production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountExtraInit1 AST.");
      }
      // A child count other than 2, for example 3, is rejected before any child is reified.
      if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountExtraInit1 expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      
      // The expected list is empty, so any supplied annotation name makes `Arrays.equals` false.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountExtraInit1 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      

      
      Object c_captured = null;
      Object c_freeVariables = null;
      
      // Child 0 must reify as a `CaptureList`. A failure is rethrown with the production name, the
      // child name `captured`, the child count 2 and index 0, so the error points to the faulty
      // child.
      try { c_captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountExtraInit1", "captured", 2, 0, e); }
      // Child 1 must reify as a list of `Name`, and failures are wrapped the same way with index
      // 1.
      try { c_freeVariables = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), childASTs[1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountExtraInit1", "freeVariables", 2, 1, e); }
      final PrefCountExtraInit1 resultNode = new PrefCountExtraInit1(c_captured, c_freeVariables);
      return resultNode;
    }

  }
  public final common.RTTIManager.Prodleton<PrefCountExtraInit1> getProdleton() { return prodleton; }
  /**
   * Factory used when the production is invoked as a function value.
   */
  public static final common.NodeFactory<NStmt> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NStmt> {
    /**
     * `originCtx` and annotations are ignored; the first two entries of `children` become the two
     * children in order.
     */
    public final NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrefCountExtraInit1(children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Builds the curried type `CaptureList -> [Name] -> Stmt`. A two-parameter function type
      // with no named annotations is applied to each argument type, and the result is then applied
      // to `Stmt`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountExtraInit1"; }
  }
  public final String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountExtraInit1"; }
  /**
   * Every instance reports the host `Stmt` type, whatever its children.
   */
  public final common.TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"); }



  /**
   * Writes this production's equations into the shared static tables; until it runs, those slots
   * are null.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-prints as the literal prefix, then the capture list's own pp, then `"];"`. If the
    // capture list printed as `a, b`, the result would read `refCountExtraInit1 [a, b];`.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Pcat(false,
          new Pcat(false,
            new Ptext(false,
              new StringCatter("refCountExtraInit1 [")),
              new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  // Wrapped in a `Thunk` so that the child's pp is computed only when this part of
                  // the document is forced.
                  public final Object eval() {
                    return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {
                      context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)
                    }, null);
                  }
                })),
          new Ptext(false,
            new StringCatter("];")));
      }
    };
    // The collection attribute is created only if the slot is still empty, so an object already
    // placed there is reused rather than replaced.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      // The base is set to the empty list, so this production itself contributes no function
      // definitions.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      });
    // The same create-if-absent step applies to `labelDefs`, whose base is likewise the empty
    // list.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      });

    // The capture list receives the statement's own `env` unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    // `freeVariablesIn` gets child 1 exactly as stored, through `childAsIs`, so the name list is
    // passed down undecorated.
    childInheritedAttributes[0][edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(1);
      }
    };
  }


  /**
   * Looks up the local-attribute name by index; an index outside `0..num_local_attrs-1` throws
   * `ArrayIndexOutOfBoundsException`.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
}
