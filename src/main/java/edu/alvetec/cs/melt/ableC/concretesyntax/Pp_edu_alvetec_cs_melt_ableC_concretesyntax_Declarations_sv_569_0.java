/*
 * Builds a C parameter-declaration node from declaration specifiers (ds) and a declarator (d), and
 * defines how its attributes are computed. Children are kept as possibly unevaluated values that
 * are forced on first access and cached in place. The attribute equations live in static Lazy
 * tables, indexed by Init constants and shared by every instance. These tables hold no equations
 * until initProductionAttributeDefinitions fills them. The equations wire ds's qualifiers and
 * specifiers into a computed base type, hand the declarator a base type, and assemble a
 * parameterDecl abstract-syntax node. Nodes can be created through the constructors, the Factory,
 * or the Prodleton's reify and constructDirect paths.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A non-forwarding production with exactly two children and one location annotation; every
 * attribute value comes from the static equation tables below.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0 extends NParameterDeclaration_c {
  /**
   * Child index constants used by getChild, getChildLazy and all the equations; index 0 is always
   * ds and index 1 is always d.
   */
  public static final int i_ds = 0;
  public static final int i_d = 1;
  /**
   * Child nonterminal names in the same order as i_ds and i_d, returned by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c", "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"};
  /**
   * Number of locals on this production, taken from Init; it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0;
  public static final String[] occurs_local = new String[Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0];
  /**
   * Shared by all instances and indexed by Init synthesized-attribute constants; a slot with no
   * equation stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, so the outer length is 2; each row is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0];
  public static final Lazy[] localDecSites = new Lazy[Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0];
  /**
   * Both entries are -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0];
  
  static {
    // Each row is sized by that child's own nonterminal inherited-attribute count, so the Init
    // indices for DeclarationSpecifiers_c and Declarator_c fit their own rows.
    childInheritedAttributes[0] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NDeclarator_c.num_inh_attrs];
  }
  
  /**
   * Holds either an unevaluated value or the forced node; the getters overwrite it with the forced
   * result.
   */
  private Object child_ds;
  private Object child_d;
  /**
   * The location annotation is passed to the superclass along with the uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ds, final Object c_d, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_ds = c_ds;
    this.child_d = c_d;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0(final NOriginInfo origin, final Object c_ds, final Object c_d, final Object a_silver_core_location) {
    this(origin, false, c_ds, c_d, a_silver_core_location);
  }
  
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0(final boolean isUniqueInvocation, final Object c_ds, final Object c_d, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_ds, c_d, a_silver_core_location);
  }
  
  /**
   * Both defaults apply: null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0(final Object c_ds, final Object c_d, final Object a_silver_core_location) {
    this(null, c_ds, c_d, a_silver_core_location);
  }
  
  public final NDeclarationSpecifiers_c getChild_ds() {
    // Util.demand forces the stored value; writing it back means later calls skip forcing and
    // return the same node.
    NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(this.child_ds);
    this.child_ds = result;
    return result;
  }
  
  public final NDeclarator_c getChild_d() {
    NDeclarator_c result = (NDeclarator_c)Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }
  
  /**
   * Any index other than 0 or 1 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_ds:
      return this.getChild_ds();
    case i_d:
      return this.getChild_d();
    default:
      return null;
    }
  }
  
  /**
   * Returns the stored field without forcing it, so the result may still be unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ds:
      return this.child_ds;
    case i_d:
      return this.child_d;
    default:
      return null;
    }
  }
  
  /**
   * No child has a declaration site, so every index yields null.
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
  
  /**
   * The index is an Init synthesized-attribute constant; the result is null where no equation was
   * installed.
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
   * Rebuilds the undecorated node from the context's undecorated children.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    // Pairs the context's undecorated children with this node's own location annotation, so the
    // rebuilt node keeps the same location.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0(context.childUndecoratedLazy(i_ds), context.childUndecoratedLazy(i_d), anno_silver_core_location);
  }
  
  /**
   * Returns false, so the runtime should not ask this node for a forward.
   */
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Throws unconditionally, since this production defines no forward equation.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0 erroneously claimed to forward");
  }
  
  /**
   * Sized by num_inh_attrs but never filled in this class.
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
    return Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c");
  }
  
  /**
   * A single shared runtime descriptor, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0> {
    public Prodleton() { super(); }
    
    /**
     * Rebuilds this node from an AST.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This only checks the lengths when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c");
      // Rejects the AST unless the requested resultType unifies with ParameterDeclaration_c.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0 AST.");
      }
      // A child count other than 2 fails before any child is reified.
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must equal exactly ["silver:core:location"] in that order; an empty, extra or
      // differently named list fails.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_ds, c_d;
      c_ds = null;
      // Reifies ds as DeclarationSpecifiers_c and rethrows any failure wrapped with the child
      // name, the child count 2 and the position 0, so the failing child can be located.
      try {
        c_ds = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]);
      }
      catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0", "ds", 2, 0, e);
      }
      c_d = null;
      try {
        // Reifies d the same way as ds, reporting position 1 on failure.
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[1]);
      }
      catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0", "d", 2, 1, e);
      }
      Object a_silver_core_location;
      try {
      	// The single annotation AST is reified as a Location and becomes the new node's location.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ds, c_d, a_silver_core_location);
    }
    
    /**
     * Takes the children positionally: children[0] is ds and children[1] is d.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read by position, ds first and then d, and annos[0] is the location; the
      // arrays are not length-checked, so short arrays throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_ds = children[counter];
      counter++;
      final Object c_d = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0(c_ds, c_d, annos[0]);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0";
    }
    
    public RTTIManager.Nonterminalton<NParameterDeclaration_c> getNonterminalton() {
      return nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature: the result is ParameterDeclaration_c, built from
      // ds::DeclarationSpecifiers_c and d::Declarator_c.
      return " => top::ParameterDeclaration_c ::= ds::DeclarationSpecifiers_c d::Declarator_c ";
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
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Installs every equation into the static tables; each Lazy is evaluated later against the
   * DecoratedNode of a particular instance.
   */
  static void initProductionAttributeDefinitions() {
    // declaredIdents is a one-element list built by cons of d's declaredIdent onto nil, with the
    // head left lazy; for a parameter whose declarator names x, the list is [x].
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pcons.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), ConsCell.nil);
      }
    };
    // ds's inherited givenQualifiers is fed from ds's own synthesized typeQualifiers, copied
    // through attrAccessCopy; evaluating it therefore decorates and reads child 0.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy(((NQualifiers)(context.childDecorated(i_ds).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c))));
      }
    };
    // d's givenType is a freshly constructed baseTypeExpr node whose only arguments are its
    // construction origin and the uniqueness flag.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PbaseTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
    };
    // The local base type comes from figureOutTypeFromSpecifiers, fed lazily with ds's location
    // and its typeQualifiers, preTypeSpecifiers, realTypeSpecifiers and mutateTypeSpecifiers. The
    // location is recovered by taking the undecorated term behind ds and reading its location
    // annotation.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_573_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ds)))).getAnno_silver_core_location(); } }), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
      }
    };
    // The ast is a parameterDecl built from five lazy arguments in order: the folded storage class
    // of ds, the undecorated local base type, d's ast, a justName of d's declaredIdent, and ds's
    // attributes appended with d's attributes.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PparameterDecl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PfoldStorageClass.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
        } }), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_573_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0)), context.childDecoratedSynthesizedLazy(i_d, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new PjustName(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c));
        } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PappendAttribute.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c));
        } }));
      }
    };
  }
  
  /**
   * Generic constructor used where the production is applied as a function value.
   */
  public static final class Factory extends NodeFactory<NParameterDeclaration_c> {
    public Factory() { super(); }
    
    /**
     * Expects exactly two children, in the order ds then d.
     */
    public final NParameterDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as ds, children[1] as d and annotations[0] as the location, with no
      // length checks; the origin is a new construction origin derived from originCtx.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Describes a function of two children plus a location annotation, from
      // DeclarationSpecifiers_c and Declarator_c and Location to ParameterDeclaration_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_569_0";
    }
  }
  
  /**
   * A shared Factory instance for this production.
   */
  public static final NodeFactory<NParameterDeclaration_c> factory = new Factory();
}
