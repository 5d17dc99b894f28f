/*
 * Gives the custom show function registered for a type, if there is one. invoke wraps the type and
 * an already-decorated environment in a new node and decorates it with the caller's origin
 * context. It strips the type's qualifiers, takes its mangled name and looks that name up in the
 * environment's customShows scope through PlookupScope. The resulting list is pattern-matched: a
 * non-empty list yields just its head and an empty list yields nothing. Each step sits in a Thunk
 * that is forced at once, and any throwable is rethrown as a TraceException.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

final public class PgetCustomShow extends FunctionNode {
  /**
   * Child positions. getChild and getChildLazy switch on the same 0 and 1, and Factory.invoke uses
   * these constants to pick the arguments out of its positional array.
   */
  public static final int i_t = 0;
  public static final int i_e = 1;
  /**
   * Sizes every per-local array below, so occurs_local, localAttributes, localDecSites and the
   * inherited and context arrays all hold one slot per local.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_getCustomShow;
  public static final String[] occurs_local = new String[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
  }

  /**
   * Held as Object so each child can start as an unforced value and later be replaced by its
   * demanded result.
   */
  private Object child_t;
  private Object child_e;

  public PgetCustomShow(final Object a_t, final Object a_e) {
    super();
     this.child_t = a_t;
     this.child_e = a_e;
    
  }
  
  /**
   * Writes the demanded value back into child_t, so later calls return that same object instead of
   * demanding again.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_t() {
    final NType result = ((NType)(common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>demand(this.child_t)));
    this.child_t = (Object)result;
    return result;
  }
  
  public final DecoratedNode getChild_e() {
    final DecoratedNode result = ((DecoratedNode)(common.Util.<DecoratedNode>demand(this.child_e)));
    this.child_e = (Object)result;
    return result;
  }
  
  /**
   * Any index other than 0 or 1 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_t();
      case 1:
        return this.getChild_e();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored field as is, which is either the value passed in or the cached result if
   * getChild_t or getChild_e has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_t;
      case 1:
        return this.child_e;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
    
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:getCustomShow";
  }
  
  public static NMaybe invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
    try {
      // Decorating first gives the thunks below a context, through which they reach child 0
      // decorated and child 1's synthesized attributes.
      common.DecoratedNode context = new PgetCustomShow(c_t, c_e).decorate(originCtx);
      return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
        public final NMaybe eval() {
          // The lookup key is the mangledName synthesized by child 0's withoutTypeQualifiers
          // result, which is decorated afresh with a null inherited array. The scope searched is
          // the customShows attribute of the Env child, read lazily without decorating that child
          // again.
          Thunk<ConsCell> matchExpr = (Thunk<ConsCell> )new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupScope.invoke(originCtx, (Thunk<Object> )new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((Decorable)(context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type))).decorate(context,((common.Lazy[])(null))).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                }
              }), context.<DecoratedNode>childAsIsSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShows__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
            }
          });
          return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              // Raises Perror with a fixed pattern-failure message. It is only forced if neither
              // the non-nil branch nor the nil branch returns.
              Thunk<NMaybe> matchFail = (Thunk<NMaybe> )new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  return ((NMaybe)(common.Util.uncheckedCast(Perror.invoke(originCtx, (common.StringCatter)(new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax Env.sv:65:9\n"))))));
                }
              });
              
              // Matches the list that the lookup returns. For a list [a, b] the non-nil branch
              // binds a as the head and [b] as the leftover, and yields just(a), so the first
              // entry found wins.
              return new PatternLazy<ConsCell, NMaybe>() {
                public final NMaybe eval(final DecoratedNode context, ConsCell scrutineeIter) {
                  ConsCell scrutinee = scrutineeIter;
                  
                  if (!scrutineeIter.nil()) {
                    final Thunk<NName> svCustomShow = (Thunk<NName> )new Thunk<NName>(new Thunk.Evaluable<NName>() {
                      public final NName eval() {
                        return ((NName)(scrutinee.head()));
                      }
                    });
                    final Thunk<ConsCell> svLeftover = (Thunk<ConsCell> )new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return scrutinee.tail();
                      }
                    });
                    return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        Thunk<NMaybe> innerMatchFail = (Thunk<NMaybe> )new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return matchFail.eval();
                          }
                        });
                        return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                return innerMatchFail.eval();
                              }
                            });
                            {
                              return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                public final NMaybe eval() {
                                  Thunk<NName> customShow = (Thunk<NName> )new Thunk<NName>(new Thunk.Evaluable<NName>() {
                                    public final NName eval() {
                                      return svCustomShow.eval();
                                    }
                                  });
                                  // The Name is passed to Pjust inside the customShow thunk, so
                                  // the list head is not read while the Maybe is being built.
                                  return new Pjust(false, customShow);
                                }
                              }).eval();
                            }
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // An empty lookup result means no custom show is registered, so the answer is
                  // nothing rather than an error.
                  if (scrutinee.nil()) {
                    return new Pnothing(false);
                  }
                  
                  
                  return matchFail.eval();
                }
              }.eval (context, matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch(Throwable t) {
      // Catches Throwable, which covers errors raised while decorating or looking up. The cause is
      // kept and labelled with the function's name.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:string:abstractsyntax:getCustomShow", t);
    }
  }
  
  public static final class Factory extends common.NodeFactory<NMaybe> {
    
    /**
     * Adapts the generic call shape: children are taken by their i_t and i_e positions, and the
     * named-argument array is not read.
     */
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgetCustomShow.invoke(originCtx, children[i_t], children[i_e]);
    }
    
    public final AppTypeRep getType() {
      // Describes a two-argument function from a Type and a decorated Env to a Maybe of Name,
      // matching invoke's parameters and NMaybe result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:getCustomShow";
    }
    
  }
  
  public static final NodeFactory<NMaybe> factory = new Factory();
}
