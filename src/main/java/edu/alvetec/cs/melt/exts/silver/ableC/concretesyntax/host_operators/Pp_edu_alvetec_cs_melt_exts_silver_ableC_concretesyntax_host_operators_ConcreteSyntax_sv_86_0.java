/*
 * Defines a tree node for the unary operator form whose single child is a HostTilde_t token and
 * which carries a location annotation. Demanding its ast attribute builds a PbitNegateExpr from
 * the operand expression supplied by the parent and from the location of the decorated term.
 * Attribute tables are static arrays shared by every instance and are indexed by counts from Init
 * and NUnaryOp_c. Nodes come from the constructors, from Prodleton.reify when rebuilt from an AST
 * value, or from Factory.invoke. The node never forwards.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

/**
 * Each instance holds only its child and location; all attribute equations live in the static
 * tables below, so instances differ only in the child they wrap.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0
    extends NUnaryOp_c {
  /**
   * Position of the sole child, used by getChild and by the child-specific accessor.
   */
  public static final int i__G_0 = 0;
  
  public static final String[] childTypes = {null};
  
  /**
   * Sizes every per-local table below, so all of them have the same length and a local key is
   * valid in each.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * One slot per synthesized attribute of the UnaryOp_c nonterminal; a slot stays null unless an
   * equation is stored in it, as initProductionAttributeDefinitions does for ast.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NUnaryOp_c.num_syn_attrs];
  
  /**
   * Holds one entry, matching the single child; getChildInheritedAttributes returns the row for
   * the given child index.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NUnaryOp_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = {-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Starts as whatever the caller passed, possibly an unevaluated thunk, and is overwritten with
   * the evaluated token the first time getChild__G_0 runs.
   */
  private Object child;
  
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    // The superclass keeps the uniqueness flag and the location annotation; this class stores only
    // the child.
    super(isUniqueInvocation, location);
    this.child = child;
    return;
  }
  
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0(final silver.core.NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
    return;
  }
  
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
    return;
  }
  
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0(final Object child, final Object location) {
    this(null, child, location);
    return;
  }
  
  /**
   * Forces the child through common.Util.demand, casts it to HostTilde_t and writes it back, so
   * later calls skip evaluation; a value of another type fails here with a ClassCastException.
   */
  public final THostTilde_t getChild__G_0() {
    THostTilde_t result = (THostTilde_t)common.Util.demand(this.child);
    this.child = result;
    return result;
    
  }
  
  /**
   * Only index 0 exists; any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: 
        return this.getChild__G_0();
      default: 
        return null;
      
    }
    
  }
  
  /**
   * Unlike getChild, returns the stored field as is, so it may still be unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: 
        return this.child;
      default: 
        return null;
      
    }
    
  }
  
  /**
   * No child has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: 
        return null;
      
    }
    
  }
  
  public final int getNumberOfChildren() {
    return 1;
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
   * The node keeps no decoration state of its own, so undecorating returns the same object.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0";
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }
  
  /**
   * Must run before any ast attribute is demanded on a node of this kind, since until then that
   * slot in synthesizedAttributes is null.
   */
  static void initProductionAttributeDefinitions() {
    
    Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new common.Lazy() {
      
      public final Object eval(final common.DecoratedNode context$) {
        common.OriginContext originCtx$ = context$.originCtx;
        // The operand is passed as the lazy inherited expr attribute from the decoration context,
        // so it is not evaluated while the expression node is built; the leading false is the same
        // uniqueness flag the constructors take.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbitNegateExpr(false, context$.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new common.Thunk(new common.Thunk.Evaluable() {
          
          public final Object eval() {
            // Evaluated only when the location is needed: it recovers the term that was decorated
            // and reads its location annotation, which is the one this node was built with.
            return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context$.getNode(), null), context$))).getAnno_silver_core_location();
          }
        }));
      }
    };
    return;
  }
  
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0> prodleton = new Prodleton();
  
  public static final class Prodleton
      extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0> {
    	
    /**
     * Checks run in order: the result type must unify with UnaryOp_c, there must be exactly one
     * child AST, and the annotation names must be exactly the location annotation. Only then are
     * the child and annotation converted, so a mismatched AST fails before any conversion work is
     * done.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0 AST.");
      }
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so an empty annotationNames array, or one with an
      // extra name, raises a SilverError.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      //reify each AST (converting it to a Silver value)
      Object child = null;
      final Object location;
      
      try {
        // The child is reified as a HostTilde_t; a failure is rethrown wrapped with this
        // production's name and the child's name, which keeps the path through the AST in the
        // error.
        child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostTilde_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0", "_G_0", 1, 0, e);
      }
      
      try {
        // annotationASTs[0] is safe to read here, because the name check above guarantees exactly
        // one annotation.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0", "silver:core:location", e);
      }
      
      // The two-argument constructor sets the uniqueness flag to false and passes a null origin.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0(child, location);
    }
    
    /**
     * Takes children[0] as the child and annos[0] as the location; the counter is reset between
     * them because the two arrays are indexed separately. Extra entries are ignored, and an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0(child, location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0";
    }
    
    public common.RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
      return NUnaryOp_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Readable signature of this form: a UnaryOp_c built from the tilde token.
      return " => top::UnaryOp_c ::= '~' ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    /**
     * occurs_inh is not declared here, so this resolves to the inherited static field of
     * NUnaryOp_c.
     */
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0.childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0.childInheritedAttributes;
    }
    
  }
  
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared instance through which callers can build nodes of this kind without naming the class.
   */
  public static final common.NodeFactory<NUnaryOp_c> factory = new Factory();
  
  public static final class Factory
      extends common.NodeFactory<NUnaryOp_c> {
    /**
     * Ignores originCtx and builds the node exactly as constructDirect does, reading only the
     * first child and the first annotation.
     */
    public final NUnaryOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0(children[0], annotations[0]);
    }
    
    public final common.AppTypeRep getType() {
      // Curried type: a function with one positional child of type HostTilde_t and a named
      // location argument of type Location, returning UnaryOp_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostTilde_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0";
    }
    
  }
  
}
