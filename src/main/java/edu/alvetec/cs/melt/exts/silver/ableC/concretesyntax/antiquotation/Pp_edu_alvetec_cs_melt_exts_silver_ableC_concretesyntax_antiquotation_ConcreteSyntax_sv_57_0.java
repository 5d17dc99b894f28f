/*
 * Builds the Identifier_c node for the concrete form '$name' '{' e::Expr '}'. It holds four
 * children, possibly unevaluated, and a location annotation. Its ast synthesized attribute,
 * registered by initProductionAttributeDefinitions, turns the expression child into a
 * Pantiquote_name whose location comes from the term that was decorated. Typed child getters force
 * each stored value on first access and cache the result in the field. The nested Prodleton
 * rebuilds nodes from AST values with type, arity and annotation checks, while Factory and
 * constructDirect build them directly from positional arrays. The node never forwards.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Pantiquote_name;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0 extends NIdentifier_c {
  /**
   * Child slot indices in declaration order: 0 is the antiquote name token, 1 the left curly, 2
   * the expression and 3 the right curly. getChild, getChildLazy and Factory all depend on this
   * order.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;

  /**
   * Only slot 2 names a nonterminal type, and only that slot gets an inherited-attribute array in
   * the static block, so the token slots stay null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };

  /**
   * The tables below are sized from the Init count and are static, so every instance of this
   * production shares them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0;

  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Indexed by child slot. Only i_e is filled, in the static initializer, so lookups for the token
   * slots return null.
   */
  public static final Lazy[][] childInheritedAttributes = ((Lazy[][])(new Lazy[4][]));

  public static final Lazy[] localAttributes = ((Lazy[])(new Lazy[num_local_attrs]));
  public static final Lazy[] localDecSites = ((Lazy[])(new Lazy[num_local_attrs]));
  public static final Lazy[][] localInheritedAttributes = ((Lazy[][])(new Lazy[num_local_attrs][]));

  public static final Lazy[] forwardInheritedAttributes = ((Lazy[])(new Lazy[num_inh_attrs]));

  public static final boolean[] localIsForward = ((boolean[])(new boolean[num_local_attrs]));

  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, which may be a thunk. Its typed getter
   * overwrites it with the forced value.
   */
  private Object childAntiquoteName;
  private Object childLCurly;
  private Object childExpr;
  private Object childRCurly;
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0> prodleton = new Prodleton();
  public static final NodeFactory<NIdentifier_c> factory = new Factory();

  /**
   * The uniqueness flag and location go to the superclass. The four children are stored as given,
   * without forcing them.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0(NOriginInfo origin, boolean isUniqueInvocation, Object antiquoteName, Object lCurly, Object expr, Object rCurly, Object location) {
    super(isUniqueInvocation, location);
    this.childAntiquoteName = antiquoteName;
    this.childLCurly = lCurly;
    this.childExpr = expr;
    this.childRCurly = rCurly;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0(NOriginInfo origin, Object antiquoteName, Object lCurly, Object expr, Object rCurly, Object location) {
    this(origin, false, antiquoteName, lCurly, expr, rCurly, location);
  }
  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0(boolean isUniqueInvocation, Object antiquoteName, Object lCurly, Object expr, Object rCurly, Object location) {
    this(null, isUniqueInvocation, antiquoteName, lCurly, expr, rCurly, location);
  }
  /**
   * Chains through the other constructors, so origin is null and uniqueness is false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0(Object antiquoteName, Object lCurly, Object expr, Object rCurly, Object location) {
    this(null, antiquoteName, lCurly, expr, rCurly, location);
  }
  public final TAntiquote_name_t getChild__G_3() {
    TAntiquote_name_t result;
    // Util.demand forces a lazy child, and writing the result back lets later calls skip that
    // evaluation. The cast throws ClassCastException if the value is not of the expected type.
    result = (TAntiquote_name_t)Util.demand(this.childAntiquoteName);
    this.childAntiquoteName = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result;
    result = (TLCurly_t)Util.demand(this.childLCurly);
    this.childLCurly = result;
    return result;
  }
  public final NExpr getChild_e() {
    NExpr result;
    result = (NExpr)Util.demand(this.childExpr);
    this.childExpr = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result;
    result = (TRCurly_t)Util.demand(this.childRCurly);
    this.childRCurly = result;
    return result;
  }
  /**
   * Forces and returns the child at index. An out-of-range index yields null rather than an
   * exception.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0:
        return this.getChild__G_3();
      case 1:
        return this.getChild__G_2();
      case 2:
        return this.getChild_e();
      case 3:
        return this.getChild__G_0();
      default:
        return null;

    }

  }
  /**
   * Unlike getChild, this returns the stored value without forcing it, so a child may come back as
   * an unevaluated thunk until its typed getter has run.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0:
        return this.childAntiquoteName;
      case 1:
        return this.childLCurly;
      case 2:
        return this.childExpr;
      case 3:
        return this.childRCurly;
      default:
        return null;

    }

  }
  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default:
        return null;

    }

  }
  public final int getNumberOfChildren() {
    return 4;

  }
  /**
   * index is an Identifier_c attribute number. Entries that initProductionAttributeDefinitions
   * does not set stay null.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];

  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy. Token children and the location are reused as stored, while slot
   * i_e is replaced by the context's lazy undecorated child. The five-argument constructor makes
   * the copy non-unique with a null origin.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0(childAntiquoteName, childLCurly, context.childUndecoratedLazy(i_e), childRCurly, anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false. It always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0 erroneously claimed to forward");

  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];

  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;

  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];

  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0";
  }
  /**
   * Creates a new BaseTypeRep on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
  }

  /**
   * Must run before any node of this production evaluates ast, because until then getSynthesized
   * returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    // ast: an antiquote_name built from the undecorated expression, located at the original term
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Both the expression and the location are passed as thunks, so neither is computed until
        // the Pantiquote_name reads it. The leading false is the uniqueness flag.
        return new Pantiquote_name(false, Thunk.transformUndecorate(context.childDecoratedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0.i_e)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Fetches the term that was decorated in this context through a fresh OriginContext on
            // the current node, casts it to Alocation and reads its location annotation.
            return ((Alocation)Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
  }

  /**
   * Reflective builder for this production. It turns AST values back into nodes and reports the
   * production's shape through its getters.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0> {
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Annotation names and values are paired by position, so the two arrays must be the same
      // length.
      assert annotationNames.length == annotationASTs.length;
      // location is the only expected annotation, so its value sits at index 0.
      final int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
      // For example, when asked to build an Expr, unification with Identifier_c fails and reify
      // throws before reifying any child.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0 AST.");
      // Any count other than 4 is rejected before reifying children, so indexing childASTs[0..3]
      // below stays in range.
      if(childASTs.length != 4)
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0 expected 4 child(ren), but got " + childASTs.length + ".");
      String expectedAnnotationNames[] = {"silver:core:location"};
      // Arrays.equals requires exactly the single name silver:core:location. An empty array, or
      // one with an extra name, fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object anno_silver_core_location = null;
      Object antiquoteName;
      try {
        antiquoteName = null;
        // Each child is reified against its declared type. On failure, the SilverException is
        // wrapped with the child name, the child count 4 and its index, so the trace shows which
        // position failed.
        antiquoteName = Reflection.<TAntiquote_name_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote_name_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0", "_G_3", 4, 0, e);
      }
      Object lCurly;
      try {
        lCurly = null;
        lCurly = Reflection.<TLCurly_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0", "_G_2", 4, 1, e);
      }
      Object expr;
      try {
        expr = null;
        expr = Reflection.<NExpr>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0", "e", 4, 2, e);
      }
      Object rCurly;
      try {
        rCurly = null;
        rCurly = Reflection.<TRCurly_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0", "_G_0", 4, 3, e);
      }
      try {
        anno_silver_core_location = null;
        // The location is reified last, only after all four children have succeeded.
        anno_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
        } catch(SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0", "silver:core:location", e);

        }

        // Uses the constructor without an origin, so the rebuilt node is non-unique and has a null
        // origin.
        return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0(antiquoteName, lCurly, expr, rCurly, anno_silver_core_location);

      }
      /**
       * Reads children and annotations by position without type or length checks. Fewer than four
       * children, or no annotations, raise ArrayIndexOutOfBoundsException.
       */
      public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0 constructDirect(Object[] children, Object[] annos) {

        Object antiquoteName;
        Object lCurly;
        Object expr;
        Object rCurly;
        Object anno_silver_core_location;
        {
          int counter = 0;
          antiquoteName = children[counter];
          counter += 1;
          lCurly = children[counter];
          counter += 1;
          expr = children[counter];
          counter += 1;
          rCurly = children[counter];
          counter += 1;
          // The counter resets to 0 because annotations are indexed separately from children.
          counter = 0;
          anno_silver_core_location = annos[counter];
          counter += 1;

        }

        return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0(antiquoteName, lCurly, expr, rCurly, anno_silver_core_location);

      }
      public String getName() {
        return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0";
      }
      public RTTIManager.Nonterminalton<NIdentifier_c> getNonterminalton() {
        return NIdentifier_c.nonterminalton;

      }
      public String getTypeUnparse() {
        return " => top::Identifier_c ::= '$name' '{' e::Expr '}' ";
      }
      public int getChildCount() {
        return 4;

      }
      /**
       * Matches the single location annotation that reify requires.
       */
      public int getAnnoCount() {
        return 1;
      }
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
     * Returns the shared static prodleton, so all instances report the same metadata.
     */
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0> getProdleton() {
      return prodleton;
    }

    static  {
      // Sized by Expr's inherited-attribute count, so inherited equations for slot i_e have room.
      // No token slot gets an array.
      childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
    }

    public static final class Factory extends NodeFactory<NIdentifier_c> {
      public final NIdentifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Maps children through the i_ index constants and takes annotations[0] as the location.
        // Like constructDirect, it does no checks.
        return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0(children[i__G_3], children[i__G_2], children[i_e], children[i__G_0], annotations[0]);
      }

      public final AppTypeRep getType() {
        // Curried type: applying it in turn to Antiquote_name_t, LCurly_t, Expr, RCurly_t and the
        // location yields Identifier_c. FunctionTypeRep(4, {location}) records four positional
        // parameters and one named one.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote_name_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"));

      }
      public final String toString() {
        return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0";
      }

    }

}
