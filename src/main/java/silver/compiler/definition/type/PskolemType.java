/*
 * Defines a Type node with a single TyVar child that is stored as given and forced the first time
 * getChild_tv runs. Callers can build it in three ways: through the constructors, through
 * Factory.invoke with a positional child array, or through Prodleton.reify from an AST. Reify
 * first checks the result type, the child count and the annotation names. Attribute lookups index
 * static arrays shared by all instances, sized from NType's and Init's counters when the class
 * initializes; apart from creating the tv row, nothing here stores into them. The node never
 * forwards, and undecorating rebuilds it from the decorated node's undecorated child.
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

/**
 * Production skolemType. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PskolemType extends NType {
  /**
   * Index of the tv child in getChild, the child inherited-attribute rows, and the children arrays
   * of Factory and constructDirect.
   */
  public static final int i_tv = 0;
  /**
   * One entry per child, in child order; Prodleton.getChildTypes hands out this same array.
   */
  public static final String[] childTypes = { "silver:compiler:definition:type:TyVar" };
  /**
   * Read once when this class initializes; later increments of the counter do not resize the local
   * arrays below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_skolemType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized from NType's synthesized count; getSynthesized indexes it directly, so an index at or
   * past that count throws ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // The tv row is sized by the inherited-attribute count of TyVar, the child's nonterminal, not
    // of Type.
    childInheritedAttributes[i_tv] = new Lazy[silver.compiler.definition.type.NTyVar.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by Type's inherited count; its entries stay null here, consistent with hasForward
   * returning false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * origin is accepted but neither stored nor passed on; only isUniqueInvocation reaches the
   * superclass.
   */
  public PskolemType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tv) {
    super(isUniqueInvocation);
    this.child_tv = c_tv;
  }
  public PskolemType(final NOriginInfo origin, final Object c_tv) { this(origin, false, c_tv); }
  public PskolemType(final boolean isUniqueInvocation, final Object c_tv) { this(null, isUniqueInvocation, c_tv); }
  /**
   * The cast picks the NOriginInfo overload, which in turn passes false for isUniqueInvocation.
   */
  public PskolemType(final Object c_tv) { this((NOriginInfo) null, c_tv); }

  private Object child_tv;
  public final silver.compiler.definition.type.NTyVar getChild_tv() {
    // The forced TyVar replaces the stored value, so getChildLazy returns it from then on; a
    // non-TyVar value throws ClassCastException here.
    final silver.compiler.definition.type.NTyVar result = (silver.compiler.definition.type.NTyVar) Util.demand(child_tv);
    child_tv = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_tv: return getChild_tv();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_tv: return child_tv;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Goes through the one-argument constructor, so the rebuilt node has a null origin and
    // isUniqueInvocation false, whatever the original had.
    return new PskolemType(context.childUndecoratedLazy(i_tv));
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:skolemType erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:type:skolemType"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

  /**
   * Empty, so the synthesized and local arrays keep null entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PskolemType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PskolemType> {
    @Override
    public PskolemType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the name comparison further down is the check
      // that always runs.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      // The order of checks decides which error a bad AST reports: result type first, then child
      // count, then annotations, and only then is the child reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:skolemType AST.");
      // For example, an AST with two children fails here with the message "expected 1 child(ren),
      // but got 2."
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:type:skolemType expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      // No annotations are allowed, so any non-empty annotationNames array fails this equality.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:skolemType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_tv = null;
      try {
        // The child is reified against TyVar. A SilverException from that work is rethrown as a
        // ChildReifyTraceException naming this production and the tv child.
        c_tv = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:TyVar"), childASTs[i_tv]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:skolemType", "tv", 1, 0, e);
      }
      // Built with a null origin and isUniqueInvocation false, like evalUndecorate.
      return new PskolemType(c_tv);
    }
    @Override
    public PskolemType constructDirect(final Object[] children, final Object[] annos) {
      // The annos argument is ignored; only children[0] is used.
      return new PskolemType(children[0]);
    }
    public String getName() { return "silver:compiler:definition:type:skolemType"; }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
    /**
     * The signature text reported at run time: one TyVar child named tv producing a Type.
     */
    public String getTypeUnparse() { return "top::Type ::= tv::TyVar "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NType.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PskolemType> getProdleton() { return prodleton; }

  public static final NodeFactory<NType> factory = new Factory();
  public static final class Factory extends NodeFactory<NType> {
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; the node gets no origin.
      return new PskolemType(children[0]);
    }
    public final AppTypeRep getType() {
      // A one-argument FunctionTypeRep applied to TyVar with result Type, which reads as TyVar ->
      // Type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() { return "silver:compiler:definition:type:skolemType"; }
  }
}
