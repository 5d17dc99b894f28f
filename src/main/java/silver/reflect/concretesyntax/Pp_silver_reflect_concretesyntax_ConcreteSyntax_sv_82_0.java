/*
 * Defines a tree node with one child, a String_t terminal, and a location annotation. Its unparse
 * is the terminal's lexeme, its ast is a string AST built from that lexeme, and its errors
 * collection starts empty. Attribute behaviour lives in static per-production tables whose entries
 * stay null until initProductionAttributeDefinitions fills them. Each instance stores only its
 * child and shares those tables. The Prodleton rebuilds the node from reflected ASTs after
 * checking the result type, child count and annotation names, while constructDirect and Factory
 * build it from plain arrays that hold the child first and the annotation second.
 */
package silver.reflect.concretesyntax;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0 extends NAST_c {

  /**
   * Index of child s, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_s = 0;

  /**
   * Holds either an unevaluated thunk or, after the first getChild_s call, the forced TString_t
   * that replaces it.
   */
  private Object child_s;

  /**
   * Only the uniqueness flag and the location reach the superclass. The child is stored as given,
   * without forcing it.
   */
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_s = c_s;
  }
  
  
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0(final NOriginInfo origin, final Object c_s, final Object a_silver_core_location) {
    this(origin, false, c_s, a_silver_core_location);
  }
  
  
  
  /**
   * Delegates with a null origin.
   */
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0(boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_s, a_silver_core_location);
  }
  
  
  /**
   * Shortest form, used by reify, constructDirect and Factory: null origin and a non-unique
   * invocation.
   */
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0(final Object c_s, final Object a_silver_core_location) {
    this(null, c_s, a_silver_core_location);
  }
  
  
  
  

  /**
   * Forces the stored value with Util.demand and writes the result back, so later calls skip the
   * thunk. A child that is not a TString_t fails at the cast.
   */
  public final TString_t getChild_s() {
    final TString_t undec_s = (TString_t)Util.demand(this.child_s);
    this.child_s = undec_s;
    return undec_s;
  }

  /**
   * Only index 0 exists; any other index yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_s();
    default: return null;
    }
  }

  /**
   * Returns the stored value as is, possibly still a thunk, without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_s;
    default: return null;
    }
  }


  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  /**
   * Reads the shared static table, so every instance sees the same attribute definitions.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  
  /**
   * The node is its own undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {  
    return this;
  }

  public boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward returns false, so reaching this method means a caller ignored that answer.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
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
  
  
  
/**
 * Local attribute count comes from Init, and every local table below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0;

public static final String[] occurs_local = new String[num_local_attrs];

public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST_c.num_syn_attrs];

/**
 * One row for the single child. The row stays null until something assigns it.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST_c.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * -1 is the entry for the only child.
 */
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public String getName() {
    return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0";
  }

  /**
   * One entry per child, here null.
   */
  public static final String[] childTypes = {null};


/**
 * Builds a new BaseTypeRep on each call.
 */
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
}

  static void initProductionAttributeDefinitions() {

// unparse reads the child undecorated through childAsIs and returns the raw lexeme, quotes and
// escapes included.
synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new common.Lazy() {
  public final Object eval(DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return ((TString_t) context.childAsIs(0)).lexeme;
  }
};



synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new common.Lazy() {
  public final Object eval(DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // builds a string AST from the lexeme with its surrounding quotes stripped and escapes resolved
    return new silver.core.PstringAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.PunescapeString.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(
            new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.Psubstring.invoke(new common.OriginContext(context.getNode(), null), 1, new common.Thunk<Object>(
                  new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // End index is the lexeme length minus one, so the substring runs from index
                      // 1 up to that end index. For a four-character lexeme made of a quote, a, b
                      // and a quote, the end index is 3 and the result is the text ab.
                      return (int)(int) ((Integer)(new silver.core.Isilver_core_Length_String().getMember_length().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((TString_t) context.childAsIs(0)).lexeme}, null))) - 1;
                    }
                  }
                ), ((TString_t) context.childAsIs(0)).lexeme);
              }
            }
          ));
        }
      }
    ));
  }
};


// Another production may already have created this shared collection attribute, so a new CAerrors
// is made only when the slot is still empty.
if (synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) {
  synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
}
((common.CollectionAttribute)
  (synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c])
).setBase(
  new common.Lazy() {
    public final Object eval(DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The base contribution is the empty list, so this production reports no errors of its own.
      return common.ConsCell.nil;    
    }
  }
);




  }
  
  
  
  
  
  
  

  // Reification
  public static final RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0> {
    @Override
    public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled. Mismatched lengths otherwise
      // surface later as index errors or failed name checks.
      assert annotationNames.length == annotationASTs.length;
      Object child_s, anno_silver_core_location;
      child_s = null;
      anno_silver_core_location = null;
      {
        // determine which annotation is at which index
        final int ia_silver_core_location = 0;
        // check type
        final TypeRep givenType = new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
        // The requested resultType must unify with AST_c. Anything else is rejected before any
        // child is reified.
        if(!TypeRep.unify(resultType, givenType))
        	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0 AST.");
        // check child count
        if(childASTs.length != 1)
          throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0 expected 1 child(ren), but got " + childASTs.length + ".");
        // check annotations
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals demands exactly one annotation named silver:core:location. An empty array
        // or any extra name fails here.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        	throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        // child: s
        {
          final String s = "s";
          try {
            // The child is reified as String_t. A failure is wrapped with the production name,
            // child name s, child count 1 and position 0 so the trace points at this child.
            child_s = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:String_t"), childASTs[0]);
          } catch(final SilverException e) {
            throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0", s, 1, 0, e);
          }
        }
        // anno: silver_core_location
        {
          final String n = "silver:core:location";
          try {
            // Index 0 here is ia_silver_core_location, the only annotation slot.
            anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
          } catch(final SilverException e) {
            throw new AnnotationReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0", n, e);
          }
        }
      }
      // Reified nodes are always built through the non-unique constructor.
      return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0(child_s, anno_silver_core_location);
    }
    
    @Override
    public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are read from separate arrays, each starting at position 0. An
      // empty array throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object child_s = children[counter];
      counter++;
      
      // annos: silver_core_location
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      counter++;
      return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0(child_s, anno_silver_core_location);
    }
    @Override public String getName() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0"; }
    @Override public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
    /**
     * Signature text describing one String_t child named s producing top of type AST_c.
     */
    @Override public String getTypeUnparse() { return " => top::AST_c ::= s::String_t ";}
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 1; }
    @Override public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0> getProdleton() { return prodleton; }

public static final NodeFactory<NAST_c> factory = new Factory();

public static final class Factory extends NodeFactory<NAST_c> {
  /**
   * originCtx is not passed on. Element 0 of each array is taken as the child and the location.
   */
  public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0(children[0], annotations[0]);
  }
  
  @Override
  public final AppTypeRep getType() {
    // Curried type: String_t, then Location, then the AST_c result. FunctionTypeRep records one
    // positional parameter and the named annotation location.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:reflect:concretesyntax:String_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
  }
  
  @Override public final String toString() { return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0"; }
}
}
