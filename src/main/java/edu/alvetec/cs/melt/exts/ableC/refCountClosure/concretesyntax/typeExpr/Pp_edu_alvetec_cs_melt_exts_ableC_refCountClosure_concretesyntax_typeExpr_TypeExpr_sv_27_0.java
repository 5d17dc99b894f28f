/*
 * Defines a parse-tree node for the form '(' param ')' '->' rest, with five children and one
 * location annotation, and turns it into an abstract closure type expression. The children are
 * held as possibly unevaluated values, and the typed getters resolve and cache them on first use.
 * The static block creates inherited-attribute rows for the two nonterminal children, and
 * initProductionAttributeDefinitions then fills those rows and the ast equation, so it must run
 * before any node is decorated. Factory and Prodleton build nodes from positional arrays or from a
 * reflected AST, checking child and annotation counts on the reflected path.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * A production with no forwarding. Its single ast equation builds a one-parameter closure type
 * from the children param and rest.
 */
public  final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0 extends  NRefCountClosureTypeExpr_c {
  /**
   * Child slot indices follow source order, matching getChild: 0 is lParen, 1 is param, 2 is
   * rParen, 3 is ptrDot and 4 is rest, whatever the generated names suggest.
   */
  public static final int i__G_4 = 0;
  public static final int i_param = 1;
  public static final int i__G_2 = 2;
  public static final int i__G_1 = 3;
  public static final int i_rest = 4;
  /**
   * Token children have a null entry, and only slots 1 and 4 name a nonterminal type, which
   * matches the only two rows that get inherited-attribute tables.
   */
  public static final String childTypes[] = {null, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c", null, null, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"};
 
  /**
   * The local attribute count comes from Init, and every per-local array below is sized by it, so
   * index keys passed to getLocal and related methods must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0;
  public static final String occurs_local[] = new String[num_local_attrs];
 
 /* attributes that are defined for this production */
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * Five rows, one per child, but the static block allocates only rows i_param and i_rest, so rows
   * 0, 2 and 3 (the tokens) stay null and getChildInheritedAttributes returns null for them.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[5][];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
 
  public static final int childInhContextTypeVars[] = new int[] {-1, -1, -1, -1, -1}; // a lookup table to indicate which context variable to use
  public static final int localInhContextTypeVars[] = new int[num_local_attrs]; // a lookup table to indicate which context variable to use
 
  /**
   * Each child field starts as whatever the caller passed, possibly a lazy value, and the matching
   * getter overwrites it with the demanded result.
   */
  private Object lParen;
  private Object param;
  private Object rParen;
  private Object ptrDot;
  private Object rest;
 
  /**
   * Every other constructor ends here. The location annotation goes to the superclass, and the
   * five children are stored without being evaluated.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0(final NOriginInfo origin,final boolean isUniqueInvocation,final Object anno_lParen,final Object anno_param,final Object anno_rParen,final Object anno_ptrDot,final Object anno_rest, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.lParen = anno_lParen;
    this.param = anno_param;
    this.rParen = anno_rParen;
    this.ptrDot = anno_ptrDot;
    this.rest = anno_rest;
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0(final NOriginInfo origin,final Object anno_lParen,final Object anno_param,final Object anno_rParen,final Object anno_ptrDot,final Object anno_rest, final Object anno_silver_core_location) {
    this(origin,false,anno_lParen,anno_param,anno_rParen,anno_ptrDot,anno_rest, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0(final boolean isUniqueInvocation,final Object anno_lParen,final Object anno_param,final Object anno_rParen,final Object anno_ptrDot,final Object anno_rest, final Object anno_silver_core_location) {
    this(null,isUniqueInvocation,anno_lParen,anno_param,anno_rParen,anno_ptrDot,anno_rest, anno_silver_core_location);
  }
  /**
   * The shorter constructors fill in a null origin and isUniqueInvocation = false before
   * delegating down the chain to the full one.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0(final Object anno_lParen,final Object anno_param,final Object anno_rParen,final Object anno_ptrDot,final Object anno_rest, final Object anno_silver_core_location) {
    this(null,anno_lParen,anno_param,anno_rParen,anno_ptrDot,anno_rest, anno_silver_core_location);
  }
 
  /**
   * Demands the stored value, casts it to the token type, and writes it back so later calls skip
   * the demand. A value of the wrong type fails with ClassCastException here, not at construction.
   */
  public final TLParen_t getChild__G_4() {
    final TLParen_t result = (TLParen_t)Util.demand(lParen);
    lParen = result;
    return result;
  }
  
  /**
   * Same demand-and-cache pattern for the first nonterminal child, whose ast becomes the closure's
   * single parameter type.
   */
  public final NRefCountClosureTypeExpr_c getChild_param() {
    final NRefCountClosureTypeExpr_c result = (NRefCountClosureTypeExpr_c)Util.demand(param);
    param = result;
    return result;
  }
  
  public final TRParen_t getChild__G_2() {
    final TRParen_t result = (TRParen_t)Util.demand(rParen);
    rParen = result;
    return result;
  }
  
  public final TPtrDot_t getChild__G_1() {
    final TPtrDot_t result = (TPtrDot_t)Util.demand(ptrDot);
    ptrDot = result;
    return result;
  }
  
  /**
   * Same pattern for the trailing child, whose ast becomes the closure's result type.
   */
  public final NRefCountClosureTypeExpr_c getChild_rest() {
    final NRefCountClosureTypeExpr_c result = (NRefCountClosureTypeExpr_c)Util.demand(rest);
    rest = result;
    return result;
  }
  
  /**
   * Dispatches on the same 0 to 4 indices as the i_ constants and demands the child. An index
   * outside that range returns null instead of throwing.
   */
  public Object getChild(int index) {
    switch(index) {
    case 0: return this.getChild__G_4();
    case 1: return this.getChild_param();
    case 2: return this.getChild__G_2();
    case 3: return this.getChild__G_1();
    case 4: return this.getChild_rest();
    default: return null;
    }
  }
  
  /**
   * Unlike getChild, this returns the raw field, so it may hand back an unevaluated value, or an
   * already-demanded one if a getter ran earlier.
   */
  public Object getChildLazy(int index) {
    switch(index) {
    case 0: return lParen;
    case 1: return param;
    case 2: return rParen;
    case 3: return ptrDot;
    case 4: return rest;
    default: return null;
    }
  }
  
  /**
   * No child has a decoration site here, so every index falls through to null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 5;
  }
  
  /**
   * Plain table lookup. This file assigns only the ast slot, so any other synthesized index yields
   * whatever the table holds, null unless set elsewhere.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Rebuilds an undecorated copy. Token fields are reused as stored, while param and rest are
   * taken from the decorated context through childUndecoratedLazy, so the copy carries no
   * decoration from those subtrees.
   */
  public Node evalUndecorate(DecoratedNode ctx) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0(lParen, ctx.childUndecoratedLazy(i_param), rParen, ptrDot, ctx.childUndecoratedLazy(i_rest), anno_silver_core_location);
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward(), which returns false. Any call fails with an
   * internal error.
   */
  public Node evalForward(DecoratedNode ctx) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0 erroneously claimed to forward");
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
 
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0";
  }
  
  /**
   * The node's own type is the bare nonterminal type with no parameters, the same type reify
   * checks the requested result against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
  }
  
  /**
   * Shared singletons: prodleton serves reflection and reification, and factory builds nodes from
   * argument arrays.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0> prodleton = new Prodleton();
  
  public static final NodeFactory<NRefCountClosureTypeExpr_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NRefCountClosureTypeExpr_c> {
    /**
     * Positional build: children[0..4] map to lParen, param, rParen, ptrDot and rest, and
     * annotations[0] is the location. Shorter arrays fail with ArrayIndexOutOfBoundsException.
     */
    public final NRefCountClosureTypeExpr_c invoke(final OriginContext originCtx,final Object[] children,final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0(children[0],children[1],children[2],children[3],children[4], annotations[0]);
    }

    /**
     * Curried function type read from the inside out. The innermost FunctionTypeRep takes 5
     * positional arguments and the named location, it is applied in turn to LParen, the
     * nonterminal, RParen, PtrDot, the nonterminal and Location, and the outermost argument is the
     * nonterminal result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0";
    }
  }
  
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0> {
    /**
     * Rebuilds a node from a generic AST. It validates type, child count and annotation names
     * first, then reifies the five children and the location in order, so the first failing part
     * is the one reported.
     */
    public final Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
      // The leading false is a no-op. The check rejects any requested result type that does not
      // unify with this production's nonterminal.
      if(false  || !TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0 AST.");
      }
      // Exactly 5 child ASTs are accepted, matching getChildCount. Fewer or more is an error
      // before any child is reified.
      if(childASTs.length != 5) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0 expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares length and order, so the annotation names must be exactly the
      // single location name. An empty array or an extra name both fail here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Child 0
      final Object anno_lParen;
      // Each child is reified against its declared type. A failure is rewrapped with the
      // production name, the child's name, the child count 5 and its index, so the trace points at
      // the exact child.
      try {
        anno_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "_G_4", 5, i__G_4, e);
      }
      // Child 1
      final Object anno_param;
      try {
        anno_param = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "param", 5, i_param, e);
      }
      // Child 2
      final Object anno_rParen;
      try {
        anno_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "_G_2", 5, i__G_2, e);
      }
      // Child 3
      final Object anno_ptrDot;
      try {
        anno_ptrDot = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "_G_1", 5, i__G_1, e);
      }
      // Child 4
      final Object anno_rest;
      try {
        anno_rest = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "rest", 5, i_rest, e);
      }
      // Annotation silver:core:location
      final Object anno_silver_core_location;
      try {
        // Index 0 is the only annotation slot. The name check above guarantees annotationNames has
        // one entry matching it.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0", "silver:core:location", e);
      }
      // Uses the six-argument constructor, so the origin is null and isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0(anno_lParen, anno_param, anno_rParen, anno_ptrDot, anno_rest, anno_silver_core_location);
    }

    /**
     * No count checks here, unlike reify. counter walks children 0 to 4, then resets to 0 to read
     * the single annotation, so both arrays must already be in production order.
     */
    public final Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      final Object anno_lParen = children[counter];
      counter = counter + 1;
      final Object anno_param = children[counter];
      counter = counter + 1;
      final Object anno_rParen = children[counter];
      counter = counter + 1;
      final Object anno_ptrDot = children[counter];
      counter = counter + 1;
      final Object anno_rest = children[counter];
      counter = counter + 1;
      // The reset is needed because annotations live in a separate array indexed from zero,
      // independent of the children.
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      counter = counter + 1;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0(anno_lParen, anno_param, anno_rParen, anno_ptrDot, anno_rest, anno_silver_core_location);
    }

    public final String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0";
    }

    public final RTTIManager.Nonterminalton<NRefCountClosureTypeExpr_c> getNonterminalton() {
      return NRefCountClosureTypeExpr_c.nonterminalton;
    }

    /**
     * Signature text used when describing the production. It shows the source shape: a
     * parenthesized parameter, an arrow token, and the rest.
     */
    public final String getTypeUnparse() {
      return " => top::RefCountClosureTypeExpr_c ::= '(' param::RefCountClosureTypeExpr_c ')' '->' rest::RefCountClosureTypeExpr_c ";
    }

    /**
     * These counts must agree with the checks in reify and the indexing in constructDirect: 5
     * children and 1 annotation.
     */
    public final int getChildCount() {
      return 5;
    }

    public final int getAnnoCount() {
      return 1;
    }
    
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.occurs_inh;
    }
    
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.childTypes;
    }
    
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.childInheritedAttributes;
    }
    
  }
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0> getProdleton() { return prodleton; }
  
  
  static {
    // Rows are sized by the nonterminal's inherited-attribute count, so the givenQualifiers index
    // used below must fall within it. The token children get no row.
    childInheritedAttributes[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.i_param] = new Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];
    childInheritedAttributes[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.i_rest] = new Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];
  }
  
  /**
   * Installs the equations into the static tables. Until this runs, the ast slot and the
   * givenQualifiers entries for param and rest are null.
   */
  static void initProductionAttributeDefinitions() {
    // ast equation. For input (A) -> B, A's ast becomes the type of the only parameter in the
    // list, and B's ast becomes the result type name. For (A) -> (B) -> C, rest is itself this
    // form, so the result is another closure type.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        // The qualifiers come lazily from this node's inherited givenQualifiers. The parameter
        // list is one parameterDecl with no storage class, no name and no attributes, consed onto
        // an empty list. The result wraps rest's ast in a typeName with a base type expression.
        return new PrefCountClosureTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new PconsParameters(false, new PparameterDecl(false, new PnilStorageClass(false), context.childDecoratedSynthesizedLazy(i_param, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new PbaseTypeExpr(false), new PnothingName(false), new PnilAttribute(false)), new PnilParameters(false)), new PtypeName(false, context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new PbaseTypeExpr(false)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Deferred in a Thunk so the location is read only when needed: it recovers the term
            // that was decorated and takes its location annotation, which assumes that term is an
            // Alocation.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          
          }
        }));
      }
    };
    
    // param always receives an empty qualifier list, so qualifiers given to the whole expression
    // attach only to the outer closure type, not to the parameter type.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.i_param][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return new PnilQualifier(false);
      }
    };
    
    // rest likewise gets an empty qualifier list, so a nested closure in the result position
    // starts with no inherited qualifiers.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.childInheritedAttributes[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.i_rest][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return new PnilQualifier(false);
      }
    };
  }
  
}
