/*
 * Represents one parse-tree node for a constant that has a single decimal-constant token child,
 * and turns it into an abstract-syntax imaginary constant wrapping an integer constant. Each
 * instance holds only its child and location. Attribute tables are static and shared by every
 * instance, and initProductionAttributeDefinitions fills the one equation shown. The Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotation names. The
 * Factory builds a node from positional child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.OriginContext;

import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0 extends NConstant_c {
/**
 * Index of the only child, 0. getChild, getChildLazy and the attribute equation's childAsIs all
 * key on it.
 */
public static final int i_c = 0;
  /**
   * One entry per child; the single entry is null.
   */
  public static final String[] childTypes = {null};
  
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0;
  /**
   * Sized from the local-attribute count, but no entry is set in this class, so getNameOfLocalAttr
   * returns null for every index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute number; initProductionAttributeDefinitions assigns only the
   * syntax-tree slot, so getSynthesized returns null for the rest.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  
  /**
   * One row per child; the row for child 0 is never filled here, so getChildInheritedAttributes(0)
   * returns null unless code elsewhere stores a row.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The single child gets -1.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated value or the demanded token; getChild_c overwrites it with the
   * demanded result.
   */
  private   Object child_c;
  /**
   * The origin argument is dropped; the child is stored as given, without forcing it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object location) {
    super(isUniqueInvocation, location);
    
    
    this.child_c = c;
    
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0(final silver.core.NOriginInfo origin, final Object c, final Object location) {
    this(origin, false, c, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0(final boolean isUniqueInvocation, final Object c, final Object location) {
    this(null, isUniqueInvocation, c, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0(final Object c, final Object location) {
    this(null, c, location);
  }
  /**
   * Forces the stored child once and caches it, so later calls skip demand; a value of another
   * type fails the cast with ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstant_t getChild_c() {
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstant_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstant_t) common.Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }
  /**
   * Any index other than 0 yields null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_c: return getChild_c();
    }
    return null;
  }
  /**
   * Returns the stored child without forcing it, so it may still be a thunk or may already be the
   * cached token.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_c: return child_c;
    }
    return null;
  }
  /**
   * The switch has no cases, so every index yields null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node is returned unchanged.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  /**
   * No forward exists, so evalForward is never expected to run and throws if it is.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  static void initProductionAttributeDefinitions() {
    // The syntax-tree equation reads the child token with childAsIs and passes its lexeme text
    // unchanged into an integer constant with no suffix, then wraps that in an imaginary constant.
    // For example, a token whose lexeme is 12 yields an imaginary constant around an integer
    // constant with lexeme 12.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx=context.originCtx;        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant(false
          , new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant(false
          , ((edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstant_t) context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0.i_c)).lexeme
          , Boolean.valueOf(false)
          , new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix(false)
          , new common.Thunk(new common.Thunk.Evaluable<Object>() {
          // The location is computed lazily from the term that was decorated, and only when the
          // integer constant asks for it.
          public final Object eval() {
            return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
          }
        }
        ))
          , new common.Thunk(new common.Thunk.Evaluable<Object>() {
          // Same lookup as the inner thunk but held separately, so the outer imaginary constant
          // evaluates it again on its own.
          public final Object eval() {
            return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
          }
        }
        ));
      }
    };
    
  }
  
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0> {
    /**
     * Checks come in order: result type, child count 1, then the exact annotation-name list. Each
     * failure throws SilverError before any child is reified.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
      
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
      
      // Arrays.equals needs the same names in the same order, so any extra or missing annotation
      // fails.
      String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c = null;
      // A failure in the child is rethrown with the production name, child name c, child count 1
      // and index 0 for tracing.
      try {
        c = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstant_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0", "c", 1, 0, e);
      }
      
      Object location = null;
      // annotationASTs[0] is safe here because the name check above already forced exactly one
      // annotation.
      try {
        location = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0", "silver:core:location", e);
      }
      
      
      
      // The two-argument constructor leaves origin null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0(c, location);
    }
    /**
     * Children and annotations are separate arrays, so counter is reset to 0 between them. No
     * length check is made, so short arrays throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0(c, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0";
    }
    public common.RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c.nonterminalton;
    }
    /**
     * Signature text with one child c of the decimal-constant token type producing Constant_c.
     */
    public String getTypeUnparse() {
      return  " => top::Constant_c ::= c::IDecConstant_t " ;
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NConstant_c> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NConstant_c> {
    /**
     * originCtx is not used, and the node is built from the first child and the first annotation
     * only.
     */
    @Override
    public final NConstant_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0(children[0], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Nested applications describe a function of one child and a named location annotation whose
      // result is Constant_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstant_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0";
    }
  }
}
