/*
 * Builds and describes the lexTyVarDcl node of the TypeDclInfo nonterminal, which holds a String
 * fn, a Boolean isAspect and a TyVar tv, plus sourceGrammar and sourceLocation annotations handed
 * to the NTypeDclInfo constructor. Nodes come from the constructors, from factory or
 * constructDirect with positional arrays, or from Prodleton.reify, which rebuilds one from an AST
 * after checking its type, child count and annotation names. Children stay as passed in until a
 * getter forces and caches them. The attribute tables are static arrays shared by every instance,
 * and initProductionAttributeDefinitions is empty, so this class puts no equations into them.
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
 * Production lexTyVarDcl. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PlexTyVarDcl extends NTypeDclInfo {
  public static final int i_fn = 0;
  public static final int i_isAspect = 1;
  public static final int i_tv = 2;
  /**
   * Parallel to i_fn, i_isAspect and i_tv: null marks the primitive String and Boolean children,
   * and only tv names a nonterminal type.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:TyVar" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_lexTyVarDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeDclInfo.num_syn_attrs];
  /**
   * One row per child, indexed by i_fn, i_isAspect and i_tv; getChildInheritedAttributes returns a
   * row directly, so a primitive child's row is null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Only tv, the one nonterminal child, gets an array, sized to TyVar's count of inherited
    // attributes; rows 0 and 1 stay null.
    childInheritedAttributes[i_tv] = new Lazy[silver.compiler.definition.type.NTyVar.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by TypeDclInfo's inherited-attribute count, and returned as is by
   * getForwardInheritedAttributes even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child in index order, each -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PlexTyVarDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_isAspect, final Object c_tv, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // isUniqueInvocation and both annotations go to NTypeDclInfo; the three children are kept here
    // exactly as passed, possibly unforced.
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_isAspect = c_isAspect;
    this.child_tv = c_tv;
  }
  /**
   * The shorter constructors fill in defaults before delegating here: this one sets
   * isUniqueInvocation to false, and the next one sets origin to null.
   */
  public PlexTyVarDcl(final NOriginInfo origin, final Object c_fn, final Object c_isAspect, final Object c_tv, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(origin, false, c_fn, c_isAspect, c_tv, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PlexTyVarDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_isAspect, final Object c_tv, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_fn, c_isAspect, c_tv, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  /**
   * Delegates through the origin overload with a null origin, which in turn sets
   * isUniqueInvocation to false, so reify, constructDirect and factory all build nodes with both
   * defaults.
   */
  public PlexTyVarDcl(final Object c_fn, final Object c_isAspect, final Object c_tv, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this((NOriginInfo) null, c_fn, c_isAspect, c_tv, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }

  private Object child_fn;
  private Object child_isAspect;
  private Object child_tv;
  public final StringCatter getChild_fn() {
    // After the first call child_fn holds the forced StringCatter itself, so later calls and
    // getChildLazy see the value rather than the original thunk.
    final StringCatter result = (StringCatter) Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  public final Boolean getChild_isAspect() {
    final Boolean result = (Boolean) Util.demand(child_isAspect);
    child_isAspect = result;
    return result;
  }
  public final silver.compiler.definition.type.NTyVar getChild_tv() {
    final silver.compiler.definition.type.NTyVar result = (silver.compiler.definition.type.NTyVar) Util.demand(child_tv);
    child_tv = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_fn: return getChild_fn();
      case i_isAspect: return getChild_isAspect();
      case i_tv: return getChild_tv();
      // Any index outside 0 to 2 yields null rather than an exception.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field, which is the unforced child until the matching getter has run and the
    // cached value afterwards.
    switch (index) {
      case i_fn: return child_fn;
      case i_isAspect: return child_isAspect;
      case i_tv: return child_tv;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No case matches, so every index gives null: none of the three children has a decoration
    // site.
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
    // Rebuilds the node with fn and isAspect as currently held, tv replaced by its undecorated
    // form taken from the decorated context, and the same two annotations; the five-argument
    // constructor makes the copy with a null origin and isUniqueInvocation false.
    return new PlexTyVarDcl(child_fn, child_isAspect, context.childUndecoratedLazy(i_tv), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Must stay consistent with evalForward below, which throws if the runtime ever asks this
   * production for a forward.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:lexTyVarDcl erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:env:lexTyVarDcl"; }

  /**
   * Returns a new BaseTypeRep on each call, naming the nonterminal this production builds.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"); }

  /**
   * Empty, so this class adds nothing to the static attribute tables above.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PlexTyVarDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlexTyVarDcl> {
    @Override
    public PlexTyVarDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the annotation ASTs are later read by position 0
      // and 1, so the two arrays must line up with each other.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      // Rejects a request whose expected type does not unify with TypeDclInfo, for example asking
      // for a ValueDclInfo from a lexTyVarDcl AST.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:lexTyVarDcl AST.");
      // The AST must carry exactly three children; fewer or more fail here before any child is
      // reified.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:env:lexTyVarDcl expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals compares in order, so the names must be sourceGrammar then sourceLocation;
      // the same two names in swapped order, or any missing or extra name, are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:lexTyVarDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fn = null;
      try {
        // Children are reified in index order, each against its declared type, and the first
        // failure ends the whole call.
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fn]);
      } catch (SilverException e) {
        // The wrapper records the production, the child name, the total of 3 children and this
        // child's index 0; the isAspect and tv handlers pass 1 and 2.
        throw new ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "fn", 3, 0, e);
      }
      Object c_isAspect = null;
      try {
        c_isAspect = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_isAspect]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "isAspect", 3, 1, e);
      }
      Object c_tv = null;
      try {
        c_tv = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:TyVar"), childASTs[i_tv]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "tv", 3, 2, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // Position 0 holds sourceGrammar, reified as a String, which the order check above
        // guarantees; position 1 holds sourceLocation as a Location.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Uses the five-argument constructor, so a reified node has a null origin and
      // isUniqueInvocation false.
      return new PlexTyVarDcl(c_fn, c_isAspect, c_tv, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public PlexTyVarDcl constructDirect(final Object[] children, final Object[] annos) {
      // Positional: children[0] is fn, children[1] isAspect, children[2] tv, annos[0]
      // sourceGrammar and annos[1] sourceLocation, with no type or count checks.
      return new PlexTyVarDcl(children[0], children[1], children[2], annos[0], annos[1]);
    }
    public String getName() { return "silver:compiler:definition:env:lexTyVarDcl"; }
    public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
    /**
     * Spells out the signature in the same child order as childTypes and the i_ constants.
     */
    public String getTypeUnparse() { return "top::TypeDclInfo ::= fn::String isAspect::Boolean tv::TyVar "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return NTypeDclInfo.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PlexTyVarDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NTypeDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeDclInfo> {
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional layout as constructDirect; the arrays need at least three children and two
      // annotations or indexing throws.
      return new PlexTyVarDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Read from the inside out: a three-child function type carrying the two annotation names is
      // applied to String, Boolean and TyVar for the children, then to String and Location for the
      // annotations, and the outermost argument, TypeDclInfo, is the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }
    public final String toString() { return "silver:compiler:definition:env:lexTyVarDcl"; }
  }
}
