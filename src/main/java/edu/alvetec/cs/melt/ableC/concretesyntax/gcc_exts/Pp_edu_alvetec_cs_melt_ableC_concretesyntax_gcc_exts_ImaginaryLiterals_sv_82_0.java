/*
 * Defines a constant node whose single child is a float-constant terminal. Its synthesized AST
 * value is an imaginary constant wrapping a double-suffixed float constant built from that
 * terminal's lexeme. The child is stored unevaluated and forced on first access through
 * getChild_c, which caches the result in the same field. Attribute definitions sit in static
 * tables shared by every instance; initProductionAttributeDefinitions fills the AST slot, and
 * until it runs that slot holds null. The nested Prodleton rebuilds a node from reflected ASTs
 * after checking its type, child count and annotations, while Factory builds one directly from
 * child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0 extends NConstant_c {

public static final int i_c = 0;


/**
 * The origin argument is not forwarded. Only the uniqueness flag and the location annotation reach
 * the superclass, and the child is kept as given, possibly unevaluated.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object location) {
super(isUniqueInvocation, location);
this.child_c = c_c;

}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0(final NOriginInfo origin, final Object c_c, final Object location) {
this(origin, false, c_c, location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0(final boolean isUniqueInvocation, final Object c_c, final Object location) {
this(null, isUniqueInvocation, c_c, location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0(final Object c_c, final Object location) {
this(null, c_c, location);
}
/**
 * Holds either the pending child value or, once getChild_c has run, the evaluated terminal itself.
 */
private Object child_c;
/**
 * Demands the stored child, casts it to the terminal type and writes it back into child_c. Later
 * calls, and getChildLazy, then return the evaluated terminal without redoing the work.
 */
public final TIFloatConstant_t getChild_c() {
    TIFloatConstant_t result = (TIFloatConstant_t) Util.demand(child_c);
    child_c = result;
    return result;
}

/**
 * Index 0 is the only child and is forced here. Every other index yields null instead of throwing.
 */
public Object getChild(final int i) {
  switch(i) {
  case 0:
    return this.getChild_c();
  default:
    return null;
  }
}

/**
 * Returns the field as it currently stands, which is unevaluated if getChild_c has not yet been
 * called.
 */
public Object getChildLazy(final int i) {
  switch(i) {
  case 0:
    return child_c;
  default:
    return null;
  }
}

/**
 * No child has a declaration site, so every index returns null.
 */
public Lazy getChildDecSite(final int i) {
  switch(i) {
  default:
    return null;
  }
}

/**
 * Fixed at 1, agreeing with childTypes, childInhContextTypeVars and the outer length of
 * childInheritedAttributes.
 */
public final int getNumberOfChildren() {
  return 1;
}


public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}

/**
 * The node has no separate undecorated form, so the same instance is returned.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}

public boolean hasForward() { return false; }

/**
 * Reached only if a caller ignores hasForward returning false. It always throws.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int att) {
  return localIsForward[att];
}

public Lazy getLocal(final int att) {
  return localAttributes[att];
}

public Lazy getLocalDecSite(final int att) {
  return localDecSites[att];
}

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0";
}

public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
}

/**
 * Every per-local table below is sized from this count, so they all share one length.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0;
public static final String[] occurs_local = new String[num_local_attrs];
// synthesized and collection attributes
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
// inherited attributes
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
// local attributes
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
// forward inherited attributes
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
// attributes for this node's forward production
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Has one entry for the single child, and that entry is -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * Installs the only synthesized definition, in the slot indexed by the AST attribute of
 * Constant_c. The slot is shared by every node of this production, and getSynthesized returns null
 * for it until this method has run.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    
    {
        
        {
          // the float literal becomes an imaginary double constant at the term's location
                    return new PimaginaryConstant(false, new PfloatConstant(false, ((TIFloatConstant_t) context.childAsIs(0)).lexeme, new PdoubleFloatSuffix(false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                    
                                                                                          {
                                                                                             // Supplies the location of the inner float constant.
                                                                                             // It is wrapped in a Thunk, so the decorated term is
                                                                                             // looked up only when the location is demanded.
                                                                                             return  ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                                                                          } } } )), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                                
                                                              {
                                                                 // Repeats the same lookup for the outer imaginary
                                                                 // constant. Each thunk does its own lookup, and both
                                                                 // resolve to the location of the term that was
                                                                 // decorated.
                                                                 return  ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                                              } } } ));
                  
          
        }
        
      }
}
};

}

/**
 * Rebuilds a node from a reflected AST, validating it before any child is converted.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0> {
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Names and ASTs are paired by position, so both arrays must have the same length.
    assert annotationNames.length == annotationASTs.length;
    int i = 0;
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
    // Fails when the requested result type cannot unify with Constant_c, for example when a
    // different nonterminal is being reified.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0 AST.");
    }
    // Exactly one child AST is accepted. Both zero and two are rejected here.
    if(childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0 expected 1 child(ren), but got " + childASTs.length + ".");
    }

    // The names must match this one-element array exactly and in order. An empty array or an extra
    // annotation both fail.
    final String[] expectedAnnotationNames = {"silver:core:location"};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_c, location;
    c_c = null;
    try {
      // Failures while reifying the child are rethrown tagged with child name "c", the count 1 and
      // index 0, so the trace points to this production.
      c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstant_t"), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0", "c", 1, 0, e);
    }
    location = null;
    try {
      // Reaching this line guarantees annotationASTs has exactly one element, so index 0 is safe.
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch(SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0", "silver:core:location", e);
    }
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0(c_c, location);
  }

/**
 * Children and annotations come in separate arrays, so the cursor i is reset to 0 before the
 * annotation is read. Neither array's length is checked.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0 constructDirect(final Object[] children, final Object[] annotations) {
    int i = 0;
    Object c_c;
    c_c = children[i];
    i++;
    i = 0;
    Object location;
    location = annotations[i];
    i++;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0(c_c, location);
  }
public String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0";
}
/**
 * Links this production to the shared descriptor of its Constant_c nonterminal.
 */
public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
  return nonterminalton;
}
public String getTypeUnparse() {
  return  " => top::Constant_c ::= c::IFloatConstant_t ";
}
public int getChildCount() {
  return 1;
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
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0> getProdleton() { return prodleton; }

public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0> prodleton = new Prodleton();

public static final NodeFactory<NConstant_c> factory = new Factory();

/**
 * Builds nodes from positional arrays, taking child 0 and annotation 0. The origin context
 * argument is ignored.
 */
public static final class Factory extends NodeFactory<NConstant_c> {
  public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0(children[0], annotations[0]);
  }

  public final AppTypeRep getType() {
    // Describes a one-child constructor that also takes a named location annotation and returns
    // Constant_c: the child type and the Location type are applied in turn to the function type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstant_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
  }

  public final String toString() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0";
  }
}

/**
 * Has one entry, matching the single child, and that entry is null.
 */
public static final String[] childTypes = {
null
};

}
