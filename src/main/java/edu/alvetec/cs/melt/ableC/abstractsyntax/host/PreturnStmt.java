/*
 * Models a return statement as an attribute-grammar tree node with one child: an optional
 * expression, stored lazily and forced on first access. Static tables indexed by slots from Init
 * hold the production's attribute equations, and every lookup method simply indexes them.
 * initProductionAttributeDefinitions fills those tables; until it runs, the slots it sets are
 * null. The main logic is the errors equation. It reads the enclosing function's optional return
 * type from controlStmtContext and the child's optional type, and emits return-type errors ahead
 * of the child's own errors. Prodleton rebuilds a node from a reflective AST, and Factory builds
 * one from a plain child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * A node of this class is undecorated; attribute values are computed against a DecoratedNode
 * context passed to each equation, so no per-node attribute state lives here besides the child.
 */
public final class PreturnStmt extends NStmt {

  /* Production data */

  public static final int i_e = 0;

  /**
   * Declared type of each child, in child order; reify uses the same MaybeExpr type when
   * rebuilding child e.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"};
  /**
   * The count comes from Init and sizes every per-local table below, so all of them have the same
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnStmt;
  public static final String[] occurs_local = new String[PreturnStmt.num_local_attrs];
  /**
   * One slot per synthesized attribute of Stmt, filled by initProductionAttributeDefinitions;
   * attributes this production never defines stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStmt.num_syn_attrs];
  /**
   * Outer index is the child (only e), inner index is an inherited attribute of MaybeExpr; the
   * inner array is allocated in the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    // Sized by MaybeExpr's inherited-attribute count so that Init slot numbers for MaybeExpr
    // attributes can index it directly.
    childInheritedAttributes[0] = new common.Lazy[NMaybeExpr.num_inh_attrs];
  }
  /**
   * The local tables are shared by every node of this production and are only read back by the
   * getLocal* accessors below.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PreturnStmt.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PreturnStmt.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PreturnStmt.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStmt.num_inh_attrs];
  /**
   * Per-local flag reporting whether that local is a forward; returned unchanged by
   * getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[PreturnStmt.num_local_attrs];

  /**
   * One entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[PreturnStmt.num_local_attrs];

  /**
   * Holds either a forced MaybeExpr or an unforced lazy value; getChild_e replaces it with the
   * forced result.
   */
  private Object child_e;
  /**
   * The isUniqueInvocation flag is handed to the NStmt constructor; the child is kept exactly as
   * given, without forcing it.
   */
  public PreturnStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
    super(isUniqueInvocation);

    this.child_e = c_e;
  }

  /**
   * The convenience constructors default isUniqueInvocation to false and origin to null, in every
   * combination.
   */
  public PreturnStmt(final NOriginInfo origin, final Object c_e) { this(origin, false, c_e); }

  public PreturnStmt(final boolean isUniqueInvocation, final Object c_e) { this(null, isUniqueInvocation, c_e); }

  public PreturnStmt(final Object c_e) { this(null, c_e); }

  /* Children access */

  public final NMaybeExpr getChild_e() {
    // Util.demand forces the stored value if it is still lazy, then the result is cast to
    // MaybeExpr; a non-MaybeExpr value fails here with a ClassCastException.
    final NMaybeExpr result = (NMaybeExpr)Util.demand(this.child_e);
    // Caching the forced child means later calls skip demand, and getChildLazy from then on
    // returns the forced node too.
    this.child_e = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; any other index yields null instead of throwing.
    switch (index) {
      case 0: return this.getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Unlike getChild, this returns the child as stored, so it may still be unforced.
      case 0: return this.child_e;
      default: return null;
    }
  }

  /**
   * Every index falls to the default, so this production reports no declaration site for its
   * child.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with Prodleton.getChildCount and with the single entry in childTypes and
    // childInhContextTypeVars.
    return 1;
  }

  /* Attribute access */

  public common.Lazy getSynthesized(final int index) {
    // Returns the shared equation for that Stmt attribute, or null if this production did not
    // define it.
    return PreturnStmt.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PreturnStmt.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PreturnStmt.childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds a fresh, non-unique node whose child is the context's undecorated form of child 0,
    // still lazy.
    return new PreturnStmt(context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    // Because this reports no forward, evalForward and forwardInheritedAttributes are not
    // consulted for this production.
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    // Throws an internal error if called, in line with hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:returnStmt erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    // Shared array sized for Stmt's inherited attributes; this class never fills it.
    return PreturnStmt.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PreturnStmt.localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return PreturnStmt.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return PreturnStmt.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PreturnStmt.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PreturnStmt.occurs_local[index];
  }

  @Override
  public String getName() {
    // The same qualified name is returned by Prodleton.getName, Factory.toString and the
    // evalForward message.
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:returnStmt";
  }

  @Override
  public final common.TypeRep getType() {
    // A new BaseTypeRep is built on each call; the result is always the Stmt type.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }

  /**
   * Runtime type information for this production: converts a generic AST back into a node and
   * reports its arity, child types and nonterminal.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PreturnStmt> {

    @Override
    public PreturnStmt reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so annotation i is described by annotationNames[i] and
      // annotationASTs[i].
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      // Checks run in a fixed order: result type first, then child count, then annotations, so a
      // wrong-type AST reports a type error before any arity error.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST."); }
      // Only an AST with exactly one child gets past this check; for example, two child ASTs
      // produce the message expected 1 child(ren), but got 2.
      if (childASTs.length != 1) { throw new SilverError("Production " + this.getName() + " expected " + this.getChildCount() + " child(ren), but got " + childASTs.length + "."); }
      String[] expectedAnnotationNames = new String[0];
      // This production takes no annotations, so only an empty name array passes; any annotation
      // at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }

      Object c_e = null;
      try {
        // Rebuilds the single child as a MaybeExpr under the same rules; a mismatch inside it
        // surfaces as a SilverException.
        c_e = (Object) common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[0]);
      } catch (SilverException e) {
        // The failure is rewrapped so the trace names this production and child e, keeping the
        // original exception as the cause.
        throw new common.exceptions.ChildReifyTraceException(this.getName(), "e", 1, 0, e);
      }
      // The node is built with default origin and uniqueness, exactly as the single-argument
      // constructor does.
      return new PreturnStmt(c_e);
    }

    @Override
    public PreturnStmt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Only children[0] is read; the annotation array is not consulted, which matches an
      // annotation count of 0.
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PreturnStmt(c_e);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:returnStmt";
    }

    public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
      // Ties this production to the shared Stmt nonterminal descriptor.
      return NStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: a Stmt built from one MaybeExpr named e.
      return "top::Stmt ::= e::MaybeExpr ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // The inherited-attribute names come from the occurs_inh table reachable through the Stmt
      // superclass.
      return PreturnStmt.occurs_inh;
    }

    public String[] getChildTypes() {
      return PreturnStmt.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PreturnStmt.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PreturnStmt> getProdleton() {
    // All nodes share the single static prodleton instance.
    return prodleton;
  }

  public final static common.RTTIManager.Prodleton<PreturnStmt> prodleton = new Prodleton();

  /**
   * Installs every equation into the static tables; until this runs, getSynthesized and the
   * child-inherited lookups return null for the slots set here.
   */
  static void initProductionAttributeDefinitions() {
    // Child e's env is copied straight from the statement's own env, so the returned expression
    // sees the same environment as the return.
    PreturnStmt.childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          {
            // Reads the inherited env of this Stmt through the decorated context, so the value is
            // computed on demand for each decorated node.
            return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);

          }
        }
      };
    // The host attribute rebuilds this production around the child's host form, marked non-unique,
    // leaving the child unevaluated until it is needed.
    PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          {
            return new PreturnStmt(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));

          }
        }
      };
    // The pretty print is a concatenation of four documents: the text return, a space, the child's
    // pp, and a semicolon.
    PreturnStmt.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          {
            // The list passed to ppConcat is built lazily; the space and semicolon are thunks, and
            // the child's pp is fetched only when the list is walked.
            return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("return")), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // A new origin context is built from this node for each pp helper call, with no
                // extra origin notes.
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Written last, so a child whose pp is x prints as return x;.
                return silver.langutil.pp.Psemi.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), common.ConsCell.nil)))));

          }
        }
      };
    // The errors collection container is created only when the slot is still empty, so an existing
    // one is reused and only its base equation is set below.
    if(PreturnStmt.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) { PreturnStmt.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); }
    ((CollectionAttribute)PreturnStmt.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          // The base value is the List append of two lists: the return-type checks computed here,
          // then the child's own errors. For example, a stray return x in a function with no
          // return type yields the Unexpected return error followed by whatever errors x reports.
          return ((common.NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Lazily fetches the enclosing function's optional return type; it is forced only
              // when the outer match below needs it.
              final common.Thunk<NMaybe> returnTypeMatch = (common.Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  // The inherited controlStmtContext is decorated with no extra inherited
                  // attributes before its returnType is read, so it must already carry everything
                  // returnType needs.
                  return ((NMaybe)((common.Decorable)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                }
              });
              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  // The child's optional type is read lazily as well; some branches, such as a
                  // non-void expected type whose builtinType check fails, force it later than
                  // others.
                  final common.Thunk<NMaybe> childTypeMatch = (common.Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      // maybeTyperep comes from the decorated child, so it reflects the env
                      // supplied through the child's inherited equation above.
                      return ((NMaybe)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeTyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
                    }
                  });
                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      // Last resort for every failure chain: if neither just nor nothing matches
                      // at some level, evaluation ends here.
                      final common.Thunk<ConsCell> failOuter = (common.Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          // Evaluating this raises a runtime error through Perror rather than
                          // returning a list, so it never contributes an entry to errors.
                          return (ConsCell) Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Stmt.sv:322:16\n")));
                        }
                      });
                      // Outer match on the enclosing return type: just leads to the checks that
                      // expect a value, nothing to the checks that forbid one, and anything else
                      // to failOuter.
                      return new common.PatternLazy<NMaybe, ConsCell>() {
                        @Override
                        public final ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
                          final NMaybe scrutineeNode = scrutineeIter;
                          {
                            // The just case first tests whether the expected type is void; only if
                            // that test falls through is the ordinary value check in fail3 run.
                            if(scrutineeNode instanceof Pjust) {
                              // The expected type is taken lazily from the just payload and shared
                              // by the void test and the value check.
                              final common.Thunk<NType> expectedType = (common.Thunk<NType>) new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                public final NType eval() {
                                  return (NType) Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                }
                              });
                              // The general check against the child's type. It runs whenever the
                              // expected type is not a builtinType wrapping voidType, or when it
                              // is void but the child is not nothing.
                              final common.Thunk<ConsCell> fail3 = (common.Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  // fail1 and fail2 just delegate to failOuter, so a child type
                                  // that is neither just nor nothing ends in the pattern-match
                                  // error.
                                  final common.Thunk<ConsCell> fail1 = (common.Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell) failOuter.eval();
                                    }
                                  });
                                  final common.Thunk<ConsCell> fail2 = (common.Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell) fail1.eval();
                                    }
                                  });
                                  // Matches the child's optional type: just compares types,
                                  // nothing reports a missing value, and anything else falls to
                                  // fail2.
                                  return new common.PatternLazy<NMaybe, ConsCell>() {
                                    @Override
                                    public final ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      {
                                        // A returned expression with a known type is compared with
                                        // the expected type.
                                        if(scrutineeNode instanceof Pjust) {
                                          // The actual type is read lazily from the just payload
                                          // of the child's maybeTyperep.
                                          final common.Thunk<NType> actualInner = (common.Thunk<NType>) new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                            public final NType eval() {
                                              return (NType) Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                            }
                                          });
                                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return (ConsCell) fail2.eval();
                                                }
                                              });
                                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  final common.Thunk<NType> actualType = (common.Thunk<NType>) new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                    public final NType eval() {
                                                      return (NType) actualInner.eval();
                                                    }
                                                  });
                                                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      final common.Thunk<NType> expected = (common.Thunk<NType>) new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                        public final NType eval() {
                                                          return (NType) expectedType.eval();
                                                        }
                                                      });
                                                      // typeAssignableTo(expected, actual) decides the
                                                      // result: true yields an empty list, false a single
                                                      // error. For example, an expected type E and an
                                                      // actual type A that are not assignable produce one
                                                      // Incorrect return type entry.
                                                      return PtypeAssignableTo.invoke(new common.OriginContext(context.getNode(), null), expected, actualType).booleanValue() ? (ConsCell) common.ConsCell.nil : (ConsCell) new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                        false,
                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // The error is placed at the location annotation of
                                                            // the child's expression, taken with fromJust of
                                                            // justTheExpr; that value is only read when the
                                                            // location is demanded.
                                                            return ((Alocation)((silver.core.NMaybe)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_justTheExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)).getAnno_silver_core_location();
                                                          }
                                                        }),
                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // The message is built by nested String appends in
                                                            // the form Incorrect return type, expected
                                                            // <expected> but found <actual>, with both types
                                                            // rendered by showType.
                                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Incorrect return type, expected "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return PshowType.invoke(new common.OriginContext(context.getNode(), null), expected);
                                                                  }
                                                                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" but found "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return PshowType.invoke(new common.OriginContext(context.getNode(), null), actualType);
                                                                      }
                                                                    })}, null);
                                                                  }
                                                                })}, null);
                                                              }
                                                            })}, null);
                                                          }
                                                        })),
                                                        common.ConsCell.nil);
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // A non-void expected type with no returned value yields
                                        // exactly one error, Expected return value, but found
                                        // valueless return.
                                        if(scrutineeNode instanceof Pnothing) {
                                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                public final NType eval() {
                                                  return (NType) expectedType.eval();
                                                }
                                              });
                                              // The result is a one-element list, so a bare
                                              // return; contributes exactly one entry ahead of the
                                              // child's errors.
                                              return (ConsCell) new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                false,
                                                new silver.core.Ploc(false, new common.StringCatter("TODOreturn"), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1)),
                                                new common.StringCatter("Expected return value, but found valueless return")),
                                                common.ConsCell.nil);
                                            }
                                          }).eval();
                                        }
                                        // Neither just nor nothing: control goes fail2, then
                                        // fail1, then failOuter, raising the pattern-match error.
                                        return (ConsCell) fail2.eval();
                                      }
                                    }
                                  }.eval(context, (NMaybe) childTypeMatch.eval());
                                }
                              });
                              // The expected type is decorated with no inherited attributes and
                              // then matched structurally; a failure at any depth falls back to
                              // fail3, the general value check.
                              return new common.PatternLazy<common.DecoratedNode, ConsCell>() {
                                @Override
                                public final ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                  // The loop lets a node that does not match builtinType but
                                  // forwards be retried through its forward, so a type that
                                  // forwards to builtinType is still recognized.
                                  decls: while(true) {
                                    final common.DecoratedNode scrutinee = scrutineeIter;
                                    final common.Node scrutineeNode = scrutinee.getNode();
                                    {
                                      // builtinType has two children; only child 1, the inner
                                      // type, is needed here to test for void.
                                      if(scrutineeNode instanceof PbuiltinType) {
                                        new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                          public final common.DecoratedNode eval() {
                                            return (common.DecoratedNode)scrutinee.childDecorated(0);
                                          }
                                        });
                                        common.Thunk<common.DecoratedNode> innerType;
                                        // The inner type is fetched lazily and decorated by
                                        // childDecorated, ready for the nested void match below.
                                        innerType = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                          public final common.DecoratedNode eval() {
                                            return (common.DecoratedNode)scrutinee.childDecorated(1);
                                          }
                                        });
                                        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            // fail4 and fail5 only pass control back to fail3, so
                                            // a builtinType that is not void gets the ordinary
                                            // assignability check.
                                            final common.Thunk<ConsCell> fail4 = (common.Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return (ConsCell) fail3.eval();
                                              }
                                            });
                                            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                final common.Thunk<ConsCell> fail5 = (common.Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return (ConsCell) fail4.eval();
                                                  }
                                                });
                                                // Second-level match on the inner type, retried
                                                // through forwards in the same way as the outer
                                                // builtinType match.
                                                return new common.PatternLazy<common.DecoratedNode, ConsCell>() {
                                                  @Override
                                                  public final ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                                    // As in the outer loop, each pass rebinds scrutinee
                                                    // to the current forward before testing it again.
                                                    decls: while(true) {
                                                      final common.DecoratedNode scrutinee = scrutineeIter;
                                                      final common.Node scrutineeNode = scrutinee.getNode();
                                                      {
                                                        // A void function type: only a valueless return is
                                                        // accepted without error.
                                                        if(scrutineeNode instanceof PvoidType) {
                                                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              final common.Thunk<ConsCell> fail6 = (common.Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                public final ConsCell eval() {
                                                                  return (ConsCell) fail5.eval();
                                                                }
                                                              });
                                                              // A void return type with child type nothing gives
                                                              // no errors. With a just child type the chain runs
                                                              // fail6, fail5, fail4, then fail3, where
                                                              // typeAssignableTo compares the void type with the
                                                              // actual one.
                                                              return new common.PatternLazy<NMaybe, ConsCell>() {
                                                                @Override
                                                                public final ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
                                                                  final NMaybe scrutineeNode = scrutineeIter;
                                                                  {
                                                                    // The empty list means the return itself adds no
                                                                    // entries; the child's errors are still appended
                                                                    // afterwards.
                                                                    if(scrutineeNode instanceof Pnothing) {
                                                                      return (ConsCell) common.ConsCell.nil;
                                                                    }
                                                                    // Any child type other than nothing under a void
                                                                    // return goes to the general check.
                                                                    return (ConsCell) fail6.eval();
                                                                  }
                                                                }
                                                              }.eval(context, (NMaybe) childTypeMatch.eval());
                                                            }
                                                          }).eval();
                                                        }
                                                        // An inner type that is not voidType but forwards is
                                                        // retried through its forward before giving up.
                                                        if(scrutineeIter.getNode().hasForward()) {{ scrutineeIter = scrutineeIter.forward(); continue decls; }}
                                                        // The inner type is not void even after following
                                                        // forwards, so the general value check applies.
                                                        return (ConsCell) fail5.eval();
                                                      }
                                                    }
                                                  }
                                                }.eval(context, (common.DecoratedNode) innerType.eval());
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                      // A type that is not builtinType but forwards is retried; a
                                      // non-forwarding type goes straight to fail3.
                                      if(scrutineeIter.getNode().hasForward()) {{ scrutineeIter = scrutineeIter.forward(); continue decls; }}
                                      // For example, a non-builtin expected type whose forwards
                                      // never reach builtinType is checked only through
                                      // typeAssignableTo.
                                      return (ConsCell) fail3.eval();
                                    }
                                  }
                                }
                              }.eval(context, ((NType)expectedType.eval()).decorate(context, (Lazy[])null));
                            }
                            // No enclosing return type: a return with a value is reported, and a
                            // bare return is accepted.
                            if(scrutineeNode instanceof Pnothing) {
                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  // fail7 leads directly to failOuter, so an unexpected child type
                                  // here ends in the pattern-match error.
                                  final common.Thunk<ConsCell> fail7 = (common.Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell) failOuter.eval();
                                    }
                                  });
                                  // Matches the child's optional type when no return type is
                                  // expected.
                                  return new common.PatternLazy<NMaybe, ConsCell>() {
                                    @Override
                                    public final ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      {
                                        // The child has a type, so a value is being returned where
                                        // none is expected.
                                        if(scrutineeNode instanceof Pjust) {
                                          final common.Thunk<NType> actualInner2 = (common.Thunk<NType>) new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                            public final NType eval() {
                                              return (NType) Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                            }
                                          });
                                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return (ConsCell) fail7.eval();
                                                }
                                              });
                                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                    public final NType eval() {
                                                      return (NType) actualInner2.eval();
                                                    }
                                                  });
                                                  // A single error, Unexpected return, placed at the
                                                  // location of the returned expression just as in the
                                                  // type-mismatch case.
                                                  return new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                    false,
                                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        // justTheExpr is assumed to hold a value here, since
                                                        // the child's type is a just; fromJust then gives
                                                        // the expression whose location annotation is read.
                                                        return ((Alocation)((silver.core.NMaybe)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_justTheExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)).getAnno_silver_core_location();
                                                      }
                                                    }),
                                                    new common.StringCatter("Unexpected return")),
                                                    (ConsCell) common.ConsCell.nil);
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // No expected return type and no value: the return adds no
                                        // errors of its own.
                                        if(scrutineeNode instanceof Pnothing) {
                                          return (ConsCell) common.ConsCell.nil;
                                        }
                                        // Any other child type falls through to the pattern-match
                                        // error.
                                        return (ConsCell) fail7.eval();
                                      }
                                    }
                                  }.eval(context, (NMaybe) childTypeMatch.eval());
                                }
                              }).eval();
                            }
                            // The enclosing return type is neither just nor nothing, so the
                            // pattern-match error is raised.
                            return (ConsCell) failOuter.eval();
                          }
                        }
                      }.eval(context, (NMaybe) returnTypeMatch.eval());
                    }
                  }).eval();
                }
              }).eval();
            }
          }), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr)}, null);

        }
      }
    });
    // The globalDecls base passes the child's globalDecls through unchanged; the statement adds no
    // entries of its own.
    if(PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) { PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); }
    ((CollectionAttribute)PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          // Reads the attribute from the decorated child, so any declarations lifted out of the
          // returned expression surface at the statement.
          return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);

        }
      }
    });
    // functionDecls follows the same pattern as globalDecls: the collection container is created
    // only if absent, and the base is the child's value.
    if(PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) { PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); }
    ((CollectionAttribute)PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);

        }
      }
    });
    // The defs base is the child's defs, so definitions made inside the returned expression become
    // the statement's definitions.
    if(PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) { PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); }
    ((CollectionAttribute)PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);

        }
      }
    });
    // The free variables of the statement are taken from the child's free variables, with nothing
    // added or removed.
    if(PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) { PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); }
    ((CollectionAttribute)PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);

        }
      }
    });
  
    // functionDefs gets an empty base, so a return contributes no function definitions of its own.
    if(PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) { PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); }
    ((CollectionAttribute)PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return (common.ConsCell) common.ConsCell.nil;

        }
      }
    });
    // labelDefs likewise gets an empty base, since a return statement defines no labels.
    if(PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) { PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt); }
    ((CollectionAttribute)PreturnStmt.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return (common.ConsCell) common.ConsCell.nil;

        }
      }
    });
  
  }

  /**
   * Direct constructor used where the production is treated as a function value, for example by
   * callers holding the static factory.
   */
  public final static class Factory extends common.NodeFactory<NStmt> {

    @Override
    public final NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used; the node gets default origin and uniqueness, like the
      // single-argument constructor.
      return new PreturnStmt(children[0]);

    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the production as a function type taking a MaybeExpr and returning a Stmt,
      // matching childTypes and getType.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:returnStmt"; }

  }

  /**
   * Shared factory instance; it keeps no state, so one object serves every call.
   */
  public final static common.NodeFactory<NStmt> factory = new Factory();

}
