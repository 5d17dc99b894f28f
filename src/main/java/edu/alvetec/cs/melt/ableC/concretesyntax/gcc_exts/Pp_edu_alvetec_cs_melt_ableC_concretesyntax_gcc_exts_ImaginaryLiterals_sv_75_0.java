/*
 * Builds one kind of node for the Constant_c tree type: it holds a single decimal-constant token
 * child (TIDecConstantUL_t) and a location annotation, and it does not forward. Its only attribute
 * rule, installed by initProductionAttributeDefinitions into a static table shared by every
 * instance, computes ast on demand. That ast is an imaginary constant wrapping an integer constant
 * made from the token's lexeme, with a true flag and a long-int suffix, both placed at the
 * location of the decorated term. Nodes are made through the constructors, the Factory (from
 * argument arrays) or the Prodleton (from reflected AST, after checking type, child count and
 * annotation names).
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

// top::Constant_c ::= c::IDecConstantUL_t
// Child Types: IDecConstantUL_t
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0 extends NConstant_c {
  /**
   * Index of child c; getChild, getChildLazy and the reify and factory paths all use slot 0.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = new String[] {null};
  
  /**
   * Sizes every per-local table below; the count comes from Init, so these arrays can have length
   * zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves all instances; indexed by NConstant_c attribute numbers and left
   * empty until initProductionAttributeDefinitions fills the ast slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * One row per child; nothing in this file fills row 0, so getChildInheritedAttributes(0) returns
   * null unless other code sets it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either the value passed in or, after getChild_c has run, the demanded token that
   * replaced it.
   */
  private Object child_c;

  /**
   * Stores c as given, without demanding it; the uniqueness flag and location go to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object location) {
    super(isUniqueInvocation,location);
    this.child_c = c;
  }
  
  /**
   * The shorter constructors fill in a null origin and false uniqueness.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0(final NOriginInfo origin, final Object c, final Object location) {
    this(origin, false, c, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0(final boolean isUniqueInvocation, final Object c, final Object location) {
    this(null, isUniqueInvocation, c, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0(final Object c, final Object location) {
    this(null, c, location);
  }

  /**
   * Util.demand yields the token and the result is written back, so later calls and getChildLazy
   * see the demanded token; a value of another type fails at the cast.
   */
  public final TIDecConstantUL_t getChild_c() {
    TIDecConstantUL_t result = (TIDecConstantUL_t) Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }

  /**
   * Only index 0 exists; any other index yields null instead of throwing.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_c();
      default: return null;
    }
  }
  
  /**
   * Returns the stored object without demanding it, which may or may not already be the token,
   * depending on whether getChild_c has run.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_c;
      default: return null;
    }
  }
  
  /**
   * No child has a declaration site here, so every index returns null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.childInheritedAttributes[key];
  }
  
  /**
   * Returns the node itself; this production adds no state that undecorating would need to strip.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward, which returns false.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.localIsForward[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0";
  }
  
  /**
   * Builds a fresh type object on every call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  
  /**
   * Must run before ast is demanded on any instance of this production; until then the slot read
   * by getSynthesized holds null.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // The token is read with childAsIs(0), so only its lexeme is used and the child is never
        // decorated. For a token with lexeme L, the result is imaginaryConstant(integerConstant(L,
        // true, longIntSuffix())), with both nodes located where the decorated term is.
        final OriginContext originCtx = context.originCtx;
        // top.ast = imaginaryConstant(integerConstant(c.lexeme, true, longIntSuffix(), location=...), location=...),
        // both locations taken from the term that was decorated
        return new PimaginaryConstant(false, new PintegerConstant(false, ((TIDecConstantUL_t) context.childAsIs(0)).lexeme, Boolean.valueOf(true), new PlongIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
          // Each location is a separate thunk, so the location lookup runs only when that node's
          // location is demanded, once for the inner node and once for the outer.
          @Override public final Object eval() {
            return ((Alocation)
	    Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new
	    OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
	  }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return ((Alocation)
	    Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new
	    OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
	  }
        }));
      }
    };
  }

  
  /**
   * One shared Prodleton describes this production for reflection; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0> prodleton = new Prodleton();
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      
      // Location is the only annotation, so its AST is at slot 0.
      final int locationIndex = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0 AST.");
      }
      
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs exactly one name equal to "silver:core:location". For example, an
      // empty array fails with a message that reports "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c, location;
      c = null;
      location = null;
      // A failure reifying the child is rethrown with the production and child name c attached, so
      // the trace points to this node.
      try {
        c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantUL_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0", "c", 1, 0, e);
      }
      // Same wrapping for the location annotation, naming it instead of a child.
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0", "silver:core:location", e);
      }
      // Uses the two-argument constructor, so the node gets a null origin and is not marked
      // unique.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0(c, location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c = children[counter]; counter++;
      
      // The counter restarts because annotations are indexed from zero in their own array.
      counter = 0;
      final Object location = annos[counter]; counter++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0(c, location);
    }

    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0"; }
    @Override public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
    @Override public String getTypeUnparse() { return " => top::Constant_c ::= c::IDecConstantUL_t "; }
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 1; }
    @Override public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.occurs_inh; }
    @Override public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds this node when applied as a function value.
   */
  public static final NodeFactory<NConstant_c> factory = new Factory();
  
  public final static class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0(children[0], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Describes a function with one ordinary parameter and one annotation named location:
      // applied to an IDecConstantUL_t, then a Location, it gives a Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantUL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0";
    }
  }
}
