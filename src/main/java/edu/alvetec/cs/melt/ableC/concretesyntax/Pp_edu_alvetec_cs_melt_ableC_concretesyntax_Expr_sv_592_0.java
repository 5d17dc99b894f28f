/*
 * Defines a tree node for a constant that has one token child and a location annotation. Static
 * tables are shared by every instance and hold the per-production equations.
 * initProductionAttributeDefinitions fills the ast slot with an equation that puts the token's
 * lexeme into a PintegerConstant with a long suffix, wraps that in a PrealConstant, and gives both
 * the decorated term's location. The child is stored as given and is forced on its first typed
 * access. The nested Prodleton rebuilds a node from a generic AST after checking its type, child
 * count and annotations, while Factory builds one straight from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0 extends NConstant_c {
  /**
   * Index of the only child; getChild and getChildLazy match on it, so any other index yields
   * null.
   */
  public static final int i_c = 0;

  /**
   * One entry per child, and the entry for the single child is null.
   */
  public static final String [] childTypes = {null};

  // The number of local attributes
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0;
  // Lookup table for local attribute names
  public static final String [] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.num_local_attrs];

  // Constructor for a production.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object __location) {
    super(isUniqueInvocation, __location);
    // The child is kept exactly as passed, possibly still unevaluated, until getChild_c demands
    // it.
    this.child_c = c;
  }

  /**
   * Same as the full constructor with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0(final NOriginInfo origin, final Object c, final Object __location) {
    this(origin, false, c, __location);
  }

  /**
   * Same as the full constructor with origin set to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0(final boolean isUniqueInvocation, final Object c, final Object __location) {
    this(null, isUniqueInvocation, c, __location);
  }

  /**
   * Sets origin to null and the flag to false; Factory, reify and constructDirect all build nodes
   * through this form.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0(final Object c, final Object __location) {
    this(null, c, __location);
  }

  // A list of equations for synthesized attributes for this production.
  public static final common.Lazy [] synthesizedAttributes = new common.Lazy[NConstant_c.num_syn_attrs];

  // A list of functions for child inherited attribute definitions
  public static final common.Lazy [][] childInheritedAttributes = new common.Lazy[1][];

  /**
   * Both arrays are sized by num_local_attrs, so getLocal and getLocalDecSite throw
   * ArrayIndexOutOfBoundsException for a key at or past that count.
   */
  public static final common.Lazy [] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.num_local_attrs];
  public static final common.Lazy [] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.num_local_attrs];


  /**
   * One outer slot per local attribute; nothing in this class fills the inner arrays, so lookups
   * here return null.
   */
  public static final common.Lazy [][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited attribute count and returned unchanged by
   * getForwardInheritedAttributes, even though hasForward reports false.
   */
  public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy[NConstant_c.num_inh_attrs];
  /**
   * Every entry starts as false, and this class sets none of them.
   */
  public static final boolean [] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.num_local_attrs];
  // What are the inherited attributes referenced contextually:
  public static final int [] childInhContextTypeVars = {-1
  };
  /**
   * Every entry starts at zero, one per local attribute.
   */
  public static final int [] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.num_local_attrs];

  public final TDecConstantUL_t getChild_c() {
    // demand forces the stored value, and the cast throws ClassCastException if the result is not
    // a TDecConstantUL_t.
    final TDecConstantUL_t result = (TDecConstantUL_t) common.Util.demand(child_c);
    // Writing the forced token back means later calls skip evaluation and return the same object.
    child_c = result;
    return result;
  }

  /**
   * Holds either the forced token or the unforced value from the constructor; getChildLazy hands
   * it out without forcing.
   */
  private Object child_c;

  public Object getChild(final int index) {
    switch(index) {
      // Forces the child through getChild_c, unlike getChildLazy below.
      case i_c: return this.getChild_c();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case i_c: return this.child_c;
      default: return null;
    }
  }

  // The declaration site of a child
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site here, so every index, including 0, yields null.
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int index) {
    // Returns null for any slot without an equation, and for the ast slot if
    // initProductionAttributeDefinitions has not yet run.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.synthesizedAttributes[index];
  }


  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // The table has one row, for the single child, and this class stores nothing in it, so key 0
    // yields null and any other key throws.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.childInheritedAttributes[key];
  }

  // Undecorates successfully if a term's got the production
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Returns this same node rather than a rebuilt copy.
    return this;
  }
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward is false, so reaching here throws SilverInternalError instead of producing a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    // key must be below num_local_attrs.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    // Returns whatever name occurs_local holds at index; this class stores none itself.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0";
  }

    public final common.TypeRep getType() {
      // A new base type representation is built on every call.
      return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
    }
    
  /**
   * Must run before any node's ast is demanded; until then getSynthesized returns null for that
   * slot.
   */
  static void initProductionAttributeDefinitions() {
    // ast: a long integer constant built from the token's lexeme, placed at the decorated term's location
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new common.Lazy() {
      @Override public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // For example, a token whose lexeme is "10" yields a PintegerConstant carrying "10", true
        // and a PlongIntSuffix, wrapped in a PrealConstant, and each gets its own location thunk.
        return new PrealConstant(false,
            new PintegerConstant(false, ((TDecConstantUL_t) context.childAsIs(0)).lexeme,
                Boolean.valueOf(true), new PlongIntSuffix(false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override public final Object eval() {
                    // Recovers the term that was decorated through PgetTermThatWasDecorated and
                    // reads its location annotation, only when this location is demanded.
                    return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                  }
                })),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                // Does the same lookup as the inner thunk but separately, so demanding both
                // locations runs the lookup twice.
                return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }));
      }
    };
  }

  /**
   * Single shared instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0> prodleton =
        new Prodleton();

  public static final class Prodleton
      extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0> {

    /**
     * Checks run in a fixed order: annotation arrays of equal length, a production type that
     * unifies, exactly one child, exactly the location annotation. Only after all of these does it
     * reify the child and then the location.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0 reify(
        final NAST originAST,
        final common.ConsCell rules,
        final common.TypeRep productionType,
        final NAST[] children,
        final String[] annotations,
        final NAST[] annotationAccesses) {
      // Runs only when assertions are enabled; otherwise mismatched arrays are caught by the
      // annotation check or an index error.
      assert annotations.length == annotationAccesses.length;

      // The index of the unique annotation location we'll find here
      int locationIndex = 0;

      // Check that the requested type unifies with the production type
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");

      // Unification lets a requested type with variables still match Constant_c, while any other
      // concrete type fails here.
      if (!common.TypeRep.unify(productionType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + productionType.toString()
            + ", but found " + givenType.toString()
            + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0 AST.");
      }

      // check the number of children we have is correct
      if (children.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0 expected 1 child(ren), but got " + children.length + ".");

      // check the annotations also
      final String[] annoListToSet =
          new String[] {"silver:core:location"};
      // Arrays.equals needs the same names in the same order, so an empty array or an extra
      // annotation both fail.
      if (!Arrays.equals(annotations, annoListToSet)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0 expected " + common.Util.namesToString(annoListToSet, "no") + " annotation(s), but got " + common.Util.namesToString(annotations, "none") + ".");
      }

      Object c;
      Object __location;

      // Reify and store the children and annotations
      c = null;
      try {
        // The child AST must reify to a DecConstantUL_t; any SilverException is rethrown with the
        // production and child name to trace the failure.
        c = common.Reflection.reify(rules,
            new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantUL_t"),
            children[0]);
      } catch (common.exceptions.SilverException __silver_exc) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0", "c", 1, 0, __silver_exc);
      }

      
      __location = null;
      try {
        // locationIndex is still 0, the position of the only allowed annotation.
        __location = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:core:Location"),
            annotationAccesses[locationIndex]);
      } catch (common.exceptions.SilverException __silver_exc) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0", "silver:core:location", __silver_exc);
      }
      

      return (Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0) new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0(c, __location);
    }

    // Constructs this production directly from its children and annotations
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0 constructDirect(final Object[] childASTs, final Object[] annotationASTs) {
      // No type, count or annotation checks happen here; each array needs at least one element,
      // and extra entries are ignored.
      int locationIndex = 0;

      int childIndex = 0;
      final Object c = childASTs[childIndex];
      childIndex++;

      
      locationIndex = 0;
      final Object __location = annotationASTs[locationIndex];
      locationIndex++;
      

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0(c, __location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0";
    }

    public common.RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Readable signature of the production: one DecConstantUL_t child yielding a Constant_c.
      return " => top::Constant_c ::= c::DecConstantUL_t ";
    }

    public int getChildCount() {
      // Matches the single child that reify requires.
      return 1;
    }

    public int getAnnoCount() {
      // Matches the single location annotation that reify requires.
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds nodes from positional arrays without the checks that reify makes.
   */
  public static final common.NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NConstant_c> {
    public final NConstant_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Uses only the first child and first annotation; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0(children[0], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // Applies a function type with one positional parameter and the named parameter location to
      // DecConstantUL_t, then Location, then the Constant_c result, one argument per AppTypeRep
      // layer.
      return
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.FunctionTypeRep(
                  1,
                  new String[] {"location"}),
                new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantUL_t")),
              new common.BaseTypeRep("silver:core:Location")),
            new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c")
        );
    }

    public final String toString() {
      // Returns the same full production name as getName.
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_592_0";
    }
  }

}
