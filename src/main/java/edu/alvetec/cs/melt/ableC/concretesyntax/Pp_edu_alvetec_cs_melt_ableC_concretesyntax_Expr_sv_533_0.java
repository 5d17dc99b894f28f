/*
 * Represents a designator list made of a shorter list h followed by one designator t, as a node in
 * the Silver attribute-grammar runtime. Children are stored lazily and are forced the first time
 * they are read. Attribute equations live in static tables that are shared by every instance and
 * filled by initProductionAttributeDefinitions; until it runs, those tables hold nulls. Factory
 * and Prodleton build instances from child arrays or from reified ASTs. The ast value is threaded
 * left to right: the list's given designator goes to h, h's ast becomes t's given designator, and
 * t's ast becomes the list's ast.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unchecked", "rawtypes", "unused", "deprecation"})
public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0 extends NDesignatorList_c {
  // Holds either an unevaluated thunk or the forced NDesignatorList_c, because getChild_h
  // overwrites it with the forced value.
  private Object child_h;
  private Object child_t;
  // These indices are the keys into childInheritedAttributes and the arguments to childDecorated
  // in the equations below.
  public static final int i_h = 0;
  public static final int i_t = 1;

  // The order matches the child indices: entry 0 is h's nonterminal and entry 1 is t's.
  public static final String[] childTypes = new String[] {
        "edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c",
        "edu:umn:cs:melt:ableC:concretesyntax:Designator_c"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0.num_local_attrs];
  // Indexed by Init attribute numbers for DesignatorList_c, so it is sized by that nonterminal's
  // synthesized count; slots with no equation stay null.
  public static final Lazy[] synthesizedAttributes = new Lazy[NDesignatorList_c.num_syn_attrs];
  // There is one inner table per child, allocated in the static block below, because h and t
  // belong to different nonterminals with separate inherited-attribute counts.
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0.num_local_attrs] [];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDesignatorList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0.num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NDesignatorList_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NDesignator_c.num_inh_attrs];
  }
  public static final int [] childInhContextTypeVars = new int[] {-1, -1};
  public static final int [] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0.num_local_attrs];

  // The other constructors delegate here, defaulting origin to null and isUniqueInvocation to
  // false; children are stored as given, possibly unevaluated.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(origin, false, c_h, c_t, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(final Object c_h, final Object c_t, final Object a_silver_core_location) {
    this(null, c_h, c_t, a_silver_core_location);
  }

  public final NDesignatorList_c getChild_h() {
     // Util.demand forces a thunk, and storing the result makes later reads return the same node
     // without re-evaluating it; a non-list value fails the cast with ClassCastException.
     final NDesignatorList_c result = (NDesignatorList_c) Util.demand(child_h);
    this.child_h = result;
    return result;
  }
  public final NDesignator_c getChild_t() {
     final NDesignator_c result = (NDesignator_c) Util.demand(child_t);
    this.child_t = result;
    return result;
  }
  // Any index other than 0 or 1 yields null rather than throwing.
  @Override public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_h();
      case 1: return this.getChild_t();
      default: return null;
    }
  }
  // Returns whatever is stored without forcing it, which is the evaluated node once getChild_h or
  // getChild_t has run.
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_h;
      case 1: return this.child_t;
      default: return null;
    }
  }
  // No child has a declaration site, so every index yields null.
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 2;
  }

  // The index is an Init attribute number; it yields null when this production defines no equation
  // for that attribute.
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazy undecorated children and keeps the same
    // location annotation; origin and uniqueness fall back to the defaults of the three-argument
    // constructor.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  // Because this returns false, evalForward is not expected to be called, and it throws
  // SilverInternalError if it is.
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0 erroneously claimed to forward");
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
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0.occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0";
  }

  public final TypeRep getType() {
    // A new BaseTypeRep is built on every call, so callers should compare types by value, not by
    // identity.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
  }

  // The tables are static and shared, so each equation reaches per-node data only through its
  // DecoratedNode context. For example, with a given designator g, h is given g and yields ast A;
  // t is given A and yields B; the list's ast is then B.
  static void initProductionAttributeDefinitions() {

    // The slot key is the ast number on DesignatorList_c, while the read uses the ast number on
    // Designator_c, because each nonterminal numbers its attributes separately.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
	final OriginContext originCtx = context.originCtx;
	// The list's ast is taken from the last designator t, which is built on h's ast.
	return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c );
      }
    };
    // h continues from the designator this list was given, and t continues from h's ast.
    childInheritedAttributes[i_h][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
	return context.inherited(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);
      }
    };
    childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
	// Decorating h and reading its ast also demands h's own given designator from the equation
	// above, so t's input forces the whole prefix to be evaluated first.
	return context.childDecorated(i_h).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);
      }
    };

  }

  // Children must arrive in the order h then t, and annotations must hold only the location at
  // index 0.
  public static final class Factory extends NodeFactory<NDesignatorList_c> {
    public final NDesignatorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // This is a curried function type over two children plus the named location annotation,
      // applied in turn to DesignatorList_c, Designator_c and Location, and yielding
      // DesignatorList_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0";
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when assertions are enabled; otherwise mismatched lengths surface
      // later as an index error or a name mismatch.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
      // The requested result type must unify with DesignatorList_c; otherwise a SilverError names
      // both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0 AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0 expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals requires exactly one annotation, named silver:core:location, in that
      // position.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      Object c_t;
      // Children are reified in order h, then t, then the annotation. A failure is rewrapped with
      // the child's name, the child count 2 and its index, so the trace shows which part of the
      // AST was bad.
      try { c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"), childASTs[0]); 
         c_t = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0", "h", 2, 0, e);
      }
      Object a_silver_core_location;
      try { c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c"), childASTs[1]); 
         a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0", "t", 2, 1, e);
      }
      // An annotation failure is wrapped with the annotation's full name instead of a child index.
      try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0", "silver:core:location", e); }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(c_h, c_t, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks children[0] for h and children[1] for t, then resets to 0 so that
      // annos[0] supplies the location. Lengths are not checked, so shorter arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(c_h, c_t, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0";
    }
    public RTTIManager.Nonterminalton<NDesignatorList_c> getNonterminalton() {
      return NDesignatorList_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // This is the production signature as text, with h and t named as in the getters above.
      return " => top::DesignatorList_c ::= h::DesignatorList_c t::Designator_c ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0> getProdleton() {
    return prodleton;
  }

  // These are single shared instances; getProdleton returns this object for every node of this
  // production.
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0> prodleton = new Prodleton();
  public static final NodeFactory<NDesignatorList_c> factory = new Factory();
}
