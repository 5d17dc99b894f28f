/*
 * Represents one parse-tree node for a struct declaration prefixed by the '__extension__' keyword.
 * It holds that keyword token and the inner struct declaration as its two children, plus a
 * location annotation. Its only attribute rule sets the node's ast to the inner declaration's ast,
 * so the prefix adds nothing to the result, and the node never forwards. Children may be stored
 * unevaluated and are demanded and cached on first access. The nested Prodleton rebuilds nodes
 * from reflected AST values with strict shape checks, while Factory and constructDirect build them
 * from plain argument arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

final public class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0 extends NStructDeclaration_c {

  /**
   * Child index of the keyword token; getChild and getChildLazy map 0 to child_extension.
   */
  final public static int i__G_1 = 0;

  /**
   * Child index of the inner declaration; the ast rule and evalUndecorate both read child 1.
   */
  final public static int i_d = 1;
  /**
   * Slot 0 is null because the token child has no nonterminal type name; slot 1 names the inner
   * declaration's type.
   */
  final public static String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"
  };

  /**
   * Every per-local array below is sized by this count, so their indices share one numbering.
   */
  final public static int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0;
  final public static String[] occurs_local = new String[num_local_attrs];

  final public static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only child 1 gets an inherited-attribute table; slot 0 stays null because the token child
   * receives no inherited attributes here.
   */
  final public static Lazy[][] childInheritedAttributes =  new Lazy[2][];
  static {
    childInheritedAttributes[1] =  new Lazy[num_inh_attrs];
  }

  
  final public static Lazy[] localAttributes = new Lazy[num_local_attrs];
  final public static Lazy[] localDecSites = new Lazy[num_local_attrs];

  
  final public static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  final public static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Entries default to false and nothing in this class sets them.
   */
  final public static boolean[] localIsForward = new boolean[num_local_attrs];
  /*context variables*/
  final public static int[] childInhContextTypeVars = {-1,-1};

  /*context variables*/
  final public static int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or, after getChild__G_1 runs, the demanded token itself.
   */
  private Object child_extension;
  /**
   * Same lazy-then-cached scheme as child_extension, for the inner declaration.
   */
  private Object child_d;

  /**
   * The origin argument is accepted but not stored here; the flag and location go to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object genEmbedExtension, final Object genEmbedD, final Object genEmbedLocation) {
    super(isUniqueInvocation, genEmbedLocation);
    child_extension = genEmbedExtension; 
    child_d = genEmbedD; 
  }

  /**
   * The remaining constructors fill in defaults: a null origin and/or false for
   * isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0(final NOriginInfo origin, final Object genEmbedExtension, final Object genEmbedD, final Object genEmbedLocation) {
    this(origin, false, genEmbedExtension, genEmbedD, genEmbedLocation);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0(final boolean isUniqueInvocation, final Object genEmbedExtension, final Object genEmbedD, final Object genEmbedLocation) {
    this(null, isUniqueInvocation, genEmbedExtension, genEmbedD, genEmbedLocation);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0(final Object genEmbedExtension, final Object genEmbedD, final Object genEmbedLocation) {
    this(null, genEmbedExtension, genEmbedD, genEmbedLocation);
  }

  final public TCPP_Extension_t getChild__G_1() {
    // Util.demand forces the stored value, and writing the result back means later calls skip that
    // evaluation.
    final TCPP_Extension_t result = (TCPP_Extension_t) Util.demand(child_extension);
    child_extension = result;
    return result;
  }

  public final NStructDeclaration_c getChild_d() {
    final NStructDeclaration_c result = (NStructDeclaration_c) Util.demand(child_d);
    child_d = result;
    return result;
  }



  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild__G_1();
      case 1: return getChild_d();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_extension;
      case 1: return child_d;
      default: return null;
    }
  }

  /**
   * Every index yields null, since no child declaration sites are defined.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  final public int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(final int i) {return synthesizedAttributes[i]; }

  
  public Lazy[] getLocalInheritedAttributes(final int i) {return localInheritedAttributes[i];}

  public Lazy[] getChildInheritedAttributes(final int i) {return childInheritedAttributes[i];}

  
  /**
   * Builds a fresh node that keeps the token as stored, takes the undecorated inner declaration
   * from the decorated context, and reuses this node's location.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0(child_extension, context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  @Override
  public boolean hasForward  () {
    return false;
  }

  
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}

  public boolean getLocalIsForward(final int i) {return localIsForward[i];}

  public Lazy getLocal(final int i) {return localAttributes[i];}

  public Lazy getLocalDecSite(final int i) {return localDecSites[i];}

  
  final public int getNumberOfLocalAttrs  () {
    return num_local_attrs;
  }

  final public String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0";
  }

  @Override
  final public TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
  }


  /**
   * Until this runs, the ast slot of synthesizedAttributes stays null and getSynthesized returns
   * null for it.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorates child 1 and returns its own ast unchanged, so the keyword prefix contributes
        // nothing to the result.
        return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c);
      }};
  }

  /**
   * Runtime type descriptor used to reflect this production, mainly rebuilding nodes from AST
   * values in reify.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays, so annotationASTs[0] below pairs
      // with the name checked next.
      assert annotationNames.length == annotationASTs.length;
      final int iaLocation = 0;
      {
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
        // Unification fails when the requested result type is not StructDeclaration_c, and the
        // error names both types.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0 AST.");
        }
      }
      // For example, three child ASTs produce the message "expected 2 child(ren), but got 3."
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals demands exactly one name, silver:core:location, so a missing or extra
        // annotation fails before any child is reified.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object child_extension = null;
      try {
        // A failure is rethrown with the child's name and its position (index 0 of 2), so error
        // traces point at the bad child.
        child_extension = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Extension_t"), childASTs[0]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0", "_G_1", 2, 0, se);
      }
      Object child_d = null;
      try {
        child_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"), childASTs[1]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0", "d", 2, 1, se);
      }
      Object anno_silver_core_location = null;
      try {
        // Safe to index 0 here because the name check above guaranteed exactly one annotation.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException se) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0", "silver:core:location", se);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0(child_extension, child_d, anno_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Children and annotations are read positionally. Extra entries are ignored, and a short
      // array raises ArrayIndexOutOfBoundsException.
      int index = 0;
      final Object child0 = children[index];
      index++;
      final Object child1 = children[index];
      index++;
      // The index restarts at 0 because annotations are counted separately from children.
      index = 0;
      final Object anno0 = annotations[index];
      index++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0(child0, child1, anno0);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0";
    }

    public RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
      return NStructDeclaration_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Shows the production's signature: the keyword token followed by a StructDeclaration_c
      // named d.
      return " => top::StructDeclaration_c ::= '__extension__' d::StructDeclaration_c ";
    }

    /**
     * Must agree with getNumberOfChildren and the length check in reify, which all use 2.
     */
    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0> getProdleton() {
    return prodleton;
  }

  /**
   * One shared descriptor instance, returned by getProdleton for every node of this production.
   */
  final public static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0.Prodleton();

  public static final class Factory extends NodeFactory<NStructDeclaration_c> {
    @Override
    public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0], children[1] and annotations[0] only; originCtx is not passed to the
      // node.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0(children[0], children[1], annotations[0]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function with two positional parameters and a named location parameter,
      // applied in turn to CPP_Extension_t, StructDeclaration_c, Location and the
      // StructDeclaration_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Extension_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
    }
  
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0";
    }
  }

  /**
   * Shared factory that builds this production from argument arrays.
   */
  public final static NodeFactory<NStructDeclaration_c> factory = new Factory();

}
