/*
 * Maps a list of C type-specifier words, together with a qualifiers value, to an optional builtin
 * base-type expression. `invoke` builds and decorates a node that holds both arguments, then
 * matches the word list against a fixed table of accepted combinations, one word at a time. Each
 * combination is written with its words in ascending string order, e.g.
 * `["int","long","unsigned"]`, so a list in any other order does not match. A match returns `just`
 * of a `PbuiltinTypeExpr` that carries the undecorated qualifiers child and the chosen builtin
 * type. Any list that no pattern accepts falls through a chain of lazy failure thunks and ends as
 * `nothing`. The nested `Factory` exposes the same call, and its two-argument type, to callers
 * that go through `NodeFactory`.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcomplexIntegerType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcomplexType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoubleType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pint128Type;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongdoubleType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlonglongType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshortType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunsignedType;

import silver.core.NMaybe;
import silver.core.Perror;

/**
 * Function node with two children: index 0 is the qualifiers, index 1 is the list of specifier
 * strings. The static tables below describe that layout to the node runtime. The instance fields
 * hold the two children, lazily at first and forced once read. Local attributes are looked up
 * through arrays sized by a count kept in `Init`, not in this class.
 */
public final class PinterpretTypeSpecifiers extends FunctionNode {
  /**
   * Child index of the qualifiers argument. It must agree with the `getChild` switch (case 0) and
   * with the `childDecoratedLazy(0)` reads inside `invoke`, which fetch the qualifiers for every
   * result.
   */
  public static final int i_q = 0;
  /**
   * Child index of the specifier-word list. It must agree with the `getChild` switch (case 1) and
   * with `context.childAsIs(1)` in `invoke`, which reads the list being matched.
   */
  public static final int i_sorted_type_specifiers = 1;
  /**
   * Number of local attributes. It is read from the shared `Init` registry, so every per-local
   * array below gets its length from that one value; changing the count there resizes all of them
   * together.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_interpretTypeSpecifiers;
  /**
   * Names of the local attributes, indexed like `localAttributes`. `getNameOfLocalAttr` reads this
   * array directly, so an index outside `0..num_local_attrs-1` throws
   * `ArrayIndexOutOfBoundsException`.
   */
  public static final String[] occurs_local = new String[PinterpretTypeSpecifiers.num_local_attrs];
  /**
   * Inherited-attribute equations per child, with one outer slot for each of the two children.
   * Only slot 0 (qualifiers) is filled, by the static block. Slot 1 stays `null`, so
   * `getChildInheritedAttributes(1)` returns `null` for the list child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Definitions of the local attributes, looked up by `getLocal(key)`. The array is sized here and
   * not filled in this class.
   */
  public static final Lazy[] localAttributes = new Lazy[PinterpretTypeSpecifiers.num_local_attrs];
  /**
   * Decoration sites of the local attributes, returned unchanged by `getLocalDecSite(key)`.
   */
  public static final Lazy[] localDecSites = new Lazy[PinterpretTypeSpecifiers.num_local_attrs];
  /**
   * Inherited-attribute equations for each local attribute, returned by
   * `getLocalInheritedAttributes`. The inner arrays are not allocated in this class, so entries
   * stay `null` unless set elsewhere.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PinterpretTypeSpecifiers.num_local_attrs][];
  /**
   * Context type-variable marker for each child; `-1` is stored for both the qualifiers child and
   * the list child.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  /**
   * Context type-variable markers for the local attributes, one per local. All start at zero, the
   * Java default for `int` arrays.
   */
  public static final int[] localInhContextTypeVars = new int[PinterpretTypeSpecifiers.num_local_attrs];
  static {
    // Gives the qualifiers child an equation array of the length that `NQualifiers` declares for
    // its inherited attributes. The runtime can then index it by attribute number without a length
    // check of its own.
    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];

  }
  /**
   * Qualifiers child. It holds either an unevaluated value or, after `getChild_q` runs, the forced
   * `NQualifiers`, which replaces the original.
   */
  private Object childQ;
  /**
   * Specifier-list child. It holds either an unevaluated value or, after
   * `getChild_sorted_type_specifiers` runs, the forced `ConsCell` list.
   */
  private Object childSortedTypeSpecifiers;
  /**
   * Stores both arguments as given, without forcing or checking them. Any evaluation or type error
   * shows up only later, when a getter or the match in `invoke` demands the value.
   */
  public PinterpretTypeSpecifiers(final Object q, final Object sortedTypeSpecifiers) {
    super();
    this.childQ = q;
    this.childSortedTypeSpecifiers = sortedTypeSpecifiers;

  }
  /**
   * Forces the qualifiers child through `Util.demand` and writes the result back into the field. A
   * second call therefore casts an already-evaluated value and skips re-evaluation. A value that
   * is not an `NQualifiers` fails here with `ClassCastException`.
   */
  public final NQualifiers getChild_q() {
    NQualifiers result = (NQualifiers)Util.demand(childQ);
    childQ = result;
    return result;
  }
  /**
   * Forces the specifier-list child and caches it in place, as `getChild_q` does. The list cells
   * are returned as-is; their string heads are not checked here, only later by the casts during
   * matching.
   */
  public final ConsCell getChild_sorted_type_specifiers() {
    ConsCell result = (ConsCell)Util.demand(childSortedTypeSpecifiers);
    childSortedTypeSpecifiers = result;
    return result;
  }
  /**
   * Indexed access that forces the child. Index 0 and index 1 go to the two typed getters, and any
   * other index yields `null` rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_q();
    case 1: return getChild_sorted_type_specifiers();
    default: return null;
    }
  }
  /**
   * Indexed access without forcing: it returns whatever the field holds now, which may still be a
   * lazy value or may be the cached result of an earlier getter call. Unknown indices yield
   * `null`.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return childQ;
    case 1: return childSortedTypeSpecifiers;
    default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index, including 0 and 1, yields `null`.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  /**
   * Fixed at two. This must match the length of `childInheritedAttributes` and the `getChild`
   * switch cases.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Returns the stored equation array for local `key` with no bounds check, so the caller must
   * pass a valid local index.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Key 0 returns the qualifiers equation array set up in the static block. Key 1 returns `null`,
   * and any larger key throws `ArrayIndexOutOfBoundsException`.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Looks up a local attribute definition by index in the shared static table.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * Same count that sized every local-attribute array, so callers can iterate over `0..n-1`
   * safely.
   */
  public final int getNumberOfLocalAttrs() {
    return PinterpretTypeSpecifiers.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PinterpretTypeSpecifiers.occurs_local[index];
  }
  /**
   * Fully qualified function name used to identify the node. The same text appears in the
   * `TraceException` message and in `Factory.toString`, so changing one should change all three.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:interpretTypeSpecifiers";
  }
  /**
   * Returns the result eagerly even though it is written as nested thunks: each `new
   * Thunk(...).eval()` runs at once and only serves as a scope. What stays lazy are the
   * `matchFail` fallbacks and the `head`/`tail` accessors, which run only when a branch needs
   * them. Worked example: `["char","unsigned"]` gives `just(builtinTypeExpr(q, unsigned(char)))`,
   * while `["unsigned","char"]` gives `nothing`.
   */
  public static silver.core.NMaybe invoke(final OriginContext originCtx, final Object q, final Object sortedTypeSpecifiers) {
    try {
      final DecoratedNode context;
      // Decorates a fresh node so that the match can read its children through a `DecoratedNode`.
      // The qualifiers are read via `childDecoratedLazy(0)` and then undecorated; the list is read
      // via `childAsIs(1)`.
      context = new PinterpretTypeSpecifiers(q, sortedTypeSpecifiers).decorate(originCtx);
      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
        public final silver.core.NMaybe eval() {
          // The value being matched is the raw specifier list (child 1), taken as-is without
          // decoration. It is wrapped in a thunk and forced only when the outermost list pattern
          // is applied.
          final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
            return (ConsCell)context.childAsIs(1);
          }});
          
          return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
            public final silver.core.NMaybe eval() {
              // Last fallback in the chain. Every failure thunk below delegates outward until it
              // reaches this one, so any unmatched input, including the empty list, ends here.
              final Thunk<silver.core.NMaybe> matchFail1 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                public final silver.core.NMaybe eval() {
                  return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                    public final silver.core.NMaybe eval() {
                      // Wraps an `error` call that carries a pattern-match-failure message. This
                      // thunk is constructed but never evaluated, so no error is raised, and
                      // control goes straight on to return `nothing`.
                      new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                        public final silver.core.NMaybe eval() {
                          return (silver.core.NMaybe)Util.<silver.core.NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:construction Helpers.sv:42:9\n")));
                        }
                      });
                      // What the fallback yields: a plain `nothing`, which tells the caller that
                      // no builtin type corresponds to the given specifiers.
                      return new silver.core.Pnothing(false);
                    }
                  }).eval();
                }});
              // Outermost list pattern. A non-empty list dispatches on its first word, while an
              // empty list skips the whole dispatch and takes `matchFail1`, giving `nothing`.
              return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  final ConsCell scrutinee = scrutineeIter;
                  // `head1` is the first specifier and `tail1` the rest. Both are lazy, and the
                  // head is cast to `StringCatter` only when the dispatch compares it, so a
                  // non-string element throws there and is wrapped by the catch at the end.
                  if (!scrutineeIter.nil()) {final Thunk<StringCatter> head1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                    return (StringCatter)scrutinee.head();
                  }});
                    final Thunk<ConsCell> tail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                      return scrutinee.tail();
                    }});
                    return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                      public final silver.core.NMaybe eval() {
                        // Failure for the first-word dispatch. It simply defers to `matchFail1`,
                        // so an unknown first word yields `nothing`.
                        final Thunk<silver.core.NMaybe> matchFail2 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                          public final silver.core.NMaybe eval() {
                            return (silver.core.NMaybe)matchFail1.eval();
                          }});
                        return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                          public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                            final StringCatter scrutinee = scrutineeIter;
                            // `_Complex` sorts before every other accepted word, because `'C'`
                            // comes before `'_'` and before the lowercase letters, so it only ever
                            // appears as the first element. What follows it picks the complex
                            // element type. A lone `_Complex` matches nothing and yields
                            // `nothing`.
                            if (scrutinee.equals("_Complex")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                // Failure for everything after `_Complex`. It defers to
                                // `matchFail2` and so to `nothing`; it is used both when the tail
                                // is empty and when its words fit no case.
                                final Thunk<silver.core.NMaybe> matchFail3 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Second word after `_Complex`. Its tail (`tail2`) is shared
                                    // by the `char`, `double`, `float`, `int`, `long` and `short`
                                    // branches below.
                                    if (!scrutineeIter.nil()) {final Thunk<StringCatter> head2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                      return (StringCatter)scrutinee.head();
                                    }});
                                      final Thunk<ConsCell> tail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }});
                                      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          // Shared failure for the second word after `_Complex`.
                                          // It defers outward to `matchFail3`.
                                          final Thunk<silver.core.NMaybe> matchFail4 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              return (silver.core.NMaybe)matchFail3.eval();
                                            }});
                                          return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                            public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                              final StringCatter scrutinee = scrutineeIter;
                                              // `["_Complex","char"]`: the tail after `char` must
                                              // be empty, and the result is the complex-integer
                                              // form of `char`. Extra words such as
                                              // `["_Complex","char","signed"]` fall through to
                                              // `nothing`.
                                              if (scrutinee.equals("char")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail5 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail4.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      // Every `just` result has the same shape: a builtin
                                                      // type expression whose first argument is the
                                                      // undecorated qualifiers child and whose second is
                                                      // the chosen type. This branch builds
                                                      // complex-integer `char`.
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PcomplexIntegerType(false, new PcharType(false))));}
                                                      return (silver.core.NMaybe)matchFail5.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail2.eval());
                                                }
                                              }).eval();}
                                              // `_Complex double` branch. An empty tail gives
                                              // complex `double`; a following `long` gives complex
                                              // `long double`; anything else falls back.
                                              if (scrutinee.equals("double")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail6 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail4.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      // Third word after `["_Complex","double"]`. Only
                                                      // `long` is accepted here, and it in turn must be
                                                      // the last word.
                                                      if (!scrutineeIter.nil()) {final Thunk<StringCatter> head3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                                        return (StringCatter)scrutinee.head();
                                                      }});
                                                        final Thunk<ConsCell> tail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                                          return scrutinee.tail();
                                                        }});
                                                        return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval() {
                                                            final Thunk<silver.core.NMaybe> matchFail7 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval() {
                                                                return (silver.core.NMaybe)matchFail6.eval();
                                                              }});
                                                            return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                                              public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                                                final StringCatter scrutinee = scrutineeIter;
                                                                // `["_Complex","double","long"]` is the sorted form
                                                                // of `long double _Complex`. It maps to complex
                                                                // `long double` only if no word follows.
                                                                if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail8 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail7.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        // Builds the complex `long double` result with the
                                                                        // same qualifiers as every other case.
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PcomplexType(false, new PlongdoubleType(false))));}
                                                                        return (silver.core.NMaybe)matchFail8.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail3.eval());
                                                                  }
                                                                }).eval();}
                                                                // A third word other than `long` (e.g.
                                                                // `["_Complex","double","float"]`) fails via
                                                                // `matchFail7` → `matchFail6` → `matchFail4` →
                                                                // `matchFail3` → `matchFail2` → `matchFail1`, ending
                                                                // in `nothing`.
                                                                return (silver.core.NMaybe)matchFail7.eval();
                                                              }
                                                            }.eval(context, (StringCatter)head3.eval());
                                                          }
                                                        }).eval();
                                                      }
                                                      // Reached only when nothing follows `double`,
                                                      // because the non-empty branch above always returns.
                                                      // Yields complex `double`.
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PcomplexType(false, new PdoubleType(false))));}
                                                      return (silver.core.NMaybe)matchFail6.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail2.eval());
                                                }
                                              }).eval();}
                                              // `["_Complex","float"]` must end right after
                                              // `float`, and it maps to complex `float`. No `long
                                              // float` variant is accepted.
                                              if (scrutinee.equals("float")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail9 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail4.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PcomplexType(false, new PfloatType(false))));}
                                                      return (silver.core.NMaybe)matchFail9.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail2.eval());
                                                }
                                              }).eval();}
                                              // `["_Complex","int"]` maps to complex-integer
                                              // `int`. Sign words are not accepted here, so
                                              // `["_Complex","int","unsigned"]` yields `nothing`.
                                              if (scrutinee.equals("int")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail10 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail4.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PcomplexIntegerType(false, new PintType(false))));}
                                                      return (silver.core.NMaybe)matchFail10.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail2.eval());
                                                }
                                              }).eval();}
                                              // `_Complex long` branch. An empty tail gives
                                              // complex-integer `long`, and a second `long` gives
                                              // complex-integer `long long`.
                                              if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail11 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail4.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (!scrutineeIter.nil()) {final Thunk<StringCatter> head4 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                                        return (StringCatter)scrutinee.head();
                                                      }});
                                                        final Thunk<ConsCell> tail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                                          return scrutinee.tail();
                                                        }});
                                                        return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval() {
                                                            final Thunk<silver.core.NMaybe> matchFail12 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval() {
                                                                return (silver.core.NMaybe)matchFail11.eval();
                                                              }});
                                                            return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                                              public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                                                final StringCatter scrutinee = scrutineeIter;
                                                                // `["_Complex","long","long"]` with nothing after it
                                                                // maps to complex-integer `long long`. A fourth word
                                                                // fails through `matchFail13` → `matchFail12`.
                                                                if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail13 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail12.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PcomplexIntegerType(false, new PlonglongType(false))));}
                                                                        return (silver.core.NMaybe)matchFail13.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail4.eval());
                                                                  }
                                                                }).eval();}
                                                                // Third word after `["_Complex","long"]` that is not
                                                                // `long` (e.g. `"double"`) fails outward. So `long
                                                                // double _Complex`, sorted as
                                                                // `["_Complex","double","long"]`, is matched only by
                                                                // the `double` branch above, never here.
                                                                return (silver.core.NMaybe)matchFail12.eval();
                                                              }
                                                            }.eval(context, (StringCatter)head4.eval());
                                                          }
                                                        }).eval();
                                                      }
                                                      // Reached only with an empty tail after `long`, and
                                                      // yields complex-integer `long`.
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PcomplexIntegerType(false, new PlongType(false))));}
                                                      return (silver.core.NMaybe)matchFail11.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail2.eval());
                                                }
                                              }).eval();}
                                              // `["_Complex","short"]` must end after `short` and
                                              // maps to complex-integer `short`.
                                              if (scrutinee.equals("short")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail14 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail4.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PcomplexIntegerType(false, new PshortType(false))));}
                                                      return (silver.core.NMaybe)matchFail14.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail2.eval());
                                                }
                                              }).eval();}
                                              // A second word after `_Complex` other than the six
                                              // handled ones (e.g. `"signed"`) goes to
                                              // `matchFail4` and ends as `nothing`.
                                              return (silver.core.NMaybe)matchFail4.eval();
                                            }
                                          }.eval(context, (StringCatter)head2.eval());
                                        }
                                      }).eval();
                                    }
                                    // Reached when nothing follows `_Complex`. The lone keyword
                                    // has no element type, so it fails outward to `nothing`.
                                    return (silver.core.NMaybe)matchFail3.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // `_Imaginary` branch. It sorts after `_Complex` and before
                            // `__int128`, and accepts only floating element types: `double`,
                            // `double long` and `float`.
                            if (scrutinee.equals("_Imaginary")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail15 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Second word after `_Imaginary`. It is read from `tail1` the
                                    // same way the `_Complex` branch does, but with its own
                                    // fallback chain rooted at `matchFail15`.
                                    if (!scrutineeIter.nil()) {final Thunk<StringCatter> head5 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                      return (StringCatter)scrutinee.head();
                                    }});
                                      final Thunk<ConsCell> tail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }});
                                      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          final Thunk<silver.core.NMaybe> matchFail16 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              return (silver.core.NMaybe)matchFail15.eval();
                                            }});
                                          return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                            public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                              final StringCatter scrutinee = scrutineeIter;
                                              // `["_Imaginary","double"]` gives imaginary
                                              // `double`, and a following `long` upgrades it to
                                              // imaginary `long double`.
                                              if (scrutinee.equals("double")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail17 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail16.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (!scrutineeIter.nil()) {final Thunk<StringCatter> head6 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                                        return (StringCatter)scrutinee.head();
                                                      }});
                                                        final Thunk<ConsCell> tail6 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                                          return scrutinee.tail();
                                                        }});
                                                        return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval() {
                                                            final Thunk<silver.core.NMaybe> matchFail18 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval() {
                                                                return (silver.core.NMaybe)matchFail17.eval();
                                                              }});
                                                            return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                                              public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                                                final StringCatter scrutinee = scrutineeIter;
                                                                // `["_Imaginary","double","long"]` with an empty
                                                                // tail maps to imaginary `long double`. Any further
                                                                // word fails through `matchFail19`.
                                                                if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail19 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail18.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        // Builds imaginary `long double`. The wrapper
                                                                        // constructor is `PimaginaryType`, where the
                                                                        // `_Complex` cases use `PcomplexType`.
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PimaginaryType(false, new PlongdoubleType(false))));}
                                                                        return (silver.core.NMaybe)matchFail19.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail6.eval());
                                                                  }
                                                                }).eval();}
                                                                return (silver.core.NMaybe)matchFail18.eval();
                                                              }
                                                            }.eval(context, (StringCatter)head6.eval());
                                                          }
                                                        }).eval();
                                                      }
                                                      // Reached only when `double` is last, and yields
                                                      // imaginary `double`.
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PimaginaryType(false, new PdoubleType(false))));}
                                                      return (silver.core.NMaybe)matchFail17.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail5.eval());
                                                }
                                              }).eval();}
                                              // `["_Imaginary","float"]` must end there and maps
                                              // to imaginary `float`.
                                              if (scrutinee.equals("float")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail20 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail16.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PimaginaryType(false, new PfloatType(false))));}
                                                      return (silver.core.NMaybe)matchFail20.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail5.eval());
                                                }
                                              }).eval();}
                                              // Any other word after `_Imaginary`, integer types
                                              // included (e.g. `"int"`), fails to `nothing`; no
                                              // imaginary integer form exists in this table.
                                              return (silver.core.NMaybe)matchFail16.eval();
                                            }
                                          }.eval(context, (StringCatter)head5.eval());
                                        }
                                      }).eval();
                                    }
                                    // A lone `_Imaginary` reaches here and yields `nothing`, just
                                    // as a lone `_Complex` does.
                                    return (silver.core.NMaybe)matchFail15.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // `__int128` branch. Because `'_'` sorts before lowercase letters, it
                            // precedes `signed` or `unsigned` in the list. It is accepted alone or
                            // with exactly one sign word.
                            if (scrutinee.equals("__int128")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail21 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Optional sign word after `__int128`, read from `tail7`. When
                                    // the list ends right after `__int128`, this branch is skipped
                                    // and the default below applies.
                                    if (!scrutineeIter.nil()) {final Thunk<StringCatter> head7 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                      return (StringCatter)scrutinee.head();
                                    }});
                                      final Thunk<ConsCell> tail7 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }});
                                      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          final Thunk<silver.core.NMaybe> matchFail22 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              return (silver.core.NMaybe)matchFail21.eval();
                                            }});
                                          return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                            public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                              final StringCatter scrutinee = scrutineeIter;
                                              // `["__int128","signed"]` maps to signed 128-bit,
                                              // the same result as a bare `__int128`.
                                              if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail23 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail22.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new Pint128Type(false))));}
                                                      return (silver.core.NMaybe)matchFail23.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail7.eval());
                                                }
                                              }).eval();}
                                              // `["__int128","unsigned"]` with nothing after it
                                              // maps to unsigned 128-bit.
                                              if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail24 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail22.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new Pint128Type(false))));}
                                                      return (silver.core.NMaybe)matchFail24.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail7.eval());
                                                }
                                              }).eval();}
                                              // A word other than `signed`/`unsigned` after
                                              // `__int128` (e.g. `"long"`) fails via `matchFail22`
                                              // → `matchFail21` to `nothing`.
                                              return (silver.core.NMaybe)matchFail22.eval();
                                            }
                                          }.eval(context, (StringCatter)head7.eval());
                                        }
                                      }).eval();
                                    }
                                    // A bare `__int128` defaults to the signed 128-bit type.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new Pint128Type(false))));}
                                    return (silver.core.NMaybe)matchFail21.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // Plain `char` branch. A bare `char` and `["char","signed"]` both map
                            // to signed `char`; `["char","unsigned"]` maps to unsigned `char`.
                            // Nothing else is accepted after `char`.
                            if (scrutinee.equals("char")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail25 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Optional sign word after `char`, read from `tail8`. A list
                                    // longer than two words fails even when the second word is a
                                    // sign, because each sign branch requires an empty tail.
                                    if (!scrutineeIter.nil()) {final Thunk<StringCatter> head8 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                      return (StringCatter)scrutinee.head();
                                    }});
                                      final Thunk<ConsCell> tail8 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }});
                                      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          final Thunk<silver.core.NMaybe> matchFail26 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              return (silver.core.NMaybe)matchFail25.eval();
                                            }});
                                          return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                            public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                              final StringCatter scrutinee = scrutineeIter;
                                              // `["char","signed"]` gives signed `char`, the same
                                              // result as bare `char` at the end of this branch.
                                              if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail27 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail26.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PcharType(false))));}
                                                      return (silver.core.NMaybe)matchFail27.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail8.eval());
                                                }
                                              }).eval();}
                                              // `["char","unsigned"]` gives unsigned `char`.
                                              if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail28 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail26.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PcharType(false))));}
                                                      return (silver.core.NMaybe)matchFail28.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail8.eval());
                                                }
                                              }).eval();}
                                              // Any other second word (e.g. `["char","int"]`)
                                              // falls back to `matchFail25` and then to `nothing`.
                                              return (silver.core.NMaybe)matchFail26.eval();
                                            }
                                          }.eval(context, (StringCatter)head8.eval());
                                        }
                                      }).eval();
                                    }
                                    // A bare `char` yields signed `char` here. A maintainer
                                    // changing the default signedness of `char` needs to edit this
                                    // result and the explicit `signed` case together.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PcharType(false))));}
                                    return (silver.core.NMaybe)matchFail25.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // Real `double` branch. A bare `double` gives real `double`, and
                            // `["double","long"]` (sorted `long double`) gives real `long double`.
                            if (scrutinee.equals("double")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail29 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Optional `long` after `double`, read from `tail9`. No other
                                    // word is accepted in this position.
                                    if (!scrutineeIter.nil()) {final Thunk<StringCatter> head9 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                      return (StringCatter)scrutinee.head();
                                    }});
                                      final Thunk<ConsCell> tail9 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }});
                                      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          final Thunk<silver.core.NMaybe> matchFail30 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              return (silver.core.NMaybe)matchFail29.eval();
                                            }});
                                          return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                            public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                              final StringCatter scrutinee = scrutineeIter;
                                              // `["double","long"]` with an empty tail maps to
                                              // real `long double`. A third word, e.g.
                                              // `["double","long","long"]`, fails via
                                              // `matchFail31`.
                                              if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail31 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail30.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PrealType(false, new PlongdoubleType(false))));}
                                                      return (silver.core.NMaybe)matchFail31.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail9.eval());
                                                }
                                              }).eval();}
                                              // A non-`long` second word after `double` (e.g.
                                              // `"unsigned"`) fails outward to `nothing`.
                                              return (silver.core.NMaybe)matchFail30.eval();
                                            }
                                          }.eval(context, (StringCatter)head9.eval());
                                        }
                                      }).eval();
                                    }
                                    // A bare `double` reaches here and yields real `double`.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PrealType(false, new PdoubleType(false))));}
                                    return (silver.core.NMaybe)matchFail29.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // Only a bare `float` is accepted. Any word after it goes through
                            // `matchFail32` to `nothing`.
                            if (scrutinee.equals("float")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail32 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Builds real `float`. Note that floating results use
                                    // `PrealType`, `PcomplexType` or `PimaginaryType` wrappers,
                                    // while integer results use `PsignedType`, `PunsignedType` or
                                    // `PcomplexIntegerType`.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PrealType(false, new PfloatType(false))));}
                                    return (silver.core.NMaybe)matchFail32.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // `int` branch, the deepest in the table. After `int` may come `long`,
                            // `long long`, `short`, `signed` or `unsigned`, in that sorted order.
                            // A trailing sign word picks signedness, and the default is signed.
                            if (scrutinee.equals("int")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail33 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Second word after `int`, read from `tail10`. Its failure
                                    // root `matchFail34` is shared by the `long`, `short`,
                                    // `signed` and `unsigned` cases below.
                                    if (!scrutineeIter.nil()) {final Thunk<StringCatter> head10 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                      return (StringCatter)scrutinee.head();
                                    }});
                                      final Thunk<ConsCell> tail10 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }});
                                      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          final Thunk<silver.core.NMaybe> matchFail34 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              return (silver.core.NMaybe)matchFail33.eval();
                                            }});
                                          return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                            public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                              final StringCatter scrutinee = scrutineeIter;
                                              // `["int","long",...]` covers `long int`, `long long
                                              // int`, and their signed and unsigned forms.
                                              if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail35 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail34.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      // Third word after `["int","long"]`: either a second
                                                      // `long` or a sign word. When the tail is empty, the
                                                      // default at the end of this branch gives signed
                                                      // `long`.
                                                      if (!scrutineeIter.nil()) {final Thunk<StringCatter> head11 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                                        return (StringCatter)scrutinee.head();
                                                      }});
                                                        final Thunk<ConsCell> tail11 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                                          return scrutinee.tail();
                                                        }});
                                                        return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval() {
                                                            final Thunk<silver.core.NMaybe> matchFail36 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval() {
                                                                return (silver.core.NMaybe)matchFail35.eval();
                                                              }});
                                                            return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                                              public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                                                final StringCatter scrutinee = scrutineeIter;
                                                                // `["int","long","long",...]` is a `long long int`.
                                                                // It may be followed by exactly one sign word, or by
                                                                // nothing.
                                                                if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail37 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail36.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        // Fourth word after `["int","long","long"]`. Only
                                                                        // `signed` or `unsigned` is accepted, and each must
                                                                        // be the last word.
                                                                        if (!scrutineeIter.nil()) {final Thunk<StringCatter> head12 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                                                          return (StringCatter)scrutinee.head();
                                                                        }});
                                                                          final Thunk<ConsCell> tail12 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                                                            return scrutinee.tail();
                                                                          }});
                                                                          return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                            public final silver.core.NMaybe eval() {
                                                                              final Thunk<silver.core.NMaybe> matchFail38 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                public final silver.core.NMaybe eval() {
                                                                                  return (silver.core.NMaybe)matchFail37.eval();
                                                                                }});
                                                                              return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                                                                public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                                                                  final StringCatter scrutinee = scrutineeIter;
                                                                                  // `["int","long","long","signed"]` maps to signed
                                                                                  // `long long`.
                                                                                  if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                    public final silver.core.NMaybe eval() {
                                                                                      final Thunk<silver.core.NMaybe> matchFail39 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                        public final silver.core.NMaybe eval() {
                                                                                          return (silver.core.NMaybe)matchFail38.eval();
                                                                                        }});
                                                                                      return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                                        public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                                          final ConsCell scrutinee = scrutineeIter;
                                                                                          // Builds signed `long long`; the same result is
                                                                                          // produced for `["int","long","long"]` with no sign
                                                                                          // word.
                                                                                          if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PlonglongType(false))));}
                                                                                          return (silver.core.NMaybe)matchFail39.eval();
                                                                                        }
                                                                                      }.eval(context, (ConsCell)tail12.eval());
                                                                                    }
                                                                                  }).eval();}
                                                                                  // `["int","long","long","unsigned"]` maps to
                                                                                  // unsigned `long long`. Worked trace: head1 `int` →
                                                                                  // head10 `long` → head11 `long` → head12 `unsigned`
                                                                                  // → empty tail → `just(unsigned(longlong))`.
                                                                                  if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                    public final silver.core.NMaybe eval() {
                                                                                      final Thunk<silver.core.NMaybe> matchFail40 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                        public final silver.core.NMaybe eval() {
                                                                                          return (silver.core.NMaybe)matchFail38.eval();
                                                                                        }});
                                                                                      return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                                        public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                                          final ConsCell scrutinee = scrutineeIter;
                                                                                          if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PlonglongType(false))));}
                                                                                          return (silver.core.NMaybe)matchFail40.eval();
                                                                                        }
                                                                                      }.eval(context, (ConsCell)tail12.eval());
                                                                                    }
                                                                                  }).eval();}
                                                                                  // Any other fourth word fails via `matchFail38` →
                                                                                  // `matchFail37` → `matchFail36` and so on, back to
                                                                                  // `nothing`.
                                                                                  return (silver.core.NMaybe)matchFail38.eval();
                                                                                }
                                                                              }.eval(context, (StringCatter)head12.eval());
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                        // `["int","long","long"]` with no fourth word
                                                                        // defaults to signed `long long`.
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PlonglongType(false))));}
                                                                        return (silver.core.NMaybe)matchFail37.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail11.eval());
                                                                  }
                                                                }).eval();}
                                                                // `["int","long","signed"]` maps to signed `long`.
                                                                // Here the sign word comes third, because `"long"`
                                                                // sorts before `"signed"`.
                                                                if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail41 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail36.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PlongType(false))));}
                                                                        return (silver.core.NMaybe)matchFail41.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail11.eval());
                                                                  }
                                                                }).eval();}
                                                                // `["int","long","unsigned"]` maps to unsigned
                                                                // `long`. Trace: head1 `int` → head10 `long` →
                                                                // head11 `unsigned` → empty tail →
                                                                // `just(unsigned(long))`.
                                                                if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail42 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail36.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PlongType(false))));}
                                                                        return (silver.core.NMaybe)matchFail42.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail11.eval());
                                                                  }
                                                                }).eval();}
                                                                // A third word after `["int","long"]` that is
                                                                // neither `long` nor a sign (e.g. `"short"`) fails
                                                                // to `nothing`.
                                                                return (silver.core.NMaybe)matchFail36.eval();
                                                              }
                                                            }.eval(context, (StringCatter)head11.eval());
                                                          }
                                                        }).eval();
                                                      }
                                                      // `["int","long"]` alone yields signed `long`.
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PlongType(false))));}
                                                      return (silver.core.NMaybe)matchFail35.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail10.eval());
                                                }
                                              }).eval();}
                                              // `["int","short",...]`: `short int`, optionally
                                              // followed by one sign word.
                                              if (scrutinee.equals("short")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail52 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail34.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      // Sign word after `["int","short"]`, read from
                                                      // `tail15`. An empty tail skips this and uses the
                                                      // signed default below.
                                                      if (!scrutineeIter.nil()) {final Thunk<StringCatter> head15 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                                        return (StringCatter)scrutinee.head();
                                                      }});
                                                        final Thunk<ConsCell> tail15 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                                          return scrutinee.tail();
                                                        }});
                                                        return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval() {
                                                            final Thunk<silver.core.NMaybe> matchFail53 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval() {
                                                                return (silver.core.NMaybe)matchFail52.eval();
                                                              }});
                                                            return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                                              public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                                                final StringCatter scrutinee = scrutineeIter;
                                                                // `["int","short","signed"]` maps to signed `short`.
                                                                if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail54 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail53.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PshortType(false))));}
                                                                        return (silver.core.NMaybe)matchFail54.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail15.eval());
                                                                  }
                                                                }).eval();}
                                                                // `["int","short","unsigned"]` maps to unsigned
                                                                // `short`.
                                                                if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail55 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail53.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PshortType(false))));}
                                                                        return (silver.core.NMaybe)matchFail55.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail15.eval());
                                                                  }
                                                                }).eval();}
                                                                // A word other than a sign after `["int","short"]`
                                                                // fails via `matchFail53` → `matchFail52` →
                                                                // `matchFail34` and on to `nothing`.
                                                                return (silver.core.NMaybe)matchFail53.eval();
                                                              }
                                                            }.eval(context, (StringCatter)head15.eval());
                                                          }
                                                        }).eval();
                                                      }
                                                      // `["int","short"]` alone yields signed `short`.
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PshortType(false))));}
                                                      return (silver.core.NMaybe)matchFail52.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail10.eval());
                                                }
                                              }).eval();}
                                              // `["int","signed"]` maps to signed `int`, the same
                                              // as a bare `int`. A third word fails through
                                              // `matchFail56`.
                                              if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail56 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail34.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PintType(false))));}
                                                      return (silver.core.NMaybe)matchFail56.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail10.eval());
                                                }
                                              }).eval();}
                                              // `["int","unsigned"]` maps to unsigned `int`. A
                                              // third word fails through `matchFail57`.
                                              if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail57 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail34.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PintType(false))));}
                                                      return (silver.core.NMaybe)matchFail57.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail10.eval());
                                                }
                                              }).eval();}
                                              // Any other second word after `int` (e.g. `"char"`
                                              // or `"double"`) fails to `nothing`, so
                                              // contradictory base types are rejected.
                                              return (silver.core.NMaybe)matchFail34.eval();
                                            }
                                          }.eval(context, (StringCatter)head10.eval());
                                        }
                                      }).eval();
                                    }
                                    // A bare `int` yields signed `int`.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PintType(false))));}
                                    return (silver.core.NMaybe)matchFail33.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // `long` branch with no `int`. It accepts a bare `long`, `long long`,
                            // and either one followed by a single sign word. `["long","int"]` is
                            // not accepted, since `"int"` sorts first and such input belongs to
                            // the `int` branch.
                            if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail43 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Second word after `long`, read from `tail13`. Its failure
                                    // root `matchFail44` serves the `long`, `signed` and
                                    // `unsigned` cases.
                                    if (!scrutineeIter.nil()) {final Thunk<StringCatter> head13 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                      return (StringCatter)scrutinee.head();
                                    }});
                                      final Thunk<ConsCell> tail13 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }});
                                      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          final Thunk<silver.core.NMaybe> matchFail44 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              return (silver.core.NMaybe)matchFail43.eval();
                                            }});
                                          return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                            public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                              final StringCatter scrutinee = scrutineeIter;
                                              // `["long","long",...]` is `long long`. It may be
                                              // followed by one sign word, or by nothing.
                                              if (scrutinee.equals("long")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail45 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail44.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      // Third word after `["long","long"]`. Only a sign
                                                      // word is accepted, and it must be the last word.
                                                      if (!scrutineeIter.nil()) {final Thunk<StringCatter> head14 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                                        return (StringCatter)scrutinee.head();
                                                      }});
                                                        final Thunk<ConsCell> tail14 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                                          return scrutinee.tail();
                                                        }});
                                                        return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval() {
                                                            final Thunk<silver.core.NMaybe> matchFail46 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval() {
                                                                return (silver.core.NMaybe)matchFail45.eval();
                                                              }});
                                                            return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                                              public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                                                final StringCatter scrutinee = scrutineeIter;
                                                                // `["long","long","signed"]` maps to signed `long
                                                                // long`.
                                                                if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail47 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail46.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PlonglongType(false))));}
                                                                        return (silver.core.NMaybe)matchFail47.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail14.eval());
                                                                  }
                                                                }).eval();}
                                                                // `["long","long","unsigned"]` maps to unsigned
                                                                // `long long`.
                                                                if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                  public final silver.core.NMaybe eval() {
                                                                    final Thunk<silver.core.NMaybe> matchFail48 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        return (silver.core.NMaybe)matchFail46.eval();
                                                                      }});
                                                                    return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                                      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                        final ConsCell scrutinee = scrutineeIter;
                                                                        if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PlonglongType(false))));}
                                                                        return (silver.core.NMaybe)matchFail48.eval();
                                                                      }
                                                                    }.eval(context, (ConsCell)tail14.eval());
                                                                  }
                                                                }).eval();}
                                                                // A non-sign third word after `["long","long"]`
                                                                // fails via `matchFail46` → `matchFail45` →
                                                                // `matchFail44` → `matchFail43` → `matchFail2` →
                                                                // `matchFail1`.
                                                                return (silver.core.NMaybe)matchFail46.eval();
                                                              }
                                                            }.eval(context, (StringCatter)head14.eval());
                                                          }
                                                        }).eval();
                                                      }
                                                      // `["long","long"]` alone yields signed `long long`.
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PlonglongType(false))));}
                                                      return (silver.core.NMaybe)matchFail45.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail13.eval());
                                                }
                                              }).eval();}
                                              // `["long","signed"]` maps to signed `long`. A third
                                              // word fails through `matchFail58`.
                                              if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail58 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail44.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PlongType(false))));}
                                                      return (silver.core.NMaybe)matchFail58.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail13.eval());
                                                }
                                              }).eval();}
                                              // `["long","unsigned"]` maps to unsigned `long`.
                                              if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail59 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail44.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PlongType(false))));}
                                                      return (silver.core.NMaybe)matchFail59.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail13.eval());
                                                }
                                              }).eval();}
                                              // Any other second word after `long`, e.g.
                                              // `["long","int"]`, which is in the wrong order,
                                              // fails to `nothing`. `["long","double"]` also fails
                                              // here, because real `long double` is expected as
                                              // `["double","long"]`.
                                              return (silver.core.NMaybe)matchFail44.eval();
                                            }
                                          }.eval(context, (StringCatter)head13.eval());
                                        }
                                      }).eval();
                                    }
                                    // A bare `long` yields signed `long`.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PlongType(false))));}
                                    return (silver.core.NMaybe)matchFail43.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // `short` branch without `int`. It accepts a bare `short` or `short`
                            // followed by exactly one sign word.
                            if (scrutinee.equals("short")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail49 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Sign word after `short`, read from `tail16`. An empty tail
                                    // falls to the signed default at the end of this branch.
                                    if (!scrutineeIter.nil()) {final Thunk<StringCatter> head16 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                                      return (StringCatter)scrutinee.head();
                                    }});
                                      final Thunk<ConsCell> tail16 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }});
                                      return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          final Thunk<silver.core.NMaybe> matchFail60 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              return (silver.core.NMaybe)matchFail49.eval();
                                            }});
                                          return new PatternLazy<StringCatter, silver.core.NMaybe>(){
                                            public final silver.core.NMaybe eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                                              final StringCatter scrutinee = scrutineeIter;
                                              // `["short","signed"]` maps to signed `short`.
                                              if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail61 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail60.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PshortType(false))));}
                                                      return (silver.core.NMaybe)matchFail61.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail16.eval());
                                                }
                                              }).eval();}
                                              // `["short","unsigned"]` maps to unsigned `short`.
                                              if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                public final silver.core.NMaybe eval() {
                                                  final Thunk<silver.core.NMaybe> matchFail62 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      return (silver.core.NMaybe)matchFail60.eval();
                                                    }});
                                                  return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                                    public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = scrutineeIter;
                                                      if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PshortType(false))));}
                                                      return (silver.core.NMaybe)matchFail62.eval();
                                                    }
                                                  }.eval(context, (ConsCell)tail16.eval());
                                                }
                                              }).eval();}
                                              // A non-sign second word after `short` fails via
                                              // `matchFail60` → `matchFail49` to `nothing`.
                                              return (silver.core.NMaybe)matchFail60.eval();
                                            }
                                          }.eval(context, (StringCatter)head16.eval());
                                        }
                                      }).eval();
                                    }
                                    // A bare `short` yields signed `short`.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PshortType(false))));}
                                    return (silver.core.NMaybe)matchFail49.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // A list whose first word is `signed` can only be the bare keyword,
                            // since any base-type word would sort before it. It maps to signed
                            // `int`, and any extra word fails through `matchFail50`.
                            if (scrutinee.equals("signed")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail50 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Builds signed `int`, the same result as a bare `int` or
                                    // `["int","signed"]`.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PsignedType(false, new PintType(false))));}
                                    return (silver.core.NMaybe)matchFail50.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // A bare `unsigned` maps to unsigned `int`, and any following word
                            // fails through `matchFail51`. For example, `["unsigned","int"]` is
                            // out of order and therefore yields `nothing`.
                            if (scrutinee.equals("unsigned")) {return (silver.core.NMaybe)new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                              public final silver.core.NMaybe eval() {
                                final Thunk<silver.core.NMaybe> matchFail51 = new Thunk(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe)matchFail2.eval();
                                  }});
                                return new PatternLazy<ConsCell, silver.core.NMaybe>(){
                                  public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // Builds unsigned `int`, the same result as
                                    // `["int","unsigned"]`.
                                    if (scrutinee.nil()) {return new silver.core.Pjust(false, new PbuiltinTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PunsignedType(false, new PintType(false))));}
                                    return (silver.core.NMaybe)matchFail51.eval();
                                  }
                                }.eval(context, (ConsCell)tail1.eval());
                              }
                            }).eval();}
                            // A first word outside the accepted set (e.g. `"void"` or `"bool"`)
                            // reaches here and yields `nothing` through `matchFail1`.
                            return (silver.core.NMaybe)matchFail2.eval();
                          }
                        }.eval(context, (StringCatter)head1.eval());
                      }
                    }).eval();
                  }
                  // The empty list is never dispatched on, so no specifiers at all yields
                  // `nothing` rather than a default type.
                  return (silver.core.NMaybe)matchFail1.eval();
                }
              }.eval(context, (ConsCell)matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Any throwable raised during decoration or matching is wrapped with this function's name
      // and kept as the cause. That covers a `ClassCastException` from a non-string list element
      // and any error raised by a child's evaluation.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:interpretTypeSpecifiers", t);
    }
  }
  /**
   * Adapter that lets callers apply this function through the generic `NodeFactory` interface,
   * passing arguments as an array.
   */
  public static final class Factory extends NodeFactory<silver.core.NMaybe> {
    /**
     * Takes the qualifiers from `children[0]` and the specifier list from `children[1]`. Named
     * arguments are ignored, and the array must hold at least two entries or indexing throws.
     */
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PinterpretTypeSpecifiers.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Describes the function type: two arguments, `Qualifiers` and a list of `String`, returning
     * `Maybe` of `BaseTypeExpr`. The nested `AppTypeRep` applies the two-argument function
     * constructor to each argument type in turn, then to the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")));
    }
    /**
     * Prints the same qualified function name that `getName` and the `TraceException` message use.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:interpretTypeSpecifiers";
    }
  }
  /**
   * Single shared factory instance, for callers that apply this function by reference instead of
   * calling `invoke` directly.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();
}
