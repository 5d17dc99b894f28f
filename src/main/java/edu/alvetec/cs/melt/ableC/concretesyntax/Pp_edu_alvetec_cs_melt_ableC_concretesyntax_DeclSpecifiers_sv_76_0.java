/*
 * A syntax-tree node for a declaration-specifier list whose head is a storage-class specifier and
 * whose tail is another declaration-specifier list. The node holds both children lazily. A child
 * is forced on first typed access, and the forced value is written back into its field. Attribute
 * values come from static tables of Lazy evaluators shared by every instance, which
 * initProductionAttributeDefinitions fills. In those tables isTypedef and storageClass combine
 * head and tail, and the other six attributes pass the tail's value through. Prodleton rebuilds a
 * node from a reflected AST with shape checks, and Factory builds one straight from child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0 extends NDeclarationSpecifiers_c {
/**
 * Position of the storage-class head. It indexes getChild, getChildLazy and
 * childInheritedAttributes, and the evaluators rely on it; the literal 0 passed to
 * childUndecoratedLazy and childDecoratedSynthesizedLazy must stay in step with it.
 */
public static final int i_h = 0;
/**
 * Position of the tail list. The literal 1 used in evalUndecorate and in the storageClass
 * evaluator must match it.
 */
public static final int i_t = 1;
/**
 * Type names listed in child order (head, then tail), returned by Prodleton.getChildTypes.
 */
public  static final String childTypes[] = {
  "edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c",
  "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"
};
/**
 * Number of local attributes, read from Init; every per-local array below is sized by it, so each
 * key passed to the local getters must lie in 0..num_local_attrs-1.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0;
  /**
   * Indexed by the Init attribute indices of DeclarationSpecifiers_c; only the eight slots set in
   * initProductionAttributeDefinitions hold evaluators, and the rest stay null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDeclarationSpecifiers_c.num_syn_attrs];
  /**
   * One inherited-attribute table per child, each sized by the inherited-attribute count of that
   * child's nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {childInheritedAttributes[i_h] = new common.Lazy[NStorageClassSpecifier_c.num_inh_attrs];
  childInheritedAttributes[i_t] = new common.Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
  }

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in the same order as i_h and i_t.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or, once getChild_h has run, the forced
   * StorageClassSpecifier_c node.
   */
  private Object child_h;
  private Object child_t;

  
  /**
   * Main constructor, to which the other three delegate, filling in a null origin and isSelfUsed
   * false. Children are stored as given and are not forced here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0(final NOriginInfo origin, final boolean isSelfUsed, final Object h, final Object t, final Object location) {
    super(isSelfUsed, location);
    
    
    
    child_h = h;
    child_t = t;
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0(final NOriginInfo origin, final Object h, final Object t, final Object location) {
    this(origin, false, h, t, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0(final boolean isSelfUsed, final Object h, final Object t, final Object location) {
    this(null, isSelfUsed, h, t, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0(final Object h, final Object t, final Object location) {
    this(null, h, t, location);
  }
  
  /**
   * common.Util.demand forces the stored value. The cast throws ClassCastException if it is not a
   * StorageClassSpecifier_c. Writing the result back means later calls, and getChildLazy, see the
   * forced node rather than re-evaluating it.
   */
  public final NStorageClassSpecifier_c getChild_h() {
    final NStorageClassSpecifier_c result = (NStorageClassSpecifier_c)common.Util.demand(child_h);
    child_h = result;
    return result;
  }
  
  /**
   * Same force-cast-cache pattern as getChild_h, applied to the tail list.
   */
  public final NDeclarationSpecifiers_c getChild_t() {
    final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  
  /**
   * Forces the requested child; any index other than 0 or 1 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
    default: return null;
    }
  }

  /**
   * Returns the field as it stands, which may still be unforced, or may already be the node if
   * getChild or a typed getter ran first.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_h: return child_h;
      case i_t: return child_t;
    default: return null;
    }
  }

  /**
   * Neither child has a declaration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * The index is an Init attribute index; a slot with no evaluator returns null.
   */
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
   * Builds a fresh node from the context's undecorated children at positions 0 and 1, and reuses
   * this node's location annotation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  
  /**
   * Always false, so callers must not call evalForward, which unconditionally throws.
   */
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0 erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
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
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
  }
  /**
   * Fills the static synthesizedAttributes table shared by every instance. It must run before any
   * of these attributes is demanded, because until then getSynthesized returns null for these
   * slots.
   */
  static void initProductionAttributeDefinitions() {
    // isTypedef is true if either part is a typedef. Java's || short-circuits, so when the head
    // yields true the tail's isTypedef is never evaluated. Example: head true, tail false gives
    // true, with the tail untouched.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
            (Boolean) context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c) ||
            (Boolean) context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
     }};
    
    // storageClass appends the head's list to the tail's list, using the append member of a
    // Semigroup instance built over Alt_List. Both arguments are passed as lazy attribute
    // references, so neither child's value is computed until append demands it. The head's entries
    // come first: a head list of one entry and an empty tail give that single entry.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
            ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())). 
invoke(
                        new common.OriginContext(context.getNode(), null),                   new Object[]
                   {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c)                  ,context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)                  }, null);
     }};
    
    // preTypeSpecifiers is the tail's value unchanged, and the storage-class head contributes
    // nothing to it. The next five evaluators follow the same pass-through pattern for
    // realTypeSpecifiers, typeQualifiers, specialSpecifiers, mutateTypeSpecifiers and attributes.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
            context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
     }};
    
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
            context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
     }};
    
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
            context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
     }};
    
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
            context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
     }};
    
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
            context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
     }};
    
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
            context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
     }};
    

  }public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0> {
    /**
     * Rebuilds a node from a reflected AST. It checks the expected type, then the child count,
     * then the annotation names, and only after all three pass does it reify the head, the tail
     * and the location, in that order.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0 reify(NAST original, common.ConsCell params, final common.TypeRep expectedTyperep, final NAST[] childASTs, final String[] annoNames, final NAST[] annoVals) {
      assert(annoNames.length == annoVals.length);
      final int ia_location = 0;
    
      common.TypeRep myExpectedTyperep = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
    
      // Fails with SilverError when the requested type cannot unify with DeclarationSpecifiers_c.
      if (!common.TypeRep.unify(expectedTyperep, myExpectedTyperep)) {
        throw new common.exceptions.SilverError("reify is constructing " + expectedTyperep.toString()
            + ", but found " + myExpectedTyperep.toString()
            + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0 AST.");
      }
    
      // Exactly two children are required; any other count is rejected before any child is
      // reified.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0 expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
    
      final String[] expectedAnnoNames = new String[] {
        "silver:core:location"
      };
      // Arrays.equals compares length and order, so any missing, extra or differently named
      // annotation fails here.
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0 expected "
                + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), "
                + "but got " + common.Util.namesToString(annoNames, "none") + ".");
      }
        Object c_h = null;
        {
          // A failure while reifying the head is rethrown as ChildReifyTraceException tagged with
          // child name "h", child count 2 and position 0, so the trace shows which child broke.
          try {
            c_h = 
              common.Reflection.reify(params, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"), childASTs[0]);
          } catch (common.exceptions.SilverException root_1) {
            throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0", "h", 2, 0, root_1);
          }
        }
        Object c_t = null;
        {
          // Same as for the head, but a failure is tagged "t" at position 1.
          try {
            c_t = 
              common.Reflection.reify(params, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[1]);
          } catch (common.exceptions.SilverException root_1) {
            throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0", "t", 2, 1, root_1);
          }
        }
        Object a_location = null;
        {
          // annoVals[0] is read after the name check has matched exactly one name, and the
          // assertion ties annoVals to the same length when assertions are enabled.
          try {
            a_location = 
              common.Reflection.reify(params, new common.BaseTypeRep("silver:core:Location"), annoVals[0]);
          } catch (common.exceptions.SilverException root_1) {
            throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0", "silver:core:location", root_1);
          }
        }
    
        // Uses the three-argument constructor, so the node gets no origin and isSelfUsed false.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0(c_h, c_t, a_location);
    }
    /**
     * Reads childVals[0] as the head, childVals[1] as the tail and annoVals[0] as the location.
     * The counter is reset to 0 between the two arrays because each array is indexed from its own
     * start. No lengths are checked, so arrays that are too short throw
     * ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0 constructDirect(Object[] childVals, Object[] annoVals) {
      int index1235 = 0;
      final Object h = childVals[index1235];
      index1235 += 1;
      final Object t = childVals[index1235];
      index1235 += 1;
      index1235 = 0;
      final Object location = annoVals[index1235];
      index1235 += 1;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0(h, t, location);
    }
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0";
    }
    public final common.RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {
      return NDeclarationSpecifiers_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Readable signature: the result is DeclarationSpecifiers_c, built from a
      // StorageClassSpecifier_c head h and a DeclarationSpecifiers_c tail t.
      return " => top::DeclarationSpecifiers_c ::= h::StorageClassSpecifier_c t::DeclarationSpecifiers_c ";
    }
    public final int getChildCount() {
    	return 2;
    }
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0.occurs_inh;
    }
  public final String[] getChildTypes() {
    return childTypes;
  }
  public final common.Lazy[][] getChildInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0.childInheritedAttributes;
  }
  };
  /**
   * Single shared instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0> prodleton = new Prodleton();
  public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends common.NodeFactory<NDeclarationSpecifiers_c> {
    /**
     * Positional layout matches constructDirect: children[0] is the head, children[1] is the tail
     * and annotations[0] is the location. The originCtx argument is not passed on.
     */
    public final NDeclarationSpecifiers_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0(
        children[0],
        children[1],
        annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // The function type has two positional parameters and a named location parameter. It is
      // applied in turn to the head type, the tail type and the Location type, giving
      // DeclarationSpecifiers_c as the result.
      return new common.AppTypeRep(
                      new common.AppTypeRep(
                                new common.AppTypeRep(
                                          new common.AppTypeRep(
                                                    new common.FunctionTypeRep(2, new String[]{"location"}),
                                                    new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c")),
                                          new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")),
                          new common.BaseTypeRep("silver:core:Location")),
        new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
    }
    public final String toString() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_76_0";}
  };
  /**
   * Shared factory instance whose invoke builds nodes of this production.
   */
  public static final common.NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();
}
