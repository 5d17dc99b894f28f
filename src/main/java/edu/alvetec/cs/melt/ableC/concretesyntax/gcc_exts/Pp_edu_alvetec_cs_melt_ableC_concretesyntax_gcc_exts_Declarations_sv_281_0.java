/*
 * Builds and evaluates parse-tree nodes for a struct or union specifier with four children: a
 * keyword node su, an attribute list aa, an opening brace token and a closing brace token, plus a
 * location annotation. Children may be stored unevaluated and are forced and cached on first
 * access through the typed getters. initProductionAttributeDefinitions installs the single
 * attribute rule, realTypeSpecifiers, in a static array shared by every instance, so it must run
 * before any node of this kind is asked for that attribute. The rule decorates child 0, follows
 * its forwards until it finds a struct_c or union_c node, and returns a one-element list holding
 * an anonymous struct or union type expression with an empty member list. The nested Prodleton
 * rebuilds nodes from reflected ASTs after checking the type, the arity and the annotations, and
 * the nested Factory builds them from positional arrays.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 extends NStructOrUnionSpecifier_c {

  /**
   * Child index constants. The order 0 to 3 matches the constructor arguments, the getChild
   * switches, childTypes and the childASTs positions read in reify, so all of these must change
   * together.
   */
  public static final int i_su = 0;
    
  public static final int i_aa = 1;
    
  public static final int i__G_1 = 2;
    
  public static final int i__G_0 = 3;

  /**
   * Type name for each child index. The two brace tokens have null entries, which matches the
   * static block below, where only indices i_su and i_aa get inherited-attribute arrays.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c","edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c",null,null };

  /**
   * Local attribute count read from Init. It sizes every per-local array below, so any key passed
   * to getLocal, getLocalDecSite or getLocalIsForward must be below this count or the array access
   * throws.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0;

  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.num_local_attrs];

  /**
   * Static and shared by all instances: one slot per synthesized attribute of the nonterminal.
   * Only the realTypeSpecifiers slot is filled, by initProductionAttributeDefinitions; every other
   * slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_syn_attrs];

  /**
   * One row per child. Rows 2 and 3, the brace tokens, are never allocated here and stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.num_local_attrs];

    public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.num_local_attrs];

  /**
   * -1 for each of the four children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.num_local_attrs];

  
      /**
       * Typed Object because each field may hold either an unevaluated thunk or the demanded
       * value; the matching getter overwrites the field with the forced result.
       */
      private Object/*NStructOrUnion_c*/ child_su;
      private Object/*NAttributes_c*/ child_aa;
      private Object/*TTypeLCurly_t*/ child_lCurly;
      private Object/*TRCurly_t*/ child_rCurly;

  static {
    // Sized from each child nonterminal's own inherited-attribute count, so that attribute ids
    // from that nonterminal can index the row directly.
    childInheritedAttributes[i_su] = new Lazy[NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[i_aa] = new Lazy[NAttributes_c.num_inh_attrs];
  }
  
  /** Construct a new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 from the explicitly required AST and annotations.  No inherited or synthesized attributes are specified.
   * @param _origin  The origin information for this node; not stored.
   * @param _undecorating  The unique-invocation flag passed on to the superclass.
   *
   * @param _su  The initial value for the child su.
   * @param _aa  The initial value for the child aa.
   * @param _lCurly  The initial value for the '{' child.
   * @param _rCurly  The initial value for the '}' child.
   * @param _location  The initial value for the annotation location.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0(NOriginInfo _origin, boolean _undecorating, Object _su, Object _aa, Object _lCurly, Object _rCurly, Object _location) {
    // Only the unique-invocation flag and the location reach the superclass; _origin is dropped
    // here.
    super(_undecorating, _location);
    this.child_su = _su;
    this.child_aa = _aa;
    this.child_lCurly = _lCurly;
    this.child_rCurly = _rCurly;
  }
  /** Construct a new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 from the explicitly required AST and annotations.  No inherited or synthesized attributes are specified.
   * @param _origin  The origin information for this node; not stored.
   * @param _su  The initial value for the child su.
   * @param _aa  The initial value for the child aa.
   * @param _lCurly  The initial value for the '{' child.
   * @param _rCurly  The initial value for the '}' child.
   * @param _location  The initial value for the annotation location.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0(NOriginInfo _origin, Object _su, Object _aa, Object _lCurly, Object _rCurly, Object _location) {
    // Fills in undecorating as false. Every constructor ends up in the seven-argument one.
    this(_origin, false, _su, _aa, _lCurly, _rCurly, _location);
  }
  /** Construct a new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 with no explicit or implicit origin information.
   * @param _undecorating  The unique-invocation flag passed on to the superclass.
   *
   * @param _su  The initial value for the child su.
   * @param _aa  The initial value for the child aa.
   * @param _lCurly  The initial value for the '{' child.
   * @param _rCurly  The initial value for the '}' child.
   * @param _location  The initial value for the annotation location.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0(boolean _undecorating, Object _su, Object _aa, Object _lCurly, Object _rCurly, Object _location) {
    // Fills in a null origin and keeps the caller's flag.
    this(null, _undecorating, _su, _aa, _lCurly, _rCurly, _location);
  }
  /** Construct a new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 with no explicit or implicit origin information and without the unique-invocation flag.
   * @param _su  The initial value for the child su.
   * @param _aa  The initial value for the child aa.
   * @param _lCurly  The initial value for the '{' child.
   * @param _rCurly  The initial value for the '}' child.
   * @param _location  The initial value for the annotation location.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0(Object _su, Object _aa, Object _lCurly, Object _rCurly, Object _location) {
    // Null origin and undecorating false; reify, constructDirect, Factory.invoke and
    // evalUndecorate all build nodes through this constructor.
    this(null, _su, _aa, _lCurly, _rCurly, _location);
  }

  @SuppressWarnings("unchecked")
  public final NStructOrUnion_c getChild_su() {
    // Util.demand forces a thunk if the field still holds one. Writing the result back means later
    // calls skip evaluation, and the cast throws if the value is not an NStructOrUnion_c.
    NStructOrUnion_c result = (NStructOrUnion_c)Util.demand(child_su);
    child_su = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final NAttributes_c getChild_aa() {
    NAttributes_c result = (NAttributes_c)Util.demand(child_aa);
    child_aa = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final TTypeLCurly_t getChild__G_1() {
    // Index _G_1 is the '{' token, kept in child_lCurly.
    TTypeLCurly_t result = (TTypeLCurly_t)Util.demand(child_lCurly);
    child_lCurly = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final TRCurly_t getChild__G_0() {
    // Index _G_0 is the '}' token, kept in child_rCurly.
    TRCurly_t result = (TRCurly_t)Util.demand(child_rCurly);
    child_rCurly = result;
    return result;
  }

  @Override
  public Object getChild(int index) {
    // Forces the child through its getter. An index outside 0 to 3 returns null instead of
    // throwing.
    switch(index) {
    
      case i_su: return this.getChild_su();
      case i_aa: return this.getChild_aa();
      case i__G_1: return this.getChild__G_1();
      case i__G_0: return this.getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    
      // Returns the raw field without forcing it, so the result is a thunk or the demanded value
      // depending on whether a getter ran before.
      case i_su: return child_su;
      case i_aa: return child_aa;
      case i__G_1: return child_lCurly;
      case i__G_0: return child_rCurly;
    default:
      return null;
    }
  }

  public Lazy getChildDecSite(int index) {
    // Every index, valid or not, returns null.
    switch(index) {
    
      case i_su: return null;
      case i_aa: return null;
      case i__G_1: return null;
      case i__G_0: return null;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with the length of childTypes, Prodleton.getChildCount and the arity check in
    // reify.
    return 4;
  }

  public Lazy getSynthesized(int index) {
    // The index is a synthesized-attribute id from Init; the result is null for any slot that
    // initProductionAttributeDefinitions did not set.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.childInheritedAttributes[key];
  }

  /**
   * Children 0 and 1 come from the context in undecorated form, while the brace tokens and the
   * location are reused as stored. Going through the five-argument constructor gives the copy no
   * origin and undecorating false.
   */
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuild this node from the undecorated children
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0(context.childUndecoratedLazy(0),
      context.childUndecoratedLazy(1),
      child_lCurly,
      child_rCurly,
      this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward below is only reached by mistake, and it throws
    // SilverInternalError.
    return false;
  }
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 erroneously claimed to forward");
  }

    public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.forwardInheritedAttributes;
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

  @Override
  public String getName() {
    // The same string is returned by Prodleton.getName and Factory.toString, and the three must
    // stay in sync.
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
  }

  /**
   * Sets one entry of the shared static array, so the rule applies to every instance. If this has
   * not run, getSynthesized returns null for realTypeSpecifiers.
   */
  static void initProductionAttributeDefinitions() {
    { Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c] =
	new Lazy() {
	  @Override
	  public final Object eval(final DecoratedNode context) {
	    OriginContext originCtx = context.originCtx;
	    // Each nested Thunk is created and evaluated at once, so the attribute is computed in full
	    // as soon as this Lazy is evaluated.
	    return new Thunk(new Thunk.Evaluable<ConsCell>() {
	      @Override
	      public final ConsCell eval() {
	        // The scrutinee is child 0 (su), decorated. It is only computed when the pattern
	        // evaluation at the bottom demands it.
	        final Thunk/*<DecoratedNode>*/ matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
	          @Override
	          public final DecoratedNode eval() {
	            return context.childDecorated(0);
	          }
	        });
	        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
	          @Override
	          public final ConsCell eval() {
	            // The fallback result, evaluated only when no case matches. Perror raises an error
	            // carrying the source position text, and the cast to ConsCell serves typing only.
	            final Thunk/*<ConsCell>*/ matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
	              @Override
	              public final ConsCell eval() {
	                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
	                    new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:283:8\n")));
	              }
	            });
	            // Each pass of the loop tests the struct case, then the union case, then steps to
	            // the forward of the current node.
	            return new PatternLazy<DecoratedNode, ConsCell>() {
	              @Override
	              public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
	                // Follow forwards until the keyword is struct_c or union_c
	                while (true) {
	                  // A fresh final copy is taken on each pass so that the inner anonymous
	                  // classes can capture it while scrutineeIter moves down the forward chain.
	                  DecoratedNode scrutinee = scrutineeIter;
	                  Node scrutineeNode = scrutinee.getNode();
	                  // Example: if su is a struct_c node, the first pass returns the struct
	                  // result. If su is some other production that forwards to union_c, the first
	                  // pass matches neither case, scrutineeIter becomes the forward, and the
	                  // second pass returns the union result.
	                  if (scrutineeNode instanceof Pstruct_c) {
	                    new Thunk(new Thunk.Evaluable<TStruct_t>() {
	                      @Override
	                      public final TStruct_t eval() {
	                        return (TStruct_t) scrutinee.childAsIs(0);
	                      }
	                    });
	                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
	                      @Override
	                      public final ConsCell eval() {
	                        new Thunk(new Thunk.Evaluable<ConsCell>() {
	                          @Override
	                          public final ConsCell eval() {
	                            return (ConsCell) matchFail.eval();
	                          }
	                        });
	                        // Builds a one-element list. The struct type expression takes its
	                        // qualifiers from the inherited givenQualifiers. The struct
	                        // declaration takes the ast synthesized attribute of child 1 (aa), no
	                        // name, a fold over an empty item list (the braces enclose nothing)
	                        // and this node's location.
	                        return new ConsCell(new PstructTypeExpr(false,
	                            context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c),
	                            new PstructDecl(false,
	                                context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
	                                new PnothingName(false),
	                                new Thunk(new Thunk.Evaluable<Object>() {
	                                  @Override
	                                  public final Object eval() {
	                                    return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), ConsCell.nil);
	                                  }
	                                }),
	                                new Thunk(new Thunk.Evaluable<Object>() {
	                                  @Override
	                                  public final Object eval() {
	                                    // Reads the location annotation of the undecorated term
	                                    // behind context, which is this node's own location, cast
	                                    // to Alocation.
	                                    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	                                  }
	                                }))), ConsCell.nil);
	                      }
	                    }).eval();
	                  }
	                  if (scrutineeNode instanceof Punion_c) {
	                    new Thunk(new Thunk.Evaluable<TUnion_t>() {
	                      @Override
	                      public final TUnion_t eval() {
	                        return (TUnion_t) scrutinee.childAsIs(0);
	                      }
	                    });
	                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
	                      @Override
	                      public final ConsCell eval() {
	                        new Thunk(new Thunk.Evaluable<ConsCell>() {
	                          @Override
	                          public final ConsCell eval() {
	                            return (ConsCell) matchFail.eval();
	                          }
	                        });
	                        // Same shape as the struct branch, but builds PunionTypeExpr and
	                        // PunionDecl.
	                        return new ConsCell(new PunionTypeExpr(false,
	                            context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c),
	                            new PunionDecl(false,
	                                context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
	                                new PnothingName(false),
	                                new Thunk(new Thunk.Evaluable<Object>() {
	                                  @Override
	                                  public final Object eval() {
	                                    return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), ConsCell.nil);
	                                  }
	                                }),
	                                new Thunk(new Thunk.Evaluable<Object>() {
	                                  @Override
	                                  public final Object eval() {
	                                    return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	                                  }
	                                }))), ConsCell.nil);
	                      }
	                    }).eval();
	                  }
	                  // When neither case matched and the current node does not forward,
	                  // evaluating matchFail raises the error. Otherwise the loop continues with
	                  // the forward, so it ends when a case matches or the forward chain runs out.
	                  if (!scrutineeIter.getNode().hasForward()) {
	                    return (ConsCell) matchFail.eval();
	                  }
	                  scrutineeIter = scrutineeIter.forward();
	                }
	              }
	            }.eval(context, (DecoratedNode) matchExpr.eval());
	          }
	        }).eval();
	      }
	    }).eval();
	  }
	};
    }
  }

  
  /**
   * Runtime type information for this production, used to reify a node from its reflected AST and
   * to build one directly from arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 reify(NAST origAST, ConsCell rules,	TypeRep resultType,	NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      int locationIndex;
      // Only checked when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType;
      
      locationIndex = 0;
      
      // resultType must unify with StructOrUnionSpecifier_c. A caller asking for any other
      // nonterminal gets a SilverError naming both types.
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
      if(!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() +" production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 AST.");
      }
      
      // Ensure the correct number of children:
      if(childASTs.length != 4) {
	throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 expected 4 child(ren), but got " + childASTs.length + ".");
        }
      // Ensure all the annotations required are present:
      { String[] expectedAnnotationNames = { "silver:core:location" }; if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      // Arrays.equals requires exactly one annotation, named silver:core:location, so a missing or
      // extra annotation throws here before any child is reified.
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }}

      // Children are reified in order, each against its expected type. A failure is wrapped with
      // the production name, the child name, the child count 4 and the index, so the trace points
      // to the child that failed.
      Object su00;
      try {
        su00 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0", "su", 4, 0, e);
      }
      
      Object aa00;
      try {
        aa00 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0", "aa", 4, 1, e);
      }
      
      Object _G_1_00;
      try {
        _G_1_00 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0", "_G_1", 4, 2, e);
      }
      
      Object _G_0_00;
      try {
        _G_0_00 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0", "_G_0", 4, 3, e);
      }
      
      Object location00;
      try {
	// The single annotation is read from position 0, which the name check above has already
	// guaranteed.
	location00 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0", "silver:core:location", e);
      }
      
      // Five-argument constructor, so the rebuilt node has no origin and undecorating false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0(su00, aa00, _G_1_00, _G_0_00, location00);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0 constructDirect(Object[] children, Object[] annos) {
      // Reads the children positionally with a counter, then resets the counter to 0 for the
      // annotations. The arrays need at least four children and one annotation or the access
      // throws; extra entries are ignored.
      int counter;
      counter = 0;
      Object su;
      su = children[counter];
      counter++;
      Object aa;
      aa = children[counter];
      counter++;
      Object lCurly;
      lCurly = children[counter];
      counter++;
      Object rCurly;
      rCurly = children[counter];
      counter++;
      counter = 0;
      Object location;
      location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0(su, aa, lCurly, rCurly, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0";
    }

    public RTTIManager.Nonterminalton<NStructOrUnionSpecifier_c> getNonterminalton() {
      return NStructOrUnionSpecifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Readable signature of this production, listing the four children in index order.
      return " => top::StructOrUnionSpecifier_c ::= su::StructOrUnion_c aa::Attributes_c TypeLCurly_t '}' ";
    }

    public int getChildCount() {
      // Must match the four children read by constructDirect and reify.
      return 4;
    }

    public int getAnnoCount() {
      // A single annotation, the location.
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.occurs_inh;
    }

        public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.childTypes;
    }

        public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.childInheritedAttributes;
    }

  }

  /**
   * A single shared instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0> prodleton =
      new Prodleton();
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStructOrUnionSpecifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStructOrUnionSpecifier_c> {

    @Override
    public final NStructOrUnionSpecifier_c invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      // originCtx is ignored, and the node is built from positions 0 to 3 of children and 0 of
      // annotations.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: FunctionTypeRep with four parameters and the named annotation
      // location, applied in turn to StructOrUnion_c, Attributes_c, TypeLCurly_t, RCurly_t and
      // Location, with result type StructOrUnionSpecifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0"; }
  }

}
