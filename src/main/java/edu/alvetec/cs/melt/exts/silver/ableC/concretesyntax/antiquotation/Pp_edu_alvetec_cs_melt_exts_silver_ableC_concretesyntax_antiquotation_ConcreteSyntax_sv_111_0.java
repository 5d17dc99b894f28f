/*
 * Represents a TypeSpecifier_c tree node for the shape `'$directTypeExpr' '{' e::Expr '}'`: it
 * holds four children and a location annotation. The children are an antiquote token, two curly
 * tokens and an Expr. Each child is kept as a possibly unevaluated value and forced once, on first
 * demand. Attribute behaviour sits in static Lazy tables that all instances share and that
 * initProductionAttributeDefinitions fills: realTypeSpecifiers yields a one-element list wrapping
 * a PantiquoteDirectTypeExpr, and preTypeSpecifiers yields an empty list. The nested Prodleton
 * rebuilds nodes from ASTs (with type, arity and annotation checks) or from plain arrays, while
 * Factory builds them from positional arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteDirectTypeExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0 extends NTypeSpecifier_c {
  /**
   * Child index constants; the order 0..3 must match getChild, getChildLazy, childTypes, the
   * childASTs positions in reify and the constructor argument order.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only the Expr entry carries a type name; the three token children are null here.
   */
  public static final String[] childTypes = {
      /* edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteType_t */ null,
      /* silver:compiler:definition:core:LCurly_t */ null,
      /* silver:compiler:definition:core:Expr */ "silver:compiler:definition:core:Expr",
      /* silver:compiler:definition:core:RCurly_t */ null
  };
  /**
   * Every per-local array below is sized by this count from Init, so local keys range over
   * 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the TypeSpecifier_c synthesized-attribute indices; slots that
   * initProductionAttributeDefinitions does not assign stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
  /**
   * One slot per child; only the i_e slot gets an inner array (see the static block), so the token
   * slots remain null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
        /* edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteType_t */ -1,
        /* silver:compiler:definition:core:LCurly_t */ -1,
        /* silver:compiler:definition:core:Expr */ -1,
        /* silver:compiler:definition:core:RCurly_t */ -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by NExpr's inherited-attribute count, because the Expr child is the one child given an
    // inherited-attribute table.
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the caller passed and is overwritten with its forced value
   * the first time its getter runs.
   */
  private Object antiquoteType;
  private Object lCurly;
  private Object expr;
  private Object rCurly;

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0> prodleton = new Prodleton();

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object antiquoteType, final Object lCurly, final Object expr, final Object rCurly, final Object location) {
    super(isUniqueInvocation, location);
    this.antiquoteType = antiquoteType;
    this.lCurly = lCurly;
    this.expr = expr;
    this.rCurly = rCurly;
  }

  /**
   * Chains to the main constructor with isUniqueInvocation false; the two shorter constructors
   * below add a null origin on top of that.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0(final NOriginInfo origin, final Object antiquoteType, final Object lCurly, final Object expr, final Object rCurly, final Object location) {
    this(origin, false, antiquoteType, lCurly, expr, rCurly, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0(final boolean isUniqueInvocation, final Object antiquoteType, final Object lCurly, final Object expr, final Object rCurly, final Object location) {
    this(null, isUniqueInvocation, antiquoteType, lCurly, expr, rCurly, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0(final Object antiquoteType, final Object lCurly, final Object expr, final Object rCurly, final Object location) {
    this(null, antiquoteType, lCurly, expr, rCurly, location);
  }

  public final TAntiquoteType_t getChild__G_3() {
    // Util.demand forces the stored value, and writing the result back means later calls skip
    // evaluation; a forced value of another type fails the cast with ClassCastException.
    TAntiquoteType_t result = (TAntiquoteType_t) Util.demand(antiquoteType);
    antiquoteType = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(lCurly);
    lCurly = result;
    return result;
  }

  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(expr);
    expr = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(rCurly);
    rCurly = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_3:
        return getChild__G_3();
      case i__G_2:
        return getChild__G_2();
      case i_e:
        return getChild_e();
      case i__G_0:
        return getChild__G_0();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_3:
        return antiquoteType;
      case i__G_2:
        return lCurly;
      case i_e:
        return expr;
      case i__G_0:
        return rCurly;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0(antiquoteType, lCurly, context.childUndecoratedLazy(i_e), rCurly, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }

  /**
   * Fills the two synthesized slots this node defines; until it has run, getSynthesized returns
   * null for them.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Produces a list of exactly one element ending in ConsCell.nil. The element is built from
        // false, the lazily read inherited givenQualifiers, the undecorated Expr child (via
        // Thunk.transformUndecorate of the decorated child) and a Thunk for the location. None of
        // these arguments is forced while the list is being built.
        return new ConsCell(new PantiquoteDirectTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c), Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Evaluated only when the location thunk is forced: PgetTermThatWasDecorated recovers
            // the node behind this decorated context, and the cast to Alocation lets its location
            // annotation be read.
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), ConsCell.nil);
      }
    };
    // preTypeSpecifiers is always the empty list for this node, so everything it contributes comes
    // through realTypeSpecifiers.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
  }

  /**
   * Runtime type information for this node kind: it rebuilds nodes from ASTs or arrays and reports
   * child count, annotation count, child types and the printable signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This length check runs only when Java assertions are enabled; the explicit checks below
      // run every time.
      assert(annotationNames.length == annotationASTs.length);
      // type check
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
        // The requested result type must unify with TypeSpecifier_c; for example, a request for an
        // unrelated base type throws SilverError before any child is touched.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0 AST.");
        }

        // check number of children
        if (childASTs.length != 4) {
          throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0 expected 4 child(ren), but got " + childASTs.length + ".");
        }

        // check annotations (named, but in order)
        final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
        // Arrays.equals demands exactly the one name "silver:core:location" in that position. An
        // empty array or an extra annotation fails here with a message naming both lists.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      // reify children
      Object antiquoteType= null;
      Object lCurly= null;
      Object expr= null;
      Object rCurly= null;

      try {
        // Each child is reified against its own expected type. A failure is wrapped with the
        // child's name, the total of 4 and its index, so the trace shows which child was wrong; a
        // failure in an earlier child stops the later ones from being tried.
        antiquoteType= Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteType_t"), childASTs[0]); // _G_3
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0", "_G_3", 4, 0, e);
      }

      try {
        lCurly= Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]); // _G_2
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0", "_G_2", 4, 1, e);
      }

      try {
        expr= Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]); // e
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0", "e", 4, 2, e);
      }

      try {
        rCurly= Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]); // _G_0
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0", "_G_0", 4, 3, e);
      }

      // reify annotations
      Object location= null;
      try {
        // Indexing element 0 relies on the name check having allowed exactly one annotation name
        // and on the assert tying annotationASTs to that length.
        location= Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); // silver:core:location
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0", "silver:core:location", e);
      }

      // Goes through the five-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0(antiquoteType, lCurly, expr, rCurly, location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0..3 in declaration order, then resets the counter to read annos[0] as the
      // location; there is no length check, so shorter arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object antiquoteType = children[counter];
      counter++;
      final Object lCurly = children[counter];
      counter++;
      final Object expr = children[counter];
      counter++;
      final Object rCurly = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0(antiquoteType, lCurly, expr, rCurly, location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
      return NTypeSpecifier_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Printable form of the signature: the keyword token, '{', the Expr named e, and '}'.
      return " => top::TypeSpecifier_c ::= '$directTypeExpr' '{' e::Expr '}' ";
    }

    @Override
    public int getChildCount() {
      // Matches getNumberOfChildren and the arity check in reify.
      return 4;
    }

    @Override
    public int getAnnoCount() {
      // The single annotation is location, as required by the name check in reify.
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared Factory instance; it does not use the OriginContext it is handed.
   */
  public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    @Override
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional mapping: children[0..3] become the four children in index order and
      // annotations[0] becomes the location; the node gets a null origin and isUniqueInvocation
      // false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type built from the inside out: a FunctionTypeRep of arity 4 with the named
      // parameter "location" is applied in turn to AntiquoteType_t, LCurly_t, Expr and RCurly_t,
      // then to Location, and finally to the TypeSpecifier_c result.
      return new AppTypeRep(
                    new AppTypeRep(
                      new AppTypeRep(
                        new AppTypeRep(
                          new AppTypeRep(
                            new AppTypeRep(
                              new FunctionTypeRep(4, new String[] { "location" }),
                              new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteType_t")
                            ),
                            new BaseTypeRep("silver:compiler:definition:core:LCurly_t")
                          ),
                          new BaseTypeRep("silver:compiler:definition:core:Expr")
                        ),
                        new BaseTypeRep("silver:compiler:definition:core:RCurly_t")
                      ),
                      new BaseTypeRep("silver:core:Location")
                    ),
                    new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c")
                  );
    }

    @Override
    public final String toString() {
      // Returns the same full name as getName on the node and on the Prodleton.
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0";
    }
  }
}
