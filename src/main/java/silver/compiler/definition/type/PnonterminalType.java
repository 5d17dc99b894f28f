/*
 * Models a nonterminal Type from four children: a name string, a list of parameter kinds, and two
 * Boolean flags. Children are held as passed and forced, then cached, by their getChild_
 * accessors. initProductionAttributeDefinitions installs two equations in the shared
 * synthesizedAttributes table: a kind formed by folding the kind list into arrow kinds that end in
 * star, and an empty free-variable list. evalUndecorate returns this node itself rather than
 * rebuilding it. The Prodleton rebuilds a node from a reflected AST after checking it, and the
 * Factory builds one from a four-element argument array.
 */
package silver.compiler.definition.type;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;

// type production nonterminalType
public final class PnonterminalType extends NType {

  /**
   * Child indices in constructor order. They match the cases in getChild and getChildLazy and the
   * order in which reify processes childASTs.
   */
  public static final int i_fn = 0;
  public static final int i_ks = 1;
  public static final int i_data = 2;
  public static final int i_tracked = 3;
  /**
   * There is one null entry for each of the four children.
   */
  public static final String childTypes[] = new String[] { null, null, null, null };

  // Synthesized attributes and dispatch function
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_nonterminalType;
  public static final String occurs_local[] = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy [num_syn_attrs];
  /**
   * Has one row per child, and none of the rows is allocated here. getChildInheritedAttributes
   * therefore returns null for each index 0 to 3 unless other code fills the rows.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];// raw list, not demanding anything
  public static final boolean localIsForward[] = new boolean[num_local_attrs];

  /**
   * Holds -1 for each of the four children, in child-index order.
   */
  public static final int childInhContextTypeVars[] = new int[] { -1, -1, -1, -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

/**
 * Each child field holds either a deferred value or the forced result. Its getChild_ accessor
 * replaces the field with the forced value on first use.
 */
private Object child_fn;
private Object child_ks;
private Object child_data;
private Object child_tracked;

public PnonterminalType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
super(isUniqueInvocation);
this.child_fn = c_fn;
this.child_ks = c_ks;
this.child_data = c_data;
this.child_tracked = c_tracked;
}


public PnonterminalType(final NOriginInfo origin, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
this(origin, false, c_fn, c_ks, c_data, c_tracked);
}


public PnonterminalType(final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
this(null, isUniqueInvocation, c_fn, c_ks, c_data, c_tracked);
}


public PnonterminalType(final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
this(null, c_fn, c_ks, c_data, c_tracked);
}


/**
 * Forces the name and caches it. The cast throws if the value is not a StringCatter.
 */
public final common.StringCatter getChild_fn() {
  final common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_fn);
  child_fn = tmp;
  return tmp;
}


/**
 * Forces the kind list and caches it as a ConsCell.
 */
public final common.ConsCell getChild_ks() {
  final common.ConsCell tmp = (common.ConsCell) common.Util.demand(child_ks);
  child_ks = tmp;
  return tmp;
}


/**
 * Forces the data flag and caches it as a Boolean. getChild_tracked works the same way for the
 * tracked flag.
 */
public final Boolean getChild_data() {
  final Boolean tmp = (Boolean) common.Util.demand(child_data);
  child_data = tmp;
  return tmp;
}


public final Boolean getChild_tracked() {
  final Boolean tmp = (Boolean) common.Util.demand(child_tracked);
  child_tracked = tmp;
  return tmp;
}

  @Override
public Object getChild(final int i) {
    switch(i) {
       case 0: return getChild_fn();
       case 1: return getChild_ks();
       case 2: return getChild_data();
       case 3: return getChild_tracked();
       default: return null;
    }
  }
  @Override
public Object getChildLazy(final int i) {
    switch(i) {
       case 0: return child_fn;
       case 1: return child_ks;
       case 2: return child_data;
       case 3: return child_tracked;
       default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
       default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Returns this node unchanged. In contrast, monoType builds a new node from its undecorated
   * child.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  public boolean hasForward(){
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:nonterminalType erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i){ return occurs_local[i]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:nonterminalType";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Type");
  }

  static void initProductionAttributeDefinitions() {
    // The kind is computed by folding the kind list from the right with arrowKind, starting from
    // starKind. For example, ks = [k1, k2] gives arrowKind(k1, arrowKind(k2, starKind())), and an
    // empty ks gives starKind(). childAsIsLazy(1) passes the list to foldr as stored, and the fold
    // runs under a new OriginContext built from this node.
    PnonterminalType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { 
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // top::kindrep = foldr(arrowKind, starKind(), ks)
        return common.Util.uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.type.ParrowKind.factory, new silver.compiler.definition.type.PstarKind(false), context.childAsIsLazy(1)));
      }
    };
    // freeVariables is always the empty list. The name and kinds hold no type variables here.
    PnonterminalType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { 
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // top::freeVariables = []
        return common.ConsCell.nil;
      }
    };
  }

  public static final common.RTTIManager.Prodleton<silver.compiler.definition.type.PnonterminalType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.type.PnonterminalType> {
    public silver.compiler.definition.type.PnonterminalType reify(final NAST origAST,
            final common.ConsCell rules,
            final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      {
        assert(annotationNames.length == annotationASTs.length);
        // The result type requested by the caller must unify with Type, or a SilverError names
        // both types.
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
        if(!common.TypeRep.unify(resultType, givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:nonterminalType AST.");
      }

      // Exactly four child ASTs are required. Any other count is reported in the error message.
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:nonterminalType expected 4 child(ren), but got " + childASTs.length + ".");

	  final String[] expectedAnnotationNames = new String[0];

      // No annotations are accepted. A non-empty annotationNames array fails this comparison.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:nonterminalType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // The children are reified in order with their declared types: String, a list of Kind,
      // Boolean and Boolean. A failure reports the child's name, the count 4 and its index, so a
      // bad tracked child reports "tracked", 4 and 3.
      Object c_fn = null;
      try {
        c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "fn", 4, 0, e);
      }

      Object c_ks = null;
      try {
        c_ks = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "ks", 4, 1, e);
      }

      Object c_data = null;
      try {
        c_data = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "data", 4, 2, e);
      }

      Object c_tracked = null;
      try {
        c_tracked = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "tracked", 4, 3, e);
      }

      return new PnonterminalType(c_fn, c_ks, c_data, c_tracked);
    }

    @Override
    public silver.compiler.definition.type.PnonterminalType constructDirect(final Object[] children,final Object[] annos) {
// Reads children[0] through children[3] in constructor order. annos is not read.
int counter = 0; Object c_fn = children[counter]; counter++;
 Object c_ks = children[counter]; counter++;
 Object c_data = children[counter]; counter++;
 Object c_tracked = children[counter]; counter++;
counter = 0; return new silver.compiler.definition.type.PnonterminalType(c_fn, c_ks, c_data, c_tracked);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:nonterminalType";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() {
      return silver.compiler.definition.type.NType.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The production's signature as text, in the same child order as the constructor.
      return "top::Type ::= fn::String ks::[Kind] data::Boolean tracked::Boolean ";
    }
    @Override
    public int getChildCount() {
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<silver.compiler.definition.type.PnonterminalType> getProdleton() {
    return prodleton;
  }


  public static final NodeFactory<NType> factory = new Factory();
  public static final class Factory extends NodeFactory<NType> {
    public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes children[0] to children[3] in order. An array shorter than four entries throws
      // ArrayIndexOutOfBoundsException.
      return new PnonterminalType(children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // Describes a curried four-argument function taking String, a list of Kind, Boolean and
      // Boolean, and returning Type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Kind"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:nonterminalType";
    }
  }


}
