/*
 * Represents one assembler argument of the shape string constant, colon, operands, colon, colon,
 * clobbers, as a node whose six children are stored unevaluated and forced on first access. Its
 * only attribute rule, set up by initProductionAttributeDefinitions in shared static tables,
 * builds an abstract PasmArgument from the string, operand and clobber subtrees and puts an empty
 * PnoneAsmOps in the section between the last two colons. The node never forwards, so every
 * attribute comes from those tables or from the children. Prodleton rebuilds a node from a
 * reflected AST after checking its type, child count and annotation names, while Factory and
 * constructDirect build one straight from positional arrays.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0 extends NAsmArgument_c  {


  /**
   * Child positions 0 to 5, in the same order as the constructor arguments; _G_4, _G_2 and _G_1
   * index the three colon tokens held in child_colon1, child_colon2 and child_colon3.
   */
  public static final int i_s = 0;
  public static final int i__G_4 = 1;
  public static final int i_asmOps1 = 2;
  public static final int i__G_2 = 3;
  public static final int i__G_1 = 4;
  public static final int i_asmC = 5;

                          /**
                           * One declared type per child position, with null at positions 1, 3 and
                           * 4, where the colon terminals sit.
                           */
                          public static final String[] childTypes = {
                                "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c",
                                null,
                                "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c",
                                null,
                                null,
                                "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"};
                        
                          /**
                           * Size of every per-local-attribute array below, read from Init so that
                           * all of them agree on the same key range.
                           */
                          public static final int num_local_attrs =
                             Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0;  

                          /**
                           * Name of each local attribute by key, read by getNameOfLocalAttr.
                           */
                          public static final String[] occurs_local =
                             new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.num_local_attrs];
                   
                          /**
                           * Shared by all instances and indexed by the nonterminal's
                           * synthesized-attribute ids; only the ast slot is filled, and only once
                           * initProductionAttributeDefinitions has run.
                           */
                          public static final Lazy[] synthesizedAttributes =
                             new Lazy[NAsmArgument_c.num_syn_attrs];
                          /**
                           * One row per child position; the static block gives rows only to the
                           * nonterminal children 0, 2 and 5, so rows 1, 3 and 4 stay null.
                           */
                          public static final Lazy[][] childInheritedAttributes =
                             new Lazy[6][];
                          public static final Lazy[] localAttributes =
                             new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.num_local_attrs];
                          public static final Lazy[] localDecSites =
                             new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.num_local_attrs];
                          public static final Lazy[][] localInheritedAttributes =
                             new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.num_local_attrs][];
                          /**
                           * Inherited-attribute equations for a forward, indexed by the
                           * nonterminal's inherited ids; with hasForward returning false nothing
                           * here is reached through a forward.
                           */
                          public static final Lazy[] forwardInheritedAttributes =
                             new Lazy[NAsmArgument_c.num_inh_attrs];
                          /**
                           * Per local key, whether that local is a forwarding local; every entry
                           * starts false.
                           */
                          public static final boolean[] localIsForward =
                             new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.num_local_attrs];
                   
                     /**
                      * -1 for each of the six children.
                      */
                     public static final int[] childInhContextTypeVars =
                        new int[] { -1, -1, -1, -1, -1, -1 };
                   
                   public static final int[] localInhContextTypeVars =
                          new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.num_local_attrs];
                   
                   static {
                     // Each row is sized by the child's own inherited-attribute count, so the keys
                     // used per child are those of StringConstant_c, AsmOperands_c and
                     // AsmClobbers_c in turn.
                     childInheritedAttributes[0] = new Lazy[NStringConstant_c.num_inh_attrs];childInheritedAttributes[2] = new Lazy[NAsmOperands_c.num_inh_attrs];childInheritedAttributes[5] = new Lazy[NAsmClobbers_c.num_inh_attrs];

                   }

  
  /**
   * Each child field holds either a pending thunk or, once a getter has forced it, the evaluated
   * value.
   */
  private Object child_s;
  private Object child_colon1;
  private Object child_asmOps1;
  private Object child_colon2;
  private Object child_colon3;
  private Object child_asmC;
  

  /**
   * Stores the six children as given without forcing them; the location annotation and
   * isUniqueInvocation go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0(final NOriginInfo origin,
           final boolean isUniqueInvocation,
                  Object c_s,
                  Object c_colon1,
                  Object c_asmOps1,
                  Object c_colon2,
                  Object c_colon3,
                  Object c_asmC, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_s = c_s;
    this.child_colon1 = c_colon1;
    this.child_asmOps1 = c_asmOps1;
    this.child_colon2 = c_colon2;
    this.child_colon3 = c_colon3;
    this.child_asmC = c_asmC;
  }
  /**
   * Same as above with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0(final NOriginInfo origin,
                  Object c_s,
                  Object c_colon1,
                  Object c_asmOps1,
                  Object c_colon2,
                  Object c_colon3,
                  Object c_asmC, final Object a_silver_core_location) {
    this(origin, false,
          c_s,
          c_colon1,
          c_asmOps1,
          c_colon2,
          c_colon3,
          c_asmC, a_silver_core_location);
  }

  /**
   * Same as the main constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0(final boolean isUniqueInvocation,
                  Object c_s,
                  Object c_colon1,
                  Object c_asmOps1,
                  Object c_colon2,
                  Object c_colon3,
                  Object c_asmC, final Object a_silver_core_location) {
    this(null, isUniqueInvocation,
          c_s,
          c_colon1,
          c_asmOps1,
          c_colon2,
          c_colon3,
          c_asmC, a_silver_core_location);
  }
  /**
   * Both defaults at once: null origin and isUniqueInvocation false; constructDirect uses this
   * form.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0(Object c_s,
                  Object c_colon1,
                  Object c_asmOps1,
                  Object c_colon2,
                  Object c_colon3,
                  Object c_asmC, final Object a_silver_core_location) {
    this(null,
          c_s,
          c_colon1,
          c_asmOps1,
          c_colon2,
          c_colon3,
          c_asmC, a_silver_core_location);
  }
/**
 * Util.demand evaluates the stored thunk, and the result is written back to the field so a second
 * call returns the cached node without evaluating again.
 */
public final NStringConstant_c getChild_s() {
    final NStringConstant_c result = (NStringConstant_c) Util.demand(child_s);
    child_s = result;
    return result;
  }
/**
 * Forces the first colon token; the same demand-and-cache pattern applies in each getter below.
 */
public final TColon_t getChild__G_4() {
    final TColon_t result = (TColon_t) Util.demand(child_colon1);
    child_colon1 = result;
    return result;
  }
public final NAsmOperands_c getChild_asmOps1() {
    final NAsmOperands_c result = (NAsmOperands_c) Util.demand(child_asmOps1);
    child_asmOps1 = result;
    return result;
  }
public final TColon_t getChild__G_2() {
    final TColon_t result = (TColon_t) Util.demand(child_colon2);
    child_colon2 = result;
    return result;
  }
public final TColon_t getChild__G_1() {
    final TColon_t result = (TColon_t) Util.demand(child_colon3);
    child_colon3 = result;
    return result;
  }
public final NAsmClobbers_c getChild_asmC() {
    final NAsmClobbers_c result = (NAsmClobbers_c) Util.demand(child_asmC);
    child_asmC = result;
    return result;
  }

  /**
   * Forcing access by index; any index outside 0 to 5 gives null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_s: return this.getChild_s();
      case i__G_4: return this.getChild__G_4();
      case i_asmOps1: return this.getChild_asmOps1();
      case i__G_2: return this.getChild__G_2();
      case i__G_1: return this.getChild__G_1();
      case i_asmC: return this.getChild_asmC();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing, so the result can still be a thunk, or already a value
   * if a getter ran earlier.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return this.child_s;
      case i__G_4: return this.child_colon1;
      case i_asmOps1: return this.child_asmOps1;
      case i__G_2: return this.child_colon2;
      case i__G_1: return this.child_colon3;
      case i_asmC: return this.child_asmC;
      default: return null;
    }
  }

  /**
   * No child of this node has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Reads the shared static table, so every instance returns the same Lazy for a given attribute
   * id.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  

  /**
   * Builds a fresh node with the undecorated forms of the nonterminal children 0, 2 and 5 taken
   * from the decorated context, while the colon tokens and the location annotation are reused
   * unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0(context.childUndecoratedLazy(i_s),
                                                                          this.child_colon1,
                                                                          context.childUndecoratedLazy(i_asmOps1),
                                                                          this.child_colon2,
                                                                          this.child_colon3,
                                                                          context.childUndecoratedLazy(i_asmC), anno_silver_core_location);
  }
      /**
       * Always false; callers must check it, because evalForward below only throws.
       */
      @Override
  public boolean hasForward() { return false; }

      @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0 erroneously claimed to forward");
  }
  /**
   * Returns the static table shared by all instances.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Local lookups all index arrays of length num_local_attrs, so any key outside that range throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0";
  }
      /**
       * Built anew on each call, as the plain base type AsmArgument_c.
       */
      @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }

  /**
   * Fills the ast slot with a Lazy that builds PasmArgument from, in order: a new construction
   * origin, false, the string child's ast, the operands child's ast, a thunk for an empty operand
   * section, the clobbers child's ast, and a thunk for the location. Children are referenced by
   * their positions 0, 2 and 5.
   */
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
                             @Override
                             public final Object eval(final DecoratedNode context) {
                               final OriginContext originCtx = context.originCtx;
                               // The origin is made from this node with a null redex, and child
                               // attributes are passed as lazy values, so no subtree is evaluated
                               // until PasmArgument demands it.
                               return new PasmArgument(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(
                               true), false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), new Thunk(
                               new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // The empty operand section is built only when demanded;
                                          // its location is the location annotation of the term
                                          // this context decorated, itself behind a further thunk.
                                          return new PnoneAsmOps(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
                                        }
                                      }), context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
                             }
                           };
  }

  /**
   * Reflection hook that builds this node from a generic AST and describes its shape to the
   * runtime type system.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0> {
    public Prodleton() {
    }
    /**
     * Rejects the input in this order: result type, child count, then annotation names; after that
     * it reifies the children 0 to 5 and then the location, and the first failure stops the call.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0 reify(final NAST origAST, final ConsCell rules,
                           final TypeRep resultType,
                           final NAST[] childASTs,
                           final String[] annotationNames,
                           final NAST[] annotationASTs) {

      // Only checked when Java assertions are enabled; otherwise a shorter annotationASTs array
      // would fail later, at the index read for the location.
      assert (annotationNames.length == annotationASTs.length);

      {


        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
        // unify accepts any requested type that can be matched with AsmArgument_c; anything else
        // ends in a SilverError naming both types.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0 AST.");
        }
      }

      // For example, an AST with five children stops here with the message "expected 6 child(ren),
      // but got 5.".
      if (childASTs.length != 6)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0 expected 6 child(ren), but got " + childASTs.length + ".");

      {
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals compares order and length, so a missing location annotation, or any
        // additional one, is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      }

      // Each child is reified against its declared type; a failure is wrapped with the child name,
      // the child count 6 and its position, so the trace shows which of the six went wrong.
      Object c_s = null;
      try {
        c_s = Reflection.reify(rules,
                               new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"),
                               childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0", "s", 6, 0, e);
      }
      Object c_colon1 = null;
      try {
        c_colon1 = Reflection.reify(rules,
                                    new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"),
                                    childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0", "_G_4", 6, 1, e);
      }
      Object c_asmOps1 = null;
      try {
        c_asmOps1 = Reflection.reify(rules,
                                     new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"),
                                     childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0", "asmOps1", 6, 2, e);
      }
      Object c_colon2 = null;
      try {
        c_colon2 = Reflection.reify(rules,
                                    new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"),
                                    childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0", "_G_2", 6, 3, e);
      }
      Object c_colon3 = null;
      try {
        c_colon3 = Reflection.reify(rules,
                                    new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"),
                                    childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0", "_G_1", 6, 4, e);
      }
      Object c_asmC = null;
      try {
        c_asmC = Reflection.reify(rules,
                                  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"),
                                  childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0", "asmC", 6, 5, e);
      }

      // The single annotation is reified as a Location from annotationASTs[0], which the name
      // check above guarantees exists.
      Object a_silver_core_location;
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and marks the node as coming from reification.
      return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
                                  c_s,
                                  c_colon1,
                                  c_asmOps1,
                                  c_colon2,
                                  c_colon3,
                                  c_asmC, a_silver_core_location);
    }

    /**
     * Takes children strictly by position 0 to 5 and the location from annos[0]; no origin is
     * attached.
     */
    @Override @SuppressWarnings("unchecked")
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s = children[counter++];
      final Object c_colon1 = children[counter++];
      final Object c_asmOps1 = children[counter++];
      final Object c_colon2 = children[counter++];
      final Object c_colon3 = children[counter++];
      final Object c_asmC = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0( c_s, c_colon1, c_asmOps1, c_colon2, c_colon3, c_asmC, annos[0]);
    }

    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0"; }

    @Override
    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() { return NAsmArgument_c.nonterminalton; }
    /**
     * Readable signature of the node: the six children and the AsmArgument_c result.
     */
    @Override
    public String getTypeUnparse() { return " => top::AsmArgument_c ::= s::StringConstant_c ':' asmOps1::AsmOperands_c ':' ':' asmC::AsmClobbers_c "; }

    /**
     * Six children and one annotation, matching the checks in reify.
     */
    @Override
    public int getChildCount() { return 6; }
    @Override
    public int getAnnoCount() { return 1; }

    @Override
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.occurs_inh; }

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.childInheritedAttributes; }
  }

  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0> getProdleton() { return prodleton; }

  /**
   * Shared factory for calls that pass the children as an array.
   */
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NAsmArgument_c> {
    public Factory() {}

    /**
     * The origin comes from the caller's context; children 0 to 5 must be in the same order as the
     * constructor, and annotations[0] must be the location.
     */
    @Override
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children,
                                  final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0(originCtx.makeNewConstructionOrigin(true),
                                        children[0],
                                        children[1],
                                        children[2],
                                        children[3],
                                        children[4],
                                        children[5], annotations[0]);
    }

    /**
     * A curried function type: a six-argument function with a location annotation, applied in turn
     * to StringConstant_c, Colon_t, AsmOperands_c, Colon_t, Colon_t, AsmClobbers_c and Location,
     * and finally to the AsmArgument_c result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }

    /**
     * Same production name that getName returns.
     */
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0";
    }
  }
}
