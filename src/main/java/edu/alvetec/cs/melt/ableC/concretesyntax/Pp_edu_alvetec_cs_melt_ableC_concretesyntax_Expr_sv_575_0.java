/*
 * Builds a string-literal tree node with one child token, whose ast attribute is that token's
 * lexeme text. Nodes come from the constructors, from Prodleton.reify after it checks an AST's
 * type, child count and annotations, or from Prodleton.constructDirect and Factory.invoke using
 * positional arrays. Attribute definitions sit in static tables shared by every instance.
 * initProductionAttributeDefinitions must run before getSynthesized can return the ast definition.
 * The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0 extends NStringLiteral_c  {

  public static final int i_s = 0;
  public static final String[] childTypes = { null};
  /**
   * Sizes every local-attribute table below, so any local key at or above this count throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0;

  public static final String occurs_local[] =new String[num_local_attrs];
  /**
   * Indexed by the supertype's synthesized-attribute numbering; slots stay null until
   * initProductionAttributeDefinitions fills them, and it fills only the ast slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStringLiteral_c.num_syn_attrs];
  /**
   * One row for the single child; that row itself starts null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStringLiteral_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars =new int[num_local_attrs];



  /**
   * Holds the child as given to the constructor until getChild_s runs, then holds the demanded
   * token, so its runtime type can change once.
   */
  private  Object s;

  /* Constructs */ 
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object location) {
    // Only isUniqueInvocation and location reach the superclass; the origin argument is not kept.
    super( isUniqueInvocation, location);
    this.s = s;
  }

  /* Convenience constructors */
  // without unique invocation
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0(final NOriginInfo origin, final Object s, final Object location) {
    // Each shorter constructor funnels into the four-argument one; the two-argument form ends up
    // with a null origin and isUniqueInvocation false.
    this(origin, false, s, location);
  }
  // with unique invocation
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0(final boolean isUniqueInvocation, final Object s, final Object location) {
    this(null, isUniqueInvocation, s, location);
  }
  // Silver convenience: without unique invocation
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0(final Object s, final Object location) {
    this(null, s, location);
  }

  /* Children */
  public final TStringConstantL_t getChild_s() {
    // The cast throws ClassCastException if the demanded value is not a TStringConstantL_t;
    // storing the result back lets later calls return that same object without demanding again.
    final TStringConstantL_t result = (TStringConstantL_t)common.Util.demand(this.s);
    this.s = result;
    return result;
  }

  public Object getChild(int index) {
	switch (index) {
      case 0: 
        return this.getChild_s();
      default:
        // Index 0 is the only child; any other index yields null rather than an exception.
        return null;
    }   
  }

  public Object getChildLazy(int index) {
	switch (index) {
      case 0: 
        // Returns the stored object without demanding it, so before getChild_s runs this is
        // exactly what the constructor received.
        return this.s;
      default:
        return null;
    }   
  }

  public common.Lazy getChildDecSite(int index) {
	switch (index) {
      default:
        // No child has a declaration site, so every index yields null.
        return null;
    }   
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(int index) {
    // Yields null for any slot that initProductionAttributeDefinitions has not filled.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(common.DecoratedNode context) {
	// A node of this production is its own undecorated form, so no copy is made.
	return (common.Node) this;
  }

  public boolean hasForward() {
    return (false);
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.localIsForward[key];
  }

  public common.Lazy getLocal(int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
  }

  /**
   * Must run before any decoration asks for ast; calling it again replaces the Lazy with an
   * equivalent one.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Casts child 0, as stored, to the token type and returns its lexeme unchanged, so a
            // token whose lexeme is seven characters long (quotes included) gives that same
            // seven-character value.
            return ((TStringConstantL_t)(context.childAsIs(0))).lexeme;
        }
    };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; otherwise an empty annotationASTs array fails
      // later at index 0.
      assert annotationNames.length == annotationASTs.length;
      final int ia_location = 0;
      // Result type
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
      // Any type that will not unify with StringLiteral_c aborts before children are looked at.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0 AST.");

      // Node children
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0 expected 1 child(ren), but got " + childASTs.length + ".");

      // Node annotations
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Names must match exactly and in order, so a missing location annotation and any extra
      // annotation are both rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0 expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          common.Util.namesToString(annotationNames, "none") + ".");
      Object s = null;
      Object location = null;
      try {
        // The child is reified against the token type, so a child AST of another type surfaces
        // here as a SilverException.
        s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstantL_t"), childASTs[0]);
      } catch (SilverException ex) {
        // Wraps the failure with the production name and child name s so the error trace shows
        // where reification stopped.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0", "s", 1, 0, ex); 
      }
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException ex) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0","silver:core:location", ex); 
      }
      // Uses the two-argument constructor, so the node gets a null origin and isUniqueInvocation
      // false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0(s, location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
        Object s = children[counter];
        counter++;
	// Annotations are counted from 0 in their own array; extra elements in either array are
	// ignored, and an empty array throws ArrayIndexOutOfBoundsException.
	counter = 0;
        Object location = annos[counter];
        counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0(s, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0"; }

    public RTTIManager.Nonterminalton<NStringLiteral_c> getNonterminalton() {
      return NStringLiteral_c.nonterminalton;
    }

    public String getTypeUnparse(){
	return " => top::StringLiteral_c ::= s::StringConstantL_t ";
    }

    public int getChildCount(){
	return 1;
    }

    public int getAnnoCount(){
	return 1;
    }

    public String[] getOccursInh() {
	return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.occurs_inh;
    }

    public String[] getChildTypes() {
	return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes(){
	return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0> getProdleton() {
	return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0.prodleton;
  }

  public static final NodeFactory<NStringLiteral_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStringLiteral_c> {

    public final NStringLiteral_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is ignored; as in constructDirect, only the first child and first annotation are
      // used.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
        // Applies the function rep in turn to the child token type, the Location annotation type
        // and the StringLiteral_c result type.
        return new AppTypeRep(
               new AppTypeRep(
               new AppTypeRep(
               new FunctionTypeRep(1, new String[]{"location"}),
                 new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstantL_t")),
                 new BaseTypeRep("silver:core:Location")),
                 new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_575_0";
    }
  }
}
