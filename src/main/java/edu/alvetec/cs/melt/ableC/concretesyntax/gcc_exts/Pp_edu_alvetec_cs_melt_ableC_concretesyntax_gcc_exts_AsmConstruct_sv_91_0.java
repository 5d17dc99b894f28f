/*
 * Represents one parsed asm argument of the form string ':' ':' ':' clobbers and turns it into
 * abstract syntax. The five children are held as possibly unevaluated values and are forced and
 * cached on first access. Attribute equations live in static tables shared by every instance,
 * indexed by attribute numbers from Init. initProductionAttributeDefinitions fills the ast entry,
 * which builds a PasmArgument from the string and clobbers children, two PnoneAsmOps and the
 * node's location. Factory and Prodleton build instances from a child array or from a reflected
 * AST, and the node never forwards.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0 extends NAsmArgument_c  {


  
  /**
   * Child positions 0 to 4 in source order: the string constant, the three colon tokens, then the
   * clobbers list; every switch and array below uses these numbers.
   */
  public static final int i_s = 0;
  public static final int i__G_3 = 1;
  public static final int i__G_2 = 2;
  public static final int i__G_1 = 3;
  public static final int i_asmC = 4;
  /**
   * Indices 1 to 3 are null because those children are colon terminals rather than nonterminals,
   * so no nonterminal type is recorded for them.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c",null,null,null,"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"};
  /**
   * The count of local attributes comes from Init, and every per-local table below is sized by it,
   * so a key passed to a local accessor must lie in 0 to num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count and indexed by Init attribute numbers;
   * slots with no equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAsmArgument_c.num_syn_attrs];
  /**
   * Inherited-attribute slots are allocated only for children 0 and 4, so entries 1 to 3, the
   * colon tokens, remain null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[i_s] = new Lazy[NStringConstant_c.num_inh_attrs];
    childInheritedAttributes[i_asmC] = new Lazy[NAsmClobbers_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmArgument_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1 for these five children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, which may be an unevaluated thunk,
   * and is replaced by the forced value when its getter runs.
   */
  private Object child_string;
  private Object child_colon1;
  private Object child_colon2;
  private Object child_colon3;
  private Object child_clobbers;
  /**
   * Only isUniqueInvocation and the location annotation go to the superclass; the five children
   * are stored as given and are not forced here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_string, final Object c_colon1, final Object c_colon2, final Object c_colon3, final Object c_clobbers, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_string=c_string;
    child_colon1=c_colon1;
    child_colon2=c_colon2;
    child_colon3=c_colon3;
    child_clobbers=c_clobbers;
  }
  /**
   * This and the next two constructors fill in defaults for the origin or the unique-invocation
   * flag (null and false) and delegate to the full constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0(final NOriginInfo origin, final Object c_string, final Object c_colon1, final Object c_colon2, final Object c_colon3, final Object c_clobbers, final Object a_silver_core_location) {
    this(origin, false, c_string, c_colon1, c_colon2, c_colon3, c_clobbers, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0(final boolean isUniqueInvocation, final Object c_string, final Object c_colon1, final Object c_colon2, final Object c_colon3, final Object c_clobbers, final Object a_silver_core_location) {
    this(null,isUniqueInvocation, c_string, c_colon1, c_colon2, c_colon3, c_clobbers, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0(final Object c_string, final Object c_colon1, final Object c_colon2, final Object c_colon3, final Object c_clobbers, final Object a_silver_core_location) {
    this(null, c_string, c_colon1, c_colon2, c_colon3, c_clobbers, a_silver_core_location);
  }
  @SuppressWarnings("unchecked")
  public final NStringConstant_c getChild_s() {
    // Util.demand forces the stored value if it is still lazy, and writing it back means later
    // calls skip the forcing and return the same object.
    final NStringConstant_c result = (NStringConstant_c)Util.<Object>demand(child_string);
    this.child_string = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final TColon_t getChild__G_3() {
    final TColon_t result = (TColon_t)Util.<Object>demand(child_colon1);
    this.child_colon1 = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final TColon_t getChild__G_2() {
    final TColon_t result = (TColon_t)Util.<Object>demand(child_colon2);
    this.child_colon2 = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final TColon_t getChild__G_1() {
    final TColon_t result = (TColon_t)Util.<Object>demand(child_colon3);
    this.child_colon3 = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NAsmClobbers_c getChild_asmC() {
    final NAsmClobbers_c result = (NAsmClobbers_c)Util.<Object>demand(child_clobbers);
    this.child_clobbers = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_s: return getChild_s();
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i__G_1: return getChild__G_1();
      case i_asmC: return getChild_asmC();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_s: return child_string;
      case i__G_3: return child_colon1;
      case i__G_2: return child_colon2;
      case i__G_1: return child_colon3;
      case i_asmC: return child_clobbers;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() { return 5; }
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the static table filled by initProductionAttributeDefinitions, so the result is shared
    // by all instances and is null before that method has run or for attributes without an
    // equation here.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Children 0 and 4 are rebuilt from the decorated context's undecorated forms, while the three
    // colon children and the location are reused from this node.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0(context.childUndecoratedLazy(0), child_colon1, child_colon2, child_colon3, context.childUndecoratedLazy(4), anno_silver_core_location);
  }

  /**
   * Returning false tells callers not to ask for a forward; evalForward below only throws.
   */
  @Override public boolean hasForward() { return false; }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  /**
   * One shared runtime-type record for this production, returned by getProdleton on every
   * instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0> getProdleton() { return prodleton; }

  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }

  /**
   * Shared factory that builds this production from a positional child array plus an annotation
   * array.
   */
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NAsmArgument_c> {
    @Override
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_children) {
      // Children are taken by position 0 to 4 and the single annotation, the location, from
      // anno_children[0]; the origin comes from the supplied context.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], anno_children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds a curried function type: a five-child function with the named annotation location,
      // applied in turn to StringConstant_c, three Colon_t, AsmClobbers_c and Location, ending in
      // AsmArgument_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0"; }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0"; }
    @Override
    public String getTypeUnparse() { return " => top::AsmArgument_c ::= s::StringConstant_c ':' ':' ':' asmC::AsmClobbers_c "; }
    @Override
    public int getChildCount() { return 5; }
    @Override
    public int getAnnoCount() { return 1; }
    @Override
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0.occurs_inh; }
    @Override
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0.childInheritedAttributes; }
    @Override
    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() { return NAsmArgument_c.nonterminalton; }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs for annotations are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      // Unification fails when the caller asked for a type other than AsmArgument_c, and the error
      // names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0 AST.");
      }

      // Exactly five children are accepted; an AST with, say, four children fails here before any
      // child is reified.
      if (childASTs.length != 5)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0 expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The annotation names must equal the one-element list silver:core:location exactly, so a
      // missing, extra or differently named annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_string = null, c_colon1 = null, c_colon2 = null, c_colon3 = null, c_clobbers = null;
      // Each child gets its own try block so a failure is rethrown with that child's name, the
      // child count 5 and its position, e.g. a bad clobbers list reports asmC at index 4.
      try {
        c_string = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0", "s", 5, 0, e);
      }
      try {
        c_colon1 = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0", "_G_3", 5, 1, e);
      }
      try {
        c_colon2 = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0", "_G_2", 5, 2, e);
      }
      try {
        c_colon3 = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0", "_G_1", 5, 3, e);
      }
      try {
        c_clobbers = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0", "asmC", 5, 4, e);
      }
      Object a_silver_core_location;
      try {
      	// The location annotation is reified separately, and its failure is wrapped with the
      	// annotation name rather than a child position.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0", "silver:core:location", e);
      }
      // The resulting node records an origin pointing at the AST it was reified from, marked as
      // set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0(new PoriginOriginInfo(origAST,true,rules,OriginsUtil.SET_FROM_REIFICATION_OIT), c_string, c_colon1, c_colon2, c_colon3, c_clobbers, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
        final Object c_string = children[counter];
        counter++;
        final Object c_colon1 = children[counter];
        counter++;
        final Object c_colon2 = children[counter];
        counter++;
        final Object c_colon3 = children[counter];
        counter++;
        final Object c_clobbers = children[counter];
        counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0(c_string, c_colon1, c_colon2, c_colon3, c_clobbers, annos[0]);
    }
  }

  /**
   * Registers the equation for the ast synthesized attribute, the only equation this production
   * defines in this method; it has to run before getSynthesized is asked for that attribute.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx; originCtx = context.originCtx;
        // The PasmArgument gets the string child's ast lazily from child 0, a value for each of
        // its next two arguments, the clobbers' ast from child 4, and a location; the colon tokens
        // add nothing to the result.
        return new PasmArgument(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Each of the two middle arguments is a thunk that, when forced, builds a PnoneAsmOps
            // whose location is read from the term that was decorated.
            return new PnoneAsmOps(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
        }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Builds a second, separate PnoneAsmOps in the same way as the first thunk; the two
            // middle arguments are independent objects, not one shared instance.
            return new PnoneAsmOps(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
        }}), context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
    
  }

  
}
