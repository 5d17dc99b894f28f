/*
 * Models one parsed asm argument made of a string constant, three colon tokens and a clobber list,
 * and builds from it an abstract asm argument whose output and input operand lists are both empty.
 * Children are stored as given, possibly unevaluated, and the typed getters force them and write
 * the forced value back. The attribute tables are static and shared by every instance.
 * initProductionAttributeDefinitions fills the single synthesized ast slot, so it must run before
 * any instance's ast is demanded. The nested Prodleton rebuilds an instance from a reflected AST
 * after checking type, child count and annotation names, while Factory builds one straight from
 * positional arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

// Asm argument of the form  s : : : clobbers  (no outputs, no inputs).
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0 extends NAsmArgument_c {
  /**
   * The count comes from the package Init class and sizes occurs_local and every local-attribute
   * table below.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * num_syn_attrs and num_inh_attrs are not declared here, so they come from the nonterminal base
   * class and are shared by all of its productions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; only slots 0 and 4 get arrays in the static block, so the colon children
   * at 1 to 3 stay null, matching their null entries in childTypes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  
  /**
   * Index 1 (i__G_3) refers to colon1 and index 3 (i__G_1) refers to colon3, so the digits in
   * these names run opposite to the field numbering.
   */
  public static final int i_s = 0;
  public static final int i__G_3 = 1;
  public static final int i__G_2 = 2;
  public static final int i__G_1 = 3;
  public static final int i_asmC = 4;
/**
 * Each field holds either an unevaluated child or its value; after the first getter call it holds
 * only the value.
 */
private Object child_s;
  private Object child_colon1;
  private Object child_colon2;
  private Object child_colon3;
  private Object child_asmC;

  /**
   * Null entries mark the three colon terminals, which have no nonterminal type and receive no
   * inherited attributes.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c",
    null,
    null,
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"
  };

  static {
    childInheritedAttributes[0] = new Lazy[NStringConstant_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NAsmClobbers_c.num_inh_attrs];
  }
  // constructor taking all children and annotations
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object s, Object colon1, Object colon2, Object colon3, Object asmC, Object location) {
    // origin is accepted but not stored; only isUniqueInvocation and location reach the
    // superclass.
    super(isUniqueInvocation, location);

    
    child_s = s;
    child_colon1 = colon1;
    child_colon2 = colon2;
    child_colon3 = colon3;
    child_asmC = asmC;
  }
  
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0(final NOriginInfo origin, Object s, Object colon1, Object colon2, Object colon3, Object asmC, Object location) {
    this(origin, false, s, colon1, colon2, colon3, asmC, location);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0(final boolean isUniqueInvocation, Object s, Object colon1, Object colon2, Object colon3, Object asmC, Object location) {
    this(null, isUniqueInvocation, s, colon1, colon2, colon3, asmC, location);
  }

  // constructor taking all children and annotations, without origin
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0(Object s, Object colon1, Object colon2, Object colon3, Object asmC, Object location) {
    // Reaches the main constructor with a null origin and isUniqueInvocation false.
    this(null, s, colon1, colon2, colon3, asmC, location);
  }


  // Each getter forces the lazy child and caches the result.
  public final NStringConstant_c getChild_s() {
    NStringConstant_c result = (NStringConstant_c) Util.demand(child_s);
    child_s = result;
    return result;
  }
  public final TColon_t getChild__G_3() {
    TColon_t result = (TColon_t) Util.demand(child_colon1);
    child_colon1 = result;
    return result;
  }
  public final TColon_t getChild__G_2() {
    TColon_t result = (TColon_t) Util.demand(child_colon2);
    child_colon2 = result;
    return result;
  }
  public final TColon_t getChild__G_1() {
    TColon_t result = (TColon_t) Util.demand(child_colon3);
    child_colon3 = result;
    return result;
  }
  public final NAsmClobbers_c getChild_asmC() {
    NAsmClobbers_c result = (NAsmClobbers_c) Util.demand(child_asmC);
    child_asmC = result;
    return result;
  }


  /**
   * Forces the child at index 0 to 4 through its getter; any other index gives null rather than an
   * exception.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_s:
      return getChild_s();
    case i__G_3:
      return getChild__G_3();
    case i__G_2:
      return getChild__G_2();
    case i__G_1:
      return getChild__G_1();
    case i_asmC:
      return getChild_asmC();
    
    default:
      return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it, so a caller may get an unevaluated child, or the
   * value if a getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_s:
        return child_s;
    case i__G_3:
        return child_colon1;
    case i__G_2:
        return child_colon2;
    case i__G_1:
        return child_colon3;
    case i_asmC:
        return child_asmC;
    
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


  public final int getNumberOfChildren() { return 5; }
  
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
   * The two nonterminal children are taken back undecorated through the context, while the colon
   * terminals and the location annotation are reused as stored, giving a fresh node with the same
   * shape.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0(context.childUndecoratedLazy(i_s),
        child_colon1, 
        child_colon2, 
        child_colon3, 
        context.childUndecoratedLazy(i_asmC),
        anno_silver_core_location);
  }

  /**
   * The production defines ast directly and never forwards, so evalForward is reached only in
   * error and throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  static void initProductionAttributeDefinitions() {
    
    // Fills the ast slot for AsmArgument_c; the string and clobbers results are requested from the
    // decorated children lazily, so neither child is evaluated until the abstract node reads it.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;

            // ast: the string with empty outputs and inputs, then the clobbers
            return new PasmArgument(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0.i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c),
                new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable() {
                    
                                    @Override
                                    public final Object eval() {
                                        // Recovers the location annotation of the term that was
                                        // decorated; the same thunk is built three times, once for
                                        // each empty operand list and once for the asm argument
                                        // itself, and each runs only if its value is demanded.
                                        return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                    }
                                    
                                })),
                new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable() {
                    
                                    @Override
                                    public final Object eval() {
                                        return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                    }
                                    
                                })),
                context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0.i_asmC, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c),
                new Thunk(new Thunk.Evaluable() {
                    
                                    @Override
                                    public final Object eval() {
                                        return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                    }
                                    
                                }));
        }
    };
    
    
  }
  /**
   * Read-only lookups into the static local tables, indexed by local attribute number.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  

  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  
  /**
   * With no locals defined, the name lookup returns whatever entry occurs_local holds for that
   * index.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }  
  
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0> {
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,   final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so position i of one describes position i of the
      // other.
      assert annotationNames.length == annotationASTs.length;
      // Only one annotation exists, so its AST sits at index 0.
      int locationIndex = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      // Rejects a request for any type that does not unify with AsmArgument_c, before any child is
      // reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
          givenType.toString() + " production " + getName() + " AST.");
      }
      
      // Exactly five child ASTs must be present, one for each of s, the three colons and asmC.
      if (childASTs.length != 5) {
        throw new SilverError("Production " + getName() + " expected 5 child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = {
        "silver:core:location"
      };

      // Arrays.equals needs the same names in the same order, so {"silver:core:location"} passes
      // while an empty array or an extra name fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + getName() + " expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object child_s;
      try {
        // A failure is wrapped with the production name, the child name, the child count 5 and the
        // child's position, here 0.
        child_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
      
      } catch (SilverException silverEx) {
        throw new ChildReifyTraceException(getName(), "s", 5, 0, silverEx);
      }
      
      Object child_colon1;
      try {
        // Each colon child is reified as Colon_t; their error names follow the index constants, so
        // position 1 reports as _G_3.
        child_colon1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
      
      } catch (SilverException silverEx) {
        throw new ChildReifyTraceException(getName(), "_G_3", 5, 1, silverEx);
      }
      
      Object child_colon2;
      try {
        child_colon2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[2]);
      
      } catch (SilverException silverEx) {
        throw new ChildReifyTraceException(getName(), "_G_2", 5, 2, silverEx);
      }
      
      Object child_colon3;
      try {
        child_colon3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[3]);
      
      } catch (SilverException silverEx) {
        throw new ChildReifyTraceException(getName(), "_G_1", 5, 3, silverEx);
      }
      
      Object child_asmC;
      try {
        child_asmC = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"), childASTs[4]);
      
      } catch (SilverException silverEx) {
        throw new ChildReifyTraceException(getName(), "asmC", 5, 4, silverEx);
      }
      
      
      
      Object anno_silver_core_location;
      try {
        // The location AST is reified as silver:core:Location; a failure is reported under the
        // expected annotation name.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException silverEx) {
        throw new AnnotationReifyTraceException(
          getName(),
          expectedAnnotationNames[locationIndex], silverEx);
      }
      
      
      // The rebuilt node has no origin and is not marked as a unique invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0(child_s, child_colon1, child_colon2, 
      child_colon3, child_asmC, 
      anno_silver_core_location);
    }
    
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0 constructDirect(Object[] children, final Object[] annos) {
      // Children are read in the fixed order s, colon1, colon2, colon3, asmC; entries past index 4
      // are ignored.
      int counter =  0;
      Object s = children[counter];
      counter++;
      Object colon1 = children[counter];
      counter++;
      Object colon2 = children[counter];
      counter++;
      Object colon3 = children[counter];
      counter++;
      Object asmC = children[counter];
      counter++;
      
      // The counter is reset so the single annotation, location, is read from annos[0].
      counter = 0;
      Object location = annos[counter];
      counter++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0(s, colon1, colon2, colon3, asmC, location);
    }
  
    
    public String getName() {
      // Same qualified name as the outer getName, so the reflection side and the node side report
      // this production identically.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0";
    }
    
    /**
     * Links the production to the shared nonterminal descriptor of AsmArgument_c.
     */
    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature used in messages, listing the three colons as literal tokens.
      return " => top::AsmArgument_c ::= s::StringConstant_c ':' ':' ':' asmC::AsmClobbers_c ";
    }
    
    public int getChildCount() {
      return 5;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    /**
     * occurs_inh is not declared here, so it is the inherited-attribute name list from the base
     * class.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  /**
   * A single shared instance serves every node of this production.
   */
  public final static Prodleton prodleton = new Prodleton();
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0> getProdleton() { return prodleton; }
  
  /**
   * Typed as a factory for the nonterminal, so callers get an AsmArgument_c without naming this
   * production.
   */
  public final static NodeFactory<NAsmArgument_c> factory = new Factory();
  
  public final static class Factory extends NodeFactory<NAsmArgument_c> {
    /**
     * originCtx is ignored; children are taken by position 0 to 4 and the location annotation from
     * index 0.
     */
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Builds the curried function type: a five-child function with one named annotation,
      // location, applied in turn to the five child types, then the Location type, then the
      // AsmArgument_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0";
    }
  }
  
  /**
   * Fully qualified production name, the same one the Prodleton reports.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0"; }
  /**
   * A new BaseTypeRep is built on each call, always for AsmArgument_c.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }
  
}
