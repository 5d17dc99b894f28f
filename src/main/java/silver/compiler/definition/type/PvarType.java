/*
 * Defines the Type node that wraps a single TyVar child, stored lazily and forced on first access.
 * Its kind is read from the child's own kind, and its free variables are a one-element list
 * holding the undecorated child. Static attribute tables are shared by all instances and indexed
 * by Init attribute numbers; initProductionAttributeDefinitions fills them. Prodleton rebuilds
 * instances from an AST after validating it, and Factory builds them from a child array.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PvarType extends NType {
  public static final int i_tv = 0;
  public static final String[] childTypes = { "silver:compiler:definition:type:TyVar" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_varType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The single child table is sized by NTyVar's inherited-attribute count, not Type's, because the
   * child is a TyVar.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];static { childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NTyVar.num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry, for the one child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PvarType(final NOriginInfo origin, final boolean isUniqueInvocation, Object tv) {
    super(isUniqueInvocation);
    this.tv = tv;
  }
  public PvarType(final NOriginInfo origin, Object tv) { this(origin, false, tv); }
  public PvarType(final boolean isUniqueInvocation, Object tv) { this(null, isUniqueInvocation, tv); }
  public PvarType(Object tv) { this(null, tv); }

  private Object tv;
  public final silver.compiler.definition.type.NTyVar getChild_tv() {
    // Forcing and caching follow the same pattern as other lazy children; the cast fails with
    // ClassCastException if the value is not an NTyVar.
    final silver.compiler.definition.type.NTyVar result = (silver.compiler.definition.type.NTyVar)Util.demand(tv);
    tv = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Index 0 is the only child; every other index returns null.
      case 0: return getChild_tv();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return tv;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    // Has no cases, so null for any index.
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds from the context's undecorated child lazily, without forcing it.
    return new PvarType(context.childUndecoratedLazy(0));
  }

  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:varType erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:definition:type:varType"; }

  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorates child 0 and reads its kindrep attribute as defined on TyVar, so this node's
        // kind is exactly the child's kind.
        return context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Returns a list of length 1 whose head is the child converted back to an undecorated
        // TyVar by Thunk.transformUndecorate, with nil as its tail.
        return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0)),ConsCell.nil);
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PvarType> {
    @Override
    public PvarType reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:varType AST.");
      // Exactly one child AST is accepted; zero or two both raise SilverError.
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:type:varType expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {};

      // An empty expected-name array means any supplied annotation causes rejection.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:varType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object tv = null;
      try {
        // The child is reified as a TyVar, and a failure is rethrown naming child tv at index 0 of
        // 1.
        tv = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:TyVar"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:varType", "tv", 1, 0, e);
      }
      return new PvarType(tv);
    }
    @Override
    public PvarType constructDirect(Object[] children, Object[] annos) {
      // Only children[0] is read; annos is ignored, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object tv = children[counter];
      ++counter;
      counter = 0;
      return new PvarType(tv);
    }
    public String getName() {
      return "silver:compiler:definition:type:varType";
    }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() {
      return NType.nonterminalton;
    }
    public String getTypeUnparse() { return "top::Type ::= tv::TyVar "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PvarType> getProdleton() { return prodleton; }
  /**
   * Shared singleton handed out by getProdleton.
   */
  public static final RTTIManager.Prodleton<PvarType> prodleton = new Prodleton();

  public static final NodeFactory<NType> factory =
      new Factory();
  public static final class Factory extends NodeFactory<NType> {
    /**
     * Ignores originCtx and annotations and wraps children[0] unchanged.
     */
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvarType(
              children[0]);
    }
    public final AppTypeRep getType() {
      // A one-parameter function type with no named parameters, applied to TyVar and producing
      // Type, which agrees with getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
          new String[0]),
        new BaseTypeRep("silver:compiler:definition:type:TyVar")),
    new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:varType";
    }
  }
}
