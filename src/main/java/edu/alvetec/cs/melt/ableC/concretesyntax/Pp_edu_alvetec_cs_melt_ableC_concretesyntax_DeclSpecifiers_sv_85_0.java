/*
 * Represents a declaration-specifiers node built from one storage-class specifier child and a
 * location annotation. The child is stored lazily and forced the first time it is read. The static
 * Lazy tables, filled once by initProductionAttributeDefinitions, say how each synthesized
 * attribute is computed from a DecoratedNode context. isTypedef and storageClass are taken from
 * the child's attributes of the same name; the other specifier lists are empty, and the qualifiers
 * and attributes are empty nil nodes. The nested Prodleton rebuilds nodes from an AST after
 * checking their shape, and Factory builds them from plain argument arrays.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0 extends NDeclarationSpecifiers_c {

  /**
   * Position of the only child; it indexes getChild, getChildLazy, childInheritedAttributes and
   * the child AST array in reify.
   */
  public static final int i_h = 0;

  /**
   * Type names of the children in positional order; the single entry sits at index i_h and is what
   * getChildTypes hands out.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0;
  /**
   * Sized by the local attribute count but not filled in here; getNameOfLocalAttr reads from it by
   * index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static, so each equation installed once applies to every node of this
   * production; a slot left null has no equation here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block below sizes row i_h to the child's inherited attribute
   * count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, holding -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[i_h] = new Lazy[NStorageClassSpecifier_c.num_inh_attrs];
  }


  /**
   * Holds either an unforced value or the already-forced child; getChild_h overwrites it with the
   * forced result.
   */
  private Object child_h;

  /**
   * The origin argument is neither stored nor passed on here; only the uniqueness flag and the
   * location reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0
      (final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_h = c_h;
  }

  /**
   * The shorter constructors fill in false for isUniqueInvocation and null for origin, then
   * delegate down to the full constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0
      (final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
    this(origin, false, c_h, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0
      (final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0
      (final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip the forcing;
   * getChildLazy then returns the forced node as well. The cast throws ClassCastException if the
   * value is not a StorageClassSpecifier_c.
   */
  public final NStorageClassSpecifier_c getChild_h() {
    final NStorageClassSpecifier_c result = (NStorageClassSpecifier_c) Util.demand(child_h);
    child_h = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 is a child; any other index returns null rather than throwing.
    switch (index) {
    case 0:
      return getChild_h();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_h;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration-site entry, so every index returns null.
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // index must be a valid synthesized slot; a slot with no equation in this production returns
    // null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a new node from the context's undecorated form of child i_h and keeps the same
    // location; the new node carries no origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0(context.childUndecoratedLazy(i_h),
          anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // With no forward, the runtime should never call evalForward, which throws if it is reached.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
  }

  // Attribute definitions for this production's body
  static void initProductionAttributeDefinitions() {
    // The child is decorated in the current context and its own isTypedef value is returned
    // unchanged; for example, a child reporting true makes this node report true.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_h).
           synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c);
      }
    };
    // storageClass is passed up from the child in the same way as isTypedef.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_h).
           synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c);
      }
    };
    // A lone storage-class specifier carries no type specifiers, so this list and the lists below
    // are empty ConsCell.nil.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    // typeQualifiers is an empty PnilQualifier node rather than ConsCell.nil.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PnilQualifier(false);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    // attributes is likewise an empty PnilAttribute node rather than ConsCell.nil.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PnilAttribute(false);
      }
    };
  }

  /**
   * Runtime descriptor for this production, used to reify and build nodes generically through
   * RTTIManager.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0 reify
        (final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays, so the two lengths must match.
      assert annotationNames.length == annotationASTs.length;
      // Index of the location AST; it matches position 0 of the single expected annotation name
      // below.
      int ia_silver_core_location = 0;
      { // Verify result type
        final TypeRep givenType =
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
        // Fails when the caller asked for a type that does not unify with DeclarationSpecifiers_c,
        // and the check runs before any child is reified.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0 AST.");
        }
      }
      { // Verify number of children
        // Exactly one child AST is accepted; zero or two children throw before anything is
        // reified.
        if (childASTs.length != 1) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0 expected 1 child(ren), but got " + childASTs.length + ".");
        }
      }
      { // Verify annotation names
        final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
        // Arrays.equals compares both length and order, so a missing, extra or differently named
        // annotation fails this check.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      final Object c_h;
      // Any SilverException from reifying the child is wrapped so the trace names this production
      // and the child h.
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"), childASTs[i_h]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0", "h", 1, 0, e);
      }
      final Object a_silver_core_location;
      // The location is reified only after the child succeeds; a failure is wrapped with the
      // annotation name.
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0(c_h, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0 constructDirect
        (final Object[] children, final Object[] annos) {
      // The counter is reset to 0 between the arrays because children and annos are each indexed
      // from their own start. Neither length is checked, so an empty array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0(c_h, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {
      return NDeclarationSpecifiers_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature: the result nonterminal on the left and the single child h with its
      // type on the right.
      return " => top::DeclarationSpecifiers_c ::= h::StorageClassSpecifier_c ";
    }

    /**
     * Child and annotation counts agree with the checks done in reify: one child, one annotation.
     */
    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 1; }

    @Override
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0.occurs_inh; }

    @Override
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0.childTypes; }

    /**
     * Hands out the same static table the node uses, so changes made through either one are seen
     * by both.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0.childInheritedAttributes; }

  }

  /**
   * Every node returns the one shared prodleton instance declared just after this method.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0> getProdleton() {
    return prodleton;
  } public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0> prodleton = new Prodleton();

  /**
   * Shared factory instance for building this production from arrays of arguments.
   */
  public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
    @Override
    public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx,
                                            final Object[] children, final Object[] annotations) {
      // originCtx is ignored; index 0 of children is h and index 0 of annotations is the location,
      // with no length checks.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType(){
      // Nested applications apply the function type first to the child type, then to Location, and
      // finally to the DeclarationSpecifiers_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(
                                           new FunctionTypeRep(1, new String[] {"location"}),
                                           new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c")),
                                           new BaseTypeRep("silver:core:Location")),
                                           new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
    }

    @Override
    public final String toString(){
      // Returns the same production name as getName, so a printed factory shows which production
      // it builds.
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_85_0";
    }
  }


}
