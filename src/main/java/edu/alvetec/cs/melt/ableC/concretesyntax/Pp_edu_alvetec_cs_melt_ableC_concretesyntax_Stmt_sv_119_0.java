/*
 * Represents one jump-statement tree node built from a break token, a semicolon token and a
 * location annotation. Its one attribute definition gives it an `ast` value, which is a fresh
 * abstract break statement. Both children are stored as unevaluated values and are forced the
 * first time a typed getter asks for them. Per-production attribute tables are static, so every
 * instance shares them. `reify` rebuilds a node from an AST after checking its type, child count
 * and annotations, while `constructDirect` and `Factory.invoke` build one straight from arrays.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbreakStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0 extends NJumpStmt_c {
  /**
   * Child index 0 is the break token, named `_G_1`, and index 1 is the semicolon, named `_G_0`, so
   * the index order is the reverse of the numeric suffixes.
   */
  public static final int i__G_1 = 0;
public static final int i__G_0 = 1;
  public static final String[] childTypes = { null, null };
  /**
   * The number of local attributes comes from the shared `Init` counter, and it sizes every
   * per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is static and sized by the nonterminal's synthesized-attribute count, so the
   * definitions installed here apply to every instance; slots with no definition stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NJumpStmt_c.num_syn_attrs];
  /**
   * There is one row per child, and each row is left null here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NJumpStmt_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructors
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object breakChild, final Object semiChild, final Object location) {
    // The origin argument is not passed to the superclass; only the uniqueness flag and location
    // are.
    super(isUniqueInvocation, location);

    this.breakChild = breakChild;this.semiChild = semiChild;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0(final NOriginInfo origin, final Object breakChild, final Object semiChild, final Object location) {
    this(origin, false, breakChild, semiChild, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0(final boolean isUniqueInvocation, final Object breakChild, final Object semiChild, final Object location) {
    this(null, isUniqueInvocation, breakChild, semiChild, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0(final Object breakChild, final Object semiChild, final Object location) {
    this(null, breakChild, semiChild, location);
  }

  // Children
  private Object breakChild;
  public final TBreak_t getChild__G_1() {
    // `Util.demand` evaluates the stored value if it is still lazy, and the cast fails with a
    // ClassCastException if the result is not a break token.
    final TBreak_t result = (TBreak_t) Util.demand(breakChild);
    // Writing the forced value back means that later calls, and `getChildLazy`, see the evaluated
    // token.
    breakChild = result; // Update the child to avoid repeating this process
    return result;
  }
  private Object semiChild;
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(semiChild);
    semiChild = result; // Update the child to avoid repeating this process
    return result;
  }
  /**
   * Index 0 returns the break token and index 1 the semicolon, both forced; any other index
   * returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_1();
    case 1: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * This returns the stored child without forcing it, so it may be either a lazy value or an
   * already-demanded token.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return breakChild;
    case 1: return semiChild;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  // Synthesized Attributes
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  // Inherited Attributes
    // Local Inherited Attributes
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
    // Child Inherited Attributes
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * The node has no decorated-only state to strip, so undecorating returns the same instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  // Forward method
  public boolean hasForward() {
    // Callers must check this before calling `evalForward`, because this production defines its
    // attributes directly and never forwards.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0 erroneously claimed to forward");
  }

  // Forward Inherited Attributes
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  // Local Attributes
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Misc.
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0";
  }
  public final TypeRep getType() {
    // The result is the nonterminal type `JumpStmt_c`, not a type specific to this production.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c");
  }

  // Attribute default definitions
    static void initProductionAttributeDefinitions() {
    // silver:langutil:ast attribute
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_JumpStmt_c]= new common.Lazy() {
      // The `ast` attribute ignores both tokens and the origin context, and returns a new break
      // statement built with a `false` argument on every evaluation.
      // `initProductionAttributeDefinitions` must run before any node is decorated, or this slot
      // stays null.
      public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx; return new PbreakStmt(
	false);
      };
    };
  }
  /**
   * A single shared descriptor instance serves reflection for every node of this production.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0> prodleton = new Prodleton(); 
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, 
                                            final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Names and ASTs are paired by position, so the two arrays must have the same length.
      assert annotationNames.length == annotationASTs.length;
      // Exactly one annotation is expected, so the location sits at position 0.
      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c");
  		  // Reify fails early if the requested result type cannot unify with `JumpStmt_c`, before
  		  // any child is touched.
  		  if(!TypeRep.unify(resultType, givenType)) {
  		    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0 AST.");
  		  }
      if(childASTs.length != 2) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0 expected " + 2 + " child(ren), but got " + childASTs.length + ("."));}
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // `Arrays.equals` needs exactly one name, `silver:core:location`; an empty array or extra
      // names are rejected with the expected and actual lists in the message.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0 expected " 
                                                       + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " 
                                                       + Util.namesToString(annotationNames, "none") + ".");}

      Object breakChild = null;
      Object semiChild = null;
      Object location = null;
      try {
        // Child 0 is reified against the break token type, and any failure is rewrapped with the
        // child name `_G_1`, the child count 2 and the index 0 so the trace points to the right
        // position.
        breakChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Break_t"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0", "_G_1", 2, 0, e);
      }

      try {
        semiChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0", "_G_0", 2, 1, e);
      }

      try {
        // The location annotation is reified last, and its failures are reported under the
        // annotation name rather than a child index.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0(breakChild, semiChild, location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
// The counter walks the children in order, so for children `{b, s}`, `b` becomes the break child
// and `s` the semicolon child.
final Object breakChild = children[counter];
counter++;final Object semiChild = children[counter];
counter++;
      // The counter is reset so annotation reading starts at position 0, and `annos[0]` is the
      // location.
      counter = 0;
final Object location = annos[counter];
counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0(breakChild, semiChild, location);

    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0";
    }
    public common.RTTIManager.Nonterminalton<NJumpStmt_c> getNonterminalton() {
      return NJumpStmt_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // The printed signature shows the two terminal children in source order.
      return " => top::JumpStmt_c ::= 'break' ';' ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      // This count matches the single expected annotation name checked in `reify`.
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0> getProdleton() {
    return prodleton;
  }

    public static final NodeFactory<NJumpStmt_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NJumpStmt_c> {
    /**
     * Arguments are read by position: `children[0]` is the break token, `children[1]` the
     * semicolon and `annotations[0]` the location, while `originCtx` is not used.
     */
    public final NJumpStmt_c invoke(final OriginContext originCtx, Object[] children, Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The function type is curried: a two-child function with a named `location` parameter is
      // applied in turn to `Break_t`, `Semi_t` and `Location`, giving `JumpStmt_c`.
      return new AppTypeRep(
                  new AppTypeRep(
                    new AppTypeRep(
                      new AppTypeRep(
                        new FunctionTypeRep(2, new String[]{"location"}),
                  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Break_t")),
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")),
            new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c"));

    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_119_0";
    }
  }
}
