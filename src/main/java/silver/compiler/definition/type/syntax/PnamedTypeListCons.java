/*
 * Builds and evaluates one cons node of a named-type list written `n :: t list`, holding a name,
 * the `::` terminal, a type expression and the rest of the list. The children are kept as possibly
 * unevaluated objects, and each getter forces a child and caches it on first access. The three
 * synthesized attributes (unparse, namedTypes, freeVariables) live in static tables shared by
 * every instance and are filled by initProductionAttributeDefinitions. Prodleton rebuilds a node
 * from a reflected AST with type, arity and annotation checks, and Factory builds one from plain
 * child and annotation arrays; the node has no forward.
 */
package silver.compiler.definition.type.syntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

public final class PnamedTypeListCons extends NNamedTypeExprs {
  /**
   * Child positions used by the getters, getChild, the inherited-attribute tables and reify; all
   * of them must agree with this order, and i__G_2 is the slot of the `::` terminal.
   */
  public static final int i_n = 0;
  public static final int i__G_2 = 1;
  public static final int i_t = 2;
  public static final int i_list = 3;
  /**
   * Slot 1 is null because the `::` child is a terminal and has no nonterminal type name; the
   * local attribute count comes from Init.
   */
  public static final  String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:syntax:NamedTypeExprs"};public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_namedTypeListCons;
  /**
   * These tables are static, so they are sized once per production and shared by all nodes of this
   * kind rather than held per node.
   */
  public static final  String[] occurs_local = new String[ PnamedTypeListCons.num_local_attrs];public static final  Lazy[] synthesizedAttributes = new Lazy[NNamedTypeExprs.num_syn_attrs];public static final  Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
  // No table is created for slot 1, so getChildInheritedAttributes(1) returns null: the terminal
  // child receives no inherited attributes.
  childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
  childInheritedAttributes[3] = new Lazy[NNamedTypeExprs.num_inh_attrs];
  }public static final  Lazy[] localAttributes = new Lazy[ PnamedTypeListCons.num_local_attrs];
  public static final  Lazy[] localDecSites = new Lazy[PnamedTypeListCons.num_local_attrs ];
  /**
   * The forward table exists for the interface, but hasForward returns false, so its entries are
   * not used to decorate a forward here.
   */
  public static final  Lazy[][] localInheritedAttributes = new Lazy[PnamedTypeListCons.num_local_attrs][];public static final  Lazy[] forwardInheritedAttributes = new Lazy[NNamedTypeExprs.num_inh_attrs]; 
  /**
   * -1 for each of the four children marks that none of them takes an inherited-context type
   * variable.
   */
  public static final  boolean[] localIsForward = new boolean[PnamedTypeListCons.num_local_attrs];public static final  int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final  int[] localInhContextTypeVars = new int[PnamedTypeListCons.num_local_attrs];
  
  /**
   * Fields are typed Object so a child can stay an unevaluated thunk until a getter demands it;
   * the getter then overwrites the field with the forced value.
   */
  private Object child_n;
  private Object child_colonColon;
  private Object child_t;
  private Object child_list;
  
  /**
   * Stores the children and location exactly as given, without forcing them, so building a node
   * does no child evaluation.
   */
  public PnamedTypeListCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_n, final Object child_colonColon, final Object child_t, final Object child_list, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.child_n = child_n;
    this.child_colonColon = child_colonColon;
    this.child_t = child_t;
    this.child_list = child_list;
    
    
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null before
   * delegating to the full one.
   */
  public PnamedTypeListCons(final NOriginInfo origin, final Object child_n, final Object child_colonColon, final Object child_t, final Object child_list, final Object anno_silver_core_location) { this(origin, false, child_n, child_colonColon, child_t, child_list, anno_silver_core_location); }
  public PnamedTypeListCons(final boolean isUniqueInvocation, final Object child_n, final Object child_colonColon, final Object child_t, final Object child_list, final Object anno_silver_core_location) { this(null, isUniqueInvocation, child_n, child_colonColon, child_t, child_list, anno_silver_core_location); }
  public PnamedTypeListCons(final Object child_n, final Object child_colonColon, final Object child_t, final Object child_list, final Object anno_silver_core_location) { this(null, child_n, child_colonColon, child_t, child_list, anno_silver_core_location); }
  
  public final NName getChild_n() {
    // Util.demand forces a thunk (or passes a value through); writing the result back means later
    // calls skip re-evaluation and share the same child object.
    final NName undecorated = (NName) Util.demand(child_n);
    child_n = undecorated;
    return undecorated;
  }
  public final TColonColon_t getChild__G_2() {
    final TColonColon_t undecorated = (TColonColon_t) Util.demand(child_colonColon);
    child_colonColon = undecorated;
    return undecorated;
  }
  public final NTypeExpr getChild_t() {
    final NTypeExpr undecorated = (NTypeExpr) Util.demand(child_t);
    child_t = undecorated;
    return undecorated;
  }
  public final NNamedTypeExprs getChild_list() {
    final NNamedTypeExprs undecorated = (NNamedTypeExprs) Util.demand(child_list);
    child_list = undecorated;
    return undecorated;
  }
  
  /**
   * Forces the child at index i; any index outside 0 to 3 yields null rather than an exception.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_n();
      case 1: return getChild__G_2();
      case 2: return getChild_t();
      case 3: return getChild_list();
      default: return null;
    }
  }
  
  /**
   * Unlike getChild, returns the stored field as is, which may still be an unevaluated thunk if no
   * getter has run yet.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_n;
      case 1: return child_colonColon;
      case 2: return child_t;
      case 3: return child_list;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  /**
   * Index is one of the Init attribute constants; a slot that initProductionAttributeDefinitions
   * did not fill returns null.
   */
  public Lazy getSynthesized(final int index) {
     return synthesizedAttributes [index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
     return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
     return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy from the decorated node's undecorated children; the `::` terminal
   * is reused directly since it is never decorated, and the location annotation is copied.
   */
  public Node evalUndecorate(final DecoratedNode originNode) {
    return new PnamedTypeListCons(originNode.childUndecoratedLazy(i_n), child_colonColon, originNode.childUndecoratedLazy(i_t), originNode.childUndecoratedLazy(i_list), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if something ignores hasForward returning false, so it fails loudly instead of
   * producing a forward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
     return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index] ;
  }
  public Lazy getLocal(final int index) {
     return localAttributes [index];
  }
  public Lazy getLocalDecSite(final int index) {
     return localDecSites[index];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:namedTypeListCons";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
  }
  
  /**
   * Fills the shared synthesized-attribute table; it must run before any of these attributes is
   * demanded, otherwise getSynthesized returns null for their indices.
   */
  static void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused") final OriginContext originCtx = context.originCtx;
        // Unparse is a right-nested chain of string appends: name ++ ("::" ++ (type ++ (" " ++
        // rest))); each inner part is wrapped in a Thunk so it is built only when the append needs
        // it. For example, name "x", type "Integer" and a rest unparsing to "y::Bool" give
        // "x::Integer y::Bool".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("::"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(i_list, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
            }})}, null);
          }})}, null);
        }})}, null);
      }
    };
    
    // namedTypes prepends a pair of this child's name and its type's typerep onto the rest's
    // namedTypes, so the list keeps the source order left to right.
    synthesizedAttributes[Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused") final OriginContext originCtx = context.originCtx;
        // Both pair components and the tail are passed as lazy child attributes, so neither the
        // name, the typerep nor the rest of the list is computed until the cell is inspected.
        return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs));
      }
    };
    
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused") final OriginContext originCtx = context.originCtx;
        // freeVariables appends the type expression's free variables before the rest's, using the
        // List semigroup; nothing here removes duplicates, so a variable used in two entries
        // appears twice.
        return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
      }
    };
    
  }
  
  /**
   * Single shared descriptor used by reflection to reify and inspect this production.
   */
  public static final  RTTIManager.Prodleton<PnamedTypeListCons> prodleton = new Prodleton();
  public static final  class Prodleton extends RTTIManager.Prodleton<PnamedTypeListCons> {
    public Prodleton() { }
    @Override
    public PnamedTypeListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Reify rebuilds a node from an AST in a fixed order of checks: result type, child count,
      // annotation names, then each child and the annotation; the first failure throws.
      assert(annotationNames.length == annotationASTs.length);
      @SuppressWarnings("unused") int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
      // If the requested result type does not unify with NamedTypeExprs, the AST cannot produce a
      // value of the requested type, so reification stops here.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:namedTypeListCons AST."); }
      if (childASTs.length != 4) { throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListCons expected 4 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same length and order, so missing, extra or renamed annotations
      // are all rejected; only exactly one location annotation passes.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      
      Object child_n = null;
      // Each child is reified in its own try so a failure is rethrown naming the child and its
      // index, letting nested errors build a trace down the tree.
      try {
        child_n = (Object) (Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_n]));
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "n", childASTs.length, i_n, e);
      }
      Object child_colonColon = null;
      try {
        // The terminal child is reified against ColonColon_t even though childTypes lists null for
        // this slot.
        child_colonColon = (Object) (Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_2]));
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "_G_2", childASTs.length, i__G_2, e);
      }
      Object child_t = null;
      try {
        child_t = (Object) (Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]));
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "t", childASTs.length, i_t, e);
      }
      Object child_list = null;
      try {
        child_list = (Object) (Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[i_list]));
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "list", childASTs.length, i_list, e);
      }
      Object anno_silver_core_location = null;
      try {
        // Index 0 is valid because the name check above guarantees exactly one annotation.
        anno_silver_core_location = (Object) (Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]));
      }
      catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "silver:core:location", e);
      }
      
      return new PnamedTypeListCons(child_n, child_colonColon, child_t, child_list, anno_silver_core_location);
    }
    @Override
    public PnamedTypeListCons constructDirect(final Object[] _c, final Object[] _a) {
      // The caller must pass at least four children in the order n, colonColon, t, list and at
      // least one annotation; shorter arrays raise an index exception and no types are checked
      // here.
      int current = 0;
      final Object tmpcast_n = _c[current]; current += 1; // n
      final Object tmpcast_colonColon = _c[current]; current += 1; // colonColon
      final Object tmpcast_t = _c[current]; current += 1; // t
      final Object tmpcast_list = _c[current]; current += 1; // list
      // The counter restarts at 0 because annotations are read from their own array.
      current = 0;
      final Object tmpcast_anno_silver_core_location = _a[current]; current += 1; // silver:core:location
      return new PnamedTypeListCons(tmpcast_n, tmpcast_colonColon, tmpcast_t, tmpcast_list, tmpcast_anno_silver_core_location);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:namedTypeListCons";
    }
    @Override
    public RTTIManager.Nonterminalton<NNamedTypeExprs> getNonterminalton() {
      return NNamedTypeExprs.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, used when describing it to reflection users.
      return "top::NamedTypeExprs ::= n::Name '::' t::TypeExpr list::NamedTypeExprs ";
    }
    @Override
    public int getChildCount() {
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return PnamedTypeListCons.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return PnamedTypeListCons.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PnamedTypeListCons.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PnamedTypeListCons> getProdleton() {
    return this.prodleton;
  }
  
  /**
   * Factory used where the production is called as a function value; children must arrive in the
   * same four-slot order and the single annotation is the location.
   */
  public static final  NodeFactory<NNamedTypeExprs> factory = new Factory();public static final  class Factory extends NodeFactory<NNamedTypeExprs> {
    public Factory() {}
    @Override
    public final NNamedTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnamedTypeListCons(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type built inside out: a function of four positional children with one named
      // "location" annotation, applied in turn to Name, ColonColon_t, TypeExpr and NamedTypeExprs,
      // then the Location annotation type and finally the NamedTypeExprs result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:namedTypeListCons";
    }
  }
  
}
