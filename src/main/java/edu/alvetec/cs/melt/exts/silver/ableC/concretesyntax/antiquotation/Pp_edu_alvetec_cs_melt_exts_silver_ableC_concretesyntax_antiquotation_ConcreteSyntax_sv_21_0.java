/*
 * Defines a concrete-syntax statement node with four children in the order given by
 * getTypeUnparse: an antiquote-statement token, a left curly, an Expr and a right curly, plus a
 * location annotation. Children are stored as passed in and are demanded by the typed getters,
 * which cache the result back in the field. The only attribute defined here is the ast synthesized
 * attribute, which wraps the undecorated Expr child in a PantiquoteStmt. The static tables, the
 * factory and the prodleton are shared by every instance, and initProductionAttributeDefinitions
 * must run before the ast slot is read, because until then every slot is null. The Prodleton
 * rebuilds a node from a generic AST after checking the result type, the child count and the
 * annotation names, and constructDirect builds one from plain arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteStmt;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0 extends NStmt_c {
  /**
   * Index constants for the four children: _G_3 is 0 and _G_0 is 3, so the numeric suffix is not
   * the position.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only index 2 has a nonterminal type name. The three token children are null here, and index 2
   * is also the only child given an inherited-attribute array in the static block.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
  
  /**
   * Taken from a shared count in Init. occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes, localIsForward and localInhContextTypeVars are all sized by it, so
   * an index that is valid in one is valid in all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute slot numbers of Stmt_c. Entries stay null until
	 * initProductionAttributeDefinitions fills them, so getSynthesized returns null for any slot
	 * not set there.
	 */
	public static final Lazy[] synthesizedAttributes =
	      new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 2 receives an array, so the token children 0, 1 and 3 keep null
	 * rows.
	 */
	public static final Lazy[][] childInheritedAttributes =
	      new Lazy[4][];
	
	public static final Lazy[] localAttributes =
	      new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites =
	      new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];
	/**
	 * hasForward returns false, so getForwardInheritedAttributes returns this table, but nothing
	 * shown fills it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward =
    new boolean[num_local_attrs];
	
	// Bitsets recording which type variables are mentioned in the
	// context types of inherited attributes.
	public static final int[] childInhContextTypeVars =
	      {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars =
	      new int[num_local_attrs];
  /**
   * Each child field first holds the object passed to the constructor. Its getter then overwrites
   * it with the demanded value.
   */
  private Object childAntiquoteStmt;
  private Object childLCurly;
  private Object childE;
  private Object childRCurly;
  
  static{
    // Sized by NExpr's inherited attribute count, so row 2 has one slot for each attribute the
    // expression child inherits.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * a5 goes to the superclass with the bypass flag and fills the location annotation slot.
   * evalUndecorate and the factory pass anno_silver_core_location and annotations[0] in that
   * position.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0(final NOriginInfo origin, final boolean getConfig_bypassTransformsOnForward__ON__silver_core, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
    super(getConfig_bypassTransformsOnForward__ON__silver_core, a5);
    this.childAntiquoteStmt = a1;
    this.childLCurly = a2;
    this.childE = a3;
    this.childRCurly = a4;
  }

  /**
   * Defaults the bypass flag to false. Together with the two constructors below, every shorter
   * form ends in the full constructor, with origin null wherever it is omitted.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0(final NOriginInfo origin, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
    this(origin, false, a1, a2, a3, a4, a5);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0(final boolean getConfig_bypassTransformsOnForward__ON__silver_core, final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
    this(null, getConfig_bypassTransformsOnForward__ON__silver_core, a1, a2, a3, a4, a5);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0(final Object a1, final Object a2, final Object a3, final Object a4, final Object a5) {
    this(null, a1, a2, a3, a4, a5);
  }

  public final TAntiquoteStmt_t getChild__G_3() {
    // The value from Util.demand is written back into the field, so later calls return the cached
    // object instead of demanding again.
    final TAntiquoteStmt_t result = (TAntiquoteStmt_t) Util.demand(childAntiquoteStmt);
    childAntiquoteStmt = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }

  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(childE);
    childE = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    // Strict counterpart of getChildLazy. Each case goes through the typed getter, which caches
    // the demanded child, and any index outside 0 to 3 returns null instead of throwing.
    switch (i) {
      case 0:	return getChild__G_3();
      case 1:	return getChild__G_2();
      case 2:	return getChild_e();
      case 3:	return getChild__G_0();
      default:	return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the fields as currently stored, without demanding them, so a child that has not been
    // read yet comes back exactly as it was passed in.
    switch (i) {
      case 0:	return childAntiquoteStmt;
      case 1:	return childLCurly;
      case 2:	return childE;
      case 3:	return childRCurly;
      default:	return null;
    }
  }
  
  public Lazy getChildDecSite (final int i) {
    // No child has a declaration site, so every index, valid or not, yields null.
    switch (i) {
      default : return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes (final int prod) {
    return localInheritedAttributes [prod];
  }
  public Lazy[] getChildInheritedAttributes (final int prod) {
    return childInheritedAttributes [prod];
  }
  
  /**
   * Rebuilds the node, reusing the token children and the location unchanged but replacing child 2
   * with the context's undecorated lazy view. Only the expression is taken from the decorated
   * tree.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0(this.childAntiquoteStmt, this.childLCurly,
        context.childUndecoratedLazy(2), this.childRCurly, this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reachable only when a caller ignores hasForward returning false, and it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward (final int i) {
    return localIsForward [i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0";
  }
  
  /**
   * Every instance reports the plain Stmt_c base type, which matches the result in getTypeUnparse
   * and the type checked in reify.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
  }
	
	/**
	 * A single Lazy is stored and shared by every instance, and it is evaluated once per decorated
	 * node that asks for ast.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c] = 
		  new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		      final OriginContext originCtx = context.originCtx;
		      // Takes the decorated child at index i_e (2), undecorates it through
		      // Thunk.transformUndecorate, and passes the result to a new PantiquoteStmt.
		      return new PantiquoteStmt(false, Thunk.transformUndecorate(context.childDecoratedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0.i_e)));
      } };
	}
	
	/**
	 * Builds instances from positional arrays: children 0 to 3 in token, left curly, expression,
	 * right curly order, and annotations[0] as the location. originCtx is not passed on.
	 */
	public static final class Factory extends NodeFactory<NStmt_c> {
	  @Override
	  public final NStmt_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0(children[0], children[1], children[2], children[3], annotations[0]);
	  }
	  @Override
	  public final AppTypeRep getType() {
      // A curried type built from the inside out: a four-argument function carrying the named
      // location annotation, applied in turn to the four child types and Location, and finally to
      // the Stmt_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStmt_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"));
	  }
	  @Override
	  public final String toString() {return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0";}
	}
	/**
	 * One shared instance serves all callers, since Factory holds no state.
	 */
	public static final NodeFactory<NStmt_c> factory = new Factory();

/**
 * Shared instance that getProdleton returns for every node of this production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0> prodleton
	                    = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0> {
	  @Override
	  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0 reify(final NAST origAST, final ConsCell nameLookupTable,
	                                       final TypeRep expectedObjectTypeRep,
	                                       final NAST[] childrenASTs,
	                                       final String[] annoNamesFromAST,
	                                       final NAST[] annoASTs) {
    // Checked only when Java assertions are enabled. With them off, an empty annoASTs would
    // instead fail at annoASTs[0] below.
    assert annoNamesFromAST.length == annoASTs.length;
    Object _reflect_child__G_3 = null, _reflect_child__G_2 = null,
      _reflect_child_e = null, _reflect_child__G_0 = null;

    int counter = 0;
    // check the the resultType matches the type of the production
    final TypeRep expectedTypeRep =
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
    // The caller's expected type must unify with Stmt_c, otherwise reify stops here before any
    // child is read.
    if( !TypeRep.unify( expectedObjectTypeRep, expectedTypeRep ) ) {
      throw new SilverError( "reify is constructing " +
        expectedObjectTypeRep.toString() + ", but found " +
        expectedTypeRep.toString() +
        " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0" + " AST." );
    }
    // now we have to check the children agree. 
    if( childrenASTs.length !=
        4 ) {
      // Reached for any count other than four. For example, three children give "expected 4
      // child(ren), but got 3."
      throw new SilverError("Production " +
        "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0"+
        " expected " + 4 + " child(ren), but got " + childrenASTs.length + ".");
    }
    // Compared with Arrays.equals, so order and count must match exactly. An AST with no
    // annotations fails here, and so does one with location plus another annotation.
    final String[] expectedAnnoNames = { "silver:core:location" };
    if( !Arrays.equals( annoNamesFromAST, expectedAnnoNames ) ) {
      throw new SilverError(
        "Production "+
        "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0"+
        " expected " + Util.namesToString(expectedAnnoNames, "no") +
        " annotation(s), but got " +
        Util.namesToString(annoNamesFromAST, "none") + "." );
    }
        // Children are reified in index order, each against its fixed type. The first failure is
        // wrapped with the production name, the child name, the count 4 and the failing index, so
        // a bad expression reports index 2.
        try {
          _reflect_child__G_3 = Reflection.reify( nameLookupTable, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStmt_t"), childrenASTs[ 0 ] );
        } catch (final SilverException s) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0", "_G_3", 4, 0, s);
        }
        try {
          _reflect_child__G_2 = Reflection.reify( nameLookupTable, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childrenASTs[ 1 ] );
        } catch (final SilverException s) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0", "_G_2", 4, 1, s);
        }
        try {
          _reflect_child_e = Reflection.reify( nameLookupTable, new BaseTypeRep("silver:compiler:definition:core:Expr"), childrenASTs[ 2 ] );
        } catch (final SilverException s) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0", "e", 4, 2, s);
        }
        try {
          _reflect_child__G_0 = Reflection.reify( nameLookupTable, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childrenASTs[ 3 ] );
        } catch (final SilverException s) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0", "_G_0", 4, 3, s);
        }

    Object _reflect_anno_silver_core_location;
    try {
      // annoASTs[0] is read without a bounds check. The name check above has already required
      // exactly one annotation name, and the assert ties the lengths of the two arrays together.
      _reflect_anno_silver_core_location = Reflection.reify(nameLookupTable, new BaseTypeRep("silver:core:Location"), annoASTs[0]);
    } catch (final SilverException s) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0", "silver:core:location", s);
    }

    // The reified values go through the five-argument constructor, so the node gets a null origin
    // and a false bypass flag.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0(_reflect_child__G_3,
      _reflect_child__G_2,
      _reflect_child_e,
      _reflect_child__G_0,
  _reflect_anno_silver_core_location);
  }

  @Override
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0 constructDirect (final Object[] children, final Object[] annotations) {
      // One counter walks children 0 to 3 and is then reset to 0 to read the single annotation. No
      // lengths are checked, so shorter arrays throw ArrayIndexOutOfBoundsException and extra
      // entries are ignored.
      int i = 0;
      final Object _direct_child__G_3 = children[i]; i++;
      final Object _direct_child__G_2 = children[i]; i++;
      final Object _direct_child_e = children[i]; i++;
      final Object _direct_child__G_0 = children[i]; i++;
      i = 0;
      final Object _direct_anno_silver_core_location = annotations[i]; i++;
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0(_direct_child__G_3,
      _direct_child__G_2,
      _direct_child_e,
      _direct_child__G_0, 
      _direct_anno_silver_core_location);
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0";
  }
  /**
   * Returns the Stmt_c nonterminal's shared nonterminalton, which ties this production to its
   * result type for reflection.
   */
  public RTTIManager.Nonterminalton<NStmt_c> getNonterminalton() {
    return NStmt_c.nonterminalton;
  }
  /**
   * Human-readable signature. Its tokens and the expression child appear in the same order as
   * childTypes and the reify checks.
   */
  public String getTypeUnparse() {
    return " => top::Stmt_c ::= AntiquoteStmt_t '{' e::Expr '}' ";
  }
  public int getChildCount() {
    return 4;
  }
  /**
   * One annotation, the location, matching expectedAnnoNames in reify and annotations[0] in
   * constructDirect.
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
  public Lazy[][] getChildInheritedAttributes () {
    return childInheritedAttributes;
  }
}
  /**
   * Gives callers access to the static Prodleton through an instance.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0> getProdleton() {
    return prodleton;
  }
}
