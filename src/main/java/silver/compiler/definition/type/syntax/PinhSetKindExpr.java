/*
 * Builds the node for the InhSet keyword form of a kind expression: one child, the keyword token,
 * plus a required location annotation passed to the superclass. Two synthesized equations give the
 * unparse text and the kind representation, built from PinhSetKind; neither reads the token. The
 * shared static tables stay null until initProductionAttributeDefinitions fills them, and the
 * getters only index into them. Prodleton.reify rebuilds a node from an AST after checking result
 * type, child count and the exact annotation list, while Factory and constructDirect take the
 * token from children[0] and the location from annotation index 0.
 */
package silver.compiler.definition.type.syntax;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PinhSetKind;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PinhSetKindExpr extends NKindExpr {
  /**
   * Index of the keyword child, stored in field kwd and served by case 0 in getChild and
   * getChildLazy.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = {
    null
  };

  // Production attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhSetKindExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Only the unparse and kindrep slots are assigned here; the other KindExpr attribute slots stay
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NKindExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NKindExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  //top::KindExpr ::= 'InhSet'
  private Object kwd;

  /**
   * The location annotation goes to the superclass, and the token is stored as passed, possibly
   * unevaluated.
   */
  public PinhSetKindExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.kwd = c__G_0;
  }
  public PinhSetKindExpr(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
    this(origin, false, c__G_0, a_silver_core_location);
  }
  public PinhSetKindExpr(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
  }
  public PinhSetKindExpr(final Object c__G_0, final Object a_silver_core_location) {
    this(null, c__G_0, a_silver_core_location);
  }

  // Forces the child and keeps the evaluated value in place of the thunk
  public final TInhSet_tkwd getChild__G_0() {
    // The cast requires the forced child to be the InhSet keyword token type.
    final TInhSet_tkwd result = (TInhSet_tkwd)Util.demand(kwd);
    kwd = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return kwd;
      default: return null;
    }
  }
  /**
   * No case arms, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {

      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * No forward and no rewriting, so the node is its own undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so a call here means that contract was broken.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:inhSetKindExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:compiler:definition:type:syntax:inhSetKindExpr"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"); }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The text is a constant, so it never depends on the token's own lexeme.
      return new StringCatter("InhSet");
    }};
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The kind representation is built fresh whenever this equation is evaluated and ignores
      // both the child and the location.
      return new PinhSetKind(false);
    }};
  }

  public static final RTTIManager.Prodleton<PinhSetKindExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PinhSetKindExpr> {
    @Override
    public PinhSetKindExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs pair by index, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
      // Fails when the caller expects another nonterminal, such as ConstraintPosition.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhSetKindExpr AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetKindExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames =
        new String[] { "silver:core:location" };
      // Exactly one annotation, silver:core:location, must be present; a missing, extra or
      // differently named annotation throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetKindExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object kwd = null;
      try {
        // The keyword child is rebuilt at the token type InhSet_tkwd.
        kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:InhSet_tkwd"), childASTs[0]);
      }
      catch (SilverException e) {
        // Wraps the failure with production name, child name, child count 1 and index 0.
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetKindExpr", "_G_0", 1, 0, e);
      }
      Object location = null;
      try {
        // Index 0 exists because the check above allows only one annotation name and the assert
        // pairs the arrays.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (SilverException e) {
        // Wraps the failure with the annotation's name so the trace points at the location
        // annotation.
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:inhSetKindExpr", "silver:core:location", e);
      }
      return new PinhSetKindExpr(kwd, location);
    }
    @Override
    public PinhSetKindExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object kwd = children[counter++];
      // The counter restarts at 0 so the location is read from annos[0].
      counter = 0;
      final Object location = annos[counter++];
      return new PinhSetKindExpr(kwd, location);
    }
    public String getName() { return "silver:compiler:definition:type:syntax:inhSetKindExpr"; }
    public RTTIManager.Nonterminalton<NKindExpr> getNonterminalton() { return NKindExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::KindExpr ::= 'InhSet' "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return PinhSetKindExpr.occurs_inh; }
    public String[] getChildTypes() { return PinhSetKindExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PinhSetKindExpr.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PinhSetKindExpr> getProdleton() { return prodleton; }

  public static final NodeFactory<NKindExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NKindExpr> {
    @Override
    public final NKindExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The token comes from children[0] and the location from annotations[0], matching the order
      // reify and constructDirect use.
      return new PinhSetKindExpr(
        children[0]
        ,annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // One positional parameter of type InhSet_tkwd and one named parameter, location, of type
      // Location, giving KindExpr.
      return new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(1,
                new String[] { "location" })
              ,
              new BaseTypeRep("silver:compiler:definition:type:syntax:InhSet_tkwd"))
            ,
            new BaseTypeRep("silver:core:Location"))
          ,
          new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
    }
    @Override
    public final String toString() {
      // Prints the full production name, the same string getName returns.
      return "silver:compiler:definition:type:syntax:inhSetKindExpr";
    }
  }
}
