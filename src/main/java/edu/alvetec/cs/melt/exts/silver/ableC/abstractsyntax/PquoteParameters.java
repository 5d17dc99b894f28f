/*
 * A Silver `Expr` production node that holds one ableC `Parameters` child and stands for quoting
 * those parameters. Its meaning comes from forwarding: `evalForward` reflects a fresh copy of the
 * child into an AST and translates that AST into an expression at this node's location. Attribute
 * tables are static and shared by every instance; the static block and
 * `initProductionAttributeDefinitions` fill them. The nested `Prodleton` rebuilds nodes from
 * reflected ASTs with strict shape checks, and `Factory` builds them from plain child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pexplode;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.reflect.util.Preflect;

public final class PquoteParameters extends NExpr {

  public static final int i_ast = 0;

  /**
   * One entry per child, giving the full type name of the single `ast` child.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"};

  /**
   * The local attribute count comes from generated `Init` constants, and it sizes every per-local
   * array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteParameters;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the synthesized attribute numbering of `Expr`; slots stay null until
   * `initProductionAttributeDefinitions` assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child; the row for `i_ast` is allocated in the static block, sized to the
   * inherited attribute count of `Parameters`.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Runs once at class load, so every instance shares this row of child inherited equations.
    childInheritedAttributes[i_ast] = new Lazy[NParameters.num_inh_attrs];
  }

  public PquoteParameters(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_ast, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);

    this.child_ast = child_ast;
  }

  public PquoteParameters(final NOriginInfo origin, final Object child_ast, final Object anno_silver_core_location) {
    this(origin, false, child_ast, anno_silver_core_location);
  }

  public PquoteParameters(final boolean isUniqueInvocation, final Object child_ast, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, child_ast, anno_silver_core_location);
  }

  public PquoteParameters(final Object child_ast, final Object anno_silver_core_location) {
    this(null, child_ast, anno_silver_core_location);
  }

  private Object child_ast;

  public final NParameters getChild_ast() {
    // `demand` forces the stored value if it is still a thunk; writing the result back means later
    // calls skip that evaluation.
    final NParameters result = (NParameters)common.Util.demand(child_ast);
    child_ast = result;
    return result;
  }

  /**
   * Only index 0 is a child, so any other index yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_ast:
        return getChild_ast();
      default:
        return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so callers may get an unevaluated thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ast:
        return child_ast;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated node from the context's undecorated child and the same location
   * annotation. The two-argument constructor passes a null origin and sets `isUniqueInvocation` to
   * false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PquoteParameters(
    context.childUndecoratedLazy(0), 
    anno_silver_core_location);
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * Both arguments are thunks. The location is read from the term that was decorated. The child is
   * decorated, `new` makes a fresh undecorated copy of it, and `reflect` turns that copy into an
   * AST.
   */
  public Node evalForward(final DecoratedNode context) {
    // Forwards to the Silver translation of the reflected child, at this node's location
    return (Node)Ptranslate.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Preflect.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0));
          }
        }));
      }
    }));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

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

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParameters";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the shared unparse slot; before this runs, `getSynthesized` returns null for that index.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // The pretty-printed child is rendered, split on newlines by `explode`, and joined back
        // with the string monoid's `concat`, so the layout collapses onto one line. For example,
        // parameters printing as `int a, int b` unparse to `ableC_Parameters {int a, int b}`.
        return (new StringCatter(new StringCatter("ableC_Parameters {"), new StringCatter(((common.NodeFactory<StringCatter>)Util.uncheckedCast(new Isilver_core_Monoid_String().getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // 80 is the line width given to `show` for laying out the document before its
                // newlines are removed.
                return ((common.NodeFactory<StringCatter>)Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] {80, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The child's `pps` documents are joined with `", "` between them.
                    return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
                  }
                })}, null);
              }
            }));
          }
        })}, null), new StringCatter("}"))));
      }
    };
  }

  public final static class Prodleton extends common.RTTIManager.Prodleton<PquoteParameters> {

    /**
     * Checks, in order: the result type, the child count, and the annotation names. Only then does
     * it reify the child and the location. Each failure throws a `SilverError` or a trace
     * exception naming this production.
     */
    public PquoteParameters reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);

      int i_ast = 0;
      final TypeRep expectedType_ast = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // `resultType` must unify with `Expr`; otherwise the caller asked for a different type than
      // this production builds.
      if (!TypeRep.unify(resultType, expectedType_ast)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + expectedType_ast.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParameters AST.");
      }
    
      // Exactly one child AST is accepted; zero or extra children are rejected before any
      // reification.
      if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParameters expected 1 child(ren), but got " + childASTs.length + ".");

      // reify annotations
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // `Arrays.equals` requires exactly the single name `silver:core:location`, so a missing or
      // extra annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParameters expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object anno_silver_core_location;

      // reify child ast
      Object ast = null;

      try {
        // A failure inside the child is rethrown wrapped with the production name, the child name
        // `ast`, the child count 1, and the index, so the trace shows where reification broke.
        ast = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[i_ast]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParameters", "ast", 1, i_ast, e);
      }

      // reify annotations

      try {
        // Index 0 is safe to read because the name check above allows exactly one annotation name,
        // and the assertion ties `annotationASTs` to that length when assertions are enabled.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParameters", "silver:core:location", e);
      }

      // The origin is omitted, so the reified node gets a null origin and a non-unique invocation.
      return new PquoteParameters(ast, anno_silver_core_location);
    }

    /**
     * Reads the first annotation as the location and the first child as `ast`; any further array
     * elements are ignored.
     */
    public PquoteParameters constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      final Object annV_silver_core_location = annos[i++];

      i = 0;
      final Object childV_ast = children[i++];

      return new PquoteParameters(childV_ast, annV_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParameters";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::Expr ::= ast::ableC:Parameters ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * A single shared prodleton that every instance returns from `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PquoteParameters> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PquoteParameters> getProdleton() { return prodleton; }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExpr> {

    /**
     * Passes `children[0]` and `annotations[0]` straight through; they may still be thunks, which
     * `getChild_ast` forces later.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PquoteParameters(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried function type: a `Parameters` argument, then a `Location` bound to the
      // annotation name `location`, producing an `Expr`.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1, new String[] {"location"}), 
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")),
        new BaseTypeRep("silver:core:Location")),
      new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteParameters";
    }
  }

}
