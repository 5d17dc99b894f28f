/*
 * Builds an interface-item node that holds three lists of location/declaration pairs (values,
 * types, attributes) and feeds them into collection attributes. Each child is stored as a
 * possibly-unevaluated object. The getChild_* accessors force it on first use and cache the forced
 * result back into the field. initProductionAttributeDefinitions fills the static attribute tables
 * that every instance shares: isEqual yields true, and valueRefLocs, typeRefLocs and
 * attributeRefLocs take their base values from children 0, 1 and 2. The nested Prodleton rebuilds
 * an instance from an AST after checking its type, arity and annotations, and Factory builds one
 * from a positional argument array.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PrefLocInterfaceItem extends NInterfaceItem {


/**
 * Child positions used by getChild, getChildLazy, the reify error traces and the positional order
 * in constructDirect and Factory.invoke; all of these must agree.
 */
public static final int i_values = 0;
public static final int i_types = 1;
public static final int i_attrs = 2;
  /**
   * One entry per child, all null here; Prodleton.getChildTypes returns this array as is.
   */
  public static final String[] childTypes = {null,null,null,}; 
/**
 * Every local-attribute table below is sized by this count, so valid keys for getLocal,
 * getLocalDecSite and getNameOfLocalAttr run from 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = silver.compiler.langserver.Init.count_local__ON__silver_compiler_langserver_refLocInterfaceItem;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static, so all instances share one table. It is filled by initProductionAttributeDefinitions and
 * indexed by attribute ids from the Init classes.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot per child (three); the inner arrays are not allocated here, so
 * getChildInheritedAttributes returns null for a child until something assigns its slot.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either the value passed to the constructor or, after its getter has run,
 * the forced result.
 */
private Object child_values;
private Object child_types;
private Object child_attrs;

/**
 * The origin argument is not stored by this class; only isUniqueInvocation reaches the superclass
 * constructor.
 */
public PrefLocInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_values, final Object c_types, final Object c_attrs) {
  super(isUniqueInvocation);
this.child_values = c_values;
  this.child_types = c_types;
  this.child_attrs = c_attrs;
}
/**
 * The shorter overloads chain down to the full constructor, defaulting isUniqueInvocation to false
 * and origin to null.
 */
public PrefLocInterfaceItem(final NOriginInfo origin, final Object c_values, final Object c_types, final Object c_attrs) {
  this(origin, false, c_values, c_types, c_attrs);
}
public PrefLocInterfaceItem(final  boolean isUniqueInvocation, final Object c_values, final Object c_types, final Object c_attrs) {
  this(null, isUniqueInvocation, c_values, c_types, c_attrs);
}
public PrefLocInterfaceItem(final Object c_values, final Object c_types, final Object c_attrs) {
  this(null, c_values, c_types, c_attrs);
}
/**
 * Util.demand forces the stored object, and the write-back means later calls return the cached
 * list without evaluating again.
 */
public final ConsCell getChild_values() {
  final ConsCell result = (ConsCell) Util.demand(child_values);
  child_values = result;
  return result;
}

public final ConsCell getChild_types() {
  final ConsCell result = (ConsCell) Util.demand(child_types);
  child_types = result;
  return result;
}

public final ConsCell getChild_attrs() {
  final ConsCell result = (ConsCell) Util.demand(child_attrs);
  child_attrs = result;
  return result;
}

/**
 * Indexes 0 to 2 force and return the matching child; any other index returns null.
 */
public Object getChild(final int index) {  
  switch(index) {
    case 0: return getChild_values();
    case 1: return getChild_types();
    case 2: return getChild_attrs();
    default: return null; //TODO exception?
  }
}
/**
 * Returns the stored object without forcing it, which keeps a child lazy; after a getChild_* call
 * it returns the already forced value, because the field was overwritten.
 */
public Object getChildLazy(final int index) {  
  switch(index) {
    case 0: return child_values;
    case 1: return child_types;
    case 2: return child_attrs;
    default: return null; //TODO exception?
  }
}
/**
 * No index has a case, so this returns null for every child.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null; //TODO exception?
  }
}

public final int getNumberOfChildren() {
  return 3;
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
 * Undecorating gives back this same node.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}

/**
 * Reports no forward, so evalForward is not expected to be called; if it is, it throws
 * SilverInternalError.
 */
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:langserver:refLocInterfaceItem erroneously claimed to forward");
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
  return "silver:compiler:langserver:refLocInterfaceItem";
}
/**
 * Allocates a new BaseTypeRep on each call.
 */
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
}



/**
 * Must run before attributes are read through getSynthesized, because until then the slots set
 * here are null.
 */
static void initProductionAttributeDefinitions() {

  // The isEqual equation ignores the children and returns true for this production.
  synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = 
            new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                {
                  return (Boolean)true;}
              }
              };
  // The collection attribute is created only if the slot is still empty, so an instance already
  // placed there is kept and only its base is set below; the same pattern repeats for typeRefLocs
  // and attributeRefLocs.
  if (synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new CAvalueRefLocs(silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
  }
  ((CollectionAttribute)synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_valueRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(
            new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The base of valueRefLocs is the values child (index 0), taken undecorated.
                return context.childAsIs(0); //TODO remove this indirection?
              }
            }
          );
  if (synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new CAtypeRefLocs(silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
  }
  ((CollectionAttribute)synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_typeRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(
            new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The base of typeRefLocs is the types child (index 1).
                return context.childAsIs(1); //TODO remove this indirection?
              }
            }
          );
  if (synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem] = new CAattributeRefLocs(silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem);
  }
  ((CollectionAttribute)synthesizedAttributes[silver.compiler.langserver.Init.silver_compiler_langserver_attributeRefLocs__ON__silver_compiler_driver_util_InterfaceItem]).setBase(
            new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The base of attributeRefLocs is the attrs child (index 2).
                return context.childAsIs(2); //TODO remove this indirection?
              }
            }
          );
}


/**
 * One shared Prodleton instance, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PrefLocInterfaceItem> prodleton = new PrefLocInterfaceItem.Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PrefLocInterfaceItem> {
  public Prodleton() {}

  /**
   * Checks are applied in order: result type, then child count, then annotations, then each child
   * is reified against its list type. For example, two child ASTs fail with "expected 3
   * child(ren), but got 2." before any child is reified.
   */
  public PrefLocInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // The annotation name and AST arrays must pair up one to one.
    assert annotationNames.length == annotationASTs.length;

    final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
    // resultType must unify with InterfaceItem; otherwise a SilverError names both types.
    if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:langserver:refLocInterfaceItem AST.");

    if(childASTs.length != 3)
      throw new SilverError("Production silver:compiler:langserver:refLocInterfaceItem expected 3 child(ren), but got " + childASTs.length + ".");

    // This production takes no annotations, so any non-empty annotationNames fails the
    // Arrays.equals check.
    final String[] expectedAnnotationNames = new String[]{};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:langserver:refLocInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

    Object c_values = null;
    try {
      // The values child must reify as a list of Pair(Location, ValueDclInfo); the types and attrs
      // children below use TypeDclInfo and AttributeDclInfo in the same pattern.
      c_values = Reflection.reify(rules, 
                    new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))),
                    childASTs[0]);
    } catch (SilverException e) {
      // A failure is rethrown with the production name, child name, child count and child index,
      // so the trace shows which child failed.
      throw new ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "values", 3, i_values, e);
    }

    Object c_types = null;
    try {
      c_types = Reflection.reify(rules, 
                    new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))),
                    childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "types", 3, i_types, e);
    }

    Object c_attrs = null;
    try {
      c_attrs = Reflection.reify(rules, 
                    new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))),
                    childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:langserver:refLocInterfaceItem", "attrs", 3, i_attrs, e);
    }

    // Uses the three-argument constructor, so the node gets a null origin and isUniqueInvocation
    // false.
    return new PrefLocInterfaceItem(c_values, c_types, c_attrs);
    
  }
  /**
   * Children are read positionally as values, types, attrs; an array with fewer than three entries
   * makes the indexing throw ArrayIndexOutOfBoundsException.
   */
  public PrefLocInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_values = children[counter++];
    final Object c_types = children[counter++];
    final Object c_attrs = children[counter++];
    counter=0;
    return new PrefLocInterfaceItem(c_values, c_types, c_attrs);
  }

  public String getName() {
    return "silver:compiler:langserver:refLocInterfaceItem";
  }
  public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
    return silver.compiler.driver.util.NInterfaceItem.nonterminalton;
  }
  public String getTypeUnparse() {
    // Signature text of the production: an InterfaceItem built from the three location/declaration
    // lists.
    return "top::InterfaceItem ::= values::[(Location,ValueDclInfo)] types::[(Location,TypeDclInfo)] attrs::[(Location,AttributeDclInfo)] ";
  }
  public int getChildCount() { return 3; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() {
    return PrefLocInterfaceItem.occurs_inh;
  }
  public String[] getChildTypes() {
    return childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

public RTTIManager.Prodleton<PrefLocInterfaceItem> getProdleton() {
  return prodleton;
}



/**
 * Shared factory instance for building this production from argument arrays.
 */
public static final NodeFactory<NInterfaceItem> factory = new PrefLocInterfaceItem.Factory();

public static final class Factory extends NodeFactory<NInterfaceItem> {
  public Factory() { }
  /**
   * Passes children[0..2] positionally; originCtx and annotations are not forwarded to the
   * constructor.
   */
  public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PrefLocInterfaceItem(children[0], children[1], children[2]);
  }

  public final AppTypeRep getType() {
    // Curried function type: a three-argument FunctionTypeRep applied in turn to the values, types
    // and attrs list types, with InterfaceItem as the result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
  }
  public final String toString() {
    return "silver:compiler:langserver:refLocInterfaceItem";
  }
}
}
