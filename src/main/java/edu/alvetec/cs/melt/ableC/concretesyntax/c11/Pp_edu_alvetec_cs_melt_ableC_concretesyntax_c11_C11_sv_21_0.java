/*
 * Builds a declaration-specifier node from one alignment specifier and answers attribute requests
 * for it through tables held in static fields, so every instance shares one set of attribute
 * equations. initProductionAttributeDefinitions fills the synthesized table, and it must run
 * before any attribute is demanded through getSynthesized, or that lookup yields null. The child
 * is stored unevaluated and is forced on first use by getChild_h. Instances come from the
 * constructors, from Factory.invoke with positional arrays, or from Prodleton, which checks and
 * rebuilds a node from an AST through reify or from raw arrays through constructDirect.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Silver production for a DeclarationSpecifiers_c built from a single AlignmentSpecifier_c child,
 * with one location annotation. It never forwards; specialSpecifiers is the child's, and every
 * other synthesized attribute it defines is an empty list, false, or an empty qualifier or
 * attribute list.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0 extends NDeclarationSpecifiers_c {
  
  /**
   * Slot of child h in the child arrays; getChild and getChildLazy accept only this index.
   */
  public static final int i_h = 0;
  
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c" };
  
  /**
   * Count of local attributes, taken from the package Init; it sizes every per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0;
  
  /**
   * Local attribute names by local index, read by getNameOfLocalAttr; nothing in this file writes
   * to it.
   */
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.num_local_attrs];
  
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; any slot that
   * initProductionAttributeDefinitions does not assign stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDeclarationSpecifiers_c.num_syn_attrs];
  
  /**
   * One row per child, each holding that child's inherited-attribute equations.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Row 0 is sized for AlignmentSpecifier_c's inherited attributes, but no entry is assigned
    // here, so every slot in it stays null.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.childInheritedAttributes[0] = new Lazy[NAlignmentSpecifier_c.num_inh_attrs];
  }
  
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.num_local_attrs][];
  
  /**
   * Sized for the nonterminal's inherited attributes but never filled, because hasForward returns
   * false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.num_local_attrs];
  
  /**
   * Holds one entry per child, so its length has to match getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.num_local_attrs];
  
  /**
   * Holds an unforced lazy value until getChild_h runs, and the forced NAlignmentSpecifier_c after
   * that.
   */
  private Object child_h;
  
  /**
   * Shared runtime type descriptor returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.Prodleton();
  
  public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.Factory();
  
  /**
   * The other three constructors delegate here, passing false for isUniqueInvocation and null for
   * origin when those are omitted; the location goes to the superclass as the annotation value.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
    this(origin, false, c_h, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }
  
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip the
   * evaluation; a value of another type fails at the cast.
   */
  public final NAlignmentSpecifier_c getChild_h() {
    final NAlignmentSpecifier_c result = ((NAlignmentSpecifier_c)Util.<NAlignmentSpecifier_c>demand(this.child_h));
    this.child_h = result;
    return result;
  }
  
  /**
   * Any index other than 0 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
      return this.getChild_h();
      default:
      return null;
    }
  }
  
  /**
   * Returns the raw field without forcing it, so the caller gets a thunk or a node depending on
   * whether getChild_h has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
      return this.child_h;
      default:
      return null;
    }
  }
  
  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the child's undecorated value and the same location, using the
   * two-argument constructor, so the copy has isUniqueInvocation false and a null origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }
  
  /**
   * Because this is false, evalForward is not expected to be reached; it throws if it is.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError(
      "Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0 erroneously claimed to forward");
  }
  
  /**
   * Returns the static array even though it is empty of equations.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0";
  }
  
  public final TypeRep getType() {
    final TypeRep result = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
    return result;
  }
  
  /**
   * Every equation is a Lazy evaluated against the DecoratedNode it is asked on; each reads
   * context.originCtx, and only specialSpecifiers uses the context for anything more.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // An alignment specifier alone never makes the declaration a typedef.
        final Object result = false;
        return result;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // No storage class comes from this production.
        final Object result = ConsCell.nil;
        return result;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        final Object result = ConsCell.nil;
        return result;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        final Object result = ConsCell.nil;
        return result;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // A new empty qualifier list is built on each evaluation rather than shared.
        final Object result = new PnilQualifier(false);
        return result;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Decorates child 0 and reads its specialSpecifiers, keyed by the c11 Init index for
        // AlignmentSpecifier_c rather than the DeclarationSpecifiers_c index that keys the slot
        // being set; this is the only equation that demands the child.
        final Object result = context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_AlignmentSpecifier_c);
        return result;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        final Object result = ConsCell.nil;
        return result;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // A new empty attribute list is built on each evaluation, as with the qualifiers above.
        final Object result = new PnilAttribute(false);
        return result;
      }
    };
  }
  
  /**
   * Runtime description of this production, used when reflecting over ASTs or constructing nodes
   * generically.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0";
    }
    
    public RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {
      return NDeclarationSpecifiers_c.nonterminalton;
    }
    
    /**
     * Signature text: one child h of type AlignmentSpecifier_c producing DeclarationSpecifiers_c.
     */
    public String getTypeUnparse() {
      return " => top::DeclarationSpecifiers_c ::= h::AlignmentSpecifier_c ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    /**
     * The single annotation is silver:core:location.
     */
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.childInheritedAttributes;
    }
    
    /**
     * Checks run in a fixed order (result type, child count, annotation names), and only then are
     * the child and the annotation reified; the first failure ends the call.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Enforced only when Java assertions are enabled; otherwise a shorter annotationASTs array
      // fails later, at index 0.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
      // Throws if the requested resultType does not unify with DeclarationSpecifiers_c.
      if(!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0 AST.");
      // For example, two child ASTs give the message "expected 1 child(ren), but got 2."
      if(childASTs.length != 1)
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares length and order, so both an extra name and an empty array fail; an
      // empty array is reported as "none".
      if(!Arrays.<String>equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0 expected " + Util.<String>namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.<String>namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      Object a_silver_core_location = (Object)null;
      try {
        // A failure here is wrapped with the production name and child name h so the error shows
        // which child went wrong.
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c"), childASTs[0]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0", "h", 1, 0, e);
      }
      try {
        // Index 0 is safe here because the name check above has already confirmed exactly one
        // annotation.
        a_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0", "silver:core:location", e);
      }
      // Uses the two-argument constructor, so the reified node has a null origin and is not a
      // unique invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(c_h, a_silver_core_location);
    }
    
    /**
     * Does no length or type checks; an empty children or annos array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      ++counter;
      // Annotations are counted from their own array, so the counter starts again at 0.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(c_h, a_silver_core_location);
    }
  }
  
  /**
   * Every instance returns the same shared descriptor.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.prodleton;
  }
  
  /**
   * Builds nodes from positional arrays: children[0] is h and annotations[0] is the location;
   * originCtx is not used.
   */
  public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
    public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(children[0], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: applied to the AlignmentSpecifier_c child and then to the Location given
      // under the name location, it yields DeclarationSpecifiers_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
    }
    
    /**
     * Gives the same qualified production name as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0";
    }
  }
}
