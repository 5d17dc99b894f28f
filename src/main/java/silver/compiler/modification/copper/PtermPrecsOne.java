/*
 * Defines a syntax-tree production with one QName child and a location annotation, whose meaning
 * comes from forwarding rather than from attributes of its own. Constructors store the child as a
 * possibly unevaluated value, and getChild_t forces and caches it. evalForward rebuilds the node
 * as a termPrecs over a one-element termPrecList, so later evaluation goes through that tree. The
 * nested Prodleton rebuilds nodes from reflected ASTs after checking type, child count and
 * annotations, and Factory builds them from argument arrays. Every instance shares the static
 * attribute tables.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class PtermPrecsOne extends NTermPrecs {
  public static final int i_t = 0;
public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
/**
 * The local-attribute count from Init sizes every per-local array below, so all of them stay the
 * same length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termPrecsOne;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by num_syn_attrs from NTermPrecs and static, so all instances share one table, indexed by
 * getSynthesized.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child; the static block sizes row 0 by the inherited-attribute count of NQName.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
}public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the child as given, which may be unevaluated, until getChild_t replaces it with the forced
 * NQName.
 */
private Object child_t;

/**
 * The origin argument is not stored here; only isUniqueInvocation and the location go to the
 * superclass.
 */
public PtermPrecsOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_t = c_t;
    
  }
/**
 * Shorter constructors chain here, defaulting isUniqueInvocation to false and origin to null.
 */
public PtermPrecsOne(final NOriginInfo origin, final Object c_t, final Object a_silver_core_location) {
  this(origin, false, c_t, a_silver_core_location);
}
public PtermPrecsOne(final boolean isUniqueInvocation, final Object c_t, final Object a_silver_core_location) {this(null, isUniqueInvocation, c_t, a_silver_core_location);}
public PtermPrecsOne(final Object c_t, final Object a_silver_core_location) {this(null, c_t, a_silver_core_location);}

public final silver.compiler.definition.core.NQName getChild_t() {
  // Forcing the value and writing it back means later calls, and getChildLazy, see the evaluated
  // node without demanding it again.
  final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)Util.demand(child_t);
  this.child_t = result;
  return result;
}

/**
 * Only index 0 exists; any other index falls through to null.
 */
public Object getChild(final int index) {
  switch (index) {
        case 0:
      return getChild_t();
  }
  return null;
}
/**
 * Returns the field without forcing it, so the result is either a pending value or, after
 * getChild_t, the evaluated NQName.
 */
public Object getChildLazy(final int index) {
  switch (index) {
        case 0:
      return child_t;
  }
  return null;
}
/**
 * The switch has no cases, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch (index) {
    
  }
  return null;
}

public final int getNumberOfChildren() {
  return 1;
}

public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Builds a fresh node from child 0's undecorated value and this node's location, leaving the
 * origin null.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
  return new PtermPrecsOne(context.childUndecoratedLazy(0), this.anno_silver_core_location);
}
public boolean hasForward() { return true; }
/**
 * Builds termPrecs(termPrecList(t, termPrecListNull)), turning the single name into a one-element
 * list; the three thunks put off reading locations until something demands them.
 */
public Node evalForward(final common.DecoratedNode context) {
  return
new PtermPrecs(false,
new PtermPrecList(false,
(Object)common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
new PtermPrecListNull(false,
new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Finds the term that child 0 was decorated from and reads its location, so the list and its null
// end carry the child's location.
final Alocation result = (Alocation) common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));
return result.getAnno_silver_core_location();
}})),
new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
final Alocation result = (Alocation) common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));
return result.getAnno_silver_core_location();
}})),
new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Uses the context itself rather than child 0, so the outer termPrecs gets the location of this
// node's own term.
final Alocation result = (Alocation) common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context));
return result.getAnno_silver_core_location();
}}));
}
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() { return "silver:compiler:modification:copper:termPrecsOne"; }

/**
 * The result type is always the fixed TermPrecs base type, which reify also unifies against.
 */
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:copper:TermPrecs"); }
static void initProductionAttributeDefinitions(){}
public static final class Prodleton extends common.RTTIManager.Prodleton<PtermPrecsOne> {
  public Prodleton() {
  }

  /**
   * Checks run in order: result type, child count, annotation names, then reifying the child and
   * the annotation; any failure stops construction with an error.
   */
  public PtermPrecsOne reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert (annotationNames.length == annotationASTs.length);
    int ia_silver_core_location = 0;

    // Check that this production is at the right type to be constructed here.
    final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermPrecs");
    // A requested resultType that cannot unify with TermPrecs ends reify here with a SilverError
    // naming both types.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecsOne AST.");
    }

    // Check that we have the right number of children
    if (childASTs.length != 1) {
      // With two child ASTs, for example, the message reads "expected 1 child(ren), but got 2."
      throw new SilverError("Production silver:compiler:modification:copper:termPrecsOne expected 1 child(ren), but got " + childASTs.length + ".");
    }

    // Check that we have the right annotations present
    final String[] expectedAnnotationNames = {
 		"silver:core:location" };
    // Arrays.equals compares length and order, so a missing, extra or renamed annotation fails
    // this check.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    	throw new SilverError("Production silver:compiler:modification:copper:termPrecsOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }  

    // Children
    Object c_t = null;
    Object a_silver_core_location;
    try {
      c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      a_silver_core_location = null;
    } catch (final SilverException e) {
      // Wraps the child's failure with the production name and child name t, keeping the cause.
      throw new ChildReifyTraceException("silver:compiler:modification:copper:termPrecsOne", "t", 1, 0, e);
    }
    try {
      // Index 0 is the only annotation, since the name check above demands exactly one name.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (final SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:modification:copper:termPrecsOne", "silver:core:location", e);
    }
    // Build node after collecting all children
    return new PtermPrecsOne(c_t, a_silver_core_location);
  }
  /**
   * Reads children[0] and annos[0] without length checks, resetting counter because each array is
   * indexed from zero.
   */
  public PtermPrecsOne constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object c_t = children[counter]; counter++;
    counter = 0;
    Object a_silver_core_location = annos[counter]; counter++;
    return new PtermPrecsOne(c_t, a_silver_core_location);
  }
  public String getName() { return "silver:compiler:modification:copper:termPrecsOne"; }
  public RTTIManager.Nonterminalton<NTermPrecs> getNonterminalton() { return NTermPrecs.nonterminalton; }
  public String getTypeUnparse() { return "top::TermPrecs ::= t::QName "; }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildTypes() {
    return childTypes;
  }
  
  public common.Lazy[][] getChildInheritedAttributes() { 
    return childInheritedAttributes;
  }
  
}
public RTTIManager.Prodleton<PtermPrecsOne> getProdleton() { return prodleton; }
/**
 * One shared Prodleton serves every instance through getProdleton.
 */
public static final RTTIManager.Prodleton<PtermPrecsOne> prodleton = new Prodleton();
public static final common.NodeFactory<NTermPrecs> factory = new Factory();
public static final class Factory extends common.NodeFactory<NTermPrecs> {
  public Factory() {}
  /**
   * Ignores originCtx and builds the node from the first child and first annotation.
   */
  public final NTermPrecs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PtermPrecsOne(children[0], annotations[0]);
  }
  public final AppTypeRep getType() {
  	// Nested applications give the argument types in order, QName and then Location, followed by
  	// the TermPrecs result.
  	return
new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}),new BaseTypeRep("silver:compiler:definition:core:QName")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:modification:copper:TermPrecs"));  }
  public final String toString() { return "silver:compiler:modification:copper:termPrecsOne"; }
}
}
