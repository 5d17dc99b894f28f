/*
 * Holds an EnvItem node pairing a String newName with a child di whose type is a free type
 * variable, both stored as given and forced on first typed access. A five-argument constructor
 * also records two int context values that otherwise stay -1, and evalUndecorate passes them on to
 * the copy it builds. Prodleton.reify checks result type, child count and that no annotations are
 * present, reifying di against a fresh type variable. constructDirect and Factory go through the
 * two-child constructor, so their nodes keep -1 in both context fields.
 */
package silver.compiler.definition.env;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production onlyRenamedEnvItem. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PonlyRenamedEnvItem extends NEnvItem {
  public static final int i_newName = 0;
  public static final int i_di = 1;
  /**
   * Neither child names a fixed nonterminal, so both entries are null.
   */
  public static final String[] childTypes = { null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_onlyRenamedEnvItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NEnvItem.num_syn_attrs];
  /**
   * Outer array has two slots but no inner arrays, so getChildInheritedAttributes returns null for
   * either child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnvItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PonlyRenamedEnvItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_newName, final Object c_di) {
    // Only isUniqueInvocation reaches NEnvItem; the children are kept as passed, unforced.
    super(isUniqueInvocation);
    this.child_newName = c_newName;
    this.child_di = c_di;
  }
  /**
   * Overloads default isUniqueInvocation to false and origin to null, leaving both context fields
   * at -1.
   */
  public PonlyRenamedEnvItem(final NOriginInfo origin, final Object c_newName, final Object c_di) { this(origin, false, c_newName, c_di); }
  public PonlyRenamedEnvItem(final boolean isUniqueInvocation, final Object c_newName, final Object c_di) { this(null, isUniqueInvocation, c_newName, c_di); }
  public PonlyRenamedEnvItem(final Object c_newName, final Object c_di) { this((NOriginInfo) null, c_newName, c_di); }

  /**
   * Slots of compareTo and isEqual on the item type: the occurs-on contexts its callers pass.
   */
  private int ctx_compareTo = -1;
  /**
   * Both fields stay -1 unless the five-argument constructor sets them.
   */
  private int ctx_isEqual = -1;
  /**
   * Delegates first so the children are stored, then overwrites the two context fields; origin is
   * null on this path.
   */
  public PonlyRenamedEnvItem(final boolean isUniqueInvocation, final int ctx_compareTo, final int ctx_isEqual, final Object c_newName, final Object c_di) {
    this(null, isUniqueInvocation, c_newName, c_di);
    this.ctx_compareTo = ctx_compareTo;
    this.ctx_isEqual = ctx_isEqual;
  }

  private Object child_newName;
  private Object child_di;
  public final StringCatter getChild_newName() {
    // Forces newName once and caches the result; a non-StringCatter value fails the cast.
    final StringCatter result = (StringCatter) Util.demand(child_newName);
    child_newName = result;
    return result;
  }
  public final Object getChild_di() {
    // The cast to Object cannot fail, so this getter only forces and caches di.
    final Object result = (Object) Util.demand(child_di);
    child_di = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_newName: return getChild_newName();
      case i_di: return getChild_di();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_newName: return child_newName;
      case i_di: return child_di;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a new node with isUniqueInvocation false, carrying both context values and the raw
    // children as stored; di is not passed through the decorated context.
    return new PonlyRenamedEnvItem(false, ctx_compareTo, ctx_isEqual, child_newName, child_di);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward is false, so this runs only if a caller ignores that.
    throw new SilverInternalError("Production silver:compiler:definition:env:onlyRenamedEnvItem erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:env:onlyRenamedEnvItem"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:EnvItem"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PonlyRenamedEnvItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PonlyRenamedEnvItem> {
    @Override
    public PonlyRenamedEnvItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:EnvItem");
      // Rejects an AST whose target type cannot unify with EnvItem before any child is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:onlyRenamedEnvItem AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:env:onlyRenamedEnvItem expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      // Any annotation name at all makes the empty expected array differ and raises the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:onlyRenamedEnvItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_newName = null;
      try {
        c_newName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_newName]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:onlyRenamedEnvItem", "newName", 2, 0, e);
      }
      Object c_di = null;
      try {
        // A fresh VarTypeRep lets di reify as a value of any type the AST describes.
        c_di = Reflection.reify(rules, new VarTypeRep(), childASTs[i_di]);
      } catch (SilverException e) {
        // Trace records child name di, child count 2 and index 1.
        throw new ChildReifyTraceException("silver:compiler:definition:env:onlyRenamedEnvItem", "di", 2, 1, e);
      }
      return new PonlyRenamedEnvItem(c_newName, c_di);
    }
    @Override
    public PonlyRenamedEnvItem constructDirect(final Object[] children, final Object[] annos) {
      // annos is not read; nodes built here keep -1 in both context fields.
      return new PonlyRenamedEnvItem(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:env:onlyRenamedEnvItem"; }
    public RTTIManager.Nonterminalton<NEnvItem> getNonterminalton() { return NEnvItem.nonterminalton; }
    public String getTypeUnparse() { return "top::EnvItem ::= newName::String di::a "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NEnvItem.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PonlyRenamedEnvItem> getProdleton() { return prodleton; }

  public static final NodeFactory<NEnvItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NEnvItem> {
    public final NEnvItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same two-child path as constructDirect; originCtx and annotations are not read.
      return new PonlyRenamedEnvItem(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried shape: a two-argument function type applied to String, then to a new type
      // variable, with EnvItem as the result; each call makes a new variable.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("String")), new VarTypeRep()), new BaseTypeRep("silver:compiler:definition:env:EnvItem"));
    }
    public final String toString() { return "silver:compiler:definition:env:onlyRenamedEnvItem"; }
  }
}
