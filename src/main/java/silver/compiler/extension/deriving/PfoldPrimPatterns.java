/*
 * Builds a primitive-pattern sequence from a list of primitive patterns and a location. A
 * one-element list becomes a single pattern. A longer list becomes a cons pattern that joins the
 * head, a '|' keyword terminal and the fold of the tail, applied recursively. Every level passes
 * down the same location child, and each '|' token gets its location from PbogusLoc. An empty list
 * yields an "empty patterns" error. The static invoke decorates a fresh node so the body can read
 * its children through that context, and Factory exposes the same call and its function type to
 * the runtime.
 */
package silver.compiler.extension.deriving;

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

import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.modification.primitivepattern.NPrimPattern;
import silver.compiler.modification.primitivepattern.NPrimPatterns;
import silver.compiler.modification.primitivepattern.PconsPattern;
import silver.compiler.modification.primitivepattern.PonePattern;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.core.Perror;

public final class PfoldPrimPatterns extends FunctionNode {
/**
 * Child indices used by getChild and getChildLazy; the body reads the location child as index 1
 * through childAsIsLazy(1).
 */
public static final int i_ps = 0;
public static final int i_loc = 1;
  /**
   * The count comes from Init, and the four local tables below are sized by it and share the same
   * key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_foldPrimPatterns;
  public static final String[] occurs_local = new String[PfoldPrimPatterns.num_local_attrs];
  /**
   * One slot per child, two in all; entries are not filled in here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PfoldPrimPatterns.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PfoldPrimPatterns.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfoldPrimPatterns.num_local_attrs][];
  /**
   * One entry per child, both set to -1.
   */
  public static final int[] childInhContextTypeVars = { -1,  -1 };
  public static final int[] localInhContextTypeVars = new int[PfoldPrimPatterns.num_local_attrs];
/**
 * Children are stored as Object so they can stay unevaluated thunks until first demanded.
 */
private Object child_ps;
private Object child_loc;
  public PfoldPrimPatterns(final Object c_ps, final Object c_loc) {
    super();
    this.child_ps = c_ps;
    this.child_loc = c_loc;
  }
  /**
   * Demands the list child and overwrites the field with the result, so later calls skip
   * re-evaluation; a value that is not a ConsCell throws ClassCastException.
   */
  public final ConsCell getChild_ps() {
    final ConsCell undecorated = (ConsCell)Util.demand(child_ps);
    child_ps = undecorated;
    return undecorated;
  }
  public final NLocation getChild_loc() {
    final NLocation undecorated = (NLocation)Util.demand(child_loc);
    child_loc = undecorated;
    return undecorated;
  }
  /**
   * Indices other than 0 and 1 return null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_ps: return getChild_ps();
      case i_loc: return getChild_loc();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so the result may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_ps: return this.child_ps;
      case i_loc: return this.child_loc;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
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
  public String getName() {
    return "silver:compiler:extension:deriving:foldPrimPatterns";
  }
  /**
   * The nested thunks are evaluated at once, except the recursive fold of the tail. That fold is
   * wrapped in its own thunk and passed to the cons pattern, so it runs only when that child is
   * demanded.
   */
  public static NPrimPatterns invoke(final OriginContext originCtx, final Object c_ps, final Object c_loc) {
    try {
    final DecoratedNode context = (new PfoldPrimPatterns(c_ps, c_loc)).decorate(originCtx);
    return new Thunk<NPrimPatterns>(
      new Thunk.Evaluable<NPrimPatterns>() {
        @SuppressWarnings("unchecked")
        public final NPrimPatterns eval() {
      // Reads the list child as-is; it is cast to ConsCell when the matcher below is applied to
      // it.
      final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(
        new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            return (ConsCell) context.childAsIs(0);
          }
        }
      );
      return new Thunk<NPrimPatterns>(
        new Thunk.Evaluable<NPrimPatterns>() {
          @SuppressWarnings("unchecked")
          public final NPrimPatterns eval() {
      // Failure result carrying the source match position; matchFail2 delegates to it.
      final Thunk<NPrimPatterns> matchFail = new Thunk<NPrimPatterns>(
        new Thunk.Evaluable<NPrimPatterns>() {
          @SuppressWarnings("unchecked")
          public final NPrimPatterns eval() {
            return (NPrimPatterns) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:deriving Derive.sv:302:4\n")));
          }
        }
      );
      return new PatternLazy<ConsCell, NPrimPatterns>() {
        @Override
        @SuppressWarnings("unchecked")
        public final NPrimPatterns eval(final DecoratedNode context, final ConsCell scrutineeIter) {
          final ConsCell scrutinee = scrutineeIter;
          // For a non-empty list, head and tail are bound lazily, and the tail's emptiness then
          // picks between a single pattern and a cons pattern.
          if (!scrutineeIter.nil()) {
          final Thunk<NPrimPattern> pvHead = new Thunk<NPrimPattern>(
            new Thunk.Evaluable<NPrimPattern>() {
              public final NPrimPattern eval() {
                return (NPrimPattern) scrutinee.head();
              }
            }
          );
          final Thunk<ConsCell> pvTail = new Thunk<ConsCell>(
            new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                return (ConsCell) scrutinee.tail();
              }
            }
          );
          return new Thunk<NPrimPatterns>(
            new Thunk.Evaluable<NPrimPatterns>() {
              @SuppressWarnings("unchecked")
              public final NPrimPatterns eval() {
          final Thunk<NPrimPatterns> matchFail2 = new Thunk<NPrimPatterns>(
            new Thunk.Evaluable<NPrimPatterns>() {
              @SuppressWarnings("unchecked")
              public final NPrimPatterns eval() {
                return (NPrimPatterns) matchFail.eval();
              }
            }
          );
          return new Thunk<NPrimPatterns>(
            new Thunk.Evaluable<NPrimPatterns>() {
              @SuppressWarnings("unchecked")
              public final NPrimPatterns eval() {
          // This branch runs when the tail is non-empty and builds the cons pattern. For example,
          // [a, b] has tail [b], giving cons(a, '|', fold([b]) = one(b, loc), loc).
          final Thunk<NPrimPatterns> matchFail3 = new Thunk<NPrimPatterns>(
            new Thunk.Evaluable<NPrimPatterns>() {
              @SuppressWarnings("unchecked")
              public final NPrimPatterns eval() {
                return (NPrimPatterns) new Thunk<NPrimPatterns>(
                  new Thunk.Evaluable<NPrimPatterns>() {
                    @SuppressWarnings("unchecked")
                    public final NPrimPatterns eval() {
                new Thunk<NPrimPatterns>(
                  new Thunk.Evaluable<NPrimPatterns>() {
                    @SuppressWarnings("unchecked")
                    public final NPrimPatterns eval() {
                      return (NPrimPatterns) matchFail2.eval();
                    }
                  }
                );
                return new Thunk<NPrimPatterns>(
                  new Thunk.Evaluable<NPrimPatterns>() {
                    @SuppressWarnings("unchecked")
                    public final NPrimPatterns eval() {
                final Thunk<ConsCell> rest = new Thunk<ConsCell>(
                  new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return (ConsCell) pvTail.eval();
                    }
                  }
                );
                return new Thunk<NPrimPatterns>(
                  new Thunk.Evaluable<NPrimPatterns>() {
                    @SuppressWarnings("unchecked")
                    public final NPrimPatterns eval() {
                final Thunk<NPrimPattern> head = new Thunk<NPrimPattern>(
                  new Thunk.Evaluable<NPrimPattern>() {
                    public final NPrimPattern eval() {
                      return (NPrimPattern) pvHead.eval();
                    }
                  }
                );
                // Cons pattern of the head, a new '|' keyword terminal, the fold of the rest, and
                // this call's location child.
                return new PconsPattern(
                  false,
                  head,
                  new Thunk<Object>(
                  new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return 
                        new TVbar_kwd(new StringCatter("|"), PbogusLoc.invoke(originCtx))
                      ;
                    }
                  }
                )
                  ,
                  new Thunk<Object>(
                  new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return 
                        PfoldPrimPatterns.invoke(originCtx, rest, context.childAsIsLazy(1))
                      ;
                    }
                  }
                )
                  ,
                  context.childAsIsLazy(1)
                );
                    }
                  }
                ).eval();
                    }
                  }
                ).eval();
                    }
                  }
                ).eval();
              }
            }
          );
          // dispatch on the scrutinee now
          return new PatternLazy<ConsCell, NPrimPatterns>() {
            @Override
            @SuppressWarnings("unchecked")
            public final NPrimPatterns eval(final DecoratedNode context, final ConsCell scrutineeIter) {
              final ConsCell scrutinee = scrutineeIter;
              // An empty tail means a one-element list, which folds to a single pattern.
              if (scrutinee.nil()) {
                return (NPrimPatterns)new Thunk<NPrimPatterns>(
                  new Thunk.Evaluable<NPrimPatterns>() {
                    @SuppressWarnings("unchecked")
                    public final NPrimPatterns eval() {
                final Thunk<NPrimPattern> head = new Thunk<NPrimPattern>(
                  new Thunk.Evaluable<NPrimPattern>() {
                    public final NPrimPattern eval() {
                      return (NPrimPattern) pvHead.eval();
                    }
                  }
                );
                // The single pattern carries the head and the same location child that the cons
                // case uses.
                return new PonePattern(
                  false,
                  head,
                  context.childAsIsLazy(1)
                );
                    }
                  }
                ).eval();
              } else {
                return (NPrimPatterns)matchFail3.eval();
              }
            }
          }.eval(context, (ConsCell)pvTail.eval());
              }
            }
          ).eval();
              }
            }
          ).eval();
          }
          // Only an empty list reaches here, and it yields the "empty patterns" error instead of a
          // pattern.
          if (scrutinee.nil()) {
            return (NPrimPatterns) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("empty patterns")));
          }
          return (NPrimPatterns)matchFail.eval();
        }
      }.eval(context, (ConsCell)matchExpr.eval());
        }
      }
    ).eval();
        }
      }
    ).eval();
  } catch (final Throwable t) {
    // Any throwable is wrapped with the function's full name, so a failure inside nested folds
    // gains one trace entry per level.
    throw new TraceException("Error while evaluating function silver:compiler:extension:deriving:foldPrimPatterns", t);
  }
  }
  /**
   * Shared factory through which the runtime calls this function without naming the class.
   */
  public static final NodeFactory<NPrimPatterns> factory = new Factory();

  public static final class Factory extends NodeFactory<NPrimPatterns> {
    public Factory() { super(); }
    @Override
    public final NPrimPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional, with index 0 the pattern list and index 1 the location; named
      // arguments are ignored.
      return PfoldPrimPatterns.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a two-argument function taking a list of PrimPattern and a Location, returning
      // PrimPatterns.
      return
         new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:deriving:foldPrimPatterns";
    }
  }
}
