/*
 * Builds the tree node for an init-declarator made of a declarator child and an attribute-list
 * child, with a location annotation and no initializer. Static tables hold this production's lazy
 * rules for synthesized attributes, child inherited attributes and locals, and every instance
 * shares them. initProductionAttributeDefinitions fills the slots this production defines, and the
 * instance getters hand those tables to the decorating runtime. Children are stored as given and
 * forced on first access through the typed getters. Prodleton rebuilds a node from a generic AST
 * after checking type, child count and annotation names, Factory builds one from positional
 * arrays, and the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitDeclarator_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0 extends NInitDeclarator_c {

  /**
   * Positions of the two children; getChild, getChildLazy, reify and constructDirect all use this
   * order, so it must match childTypes and the constructor arguments.
   */
  public static final int i_d = 0;
  public static final int i_aa = 1;
  /**
   * Nonterminal names of the children in index order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c",
    "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"
  };

  /**
   * Count of local attributes comes from Init; every per-local table below is sized by it, so an
   * index valid for one is valid for all.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static and shared by every instance; slots stay null until
   * initProductionAttributeDefinitions assigns them, so an attribute with no rule here reads back
   * null from getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by i_d and i_aa; the static block sizes each row by that child's
   * own inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // 2-2 and 3-2 work out to rows 0 and 1, the d and aa children; each row must cover every
    // inherited-attribute index of Declarator_c and Attributes_c respectively.
    childInheritedAttributes[2-2] = new Lazy[NDeclarator_c.num_inh_attrs];
    childInheritedAttributes[3-2] = new Lazy[NAttributes_c.num_inh_attrs];
  }

/**
 * Holds the constructor argument until getChild_d first runs, then the cast result of demanding
 * it.
 */
private Object child_d;
public final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c getChild_d() {
  edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c undecorated = (edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c)common.Util.demand(child_d);
  // Writing the result back means later calls pass demand the already forced value instead of the
  // original argument.
  child_d = undecorated;
  return undecorated;
}

private Object child_aa;
public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c getChild_aa() {
  edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c undecorated = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c)common.Util.demand(child_aa);
  // Same write-back as getChild_d, for the child at i_aa.
  child_aa = undecorated;
  return undecorated;
}


/**
 * The location annotation and is_unique go to the superclass; the children are stored unforced.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0(NOriginInfo _origin, boolean is_unique, Object _child_d, Object _child_aa, Object _child_anno_silver_core_location) {
	super(is_unique,_child_anno_silver_core_location);
	child_d = _child_d;
	child_aa = _child_aa;
}

/**
 * Shorter constructors fill in is_unique as false and the origin as null, each delegating down to
 * this four-value chain.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0(NOriginInfo _origin, Object _child_d, Object _child_aa, Object _child_anno_silver_core_location) {
	this(_origin, false, _child_d, _child_aa, _child_anno_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0(boolean is_unique, Object _child_d, Object _child_aa, Object _child_anno_silver_core_location) {
	this(null, is_unique, _child_d, _child_aa, _child_anno_silver_core_location);
}



/**
 * Form used by evalUndecorate, reify, constructDirect and Factory: no origin and is_unique false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0(Object _child_d, Object _child_aa, Object _child_anno_silver_core_location) {
	this(null, _child_d, _child_aa, _child_anno_silver_core_location);
}

/**
 * Returns forced children through the caching getters; any index other than 0 or 1 yields null
 * rather than an exception.
 */
public Object getChild(final int i) {
  switch(i) {
  	case i_d:
  	  return this.getChild_d();
  	case i_aa:
  	  return this.getChild_aa();
    default:
      return null;
  }
}

/**
 * Returns the field without forcing it, so the result is the constructor argument or the cached
 * value depending on whether the getter has run.
 */
public Object getChildLazy(final int i) {
  switch(i) {
  	case i_d:
  	  return this.child_d;
  	case i_aa:
  	  return this.child_aa;
    default:
      return null;
  }
}

/**
 * No child has a declaration site here, so every index gives null.
 */
public Lazy getChildDecSite(final int i) {
  switch(i) {
    default:
      return null;
  }
}

public final int getNumberOfChildren() {
  return 2;
}

/**
 * Reads the shared static table directly; an index outside num_syn_attrs throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}

/**
 * Rebuilds a plain node from the decorated one, using its undecorated children 0 and 1 and this
 * node's own location.
 */
public Node evalUndecorate(DecoratedNode dThis) {
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0(((DecoratedNode)dThis).childUndecoratedLazy(0), ((DecoratedNode)dThis).childUndecoratedLazy(1), anno_silver_core_location);
}

/**
 * Returning false means evalForward is not expected to run; reaching it raises an internal error
 * naming the production.
 */
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode dThis) {
  throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int i) {
  return localIsForward[i];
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

public String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0";
}

/**
 * Result nonterminal type, the same one reify unifies against.
 */
public final common.TypeRep getType() {
  return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0> getProdleton() {
  return prodleton;
}

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0> {
  /**
   * Checks run in order: type, child count, annotation names; then each child and the annotation
   * are reified, and the first failure stops construction.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] children, String[] anno_names, NAST[] anno_asts) {
    assert(anno_names.length == anno_asts.length);
    int rt_anno_silver_core_location_index = 0;
    Object rt_anno_silver_core_location = null;
    final int rt_i_d = 0;
    final int rt_i_aa = 1;
    Object rt_d = null;
    Object rt_aa = null;

    common.TypeRep actualType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
    // A requested result type that does not unify with InitDeclarator_c, such as Declarator_c,
    // throws before any child is touched.
    if(!common.TypeRep.unify(resultType, actualType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + actualType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0 AST.");

    int num_children = children.length;
    if(num_children != 2)
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0 expected 2 child(ren), but got " + num_children + ".");

    String[] anno_string_set = new String[] {"silver:core:location"};
    // Arrays.equals demands exactly one name, silver:core:location; an empty array, a different
    // name or an extra annotation all fail here.
    if(!java.util.Arrays.equals(anno_names, anno_string_set))
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0 expected " + common.Util.namesToString(anno_string_set, "no") + " annotation(s), but got " + common.Util.namesToString(anno_names, "none") + ".");

    try {
      rt_d = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), children[rt_i_d]);
    } catch (common.exceptions.SilverException e) {
      // Wraps the cause with the production name, child name d, child count 2 and index 0, so the
      // error trace points at this child.
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0", "d", 2, 0, e);
    }

    try {
      rt_aa = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), children[rt_i_aa]);
    } catch (common.exceptions.SilverException e) {
      // Same wrapping for child aa at index 1.
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0", "aa", 2, 1, e);
    }

    try {
      rt_anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), anno_asts[rt_anno_silver_core_location_index]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0", "silver:core:location", e);
    }

    // Origin and uniqueness are not carried over; the node gets the three-argument form.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0(rt_d,rt_aa,rt_anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0 constructDirect(Object[] child_values, Object[] anno_values) {
    // Children are read as d then aa; i is reset to 0 because annotations live in their own array,
    // with location at index 0.
    int i = 0;
    Object child_d = child_values[i]; ++i;
    Object child_aa = child_values[i]; ++i;
    i = 0;
    Object anno_silver_core_location = anno_values[i]; ++i;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0(child_d, child_aa, anno_silver_core_location);

  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0";
  }

  public RTTIManager.Nonterminalton<NInitDeclarator_c> getNonterminalton() {
    return NInitDeclarator_c.nonterminalton;
  }

  public int getChildCount() {
    return 2;
  }

  public int getAnnoCount() {
    return 1;
  }

  public String[] getOccursInh() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0.occurs_inh;
  }

  public String[] getChildTypes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0.childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0.childInheritedAttributes;
  }

  public String getTypeUnparse(){
    // Readable signature: InitDeclarator_c built from d::Declarator_c and aa::Attributes_c.
    return " => top::InitDeclarator_c ::= d::Declarator_c aa::Attributes_c " ;
  }
  
}

public static final class Factory extends NodeFactory<NInitDeclarator_c> {
  public final NInitDeclarator_c invoke(common.OriginContext origCtx, final Object[] children, final Object[] annotations) {
    // Positional: children[0] is d, children[1] is aa, annotations[0] is location; extra entries
    // are ignored.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0(children[0], children[1], annotations[0]);
  }
  public final common.AppTypeRep getType() {
    // Nested applications describe a two-argument function with one annotation, location, applied
    // in turn to Declarator_c, Attributes_c and Location, giving InitDeclarator_c.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0";
  } }

public static final NodeFactory<NInitDeclarator_c> factory = new Factory();

  /**
   * Must run before any instance is decorated, since the slots it fills are null until then.
   */
  static void initProductionAttributeDefinitions() {
    // declaredIdent here is taken straight from the d child's declaredIdent, computed when this
    // attribute is demanded.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() { 
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c);
}
}; 
    // Every d child receives as givenType a new PbaseTypeExpr built with false, created afresh on
    // each evaluation.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() { 
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new PbaseTypeExpr(false);
}
}; 
    // ast is a one-element list, a ConsCell with nil tail, holding a Pdeclarator built from d's
    // declaredIdent and ast, aa's ast and a PnothingInitializer, so no initializer is attached.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() { 
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // The three child values go in through childDecoratedSynthesizedLazy rather than being
            // computed here with synthesized as in the declaredIdent rule.
            return new common.ConsCell(new Pdeclarator(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PnothingInitializer(false)), common.ConsCell.nil);
}
}; 
  }

}
