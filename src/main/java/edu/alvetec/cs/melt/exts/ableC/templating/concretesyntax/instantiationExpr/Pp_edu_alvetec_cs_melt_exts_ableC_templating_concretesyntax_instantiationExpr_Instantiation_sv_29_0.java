/*
 * Represents a primary expression written as a template identifier, a left parenthesis, an
 * argument list and a right parenthesis, and turns it into an abstract call node. Children are
 * stored lazily and forced by typed getters. The static attribute tables are shared by every
 * instance, and initProductionAttributeDefinitions installs the one equation for ast. That
 * equation builds a templateInferredDirectCallExpr from three parts: a name made from the
 * identifier token, a foldExpr of the argument list's own ast, and the location of the decorated
 * term. Prodleton rebuilds nodes from reflective ASTs after checking type, child count and
 * annotation names, while Factory builds them from plain positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateInferredDirectCallExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0 extends NPrimaryExpr_c {
  // Child indices: id '(' a ')'
  public static final int i_id = 0;

  /**
   * Index 1 is the left parenthesis token, whose field is child_lParen even though the index and
   * getter use the name _G_2.
   */
  public static final int i__G_2 = 1;

  public static final int i_a = 2;

  /**
   * Index 3 is the right parenthesis token, stored in child_rParen.
   */
  public static final int i__G_0 = 3;

  /**
   * Only the argument list at index 2 carries a type string here; the three terminal children have
   * null entries.
   */
  public static final String[] childTypes = {null, null, "edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c", null};

  /**
   * Every per-local array below is sized by this count, so it must match the number of locals the
   * Init class assigns to this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];

  /**
   * One row per child. Only row 2 is filled, by the static block further down, because the
   * terminal children take no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and the typed getter overwrites it with the forced value.
   */
  private Object child_id;

  private Object child_lParen;

  private Object child_a;

  private Object child_rParen;

  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0(final NOriginInfo origin,
      final boolean isUniqueInvocation, final Object id, final Object lParen,
      final Object a, final Object rParen, final Object location) {
    super(isUniqueInvocation, location);
    this.child_id = id;
    this.child_lParen = lParen;
    this.child_a = a;
    this.child_rParen = rParen;
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0(final NOriginInfo origin, final Object id,
      final Object lParen, final Object a, final Object rParen,
      final Object location) {
    // The shorter constructors chain down to the full one, defaulting isUniqueInvocation to false
    // and origin to null.
    this(origin, false, id, lParen, a, rParen, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0(final boolean isUniqueInvocation,
      final Object id, final Object lParen, final Object a, final Object rParen,
      final Object location) {
    this(null, isUniqueInvocation, id, lParen, a, rParen, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0(final Object id, final Object lParen,
      final Object a, final Object rParen, final Object location) {
    this(null, id, lParen, a, rParen, location);
  }

  /**
   * Demands the stored child and writes the result back, so later calls pass an already forced
   * value to demand instead of re-running the original thunk.
   */
  public final TTemplateIdentifier_t getChild_id() {
    final TTemplateIdentifier_t result = (TTemplateIdentifier_t) Util.demand(child_id);
    child_id = (TTemplateIdentifier_t) result;
    return result;
  }

  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(child_lParen);
    child_lParen = (TLParen_t) result;
    return result;
  }

  public final NArgumentExprList_c getChild_a() {
    final NArgumentExprList_c result = (NArgumentExprList_c) Util.demand(child_a);
    child_a = (NArgumentExprList_c) result;
    return result;
  }

  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(child_rParen);
    child_rParen = (TRParen_t) result;
    return result;
  }

  /**
   * Forces the child before returning it; an index outside 0 to 3 yields null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_id: return getChild_id();
      case i__G_2: return getChild__G_2();
      case i_a: return getChild_a();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the raw stored object without forcing it, so a thunk may come
   * back.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_id: return child_id;
      case i__G_2: return child_lParen;
      case i_a: return child_a;
      case i__G_0: return child_rParen;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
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

  /**
   * Reads the shared static table; a slot that initProductionAttributeDefinitions did not fill
   * returns null.
   */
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
   * The terminal children and location are copied unchanged, but the argument list at index 2 is
   * taken from the context's undecorated form, so the copy holds a plain argument list rather than
   * a decorated one.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0(child_id, child_lParen,
        context.childUndecoratedLazy(2), child_rParen,
        this.anno_silver_core_location);
  }

  /**
   * With no forward, evalForward must not be called; it only throws an internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0 erroneously claimed to forward");
  }

  /**
   * This array is still sized to PrimaryExpr_c's inherited count, although the production never
   * forwards.
   */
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

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0";
  }

  /**
   * A new type representation is built on each call rather than cached.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }

  /**
   * Fills only the ast slot. This must run before any instance's ast is demanded, otherwise
   * getSynthesized returns null for it.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The name is built eagerly from child 0 as is, using its lexeme and location, while the
        // argument expression and the location are wrapped in thunks and computed only when the
        // call node demands them. For the input max(x, y), the lexeme max becomes the name and the
        // argument list x, y feeds foldExpr.
        return new PtemplateInferredDirectCallExpr(false, new Pname(false,
            ((TTemplateIdentifier_t) context.childAsIs(0)).lexeme,
            ((TTemplateIdentifier_t) context.childAsIs(0)).location),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Obtains child 2's ast through its decorated form, under a new origin context
                // pointing at this node, and passes it to foldExpr.
                return PfoldExpr.invoke(new OriginContext(context.getNode(), null), context.<NArgumentExprList_c>childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c));
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The location comes from the term that was decorated, cast to a location value,
                // rather than from the identifier token.
                return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }));
      }
    };
  }

  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0> {
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0 reify(final NAST origAST,
        final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // This check runs only with assertions enabled; each annotation name must pair with one AST.
      assert (annotationNames.length == annotationASTs.length);
      final int ia_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
      // The requested result type must unify with PrimaryExpr_c, otherwise reification stops with
      // an error naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0 AST.");
      // Exactly four children are accepted, matching getChildCount.
      if (childASTs.length != 4)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0 expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames =
        {"silver:core:location"};
      // The names must equal the single-element list silver:core:location exactly; any extra,
      // missing or differently named annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object id = null;
      // Each child is reified against its expected type. A failure is rewrapped with the child
      // name, the total of 4 and the child's index, so the error points at the child that failed.
      try {
        id = Reflection.reify(rules, 
            new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t"),
            childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0", "id", 4, 0, e);
      }
      Object lParen = null;
      try {
        lParen = Reflection.reify(rules, 
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"),
            childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0", "_G_2", 4, 1, e);
      }
      Object a = null;
      try {
        a = Reflection.reify(rules, 
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"),
            childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0", "a", 4, 2, e);
      }
      Object rParen = null;
      try {
        rParen = Reflection.reify(rules, 
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"),
            childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0", "_G_0", 4, 3, e);
      }
      Object location = null;
      // The only annotation, the location, is read from position 0 of annotationASTs.
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"),
            annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0", "silver:core:location", e);
      }
      // The five-argument constructor leaves origin null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0(id, lParen, a, rParen, location);
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0 constructDirect(final Object[] children,
        final Object[] annos) {
      // Children are read in positions 0 to 3, then the counter resets to 0 for the annotations.
      // Arrays shorter than four children or one annotation cause an index exception.
      int counter = 0;
      final Object id = children[counter];
      counter++;
      final Object lParen = children[counter];
      counter++;
      final Object a = children[counter];
      counter++;
      final Object rParen = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0(id, lParen, a, rParen, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0";
    }

    public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
      return NPrimaryExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // The type-unparse string lists the four children in the same order as the child indices.
      return " => top::PrimaryExpr_c ::= id::TemplateIdentifier_t '(' a::ArgumentExprList_c ')' ";
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      // One annotation, the location, matching the expectedAnnotationNames check in reify.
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

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0> getProdleton() {
    return prodleton;
  }

  /**
   * One Prodleton instance is shared by all nodes of this production and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0> prodleton = new Prodleton();

  static {
    // Only the argument list receives an inherited-attribute array, sized by ArgumentExprList_c's
    // inherited count; the terminal rows stay null.
    childInheritedAttributes[2] = new Lazy[NArgumentExprList_c.num_inh_attrs];
  }

  public final static class Factory extends NodeFactory<NPrimaryExpr_c> {
    @Override
    public final NPrimaryExpr_c invoke(final OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect; originCtx is not passed on, so the
      // node gets a null origin.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is curried: a function of four positional parameters plus the named location
      // parameter. Each enclosing AppTypeRep applies one parameter type in order: identifier, left
      // parenthesis, argument list, right parenthesis, then Location. The outermost one supplies
      // the PrimaryExpr_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(
              new AppTypeRep(new AppTypeRep(new AppTypeRep(
                      new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_29_0";
    }
  }

  /**
   * One shared factory instance that callers use to build nodes from plain arrays.
   */
  public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();
}
