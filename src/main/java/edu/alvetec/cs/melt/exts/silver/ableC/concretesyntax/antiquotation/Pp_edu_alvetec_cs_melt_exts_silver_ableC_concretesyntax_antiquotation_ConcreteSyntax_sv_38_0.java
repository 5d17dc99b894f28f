/*
 * Builds a parse-tree node for a primary expression made of an antiquote token, a left curly
 * brace, a pattern and a right curly brace, with a location annotation. Its one attribute
 * equation, set up by initProductionAttributeDefinitions, turns the node into a
 * PantiquotePatternExpr from the pattern child's undecorated form and the location of the term
 * that was decorated. Children are held as possibly unevaluated objects, and the typed getters
 * demand and cache them. Instances come from the constructors, from Factory.invoke, or from
 * Prodleton.reify and constructDirect. The static attribute tables are shared by every instance
 * and, until the initializer runs, the ast slot holds null.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquotePatternExpr;

import java.util.Arrays;

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0 extends NPrimaryExpr_c {
  /**
   * Child positions in parse order: 0 antiquote token, 1 left curly, 2 pattern, 3 right curly.
   * getChild, getChildLazy, Factory.invoke, childTypes and childInheritedAttributes all index by
   * these constants.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_p = 2;
  public static final int i__G_0 = 3;
  /**
   * The count comes from the package's Init class, and it sizes every local attribute array below,
   * so changing it resizes them all together.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The origin argument is accepted but neither stored nor passed on; only the uniqueness flag and
   * location reach the superclass. The children are stored as given, so thunks stay unevaluated
   * here.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_p, final Object c_rcurly, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_antiquote = c_antiquote;
    this.child_lcurly = c_lcurly;
    this.child_p = c_p;
    this.child_rcurly = c_rcurly;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0(final NOriginInfo origin, final Object c_antiquote, final Object c_lcurly, final Object c_p, final Object c_rcurly, final Object a_silver_core_location) {
    this(origin, false, c_antiquote, c_lcurly, c_p, c_rcurly, a_silver_core_location);
  }
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_p, final Object c_rcurly, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_antiquote, c_lcurly, c_p, c_rcurly, a_silver_core_location);
  }
  /**
   * Defaults both the origin (null) and isUniqueInvocation (false), and is the form the factory,
   * reify and evalUndecorate use.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0(final Object c_antiquote, final Object c_lcurly, final Object c_p, final Object c_rcurly, final Object a_silver_core_location) {
    this(null, c_antiquote, c_lcurly, c_p, c_rcurly, a_silver_core_location);
  }
  private Object child_antiquote;
  public final TAntiquoteExprPattern_t getChild__G_3() {
    // Util.demand yields the child's value, and writing the result back means later calls read the
    // cached token instead of demanding again; a value of another type fails at the cast.
    final TAntiquoteExprPattern_t result = (TAntiquoteExprPattern_t)Util.demand(this.child_antiquote);
    this.child_antiquote = result;
    
    return result;
  }
  private Object child_lcurly;
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t)Util.demand(this.child_lcurly);
    this.child_lcurly = result;
    
    return result;
  }
  private Object child_p;
  public final NPattern getChild_p() {
    final NPattern result = (NPattern)Util.demand(this.child_p);
    this.child_p = result;
    
    return result;
  }
  private Object child_rcurly;
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(this.child_rcurly);
    this.child_rcurly = result;
    
    return result;
  }
  /**
   * Demands the child through the typed getter, so the field is cached afterwards; any index
   * outside 0 to 3 yields null rather than throwing.
   */
  public final Object getChild(final int index) {
    switch (index) {
    case i__G_3:
      return this.getChild__G_3();
    case i__G_2:
      return this.getChild__G_2();
    case i_p:
      return this.getChild_p();
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the stored field as it stands, possibly still a thunk, and caches nothing.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
    case i__G_3:
      return this.child_antiquote;
    case i__G_2:
      return this.child_lcurly;
    case i_p:
      return this.child_p;
    case i__G_0:
      return this.child_rcurly;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  /**
   * Four matches the index constants and the outer length of childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Reads the shared static table; slots this production defines no equation for stay null.
   */
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node with the same tokens and location but with the pattern taken from the
   * context's undecorated lazy child, since index 2 is the only child with a type in childTypes.
   * The new node has a null origin and isUniqueInvocation false.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0(
    	this.child_antiquote,
    	this.child_lcurly,
    	context.childUndecoratedLazy(i_p),
    	this.child_rcurly,
    	this.anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so reaching this is treated as an internal error.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0 erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Nothing in this file sets these flags, so every entry keeps Java's default of false.
   */
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0";
  }
  /**
   * A new BaseTypeRep is made on each call, naming the nonterminal this production builds.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }
  /**
   * Stores one Lazy in the shared synthesized table at the ast index from the concrete-syntax Init
   * class; every instance then evaluates it against its own decorated context.
   */
  static final void initProductionAttributeDefinitions() {
    // ast builds an antiquoted pattern expression from the undecorated pattern child and this node's location
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The pattern is passed as a thunk that undecorates the decorated child p, and the
        // location as a separate thunk, so neither is computed until PantiquotePatternExpr demands
        // it.
        return new PantiquotePatternExpr(
        	false,
        	Thunk.<NPattern>transformUndecorate(context.childDecoratedLazy(i_p)), 
        	new Thunk(new Thunk.Evaluable<Object>() {
        		public final Object eval() {
        			// The location is read from the term that was decorated, found through a fresh
        			// OriginContext on this node, and cast to Alocation to reach its location
        			// annotation.
        			return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<NPrimaryExpr_c>invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        		}
        	}));
      }
    };
  }
  /**
   * Builds nodes from positional arrays: children by the index constants, and annotation 0 as the
   * location; the origin context is ignored.
   */
  public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
    public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0(children[i__G_3], children[i__G_2], children[i_p], children[i__G_0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried function type: the innermost FunctionTypeRep has 4 positional parameters and one
      // named annotation, location; each AppTypeRep layer applies the next type in order
      // (antiquote token, LCurly, Pattern, RCurly, Location), and the outermost adds the
      // PrimaryExpr_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteExprPattern_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0";
    }
  }
  public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();
  static {
    // Runs when the class initializes, so the prodleton exists before any reflective lookup
    // through getProdleton.
    prodleton = new Prodleton();
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0> prodleton;
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0> {
    /**
     * Checks, in order, that the requested type unifies with PrimaryExpr_c, that exactly 4 child
     * ASTs are given, and that the annotation names are exactly the location annotation; then it
     * reifies each child against its expected type and builds the node. For example, 3 child ASTs
     * raise a SilverError ending "expected 4 child(ren), but got 3."
     */
    public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Holds only when Java assertions are enabled; otherwise a length mismatch shows up later as
      // an index error on annotationASTs.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0 AST.");
      if (childASTs.length != 4) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0 expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares order and length, so an empty name array or an extra annotation
      // both fail here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_antiquote = null;
      try {
        c_antiquote = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteExprPattern_t"), childASTs[0]);
      } catch (SilverException silver_reflect_Problem) {
        // Wraps the failure with the production name, child name, child count and position 0, so
        // the error says which child could not be reified; the three blocks below do the same for
        // positions 1 to 3.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0", "_G_3", 4, 0, silver_reflect_Problem);
      }
      Object c_lcurly = null;
      try {
        c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (SilverException silver_reflect_Problem) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0", "_G_2", 4, 1, silver_reflect_Problem);
      }
      Object c_p = null;
      try {
        c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
      } catch (SilverException silver_reflect_Problem) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0", "p", 4, 2, silver_reflect_Problem);
      }
      Object c_rcurly = null;
      try {
        c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (SilverException silver_reflect_Problem) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0", "_G_0", 4, 3, silver_reflect_Problem);
      }
      Object a_silver_core_location = null;
      try {
        // The location annotation is reified from slot 0, the only slot the name check above
        // allows.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException silver_reflect_Problem) {
        // Annotation failures are wrapped by annotation name rather than by child position.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0", "silver:core:location", silver_reflect_Problem);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0(c_antiquote, c_lcurly, c_p, c_rcurly, a_silver_core_location);
    }
    /**
     * Reads children 0 to 3 and then annotation 0 in order, with no type or length checks; arrays
     * shorter than 4 children or 1 annotation throw ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_antiquote = children[counter];
      counter += 1;
      final Object c_lcurly = children[counter];
      counter += 1;
      final Object c_p = children[counter];
      counter += 1;
      final Object c_rcurly = children[counter];
      counter += 1;
      // Resets the cursor so annotations are read from the start of annos.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter += 1;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0(c_antiquote, c_lcurly, c_p, c_rcurly, a_silver_core_location);
    }
    public final String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0";
    }
    public final RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
      return NPrimaryExpr_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Signature text for this production: the result nonterminal, then the four children with
      // only the pattern named.
      return " => top::PrimaryExpr_c ::= AntiquoteExprPattern_t '{' p::Pattern '}' ";
    }
    public final int getChildCount() {
      return 4;
    }
    public final int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is not declared here, so this resolves to an inherited static field.
     */
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0.childInheritedAttributes;
    }
  }
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0> getProdleton() {
    return prodleton;
  }
  public static final String[] childTypes;
  public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
  /**
   * One row per child, but only the pattern row is allocated below; the token rows stay null
   * because tokens receive no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    // Sized by the Pattern nonterminal's inherited attribute count so equations for child p can be
    // stored by attribute index.
    childInheritedAttributes[i_p] = new Lazy[NPattern.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by PrimaryExpr_c's inherited attribute count even though this production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only index 2, the pattern, has a type name; the token positions are null, matching
    // evalUndecorate, which undecorates only that child.
    childTypes = new String[]{null, null, "silver:compiler:extension:patternmatching:Pattern", null};
  }
}
