/*
 * Defines the tree node for an InitiallyUnqualifiedDeclarationSpecifiers_c that is built from a
 * single FunctionSpecifier_c child, h, plus a location annotation. Static tables keyed by Init
 * indices hold the attribute equations. initProductionAttributeDefinitions fills the synthesized
 * ones, and every node shares them through getSynthesized. Seven of the eight equations return
 * fixed empty values. Only specialSpecifiers is read from the decorated child. Nodes come from the
 * constructors, from Factory.invoke, or from the Prodleton's reify and constructDirect. The child
 * is kept unforced until getChild_h demands it.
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

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0 extends NInitiallyUnqualifiedDeclarationSpecifiers_c {
  /**
   * Position of child h in every per-child table and in the children array handed to
   * Factory.invoke. With one child it is 0.
   */
  public static final int i_h = 0;
  /**
   * Child type names in child order, one entry for h, returned by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"};
  /**
   * Local-attribute count taken from Init. It sizes every per-local array below, so any local key
   * from Init can index each of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0;

  /**
   * Local-attribute names in key order, read back by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Equations indexed by Init's synthesized-attribute numbers. Each slot is null until
   * initProductionAttributeDefinitions assigns it, so getSynthesized returns null for an index
   * queried before that call.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child. The row for h is allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Returned by getForwardInheritedAttributes. It matters only to forwarding productions, and
   * hasForward is false here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, -1 for h.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Static section
  static {

    // Sized by NFunctionSpecifier_c.num_inh_attrs, so the child's own inherited-attribute keys can
    // index this row directly.
    childInheritedAttributes[i_h] = new Lazy[NFunctionSpecifier_c.num_inh_attrs];

  }

  /**
   * Must run before any attribute of this production is demanded. Each Lazy gets the DecoratedNode
   * of one node and computes its value only when asked.
   */
  static void initProductionAttributeDefinitions() {
    // A declaration specifier list made of this production is never a typedef.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
         OriginContext originCtx = context.originCtx;
         
         return
          false; 
      }
    };

    // Empty list: this production contributes no storage class.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
         OriginContext originCtx = context.originCtx;
         
         return
          ConsCell.nil; 
      }
    };

    // Empty list: no type specifiers precede the real type.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
         OriginContext originCtx = context.originCtx;
         
         return
          ConsCell.nil; 
      }
    };

    // Empty list: no real type specifiers come from this production.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
         OriginContext originCtx = context.originCtx;
         
         return
          ConsCell.nil; 
      }
    };

    // An empty qualifier list, built fresh on each evaluation.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
         OriginContext originCtx = context.originCtx;
         
         return
          new PnilQualifier(false); 
      }
    };

    // The one value taken from the child. It decorates h through context.childDecorated(i_h),
    // reads that child's own specialSpecifiers, and passes it up unchanged.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
         OriginContext originCtx = context.originCtx;
         
         return
          context.<NFunctionSpecifier_c>childDecorated(i_h).

                synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c); 
      }
    };

    // Empty list: no type-mutating specifiers.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
         OriginContext originCtx = context.originCtx;
         
         return
          ConsCell.nil; 
      }
    };

    // An empty attribute list, built fresh on each evaluation.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
         OriginContext originCtx = context.originCtx;
         
         return
          new PnilAttribute(false); 
      }
    };
  }

  /**
   * Holds h as given, which may still be unevaluated. getChild_h forces it and writes the result
   * back, so later reads reuse it.
   */
  private Object child_h;

  // Production RTTI
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0> prodleton = new Prodleton();
  /**
   * Runtime description of this production. reify rebuilds a node from an NAST, and
   * constructDirect builds one from plain arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0> {
    public Prodleton() { }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and annotation ASTs must be parallel arrays. This check runs only when Java
      // assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;

      {
        // The requested result type must unify with InitiallyUnqualifiedDeclarationSpecifiers_c.
        // Any other request fails with a SilverError before any child is reified.
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0 AST.");
        }
      }

      // Exactly one child AST is accepted. Zero or two fail here with the count in the message.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      {
        // The annotation names must equal exactly the single location name. A missing or extra
        // annotation fails here, which is why annotationASTs[0] can be read below.
        String[] expectedAnnotationNames = new String[]{"silver:core:location"};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      // h
      Object c_h = null;
      try {
        // Reifies the child with the same rules as a FunctionSpecifier_c. A failure is rethrown
        // wrapped with the production and the child name h for tracing.
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0", "h", 1, 0, e);
      }

      // silver:core:location
      Object a_silver_core_location = null;
      try {
        // Reifies the location annotation as a silver:core:Location. A failure is wrapped so the
        // trace names the annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0(c_h, a_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter restarts at 0 for the annotations because each array is indexed separately.
      // Arrays shorter than one element throw an ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object c_h = children[counter];
      ++counter;

      counter = 0;
      Object a_silver_core_location = annos[counter];
      ++counter;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0(c_h, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0"; }

    public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationSpecifiers_c> getNonterminalton() {
      return NInitiallyUnqualifiedDeclarationSpecifiers_c.nonterminalton;
    }

    /**
     * Signature text: the result is top, and the single child is h of type FunctionSpecifier_c.
     */
    public String getTypeUnparse() { return " => top::InitiallyUnqualifiedDeclarationSpecifiers_c ::= h::FunctionSpecifier_c ";}
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0.occurs_inh; }

    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0.childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0> getProdleton() { return prodleton; }

  // Factory
  public static final NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> {
    public Factory() {}

    /**
     * Reads the child from children[i_h] and the location from annotations[0]. originCtx is not
     * passed to the node.
     */
    public final NInitiallyUnqualifiedDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0(children[i_h], annotations[0]);
    }

    /**
     * Curried type built from a function of one positional argument with a named location. It is
     * applied in order to FunctionSpecifier_c, then Location, then the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"));
    }

    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0"; }
  }

  // Constructors
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0(final NOriginInfo a_silver_core_origin, final boolean isUnique, final Object c_h, final Object a_silver_core_location) {
    super(isUnique, a_silver_core_location);
    child_h = c_h;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0(final NOriginInfo a_silver_core_origin, final Object c_h, final Object a_silver_core_location) {
    this(a_silver_core_origin, false, c_h, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0(final boolean isUnique, final Object c_h, final Object a_silver_core_location) {
    this(null, isUnique, c_h, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0(final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }

  // Getter for child 'h'
  public final NFunctionSpecifier_c getChild_h() {
    // Forces the stored value and casts it. A value that is not an NFunctionSpecifier_c throws a
    // ClassCastException here.
    NFunctionSpecifier_c result = (NFunctionSpecifier_c)Util.<Object>demand(child_h);
    // Caches the forced child so the next call skips the demand step.
    child_h = result;
    return result;
  }

  public Object getChild(final int index) {
    // Index 0 returns the forced child. Any other index returns null rather than throwing.
    switch (index) {
    case 0:
      return getChild_h();
    default:
      return null;
    }
  }

  public Object getChildLazy(final int index) {
    // Same layout as getChild, but returns child_h as stored, without forcing it.
    switch (index) {
    case 0:
      return child_h;
    default:
      return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site in this production, so every index yields null.
    switch (index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    // Reads the shared equation table, so every node of this production returns the same Lazy for
    // an index.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy. The child is taken lazily from the decorated context, and the
    // node's own location annotation is reused.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0(context.<NFunctionSpecifier_c>childUndecoratedLazy(i_h), anno_silver_core_location);
  }

  public boolean hasForward() {
    // This production defines its attributes directly. Anything that calls evalForward despite
    // this reaches the SilverInternalError below.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    // Per-local flags indexed by Init keys, like the three lookups that follow.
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_200_0";
  }

  public final TypeRep getType() {
    // The same nonterminal type that reify checks its result type against.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
  }
}
