/*
 * Builds a node of the InstDclInfo type from three positional children and two annotations. The
 * children are a String fnClass, a Type ty and a list of TyVar tvs. The annotations, sourceGrammar
 * and sourceLocation, go to the superclass constructor. Children stay unevaluated until a getter
 * forces and caches them. The node never forwards. The nested Prodleton rebuilds the node from an
 * AST after checking the result type, the child count and the exact annotation names. It then
 * reifies each part in order, while Factory and constructDirect build the node straight from
 * positional arrays.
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production inhSubsetInstConstraintDcl. Its equations appear nowhere in the first commit: it
 * carries its children, annotations and registration only.
 */
public final class PinhSubsetInstConstraintDcl extends NInstDclInfo {
  /**
   * Child positions shared by getChild, getChildLazy, the childASTs indexing in reify, and the
   * positional arrays in constructDirect and Factory.invoke.
   */
  public static final int i_fnClass = 0;
  public static final int i_ty = 1;
  public static final int i_tvs = 2;
  /**
   * Only ty has a nonterminal type name recorded. The String child and the list child have null
   * entries.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:Type", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhSubsetInstConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These static tables are shared by every instance of this production, so whatever is stored in
   * a slot applies to all such nodes. Synthesized slots are sized by the attribute count of
   * InstDclInfo.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Only ty, the one nonterminal child, gets an inherited-attribute array, sized by the
    // inherited count of Type. The slots for fnClass and tvs stay null, so
    // getChildInheritedAttributes returns null for keys 0 and 2.
    childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited count of InstDclInfo even though hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * This is the full constructor, and the three shorter overloads delegate to it. The
   * isUniqueInvocation flag and both annotations go to the superclass. The children are stored
   * exactly as given, without forcing.
   */
  public PinhSubsetInstConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnClass, final Object c_ty, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fnClass = c_fnClass;
    this.child_ty = c_ty;
    this.child_tvs = c_tvs;
  }
  /**
   * The overloads supply defaults for what they omit: isUniqueInvocation is false and origin is
   * null. The five-argument form therefore yields origin null and a flag of false.
   */
  public PinhSubsetInstConstraintDcl(final NOriginInfo origin, final Object c_fnClass, final Object c_ty, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(origin, false, c_fnClass, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PinhSubsetInstConstraintDcl(final boolean isUniqueInvocation, final Object c_fnClass, final Object c_ty, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_fnClass, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PinhSubsetInstConstraintDcl(final Object c_fnClass, final Object c_ty, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this((NOriginInfo) null, c_fnClass, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }

  /**
   * Each field holds a thunk or a value until its getter runs, and the forced value afterwards.
   */
  private Object child_fnClass;
  private Object child_ty;
  private Object child_tvs;
  public final StringCatter getChild_fnClass() {
    // Util.demand forces the child, and the write-back caches it so repeated calls do not
    // re-evaluate. If the forced value has the wrong type, the cast throws ClassCastException
    // here.
    final StringCatter result = (StringCatter) Util.demand(child_fnClass);
    child_fnClass = result;
    return result;
  }
  public final silver.compiler.definition.type.NType getChild_ty() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  /**
   * The list child is forced only as far as its ConsCell. The cast fails if something else was
   * stored.
   */
  public final ConsCell getChild_tvs() {
    final ConsCell result = (ConsCell) Util.demand(child_tvs);
    child_tvs = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the requested child. Indexes outside 0 to 2 return null.
    switch (index) {
      case i_fnClass: return getChild_fnClass();
      case i_ty: return getChild_ty();
      case i_tvs: return getChild_tvs();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing. This is either the original thunk or the value
    // cached by an earlier getter.
    switch (index) {
      case i_fnClass: return child_fnClass;
      case i_ty: return child_ty;
      case i_tvs: return child_tvs;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds an undecorated copy of the node. fnClass and tvs are reused as stored. ty is taken
    // from the decorated context as its lazy undecorated form, because it is the only decorable
    // child. The annotations are copied from the inherited fields. The five-argument constructor
    // is used, so the copy has a null origin and isUniqueInvocation false.
    return new PinhSubsetInstConstraintDcl(child_fnClass, context.childUndecoratedLazy(i_ty), child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Because hasForward returns false, this is reached only if a caller asks a non-forwarding
    // node for its forward. It always throws.
    throw new SilverInternalError("Production silver:compiler:definition:env:inhSubsetInstConstraintDcl erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:env:inhSubsetInstConstraintDcl"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"); }

  /**
   * The body is empty, so this production stores nothing in the attribute tables here.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Used to reify and construct this production by name at run time. It is also the object
   * returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> {
    @Override
    public PinhSubsetInstConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert runs only when assertions are enabled. Otherwise mismatched array lengths
      // surface later as an index error.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      // unify must succeed against InstDclInfo. For example, reifying into a Type slot fails here
      // with a message naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:inhSubsetInstConstraintDcl AST.");
      // The child count must be exactly 3. An AST with 2 or 4 children is rejected before any
      // child is reified.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:env:inhSubsetInstConstraintDcl expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals compares the names in order. The annotations sourceLocation then
      // sourceGrammar are rejected even though both names are present, and a single annotation is
      // rejected for its length.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:inhSubsetInstConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fnClass = null;
      // Each child is reified against its declared type, in order. A failure is rewrapped as
      // ChildReifyTraceException with the production, the child name, the total of 3 and the
      // index. For example, a bad ty reports index 1.
      try {
        c_fnClass = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fnClass]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "fnClass", 3, 0, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ty]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "ty", 3, 1, e);
      }
      Object c_tvs = null;
      try {
        // The expected type for tvs is the list constructor applied to TyVar.
        c_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[i_tvs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "tvs", 3, 2, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // Taking index 0 for sourceGrammar and index 1 for sourceLocation is sound only because
        // the ordered name check above passed.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // The reified values are passed as already-built objects, and the five-argument constructor
      // is used. The result therefore has a null origin and isUniqueInvocation false.
      return new PinhSubsetInstConstraintDcl(c_fnClass, c_ty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public PinhSubsetInstConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      // Positions map directly: children 0, 1 and 2 are fnClass, ty and tvs, and annos 0 and 1 are
      // sourceGrammar and sourceLocation. Arrays are not length-checked, so a short array throws
      // ArrayIndexOutOfBoundsException.
      return new PinhSubsetInstConstraintDcl(children[0], children[1], children[2], annos[0], annos[1]);
    }
    public String getName() { return "silver:compiler:definition:env:inhSubsetInstConstraintDcl"; }
    public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() { return NInstDclInfo.nonterminalton; }
    public String getTypeUnparse() { return "top::InstDclInfo ::= fnClass::String ty::Type tvs::[TyVar] "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return NInstDclInfo.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NInstDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<NInstDclInfo> {
    public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional mapping as constructDirect. originCtx is not used.
      return new PinhSubsetInstConstraintDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Builds a curried type. A FunctionTypeRep of 3 positional parameters, with sourceGrammar
      // and sourceLocation named, is applied in turn to String, Type and [TyVar], then to the
      // annotation types String and Location, and finally to the result InstDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }
    public final String toString() { return "silver:compiler:definition:env:inhSubsetInstConstraintDcl"; }
  }
}
