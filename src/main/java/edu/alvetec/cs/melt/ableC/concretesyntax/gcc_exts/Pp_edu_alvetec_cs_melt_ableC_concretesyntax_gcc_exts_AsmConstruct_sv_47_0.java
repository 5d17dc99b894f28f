/*
 * Defines one production of AsmArgument_c that matches a string constant, a colon token and an
 * AsmOperands_c, and maps it to abstract syntax. Children are kept as possibly deferred objects
 * and are forced and cached the first time they are read. The static attribute tables are shared
 * by every instance; initProductionAttributeDefinitions fills the ast slot, and until it runs
 * getSynthesized returns null for it. The ast equation builds a PasmArgument from the two
 * children's ast attributes, PnoneAsmOps and PnoneAsmClobbers nodes, and this node's location, and
 * each location is read lazily. Factory and Prodleton offer two more ways to build the node: from
 * plain arrays, or by reifying an AST after checking its type and shape.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0 extends NAsmArgument_c {


  /**
   * Child slot indices used by getChild and getChildLazy; slot 1 is the colon token, stored in
   * child_colon and reified from childASTs[1].
   */
  public static final int i_s = 0;
  public static final int i__G_1 = 1;
  public static final int i_asmOps1 = 2;

  /**
   * Slot 1 is null because the colon is a terminal, not a nonterminal child.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"};


  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves every instance; it is sized by the superclass attribute count and
   * indexed by Init attribute ids.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block fills only rows 0 and 2, so the colon's row 1 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by that child's own inherited-attribute count.
    childInheritedAttributes[0] = new Lazy[NStringConstant_c.num_inh_attrs];
 childInheritedAttributes[2] = new Lazy[NAsmOperands_c.num_inh_attrs];
  }

  /**
   * Each holds either a finished value or a deferred one until its getter replaces it with the
   * forced result.
   */
  private Object child_s;
  private Object child_colon;
  private Object child_asmOps1;

  /**
   * isUniqueInvocation and the location annotation go to the NAsmArgument_c superclass; the
   * children are stored unforced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_colon, final Object c_asmOps1, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_s = c_s;
    this.child_colon = c_colon;
    this.child_asmOps1 = c_asmOps1;
  }

  /**
   * The shorter overloads fill in a null origin and isUniqueInvocation false, then delegate here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0(final NOriginInfo origin, final Object c_s, final Object c_colon, final Object c_asmOps1, final Object a_silver_core_location) {
    this(origin, false, c_s, c_colon, c_asmOps1, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0(final boolean isUniqueInvocation, final Object c_s, final Object c_colon, final Object c_asmOps1, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_s, c_colon, c_asmOps1, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0(final Object c_s, final Object c_colon, final Object c_asmOps1, final Object a_silver_core_location) {
    this(null, c_s, c_colon, c_asmOps1, a_silver_core_location);
  }

  public final NStringConstant_c getChild_s() {
    // Forces the stored child with Util.demand and writes the result back, so later calls skip the
    // forcing step; the cast fails if the child is not a NStringConstant_c.
    final NStringConstant_c result = (NStringConstant_c) Util.demand(child_s);
    child_s = result;
    return result;
  }

  public final TColon_t getChild__G_1() {
    final TColon_t result = (TColon_t) Util.demand(child_colon);
    child_colon = result;
    return result;
  }

  public final NAsmOperands_c getChild_asmOps1() {
    final NAsmOperands_c result = (NAsmOperands_c) Util.demand(child_asmOps1);
    child_asmOps1 = result;
    return result;
  }

  /**
   * Forces the child; an index outside 0 to 2 returns null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
                  case i_s: return this.getChild_s();
              case i__G_1: return this.getChild__G_1();
              case i_asmOps1: return this.getChild_asmOps1();
              default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so the caller may get a deferred value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
                  case i_s: return child_s;
              case i__G_1: return child_colon;
              case i_asmOps1: return child_asmOps1;
              default: return null;
    }
  }

  /**
   * Always null, since no child here has a declaration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
                  default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the undecorated forms of children 0 and 2; the colon token is reused as
   * stored because only the nonterminal children go through the context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0(
              context.childUndecoratedLazy(0),
                child_colon,
                context.childUndecoratedLazy(2),
                anno_silver_core_location);
  }

  /**
   * The production defines its own ast equation instead of forwarding; evalForward throws a
   * SilverInternalError if it is called anyway.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

    public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }

  /**
   * Fills the static equation table; it must run before any instance is asked for its ast
   * attribute.
   */
  static void initProductionAttributeDefinitions() {
    
    // The ast equation for this production, stored under the AsmArgument_c ast attribute id.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx;
          
          originCtx = context.originCtx;
          
          // Children's ast attributes are passed as lazy references, so the string and operand
          // trees are built only when the PasmArgument reads them.
          return new PasmArgument(false, 
          
          context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c)
          , 
          
          context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c)
          , 
          new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>() { 
              @Override
              public final Object eval() {
                // Recovers the term that was decorated through PgetTermThatWasDecorated, casts it
                // to Alocation and reads its location annotation; the other two thunks repeat the
                // same lookup separately.
                return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }))
          , 
          new PnoneAsmClobbers(false, new Thunk(new Thunk.Evaluable<Object>() { 
              @Override
              public final Object eval() {
                return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }))
          , new Thunk(new Thunk.Evaluable<Object>() { 
              @Override
              public final Object eval() {
                return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }));

        }
      };

  }

  /**
   * Builds the node positionally from children[0] to children[2] and annotations[0]; shorter
   * arrays throw an ArrayIndexOutOfBoundsException.
   */
  public static final class Factory extends NodeFactory<NAsmArgument_c> {
    @Override
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0(children[0], children[1], children[2], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nests the function type of three positional children plus the named location annotation
      // one argument at a time, ending in the AsmArgument_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}),
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")),
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")),
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")),
      new BaseTypeRep("silver:core:Location")),
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0";
    }
  }
  /**
   * Shared singletons returned by getProdleton and used for building the node by reflection.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0> prodleton = new Prodleton();
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0> getProdleton() { return prodleton; }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0> {
    /**
     * Checks that the requested type unifies with AsmArgument_c, that there are three children,
     * and that the annotation names match; it then reifies each part and throws a SilverError on
     * the first mismatch.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      // Assert that the top-level AST is of the expected type
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
          givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0" + " AST.");

      // Ensure we have the expected number of children 
      if(childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");

      // Ensure we have the expected annotations
      String[] expectedAnnotationNames = {
        "silver:core:location"};
      // The annotations must be exactly the single name silver:core:location; an empty array or an
      // extra name both fail here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Reify children
      Object c_s = null;
      Object c_colon = null;
      // A failure is wrapped with the production name, the child name, the count 3 and the child
      // index, so an error in childASTs[2] reports asmOps1 at index 2.
      try { 
        c_s = (Object)Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0", "s", 3, 0, se);
      }
      Object c_asmOps1 = null;
      try { 
        c_colon = (Object)Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0", "_G_1", 3, 1, se);
      }
      Object a_silver_core_location = null;
      try { 
        c_asmOps1 = (Object)Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[2]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0", "asmOps1", 3, 2, se);
      }


      // Reify annotations
      try {
        // The location annotation is reified only after all three children succeed.
        a_silver_core_location = (Object)Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException se) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0", "silver:core:location", se);
      }
      

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0(c_s, c_colon, c_asmOps1, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks children 0 to 2, then resets to 0 to read the single annotation; extra
      // entries in either array are ignored.
      int counter = 0;
      final Object c_s = children[counter];
        counter++;
final Object c_colon = children[counter];
        counter++;
final Object c_asmOps1 = children[counter];
        counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0(c_s, c_colon, c_asmOps1, a_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0"; }
    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() { return NAsmArgument_c.nonterminalton; }
    /**
     * Readable signature: a string constant, a literal colon and an operand list, with the
     * production's name left empty.
     */
    public String getTypeUnparse() { return " => top::AsmArgument_c ::= s::StringConstant_c \':\' asmOps1::AsmOperands_c ";}
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    /**
     * occurs_inh is inherited from NAsmArgument_c.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  
}
