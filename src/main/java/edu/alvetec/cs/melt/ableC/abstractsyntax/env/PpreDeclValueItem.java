package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * Production attribute class for <code>edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem</code>
 */
@SuppressWarnings({"unused", "unchecked", "deprecation"})
public final class PpreDeclValueItem extends NValueItem {
  /**
   * Index of the <code>ty</code> child.
   */
  public static final int i_ty = 0;
  /**
   * Index of the <code>loc</code> child.
   */
  public static final int i_loc = 1;
  /**
   * Contains the types of the children in order corresponding to their attribute indices.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "silver:core:Location"};
  /**
   * Contains the number of local attributes the production has.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_preDeclValueItem;
  /**
   * Contains the full name of all the local attributes of this production with accessors according to their indices.
   */
  public static final String[] occurs_local = new String[PpreDeclValueItem.num_local_attrs];
  /**
   * Contains all the synthesized attributes of productions of this type with accessors according to their indices.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueItem.num_syn_attrs];
  /**
   * Contains all the inherited attributes of the productions of children under this type with accessors according to their indices.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Contains the local attributes of this production with accessors according to their indices.
   */
  public static final Lazy[] localAttributes = new Lazy[PpreDeclValueItem.num_local_attrs];
  /**
   * Contains the locations where each local attribute was declared.
   */
  public static final Lazy[] localDecSites = new Lazy[PpreDeclValueItem.num_local_attrs];
  /**
   * Contains the inherited attributes of the decorated nodes of this production that occur on this production's nonterminal type.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PpreDeclValueItem.num_local_attrs][];
  /**
   * Contains the inherited attributes of this production's forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueItem.num_inh_attrs];
  /**
   * Contains whether the local attributes of this production forward to trees.
   */
  public static final boolean[] localIsForward = new boolean[PpreDeclValueItem.num_local_attrs];
  /**
   * Contains the offset of the nonterminal type variable of the children in order corresponding to their attribute indices.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  /**
   * Contains the offset of the nonterminal type variable of the local attributes with accessors according to their indices.
   */
  public static final int[] localInhContextTypeVars = new int[PpreDeclValueItem.num_local_attrs];
  // Initialize the inherited attribute arrays corresponding to all the children.
  static {
    // Only ty gets an inherited-attribute array; loc is a Location that is never decorated, so its
    // slot stays null.
    PpreDeclValueItem.childInheritedAttributes[PpreDeclValueItem.i_ty] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * The prodleton, containing all the prime (per production) information.
   */
  public static final RTTIManager.Prodleton<PpreDeclValueItem> prodleton = new Prodleton();
  /**
   * The factory singleton, for creating NodeFactory references to this production.
   */
  public static final NodeFactory<NValueItem> factory = new Factory();

  /**
   * Child value (possibly unevaluated) for <code>ty</code>
   */
  private Object ty;
  /**
   * Child value (possibly unevaluated) for <code>loc</code>
   */
  private Object loc;

  // Children are stored as given, possibly as unevaluated thunks; they are forced only when first
  // read through the getChild_ accessors.
  public PpreDeclValueItem(final NOriginInfo oi, final boolean _uniqueDecoratedChildReferences, final Object ty, final Object loc) {
    super(_uniqueDecoratedChildReferences);
    this.ty = ty;
    this.loc = loc;
  }

  // Defaults _uniqueDecoratedChildReferences to false.
  public PpreDeclValueItem(final NOriginInfo oi, final Object ty, final Object loc) {
    this(oi, false, ty, loc);
  }

  // Origin info defaults to null.
  public PpreDeclValueItem(final boolean _uniqueDecoratedChildReferences, final Object ty, final Object loc) {
    this(null, _uniqueDecoratedChildReferences, ty, loc);
  }

  public PpreDeclValueItem(final Object ty, final Object loc) {
    this(null, ty, loc);
  }

  /**
   * Access method for the <code>ty</code> child
   * @return The <code>ty</code> child
   */
  public final NType getChild_ty() {
    // Evaluate the result.
    final NType result = (NType)Util.demand(this.ty);
    // Replace the original value with the result.
    this.ty = result;
    // Return the result.
    return result;
  }

  /**
   * Access method for the <code>loc</code> child
   * @return The <code>loc</code> child
   */
  public final NLocation getChild_loc() {
    // Evaluate the result.
    final NLocation result = (NLocation)Util.demand(this.loc);
    // Replace the original value with the result.
    this.loc = result;
    // Return the result.
    return result;
  }

  // Indices other than i_ty (0) and i_loc (1) yield null rather than throwing.
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case PpreDeclValueItem.i_ty: {
        return this.getChild_ty();
      }
      case PpreDeclValueItem.i_loc: {
        return this.getChild_loc();
      }
      default: {
        return null;
      }
    }
  }

  // Returns the stored value without forcing it, so it may still be a thunk if the child has not
  // been read yet.
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case PpreDeclValueItem.i_ty: {
        return this.ty;
      }
      case PpreDeclValueItem.i_loc: {
        return this.loc;
      }
      default: {
        return null;
      }
    }
  }

  // No child of this production has a decoration site, so every index yields null.
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: {
        return null;
      }
    }
  }

  /**
   * Gets the number of children this production has
   * @return The count of children.
   */
  public final int getNumberOfChildren() {
    // Must agree with i_ty, i_loc, childTypes and Prodleton.getChildCount.
    return 2;
  }

  // index is a ValueItem synthesized-attribute index. Slots that
  // initProductionAttributeDefinitions does not fill stay null. An index outside
  // NValueItem.num_syn_attrs throws ArrayIndexOutOfBoundsException.
  @Override
  public Lazy getSynthesized(final int index) {
    return PpreDeclValueItem.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PpreDeclValueItem.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PpreDeclValueItem.childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // ty is rebuilt from the decorated context, but loc is reused as-is because it is never
    // decorated. The new node has a null origin and a false unique-reference flag.
    return new PpreDeclValueItem(context.childUndecoratedLazy(PpreDeclValueItem.i_ty), this.loc);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  // This production never forwards, so callers must check hasForward before calling this.
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PpreDeclValueItem.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PpreDeclValueItem.localIsForward[key];
  }

  // key ranges over 0 to num_local_attrs - 1, a count taken from Init.
  @Override
  public Lazy getLocal(final int key) {
    return PpreDeclValueItem.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PpreDeclValueItem.localDecSites[key];
  }

  /**
   * Gets the number of local attributes this production has
   * @return The count of local attributes.
   */
  public final int getNumberOfLocalAttrs() {
    return PpreDeclValueItem.num_local_attrs;
  }

  /**
   * Gets the name of the attribute corresponding to the specified index.
   * @param index The index of the attribute to find.
   * @return The name of the corresponding attribute.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PpreDeclValueItem.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
  }

  /**
   * Initializes the attribute definitions for <code>edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem</code>
   */
  static void initProductionAttributeDefinitions() {
    // Until this method runs, getSynthesized returns null for all three attributes defined here.
    PpreDeclValueItem.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // { top.typerep = ty; }
        return (NType)context.childDecorated(i_ty).undecorate();
      }
    };
    PpreDeclValueItem.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // { top.sourceLocation = loc; }
        return context.childAsIs(i_loc);
      }
    };
    PpreDeclValueItem.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // { top.isItemValue = true; }
        return true;
      }
    };
  }

  /**
   * Implementations of Prodleton for each production are nested classes,
   * enabling many per-production "constants" to be accessed by pseudostatic methods.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpreDeclValueItem> {
    /**
     * Checks run in a fixed order: result type, then child count, then annotations. Only after all
     * three pass are children reified, so a malformed AST fails before any child work is done.
     */
    @Override
    public PpreDeclValueItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
      // unify may bind type variables in resultType as a side effect.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem AST.");
      }
      // Only reify production if it has the correct number of children
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // And the asserted annotation names list is as expected
      final String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify the children
      final Object ty;
      try {
        ty = (Object)Reflection.reify(
          rules,
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"),
          childASTs[i_ty]
        ); 
      } catch(final SilverException e) {
        // The arguments are the production name, the child name, the total child count (2) and
        // this child's index (0). The original SilverException is wrapped as the cause.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem", "ty", 2, 0, e);
      }
      final Object loc;
      try {
        loc = (Object)Reflection.reify(
          rules,
          new BaseTypeRep("silver:core:Location"),
          childASTs[i_loc]
        ); 
      } catch(final SilverException e) {
        // Same layout as for ty, with loc at index 1.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem", "loc", 2, 1, e);
      }
      // Create the node
      return new PpreDeclValueItem(ty, loc);
    }

    /**
     * children must hold at least two entries, in ty, loc order. annos is ignored because the
     * production has no annotations.
     */
    @Override
    public PpreDeclValueItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object ty = children[counter];
      counter++;
      final Object loc = children[counter];
      counter++;
      counter = 0;
      return new PpreDeclValueItem(ty, loc);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem";
    }

    @Override
    public RTTIManager.Nonterminalton<NValueItem> getNonterminalton() {
      return NValueItem.nonterminalton;
    }

    public String getTypeUnparse() {
      // Production signature: the ty and loc children build a ValueItem.
      return "top::ValueItem ::= ty::Type loc::Location ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      // Must agree with the empty expectedAnnotationNames in reify.
      return 0;
    }

    /**
     * Obtains the names of the inherited attributes of the children under this type.
     * @return The names of the inherited attributes of the children under this type.
     */
    public String[] getOccursInh() {
      return PpreDeclValueItem.occurs_inh;
    }

    /**
     * Contains the types of the children in order corresponding to their attribute indices.
     * @return The types of the children in order corresponding to their attribute indices.
     */
    public String[] getChildTypes() {
      return PpreDeclValueItem.childTypes;
    }

    /**
     * Gets the inherited attributes of the decorated children of this production that occur on this production's nonterminal type.
     * @return The inherited attributes of the decorated children of this production that occur on this production's nonterminal type.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PpreDeclValueItem.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PpreDeclValueItem> getProdleton() {
    return PpreDeclValueItem.prodleton;
  }

  /**
   * A container class for building NodeFactories to construct productions.
   */
  public static final class Factory extends NodeFactory<NValueItem> {
    @Override
    public final NValueItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is ty and children[1] is loc. originCtx and annotations are not used, so the
      // node gets a null origin.
      return new PpreDeclValueItem(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type Type -> Location -> ValueItem: two parameters and no named
      // annotation parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:preDeclValueItem";
    }
  }
}
