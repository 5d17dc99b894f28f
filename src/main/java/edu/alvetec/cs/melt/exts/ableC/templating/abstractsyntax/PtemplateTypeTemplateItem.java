/*
 * Defines a tree node for a templated type item with four children: a source location, a list of
 * parameter name strings, a list of optional type names, and one type name. Children are stored as
 * plain objects that may still be unevaluated, and each getter forces and caches its child on
 * first use. The attribute slots live in static tables shared by every instance;
 * initProductionAttributeDefinitions fills the synthesized slots and must run before any attribute
 * is read. Nested Prodleton rebuilds a node from an AST after checking its type, child count and
 * annotations, while Factory builds one from a plain children array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.ConsCell;
import common.OriginContext;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefDecls;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PtemplateTypeTemplateItem extends NTemplateItem  {
  /**
   * Child indices: getChild, getChildLazy, the Factory's children array and the reify order all
   * rely on this 0..3 numbering.
   */
  public static final int i_sourceLocation = 0;
  public static final int i_params = 1;
  public static final int i_kinds = 2;
  public static final int i_ty = 3;
  /**
   * Type name per child index; the two list children (params and kinds) carry null rather than a
   * name.
   */
  public static final String[] childTypes = {"silver:core:Location", null, null,"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"};
  /**
   * Sizes every local-attribute table below; with a count of zero those arrays are empty and the
   * key-based lookups would throw on any key.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeTemplateItem;
  public static final String[] occurs_local = new String [PtemplateTypeTemplateItem.num_local_attrs];
  /**
   * Indexed by synthesized attribute ids on TemplateItem; any slot left unset by
   * initProductionAttributeDefinitions stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy [NTemplateItem.num_syn_attrs];
  /**
   * One row per child, but only row 3 (ty) is allocated in the static block, so rows 0 to 2 stay
   * null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PtemplateTypeTemplateItem.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy [PtemplateTypeTemplateItem.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PtemplateTypeTemplateItem.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [NTemplateItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PtemplateTypeTemplateItem.num_local_attrs];
  /**
   * One -1 per child, so the array length matches the four children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PtemplateTypeTemplateItem.num_local_attrs];

  /**
   * Held as Object so a child may be a thunk until its getter demands it, after which the getter
   * replaces it with the evaluated value.
   */
  private Object child_sourceLocation;
  private Object child_params;
  private Object child_kinds;
  private Object child_ty;

  static {
    // The ty child is the only one given a table of inherited attribute slots, sized by how many
    // inherited attributes a TypeName has.
    childInheritedAttributes[3] = new common.Lazy [NTypeName.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<PtemplateTypeTemplateItem> prodleton = new Prodleton();

  /**
   * All other constructors funnel into this one, supplying false for the unique flag and null for
   * the origin when they are not given.
   */
  public PtemplateTypeTemplateItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_ty) {
    super(isUniqueInvocation);
    this.child_sourceLocation = c_sourceLocation;
    this.child_params = c_params;
    this.child_kinds = c_kinds;
    this.child_ty = c_ty;
  }

  public PtemplateTypeTemplateItem(final NOriginInfo origin, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_ty) {
    this(origin, false, c_sourceLocation, c_params, c_kinds, c_ty);
  }

  public PtemplateTypeTemplateItem(final boolean isUniqueInvocation, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_ty) {
    this(null, isUniqueInvocation, c_sourceLocation, c_params, c_kinds, c_ty);
  }

  public PtemplateTypeTemplateItem(final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_ty) {
    this(null, c_sourceLocation, c_params, c_kinds, c_ty);
  }

  /**
   * Forces the stored value and writes it back, so later calls return the cached node without
   * reevaluating; a value that is not an NLocation fails with ClassCastException.
   */
  public final NLocation getChild_sourceLocation() {
    NLocation result = (NLocation)common.Util.demand(child_sourceLocation);
    child_sourceLocation = result;
    return result;
  }

  public final ConsCell getChild_params() {
    ConsCell result = (ConsCell)common.Util.demand(child_params);
    child_params = result;
    return result;
  }

  public final ConsCell getChild_kinds() {
    ConsCell result = (ConsCell)common.Util.demand(child_kinds);
    child_kinds = result;
    return result;
  }

  public final NTypeName getChild_ty() {
    NTypeName result = (NTypeName)common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  /**
   * Forcing access; any index outside 0..3 yields null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_sourceLocation: return getChild_sourceLocation();
      case i_params: return getChild_params();
      case i_kinds: return getChild_kinds();
      case i_ty: return getChild_ty();
    }
    return null;
  }

  /**
   * Returns the stored value without forcing it, so the caller may receive an unevaluated thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_sourceLocation: return this.child_sourceLocation;
      case i_params: return this.child_params;
      case i_kinds: return this.child_kinds;
      case i_ty: return this.child_ty;
    }
    return null;
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }

  /**
   * Must agree with the four i_ constants and with the Prodleton child count.
   */
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Only ty is decorated, so only it is swapped for its undecorated form from the context; the
   * other three children are reused exactly as stored, and the rebuilt node gets no origin and a
   * false unique flag.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PtemplateTypeTemplateItem(this.child_sourceLocation, this.child_params, this.child_kinds, context.childUndecoratedLazy(i_ty));
  }

  /**
   * Without a forward, evalForward is never expected to run, and it throws if it does.
   */
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Key must lie in 0..num_local_attrs-1, or the array access throws.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Name lookup by the same local-attribute key range as the tables above.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
  }

  /**
   * Fills the shared synthesized slots once for all instances; reading an attribute before this
   * has run finds a null slot.
   */
  static void initProductionAttributeDefinitions() {
    // Returns the params child as-is, undecorated, so the list of parameter names passes straight
    // through.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx =
        context.originCtx;
      return context.childAsIs(i_params);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx =
        context.originCtx;
      return context.childAsIs(i_kinds);
    }};
    // The decl attribute is a function value from Name to Decl, not a declaration itself. Invoking
    // it builds a typedef whose base type is ty's bty and whose single declarator uses the passed
    // name with ty's mty, no attributes and no initializer, closed by an empty declarator list.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx =
        context.originCtx;
      return 
          new common.NodeFactory<NDecl>() {
            public final NDecl invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
              return
                new PtypedefDecls(false, new PnilAttribute(false), context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), new PconsDeclarator(false, new Pdeclarator(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                  return common.Util.demandIndex(lambdaArgs, 0);
                }}), context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), new PnilAttribute(false), new PnothingInitializer(false)), new PnilDeclarator(false)));
            }
            // Describes the curried shape: a one-argument function applied to Name, yielding Decl.
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
            }
            public final String toString() {
              return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Env.sv:44:4";
            }
          };
    }};
    // Passes the location child through unchanged, so the item reports the location it was built
    // with.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx =
        context.originCtx;
      return context.childAsIs(i_sourceLocation);
    }};
    // A template type item always answers true here, whatever its children hold.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      OriginContext originCtx =
        context.originCtx;
      return 
          true;
    }};
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PtemplateTypeTemplateItem> {
    /**
     * Rebuilds a node from an AST in four checked steps: result type, child count, annotations,
     * then each child in index order.
     */
    public PtemplateTypeTemplateItem reify(final NAST origAST, final ConsCell rules,
        final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the two arrays are expected to pair up one
      // to one.
      assert annotationNames.length == annotationASTs.length;

      // Assert that the requested type 'resultType' unifies with the type of this production
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
      // Fails early when the caller asked for a type that cannot unify with TemplateItem.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " +
          resultType.toString() + ", but found " +
          givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem AST.");

      // For example, three child ASTs produce "expected 4 child(ren), but got 3."
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem expected 4 child(ren), but got " + childASTs.length + ".");
      // This production takes no annotations, so any annotation name at all makes the comparison
      // fail.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object c_sourceLocation = null;
      Object c_params = null;
      Object c_kinds = null;
      Object c_ty = null;
      // Each child is reified against its declared type; a failure is rethrown with the child
      // name, the child count 4 and its index, so the trace shows which child broke.
      try {
        c_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[0]);
      } catch (common.exceptions.SilverException sv_e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem", "sourceLocation", 4, 0, sv_e);
      }
      try {
        // params must reify as a list of String.
        c_params = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
      } catch (common.exceptions.SilverException sv_e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem", "params", 4, 1, sv_e);
      }
      try {
        // kinds must reify as a list of Maybe TypeName, matching the getTypeUnparse signature.
        c_kinds = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"))), childASTs[2]);
      } catch (common.exceptions.SilverException sv_e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem", "kinds", 4, 2, sv_e);
      }
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[3]);
      } catch (common.exceptions.SilverException sv_e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem", "ty", 4, 3, sv_e);
      }

      // The rebuilt node has no origin and a false unique flag.
      return new PtemplateTypeTemplateItem(c_sourceLocation, c_params, c_kinds, c_ty);
    }

    /**
     * Reads children 0 to 3 in order and ignores annos; an array shorter than four throws
     * ArrayIndexOutOfBoundsException.
     */
    public PtemplateTypeTemplateItem constructDirect(Object[] children, Object[] annos){
      int counter = 0;

      Object c_sourceLocation = children[counter];
      counter++;

      Object c_params = children[counter];
      counter++;

      Object c_kinds = children[counter];
      counter++;

      Object c_ty = children[counter];
      counter++;

      counter = 0;
      return new PtemplateTypeTemplateItem(c_sourceLocation, c_params, c_kinds, c_ty);
    }


    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem";
    }

    public RTTIManager.Nonterminalton<NTemplateItem> getNonterminalton() {
      return NTemplateItem.nonterminalton;
    }

    public String getTypeUnparse() {
      // Child order in this signature matches the i_ constants and childTypes.
      return "top::TemplateItem ::= sourceLocation::Location params::[String] kinds::[Maybe<TypeName>] ty::TypeName ";
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Hands out the shared static array itself, so callers see the same instance every node uses.
     */
    public String[] getOccursInh() {
      return PtemplateTypeTemplateItem.occurs_inh;
    }

    public String[] getChildTypes() {
      return PtemplateTypeTemplateItem.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PtemplateTypeTemplateItem.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PtemplateTypeTemplateItem> getProdleton() { return prodleton; }
/**
 * Shared factory for callers that build a TemplateItem from a children array rather than calling a
 * constructor.
 */
public static final common.NodeFactory<NTemplateItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTemplateItem> {

    /**
     * Picks children by the i_ constants and ignores the annotations and originCtx, so the node
     * gets no origin.
     */
    public final NTemplateItem invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtemplateTypeTemplateItem(children[i_sourceLocation], children[i_params], children[i_kinds], children[i_ty]);
    }

    public final common.AppTypeRep getType() {
      // Curried type: a four-argument function applied in turn to Location, [String],
      // [Maybe<TypeName>] and TypeName, giving TemplateItem.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeTemplateItem";
    }
  }

}
