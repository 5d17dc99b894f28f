/*
 * Builds one parsed struct or union declaration from six children (a struct-or-union keyword, an
 * attribute list, an opening brace, a member list, a closing brace and a semicolon) and turns it
 * into an abstract struct item through its ast attribute. Children are stored as values that may
 * still be unevaluated, and each one is forced and cached the first time its typed getter runs.
 * The static attribute tables are shared by every instance, and initProductionAttributeDefinitions
 * fills only the ast slot. That definition checks the decorated first child to choose between a
 * struct and a union declaration, and it wraps the result in a one-element list. The nested
 * Prodleton rebuilds nodes from reflected ASTs after checking the type, arity and annotations,
 * while Factory builds them straight from positional arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonStructStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonUnionStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0 extends NStructDeclaration_c {

  /**
   * Child index constants; they match the switch cases in getChild and getChildLazy and the order
   * of the constructor arguments.
   */
  public static final int i_su = 0;

  public static final int i_aa = 1;

  /**
   * _G_3, _G_1 and _G_0 are the positional names of the three terminal children: the opening
   * brace, the closing brace and the semicolon.
   */
  public static final int i__G_3 = 2;

  public static final int i_ss = 3;

  public static final int i__G_1 = 4;

  public static final int i__G_0 = 5;

  /**
   * Each child field starts as whatever the caller passed, possibly a thunk, and its getter later
   * overwrites it with the forced value.
   */
  private Object su;

  private Object aa;

  private Object lcurly;

  private Object ss;

  private Object rcurly;

  private Object semi;

  /**
   * Stores the children unforced; only isUniqueInvocation and location are handed to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object su, final Object aa, final Object lcurly, final Object ss, final Object rcurly, final Object semi, final Object location) {
    super(isUniqueInvocation, location);
    this.su = su;
    this.aa = aa;
    this.lcurly = lcurly;
    this.ss = ss;
    this.rcurly = rcurly;
    this.semi = semi;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0(final NOriginInfo origin, final Object su, final Object aa, final Object lcurly, final Object ss, final Object rcurly, final Object semi, final Object location) {
    this(origin, false, su, aa, lcurly, ss, rcurly, semi, location);
  }

  /**
   * Defaults origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0(final boolean isUniqueInvocation, final Object su, final Object aa, final Object lcurly, final Object ss, final Object rcurly, final Object semi, final Object location) {
    this(null, isUniqueInvocation, su, aa, lcurly, ss, rcurly, semi, location);
  }

  /**
   * Defaults both origin and isUniqueInvocation; reify, constructDirect and Factory all build
   * nodes through this form.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0(final Object su, final Object aa, final Object lcurly, final Object ss, final Object rcurly, final Object semi, final Object location) {
    this(null, su, aa, lcurly, ss, rcurly, semi, location);
  }

  /**
   * Forces the stored value with Util.demand, casts it, and writes it back so later calls skip the
   * forcing; a value of the wrong type fails here with a ClassCastException.
   */
  public final NStructOrUnion_c getChild_su() {
    NStructOrUnion_c result = (NStructOrUnion_c)Util.demand(su);
    su = result;
    return result;
  }

  public final NAttributes_c getChild_aa() {
    NAttributes_c result = (NAttributes_c)Util.demand(aa);
    aa = result;
    return result;
  }

  /**
   * The terminal getters follow the same force, cast and cache pattern.
   */
  public final TTypeLCurly_t getChild__G_3() {
    TTypeLCurly_t result = (TTypeLCurly_t)Util.demand(lcurly);
    lcurly = result;
    return result;
  }

  public final NStructDeclarationList_c getChild_ss() {
    NStructDeclarationList_c result = (NStructDeclarationList_c)Util.demand(ss);
    ss = result;
    return result;
  }

  public final TRCurly_t getChild__G_1() {
    TRCurly_t result = (TRCurly_t)Util.demand(rcurly);
    rcurly = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t)Util.demand(semi);
    semi = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indexes 0 to 5 follow the i_ constants; any other index yields null instead of throwing.
    switch (index) {
      case 0: return getChild_su();
      case 1: return getChild_aa();
      case 2: return getChild__G_3();
      case 3: return getChild_ss();
      case 4: return getChild__G_1();
      case 5: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw fields without forcing them, so a thunk comes back as a thunk unless its
    // typed getter has already cached the value.
    switch (index) {
      case 0: return su;
      case 1: return aa;
      case 2: return lcurly;
      case 3: return ss;
      case 4: return rcurly;
      case 5: return semi;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the length of childTypes and childInhContextTypeVars and to the arity of
    // 6 checked in reify.
    return 6;
  }

  /**
   * The count comes from the package Init class, and every local-attribute array below is sized by
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances; slots are filled once by initProductionAttributeDefinitions, and this
   * file sets only the ast slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclaration_c.num_syn_attrs];

  /**
   * One row per child; the static block gives rows only to the nonterminal children 0, 1 and 3, so
   * rows 2, 4 and 5 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclaration_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Type names per child, in constructor order; the terminal positions 2, 4 and 5 hold null.
   */
  public static final String[] childTypes = new String[] {
	    "edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c",
	    "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c",
	    null,
	    "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c",
	    null,
	    null,
	};

  /**
   * One entry per child, each of them -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
      -1,
      -1,
      -1,
      -1,
      -1,
      -1,
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal.
    childInheritedAttributes[0] = new Lazy[NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NAttributes_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NStructDeclarationList_c.num_inh_attrs];
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table, so the result is the same for every instance of this
    // production.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
// Rebuilds the node from the undecorated forms of children 0, 1 and 3, reuses the three terminal
// fields as stored, and keeps the location annotation.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), lcurly, context.childUndecoratedLazy(3), rcurly, semi, anno_silver_core_location);

  }

  @Override
  public boolean hasForward() {
// The production never forwards, so pattern matching stops at this node and evalForward is not
// meant to be reached.
return false;
  }

  public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0 erroneously claimed to forward");
  }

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
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
  }

  static void initProductionAttributeDefinitions() {
    // Defines the ast attribute as a one-element list whose single item is a struct or union
    // declaration, chosen by the production behind child 0.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {

          // Decorated child 0 is wrapped in a thunk and forced only when the pattern match begins.
          final Thunk<DecoratedNode> matchExpr = 
            new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {

                return context.childDecorated(0);
              }
            });

          return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                // Shared failure path: when no pattern applies, Perror raises an error that
                // carries the source position of the match.
                final Thunk<ConsCell> matchFail = 
                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {

                      return ((ConsCell)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:303:8\n")));
                    }
                  });

                return 
                  new PatternLazy<DecoratedNode, ConsCell>() {
                    @Override
                    public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

                      // Try each pattern on the scrutinee, following forwards until none is left
                      while(true) {
                        // scrutinee is a final copy, so the inner thunks can capture it while
                        // scrutineeIter moves along forwards.
                        final DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();

                        // Struct case: builds a struct declaration that takes child 1's ast as its
                        // attributes and PnothingName as its name.
                        if(scrutineeNode instanceof Pstruct_c) {

                          final Thunk<TStruct_t> arg_0 = 
                            new Thunk<TStruct_t>(new Thunk.Evaluable<TStruct_t>() {
                              @Override
                              public final TStruct_t eval() {

                                return ((TStruct_t)scrutinee.childAsIs(0));
                              }
                            });

                          return 
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> vars = 
                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {

                                        return ((ConsCell)matchFail.eval());
                                      }
                                    });

                                  // The member list is folded from child 3's ast, and the location
                                  // is taken from the term that was decorated; both sit inside
                                  // thunks, so neither is computed until the declaration asks for
                                  // it.
                                  return new ConsCell(new PanonStructStructItem(false, new PstructDecl(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PnothingName(false), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                    @Override
                                    public final Object eval() {

                                      return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                                    }
                                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                    @Override
                                    public final Object eval() {

                                      return ((Alocation)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
                                    }
                                  }))), ConsCell.nil);
                                }
                              }).eval();
                        }
                        // Union case: same shape as the struct case, but it builds a union
                        // declaration and a union struct item.
                        if(scrutineeNode instanceof Punion_c) {

                          final Thunk<TUnion_t> arg_0 = 
                            new Thunk<TUnion_t>(new Thunk.Evaluable<TUnion_t>() {
                              @Override
                              public final TUnion_t eval() {

                                return ((TUnion_t)scrutinee.childAsIs(0));
                              }
                            });

                          return 
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> vars = 
                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {

                                        return ((ConsCell)matchFail.eval());
                                      }
                                    });

                                  return new ConsCell(new PanonUnionStructItem(false, new PunionDecl(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PnothingName(false), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                    @Override
                                    public final Object eval() {

                                      return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                                    }
                                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                    @Override
                                    public final Object eval() {

                                      return ((Alocation)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
                                    }
                                  }))), ConsCell.nil);
                                }
                              }).eval();
                        }

                        // If neither pattern matched and the node has no forward, the match fails
                        // through matchFail.
                        if(!(scrutineeIter.getNode().hasForward())) { return ((ConsCell)matchFail.eval());
                        }

                        // Otherwise both patterns are tried again on the forwarded node; the loop
                        // ends at the first match or at a node that does not forward.
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }.eval(context, matchExpr.eval());
              }
            }).eval();
        }
      };
  }

  /**
   * Runtime descriptor for reflection: it rebuilds nodes from generic ASTs and reports the arity,
   * annotation count and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0> {

    public Prodleton() {
      /* intentionally blank */
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Names and ASTs are paired by index, so both arrays must have the same length.
      assert(annotationNames.length == annotationASTs.length);
      
      // location index of where this appears in annotations
      int locationIndex = 0;

      // Rejects any requested result type that does not unify with StructDeclaration_c.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0 AST.");
      
      // Arity check; it must agree with getNumberOfChildren.
      if(childASTs.length != 6)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0 expected 6 child(ren), but got "+childASTs.length+".");
      
      String[] expectedAnnotationNames = new String[] {
        "silver:core:location",
      };
      // The annotation names must be exactly the single location name; a missing or extra
      // annotation fails in the same way.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object su = null;
      try {
        // Each child is reified against its expected type; a failure is rethrown with the child's
        // name, the arity 6 and its index, so the trace points to the failing position.
        su = Reflection.reify(rules, (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0", "su", 6, 0, e);
      }
      
      Object aa = null;
      try {
        aa = Reflection.reify(rules, (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0", "aa", 6, 1, e);
      }
      
      Object lcurly = null;
      try {
        lcurly = Reflection.reify(rules, (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), childASTs[2]);
      } catch (SilverException e) {
        // Terminal children are reported under their positional names, such as _G_3 for index 2.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0", "_G_3", 6, 2, e);
      }
      
      Object ss = null;
      try {
        ss = Reflection.reify(rules, (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0", "ss", 6, 3, e);
      }
      
      Object rcurly = null;
      try {
        rcurly = Reflection.reify(rules, (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0", "_G_1", 6, 4, e);
      }
      
      Object semi = null;
      try {
        semi = Reflection.reify(rules, (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0", "_G_0", 6, 5, e);
      }
      
      Object location = null;
      try {
        // The name check above allows only location, so the annotation is always at index 0.
        location = Reflection.reify(rules, (new BaseTypeRep("silver:core:Location")), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0", "silver:core:location", e);
      }
      
      // Goes through the short constructor, so origin is null and isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0(su, aa, lcurly, ss, rcurly, semi, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children strictly in order 0 to 5; an array with fewer than six entries throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object su = children[counter];
      counter++;
      Object aa = children[counter];
      counter++;
      Object lcurly = children[counter];
      counter++;
      Object ss = children[counter];
      counter++;
      Object rcurly = children[counter];
      counter++;
      Object semi = children[counter];
      counter++;
      
      // The counter restarts for the annotation array, where location is the only entry.
      counter = 0;
      Object location = (Object)annos[counter];
      counter++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0(su, aa, lcurly, ss, rcurly, semi, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0";
    }

    public RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
      return NStructDeclaration_c.nonterminalton;
    }
      
    public String getTypeUnparse() {
      // Display signature; its child order must match the constructor's.
      return " => top::StructDeclaration_c ::= su::StructOrUnion_c aa::Attributes_c TypeLCurly_t ss::StructDeclarationList_c '}' ';' ";
    }
  
    public int getChildCount() {
      return 6;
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

  /**
   * One descriptor shared by every instance and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds nodes of this production from positional arrays.
   */
  public static final NodeFactory<NStructDeclaration_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStructDeclaration_c> {

    public Factory() {
      /* intentionally blank */
    }

    @Override
    public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional contract as constructDirect: children 0 to 5 in order, and the location at
      // annotations[0].
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a function type with six positional parameters and a named location
      // parameter, applied in turn to the six child types, then the Location type, then the result
      // type StructDeclaration_c.
      return 
        (new AppTypeRep(
        (new AppTypeRep(
        (new AppTypeRep(
        (new AppTypeRep(
        (new AppTypeRep(
        (new AppTypeRep(
        (new AppTypeRep(
        (new AppTypeRep(
        (new FunctionTypeRep(6, new String[] {"location"})),
        (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")))),
        (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")))),
        (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")))),
        (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")))),
        (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")))),
        (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")))),
        (new BaseTypeRep("silver:core:Location")))),
        (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"))));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0";
    }

  }

}
