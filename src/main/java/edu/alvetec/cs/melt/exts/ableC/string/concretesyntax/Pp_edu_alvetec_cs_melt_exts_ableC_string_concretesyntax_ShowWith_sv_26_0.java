/*
 * Builds and describes one concrete-syntax tree node of type TagKeyword_c that wraps a single
 * 'union' token child and does not forward. Its only attribute equation sets the synthesized ast
 * attribute to a tag-reference type expression, partially applied with an empty qualifier list and
 * the union tag kind. All attribute tables are static arrays shared by every instance; the node's
 * accessor methods index into them, and initProductionAttributeDefinitions fills the ast slot. Two
 * entry points build instances: the nested Prodleton rebuilds a node from a generic AST after
 * checking its type, child count and annotations, and the Factory builds one from a plain children
 * array.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

import common.RTTIManager;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 extends edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.NTagKeyword_c  {

    /**
     * Index of the single child, used by getChild and getChildLazy to select it.
     */
    public static final int i__G_0 = 0;
    public static final String[] childTypes = new String[] { null };

    /**
     * The size comes from a counter kept in Init, so every per-local table below is allocated to
     * match it.
     */
    public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0;

    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Shared by all instances and sized by the nonterminal's synthesized-attribute count; a slot
     * holds null until an equation is stored in it.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.NTagKeyword_c.num_syn_attrs];
    /**
     * One row because the production has exactly one child.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.NTagKeyword_c.num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = new int[] { -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * The other three constructors all chain to this one, which passes only the uniqueness flag to
     * the superclass and stores the child, still unevaluated.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0(final silver.core.NOriginInfo _origin, final boolean _isUniqueInvocation, final Object _child) {
      super(_isUniqueInvocation);
      this.child = _child;
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0(final silver.core.NOriginInfo _origin, final Object _child) {
      this(_origin, false, _child);
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0(final boolean _isUniqueInvocation, final Object _child) {
      this(null, _isUniqueInvocation, _child);
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0(final Object _child) {
      this(null, _child);
    }

  /**
   * Holds either an unevaluated thunk or, once getChild__G_0 has run, the demanded Union_t value.
   */
  private Object child;
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t getChild__G_0() {
    // Demands the stored value and writes the result back, so later calls skip re-evaluation; the
    // cast fails if the child is not a Union_t.
    final edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t) common.Util.demand(child);
    child = result;
    return result;
  }

  /**
   * Index 0 returns the evaluated child; any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i__G_0 : return getChild__G_0();
    
    default: return null;
    }
  }
  /**
   * Returns the raw field, which may still be a thunk if the child has not yet been demanded.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_0 : return child;
    
    default: return null;
    }
  }
  /**
   * The switch has no cases, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    
    default: return null;
    }
  }


  public final int getNumberOfChildren() {
    return 1;
  }


  /**
   * Returns null for attributes that have no equation here, and throws for an index outside the
   * nonterminal's synthesized count.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * Returns the node itself as the undecorated form.
   */
  public common.Node evalUndecorate(final common.DecoratedNode _undecoratedNode) {
return this;
  }


  /**
   * Only reached if a caller ignores hasForward, which returns false, so the error flags a runtime
   * inconsistency.
   */
  public common.Node evalForward(final common.DecoratedNode _decoratedNode) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 erroneously claimed to forward");
  }

  public boolean hasForward() {
    return false;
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

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c");
  }

  /**
   * Must run before any node's ast attribute is demanded, since getSynthesized only reads the
   * shared array this method fills.
   */
  static void initProductionAttributeDefinitions() {
    // ast: tagReferenceTypeExpr partially applied to no qualifiers and the union tag kind
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TagKeyword_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx;
originCtx = context.originCtx;

// Positions 0 and 1 receive the qualifier list and the tag kind; the result is a function still
// awaiting the remaining arguments of tagReferenceTypeExpr.
return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr.factory.invokePartial(new int[] { 0, 1 }, new Object[] { new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionSEU(false) });
}};
  }

/**
 * Single shared descriptor returned by getProdleton, used for runtime type information and
 * reification.
 */
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 > prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 > {
    public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 reify(final silver.core.NAST _origASTnode, final common.ConsCell _rules, final common.TypeRep _resultType, final silver.core.NAST[] _childNodes, final String[] _annoNames, final silver.core.NAST[] _annoNodes) {
      // Annotation names and nodes are parallel arrays, so their lengths must match.
      assert(_annoNames.length == _annoNodes.length);
      final common.TypeRep _givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c");
      // Unification lets a requested result type that contains type variables still match
      // TagKeyword_c; any other concrete type is rejected.
      if (!(common.TypeRep.unify(_resultType, _givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + _resultType.toString() + ", but found " + _givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 AST.");
      }
      // For example, an AST with three children fails here with "expected 1 child(ren), but got
      // 3."
      if (_childNodes.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 expected 1 child(ren), but got " + _childNodes.length + ".");
      }
      final String[] _expectedAnnoNames = new String[0];
      // No annotations are declared, so any non-empty name array is rejected.
      if (!(java.util.Arrays.equals(_annoNames, _expectedAnnoNames))) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 expected " + common.Util.namesToString(_expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(_annoNames, "none") + ".");
      }
      Object child = null;
      try {
        // Reifies the lone child as Union_t using the same rules, so a mismatch deeper in the tree
        // surfaces here.
        child = common.Reflection.reify(_rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Union_t"), _childNodes[0]);
      }
      catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, child name "_G_0", the child count 1 and
        // index 0 so the error shows where reification broke.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0", "_G_0", 1, 0, e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0(child);
    }

    /**
     * Takes the children in order, reading one element and ignoring the annotations array.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0 constructDirect(final Object[] _children, final Object[] _annotations) {
      int counter = 0;
      final Object child = _children[counter];
      counter++;
      // The counter is reset for reading annotations, and since there are none nothing further is
      // read.
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0(child);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0";
    }

    public common.RTTIManager.Nonterminalton<NTagKeyword_c> getNonterminalton() {
      return edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.NTagKeyword_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Gives the production's signature text: one 'union' terminal producing a TagKeyword_c.
      return " => top::TagKeyword_c ::= 'union' ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the occurs_inh table reached through this class name, shared with the nonterminal.
     */
    public String[] getOccursInh() {
      return edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0.childInheritedAttributes;
    }
  
  }
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds this production from an argument array, used for example when the
   * production is called as a function value.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.NTagKeyword_c > factory = new Factory();

  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.NTagKeyword_c > {
    /**
     * Uses only children[0]; the origin context and annotations are ignored.
     */
    public final edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.NTagKeyword_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0(children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a function of one Union_t argument with no named parameters, returning
      // TagKeyword_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Union_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c"));
    }
    public final String toString() {
     return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0";
    }
  }
}
