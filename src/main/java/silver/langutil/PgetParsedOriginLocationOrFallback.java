/*
 * Computes a source Location for any value from its origin information, and falls back to a
 * synthetic text location when none can be parsed. invoke decorates a one-child node around the
 * argument. It gets the origin info chain of that child from silver.core, asks for a parsed
 * location from that chain, and matches the resulting Maybe. A just yields its location; anything
 * else yields a PtxtLoc whose text embeds the printed chain. The Factory exposes the same function
 * with its type and takes the argument from children[0].
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PgetParsedOriginLocationOrFallback extends FunctionNode {
public static final int i_arg = 0;
/**
 * These tables are static, so every instance of the function shares them, and their sizes come
 * from the Init count of locals declared for this function.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_getParsedOriginLocationOrFallback;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Holds one row because the function has exactly one child, at index i_arg.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_arg;
public PgetParsedOriginLocationOrFallback(final Object c_arg) {
super();
child_arg = c_arg;

}
@SuppressWarnings("unchecked")
public final Object getChild_arg() {
  final Object result;
      // Writes the demanded value back into child_arg, so later calls hand that stored result to
      // Util.demand instead of the original argument.
      result = (Object) Util.<Object>demand(child_arg);
  
  child_arg = result;
  return result;
}
public Object getChild(final int i) {
switch(i) {
case i_arg: return getChild_arg();
// Any index other than i_arg returns null rather than throwing, and getChildLazy below does the
// same.
default: return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
case i_arg: return child_arg;
default: return null;
}
}
public Lazy getChildDecSite(final int i) {
switch(i) {
// No child has a decoration site, so every index returns null.
default: return null;
}
}
public final int getNumberOfChildren() { return 1; }
public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
public Lazy getLocal(final int index) { return localAttributes[index]; }
public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "silver:langutil:getParsedOriginLocationOrFallback"; }
/**
 * The nested thunks are built and then forced with eval() before returning, so the whole lookup
 * runs inside this call and any failure reaches the catch below.
 */
public final static silver.core.NLocation invoke(final common.OriginContext originCtx, final Object c_arg) {try {
  // The thunks below read the argument from this decorated node through childAsIsLazy(i_arg).
  final DecoratedNode context = new PgetParsedOriginLocationOrFallback(c_arg).decorate(originCtx);
  return //start actions
    (new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
      public final silver.core.NLocation eval() {
        // This is the scrutinee: the argument's origin info chain goes to
        // getParsedOriginLocationFromChain, whose Maybe result is forced only when it is handed to
        // the pattern's eval below.
        final Thunk<silver.core.NMaybe> matchExpr = (new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
          public final silver.core.NMaybe eval() {
            return silver.core.PgetParsedOriginLocationFromChain.invoke(originCtx, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PgetOriginInfoChain.invoke(originCtx, context.childAsIsLazy(i_arg));
              }
              })));
          }
          })); // End matchExpr; 
        return (new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
          public final silver.core.NLocation eval() {
            // Holds the fallback result and is evaluated only when the match falls through, so the
            // chain is printed only in that case.
            final Thunk<silver.core.NLocation> matchFail = (new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
              public final silver.core.NLocation eval() {
                return (new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
                  public final silver.core.NLocation eval() {
                    new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
                      public final silver.core.NLocation eval() {
                        return (silver.core.NLocation)Util.uncheckedCast(silver.core.Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:langutil Origins.sv:141:4\n"))));
                      }
                      });
                    // Builds the text as append("<getParsedOriginLocationOrFallback failed: ",
                    // append(shown chain, ">")). For a chain that shows as X, the location text is
                    // "<getParsedOriginLocationOrFallback failed: X>".
                    return new silver.core.PtxtLoc(false, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{(new StringCatter("<getParsedOriginLocationOrFallback failed: ")), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PshowOriginInfoChain.invoke(originCtx, context.childAsIsLazy(i_arg));
                              }
                              })), (new StringCatter(">"))}, null);
                          }
                          })), }, null);
                      }
                      })));
                  }
                  })).eval();
              }
              }));
            // Dispatches on the constructor of the Maybe; only Pjust is tested, so every other
            // constructor reaches the fallback.
            return new PatternLazy<silver.core.NMaybe, silver.core.NLocation>() {
              public final silver.core.NLocation eval(final DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
                final silver.core.NMaybe scrutineeNode = scrutineeIter;
                if (scrutineeNode instanceof silver.core.Pjust) {
                  final Thunk<silver.core.NLocation> pjustValue = (new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
                    public final silver.core.NLocation eval() {
                      // The payload of the just is cast to NLocation without a check, and the
                      // value thunk below forces it once.
                      return (silver.core.NLocation)Util.uncheckedCast(((silver.core.Pjust)(scrutineeNode)).getChild__G_0());
                    }
                    }));
                  return (new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
                    public final silver.core.NLocation eval() {
                      new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
                        public final silver.core.NLocation eval() {
                          return matchFail.eval();
                        }
                        });
                      return (new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
                        public final silver.core.NLocation eval() {
                          final Thunk<silver.core.NLocation> value = (new Thunk<silver.core.NLocation>(new Thunk.Evaluable<silver.core.NLocation>() {
                            public final silver.core.NLocation eval() {
                              return (silver.core.NLocation)pjustValue.eval();
                            }
                            }));
                          return value.eval();
                        }
                        })).eval();
                    }
                    })).eval();
                }

                // Non-just results return the PtxtLoc fallback rather than raising an error.
                return matchFail.eval();
              } // End eval
            }.eval(context, matchExpr.eval());
          }
          })).eval();
      }
      })).eval();
  //end actions

} catch (Throwable __t) {
  // Any Throwable from decoration or evaluation is rethrown as a TraceException that names this
  // function and keeps the original as its cause.
  throw new TraceException("Error while evaluating function silver:langutil:getParsedOriginLocationOrFallback", __t);
}}

public static final NodeFactory<silver.core.NLocation> factory = new Factory();

public static final class Factory extends NodeFactory<silver.core.NLocation> {
/**
 * Reads only children[0] and ignores annotations, matching the one-argument signature.
 */
public final silver.core.NLocation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PgetParsedOriginLocationOrFallback.invoke(originCtx, children[0]); 
}
public final AppTypeRep getType() { 
VarTypeRep tv0 = new VarTypeRep();
// Describes a function of one argument whose type is a fresh type variable, so any value type is
// accepted, and which returns silver:core:Location.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), tv0), new BaseTypeRep("silver:core:Location"));
}
public final String toString() { return "silver:langutil:getParsedOriginLocationOrFallback"; }
}
}
