/*
 * Represents one syntax-tree production whose single child is a Float_t terminal and whose one
 * annotation is a location, giving an AST_c value. Its attribute equations sit in static tables
 * shared by every instance and are filled once by initProductionAttributeDefinitions. Those tables
 * define unparse as the terminal's lexeme and ast as a PfloatAST over that lexeme, converted
 * lazily. They also give errors an empty base value. The nested Prodleton rebuilds a node from a
 * reflected AST after checking its type, child count and annotation names, while the Factory
 * builds one directly from children and annotation arrays.
 */
package silver.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PfloatAST;
import silver.langutil.CAerrors;

public final class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 extends NAST_c {

  /**
   * The child is stored as given, so it may still be an unevaluated thunk until getChild_f first
   * forces it; only the uniqueness flag and location reach the parent constructor.
   */
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_f, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_f = c_f;
      }
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(final NOriginInfo origin, final Object c_f, Object a_silver_core_location) {
    this(origin, false, c_f, a_silver_core_location);
    }
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(final boolean isUniqueInvocation, final Object c_f, Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_f, a_silver_core_location);
    }
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(final Object c_f, Object a_silver_core_location) {
    this(null, c_f, a_silver_core_location);
    }
  /**
   * getChild_f forces the stored child with Util.demand, casts it to TFloat_t and writes the
   * result back into child_f, so later calls return the evaluated terminal without demanding
   * again; i_f is that child's index, 0.
   */
  public static final int i_f = 0;private Object child_f; public final TFloat_t getChild_f() { final TFloat_t tmp = (TFloat_t) Util.demand(child_f); child_f = tmp; return tmp; }
  /**
   * Index 0 yields the forced child; any other index yields null, since there is only one child.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_f();
    default: return null;
    }
  }
  /**
   * Unlike getChild, returns child_f without forcing it, so before the first getChild_f call this
   * can be a thunk rather than a TFloat_t.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_f;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index, including 0, returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

public static final String[] childTypes = new String[] {null};
public final static int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0;
public final static String occurs_local[] = new String[Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.num_local_attrs];

/**
 * These tables are static, so all instances share them; indexes come from Init, and the slots are
 * empty until initProductionAttributeDefinitions runs.
 */
public final static Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
/**
 * One row per child; the single row is left null here, so getChildInheritedAttributes(0) returns
 * null unless it is set elsewhere.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
public final static Lazy[] localAttributes = new Lazy[Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
public final static boolean[] localIsForward = new boolean[Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.num_local_attrs];

public final Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
public final Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

/**
 * Undecorating returns this same node, not a copy.
 */
public final Node evalUndecorate(final DecoratedNode context) { return this; }
public final boolean hasForward() { return false; }
/**
 * Only reached if a caller ignores hasForward returning false, so it always throws.
 */
public final Node evalForward(final DecoratedNode context) { {
    throw new SilverInternalError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 erroneously claimed to forward");
}}
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public final boolean getLocalIsForward(final int i) { return localIsForward[i]; }
/**
 * One entry per child, with -1 for the only child.
 */
public final static int[] childInhContextTypeVars = new int[] {-1};
public final static int[] localInhContextTypeVars = new int[Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.num_local_attrs];

public final Lazy getLocal(final int i) { return localAttributes[i]; }
public final Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
public final int getNumberOfLocalAttrs() { return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.occurs_local[i]; }

public String getName() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0"; }
/**
 * Builds a new BaseTypeRep on every call rather than caching one.
 */
public final TypeRep getType() { return new BaseTypeRep("silver:reflect:concretesyntax:AST_c"); }

/**
 * Must run before any instance evaluates unparse, ast or errors, because getSynthesized just reads
 * these shared slots and would otherwise return null.
 */
static void initProductionAttributeDefinitions() {
  { // unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // childAsIs(0) takes the terminal without decorating it; for a terminal whose lexeme is
        // "3.5", unparse yields "3.5" unchanged.
        return ((TFloat_t) context.childAsIs(0)).lexeme;
      }
    };
  } // end unparse
  { // ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The new origin is built from the current node, and the value passed to PfloatAST is a
        // Thunk, so the toFloat call on the lexeme runs only when that child is demanded.
        return new PfloatAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((TFloat_t) context.childAsIs(0)).lexeme}, null);
          }
        }));
      }
    };
  } // end ast
  { // errors
    
    // errors has a special initializer, so that all equations may define errors.

    // initialize if we need to with the appropriate type
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) {
      // The null check means the first initialiser to reach this slot creates the CAerrors
      // collection, and any later one reuses it instead of replacing equations already added.
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
    }

    // define the base equation, which applies to all productions
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
      // The base value is the empty list, so with no contributions errors on this node evaluates
      // to nil.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return ConsCell.nil;
      }
    });
  } // end errors
}

/**
 * A single shared Prodleton, returned by getProdleton for every instance.
 */
public static final RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0> {
  public Prodleton() { }
  /**
   * Rebuilds the node from a reflected AST, checking the result type, child count and annotation
   * names before reifying the child and location.
   */
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final int ia_silver_core_location = 0;

    TypeRep givenType = new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
    // Unification fails when the requested type is not AST_c, and this throws a SilverError naming
    // both types.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 AST.");
    }

    // Exactly one child AST is accepted; passing two produces "expected 1 child(ren), but got 2."
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 expected 1 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[]{"silver:core:location"};
    // Arrays.equals compares element by element, so the names must be exactly the single entry
    // "silver:core:location", with no extras.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_f = null;
    Object a_silver_core_location;
    try {
      // The child is reified as Float_t; any SilverException is rethrown as a
      // ChildReifyTraceException naming child "f".
      c_f = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:Float_t"), childASTs[0]);
      a_silver_core_location = null;    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0", "f", 1, 0, e);
    }

    try {
      // Index 0 exists because annotationNames matched a one-element array, and the assert, when
      // enabled, ties annotationASTs to that length.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0", "silver:core:location", e);
    }
    return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(c_f, a_silver_core_location);
  }
  /**
   * Takes children[0] and annos[0] with no length checks, so shorter arrays raise
   * ArrayIndexOutOfBoundsException.
   */
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0 constructDirect(Object[] children, Object[] annos) {
    
    int ic_f = 0;
    Object c_f = children[ic_f++];
    
    int ia_silver_core_location = 0;
    Object a_silver_core_location = annos[ia_silver_core_location++];
    
    return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(c_f, a_silver_core_location);
  }
  public String getName() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0"; }
  public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
  public String getTypeUnparse() { return " => top::AST_c ::= f::Float_t "; }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.occurs_inh; }
  public String[] getChildTypes() { return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NAST_c> factory = new Factory();

public static final class Factory extends NodeFactory<NAST_c> {
  public Factory() {}
  /**
   * originCtx is not used; the node is built from the first child and first annotation only.
   */
  public final NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0(children[0], annotations[0]);
  }
  /**
   * Builds the curried constructor type: a one-argument function whose named parameter is
   * "location", applied in turn to Float_t, Location and the result AST_c, rebuilt on every call.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
        new FunctionTypeRep(
          1, new String[] { "location"
        }
        )
              ,
              new BaseTypeRep("silver:reflect:concretesyntax:Float_t"))
            ,
            new BaseTypeRep("silver:core:Location"))
          ,
          new BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
  }
  /**
   * Returns the same production name as getName.
   */
  public final String toString() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0"; }
}
} // end class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0
