/*
 * Models a polymorphic type that binds no type variables and carries no contexts around a single
 * Type child. The child is kept in whatever form it was passed, possibly unevaluated, and
 * getChild_ty forces it and caches the result in the same field.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table at slots
 * numbered by Init, so it has to run before any decorated node of this production reads those
 * attributes. Nodes come from the constructors, from the Factory when code applies the production
 * generically, or from the Prodleton, which first checks a reflected AST's result type, child
 * count and annotations and then reifies the child.
 */
package silver.compiler.definition.type;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PmonoType extends NPolyType {

  /**
   * Index of the only child. It is the row used in childInheritedAttributes and matches case 0 in
   * getChild and getChildLazy.
   */
  public static final int i_ty = 0;
  /**
   * Expected type of each child, in child-index order. Prodleton.getChildTypes returns this same
   * array.
   */
  public static final String childTypes[] = new String[] { "silver:compiler:definition:type:Type" };

  // Synthesized attributes and dispatch function
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_monoType;
  /**
   * Sized by the local-attribute count from Init and read by getNameOfLocalAttr. Nothing shown
   * here fills its entries.
   */
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Has one slot per synthesized attribute of the nonterminal, with the count taken from
   * NPolyType. initProductionAttributeDefinitions fills four of the slots, and getSynthesized
   * returns null for any slot left unset.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy [num_syn_attrs];
  /**
   * Has one row per child. The static block below allocates the row for the ty child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];// raw list, not demanding anything
  public static final boolean localIsForward[] = new boolean[num_local_attrs];static {
    // The row is sized by NType.num_inh_attrs, not by this class's own count, because the child is
    // a Type rather than a PolyType.
    childInheritedAttributes[i_ty] = new common.Lazy[NType.num_inh_attrs];
  }

  /**
   * Holds one entry per child, and -1 is stored for the ty child.
   */
  public static final int childInhContextTypeVars[] = new int[] { -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

/**
 * Holds either a deferred value or the forced NType. getChild_ty replaces a deferred value with
 * its result on first use.
 */
private Object child_ty;

public PmonoType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
super(isUniqueInvocation);
this.child_ty = c_ty;
}


public PmonoType(final NOriginInfo origin, final Object c_ty) {
this(origin, false, c_ty);
}


public PmonoType(final boolean isUniqueInvocation, final Object c_ty) {
this(null, isUniqueInvocation, c_ty);
}


public PmonoType(final Object c_ty) {
this(null, c_ty);
}


/**
 * common.Util.demand forces the stored child, and writing the result back means later calls do not
 * evaluate it again. The cast throws ClassCastException if the forced value is not an NType.
 */
public final NType getChild_ty() {
  final NType tmp = (NType) common.Util.demand(child_ty);
  child_ty = tmp;
  return tmp;
}

  @Override
public Object getChild(final int i) {
    switch(i) {
       case 0: return getChild_ty();
       default: return null;
    }
  }
  @Override
public Object getChildLazy(final int i) {
    switch(i) {
       case 0: return child_ty;
       default: return null;
    }
  }
  /**
   * This production declares no decoration sites for children, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
       default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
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
   * Builds a fresh monoType from the context's undecorated child 0 instead of returning this node.
   * As a result, the undecorated form reflects the child as it was decorated.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.definition.type.PmonoType(context.childUndecoratedLazy(0));
  }
  /**
   * Always false, so decoration code is not expected to call evalForward. If it does, evalForward
   * throws.
   */
  public boolean hasForward(){
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:monoType erroneously claimed to forward");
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
    return "silver:compiler:definition:type:monoType";
  }

  /**
   * Names PolyType, the nonterminal this production builds, not the Type of its child.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:PolyType");
  }

  static void initProductionAttributeDefinitions() {
    // boundVars is always the empty list, because a monotype quantifies over nothing.
    PmonoType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() { 
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // top::boundVars = nil()
        return common.ConsCell.nil;
      }
    };
    // contexts is always empty, so a monotype carries no type-class constraints.
    PmonoType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() { 
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // top::contexts = nil()
        return common.ConsCell.nil;
      }
    };
    // Decorates child 0 and then strips the decoration, giving back the plain Type. The monoType
    // equation below computes the same value the same way.
    PmonoType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() { 
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // top::typerep = ty
        return (NType) context.childDecorated(0).undecorate();
      }
    };
    PmonoType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() { 
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // top::monoType = ty
        return (NType) context.childDecorated(0).undecorate();
      }
    };
  }

  /**
   * A single shared instance that getProdleton returns for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.definition.type.PmonoType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.type.PmonoType> {
    /**
     * Rebuilds a node from an AST by checking, in order, the result type, the child count and the
     * annotations before reifying the one child. Each failed check throws a SilverError.
     */
    public silver.compiler.definition.type.PmonoType reify(final NAST origAST,
            final common.ConsCell rules,
            final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      {
        assert(annotationNames.length == annotationASTs.length);
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:PolyType");
        // Fails when the caller asked for a type that will not unify with PolyType, for example a
        // request for a plain Type.
        if(!common.TypeRep.unify(resultType, givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:monoType AST.");
      }

      // Exactly one child AST is accepted. For example, two children produce an error that reports
      // "got 2".
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:monoType expected 1 child(ren), but got " + childASTs.length + ".");

	  final String[] expectedAnnotationNames = new String[0];

      // No annotations are accepted. An empty annotationNames array equals the expected empty
      // array, while any name at all fails.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:monoType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object c_ty = null;
      // If reifying the child fails, the error is rethrown wrapped with the production name, the
      // child name "ty", the child count 1 and the index 0.
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:monoType", "ty", 1, 0, e);
      }

      return new PmonoType(c_ty);
    }

    @Override
    public silver.compiler.definition.type.PmonoType constructDirect(final Object[] children,final Object[] annos) {
// Takes children[0] as the ty child. The annos argument is not read, since this production
// declares no annotations.
int counter = 0; Object c_ty = children[counter]; counter++;
counter = 0; return new silver.compiler.definition.type.PmonoType(c_ty);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:monoType";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NPolyType> getNonterminalton() {
      return silver.compiler.definition.type.NPolyType.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::PolyType ::= ty::Type ";
    }
    @Override
    public int getChildCount() {
      return 1;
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
  public common.RTTIManager.Prodleton<silver.compiler.definition.type.PmonoType> getProdleton() {
    return prodleton;
  }


  public static final NodeFactory<NPolyType> factory = new Factory();
  public static final class Factory extends NodeFactory<NPolyType> {
    public final NPolyType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only children[0]. Neither originCtx nor annotations is read.
      return new PmonoType(children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a one-argument function from Type to PolyType, built as nested type applications
      // with no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:PolyType"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:monoType";
    }
  }


}
