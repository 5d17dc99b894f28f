/*
 * Builds a specifier-qualifier list node from exactly one type-specifier item child plus a
 * location annotation. Attribute evaluators live in static Lazy arrays that every instance shares,
 * and each is looked up by an index taken from Init. The preTypeSpecifiers and realTypeSpecifiers
 * attributes pass straight through from the decorated child, while qualifiers, attributes, mutate
 * and special specifier lists come out empty. The child is stored unevaluated and is forced on
 * first access. Prodleton rebuilds nodes from reflected ASTs after checking types, arity and
 * annotation names, and Factory builds them from plain arrays; initProductionAttributeDefinitions
 * must run before any attribute is demanded, because the synthesized slots start null.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0 extends NSpecifierQualifierList_c {
  /**
   * Index of child h, used both by getChild and by childDecorated in the attribute evaluators.
   */
  public static final int i_h = 0;
  
  
  /**
   * One type name per child, in child order, which matches the single child this production takes.
   */
  public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c"};
  /**
   * Count supplied by Init; it sizes every per-local array below, so all of them share the same
   * key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Indexed by Init synthesized-attribute indices and filled in
   * initProductionAttributeDefinitions; any slot left unset stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[ NSpecifierQualifierList_c.num_syn_attrs ];
  /**
   * One row per child; row 0 is allocated in the static block with one slot for each inherited
   * attribute of the child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[ NSpecifierQualifierList_c.num_inh_attrs ];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or, after getChild_h, the forced child node itself.
   */
  private Object child_h;
  static {
    childInheritedAttributes[0] = new Lazy[NTypeSpecifierItem_c.num_inh_attrs];
  }
  
  /**
   * The other three constructors all end here, defaulting origin to null and isUniqueInvocation to
   * false; location goes to the superclass and only the child is stored locally.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
    this(origin, false, c_h, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0(final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }
  
  /**
   * Util.demand forces the stored value, and writing the result back means later calls reuse the
   * node instead of evaluating it again.
   */
  public final NTypeSpecifierItem_c getChild_h() {
    final NTypeSpecifierItem_c result = (NTypeSpecifierItem_c) Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  
  /**
   * Only index 0 exists; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
       return this.getChild_h();
    default:
      return null;
    }
  }
  
  /**
   * Returns the field as it currently stands, so callers may get either the unforced value or the
   * cached node, depending on whether getChild_h ran first.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
       return this.child_h;
    default:
      return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Builds a fresh undecorated copy from the context's lazy undecorated child 0 and reuses this
   * node's location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward returning false, so it throws an internal error
   * instead of producing a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
  }
  
  

  
  /**
   * Single shared instances, created once in the static block below.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0> prodleton;
  public static final NodeFactory<NSpecifierQualifierList_c> factory;
  
  
  static {
    prodleton = new Prodleton();
    factory = new Factory();
  }
  
  /**
   * Fills six synthesized slots; since the arrays are static, one call serves every instance.
   */
  static void initProductionAttributeDefinitions() {
    // childDecorated(i_h) decorates child 0, and the value is read from the same-named attribute
    // on TypeSpecifierItem_c, so this list reports exactly what its one item reports.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c);
      }
    };
    // A lone type-specifier item contributes no qualifiers here, so a new empty qualifier list is
    // returned on each demand.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PnilQualifier(false);
      }
    };
    // Both this and the next evaluator return the shared empty list, so neither mutating nor
    // special specifiers ever come from this production.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    // Like the qualifiers, a new empty attribute list is built on each evaluation.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PnilAttribute(false);
      }
    };
    
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0> {
    
    /**
     * Checks run in order: result type must unify with SpecifierQualifierList_c, there must be
     * exactly one child AST, and annotation names must equal {"silver:core:location"} element by
     * element. For example, two child ASTs fail with "expected 1 child(ren), but got 2." before
     * any reification happens.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      Object a_silver_core_location;
      try {
        // Reifies the child against TypeSpecifierItem_c; a failure is rewrapped with the
        // production name and child name h so the trace shows where it broke.
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0", "h", 1, 0, e);
      }
      a_silver_core_location = null;
      try {
        // Indexing annotationASTs[0] depends on the name check having required exactly one name
        // and on the assert that both annotation arrays have equal length.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0(c_h, a_silver_core_location);
    }
    
    /**
     * Children and annotations are indexed separately, which is why counter is reset to 0 before
     * reading annos; nothing checks lengths, so empty arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0 constructDirect(final Object[] children, final Object[] annos)  {
      int counter = 0;
      
      final Object c_h = children[counter];
      counter++;
      counter = 0;
      
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0(c_h, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0";
    }
    
    public RTTIManager.Nonterminalton<NSpecifierQualifierList_c> getNonterminalton()  {
      return NSpecifierQualifierList_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Text form of the signature, with top as the result and h as the single TypeSpecifierItem_c
      // child.
      return " => top::SpecifierQualifierList_c ::= h::TypeSpecifierItem_c ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0.childInheritedAttributes;
    }
    
  }
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends NodeFactory<NSpecifierQualifierList_c> {
    /**
     * Reads children[0] and annotations[0] directly; originCtx is not passed on to the node.
     */
    public final NSpecifierQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Function type over the TypeSpecifierItem_c child and the Location annotation, producing
      // SpecifierQualifierList_c, which matches the constructor's argument order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_220_0";
    }
  }
  
}
