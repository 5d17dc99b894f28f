/*
 * Defines a tree node of nonterminal Expr_c with three children (a Names_NEVER_t terminal, a
 * Names_c subtree and an RCurly_t terminal) and one location annotation. Children are held as
 * possibly unevaluated objects and forced on first access by the typed getters, which store the
 * forced value back. The static attribute tables are shared by every instance, and
 * initProductionAttributeDefinitions fills in the ast synthesized attribute, which yields an error
 * expression reporting an internal placeholder error at the decorated term's location. The
 * Prodleton rebuilds instances from reflected ASTs after checking type, arity and annotations,
 * while the Factory and constructDirect build them from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0 extends NExpr_c
{
  /**
   * The index names run opposite to child positions: _G_2 (the Names_NEVER_t terminal) is slot 0
   * and _G_0 (the closing curly) is slot 2, and getChild, getChildLazy and the reify trace labels
   * all follow this mapping.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;

  /**
   * Only the nonterminal child at slot 1 carries a type name; the two terminal slots are null.
   */
  public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:Names_c",null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0;
  /**
   * Sized from the Init count so that getNameOfLocalAttr can index it by the same local keys used
   * for localAttributes.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the Init occurrence indices for Expr_c; a slot stays null unless
   * initProductionAttributeDefinitions assigns it, so getSynthesized returns null for attributes
   * this node does not define.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 1 gets an inner array, sized for the inherited attributes of Names_c; slots 0 and 2
   * stay null, so getChildInheritedAttributes returns null for the terminal children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static { childInheritedAttributes[1] = new Lazy[NNames_c.num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the three children, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated thunk or the value it produced; the typed getter
   * replaces the thunk once it has been forced.
   */
  private Object neverChild;
  private Object namesChild;
  private Object curlyChild;

  /**
   * isUnique and the location annotation go to the superclass; the three children are stored
   * without being forced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0(final NOriginInfo origin, final boolean isUnique, final Object neverChild, final Object namesChild, final Object curlyChild, final Object a_silver_core_location)
  {
    super(isUnique, a_silver_core_location);
    this.neverChild = neverChild;
    this.namesChild = namesChild;
    this.curlyChild = curlyChild;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0(final NOriginInfo origin, final Object neverChild, final Object namesChild, final Object curlyChild, final Object a_silver_core_location)
  {
    this(origin, false, neverChild, namesChild, curlyChild, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0(final boolean isUnique, final Object neverChild, final Object namesChild, final Object curlyChild, final Object a_silver_core_location)
  {
    this(null, isUnique, neverChild, namesChild, curlyChild, a_silver_core_location);
  }
  /**
   * The shorter constructors chain down to the full one, defaulting origin to null and isUnique to
   * false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0(final Object neverChild, final Object namesChild, final Object curlyChild, final Object a_silver_core_location)
  {
    this(null, neverChild, namesChild, curlyChild, a_silver_core_location);
  }

  public final TNames_NEVER_t getChild__G_2()
  {
    // Util.demand forces the stored object and the cast checks its type; writing the result back
    // means later calls skip evaluation and getChildLazy then returns the forced value.
    final TNames_NEVER_t result = (TNames_NEVER_t) Util.demand(this.neverChild); this.neverChild = result;
    return result;
  }

  public final NNames_c getChild__G_1()
  {
    final NNames_c result = (NNames_c) Util.demand(this.namesChild); this.namesChild = result;
    return result;
  }

  public final TRCurly_t getChild__G_0()
  {
    final TRCurly_t result = (TRCurly_t) Util.demand(this.curlyChild); this.curlyChild = result;
    return result;
  }

  /**
   * An index other than 0, 1 or 2 yields null instead of throwing.
   */
  public final Object getChild(final int index)
  {
    switch (index)
    {
      case i__G_2: return getChild__G_2();
      case i__G_1: return getChild__G_1();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  public final Object getChildLazy(final int index)
  {
    switch (index)
    {
      case i__G_2: return this.neverChild;
      case i__G_1: return this.namesChild;
      case i__G_0: return this.curlyChild;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index)
  {
    switch (index)
    {
      default: return null;
    }
  }

  public final int getNumberOfChildren()
  {
    return 3;
  }

  public Lazy getSynthesized(final int index)
  {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key)
  {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key)
  {
    return childInheritedAttributes[key];
  }

  /**
   * Only the Names_c child is rebuilt from the context's undecorated view; the two terminals are
   * reused as stored, and the location annotation is carried over unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context)
  {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0(this.neverChild, context.childUndecoratedLazy(i__G_1), this.curlyChild, anno_silver_core_location);
    
  }


  /**
   * Returning false means evalForward should never be reached; it throws SilverInternalError if it
   * is.
   */
  public boolean hasForward()
  {
    return false;
  }

  public Node evalForward(final DecoratedNode context)
  {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes()
  {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key)
  {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key)
  {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key)
  {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs()
  {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index)
  {
    return occurs_local[index];
  }

  public String getName()
  {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0";
  }

  public final TypeRep getType()
  {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }

  /**
   * Until this runs, the ast slot in the shared synthesizedAttributes table is null, so it has to
   * be called before any ast value is demanded from this production.
   */
  static void initProductionAttributeDefinitions()
  {
    // Define the lazy trees for the demand synthesized attributes
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The error expression's message list is a single error cons'd onto nil, and both the list
        // and the location are thunks, so nothing is computed until the error expression reads
        // them.
        return new PerrorExpr(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new Thunk(
                new Thunk.Evaluable()
                {
                  public final Object eval()
                  {
                    return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(
                      new Thunk.Evaluable()
                      {
                        public final Object eval()
                        {
                          // errFromOrigin takes the decorated context, so the error is attached to
                          // this node's origin rather than to a separately passed location.
                          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(
                            new Thunk.Evaluable()
                            {
                              public final Object eval()
                              {
                                // The String semigroup's append joins the two pieces into
                                // "Internal Error. Placeholder for Names_c should not appear in
                                // the tree."
                                return new Isilver_core_Semigroup_String()
                                  .getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]
                                {
                                  new StringCatter("Internal Error. "),
                                  new StringCatter("Placeholder for Names_c should not appear in the tree.")
                                }, null);
                              }
                            }));
                        }
                      }),
                      ConsCell.nil);
                  }
                }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0>
  {
    /**
     * Checks run in a fixed order (result type unification, child count of 3, exact annotation
     * names), and only then are the children reified; the first failing check throws a SilverError
     * and nothing is built.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
      if(!TypeRep.unify(resultType,givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0 AST.");
      if (childASTs.length != 3)
      {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals needs the same length and order, so an empty names array fails, and the
        // message reports it as "none".
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      // Reify all of the children.
      final Object neverChild;
      try
      {
        // A failure reifying a child is rewrapped with its name, the child count 3 and its
        // position, so the trace shows which child was malformed.
        neverChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t"), childASTs[0]);
      }
      catch(SilverException e)
      {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0", "_G_2", 3, 0, e);
      }
      final Object namesChild;
      try
      {
        namesChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"), childASTs[1]);
      }
      catch(SilverException e)
      {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0", "_G_1", 3, 1, e);
      }
      final Object curlyChild;
      try
      {
        curlyChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[2]);
      }
      catch(SilverException e)
      {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0", "_G_0", 3, 2, e);
      }
      // Build the object
      Object a_silver_core_location;
      try {
      	// The single annotation AST is reified as silver:core:Location; the assert and the name
      	// check above guarantee index 0 exists.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0", "silver:core:location", e);
      }
      // The origin records the source AST and rule list and marks the node as set from
      // reification.
      final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), neverChild, namesChild, curlyChild, a_silver_core_location);
      // Return the object.
      return result;
    }

    /**
     * Children are read by position 0, 1, 2 and the location from annotations[0]; no lengths are
     * checked, so shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0 constructDirect(final Object[] children, final Object[] annotations)
    {
      int counter;
      final Object neverChild;
      counter = 0;
      neverChild = children[counter++];
      final Object namesChild;
      namesChild = children[counter++];
      final Object curlyChild;
      curlyChild = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0(neverChild, namesChild, curlyChild, annotations[0]);
    }

    public String getName()
    {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0";
    }

    public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton()
    {
      return NExpr_c.nonterminalton;
    }

    public String getTypeUnparse()
    {
      // Describes the signature as Expr_c built from the placeholder terminal, Names_c and a
      // closing brace.
      return " => top::Expr_c ::= 'Names_NEVER_t!!!nevernever1234567890' Names_c '}' ";
    }

    public int getChildCount()
    {
      return 3;
    }

    public int getAnnoCount()
    {
      // Matches the single location annotation that reify and constructDirect expect.
      return 1;
    }

    public String[] getOccursInh()
    {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0.occurs_inh;
    }

    public String[] getChildTypes()
    {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes()
    {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0.childInheritedAttributes;
    }
  }

  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0> getProdleton()
  {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NExpr_c>
  {
    /**
     * Unlike constructDirect, this builds its origin from the caller's origin context; children
     * and the annotation are still taken by position.
     */
    public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType()
    {
      // The curried type reads as a three-argument function with a named location parameter,
      // applied in turn to Names_NEVER_t, Names_c, RCurly_t and Location, with result type Expr_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }

    public final String toString()
    {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_251_0";
    }
  }

  /**
   * One shared factory instance, typed as a NodeFactory of Expr_c.
   */
  public static final NodeFactory<NExpr_c> factory = new Factory();
}
