/*
 * Models one grammar production of nonterminal AsmArgument_c with four children (a
 * StringConstant_c, two Colon_t tokens and an AsmOperands_c) and one location annotation. Children
 * are held as possibly-unevaluated values and are forced on first access through the getChild
 * methods, which store the forced value back into the field. Attribute equations live in static
 * Lazy tables shared by every instance, and initProductionAttributeDefinitions must run before
 * they are read; it sets a single equation, which builds the ast attribute from the ast of
 * children 0 and 3. The nested Prodleton rebuilds a node from reflected ASTs after checking type,
 * arity and annotation names, while Factory builds one straight from positional arrays.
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

/**
 * The class is final and extends NAsmArgument_c, so an instance can stand wherever an
 * AsmArgument_c node is expected.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0 extends NAsmArgument_c {
  // Constant block
  public static final int i_s = 0;
  /**
   * Slot 1 holds colon1 and slot 2 holds colon2, so the _G_ numbers run opposite to the field
   * numbers; getChild, getChildLazy and reify all follow this mapping.
   */
  public static final int i__G_2 = 1;
  public static final int i__G_1 = 2;
  public static final int i_asmOps2 = 3;
  /**
   * Type names per child slot; the two token slots are null, and likewise only slots 0 and 3 get
   * inherited-attribute arrays in the static block below.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"};
  /**
   * This count, taken from Init, sizes every local-attribute array in this class (occurs_local,
   * localAttributes, localDecSites, localInheritedAttributes, localIsForward,
   * localInhContextTypeVars).
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0;
  public static final String[] occurs_local = new String [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.num_local_attrs];
  /**
   * Static and shared by all instances, indexed by NAsmArgument_c attribute numbers; entries stay
   * null until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAsmArgument_c.num_syn_attrs];
  /**
   * One row per child; because only rows 0 and 3 are allocated, getChildInheritedAttributes(1) and
   * getChildInheritedAttributes(2) return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_s] = new Lazy[NStringConstant_c.num_inh_attrs];
    childInheritedAttributes[i_asmOps2] = new Lazy[NAsmOperands_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.num_local_attrs][];
  /**
   * Allocated with the nonterminal's inherited-attribute count even though hasForward always
   * returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmArgument_c.num_inh_attrs];
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0> prodleton = new Prodleton();
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.num_local_attrs];
  /**
   * One entry of -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.num_local_attrs];

  /**
   * Each child field holds either the value itself or an unevaluated thunk; the matching getter
   * replaces it with the forced value.
   */
  private Object child_s; // <StringConstant_c>
  private Object child_colon1; // <Colon_t>
  private Object child_colon2; // <Colon_t>
  private Object child_asmOps2; // <AsmOperands_c>

  /**
   * Only isUniqueInvocation and the location annotation go to the superclass; the four children
   * are stored exactly as given, without being forced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object colon1, final Object colon2, final Object asmOps2, final Object silver_core_location) {
    super(isUniqueInvocation, silver_core_location);



    this.child_s = s;
    this.child_colon1 = colon1;
    this.child_colon2 = colon2;
    this.child_asmOps2 = asmOps2;
  }

  /**
   * These overloads chain down to the full constructor; the five-argument form, used by reify,
   * constructDirect, evalUndecorate and Factory, ends with origin null and isUniqueInvocation
   * false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0(final NOriginInfo origin, final Object s, final Object colon1, final Object colon2, final Object asmOps2, final Object silver_core_location) {
    this(origin, false, s, colon1, colon2, asmOps2, silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0(final boolean isUniqueInvocation, final Object s, final Object colon1, final Object colon2, final Object asmOps2, final Object silver_core_location) {
    this(null, isUniqueInvocation, s, colon1, colon2, asmOps2, silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0(final Object s, final Object colon1, final Object colon2, final Object asmOps2, final Object silver_core_location) {
    this(null, s, colon1, colon2, asmOps2, silver_core_location);
  }


  /*
   * Automatically-generated Child reference methods
   */

  public final NStringConstant_c getChild_s() {
    // Util.demand forces a pending thunk; writing the result back means a second call returns the
    // cached node without evaluating again, and a value of another type fails the cast with
    // ClassCastException.
    NStringConstant_c result = (NStringConstant_c)(Util.demand(this.child_s));

    this.child_s = result;

    return result;
  }

  public final TColon_t getChild__G_2() {
    // Slot 1 getter reads colon1, matching i__G_2 = 1.
    TColon_t result = (TColon_t)(Util.demand(this.child_colon1));

    this.child_colon1 = result;

    return result;
  }

  public final TColon_t getChild__G_1() {
    // Slot 2 getter reads colon2, matching i__G_1 = 2.
    TColon_t result = (TColon_t)(Util.demand(this.child_colon2));

    this.child_colon2 = result;

    return result;
  }

  public final NAsmOperands_c getChild_asmOps2() {
    NAsmOperands_c result = (NAsmOperands_c)(Util.demand(this.child_asmOps2));

    this.child_asmOps2 = result;

    return result;
  }

  /**
   * Forces the child at the index; an index outside 0 to 3 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_s : return this.getChild_s();
      case i__G_2 : return this.getChild__G_2();
      case i__G_1 : return this.getChild__G_1();
      case i_asmOps2 : return this.getChild_asmOps2();

      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it, so the result may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s : return this.child_s;
      case i__G_2 : return this.child_colon1;
      case i__G_1 : return this.child_colon2;
      case i_asmOps2 : return this.child_asmOps2;

      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Reads the shared static table; the result is null for any attribute with no equation here or
   * before initialization, and an index past the table throws.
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
   * Builds an undecorated copy: slots 0 and 3 come back undecorated from the context, the two
   * tokens are reused as stored, and the location annotation is copied; the copy gets origin null
   * and isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0(
      (context.childUndecoratedLazy(i_s)),
      this.child_colon1,
      this.child_colon2,
      (context.childUndecoratedLazy(i_asmOps2)),
      this.anno_silver_core_location      );
  }

  /**
   * With this false, evalForward is not expected to be reached; if it is, it throws below.
   */
  public boolean hasForward(){
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0 erroneously claimed to forward");
    
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.forwardInheritedAttributes;
  }

  /**
   * Static table, so the answer is the same for every instance; a key at or past num_local_attrs
   * throws.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /*
   * Local attribute access methods
   */


  public Lazy getLocal(final int key) {
    // Local attribute equations and decoration sites come from static tables shared by all
    // instances of this production.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.occurs_local[index];
  }

  /*
   * Production name/type access methods
   */

  @Override
  public String getName() {
    // Same string as Prodleton.getName and Factory.toString.
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0";
  }

  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep is built on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }


  /*
   * Attribute equation setup
   */

  static void initProductionAttributeDefinitions() {

    // The ast equation builds a PasmArgument from, in order, the lazy ast of child 0, a
    // PnoneAsmOps, the lazy ast of child 3, a PnoneAsmClobbers, and a location thunk; nothing is
    // computed until the attribute is demanded.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PasmArgument(false, context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Finds the term this context decorates, casts it to Alocation and reads its location
            // annotation; this runs only if the thunk is forced, and each of the three thunks
            // repeats the lookup on its own.
            return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location()            ;
          }
        })), context.childDecoratedSynthesizedLazy(i_asmOps2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), new PnoneAsmClobbers(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location()            ;
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location()            ;
          }
        }));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise a length mismatch surfaces later
      // as an array index error.
      assert annotationNames.length == annotationASTs.length;

      // Index of the location AST in annotationASTs; it is 0 because exactly one annotation is
      // accepted.
      int ia_silver_core_location = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      // Fails unless the requested type unifies with AsmArgument_c, for instance when reify is
      // asked for a different nonterminal.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0 AST.");
      }

      // Exactly four child ASTs are required, one per slot including both colon tokens.
      if(childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Names must match in content and order, so an empty array or any extra annotation is
      // rejected before any child is reified.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0 expected " + Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object s = null;
      try {
        // Children are reified in slot order, each against its expected type; a failure is
        // rethrown with the production name, the child name, the child count 4 and the failing
        // position so the trace points at the bad child.
        s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0", "s", 4, 0, e);
      }
      Object colon1 = null;
      try {
        colon1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
      } catch(final SilverException e) {
        // Slot 1 is reported as _G_2 and slot 2 as _G_1, following the slot index constants.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0", "_G_2", 4, 1, e);
      }
      Object colon2 = null;
      try {
        colon2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0", "_G_1", 4, 2, e);
      }
      Object asmOps2 = null;
      try {
        asmOps2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0", "asmOps2", 4, 3, e);
      }
      Object silver_core_location = null;
      try {
        // The location is reified only after all four children succeed.
        silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0(s, colon1, colon2, asmOps2, silver_core_location);
    }

    /**
     * Copies children 0 to 3 and annos[0] positionally with no type or length checks; a shorter
     * array throws ArrayIndexOutOfBoundsException, and the counter is reset to 0 before the
     * annotations are read.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object s = children[counter];
      ++counter;
      final Object colon1 = children[counter];
      ++counter;
      final Object colon2 = children[counter];
      ++counter;
      final Object asmOps2 = children[counter];
      ++counter;

      counter = 0;
      final Object silver_core_location = annos[counter];
      ++counter;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0(s, colon1, colon2, asmOps2, silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0";
    }

    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
      return NAsmArgument_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature used for display; the two quoted colons are the unnamed token
      // children.
      return " => top::AsmArgument_c ::= s::StringConstant_c ':' ':' asmOps2::AsmOperands_c ";
    }

    /**
     * These counts of four children and one annotation agree with the checks in reify.
     */
    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.prodleton;
  }

  public static final class Factory extends NodeFactory<NAsmArgument_c> {
    /**
     * Ignores originCtx and passes the arrays positionally to the five-argument constructor, so
     * the node gets origin null.
     */
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Builds a curried function type: a four-child function with one named annotation, location,
      // applied in turn to the four child types and Location, giving AsmArgument_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0";
    }
  }
}
