/*
 * Defines the Type node built from two child Type values, which are stored lazily and forced on
 * first access through the getChild_* methods. Its static tables (synthesized, inherited, local
 * and forward) are shared by every instance and indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions fills them in: the kind is a constant, and the free variables
 * are the union of both children's free variables. The nested Prodleton and Factory classes build
 * instances at runtime, Prodleton from an AST after checking its shape and Factory from a
 * positional child array.
 */
package silver.compiler.definition.type;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PuniqueDecoratedType extends NType {
  /**
   * Child indices used by getChild, getChildLazy and the order of childTypes, reify and
   * constructDirect; changing one requires changing all of them.
   */
  public static final int i_te = 0;
  public static final int i_i = 1;
  public static final String[] childTypes = { "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type" };
  /**
   * Sizes every per-local array below, so the local tables always match the count registered in
   * Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_uniqueDecoratedType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Type, shared by all instances; a slot that
   * initProductionAttributeDefinitions does not assign stays null, and getSynthesized returns it
   * as null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child, each sized with Type's own inherited count because
   * both children are of type Type.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];static { childInheritedAttributes[0] = new Lazy[num_inh_attrs]; childInheritedAttributes[1] = new Lazy[num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are kept exactly as passed, possibly as unevaluated thunks; nothing is forced until a
   * getChild_* call.
   */
  public PuniqueDecoratedType(final NOriginInfo origin, final boolean isUniqueInvocation, Object te, Object i) {
    super(isUniqueInvocation);
    this.te = te;
    this.i = i;
  }
  public PuniqueDecoratedType(final NOriginInfo origin, Object te, Object i) { this(origin, false, te, i); }
  public PuniqueDecoratedType(final boolean isUniqueInvocation, Object te, Object i) { this(null, isUniqueInvocation, te, i); }
  public PuniqueDecoratedType(Object te, Object i) { this(null, te, i); }

  private Object te;
  public final NType getChild_te() {
    // Util.demand forces the value and the field is overwritten with the result, so later calls
    // skip evaluation; the cast throws ClassCastException if the child is not an NType.
    final NType result = (NType)Util.demand(te);
    te = result;
    return result;
  }

  private Object i;
  public final NType getChild_i() {
    final NType result = (NType)Util.demand(i);
    i = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_te();
      case 1: return getChild_i();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, returns the stored value without forcing it, so the caller may receive a
    // thunk.
    switch (index) {
      case 0: return te;
      case 1: return i;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    // Has no cases, so every index returns null.
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 2; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the context's undecorated children, passed lazily so neither child
    // is evaluated here.
    return new PuniqueDecoratedType(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    // Only reachable if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:type:uniqueDecoratedType erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:definition:type:uniqueDecoratedType"; }

  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

  /**
   * Must run before any instance is decorated, otherwise the kindrep and freeVariables slots are
   * still null when requested.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The result is a fresh star kind regardless of either child.
        return new PstarKind(false);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Reads freeVariables from both decorated children lazily and merges them with
        // PsetUnionTyVars. For example, children with variables {a} and {b} give {a, b}.
        return PsetUnionTyVars.invoke(new OriginContext(context.getNode(), null),
            context.childDecoratedSynthesizedLazy(0,Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type),
            context.childDecoratedSynthesizedLazy(1,Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)    );
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PuniqueDecoratedType> {
    @Override
    public PuniqueDecoratedType reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checks run in order (result type, child count, annotation names), so the first mismatch
      // decides the error message.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:uniqueDecoratedType AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:uniqueDecoratedType expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {};

      // Comparing against an empty array means any annotation at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:uniqueDecoratedType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object te = null;
    Object i;
      // Each child is reified in its own try, so a failure names the child and its position (index
      // 0 of 2 here, index 1 of 2 below).
      try {
        te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
        i = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:uniqueDecoratedType", "te", 2, 0, e);
      }
      try {
        i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:uniqueDecoratedType", "i", 2, 1, e);
      }
      return new PuniqueDecoratedType(te, i);
    }
    @Override
    public PuniqueDecoratedType constructDirect(Object[] children, Object[] annos) {
      // Reads only the first two entries by position and ignores annos; a shorter array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object te = children[counter];
      ++counter;
      final Object i = children[counter];
      ++counter;
      counter = 0;
      return new PuniqueDecoratedType(te, i);
    }
    public String getName() {
      return "silver:compiler:definition:type:uniqueDecoratedType";
    }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() {
      return NType.nonterminalton;
    }
    public String getTypeUnparse() { return "top::Type ::= te::Type i::Type "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PuniqueDecoratedType> getProdleton() { return prodleton; }
  /**
   * Single instance shared by all nodes and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PuniqueDecoratedType> prodleton = new Prodleton();

  public static final NodeFactory<NType> factory =
      new Factory();
  public static final class Factory extends NodeFactory<NType> {
    /**
     * originCtx and annotations are not used; children are taken positionally as te then i.
     */
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PuniqueDecoratedType(
              children[0],
              children[1]);
    }
    public final AppTypeRep getType() {
      // Encodes the constructor type as a curried application: a two-parameter function with no
      // named parameters, applied to Type and then Type, returning Type. This matches
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,
          new String[0]),
        new BaseTypeRep("silver:compiler:definition:type:Type")),
      new BaseTypeRep("silver:compiler:definition:type:Type")),
    new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:uniqueDecoratedType";
    }
  }
}
