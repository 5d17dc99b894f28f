/*
 * Represents one parse-tree node for a declaration-specifier list. Its head child (index 0) is a
 * TypeSpecifierItem_c and its tail child (index 1) is a DeclarationSpecifiers_c. Six synthesized
 * attributes copy the tail's value of the same name unchanged. The preTypeSpecifiers and
 * realTypeSpecifiers attributes instead append the head's list in front of the tail's list.
 * Children are kept lazily and forced on first access. All instances share the static attribute
 * tables, which initProductionAttributeDefinitions must fill before any attribute is evaluated.
 * The nested Prodleton rebuilds nodes from an AST or from plain arrays, and Factory builds them
 * from positional arguments.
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

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unused", "unchecked"})
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0 extends NInitiallyUnqualifiedDeclarationSpecifiers_c {
  // Child indices. They match the cases in getChild and getChildLazy and the child index passed to
  // childDecoratedSynthesizedLazy in the list-append equations.
  public static final int i_h = 0;
  public static final int i_t = 1;
  // Entries follow child index order, head first and tail second. Prodleton.getChildTypes returns
  // this array.
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c", "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"};
  // Sizes all the per-local arrays below, so a key that is valid in one of them is valid in all of
  // them.
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0;
  public static final String[] occurs_local = new String [num_local_attrs];
  // Indexed by the Init attribute constants and filled only by initProductionAttributeDefinitions.
  // A slot left null means this production defines no equation for that attribute.
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // One row per child. The static block sizes each row by that child's nonterminal
  // inherited-attribute count.
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Sized by the inherited-attribute count even though hasForward returns false for this
  // production.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.num_local_attrs];
  static {
    // Row 0 belongs to the head child and row 1 to the tail child, so each row's length must
    // follow the matching child nonterminal.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.childInheritedAttributes[0] = new Lazy[NTypeSpecifierItem_c.num_inh_attrs];
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.childInheritedAttributes[1] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
  }
  // Util.demand forces the stored value if it is still lazy. The forced node is written back into
  // childH so later calls skip forcing it again. The cast throws ClassCastException if the forced
  // value is not a TypeSpecifierItem_c.
  public final NTypeSpecifierItem_c getChild_h() {
    final NTypeSpecifierItem_c result = (NTypeSpecifierItem_c)Util.demand(this.childH);
    this.childH = result;
    return result;
  }
  // Holds either the unforced head value passed to the constructor or, after the first getChild_h,
  // the forced node.
  private Object childH;
  // Works like getChild_h but for the tail child, caching the forced DeclarationSpecifiers_c in
  // childT.
  public final NDeclarationSpecifiers_c getChild_t() {
    final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(this.childT);
    this.childT = result;
    return result;
  }
  private Object childT;
  // Stores both children exactly as given, without forcing them. The location annotation and the
  // uniqueness flag go to the superclass.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0(final NOriginInfo origin, final boolean isUniqueInvocation , Object h, Object t, Object location) {
    super(isUniqueInvocation, location);
  
    this.childH = h;
    this.childT = t;
	}
  
  // Defaults isUniqueInvocation to false.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0(final NOriginInfo origin, Object h, Object t, Object location) {
    this(origin, false, h, t, location);
  }

  // Defaults origin to null.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0(final boolean isUniqueInvocation , Object h, Object t, Object location) {
    this(null, isUniqueInvocation, h, t, location);
  }

  // Defaults both origin and isUniqueInvocation.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0(Object h, Object t, Object location) {
    this(null, h, t, location);
  }

  // Forces the child through its getter. Any index other than 0 or 1 returns null instead of
  // throwing.
  public final Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_h();
    case 1: return getChild_t();
    default: return null;
    }
  }

  // Returns the stored value without forcing it. After getChild has run for that index, the stored
  // value is the forced node.
  public final Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.childH;
    case 1: return this.childT;
    default: return null;
    }
  }

  // This production records no declaration site for any child, so every index yields null.
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  // Reads the shared static table, so an out-of-range key throws ArrayIndexOutOfBoundsException.
  public final Lazy getSynthesized(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[key];
  }

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.childInheritedAttributes[key];
  }

  // Builds a fresh node from the context's undecorated children and reuses this node's location
  // annotation.
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), super.anno_silver_core_location);
  }


  // Because this returns false, evalForward is not expected to run. If it is reached, it throws.
  public final boolean hasForward() {
    return false;
  }

  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0 erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.localIsForward[key];
  }

  public final Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.localAttributes[key];
  }

  public final Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.occurs_local[index];
  }

  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
  }

  // Must run once before any attribute of this production is read. Until it runs, getSynthesized
  // returns null for every key.
  static void initProductionAttributeDefinitions() {
    // isTypedef is taken straight from the tail (child 1). The head child plays no part in it.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // storageClass is likewise passed up unchanged from the tail.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // The head's list goes in front of the tail's list through the list Semigroup append.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Both operands are passed as lazy child-attribute thunks, so neither list is computed
        // until append demands it. The new OriginContext is built from this node. For example, a
        // head yielding [a] and a tail yielding [b, c] give [a, b, c].
        return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)}, null);
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Same append scheme as preTypeSpecifiers, with the head's realTypeSpecifiers placed
        // before the tail's.
        return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifierItem_c), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)}, null);
      }
    };
    // typeQualifiers comes only from the tail. The head item contributes no qualifiers here.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // specialSpecifiers is copied from the tail unchanged.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // mutateTypeSpecifiers is copied from the tail unchanged.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // attributes is copied from the tail unchanged.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
  }

  // Holds runtime type information for this production and builds instances either from a
  // reflected AST (reify) or from raw arrays (constructDirect).
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled. Otherwise, unequal lengths are
      // caught by the Arrays.equals check below.
      assert annotationNames.length == annotationASTs.length;
    
      final int LOCATION_INDEX = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c");
      // The requested result type must unify with this production's nonterminal. Otherwise the AST
      // describes a node of the wrong type.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
            " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0 AST.");
      }
      // Exactly two child ASTs are required, one for the head and one for the tail.
      if (childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0 expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares lengths and elements in order, so the only accepted annotation list
      // is the single location name.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object h, t, location;
      // c is incremented when each child is read, so c-1 in a handler is the index of the child
      // that failed. If the head fails, c is 1 and index 0 is reported.
      int c = 0;
      h = null;
      try {
        // Each child is reified against its declared nonterminal type. Any SilverException is
        // wrapped with the production and child name.
        h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c"), childASTs[c++]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0", "h", childASTs.length, c-1, e);
      }
      t = null;
      try {
        t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[c++]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0", "t", childASTs.length, c-1, e);
      }
      location = null;
      try {
        // The annotation-name check above ensures there is exactly one annotation AST, so index 0
        // is the location.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[LOCATION_INDEX]);
      }
      catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0", "silver:core:location", e);
      }
      
      // Uses the short constructor, so origin is null and isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0(h, t, location);
    }
    
    /**
     * Takes the head from children[0], the tail from children[1] and the location from annos[0].
     * No count or type checks are made, so shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0 constructDirect(final Object[] children, final Object[] annos) {
      int c = 0, anno = 0;
      final Object h = children[c++];
      final Object t = children[c++];


      anno = 0;
      final Object location = annos[anno++];

  
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0(h, t, location);
    }
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0";
    }
    /**
     * Links this production to the nonterminal it builds.
     */
    public final RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationSpecifiers_c> getNonterminalton() {
      return NInitiallyUnqualifiedDeclarationSpecifiers_c.nonterminalton;
    }
    
    public final String getTypeUnparse() {
      // The unparsed signature lists the children in the same order as childTypes and the
      // constructor.
      return " => top::InitiallyUnqualifiedDeclarationSpecifiers_c ::= h::TypeSpecifierItem_c t::DeclarationSpecifiers_c ";
    }
    public final int getChildCount() {
      return 2;
    }
    public final int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is inherited rather than declared in this class.
     */
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.childInheritedAttributes;
    }
  }
  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0.prodleton;
  }

  // getProdleton returns this single shared instance for every node of this production.
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0> prodleton = new Prodleton();

  // Shared factory for building nodes of this production from positional arguments.
  public static final NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationSpecifiers_c> {
    @Override
    public final NInitiallyUnqualifiedDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Uses positional arguments: the head is children[0], the tail is children[1] and the
        // location is annotations[0]. No lengths are checked.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type is built by nested application: a two-argument function type with a named
      // location parameter, applied to TypeSpecifierItem_c, DeclarationSpecifiers_c and Location
      // in that order, and finally to the result nonterminal.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifierItem_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_171_0";
    }
  }
}
