/*
 * Represents a jump statement written as a return keyword followed by a semicolon, holding those
 * two tokens as children plus a location annotation. Its only attribute equation is installed by
 * initProductionAttributeDefinitions into the static synthesizedAttributes table. That equation
 * produces an abstract return statement whose expression is an empty-expression node built on
 * demand. Instances come from the public constructors, from the Factory given an origin context,
 * or from the Prodleton, which rebuilds one from an AST after checking its type, child count and
 * annotation names. Children are kept as raw values, then passed through Util.demand and cached
 * the first time getChild reads them, and the production never forwards.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PreturnStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0 extends NJumpStmt_c {
  /**
   * Child slot positions: the return token sits at index 0 and the semicolon at index 1, matching
   * the cases in getChild and getChildLazy.
   */
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  // Children
  public static final String[] childTypes = {null, null};
  /**
   * Size of every per-local table below; all of them are static, so each instance of this
   * production reads the same equation tables and indexes them by attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0;
  public static final String[] /*attrName*/ occurs_local = new String[num_local_attrs];
  public static final Lazy[] /*attrName*/ synthesizedAttributes =
    new Lazy[NJumpStmt_c.num_syn_attrs];
  /**
   * One row per child, selected by child position through getChildInheritedAttributes.
   */
  public static final Lazy[][] /*childIndex, attrName*/ childInheritedAttributes =
    new Lazy[2][];
  public static final Lazy[] /*attrName*/ localAttributes =
    new Lazy[num_local_attrs];
  public static final Lazy[] /*attrName*/ localDecSites =
    new Lazy[num_local_attrs];
  public static final Lazy[][] /*attrName, attrOccurring*/ localInheritedAttributes =
    new Lazy[num_local_attrs][];
  public static final Lazy[] /*attrName*/ forwardInheritedAttributes =
    new Lazy[NJumpStmt_c.num_inh_attrs];
  public static final boolean[] /*attrName*/ localIsForward =
    new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  // Default context type vars for local inherited equations
  public static final int[] /*attrName*/ localInhContextTypeVars =
    new int[num_local_attrs];
  /**
   * Holds the raw child value passed to the constructor until getChild__G_1 runs, then the
   * Return_t result written back by that method.
   */
  private Object returnChild;
  private Object semiChild;
  /**
   * Stores both children as given, without demanding them; the uniqueness flag and location
   * annotation are handed to the superclass constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0(final NOriginInfo origin, final boolean isUniqueInvocation, final /*child*/Object returnChildRaw, final /*child*/Object semiChildRaw, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.returnChild = returnChildRaw;
    this.semiChild = semiChildRaw;
  }
  
  /**
   * The shorter constructors default origin to null and isUniqueInvocation to false, each ending
   * in the full constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0(final NOriginInfo origin, final /*child*/Object returnChildRaw, final /*child*/Object semiChildRaw, final Object a_silver_core_location) {
    this(origin, false, returnChildRaw, semiChildRaw, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0(final boolean isUniqueInvocation, final /*child*/Object returnChildRaw, final /*child*/Object semiChildRaw, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, returnChildRaw, semiChildRaw, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0(final /*child*/Object returnChildRaw, final /*child*/Object semiChildRaw, final Object a_silver_core_location) {
    this(null, returnChildRaw, semiChildRaw, a_silver_core_location);
  }
  
  /**
   * Passes the stored child through Util.demand and writes the result back into the field, so
   * later calls and getChildLazy see that value rather than the original; the cast throws
   * ClassCastException if it is not a Return_t.
   */
  public final TReturn_t getChild__G_1() {
    final TReturn_t result = (TReturn_t) Util.<Object>demand(returnChild);
    returnChild = result;
    return result;
  }
  
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.<Object>demand(semiChild);
    semiChild = result;
    return result;
  }
  
  /**
   * Returns a child by position after demanding it; any index other than 0 or 1 yields null rather
   * than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild__G_1();
      case 1:
        return getChild__G_0();
      default:
        return null;
    }
  }
  
  /**
   * Same position mapping as getChild, but returns whatever the field currently holds without
   * calling Util.demand.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return returnChild;
      case 1:
        return semiChild;
      default:
        return null;
    }
  }
  
  /**
   * There are no cases, so every index, valid or not, returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int classIndex) {
    return localInheritedAttributes[classIndex];
  }
  
  public Lazy[] getChildInheritedAttributes(final int classIndex) {
    return childInheritedAttributes[classIndex];
  }
  
  /**
   * Ignores the context and hands back this node itself.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() { return false; }
  /**
   * Since hasForward is false, reaching this method means a caller misread the production, so it
   * raises an internal error instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward( final int localIndex) {
    return localIsForward[localIndex];
  }
  
  /**
   * Local lookups index the static tables shared by all instances; an index outside 0 to
   * num_local_attrs minus one throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getLocal( final int localIndex) {
    return localAttributes[localIndex];
  }
  
  public Lazy getLocalDecSite( final int localIndex) {
    return localDecSites[localIndex];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr( final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c");
  }
  
  /**
   * Must run before any instance's ast attribute is read, because until then getSynthesized
   * returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_JumpStmt_c] =new Lazy() {
      public final Object eval( final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
  
        // Builds the return statement with an origin taken from the node being decorated; its
        // expression is wrapped in a Thunk, so the empty-expression node is only created when that
        // Thunk is evaluated.
        return new PreturnStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new PnothingExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false); }
        }));
      }
    };
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0 > {
    
    /**
     * Rebuilds a node from a reflected AST; each check below throws SilverError before any child
     * is reified, so a malformed AST fails without partial work.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0  reify( final NAST origAST,  final ConsCell rules,  final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert( annotationNames.length == annotationASTs.length );
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c");
      // The requested result type must unify with JumpStmt_c; a request for any type that does not
      // unify with it fails here.
      if (!TypeRep.unify(resultType, givenType )) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0 AST." );
      }
      if ( childASTs.length != 2 ) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0 expected 2 child(ren), but got " + childASTs.length + "." );
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Annotation names must equal exactly the one location name; an empty array or an extra
      // annotation fails this comparison.
      if ( !Arrays.equals(annotationNames, expectedAnnotationNames ) ) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object returnChild = null; Object semiChild = null;
      // Each child is reified against its expected token type; a failure is rethrown with the
      // production name, the child name, the child count 2 and the child's position, so the error
      // points at the child that failed.
      try {
        returnChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Return_t"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0", "_G_1", 2, 0, e);
      }
      try{ 
        semiChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0", "_G_0", 2, 1, e);
      }
  
      Object a_silver_core_location;
      try {
      	// annotationASTs holds one element here, because the name check above matched exactly one
      	// name and the assert ties the two array lengths when assertions are enabled.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and marks the node as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0(new PoriginOriginInfo( origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), returnChild, semiChild, a_silver_core_location);
    } 
    
    /**
     * Reads positions 0 and 1 of children and position 0 of annos with no length check, so shorter
     * arrays throw ArrayIndexOutOfBoundsException; the node is built with a null origin.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0  constructDirect( final Object[] children,  final Object[] annos) {
      int counter = 0;
      final /*child*/Object returnChildRaw = children[counter];
      counter++;
      final /*child*/Object semiChildRaw = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0(returnChildRaw, semiChildRaw, annos[0]);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0";
    }
    
    public RTTIManager.Nonterminalton<NJumpStmt_c> getNonterminalton() {
      return NJumpStmt_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return " => top::JumpStmt_c ::= 'return' ';' "; 
    }
    
    public int getChildCount() {
      return 2;
    }
    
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
  
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0 > getProdleton() {
    return prodleton;
  }
  
  
  public static final NodeFactory<NJumpStmt_c> factory = new Factory();
  
  
  public static final class Factory extends NodeFactory<NJumpStmt_c> {
  
    /**
     * Unlike constructDirect, takes its origin from the supplied context; the child and annotation
     * arrays are read at the same positions.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0 invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0(context.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: a two-argument function with a named location annotation, applied to
      // Return_t, then Semi_t, then Location, and yielding JumpStmt_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Return_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:JumpStmt_c"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_120_0";
    }
    
  }
  
  
}
