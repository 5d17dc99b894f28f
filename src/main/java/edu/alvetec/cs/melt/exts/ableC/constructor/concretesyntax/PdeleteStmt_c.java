/*
 * Represents a concrete-syntax statement made of a delete keyword token, an expression and a
 * semicolon token, carrying a location annotation, and turns it into an abstract `PdeleteStmt`
 * through one synthesized attribute. Each instance holds its three children as values that may not
 * be evaluated yet. Getters force a child on first access and cache the result. Attribute tables
 * are static, so every instance shares them, and `initProductionAttributeDefinitions` must fill
 * them before attributes are demanded. The nested `Factory` and `Prodleton` let the runtime build
 * instances from argument arrays or rebuild one from a reflected AST, after checking the type,
 * child count and annotation names.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.PdeleteStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdeleteStmt_c extends NStmt_c {
  /**
   * Child positions: 0 is the delete token, 1 the expression, 2 the semicolon. `getChild`,
   * `getChildLazy`, `Factory.invoke` and `constructDirect` all rely on this order.
   */
  public static final int i__G_2 = 0;
  public static final int i_e = 1;
  public static final int i__G_0 = 2;
  /**
   * Only position 1 names a nonterminal type. The two token positions are null because they carry
   * no attributes.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_deleteStmt_c;
  public static final String[] occurs_local = new String[PdeleteStmt_c.num_local_attrs];
  /**
   * These tables are static and shared by every node of this production; they are sized from the
   * local, synthesized and inherited attribute counts.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStmt_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PdeleteStmt_c.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdeleteStmt_c.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdeleteStmt_c.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdeleteStmt_c.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PdeleteStmt_c.num_local_attrs];

  static {
    // Only the expression child gets an inherited-attribute slot array, so entries 0 and 2 stay
    // null.
    childInheritedAttributes[1] = new Lazy[NExpr_c.num_inh_attrs];
  }

  private Object child_delete;
  private Object child_e;
  private Object child_semi;

  /**
   * `origin` is accepted but not stored here. The shorter constructors delegate here with
   * `isUniqueInvocation` false and/or a null origin.
   */
  public PdeleteStmt_c(NOriginInfo origin, final boolean isUniqueInvocation, final Object c_delete, final Object c_e, final Object c_semi, final Object location) {
    super(isUniqueInvocation, location);
    this.child_delete = c_delete;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }

  public PdeleteStmt_c(NOriginInfo origin, final Object c_delete, final Object c_e, final Object c_semi, final Object location) {
    this(origin, false, c_delete, c_e, c_semi, location);
  }

  public PdeleteStmt_c(final boolean isUniqueInvocation, final Object c_delete, final Object c_e, final Object c_semi, final Object location) {
    this(null, isUniqueInvocation, c_delete, c_e, c_semi, location);
  }

  public PdeleteStmt_c(final Object c_delete, final Object c_e, final Object c_semi, final Object location) {
    this(null, c_delete, c_e, c_semi, location);
  }

  /**
   * `Util.demand` forces a possibly deferred child. Writing the result back means later calls skip
   * that evaluation. A value of another type fails the cast.
   */
  public final TDelete_t getChild__G_2() {
    final TDelete_t result = (TDelete_t)Util.demand(child_delete);
    child_delete = result;
    return result;
  }

  public final NExpr_c getChild_e() {
    final NExpr_c result = (NExpr_c)Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public Object getChild(int index) {
    switch (index) {
      case i__G_2: return getChild__G_2();
      case i_e: return getChild_e();
      case i__G_0: return getChild__G_0();
      // Indexes outside 0..2 return null instead of throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      // Returns the stored child without forcing it, so the caller may get either a pending value
      // or an already computed node.
      case i__G_2: return child_delete;
      case i_e: return child_e;
      case i__G_0: return child_semi;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Returns the shared table entry, which is null for attributes this production does not define.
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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Only the expression child is taken back undecorated from the context; the two tokens and the
    // location are reused as stored. The rebuilt node has no origin and is not a unique
    // invocation.
    return new PdeleteStmt_c(child_delete, context.childUndecoratedLazy(1), child_semi, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Because this is false, `evalForward` should never be reached; it throws if it is.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
  }

  public static final class Factory extends NodeFactory<NStmt_c> {
    @Override
    public final NStmt_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children map to positions 0..2 in the same order as the index constants, and
      // `annotations[0]` is the location. `originCtx` is not used.
      return new PdeleteStmt_c(children[0], children[1], children[2], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type built inside out. `FunctionTypeRep(3, {"location"})` means three positional
      // parameters plus a named location. Applying Delete_t, Expr_c, Semi_t and Location in turn,
      // then the result Stmt_c, gives `(Delete_t, Expr_c, Semi_t; location::Location) -> Stmt_c`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:Delete_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c";
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PdeleteStmt_c> {
    @Override
    public PdeleteStmt_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assertion is checked only when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      {
        final int ia_location = 0;
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
        // The requested result type must unify with Stmt_c, or reification stops with a
        // `SilverError` that names both types.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c AST.");
        }
      }
      // Exactly three child ASTs are required; two or four are both rejected.
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c expected 3 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // `Arrays.equals` checks length and order, so a missing or extra annotation name fails. An
        // empty name array is reported as "none".
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object c_delete = null;
      // Each child is reified against its declared type. A failure is wrapped with the production
      // name, the child name, the total of 3 and the child's position, here 0.
      try {
        c_delete = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:Delete_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c", "_G_2", 3, 0, e);
      }
      Object c_e = null;
      try {
        c_e = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c", "e", 3, 1, e);
      }
      Object c_semi = null;
      try {
        c_semi = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c", "_G_0", 3, 2, e);
      }
      Object location = null;
      try {
        // The single annotation AST must reify as a `silver:core:Location`.
        location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c", "silver:core:location", e);
      }
      return new PdeleteStmt_c(c_delete, c_e, c_semi, location);
    }

    @Override
    public PdeleteStmt_c constructDirect(Object[] children, Object[] annos) {
      // `counter` walks the children 0, 1, 2 and is reset to 0 for the annotation array. Lengths
      // are not checked, so shorter arrays throw `ArrayIndexOutOfBoundsException`.
      int counter = 0;
      final Object c_delete = (Object)children[counter];
      ++counter;
      final Object c_e = (Object)children[counter];
      ++counter;
      final Object c_semi = (Object)children[counter];
      ++counter;
      counter = 0;
      final Object location = (Object)annos[counter];
      ++counter;
      return new PdeleteStmt_c(c_delete, c_e, c_semi, location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:deleteStmt_c";
    }

    @Override
    public RTTIManager.Nonterminalton<NStmt_c> getNonterminalton() {
      return NStmt_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, in grammar notation.
      return "top::Stmt_c ::= 'delete' e::Expr_c ';' ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      // `occurs_inh` is not declared in this class, so this resolves to the static field of a
      // supertype.
      return PdeleteStmt_c.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PdeleteStmt_c.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PdeleteStmt_c.childInheritedAttributes;
    }

  }

  /**
   * One shared `Prodleton` instance, also returned by `getProdleton` on every node.
   */
  public static final RTTIManager.Prodleton<PdeleteStmt_c> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PdeleteStmt_c> getProdleton() {
    return prodleton;
  }

  /**
   * One shared factory, used to build nodes of this production from argument arrays.
   */
  public static final NodeFactory<NStmt_c> factory = new Factory();

  /**
   * Until this runs, the `ast` entry of `synthesizedAttributes` is null, and `getSynthesized`
   * would hand null to callers.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The abstract statement is built only from the expression child's `ast` attribute,
        // requested lazily from child 1. The keyword and semicolon contribute nothing to the
        // result.
        return new PdeleteStmt(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c));
      }
    };
  }

}
