/*
 * Defines a Stmt_c tree node with one CompoundStatement_c child and one location annotation, and
 * it never forwards. The child is stored as given, possibly unevaluated, and is forced only
 * through getChild_cs or getChild(0). The attribute tables are static arrays shared by every
 * instance. initProductionAttributeDefinitions fills the ast slot, and until it runs that slot
 * holds null. Nodes come from the constructors, from Factory.invoke, or from Prodleton.reify,
 * which checks a generic AST against this production's shape before building one.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0 extends NStmt_c {

	/**
	 * Position of the cs child in every per-child array and switch below.
	 */
	public static final int i_cs = 0;

	/**
	 * Type name of each child by index, handed out by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c"};

	/**
	 * Sizes every local-attribute array below, so their keys run from 0 to num_local_attrs minus
	 * one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute of Stmt_c, shared by all instances; only the ast slot is
	 * filled in this class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStmt_c.num_syn_attrs];

	/**
	 * A single row for child 0, sized by CompoundStatement_c's inherited-attribute count, so child
	 * equations belong to the production rather than to any one node.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];  static { childInheritedAttributes[0] = new Lazy[NCompoundStatement_c.num_inh_attrs];;}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 as the one entry, for child 0.
	 */
	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The main constructor passes isUniqueInvocation and the location to NStmt_c and stores c_cs
   * without forcing it; child_cs later becomes the forced child once getChild_cs runs.
   */
  private Object child_cs;  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_cs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    child_cs = c_cs;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0(final NOriginInfo origin,  final Object c_cs, final Object a_silver_core_location) {
    this(origin, false, c_cs, a_silver_core_location);
  }
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0(boolean isUniqueInvocation,  final Object c_cs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_cs, a_silver_core_location);
  }
  /**
   * Defaults both the origin and isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0(final Object c_cs, final Object a_silver_core_location) {
    this(null, c_cs, a_silver_core_location);
  }
  /**
   * Forces the stored child once and writes the forced value back into the field.
   */
  public final NCompoundStatement_c getChild_cs() { NCompoundStatement_c result = (NCompoundStatement_c)Util.demand(child_cs); child_cs = result; return result; }
  /**
   * Forces the child; any index other than 0 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_cs();
      default:
        return null;
    }
  }
  /**
   * Returns the field as it stands, which is already the forced child if getChild_cs has run
   * before.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_cs;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared static table, so an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The child is not forced just to rebuild the parent.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0(context.childUndecoratedLazy(0), anno_silver_core_location) ;
  }
  /**
   * Because this is false, evalForward below is only ever reached in error and always throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0 erroneously claimed to forward");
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

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0";
  }

  /**
   * The result type is the plain Stmt_c nonterminal with no type arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
  }
  /**
   * Installs the one synthesized equation of this production into the shared table.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
        // The ast of this node is the child's decorated ast attribute cast to NStmt, copied
        // through attrAccessCopy under a fresh OriginContext whose node is this one.
        return new OriginContext(context.getNode(), null) .attrAccessCopy(((NStmt)context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CompoundStatement_c)));
      }};
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0> {
    /**
     * Checks run in a fixed order: result type, child count, then annotation names. Only after all
     * three pass are the child and the location reified.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assert only runs when the JVM has assertions enabled.
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");

      // unify must accept Stmt_c as the requested resultType, or the AST is rejected.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0 AST.");
      }

      // Exactly one child AST is accepted.
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = {"silver:core:location"};

      // Arrays.equals compares order and content, so annotationNames must be exactly
      // {"silver:core:location"}.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_cs = null;
      try {
        // Any failure inside the child is rethrown with the production and child name "cs"
        // attached.
        c_cs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0", "cs", 1, 0, e);
      }

      Object a_silver_core_location;
      try {
      	// The single annotation AST is reified as a silver:core:Location value.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules, marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_cs, a_silver_core_location);
    }

    /**
     * The counter is reset after the only child is read.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads only children[0] and annos[0]; any further entries are ignored.
      int counter = 0;
      final Object c_cs = children[counter]; counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0(c_cs, annos[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0";
    }

    public RTTIManager.Nonterminalton<NStmt_c> getNonterminalton() {
      return NStmt_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: one child named cs, producing Stmt_c.
      return " => top::Stmt_c ::= cs::CompoundStatement_c ";
    }

    public int getChildCount() {
      return 1;
    }

    /**
     * The one annotation is location.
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

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0> prodleton = new Prodleton();
  /**
   * Shared factory that builds nodes from object arrays.
   */
  public static final NodeFactory<NStmt_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStmt_c> {
    /**
     * Only children[0] is used.
     */
    public final NStmt_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type is a function of one positional CompoundStatement_c argument plus a named
      // location of type Location, returning Stmt_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_45_0";
    }

  }
}
